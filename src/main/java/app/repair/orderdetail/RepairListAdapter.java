/*
 * Binds the rows of a repair work-order list. Each row gets marker icons, text fields, a state
 * badge and a selection check with a matching card background. convert passes each row to
 * bindItem. stateType decides what the badge shows, and selectType decides how selection is drawn.
 * Selection lives in each entity's select flag. setSelection stores a position and rebinds every
 * row, so in RADIO mode only that row can end up selected. Tapping a row's detail view passes the
 * order id to the listener given through setCallBack.
 */
package app.repair.orderdetail;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.uf.commonlibrary.SelectType;
import com.uf.repair.R;
import com.uf.repair.entity.ListEntity;

import java.util.List;

import app.util.DrawableUtils;

public class RepairListAdapter extends BaseQuickAdapter<ListEntity.DataEntity, BaseViewHolder> {
    /**
     * Receives the order id when a row's tvDetail view is tapped. onItemClicked calls it directly,
     * so it must be set before rows can be tapped.
     */
    private OrderListAdapter.OnOrderClickListener callBack;
    /**
     * MULTIPLE by default. RADIO makes bindItem treat selectedPosition as a toggle target.
     */
    SelectType selectType = SelectType.MULTIPLE;
    private boolean selectEnabled = false;
    /**
     * -1 matches no bound row, so in RADIO mode every row renders unselected until setSelection is
     * called.
     */
    private int selectedPosition = -1;
    /**
     * 1 shows the repair state, 2 shows the dispatch type, and any other value shows a pause or
     * work approval label.
     */
    private int stateType = 1;

    public RepairListAdapter(int layoutId, List<ListEntity.DataEntity> data) {
        super(layoutId, data);
    }

    public RepairListAdapter(int layoutId, List<ListEntity.DataEntity> data, SelectType selectType) {
        super(layoutId, data);
        this.selectType = selectType;
    }

    /**
     * Builds a wrap_content icon with a 4dp left margin, sized to be appended to the row's
     * ll_order_type strip.
     */
    private View createIconView(@DrawableRes int icRes) {
        ImageView imageView = new ImageView(mContext);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = SizeUtils.dp2px(4);
        imageView.setImageResource(icRes);
        imageView.setLayoutParams(layoutParams);
        return imageView;
    }

    /**
     * Only the entity's id is forwarded; the tapped view is not passed on.
     */
    private void onItemClicked(ListEntity.DataEntity mData, View view) {
        callBack.onItemClick(mData.getId());
    }

