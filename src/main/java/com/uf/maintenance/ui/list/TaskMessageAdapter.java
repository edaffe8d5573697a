/*
 * Binds the maintenance task list. Each item is either an order row (view type 0) or a header row
 * (any other type; type 1 is registered) that shows counts, a position selector and an exit-search
 * button. bindItem picks the branch from the holder's view type, and the order branch also limits
 * the name width so the timeout icon, state label and checkbox fit beside it. The fields type and
 * searching are read only while binding, so rows already on screen change only once the list is
 * refreshed after setType or setSearching. Header clicks go to whichever listener is set at click
 * time.
 */
package com.uf.maintenance.ui.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.uf.maintenance.R;
import com.uf.maintenance.entity.TaskMessage;

import java.util.List;

import app.util.DrawableUtils;

/**
 * 功能描述：维保任务列表
 */
public class TaskMessageAdapter extends BaseMultiItemQuickAdapter {
    /**
     * Both listener fields are null-checked inside the click handlers, so a row bound before a
     * listener is set still reaches it once it is set.
     */
    private ExitSearchListener exitSearchListener;
    private PositionClickListener positionClickListener;
    /**
     * Decides which header control is shown: true shows the exit-search view, false shows the
     * position selector.
     */
    private boolean searching = false;
    /**
     * 1 puts order rows in multi-select mode, with the checkbox shown and the state label hidden;
     * any other value, including the default 0, shows the state label.
     */
    private int type;

