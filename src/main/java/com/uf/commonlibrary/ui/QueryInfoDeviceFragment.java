/*
 * Lists, page by page, the devices linked to one place id taken from the fragment arguments under
 * "id", and opens a device detail route when a row is tapped. initView creates the adapter over
 * the devices list, and initListener then attaches the load-more and click listeners to that same
 * adapter. The first request runs from lazyInit. Each load-more raises pageNo and requests again.
 * handleDeviceList replaces the rows on page 1 and appends them on later pages.
 */
package com.uf.commonlibrary.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.uf.commonlibrary.BaseFragment;
import com.uf.commonlibrary.R;
import com.uf.commonlibrary.ui.entity.DeviceManager;
import com.uf.commonlibrary.ui.viewmodel.ScanViewModel;
import com.uf.commonlibrary.widget.ToastUtils2;

import app.routing.ArouterNavigator;

import app.ui.binding.QueryInfoPlaceDeviceBinding;

import java.util.ArrayList;
import java.util.List;

public class QueryInfoDeviceFragment extends BaseFragment<QueryInfoPlaceDeviceBinding> {

    private String placeId;
    private BaseQuickAdapter deviceAdapter;
    private List devices = new ArrayList();
    /**
     * Page numbers start at 1. handleDeviceList treats page 1 as a fresh list and any higher page
     * as an append.
     */
    protected int pageNo = 1;

    public static QueryInfoDeviceFragment newInstance(Bundle bundle) {
        QueryInfoDeviceFragment fragment = new QueryInfoDeviceFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected QueryInfoPlaceDeviceBinding getViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return QueryInfoPlaceDeviceBinding.inflate(layoutInflater, viewGroup, false);
    }

    @Override
    public void initData() {

    }

    @Override
    protected void lazyInit() {
        super.lazyInit();
        loadDevices();
    }

    @Override
    public void initListener() {
        // Pull-to-refresh and the layout's own load-more are both switched off, so further pages
        // come only from the adapter's load-more listener below.
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.refreshLayout.setEnableRefresh(false);
        deviceAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                pageNo++;
                // The flag is cleared only for this request. loadDevices sets it back to true
                // right after issuing the call, so later loads show the progress bar again.
                isShowProgressBar = false;
                loadDevices();
            }
        }, mBinding.recyclerview);
        deviceAdapter.setOnItemClickListener((adapter, view, position) -> onDeviceClick(adapter, view, position));
    }

    @Override
    public void initView() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Without arguments, placeId stays null and is passed as-is to the device list
            // request.
            placeId = bundle.getString("id");
        }
        deviceAdapter = new BaseQuickAdapter<DeviceManager.DataEntity, BaseViewHolder>(R.layout.devicel_item_manager_list, devices) {
            @Override
            protected void convert(BaseViewHolder helper, DeviceManager.DataEntity item) {
                bindItem(helper, item);
            }
        };
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recyclerview.setAdapter(deviceAdapter);
    }

    private void loadDevices() {
        // Each call requests the current pageNo with the inherited pageSize and hands the reply to
        // handleDeviceList.
        getViewModel(ScanViewModel.class).getDeviceList(getBaseLoadService(), placeId, pageNo, pageSize).observe(this, deviceManager -> handleDeviceList(deviceManager));
        isShowProgressBar = true;
    }

    /**
     * Return code "0" carries a page of data, "002" means no data, and any other code shows
     * returnmsg and, on a later page, fails the load-more so that page can be requested again.
     * Page 1 replaces the list and later pages append to it.
     */
    private void handleDeviceList(DeviceManager deviceManager) {
        if ("0".equals(deviceManager.getReturncode())) {
            mBinding.llNoData.setVisibility(View.GONE);
            if (pageNo == 1) {
                mBinding.refreshLayout.finishRefresh();
                deviceAdapter.setNewData(deviceManager.getData());
            } else {
                deviceAdapter.addData(deviceManager.getData());
            }
            // A short page ends paging. For example, with a page size of 10, a first page of 3
            // rows ends it with the end footer hidden (3 < 4). A first page of 6 rows, or a short
            // later page, ends it with the footer left visible.
            if (deviceManager.getData().size() < pageSize) {
                deviceAdapter.loadMoreEnd((pageNo == 1 && deviceManager.getData().size() < 4));
            } else {
                deviceAdapter.loadMoreComplete();
            }
        } else if ("002".equals(deviceManager.getReturncode())) {
            // On page 1 the list is replaced with the reply's data and the empty view is shown. On
            // a later page this only marks the end of loading.
            if (pageNo == 1) {
                mBinding.refreshLayout.finishRefresh();
                deviceAdapter.setNewData(deviceManager.getData());
                mBinding.llNoData.setVisibility(View.VISIBLE);
            } else {
                deviceAdapter.loadMoreEnd(false);
            }
        } else {
            ToastUtils2.show(getContext(), deviceManager.getReturnmsg());
            // Undoing the increment from onLoadMoreRequested makes a retry ask for the same page.
            // A failed page 3 sets pageNo back to 2, and the next load-more raises it to 3 again.
            if (pageNo > 1) {
                pageNo--;
                deviceAdapter.loadMoreFail();
            }
        }
    }

    private void onDeviceClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        // The id is read from the adapter's current data at the tapped position and passed under
        // "id" to the device detail route.
        bundle.putString("id", ((DeviceManager.DataEntity) deviceAdapter.getData().get(position)).getId());
        ArouterNavigator.navigation("/device/DeviceDetailActivity", bundle);
    }

    /**
     * Protected, so a subclass can change how each row is filled.
     */
    protected void bindItem(BaseViewHolder helper, DeviceManager.DataEntity item) {
        helper.setText(R.id.tv_device_name, item.getName());
        helper.setText(R.id.tv_num_des, item.getCode_number());
        helper.setText(R.id.tv_property_des, item.getDevice_system_name());
        helper.setText(R.id.tv_place_des, item.getPlace_name());
        helper.setGone(R.id.ivQrcode, !"".equals(item.getQrcode()));
        helper.setGone(R.id.ivNfc, !"".equals(item.getRfid()));
    }
}
