/*
 * Shows a paged list of devices for a place, lets the user pick one and hands it back to the
 * caller on the "device" LiveEventBus channel. initView reads the launch extras (place, bind mode,
 * scan type, IoT info) and builds the adapter. initData requests the first page through
 * SelectDeviceViewModel, and onDevicesLoaded merges each page into both the adapter and
 * deviceList, which onItemClick indexes by click position. In bind mode, rows that already have a
 * QR code or RFID value for the current scan type are grayed out and cannot be selected. Other
 * buttons open a search page or an add-device route, and an "update_data" event carrying true
 * closes the page.
 */
package com.uf.repair.ui;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.popupwindow.ListBottomPopup;
import com.uf.commonlibrary.ui.entity.DeviceListEntity;
import com.uf.commonlibrary.ui.entity.EventBusEntity;
import com.uf.commonlibrary.ui.entity.QueryInfoEntity;
import com.uf.commonlibrary.widget.CustomLoadMoreView;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.repair.R;
import com.uf.repair.viewmodel.SelectDeviceViewModel;

import app.common.Constants2;
import app.routing.ArouterNavigator;
import app.ui.binding.SelectRefreshBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 页面描述：选择设备activity
 */
@Route(path = "/repair/SelectDeviceActivity")
public class SelectDeviceActivity extends BaseActivity<SelectRefreshBinding> {
    private BaseQuickAdapter adapter;
    /**
     * Page numbers start at 1. loadMore raises it before each request, and onDevicesLoaded lowers
     * it again when a later page fails.
     */
    private int page = 1;
    /**
     * Holds every loaded row as DeviceListEntity.DataEntity in display order, so the click
     * position from the adapter indexes straight into it.
     */
    private List deviceList = new ArrayList();
    private String placeId;
    /**
     * Stays null until a selectable row is clicked; confirmSelection refuses to finish while it is
     * empty.
     */
    private DeviceListEntity.DataEntity selectedDevice;
    /**
     * Sent to getData as a query parameter: "1" by default and "0" once initView sees bind mode.
     */
    private String queryStatus = "1";
    //新建类型选择popup
    private ListBottomPopup listPopup;
    //是否是绑定设备
    private boolean bindMode;
    /**
     * A new window is built on every detail click, but it reuses the single popView inflated in
     * initAdapter.
     */
    private PopupWindow detailPopup;
    /**
     * Stays 0 unless the extras set it; 1 and 2 choose both the request filter and which field
     * counts as already bound.
     */
    private int scanType;
    private QueryInfoEntity.DataEntity.IotInfoEntity iotInfo;
    /**
     * Forwarded unchanged to whichever add-device route is opened.
     */
    private String content = "";
    private String source;

    @Override
    public void initData() {
        loadDevices();
    }


