/*
 * A form that starts a parts stock check. The user picks a warehouse and, when that warehouse
 * requires approval, approvers, and can add a note whose length is shown against 200. Both picks
 * come back through the LiveEventBus channels "place" and "choosePeople", which update the shared
 * fields that submit reads. A sticky "sticky_jump_to" event may supply a parts detail. When it
 * does, submit opens CheckInfoActivity directly; otherwise it starts ChoosePartsActivity for a
 * result and finishes when that returns code 1.
 */
package com.uf.partsmodule.ui;

import parts.binding.CheckFormBinding;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import app.util.StringUtils2;

import com.blankj.utilcode.util.ObjectUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.ui.entity.ChooseRepairerEntity;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.partsmodule.R;
import com.uf.partsmodule.entity.PartsDetail;
import com.uf.partsmodule.entity.PartsResultEntity;
import com.uf.partsmodule.entity.Rooms;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc : 配件盘点
 */
public class CheckActivity extends BaseActivity<CheckFormBinding> {
    /**
     * Stays null until a warehouse is picked; submit refuses to continue while it is empty.
     */
    private String warehouseId;
    /**
     * A value of 1 means approvers are required. It is replaced by each warehouse pick.
     */
    private int approvalState = 1;
    /**
     * Passed to the approver picker as "ids"; it is refreshed only when the chosen warehouse
     * requires approval.
     */
    private String approvalUids = "";
    /**
     * A raw list whose entries submit casts to ChooseRepairerEntity.DataEntity. It is null before
     * any pick and when the warehouse needs no approval.
     */
    private ArrayList approvers;
    /**
     * Taken from the chosen warehouse and forwarded as "isNeedSign"; it stays 2 until a warehouse
     * is picked.
     */
    private int needSign = 2;
    private PartsResultEntity result;
    /**
     * Set only by the sticky event; its presence decides where submit navigates.
     */
    private PartsDetail.DataEntity detail;

