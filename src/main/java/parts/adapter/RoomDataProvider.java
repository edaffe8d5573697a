/*
 * Binds a room row in a multi-type list by casting the item to RoomData and showing its room name
 * in the tv_room view; it keeps no state.
 */
package parts.adapter;

import android.widget.TextView;

import com.uf.partsmodule.R;
import com.uf.partsmodule.entity.RoomData;

import app.multiitem.ItemViewDelegate;
import app.multiitem.MultiTypeViewHolder;

public class RoomDataProvider extends ItemViewDelegate {
    public RoomDataProvider() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.parts_item_roomdata;
    }

    @Override
    public void bindData(MultiTypeViewHolder holder, Object item, int position) {
        RoomData data = (RoomData) item;
        TextView name = holder.getView(R.id.tv_room);
        name.setText(data.getRoomName());
    }

}
