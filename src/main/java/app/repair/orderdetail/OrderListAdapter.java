/*
 * Adapts a list of repair order entries to rows that show the order's fields, a row of status
 * icons and a marker for the order whose ID the adapter was created with. convert casts each item
 * to ListEntity.DataEntity and passes it to bindItem. Because rows are reused, bindItem clears and
 * rebuilds the icon row on every bind and sets both states of the current-order marker. Clicks on
 * the relieve view pass the order's ID to the listener set through setCallBack, which must be set
 * before such a click.
 */
package app.repair.orderdetail;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.uf.repair.R;
import com.uf.repair.entity.ListEntity;

import java.util.List;

import app.util.DrawableUtils;

/**
 * 工单列表 adapter
 */
public class OrderListAdapter extends BaseQuickAdapter {
    private int state = 1;
    /**
     * Compared with each item's ID through currentId.equals, so the orderId given to the
     * constructor must be non-null.
     */
    private String currentId;
    private OnOrderClickListener callback;

    public OrderListAdapter(int layoutId, List<ListEntity.DataEntity> list, String orderId) {
        super(layoutId, list);
        currentId = orderId;
    }

    /**
     * Builds a wrap-content icon with a 4dp left margin so that icons placed side by side in the
     * same row are spaced apart; mContext is the adapter's context from BaseQuickAdapter.
     */
    private View createIconView(int iconResId) {
        ImageView iconView = new ImageView(mContext);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.leftMargin = SizeUtils.dp2px(4);
        iconView.setImageResource(iconResId);
        iconView.setLayoutParams(lp);
        return iconView;
    }

    /**
     * Sends only the item's ID; the callback is called directly, so setCallBack must have been
     * called first.
     */
    private void notifyItemClick(ListEntity.DataEntity item, View v) {
        callback.onItemClick(item.getId());
    }


    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindItem(helper, (ListEntity.DataEntity) item);
    }

    public void setCallBack(OnOrderClickListener callBack) {
        this.callback = callBack;
    }

    protected void bindItem(BaseViewHolder helper, ListEntity.DataEntity item) {
        LinearLayout itemOrderType = helper.getView(R.id.ll_order_type);
        // Rows are recycled, so without clearing, icons from an earlier item would remain and new
        // ones would pile up on each bind.
        itemOrderType.removeAllViews();
        // 预约
        if (TextUtils.equals("2", String.valueOf(item.getIs_appointment()))) {
            itemOrderType.addView(createIconView(R.mipmap.yy_icon));
        }

        // 加急
        if (TextUtils.equals("1", item.getUrgent())) {
            itemOrderType.addView(createIconView(R.mipmap.jj_icon));
        }

        // 超时
        if (TextUtils.equals("1", item.getIs_overtime())) {
            itemOrderType.addView(createIconView(R.mipmap.cs_icon));
        }

        // 返修
        int isOpenReturn = SPUtils.getInstance("clean_info").getInt("is_open_return", 2);
        if (isOpenReturn == 1 && !TextUtils.equals("0", item.getReturn_workorder_id())) {
            itemOrderType.addView(createIconView(R.mipmap.fx_icon));
        }

        helper.setText(R.id.tv_order_num_des, item.getOrderid());
        helper.setText(R.id.tv_time_des, item.getEnd_time_name());
        helper.setText(R.id.tv_major_des, item.getFaulttype_name());
        helper.setText(R.id.tv_place_des, item.getPlace_name());
        helper.setText(R.id.tv_content_des, item.getCause());
        TextView tvState = helper.getView(R.id.tv_state_des);
        helper.setText(R.id.tv_fault_time_des, item.getFault_time_name());
        tvState.setText(item.getRepairstate_name());
        helper.setText(R.id.tv_parts_des, item.getParts_sale_money() + "元");
        TextView currentView = helper.getView(R.id.tvIsCurrent);
        TextView relieveView = helper.getView(R.id.tvRelieve);

        // Both branches set the text and the background, so a recycled row never keeps the
        // current-order marker from the item it showed before.
        if (currentId.equals(item.getId())) {
            currentView.setText("当前工单");
            currentView.setBackground(DrawableUtils.getGradientDrawableLeftRadius(tvState.getContext(), R.color.tab_color_blue, R.color.color_3484ff, 4f));
        } else {
            currentView.setText("");
            currentView.setBackground(null);
        }
        // The listener is set again on every bind so that it refers to the item now shown, not to
        // one the row held earlier.
        relieveView.setOnClickListener(v -> notifyItemClick(item, v));
    }

    public interface OnOrderClickListener {

        void onItemClick(String orderId);

    }

}
