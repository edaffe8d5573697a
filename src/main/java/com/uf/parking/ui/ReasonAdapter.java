/*
 * Draws each cancellation reason as a named cell whose look follows the entity's selected flag:
 * the blue shape and blue text when selected, the gray-white shape and the regular text color
 * otherwise.
 */
package com.uf.parking.ui;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.uf.commonlibrary.R;
import com.uf.parking.entity.CommonDataEntity;

import java.util.List;

class ReasonAdapter extends BaseQuickAdapter {
     final CancelReasonActivity activity;

    ReasonAdapter(CancelReasonActivity activity, int layoutRes, List data) {
        super(layoutRes, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        // Items are cast to the reason entity, so the list passed in must hold only that type or
        // binding throws ClassCastException.
        bindReason(baseViewHolder, (CommonDataEntity.DataEntity.ReasonCancelEntity) o);
    }

    protected void bindReason(BaseViewHolder baseViewModel, CommonDataEntity.DataEntity.ReasonCancelEntity filterListEntity) {
        TextView nameText = baseViewModel.getView(R.id.tv_name);
        RelativeLayout backLayout = baseViewModel.getView(R.id.rl_name);
        nameText.setText(filterListEntity.getName());
        // Both the background and the color are set in each branch, so a recycled cell does not
        // keep the previous item's look.
        if (filterListEntity.isSelected()) {
            backLayout.setBackgroundResource(R.drawable.shape_rectangle_blue_blue);
            nameText.setTextColor(ContextCompat.getColor(baseViewModel.itemView.getContext(), R.color.tab_color_blue));
        } else {
            backLayout.setBackgroundResource(R.drawable.shape_rectangle_gray_white);
            nameText.setTextColor(ContextCompat.getColor(baseViewModel.itemView.getContext(), R.color.home_item_text1));
        }
    }

}
