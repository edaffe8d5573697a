/*
 * Picks the row type for a mixed list of rooms and parts. getViewType maps each object to a type
 * code, and onCreateItemViewAdapter builds the matching delegate, passing the constructor's choose
 * mode to every parts row.
 */
package parts.adapter;

import com.uf.partsmodule.entity.PartsData;
import com.uf.partsmodule.entity.RoomData;

import app.multiitem.ItemViewDelegate;
import app.multiitem.MultiTypeAdapter;

public class PartsChooseProvider extends MultiTypeAdapter {

    private int chooseMode;


    public PartsChooseProvider(int chooseMode) {
        this.chooseMode = chooseMode;
    }

    @Override
    public int getViewType(Object data, int position) {
        if (data instanceof RoomData) {
            return 1;
        } else if (data instanceof PartsData) {
            return 2;
        } else {
            return 0;
        }
    }

    @Override
    public ItemViewDelegate onCreateItemViewAdapter(int viewType) {
        switch (viewType) {
            case 1:
                return new RoomDataProvider();
            case 2:
                // 选择配件条目
                return new PartsChooseItemProvider(chooseMode);
            // Objects that are neither rooms nor parts get type 0 and no delegate.
            default:
                return null;
        }
    }
}
