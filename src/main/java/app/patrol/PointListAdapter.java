/*
 * Recycler adapter for the points of a patrol task. Each row shows a two-digit order number, the
 * point name, a check-state tag and time, an operating-conditions link, a device, place or point
 * badge with its details, and an action button. The button's text, colour and visibility depend on
 * check state, mode, list type and whether the stored user id matches the one passed in.
 * BaseQuickAdapter calls convert for each row, which delegates to bindPoint. Clicks on the repair,
 * action and conditions views are forwarded by adapter position to the single PointActionListener
 * given to addOnClickListener.
 */
package app.patrol;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.uf.commonlibrary.ui.entity.PartrolDetailEntity;
import com.uf.patrol.R;

import java.util.List;

import app.routing.ArouterNavigator;
import app.util.DrawableUtils;

public class PointListAdapter extends BaseQuickAdapter<PartrolDetailEntity.DataEntity.OptTaskConEntity.PointListsEntity, BaseViewHolder> {
    /**
     * When this is 2, a row in check state 2 can get the blue action colour only at adapter
     * position 0.
     */
    private int listType;
    /**
     * This is compared with "1". That value, like check state 1, puts each row's action button
     * into its grey check-in look.
     */
    private String mode;
    /**
     * This stays null until addOnClickListener is called, and each click handler below
     * dereferences it, so it must be set before any row is tapped.
     */
    private PointActionListener listener;
    /**
     * This is compared with the "user_id" stored in the "clean_info" preferences. It must be
     * non-null because equals is called on it.
     */
    private String currentUserId;


    public PointListAdapter(int layoutResId, @Nullable List<PartrolDetailEntity.DataEntity.OptTaskConEntity.PointListsEntity> data, int listType, String mode, String currentUserId) {
        super(layoutResId, data);
        this.mode = mode;
        this.listType = listType;
        this.currentUserId = currentUserId;
    }

    /**
     * Only one listener is held, so a later call replaces the earlier one.
     */
    public void addOnClickListener(PointActionListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, PartrolDetailEntity.DataEntity.OptTaskConEntity.PointListsEntity item) {
        bindPoint(helper, item);
    }

