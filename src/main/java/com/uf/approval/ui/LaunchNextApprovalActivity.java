/*
 * Screen for choosing the next node's approvers, driven by the "nextNode" extra. When
 * power_approval_type is "1" the preset users are shown and cannot be changed; otherwise the user
 * picks people through ChooseRepairerActivity, whose choice comes back as a "select_confirm"
 * event. selectedPersons is shared by the adapter, the picker request and the confirm step. On
 * confirm, a caller marked "ApprovalDetailActivity" gets the joined ids through the "uIds" event;
 * any other caller triggers the start-approval request, and success closes this screen and
 * LaunchApprovalActivity.
 */
package com.uf.approval.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.approval.R;
import com.uf.approval.entity.StartApprovalEntity;
import com.uf.approval.viewmodule.ApprovalViewModel;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.http.Bean.BaseResponse;
import com.uf.commonlibrary.ui.ChooseRepairerActivity;
import com.uf.commonlibrary.ui.entity.ChooseRepairerEntity;
import com.uf.commonlibrary.ui.entity.PostChooseRepairerEntity;
import com.uf.commonlibrary.widget.NiceImageView;
import com.uf.commonlibrary.widget.ToastUtils2;

import approval.binding.ApprovalNextNodeBinding;
import imageloader.GlideManager;
import app.util.StringUtils2;

import java.util.ArrayList;
import java.util.List;

/**
 * 下一级审批人Activity
 */
public class LaunchNextApprovalActivity extends BaseActivity<ApprovalNextNodeBinding> {
    /**
     * These "" defaults are replaced by getStringExtra in initView, which gives null when an extra
     * is absent.
     */
    private String eventId = "";
    private String fireId = "";
    private String alarmId = "";
    private String powerApprovalType;
    private BaseQuickAdapter personAdapter;
    private StartApprovalEntity.DataEntity.NextNodeInfo nextNodeInfo;

    /**
     * Sent to the picker as "need_zong"; replaced by the next node's value when nextNode is
     * present.
     */
    private String needZong = "1";
    private String id;
    /**
     * Compared with "ApprovalDetailActivity" on confirm to choose between posting ids and sending
     * the start request.
     */
    private String from;
    /**
     * Adapter data and also the "selectedList" sent to the picker, so the adapter must be notified
     * after every change to it.
     */
    private ArrayList selectedPersons = new ArrayList<>();

    private void onPersonsSelected(PostChooseRepairerEntity data) {
        // Only events tagged with this type are handled, so confirms from other pickers on the
        // same event are ignored.
        if ("SelectApprovalApproverActivity".equals(data.getType())) {
            // The picker result replaces the whole selection; an empty result shows the empty
            // state and disables confirm.
            selectedPersons.clear();
            if (data.getData().size() > 0) {
                selectedPersons.addAll(data.getData());
                showPersonList();
            } else {
                showEmptyState();
            }
            personAdapter.notifyDataSetChanged();
        }
    }

