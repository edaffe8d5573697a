/*
 * Screen that lists the process nodes of one approval, taking the approval id from the "id" intent
 * extra. initView reads the id and builds processAdapter over processList, and initData asks
 * ApprovalViewModel for the process data. handleProcessResult appends the returned nodes to that
 * same list and refreshes the adapter. Tapping a node that has approvers opens a dialog listing
 * them. processAdapter is created only in initView and is used by initListener and
 * handleProcessResult, so initView has to run before them.
 */
package com.uf.approval.ui;

import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.uf.approval.R;
import com.uf.approval.entity.ApprovalProcessEntity;
import com.uf.approval.viewmodule.ApprovalViewModel;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.widget.ToastUtils2;

import approval.binding.ApprovalActProcessBinding;
import dialog.ApproverListDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 审批流程节点Activity
 */
public class ApprovalProcessActivity extends BaseActivity<ApprovalActProcessBinding> {
    /**
     * Passed to processAdapter as its data, so adding to it and calling notifyDataSetChanged
     * refreshes the rows; the click listener also reads rows from it by position.
     */
    private List processList = new ArrayList<>();
    private BaseQuickAdapter processAdapter;
    /**
     * Stays null when the intent has no extras, and is then sent as-is to getProcessData.
     */
    private String approvalId;

    private void loadProcessData() {
        getViewModel(ApprovalViewModel.class)
                .getProcessData(this, approvalId)
                .observe(this, entity -> handleProcessResult(entity));
    }

    private void handleProcessResult(ApprovalProcessEntity entity) {
        // A returncode other than "0" only shows returnmsg in a toast and leaves the list as it
        // was.
        if (!"0".equals(entity.getReturncode())) {
            ToastUtils2.show(this, entity.getReturnmsg());
            return;
        }
        // Nodes are appended, not replaced, so a second successful result would add rows after the
        // existing ones.
        if (ObjectUtils.isNotEmpty(entity.getData())) {
            processList.addAll(entity.getData());
            processAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public ApprovalActProcessBinding getViewBinding() {
        return ApprovalActProcessBinding.inflate(this.getLayoutInflater());
    }

    @Override
    public void initData() {
        loadProcessData();
    }

    @Override
    public void initListener() {
        processAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only nodes with a non-empty approval_lists open the dialog; other taps do
                // nothing.
                if (ObjectUtils.isNotEmpty(((ApprovalProcessEntity.DataEntity) processList.get(position)).getApproval_lists())) {
                    // The dialog's button callback just dismisses it.
                    new ApproverListDialog(ApprovalProcessActivity.this, "",
                            ((ApprovalProcessEntity.DataEntity) processList.get(position)).getApproval_lists(),
                            (dialog, w) -> dialog.dismiss())
                            .setTitle("审批人")
                            .show();
                }
            }
        });
    }

    @Override
    public void initView() {
        mBinding.titleBar.tvTitle.setText(R.string.approval_process);

        // Without extras approvalId is not set.
        if (ObjectUtils.isNotEmpty(getIntent().getExtras())) {
            approvalId = getIntent().getExtras().getString("id");
        }

        processAdapter = new BaseQuickAdapter<ApprovalProcessEntity.DataEntity, BaseViewHolder>(R.layout.approval_item_process, processList) {
            @Override
            protected void convert(BaseViewHolder helper, ApprovalProcessEntity.DataEntity item) {
                // setGone(id, false) hides the connecting line under the last row; with three
                // nodes, only position 2 loses it.
                if (helper.getAbsoluteAdapterPosition() == processList.size() - 1) {
                    helper.setGone(R.id.tvBottomLine, false);
                } else {
                    helper.setGone(R.id.tvBottomLine, true);
                }
                helper.setText(R.id.tvNode, item.getNode_name());
                helper.setText(R.id.tvDate, item.getNode_date());

                // The person line reads "from_name-name" and is shown only when user info exists
                // and its name is non-empty.
                if (ObjectUtils.isNotEmpty(item.getUser_info()) && !TextUtils.isEmpty(item.getUser_info().getName())) {
                    helper.setText(R.id.tvPerson, item.getUser_info().getFrom_name() + "-" + item.getUser_info().getName());
                    helper.setGone(R.id.tvPerson, true);
                } else {
                    helper.setGone(R.id.tvPerson, false);
                }
                // With both values present the text is way_msg and state name joined by a
                // full-width comma, e.g. "A" and "B" give "A，B". The arrow set here is overridden
                // below.
                if (!TextUtils.isEmpty(item.getWay_msg())) {
                    helper.setGone(R.id.rightArrow, true);
                    helper.setGone(R.id.tvMsg, true);
                    if (!TextUtils.isEmpty(item.getApproval_state_name())) {
                        helper.setText(R.id.tvMsg, item.getWay_msg() + "，" + item.getApproval_state_name());
                    } else {
                        helper.setText(R.id.tvMsg, item.getWay_msg());
                    }
                } else if (!TextUtils.isEmpty(item.getApproval_state_name())) {
                    helper.setGone(R.id.tvMsg, true);
                    helper.setText(R.id.tvMsg, item.getApproval_state_name());
                } else {
                    helper.setGone(R.id.tvMsg, false);
                }
                // Arrow visibility is finally decided by whether the node has approvers, matching
                // the click rule in initListener.
                if (ObjectUtils.isNotEmpty(item.getApproval_lists())) {
                    helper.setGone(R.id.rightArrow, true);
                } else {
                    helper.setGone(R.id.rightArrow, false);
                }

                // setVisible hides with INVISIBLE, so the log row keeps its space, unlike the
                // setGone calls above.
                if (!TextUtils.isEmpty(item.getReason())) {
                    helper.setVisible(R.id.divider, true);
                    helper.setVisible(R.id.tvLog, true);
                    helper.setText(R.id.tvLog, item.getReason());
                } else {
                    helper.setVisible(R.id.divider, false);
                    helper.setVisible(R.id.tvLog, false);
                }
                // States 0 and 1 share the dark text colour and differ only in the dot icon; any
                // other state value gets the gray colours and the start icon.
                if (item.getState() == 0) {
                    // 已完成
                    helper.setImageResource(R.id.tvDot, R.mipmap.progress_finish);
                    helper.setTextColor(R.id.tvNode, ContextCompat.getColor(mContext, R.color.home_item_text1));
                    helper.setTextColor(R.id.tvMsg, ContextCompat.getColor(mContext, R.color.home_item_text1));
                } else if (item.getState() == 1) {
                    // 进行中
                    helper.setImageResource(R.id.tvDot, R.mipmap.progress_doing);
                    helper.setTextColor(R.id.tvNode, ContextCompat.getColor(mContext, R.color.home_item_text1));
                    helper.setTextColor(R.id.tvMsg, ContextCompat.getColor(mContext, R.color.home_item_text1));
                } else {
                    helper.setImageResource(R.id.tvDot, R.mipmap.progress_start);
                    helper.setTextColor(R.id.tvNode, ContextCompat.getColor(mContext, R.color.order_gray));
                    helper.setTextColor(R.id.tvMsg, ContextCompat.getColor(mContext, R.color.order_gray));
                }
            }
        };
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerview.setAdapter(processAdapter);
    }

}
