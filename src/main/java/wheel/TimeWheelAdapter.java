/*
 * Shows a list of strings as wheel rows inflated from item_wheel_view_time, with text sizes chosen
 * by the caller.
 */
package wheel;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.uf.commonlibrary.R;

import java.util.ArrayList;

/**
 * 时间滚轮 adapter
 */

public class TimeWheelAdapter extends AbstractWheelAdapter {

    ArrayList items;

    public TimeWheelAdapter(Context context, ArrayList<String> items, int currentIndex, int selectedTextSize,int textSize) {
        super(context, R.layout.item_wheel_view_time, 0, currentIndex, selectedTextSize,textSize);
        this.items = items;
        // The super constructor received 0 as the text resource; this sets the row's TextView id
        // before any row is built, because with 0 the inflated root itself would have to be a
        // TextView.
        setItemTextResource(R.id.core_wv_temp_value);
    }

    @Override
    public View getItem(int index, View cachedView, ViewGroup parent) {
        return super.getItem(index, cachedView, parent);
    }

    @Override
    public CharSequence getItemText(int index) {
        return (CharSequence) items.get(index);
    }

    @Override
    public int getItemsCount() {
        return items.size();
    }
}