    /**
     * Registers one layout per view type: 0 for order rows and 1 for the header row; each item is
     * laid out by the type it reports.
     */
    public TaskMessageAdapter(List<TaskMessage.DataEntity.OrderListsEntity> data) {
        super(data);
        addItemType(0, R.layout.wb_task_message_list);
        addItemType(1, R.layout.wb_item_task_message_num);
    }


    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Every item is cast to OrderListsEntity, so any other object in the data list throws
        // ClassCastException here.
        bindItem(helper, (TaskMessage.DataEntity.OrderListsEntity) item);
    }


    public void setExitSearchListener(ExitSearchListener listener) {
        this.exitSearchListener = listener;
    }

    public void setPositionClickListener(PositionClickListener positionClickListener) {
        this.positionClickListener = positionClickListener;
    }

    //搜索位置切换
    public void setSearching(boolean searching) {
        this.searching = searching;
    }

    public interface ExitSearchListener {
        void click();
    }

    public interface PositionClickListener {
        void positionClick();
    }

    /**
     * Any view type other than 0 falls to the default branch and is bound as a header row.
     */
    protected void bindItem(BaseViewHolder holder, TaskMessage.DataEntity.OrderListsEntity orderList) {
        switch (holder.getItemViewType()) {
            case 0:
                // 设置是否超时
                ImageView ivTimeout = holder.getView(R.id.iv_timeout);
                // Only a timeout value of exactly 1 shows the icon; any other value hides it and
                // frees its space.
                ivTimeout.setVisibility(orderList.getTimeout() == 1 ? View.VISIBLE : View.GONE);

                // 获取名称和状态控件
                TextView tvMaintenanceName = holder.getView(R.id.tv_order_name);
                TextView tvTaskState = holder.getView(R.id.tv_state);
                // Same view as tvTaskState, looked up again from tv_state; below it is used only
                // to measure the label's width.
                TextView dataHolder = holder.getView(R.id.tv_state);

                //设置维保名称
                holder.setText(R.id.tv_order_name, orderList.getOrder_name());

                //维保工单
                holder.setText(R.id.tv_major_des, orderList.getOrderid());
                //维保对象
                holder.setText(R.id.tv_obj_des, orderList.getTarget_name());

                TextView tvDeviceHolder = holder.getView(R.id.tv_device);
                TextView deviceHolder = holder.getView(R.id.tv_device_des);
                //设备编号
                if (!"".equals(orderList.getDevice_name())) {
                    tvDeviceHolder.setVisibility(View.VISIBLE);
                    deviceHolder.setVisibility(View.VISIBLE);
                    holder.setText(R.id.tv_device_des, orderList.getDevice_name());
                    holder.setText(R.id.tv_place, mContext.getString(R.string.device_location));
                } else {
                    tvDeviceHolder.setVisibility(View.GONE);
                    deviceHolder.setVisibility(View.GONE);
                    holder.setText(R.id.tv_place, "维保位置：");
                }

                // 设置维保的位置
                holder.setText(R.id.tv_place_des, orderList.getTrue_place_name());

                // 设置维保的任务状态
                tvTaskState.setText(orderList.getState_name());
                // getState must not be null, because setStateBackground switches on the string and
                // a switch on null throws NullPointerException.
                setStateBackground(orderList.getState(), holder.getView(R.id.tv_state));

                // 设置tvMaintenanceName的最大宽度
                int timeoutWidth = SizeUtils.getMeasuredWidth(ivTimeout);
                // Measured after the state text is set, so the width reflects the current label.
                int dataTaskState = SizeUtils.getMeasuredWidth(dataHolder);
                int checkboxWidth = 0;


                if (type == 1) {
                    ImageView checkView = holder.getView(R.id.iv_is_selected);
                    checkView.setVisibility(View.VISIBLE);
                    tvTaskState.setVisibility(View.GONE);
                    if (!orderList.isSelected()) {
                        checkView.setImageResource(R.mipmap.ic_multiple_unchecked);
                    } else {
                        checkView.setImageResource(R.mipmap.ic_multiple_checked);
                    }
                    // The checkbox is measured only in multi-select mode; otherwise checkboxWidth
                    // stays 0 and takes no room from the name.
                    checkboxWidth = SizeUtils.getMeasuredWidth(checkView);
                } else {
                    holder.getView(R.id.iv_is_selected).setVisibility(View.GONE);
                    tvTaskState.setVisibility(View.VISIBLE);
                }
                // Example: an app screen width of 1080 px, no timeout, a 200 px state label and no
                // checkbox give 1080 - 200 - 0 = 880; a 60 px timeout icon would make it 820.
                int maxWidth;
                // 设置tvMaintenanceName的最大宽度
                if (orderList.getTimeout() == 1) {
                    // 需要减去iconTimeout的宽度和taskState的宽度
                    maxWidth = ScreenUtils.getAppScreenWidth() - timeoutWidth - dataTaskState - checkboxWidth;
                } else {
                    // 需要减去taskState的宽度
                    maxWidth = ScreenUtils.getAppScreenWidth() - dataTaskState - checkboxWidth;
                }


                // A further 50 dp comes off; at 3 px per dp that is 150 px, so 880 becomes 730.
                tvMaintenanceName.setMaxWidth(maxWidth - ConvertUtils.dp2px(50));

                break;
            default:
                // getFreeNum and getOrderNum are passed as the first and second format arguments
                // of the count string.
                holder.setText(R.id.tv_order_num, mContext.getString(R.string.wb_task_message_order_num, orderList.getFreeNum(), orderList.getOrderNum()));
                TextView tvPosition = holder.getView(R.id.tv_position);
                // Puts the down arrow on the right by resource id, with no left, top or bottom
                // drawable.
                tvPosition.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.filter_arrow_down, 0);
                tvPosition.setText(orderList.getTempPositionName());
                // A new click listener is set on every bind, replacing the one left from the
                // holder's previous item.
                tvPosition.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (positionClickListener != null) {
                            positionClickListener.positionClick();
                        }
                    }
                });
                View viewHolder = holder.getView(R.id.tv_exit_search);
                // Only one of the two controls is visible at a time, and the exit-search click
                // listener is attached only while searching.
                if (searching) {
                    viewHolder.setVisibility(View.VISIBLE);
                    tvPosition.setVisibility(View.GONE);
                    viewHolder.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (exitSearchListener != null) {
                                exitSearchListener.click();
                            }
                        }
                    });
                } else {
                    viewHolder.setVisibility(View.GONE);
                    tvPosition.setVisibility(View.VISIBLE);
                }
                break;
        }


    }


    /**
     * Takes effect only on the next bind; see the type field.
     */
    public void setType(int type) {
        this.type = type;
    }

    /**
     * Gives the state label a two-colour gradient with left corner radius 4, one colour pair per
     * group: "1"; "2" to "5"; "6" and "7"; "9". Any other value, such as "8", leaves the label's
     * current background unchanged.
     */
    private void setStateBackground(String state, TextView textView) {
        switch (state) {
            case "1":
                textView.setBackground(DrawableUtils.getGradientDrawableLeftRadius(textView.getContext(), R.color.color_ffa500, R.color.color_ffc65d, 4));
                break;
            case "2":
            case "3":
            case "4":
            case "5":
                textView.setBackground(DrawableUtils.getGradientDrawableLeftRadius(textView.getContext(), R.color.tab_color_blue, R.color.color_3484ff, 4));
                break;
            case "6":
            case "7":
                textView.setBackground(DrawableUtils.getGradientDrawableLeftRadius(textView.getContext(), R.color.color_ff5b34, R.color.color_ff8264, 4));
                break;
            case "9":
                textView.setBackground(DrawableUtils.getGradientDrawableLeftRadius(textView.getContext(), R.color.color_9699A2, R.color.color_c6c9d1, 4));
                break;
            default:
                break;
        }
    }

}
