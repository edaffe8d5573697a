/*
 * Searches devices by keyword and returns the tapped device, tagged with the caller's from value,
 * on the LiveEventBus "device" channel. initView reads placeId, bind mode, scanType and from from
 * the extras, and loadDevices sends them with the keyword and page to SelectDeviceViewModel.
 * handleDeviceResult updates the adapter and keeps deviceList in step with it, so a clicked
 * position can be looked up in deviceList. In bind mode, a device that already has the code type
 * chosen by scanType is greyed out and cannot be picked. Long names get a detail button that opens
 * a popup with the full name.
 */
package com.uf.repair.ui;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.ui.entity.DeviceListEntity;
import com.uf.commonlibrary.ui.entity.EventBusEntity;
import com.uf.commonlibrary.widget.CustomLoadMoreView;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.repair.R;
import com.uf.repair.viewmodel.SelectDeviceViewModel;

import app.common.Constants2;
import app.ui.binding.RepairActSearchBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Description：搜索设备
 */
public class SearchDeviceActivity extends BaseActivity<RepairActSearchBinding> {
    /**
     * Holds the device rows shown; the handler clears and refills it in step with the adapter so
     * click positions index it.
     */
    private List deviceList = new ArrayList<DeviceListEntity.DataEntity>();
    private BaseQuickAdapter adapter;
    private DeviceListEntity.DataEntity selectedDevice;
    private int page = 1;
    /**
     * Read from the "scanType" extra, default 0; 1 and 2 select both the quick code sent in
     * requests and which bound field disables a row.
     */
    private int scanType;
    private String keyword = "";
    private PopupWindow detailPopup;
    private String placeId;
    private String from;
    /**
     * Sent as the status filter: "1" normally, set to "0" by initView in bind mode.
     */
    private String status = "1";
    private boolean bindMode;

    /**
     * scanType 1 sends "41" and 2 sends "42"; any other value sends an empty quick code.
     */
    private void loadDevices() {
        String quickCode = "";
        if (scanType == 1) {
            quickCode = "41";
        } else if (scanType == 2) {
            quickCode = "42";
        }
        getViewModel(SelectDeviceViewModel.class).getData(this, placeId, keyword, status, quickCode, page, pageSize).
                observe(this, this::handleDeviceResult);
    }

