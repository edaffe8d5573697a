/*
 * Binds stock bill rows: the bill code, an optional state badge, three label-value pairs for room,
 * in/out type and creation time, and the part names. setType changes how the room is shown in
 * every row bound after it is called.
 */
package app.parts.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.uf.partsmodule.R;
import com.uf.partsmodule.entity.BillList;

import java.util.List;

import app.util.DrawableUtils;

/**
 * Rows of the stock bill list: code, state, warehouse (source → target for a transfer, type 4),
 * in/out type, time, each after its label, and the parts it moves.
 */
public class PartsBillListAdapter extends BaseQuickAdapter<BillList.DataEntity, BaseViewHolder> {
    /**
     * Defaults to 0; only the value 4 changes the rows, by adding the target room.
     */
    private int type;

    public PartsBillListAdapter(int layoutResId, List<BillList.DataEntity> data) {
        super(layoutResId, data);
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, BillList.DataEntity item) {
        helper.setText(R.id.tv_order_name, item.getCode());
        TextView state = helper.getView(R.id.tv_state);
        // Both branches set visibility because rows are recycled; a row hidden for an empty state
        // would otherwise stay hidden when reused for a bill that has a state.
        if (TextUtils.isEmpty(item.getState_name())) {
            state.setVisibility(View.GONE);
        } else {
            state.setVisibility(View.VISIBLE);
            state.setText(item.getState_name());
            state.setBackground(DrawableUtils.getDrawableLeftRadius(mContext, R.color.list_state_orange_bg, 2.0F));
        }
        String room = item.getDepot_room_name();
        // Example: with source A and target B, type 4 shows "A → B", and any other type shows just
        // "A".
        if (type == 4) {
            room = room + " → " + item.getTarget_room_name();
        }
        helper.setText(R.id.tv_num, mContext.getString(R.string.parts_room));
        helper.setText(R.id.tv_type, mContext.getString(R.string.parts_type));
        helper.setText(R.id.tv_model_type, mContext.getString(R.string.parts_time));
        helper.setText(R.id.tv_num_des, room);
        helper.setText(R.id.tv_type_des, item.getDepot_act_type_name());
        helper.setText(R.id.tv_model_des, item.getCreate_time_name());
        helper.setText(R.id.tv_amount, item.getDepot_parts_names());
    }
}
