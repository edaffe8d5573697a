package com.uf.bxt.announcement;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;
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

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

/**
 * Pages through the users of one announcement, with a count of how many have not read it.
 */
public class NoReadFragment extends BaseFragment<PeopleListBinding> {
    AnnouncementMultiTypeAdapter adapter;
    /**
     * The first request uses page 1. Each load-more increments the page before fetching, so pages
     * are appended in order.
     */
    protected int pageNum = 1;
    private String announcementId;        //公告id
    List readPeopleList = new ArrayList();

    @Override
    public void initListener() {
        adapter = new AnnouncementMultiTypeAdapter();
        adapter.setData(readPeopleList);
        mBinding.recycleview.setAdapter(adapter);
        mBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNum++;
                initData();
            }
        });
    }

    @Override
    public void initView() {

        // The id comes from newInstance. Creating this fragment any other way leaves
        // getArguments() null.
        announcementId = getArguments().getString("id");

        // 初始化刷新布局
        mBinding.refreshLayout.setEnableRefresh(false);
        mBinding.refreshLayout.setEnableLoadMore(true);
        mBinding.recycleview.setHasFixedSize(true);
        mBinding.recycleview.setLayoutManager(new LinearLayoutManager(getActivity()));

    }

    @Override
    public void initData() {
        ViewModelProviders.of(this).get(AnnouncementViewModel.class).announcementUserLists(getActivity(),
                announcementId, "1", pageNum, pageSize).observe(this, announcementUserListslEntity -> {
            if ("0".equals(announcementUserListslEntity.getReturncode())) {
                mBinding.tvPeopleNum.setText(announcementUserListslEntity.getTotal_number() + "人未阅读");

                LogUtils.i(announcementUserListslEntity.getData());

                List mList = new ArrayList();
                ReadPeopleData readPeopleData;
                TimeData timeData;
                // Entries with a non-empty time become TimeData rows. All other entries become
                // person rows. Server order is kept.
                for (int i = 0; i < announcementUserListslEntity.getData().size(); i++) {
                    if (!TextUtils.isEmpty(announcementUserListslEntity.getData().get(i).getTime())) {
                        timeData = new TimeData();
                        timeData.setTime(announcementUserListslEntity.getData().get(i).getTime());
                        mList.add(timeData);
                    } else {
                        readPeopleData = new ReadPeopleData();
                        readPeopleData.setHead_pic(announcementUserListslEntity.getData().get(i).getHead_pic());
                        readPeopleData.setName(announcementUserListslEntity.getData().get(i).getName());
                        readPeopleData.setDepartment_name(announcementUserListslEntity.getData().get(i).getDepartment_name());
                        readPeopleData.setRead_time_name(announcementUserListslEntity.getData().get(i).getRead_time_name());
                        mList.add(readPeopleData);
                    }
                }
                // New rows are appended to the adapter's list and never replace earlier pages.
                readPeopleList.addAll(mList);
                adapter.notifyDataSetChanged();
                // Load-more is finished here on success. On an error the page number is stepped
                // back and load-more is finished.
                mBinding.refreshLayout.finishLoadMore();

            } else {
                ToastUtils2.show(getActivity(), announcementUserListslEntity.getReturnmsg());
                if (pageNum > 1) pageNum--;
                mBinding.refreshLayout.finishLoadMore();
            }
        });

    }


    public static NoReadFragment newInstance(String id) {
        NoReadFragment fragment = new NoReadFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        fragment.setArguments(bundle);
        return fragment;

    }

    @Override
    protected PeopleListBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return PeopleListBinding.inflate(inflater, container, false);
    }
}
