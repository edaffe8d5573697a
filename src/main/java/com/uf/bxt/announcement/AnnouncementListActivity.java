/*
 * Shows a paged, filterable list of announcements, where tapping a row opens its detail and users
 * with the add permission get an add button. Every filter popup, the search overlay,
 * pull-to-refresh and the "update_data" event write into one shared AnnFilterRes and then request
 * page 1 again. Load-more requests the next page with the same request. handleResult puts each
 * response into the adapter and into a parallel list that openDetail uses. pageNumber and the
 * request's page are kept equal, and handleResult reads pageNumber to decide whether to replace
 * rows or append them.
 */
package com.uf.bxt.announcement;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.bxt.announcement.ViewModel.AnnouncementViewModel;
import com.uf.bxt.announcement.bean.AnnFilterRes;
import com.uf.bxt.notice.entity.AnnouncementEntity;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.bean.OrderSearch;
import com.uf.commonlibrary.http.bxt.EmptyCallback;
import com.uf.commonlibrary.ui.OrderListSearchFragment;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.commonlibrary.widget.pop.PopFactory;
import com.uf.commonlibrary.widget.pop.view.OrderFilterPop;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding2.FilterListBinding;
import datetime.util.DatePickerDialog;
import datetime.util.DateUtils;
import order.filter.FilterUtils;
import app.common.PermissionCodes;
import app.dialog.DialogCallbackAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.uf.bxt.R;

@Route(path = "/app/AddAnnouncementActivity")
public class AnnouncementListActivity extends BaseActivity<FilterListBinding> {

    /**
     * Shadow of the adapter's rows. It is cleared on every first-page response and extended with
     * each successful page, so openDetail can look up an item by adapter position.
     */
    private List<AnnouncementEntity.DataEntity> announcements = new ArrayList<>();
    private BaseQuickAdapter<AnnouncementEntity.DataEntity, BaseViewHolder> adapter;

    /**
     * Page that was last requested; handleResult treats 1 as a replace and any other value as an
     * append.
     */
    private int pageNumber = 1;

    private OrderFilterPop releaseFilterPop;
    private OrderFilterPop indexFilterPop;
    private DatePickerDialog dateDialog;
    private OrderFilterPop orderFilterPop;
    private OrderFilterPop typeFilterPop;
    private OrderFilterPop statusFilterPop;

    /**
     * The single request object shared by all filters, search and paging; each filter overwrites
     * only its own field and keeps the others.
     */
    private AnnFilterRes filterRequest = new AnnFilterRes();

    @Override
    public FilterListBinding getViewBinding() {
        return FilterListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        // Starts on the first type code, the same value the type popup gives for position 0, so
        // the first fetch matches the default title.
        filterRequest.setAnnType("1");
        mBinding.tvTitle.setText(2131822122);
        mBinding.tvRightText.setBackgroundResource(R.mipmap.icon_search);
        mBinding.tvTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.filter_arrow_down, 0);
        mBinding.tvTitle.setCompoundDrawablePadding(SizeUtils.dp2px(5));

        String permission = SPUtils.getInstance("clean_info").getString("shop_permission");
        // The add button is only shown here when the stored permission string passes the
        // ANNOUNCEMENT_ADD check; otherwise the layout's own visibility stays.
        if (PermissionCodes.getInstance().isHave(permission, PermissionCodes.ANNOUNCEMENT_ADD)){
            mBinding.tvAdd.setVisibility(View.VISIBLE);
        }

