/*
 * Shows a paged list of visitor applications, which the user can narrow by visit date, state,
 * visited target and a name search. initView creates the shared filterParams (type "0", state "0")
 * and the adapter. initListener wires the filter bars, search box, pull-to-refresh, load-more and
 * row taps, and initData fetches the target list and the first page. initListener and initData
 * dereference what initView creates, so initView must run first. Every filter change writes into
 * the single filterParams object, resets page to 1 and calls loadList, whose observer uses page to
 * decide between replacing and appending rows.
 */
package com.uf.visitor.ui;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.bean.ItemFilter;
import com.uf.commonlibrary.http.bxt.EmptyCallback;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.commonlibrary.widget.pop.PopFactory;
import com.uf.commonlibrary.widget.pop.view.OrderFilterPop;
import com.uf.visitor.R;
import com.uf.visitor.bean.VisitorFilterRes;
import com.uf.visitor.entity.TargetListsEntity;
import com.uf.visitor.entity.VisitorListEntity;
import com.uf.visitor.viewmodule.VisitorListViewModule;
import com.uf.visitor.viewmodule.VisitorViewModule;

import adapter.VisitorListAdapter;

import app.visitor.binding.ApplyListBinding;

import datetime.util.DateUtils;
import datetime.util.DatePickerDialog;

import app.dialog.DialogCallbackAdapter;

import order.filter.FilterUtils;

import app.common.PermissionCodes;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/visitor/ApplyVisitorListActivity")
public class ApplyVisitorListActivity extends BaseActivity<ApplyListBinding> {

    /**
     * Page being requested, starting at 1. Filter changes and pull-to-refresh reset it to 1, and
     * load-more increments it before the request. loadList decrements it again when a later page
     * fails.
     */
    protected int page = 1;
    protected VisitorListAdapter adapter;

    private VisitorFilterRes filterParams;
    private OrderFilterPop stateFilterPop;
    private OrderFilterPop companyFilterPop;
    /**
     * Raw list of ItemFilter entries for the target popup. It stays null until the target list has
     * loaded, and showCompanyFilter does nothing while it is null.
     */
    private List targetItems;

    /**
     * 时间选择器
     */
    private DatePickerDialog datePicker;


    private void setClickListeners() {
        mBinding.llTime.setOnClickListener(this::showDateFilter);
        mBinding.llState.setOnClickListener(this::showStateFilter);
        mBinding.llCompany.setOnClickListener(this::showCompanyFilter);
        mBinding.etSearch.setOnEditorActionListener(this::onSearchAction);
    }

    /**
     * Only the search key does anything. The method returns false in every case, so the event is
     * never marked as consumed.
     */
    private boolean onSearchAction(TextView view, int i, KeyEvent keyEvent) {
        if (i == EditorInfo.IME_ACTION_SEARCH) {
            //点击了搜索
            mBinding.etSearch.clearFocus();
            String name = mBinding.etSearch.getText().toString();
            // The name stays in filterParams, so later filter changes and refreshes keep searching
            // by it. An empty box stores an empty string.
            filterParams.setSearch_name(name);
            page = 1;
            loadList(filterParams);
            KeyboardUtils.hideSoftInput(this);
        }
        return false;
    }

    private void onAddClick(View view) {
        startActivity(AddVisitorActivity.class);
    }

    private void onTargetListsLoaded(TargetListsEntity targetListsEntity) {
        // On success the list is rebuilt from scratch with "全部" and id "0" first, so popup index 0
        // always means no target choice and index n maps to the nth server entry. Any other code
        // keeps the previous targetItems, which may still be null.
        if ("0".equals(targetListsEntity.getReturncode())) {
            targetItems = new ArrayList();
            targetItems.add(new ItemFilter("全部", "0"));
            for (TargetListsEntity.DataEntity dataEntity : targetListsEntity.getData()) {
                ItemFilter itemFilter = new ItemFilter(dataEntity.getName(), dataEntity.getId());
                targetItems.add(itemFilter);
            }

        } else {
            ToastUtils2.showFail(this, targetListsEntity.getReturnmsg());
        }
    }

    private void observeTargetLists() {
        getViewModel(VisitorViewModule.class).targetLists(this)
                .observe(this, this::onTargetListsLoaded);
    }

