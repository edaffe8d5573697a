/*
 * Shows one repair work order as a scrolling list of detail rows over a bottom bar of action
 * buttons, and runs the action each button stands for. initView reads the order id and the order
 * detail from the fragment arguments and sets up the list adapter. initData rebuilds the rows from
 * the held orderDetail and asks HandleButtonViewModel for the buttons, whose reply lays out the
 * bar. A tap on a bar button or a popup entry goes through handleButtonAction, which either calls
 * OderDetailBtnProcessViewModel and refreshes on success, or opens another screen; every screen
 * opened for a result uses request code 1, and a result code of 1 in onActivityResult triggers the
 * same refresh. orderDetail, handleButtons and moreButtons are shared state read by the row
 * builder, the bar layout and the button handler.
 */
package com.uf.repair.ui;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.entity.LocalMedia;
import com.uf.commonlibrary.BaseFragment;
import com.uf.commonlibrary.SelectType;
import com.uf.commonlibrary.bean.ItemFilter;
import com.uf.commonlibrary.ui.ChooseRepairerActivity;
import com.uf.commonlibrary.ui.PhotoShowFragment;
import com.uf.commonlibrary.ui.SignActivity;
import com.uf.commonlibrary.ui.entity.ChooseRepairerEntity;
import com.uf.commonlibrary.ui.entity.DeviceListEntity;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.commonlibrary.widget.shadow.ShadowProperty;
import com.uf.repair.R;
import com.uf.repair.entity.HandleButtonEntity;
import com.uf.repair.entity.OrderDetailBtnProcessEntity;
import com.uf.repair.entity.OrderDetailEntity;
import com.uf.repair.entity.OrderDetailItem;
import com.uf.repair.viewmodel.HandleButtonViewModel;
import com.uf.repair.viewmodel.OderDetailBtnProcessViewModel;
import com.uf.repair.viewmodel.OrderDetailViewModel;

import app.common.Constants2;
import app.repair.orderdetail.OrderDetailAdapter;
import app.util.PopWindowPositioner;
import repair.binding.OrderDetailBinding;
import com.uf.commonlibrary.widget.shadow.ShadowViewDrawable;

import java.util.ArrayList;
import java.util.List;

/**
 * 工单详情页
 */
public class OrderDetailFragment extends BaseFragment<OrderDetailBinding> {
    /**
     * Work order id from the "id" argument; sent with every view-model request and put into the
     * bundles of the screens opened from here.
     */
    private String orderId;
    /**
     * Last "OrderDetailActivity_<key>" tag built for the repairer chooser, passed to it as "type";
     * it is overwritten each time keys 3, 4, 10, 27 or 29 run.
     */
    private String sourceType = "";
    /**
     * Full button list from the last successful button load. handleButtonAction reads index 0 and
     * index 1 of it for the fault reject and fault confirm availability checks, so those two keys
     * expect at least two loaded buttons.
     */
    List<HandleButtonEntity.DataEntity> handleButtons;//按钮列表
    /**
     * Buttons from index 2 onward, as a subList view of the loaded list; assigned only when more
     * than two buttons arrive, and shown in the popup behind ivMore.
     */
    List moreButtons;//更多按钮列表
    /**
     * Created anew by each showButtonPopup call; kept in a field so the popup item click can
     * dismiss it.
     */
    private PopupWindow popupWindow;
    /**
     * Held order detail: first taken from the "data" argument, then replaced by each successful
     * loadOrderDetail. The row builder, the handle and sign flows and the evaluation picture
     * callback all read it.
     */
    private OrderDetailEntity.DataEntity orderDetail;//订单详情
    /**
     * Popup style codes compared in showButtonPopup; within this class only typeTwo is passed.
     */
    private final String typeOne = "1";
    private final String typeTwo = "2";
    private OrderDetailAdapter orderDetailAdapter;
    /**
     * Captured in initView from the layout so that a button grayed out for an unavailable action
     * gets its normal look back on a later load.
     */
    private Drawable leftBackground;//左按钮默认背景
    private Drawable rightBackground;//右按钮默认背景


    /**
     * Builds the intent stored in a detail row for a tap: types 1 to 5 pick the target screen,
     * every intent carries the held orderDetail under "orderDetailEntity", and only type 5, the
     * order log, also carries the order id under "id". The intent is built when the rows are
     * built, so it holds the detail as it was at that moment.
     */
    private Intent buildIntent(int routerType) {
        Intent intent = null;
        Bundle bundle = new Bundle();
        if (routerType == 1) {
            intent = new Intent(getActivity(), AssociatedCustomerActivity.class);
        } else if (routerType == 2) {
            intent = new Intent(getActivity(), NameValueShowActivity.class);
        } else if (routerType == 3) {
            intent = new Intent(getActivity(), AuditInfoActivity.class);
        } else if (routerType == 4) {
            intent = new Intent(getActivity(), RepairHelpArrActivity.class);
        } else if (routerType == 5) {
            intent = new Intent(getActivity(), OrderLogsActivity.class);
            bundle.putString("id", orderId);
        }
        bundle.putSerializable("orderDetailEntity", orderDetail);
        intent.putExtras(bundle);
        return intent;
    }

