/*
 * Shows a single-choice list of ItemFilter entries and lets a subclass read the choice when the
 * confirm button closes the screen. initView hides the search bar, builds the adapter and
 * subscribes to the sticky "common_select_type" event. The list that event carries becomes the
 * shared reasonData list; if it is empty, the subclass's getData is asked for items. Tapping a row
 * marks only that row as selected. Confirm calls setRes and then finishes.
 */
package com.uf.commonlibrary.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.R;
import com.uf.commonlibrary.bean.ItemFilter;

import app.ui.binding.SelectTypeBinding;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseSelectTypeActivity extends BaseActivity<SelectTypeBinding>{

    /**
     * Backing list handed to mAdapter by reference. It is refilled in place, not replaced, so the
     * adapter keeps seeing the same list object.
     */
    public List<ItemFilter> reasonData = new ArrayList<>();
    public BaseQuickAdapter mAdapter;

    public abstract void setRes();

    public abstract void getData();

    @Override
    public void initData() {

    }

    private void initAdapter() {
        // Each row shows the checked or unchecked icon and the blue or default text color, both
        // chosen from isSelected.
        mAdapter = new BaseQuickAdapter<ItemFilter, BaseViewHolder>(R.layout.item_select_with_checkbox, reasonData) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, ItemFilter itemFilter) {
                ((ImageView) baseViewHolder.getView(R.id.ivCheck)).setImageResource(itemFilter.isSelected() ? R.mipmap.ic_multiple_checked:R.mipmap.ic_multiple_unchecked);
                baseViewHolder.setText(R.id.tvName, itemFilter.getName());
                baseViewHolder.setTextColor(R.id.tvName, ContextCompat.getColor(baseViewHolder.itemView.getContext(), itemFilter.isSelected() ? R.color.tab_color_blue:R.color.home_item_text4));
            }
        };
        mBinding.recycleview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recycleview.setAdapter(mAdapter);
    }

    private void initConfirmButton() {
        mBinding.btnConfirm.setOnClickListener(this::onConfirmClicked);
    }

    private void onConfirmClicked(View view) {
        // setRes runs before finish, so the subclass can still read reasonData while the activity
        // is alive.
        setRes();
        finish();
    }

    /**
     * Single selection: for 3 items and a tap at position 1, the flags become false, true, false.
     * A full notifyDataSetChanged is used because the previously selected row must be redrawn too.
     */
    private void selectItem(BaseQuickAdapter adapter, View view, int position) {
        for (int i = 0; i < reasonData.size(); i++) {
            ItemFilter filter = reasonData.get(i);
            if (i == position) {
                filter.setSelected(true);
            }else {
                filter.setSelected(false);
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void initListener() {
        initConfirmButton();
        // mAdapter is only created in initAdapter, called from initView, so initView must have run
        // before this line.
        mAdapter.setOnItemClickListener(this::selectItem);
    }

    public abstract void setTitle();

    @Override
    public void initView() {
        mBinding.searchBar.llSearch.setVisibility(View.GONE);
        setTitle();
        initAdapter();
        // observeSticky also delivers a list posted before this activity subscribed. The list is
        // copied into reasonData, and an empty one falls back to getData instead of redrawing.
        LiveEventBus.get().with("common_select_type", List.class).observeSticky(BaseSelectTypeActivity.this, new Observer<List>() {
            @Override
            public void onChanged(List list) {
                reasonData.clear();
                reasonData.addAll(list);
                if (reasonData.isEmpty()) {
                    getData();
                }else {
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public SelectTypeBinding getViewBinding() {
        return SelectTypeBinding.inflate(getLayoutInflater());
    }

}