    private void onIotClick(View view) {
        // Without iotInfo there is nothing to open. listPopup is created in initView only when
        // iotInfo has an empty iot_id, which is the case that reaches the else branch.
        if (iotInfo == null) {
            return;
        }
        if (!TextUtils.isEmpty(iotInfo.getIot_id())) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("iot_obj", iotInfo);
            bundle.putString("content", content);
            ArouterNavigator.navigation("/device/AddDeviceActivity", bundle);
        } else {
            listPopup.showPopupWindow();
        }
    }

    @Override
    public void initListener() {
        bindClicks();
        // Pull-to-refresh and the layout's own load-more are turned off, so paging runs only
        // through the adapter's load-more listener below, which needs the adapter that initView
        // created.
        mBinding.refreshLayout.setEnableRefresh(false);
        mBinding.refreshLayout.setEnableLoadMore(false);
        adapter.setOnLoadMoreListener(() -> loadMore(),mBinding.recycleview);
        adapter.setOnItemClickListener((adapter,view,position)->{
            onItemClick(adapter,view,position);
        });


        //收到更新通知后关闭页面
        LiveEventBus.get().with("update_data",boolean.class).observe(this,aBoolean -> {
            onUpdateFinish(aBoolean);
        });
    }

    private void loadMore() {
        // The page is raised before the request so onDevicesLoaded can tell the first page from
        // later ones; a failed later page is rolled back there.
        page++;
        loadDevices();
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        // In bind mode a click on a row that already has a value for the current scan type leaves
        // the selection as it was, matching the gray marking in updateItemView.
        if (bindMode) {
            //绑定模式下 需要判断扫描类型（1 二维码   2 rfid）
            if (scanType == 1 && !TextUtils.isEmpty(((DeviceListEntity.DataEntity) deviceList.get(position)).getQrcode_encode())) {

            } else if (scanType == 2 && !TextUtils.isEmpty(((DeviceListEntity.DataEntity) deviceList.get(position)).getRfid())) {


            } else {
                // Only one row is selected at a time: clicking position 2 of 5 sets row 2 true and
                // rows 0, 1, 3 and 4 false, then redraws every row.
                for (int i = 0; i < deviceList.size(); i++) {
                    if (i == position) {
                        ((DeviceListEntity.DataEntity) deviceList.get(i)).setSelected(true);
                        selectedDevice = (DeviceListEntity.DataEntity) deviceList.get(i);
                    } else {
                        ((DeviceListEntity.DataEntity) deviceList.get(i)).setSelected(false);
                    }
                }
                adapter.notifyDataSetChanged();
            }

        } else {
            for (int i = 0; i < deviceList.size(); i++) {
                if (i == position) {
                    ((DeviceListEntity.DataEntity) deviceList.get(i)).setSelected(true);
                    selectedDevice = (DeviceListEntity.DataEntity) deviceList.get(i);
                } else {
                    ((DeviceListEntity.DataEntity) deviceList.get(i)).setSelected(false);
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    private void onUpdateFinish(Boolean aBoolean) {
        if (aBoolean) {
            finish();
        }

    }

    private void showAddTypePopup(List strings) {
        // The popup is built only once, so later calls keep the first list of labels.
        if (listPopup == null) {
            listPopup = new ListBottomPopup(this, strings, position -> {
                navigateToAddDevice(position);
            });
        }
    }

    private void navigateToAddDevice(int position) {
        Bundle bundle = new Bundle();
        bundle.putString("content", content);
        // Labels map to routes by position: 0 and 1 have their own routes, and any other position
        // opens the third route.
        if (position == 0) {
            ArouterNavigator.navigation("/device/AddDeviceActivity", bundle);
        } else if (position == 1) {
            ArouterNavigator.navigation("/device/AddDeviceTwoActivity", bundle);
        } else {
            ArouterNavigator.navigation("/device/AddDeviceThreeActivity", bundle);
        }
        listPopup.dismiss();
    }


    private void loadDevices() {
        String filterType = "";   //    类型 41 物联设备二维码 42 物联设备RFID
        // With scanType 0 the filter stays empty and goes to getData as an empty string.
        if (scanType == 1) {
            filterType = "41";
        } else if (scanType == 2) {
            filterType = "42";
        }
        // The current page number goes with each request, and every call adds another observer,
        // owned by this activity, to the LiveData that getData returns.
        getViewModel(SelectDeviceViewModel.class).getData(this, placeId, "", queryStatus, filterType, page, pageSize).observe(this, data -> {
            onDevicesLoaded(data);
        });
    }

    private void initAdapter() {
        // The popup view is inflated once and shared by all rows, so each detail click writes that
        // row's name into the same TextView.
        View popView = LayoutInflater.from(this).inflate(R.layout.pop_show_detail, null);
        TextView detailText = popView.findViewById(R.id.tv_detail);
        (adapter = new BaseQuickAdapter<DeviceListEntity.DataEntity, BaseViewHolder>(R.layout.filter_item_select_type, deviceList) {

            @Override
            protected void convert(BaseViewHolder helper, DeviceListEntity.DataEntity item) {
                updateItemView(helper, item);

            }

            protected void updateItemView(BaseViewHolder holder, DeviceListEntity.DataEntity item) {
                // The default colors follow the selected flag; the bind-mode branch below may then
                // override them with gray.
                holder.setTextColor(R.id.tv_name,  ContextCompat.getColor(mContext, item.isSelected() ? R.color.tab_color_blue : R.color.home_item_text1));
                holder.setTextColor(R.id.tv_des,  ContextCompat.getColor(mContext, item.isSelected() ? R.color.tab_color_blue : R.color.home_item_text4));
                TextView tv_name = holder.getView(R.id.tv_name);
                String name = item.getName();
                tv_name.setText(name);
                tv_name.setTypeface(Typeface.DEFAULT_BOLD);
                TextView textView = holder.getView(R.id.tv_des);
                textView.setText(item.getCode_number());
                if (bindMode) {
                    //绑定模式下 需要判断扫码类型（1 二维码  2 rfid）
                    if (scanType == 1 && !TextUtils.isEmpty(item.getQrcode_encode())) {
                        // Rows bound for the current scan type get the already-bound label in
                        // front of the name and gray text.
                        tv_name.setText("(" + getString(R.string.already_bind) + ")" + name);
                        tv_name.setTextColor(ContextCompat.getColor(SelectDeviceActivity.this, R.color.item_gray));
                        textView.setTextColor(ContextCompat.getColor(SelectDeviceActivity.this, R.color.item_gray));
                    }else if(scanType == 2 && !TextUtils.isEmpty(item.getRfid())){
                        tv_name.setText("(" + getString(R.string.already_bind) + ")" + name);
                        tv_name.setTextColor(ContextCompat.getColor(SelectDeviceActivity.this, R.color.item_gray));
                        textView.setTextColor(ContextCompat.getColor(SelectDeviceActivity.this, R.color.item_gray));
                    } else {
                        tv_name.setText(name);
                        holder.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, item.isSelected() ? R.color.tab_color_blue : R.color.home_item_text1));
                        holder.setTextColor(R.id.tv_des, ContextCompat.getColor(mContext, item.isSelected() ? R.color.tab_color_blue : R.color.home_item_text4));
                    }

                } else {

                    tv_name.setText(name);
                    holder.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, item.isSelected() ? R.color.tab_color_blue : R.color.home_item_text1));
                    holder.setTextColor(R.id.tv_des, ContextCompat.getColor(mContext, item.isSelected() ? R.color.tab_color_blue : R.color.home_item_text4));
                }
                Paint textPaint = textView.getPaint();
                textPaint.setTextSize(textView.getTextSize());
                // The name is measured with tv_des's paint at tv_des's text size, not with the
                // bold tv_name paint, and compared with the screen width minus 86dp.
                int nameLength = (int) textPaint.measureText(item.getName());
                // BaseViewHolder.setGone takes a visible flag, so the detail button shows only
                // when the measured name is wider than that space.
                if (nameLength > ScreenUtils.getScreenWidth() - (SizeUtils.dp2px(86))) {
                    holder.setGone(R.id.rl_detail, true);
                } else {
                    holder.setGone(R.id.rl_detail, false);
                }

                holder.getView(R.id.rl_detail).setOnClickListener(v -> {
                    // The window is the screen width less 15dp, wraps its content height and is
                    // focusable, so a tap outside closes it.
                    detailPopup = new PopupWindow(popView, ScreenUtils.getScreenWidth() - SizeUtils.dp2px(15), ViewGroup.LayoutParams.WRAP_CONTENT, true);
                    detailText.setText(item.getName());
                    detailPopup.setFocusable(true);
                    detailPopup.setOutsideTouchable(true);
                    detailPopup.setBackgroundDrawable(new ColorDrawable());
                    detailPopup.showAsDropDown(holder.getView(R.id.iv_detail));
                });
            }
        }).setLoadMoreView(new CustomLoadMoreView());
        mBinding.recycleview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recycleview.addItemDecoration(new DividerItemDecoration2(this, SizeUtils.dp2px(1), null));
        mBinding.recycleview.setAdapter(adapter);


    }


    private void bindClicks() {
        mBinding.searchBar.llSearch.setOnClickListener(v->{
            openSearch(v);
        });
        mBinding.tvConfirm.setOnClickListener(v->{
            confirmSelection(v);
        });
        mBinding.tvSelected.setOnClickListener(v->{
            onIotClick(v);
        });

    }



    /**
     * 拉取设备列表后的回调
     */
    private void onDevicesLoaded(DeviceListEntity entity) {
        // On success the first page replaces both the adapter data and deviceList, and later pages
        // are appended to both.
        if (Constants2.SUCCESS.equals(entity.getReturncode())) {
            if (page == 1) {
                deviceList.clear();
                adapter.setNewData(entity.getData());
            } else if (entity.getData() != null) {
                adapter.addData(entity.getData());
            }
            if (entity.getData() != null) {
                deviceList.addAll(entity.getData());
            }
            // Fewer than 10 rows marks the last page: if page 2 returns 7 rows, loadMoreEnd(false)
            // is called, while a short first page passes true.
            if (entity.getData() != null && entity.getData().size() < 10) {
                adapter.loadMoreEnd(page == 1);
            } else {
                adapter.loadMoreComplete();
            }
        } else if (Constants2.NODATA.equals(entity.getReturncode())) {
            // An empty first page clears the list and shows the server message; an empty later
            // page only ends loading more.
            if (page == 1) {
                deviceList.clear();
                adapter.setNewData(entity.getData());
                ToastUtils2.show(this, entity.getReturnmsg());
            } else {
                adapter.loadMoreEnd(false);
            }
        } else {
            ToastUtils2.show(this, entity.getReturnmsg());
            // On any other code a failed later page moves the counter back, so the next load-more
            // asks for the same page again, for example 3 to 2 and back to 3.
            if (page > 1) {
                page--;
                adapter.loadMoreFail();
            }
        }
    }

    private void openSearch(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("placeId", placeId);
        bundle.putBoolean("bind", bindMode);
        bundle.putInt("scanType", scanType);
        bundle.putString("from",source);
        // The search page gets the same place, bind mode, scan type and source, so its results
        // follow the same rules.
        ActivityUtils.startActivity(bundle, SearchDeviceActivity.class, android.R.anim.fade_in, android.R.anim.fade_out);
    }

    private void confirmSelection(View v) {
        // ObjectUtils.isEmpty is true for null here, so confirming without a prior row click only
        // shows a toast.
        if (ObjectUtils.isEmpty(selectedDevice)) {
            ToastUtils2.show(this, getString(R.string.repair_please_select_device));
        } else {
            // The caller matches the result by the source value it sent in "from".
            LiveEventBus.get().with("device").post(new EventBusEntity(source,selectedDevice));
            finish();
        }
    }

    @Override
    public void initView() {
        if (!ObjectUtils.isEmpty(getIntent().getExtras())) {
            source = getIntent().getExtras().getString("from");
            // A missing "from" extra becomes an empty string, and that value is posted back in the
            // EventBusEntity.
            if (TextUtils.isEmpty(source)) source = "";
            placeId = getIntent().getExtras().getString("placeId");
            bindMode = getIntent().getExtras().getBoolean("bind", false);
            if (bindMode) {
                queryStatus = "0";
            }
            scanType = getIntent().getExtras().getInt("scanType", 0);
            iotInfo = (QueryInfoEntity.DataEntity.IotInfoEntity) getIntent().getSerializableExtra("iot_obj");
            content = getIntent().getExtras().getString("content");
        }
        mBinding.titleBar.tvTitle.setText(getString(R.string.repair_order_device));
        // The extras must be read before the adapter is built, because convert reads bindMode and
        // scanType for every row.
        initAdapter();
        if("ApplyFireListFragment".equals(source)){
            mBinding.tvSelected.setVisibility(View.GONE);
        }
        // The type popup exists only when IoT info arrived without an iot_id, which is the only
        // case where onIotClick opens it.
        if (!ObjectUtils.isEmpty(iotInfo) && TextUtils.isEmpty(iotInfo.getIot_id())) {
            List strings = new ArrayList<>();
            strings.add("新建设备");
            strings.add("新建设施");
            strings.add("新建计量表");
            showAddTypePopup(strings);

        }


    }

    @Override
    public SelectRefreshBinding getViewBinding() {
        return SelectRefreshBinding.inflate(getLayoutInflater());
    }
}
