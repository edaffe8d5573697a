/*
 * Lists not-yet-effective quality tasks page by page. When the screen is opened with a state
 * extra, it also lets the user select rows and delete them in one batch. Pull-to-refresh,
 * load-more, the only-mine toggle, the object-type filter, search results, the order_refresh
 * event, reload and a successful delete all write into the shared params map, most of them setting
 * page back to 1, and then call loadList. loadList's observer uses page to decide whether to
 * replace or append the adapter data. A search fragment is added under the tag "close" and removed
 * again by the back button or a "close" event.
 */
package com.uf.quality.ui.list;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.bean.OrderSearch;
import com.uf.commonlibrary.http.bxt.EmptyCallback;
import com.uf.commonlibrary.ui.OrderListSearchFragment;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.quality.R;
import com.uf.quality.entity.CommitResponseEntity;
import com.uf.quality.entity.TemporaryPoolListsEntity;
import com.uf.quality.ui.TaskDetailActivity;
import com.uf.quality.viewmodule.QualityViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import app.filter2.FilterGroup;

import app.quality.adapter.TemporaryPoolAdapter;

import app.util.StringUtils2;

import order.filter.FilterUtils;

import ui.dialog.DetailDialog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

import quality.NoEffectListBinding;

/**
 * 未生效任务
 */

@Route(path = "/quality/NoEffectListActivity")
public class NoEffectListActivity extends BaseActivity<NoEffectListBinding> {
    protected TemporaryPoolAdapter adapter;
    /**
     * Mirrored into the "page" param before each load; load-more increments it and a failed later
     * page rolls it back, so the two must stay in step.
     */
    protected int page = 1;
    private boolean isOnlySelf = false;
    private String onlySelf = "0";   // 1：“只看我的”  0：“查看全部”
    /**
     * Shared query for every list request, holding page, pagesize, only_self, target_type and
     * search_name.
     */
    private WeakHashMap<String, String> params = new WeakHashMap<>();
    private String state;
    /**
     * While true, tapping a row toggles its selection instead of opening the task.
     */
    private boolean isSelectMode = false;

    /**
     * Filled by FilterUtils in initFilter with the object-type options shown in the filter popup.
     */
    List targetTypeOptions = new ArrayList();

    private void loadList(WeakHashMap params) {
        // How the response is handled depends on page when it arrives: returncode "0" replaces the
        // data on page 1 and appends it otherwise, "002" means no data, and any other code is a
        // failure.
        QualityViewModel qualityViewModel = getViewModel(QualityViewModel.class);
        qualityViewModel.getTemporaryPoolList().observe(NoEffectListActivity.this, new Observer<TemporaryPoolListsEntity>() {
            @Override
            public void onChanged(TemporaryPoolListsEntity temporaryPoolListsEntity) {
                if ("0".equals(temporaryPoolListsEntity.getReturncode())) {
                    if (page == 1){
                        mBinding.refreshLayout.finishRefresh();
                        adapter.setNewData(temporaryPoolListsEntity.getData());
                    } else{
                        adapter.addData(temporaryPoolListsEntity.getData());
                    }
                    // A page shorter than pageSize is treated as the last one. For example, with a
                    // page size of 10, a first page of 3 rows calls loadMoreEnd(true), which hides
                    // the end footer. A first page of 7 rows, or a third page of 3, calls
                    // loadMoreEnd(false), which shows it. A full page of 10 calls loadMoreComplete
                    // so another load can follow.
                    if (temporaryPoolListsEntity.getData().size() < pageSize) {
                        if (page == 1 && temporaryPoolListsEntity.getData().size() < 4) {
                            adapter.loadMoreEnd(true);
                        } else {
                            adapter.loadMoreEnd(false);
                        }
                    } else {
                        adapter.loadMoreComplete();
                    }
                } else if ("002".equals(temporaryPoolListsEntity.getReturncode())){
                    // On page 1, "002" resets the list with whatever data came back and switches
                    // the load service to its empty view; on later pages it only ends loading.
                    if (page == 1){
                        mBinding.refreshLayout.finishRefresh();
                        adapter.setNewData(temporaryPoolListsEntity.getData());
                        loadService.showCallback(EmptyCallback.class);
                    } else{
                        adapter.loadMoreEnd(false);
                    }
                } else {
                    mBinding.refreshLayout.finishRefresh();
                    // Only later pages roll back. If page 3 fails, page returns to 2, so the next
                    // load-more writes "3" into params again and retries it.
                    if (page > 1) {
                        page = page - 1;
                        adapter.loadMoreFail();
                    }
                    ToastUtils2.show(NoEffectListActivity.this, temporaryPoolListsEntity.getReturnmsg());
                }
            }
        });
        qualityViewModel.loadTemporarPoolListData(getBaseLoadService(), params);
        // The refresh and load-more paths set this flag to false before calling here; it is set
        // back to true once their request has been started.
        mIsShowProgressBar = true;
    }

