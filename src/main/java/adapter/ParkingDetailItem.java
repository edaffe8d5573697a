/*
 * Lists the door entries of one visit on a pass as one text row per entry. The base adapter
 * inflates the layout and calls convert for each item, which writes only the entry's name.
 */
package adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.uf.gothrough.R;
import com.uf.gothrough.entity.MyPassNewEntity;

import java.util.List;

/**
 * The doors a visitor's pass opens by password: one row per door, by name.
 */
public class ParkingDetailItem extends BaseQuickAdapter<MyPassNewEntity.DataEntity.VisitorListsEntity.DoorPwdArrEntity, BaseViewHolder> {

    public ParkingDetailItem(int layoutResId, @Nullable List<MyPassNewEntity.DataEntity.VisitorListsEntity.DoorPwdArrEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MyPassNewEntity.DataEntity.VisitorListsEntity.DoorPwdArrEntity item) {
        // The name is the only field read from the entry; the rest of it is ignored here.
        holder.setText(R.id.tv_name, item.getName());
    }
}
