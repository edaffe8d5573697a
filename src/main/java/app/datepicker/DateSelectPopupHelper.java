/*
 * Opens the shared date-selection popup, reporting the user's choice through the given listener.
 */
package app.datepicker;

import android.content.Context;

import com.uf.commonlibrary.popupwindow.CustomDateSelect;

import listeners.ResultListener;

public class DateSelectPopupHelper {
    public static void show(Context context, ResultListener listener) {
        CustomDateSelect select = new CustomDateSelect(context, listener);
        // Called before showPopupWindow so the popup is already in this mode when it appears.
        select.setCurrentSelectMonthType();
        select.showPopupWindow();
    }
}