    private void initFilter() {
        List<FilterGroup> filterGroups = new ArrayList<>();
        //对象类型
        String[] metting_type_id = getResources().getStringArray(R.array.quality_obj_type);
        // These keys pair by index with the entries of the quality_obj_type array; whatever the
        // popup reports for this group is stored as target_type in onFilterSelected.
        String[] metting_type_key = new String[]{"0", "1", "2"};
        FilterUtils.setCustomOrderList(metting_type_id, metting_type_key,targetTypeOptions);
        filterGroups.add(new FilterGroup("对象类型", false, targetTypeOptions, true));
        mBinding.popFilter.setData(filterGroups);
        mBinding.popFilter.setOnSelectedListener(this::onFilterSelected);
    }

    private void deleteTemporaryPools(String temporary_codes) {
        // Uses its own map, so the batch delete sends only temporary_codes and leaves the list
        // query untouched; the result goes to onDeleteResult.
        WeakHashMap<String, String> params = new WeakHashMap<>();
        params.put("temporary_codes", temporary_codes);
        QualityViewModel qualityViewModel = getViewModel(QualityViewModel.class);
        qualityViewModel.aboutCommit(this, "https://data.quality.example/Quality/temporary_pool_del_batch", params).observe(NoEffectListActivity.this, (response) -> {
            this.onDeleteResult(params, response);
        });
    }

    private void dismissFilter() {
        if (mBinding != null) {
            mBinding.popFilter.dismissAll();
        }
    }

    private void onConfirmClick(View view) {
        // The tag works as a two-step switch. Tag 1, set in initView and onCancelClick, enters
        // select mode and changes the tag to 2. With tag 2, a tap collects the selected rows and
        // deletes them, or shows a warning if none are selected.
        if (mBinding.tvConfirm.getTag().equals(1)) {
            mBinding.tvCancel.setVisibility(View.VISIBLE);
            mBinding.tvConfirm.setVisibility(View.VISIBLE);
            mBinding.tvConfirm.setText("取消任务");
            isSelectMode = true;
            adapter.showSelect(true);
            mBinding.tvConfirm.setTag(2);
        } else {
            // Walks every loaded row, not only the visible ones, collects getId() for each row
            // marked selected, and StringUtils2 turns the ids into the single temporary_codes
            // value.
            List selected = new ArrayList();
            Iterator iterator = adapter.getData().iterator();
            while (iterator.hasNext()) {
                TemporaryPoolListsEntity.DataEntity dataBean = (TemporaryPoolListsEntity.DataEntity) iterator.next();
                if (dataBean.isSelect()) {
                    selected.add(dataBean.getId());
                }
            }
            if (selected.size() > 0) {
                deleteTemporaryPools(StringUtils2.listToString(selected));
            } else {
                ToastUtils2.show(this, "请至少选择一个");
            }
        }
    }

