/*
 * Shows any list as wheel rows, one plain TextView per row, with the selected row at 18 and the
 * others at 14.
 */
package wheel;

import android.content.Context;

import java.util.List;

/**
 * 描述：String类型wheel View的数据源
 */


public class ListWheelAdapter extends AbstractWheelAdapter {


    private List items;


    public ListWheelAdapter(Context context, List<?> items, int currentIndex) {
        super(context, TEXT_VIEW_ITEM_RESOURCE, 0, currentIndex, 18, 14);
        this.items = items;
    }

    @Override
    public CharSequence getItemText(int index) {
        if (index >= 0 && index < items.size()) {
            Object item = items.get(index);
            if (item instanceof CharSequence) {
                return (CharSequence) item;
            }
            // Items that are not text are shown by their toString; for example, an Integer 5
            // becomes "5".
            return item.toString();
        }
        return null;
    }

    @Override
    public int getItemsCount() {
        return items.size();
    }


}
