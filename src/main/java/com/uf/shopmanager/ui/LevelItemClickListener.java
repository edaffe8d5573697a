/*
 * Handles a tap on the side list. It scrolls the activity's main list so the row at the tapped
 * index sits at the top, marks only the tapped bean selected, and redraws every row so the adapter
 * recolours them.
 */
package com.uf.shopmanager.ui;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.uf.shopmanager.entity.NameValueBean;

class LevelItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final PreOpenLevelListActivity activity;
    final BaseQuickAdapter pAdapter;

    LevelItemClickListener(PreOpenLevelListActivity activity, BaseQuickAdapter pAdapter) {
        this.activity = activity;
        this.pAdapter = pAdapter;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        //调整recycle列表位置
        ((LinearLayoutManager) activity.mBinding.recycleview.getLayoutManager()).scrollToPositionWithOffset(position, 0);
        // Every bean is written, so a previous selection is cleared whatever it was.
        for (int i = 0; i < pAdapter.getData().size(); i++) {
            NameValueBean bean = (NameValueBean) pAdapter.getData().get(i);
            if (i == position) {
                bean.setSelected(true);
            } else {
                bean.setSelected(false);
            }
        }
        pAdapter.notifyDataSetChanged();
    }
}
