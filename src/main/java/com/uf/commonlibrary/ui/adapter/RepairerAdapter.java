/*
 * Binds each ChooseRepairerEntity.DataEntity to a row through BaseQuickAdapter, which calls
 * convert for every item it shows. The row shows a loaded avatar or the first character of the
 * name, then the name and department. It also shows a workload badge that isFree turns into either
 * a free label or an order count, plus a selected mark. The badge is hidden when sourceActivity
 * equals one of five fixed screen names.
 */
package com.uf.commonlibrary.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.uf.commonlibrary.R;
import com.uf.commonlibrary.ui.entity.ChooseRepairerEntity;
import com.uf.commonlibrary.widget.NiceImageView;

import java.util.List;

import androidx.core.content.ContextCompat;
import imageloader.GlideManager;
import app.util.DrawableUtils;

/**
 * 描述　: 维修人的适配器
 */
public class RepairerAdapter extends BaseQuickAdapter<ChooseRepairerEntity.DataEntity, BaseViewHolder> {
    /**
     * Compared with equals on each bind, so it must not be null.
     */
    private String sourceActivity;

    public RepairerAdapter(@LayoutRes int layoutResId, @Nullable List<ChooseRepairerEntity.DataEntity> data, String sourceActivity) {
        super(layoutResId, data);
        this.sourceActivity = sourceActivity;
    }

    @Override
    protected void convert(BaseViewHolder helper, ChooseRepairerEntity.DataEntity item) {
        // convertEntity is protected, so a subclass can change how rows are bound by overriding
        // it.
        convertEntity(helper, item);
    }

    protected void convertEntity(BaseViewHolder helper, ChooseRepairerEntity.DataEntity item) {
        NiceImageView iv_head = helper.getView(R.id.iv_head);
        TextView iv_man_type_head = helper.getView(R.id.iv_man_type_head);

        if (!TextUtils.isEmpty(item.getHead_pic())) {
            // INVISIBLE rather than GONE keeps the hidden view's space in the row.
            iv_man_type_head.setVisibility(View.INVISIBLE);
            iv_head.setVisibility(View.VISIBLE);

            //加载头像
            GlideManager.with(Utils.getApp())
                    .url(item.getHead_pic())
                    .placeholder(R.mipmap.placeholder_head)
                    .into(iv_head);
        } else {
            iv_man_type_head.setVisibility(View.VISIBLE);
            iv_head.setVisibility(View.INVISIBLE);
            if (!TextUtils.isEmpty(item.getName())) {
                // The initial is the name's first char, e.g. "Zhang" gives "Z"; the isEmpty check
                // keeps substring from throwing on an empty name.
                iv_man_type_head.setText(item.getName().substring(0, 1));
            } else {
                // Cleared explicitly so a recycled row does not keep a previous person's initial.
                iv_man_type_head.setText("");
            }
        }

        //设置姓名
        helper.setText(R.id.tv_man_type_name, item.getName());
        //设置维修单位
        helper.setText(R.id.tv_man_type_department, item.getDepartment_name());
        //设置工单个数
        TextView tv_status = helper.getView(R.id.tv_status);

        // workorder_num is a string. Null or any value parsing to 0 shows "空闲". "3" shows "3单". An
        // empty or non-numeric value also shows "空闲".
        if (isFree(item.getWorkorder_num())) {
            tv_status.setTextColor(ContextCompat.getColor(mContext, R.color.is_free_green));
            tv_status.setBackground(DrawableUtils.getRoundDrawable(mContext, R.color.is_free_green_bg, 1));
            tv_status.setText("空闲");
        } else {
            tv_status.setTextColor(ContextCompat.getColor(mContext, R.color.is_free_yellow));
            tv_status.setBackground(DrawableUtils.getRoundDrawable(mContext, R.color.is_free_yellow_bg, 1));
            tv_status.setText(item.getWorkorder_num() + "单");
        }

        //当前页面为审批详情时,隐藏状态
        if (sourceActivity.equals("ApprovalDetailActivity") ||
                sourceActivity.equals("SelectApprovalDetailActivity") ||
                sourceActivity.equals("SelectApprovalActivity") ||
                sourceActivity.equals("OpenNoticeActivity1") ||
                sourceActivity.equals("OpenNoticeActivity2")) {
            // Names match exactly and case-sensitively; any other value, e.g. "OrderListActivity",
            // keeps the badge visible.
            tv_status.setVisibility(View.GONE);
        } else {
            tv_status.setVisibility(View.VISIBLE);
        }

        //设置选择
        helper.itemView.setSelected(item.isSelected());
        // Selection is shown twice: as the item view's selected state and as the checked or
        // unchecked icon.
        helper.getView(R.id.iv_is_selected).setBackgroundResource(item.isSelected() ? R.mipmap.ic_multiple_checked : R.mipmap.ic_multiple_unchecked);
    }

    private static boolean isFree(String num) {
        if (num == null) {
            return true;
        }
        try {
            // parseInt rejects surrounding spaces, so " 3" throws and counts as free; "-0" parses
            // to 0 and is free too.
            return Integer.parseInt(num) == 0;
        } catch (NumberFormatException e) {
            return true;
        }
    }
}
