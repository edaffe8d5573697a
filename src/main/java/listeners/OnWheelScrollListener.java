/*
 * Callback told when a WheelView starts and stops scrolling.
 */
package listeners;

import com.uf.commonlibrary.widget.timeWheelView.WheelView;

public interface OnWheelScrollListener {
	void onScrollingStarted(WheelView wheel);
	void onScrollingFinished(WheelView wheel);
}