    private void onCancelClick(View view) {
        // Leaves select mode and restores tag 1 so the next confirm tap enters it again; the rows'
        // own select flags are not reset here.
        mBinding.tvCancel.setVisibility(View.GONE);
        mBinding.tvConfirm.setText("批量处理");
        mBinding.tvConfirm.setTag(1);
        isSelectMode = false;
        adapter.showSelect(false);
    }

    private void onLookMeClick(View view) {
        // Toggles only_self between "1" and "0", swaps the checkbox image and reloads from page 1.
        if (!isOnlySelf) {
            isOnlySelf = true;
            onlySelf = "1";
            mBinding.ivChoose.setBackground(ContextCompat.getDrawable(this, R.mipmap.rect_selected));
        } else {
            isOnlySelf = false;
            onlySelf = "0";
            mBinding.ivChoose.setBackground(ContextCompat.getDrawable(this, R.mipmap.rect_unselected));
        }
        params.put("only_self", onlySelf);
        page = 1;
        params.put("page", page+"");
        loadList(params);
    }

    private void onSearchClick(View view) {
        // Posts an OrderSearch with code 9 and the current search_name on "stick_search", then
        // adds the search fragment under the tag "close". The "close" event and onBackPressed look
        // that tag up to remove it.
        LiveEventBus.get().with("stick_search").post(new OrderSearch(9, params.get("search_name")));
        getSupportFragmentManager().beginTransaction().add(R.id.fl_search, OrderListSearchFragment.newInstance(), "close").commit();
    }

    private void onFilterSelected(int groupIndex, int childPosition, String selectedList) {
        // Only group 0, the object type, exists here, so only it maps to a param; any selection
        // still restarts from page 1 through initData.
        if (groupIndex == 0) {
            params.put("target_type", selectedList);
        }
        page = 1;
        params.put("page", page+"");
        initData();
    }

    private static void dismissDialog(Dialog dialog, boolean param) {
        dialog.dismiss();
    }

    private void onDeleteResult(WeakHashMap params, CommitResponseEntity commitResponseEntity) {
        // On success the shared list params are reset to page 1 and reloaded so that deleted rows
        // drop out. The server message is then shown in a DetailDialog whose callback only closes
        // it.
        if ("0".equals(commitResponseEntity.getReturncode())) {
            page = 1;
            this.params.put("page", page+"");
            loadList(this.params);
            (new DetailDialog(this, commitResponseEntity.getReturnmsg(), (dialog, param) -> {
                dismissDialog(dialog, param);
            })).show();
        } else {
            ToastUtils2.showFail(this, commitResponseEntity.getReturnmsg());
        }
    }