    protected void bindPoint(BaseViewHolder helper, PartrolDetailEntity.DataEntity.OptTaskConEntity.PointListsEntity item) {
        // Single digits are zero-padded: sort 7 shows "07", while sort 12 shows "12".
        if (item.getSort() < 10) {
            String order = "0" + item.getSort();
            helper.setText(R.id.tv_order, order);
        } else {
            helper.setText(R.id.tv_order, item.getSort() + "");
        }
        helper.setText(R.id.tv_point_name, item.getPoint_name());
        TextView tvMiss = helper.getView(R.id.tv_miss);
        // State 5 tags the point as missed in red and hides the time row. State 4 tags it as
        // abnormal in yellow and shows the check time. State 3 only shows the time, and any other
        // state hides both. The tv_miss visibility set here is overridden further down, where it
        // ends up visible only for state 5 outside mode "1".
        if (item.getCheck_state() == 5) {
            tvMiss.setText("漏检");
            tvMiss.setTextColor(ContextCompat.getColor(mContext, R.color.color_ff5b34));
            tvMiss.setBackground(DrawableUtils.getRoundStrokeDrawable(mContext, R.color.white, R.color.color_ff5b34, 2, 0.75f));
            tvMiss.setVisibility(View.VISIBLE);
            helper.setGone(R.id.ll_point_time, false);
        } else if (item.getCheck_state() == 4) {
            tvMiss.setText("异常");
            tvMiss.setTextColor(ContextCompat.getColor(mContext, R.color.list_state_yellow));
            tvMiss.setBackground(DrawableUtils.getRoundStrokeDrawable(mContext, R.color.white, R.color.list_state_yellow, 2, 0.75f));
            tvMiss.setVisibility(View.VISIBLE);
            helper.setGone(R.id.ll_point_time, true);
            helper.setText(R.id.tv_point_time, item.getCheck_time_name());
        } else if (item.getCheck_state() == 3) {
            helper.setGone(R.id.ll_point_time, true);
            helper.setText(R.id.tv_point_time, item.getCheck_time_name());
        } else {
            tvMiss.setVisibility(View.GONE);
            helper.setGone(R.id.ll_point_time, false);
        }
        // Conditions count as present only when the object exists, is_have is 1 and content is
        // non-empty, and the same test gates the click below. An is_checked value of 1 adds the
        // must-read suffix.
        if (item.getOperating_conditions_json() != null && item.getOperating_conditions_json().getIs_have() == 1 && !TextUtils.isEmpty(item.getOperating_conditions_json().getContent())) {
            if (item.getOperating_conditions_json().getIs_checked() == 1) {
                helper.setText(R.id.tv_click_check, mContext.getString(R.string.patrol_click_check) + "(" + mContext.getString(R.string.must_read) + ")");
            } else {
                helper.setText(R.id.tv_click_check, mContext.getString(R.string.patrol_click_check));
            }
            helper.setTextColor(R.id.tv_click_check, ContextCompat.getColor(mContext, R.color.tab_color_blue));
        } else {
            helper.setText(R.id.tv_click_check, R.string.nothing);
            helper.setTextColor(R.id.tv_click_check, ContextCompat.getColor(mContext, R.color.home_item_text1));
        }
        // An is_device value of 1 means a device, 2 a place, and any other value a plain point.
        // The first branch needs a non-null point_device_info and the last needs a non-null
        // point_space_info, or the getter chain throws NullPointerException.
        if (item.getIs_device() == 1) {
            helper.setText(R.id.tv_status, mContext.getString(R.string.device));
            helper.setTextColor(R.id.tv_status, ContextCompat.getColor(mContext, R.color.list_state_orange));
            helper.setBackgroundRes(R.id.tv_status, R.drawable.shape_rectangle_bg_orange);
            helper.setText(R.id.tv_device_name, item.getPoint_device_info().getName());
            helper.setTextColor(R.id.tv_device_name, ContextCompat.getColor(mContext, R.color.tab_color_blue));
            helper.setGone(R.id.ll_device_name, true);
            helper.setText(R.id.tv_device_code, item.getPoint_device_info().getCode_number());
            helper.setGone(R.id.ll_device_code, true);
            helper.setGone(R.id.ll_point_describe, false);
            helper.setGone(R.id.ll_location, true);
            helper.setText(R.id.tv_location, item.getPoint_place_name());
            TextView tvDeviceName = helper.getView(R.id.tv_device_name);
            tvDeviceName.setClickable(true);
            // The device id is read from the item captured at bind time when the user taps, and it
            // is sent in a Bundle with the device detail route.
            tvDeviceName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", item.getPoint_device_info().getId());
                    ArouterNavigator.navigation("/device/DeviceDetailActivity", bundle);
                }
            });
        } else if (item.getIs_device() == 2) {
            helper.setGone(R.id.ll_device_name, false);
            helper.setGone(R.id.ll_device_code, false);
            helper.setGone(R.id.ll_point_describe, false);
            helper.setText(R.id.tv_status, mContext.getString(R.string.place));
            helper.setTextColor(R.id.tv_status, ContextCompat.getColor(mContext, R.color.list_state_green));
            helper.setBackgroundRes(R.id.tv_status, R.drawable.shape_rectangle_bg_green);
            helper.setGone(R.id.ll_location, true);
            helper.setText(R.id.tv_location, item.getPoint_place_name());
        } else {
            // A recycled row may still carry the clickable name view from the device branch, so
            // clicking is turned off here.
            TextView tvDeviceName = helper.getView(R.id.tv_device_name);
            tvDeviceName.setClickable(false);
            helper.setGone(R.id.ll_device_name, true);
            helper.setGone(R.id.ll_device_code, false);
            helper.setGone(R.id.ll_location, false);
            helper.setGone(R.id.ll_point_describe, true);
            helper.setText(R.id.tv_key2, "点位名称：");
            helper.setText(R.id.tv_status, mContext.getString(R.string.point));
            helper.setTextColor(R.id.tv_status, ContextCompat.getColor(mContext, R.color.list_state_yellow));
            helper.setBackgroundRes(R.id.tv_status, R.drawable.shape_rectangle_bg_yellow);
            helper.setText(R.id.tv_device_name, item.getPoint_space_info().getName());
            helper.setTextColor(R.id.tv_device_name, ContextCompat.getColor(mContext, R.color.home_item_text1));
            helper.setText(R.id.tv_point_describe, item.getPoint_space_info().getDesc());
        }

        // The interactive layout applies only when check state is not 1 and mode is not "1".
        // Otherwise the final else shows the start button greyed, with its check-in method as the
        // label.
        if (item.getCheck_state() != 1 && !"1".equals(mode)) {
            if (item.getCheck_state() == 2) {
                helper.setGone(R.id.tv_leak_detection, false);
                helper.setGone(R.id.tv_miss, false);
                helper.setGone(R.id.rl_begin, true);
                // rbi_way picks the check-in method label: 2 means NFC, 3 means scan, and anything
                // else means manual.
                if (item.getRbi_way() == 2) {
                    helper.setText(R.id.tv_begin, mContext.getString(R.string.nfc_dot));
                } else if (item.getRbi_way() == 3) {
                    helper.setText(R.id.tv_begin, mContext.getString(R.string.scan_dot));
                } else {
                    helper.setText(R.id.tv_begin, mContext.getString(R.string.manual_dot));
                }
                // Blue marks the button as usable. It needs the stored user id to match
                // currentUserId, and with listType 2 the row must also be first. Example: listType
                // 2, matching user and position 1 gives grey. The position is the one at bind
                // time.
                if (listType == 2) {
                    if (helper.getAbsoluteAdapterPosition() == 0) {
                        if (currentUserId.equals(SPUtils.getInstance("clean_info").getString("user_id"))) {
                            helper.setTextColor(R.id.tv_begin, ContextCompat.getColor(mContext, R.color.tab_color_blue));
                        } else {
                            helper.setTextColor(R.id.tv_begin, ContextCompat.getColor(mContext, R.color.button_bg_gray));
                        }
                    } else {
                        helper.setTextColor(R.id.tv_begin, ContextCompat.getColor(mContext, R.color.button_bg_gray));
                    }
                } else {
                    if (currentUserId.equals(SPUtils.getInstance("clean_info").getString("user_id"))) {
                        helper.setTextColor(R.id.tv_begin, ContextCompat.getColor(mContext, R.color.tab_color_blue));
                    } else {
                        helper.setTextColor(R.id.tv_begin, ContextCompat.getColor(mContext, R.color.button_bg_gray));
                    }
                }
            } else if (item.getCheck_state() == 5) {
                helper.setGone(R.id.tv_leak_detection, false);
                helper.setGone(R.id.tv_miss, true);
                helper.setGone(R.id.rl_begin, false);
            } else if (item.getCheck_state() == 3 || item.getCheck_state() == 4) {
                helper.setGone(R.id.tv_leak_detection, false);
                helper.setGone(R.id.tv_miss, false);
                helper.setGone(R.id.rl_begin, true);
                helper.setTextColor(R.id.tv_begin, ContextCompat.getColor(mContext, R.color.tab_color_blue));
                helper.setText(R.id.tv_begin, "查看作业内容");
            } else {
                // Remaining states, such as 0 or values above 5, show a grey pending-upload button
                // if the item was saved offline, and hide the button otherwise.
                if (item.isoffline()) {
                    helper.setText(R.id.tv_begin, mContext.getString(R.string.patrol_wait_upload));
                    helper.setGone(R.id.rl_begin, true);
                    helper.setTextColor(R.id.tv_begin, ContextCompat.getColor(mContext, R.color.button_bg_gray));
                } else {
                    helper.setGone(R.id.rl_begin, false);
                }
                helper.setGone(R.id.tv_leak_detection, false);
                helper.setGone(R.id.tv_miss, false);
            }
        } else {
            helper.setGone(R.id.tv_leak_detection, false);
            helper.setGone(R.id.tv_miss, false);
            helper.setGone(R.id.rl_begin, true);
            if (item.getRbi_way() == 2) {
                helper.setText(R.id.tv_begin, mContext.getString(R.string.nfc_dot));
            } else if (item.getRbi_way() == 3) {
                helper.setText(R.id.tv_begin, mContext.getString(R.string.scan_dot));
            } else {
                helper.setText(R.id.tv_begin, mContext.getString(R.string.manual_dot));
            }
            helper.setTextColor(R.id.tv_begin, ContextCompat.getColor(mContext, R.color.button_bg_gray));
        }

        // Positions are read at click time rather than bind time, so they follow moves.
        // getAbsoluteAdapterPosition returns NO_POSITION (-1) if the row is no longer bound.
        helper.setOnClickListener(R.id.tv_repair, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onRepairClick(helper.getAbsoluteAdapterPosition());
            }
        });

        helper.setOnClickListener(R.id.tv_begin, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // States 3 and 4 always forward the click. For the rest, the click is forwarded
                // only when the stored user id matches, whatever the listType, the position or the
                // button's colour.
                if (item.getCheck_state() == 3 || item.getCheck_state() == 4) {
                    listener.onBeginClick(helper.getAbsoluteAdapterPosition());
                } else {
                    if (currentUserId.equals(SPUtils.getInstance("clean_info").getString("user_id"))) {
                        listener.onBeginClick(helper.getAbsoluteAdapterPosition());
                    }
                }

            }
        });

        helper.setOnClickListener(R.id.tv_click_check, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This repeats the bind-time test, reading fresh from the item, so a row showing
                // the nothing text does not forward the tap.
                if (item.getOperating_conditions_json() != null && item.getOperating_conditions_json().getIs_have() == 1 && !TextUtils.isEmpty(item.getOperating_conditions_json().getContent())) {
                    listener.onClick(helper.getAbsoluteAdapterPosition());
                }
            }
        });
    }

    /**
     * Each method receives the adapter position of the clicked row, taken when the tap happens.
     */
    public interface PointActionListener {
        void onClick(int position);

        void onBeginClick(int position);

        void onRepairClick(int position);
    }
}