    private void initAdapter() {
        // One popup view and its text view are shared by every row; each detail tap writes that
        // row's name into them before showing.
        View popupView = LayoutInflater.from(this).inflate(R.layout.pop_show_detail, null);
        TextView tvDetail = popupView.findViewById(R.id.tv_detail);
        adapter = new BaseQuickAdapter<DeviceListEntity.DataEntity, BaseViewHolder>(R.layout.filter_item_select_type, deviceList) {
            @Override
            protected void convert(BaseViewHolder helper, DeviceListEntity.DataEntity item) {
                bindDeviceItem(helper, item);
            }

            protected void bindDeviceItem(BaseViewHolder helper, DeviceListEntity.DataEntity item) {
                // Colours are set first from the selection state so every row starts from a known
                // state before the bind-mode branch may grey it.
                helper.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, item.isSelected() ? R.color.tab_color_blue : R.color.home_item_text1));
                helper.setTextColor(R.id.tv_des, ContextCompat.getColor(mContext, item.isSelected() ? R.color.tab_color_blue : R.color.home_item_text4));
                TextView tvType = helper.getView(R.id.tv_name);
                String deviceName = item.getName();
                tvType.setText(deviceName);
                tvType.setTypeface(Typeface.DEFAULT_BOLD);
                TextView tvName = helper.getView(R.id.tv_des);
                tvName.setText(item.getCode_number());

                if (bindMode) {
                    // In bind mode a row whose matching code field (QR code for scanType 1, RFID
                    // for scanType 2) is already filled gets the already-bound prefix and grey
                    // text; the item click listener ignores these rows.
                    if (scanType == 1 && !TextUtils.isEmpty(item.getQrcode_encode())) {
                        tvType.setText("(" + getString(R.string.already_bind) + ")" + deviceName);
                        tvType.setTextColor(ContextCompat.getColor(SearchDeviceActivity.this, R.color.item_gray));
                        tvName.setTextColor(ContextCompat.getColor(SearchDeviceActivity.this, R.color.item_gray));
                    } else if (scanType == 2 && !TextUtils.isEmpty(item.getRfid())) {
                        tvType.setText("(" + getString(R.string.already_bind) + ")" + deviceName);
                        tvType.setTextColor(ContextCompat.getColor(SearchDeviceActivity.this, R.color.item_gray));
                        tvName.setTextColor(ContextCompat.getColor(SearchDeviceActivity.this, R.color.item_gray));
                    } else {
                        tvType.setText(deviceName);
                        helper.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, item.isSelected() ? R.color.tab_color_blue : R.color.home_item_text1));
                        helper.setTextColor(R.id.tv_des, ContextCompat.getColor(mContext, item.isSelected() ? R.color.tab_color_blue : R.color.home_item_text4));
                    }
                } else {
                    tvType.setText(deviceName);
                    helper.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, item.isSelected() ? R.color.tab_color_blue : R.color.home_item_text1));
                    helper.setTextColor(R.id.tv_des, ContextCompat.getColor(mContext, item.isSelected() ? R.color.tab_color_blue : R.color.home_item_text4));
                }
                // The width test measures the full name with the description view's paint at its
                // own text size.
                Paint paint = tvName.getPaint();
                paint.setTextSize(tvName.getTextSize());
                // The detail button is shown only when the measured name is wider than the screen
                // width minus 86dp.
                if ((int) paint.measureText(item.getName()) > ScreenUtils.getScreenWidth() - SizeUtils.dp2px(86)) {
                    helper.setGone(R.id.rl_detail, true);
                } else {
                    helper.setGone(R.id.rl_detail, false);
                }
                helper.getView(R.id.rl_detail).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A new focusable PopupWindow almost as wide as the screen is made on each
                        // tap and anchored below the row's detail icon.
                        detailPopup = new PopupWindow(popupView, ScreenUtils.getScreenWidth() - SizeUtils.dp2px(15), ViewGroup.LayoutParams.WRAP_CONTENT, true);
                        tvDetail.setText(item.getName());
                        detailPopup.setFocusable(true);
                        detailPopup.setOutsideTouchable(true);
                        // An empty ColorDrawable gives the window a background, so outside touches
                        // can close it.
                        detailPopup.setBackgroundDrawable(new ColorDrawable());
                        detailPopup.showAsDropDown(helper.getView(R.id.iv_detail));
                    }
                });
            }
        };
        adapter.setLoadMoreView(new CustomLoadMoreView());
        mBinding.recycleview.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration2 dividerItemDecoration = new DividerItemDecoration2(this, SizeUtils.dp2px(1), null);
        mBinding.recycleview.addItemDecoration(dividerItemDecoration);
        mBinding.recycleview.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        mBinding.searchBar.tvCancel.setOnClickListener(v -> {
            finish();
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        });

        mBinding.refreshLayout.setEnableRefresh(false);
        mBinding.refreshLayout.setEnableLoadMore(false);
        // page is raised before loading, and handleDeviceResult lowers it again if that page
        // fails.
        adapter.setOnLoadMoreListener(() -> {
            page++;
            loadDevices();
        }, mBinding.recycleview);
        // In bind mode, clicks on rows whose matching code is already filled do nothing, which
        // matches the greyed rows drawn by the adapter.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            selectedDevice = ((DeviceListEntity.DataEntity) deviceList.get(position));
            if (bindMode) {
                if (scanType == 1 && !TextUtils.isEmpty(((DeviceListEntity.DataEntity) deviceList.get(position)).getQrcode_encode())) {
                    // already bound, cannot be selected
                } else if (scanType == 2 && !TextUtils.isEmpty(((DeviceListEntity.DataEntity) deviceList.get(position)).getRfid())) {
                    // already bound, cannot be selected
                } else {
                    // EventBusEntity carries the caller's from tag with the device so the receiver
                    // can tell which request it answers.
                    LiveEventBus.get().with("device").post(new EventBusEntity(from, selectedDevice));
                    // The device list screen is closed along with this search so control goes
                    // straight back to the caller.
                    ActivityUtils.finishActivity(SelectDeviceActivity.class);
                    finish();
                }
            } else {
                LiveEventBus.get().with("device").post(new EventBusEntity(from, selectedDevice));
                ActivityUtils.finishActivity(SelectDeviceActivity.class);
                finish();
            }
        });

        mBinding.searchBar.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (TextUtils.isEmpty(mBinding.searchBar.etSearch.getText().toString().trim())) {
                    ToastUtils2.show(this, getString(R.string.please_input_search));
                } else {
                    keyword = mBinding.searchBar.etSearch.getText().toString().trim();
                    // A new keyword restarts at page 1; handleDeviceResult clears deviceList when
                    // page 1 arrives.
                    page = 1;
                    loadDevices();
                    KeyboardUtils.hideSoftInput(this);
                }
            }
            return false;
        });
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        mBinding.titleBar.rlBack.setVisibility(View.INVISIBLE);
        // Without extras, placeId and from stay null, bindMode stays false and status stays "1".
        if (!ObjectUtils.isEmpty(getIntent().getExtras())) {
            placeId = getIntent().getExtras().getString("placeId");
            bindMode = getIntent().getExtras().getBoolean("bind", false);
            if (bindMode) {
                status = "0";
            }
            scanType = getIntent().getExtras().getInt("scanType", 0);
            from = getIntent().getExtras().getString("from");
        }
        mBinding.titleBar.tvTitle.setText(getString(R.string.repair_order_device));
        initAdapter();
        KeyboardUtils.showSoftInput(mBinding.searchBar.etSearch);
    }

    /**
     * Same page and return-code handling as the search screens for customers. A page counts as the
     * last when it holds fewer than 10 items: 7 rows on page 1 call loadMoreEnd(true), which hides
     * the footer, while 10 rows keep load-more open. A null data list on success also keeps it
     * open, and a failed later page rolls page back by one.
     */
    private void handleDeviceResult(DeviceListEntity deviceResult) {
        if (Constants2.SUCCESS.equals(deviceResult.getReturncode())) {
            if (page == 1) {
                deviceList.clear();
                adapter.setNewData(deviceResult.getData());
            } else if (deviceResult.getData() != null) {
                adapter.addData(deviceResult.getData());
            }
            if (deviceResult.getData() != null) {
                deviceList.addAll(deviceResult.getData());
            }
            if (deviceResult.getData()!=null&&deviceResult.getData().size() < 10) {
                adapter.loadMoreEnd(page == 1);
            } else {
                adapter.loadMoreComplete();
            }
        } else if (Constants2.NODATA.equals(deviceResult.getReturncode())) {
            if (page == 1) {
                deviceList.clear();
                adapter.setNewData(deviceResult.getData());
                ToastUtils2.show(SearchDeviceActivity.this, deviceResult.getReturnmsg());
            } else {
                adapter.loadMoreEnd(false);
            }
        } else {
            ToastUtils2.show(SearchDeviceActivity.this, deviceResult.getReturnmsg());
            if (page > 1) {
                page--;
                adapter.loadMoreFail();
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes with the fade transition and then still passes the key to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public RepairActSearchBinding getViewBinding() {
        return RepairActSearchBinding.inflate(getLayoutInflater());
    }
}
