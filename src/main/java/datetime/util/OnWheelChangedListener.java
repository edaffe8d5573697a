package datetime.util;

import com.uf.commonlibrary.widget.timeWheelView.WheelView;

/**
 * Notified when a WheelView's current item changes, with the old and new values.
 */
public interface OnWheelChangedListener {
    /**
     * Callback method to be invoked when current item changed
     * @param wheel the wheel view whose state has changed
     * @param oldValue the old value of current item
     * @param newValue the new value of current item
     */
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
