package com.uf.bxt.announcement;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.bxt.R;
import com.uf.bxt.announcement.ViewModel.AnnouncementViewModel;
import com.uf.bxt.announcement.bean.AnnFilterRes;
import com.uf.bxt.notice.entity.AnnouncementEntity;
import com.uf.commonlibrary.BaseFragment;
import com.uf.commonlibrary.http.bxt.EmptyCallback;
import com.uf.commonlibrary.widget.ToastUtils2;

import app.common.PrefsCache;

import app.ui.binding2.PeopleListBinding;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists announcements with the fixed filter set in initView. Paging runs through the adapter's
 * load-more footer, not the refresh layout.
 */
public class NoReadListFragment extends BaseFragment<PeopleListBinding> {
    /**
     * Holds the rows loaded so far, in adapter order. onItemClick reads from it, so it is cleared
     * and refilled along with the adapter's data.
     */
    private List<AnnouncementEntity.DataEntity> items=new ArrayList<>();
    private BaseQuickAdapter adapter;
    private AnnFilterRes filter = new AnnFilterRes();
    protected int page = 1;

    public static NoReadListFragment newInstance(Bundle bundle) {
        NoReadListFragment fragment = new NoReadListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected PeopleListBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return PeopleListBinding.inflate(inflater,container,false);
    }

    @Override
    protected void lazyInit() {
        super.lazyInit();
        loadAnnouncements();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        // Paging is driven by the adapter's load-more listener below, so the refresh layout only
        // handles pull-to-refresh.
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.refreshLayout.setOnRefreshListener(this::onRefresh);
        // adapter is created in initView, so initView must run before this method.
        adapter.setOnLoadMoreListener(this::onLoadMore, mBinding.recycleview);
        adapter.setOnItemClickListener(this::onItemClick);
        LiveEventBus.get().with("update_data", Boolean.class)
                .observe(this, this::onUpdateEvent);
    }

    @Override
    public void initView() {
        filter.setAnnType("1");
        filter.setRead_type(1);
        filter.setSend_uid(PrefsCache.get().getsUserId());
        mBinding.tvPeopleNum.setVisibility(View.GONE);

        adapter = new BaseQuickAdapter<AnnouncementEntity.DataEntity, BaseViewHolder>(R.layout.item_misc, items) {
            @Override
            protected void convert(BaseViewHolder helper, AnnouncementEntity.DataEntity item) {
                convertItem(helper,item);
            }

            protected void convertItem(BaseViewHolder helper, AnnouncementEntity.DataEntity item) {
                helper.setText(R.id.tv_title, item.getTitle());
                helper.setText(R.id.tv_man, item.getAuthor());
                helper.setText(R.id.tv_time, item.getTime_name());
                helper.setText(R.id.tv_content, item.getSummary());
                TextView title = helper.getView(R.id.tv_title);
                // When is_index_name is "是", ic_top goes on the left, and a non-empty files value
                // adds ic_notice on the right. Unused slots are set to 0 because recycled rows
                // keep their old drawables.
                if ("是".equals(item.getIs_index_name())) {
                    if (TextUtils.isEmpty(item.getFiles())) {
                        title.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_top, 0, 0, 0);
                    } else {
                        title.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_top, 0,
                                R.mipmap.ic_notice, 0);
                    }

                } else {
                    if (TextUtils.isEmpty(item.getFiles())) {
                        title.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    } else {
                        title.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                                R.mipmap.ic_notice, 0);
                    }

                }
            }
        };
        mBinding.recycleview.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recycleview.setAdapter(adapter);

        onViewBound(mBinding.refreshLayout);
    }

    @Override
    protected void onReload2(View v) {
        super.onReload2(v);
        loadAnnouncements();
    }


    private void loadAnnouncements() {
        getViewModel(AnnouncementViewModel.class)
                .getAnnouncement(loadService, filter).observe(this,this::handleResult);
    }

    private void handleResult(AnnouncementEntity entity) {
        if ("0".equals(entity.getReturncode())) {
            if (page == 1) {
                items.clear();
                adapter.setNewData(entity.getData());
                mBinding.refreshLayout.finishRefresh();
            } else {
                adapter.addData(entity.getData());
            }
            // A page shorter than pageSize is the last one. The flag hides the end footer only for
            // a short first page: 3 rows on page 1 hide it, but 3 rows on page 2 still show it.
            if (entity.getData().size() < pageSize) {
                adapter.loadMoreEnd(page== 1&&entity.getData().size()<4);
            } else {
                adapter.loadMoreComplete();
            }
            // This runs after the adapter update on both paths, so items matches the adapter on
            // first and later pages.
            items.addAll(entity.getData());
        } else if ("002".equals(entity.getReturncode())) {
            if (page == 1) {
                items.clear();
                adapter.setNewData(entity.getData());
                loadService.showCallback(EmptyCallback.class);
                mBinding.refreshLayout.finishRefresh();
            } else {
                adapter.loadMoreEnd(false);
            }
        } else {
            // Any other code only shows the server message, and the list and paging state stay as
            // they were.
            ToastUtils2.show(getContext(), entity.getReturnmsg());
            mBinding.refreshLayout.finishRefresh();
        }
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        filter.setPage(1);
        loadAnnouncements();
    }

    private void onLoadMore() {
        filter.setPage(++page);
        loadAnnouncements();
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        Bundle bundle = new Bundle();
        bundle.putString("id", items.get(i).getId());
        bundle.putString("from", "NoReadListFragment");
        startActivity(AnnouncementDetailActivity.class, bundle);
    }

    /**
     * Only true triggers a reload, which restarts from page 1. False is ignored.
     */
    private void onUpdateEvent(Boolean bol) {
        if (bol) {
            page = 1;
            filter.setPage(1);
            loadAnnouncements();
        }
    }
}
