/*
 * Shows filter chips that can collapse to their first three, and applies single or multiple
 * selection when a chip is clicked. In MULTIPLE mode, item 0 is exclusive: choosing it clears the
 * others, and choosing any other item clears it. Other modes keep exactly one chip selected.
 * renderItem draws the selected style and, for items with a sub-list type, a down arrow.
 */
package com.uf.commonlibrary.ui.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.uf.commonlibrary.R;
import com.uf.commonlibrary.SelectType;
import com.uf.commonlibrary.bean.ItemFilter;

import java.util.List;

/**
 * des:可折叠过滤器
 */
public class FoldableFilterAdapter extends BaseQuickAdapter<ItemFilter, BaseViewHolder> {
    private SelectType selectType;

    /**
     * Starts expanded, so every row shows until setFlod(false) is called.
     */
    private boolean expanded = true;

    public FoldableFilterAdapter(int layoutResId, @Nullable List<ItemFilter> data, SelectType selectType) {
        super(layoutResId, data);
        this.selectType = selectType;
    }

    @Override
    protected void convert(BaseViewHolder helper, ItemFilter item) {
        renderItem(helper, item);

    }

    /**
     * 选中某一个 其他不选
     *
     * @param position
     */
    private void selectSingle(int position) {
        // This never toggles: tapping the chosen item again keeps it chosen. It does not refresh
        // by itself; setOnItemClick notifies afterwards.
        for (int i = 0; i < getData().size(); i++) {
            if (i == position) {
                getData().get(i).setSelected(true);
            } else {
                getData().get(i).setSelected(false);
            }
        }
    }

    @Override
    public int getItemCount() {
        if (expanded) {
            return super.getItemCount();
        } else {
            // Collapsed reports at most three rows, never more than the full count.
            return Math.min(3, super.getItemCount());
        }
    }


    /**
     * 控制何时折叠 何时展开
     *
     * @param isflod
     */
    public void setFlod(boolean isflod) {
        // true shows every row and false collapses the list; the refresh makes the new count take
        // effect.
        if (isflod) {
            expanded = true;
        } else {
            expanded = false;
        }
        notifyDataSetChanged();
    }


    @Override
    public void setOnItemClick(View v, int position) {
        // The listener runs before the flags change below, so it sees the selection as it was
        // before this click.
        super.setOnItemClick(v, position);
        ItemFilter filter = getData().get(position);
        if (selectType == SelectType.MULTIPLE) {
            //多选逻辑 选中第一个 清除其他
            if(position == 0 && !filter.isSelected()){
                for (ItemFilter filter1 : getData()) {
                    filter1.setSelected(false);
                }
            }else {
                getData().get(0).setSelected(false);
            }
            filter.setSelected(!filter.isSelected());
        } else {
            //单选逻辑
            selectSingle(position);
        }

        notifyDataSetChanged();

    }

    protected void renderItem(BaseViewHolder helper, ItemFilter item) {
        TextView tv = helper.getView(R.id.tv_name);
        RelativeLayout rl = helper.getView(R.id.rl_name);
        helper.setText(R.id.tv_name, item.getName());
        // A sub-list type of -1 means no arrow. Both branches reset the drawable and padding, so a
        // recycled chip does not keep a stale arrow.
        if (item.getSubListType() != -1) {
            //图片关联字体
            tv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.filter_arrow_down, 0);
            tv.setCompoundDrawablePadding(SizeUtils.dp2px(5));
        }else{
            tv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            tv.setCompoundDrawablePadding(SizeUtils.dp2px(5));
        }
        if (item.isSelected()) {
            rl.setBackgroundResource(R.drawable.shape_rectangle_blue_blue);
            tv.setTextColor(ContextCompat.getColor(helper.itemView.getContext(), R.color.tab_color_blue));
        } else {
            rl.setBackgroundResource(R.drawable.shape_rectangle_gray_white);
            tv.setTextColor(ContextCompat.getColor(helper.itemView.getContext(), R.color.home_item_text1));
        }

    }

}
