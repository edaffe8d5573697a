/*
 * Shows the people who have read an announcement, page by page, through AnnouncementViewModel with
 * "2" as the list type. Each returned entry becomes a time row when its time is non-empty and a
 * person row otherwise. Rows are appended to dataList, the same list the adapter holds. Only
 * load-more is enabled: each one increments pageIndex and fetches again. initData needs the id set
 * in initView, and onUserListLoaded needs the adapter made in initListener.
 */
package com.uf.bxt.announcement;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.LogUtils;
import com.uf.bxt.announcement.ViewModel.AnnouncementViewModel;
import com.uf.bxt.announcement.bean.ReadPeopleData;
import com.uf.bxt.announcement.bean.TimeData;
import com.uf.bxt.notice.entity.AnnouncementUserListslEntity;
import com.uf.commonlibrary.BaseFragment;
import com.uf.commonlibrary.widget.ToastUtils2;

import java.util.ArrayList;
import java.util.List;

import app.announcement.adapter.AnnouncementMultiTypeAdapter;

import app.ui.binding2.PeopleListBinding;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * 已读Fragment
 */
public class AlreadReadFragment extends BaseFragment<PeopleListBinding> {
    /**
     * dataList is the list handed to the adapter, so appending to it and then calling
     * notifyDataSetChanged refreshes the rows.
     */
    AnnouncementMultiTypeAdapter adapter;
    List dataList = new ArrayList();
    /**
     * 1-based page number sent with pageSize, which is not declared in this class.
     */
    protected int pageIndex = 1;
    private String announcementId;

    /**
     * The id stored under "id" is read back in initView.
     */
    public static AlreadReadFragment newInstance(String resId) {
        AlreadReadFragment fragment = new AlreadReadFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", resId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData() {
        // Fetches the current pageIndex and sends the result to onUserListLoaded.
        getViewModel(AnnouncementViewModel.class).announcementUserLists(getActivity(), announcementId, "2",
                pageIndex, pageSize).observe(this, this::onUserListLoaded);
    }

    private void onUserListLoaded(AnnouncementUserListslEntity resource) {
        // "0" means success. The total_number count is shown above the list.
        if ("0".equals(resource.getReturncode())) {
            mBinding.tvPeopleNum.setText(resource.getTotal_number() + "人已阅读");
            LogUtils.i( resource.getData());
            List layoutList = new ArrayList();
            // For example, entries [time "today", person A, person B] become one time row followed
            // by two person rows.
            for (int i = 0; i < resource.getData().size(); i++) {
                if (!TextUtils.isEmpty(resource.getData().get(i).getTime())) {
                    TimeData timeData = new TimeData();
                    timeData.setTime(resource.getData().get(i).getTime());
                    layoutList.add(timeData);
                } else {
                    ReadPeopleData readPeopleData = new ReadPeopleData();
                    readPeopleData.setHead_pic(resource.getData().get(i).getHead_pic());
                    readPeopleData.setName(resource.getData().get(i).getName());
                    readPeopleData.setDepartment_name(resource.getData().get(i).getDepartment_name());
                    readPeopleData.setRead_time_name(resource.getData().get(i).getRead_time_name());
                    layoutList.add(readPeopleData);
                }
            }

            // New rows are only appended and never cleared, which works because pull-to-refresh is
            // disabled.
            dataList.addAll(layoutList);

            adapter.notifyDataSetChanged();

            // Load-more is ended after every page, successful or not.
            mBinding.refreshLayout.finishLoadMore();

        }else {
            // Rolls back the increment from onLoadMore so the next load-more asks for the same
            // page again; page 1 is never decremented.
            if (pageIndex > 1) {
                pageIndex--;
            }
            mBinding.refreshLayout.finishLoadMore();
            ToastUtils2.show(getActivity(), resource.getReturnmsg());
        }
    }

    @Override
    public void initListener() {
        adapter = new AnnouncementMultiTypeAdapter();
        adapter.setData(dataList);
        mBinding.recycleview.setAdapter(adapter);
        mBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is incremented before the request; a failed response undoes it in
                // onUserListLoaded.
                pageIndex++;
                initData();

            }
        });
    }

    @Override
    public void initView() {
        announcementId = getArguments().getString("id");
        // Refresh is turned off and only paging forward is allowed.
        mBinding.refreshLayout.setEnableRefresh(false);
        mBinding.refreshLayout.setEnableLoadMore(true);
        mBinding.recycleview.setHasFixedSize(true);
        mBinding.recycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    @Override
    protected PeopleListBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return PeopleListBinding.inflate(inflater, container, false);
    }
}
