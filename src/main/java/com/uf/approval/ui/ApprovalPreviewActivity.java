/*
 * Shows a read-only preview of one approval form and lets the user share it or copy it. initView
 * reads the "id" extra and attaches the adapter to approvalJsonList, and initData asks
 * ApprovalViewModel for the form data. handleApprovalResult fills the list, the title, qrCode and
 * approvalName, or shows the empty state or a toast, depending on the return code. The adapter
 * must exist before a result arrives, because a successful result notifies it. The share button
 * opens a ShareDialog: on API 23 and above, sharing to WeChat first asks for storage permission,
 * and the copy path uses ClipboardHelper.
 */
package com.uf.approval.ui;

import android.Manifest;
import android.os.Build;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.uf.approval.R;
import com.uf.approval.adapter.ApprovalJsonAdapter;
import com.uf.approval.databinding.ActivityApprovalPreviewBinding;
import com.uf.approval.viewmodel.ApprovalViewModel;
import com.uf.approval.entity.StartApprovalEntity;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.dialog.ConfirmDialog;
import com.uf.commonlibrary.dialog.ShareDialog;
import com.uf.commonlibrary.utlis.ClipboardHelper;
import com.uf.commonlibrary.utlis.ShareHelper;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

public class ApprovalPreviewActivity extends BaseActivity<ActivityApprovalPreviewBinding> {

    /**
     * This list is filled in place and never replaced, because the adapter holds this same list
     * object; swapping in a new list would leave the adapter showing the old one.
     */
    private List<StartApprovalEntity.DataEntity.ApprovalJsonEntity> approvalJsonList = new ArrayList<>();
    private ApprovalJsonAdapter adapter;
    /**
     * Stays null when the intent has no extras or no "id" entry, and is then passed to the view
     * model as null.
     */
    private String                         approvalId;
    /**
     * A permission group, not a single permission; requestPermissionThenShare requests it before
     * each WeChat share on API 23 and above.
     */
    private String[]                       permissions   = {Manifest.permission_group.STORAGE};


    /**
     * Empty until a successful result arrives; the share dialog and the share calls read whatever
     * value is current when the button is clicked.
     */
    private String qrCode = "";
    private String approvalName="";

    private void requestApprovalData() {
        ApprovalViewModel viewModel = getViewModel(ApprovalViewModel.class);
        viewModel.getApprovalData(this, approvalId).observe(this,this::handleApprovalResult);
    }

    /**
     * On return code "0" only the first element of getData() is read, so the response must hold at
     * least one entry. The start button is always relabelled and greyed out here, because this
     * screen only previews the form.
     */
    private void handleApprovalResult(StartApprovalEntity data) {
        if ("0".equals(data.getReturncode())){
            qrCode =  data.getData().get(0).getQrcode();
            approvalName = data.getData().get(0).getName();
            binding.titleLayout.tvTitle.setText(data.getData().get(0).getName());
            approvalJsonList.addAll(data.getData().get(0).getApproval_json());
            adapter.notifyDataSetChanged();
            binding.btnShare.setVisibility(View.VISIBLE);
            binding.btnStart.setText("暂无发起权限");
            binding.btnStart.setBackgroundColor(ContextCompat.getColor(this,R.color.button_bg_gray));
            binding.bottomLayout.setVisibility(View.VISIBLE);
        }else if("014".equals(data.getReturncode())){
            binding.emptyLayout.setVisibility(View.VISIBLE);
            binding.contentLayout.setVisibility(View.GONE);
        }else {
            // Any other return code shows the server's message and leaves the screen as it is.
            ToastUtils2.show(this,data.getReturnmsg());
        }
    }

