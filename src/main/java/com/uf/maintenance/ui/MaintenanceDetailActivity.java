/*
 * Shows one maintenance work order and the actions the current user may take on it. initData
 * fetches the order detail through a view model, and bindOrderDetail turns each successful
 * response into list rows for the adapter and a bottom bar of up to two buttons plus a "more"
 * popup. Button taps, popup picks, list-row callbacks and several LiveEventBus channels all lead
 * into handleButtonAction, startRepair or the delay requests. Those either call view-model
 * requests or open follow-up screens. Most successful results call initData again, so the whole
 * page is rebuilt from fresh data. Fields filled in bindOrderDetail (orderDetailEntity, rbiWay,
 * encode, isPicking, isCharge, tendTaskPoolId) are read later by the handlers, so those handlers
 * rely on a detail response having arrived.
 */
package com.uf.maintenance.ui;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.bean.ItemFilter;
import com.uf.commonlibrary.http.Bean.BaseResponse;
import com.uf.commonlibrary.ui.ChooseRepairerActivity;
import com.uf.commonlibrary.ui.NfcActivity;
import com.uf.commonlibrary.ui.OperationStandardActivity;
import com.uf.commonlibrary.ui.ScanActivity;
import com.uf.commonlibrary.ui.entity.ChooseRepairerEntity;
import com.uf.commonlibrary.ui.entity.EventBusEntity;
import com.uf.commonlibrary.ui.entity.PostChooseRepairerEntity;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.commonlibrary.widget.shadow.ShadowProperty;
import com.uf.maintenance.R;
import com.uf.maintenance.entity.MaintenanceDetailAdapter;
import com.uf.maintenance.entity.MaintenanceDetailItem;
import com.uf.maintenance.entity.MaintennanceTaskOrderDetailEntity;
import com.uf.maintenance.entity.WbLogEntity;
import com.uf.maintenance.entity.WbOrderDetailBtnProcessEntity;
import com.uf.maintenance.viewmodule.MaintenanceOrderDetailViewModel;
import com.uf.maintenance.viewmodule.WbDelayViewModel;
import com.uf.maintenance.viewmodule.WbOderDetailBtnProcessViewModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

import app.common.Constants2;
import app.common.PermissionCodes;
import app.common.PrefsCache;
import maintenance.binding.ActOrderDetail2Binding;
import ui.dialog.DetailDialog;
import app.routing.ArouterNavigator;
import com.alibaba.android.arouter.launcher.ARouter;
import com.uf.commonlibrary.widget.shadow.ShadowViewDrawable;
import app.util.PopWindowPositioner;
import app.util.StringUtils2;

/**
 * Registered with ARouter under this path so other modules can open it by path string; the binding
 * type ties it to the layout holding the title bar, list, bottom buttons, more icon and the parts
 * and add-event links.
 */
@Route(path = "/maintenance/MaintenanceDetailActivity")
public class MaintenanceDetailActivity extends BaseActivity<ActOrderDetail2Binding> {

    //数据全局变量
    MaintennanceTaskOrderDetailEntity orderDetailEntity;
    /**
     * Renders the rows that bindOrderDetail and fillDetailItems collect; created once in initView
     * and refilled through setNewData on each refresh.
     */
    MaintenanceDetailAdapter adapter;
    /**
     * Order id taken from the "id" intent extra in initView; it is sent with every request and
     * passed to each follow-up screen, and stays empty until initView reads it.
     */
    String orderId;
    /**
     * Copied from the detail response in bindOrderDetail and sent with tag reports and to the
     * add-event screen, so it is empty until the first detail has been bound.
     */
    String tendTaskPoolId;
    /**
     * Assigned in fillDetailItems and forwarded as "operationJson" to the record screens.
     */
    private MaintennanceTaskOrderDetailEntity.DataEntity.OperatingConditionsJsonEntity operatingConditions;
    /**
     * Set to true in bindOrderDetail when any operation has key "4"; nothing in this class sets it
     * back to false, so it stays true across later refreshes of this screen.
     */
    private boolean hasCall;
    /**
     * The order's accept_uids value, handed to the repairer picker as its "ids" extra for keys 3
     * and 4.
     */
    private String acceptUids;//接单人的id
    /**
     * Holds the most recent popup from showButtonPopup so its item click listener can dismiss it.
     */
    private PopupWindow popupWindow;
    /**
     * Permission group requested by checkPhotoPermissionThenScan before the scanner opens.
     */
    private String permissionName = "CAMERA";
    /**
     * Entries for the "more" popup. It starts with the default start entry added in
     * bindClickListeners and, in the two-operation layout, is cleared and refilled with the second
     * server operation.
     */
    List buttonList;
    /**
     * A single shared instance that is the only object ever put in buttonList; bindOrderDetail
     * overwrites its name and key instead of creating a new entry.
     */
    MaintennanceTaskOrderDetailEntity.DataEntity.OptListsEntity bottomButton;
    /**
     * rbiWay chooses how a start is confirmed: 1 sends the start request directly, 2 opens the NFC
     * screen, 3 opens the scanner after a camera permission check, any other value does nothing.
     * isPicking and isCharge are forwarded to the record screen, and isPicking == 1 also enables
     * the parts badge.
     */
    private int isPicking, isCharge, rbiWay;
    /**
     * tendWarningWorkorder is forwarded to the record screen as "mTendWarningWorkorder"; encode
     * goes to the NFC and scan screens together with encode_all.
     */
    private String tendWarningWorkorder, encode;
    //1001为开始维保
    public MaintenanceDetailActivity() {
        this.tendWarningWorkorder = "";
        this.hasCall = false;
        this.orderId = "";
        this.tendTaskPoolId = "";
        this.acceptUids = "";
        this.permissionName = "CAMERA";
        this.buttonList = new ArrayList();
        this.bottomButton = new MaintennanceTaskOrderDetailEntity.DataEntity.OptListsEntity();

    }



    /**
     * Supplies the generated view binding that the rest of the class reaches through mBinding.
     */
    @Override
    public ActOrderDetail2Binding getViewBinding() {
        return ActOrderDetail2Binding.inflate(getLayoutInflater());
    }

    /**
     * Used for the first load and for every refresh. A response with the success code stores
     * tendWarningWorkorder and rebuilds the page through bindOrderDetail; any other code only
     * shows the server message as a toast, leaving the current page as it was.
     */
    @Override
    public void initData() {
        //进行网络请求工单详情
        MaintenanceOrderDetailViewModel detailViewModel = getViewModel(MaintenanceOrderDetailViewModel.class);
        detailViewModel.getData().observe(this, new Observer<MaintennanceTaskOrderDetailEntity>() {
            @Override
            public void onChanged(MaintennanceTaskOrderDetailEntity entity) {
                // 回调成功
                if (Constants2.SUCCESS.equals(entity.getReturncode())) {
                    // Stored before binding so the record screen opened from the start flow
                    // receives the value from this response.
                    tendWarningWorkorder = entity.getData().getTend_warning_workorder();
                    bindOrderDetail(entity);
                } else {
                    ToastUtils2.show(getApplicationContext(), entity.getReturnmsg());
                }
            }
        });

        // Fires the detail request for orderId; the result comes back through the observer
        // registered above.
        detailViewModel.getDetail(loadService, orderId);

    }


