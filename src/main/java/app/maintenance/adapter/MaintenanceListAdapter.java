/*
 * Binds maintenance list entries to list rows, filling each row in one of three ways chosen by the
 * mode given to the constructor: mode 1, modes 2 and 4, or any other value. Each row goes from
 * convert to fillItem, which sets texts, shows or hides rows, and styles the status text with
 * setStateBackground in mode 1 or setLabelStyle in the last branch. Every branch ends by capping
 * the name view's width at the screen width minus the measured widths of the views beside it and a
 * 50dp allowance.
 */
package app.maintenance.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.uf.maintenance.R;
import com.uf.maintenance.entity.MaintenanceList;

import java.util.List;

import app.util.DrawableUtils;

public class MaintenanceListAdapter extends BaseQuickAdapter<MaintenanceList.DataEntity, BaseViewHolder> {
    /**
     * Set once in the constructor and read for every row; 1, 2 and 4 have their own handling, and
     * every other value falls to the last branch of fillItem.
     */
    private int mode;

    public MaintenanceListAdapter(int layoutResId, @Nullable List<MaintenanceList.DataEntity> data, int mode) {
        super(layoutResId, data);
        this.mode = mode;
    }

    /**
     * Colors the label view by label id: "1" gives green text on a green rounded background and
     * "2" the yellow pair, both with radius 2. Any other id leaves the current text color and
     * background as they were, and a null id throws NullPointerException from the string switch.
     */
    private void setLabelStyle(String label, TextView mTvState) {
        switch (label) {
            case "1":
                mTvState.setTextColor(ContextCompat.getColor(mTvState.getContext(), R.color.list_state_green));
                mTvState.setBackground(DrawableUtils.getRoundDrawable(mTvState.getContext(), R.color.list_state_green_bg, 2));
                break;

            case "2":
                mTvState.setTextColor(ContextCompat.getColor(mTvState.getContext(), R.color.list_state_yellow));
                mTvState.setBackground(DrawableUtils.getRoundDrawable(mTvState.getContext(), R.color.list_state_yellow_bg, 2));
                break;

        }
    }

    /**
     * Picks a left-rounded gradient by state code: "2" to "5" share one color pair, "1" has its
     * own, "6" and "7" share a third and "9" uses a fourth. Codes outside these, such as "8",
     * leave the background unchanged; a null state throws NullPointerException.
     */
    private void setStateBackground(String state, TextView view) {
        switch (state) {
            case "3":
            case "4":
            case "5":
            case "2":
                view.setBackground(DrawableUtils.getGradientDrawableLeftRadius(view.getContext(), R.color.tab_color_blue, R.color.color_3484ff, 4));
                break;

            case "1":
                view.setBackground(DrawableUtils.getGradientDrawableLeftRadius(view.getContext(), R.color.color_ffa500, R.color.color_ffc65d, 4));
                break;

            case "6":
            case "7":
                view.setBackground(DrawableUtils.getGradientDrawableLeftRadius(view.getContext(), R.color.color_ff5b34, R.color.color_ff8264, 4));
                break;

            case "9":
                view.setBackground(DrawableUtils.getGradientDrawableLeftRadius(view.getContext(), R.color.color_9699A2, R.color.color_c6c9d1, 4));
                break;
        }
    }

    /**
     * BaseQuickAdapter calls this for each row it binds; the work is in fillItem, which is
     * protected so a subclass can replace it.
     */
    @Override
    protected void convert(BaseViewHolder helper, MaintenanceList.DataEntity item) {


        fillItem(helper, item);
    }