    private void showCompanyFilter(View view) {
        if (targetItems == null) {
            return;
        }
        // The popup is built once. items copies targetItems at that moment, so a later reload of
        // the target list does not change a popup that already exists.
        if (companyFilterPop == null) {
            List<ItemFilter> items = new ArrayList<>();
            for (int i = 0; i < targetItems.size(); i++) {
                items.add((ItemFilter) targetItems.get(i));
            }
            companyFilterPop = new PopFactory.PopBuilder(this).atView(view)
                    .autoOpenSoftInput(false)
                    .dismissOnTouchOutside(false)
                    .setPopupCallback(new DialogCallbackAdapter() {
                        @Override
                        public void setItemText(int index, String id) {
                            super.setItemText(index, id);
                            // Index 0 restores the placeholder label, but its id "0" is still
                            // written as visitor_target_id rather than cleared.
                            if (index == 0) {
                                mBinding.tvCompany.setText("被访对象");
                            } else {
                                // items is the copy made when the popup was built, so the index
                                // lines up with the popup rows.
                                mBinding.tvCompany.setText(items.get(index).getName());
                            }
                            filterParams.setVisitor_target_id(id);
                            page = 1;
                            loadList(filterParams);
                        }

                        @Override
                        public void onDismiss() {
                            FilterUtils.setDismissState(getApplicationContext(), mBinding.tvCompany);
                        }
                    })
                    .asCustom(new OrderFilterPop(this, items));
        }
        FilterUtils.showOrDismiss(companyFilterPop, stateFilterPop);
        FilterUtils.setTextColor(this, mBinding.tvCompany);
    }

