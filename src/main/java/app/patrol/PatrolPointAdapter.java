/*
 * Binds one row per patrol point of a task, filling its two-digit order number, name, state badge,
 * type tag and the fields that belong to that type. check_state decides the badge and whether the
 * "view content" button shows, and is_device decides whether device, place or point-space details
 * fill the row. Taps on three controls go to a PointClickListener with the row's current adapter
 * position, so addOnClickListener must be called before any row can be tapped, because the
 * handlers call the listener without a null check.
 */
package app.patrol;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.uf.commonlibrary.ui.entity.PartrolDetailEntity;
import com.uf.patrol.R;

import java.util.List;

import app.util.DrawableUtils;
import androidx.core.content.ContextCompat;

public class PatrolPointAdapter extends BaseQuickAdapter {

    private String label;
    private int mode;

    public PatrolPointAdapter(int layoutResId, List<PartrolDetailEntity.DataEntity.OptTaskConEntity.PointListsEntity> data, int mode, String label) {
        super(layoutResId, data);
        this.label = label;
        this.mode = mode;
    }

    /**
     * Stays null until addOnClickListener is called.
     */
    private PointClickListener listener;

    public void addOnClickListener(PointClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(final BaseViewHolder helper, Object o) {
        bindPointItem(helper, (PartrolDetailEntity.DataEntity.OptTaskConEntity.PointListsEntity) o);
    }

    protected void bindPointItem(BaseViewHolder helper, final PartrolDetailEntity.DataEntity.OptTaskConEntity.PointListsEntity entity) {
        String str;
        // Sort values below 10 get a leading zero: 7 becomes "07" while 12 stays "12".
        if (entity.getSort() < 10) {
            str = "0" + entity.getSort();
        } else {
            str = entity.getSort() + "";
        }
        helper.setText(R.id.tv_order, str);
        helper.setText(R.id.tv_point_name, entity.getPoint_name());
        TextView tvMiss = helper.getView(R.id.tv_miss);
        // State 5 shows a red "漏检" badge, state 4 a yellow "异常" badge drawn with a white fill and
        // a matching stroke, and any other state hides the badge.
        if (entity.getCheck_state() == 5) {
            tvMiss.setText("漏检");
            tvMiss.setTextColor(ContextCompat.getColor(mContext, R.color.color_ff5b34));
            tvMiss.setBackground(DrawableUtils.getRoundStrokeDrawable(mContext,
                    R.color.white, R.color.color_ff5b34, 2, 0.75f));
            tvMiss.setVisibility(View.VISIBLE);
        } else if (entity.getCheck_state() == 4) {
            tvMiss.setText("异常");
            tvMiss.setTextColor(ContextCompat.getColor(mContext, R.color.list_state_yellow));
            tvMiss.setBackground(DrawableUtils.getRoundStrokeDrawable(mContext,
                    R.color.white, R.color.list_state_yellow, 2, 0.75f));
            tvMiss.setVisibility(View.VISIBLE);
        } else {
            tvMiss.setVisibility(View.GONE);
        }
        // In this library setGone(id, true) makes the view visible, so the "查看作业内容" button appears
        // only for states 3 and 4 and is removed for all others.
        if (entity.getCheck_state() == 3 || entity.getCheck_state() == 4) {
            helper.setGone(R.id.tv_begin, true);
            helper.setTextColor(R.id.tv_begin, ContextCompat.getColor(mContext, R.color.tab_color_blue));
            helper.setText(R.id.tv_begin, "查看作业内容");
        } else {
            helper.setGone(R.id.tv_begin, false);
        }

        // Type 1 shows device name, code and location and needs point_device_info; type 2 shows
        // only location; every other value shows the point-space name and description and needs
        // point_space_info, each getter chain failing on a null info object.
        if (entity.getIs_device() == 1) { //设备
            helper.setText(R.id.tv_status, mContext.getString(R.string.device));
            helper.setTextColor(R.id.tv_status, ContextCompat.getColor(mContext, R.color.list_state_orange));
            helper.setBackgroundRes(R.id.tv_status, R.drawable.shape_rectangle_bg_orange);
            helper.setText(R.id.tv_device_name, entity.getPoint_device_info().getName());
            helper.setGone(R.id.ll_device_name, true);
            helper.setText(R.id.tv_device_code, entity.getPoint_device_info().getCode_number());
            helper.setGone(R.id.ll_device_code, true);
            helper.setGone(R.id.ll_location, true);
            helper.setGone(R.id.ll_point_describe, false);
            helper.setText(R.id.tv_location, entity.getPoint_place_name());
        } else if (entity.getIs_device() == 2) { //场所
            helper.setGone(R.id.ll_device_name, false);
            helper.setGone(R.id.ll_device_code, false);
            helper.setGone(R.id.ll_point_describe, false);
            helper.setText(R.id.tv_status, mContext.getString(R.string.place));
            helper.setTextColor(R.id.tv_status, ContextCompat.getColor(mContext, R.color.list_state_green));
            helper.setBackgroundRes(R.id.tv_status, R.drawable.shape_rectangle_bg_green);
            helper.setText(R.id.tv_key_location, "位置：");
            helper.setGone(R.id.ll_location, true);
            helper.setText(R.id.tv_location, entity.getPoint_place_name());
        } else {
            helper.setGone(R.id.ll_device_name, true);
            helper.setGone(R.id.ll_device_code, false);
            helper.setGone(R.id.ll_location, false);
            helper.setGone(R.id.ll_point_describe, true);
            helper.setText(R.id.tv_key2, "点位名称：");
            helper.setText(R.id.tv_status, mContext.getString(R.string.point));
            helper.setTextColor(R.id.tv_status, ContextCompat.getColor(mContext, R.color.list_state_yellow));
            helper.setBackgroundRes(R.id.tv_status, R.drawable.shape_rectangle_bg_yellow);
            helper.setText(R.id.tv_device_name, entity.getPoint_space_info().getName());
            helper.setText(R.id.tv_point_describe, entity.getPoint_space_info().getDesc());
        }

        // Handlers are rebound on every bind and read getAdapterPosition at tap time, so the
        // listener gets the row's current position, or RecyclerView.NO_POSITION if the row is
        // being removed.
        helper.setOnClickListener(R.id.tv_repair, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onRepairClick(helper.getAdapterPosition());
            }
        });

        helper.setOnClickListener(R.id.rl_begin, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onBeginClick(helper.getAdapterPosition());
            }
        });
        helper.setOnClickListener(R.id.tv_click_check, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check tap is forwarded only when operating conditions exist, is_have equals
                // 1 and their content is non-empty; otherwise it is ignored.
                if (entity.getOperating_conditions_json() != null) {
                    if (entity.getOperating_conditions_json().getIs_have() == 1) {
                        if (!TextUtils.isEmpty(entity.getOperating_conditions_json().getContent())) {
                            listener.onClick(helper.getAdapterPosition());
                        }
                    }
                }
            }
        });

    }


    /**
     * Each callback receives the adapter position of the tapped row, not the point's sort number.
     */
    public interface PointClickListener {
        void onRepairClick(int pos);

        void onClick(int pos);

        void onBeginClick(int pos);
    }

}
