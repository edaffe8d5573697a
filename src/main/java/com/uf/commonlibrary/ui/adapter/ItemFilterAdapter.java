/*
 * Shows filter chips and, in MULTIPLE mode, toggles the clicked chip's selected flag. In other
 * modes a click changes no flag and only refreshes. renderItem picks the blue or gray style from
 * each item's flag. When not expanded, the count is fixed at three.
 */
package com.uf.commonlibrary.ui.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.uf.commonlibrary.R;
import com.uf.commonlibrary.SelectType;
import com.uf.commonlibrary.bean.ItemFilter;

import java.util.List;

/**
 * des:条目过滤器
 */
public class ItemFilterAdapter extends BaseQuickAdapter<ItemFilter, BaseViewHolder> {

    private SelectType selectType;
    /**
     * Starts true. No shown method changes it, so the full count is reported.
     */
    private boolean expanded = true;


    public ItemFilterAdapter(int layoutResId, @Nullable List<ItemFilter> data, SelectType selectType) {
        super(layoutResId, data);
        this.selectType = selectType;
    }


    @Override
    protected void convert(BaseViewHolder helper, ItemFilter item) {
        renderItem(helper, item);
    }


    @Override
    public int getItemCount() {
        if (expanded) {
            return super.getItemCount();
        } else {
            // Reports exactly three, whatever the list size.
            return 3;
        }
    }


    @Override
    public void setOnItemClick(View v, int position) {
        // The item-click listener runs first, so it sees the flag before the toggle below.
        super.setOnItemClick(v, position);
        ItemFilter filter = getData().get(position);
        // In any mode other than MULTIPLE, no flag is changed here.
        if (selectType == SelectType.MULTIPLE) {
            //多选逻辑
            //未选中
            if (!filter.isSelected()) {
                filter.setSelected(true);
            } else {
                filter.setSelected(false);
            }
        }
        // Rebinds every row so the toggled chip's style updates.
        notifyDataSetChanged();
    }

    protected void renderItem(BaseViewHolder helper, ItemFilter item) {
        TextView tv = helper.getView(R.id.tv_name);
        RelativeLayout rl = helper.getView(R.id.rl_name);
        helper.setText(R.id.tv_name, item.getName());

        // Style comes only from the item's own flag, so whatever sets the flags decides what
        // shows.
        if (item.isSelected()) {
            rl.setBackgroundResource(R.drawable.shape_rectangle_blue_blue);
            tv.setTextColor(ContextCompat.getColor(helper.itemView.getContext(), R.color.tab_color_blue));
        } else {
            rl.setBackgroundResource(R.drawable.shape_rectangle_gray_white);
            tv.setTextColor(ContextCompat.getColor(helper.itemView.getContext(), R.color.home_item_text1));
        }

    }

}
