/*
 * Base for fragments that list open-door reminder records page by page, using the same refresh
 * layout and recycler view as the door list. Subclasses supply the query map to loadRecordList and
 * move pageIndex before each call. loadRecordList observes the view model's record-list data, asks
 * for page pageIndex through loadRecordData, and fills the adapter from initView. The return-code
 * handling matches the reminder list: rows, no rows ("002"), or an error with a toast.
 */
package com.uf.gothrough.ui.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.uf.commonlibrary.BaseFragment;
import com.uf.commonlibrary.http.bxt.EmptyCallback;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.gothrough.R;
import com.uf.gothrough.entity.OpenDoorRecordListEntity;
import com.uf.gothrough.viewmodule.PassCodeViewModel;
import app.databinding.DoorListFragmentBinding;
import opendoor.OpenDoorRecordAdapter;

import java.util.ArrayList;
import java.util.WeakHashMap;

public abstract class BaseDoorRecordListFragment extends BaseFragment<DoorListFragmentBinding> {

    protected OpenDoorRecordAdapter adapter;
    protected int pageIndex = 1;

    @Override
    public DoorListFragmentBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return DoorListFragmentBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initLoadService(View view) {
        // The load-state service is bound to the refresh layout, so the empty placeholder posted
        // for "002" on page 1 appears there.
        super.initLoadService(mBinding.refreshLayout);
        includeViewBinding = true;
    }

    @Override
    public void initView() {
        // Record rows use the remind-record item layout, the same one the reminder's own record
        // screen uses.
        adapter = new OpenDoorRecordAdapter(R.layout.gothrough_item_remind_record_list, new ArrayList(), 1);
        mBinding.recycleview.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        mBinding.recycleview.addItemDecoration(new DividerItemDecoration2(getActivityContext()));
        mBinding.recycleview.setAdapter(adapter);
    }

    protected void loadRecordList(WeakHashMap params) {
        PassCodeViewModel mViewModel = getViewModel(PassCodeViewModel.class);
        mViewModel.getOpenDoorRecordListData().observe(this, new Observer<OpenDoorRecordListEntity>() {
            @Override
            public void onChanged(OpenDoorRecordListEntity response) {
                // On "0", page 1 replaces the rows and ends the refresh spinner, and any later
                // page is appended after the existing rows.
                if ("0".equals(response.getReturncode())) {
                    if (pageIndex == 1) {
                        mBinding.refreshLayout.finishRefresh();
                        adapter.setNewData(response.getData());
                    } else {
                        adapter.addData(response.getData());
                    }

                    // Fewer rows than pageSize means this was the last page. Page 1 with under 4
                    // rows passes true and hides the end footer, while a short page 3 passes false
                    // and keeps it.
                    if (response.getData().size() < pageSize) {
                        adapter.loadMoreEnd(pageIndex == 1 && response.getData().size() < 4);
                    } else {
                        adapter.loadMoreComplete();
                    }
                } else if ("002".equals(response.getReturncode())) {
                    if (pageIndex == 1) {
                        mBinding.refreshLayout.finishRefresh();
                        adapter.setNewData(response.getData());
                        loadService.showCallback(EmptyCallback.class);
                    } else {
                        pageIndex--;
                        adapter.loadMoreEnd(false);
                    }
                } else {
                    // On an error code the spinner stops and the message is toasted. Only pages
                    // above 1 are rolled back, so a refresh failure leaves pageIndex at 1.
                    mBinding.refreshLayout.finishRefresh();
                    if (pageIndex > 1) {
                        pageIndex--;
                        adapter.loadMoreFail();
                    }
                    ToastUtils2.show(getActivityContext(), response.getReturnmsg());
                }
            }
        });
        // The request reads pageIndex now, so callers set it first. The progress flag returns to
        // true for the next load.
        mViewModel.loadRecordData(getBaseLoadService(), pageIndex, pageSize, params);
        isShowProgressBar = true;
    }
}
