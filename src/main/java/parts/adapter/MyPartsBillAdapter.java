/*
 * Fills one row of the user's parts bill list. The base adapter calls convert, which passes the
 * bill to bindBillItem. That method shows the code, creation time, action type, warehouse and
 * total quantity, plus a status badge whose visibility and colour depend on the bill's state.
 */
package parts.adapter;

import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.uf.partsmodule.R;
import com.uf.partsmodule.entity.MyPartsBillEntity;

import java.util.List;

import app.util.DrawableUtils;

public class MyPartsBillAdapter extends BaseQuickAdapter<MyPartsBillEntity.DataEntity, BaseViewHolder> {

    public MyPartsBillAdapter(int dataLayoutRes, List<MyPartsBillEntity.DataEntity> mDatas) {
        super(dataLayoutRes, mDatas);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyPartsBillEntity.DataEntity item) {
        bindBillItem(helper, item);
    }

    protected void bindBillItem(BaseViewHolder helper, MyPartsBillEntity.DataEntity item) {
        helper.setText(R.id.tv_title, item.getCode());
        helper.setText(R.id.tv_time, item.getCreate_time_name());
        helper.setText(R.id.tv_type, item.getDepot_act_type_name());
        TextView status = helper.getView(R.id.tv_status);
        // The badge is hidden when there is no state name, so rows without a status take no space
        // for it.
        if (ObjectUtils.isNotEmpty(item.getState_name())) {
            status.setVisibility(View.VISIBLE);
            status.setText(item.getState_name());
        } else {
            status.setVisibility(View.GONE);
        }
        // State 1 gets an orange left-rounded background and every other state gets blue. The
        // background is set even when the badge is hidden.
        if (item.getState() == 1) {
            status.setBackground(DrawableUtils.getDrawableLeftRadius(helper.itemView.getContext(), R.color.order_list_orange, 4));
        } else {
            status.setBackground(DrawableUtils.getDrawableLeftRadius(helper.itemView.getContext(), R.color.tab_color_blue, 4));
        }
        helper.setText(R.id.tv_warehouse, item.getDepot_room_name());
        // Appending an empty string turns the total into text, whatever its type.
        helper.setText(R.id.tv_count, item.getSum_num() + "");
    }
}