    protected void fillItem(BaseViewHolder helper, MaintenanceList.DataEntity bean) {
        TextView mTvObj = helper.getView(R.id.tv_obj);
        ImageView imgTimeOut = helper.getView(R.id.iv_timeout);
        if (mode == 1) {
            helper.setText(R.id.tv_order_name, bean.getOrder_name());
            helper.setText(R.id.tv_major_des, bean.getTend_type_name());
            helper.setText(R.id.tv_place_des, bean.getInfo());
            helper.setText(R.id.tv_order_state, bean.getState_name());
            // The second argument of setGone says whether the view is shown, so false removes the
            // date from layout in this mode.
            helper.setGone(R.id.tv_date, false);
            TextView mTvState = helper.getView(R.id.tv_order_state);
            mTvState.setVisibility(View.VISIBLE);
            setStateBackground(bean.getState(), mTvState);

            // Target type 1 uses three labelled rows: start row shows the device place, end row
            // the start date, and the extra row, made visible, the end date. Any other type shows
            // only start and end dates and hides the extra row.
            if (bean.getTarget_type() == 1) {
                //设备
                mTvObj.setText(R.string.wb_order_device_name);
                helper.setText(R.id.tv_time_start, "设备位置：");
                helper.setText(R.id.tv_time_end, R.string.wb_list_time_start);
                helper.setText(R.id.tv_more, R.string.wb_list_time_finish);
                helper.setGone(R.id.tv_more, true);
                helper.setGone(R.id.tv_more_des, true);
                helper.setText(R.id.tv_time_start_des, bean.getDevice_place());
                helper.setText(R.id.tv_time_end_des, bean.getStart_date());
                helper.setText(R.id.tv_more_des, bean.getEnd_date());
            } else {
                mTvObj.setText(R.string.wb_maintenance_place);
                helper.setText(R.id.tv_time_start, R.string.wb_list_time_start);
                helper.setText(R.id.tv_time_end, R.string.wb_list_time_finish);
                helper.setGone(R.id.tv_more, false);
                helper.setGone(R.id.tv_more_des, false);
                helper.setText(R.id.tv_time_start_des, bean.getStart_date());
                helper.setText(R.id.tv_time_end_des, bean.getEnd_date());

            }


            imgTimeOut.setVisibility(bean.getTimeout() == 1 ? View.VISIBLE : View.GONE);
            TextView mTvName = helper.getView(R.id.tv_order_name);
            // mTvStateWidth is measured from the timeout image and mTvDateWidth from the state
            // label. Example: screen 1080px, image 48px, label 120px, 50dp = 150px gives
            // 1080-48-120-150 = 762px when timed out, otherwise 912px.
            int mTvStateWidth = SizeUtils.getMeasuredWidth(imgTimeOut);
            int mTvDateWidth = SizeUtils.getMeasuredWidth(mTvState);
            if (bean.getTimeout() == 1) {
                mTvName.setMaxWidth(ScreenUtils.getAppScreenWidth() - mTvStateWidth - mTvDateWidth - ConvertUtils.dp2px(50));
            } else {
                mTvName.setMaxWidth(ScreenUtils.getAppScreenWidth() - mTvDateWidth - ConvertUtils.dp2px(50));
            }
        } else if (mode == 2 || mode == 4) {
            // Modes 2 and 4 show task rows with dates, department, type and system names, and an
            // order count in tv_order.
            helper.setText(R.id.tv_time_start_des, bean.getStart_date());
            helper.setText(R.id.tv_time_end_des, bean.getEnd_date());
            helper.setText(R.id.tv_order_name, bean.getTask_name());
            helper.setText(R.id.tv_major_des, bean.getDepartment_name());

            helper.setText(R.id.tv_place_des, bean.getTend_type_name());
            helper.setText(R.id.tv_system_des, bean.getDevice_system_name());
            // Mode 4 passes both counts as one argument, e.g. order_num 3 and tend_order_num 5
            // give "（3/5）" to the wb_list_order_num format; mode 2 passes order_num alone.
            if (mode == 4)
                helper.setText(R.id.tv_order, mContext.getString(R.string.wb_list_order_num, "（" + bean.getOrder_num() + "/" + bean.getTend_order_num() + "）"));
            else
                helper.setText(R.id.tv_order, mContext.getString(R.string.wb_list_order_num, bean.getOrder_num()));

            //超时标志
            ImageView imgTimeOutFlag = helper.getView(R.id.iv_timeout);
            // In these modes the flag follows timeout_state, whereas mode 1 reads timeout.
            imgTimeOutFlag.setVisibility(bean.getTimeout_state() == 1 ? View.VISIBLE : View.GONE);
            int mTimeOut = SizeUtils.getMeasuredWidth(imgTimeOutFlag);
            TextView mTvName = helper.getView(R.id.tv_order_name);
            TextView mTvOrder = helper.getView(R.id.tv_order);
            // The order label's width is always subtracted; the flag's width only when
            // timeout_state is 1.
            if (bean.getTimeout_state() == 1) {
                mTvName.setMaxWidth(ScreenUtils.getAppScreenWidth() - mTimeOut - SizeUtils.getMeasuredWidth(mTvOrder) - ConvertUtils.dp2px(50));
            } else {
                mTvName.setMaxWidth(ScreenUtils.getAppScreenWidth() - SizeUtils.getMeasuredWidth(mTvOrder) - ConvertUtils.dp2px(50));
            }
        } else {
            // Any other mode shows the assignment date in tv_date and a label in tv_state styled
            // by label id; the target-type handling matches mode 1.
            helper.setText(R.id.tv_order_name, bean.getOrder_name());
            helper.setText(R.id.tv_major_des, bean.getTend_type_name());
            helper.setText(R.id.tv_place_des, bean.getInfo());
            helper.setText(R.id.tv_date, bean.getAssign_order_date());
            if (bean.getTarget_type() == 1) {
                //设备
                mTvObj.setText(R.string.wb_order_device_name);
                helper.setText(R.id.tv_time_start, "设备位置：");
                helper.setText(R.id.tv_time_end, R.string.wb_list_time_start);
                helper.setText(R.id.tv_more, R.string.wb_list_time_finish);
                helper.setGone(R.id.tv_more, true);
                helper.setGone(R.id.tv_more_des, true);
                helper.setText(R.id.tv_time_start_des, bean.getDevice_place());
                helper.setText(R.id.tv_time_end_des, bean.getStart_date());
                helper.setText(R.id.tv_more_des, bean.getEnd_date());
            } else {
                mTvObj.setText(R.string.wb_maintenance_place);
                helper.setText(R.id.tv_time_start, R.string.wb_list_time_start);
                helper.setText(R.id.tv_time_end, R.string.wb_list_time_finish);
                helper.setGone(R.id.tv_more, false);
                helper.setGone(R.id.tv_more_des, false);
                helper.setText(R.id.tv_time_start_des, bean.getStart_date());
                helper.setText(R.id.tv_time_end_des, bean.getEnd_date());

            }


            TextView mTvState = helper.getView(R.id.tv_state);
            mTvState.setText(bean.getLabel_name());
            // The cast assumes tv_state sits in a ConstraintLayout, otherwise ClassCastException;
            // the 12dp right margin is reapplied on every bind.
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) mTvState.getLayoutParams();
            lp.rightMargin = SizeUtils.dp2px(12);
            mTvState.setLayoutParams(lp);
            setLabelStyle(bean.getLabel_id(), mTvState);
            TextView mTvName = helper.getView(R.id.tv_order_name);
            TextView mTvDate = helper.getView(R.id.tv_date);
            int mTvDateWidth = SizeUtils.getMeasuredWidth(mTvDate);
            // Only the date width and 50dp are subtracted, e.g. 1080 - 200 - 150 = 730px for a
            // 200px date at 3x density; the label's width is not.
            mTvName.setMaxWidth(ScreenUtils.getAppScreenWidth() - mTvDateWidth - ConvertUtils.dp2px(50));

        }


    }


}