    private void onAddPersonClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putString("type", "SelectApprovalApproverActivity");
        bundle.putString("need_zong", needZong);
        // The current selection goes to the picker as a serializable extra.
        bundle.putSerializable("selectedList", selectedPersons);
        bundle.putBoolean("is_from_filter", true);
        startActivity(ChooseRepairerActivity.class, bundle);
    }

    private void onConfirmClick(View v) {
        // For way type 1 at least user_num people are required, e.g. user_num 2 with one selected
        // shows the toast; other way types skip the count check.
        if (nextNodeInfo.getApproval_way_type() == 1 && selectedPersons.size() < nextNodeInfo.getUser_num()) {
            ToastUtils2.show(this, getString(R.string.approval_select_at_least, nextNodeInfo.getUser_num()));
        } else {
            List uids = new ArrayList();
            int i = 0;
            // Collects the chosen ids in list order for joining into one string.
            while (i < selectedPersons.size()) {
                uids.add(((ChooseRepairerEntity.DataEntity) selectedPersons.get(i)).getId());
                i++;
            }
            // From the detail screen the joined ids are only posted on "uIds" and this screen
            // closes without a request.
            if (from.equals("ApprovalDetailActivity")) {
                LiveEventBus.get().with("uIds").post(StringUtils2.listToString(uids));
                finish();
            } else {
                startApproval(StringUtils2.listToString(uids));
            }
        }
    }

    private void onStartApprovalResult(BaseResponse data) {
        // On a non-"0" returncode the failure message is shown and the screen stays open.
        if (!"0".equals(data.getReturncode())) {
            ToastUtils2.showFail(this, data.getReturnmsg());
            return;
        }
        // On success listeners are told to refresh, result code 1 is set, and both the launch
        // screen and this one close.
        LiveEventBus.get().with("refresh").post(true);
        setResult(1);
        ActivityUtils.finishActivity(LaunchApprovalActivity.class);
        finish();
    }

    private void showPersonList() {
        // Blue background and enabled confirm go together, the reverse of showEmptyState.
        mBinding.tvConfirm.setBackgroundResource(R.drawable.shape_rectangle_4dp_bg_blue);
        mBinding.tvConfirm.setEnabled(true);
        mBinding.llError.setVisibility(View.GONE);
        mBinding.recyclerview.setVisibility(View.VISIBLE);
    }

    private void showEmptyState() {
        mBinding.llError.setVisibility(View.VISIBLE);
        mBinding.recyclerview.setVisibility(View.GONE);
        mBinding.tvConfirm.setBackgroundResource(R.drawable.shape_rectangle_4dp_bg_gray);
        mBinding.tvConfirm.setEnabled(false);
    }

    private void startApproval(String uIds) {
        // Sends the approval id, the joined user ids and the event, fire and alarm ids from the
        // intent.
        getViewModel(ApprovalViewModel.class)
                .getStartSureData(this, id, uIds, eventId, fireId, alarmId)
                .observe(this, response -> onStartApprovalResult(response));
    }

    @Override
    public ApprovalNextNodeBinding getViewBinding() {
        return ApprovalNextNodeBinding.inflate(this.getLayoutInflater());
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
        // Observed with this activity as lifecycle owner, so picker results are delivered while
        // the screen is active.
        LiveEventBus.get().with("select_confirm", PostChooseRepairerEntity.class)
                .observe(this, entity -> onPersonsSelected(entity));

        mBinding.tvAddPerson.setOnClickListener(v -> onAddPersonClick(v));
        mBinding.tvConfirm.setOnClickListener(v -> onConfirmClick(v));
    }

    @Override
    public void initView() {
        mBinding.titleBar.tvTitle.setText(R.string.approval_next_person);

        if (ObjectUtils.isNotEmpty(getIntent().getExtras())) {
            id = getIntent().getExtras().getString("id");
            from = getIntent().getExtras().getString("from", "");
            eventId = getIntent().getStringExtra("eventId");
            fireId = getIntent().getStringExtra("fireId");
            alarmId = getIntent().getStringExtra("alarmId");
            nextNodeInfo = (StartApprovalEntity.DataEntity.NextNodeInfo) getIntent().getExtras().getSerializable("nextNode");
            if (nextNodeInfo != null) {
                mBinding.tvNextNode.setText(getString(R.string.approval_next_node, nextNodeInfo.getNext_node_name()));
                mBinding.tvPersonNum.setText(getString(R.string.approval_type, nextNodeInfo.getApproval_way_type_name()));
                // Overrides the "1" default that is sent to the picker.
                needZong = nextNodeInfo.getNeed_zong();

                powerApprovalType = nextNodeInfo.getPower_approval_type();
                // powerApprovalType为“1”, 已经提前设置好审批人,显示出来,不可以修改
                if ("1".equals(powerApprovalType)) {
                    // Preset users fill the list directly; this branch neither shows the add
                    // button nor calls showEmptyState.
                    if (ObjectUtils.isNotEmpty(nextNodeInfo.getUser_info())) {
                        selectedPersons.addAll(nextNodeInfo.getUser_info());
                    }
                } else {
                    // Way type 1 appends the minimum count to the type label, the same limit
                    // checked in onConfirmClick.
                    if (nextNodeInfo.getApproval_way_type() == 1) {
                        mBinding.tvPersonNum.setText(getString(R.string.approval_type, nextNodeInfo.getApproval_way_type_name())
                                + getString(R.string.approval_at_least, nextNodeInfo.getUser_num()));
                    }
                    mBinding.tvAddPerson.setVisibility(View.VISIBLE);
                    // Pickable nodes start empty with confirm disabled until the picker returns
                    // people.
                    showEmptyState();
                }
            }
        }

        personAdapter = new BaseQuickAdapter<ChooseRepairerEntity.DataEntity, BaseViewHolder>(R.layout.item_show_person, selectedPersons) {
            @Override
            protected void convert(BaseViewHolder helper, ChooseRepairerEntity.DataEntity item) {
                // The last row hides its divider; with two people only position 1 loses it.
                if (helper.getAdapterPosition() == selectedPersons.size() - 1) {
                    helper.setGone(R.id.divider, false);
                } else {
                    helper.setGone(R.id.divider, true);
                }
                NiceImageView ivHead = helper.getView(R.id.iv_header);
                TextView tvHeader = helper.getView(R.id.tv_header);

                // Without a head picture the first character of the name is shown in the text
                // avatar; both views use INVISIBLE so the row layout keeps its size.
                if (!TextUtils.isEmpty(item.getHead_pic())) {
                    tvHeader.setVisibility(View.INVISIBLE);
                    ivHead.setVisibility(View.VISIBLE);
                    GlideManager.with(Utils.getApp()).url(item.getHead_pic()).placeholder(com.uf.commonlibrary.R.mipmap.placeholder_head).into(ivHead);
                } else {
                    tvHeader.setVisibility(View.VISIBLE);
                    ivHead.setVisibility(View.INVISIBLE);
                    tvHeader.setText(item.getName().substring(0, 1));
                }
                helper.setText(R.id.tv_name, item.getName());
                // powerApprovalType为“1”,不可删除
                if ("1".equals(powerApprovalType)) {
                    helper.setGone(R.id.ivDelete, false);
                    helper.setText(R.id.department, item.getFrom_name() + "-" + item.getDuty_name());
                } else {
                    helper.setGone(R.id.ivDelete, true);
                    helper.setText(R.id.department, item.getDepartment_name() + "-" + item.getDuty_name());
                }
                // 删除显示列表中的数据
                helper.setOnClickListener(R.id.ivDelete, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removes the row, then rebinds every row after it so the last-row divider
                        // rule is applied again.
                        selectedPersons.remove(helper.getAdapterPosition());
                        notifyItemRemoved(helper.getAdapterPosition());
                        notifyItemRangeChanged(helper.getAdapterPosition(), selectedPersons.size() - helper.getAdapterPosition());
                        // Deleting the last person returns to the empty state with confirm
                        // disabled.
                        if (selectedPersons.size() == 0) {
                            showEmptyState();
                        }
                    }
                });
            }
        };
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // Declares that adapter changes do not change the RecyclerView's own size.
        mBinding.recyclerview.setHasFixedSize(true);
        mBinding.recyclerview.setAdapter(personAdapter);
    }

}
