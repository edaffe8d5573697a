/*
 * Fills one inventory-change row per InventoryChange.DataEntity: three label views get fixed
 * resource strings, and the views beside them get the entity's type, action type, room, money,
 * creation time and quantity.
 */
package app.parts.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.uf.partsmodule.R;
import com.uf.partsmodule.entity.InventoryChange;

import java.util.List;

public class InventoryChangeAdapter extends BaseQuickAdapter{
    public InventoryChangeAdapter(int layoutResId, List<InventoryChange.DataEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        InventoryChange.DataEntity dataEntity= (InventoryChange.DataEntity) item;
        bindInventory(helper, dataEntity);
    }

    protected void bindInventory(BaseViewHolder helper, InventoryChange.DataEntity entity) {
        helper.setText(R.id.tv_num, mContext.getString(R.string.parts_type));
        helper.setText(R.id.tv_type, mContext.getString(R.string.parts_room));
        helper.setText(R.id.tv_model_type, mContext.getString(R.string.parts_money_));
        helper.setText(R.id.tv_order_name, entity.getType_name());
        helper.setText(R.id.tv_num_des, entity.getDepot_act_type_name());
        helper.setText(R.id.tv_type_des, entity.getDepot_room_name());
        // The money value is concatenated with the currency character as plain text, so 12.5
        // becomes 12.5元.
        helper.setText(R.id.tv_model_des, entity.getMoney()+"元");
        TextView tv_state = helper.getView(R.id.tv_state);
        // The width, colour and text of tv_state are set on every bind, so a row built from this
        // shared layout shows the creation time at content width whatever it held before.
        ViewGroup.LayoutParams layoutParams = tv_state.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        tv_state.setLayoutParams(layoutParams);
        tv_state.setTextColor(ContextCompat.getColor(mContext, R.color.home_item_text1));
        tv_state.setText(entity.getCreate_time_name());
        // parts_amount receives the quantity first and the unit name second.
        helper.setText(R.id.tv_amount, mContext.getString(R.string.parts_amount, entity.getNum(), entity.getUnit_name()));
    }
}
