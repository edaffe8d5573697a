/*
 * Shows a paged list of patrol lines that the user can toggle, and on confirm returns the chosen
 * rows as ItemFilter name/id pairs on the "patrol_select_line" channel before closing. A sticky
 * "stick_patrol_select_line" event seeds selectedFilters with earlier picks, and each loaded page
 * re-marks rows whose ids are in that list. Tapping search posts the current search name and
 * overlays a search fragment tagged "close". A "search_result" event of type 13 stores the new
 * name, resets pageNum to 1 and reloads. pageNum decides whether a response replaces or extends
 * the adapter data.
 */
package com.uf.patrol.ui.list;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.bean.ItemFilter;
import com.uf.commonlibrary.bean.OrderSearch;
import com.uf.commonlibrary.ui.OrderListSearchFragment;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.patrol.R;
import com.uf.patrol.entity.LineData;
import com.uf.patrol.entity.PatrolFilterRes;
import com.uf.patrol.viewmodel.PatrolEventViewModel;

import patrol.LineListBinding;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 选择巡检线路
 */
public class SelectLineActivity extends BaseActivity<LineListBinding> {
    private BaseQuickAdapter lineAdapter;
    /**
     * One-based page index. Page 1 replaces the adapter data and later pages append to it.
     * Load-more raises it, and a new search sets it back to 1.
     */
    private int pageNum = 1;
    private PatrolFilterRes filterRes;
    /**
     * ItemFilter entries received from the sticky event. An entry is removed when the user
     * deselects the matching row, but selecting a row never adds one, because the live selection
     * is held in the row flags.
     */
    private List selectedFilters = new ArrayList<>();

    /**
     * Reads the selection from the selected flags of the rows now in the adapter, not from
     * selectedFilters. The result keeps adapter order.
     */
    private List collectSelected() {
        List list = new ArrayList();
        for (LineData.DataEntity item : (List<LineData.DataEntity>) lineAdapter.getData()) {
            if (item.isSelected()) {
                ItemFilter itemFilter = new ItemFilter(item.getName(), item.getId());
                list.add(itemFilter);
            }
        }
        return list;
    }

    private void bindClickListeners() {
        mBinding.searchBar.llSearch.setOnClickListener(this::onSearchClick);
        mBinding.tvConfirm.setOnClickListener(this::onConfirmClick);
    }

