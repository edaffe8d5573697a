/*
 * Chooses row delegates for a mixed list: RoomData objects become room rows and PartsManagerList
 * entries become ChoosePartsProvider rows.
 */
package parts.adapter;

import com.uf.partsmodule.entity.PartsManagerList;
import com.uf.partsmodule.entity.RoomData;

import app.multiitem.ItemViewDelegate;
import app.multiitem.MultiTypeAdapter;

public class PartsStockProvider extends MultiTypeAdapter {

    @Override
    public int getViewType(Object data, int position) {
        if (data instanceof RoomData) {
            return 1;
        } else if (data instanceof PartsManagerList.DataEntity) {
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
                return new ChoosePartsProvider();
            // Any other object maps to type 0, which gets no delegate.
            default:
                return null;
        }
    }


}
