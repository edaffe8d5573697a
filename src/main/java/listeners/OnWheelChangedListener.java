/*
 * Callback reporting a WheelView value change with old and new values.
 */
package listeners;

import com.uf.commonlibrary.widget.timeWheelView.WheelView;

public interface OnWheelChangedListener {
	void onChanged(WheelView wheelView, int oldValue, int newValue);
}
