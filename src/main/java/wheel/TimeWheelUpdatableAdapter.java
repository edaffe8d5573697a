/*
 * Time wheel adapter whose rows can be refreshed after the caller changes the string list it
 * passed in.
 */
package wheel;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.uf.commonlibrary.R;

import java.util.ArrayList;

public class TimeWheelUpdatableAdapter extends AbstractWheelAdapter {

    ArrayList items;

    public TimeWheelUpdatableAdapter(Context context, ArrayList<String> items, int currentIndex, int selectedTextSize, int textSize) {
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
        return (CharSequence) items.get(index);
    }

    @Override
    public int getItemsCount() {
        return items.size();
    }

    // 提供外部更新的方法
    public void update() {
        // Tells every registered DataSetObserver that the data is invalid; call it after changing
        // the list given to the constructor, which is held by reference.
        notifyDataSetInvalidated();
    }

}
