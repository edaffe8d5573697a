/*
 * Binds each NameValueBean of the side list to a row showing its name over a transparent
 * background. The name is blue when the bean is selected and gray otherwise, and the colour is
 * recomputed on every bind, so a click handler only has to set the flags and refresh.
 */
package com.uf.shopmanager.ui;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.uf.shopmanager.R;
import com.uf.shopmanager.entity.NameValueBean;

import java.util.List;

class LevelItemAdapter extends BaseQuickAdapter<NameValueBean, BaseViewHolder> {
    final PreOpenLevelListActivity activity;

    /**
     * roomBeans becomes the base adapter's data list; activity supplies the context for the
     * background colour.
     */
    LevelItemAdapter(PreOpenLevelListActivity activity, int res, List roomBeans) {
        super(res, roomBeans);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, NameValueBean item) {
        bindItem(helper, item);
    }

    protected void bindItem(BaseViewHolder helper, NameValueBean item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setBackgroundColor(R.id.rl_key_value, ContextCompat.getColor(activity, R.color.transparent));
        if (item.isSelected()) {
            helper.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.tab_color_blue));
        } else {
            helper.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.order_gray));
        }
    }

}