    /**
     * Wires the bottom buttons and subscribes to the bus channels other screens post on; each
     * subscription is observed with this activity as lifecycle owner.
     */
    @Override
    public void initListener() {
        bindClickListeners();

        // Any "refresh" message reloads the order, whatever string it carries.
        LiveEventBus.get().with("refresh", String.class).observe(this, (s) -> {
            onRefreshEvent(s);


        });

        // The repairer picker posts its selection here; onRepairerSelected uses the type tag to
        // choose between its two request flavours.
        LiveEventBus.get().with("select_confirm", PostChooseRepairerEntity.class).observe(this, (s) -> {
            onRepairerSelected(s);
        });

        //扫码结果监测
        LiveEventBus.get().with("scan_point", boolean.class).observe(this, (flag) -> {
            onScanPoint(flag);
        });

        // A scanned tag id arrives here and is reported to the server before the start request is
        // sent.
        LiveEventBus.get().with("point_trouble", EventBusEntity.class).observe(this, (s) -> {

            onPointTrouble(s);

        });

        // Repeats the start branch of handleButtonAction for key 1001, so the same state, user and
        // standard checks apply when the start comes from a bus message; keep both copies in step
        // when changing either.
        LiveEventBus.get().with("pointStateIsClick", Boolean.class).observe(this, new Observer<Boolean>() {//扫一扫打点
            @Override
            public void onChanged(Boolean isClick) {
                if (isClick) {
                    Bundle bundle = new Bundle();
                    // Reads orderDetailEntity, so it depends on a detail response having been
                    // bound before the message arrives.
                    if (orderDetailEntity.getData().getState().equals("2")) {
                        // Only users whose id appears in the opt_user value may start; contains is
                        // a plain substring check on that string.
                        if (orderDetailEntity.getData().getOpt_user().contains(PrefsCache.get().getsUserId())) {
                            // When operating conditions exist and are marked as checked, the
                            // reader has to go through the operation standard first.
                            if (orderDetailEntity.getData().getOperating_conditions_json().getIs_have() == 1 &&
                                    orderDetailEntity.getData().getOperating_conditions_json().getIs_checked() == 1
                            ) {
                                if (!orderDetailEntity.getData().isIs_read()) {//未阅读过操作标准，必须先看完操作标准再进入
                                    // Extra "from" is 1 for this path; once a "read" message comes
                                    // back on update_data, onUpdateData resumes the same rbiWay
                                    // dispatch.
                                    bundle.putInt("from", 1);
                                    bundle.putString("content", orderDetailEntity.getData().getOperating_conditions_json().getContent());
                                    startActivity(OperationStandardActivity.class, bundle);
                                } else {
                                    // Extras for the NFC or scan screen; rbiWay then picks which
                                    // of the three paths runs.
                                    bundle.putInt("from", 4);
                                    bundle.putString("encode",encode);
                                    bundle.putString("encode_all",orderDetailEntity.getData().getEncode_all());
                                    if (rbiWay==1){
                                        startRepair();
                                    }else if (rbiWay==2){
                                        startActivity(NfcActivity.class,bundle);
                                    }else if (rbiWay==3){
                                        checkPhotoPermissionThenScan(bundle);
                                    }
                                }
                            } else
                                 {
                                // No standard to confirm, so the rbiWay dispatch runs straight
                                // away.
                                bundle.putInt("from", 4);
                                bundle.putString("encode",encode);
                                bundle.putString("encode_all",orderDetailEntity.getData().getEncode_all());
                                if (rbiWay==1){
                                    startRepair();
                                }else if (rbiWay==2){
                                    startActivity(NfcActivity.class,bundle);
                                }else if (rbiWay==3){
                                    checkPhotoPermissionThenScan(bundle);
                                }
                            }
                        }
                    } else if (orderDetailEntity.getData().getState().equals("3")) {
                        // State "3" skips every check and reopens the record screen with request
                        // code 1, so its result is handled in onActivityResult.
                        bundle.putString("taskId", orderId);
                        bundle.putBoolean("hasCall", hasCall);
                        bundle.putSerializable("operationJson", operatingConditions);
                        bundle.putString("mTendWarningWorkorder", tendWarningWorkorder);
                        bundle.putInt("is_picking", isPicking);
                        bundle.putInt("is_charge", isCharge);
                        startActivityForResult(MaintenanceRecordActivity.class, bundle, 1);
                    }

                }
            }
        });

        // A "read" message marks the standard as read locally and continues the start flow.
        LiveEventBus.get().with("update_data", EventBusEntity.class).observe(this, (s) -> {
            onUpdateData(s);
        });
        // Explicit reload request; a false value is ignored.
        LiveEventBus.get().with("orderdetail_refresh", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isRefresh) {
                if (isRefresh) {
                    initData();
                }
            }
        });
    }

    @Override
    public void initView() {
        // Reads the launch extras and builds an empty list; rows arrive later from
        // bindOrderDetail.
        mBinding.titleBar.tvTitle.setText(getString(R.string.wb_order_detail));
        // Result 1 is set up front so the caller receives it however this screen closes; onDestroy
        // sets it again.
        setResult(1);
        orderId = getIntent().getStringExtra("id");//这里接收的一个id
        // scene defaults to 1 when the extra is absent; bindOrderDetail uses it to filter
        // operations with keys "11" and "12".
        scene = getIntent().getIntExtra("scene", 1);
        // 初始化recyclerView
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        List<MaintenanceDetailItem> data = new ArrayList<>();
        adapter = new MaintenanceDetailAdapter(data);
        //增加item的点击事件
        adapter.setCallBack(new MaintenanceDetailAdapter.OnCallBack() {
            @Override
            public void onClick(String name) {//点击事件
                if (name.equals("23")) {//取消审批
                    // Cancel uses type 0, which sends only the order id without approval_state.
                    new DetailDialog(MaintenanceDetailActivity.this, "确认取消该申请吗？", (dialog, ok) -> {
                        if (ok) {
                            //提交审批
                            requestDelayApproval("https://api.service.example/Tend/tend_order_delay_cancel", 0);
                        }
                        // The dialog is closed for either choice, after any request has been
                        // started.
                        dialog.dismiss();
                    }).setNegativeButton(getString(R.string.cancel)).show();
                } else if (name.equals("24")) {
                    //同意
                    new DetailDialog(MaintenanceDetailActivity.this, "确认同意该延期申请吗？", (dialog, ok) -> {
                        if (ok) {
                            //提交数据审批
                            requestDelayApproval("https://api.service.example/Tend/tend_order_delay_approval", 1);
                        }
                        dialog.dismiss();
                    }).setNegativeButton(getString(R.string.cancel)).show();

                } else if (name.equals("25")) {
                    //拒绝
                    new DetailDialog(MaintenanceDetailActivity.this, "确认拒绝该延期申请吗？", (dialog, ok) -> {
                        if (ok) {
                            //提交数据审批
                            requestDelayApproval("https://api.service.example/Tend/tend_order_delay_approval", 2);
                        }
                        dialog.dismiss();
                    }).setNegativeButton(getString(R.string.cancel)).show();
                }
            }
        });
        // The adapter is attached empty; setNewData in fillDetailItems fills it on each load.
        mBinding.recyclerView.setAdapter(adapter);
    }

    /**
     * Request code 1 is shared by the record, reason and delay screens. Result 1 reloads this
     * order, result 2 returns 1 to this screen's caller and closes it, and any other result leaves
     * the page unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (requestCode == 1) {
            if (resultCode == 1) {
                initData();
            } else if (resultCode == 2) {
                setResult(1);
                finish();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);


    }

    @Override
    protected void onDestroy() {

        // Repeats result 1 so the caller always receives it on close.
        setResult(1);
        super.onDestroy();
    }

    /**
     * Seeds buttonList with the default start entry (key "1001") so the more popup has content
     * before any response; bindOrderDetail may later rename and rekey that same object. The left
     * and right buttons dispatch on their view tags, which bindOrderDetail sets to operation keys.
     */
    private void bindClickListeners() {
        //创建默认开始维保操作,用于初始化页面
        bottomButton.setButton_name("开始维保");
        bottomButton.setButton_key("1001");
        buttonList.add(bottomButton);
        mBinding.ivMore.setOnClickListener(this::onMoreClick);

        mBinding.btnLeft.setOnClickListener(this::onLeftButtonClick);
        mBinding.btnRight.setOnClickListener(this::onRightButtonClick);
        mBinding.tvOvalEvent.setOnClickListener(this::onEventClick);
        mBinding.tvAddEvent.setOnClickListener(this::onAddEventClick);
    }

    /**
     * A successful delay action reloads the order so the delay row and buttons show the new state;
     * a failure shows the server message.
     */
    private void onDelayResult(BaseResponse response) {
        if (Constants2.SUCCESS.equals(response.getReturncode())) {
            initData();
        } else {
            ToastUtils2.show(this, response.getReturnmsg());
        }
    }

    /**
     * 申请延期工单，延期审批同意，延期申请审批拒绝
     */
    private void requestDelayApproval(String url, int type) {
        // Form body: tend_order_id is always sent, approval_state only for type 1 or 2, so type 0
        // sends just the id.
        WeakHashMap<String, String> hashMap = new WeakHashMap<>();
        hashMap.put("tend_order_id", orderId);
        if (type == 1) {
            hashMap.put("approval_state", "1");
        } else if (type == 2) {
            hashMap.put("approval_state", "2");
        }
        // The reply comes back through the returned LiveData, observed with this activity as
        // owner.
        WbDelayViewModel delayViewModel = getViewModel(WbDelayViewModel.class);
        delayViewModel.buttonData(this, url, hashMap).observe(this, (response) -> {

            onDelayResult(response);

        });
    }

    /**
     * Prepares the intent a tappable row carries: 1 opens the operation standard with its content,
     * 2 the record view with task id and conditions, 3 the helper list, 4 the order log by id.
     * Callers in this class pass only 2, 3 and 4.
     */
    private Intent buildIntent(int type) {
        Bundle bundle = new Bundle();
        Intent intent = null;
        if (type == 1) {
            intent = new Intent(this, OperationStandardActivity.class);
            bundle.putString("content", orderDetailEntity.getData().getOperating_conditions_json().getContent());
        } else if (type == 2) {
            intent = new Intent(this, MaintenanceRecordShowActivity.class);
            bundle.putString("taskId", orderId);
            bundle.putSerializable("operationJson", operatingConditions);
        } else if (type == 3) {
            intent = new Intent(this, MaintenanceRepairHelpArrActivity.class);
            // The helper list is cast to Serializable for putSerializable, so the list returned by
            // the entity must be serializable or the cast throws.
            bundle.putSerializable("entity", (Serializable) orderDetailEntity.getData().getRepair_user_help_arr());
        } else if (type == 4) {
            intent = new Intent(this, WbOrderLogsActivity.class);
            bundle.putString("id", orderId);
        }
        intent.putExtras(bundle);
        return intent;
    }

    /**
     * Appends order information, the handling section and related events to the rows
     * bindOrderDetail has already collected (top bar, and in logged states the log, delay and
     * header rows), then hands the whole list to the adapter. Each later section appears only when
     * its data exists.
     */
    private void fillDetailItems(MaintennanceTaskOrderDetailEntity detailEntity, List data) {
        data.add(new MaintenanceDetailItem(MaintenanceDetailItem.TITLE, "工单信息", ""));
        data.add(new MaintenanceDetailItem(MaintenanceDetailItem.LINE, false));
        data.add(new MaintenanceDetailItem(MaintenanceDetailItem.KEY_VALUE, "工单编号", detailEntity.getData().getOrderid(), ContextCompat.getColor(this, R.color.home_item_text1)));
        data.add(new MaintenanceDetailItem(MaintenanceDetailItem.KEY_VALUE, "工单名称", detailEntity.getData().getOrder_name(), ContextCompat.getColor(this, R.color.home_item_text1)));
        // The end time row is added only together with the start time; the end date is not checked
        // on its own.
        if (!TextUtils.isEmpty(detailEntity.getData().getOrder_start_date())) {
            data.add(new MaintenanceDetailItem(MaintenanceDetailItem.KEY_VALUE, "要求开始时间", detailEntity.getData().getOrder_start_date(), ContextCompat.getColor(this, R.color.home_item_text1)));
            data.add(new MaintenanceDetailItem(MaintenanceDetailItem.KEY_VALUE, "要求结束时间", detailEntity.getData().getOrder_end_date(), ContextCompat.getColor(this, R.color.home_item_text1)));
        }
        // Captured here rather than in bindOrderDetail, so in logged states operatingConditions
        // keeps its previous value until the log has returned and rows are built.
        this.operatingConditions = detailEntity.getData().getOperating_conditions_json();
        data.add(new MaintenanceDetailItem(MaintenanceDetailItem.KEY_VALUE, "维保对象", detailEntity.getData().getTarget_name(), ContextCompat.getColor(this, R.color.home_item_text1)));
        MaintenanceDetailItem.PointDetail pointDetail = new MaintenanceDetailItem.PointDetail();
        pointDetail.setId(detailEntity.getData().getDevice_id());
        pointDetail.setTv_point_way(detailEntity.getData().getRbi_way_name());
        pointDetail.setTv_name(detailEntity.getData().getDevice_name());
        pointDetail.setTv_num(detailEntity.getData().getDevice_code_number());
        pointDetail.setTv_location(detailEntity.getData().getTrue_place());
        // States "1", "2" and "3" label the point "开始维保"; "4" and every other value label it
        // "已维保".
        if (detailEntity.getData().getState().equals("1")) {
            pointDetail.setTv_point_state("开始维保");

        } else if (detailEntity.getData().getState().equals("2")) {
            pointDetail.setTv_point_state("开始维保");

        } else if (detailEntity.getData().getState().equals("3")) {
            pointDetail.setTv_point_state("开始维保");

        } else if (detailEntity.getData().getState().equals("4")) {
            pointDetail.setTv_point_state("已维保");

        } else {
            pointDetail.setTv_point_state("已维保");

        }
        pointDetail.setState(detailEntity.getData().getState());
        pointDetail.setTarget_name(detailEntity.getData().getTarget_name());

        // The maintenance-object row carries the record-view intent from buildIntent(2).
        data.add(new MaintenanceDetailItem(MaintenanceDetailItem.KEY_WB_OBJ, pointDetail, false, buildIntent(2)));

        // The handling section requires at least one repair user because the receiver line reads
        // element 0.
        if (!ObjectUtils.isEmpty(detailEntity.getData().getRepair_user_arr())) {
            data.add(new MaintenanceDetailItem(MaintenanceDetailItem.LINE, true));
            data.add(new MaintenanceDetailItem(MaintenanceDetailItem.TITLE, "处理信息", ""));
            data.add(new MaintenanceDetailItem(MaintenanceDetailItem.LINE, false));
            //接单时间
            if (!TextUtils.isEmpty(detailEntity.getData().getAccept_time_name())) {
                data.add(new MaintenanceDetailItem(MaintenanceDetailItem.KEY_VALUE, "接单时间", detailEntity.getData().getAccept_time_name(), ContextCompat.getColor(this, R.color.home_item_text1)));

            }
            // Receiver text is department name, a dash, then the name; a full-width space pads the
            // label.
            data.add(new MaintenanceDetailItem(MaintenanceDetailItem.KEY_VALUE, "接单人\u3000", detailEntity.getData().getRepair_user_arr().get(0).getDepartment_name() + "-" + detailEntity.getData().getRepair_user_arr().get(0).getName(), ContextCompat.getColor(this, R.color.tab_color_blue)));
            //增援人员
            if (!ObjectUtils.isEmpty(detailEntity.getData().getRepair_user_help_arr())) {
                // Value text is the wb_person string formatted with the helper count, and the row
                // carries the helper-list intent from buildIntent(3).
                MaintenanceDetailItem helpItem = new MaintenanceDetailItem(MaintenanceDetailItem.KEY_VALUE_HAVE_HEADPIC, "增员人员", getString(R.string.wb_person, countList(detailEntity.getData().getRepair_user_help_arr())), true, buildIntent(3));
                helpItem.setApprovalPeople(detailEntity.getData().getRepair_user_help_arr());
                data.add(helpItem);
            }
            //完成时间
            if (!TextUtils.isEmpty(detailEntity.getData().getComplete_time_name())) {
                data.add(new MaintenanceDetailItem(MaintenanceDetailItem.KEY_VALUE, "完成时间", detailEntity.getData().getComplete_time_name(), ContextCompat.getColor(this, R.color.home_item_text1)));

            }
            // The record link shows for numeric states above 3 except 6 and 9; for example 4 or 5
            // show it, while 3, 6 or 9 do not. The state must parse as an integer here.
            if (Integer.parseInt(detailEntity.getData().getState()) > 3 && Integer.parseInt(detailEntity.getData().getState()) != 6 && Integer.parseInt(detailEntity.getData().getState()) != 9) {
                //处理记录
                data.add(new MaintenanceDetailItem(MaintenanceDetailItem.KEY_VALUE, "处理记录", "点击查看", ContextCompat.getColor(this, R.color.tab_color_blue), true, buildIntent(2)));
            }

            // 备注
            if (!TextUtils.isEmpty(detailEntity.getData().getDesc_content())) {

                data.add(new MaintenanceDetailItem(MaintenanceDetailItem.KEY_VALUE, "备注", detailEntity.getData().getDesc_content(), ContextCompat.getColor(this, R.color.home_item_text1)));
            }
        }

        // 关联事务
        if (!ObjectUtils.isEmpty(detailEntity.getData().getEvent_lists())) {
            data.add(new MaintenanceDetailItem(MaintenanceDetailItem.LINE, true));
            data.add(new MaintenanceDetailItem(MaintenanceDetailItem.TITLE, "关联事务", ""));
            data.add(new MaintenanceDetailItem(MaintenanceDetailItem.LINE, false));

            data.add(new MaintenanceDetailItem(MaintenanceDetailItem.EVENT_LISTS, detailEntity.getData().getEvent_lists()));
        }

        // Replaces the adapter's data with the finished list in one call.
        adapter.setNewData(data);

    }


    /**
     * Size of a list that may be null, with null counting as 0.
     */
    private int countList(List list) {
        return list == null ? 0 : list.size();
    }




    /**
     * On success reloads and posts true on "order_refresh" for other subscribers of that channel;
     * a failure shows the server message.
     */
    private void onAcceptResult(WbOrderDetailBtnProcessEntity entity) {
        if (Constants2.SUCCESS.equals(entity.getReturncode())) {
            // 状态刷新
            initData();
            LiveEventBus.get().with("order_refresh").post(true);
            LogUtils.i(entity.getReturnmsg());
        } else {
            ToastUtils2.show(this, entity.getReturnmsg());
        }
    }

    /**
     * On success only reloads this page; no broadcast is posted.
     */
    private void onAddRecordResult(WbOrderDetailBtnProcessEntity entity) {
        if (Constants2.SUCCESS.equals(entity.getReturncode())) {
            // 状态刷新
            initData();
            LogUtils.i(entity.getReturnmsg());
        } else {
            ToastUtils2.show(this, entity.getReturnmsg());
        }
    }

    /**
     * Launch scene from the "scene" extra, 1 by default. Only 1 and 2 filter the operations; 0,
     * set after accepting a dispatch, leaves the list as received.
     */
    private int scene;

    /**
     * Sets scene to 0 before reloading, so the reloaded operations are shown without the scene
     * filter.
     */
    private void onAcceptDispatchResult(WbOrderDetailBtnProcessEntity entity) {
        if (Constants2.SUCCESS.equals(entity.getReturncode())) {
            // 状态刷新
            scene = 0;
            initData();
            LogUtils.i(entity.getReturnmsg());
        } else {
            ToastUtils2.show(this, entity.getReturnmsg());
        }
    }

    /**
     * After a successful start, broadcasts "order_refresh", reloads and opens the record screen
     * with request code 1. The extras come from the previous detail response, because the reload
     * started here has not returned yet.
     */
    private void onStartRepairResult(WbOrderDetailBtnProcessEntity entity) {
        if (Constants2.SUCCESS.equals(entity.getReturncode())) {
            // 状态刷新
            LiveEventBus.get().with("order_refresh").post(true);
            initData();
            Bundle bundle = new Bundle();
            bundle.putString("taskId", orderId);
            bundle.putBoolean("hasCall", hasCall);
            bundle.putSerializable("operationJson", operatingConditions);
            bundle.putString("mTendWarningWorkorder", tendWarningWorkorder);
            bundle.putInt("is_picking", isPicking);
            bundle.putInt("is_charge", isCharge);
            startActivityForResult(MaintenanceRecordActivity.class, bundle, 1);
            LogUtils.i(entity.getReturnmsg());
        } else {
            ToastUtils2.show(this, entity.getReturnmsg());
        }
    }

    /**
     * On success reloads this page; a failure shows the server message.
     */
    private void onAssignHelperResult(WbOrderDetailBtnProcessEntity entity) {
        if (Constants2.SUCCESS.equals(entity.getReturncode())) {
            // 状态刷新
            initData();
            LogUtils.i(entity.getReturnmsg());
        } else {
            ToastUtils2.show(this, entity.getReturnmsg());
        }
    }

    /**
     * A REPEAT code counts as success, so reporting the same tag again still shows the success
     * toast and proceeds to the start request.
     */
    private void onTagResult(BaseResponse response) {
        if (Constants2.SUCCESS.equals(response.getReturncode()) || Constants2.REPEAT.equals(response.getReturncode())) {
            ToastUtils2.show(this, "上报成功");
            startRepair();
        } else {
            ToastUtils2.show(this, response.getReturnmsg());
        }
    }

    /**
     * On success reloads this page; a failure shows the server message.
     */
    private void onDispatchResult(WbOrderDetailBtnProcessEntity entity) {
        if (Constants2.SUCCESS.equals(entity.getReturncode())) {
            // 状态刷新
            initData();
            LogUtils.i(entity.getReturnmsg());
        } else {
            ToastUtils2.show(this, entity.getReturnmsg());
        }
    }

    /**
     * Requests the CAMERA group; only a grant opens the scanner with the given extras, while any
     * denial, permanent or not, just shows a toast.
     */
    private void checkPhotoPermissionThenScan(Bundle bundle) {
        PermissionUtils.permission(permissionName).callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(List<String> permissionsGranted) {
                startActivity(ScanActivity.class, bundle);
                LogUtils.d(permissionsGranted);
            }

            @Override
            public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                ToastUtils2.show(MaintenanceDetailActivity.this, getString(R.string.no_photo_permission));
            }
        }).request();
    }

    /**
     * Central dispatcher for operation keys from the bottom buttons and the more popup. Keys 2, 6
     * and 12 send a request directly; 3 and 4 open the repairer picker, 11 the reason screen, 21
     * and 22 the delay screen, and 1001 runs the start flow. Unknown keys do nothing.
     */
    private void handleButtonAction(String code) {

        WbOderDetailBtnProcessViewModel btnProcessViewModel = getViewModel(WbOderDetailBtnProcessViewModel.class);
        if (code.equals("2")) {//接单
            btnProcessViewModel.acceptOrder(this, orderId).observe(this, (entity) -> {
                onAcceptResult(entity);

            });
        } else if (code.equals("3")) {//增员人员
            // The picker is tagged "MaintenanceDetailActivity_3"; its selection returns on
            // select_confirm and is routed by that tag in onRepairerSelected.
            Bundle bundle = new Bundle();
            bundle.putString("tend_order_id", orderId);
            bundle.putString("type", "MaintenanceDetailActivity_3");
            bundle.putString("ids", acceptUids);
            startActivity(ChooseRepairerActivity.class, bundle);

        } else if (code.equals("4")) {//呼转接人员
            // Same picker tagged "MaintenanceDetailActivity_4", which onRepairerSelected sends
            // with a different flag.
            Bundle bundle = new Bundle();
            bundle.putString("tend_order_id", orderId);
            bundle.putString("type", "MaintenanceDetailActivity_4");
            bundle.putString("ids", acceptUids);
            startActivity(ChooseRepairerActivity.class, bundle);
        } else if (code.equals("6")) {
            // Sends a record request with every field empty and reloads on success.
            btnProcessViewModel.addTendRecord(this, orderId, "", "", "", "", "")
                    .observe(this, (entity) -> {
                        // 状态刷新
                        onAddRecordResult(entity);

                    });
        } else if (code.equals("11")) {//忽略工单
            // Opened with request code 1, so its result goes through onActivityResult.
            Bundle bundle = new Bundle();
            bundle.putString("id", orderId);
            startActivityForResult(WbReasonActivity.class, bundle, 1);

        } else if (code.equals("12")) {
            // Success also resets scene to 0 in onAcceptDispatchResult.
            btnProcessViewModel.acceptDispatchOrder(this, orderId)
                    .observe(this, (entity) -> {
                        // 状态刷新

                        onAcceptDispatchResult(entity);

                    });
        } else if (code.equals("21")) {//申请延期
            // Delay screen with type 2; key 22 below opens it with type 1. Both return through
            // request code 1.
            Bundle bundle = new Bundle();
            bundle.putString("id", orderId);
            bundle.putInt("type", 2);
            startActivityForResult(DelayActivity.class, bundle, 1);
        } else if (code.equals("1001")) {//开始维保

            // Start flow shared with the pointStateIsClick observer: state "2" checks the user and
            // the operation standard before the rbiWay dispatch, and state "3" reopens the record
            // screen.
            Bundle bundle = new Bundle();
            if (orderDetailEntity.getData().getState().equals("2")) {
                if (orderDetailEntity.getData().getOpt_user().contains(PrefsCache.get().getsUserId())) {
                    if (orderDetailEntity.getData().getOperating_conditions_json().getIs_have() == 1 &&
                            orderDetailEntity.getData().getOperating_conditions_json().getIs_checked() == 1
                    ) {
                        if (!orderDetailEntity.getData().isIs_read()) {//未阅读过操作标准，必须先看完操作标准再进入
                            bundle.putInt("from", 1);//从哪个页面进入
                            bundle.putString("content", orderDetailEntity.getData().getOperating_conditions_json().getContent());
                            startActivity(OperationStandardActivity.class, bundle);
                        } else {
                            bundle.putInt("from", 4);//从哪个页面进入
                            bundle.putString("encode",encode);
                            bundle.putString("encode_all",orderDetailEntity.getData().getEncode_all());
                            if (rbiWay==1){
                                startRepair();
                            }else if (rbiWay==2){
                                startActivity(NfcActivity.class,bundle);
                            }else if (rbiWay==3){
                                checkPhotoPermissionThenScan(bundle);
                            }
                        }
                    } else {
                        bundle.putInt("from", 4);//从哪个页面进入
                        bundle.putString("encode",encode);
                        bundle.putString("encode_all",orderDetailEntity.getData().getEncode_all());
                        if (rbiWay==1){
                            startRepair();
                        }else if (rbiWay==2){
                            startActivity(NfcActivity.class,bundle);
                        }else if (rbiWay==3){
                            checkPhotoPermissionThenScan(bundle);
                        }
                    }
                }
            } else if (orderDetailEntity.getData().getState().equals("3")) {

                // State "3" reopens the record screen directly with the values from the last bound
                // response.
                bundle.putString("taskId", orderId);
                bundle.putBoolean("hasCall", hasCall);
                // 操作标准
                bundle.putSerializable("operationJson", operatingConditions);
                bundle.putString("mTendWarningWorkorder", tendWarningWorkorder);
                bundle.putInt("is_picking", isPicking);
                bundle.putInt("is_charge", isCharge);
                startActivityForResult(MaintenanceRecordActivity.class, bundle, 1);
            }

        } else if (code.equals("22")) {//申请延期
            Bundle bundle = new Bundle();
            bundle.putString("id", orderId);
            bundle.putInt("type", 1);
            startActivityForResult(DelayActivity.class, bundle, 1);
        }
    }


    /**
     * Builds a popup list from buttonList, turning each entry into an ItemFilter of name and key,
     * and shows it next to the anchor. Picking an entry runs handleButtonAction with that key and
     * closes the popup. Type "1" and any other value differ only in shadow side, padding and
     * vertical offset; this class passes "2".
     */
    private void showButtonPopup(View anchor, List buttonList, String type) {
        // 用于PopupWindow的View
        View contentView = LayoutInflater.from(this).inflate(R.layout.wb_pop_list, null);

        // 创建PopupWindow对象，其中：
        // 第一个参数是用于PopupWindow中的View，第二个参数是PopupWindow的宽度，
        // 第三个参数是PopupWindow的高度，第四个参数指定PopupWindow能否获得焦点
        // 绑定PopupWindow的View

        RecyclerView recyclerView = contentView.findViewById(R.id.recycleview);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        recyclerView.addItemDecoration(new DividerItemDecoration2(this,
                getResources().getDimensionPixelSize(R.dimen.dp_0_5), false));

        // Keys are converted with String.valueOf so the string comparisons in handleButtonAction
        // match.
        List data = new ArrayList();

        for (int i = 0; i < buttonList.size(); i++) {
            ItemFilter itemFilter = new ItemFilter(((MaintennanceTaskOrderDetailEntity.DataEntity.OptListsEntity) buttonList.get(i)).getButton_name(), String.valueOf(((MaintennanceTaskOrderDetailEntity.DataEntity.OptListsEntity) buttonList.get(i)).getButton_key()));
            data.add(itemFilter);

        }

        BaseQuickAdapter adapter = new BaseQuickAdapter<ItemFilter, BaseViewHolder>(R.layout.repair_item_bottom_button, data) {

            @Override
            protected void convert(BaseViewHolder helper, ItemFilter item) {
                //获取控件
                TextView name = helper.getView(R.id.tv_name);
                // Each row is forced to 48dp; the vertical offset for non-"1" types below uses the
                // same 48dp.
                ViewGroup.LayoutParams pp = name.getLayoutParams();
                pp.height = SizeUtils.dp2px(48);
                name.setLayoutParams(pp);
                name.setText(item.getName());
                name.setTextColor(ContextCompat.getColor(MaintenanceDetailActivity.this, R.color.tab_color_blue));//给字体设置颜色

            }

        };

        recyclerView.setAdapter(adapter);

        // The popup is four ninths of the screen width, for example 480 px on a 1080 px screen,
        // and is focusable so back presses and outside taps reach it.
        popupWindow = new PopupWindow(contentView,
                ScreenUtils.getScreenWidth() * 4 / 9, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        //点击窗口外部捕获焦点
        popupWindow.setOutsideTouchable(true);

        // 作用为：点击返回键或者点击外界，窗口会消失
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        //popupWindow消失触发监听
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });

        LinearLayout ll_pop = contentView.findViewById(R.id.ll_pop);

        // The two variants use different shadow side values; the other variant also pads 8dp at
        // left and top.
        if (type.equals("1")) {
            //阴影代码
            ShadowProperty sp = new ShadowProperty()
                    .setShadowColor(ContextCompat.getColor(this, R.color.shadow))
                    .setShadowDy(SizeUtils.dp2px(0.5f))
                    .setShadowRadius(SizeUtils.dp2px(3))
                    .setShadowSide(4113);


            ShadowViewDrawable sd = new ShadowViewDrawable(sp, 0, 0, 0);

            ViewCompat.setBackground(ll_pop, sd);
        } else {
            ll_pop.setPadding(SizeUtils.dp2px(8), SizeUtils.dp2px(8), 0, 0);
            //阴影代码
            ShadowProperty sp = new ShadowProperty()
                    .setShadowColor(ContextCompat.getColor(this, R.color.shadow))
                    .setShadowDy(SizeUtils.dp2px(0.5f))
                    .setShadowRadius(SizeUtils.dp2px(3))
                    .setShadowSide(17);


            ShadowViewDrawable sd = new ShadowViewDrawable(sp, 0, 0, 0);
            ViewCompat.setBackground(ll_pop, sd);
        }
        ll_pop.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        //item点击事件
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The id read here is the button key stored when the ItemFilter was built.
                ItemFilter filter = (ItemFilter) adapter.getData().get(position);
                //处理点击事件

                handleButtonAction(filter.getId());

                popupWindow.dismiss();
            }
        });
        // The offset is subtracted from y, moving the popup up. For types other than "1" it is
        // half the gap between a 48dp row and the anchor plus 11dp: at 3x density with a 96 px
        // anchor, (144 - 96) / 2 + 33 = 57 px. Type "1" uses a 30dp reference, giving -(90 - 96) /
        // 2 = 3 px.
        int popOffsetY = 0;
        int[] location = PopWindowPositioner.calculatePopWindowPos(anchor, contentView);
        if (type.equals("1")) {
            popOffsetY = (-(SizeUtils.dp2px(30) - anchor.getHeight())) / 2;
        } else {
            popOffsetY = (SizeUtils.dp2px(48) - anchor.getHeight()) / 2 + SizeUtils.dp2px(11);
        }

        location[1] = location[1] - popOffsetY;
        // Shown at absolute coordinates in the anchor's window with top-start gravity.
        popupWindow.showAtLocation(anchor, Gravity.TOP | Gravity.START, location[0], location[1]);

    }

    private void onRightButtonClick(View view) {
        // The tag is the operation key set in bindOrderDetail and is cast to String, so it must
        // have been set before the button is tapped.
        handleButtonAction((String) mBinding.btnRight.getTag());
    }

    private void onEventClick(View view) {
        // Opens the parts screen for this order with itemType "2".
        Bundle bundle = new Bundle();
        bundle.putString("id", orderId);
        bundle.putString("itemType", "2");
        ArouterNavigator.navigation("/parts/AlreadyGetPartsActivity", bundle);
    }

    private void onAddEventClick(View view) {
        // The add-event screen receives tendTaskPoolId, which is empty until a detail response has
        // been bound; attribute 2 and the enter animation are fixed.
        ARouter.getInstance().build("/event/EventModelActivity")
                .withString("tendTaskId", tendTaskPoolId)
                .withString("orderId", orderId)
                .withInt("attribute", 2)
                // 添加动画
                .withTransition(R.anim.popwindow_enter, 0)
                .navigation(this);
    }

    /**
     * Shows buttonList in the popup with type "2".
     */
    private void onMoreClick(View view) {
        //工单详情底部的PopupWindow弹窗
        showButtonPopup(view, buttonList, "2");
    }

    private void onLeftButtonClick(View view) {
        // Same tag rule as the right button.
        handleButtonAction((String) this.mBinding.btnLeft.getTag());
    }

    private void onRefreshEvent(String event) {
        //此处刷新整个工单详情
        initData();
    }

    /**
     * Both picker types collect the chosen ids, join them with StringUtils2.listToString and call
     * dispatchOrder. Type _3 sends flag "1" with the reply in onDispatchResult, type _4 sends "2"
     * with the reply in onAssignHelperResult, and any other type is ignored.
     */
    private void onRepairerSelected(PostChooseRepairerEntity s) {
        if (s.getType().equals("MaintenanceDetailActivity_3")) {
            List<String> idList = new ArrayList<>();
            for (ChooseRepairerEntity.DataEntity e : s.getData()) {
                idList.add(e.getId());
            }
            WbOderDetailBtnProcessViewModel btnProcessViewModel = ViewModelProviders.of(this).get(WbOderDetailBtnProcessViewModel.class);

            btnProcessViewModel.dispatchOrder(this, orderId, StringUtils2.listToString(idList), "1").observe(this, (entity) -> {
                onDispatchResult(entity);

            });
        } else if (s.getType().equals("MaintenanceDetailActivity_4")) {
            List<String> idList = new ArrayList<>();
            for (ChooseRepairerEntity.DataEntity e : s.getData()) {
                idList.add(e.getId());
            }
            WbOderDetailBtnProcessViewModel btnProcessViewModel = ViewModelProviders.of(this).get(WbOderDetailBtnProcessViewModel.class);

            btnProcessViewModel.dispatchOrder(this, orderId, StringUtils2.listToString(idList), "2").observe(this, (entity) -> {
                onAssignHelperResult(entity);

            });
        }
    }


    //网络请求进门
    private void startRepair() {
        // Sends the start request; onStartRepairResult continues by reloading and opening the
        // record screen.
        WbOderDetailBtnProcessViewModel btnProcessViewModel = getViewModel(WbOderDetailBtnProcessViewModel.class);
        btnProcessViewModel.tendStartRepair(this, orderId)
                .observe(this, (entity) -> {
                    // 状态刷新
                    onStartRepairResult(entity);

                });

    }

    private void onScanPoint(Boolean flag) {
        // true sends the start request; false only shows a toast.
        if (flag) {//启动进度界面
            startRepair();
        } else {
            ToastUtils2.show(this, "打点失败");
        }
    }

    //此处处理打点上报
    private void onPointTrouble(EventBusEntity s) {

        // Empty or null ids are dropped, so a blank scan result sends nothing.
        if (!TextUtils.isEmpty(s.getId())) {//传递扫描结果
            requestTagData(s.getId());
        }
    }

    //上报tag
    private void requestTagData(String tag) {

        // Reports the scanned tag with the pool id and order id; onTagResult decides whether the
        // start request follows.
        WbOderDetailBtnProcessViewModel btnProcessViewModel = getViewModel(WbOderDetailBtnProcessViewModel.class);
        btnProcessViewModel.getTagData(this, tendTaskPoolId, orderId, tag).observe(this, (response) -> {

            onTagResult(response);

        });

    }

    /**
     * Only the name "read" is handled. It sets is_read locally so a second start tap skips the
     * standard screen even before a reload, then runs the same rbiWay dispatch as the start flow.
     */
    private void onUpdateData(EventBusEntity s) {
        if ("read".equals(s.getName())) {
            orderDetailEntity.getData().setIs_read(true);
            Bundle bundle = new Bundle();
            bundle.putInt("from", 4);
            bundle.putString("encode",encode);
            bundle.putString("encode_all",orderDetailEntity.getData().getEncode_all());
            if (rbiWay==1){
                startRepair();
            }else if (rbiWay==2){
                startActivity(NfcActivity.class,bundle);
            }else if (rbiWay==3){
                checkPhotoPermissionThenScan(bundle);
            }
        }
    }

    /**
     * Applies a successful detail response. It stores the entity and the values later handlers
     * read, sets the parts badge and add-event link, lays out the bottom buttons from opt_lists
     * after the scene filter, and then builds the rows. For states 2 to 6 and 9 it first loads the
     * log and builds the remaining rows only when the log returns; other states build at once.
     */
    private void bindOrderDetail(MaintennanceTaskOrderDetailEntity detailEntity) {
        // 把tendTaskPoolId保存起来能，用于申请添加事务服务
        this.orderDetailEntity = detailEntity;
        this.tendTaskPoolId = detailEntity.getData().getTend_task_pool_id();
        this.acceptUids = detailEntity.getData().getAccept_uids();
        rbiWay = detailEntity.getData().getRbi_way();//数据传递，为了直接维保使用
        encode = detailEntity.getData().getEncode();
        isPicking = detailEntity.getData().getIs_picking();
        isCharge = detailEntity.getData().getIs_charge();

        // The parts badge shows only when picking is on and the state is 2 or 3; it shows
        // parts_num, or the picking label when that count is "0".
        if (isPicking == 1) {
            if (Integer.parseInt(detailEntity.getData().getState()) > 1 && Integer.parseInt(detailEntity.getData().getState()) < 4) {
                if (!detailEntity.getData().getParts_num().equals("0"))
                    this.mBinding.tvOvalEvent.setText(detailEntity.getData().getParts_num());
                else
                    this.mBinding.tvOvalEvent.setText("领料");
                this.mBinding.tvOvalEvent.setVisibility(View.VISIBLE);
            } else {
                this.mBinding.tvOvalEvent.setVisibility(View.GONE);
            }
        } else {

            this.mBinding.tvOvalEvent.setVisibility(View.GONE);
        }
        // One list is shared by the top bar, the log callback and fillDetailItems, so the top bar
        // added below always comes first.
        List data = new ArrayList();
        if (detailEntity.getData().getState().equals("1")) {

            //添加事务
            this.mBinding.tvAddEvent.setVisibility(View.GONE);
        } else if (detailEntity.getData().getState().equals("2")) {

            // The add-event link is shown for state 2 or 3 only with permission 550600; without
            // it, the link's visibility is left as it was.
            if (PermissionCodes.hasPermission("550600")) {
                this.mBinding.tvAddEvent.setVisibility(View.VISIBLE);
            }
        } else if (detailEntity.getData().getState().equals("3")) {
            if (PermissionCodes.hasPermission("550600")) {
                this.mBinding.tvAddEvent.setVisibility(View.VISIBLE);
            }

        } else if (detailEntity.getData().getState().equals("4")) {

            // State "4" and any state not handled above hide the link.
            this.mBinding.tvAddEvent.setVisibility(View.GONE);
            this.mBinding.tvAddEvent.setVisibility(View.GONE);

        } else {
            this.mBinding.tvAddEvent.setVisibility(View.GONE);
            this.mBinding.tvAddEvent.setVisibility(View.GONE);
        }

        // The status bar row always leads the list, in white text.
        data.add(new MaintenanceDetailItem(MaintenanceDetailItem.KEY_TOP_BAR, "工单状态：" + orderDetailEntity.getData().getState_name(), "", ContextCompat.getColor(this, R.color.white)));
        //底部按钮

        if (!ObjectUtils.isEmpty(detailEntity.getData().getOpt_lists())) {
            // Scene 1 removes keys 11 and 12 in place, stepping i back after each removal so the
            // next entry is not skipped. Example: keys [2, 11, 12, 21] become [2, 21].
            if (this.scene == 1) {
                for (int i = 0; i < detailEntity.getData().getOpt_lists().size(); i++) {
                    if (detailEntity.getData().getOpt_lists().get(i).getButton_key().equals("11") || detailEntity.getData().getOpt_lists().get(i).getButton_key().equals("12")) {
                        detailEntity.getData().getOpt_lists().remove(i);
                        i--;
                    }
                }
            } else if (this.scene == 2) {
                // Scene 2 keeps only keys 11 and 12, copied as new entries with key and name only,
                // and replaces the list contents; for example [2, 11, 12, 21] becomes [11, 12].
                List list = new ArrayList();
                for (int i = 0; i < detailEntity.getData().getOpt_lists().size(); i++) {
                    if (detailEntity.getData().getOpt_lists().get(i).getButton_key().equals("11") || detailEntity.getData().getOpt_lists().get(i).getButton_key().equals("12")) {
                        MaintennanceTaskOrderDetailEntity.DataEntity.OptListsEntity keptButton = new MaintennanceTaskOrderDetailEntity.DataEntity.OptListsEntity();
                        keptButton.setButton_key(detailEntity.getData().getOpt_lists().get(i).getButton_key());
                        keptButton.setButton_name(detailEntity.getData().getOpt_lists().get(i).getButton_name());
                        list.add(keptButton);
                    }
                }
                detailEntity.getData().getOpt_lists().clear();
                detailEntity.getData().getOpt_lists().addAll(list);
            }
            // Runs once per operation. The one- and two-operation branches repeat the same work on
            // each pass, while the more-than-two branch looks at entry i on each pass.
            for (int i = 0; i < detailEntity.getData().getOpt_lists().size(); i++) {
                // Any key "4" turns on hasCall, which is later passed to the record screen.
                if ("4".equals(detailEntity.getData().getOpt_lists().get(i).getButton_key()))
                    hasCall = true;
                // One operation goes on the left button; for users in opt_user the right button
                // becomes start (1001) in states 2 and 3 and is hidden otherwise.
                if (detailEntity.getData().getOpt_lists().size() == 1) {


                    this.mBinding.llBottomOutBg.setVisibility(View.VISIBLE);
                    this.mBinding.viewLine.setVisibility(View.VISIBLE);


                    this.mBinding.btnLeft.setVisibility(View.VISIBLE);
                    this.mBinding.btnLeft.setText(detailEntity.getData().getOpt_lists().get(i).getButton_name());
                    this.mBinding.btnLeft.setTag(detailEntity.getData().getOpt_lists().get(i).getButton_key());
                    if (detailEntity.getData().getOpt_user().contains(PrefsCache.get().getsUserId())) {
                        if (Integer.parseInt(detailEntity.getData().getState()) == 2 || Integer.parseInt(detailEntity.getData().getState()) == 3) {

                            this.mBinding.btnRight.setVisibility(View.VISIBLE);

                            this.mBinding.btnRight.setText("开始维保");
                            this.mBinding.btnRight.setTag("1001");
                        } else {
                            this.mBinding.btnRight.setVisibility(View.GONE);
                        }
                    }
                    // Outside state 1, a button whose tag is 23, 24 or 25 is hidden, since those
                    // keys are acted on from the list rows.
                    if (Integer.parseInt(detailEntity.getData().getState()) != 1) {
                        if (this.mBinding.btnLeft.getTag().equals("23") || this.mBinding.btnLeft.getTag().equals("24") || this.mBinding.btnLeft.getTag().equals("25")) {
                            this.mBinding.btnLeft.setVisibility(View.GONE);
                        } else {
                            this.mBinding.btnLeft.setVisibility(View.VISIBLE);
                        }

                        // The right tag can be empty here when the user is not in opt_user and no
                        // earlier bind set it.
                        if (ObjectUtils.isNotEmpty(this.mBinding.btnRight.getTag())) {
                            if (this.mBinding.btnRight.getTag().equals("23") || this.mBinding.btnRight.getTag().equals("24") || this.mBinding.btnRight.getTag().equals("25")) {
                                this.mBinding.btnRight.setVisibility(View.GONE);
                            } else {
                                this.mBinding.btnRight.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    // States 4 and 5 hide the whole bar regardless of the buttons set above.
                    if (Integer.parseInt(detailEntity.getData().getState()) == 4 || Integer.parseInt(detailEntity.getData().getState()) == 5) {
                        this.mBinding.llBottomOutBg.setVisibility(View.GONE);
                        this.mBinding.viewLine.setVisibility(View.GONE);
                    }

                } else if (detailEntity.getData().getOpt_lists().size() == 2) {


                    // Two operations: the first goes on the left. An eligible user in state 2 or 3
                    // gets start on the right, and the second operation moves into the more popup.
                    // Otherwise the second operation takes the right button.
                    this.mBinding.llBottomOutBg.setVisibility(View.VISIBLE);
                    this.mBinding.viewLine.setVisibility(View.VISIBLE);

                    this.mBinding.btnLeft.setVisibility(View.VISIBLE);
                    this.mBinding.btnLeft.setText(detailEntity.getData().getOpt_lists().get(0).getButton_name());
                    this.mBinding.btnLeft.setTag(detailEntity.getData().getOpt_lists().get(0).getButton_key());
                    if (detailEntity.getData().getOpt_user().contains(PrefsCache.get().getsUserId())) {
                        if (Integer.parseInt(detailEntity.getData().getState()) == 2 || Integer.parseInt(detailEntity.getData().getState()) == 3) {

                            this.mBinding.ivMore.setVisibility(View.VISIBLE);

                            this.mBinding.btnRight.setVisibility(View.VISIBLE);
                            this.mBinding.btnRight.setText("开始维保");
                            this.mBinding.btnRight.setTag("1001");
                            // Clearing first keeps exactly one popup entry across the repeated
                            // passes of the outer loop.
                            buttonList.clear();
                            bottomButton.setButton_name(detailEntity.getData().getOpt_lists().get(1).getButton_name());
                            bottomButton.setButton_key(detailEntity.getData().getOpt_lists().get(1).getButton_key());
                            buttonList.add(bottomButton);

                        } else {
                            this.mBinding.ivMore.setVisibility(View.GONE);
                            this.mBinding.btnRight.setVisibility(View.VISIBLE);

                            this.mBinding.btnRight.setText(detailEntity.getData().getOpt_lists().get(1).getButton_name());
                            this.mBinding.btnRight.setTag(detailEntity.getData().getOpt_lists().get(1).getButton_key());
                        }
                    } else {
                        this.mBinding.btnRight.setVisibility(View.VISIBLE);

                        this.mBinding.btnRight.setText(detailEntity.getData().getOpt_lists().get(1).getButton_name());
                        this.mBinding.btnRight.setTag(detailEntity.getData().getOpt_lists().get(1).getButton_key());
                    }
                    // Outside state 1 the same 23/24/25 hiding rule applies to both buttons.
                    if (Integer.parseInt(detailEntity.getData().getState()) != 1) {

                        if (this.mBinding.btnLeft.getTag().equals("23") || this.mBinding.btnLeft.getTag().equals("24") || this.mBinding.btnLeft.getTag().equals("25")) {
                            this.mBinding.btnLeft.setVisibility(View.GONE);
                        } else {
                            this.mBinding.btnLeft.setVisibility(View.VISIBLE);
                        }

                        if (this.mBinding.btnRight.getTag().equals("23") || this.mBinding.btnRight.getTag().equals("24") || this.mBinding.btnRight.getTag().equals("25")) {
                            this.mBinding.btnRight.setVisibility(View.GONE);
                        } else {
                            this.mBinding.btnRight.setVisibility(View.VISIBLE);
                        }

                        // Whenever delay_content is set, the more icon is hidden.
                        if (!TextUtils.isEmpty(detailEntity.getData().getDelay_content())) {//已申请延期
                            this.mBinding.ivMore.setVisibility(View.GONE);
                        }
                    }

                } else if (detailEntity.getData().getOpt_lists().size() > 2) {
                    // More than two operations: only a key "4" entry reaches the left button and
                    // shows the bar. Without one, the left button keeps its previous text, tag and
                    // visibility.
                    if (detailEntity.getData().getOpt_lists().get(i).getButton_key().equals("4")) {//呼转接

                        this.mBinding.llBottomOutBg.setVisibility(View.VISIBLE);


                        this.mBinding.btnLeft.setVisibility(View.VISIBLE);

                        this.mBinding.btnLeft.setText(detailEntity.getData().getOpt_lists().get(i).getButton_name());
                        this.mBinding.btnLeft.setTag(detailEntity.getData().getOpt_lists().get(i).getButton_key());
                    }
                    // Keys 23, 24 and 25 set the right tag but keep it hidden.
                    if (detailEntity.getData().getOpt_lists().get(i).getButton_key().equals("23") || detailEntity.getData().getOpt_lists().get(i).getButton_key().equals("24") || detailEntity.getData().getOpt_lists().get(i).getButton_key().equals("25")) {
                        this.mBinding.btnRight.setVisibility(View.GONE);
                        this.mBinding.btnRight.setText(detailEntity.getData().getOpt_lists().get(i).getButton_name());
                        this.mBinding.btnRight.setTag(detailEntity.getData().getOpt_lists().get(i).getButton_key());
                    }
                    // Applied after the step above on the same pass, so an eligible user in state
                    // 2 or 3 ends with start on the right whatever the entry order.
                    if (detailEntity.getData().getOpt_user().contains(PrefsCache.get().getsUserId())) {
                        if (Integer.parseInt(detailEntity.getData().getState()) == 2 || Integer.parseInt(detailEntity.getData().getState()) == 3) {
                            this.mBinding.btnRight.setVisibility(View.VISIBLE);//开始维保
                            this.mBinding.btnRight.setText("开始维保");
                            this.mBinding.btnRight.setTag("1001");
                        } else {
                            this.mBinding.btnRight.setVisibility(View.GONE);//开始维保
                        }
                    }

                    if (!TextUtils.isEmpty(detailEntity.getData().getDelay_content())) {//已申请延期
                        this.mBinding.ivMore.setVisibility(View.GONE);
                    }


                    // States 4 and 5 hide the bar, as in the one-operation case.
                    if (Integer.parseInt(detailEntity.getData().getState()) == 4 || Integer.parseInt(detailEntity.getData().getState()) == 5) {
                        this.mBinding.llBottomOutBg.setVisibility(View.GONE);
                        this.mBinding.viewLine.setVisibility(View.GONE);
                    }
                } else {
                    this.mBinding.llBottomOutBg.setVisibility(View.GONE);
                    this.mBinding.viewLine.setVisibility(View.GONE);
                }
            }
        } else {
            // With no operations, only a user in opt_user in state 2 or 3 gets the bar, holding
            // just the start button.
            if (detailEntity.getData().getOpt_user().contains(PrefsCache.get().getsUserId())) {
                if (Integer.parseInt(detailEntity.getData().getState()) == 2 || Integer.parseInt(detailEntity.getData().getState()) == 3) {

                    this.mBinding.llBottomOutBg.setVisibility(View.VISIBLE);
                    this.mBinding.btnRight.setVisibility(View.VISIBLE);
                    this.mBinding.btnRight.setText("开始维保");
                    this.mBinding.btnRight.setTag("1001");
                } else {
                    this.mBinding.llBottomOutBg.setVisibility(View.GONE);
                    this.mBinding.viewLine.setVisibility(View.GONE);
                }
            } else {
                this.mBinding.llBottomOutBg.setVisibility(View.GONE);
                this.mBinding.viewLine.setVisibility(View.GONE);
            }


        }





        //添加额外Item


        if (Integer.parseInt(orderDetailEntity.getData().getState()) > 1 && Integer.parseInt(orderDetailEntity.getData().getState()) <= 6 || Integer.parseInt(orderDetailEntity.getData().getState()) == 9) {
        // This branch runs for states 2 to 6 and for 9; && binds tighter than ||, so the condition
        // reads (state > 1 and state <= 6) or state == 9.
        MaintenanceOrderDetailViewModel detailViewModel = getViewModel(MaintenanceOrderDetailViewModel.class);
        // Rows after the top bar are added only when the log arrives, in the order log, delay,
        // header, then fillDetailItems. A failed log response shows a toast and does not update
        // the adapter, so the page keeps its previous rows.
        detailViewModel.getWbLogData().observe(this, new Observer<WbLogEntity>() {
            @Override
            public void onChanged(WbLogEntity wbLogEntity) {
                // 回调成功
                if (Constants2.SUCCESS.equals(wbLogEntity.getReturncode())) {
                    // The log row carries the log-screen intent from buildIntent(4).
                    data.add(new MaintenanceDetailItem(MaintenanceDetailItem.KEY_LOG, wbLogEntity.getData(), buildIntent(4)));
                    data.add(new MaintenanceDetailItem(MaintenanceDetailItem.LINE, true));

                    if (!TextUtils.isEmpty(detailEntity.getData().getDelay_content())) {//申请延期原因显示

                        data.add(new MaintenanceDetailItem(MaintenanceDetailItem.DELAY, detailEntity.getData()));
                        data.add(new MaintenanceDetailItem(MaintenanceDetailItem.LINE, true));
                    }

                    data.add(new MaintenanceDetailItem(MaintenanceDetailItem.KEY_HEADER_VIEW, detailEntity.getData()));
                    data.add(new MaintenanceDetailItem(MaintenanceDetailItem.LINE, true));
                    fillDetailItems(detailEntity, data);
                } else {
                    ToastUtils2.show(getApplicationContext(), wbLogEntity.getReturnmsg());
                }
            }
        });
        // Fires the log request; the rows are built in the observer above.
        detailViewModel.getWbLogList(loadService, orderId);
        } else {
            // Other states, for example 1 or 7, skip the log row and build the delay, header and
            // detail rows at once.
            if (!TextUtils.isEmpty(detailEntity.getData().getDelay_content())) {//申请延期原因显示

                data.add(new MaintenanceDetailItem(MaintenanceDetailItem.DELAY, detailEntity.getData()));
                data.add(new MaintenanceDetailItem(MaintenanceDetailItem.LINE, true));
            }
            data.add(new MaintenanceDetailItem(MaintenanceDetailItem.KEY_HEADER_VIEW, detailEntity.getData()));
            data.add(new MaintenanceDetailItem(MaintenanceDetailItem.LINE, true));
            fillDetailItems(detailEntity, data);
        }

    }
}