    @Override
    public ActivityApprovalPreviewBinding getViewBinding() {
        return ActivityApprovalPreviewBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        // This check guards against a missing extras bundle before "id" is read from it.
        if (ObjectUtils.isNotEmpty(getIntent().getExtras())){
            approvalId = getIntent().getExtras().getString("id");
        }
        // The adapter gets the same list that handleApprovalResult later appends to.
        adapter = new ApprovalJsonAdapter(this,approvalJsonList);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new DividerItemDecoration2(
                this,
                getResources().getDimensionPixelSize(R.dimen.dp_10),
                ContextCompat.getDrawable(this, R.drawable.line_divider_bgcolor),
                false,
                false));
        binding.recyclerView.setAdapter(adapter);
    }


    @Override
    public void initData() {
        requestApprovalData();
    }

    @Override
    public void initListener() {
        binding.btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog callback chooses the action: isShare true shares qrCode to WeChat,
                // false copies from the clicked view. The dialog is dismissed after either action,
                // including when WeChat is missing.
                ShareDialog shareDialog = new ShareDialog(getApplication(), approvalName, "", qrCode, "发起审批",
                        (dialog, isShare, view) -> {
                    if (isShare) {
                        UMShareAPI api = UMShareAPI.get(getApplicationContext());
                        if (api.isInstall(ApprovalPreviewActivity.this, SHARE_MEDIA.WEIXIN)) {
                            // Runtime permission prompts exist only from API 23, so older devices
                            // share directly.
                            if (Build.VERSION.SDK_INT >= 23) {
                                requestPermissionThenShare(qrCode, v);
                            } else {
                                ShareHelper.share(ApprovalPreviewActivity.this, SHARE_MEDIA.WEIXIN, qrCode, v);
                            }
                        } else {
                            ToastUtils2.show(getApplicationContext(), "请安装微信");
                        }
                    } else {
                        ClipboardHelper.copy(view, ApprovalPreviewActivity.this);

                    }
                    dialog.dismiss();
                });
                shareDialog.show();
            }
        });
    }

    /**
     * 请求权限，然后分享
     */
    private void requestPermissionThenShare(String qrCode, View v) {
            // Granted leads straight to the share. A permanent denial offers the app settings
            // page. A plain denial offers a retry that calls this method again, so the system
            // prompt can appear repeatedly until the user exits.
            PermissionUtils
                    .permission(permissions)
                    .callback(new PermissionUtils.FullCallback() {
                        @Override
                        public void onGranted(List<String> permissionsGranted) {
                            ShareHelper.share(ApprovalPreviewActivity.this, SHARE_MEDIA.WEIXIN, qrCode, v);
                        }

                        @Override
                        public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                            if (!permissionsDeniedForever.isEmpty()) {
                            ConfirmDialog confirmDialog = new ConfirmDialog(
                                    ApprovalPreviewActivity.this,
                                    getString(R.string.uf_permission_setting),
                                    (dialog, isConfirm) -> {
                                        // Confirming opens the settings screen without dismissing
                                        // this dialog; only cancelling dismisses it.
                                        if (isConfirm) {
                                            PermissionUtils.launchAppDetailsSettings();
                                        } else {
                                            dialog.dismiss();
                                        }
                                    });
                            confirmDialog.setCancelText(getString(R.string.uf_exit));
                            confirmDialog.setConfirmText(getString(R.string.uf_to_open));
                            confirmDialog.show();
                            } else {
                            ConfirmDialog confirmDialog = new ConfirmDialog(ApprovalPreviewActivity.this,
                                    getString(R.string.uf_permission_apply),
                                    (dialog, isConfirm) -> {
                                        if (isConfirm) {
                                            // Asks again with the same qrCode and view; this
                                            // dialog is then dismissed whether or not the user
                                            // retried.
                                            requestPermissionThenShare(qrCode, v);
                                        }
                                        dialog.dismiss();
                                    });
                                confirmDialog.setCancelText(getString(R.string.uf_exit));
                                confirmDialog.setConfirmText(getString(R.string.uf_to_permission));
                                confirmDialog.show();
                            }


                        }
                    }).request();

    }
}
