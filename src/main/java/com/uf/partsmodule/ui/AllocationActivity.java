/*
 * Collects a parts transfer between two warehouses and passes it on to the next screen. Clicks
 * open the warehouse picker and the approver picker with an "allocation" flag of "out" or "in".
 * The picks come back on the "place" and "choosePeople" event-bus channels, which fill each side's
 * warehouse id, approval flag, sign flag and reviewer list. submit reads those fields and marks
 * any that are missing, then packs a PartsResultEntity and a combined sign flag into a bundle. If
 * a parts detail arrived on the sticky "sticky_jump_to" channel, the bundle goes to
 * OutgoingInfoActivity; otherwise ChoosePartsActivity is opened for a result that closes this
 * screen.
 */
package com.uf.partsmodule.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ObjectUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.ui.entity.ChooseRepairerEntity;
import com.uf.commonlibrary.ui.entity.PostChooseRepairerEntity;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.partsmodule.R;
import com.uf.partsmodule.entity.PartsDetail;
import com.uf.partsmodule.entity.PartsResultEntity;
import com.uf.partsmodule.entity.Rooms;
import parts.binding.AllocationBinding;
import app.util.StringUtils2;

import java.util.ArrayList;
import java.util.List;

/**
 * 备件调配
 */
public class AllocationActivity extends BaseActivity<AllocationBinding> {

    private String outWarehouseId;  //调出仓库id
    private String inWarehouseId;  //调入仓库id

    /**
     * Both sign flags start at 2, so if no warehouse event arrives, submit sends isNeedSign 2.
     * Each warehouse pick replaces the flag with that warehouse's operate_need_sign.
     */
    private int outNeedSign = 2;  //调出是否需要签字
    private int inNeedSign = 2;  //调入是否需要签字

    /**
     * Both approval flags start at 1, so submit demands reviewers until a chosen warehouse reports
     * a different approval_state.
     */
    private int outApprovalState = 1;  //调出是否有审核人
    private int inApprovalState = 1;  //调入是否有审核人

    /**
     * These ids are replaced on each warehouse pick when that side needs approval, and they are
     * sent to the approver picker as "ids".
     */
    private String outApprovalUids = "";  //调出默认审核人
    private String inApprovalUids = "";  //调入默认审核人
    /**
     * Each warehouse or approver event replaces these lists instead of adding to them. submit
     * reads ids from a list only while that side's approval flag is 1.
     */
    private ArrayList<ChooseRepairerEntity.DataEntity> outReviewers;  //调出审核人集合
    private ArrayList<ChooseRepairerEntity.DataEntity> inReviewers;  //调入审核人集合
    private PartsDetail.DataEntity detail;  //标记参数，用于传递对象
    private PartsResultEntity result;  //备件操作数据