        adapter = new BaseQuickAdapter<AnnouncementEntity.DataEntity, BaseViewHolder>(2131494020, announcements) {
            @Override
            protected void convert(BaseViewHolder helper, AnnouncementEntity.DataEntity item) {
                helper.setText(R.id.tv_title, item.getTitle());
                helper.setText(R.id.tv_author, item.getAuthor());
                helper.setText(R.id.tv_time, item.getTime_name());
                helper.setText(R.id.tv_content, item.getSummary());
                TextView view = helper.getView(R.id.tv_title);
                // Index-flagged items get the pin icon on the left, and items with a non-empty
                // files value get the attachment icon on the right. All four combinations set
                // every drawable, which matters because recycled views would otherwise keep icons
                // from an earlier row.
                if ("是".equals(item.getIs_index_name())) {//首页公告
                    if (TextUtils.isEmpty(item.getFiles())) {
                        view.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.uf_set_top, 0, 0, 0);
                    } else {
                        view.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.uf_set_top, 0, R.mipmap.uf_file_link, 0);
                    }
                } else {
                    if (TextUtils.isEmpty(item.getFiles())) {
                        view.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    } else {
                        view.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.uf_file_link, 0);
                    }
                }
            }
        };
        mBinding.recycleview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recycleview.setAdapter(adapter);
        // Sets up loadService, which fetchAnnouncements passes to the view model and handleResult
        // uses for the empty state, so this must run before any fetch.
        initLoadService(mBinding.refreshLayout);
    }

    @Override
    public void initData() {
        fetchAnnouncements();
    }

    @Override
    public void initListener() {
        // Load-more is turned off on the refresh layout because paging is driven by the adapter's
        // own load-more listener on the RecyclerView.
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.refreshLayout.setOnRefreshListener(this::onRefresh);
        adapter.setOnLoadMoreListener(this::loadNextPage, mBinding.recycleview);
        adapter.setOnItemClickListener(this::openDetail);

        LiveEventBus.get()
                .with("search_result", OrderSearch.class).observe(this, new Observer<OrderSearch>() {
            @Override
            public void onChanged(OrderSearch orderSearch) {
                // Type 12 is the same tag onSearchClicked posts, so results meant for other search
                // screens are ignored.
                if (orderSearch.getType() == 12) {
                    filterRequest.setSearchName(orderSearch.getSearchName());
                    reloadData();
                }
            }
        });

        LiveEventBus.get()
                .with("close", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Removes the search overlay added by onSearchClicked under the tag "close".
                if ("close".equals(s)) {
                    Fragment fragmentByTag = getSupportFragmentManager().findFragmentByTag("close");
                    if (fragmentByTag != null) {
                        getSupportFragmentManager().beginTransaction().remove(fragmentByTag).commit();
                    }
                }
            }
        });
        LiveEventBus.get().with("update_data", Boolean.class).observe(this, this::onUpdateData);
        bindClickListeners();
    }

    private void bindClickListeners() {
        mBinding.tvAdd.setOnClickListener(this::openAddAnnouncement);
        mBinding.tvTitle.setOnClickListener(this::toggleTypeFilter);
        mBinding.llFirst.setOnClickListener(this::toggleReleaseFilter);
        mBinding.llSecond.setOnClickListener(this::toggleIndexFilter);
        mBinding.llThird.setOnClickListener(this::toggleDateFilter);
        mBinding.llFour.setOnClickListener(this::toggleOrderFilter);
        mBinding.tvRightText.setOnClickListener(this::onSearchClicked);
    }

    /**
     * Posts the current search text tagged 12 so the overlay can prefill it, then adds the search
     * fragment into fl_search under the tag "close" that the close event and onBackPressed look
     * up.
     */
    private void onSearchClicked(View view) {
        LiveEventBus.get().with("stick_search").post(new OrderSearch(12, filterRequest.getSearchName()));
        getSupportFragmentManager().beginTransaction().add(R.id.fl_search, OrderListSearchFragment.newInstance(), "close")
                .commit();
    }

    /**
     * Same reset as reloadData. Only a true value refetches from page 1 with the current filters.
     */
    private void onUpdateData(Boolean isUpdate) {
        if (isUpdate) {
            pageNumber = 1;
            filterRequest.setPage(1);
            fetchAnnouncements();
        }
    }

    private void openAddAnnouncement(View view) {
        startActivity(AddAnnouncementActivity.class);
    }

    /**
     * Built once and then reused, showing or hiding on each tap. The chosen position decides which
     * filter bar items apply: position 0 shows the release and index filters and restores the
     * third label, and positions 1 and 2 hide them and relabel the date filter.
     */
    private void toggleTypeFilter(View view) {
        if (typeFilterPop == null) {
            String[] itemTitles = getResources().getStringArray(R.array.announcement_types);
            ArrayList filterList = new ArrayList<>();
            FilterUtils.setCustomOrderList(itemTitles, new String[]{"1", "2", "3"}, filterList);
            typeFilterPop = new PopFactory.PopBuilder(this)
                    .atView(view)
                    .autoOpenSoftInput(false)
                    .dismissOnTouchOutside(false)
                    .bigText(true)
                    .setPopupCallback(new DialogCallbackAdapter() {
                        @Override
                        public void setItemText(int position, String item) {
                            super.setItemText(position, item);

                            if (position == 0) {
                                mBinding.llFirst.setVisibility(View.VISIBLE);
                                mBinding.llSecond.setVisibility(View.VISIBLE);
                                mBinding.tvThird.setText(getString(2131822343));
                            } else {
                                mBinding.llFirst.setVisibility(View.GONE);
                                mBinding.llSecond.setVisibility(View.GONE);
                            }

                            if (position == 1) {
                                mBinding.tvThird.setText(getString(2131822429));
                            } else if (position == 2) {
                                mBinding.tvThird.setText(getString(2131822265));
                            }

                            // The title comes from the array by position, while item is what gets
                            // stored as annType.
                            mBinding.tvTitle.setText(itemTitles[position]);
                            filterRequest.setAnnType(item);
                            reloadData();
                        }
                    })
                    .asCustom(new OrderFilterPop(this, filterList));
        }

        if (typeFilterPop.isShow()) {
            typeFilterPop.dismiss();
        } else {
            typeFilterPop.show();
        }
    }

    /**
     * Like the other bar filters, the popup is created lazily once. FilterUtils.showOrDismiss gets
     * this filter's popup first and the sibling popups after it, and the label is recoloured on
     * each tap.
     */
    private void toggleOrderFilter(View view) {
        if (orderFilterPop == null) {
            String[] itemTitles = getResources().getStringArray(R.array.announcement_orders);
            ArrayList filterList = new ArrayList<>();
            FilterUtils.setCustomOrderList(itemTitles, new String[]{"1", "2", "1"}, filterList);
            orderFilterPop = new PopFactory.PopBuilder(this)
                    .atView(view)
                    .autoOpenSoftInput(false)
                    .dismissOnTouchOutside(false)
                    .setPopupCallback(new DialogCallbackAdapter() {
                        @Override
                        public void setItemText(int position, String item) {
                            super.setItemText(position, item);
                            filterRequest.setOrder(item);
                            reloadData();
                        }

                        @Override
                        public void onDismiss() {
                            // Puts the label back to its idle look when the popup closes, whether
                            // or not an option was picked.
                            FilterUtils.setDismissState(getApplicationContext(), mBinding.tvFour);
                        }
                    })
                    .asCustom(new OrderFilterPop(this, filterList));
        }
        FilterUtils.showOrDismiss(orderFilterPop, releaseFilterPop, statusFilterPop, indexFilterPop);
        FilterUtils.setTextColor(this, mBinding.tvFour);
    }

    private void toggleDateFilter(View view) {
        if (dateDialog == null) {
            // Created lazily, with today's date as the initial value.
            dateDialog = new DatePickerDialog(this, true, false, "2008-01-01", "2030-12-31",
                    DateUtils.long2Str(System.currentTimeMillis(), true), true);
            dateDialog.setOnDateSelectFinished(new DatePickerDialog.DateSelectListener() {
                @Override
                public void onSelectFinished(String start, String end) {
                    // the filter takes the dates in seconds
                    filterRequest.setSearch_start_time(String.valueOf(TimeUtils.string2Millis(start, FilterUtils.getYMDFormat()) / 1000L));
                    // string2Millis gives milliseconds, and dividing by 1000 truncates to whole
                    // seconds, for example 1,500,999 ms becomes "1500".
                    filterRequest.setSearch_end_time(String.valueOf(TimeUtils.string2Millis(end, FilterUtils.getYMDFormat()) / 1000L));
                    reloadData();
                }
            });
            dateDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    FilterUtils.setDismissState(getApplicationContext(), mBinding.tvThird);
                }
            });
            dateDialog.setDialogDestroy(new DatePickerDialog.DialogDestroyListener() {
                @Override
                public void onDialogDestroy() {
                    // Dropping the reference when the dialog is destroyed makes the next tap build
                    // a new dialog instead of showing a dead one.
                    dateDialog = null;
                }
            });
        }

        // Only shows the dialog; unlike the popups, a second tap does not close it.
        if (!dateDialog.isShowing()) {
            dateDialog.show();
        }
        FilterUtils.showOrDismiss(statusFilterPop, releaseFilterPop, orderFilterPop, indexFilterPop);
        FilterUtils.setTextColor(this, mBinding.tvThird);
    }

    /**
     * Pinned filter: the selected item is stored as is_index, and the list is reloaded from page
     * 1.
     */
    private void toggleIndexFilter(View view) {
        if (indexFilterPop == null) {
            String[] itemTitles = getResources().getStringArray(R.array.announcement_pinned);
            ArrayList filterList = new ArrayList<>();
            FilterUtils.setCustomOrderList(itemTitles, new String[]{"0", "2", "1"}, filterList);
            indexFilterPop = new PopFactory.PopBuilder(this)
                    .atView(view)
                    .autoOpenSoftInput(false)
                    .dismissOnTouchOutside(false)
                    .setPopupCallback(new DialogCallbackAdapter() {
                        @Override
                        public void setItemText(int position, String item) {
                            super.setItemText(position, item);
                            filterRequest.setIs_index(item);
                            reloadData();
                        }

                        @Override
                        public void onDismiss() {
                            FilterUtils.setDismissState(getApplicationContext(), mBinding.tvSecond);
                        }
                    })
                    .asCustom(new OrderFilterPop(this, filterList));
        }
        FilterUtils.showOrDismiss(indexFilterPop, releaseFilterPop, statusFilterPop, orderFilterPop);
        FilterUtils.setTextColor(this, mBinding.tvSecond);
    }

    /**
     * Release-type filter. It is only reachable while the type filter is on position 0, because
     * other types hide llFirst.
     */
    private void toggleReleaseFilter(View view) {
        if (releaseFilterPop == null) {
            String[] itemTitles = getResources().getStringArray(R.array.announcement_release_types);
            ArrayList filterList = new ArrayList<>();
            FilterUtils.setCustomOrderList(itemTitles, new String[]{"0", "1", "2"}, filterList);
            releaseFilterPop = new PopFactory.PopBuilder(this)
                    .atView(view)
                    .autoOpenSoftInput(false)
                    .dismissOnTouchOutside(false)
                    .setPopupCallback(new DialogCallbackAdapter() {
                        @Override
                        public void setItemText(int position, String item) {
                            super.setItemText(position, item);
                            filterRequest.setRelease_type(item);
                            reloadData();
                        }

                        @Override
                        public void onDismiss() {
                            FilterUtils.setDismissState(getApplicationContext(), mBinding.tvFirst);
                        }
                    })
                    .asCustom(new OrderFilterPop(this, filterList));
        }
        FilterUtils.showOrDismiss(releaseFilterPop, indexFilterPop, statusFilterPop, orderFilterPop);
        FilterUtils.setTextColor(this, mBinding.tvFirst);
    }

    /**
     * Reads the id from the shadow list at the adapter position, which relies on that list keeping
     * the same order as the adapter's rows.
     */
    private void openDetail(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        bundle.putString("id", announcements.get(position).getId());
        startActivity(AnnouncementDetailActivity.class, bundle);
    }

    /**
     * Fetches page 1 with the current filterRequest, resetting pageNumber and the request's page.
     */
    private void reloadData() {
        pageNumber = 1;
        filterRequest.setPage(1);
        fetchAnnouncements();
    }

    /**
     * Asks the view model for the current filterRequest as it stands, page included, and routes
     * the result to handleResult on this activity's lifecycle.
     */
    private void fetchAnnouncements() {
        getViewModel(AnnouncementViewModel.class)
                .getAnnouncement(loadService, filterRequest)
                .observe(this, this::handleResult);
    }

    private void handleResult(AnnouncementEntity entity) {
        // "0" means rows came back. On page 1 the rows replace the old ones and the
        // pull-to-refresh ends; on later pages they are appended.
        if ("0".equals(entity.getReturncode())) {
            if (pageNumber == 1) {
                announcements.clear();
                adapter.setNewData(entity.getData());
                mBinding.refreshLayout.finishRefresh();
            } else {
                adapter.addData(entity.getData());
            }

            // A page shorter than pageSize means there is no more. If the first page has fewer
            // than 4 rows, loadMoreEnd gets true, which hides the end footer on a short list. For
            // example, 3 rows on page 1 gives loadMoreEnd(true) and 3 rows on page 2 gives
            // loadMoreEnd(false).
            if (entity.getData().size() < pageSize) {
                adapter.loadMoreEnd(pageNumber == 1 && entity.getData().size() < 4);
            } else {
                adapter.loadMoreComplete();
            }
            announcements.addAll(entity.getData());

        } else if ("002".equals(entity.getReturncode())) {
            if (pageNumber == 1) {
                announcements.clear();
                adapter.setNewData(entity.getData());
                loadService.showCallback(EmptyCallback.class);
                mBinding.refreshLayout.finishRefresh();
            } else {
                adapter.loadMoreEnd(false);
            }
        } else {
            // Any other code shows the server message and stops the refresh spinner. pageNumber is
            // left as it was, and the adapter's load-more state is not changed.
            ToastUtils2.show(this, entity.getReturnmsg());
            mBinding.refreshLayout.finishRefresh();
        }
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        pageNumber = 1;
        filterRequest.setPage(1);
        fetchAnnouncements();
    }

    private void loadNextPage() {
        // Increments before the request, so handleResult sees a value above 1 and appends the
        // rows.
        filterRequest.setPage(++pageNumber);
        fetchAnnouncements();
    }

    @Override
    public void onBackPressed() {
        // A search overlay that is open takes the back press and is removed before the activity
        // can close.
        Fragment fragmentByTag = getSupportFragmentManager().findFragmentByTag("close");
        if (fragmentByTag != null) {
            getSupportFragmentManager().beginTransaction().remove(fragmentByTag).commit();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void reload(View v) {
        super.reload(v);
        // Retry from the load-service error view. It refetches with filterRequest as it stands,
        // page number included.
        initData();
    }
}