    /**
     * Linear scan that compares ids with equals, so line.getId() must not be null.
     */
    private boolean isPreviouslySelected(LineData.DataEntity line) {
        for (ItemFilter filter : (List<ItemFilter>) selectedFilters) {
            if (line.getId().equals(filter.getId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Flips the row's flag. On deselection it also drops the row's id from selectedFilters, so
     * markPreviousSelections will not set the flag again when a later page arrives.
     * notifyDataSetChanged re-runs bindLineItem, which recolours the rows.
     */
    private void onLineItemClick(BaseQuickAdapter adapter, View view, int position) {
        List<Object> dataList = lineAdapter.getData();
        ((LineData.DataEntity) dataList.get(position)).setSelected(!((LineData.DataEntity) dataList.get(position)).isSelected());
        if (!((LineData.DataEntity) dataList.get(position)).isSelected()) {
            // An explicit iterator lets entries be removed during the loop without a
            // ConcurrentModificationException, and it removes every entry with a matching id,
            // including duplicates.
            for (Iterator<ItemFilter> it = ((List<ItemFilter>) selectedFilters).iterator(); it.hasNext(); ) {
                if (((LineData.DataEntity) dataList.get(position)).getId().equals(it.next().getId())) {
                    it.remove();
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    private void onSearchClick(View view) {
        // Type 13 is the same value the "search_result" observer in initListener accepts. The
        // fragment tag "close" is how onBackPressed and the "close" event find the overlay again.
        LiveEventBus.get().with("stick_search").post(new OrderSearch(13, filterRes.getSearchName()));
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.fl_search, OrderListSearchFragment.newInstance(), "close")
                .commit();
    }

    private void onConfirmClick(View view) {
        // Builds the list from the adapter before finish(), then posts it.
        LiveEventBus.get().with("patrol_select_line").post(collectSelected());
        finish();
    }

    /**
     * Return code "0": page 1 replaces the data and later pages append. Fewer rows than pageSize
     * ends paging, and the footer is hidden only when page 1 has under 10 rows. For example, 7
     * rows on page 1 gives loadMoreEnd(true), while 7 rows on page 3 gives loadMoreEnd(false).
     * Code "002" resets the list only on page 1. Any other code shows returnmsg as a toast.
     */
    private void loadLineData() {
        PatrolEventViewModel viewModel = getViewModel(PatrolEventViewModel.class);
        viewModel.getLineData().observe(this, lineData -> {
            if ("0".equals(lineData.getReturncode())) {
                if (pageNum == 1) {
                    lineAdapter.setNewData(lineData.getData());
                } else {
                    lineAdapter.addData(lineData.getData());
                }
                // Runs after the rows are set or appended, so newly arrived rows also get their
                // earlier-selected flags.
                markPreviousSelections();
                if (lineData.getData().size() < pageSize) {
                    lineAdapter.loadMoreEnd(pageNum == 1 && lineData.getData().size() < 10);
                } else {
                    lineAdapter.loadMoreComplete();
                }
            } else if ("002".equals(lineData.getReturncode())) {
                if (pageNum == 1) {
                    lineAdapter.setNewData(lineData.getData());
                }
            } else {
                ToastUtils2.show(getApplicationContext(), lineData.getReturnmsg());
            }
        });
        viewModel.loadLineData(loadService, filterRes.getSearchName(), pageNum);
    }

    private void markPreviousSelections() {
        // This only sets flags and never clears them. A row deselected by hand has its id removed
        // from selectedFilters, so it is not marked again on the next page load.
        if (selectedFilters.size() == 0) {
            return;
        }
        for (LineData.DataEntity entity : (List<LineData.DataEntity>) lineAdapter.getData()) {
            if (isPreviouslySelected(entity)) {
                entity.setSelected(true);
            }
        }
    }

    @Override
    public void initData() {
        loadLineData();
    }

    @Override
    public void initListener() {
        bindClickListeners();
        // Paging is driven by the adapter's load-more, so the refresh layout's own load-more stays
        // off. Pull-to-refresh only ends the animation and does not reload.
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mBinding.refreshLayout.finishRefresh();
            }
        });
        lineAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // pageNum is raised before the request, so the response for that page is appended,
                // not treated as page 1.
                pageNum++;
                loadLineData();
            }
        }, mBinding.recycleview);
        SelectLineActivity this2 = this;
        lineAdapter.setOnItemClickListener((adapter, view, i) -> this2.onLineItemClick(adapter, view, i));
        LiveEventBus.get().with("search_result", OrderSearch.class).observe(this, updateData -> {
            if (updateData.getType() == 13) {
                // Resetting to page 1 makes the filtered result replace the current rows instead
                // of being appended.
                filterRes.setSearchName(updateData.getSearchName());
                pageNum = 1;
                loadLineData();
            }
        });
        LiveEventBus.get().with("close", String.class).observe(this, text -> {
            if ("close".equals(text)) {
                // The null check covers the overlay already being gone.
                Fragment fragment = getSupportFragmentManager().findFragmentByTag("close");
                if (fragment != null) {
                    getSupportFragmentManager().beginTransaction().remove(fragment).commit();
                }
            }
        });
    }

    @Override
    public void initView() {
        filterRes = new PatrolFilterRes();
        // observeSticky also delivers a list posted before this activity existed. Clearing first
        // stops a redelivery from duplicating entries.
        LiveEventBus.get().with("stick_patrol_select_line", List.class).observeSticky(this, list -> {
            selectedFilters.clear();
            selectedFilters.addAll(list);
        });
        lineAdapter = new BaseQuickAdapter(R.layout.item_leaf, new ArrayList()) {
            @Override
            protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, Object item) {
                bindLineItem(helper, (LineData.DataEntity) item);
            }

            protected void bindLineItem(com.chad.library.adapter.base.BaseViewHolder helper, LineData.DataEntity data) {
                helper.setText(R.id.tvName, data.getName());
                // Selected rows use tab_color_blue, and all other rows use home_item_text4.
                helper.setTextColor(R.id.tvName, ContextCompat.getColor(helper.itemView.getContext(), data.isSelected() ? R.color.tab_color_blue : R.color.home_item_text4));
            }
        };
        mBinding.recycleview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recycleview.setAdapter(lineAdapter);
    }

    @Override
    public void onBackPressed() {
        // Back closes an open search overlay first and leaves the activity only when none is
        // shown.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("close");
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().remove(fragment).commit();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public LineListBinding getViewBinding() {
        return LineListBinding.inflate(getLayoutInflater());
    }
}