    /**
     * Opens the warehouse picker in mode 4. The chosen warehouse comes back on the "place"
     * channel, and an in_out of "out" routes it to the outgoing fields.
     */
    private void chooseOutWarehouse(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 4);
        bundle.putString("allocation", "out");
        startActivity(SelectWarehouseActivity.class, bundle);
    }

    /**
     * Passes the current outgoing selection and the default ids to the approver picker. The new
     * list comes back on "choosePeople" with type "out".
     */
    private void chooseOutReviewer(View view) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("selectedList", outReviewers);
        bundle.putString("ids", outApprovalUids);
        bundle.putString("allocation", "out");
        startActivity(SelectPartsApproverActivity.class, bundle);
    }

    /**
     * Validates both sides and marks every failing field before refusing, so the user sees all
     * problems at once. warehousesValid covers the warehouses, outReviewersValid the outgoing
     * reviewers and inReviewersValid the incoming reviewers.
     */
    private void submit(View view) {
        Bundle bundle = new Bundle();

        boolean warehousesValid = true;
        boolean inReviewersValid = true;
        boolean outReviewersValid = true;
        // When a warehouse is empty, that side's reviewer check is skipped, so a missing warehouse
        // is not also reported as missing reviewers. A warning swaps the required mark for the
        // warning mark and turns the hint orange; a later warehouse or reviewer pick undoes this.
        if (TextUtils.isEmpty(outWarehouseId)) {
            mBinding.requiredWarehouse.setVisibility(View.GONE);
            mBinding.warningWarehouse.setVisibility(View.VISIBLE);
            mBinding.tvWarehouse.setTextColor(ContextCompat.getColor(this, R.color.order_list_orange));
            warehousesValid = false;
        } else {
            if (outApprovalState == 1 && ObjectUtils.isEmpty(outReviewers)) {
                mBinding.requiredReviewer.setVisibility(View.GONE);
                mBinding.warningReviewer.setVisibility(View.VISIBLE);
                mBinding.tvReviewer.setTextColor(ContextCompat.getColor(this, R.color.order_list_orange));
                outReviewersValid = false;
            }
        }

        if (TextUtils.isEmpty(inWarehouseId)) {
            mBinding.requiredInWarehouse.setVisibility(View.GONE);
            mBinding.warningInWarehouse.setVisibility(View.VISIBLE);
            mBinding.tvInWarehouse.setTextColor(ContextCompat.getColor(this, R.color.order_list_orange));
            warehousesValid = false;
        } else {
            if (inApprovalState == 1 && ObjectUtils.isEmpty(inReviewers)) {
                mBinding.requiredInReviewer.setVisibility(View.GONE);
                mBinding.warningInReviewer.setVisibility(View.VISIBLE);
                mBinding.tvInReviewer.setTextColor(ContextCompat.getColor(this, R.color.order_list_orange));
                inReviewersValid = false;
            }
        }

        // warehousesValid guarantees both ids are non-empty here, so equals cannot hit a null.
        if (warehousesValid && inReviewersValid && outReviewersValid) {
            // Choosing the same warehouse on both sides is refused with a separate toast, and no
            // field is marked.
            if (inWarehouseId.equals(outWarehouseId)) {
                ToastUtils2.show(this, getString(R.string.parts_in_out_not_same));
                return;
            }

            // Reviewer ids are collected only when that side needs approval. A side whose
            // approval_state is not 1 therefore sends an empty list, even if an older reviewer
            // list is still held.
            List<String> outReviewUids = new ArrayList<>();
            if (outApprovalState == 1 && ObjectUtils.isNotEmpty(outReviewers)) {
                for (int i = 0; i < outReviewers.size(); i++) {
                    outReviewUids.add(outReviewers.get(i).getId());
                }
            }

            List<String> inReviewUids = new ArrayList<>();
            if (inApprovalState == 1 && ObjectUtils.isNotEmpty(inReviewers)) {
                for (int i = 0; i < inReviewers.size(); i++) {
                    inReviewUids.add(inReviewers.get(i).getId());
                }
            }
            result = new PartsResultEntity(outWarehouseId, inWarehouseId, StringUtils2.listToString(outReviewUids), StringUtils2.listToString(inReviewUids), mBinding.etBackup.getText().toString().trim());
            bundle.putSerializable("result", result);
            // Combines the two sides: if either is 1 the result is 1, otherwise if either is 2 the
            // result is 2, else 0. For example, out 1 and in 2 give 1, out 0 and in 2 give 2, and
            // out 0 and in 0 give 0.
            int isNeedSign = 0;
            if (outNeedSign == 1 || inNeedSign == 1) {
                isNeedSign = 1;
            } else if (outNeedSign == 2 || inNeedSign == 2) {
                isNeedSign = 2;
            }
            bundle.putInt("isNeedSign", isNeedSign);
            bundle.putInt("type", 4);  //跳转出库类型
            bundle.putString("roomId", result.getRoomId());  //仓库id
            // With a detail object, the bundle goes to OutgoingInfoActivity together with it, and
            // no parts are chosen here. Without one, ChoosePartsActivity starts with request code
            // 0x01 so that onActivityResult can close this screen.
            if (ObjectUtils.isNotEmpty(detail)) {
                bundle.putSerializable("detail", detail);
                startActivity(OutgoingInfoActivity.class, bundle);
            } else {
                startActivityForResult(ChoosePartsActivity.class, bundle, 0x01);
            }
        } else {
            ToastUtils2.show(this, getString(R.string.repair_please_input_correct_info));
        }
    }

    private void chooseInWarehouse(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 4);
        bundle.putString("allocation", "in");
        startActivity(SelectWarehouseActivity.class, bundle);
    }

    /**
     * Works like chooseOutReviewer for the incoming side; the result is read by the non-"out"
     * branch of the "choosePeople" observer.
     */
    private void chooseInReviewer(View view) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("selectedList", inReviewers);
        bundle.putString("ids", inApprovalUids);
        bundle.putString("allocation", "in");
        startActivity(SelectPartsApproverActivity.class, bundle);
    }

    @Override
    public void initListener() {
        mBinding.llWarehouse.setOnClickListener(this::chooseOutWarehouse);
        mBinding.rlReviewer.setOnClickListener(this::chooseOutReviewer);
        mBinding.tvSubmit.setOnClickListener(this::submit);
        mBinding.llInWarehouse.setOnClickListener(this::chooseInWarehouse);
        mBinding.rlInReviewer.setOnClickListener(this::chooseInReviewer);

        // Any in_out other than "out", including null, is treated as the incoming side. A
        // warehouse pick clears the warning, stores the approval and sign flags, and, when
        // approval is needed, resets the reviewers to the warehouse defaults, dropping earlier
        // picks. The row then shows the count, e.g. two defaults show "2" followed by the person
        // string.
        LiveEventBus.get().with("place", Rooms.DataEntity.class).observe(this, entity -> {
            if ("out".equals(entity.getIn_out())) {
                outWarehouseId = entity.getId();
                this.outApprovalState = entity.getApproval_state();
                this.outNeedSign = entity.getOperate_need_sign();
                mBinding.tvWarehouse.setText("");
                mBinding.tvWarehouse.setTextColor(ContextCompat.getColor(this, R.color.home_item_text4));
                mBinding.tvWarehouseName.setText(entity.getName());
                mBinding.tvWarehouseName.setVisibility(View.VISIBLE);
                mBinding.requiredWarehouse.setVisibility(View.VISIBLE);
                mBinding.warningWarehouse.setVisibility(View.GONE);

                if (outApprovalState == 1) {
                    mBinding.rlReviewer.setVisibility(View.VISIBLE);
                    outApprovalUids = entity.getApproval_uids();
                    outReviewers = new ArrayList<>();
                    if (ObjectUtils.isNotEmpty(entity.getApproval_user_default_user())) {
                        outReviewers.addAll(entity.getApproval_user_default_user());
                        mBinding.tvReviewer.setText(outReviewers.size() + getString(R.string.person));
                    } else {
                        mBinding.tvReviewer.setText(R.string.please_select);
                    }
                } else {
                    // The old reviewer list stays in the field, but submit ignores it because the
                    // approval flag is no longer 1.
                    mBinding.rlReviewer.setVisibility(View.GONE);
                }
            } else {
                inWarehouseId = entity.getId();
                this.inApprovalState = entity.getApproval_state();
                this.inNeedSign = entity.getOperate_need_sign();
                mBinding.tvInWarehouse.setText("");
                mBinding.tvInWarehouse.setTextColor(ContextCompat.getColor(this, R.color.home_item_text4));
                mBinding.tvInWarehouseName.setText(entity.getName());
                mBinding.tvInWarehouseName.setVisibility(View.VISIBLE);
                mBinding.requiredInWarehouse.setVisibility(View.VISIBLE);
                mBinding.warningInWarehouse.setVisibility(View.GONE);
                if (inApprovalState == 1) {
                    mBinding.rlInReviewer.setVisibility(View.VISIBLE);
                    inApprovalUids = entity.getApproval_uids();
                    inReviewers = new ArrayList<>();
                    if (ObjectUtils.isNotEmpty(entity.getApproval_user_default_user())) {
                        inReviewers.addAll(entity.getApproval_user_default_user());
                        mBinding.tvInReviewer.setText(inReviewers.size() + getString(R.string.person));
                    } else {
                        mBinding.tvInReviewer.setText(R.string.please_select);
                    }
                } else {
                    mBinding.rlInReviewer.setVisibility(View.GONE);
                }
            }
        });

        // Any type other than "out" updates the incoming side. An empty selection empties the list
        // and shows the prompt but leaves any warning in place. submit then still refuses when
        // that side needs approval.
        LiveEventBus.get().with("choosePeople", PostChooseRepairerEntity.class).observe(this, entity -> {
            if ("out".equals(entity.getType())) {
                outReviewers = new ArrayList<>();
                if (entity.getData().size() > 0) {
                    mBinding.requiredReviewer.setVisibility(View.VISIBLE);
                    mBinding.warningReviewer.setVisibility(View.GONE);

                    outReviewers.addAll(entity.getData());
                    mBinding.tvReviewer.setText(outReviewers.size() + getString(R.string.person));
                } else {
                    mBinding.tvReviewer.setText(R.string.please_select);
                }
            } else {
                inReviewers = new ArrayList<>();
                if (entity.getData().size() > 0) {
                    mBinding.requiredInReviewer.setVisibility(View.VISIBLE);
                    mBinding.warningInReviewer.setVisibility(View.GONE);

                    inReviewers.addAll(entity.getData());
                    mBinding.tvInReviewer.setText(inReviewers.size() + getString(R.string.person));
                } else {
                    mBinding.tvInReviewer.setText(R.string.please_select);
                }
            }
        });

        mBinding.etBackup.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current length against 200, e.g. 37 characters show "37/200".
                mBinding.tvBackupCount.setText(s.length() + "/" + "200");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        observeStickyDetail();
        mBinding.titleBar.tvTitle.setText(R.string.parts_detail_btn_allot);
        mBinding.tvBackupCount.setText("0/200");
    }

    /**
     * A sticky observer also receives a detail that was posted before this screen subscribed.
     * submit uses that detail to decide whether to skip choosing parts.
     */
    private void observeStickyDetail() {
        String stickyJumpKey = "sticky_jump_to";
        LiveEventBus.get().with(stickyJumpKey, PartsDetail.DataEntity.class).observeSticky(this, new Observer<PartsDetail.DataEntity>() {
            @Override
            public void onChanged(PartsDetail.DataEntity data) {
                detail = data;
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Closes only when ChoosePartsActivity, started from submit with 0x01, returns result
        // 0x01. Any other result leaves the filled form in place.
        if (requestCode == 0x01 && resultCode == 0x01) {
            finish();
        }
    }

    @Override
    public AllocationBinding getViewBinding() {
        return AllocationBinding.inflate(getLayoutInflater());
    }
}
