/*
 * Lists plans with a name, a detail link and a checkbox-style icon, where at most one row is
 * marked selected at a time. setSelection stores a position and redraws all rows. bindItem then
 * flips the selected flag of the item at that position and clears the flag of every other item it
 * binds. Tapping the right-hand text opens the plan detail screen for that item.
 */
package app.repair.orderdetail;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.uf.commonlibrary.R;
import com.uf.repair.entity.PlanListsEntity;
import com.uf.repair.ui.PlanDetailActivity;

import java.util.List;

public class PlanListAdapter extends BaseQuickAdapter {

    /**
     * -1 matches no position, so until setSelection is called every bound item is cleared.
     */
    private int selectedPosition = -1;

    public PlanListAdapter(int layoutId, List<PlanListsEntity.DataEntity> list) {
        super(layoutId, list);
    }

    private void openDetail(PlanListsEntity.DataEntity item, View v) {
        Intent intent = new Intent(mContext, PlanDetailActivity.class);
        // Passes the plan's ID under the key "id".
        intent.putExtra("id", item.getId());
        mContext.startActivity(intent);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindItem(helper, (PlanListsEntity.DataEntity) item);
    }

    public void setSelection(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

    protected void bindItem(BaseViewHolder helper, PlanListsEntity.DataEntity item) {
        TextView itemName = helper.getView(R.id.tv_name);
        TextView itemRight = helper.getView(R.id.tv_right_text);
        itemName.setText(item.getName());
        itemRight.setOnClickListener(view -> {
            openDetail(item, view);
        });
        // The toggle runs inside bind, so setSelection(2) checks row 2 and a second
        // setSelection(2) unchecks it. Any other rebind of that row flips it as well, since the
        // stored position stays the same.
        if (this.selectedPosition == helper.getAbsoluteAdapterPosition()) {
            if (item.isSelected()) {
                item.setSelected(false);
                helper.getView(R.id.iv_is_selected).setBackgroundResource(R.mipmap.ic_multiple_unchecked);
            } else {
                item.setSelected(true);
                helper.getView(R.id.iv_is_selected).setBackgroundResource(R.mipmap.ic_multiple_checked);
            }
        } else {
            item.setSelected(false);
            helper.getView(R.id.iv_is_selected).setBackgroundResource(R.mipmap.ic_multiple_unchecked);
        }
    }

}