    @Override
    public void initListener() {
        mBinding.llWarehouse.setOnClickListener(this::goToSelectWarehouse);
        mBinding.rlReviewer.setOnClickListener(this::goToSelectApprover);
        mBinding.tvSubmit.setOnClickListener(this::submit);

        // Both observers are tied to this activity's lifecycle, so picks posted while it is
        // inactive are delivered once it becomes active again.
        LiveEventBus.get().with("place", Rooms.DataEntity.class).observe(this, this::onWarehouseSelected);
        LiveEventBus.get().with("choosePeople", List.class).observe(this, this::onApproversSelected);
        mBinding.etBackup.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Refreshed on every edit, so the counter always shows the current length out of
                // 200.
                mBinding.tvBackupCount.setText(s.length() + "/200");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 选择仓库
     */
    private void goToSelectWarehouse(View view) {
        Bundle bundle = new Bundle();
        // Type 3 is the same value submit passes on for this check flow.
        bundle.putInt("type", 3);
        startActivity(SelectWarehouseActivity.class, bundle);
    }

    /**
     * 审批人
     */
    private void goToSelectApprover(View view) {
        Bundle bundle = new Bundle();
        // Sends the current selection, which may be null, together with the warehouse's approver
        // ids.
        bundle.putSerializable("selectedList", approvers);
        bundle.putString("ids", approvalUids);
        startActivity(SelectPartsApproverActivity.class, bundle);
    }

    /**
     * 提交表单
     */
    private void submit(View view) {
        Bundle bundle = new Bundle();
        boolean canSubmit = true;
        // The warehouse is checked first. The approver check runs only after a warehouse is set
        // and requires approval, so one tap shows at most one warning.
        if (TextUtils.isEmpty(warehouseId)) {
            //请选择仓库
            mBinding.requiredWarehouse.setVisibility(View.GONE);
            mBinding.warningWarehouse.setVisibility(View.VISIBLE);
            mBinding.tvWarehouse.setTextColor(ContextCompat.getColor(this, R.color.order_list_orange));
            canSubmit = false;
        } else if (approvalState == 1) {
            if (ObjectUtils.isEmpty(approvers)) {
                //选择审批人
                mBinding.requiredReviewer.setVisibility(View.GONE);
                mBinding.warningReviewer.setVisibility(View.VISIBLE);
                mBinding.tvReviewer.setTextColor(ContextCompat.getColor(this, R.color.order_list_orange));
                canSubmit = false;
            }
        }
        if (canSubmit) {
            List<String> strings = new ArrayList<>();
            // When approval is off, approvers is null and the id list stays empty.
            if (ObjectUtils.isNotEmpty(approvers)) {
                for (int i = 0; i < approvers.size(); i++) {
                    // Both the warehouse default list and the picker's list must hold
                    // ChooseRepairerEntity.DataEntity items, or this cast fails.
                    strings.add(((ChooseRepairerEntity.DataEntity) approvers.get(i)).getId());
                }
            }
            // The approver ids are joined by listToString, and the note is trimmed before it is
            // packed.
            result = new PartsResultEntity(warehouseId, StringUtils2.listToString(strings), mBinding.etBackup.getText().toString().trim());
            bundle.putSerializable("result", result);
            bundle.putInt("isNeedSign", needSign);
            bundle.putInt("type", 3);
            if (ObjectUtils.isNotEmpty(detail)) {
                bundle.putSerializable("detail", detail);
                startActivity(CheckInfoActivity.class, bundle);
            } else {
                // Request code 1 is the one onActivityResult checks before closing this form.
                startActivityForResult(ChoosePartsActivity.class, bundle, 1);
            }
        } else {
            ToastUtils2.show(this, getString(R.string.repair_please_input_correct_info));
        }
    }

    /**
     * 仓库选择成功
     */
    private void onWarehouseSelected(Rooms.DataEntity data) {
        // Picking a warehouse replaces the approval settings and discards any approvers chosen for
        // the previous warehouse.
        warehouseId = data.getId();

        approvalState = data.getApproval_state();
        needSign = data.getOperate_need_sign();

        // Clears the placeholder and restores the normal colour in case a warning had turned it
        // orange.
        mBinding.tvWarehouse.setText("");
        mBinding.tvWarehouse.setTextColor(ContextCompat.getColor(this, R.color.home_item_text4));
        mBinding.tvWarehouseName.setText(data.getName());
        mBinding.tvWarehouseName.setVisibility(View.VISIBLE);
        mBinding.requiredWarehouse.setVisibility(View.VISIBLE);
        mBinding.warningWarehouse.setVisibility(View.GONE);

        if (approvalState == 1) {
            mBinding.rlReviewer.setVisibility(View.VISIBLE);
            approvalUids = data.getApproval_uids();
            approvers = new ArrayList<>();
            // The default approvers are shown as a count; two defaults display as "2" followed by
            // the person string.
            if (ObjectUtils.isNotEmpty(data.getApproval_user_default_user())) {
                approvers.addAll(data.getApproval_user_default_user());
                mBinding.tvReviewer.setText(approvers.size() + getString(R.string.person));
            } else {
                mBinding.tvReviewer.setText(R.string.please_select);
            }
        } else {
            //不需要审批时
            mBinding.rlReviewer.setVisibility(View.GONE);
            // Set to null so that submit neither asks for approvers nor sends any ids.
            approvers = null;
        }
    }

    /**
     * 审批人选择成功
     */
    private void onApproversSelected(List searchAnyListEntities) {
        // The list is always replaced. An empty pick resets the text to "please select" but leaves
        // any earlier warning and colour unchanged.
        approvers = new ArrayList<>();
        if (searchAnyListEntities.size() > 0) {
            mBinding.requiredReviewer.setVisibility(View.VISIBLE);
            mBinding.warningReviewer.setVisibility(View.GONE);
            approvers.addAll(searchAnyListEntities);
            mBinding.tvReviewer.setText(approvers.size() + getString(R.string.person));
            mBinding.tvReviewer.setTextColor(ContextCompat.getColor(this, R.color.order_gray));
        } else {
            mBinding.tvReviewer.setText(R.string.please_select);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // A sticky observer also receives the last value posted before this activity existed,
        // which is how the detail arrives.
        observeStickyDetail();
        mBinding.titleBar.tvTitle.setText(R.string.parts_check);
        mBinding.llBackup.setVisibility(View.VISIBLE);
        mBinding.tvBackupCount.setText("0/200");
    }

    /**
     * 监听粘性事件传入的配件详情
     */
    private void observeStickyDetail() {
        LiveEventBus.get().with("sticky_jump_to", PartsDetail.DataEntity.class).observeSticky(this, new Observer<PartsDetail.DataEntity>() {
            @Override
            public void onChanged(PartsDetail.DataEntity dataEntity) {
                detail = dataEntity;
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The form closes only when ChoosePartsActivity returns code 1; any other result leaves it
        // open.
        if (requestCode == 1) {
            if (resultCode == 1) {
                finish();
            }
        }
    }

    @Override
    public CheckFormBinding getViewBinding() {
        // Inflated without a parent; the base activity is expected to set it as the content view.
        return CheckFormBinding.inflate(getLayoutInflater());
    }
}