    /**
     * 设置时间过滤器
     *
     * @param view 点击的那个view
     */
    private void showDateFilter(View view) {
        // The dialog is created lazily and kept until it reports its destruction. The pickable
        // range is 2000-01-01 to 2070-12-31, and the start value is built from the current time.
        if (null == datePicker) {
            datePicker = new DatePickerDialog(
                    this,
                    true,
                    false,
                    "2000-01-01", "2070-12-31",
                    DateUtils.long2Str(System.currentTimeMillis(), true),
                    true);
            datePicker.setOnDateSelectFinished(new DatePickerDialog.DateSelectListener() {
                @Override
                public void onSelectFinished(String str1, String str2) {
                    //开始日期为 str1 ,结束日期为 str2
                    filterParams.setPerson_date_start(str1);
                    filterParams.setPerson_date_end(str2);
                    // Only the label uses dots, so yyyy-MM-dd is shown as yyyy.MM.dd, one date a
                    // line. filterParams keeps the dashed form.
                    String str = str1.replace("-", ".") + "\n"
                            + str2.replace("-", ".");

                    mBinding.tvTime.setText(str);
                    page = 1;
                    //刷新
                    loadList(filterParams);
                }
            });
            datePicker.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    FilterUtils.setDismissState(getApplicationContext(), mBinding.tvTime);
                }
            });
            // Clearing datePicker makes the next tap build a fresh dialog. The date range is
            // emptied to "" rather than null, and the first page reloads without it.
            datePicker.setDialogDestroy(new DatePickerDialog.DialogDestroyListener() {
                @Override
                public void onDialogDestroy() {
                    //关闭的时候 销毁对象 ，
                    datePicker = null;
                    filterParams.setPerson_date_start("");
                    filterParams.setPerson_date_end("");
                    mBinding.tvTime.setText("报警时间");
                    page = 1;
                    //重新加载数据
                    loadList(filterParams);
                }
            });
        }
        // Stops show() from being called on a dialog that is already visible when the bar is
        // tapped again.
        if (!datePicker.isShowing()) {
            datePicker.show();
        }
        FilterUtils.setTextColor(this, mBinding.tvTime);
    }

    /**
     * 当前的状态过滤条件
     *
     * @param view 点击的那个view
     */
    private void showStateFilter(View view) {
        // The popup is built once. State codes run from "0" to "4", and item 0 is preselected to
        // match the state "0" set in initView.
        if (stateFilterPop == null) {
            List<ItemFilter> items = new ArrayList<>();
            items.add(new ItemFilter("全部", "0"));
            items.add(new ItemFilter("审核中", "1"));
            items.add(new ItemFilter("已通过", "2"));
            items.add(new ItemFilter("已拒绝", "3"));
            items.add(new ItemFilter("填写中", "4"));

            items.get(0).setSelected(true);
            stateFilterPop = new PopFactory.PopBuilder(this).atView(view)
                    .autoOpenSoftInput(false)
                    .dismissOnTouchOutside(false)
                    .setPopupCallback(new DialogCallbackAdapter() {
                        @Override
                        public void setItemText(int index, String id) {
                            super.setItemText(index, id);
                            if (index == 0) {
                                mBinding.tvState.setText("状态");
                            }else {
                                mBinding.tvState.setText(items.get(index).getName());
                            }
                            // The chosen code replaces the state filter. Picking index 0 sends
                            // "0", the same value initView starts with.
                            filterParams.setState(id);
                            page = 1;
                            loadList(filterParams);
                        }

                        @Override
                        public void onDismiss() {
                            FilterUtils.setDismissState(getApplicationContext(), mBinding.tvState);
                        }
                    })
                    .asCustom(new OrderFilterPop(this, items));
        }
        FilterUtils.showOrDismiss(stateFilterPop, companyFilterPop);
        FilterUtils.setTextColor(this, mBinding.tvState);
    }

    @Override
    protected void reload(View v) {
        // Repeats initData without resetting page, so the request uses whatever page was current.
        super.reload(v);
        initData();
    }

    @Override
    public void initData() {
        observeTargetLists();
        loadList(filterParams);
    }

    @Override
    public void initListener() {
        setClickListeners();
        // The refresh layout handles only pull-down; paging comes from the adapter's load-more
        // listener below.
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //下拉刷新
                page = 1;
                // Turns off the progress bar for gesture-driven loads. loadList sets the flag back
                // to true right after issuing its request, so later loads show the bar again.
                mIsShowProgressBar = false;
                loadList(filterParams);
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                //上拉加载更多
                page++;
                mIsShowProgressBar = false;
                loadList(filterParams);
            }
        }, mBinding.recycleview);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The position indexes the adapter's data directly.
                bundle.putString("id", adapter.getData().get(position).getId());
                startActivity(VisitorDetailActivity.class, bundle);
            }
        });

        mBinding.ivAdd.setOnClickListener(this::onAddClick);

    }

    @Override
    public void initView() {
        mBinding.titleBar.tvTitle.setText("访客申请列表");
        filterParams = new VisitorFilterRes();
        adapter = new VisitorListAdapter(R.layout.visitor_item_order_list, new ArrayList(), 1);
        mBinding.recycleview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recycleview.addItemDecoration(new DividerItemDecoration2(this));
        mBinding.recycleview.setAdapter(adapter);
        // The initial filter is type "0" and state "0", and the state matches the preselected
        // first entry of the state popup.
        filterParams.setType("0");
        filterParams.setState("0");
        // Binds the load service to refreshLayout. loadList later shows EmptyCallback through it
        // when the first page comes back with "002".
        initLoadService(mBinding.refreshLayout);

        //有权限时才显示新增按钮
        if (PermissionCodes.hasPermission("540601")) {
            mBinding.ivAdd.setVisibility(View.VISIBLE);
        } else {
            mBinding.ivAdd.setVisibility(View.GONE);
        }
    }

    /**
     * 加载访客列表
     *
     * @param params 过滤条件
     */
    protected void loadList(VisitorFilterRes params) {
        // Registers an observer for the list result with this activity as its owner, then starts
        // the request with the current page, pageSize and filters. The observer reads the page
        // field at the moment the result arrives.
        VisitorListViewModule viewModule = getViewModel(VisitorListViewModule.class);
        viewModule.getData().observe(ApplyVisitorListActivity.this, new Observer<VisitorListEntity>() {
            @Override
            public void onChanged(VisitorListEntity visitorListEntity) {
                if ("0".equals(visitorListEntity.getReturncode())) {
                    // The first page replaces the rows and ends the pull-to-refresh, while later
                    // pages append to the existing rows.
                    if (page == 1) {
                        mBinding.refreshLayout.finishRefresh();
                        adapter.setNewData(visitorListEntity.getData());
                    } else {
                        adapter.addData(visitorListEntity.getData());
                    }
                    // A page shorter than pageSize is the last one. The flag passed to loadMoreEnd
                    // hides the footer only when that short page is also page 1 with fewer than 4
                    // rows. For example, page 1 with 3 rows passes true, while page 2 with 3 rows
                    // passes false.
                    if (visitorListEntity.getData().size() < pageSize) {
                        adapter.loadMoreEnd(page == 1 && visitorListEntity.getData().size() < 4);
                    } else {
                        adapter.loadMoreComplete();
                    }
                } else if ("002".equals(visitorListEntity.getReturncode())) {
                    mBinding.refreshLayout.finishRefresh();
                    if (page == 1) {
                        adapter.setNewData(visitorListEntity.getData());
                        loadService.showCallback(EmptyCallback.class);
                    } else {
                        adapter.loadMoreEnd(false);
                    }
                } else {
                    mBinding.refreshLayout.finishRefresh();
                    // Failure rolls page back so paging stays in step. If page 3 fails, page
                    // returns to 2 and the next load-more asks for page 3 again. A failure on the
                    // first page only shows the message.
                    if (page > 1) {
                        page--;
                        adapter.loadMoreFail();
                    }
                    ToastUtils2.show(ApplyVisitorListActivity.this, visitorListEntity.getReturnmsg());
                }
            }
        });
        viewModule.loadData(getBaseLoadService(), page, pageSize, params);
        mIsShowProgressBar = true;
    }

    @Override
    public ApplyListBinding getViewBinding() {
        return ApplyListBinding.inflate(getLayoutInflater());
    }
}
