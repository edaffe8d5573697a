/*
 * Shows one spare-parts bill fetched by orderId, turns it into a list of detail rows, and offers
 * the bill's server-supplied operations as bottom buttons plus an overflow popup. loadData stores
 * the response in billDetail, billType and operateNeedSign, and the row builders, click handlers
 * and approval calls all read that shared state. Approving may first open a signature page: its
 * sign_path event leads through compressImages and uploadImages to submitApproval. Rejecting opens
 * a reason page whose refuse_reason event calls submitApproval. initListener uses the adapter
 * created in initView, so initView has to run first.
 */
package com.uf.partsmodule.ui;

import parts.binding.BillDetailBinding;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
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
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.CleanUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.entity.LocalMedia;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.bean.ItemFilter;
import com.uf.commonlibrary.http.Bean.BaseResponse;
import com.uf.commonlibrary.ui.SignActivity;
import com.uf.commonlibrary.ui.entity.EventBusEntity;
import com.uf.commonlibrary.ui.entity.UploadEntity;
import com.uf.commonlibrary.ui.viewmodel.FileViewModel;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.commonlibrary.widget.shadow.ShadowProperty;
import com.uf.partsmodule.R;
import com.uf.partsmodule.entity.BillDetail;
import com.uf.partsmodule.entity.PartsDetailItem;
import com.uf.partsmodule.viewmodel.PartsBillDetailViewModel;

import app.common.CachePaths;
import app.util.PopWindowPositioner;
import com.alibaba.android.arouter.launcher.ARouter;
import top.zibin.luban.OnCompressListener;
import top.zibin.luban.Luban;
import ui.dialog.DetailDialog;
import com.uf.commonlibrary.widget.shadow.ShadowViewDrawable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 备件单据详情
 */
@Route(path = "/parts/BillDetailActivity")
public class BillDetailActivity extends BaseActivity<BillDetailBinding> {

    /**
     * Read from the "orderId" intent extra in initView and sent with every detail request in
     * loadData.
     */
    private String orderId;
    /**
     * Indexed by billType - 1 for the title, so bill type 1 uses entry 0.
     */
    private String billTypeNames[]; //单据类型名称
    /**
     * Copied from the loaded detail. The values 1 to 4 pick the row builder, the header layout and
     * the target screen in jumpToModule.
     */
    private int billType; //单据类型
    private PartsDetailAdapter adapter;
    /**
     * Holds the latest response data and is null until the first response arrives. Click handlers,
     * buildJumpIntent and the approval and delete calls read its id and token without a null
     * check, so they need a loaded bill.
     */
    private BillDetail.DataEntity billDetail;
    /**
     * Set only when there are more than two operations. It holds the operations from index 2 on,
     * as a subList view of the server list.
     */
    List<BillDetail.DataEntity.OptListsEntity> moreOptions;
    /**
     * Sent with each approval. Set by compressImages for media that already carry an id, or by
     * onUploadResult from the first uploaded file id.
     */
    private String imageId = "";
    /**
     * Cleared and refilled each time a sign_path event arrives.
     */
    private ArrayList<LocalMedia> selectedMedia = new ArrayList<>();
    /**
     * Also picks which success toast onApprovalResult shows.
     */
    private String approvalType = ""; //1：同意，2：不同意
    /**
     * Filled by the refuse_reason event. The current value is sent with every approval call, not
     * only with rejections.
     */
    private String refuseReason = ""; //拒绝理由
    /**
     * Overwritten from the loaded detail. It decides how the agree operation proceeds and whether
     * an empty signature may still approve.
     */
    private String operateNeedSign = "0"; // 审批是否需要签名(0:不需要，1：需要，2：非必须)
    /**
     * Kept as a field so the item click listener created inside showMorePopup can dismiss it.
     */
    private PopupWindow popupWindow;

    @Override
    protected void reload(View view) {
        // After the base class handles the reload, requests the bill again through loadData.
        super.reload(view);
        loadData();
    }

    /**
     * 提交审批
     */
    private void submitApproval() {
        // Registers an observer that routes the server reply to onApprovalResult, then sends the
        // bill id and token with the current approvalType, refuseReason and imageId.
        PartsBillDetailViewModel viewModel = getViewModel(PartsBillDetailViewModel.class);
        viewModel.getOptApprovalRes().observe(this, response -> onApprovalResult(response));
        viewModel.approvalBill(
                loadService,
                billDetail.getId(),
                billDetail.getBill_token(),
                approvalType,
                refuseReason,
                imageId
        );
    }

