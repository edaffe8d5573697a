/*
 * Binds each helper user of an order into a row showing an avatar, a name and a duty name. convert
 * hands every row to bindHelpUser, which chooses between a loaded head picture and a one-letter
 * text badge for the avatar slot.
 */
package app.repair.orderdetail;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.uf.commonlibrary.widget.NiceImageView;
import com.uf.repair.R;
import com.uf.repair.entity.OrderDetailEntity;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import imageloader.GlideManager;

public class RepairHelperAdapter extends BaseQuickAdapter<OrderDetailEntity.DataEntity.RepairUserHelpArrEntity, BaseViewHolder> {

    public RepairHelperAdapter(int layoutId, List<OrderDetailEntity.DataEntity.RepairUserHelpArrEntity> data) {
        super(layoutId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, OrderDetailEntity.DataEntity.RepairUserHelpArrEntity repairUserHelpArrEntity) {
        bindHelpUser(baseViewHolder, repairUserHelpArrEntity);
    }

    protected void bindHelpUser(BaseViewHolder holder, OrderDetailEntity.DataEntity.RepairUserHelpArrEntity data) {
        TextView tvHead = holder.getView(R.id.tv_head);
        NiceImageView ivHead = holder.getView(R.id.iv_head);
        TextView tvName = holder.getView(R.id.tv_name);
        TextView tvDepartment = holder.getView(R.id.tv_department);
        // A non-empty head_pic URL is loaded into the image view through GlideManager with a
        // placeholder; otherwise the first character of the name is shown as text. Both branches
        // set both visibilities because row views are recycled and may still carry the other
        // branch's state. INVISIBLE, not GONE, keeps the hidden view's space, so the layout does
        // not shift between the two cases.
        if (!TextUtils.isEmpty(data.getHead_pic())) {
            tvHead.setVisibility(View.INVISIBLE);
            ivHead.setVisibility(View.VISIBLE);
            GlideManager.with(mContext).url(data.getHead_pic()).placeholder(R.mipmap.placeholder_head).into(ivHead);
        } else {
            tvHead.setVisibility(View.VISIBLE);
            ivHead.setVisibility(View.INVISIBLE);
            tvHead.setText(data.getName().substring(0, 1));
        }
        tvName.setText(data.getName());
        tvDepartment.setText(data.getDuty_name());
    }
}
