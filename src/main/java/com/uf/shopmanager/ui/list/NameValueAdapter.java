/*
 * Binds each NameValueBean row of the floor tab list: the name text, a transparent background on
 * the row container, and blue text when the bean is selected or gray otherwise. ItemSelectListener
 * changes the selected flags and calls notifyDataSetChanged, which runs convert again for the rows
 * on screen.
 */
package com.uf.shopmanager.ui.list;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.uf.shopmanager.R;
import com.uf.shopmanager.entity.NameValueBean;

import java.util.List;

class NameValueAdapter extends BaseQuickAdapter<NameValueBean, BaseViewHolder> {
    final PreOpenLevelListFragment fragment;

    NameValueAdapter(PreOpenLevelListFragment preOpenLevelListFragment, int layoutResId, List<NameValueBean> data) {
        super(layoutResId, data);
        fragment = preOpenLevelListFragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, NameValueBean item) {
        bindNameValue(helper, item);
    }

    protected void bindNameValue(BaseViewHolder helper, NameValueBean item) {
        helper.setText(R.id.tv_name, item.getName());
        // The background colour is looked up through the owning fragment's activity, while the two
        // text colours use the adapter's own mContext.
        helper.setBackgroundColor(R.id.rl_key_value, ContextCompat.getColor(fragment.getActivity(), R.color.transparent));
        if (item.isSelected()) {
            helper.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.tab_color_blue));
        } else {
            helper.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.order_gray));
        }
    }
}
