/*
 * Handles taps in the floor tab list. It scrolls the fragment's main list so that the tapped index
 * sits at the top, then marks only the tapped NameValueBean as selected, and redraws the tab list
 * so NameValueAdapter can recolour each name.
 */
package com.uf.shopmanager.ui.list;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.uf.shopmanager.entity.NameValueBean;

@SuppressWarnings("rawtypes")
class ItemSelectListener implements BaseQuickAdapter.OnItemClickListener {
    final PreOpenLevelListFragment fragment;
    final BaseQuickAdapter          adapter;

    ItemSelectListener(PreOpenLevelListFragment preOpenLevelListFragment,
                       BaseQuickAdapter adapter) {
        fragment = preOpenLevelListFragment;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter,
                            View view,
                            int position) {
        ((LinearLayoutManager) fragment.mBinding.recycleview.getLayoutManager()).scrollToPositionWithOffset(position, 0);

        // Every bean is written, so a bean that was selected earlier is cleared. The cast means
        // the adapter must hold only NameValueBean items.
        for(int j = 0; j < adapter.getData().size(); ++j) {
            NameValueBean bean = (NameValueBean) adapter.getData().get(j);
            if (j == position) {
                bean.setSelected(true);
            } else {
                bean.setSelected(false);
            }

        }

        adapter.notifyDataSetChanged();
    }
}