    /**
     * Dispatch types "1" to "4" get green, yellow, orange or blue text on a matching rounded
     * background. Any other value changes nothing, so a recycled view keeps its previous colours.
     */
    private void applyDispatchStyle(String dispatchType, TextView textView) {
        switch (dispatchType) {
            case "1":
                textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.list_state_green));
                textView.setBackground(DrawableUtils.getRoundDrawable(textView.getContext(), R.color.list_state_green_bg, 2));
                break;
            case "2":
                textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.list_state_yellow));
                textView.setBackground(DrawableUtils.getRoundDrawable(textView.getContext(), R.color.list_state_yellow_bg, 2));
                break;
            case "3":
                textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.list_state_orange));
                textView.setBackground(DrawableUtils.getRoundDrawable(textView.getContext(), R.color.list_state_orange_bg, 2));
                break;
            case "4":
                textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.list_state_blue));
                textView.setBackground(DrawableUtils.getRoundDrawable(textView.getContext(), R.color.list_state_blue_bg, 2));
                break;
        }
    }

    /**
     * Every case sets a gradient with rounded left corners and radius 4. "1" is orange, "6" and
     * "8" a lighter blue, "9" grey, and "2" to "5" and "7" share the standard blue. An unlisted
     * state leaves the background as it was.
     */
    private void applyRepairStateStyle(String state, TextView textView) {
        switch (state) {
            case "1":
                textView.setBackground(DrawableUtils.getGradientDrawableLeftRadius(
                        textView.getContext(),
                        R.color.color_ffa500,
                        R.color.color_ffc65d,
                        4));
                break;
            case "2":
                textView.setBackground(DrawableUtils.getGradientDrawableLeftRadius(
                        textView.getContext(),
                        R.color.tab_color_blue,
                        R.color.color_3484ff,
                        4));
                break;
            case "3":
                textView.setBackground(DrawableUtils.getGradientDrawableLeftRadius(
                        textView.getContext(),
                        R.color.tab_color_blue,
                        R.color.color_3484ff,
                        4));
                break;
            case "4":
                textView.setBackground(DrawableUtils.getGradientDrawableLeftRadius(
                        textView.getContext(),
                        R.color.tab_color_blue,
                        R.color.color_3484ff,
                        4));
                break;
            case "5":
                textView.setBackground(DrawableUtils.getGradientDrawableLeftRadius(
                        textView.getContext(),
                        R.color.tab_color_blue,
                        R.color.color_3484ff,
                        4));
                break;
            case "6":
                textView.setBackground(DrawableUtils.getGradientDrawableLeftRadius(
                        textView.getContext(),
                        R.color.color_69a5ff,
                        R.color.color_b1d0ff,
                        4));
                break;
            case "7":
                textView.setBackground(DrawableUtils.getGradientDrawableLeftRadius(
                        textView.getContext(),
                        R.color.tab_color_blue,
                        R.color.color_3484ff,
                        4));
                break;
            case "8":
                textView.setBackground(DrawableUtils.getGradientDrawableLeftRadius(
                        textView.getContext(),
                        R.color.color_69a5ff,
                        R.color.color_b1d0ff,
                        4));
                break;
            case "9":
                textView.setBackground(DrawableUtils.getGradientDrawableLeftRadius(
                        textView.getContext(), R.color.color_9699A2, R.color.color_c6c9d1, 4));
                break;
        }
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ListEntity.DataEntity dataEntity) {
        bindItem(baseViewHolder, dataEntity);
    }

    public void setCallBack(OrderListAdapter.OnOrderClickListener callBack) {
        this.callBack = callBack;
    }

    /**
     * notifyDataSetChanged rebinds all rows, so in RADIO mode the previously selected row is
     * cleared. Calling again with the same position flips that row back to unselected, because
     * bindItem toggles the flag.
     */
    public void setSelection(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    protected void bindItem(BaseViewHolder viewHolder, ListEntity.DataEntity mData) {
        LinearLayout llOrderType = viewHolder.getView(R.id.ll_order_type);
        TextView tvDetail = viewHolder.getView(R.id.tvDetail);
        // Rows are recycled, so the icons added on an earlier bind are removed first; otherwise
        // they would pile up.
        llOrderType.removeAllViews();
        // String.valueOf makes the comparison independent of the getter's type. "2" adds the
        // appointment icon, and urgent "1" and overtime "1" add their icons in that order after
        // it.
        if (TextUtils.equals("2", String.valueOf(mData.getIs_appointment()))) {
            llOrderType.addView(createIconView(R.mipmap.yy_icon));
        }
        if (TextUtils.equals("1", mData.getUrgent())) {
            llOrderType.addView(createIconView(R.mipmap.jj_icon));
        }
        if (TextUtils.equals("1", mData.getIs_overtime())) {
            llOrderType.addView(createIconView(R.mipmap.cs_icon));
        }
        //1 启用回访单
        int returnState = SPUtils.getInstance("clean_info").getInt("is_open_return",2);
        if (returnState==1 && !TextUtils.equals("0", mData.getReturn_workorder_id())) {
            llOrderType.addView(createIconView(R.mipmap.fx_icon));
        }
        viewHolder.setText(R.id.tv_order_num, mData.getOrderid());
        viewHolder.setText(R.id.tv_major_des, mData.getFaulttype_name());
        viewHolder.setText(R.id.tv_place_des, mData.getPlace_name());
        viewHolder.setText(R.id.tv_content_des, mData.getCause());
        TextView tvState = viewHolder.getView(R.id.tv_state);
        viewHolder.setText(R.id.tv_fault_time_des, mData.getFault_time_name());
        // The badge text and style depend only on stateType, not on the row.
        if (stateType == 1) {
            tvState.setText(mData.getRepairstate_name());
            applyRepairStateStyle(mData.getRepairstate(), tvState);
        } else if (stateType == 2) {
            tvState.setText(mData.getDispatch_type_name());
            // The cast requires tv_state's parent to be a ConstraintLayout. The 10dp right margin
            // is applied only in dispatch mode.
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) tvState.getLayoutParams();
            params.rightMargin = SizeUtils.dp2px(10);
            tvState.setLayoutParams(params);
            applyDispatchStyle(mData.getDispatch_type(), tvState);
        } else {
            // A pause_state of "2" gives the pause-approval label and anything else the
            // work-approval label. Both are drawn with the same style as repair state "2".
            String text = "2".equals(mData.getPause_state()) ? mContext.getString(R.string.repair_pause_approval) : mContext.getString(R.string.repair_work_approval);
            tvState.setText(text);
            applyRepairStateStyle("2", tvState);
        }
        ConstraintLayout llRoot = viewHolder.getView(R.id.cl_root);
        // Only the row at selectedPosition flips its flag; every other row is forced off. Example:
        // after setSelection(3), row 3 turns on. After setSelection(5), row 3 is cleared during
        // the rebind and row 5 turns on.
        if (selectType == SelectType.RADIO) {
            if (selectedPosition == viewHolder.getAdapterPosition()) {
                if (mData.isSelect()) {
                    mData.setSelect(false);
                    viewHolder.getView(R.id.ivSelect).setBackgroundResource(com.uf.commonlibrary.R.mipmap.ic_multiple_unchecked);
                    llRoot.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_rectangle_6dp_bg_white));
                } else {
                    mData.setSelect(true);
                    viewHolder.getView(R.id.ivSelect).setBackgroundResource(com.uf.commonlibrary.R.mipmap.ic_multiple_checked);
                    llRoot.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_rectangle_6dp_bg_blue));
                }
            } else {
                mData.setSelect(false);
                viewHolder.getView(R.id.ivSelect).setBackgroundResource(com.uf.commonlibrary.R.mipmap.ic_multiple_unchecked);
                llRoot.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_rectangle_6dp_bg_white));
            }
        } else {
            // In multiple mode the entity's flag is only displayed here and is not changed.
            viewHolder.setImageResource(R.id.ivSelect, mData.isSelect() ? R.mipmap.ic_multiple_checked : R.mipmap.ic_multiple_unchecked);
            llRoot.setBackground(mData.isSelect() ? ContextCompat.getDrawable(mContext, R.drawable.shape_rectangle_6dp_bg_blue)
                    : ContextCompat.getDrawable(mContext, R.drawable.shape_rectangle_6dp_bg_white));
        }
        // The listener is reattached on every bind, so it captures the entity now bound to this
        // recycled view rather than an earlier one.
        tvDetail.setOnClickListener(view -> onItemClicked(mData, view));
    }
}