    /**
     * 压缩图片
     * @param selectMedia
     */
    private void compressImages(ArrayList<LocalMedia> selectMedia) {
        // Makes sure the compression target folder exists before Luban writes into it.
        FileUtils.createOrExistsDir(CachePaths.get().getBXT_IMAGE_COMPRESS());
        List<File> files = new ArrayList<>();
        List<String> pathList = new ArrayList<>();
        // Media without an image id still need uploading and are queued by path. An entry that
        // already has an id makes imageId take the first entry's id instead.
        for (int i = 0; i < selectMedia.size(); i++) {
            if (TextUtils.isEmpty(selectMedia.get(i).getImageId())) {
                pathList.add(selectMedia.get(i).getPath());
            } else {
                imageId = selectMedia.get(0).getImageId();
            }
        }
        // Luban leaves files under 100 KB uncompressed and skips paths rejected by isNotGif.
        // Compressed files come back one at a time through onSuccess.
        if (pathList.size() > 0) {
            //等待压缩
            Luban.with(this).load(pathList)
                    .ignoreBy(100)
                    .setTargetDir(CachePaths.get().getBXT_IMAGE_COMPRESS())
                    .filter(path -> isNotGif(path))
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // Only a toast is shown, so neither the upload nor the approval is
                            // started from this path.
                            ToastUtils2.show(getApplicationContext(), getString(R.string.parts_failed_compress));
                        }

                        @Override
                        public void onSuccess(File file) {
                            // Counts finished files against the queued paths. Two queued signature
                            // paths, for example, start the upload only after the second
                            // onSuccess.
                            files.add(file);
                            if (files.size() == pathList.size()) {
                                //压缩完成
                                uploadImages(files);
                            }
                        }
                    }).launch();
        } else {
            //不需要上传图片
            submitApproval();
        }
    }

    /**
     * 删除对话框
     */
    private void showDeleteDialog() {
        // isRight marks the positive (delete) button, which onDeleteConfirm turns into the delete
        // request.
        new DetailDialog(this, getString(R.string.parts_delete_can_not_recover),
                true, (dialog, isRight) -> onDeleteConfirm(dialog, isRight))
                .setNegativeButton(getString(R.string.cancel))
                .setPositiveButton(getString(R.string.parts_delete))
                .setPositiveButtonColor(R.color.order_list_orange)
                .show();
    }

    /**
     * 建立调拨单列表数据
     */
    private List buildAllocationItems(BillDetail.DataEntity billDetail) {
        // Rows in order: header, state, code, call-out room, approvers, call-in room, approvers,
        // handler, description, then custom fields. Both approver rows count the same
        // all_approval_uids_array and open the approval list screen.
        List<PartsDetailItem> listData = new ArrayList<>();
        listData.add(buildHeaderItem(billDetail));
        listData.add(new PartsDetailItem(PartsDetailItem.KEY_VALUE,
                getString(R.string.parts_state), billDetail.getState_name(), billDetail.getState()));
        listData.add(new PartsDetailItem(PartsDetailItem.KEY_VALUE, getString(R.string.parts_bill_number), billDetail.getCode()));
        listData.add(new PartsDetailItem(PartsDetailItem.KEY_VALUE, getString(R.string.parts_call_out_room), billDetail.getDepot_room_name()));
        PartsDetailItem outApprove = new PartsDetailItem(PartsDetailItem.KEY_VALUE, getString(R.string.parts_bill_approval_people),
                getString(R.string.parts_person, countApprovers(billDetail.getAll_approval_uids_array())), true, buildJumpIntent(1));
        // Only the first approver row gets the bold divider.
        outApprove.setBlodLine(true);
        outApprove.setApprovalPeople(billDetail.getAll_approval_uids_array());
        listData.add(outApprove);
        listData.add(new PartsDetailItem(PartsDetailItem.KEY_VALUE, getString(R.string.parts_call_in_room), billDetail.getTarget_room_name()));
        PartsDetailItem inApprove = new PartsDetailItem(PartsDetailItem.KEY_VALUE, getString(R.string.parts_bill_approval_people),
        		getString(R.string.parts_person, countApprovers(billDetail.getAll_approval_uids_array())), true, buildJumpIntent(1));
        inApprove.setApprovalPeople(billDetail.getAll_approval_uids_array());
        listData.add(inApprove);
        //处理人
        billDetail.getHandle_user_info().setOptTime(billDetail.getCreate_time_name());
        listData.add(new PartsDetailItem(PartsDetailItem.TITLE_PERSON, getString(R.string.parts_handle_people), billDetail.getHandle_user_info()));
        listData.add(new PartsDetailItem(PartsDetailItem.TITLE_CONTENT, getString(R.string.parts_detail_item_des), billDetail.getDesc()));
        // Custom fields with empty content are dropped. A null or empty list adds no rows.
        if (billDetail.getCustom_detail() != null && billDetail.getCustom_detail().size() > 0) {
            for (BillDetail.DataEntity.CustomDetailEntity customDetailEntity : billDetail.getCustom_detail()) {
                if (!TextUtils.isEmpty(customDetailEntity.getContent())) {
                    listData.add(new PartsDetailItem(PartsDetailItem.TITLE_CONTENT, customDetailEntity.getName(), customDetailEntity.getContent()));
                }
            }
        }
        return listData;
    }

    /**
     * A null list counts as 0. A list of three uids yields 3 for the "person" format string.
     */
    private int countApprovers(List approvals) {
    	return approvals == null ? 0 : approvals.size();
	}

    /**
     * 建立盘点单列表数据
     */
    private List buildCheckItems(BillDetail.DataEntity billDetail) {
        // Check bills have a single warehouse row and no type row. The handler row comes before
        // the approvers here.
        List<PartsDetailItem> listData = new ArrayList<>();
        listData.add(buildHeaderItem(billDetail));
        listData.add(new PartsDetailItem(PartsDetailItem.KEY_VALUE, getString(R.string.parts_state), billDetail.getState_name(), billDetail.getState()));
        listData.add(new PartsDetailItem(PartsDetailItem.KEY_VALUE, getString(R.string.parts_bill_number), billDetail.getCode()));
        listData.add(new PartsDetailItem(PartsDetailItem.KEY_VALUE, getString(R.string.parts_warehouse), billDetail.getDepot_room_name()));
        //处理人
        billDetail.getHandle_user_info().setOptTime(billDetail.getCreate_time_name());
        listData.add(new PartsDetailItem(PartsDetailItem.TITLE_PERSON, getString(R.string.parts_handle_people), billDetail.getHandle_user_info()));
        PartsDetailItem checkApprove = new PartsDetailItem(PartsDetailItem.KEY_VALUE, getString(R.string.parts_bill_approval_people),
        		getString(R.string.parts_person, countApprovers(billDetail.getAll_approval_uids_array())), true, buildJumpIntent(1));
        checkApprove.setApprovalPeople(billDetail.getAll_approval_uids_array());
        listData.add(checkApprove);
        listData.add(new PartsDetailItem(PartsDetailItem.TITLE_CONTENT, getString(R.string.parts_detail_item_des), billDetail.getDesc()));
        if (billDetail.getCustom_detail() != null && billDetail.getCustom_detail().size() > 0) {
            for (BillDetail.DataEntity.CustomDetailEntity customDetailEntity : billDetail.getCustom_detail()) {
                if (!TextUtils.isEmpty(customDetailEntity.getContent())) {
                    listData.add(new PartsDetailItem(PartsDetailItem.TITLE_CONTENT, customDetailEntity.getName(), customDetailEntity.getContent()));
                }
            }
        }
        return listData;
    }

    /**
     * 建立出入库列表数据
     */
    private List buildBillItems(BillDetail.DataEntity billDetail, int type) {
        // type is 1 or 2, copied from billType. Type 1 adds the money-type row and the factory row
        // and uses the hand-person label. Type 2 uses the get-person label.
        List<PartsDetailItem> listData = new ArrayList<>();
        listData.add(buildHeaderItem(billDetail));
        listData.add(new PartsDetailItem(PartsDetailItem.KEY_VALUE, getString(R.string.parts_state), billDetail.getState_name(), billDetail.getState()));
        listData.add(new PartsDetailItem(PartsDetailItem.KEY_VALUE, getString(R.string.parts_bill_number), billDetail.getCode()));
        listData.add(new PartsDetailItem(PartsDetailItem.KEY_VALUE, getString(R.string.parts_warehouse), billDetail.getDepot_room_name()));
        listData.add(new PartsDetailItem(PartsDetailItem.KEY_VALUE, getString(R.string.parts_types), billDetail.getDepot_act_type_name()));
        if (type == 1) {
            listData.add(new PartsDetailItem(PartsDetailItem.KEY_VALUE, getString(R.string.parts_money_type), billDetail.getIn_money_type_name()));
        }
        // With a named work user the row shows the person. Otherwise it becomes a plain key-value
        // row with the "nothing" text.
        if (ObjectUtils.isNotEmpty(billDetail.getWork_user_info()) && !TextUtils.isEmpty(billDetail.getWork_user_info().getName())) {
            listData.add(new PartsDetailItem(PartsDetailItem.TITLE_PERSON, getString(type == 1 ? R.string.parts_hand_person : R.string.parts_get_person), billDetail.getWork_user_info()));
        } else {
            listData.add(new PartsDetailItem(PartsDetailItem.KEY_VALUE, getString(type == 1 ? R.string.parts_hand_person : R.string.parts_get_person), getString(R.string.nothing)));
        }
        // Only the first related-bill entry is shown. It is flagged as a link carrying that
        // entry's id and item type.
        if (billDetail.getAbout_info() != null && billDetail.getAbout_info().size() > 0) {
            BillDetail.DataEntity.AboutInfo aboutInfo = billDetail.getAbout_info().get(0);
            PartsDetailItem checkNum = new PartsDetailItem(PartsDetailItem.KEY_VALUE, getString(R.string.parts_about_bill), aboutInfo.getOrderid());
            checkNum.setAboutBill(true);
            checkNum.setAboutBillId(aboutInfo.getId());
            checkNum.setAboutType(aboutInfo.getItem_type());
            listData.add(checkNum);
        }
        if (type == 1) {
            // The factory row carries an intent to the supplier detail screen with the factory id.
            PartsDetailItem factoryName = new PartsDetailItem(PartsDetailItem.TITLE_CONTENT, getString(R.string.parts_factory_name), billDetail.getFactory_name(), true, buildJumpIntent(2));
            listData.add(factoryName);
        }
        //处理人
        billDetail.getHandle_user_info().setOptTime(billDetail.getCreate_time_name());
        listData.add(new PartsDetailItem(PartsDetailItem.TITLE_PERSON, getString(R.string.parts_handle_people), billDetail.getHandle_user_info()));
        PartsDetailItem checkApprove = new PartsDetailItem(PartsDetailItem.KEY_VALUE, getString(R.string.parts_bill_approval_people),
                getString(R.string.parts_person, countApprovers(billDetail.getAll_approval_uids_array())), true, buildJumpIntent(1));
        checkApprove.setApprovalPeople(billDetail.getAll_approval_uids_array());
        listData.add(checkApprove);
        listData.add(new PartsDetailItem(PartsDetailItem.TITLE_CONTENT, getString(R.string.parts_detail_item_des), billDetail.getDesc()));
        if (billDetail.getCustom_detail() != null && billDetail.getCustom_detail().size() > 0) {
            for (BillDetail.DataEntity.CustomDetailEntity customDetailEntity : billDetail.getCustom_detail()) {
                if (!TextUtils.isEmpty(customDetailEntity.getContent())) {
                    listData.add(new PartsDetailItem(PartsDetailItem.TITLE_CONTENT, customDetailEntity.getName(), customDetailEntity.getContent()));
                }
            }
        }
        return listData;
    }

    /**
     * 列表第一项数据
     */
    private PartsDetailItem buildHeaderItem(BillDetail.DataEntity billDetail) {
        // The switch reads the billType field, not the parameter, so loadData must set billType
        // before calling any builder.
        List<PartsDetailItem.PartsMsg> msgs = new ArrayList<>();
        PartsDetailItem headerItem = null;
        int taxType = billDetail.getTax_type();
        // Entry 0 is the header title. The other indexes label the header values for each bill
        // type.
        String[] msgTitles = getResources().getStringArray(R.array.parts_bill_detail_parts_msg);
        switch (billType) {
            // Type 1 uses the four-value layout with untitled values: parts count, quantity,
            // amount and taxed amount.
            case 1:
                msgs.add(new PartsDetailItem.PartsMsg(billDetail.getParts_num()));
                msgs.add(new PartsDetailItem.PartsMsg(billDetail.getNum()));
                msgs.add(new PartsDetailItem.PartsMsg(billDetail.getMoney()));
                msgs.add(new PartsDetailItem.PartsMsg(billDetail.getMoney_tax()));
                headerItem = new PartsDetailItem(PartsDetailItem.TITLE_PARTS_MSG_FOUR, msgTitles[0], "");
                break;
            case 2:
                msgs.add(new PartsDetailItem.PartsMsg(msgTitles[1], billDetail.getParts_num()));
                msgs.add(new PartsDetailItem.PartsMsg(msgTitles[2], billDetail.getNum()));
                // This title is a literal string, not an entry from the resource array.
                msgs.add(new PartsDetailItem.PartsMsg("预估出库金额", billDetail.getMoney()));
                headerItem = new PartsDetailItem(PartsDetailItem.TITLE_PARTS_MSG_THREE, msgTitles[0], "");
                break;
            case 3:
                msgs.add(new PartsDetailItem.PartsMsg(msgTitles[1], billDetail.getParts_num()));
                msgs.add(new PartsDetailItem.PartsMsg(msgTitles[4], billDetail.getNum()));
                msgs.add(new PartsDetailItem.PartsMsg(msgTitles[5], billDetail.getMoney()));
                headerItem = new PartsDetailItem(PartsDetailItem.TITLE_PARTS_MSG_THREE, msgTitles[0], "");
                break;
            case 4:
                msgs.add(new PartsDetailItem.PartsMsg(msgTitles[1], billDetail.getParts_num()));
                msgs.add(new PartsDetailItem.PartsMsg(msgTitles[6], billDetail.getNum()));
                msgs.add(new PartsDetailItem.PartsMsg(msgTitles[7], billDetail.getMoney()));
                headerItem = new PartsDetailItem(PartsDetailItem.TITLE_PARTS_MSG_THREE, msgTitles[0], "");
                break;
        }
        // headerItem is assigned only for billType 1 to 4, so callers reach this point only with
        // those types.
        headerItem.setTaxType(taxType);
        headerItem.setPartsMsgs(msgs);
        headerItem.setState(billDetail.getState());
        return headerItem;
    }

    /**
     * 建立跳转额外意图
     */
    private Intent buildJumpIntent(int type) {
        // Type 1 opens the approval list with no extras. Type 2 opens the supplier detail with the
        // loaded factory id. Any other type returns null.
        Intent intent = null;
        if (type == 1) {
            intent = new Intent(BillDetailActivity.this, PartApprovalActivity.class);
        } else if (type == 2) {
            intent = new Intent(BillDetailActivity.this, SupplierDetailActivity.class);
            intent.putExtra("id", billDetail.getFactory_id());
        }
        return intent;
    }

    //跳转模块
    private void jumpToModule() {
        // The bill is posted on a sticky channel before the screen starts, so the target activity
        // can still read it after it is created. The bundle type always equals billType.
        LiveEventBus.get().with("sticky_jump_to").post(billDetail);
        Bundle bundle = new Bundle();
        switch (billType) {
            case 1:
                bundle.putInt("type", 1);
                startActivity(IncomingActivity.class, bundle);
                break;
            case 2:
                bundle.putInt("type", 2);
                startActivity(IncomingActivity.class, bundle);
                break;
            case 3:
                bundle.putInt("type", 3);
                startActivity(CheckActivity.class, bundle);
                break;
            case 4:
                bundle.putInt("type", 4);
                startActivity(AllocationActivity.class, bundle);
                break;
        }
    }

    /**
     * 设置点击监听器
     */
    private void bindClickListeners() {
        // Each bottom button finds its operation through the view tag set in updateBottomButtons.
        mBinding.titleBar.tvRightText.setOnClickListener(this::onOptRecordClick);
        mBinding.btnLeft.setOnClickListener(this::onLeftButtonClick);
        mBinding.btnRight.setOnClickListener(this::onRightButtonClick);
        mBinding.ivMore.setOnClickListener(this::onMoreClick);
    }

    /**
     * 审批结果回调
     */
    private void onApprovalResult(BaseResponse response) {
        // Return code "0" means success. The bill is then reloaded so state and operations
        // refresh, and the compression folder is emptied.
        if ("0".equals(response.getReturncode())) {
            if ("1".equals(approvalType)) {
                ToastUtils2.show(BillDetailActivity.this, getString(R.string.parts_bill_arrpoval_success));
            } else {
                ToastUtils2.show(BillDetailActivity.this, getString(R.string.parts_bill_already_reject));
            }
            initData();
            CleanUtils.cleanCustomDir(CachePaths.get().getBXT_IMAGE_COMPRESS());
        } else {
            ToastUtils2.show(BillDetailActivity.this, response.getReturnmsg());
        }
        // 通知订单列表刷新
        LiveEventBus.get().with("order_refresh").post(true);
    }

    /**
     * 判断图片不是gif格式
     */
    private static boolean isNotGif(String path) {
        // Case-insensitive suffix check: "a.GIF" gives false. An empty path also gives false, so
        // Luban skips it.
        return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");
    }

    /**
     * 删除单据
     */
    private void deleteBill() {
        // Registers the observer for the delete reply, then sends the bill id and token.
        PartsBillDetailViewModel viewModel = getViewModel(PartsBillDetailViewModel.class);
        viewModel.getOptDelRes().observe(this, response -> onDeleteResult(response));
        viewModel.deleteBill(loadService, billDetail.getId(), billDetail.getBill_token());
    }

    /**
     * 删除确认回调
     */
    private void onDeleteConfirm(Dialog dialog, boolean isRight) {
        // The dialog is dismissed whichever button was pressed. Only the positive one deletes.
        if (isRight) {
            deleteBill();
        }
        dialog.dismiss();
    }

    /**
     * 右按钮点击回调
     */
    private void onRightButtonClick(View v) {
        // The cast relies on the tag being an OptListsEntity; updateBottomButtons always tags the
        // right button together with its text.
        BillDetail.DataEntity.OptListsEntity opt = (BillDetail.DataEntity.OptListsEntity) ((Button) v).getTag();
        handleOptClick(opt);
    }

    /**
     * 更多点击回调
     */
    private void onMoreClick(View v) {
        // ivMore is visible only when updateBottomButtons has filled moreOptions.
        showMorePopup(v, moreOptions);
    }

    /**
     * 左按钮点击回调
     */
    private void onLeftButtonClick(View v) {
        BillDetail.DataEntity.OptListsEntity opt = (BillDetail.DataEntity.OptListsEntity) ((Button) v).getTag();
        handleOptClick(opt);
    }

    /**
     * 删除结果回调
     */
    private void onDeleteResult(BaseResponse response) {
        // On success other screens are told via bill_delete_success before this one closes. On
        // failure the server message is shown and the screen stays.
        if ("0".equals(response.getReturncode())) {
            ToastUtils2.show(BillDetailActivity.this, getString(R.string.parts_delete_success));
            LiveEventBus.get().with("bill_delete_success").post("refresh");
            finish();
        } else {
            ToastUtils2.show(BillDetailActivity.this, response.getReturnmsg());
        }
    }

    /**
     * 处理操作点击事件
     *
     * @param optItem 操作项
     */
    private void handleOptClick(BillDetail.DataEntity.OptListsEntity optItem) {
        // Only the operation type is read. Types 1 to 4 are agree, reject, jump to module and
        // delete. Unknown types do nothing.
        Bundle bundle = new Bundle();
        switch (optItem.getType()) {
            // With sign mode "0" the approval is sent at once. With "1" or "2" the signature page
            // opens, with needSign true or false, and the result comes back as a sign_path event.
            // Any other mode value does nothing.
            case 1:
                // 同意logic
                if (operateNeedSign.equals("0")) {
                    // 不需要签名
                    approvalType = "1";
                    submitApproval();
                } else if (operateNeedSign.equals("1")) {
                    // 需要签名，则强制跳转签名页面
                    approvalType = "1";
                    bundle.putBoolean("needSign", true);
                    startActivity(SignActivity.class, bundle);
                } else if (operateNeedSign.equals("2")) {
                    // 签名非必须
                    approvalType = "1";
                    bundle.putBoolean("needSign", false);
                    startActivity(SignActivity.class, bundle);
                }
                break;

            // The reason comes back through the refuse_reason event, which submits the rejection.
            case 2:
                // 拒绝logic
                approvalType = "2";
                ARouter.getInstance().build("/patrol/RefuseReasonActivity").withInt("from", 1).navigation();
                break;

            case 3:
                // 跳转对应模块
                jumpToModule();
                break;

            case 4:
                // 删除logic
                showDeleteDialog();
                break;

            default:
                break;
        }
    }

    /**
     * 底部按钮显示
     */
    private void updateBottomButtons(List<BillDetail.DataEntity.OptListsEntity> opts) {
        // With four operations, for example, the left button gets entry 0, the right button entry
        // 1, and entries 2 and 3 go to the popup. One operation fills only the right button. Null
        // or empty hides the bar.
        if (opts != null && opts.size() > 2) {
            //有更多操作
            mBinding.llBottomOutBg.setVisibility(View.VISIBLE);
            mBinding.viewLine.setVisibility(View.VISIBLE);
            mBinding.btnLeft.setVisibility(View.VISIBLE);
            mBinding.ivMore.setVisibility(View.VISIBLE);
            mBinding.btnLeft.setText(opts.get(0).getName());
            mBinding.btnRight.setText(opts.get(1).getName());
            mBinding.btnLeft.setTag(opts.get(0));
            mBinding.btnRight.setTag(opts.get(1));
            moreOptions = opts.subList(2, opts.size());
        } else if (opts != null && opts.size() == 2) {//有2个按钮
            mBinding.llBottomOutBg.setVisibility(View.VISIBLE);
            mBinding.viewLine.setVisibility(View.VISIBLE);
            mBinding.btnLeft.setVisibility(View.VISIBLE);
            mBinding.ivMore.setVisibility(View.GONE);
            mBinding.btnLeft.setText(opts.get(0).getName());
            mBinding.btnRight.setText(opts.get(1).getName());
            mBinding.btnLeft.setTag(opts.get(0));
            mBinding.btnRight.setTag(opts.get(1));
        } else if (opts != null && opts.size() == 1) {
            mBinding.llBottomOutBg.setVisibility(View.VISIBLE);
            mBinding.viewLine.setVisibility(View.VISIBLE);
            mBinding.btnLeft.setVisibility(View.GONE);
            mBinding.ivMore.setVisibility(View.GONE);
            mBinding.btnRight.setText(opts.get(0).getName());
            mBinding.btnRight.setTag(opts.get(0));
        } else {
            //底栏消失
            mBinding.llBottomOutBg.setVisibility(View.GONE);
            mBinding.viewLine.setVisibility(View.GONE);
        }
    }

    /**
     * 更多弹出
     */
    private void showMorePopup(View view, List<BillDetail.DataEntity.OptListsEntity> opts) {
        // Each operation becomes an ItemFilter whose id holds the operation type as a string. The
        // click listener parses it back.
        View contentView = LayoutInflater.from(this).inflate(R.layout.parts_pop_list, null);
        RecyclerView mRecycleview = contentView.findViewById(R.id.recycleview);
        mRecycleview.setLayoutManager(new LinearLayoutManager(this));
        mRecycleview.addItemDecoration(
                new DividerItemDecoration2(
                        BillDetailActivity.this,
                        getResources().getDimensionPixelSize(R.dimen.dp_0_5),
                        false
                )
        );

        List<ItemFilter> contentList = new ArrayList<>();
        for (BillDetail.DataEntity.OptListsEntity l : opts) {
            contentList.add(new ItemFilter(l.getName(), String.valueOf(l.getType())));
        }


        BaseQuickAdapter<ItemFilter, BaseViewHolder> adapter = new BaseQuickAdapter<ItemFilter, BaseViewHolder>(
                R.layout.repair_item_bottom_button, contentList) {

            @Override
            protected void convert(BaseViewHolder helper, ItemFilter item) {
                bindButton(helper, item);
            }

            protected void bindButton(BaseViewHolder helper, ItemFilter item) {
                TextView mTvName = helper.getView(R.id.tv_name);
                ViewGroup.LayoutParams layoutParams = mTvName.getLayoutParams();
                // Rows are forced to 48 dp, the same height used for the vertical offset below.
                layoutParams.height = SizeUtils.dp2px(48);
                mTvName.setLayoutParams(layoutParams);
                mTvName.setText(item.getName());
                mTvName.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.tab_color_blue));
            }
        };
        mRecycleview.setAdapter(adapter);
        // Width is four ninths of the screen, e.g. 480 px on a 1080 px wide screen. The final true
        // makes the popup focusable.
        popupWindow = new PopupWindow(contentView,
                ScreenUtils.getScreenWidth() * 4 / 9,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        // true:利用触摸位置来完成外部点击事件,就可以点击弹窗外部消失或者做一些其他事情
        // false:只能用dismiss()关闭弹窗
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //设置透明背景，用于显示阴影
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
        LinearLayout layout = contentView.findViewById(R.id.ll_pop);
        //设置Popupwindow的阴影
        int shadowWidth = 8;
        // Leaves 8 dp at the left and top for the shadow to draw into.
        layout.setPadding(SizeUtils.dp2px(shadowWidth), SizeUtils.dp2px(shadowWidth), 0, 0);
        ShadowProperty shadowProperty = new ShadowProperty()
                .setShadowColor(ContextCompat.getColor(this, R.color.shadow))
                .setShadowDy(SizeUtils.dp2px(0.5f))
                .setShadowRadius(SizeUtils.dp2px(3f))
                .setShadowSide(17);
        ShadowViewDrawable shadowDrawable = new ShadowViewDrawable(shadowProperty,
                0, 0, 0);
        //PS:这玩意是背景否则无阴影
        ViewCompat.setBackground(layout, shadowDrawable);
        // The layout is drawn in software while the shadow drawable is its background.
        layout.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A fresh operation with only type and name is enough, since handleOptClick reads
                // only the type.
                BillDetail.DataEntity.OptListsEntity opt = new BillDetail.DataEntity.OptListsEntity();
                opt.setType(Integer.parseInt(contentList.get(position).getId()));
                opt.setName(contentList.get(position).getName());
                handleOptClick(opt);
                popupWindow.dismiss();
            }
        });
        // PopWindowPositioner returns the x and y used for the popup relative to the anchor.
        int[] pos = PopWindowPositioner.calculatePopWindowPos(view, contentView);
        // Centres a 48 dp row on the anchor and lifts it 11 dp more. At density 1 with a 24 px
        // anchor: (48 - 24) / 2 + 11 = 23 px upward.
        int yOffset = (SizeUtils.dp2px(48) - view.getHeight()) / 2 + SizeUtils.dp2px(11);
        popupWindow.showAtLocation(view, Gravity.START | Gravity.TOP, pos[0], pos[1] - yOffset);
    }

    /**
     * The event name carries the signature image path. approvalType is already "1" from
     * handleOptClick.
     */
    private void onSignPathReceived(EventBusEntity event){
        selectedMedia.clear();
        // A non-empty path goes through compression and upload before approving. An empty path
        // approves without an image only in optional-sign mode "2". In mode "1" nothing is sent.
        if (!TextUtils.isEmpty(event.getName())) {
            selectedMedia.add(new LocalMedia(event.getName()));
            compressImages(selectedMedia);
        } else if (operateNeedSign.equals("2")) {
            approvalType = "1";
            submitApproval();
        }
    }

    /**
     * approvalType was set to "2" in handleOptClick before the reason page opened.
     */
    private void onRefuseReasonReceived(String reason){
        refuseReason = reason;
        //拒绝理由
        submitApproval();
    }

    /**
     * 上传图片
     */
    private void uploadImages(List<File> files) {
        // The reply goes to onUploadResult together with the same files, so a retry can resend
        // them.
        FileViewModel fileViewModel = getViewModel(FileViewModel.class);
        fileViewModel.getUploadData(files, "")
                .observe(this, uploadEntity -> onUploadResult(files, uploadEntity));
    }

    /**
     * Confirming re-uploads the same compressed files. Either choice closes the dialog.
     */
    private void onRetryUploadConfirm(List<File> files, Dialog dialog, boolean isConfirm){
        if (isConfirm) {
            uploadImages(files);
        }
        dialog.dismiss();
    }

    /**
     * Only the first returned file id is kept. A success reply with no data sends no approval.
     */
    private void onUploadResult(List<File> files, UploadEntity uploadData){
        if ("0".equals(uploadData.getReturncode())) {
            //上传完成
            if (uploadData.getData() != null && uploadData.getData().size() > 0) {
                imageId = uploadData.getData().get(0).getId();
                submitApproval();
            }
        } else {
            // The negative button gives up, leaving the approval unsent.
            new DetailDialog(this, getString(R.string.retry_upload_image),
                    (dialog, isConfirm) -> onRetryUploadConfirm(files, dialog, isConfirm))
                    .setNegativeButton(getString(R.string.give_up))
                    .show();
        }
    }

    /**
     * 根据数据显示详细信息
     */
    private void loadData() {
        // The observer assigns billDetail before checking the return code. A non-"0" reply
        // therefore still replaces the field, but leaves the list and buttons unchanged.
        PartsBillDetailViewModel viewModel = getViewModel(PartsBillDetailViewModel.class);
        viewModel.getBillData().observe(this, new Observer<BillDetail>() {
            @Override
            public void onChanged(BillDetail o) {
                billDetail = o.getData();
                if (billDetail == null)
                    return;
                if (!TextUtils.equals(o.getReturncode(), "0")){
                    return;
                }
                billType = billDetail.getType();
                operateNeedSign = billDetail.getOperate_need_sign();
                // billType 1 selects billTypeNames[0].
                mBinding.titleBar.tvTitle.setText(billTypeNames[billType - 1]);
                List datas = new ArrayList();
                // Types 1 and 2 share the in/out builder. Any other type leaves the list empty.
                switch (billType) {
                    case 1:
                        datas = buildBillItems(billDetail, 1);
                        break;
                    case 2:
                        datas = buildBillItems(billDetail, 2);
                        break;
                    case 3:
                        datas = buildCheckItems(billDetail);
                        break;
                    case 4:
                        datas = buildAllocationItems(billDetail);
                        break;
                }
                adapter.setNewData(datas);
                // Buttons are rebuilt from the server's operation list on every load.
                updateBottomButtons(billDetail.getOpt_lists());
            }
        });
        // Fires the request. The observer above receives the reply.
        viewModel.loadData(loadService, orderId);
    }

    @Override
    public void initData() {
        // Also called after a successful approval, so the screen reloads itself.
        loadData();
    }

    @Override
    public void initListener() {
        bindClickListeners();

        // Opens the parts list screen with the whole bill passed as a Serializable extra.
        adapter.setMsgClickListener(new PartsDetailAdapter.MsgClickListener() {
            @Override
            public void click() {
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", billDetail);
                startActivity(PartsInfoActivity.class, bundle);
            }
        });

        adapter.getApprovalPersonClick().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean o) {
                // Publishes the current approver uid list on a sticky channel, so a subscriber
                // started later still receives it.
                LiveEventBus.get().with("sticky_check_approval_people", List.class).post(billDetail.getAll_approval_uids_array());
            }
        });

        // Both bus observers are tied to this activity's lifecycle. They deliver the signature
        // path and the refusal reason that continue the approval flow.
        LiveEventBus.get().with("sign_path", EventBusEntity.class).observe(this, this::onSignPathReceived);
        LiveEventBus.get().with("refuse_reason", String.class).observe(this, this::onRefuseReasonReceived);
    }

    @Override
    public void initView() {
        // The adapter starts empty and is filled by loadData. initLoadService attaches the loading
        // and retry states to llStatus.
        orderId = getIntent().getStringExtra("orderId");
        billTypeNames = getResources().getStringArray(R.array.parts_bill_type);
        mBinding.titleBar.tvRightText.setText(getString(R.string.parts_opt_record));
        mBinding.recycleview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PartsDetailAdapter(new ArrayList<>());
        mBinding.recycleview.setAdapter(adapter);
        initLoadService(mBinding.llStatus);
    }

    @Override
    public BillDetailBinding getViewBinding() {
        return BillDetailBinding.inflate(getLayoutInflater());
    }

    private void onOptRecordClick(View v) {
        Intent intent = new Intent(this, OptRecordActivity.class);
        // Sends the loaded bill id rather than the intent's orderId, so this needs a loaded bill.
        intent.putExtra("orderId", billDetail.getId());
        startActivity(intent);
    }

}
