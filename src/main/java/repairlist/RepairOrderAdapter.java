/*
 * Binds one repair work order per list row: a strip of status icons, the order's text fields, and
 * a state label whose text and colors depend on the display mode given at construction. Mode 1,
 * the default, shows the repair state, mode 2 shows the dispatch type, and any other mode shows an
 * approval label for pause or work. Icon flags are compared as strings through TextUtils.equals,
 * so a null flag matches no icon value. The return icon also depends on a saved preference.
 */
package repairlist;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.uf.repair.R;
import com.uf.repair.entity.ListEntity;

import java.util.List;

import app.util.DrawableUtils;

public class RepairOrderAdapter extends BaseQuickAdapter<ListEntity.DataEntity, BaseViewHolder> {
    /**
     * Fixed for the adapter's lifetime: 1 shows the repair state, 2 the dispatch type, and any
     * other value the approval labels.
     */
    private int displayMode;


    public RepairOrderAdapter(int layoutResId, List<ListEntity.DataEntity> data) {
        super(layoutResId, data);
        this.displayMode = 1;
    }

    public RepairOrderAdapter(int layoutResId, List<ListEntity.DataEntity> data, int displayMode) {
        super(layoutResId, data);
        this.displayMode = displayMode;
    }

    @Override
    protected void convert(BaseViewHolder helper, ListEntity.DataEntity item) {
        bindOrderItem(helper, item);
    }


    protected void bindOrderItem(BaseViewHolder helper, ListEntity.DataEntity dataEntity) {
        LinearLayout llOrderType = helper.getView(R.id.ll_order_type);
        // Rows are recycled, so the strip is emptied first; without this, each bind would append
        // icons to those left by the previous order.
        llOrderType.removeAllViews();
        // The field passes through String.valueOf before the comparison, so only a value that
        // prints as 2 adds the icon.
        if (TextUtils.equals("2", String.valueOf(dataEntity.getIs_appointment()))) {
            View yyView = createIconView(R.mipmap.yy_icon);
            llOrderType.addView(yyView);
        }
        // Urgent values 1 and 3 are exclusive, so at most one of their two icons is added, and any
        // other value adds none.
        if (TextUtils.equals("1", dataEntity.getUrgent())) {
            View jjView = createIconView(R.mipmap.jj_icon);
            llOrderType.addView(jjView);
        } else if (TextUtils.equals("3", dataEntity.getUrgent())) {
            View zyView = createIconView(R.mipmap.zy_icon);
            llOrderType.addView(zyView);
        }
        if (TextUtils.equals("1", dataEntity.getIs_overtime())) {
            View csView = createIconView(R.mipmap.cs_icon);
            llOrderType.addView(csView);
        }
        if (TextUtils.equals("1", dataEntity.getIs_overtime_repair())) {
            View clcsView = createIconView(R.mipmap.clcs_icon);
            llOrderType.addView(clcsView);
        }
        SPUtils spUtils = SPUtils.getInstance("clean_info");
        // The preference defaults to 2 when unset, which keeps the return icon hidden; only a
        // stored 1 enables it.
        int isOpenReturn = spUtils.getInt("is_open_return", 2);
        if (isOpenReturn == 1) {
            // Any return id other than the text 0 shows the icon, including null, since
            // TextUtils.equals returns false when only one argument is null.
            if (!TextUtils.equals("0", dataEntity.getReturn_workorder_id())) {
                View fxView = createIconView(R.mipmap.fx_icon);
                llOrderType.addView(fxView);
            }
        }

        helper.setText(R.id.tv_order_num, dataEntity.getOrderid());
        helper.setText(R.id.tv_major_des, dataEntity.getFaulttype_name());
        helper.setText(R.id.tv_place_des, dataEntity.getPlace_name());
        helper.setText(R.id.tv_content_des, dataEntity.getCause());
        TextView tvState = helper.getView(R.id.tv_state);
        helper.setText(R.id.tv_fault_time_des, dataEntity.getFault_time_name());
        if (displayMode == 1) {
            tvState.setText(dataEntity.getRepairstate_name());
            setRepairStateBackground(dataEntity.getRepairstate(), tvState);
        } else if (displayMode == 2) {
            tvState.setText(dataEntity.getDispatch_type_name());
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) tvState.getLayoutParams();
            layoutParams.rightMargin = SizeUtils.dp2px(10);
            tvState.setLayoutParams(layoutParams);
            setDispatchStateStyle(dataEntity.getDispatch_type(), tvState);
        } else {
            // A pause state of 2 picks the pause approval text and any other value the work
            // approval text. Both use the background of repair state 2.
            tvState.setText(mContext.getString("2".equals(dataEntity.getPause_state()) ? R.string.repair_pause_approval : R.string.repair_work_approval));
            setRepairStateBackground("2", tvState);
        }
    }

    /**
     * Each icon is a wrap-content ImageView with a 4dp left margin, which spaces the icons apart
     * in the strip.
     */
    private View createIconView(int resId) {
        ImageView iconView = new ImageView(mContext);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = SizeUtils.dp2px(4);
        iconView.setImageResource(resId);
        iconView.setLayoutParams(layoutParams);
        return iconView;
    }

    /**
     * Sets both the text color and a rounded background for dispatch types 1 to 4. A null state
     * throws NullPointerException from the string switch, and any other value changes nothing.
     */
    private void setDispatchStateStyle(String state, TextView textView) {
        switch (state) {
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
     * Only the background is set, as a left-rounded gradient between two colors. States 6 and 8
     * share one color pair, and 2, 3, 4, 5 and 7 share another. Unlisted states keep the existing
     * background, and a null state throws from the switch.
     */
    private void setRepairStateBackground(String repairState, TextView tvState) {
        switch (repairState) {
            case "1":
                tvState.setBackground(DrawableUtils.getGradientDrawableLeftRadius(tvState.getContext(), R.color.color_ffa500,
                        R.color.color_ffc65d, 4));
                break;

            case "6":
            case "8":
                tvState.setBackground(DrawableUtils.getGradientDrawableLeftRadius(tvState.getContext(), R.color.color_69a5ff,
                        R.color.color_b1d0ff, 4));
                break;

            case "9":
                tvState.setBackground(DrawableUtils.getGradientDrawableLeftRadius(tvState.getContext(), R.color.color_9699A2,
                        R.color.color_c6c9d1, 4));
                break;

            case "2":
            case "3":
            case "4":
            case "5":
            case "7":
                tvState.setBackground(DrawableUtils.getGradientDrawableLeftRadius(tvState.getContext(), R.color.tab_color_blue,
                        R.color.color_3484ff, 4));
                break;

            default:
        }
    }
}
