/*
 * Lets the user pick one device system and hands the resulting list of ItemFilter entries back on
 * the "wb_select_system" event before finishing. initView builds the adapter over filters and
 * listens to the sticky "wb_sticky_system" list. A non-empty list is shown directly, with its
 * first entry held aside in selectedFilter. An empty list makes loadSystemList fetch systems from
 * SelectSystemViewModel, and showSystems turns that answer into rows. The search bar adds
 * OrderListSearchFragment under the tag "close"; search results of type 19 reload with the new
 * name, and a "close" event or the back key removes that fragment.
 */
package com.uf.commonlibrary.ui;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.R;
import com.uf.commonlibrary.bean.ItemFilter;
import com.uf.commonlibrary.bean.OrderSearch;
import com.uf.commonlibrary.ui.entity.DeviceSystem;
import com.uf.commonlibrary.ui.viewmodel.SelectSystemViewModel;

import app.ui.binding.SelectTypeBinding;

import java.util.ArrayList;
import java.util.List;

public class SelectSystemActivity extends BaseActivity<SelectTypeBinding> {

    /**
     * Created in setupAdapter, so initListener can only run after initView has built it, or the
     * listener setup fails on null.
     */
    private BaseQuickAdapter adapter;
    /**
     * The same list object is given to the adapter, so it is changed in place and each change is
     * followed by notifyDataSetChanged.
     */
    private List filters = new ArrayList();
    /**
     * Name from the last search of type 19; each fetch sends it, and openSearch passes it to the
     * search fragment.
     */
    private String searchName = "";
    /**
     * First entry of the sticky list, kept out of the rows until confirm; null when the rows came
     * from the server.
     */
    private ItemFilter selectedFilter;

    /**
     * The answer arrives later through the LiveData and is drawn by showSystems; searchName
     * narrows the request.
     */
    private void loadSystemList() {
        SelectSystemViewModel viewModel = getViewModel(SelectSystemViewModel.class);
        viewModel.getDeviceSystemData().observe(this, this::showSystems);
        viewModel.getSystemList(this, searchName);
    }

    private void setupAdapter() {
        adapter = new BaseQuickAdapter<ItemFilter, BaseViewHolder>(R.layout.item_select_major, filters) {
            @Override
            protected void convert(BaseViewHolder helper, ItemFilter item) {
                helper.setText(R.id.tvName, item.getName());
                helper.setTextColor(R.id.tvName, ContextCompat.getColor(helper.itemView.getContext(), item.isSelected() ? R.color.tab_color_blue : R.color.home_item_text4));
            }
        };
        mBinding.recycleview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recycleview.setAdapter(adapter);
    }

    /**
     * Rebuilds every row from a server answer. selectedFilter is cleared so confirm cannot put
     * back an entry from an earlier sticky list. Row 0 is always the "no device system" entry
     * keyed "device_system_id", then one row per system with its type name and id: two systems
     * give three rows, and null data gives only row 0.
     */
    private void showSystems(DeviceSystem deviceSystem) {
        filters.clear();
        selectedFilter = null;
        List<DeviceSystem.DataEntity> data = deviceSystem.getData();
        filters.add(new ItemFilter(getString(R.string.no_device_system), "device_system_id"));
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                filters.add(new ItemFilter(data.get(i).getType_name(), data.get(i).getId()));
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public SelectTypeBinding getViewBinding() {
        return SelectTypeBinding.inflate(getLayoutInflater());
    }

    /**
     * Single choice: the clicked row becomes selected and every other row is cleared, so at most
     * one row is marked.
     */
    private void onItemSelected(BaseQuickAdapter adapter, View v, int position) {
        for (int i = 0; i < filters.size(); i++) {
            ItemFilter entity = (ItemFilter) filters.get(i);
            if (i == position) {
                entity.setSelected(true);
            } else {
                entity.setSelected(false);
            }
        }
        this.adapter.notifyDataSetChanged();
    }

    /**
     * Only results of type 19, the type openSearch posts, are handled, so searches from other
     * pickers on the same event are ignored.
     */
    private void onSearchResult(OrderSearch orderSearch) {
        if (orderSearch.getType() == 19) {
            searchName = orderSearch.getSearchName();
            loadSystemList();
            if (KeyboardUtils.isSoftInputVisible(SelectSystemActivity.this)) {
                KeyboardUtils.hideSoftInput(SelectSystemActivity.this);
            }
        }
    }


    /**
     * The search fragment is removed only for the payload "close", but the keyboard is hidden for
     * any payload.
     */
    private void onCloseEvent(String close) {
        if ("close".equals(close)) {
            Fragment fragmentByTag = getSupportFragmentManager().findFragmentByTag("close");
            if (fragmentByTag != null) {
                getSupportFragmentManager().beginTransaction().remove(fragmentByTag).commit();
            }
        }
        if (KeyboardUtils.isSoftInputVisible(SelectSystemActivity.this)) {
            KeyboardUtils.hideSoftInput(SelectSystemActivity.this);
        }
    }

    /**
     * Posts the current name with type 19 on "stick_search", then places the search fragment in
     * fl_search under the tag "close" that onCloseEvent and onBackPressed look up.
     */
    private void openSearch(View view) {
        LiveEventBus.get().with("stick_search").post(new OrderSearch(19, searchName));
        getSupportFragmentManager().beginTransaction().add(
                R.id.fl_search, OrderListSearchFragment.newInstance(),
                "close"
        ).commit();
    }

    /**
     * Puts the held entry back in front, unselected, so the posted list keeps the shape it arrived
     * in: a sticky [A, B, C] is shown as [B, C] and posted as [A, B, C]. The posted object is
     * filters itself.
     */
    private void confirmSelection(View view) {
        if (selectedFilter != null) {
            selectedFilter.setSelected(false);
            filters.add(0, selectedFilter);
        }
        LiveEventBus.get().with("wb_select_system").post(filters);
        finish();
    }

    @Override
    public void initListener() {
        adapter.setOnItemClickListener(this::onItemSelected);
        LiveEventBus.get().with("search_result", OrderSearch.class)
                .observe(this, this::onSearchResult);
        LiveEventBus.get().with("close", String.class)
                .observe(this, this::onCloseEvent);
        mBinding.searchBar.llSearch.setOnClickListener(this::openSearch);
        mBinding.btnConfirm.setOnClickListener(this::confirmSelection);

    }

    @Override
    public void initView() {
        mBinding.titleBar.tvTitle.setText(getString(R.string.wb_select_system));
        setupAdapter();
        // observeSticky also delivers a list that was posted before this screen subscribed.
        LiveEventBus.get().with("wb_sticky_system", List.class).observeSticky(this, new Observer<List>() {
            @Override
            public void onChanged(List list) {
                filters.clear();
                filters.addAll(list);
                // An empty list means nothing was passed in, so the systems are fetched instead.
                if (filters.isEmpty()) {
                    loadSystemList();
                } else {
                    // The first entry is kept aside and put back in front on confirm.
                    selectedFilter = (ItemFilter) filters.remove(0);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void initData() {

    }

    /**
     * Back first closes an open search fragment and only leaves the screen when none is shown.
     */
    @Override
    public void onBackPressed() {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("close");
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().remove(fragment).commit();
        } else {
            super.onBackPressed();
        }
    }
}
