/*
 * Binds approval list entries into card rows: a code, an optional description, insurance icons,
 * and a title, time and status badge that depend on the item state, plus a selection or edit mark.
 * convert hands each row to bindItem. bindItem reads the list type passed to the constructor and
 * the edit flag set by showEdit. Badge colors come from setStatusBackground.
 */
package approval.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.uf.approval.R;
import com.uf.approval.entity.ApprovalListEntity;
import com.uf.approval.ui.ApprovalDetailActivity;

import java.util.List;

import app.util.DrawableUtils;

public class ApprovalListAdapter extends BaseQuickAdapter<ApprovalListEntity.DataEntity, BaseViewHolder> {

    /**
     * Fixed at construction. The value "6" puts every row into selection mode with a detail
     * button, and editMode then has no effect.
     */
    private String type;
    /**
     * Changed only through showEdit. When it is true and type is not "6", rows show the iv_edit
     * check icon.
     */
    private boolean editMode;


    public ApprovalListAdapter(int resId, List<ApprovalListEntity.DataEntity> data, String type) {
        super(resId, data);
        this.type = type;
    }
    /**
     * Sets the badge text, then picks a left-rounded two-color gradient by status code. Status "1"
     * has two variants, chosen by whether the shown label equals 待加签. Statuses "2" and "3" have
     * one each. Any other code leaves the background as it was. status must not be null, because
     * switching on a null String throws NullPointerException.
     */
    private void setStatusBackground(String status, String statusShow, TextView textView) {
        textView.setText(statusShow);
        switch (status) {
            case "1":
                if("待加签".equals(statusShow)){
                    textView.setBackground(DrawableUtils.getGradientDrawableLeftRadius(textView.getContext(), R.color.color_1ed278, R.color.color_5ee09f,4));
                }else{
                    textView.setBackground(DrawableUtils.getGradientDrawableLeftRadius(textView.getContext(), R.color.tab_color_blue, R.color.color_3484ff,4));
                }
                break;
            case "2":
                textView.setBackground(DrawableUtils.getGradientDrawableLeftRadius(textView.getContext(), R.color.color_9699A2, R.color.color_c6c9d1,4));
                break;
            case "3":
                textView.setBackground(DrawableUtils.getGradientDrawableLeftRadius(textView.getContext(), R.color.color_ff5b34, R.color.color_ff8264,4));
                break;
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, ApprovalListEntity.DataEntity item) {
        bindItem(helper, item);
    }


    /**
     * Stores the flag and rebinds every row, so the edit icons appear or disappear together.
     */
    public void showEdit(boolean showEdit){
        this.editMode = showEdit;
        notifyDataSetChanged();
    }

    protected void bindItem(BaseViewHolder helper, final ApprovalListEntity.DataEntity item) {
        TextView tv_order_num = helper.getView(R.id.tv_order_num);
        String value = "审批编号：";
        helper.setText(R.id.tv_code, value + item.getCode());

        // Here setGone(id, true) shows a view. Types "2" and "3" show ivBx, "5" shows ivFy, and
        // any other type hides both. An empty or null type leaves both icons as they were.
        if(!TextUtils.isEmpty(item.getInsure_type())){
            if("2".equals(item.getInsure_type())||"3".equals(item.getInsure_type())){
                helper.setGone(R.id.ivBx,true);
                helper.setGone(R.id.ivFy, false);
            }else if("5".equals(item.getInsure_type())){
                helper.setGone(R.id.ivFy,true);
                helper.setGone(R.id.ivBx, false);
            }else{
                helper.setGone(R.id.ivBx, false);
                helper.setGone(R.id.ivFy, false);
            }
        }
        if (!TextUtils.isEmpty(item.getDesc())) {
            helper.setGone(R.id.tv_name, true);
            helper.setText(R.id.tv_name, item.getDesc());
        } else {
            helper.setGone(R.id.tv_name, false);
        }

        TextView tvStatus = helper.getView(R.id.tv_state);
        RelativeLayout rlSelect = helper.getView(R.id.rlSelect);
        ImageView ivCheck = helper.getView(R.id.iv_check);
        ConstraintLayout cl_root = helper.getView(R.id.cl_root);
        // State "5" rows show only the name, the save time and no badge. Every other state shows
        // the initiator prefixed to the name, the creation time and the colored badge.
        if("5".equals(item.getState())){
            helper.setText(R.id.tv_order_num, item.getName());
            helper.setText(R.id.tv_fault_time, "保存时间：" + item.getUpdate_date());
            tvStatus.setVisibility(View.GONE);
        }else{
            helper.setText(R.id.tv_order_num, item.getUser_name() + "的" + item.getName());
            helper.setText(R.id.tv_fault_time, "发起时间：" + item.getCreate_date());
            setStatusBackground(item.getState(), item.getState_name(), tvStatus);
            tvStatus.setVisibility(View.VISIBLE);
        }
        // Caps the title width so it stays clear of the badge. For example, a 1080 px screen, a
        // 200 px badge and 40 dp at density 3 (120 px) give a maximum of 760 px.
        tv_order_num.setMaxWidth(ScreenUtils.getAppScreenWidth() - SizeUtils.getMeasuredWidth(tvStatus) - ConvertUtils.dp2px(40));
        if ("6".equals(type)) {
            rlSelect.setVisibility(View.VISIBLE);
            ivCheck.setBackgroundResource((item.isSelected()) ? R.mipmap.ic_multiple_checked : R.mipmap.ic_multiple_unchecked);
            cl_root.setBackground(item.isSelected() ? ContextCompat.getDrawable(mContext, R.drawable.shape_rectangle_6dp_bg_blue) : ContextCompat.getDrawable(mContext, R.drawable.shape_rectangle_6dp_bg_white));

            // Opens the detail screen for this item, passing its id and is_special set to "1".
            helper.setOnClickListener(R.id.tvCheckDetail, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(mContext, ApprovalDetailActivity.class);
                    intent.putExtra("id",item.getId());
                    intent.putExtra("is_special","1");
                    mContext.startActivity(intent);
                }
            });
        } else if(editMode) {
            helper.setGone(R.id.iv_edit, true);
            helper.setBackgroundRes(R.id.iv_edit, item.isSelected() ? R.mipmap.ic_multiple_checked : R.mipmap.ic_multiple_unchecked);
        }else{
            helper.setGone(R.id.iv_edit,false);
        }
    }
}