    /**
     * Lays out the bottom bar from the button reply: button 0 always goes to the right button,
     * button 1 to the left one, and buttons from index 2 on go to the more popup. Each shown
     * button keeps its DataEntity as its view tag, which the click handlers read back. A failed
     * reply only shows its message and leaves the bar as it was.
     */
    private void onHandleButtonsLoaded(HandleButtonEntity handleButtonEntity) {
        if (Constants2.SUCCESS.equals(handleButtonEntity.getReturncode())) {
            //按钮数据
            handleButtons = handleButtonEntity.getData();
            //2个以上按钮，展示前两个，其他的展示到底部更多按钮弹框
            if (handleButtonEntity.getData() != null && handleButtonEntity.getData().size() > 2) {
                // Example with four buttons A, B, C, D: A is on the right, B on the left, C and D
                // wait in the popup behind ivMore. In this case both backgrounds are reset to the
                // defaults, with no gray state for unavailable buttons.
                mBinding.viewLine.setVisibility(View.VISIBLE);
                mBinding.llBottomOutBg.setVisibility(View.VISIBLE);
                mBinding.btnLeft.setBackground(leftBackground);
                mBinding.btnRight.setBackground(rightBackground);
                mBinding.btnLeft.setVisibility(View.VISIBLE);
                mBinding.ivMore.setVisibility(View.VISIBLE);
                mBinding.btnLeft.setText(handleButtonEntity.getData().get(1).getButton_name());
                mBinding.btnRight.setText(handleButtonEntity.getData().get(0).getButton_name());
                mBinding.btnLeft.setTag(handleButtonEntity.getData().get(1));
                mBinding.btnRight.setTag(handleButtonEntity.getData().get(0));
                // The popup reads this view later, when ivMore is tapped, so it reflects the list
                // from this reply.
                moreButtons = handleButtonEntity.getData().subList(2, handleButtonEntity.getData().size());
            } else if (handleButtonEntity.getData() != null && handleButtonEntity.getData().size() == 2) {//2个按钮
                // With exactly two buttons the more icon is hidden, and each button is grayed on
                // its own when its is_common is 2, else restored to its default background.
                mBinding.viewLine.setVisibility(View.VISIBLE);
                mBinding.llBottomOutBg.setVisibility(View.VISIBLE);
                mBinding.btnLeft.setVisibility(View.VISIBLE);
                mBinding.ivMore.setVisibility(View.GONE);
                if (handleButtonEntity.getData().get(1).getIs_common() == 2) {//不可用状态
                    mBinding.btnLeft.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.shape_btn_gray));
                } else {
                    mBinding.btnLeft.setBackground(leftBackground);
                }
                if (handleButtonEntity.getData().get(0).getIs_common() == 2) {//不可用状态
                    mBinding.btnRight.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.shape_btn_gray));
                } else {
                    mBinding.btnRight.setBackground(rightBackground);
                }

                mBinding.btnLeft.setText(handleButtonEntity.getData().get(1).getButton_name());
                mBinding.btnRight.setText(handleButtonEntity.getData().get(0).getButton_name());
                mBinding.btnLeft.setTag(handleButtonEntity.getData().get(1));
                mBinding.btnRight.setTag(handleButtonEntity.getData().get(0));
            } else if (handleButtonEntity.getData() != null && handleButtonEntity.getData().size() == 1) {//1个按钮
                // With one button only the right button is shown, with its default background; the
                // left button and the more icon are hidden.
                mBinding.viewLine.setVisibility(View.VISIBLE);
                mBinding.llBottomOutBg.setVisibility(View.VISIBLE);
                mBinding.btnRight.setBackground(rightBackground);
                mBinding.btnLeft.setVisibility(View.GONE);
                mBinding.ivMore.setVisibility(View.GONE);
                mBinding.btnRight.setText(handleButtonEntity.getData().get(0).getButton_name());
                mBinding.btnRight.setTag(handleButtonEntity.getData().get(0));
            } else {//无按钮
                // A null or empty button list hides the divider and the whole bottom bar.
                mBinding.viewLine.setVisibility(View.GONE);
                mBinding.llBottomOutBg.setVisibility(View.GONE);
            }
        } else {
            ToastUtils2.show(getActivity(), handleButtonEntity.getReturnmsg());
        }
    }

    private void onLeftButtonClick(View v) {
        // Both bar buttons dispatch the DataEntity stored as their tag, so what a button does
        // follows the last layout, not its position.
        handleButtonAction((HandleButtonEntity.DataEntity) ((Button) v).getTag());
    }

    private void onRightButtonClick(View v) {
        handleButtonAction((HandleButtonEntity.DataEntity) ((Button) v).getTag());
    }

    private void onMoreClick(View v) {
        //显示更多按钮弹框
        showButtonPopup(v, moreButtons, typeTwo);
    }

    private void onDetailLoaded(OrderDetailEntity orderDetailEntity) {
        // On success this replaces the held detail, rebuilds the rows and reloads the buttons
        // through initData, then posts true on "showOvalBall". A failed reply is dropped without
        // any message.
        if (Constants2.SUCCESS.equals(orderDetailEntity.getReturncode())) {
            orderDetail = orderDetailEntity.getData();
            initData();
            LiveEventBus.get().with("showOvalBall").post(true);
        }
    }

    private void onAcceptDispatchResult(OrderDetailBtnProcessEntity orderDetailBtnProcessEntity) {
        // Dispatch results refresh through initData, which rebuilds the rows from the held detail
        // and reloads the buttons without fetching the detail again; a failure shows the server
        // message.
        if (Constants2.SUCCESS.equals(orderDetailBtnProcessEntity.getReturncode())) {
            initData();
        } else {
            ToastUtils2.show(getActivity(), orderDetailBtnProcessEntity.getReturnmsg());
        }
    }

    private void onRejectDispatchResult(OrderDetailBtnProcessEntity orderDetailBtnProcessEntity) {
        // Wired to key 16 in handleButtonAction; handles success and failure the same way as the
        // other dispatch results.
        if (Constants2.SUCCESS.equals(orderDetailBtnProcessEntity.getReturncode())) {
            initData();
        } else {
            ToastUtils2.show(getActivity(), orderDetailBtnProcessEntity.getReturnmsg());
        }
    }

    private void onReturnDispatchResult(OrderDetailBtnProcessEntity orderDetailBtnProcessEntity) {
        // Wired to key 18 in handleButtonAction.
        if (Constants2.SUCCESS.equals(orderDetailBtnProcessEntity.getReturncode())) {
            initData();
        } else {
            ToastUtils2.show(getActivity(), orderDetailBtnProcessEntity.getReturnmsg());
        }
    }

    private void onFinishDispatchResult(OrderDetailBtnProcessEntity orderDetailBtnProcessEntity) {
        // Wired to key 20 in handleButtonAction.
        if (Constants2.SUCCESS.equals(orderDetailBtnProcessEntity.getReturncode())) {
            initData();
        } else {
            ToastUtils2.show(getActivity(), orderDetailBtnProcessEntity.getReturnmsg());
        }
    }

    private void onAcceptOrderResult(OrderDetailBtnProcessEntity orderDetailBtnProcessEntity) {
        // Unlike the other results, accepting an order fetches the detail again through
        // loadOrderDetail, which then runs initData, so the rows show the server's new state
        // rather than the held copy.
        if (Constants2.SUCCESS.equals(orderDetailBtnProcessEntity.getReturncode())) {
            loadOrderDetail();
        } else {
            ToastUtils2.show(getActivity(), orderDetailBtnProcessEntity.getReturnmsg());
        }
    }

    private void onStartOrderResult(OrderDetailBtnProcessEntity orderDetailBtnProcessEntity) {
        // A successful start only logs the server message; a failure shows it as a toast.
        if (Constants2.SUCCESS.equals(orderDetailBtnProcessEntity.getReturncode())) {
            initData();
            LogUtils.i(orderDetailBtnProcessEntity.getReturnmsg());
        } else {
            ToastUtils2.show(getActivity(), orderDetailBtnProcessEntity.getReturnmsg());
        }
    }

    private void onFaultConfirmResult(OrderDetailBtnProcessEntity orderDetailBtnProcessEntity) {
        // Reached for key 8 only when no signature is needed; same log-on-success handling as
        // starting the order.
        if (Constants2.SUCCESS.equals(orderDetailBtnProcessEntity.getReturncode())) {
            initData();
            LogUtils.i(orderDetailBtnProcessEntity.getReturnmsg());
        } else {
            ToastUtils2.show(getActivity(), orderDetailBtnProcessEntity.getReturnmsg());
        }
    }

    private void onPauseResult(OrderDetailBtnProcessEntity orderDetailBtnProcessEntity) {
        // Result of key 11, which calls workorderPauseVerify with "2".
        if (Constants2.SUCCESS.equals(orderDetailBtnProcessEntity.getReturncode())) {
            initData();
        } else {
            ToastUtils2.show(getActivity(), orderDetailBtnProcessEntity.getReturnmsg());
        }
    }

    private void onResumeResult(OrderDetailBtnProcessEntity orderDetailBtnProcessEntity) {
        // Result of key 12, which calls workorderPauseVerify with "1".
        if (Constants2.SUCCESS.equals(orderDetailBtnProcessEntity.getReturncode())) {
            initData();
        } else {
            ToastUtils2.show(getActivity(), orderDetailBtnProcessEntity.getReturnmsg());
        }
    }

    /**
     * 加载订单详情数据
     */
    private void loadOrderDetail() {
        OrderDetailViewModel orderDetailViewModel = getViewModel(OrderDetailViewModel.class);
        // Fetches the detail for orderId; the observer is tied to this fragment's lifecycle, so
        // LiveData stops delivering to it once the fragment is destroyed.
        orderDetailViewModel.getData(getActivity(), orderId, 1).observe(this, orderDetailEntity
                -> onDetailLoaded(orderDetailEntity));
    }

    /**
     * 按钮点击处理
     *
     * @param buttonEntity 按钮数据
     */
    private void handleButtonAction(HandleButtonEntity.DataEntity buttonEntity) {
        // Dispatches on button_key. The checks are separate ifs, but each compares the same key,
        // so at most one branch runs. Whichever branch runs, and also for a key that matches none,
        // "order_refresh" is posted at the end.
        OderDetailBtnProcessViewModel btnProcessViewModel = getViewModel(OderDetailBtnProcessViewModel.class);
        //驳回 ACTION_KEY  = 1;
        if (buttonEntity.getButton_key() == 1) {
            // Reject goes through ReasonActivity with reasonType "3"; its result comes back to
            // onActivityResult under request code 1.
            Bundle bundle = new Bundle();
            bundle.putString("reasonType", "3");
            bundle.putString("id", orderId);
            startActivityForResult(ReasonActivity.class, bundle, 1);
        }
        //接单 ACTION_KEY  = 2;
        if (buttonEntity.getButton_key() == 2) {
            // Accepting is done directly through the view model; see onAcceptOrderResult for the
            // reload that follows.
            btnProcessViewModel.acceptOrder(getActivity(), orderId).observe(this, orderDetailBtnProcessEntity
                    -> onAcceptOrderResult(orderDetailBtnProcessEntity));

        }
        //增派 ACTION_KEY  = 3;
        if (buttonEntity.getButton_key() == 3) {
            // Add-dispatch and transfer (keys 3 and 4) open the repairer chooser in MULTIPLE mode
            // with the work order id and a type tag naming the key. They use startActivity, so
            // this fragment's onActivityResult does not refresh after them.
            sourceType = "OrderDetailActivity_3";
            Bundle bundle = new Bundle();
            bundle.putString("workorder_id", orderId);
            bundle.putString("type", sourceType);
            bundle.putSerializable("chooseType", SelectType.MULTIPLE);
            startActivity(ChooseRepairerActivity.class, bundle);
        }
        //转派 ACTION_KEY  = 4;
        if (buttonEntity.getButton_key() == 4) {
            sourceType = "OrderDetailActivity_4";
            Bundle bundle = new Bundle();
            bundle.putString("workorder_id", orderId);
            bundle.putString("type", sourceType);
            bundle.putSerializable("chooseType", SelectType.MULTIPLE);
            startActivity(ChooseRepairerActivity.class, bundle);
        }
        //开工 ACTION_KEY  = 5;
        if (buttonEntity.getButton_key() == 5) {
            // Starting work calls the view model directly and refreshes in onStartOrderResult.
            btnProcessViewModel.startOrder(getActivity(), orderId).observe(this, orderDetailBtnProcessEntity
                    -> onStartOrderResult(orderDetailBtnProcessEntity));
        }
        //处理 ACTION_KEY  = 6;
        if (buttonEntity.getButton_key() == 6) {
            // The handle screen gets the id, is_picking and the whole held detail; orderDetail
            // must be set here because is_picking is read from it.
            Bundle bundle = new Bundle();
            bundle.putString("workId", orderId);
            bundle.putInt("isPicking", orderDetail.getIs_picking());
            bundle.putSerializable("orderDetailEntity", orderDetail);
            startActivityForResult(OrderHandleActivity.class, bundle, 1);
        }
        //故障驳回 ACTION_KEY  = 7;
        if (buttonEntity.getButton_key() == 7) {
            // Fault reject checks availability on the first loaded button, handleButtons index 0,
            // not on buttonEntity, and shows that button's desc when its is_common is 2. Otherwise
            // ReasonActivity opens with reasonType "1", confirm_state "2" and isConfirm true.
            if (handleButtons.get(0).getIs_common() == 2) {//不可用状态
                ToastUtils2.show(getActivity(), handleButtons.get(0).getDesc());
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("reasonType", "1");
                bundle.putString("id", orderId);
                bundle.putString("confirm_state", "2");
                bundle.putBoolean("isConfirm", true);
                startActivityForResult(ReasonActivity.class, bundle, 1);
            }
        }
        //故障确认 ACTION_KEY  = 8;
        if (buttonEntity.getButton_key() == 8) {
            // Fault confirm checks availability on handleButtons index 1, the button laid out on
            // the left, then branches on charge_workorder_need_sign.
            if (handleButtons.get(1).getIs_common() == 2) {//不可用状态
                ToastUtils2.show(getActivity(), handleButtons.get(1).getDesc());
            } else {
                //0：无需签字 1：必须签字 2：需要签字
                if (orderDetail.getCharge_workorder_need_sign().equals("0")) {
                    // Confirms at once with "1" and empty strings for the last two arguments. A
                    // sign value other than "0", "1" or "2" does nothing at all.
                    btnProcessViewModel.faultConfirmOrder(getActivity(), orderId, "1", "", "").observe(this, orderDetailBtnProcessEntity
                            -> onFaultConfirmResult(orderDetailBtnProcessEntity));
                } else if (orderDetail.getCharge_workorder_need_sign().equals("1")) {
                    // The sign screen is opened with startActivity, so no onActivityResult refresh
                    // follows from here; needSign is true for "1" and false for "2".
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("needSign", true);
                    bundle.putString("type", "OrderDetailActivity");
                    startActivity(SignActivity.class, bundle);
                } else if (orderDetail.getCharge_workorder_need_sign().equals("2")) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("needSign", false);
                    bundle.putString("type", "OrderDetailActivity");
                    startActivity(SignActivity.class, bundle);
                }
            }
        }
        //工单评价 ACTION_KEY  = 9;
        if (buttonEntity.getButton_key() == 9) {
            // Evaluation opens with request code 1 so that returning with result code 1 refreshes
            // the page.
            Bundle bundle = new Bundle();
            bundle.putString("id", orderId);
            startActivityForResult(EvaluationActivity.class, bundle, 1);
        }
        //协派 ACTION_KEY  = 10;
        if (buttonEntity.getButton_key() == 10) {
            sourceType = "OrderDetailActivity_10";
            // Assist dispatch (key 10) passes no chooseType, unlike the other chooser keys.
            Bundle bundle = new Bundle();
            bundle.putString("workorder_id", orderId);
            bundle.putString("type", sourceType);
            startActivity(ChooseRepairerActivity.class, bundle);
        }
        //暂停 ACTION_KEY  = 11;
        if (buttonEntity.getButton_key() == 11) {
            // Pause and resume both call workorderPauseVerify, differing only in the third
            // argument: "2" here, "1" for resume.
            btnProcessViewModel.workorderPauseVerify(getActivity(), orderId, "2", "").observe(this, orderDetailBtnProcessEntity
                    -> onPauseResult(orderDetailBtnProcessEntity));
        }
        //恢复 ACTION_KEY  = 12;
        if (buttonEntity.getButton_key() == 12) {
            btnProcessViewModel.workorderPauseVerify(getActivity(), orderId, "1", "").observe(this, orderDetailBtnProcessEntity
                    -> onResumeResult(orderDetailBtnProcessEntity));
        }
        //重启 ACTION_KEY  = 13;
        if (buttonEntity.getButton_key() == 13) {
            // Restart goes through RestartOrderActivity with request code 1.
            Bundle bundle = new Bundle();
            bundle.putString("id", orderId);
            startActivityForResult(RestartOrderActivity.class, bundle, 1);
        }
        //调度派单-接单 ACTION_KEY  = 14;
        if (buttonEntity.getButton_key() == 14) {
            // Keys 14, 16, 18 and 20 all call acceptDispatchOrder, each with its own code string:
            // "17", "5", "22" and "24".
            btnProcessViewModel.acceptDispatchOrder(getActivity(), orderId, "17").observe(this, orderDetailBtnProcessEntity
                    -> onAcceptDispatchResult(orderDetailBtnProcessEntity));
        }
        //调度派单-拒单 ACTION_KEY  = 15;
        if (buttonEntity.getButton_key() == 15) {
            // Keys 15, 17, 19 and 21 all open ReasonActivity with identical bundles, reasonType
            // "1" and the order id.
            Bundle bundle = new Bundle();
            bundle.putString("reasonType", "1");
            bundle.putString("id", orderId);
            startActivityForResult(ReasonActivity.class, bundle, 1);
        }
        //调度完工-完工 ACTION_KEY  = 16;
        if (buttonEntity.getButton_key() == 16) {
            btnProcessViewModel.acceptDispatchOrder(getActivity(), orderId, "5").observe(this, orderDetailBtnProcessEntity
                    -> onRejectDispatchResult(orderDetailBtnProcessEntity));
        }
        //调度完工-返工 ACTION_KEY  = 17;
        if (buttonEntity.getButton_key() == 17) {
            Bundle bundle = new Bundle();
            bundle.putString("reasonType", "1");
            bundle.putString("id", orderId);
            startActivityForResult(ReasonActivity.class, bundle, 1);
        }
        //调度退单-同意 ACTION_KEY  = 18;
        if (buttonEntity.getButton_key() == 18) {
            btnProcessViewModel.acceptDispatchOrder(getActivity(), orderId, "22").observe(this, orderDetailBtnProcessEntity
                    -> onReturnDispatchResult(orderDetailBtnProcessEntity));
        }
        //调度退单-拒绝 ACTION_KEY  = 19;
        if (buttonEntity.getButton_key() == 19) {
            Bundle bundle = new Bundle();
            bundle.putString("reasonType", "1");
            bundle.putString("id", orderId);
            startActivityForResult(ReasonActivity.class, bundle, 1);
        }
        //调度挂起-恢复 ACTION_KEY  = 20;
        if (buttonEntity.getButton_key() == 20) {
            btnProcessViewModel.acceptDispatchOrder(getActivity(), orderId, "24").observe(this, orderDetailBtnProcessEntity
                    -> onFinishDispatchResult(orderDetailBtnProcessEntity));
        }
        //调度挂起-挂起 ACTION_KEY  = 21;
        if (buttonEntity.getButton_key() == 21) {
            Bundle bundle = new Bundle();
            bundle.putString("reasonType", "1");
            bundle.putString("id", orderId);
            startActivityForResult(ReasonActivity.class, bundle, 1);
        }
        //调度-转派 ACTION_KEY  = 27;
        if (buttonEntity.getButton_key() == 27) {
            // Keys 27 and 29 open the chooser in RADIO mode, where keys 3 and 4 use MULTIPLE.
            sourceType = "OrderDetailActivity_27";
            Bundle bundle = new Bundle();
            bundle.putString("workorder_id", orderId);
            bundle.putString("type", sourceType);
            bundle.putSerializable("chooseType", SelectType.RADIO);
            startActivity(ChooseRepairerActivity.class, bundle);
        }
        //调度-退单-转派 ACTION_KEY  = 29;
        if (buttonEntity.getButton_key() == 29) {
            sourceType = "OrderDetailActivity_29";
            Bundle bundle = new Bundle();
            bundle.putString("workorder_id", orderId);
            bundle.putString("type", sourceType);
            bundle.putSerializable("chooseType", SelectType.RADIO);
            startActivity(ChooseRepairerActivity.class, bundle);
        }

        // Posted right after the branch runs, whatever the key, without waiting for any view-model
        // reply or for an opened screen to return.
        LiveEventBus.get().with("order_refresh").post(true);//通知列表刷新
    }

    private void buildDetailItems(OrderDetailEntity.DataEntity dataEntity) {
        // Builds every row from the given entity in display order and hands the list to the
        // adapter, replacing the old rows. Several parts read the field orderDetail rather than
        // the argument; initData passes orderDetail, so both are the same object there.
        List<OrderDetailItem> itemList = new ArrayList<>();
        //最新日志
        OrderDetailItem.LogInfo logInfo = new OrderDetailItem.LogInfo();
        // split(" ") cuts create_date at each space: a value "X Y" gives ymd X and hour Y. A value
        // with no space yields a single element, and reading index 1 would throw.
        String[] split = dataEntity.getLast_log().getCreate_date().split(" ");
        logInfo.setRepairstate_name(dataEntity.getRepairstate_name());
        logInfo.setHour(split[1]);
        logInfo.setYmd(split[0]);
        // Shows the first operator only, as "department-name"; with an empty operator list
        // control_people stays unset.
        if (dataEntity.getLast_log().getOperator_ids_lists().size() > 0)
            logInfo.setControl_people(dataEntity.getLast_log().getOperator_ids_lists().get(0).getDepartment_name()
                    + "-" + dataEntity.getLast_log().getOperator_ids_lists().get(0).getName());
        logInfo.setControl_people_do(dataEntity.getLast_log().getTitle());
        // The log row opens the order log screen through buildIntent(5), the only intent type that
        // carries the order id.
        itemList.add(new OrderDetailItem(OrderDetailItem.KEY_LOG, logInfo, buildIntent(5)));
        // Each section follows the same pattern: LINE true, TITLE, LINE false, then its rows, with
        // a WHITE_AREA row after most sections.
        itemList.add(new OrderDetailItem(OrderDetailItem.LINE,true));
        // 报单内容
        itemList.add(new OrderDetailItem(OrderDetailItem.TITLE, "报单内容", ""));
        itemList.add(new OrderDetailItem(OrderDetailItem.LINE,false));
        //关联事务
        if (ObjectUtils.isNotEmpty(dataEntity.getEvent_detail())) {
            // Event and alarm rows carry a route path and the linked record id for the adapter,
            // plus the blue tab color for the value text.
            itemList.add(new OrderDetailItem(OrderDetailItem.KEY_VALUE_AROUTER_SMALL, "关联事务",
                    dataEntity.getEvent_detail().getEvent_code(), false, true,
                    "/event/EventDetailActivity",
                    dataEntity.getEvent_detail().getId(), ContextCompat.getColor(getActivity(),R.color.tab_color_blue)));
        }
        //关联报警
        if (ObjectUtils.isNotEmpty(dataEntity.getFire_control_detail())) {
            itemList.add(new OrderDetailItem(OrderDetailItem.KEY_VALUE_AROUTER_SMALL, "关联报警",
                    dataEntity.getFire_control_detail().getFire_code(), false, true,
                    "/fire/DalreNexActivity",
                    dataEntity.getFire_control_detail().getId(), ContextCompat.getColor(getActivity(),R.color.tab_color_blue)));
        }
        itemList.add(new OrderDetailItem(OrderDetailItem.KEY_VALUE, "故障类型", dataEntity.getFaulttype_name()));

        // The customer row appears only when is_wjy_relation is 1 and store_detail exists; its tap
        // intent is the associated customer screen.
        if (dataEntity.getIs_wjy_relation() == 1 && dataEntity.getStore_detail() != null) {
            itemList.add(new OrderDetailItem(OrderDetailItem.KEY_VALUE, "关联客户", dataEntity.getStore_detail().getStores_name(), true, true,
                    buildIntent(1)));
        }

        itemList.add(new OrderDetailItem(OrderDetailItem.KEY_VALUE, "报单位置", dataEntity.getReport().getReal_place_name()));

        // Only the first linked device is shown, as "name(code_number)", with its id for the
        // device route.
        if (dataEntity.getDevice_lists().size() > 0) {
            itemList.add(new OrderDetailItem(OrderDetailItem.KEY_VALUE_AROUTER_SMALL, "关联设备",
                    dataEntity.getDevice_lists().get(0).getName() + "(" + dataEntity.getDevice_lists().get(0).getCode_number() + ")",
                    true, true, "/device/DeviceDetailActivity", dataEntity.getDevice_lists().get(0).getId()));
        }

        // The appointment row is skipped when appointment_time_name is null or empty.
        if (!TextUtils.isEmpty(dataEntity.getAppointment_time_name())) {
            itemList.add(new OrderDetailItem(OrderDetailItem.KEY_VALUE, "预约时间", dataEntity.getAppointment_time_name()));
        }

        itemList.add(new OrderDetailItem(OrderDetailItem.KEY_VALUE, "工单内容", dataEntity.getCause()));

        // The fault picture row appears only when fault_pic is not empty.
        if (!ObjectUtils.isEmpty(dataEntity.getFault_pic())) {
            itemList.add(new OrderDetailItem(OrderDetailItem.TITLE_PIC, "图片", dataEntity.getFault_pic()));
        }

        itemList.add(new OrderDetailItem(OrderDetailItem.WHITE_AREA));
        itemList.add(new OrderDetailItem(OrderDetailItem.LINE,true));
        //工单信息
        itemList.add(new OrderDetailItem(OrderDetailItem.TITLE, "工单信息",""));
        itemList.add(new OrderDetailItem(OrderDetailItem.LINE,false));

        itemList.add(new OrderDetailItem(OrderDetailItem.KEY_VALUE, "工单编号", dataEntity.getOrderid()));
        itemList.add(new OrderDetailItem(OrderDetailItem.KEY_VALUE, "报单时间", dataEntity.getFault_time_name()));

        // Flags for the special state row; each starts false and is set from one field of the
        // entity.
        boolean is_overtime = false;
        boolean is_overtime_repair = false;
        boolean is_urgent = false;
        boolean is_sale = false;
        boolean is_parts = false;
        boolean is_appointment = false;

        if (dataEntity.getIs_overtime() == 1) {
            is_overtime = true;
        }
        if (dataEntity.getIs_overtime_repair() == 1) {
            is_overtime_repair = true;
        }

        if (dataEntity.getUrgent() == 1) {
            is_urgent = true;
        }
        if (dataEntity.getIs_sale() == 1) {
            is_sale = true;
        }
        // Set for any parts_num text other than exactly "0.00", so the comparison is on the text,
        // not on a parsed number.
        if (!dataEntity.getParts_num().equals("0.00")) {
            is_parts = true;
        }
        // The appointment flag is set on the value 2, not 1.
        if (dataEntity.getIs_appointment() == 2) {
            is_appointment = true;
        }
        // is_overtime_repair is passed along but does not by itself make the row appear: an order
        // whose only flag is overtime repair gets no special state row.
        if (is_overtime || is_urgent || is_sale || is_parts || is_appointment) {
            itemList.add(new OrderDetailItem(OrderDetailItem.URGENT_KEY_VALUE, "特殊状态", is_overtime, is_overtime_repair, is_urgent, is_sale,
                    is_parts, is_appointment));
        }

        // The reporter row uses the first entry, as "department-name", and carries that user's id.
        if (dataEntity.getFault_user_arr().size() > 0) {
            itemList.add(new OrderDetailItem(OrderDetailItem.KEY_VALUE_COLOR, "报单人　",
                    dataEntity.getFault_user_arr().get(0).getDepartment_name() +
                            "-" + dataEntity.getFault_user_arr().get(0).getName(),
                    dataEntity.getFault_user_arr().get(0).getId()));
        }

        // A proxy report adds an empty-valued label row followed by a DBD row that receives the
        // whole entity.
        if (!ObjectUtils.isEmpty(dataEntity.getReplace_json())) {
            itemList.add(new OrderDetailItem(OrderDetailItem.KEY_VALUE, "代报单　", ""));
            itemList.add(new OrderDetailItem(OrderDetailItem.DBD, dataEntity));
        }
        itemList.add(new OrderDetailItem(OrderDetailItem.WHITE_AREA));
        // The handling section title and receiver row appear only when repair_user_arr is not
        // empty; the receiver shown is its first entry.
        if (!ObjectUtils.isEmpty(dataEntity.getRepair_user_arr())) {
            itemList.add(new OrderDetailItem(OrderDetailItem.LINE,true));
            //处理信息
            itemList.add(new OrderDetailItem(OrderDetailItem.TITLE, "处理信息",""));
            itemList.add(new OrderDetailItem(OrderDetailItem.LINE,false));

            // This row is added only when accept_time_name is set.
            if (!TextUtils.isEmpty(orderDetail.getReport().getAccept_time_name())) {
                itemList.add(new OrderDetailItem(OrderDetailItem.KEY_VALUE, "接单时间", orderDetail.getReport().getAccept_time_name()));
            }

            itemList.add(new OrderDetailItem(OrderDetailItem.KEY_VALUE_COLOR, "接单人　",
                    dataEntity.getRepair_user_arr().get(0).getDepartment_name() +
                            "-" + dataEntity.getRepair_user_arr().get(0).getName(),
                    dataEntity.getRepair_user_arr().get(0).getId()));
        }

        if (!ObjectUtils.isEmpty(dataEntity.getRepair_user_help_arr())) {
            // The helper row shows the helper count as text, for example "3" for three helpers,
            // and opens the helper screen through buildIntent(4).
            itemList.add(new OrderDetailItem(OrderDetailItem.KEY_VALUE, "增援人员", "" + orderDetail.getRepair_user_help_arr().size(), true, true,
                    buildIntent(4)));
        }

        // Processing details appear when repairstate parses to 4 or more, or pause_state is "2" or
        // "3". This check sits outside the repair_user_arr check, so these rows can appear without
        // the handling title. repairstate has to be integer text for parseInt.
        if (Integer.parseInt(orderDetail.getRepairstate()) >= 4 || orderDetail.getPause_state().equals("2")
                || orderDetail.getPause_state().equals("3")) {
            // Start and end time names are joined with "-".
            itemList.add(new OrderDetailItem(OrderDetailItem.KEY_VALUE, "处理时间", orderDetail.getReport().getStart_time_name() + "-" + orderDetail.getReport().getEnd_time_name()));
            String processName = "";
            // When collection_name is present it is appended in parentheses: state name X and
            // collection Y give "X(Y)".
            if (!TextUtils.isEmpty(orderDetail.getReport().getCollection_name())) {
                processName = orderDetail.getReport().getReal_repairstate_name() + "(" + orderDetail.getReport().getCollection_name() + ")";
            } else {
                processName = orderDetail.getReport().getReal_repairstate_name();
            }
            itemList.add(new OrderDetailItem(OrderDetailItem.KEY_VALUE, "处理结果", processName));

            // The processing record row is shown only when maintain_plan_id is "0".
            if (orderDetail.getMaintain_plan_id().equals("0")) {
                itemList.add(new OrderDetailItem(OrderDetailItem.KEY_VALUE, "处理记录", orderDetail.getWorkprocess()));
            }
            if (!ObjectUtils.isEmpty(orderDetail.getFixed_pic())) {
                itemList.add(new OrderDetailItem(OrderDetailItem.TITLE_PIC, "图片", orderDetail.getFixed_pic()));
            }
            // A parts number above zero gives a clickable row routed to the parts screen with the
            // order id; otherwise a "无" row with an empty route and both flags false.
            if (ObjectUtils.isNotEmpty(orderDetail.getParts_num()) && Double.parseDouble(orderDetail.getParts_num()) > 0) {
                itemList.add(new OrderDetailItem(OrderDetailItem.KEY_VALUE_AROUTER, "使用物料", orderDetail.getParts_num(), true, true,
                        "/parts/UsePartsActivity", orderId));
            } else {
                itemList.add(new OrderDetailItem(OrderDetailItem.KEY_VALUE_AROUTER, "使用物料", "无", false, false, "", orderId));
            }
            itemList.add(new OrderDetailItem(OrderDetailItem.KEY_VALUE, "工时", orderDetail.getMan_hours_str()));

            // The first text is the order cost; the second text lists the parts money and the
            // man-hour money separately. manhour_money has to be numeric text for parseDouble.
            itemList.add(new OrderDetailItem(OrderDetailItem.KEY_VALUE, "工单费用",
                    (orderDetail.getParts_sale_money() + Double.parseDouble(orderDetail.getManhour_money()))
                            + "元", "物料费用" + orderDetail.getParts_sale_money() + "元，工时费"
                    + orderDetail.getManhour_money() + "元", true));
            // An empty remark is shown as "无".
            itemList.add(new OrderDetailItem(OrderDetailItem.KEY_VALUE, "备注", TextUtils.isEmpty(orderDetail.getSale_desc()) ? "无" : orderDetail.getSale_desc()));
            // Only the first on-site signature picture is shown.
            if (!ObjectUtils.isEmpty(orderDetail.getScene_sign_pic())) {
                itemList.add(new OrderDetailItem(OrderDetailItem.TITLE_SIGN, "现场签名", "", "", orderDetail.getScene_sign_pic().get(0).getPhoto_file(), true,
                        false, null));
            }
        }
        itemList.add(new OrderDetailItem(OrderDetailItem.WHITE_AREA));
        // The audit section shows only the first confirm_json entry; its signature row appears
        // only when sign_pic_url is non-empty, with buildIntent(3) as its tap intent.
        if (!ObjectUtils.isEmpty(dataEntity.getConfirm_json())) {
            itemList.add(new OrderDetailItem(OrderDetailItem.LINE,true));
            //工单审核信息
            itemList.add(new OrderDetailItem(OrderDetailItem.TITLE, "工单审核信息",""));
            itemList.add(new OrderDetailItem(OrderDetailItem.LINE,false));

            itemList.add(new OrderDetailItem(OrderDetailItem.KEY_VALUE, "审核时间", dataEntity.getConfirm_json().get(0).getDate()));
            itemList.add(new OrderDetailItem(OrderDetailItem.KEY_VALUE_COLOR, "审核人　",
                    dataEntity.getConfirm_json().get(0).getDepartment_name() +
                            "-" + dataEntity.getConfirm_json().get(0).getUser_name(),
                    dataEntity.getConfirm_json().get(0).getUser_id()));
            itemList.add(new OrderDetailItem(OrderDetailItem.KEY_VALUE, "审核结果", dataEntity.getConfirm_json().get(0).getPass_name()));

            if (!TextUtils.isEmpty(dataEntity.getConfirm_json().get(0).getSign_pic_url())) {
                itemList.add(new OrderDetailItem(OrderDetailItem.TITLE_SIGN, "",
                        dataEntity.getConfirm_json().get(0).getPass_name(), "",
                        dataEntity.getConfirm_json().get(0).getSign_pic_url(), false, true, buildIntent(3)));
            }
        }
        // Evaluation scores are copied from praise, and evaluation pictures are copied in order
        // with their thumbnail and full path, so index i in the evaluation row matches index i of
        // orderDetail.getEvaluation_pic(), which onItemEvaluationClick rebuilds from.
        if (!ObjectUtils.isEmpty(orderDetail.getEvaluation_user_arr())) {
            itemList.add(new OrderDetailItem(OrderDetailItem.LINE,true));
            //工单评价信息
            itemList.add(new OrderDetailItem(OrderDetailItem.TITLE, "评价信息",""));
            itemList.add(new OrderDetailItem(OrderDetailItem.LINE,false));

            itemList.add(new OrderDetailItem(OrderDetailItem.KEY_VALUE, "评价时间", orderDetail.getEvaluation_time_name()));
            itemList.add(new OrderDetailItem(OrderDetailItem.KEY_VALUE, "评价内容", orderDetail.getEvaluation_notes()));
            OrderDetailItem.PraiseEntity praiseEntity = new OrderDetailItem.PraiseEntity();
            praiseEntity.setSpeed(orderDetail.getPraise().getSpeed());
            praiseEntity.setServe(orderDetail.getPraise().getServe());
            praiseEntity.setProfessional(orderDetail.getPraise().getProfessional());
            List<OrderDetailItem.PraiseEntity.PicEntity> picEntities = new ArrayList<>();
            for (int i = 0; i < orderDetail.getEvaluation_pic().size(); i++) {
                String photo_thumb_file = orderDetail.getEvaluation_pic().get(i).getPhoto_thumb_file();
                String photo_file = orderDetail.getEvaluation_pic().get(i).getPhoto_file();
                OrderDetailItem.PraiseEntity.PicEntity picEntity = new OrderDetailItem.PraiseEntity.PicEntity();
                picEntity.setPhoto_thumb_file(photo_thumb_file);
                picEntity.setPhoto_file(photo_file);
                picEntities.add(picEntity);
            }
            praiseEntity.setEvaluation_pic(picEntities);
            itemList.add(new OrderDetailItem(OrderDetailItem.TITLE_EVALUATION, "", orderDetail.getEvaluation_notes(), praiseEntity));
        }
        // setNewData replaces the adapter's whole list with the rows built here.
        orderDetailAdapter.setNewData(itemList);
    }

    /**
     * 底部按钮更多弹框
     *
     * @param anchor 锚点View
     * @param style  弹框样式："1" 或 "2"
     */
    private void showButtonPopup(View anchor, List mButtons, String style) {
        // Inflated without a parent because the PopupWindow hosts the view.
        View popView = LayoutInflater.from(getActivity()).inflate(R.layout.repair_pop_list, null);
        RecyclerView popRecycleView = popView.findViewById(R.id.recycleview);
        popRecycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        int marginLeft = getResources().getDimensionPixelSize(R.dimen.dp_0_5);
        popRecycleView.addItemDecoration(new DividerItemDecoration2(getActivity(), marginLeft, false));

        // Popup items keep only the button name and the key, stored as text; the item click parses
        // the key back to an int.
        final List<ItemFilter> popItemDate = new ArrayList<>();

        for (Object buttonEntity : mButtons) {
            popItemDate.add(new ItemFilter(((HandleButtonEntity.DataEntity) buttonEntity).getButton_name(),
                    String.valueOf(((HandleButtonEntity.DataEntity) buttonEntity).getButton_key())));
        }
        // Each popup row is forced to 48dp high with blue text.
        BaseQuickAdapter popAdapter = new BaseQuickAdapter<ItemFilter, BaseViewHolder>(R.layout.repair_item_bottom_button, popItemDate) {
            @Override
            protected void convert(BaseViewHolder helper, ItemFilter item) {
                TextView tvName = helper.getView(R.id.tv_name);
                ViewGroup.LayoutParams params = tvName.getLayoutParams();
                params.height = SizeUtils.dp2px(48);
                tvName.setLayoutParams(params);
                tvName.setText(item.getName());
                tvName.setTextColor(ContextCompat.getColor(getActivity(), R.color.tab_color_blue));
            }
        };
        popRecycleView.setAdapter(popAdapter);
        // Width is four ninths of the screen width, for example 480px on a 1080px screen; height
        // wraps the list. The window is focusable, and with outside touches enabled and a
        // transparent background a tap outside closes it.
        popupWindow = new PopupWindow(popView, ScreenUtils.getScreenWidth() * 4 / 9, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
        LinearLayout boxLayout = popView.findViewById(R.id.ll_pop);
        ShadowProperty shadowProperty;
        // 阴影边为位标志组合
        if (style.equals(typeOne)) {
            shadowProperty = new ShadowProperty()
                    .setShadowColor(ContextCompat.getColor(getActivity(), R.color.shadow))
                    .setShadowDy(SizeUtils.dp2px(0.5f))
                    .setShadowRadius(SizeUtils.dp2px(3))
                    .setShadowSide(4113);
        } else {
            // Style two also pads the shadow box by 8dp on the left and top.
            boxLayout.setPadding(SizeUtils.dp2px(8), SizeUtils.dp2px(8), 0, 0);
            shadowProperty = new ShadowProperty()
                    .setShadowColor(ContextCompat.getColor(getActivity(), R.color.shadow))
                    .setShadowDy(SizeUtils.dp2px(0.5f))
                    .setShadowRadius(SizeUtils.dp2px(3))
                    .setShadowSide(17);
        }
        ShadowViewDrawable shadowDrawable = new ShadowViewDrawable(shadowProperty, 0, 0, 0);
        ViewCompat.setBackground(boxLayout, shadowDrawable);
        boxLayout.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // The click builds a fresh DataEntity with only key and name, so is_common and desc of the
        // popup button are not carried; handleButtonAction reads only the key, plus handleButtons
        // for keys 7 and 8. The popup is then dismissed.
        popAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                HandleButtonEntity.DataEntity dataEntity = new HandleButtonEntity.DataEntity();
                dataEntity.setButton_key(Integer.parseInt(popItemDate.get(position).getId()));
                dataEntity.setButton_name(popItemDate.get(position).getName());
                handleButtonAction(dataEntity);
                popupWindow.dismiss();
            }
        });
        int[] location;
        // Starts from the position PopWindowPositioner computes for the anchor and popup view,
        // then shifts it vertically by style.
        location = PopWindowPositioner.calculatePopWindowPos(anchor, popView);
        int offset;
        if (style.equals(typeOne)) {
            offset = (anchor.getHeight() - SizeUtils.dp2px(30)) / 2;
            location[1] = location[1] + (-offset);
        } else {
            // Style two centers a 48dp row on the anchor and lifts it another 11dp: with 48dp as
            // 144px and a 96px anchor, offset is 24 and y moves up by 24px plus 11dp.
            offset = (SizeUtils.dp2px(48) - anchor.getHeight()) / 2;
            location[1] = location[1] + (-offset) - SizeUtils.dp2px(11);
        }
        // Coordinates are applied from the top-start corner of the anchor's window.
        popupWindow.showAtLocation(anchor, Gravity.TOP | Gravity.START, location[0], location[1]);
    }

    public static OrderDetailFragment newInstance(String mOrderId,OrderDetailEntity.DataEntity dataEntity) {
        // The id and the detail go into the arguments, which initView reads back; fragment
        // arguments are restored when Android recreates the fragment.
        OrderDetailFragment orderDetailFragment = new OrderDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", mOrderId);
        bundle.putSerializable("data", dataEntity);
        orderDetailFragment.setArguments(bundle);
        return orderDetailFragment;
    }

    @Override
    protected OrderDetailBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        // attachToParent is false because the fragment's container attaches the returned view
        // itself.
        return OrderDetailBinding.inflate(inflater, container,false);
    }

    @Override
    public void initData() {
        // Rebuilds the rows from the held orderDetail without fetching the detail, then requests
        // the buttons for orderId with an empty third argument. Every success handler and
        // onActivityResult refreshes through here.
        buildDetailItems(orderDetail);
        HandleButtonViewModel handleButtonViewModel = getViewModel(HandleButtonViewModel.class);
        handleButtonViewModel.getData(getActivity(), orderId,"").observe(this, handleButtonEntity
                -> onHandleButtonsLoaded(handleButtonEntity));
    }

    @Override
    public void initListener() {
        // Clicks route to handlers that act on the DataEntity tagged on each button.
        mBinding.btnLeft.setOnClickListener(v -> onLeftButtonClick(v));
        mBinding.btnRight.setOnClickListener(v -> onRightButtonClick(v));
        mBinding.ivMore.setOnClickListener(v -> onMoreClick(v));
    }

    @Override
    public void initView() {
        // Requires the arguments set by newInstance; orderDetail starts as whatever detail the
        // caller passed there.
        orderId = getArguments().getString("id");
        orderDetail = (OrderDetailEntity.DataEntity) getArguments().getSerializable("data");
        // Default backgrounds are captured before any button load can gray them.
        leftBackground = mBinding.btnLeft.getBackground();
        rightBackground = mBinding.btnRight.getBackground();
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        orderDetailAdapter = new OrderDetailAdapter(new ArrayList<OrderDetailItem>());
        orderDetailAdapter.setCallBack(new OrderDetailAdapter.OrderDetailCallback() {
            @Override
            public void onItemEvaluationClick(int firstPosition, int position) {
                // Builds the full evaluation picture list from orderDetail and opens the viewer at
                // the tapped position within it.
                ArrayList<LocalMedia> picMedias = new ArrayList<LocalMedia>();
                for (OrderDetailEntity.DataEntity.PicEntity picEntity : orderDetail.getEvaluation_pic()){
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(picEntity.getPhoto_file());
                    picMedias.add(localMedia);
                }

                PhotoShowFragment.newInstance(position,picMedias).show(getActivity().getSupportFragmentManager(), "");
            }

            @Override
            public void onItemPicClick(int firstPosition, int position) {

                ArrayList<LocalMedia> picMedias = new ArrayList<LocalMedia>();
                // firstPosition is the adapter index of the tapped picture row, and position is
                // the picture within that row, which shows no videos.
                for (OrderDetailEntity.DataEntity.PicEntity picEntity : orderDetailAdapter.getData().get(firstPosition).getPics()){
                    if (picEntity.getPhoto_type().equals("mp4")) {
                        continue;
                    }
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(picEntity.getPhoto_file());
                    picMedias.add(localMedia);
                }

                // The viewer opens at position within the filtered list built above.
                PhotoShowFragment.newInstance(position,picMedias).show(getActivity().getSupportFragmentManager(), "");
            }
        });

        mBinding.recyclerView.setAdapter(orderDetailAdapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every startActivityForResult here uses request code 1; a returning screen has to set
        // result code 1 to trigger the refresh, and any other code leaves the page as it is.
        if (requestCode == 1 && resultCode == 1) {
            initData();
        }
    }
}
