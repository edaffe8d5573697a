/*
 * Date wheel adapter: string rows come from item_wheel_view_time, with selected and normal text
 * sizes chosen by the caller.
 */
package wheel;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.uf.commonlibrary.R;

import java.util.ArrayList;

/**
 * 描述：日期滚轮的adapter
 */


public class TimeWheelListAdapter extends AbstractWheelAdapter {

    ArrayList items;

    public TimeWheelListAdapter(Context context, ArrayList<String> items, int currentIndex, int selectedTextSize, int textSize) {
        super(context, R.layout.item_wheel_view_time, 0, currentIndex, selectedTextSize,textSize);
        this.items = items;
        setItemTextResource(R.id.core_wv_temp_value);
    }

    @Override
    public View getItem(int index, View cachedView, ViewGroup parent) {
        return super.getItem(index, cachedView, parent);
    }

    @Override
    public CharSequence getItemText(int index) {

        // There is no bounds check here; AbstractWheelAdapter.getItem calls this only for indexes
        // below getItemsCount.
        return (CharSequence) items.get(index);

    }

    @Override
    public int getItemsCount() {
        return items.size();
    }
}