    @Override
    public NoEffectListBinding getViewBinding() {
        return NoEffectListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void reload(View v) {
        // Requests again with params as they stand, keeping whatever page is currently set.
        super.reload(v);
        loadList(params);
    }

    @Override
    public void initData() {
        loadList(params);
    }

    @Override
    public void initListener() {
        mBinding.tvConfirm.setOnClickListener(view -> onConfirmClick(view));
        mBinding.tvCancel.setOnClickListener(view -> onCancelClick(view));
        mBinding.llLookme.setOnClickListener(view -> onLookMeClick(view));
        mBinding.titleBar.tvRightText.setOnClickListener(view -> {
            onSearchClick(view);
        });

        // The refresh layout handles only pull-to-refresh; paging comes from the adapter's
        // load-more listener attached to recycleview below.
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                mIsShowProgressBar = false;
                params.put("page", page+"");
                loadList(params);
            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Increments page before writing it into params; if the response fails, loadList
                // rolls page back.
                page = page + 1;
                params.put("page", page+"");
                mIsShowProgressBar = false;
                loadList(params);
            }
        }, mBinding.recycleview);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // In select mode a tap toggles the row's selection instead of opening the detail.
                if (isSelectMode) {
                    TemporaryPoolListsEntity.DataEntity item = (TemporaryPoolListsEntity.DataEntity) adapter.getData().get(i);
                    item.setSelect(!item.isSelect());
                    adapter.notifyItemChanged(i);
                    return;
                }
                // Outside select mode, a tap opens TaskDetailActivity with the row's
                // temporary_code.
                Bundle bundle = new Bundle();
                bundle.putString("temporary_code" , ((TemporaryPoolListsEntity.DataEntity) adapter.getData().get(i)).getTemporary_code());
                startActivity(TaskDetailActivity.class, bundle);
            }
        });

        // A search result replaces search_name, which onSearchClick reads back next time, and the
        // list restarts from page 1.
        LiveEventBus.get().with("search_result", OrderSearch.class).observe(this, new Observer<OrderSearch>() {
            @Override
            public void onChanged(OrderSearch orderSearch) {
                params.put("search_name", orderSearch.getSearchName());
                page = 1;
                params.put("page", page+"");
                loadList(params);
            }
        });

        // Removes the fragment added by onSearchClick when the message is "close"; nothing happens
        // if no such fragment is attached.
        LiveEventBus.get().with("close", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if ("close".equals(s)) {
                    Fragment fragment = NoEffectListActivity.this.getSupportFragmentManager().findFragmentByTag("close");
                    if (fragment != null) {
                        NoEffectListActivity.this.getSupportFragmentManager().beginTransaction().remove(fragment).commit();
                    }
                }
            }
        });

        // Only a true value triggers a reload from page 1.
        LiveEventBus.get().with("order_refresh", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean returnData) {
                if (returnData) {
                    page = 1;
                    params.put("page", page+"");
                    loadList(params);
                }
            }
        });

        // The filter is set up last, after all other listeners are attached.
        initFilter();
    }

    @Override
    public void initView() {
        // A non-empty state extra puts the screen into batch mode: the only-mine toggle is hidden,
        // only_self is forced to "1", and the bottom bar shows just the confirm button with tag 1.
        // Without the extra, the toggle is shown and the bottom bar keeps its layout default.
        state = getIntent().getStringExtra("state");

        if (!TextUtils.isEmpty(state)) {
            mBinding.llLookme.setVisibility(View.GONE);
            onlySelf = "1";
            params.put("only_self", onlySelf);
            mBinding.llBottom.setVisibility(View.VISIBLE);
            mBinding.tvCancel.setVisibility(View.GONE);
            mBinding.tvConfirm.setVisibility(View.VISIBLE);
            mBinding.tvConfirm.setTag(1);
            mBinding.tvConfirm.setText("批量处理");
        } else {
            mBinding.llLookme.setVisibility(View.VISIBLE);
        }
        // page and pagesize are in params before any load, so the first request from initData asks
        // for page 1.
        params.put("page", page+"");
        params.put("pagesize", pageSize+"");
        mBinding.titleBar.tvTitle.setText("未生效任务");
        mBinding.titleBar.tvRightText.setBackgroundResource(R.mipmap.icon_search);

        // adapter starts empty and is created only here; initListener attaches its listeners to
        // it, so it relies on this method having run first.
        adapter = new TemporaryPoolAdapter(R.layout.quality_item_noeffect, new ArrayList(), 0);
        mBinding.recycleview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recycleview.addItemDecoration(new DividerItemDecoration2(this));
        mBinding.recycleview.setAdapter(adapter);

        // The load service wraps refreshLayout, and loadList's "002" branch switches it to the
        // empty view.
        initLoadService(mBinding.refreshLayout);
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open search fragment; only when none is attached does it leave the
        // screen.
        Fragment fragment = this.getSupportFragmentManager().findFragmentByTag("close");
        if (fragment != null) {
            this.getSupportFragmentManager().beginTransaction().remove(fragment).commit();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onPause() {
        // Any open filter popups are closed whenever the screen pauses.
        dismissFilter();
        super.onPause();
    }
}
