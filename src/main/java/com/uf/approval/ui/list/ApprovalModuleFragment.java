/*
 * Lists approval templates grouped by type and lets the user launch or share each one. initData
 * asks ApprovalViewModel for the template list, appends the groups to dataList and refreshes the
 * outer adapter. Each outer row holds a nested list that is rebuilt on every bind: tapping an
 * entry opens LaunchApprovalActivity with its id and name, and its share button opens a QR dialog.
 * From that dialog the user either saves a screenshot or, after a WeChat install check and a
 * storage permission request, shares through ShareHelper; onActivityResult forwards results to
 * UMShareAPI so those shares can finish.
 */
package com.uf.approval.ui.list;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.uf.approval.R;
import com.uf.approval.entity.ApprovalListStartEntity;
import com.uf.approval.ui.LaunchApprovalActivity;
import com.uf.approval.viewmodule.ApprovalViewModel;
import com.uf.commonlibrary.BaseFragment;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import approval.binding.ApprovalFrgModuleBinding;
import ui.dialog.DetailDialog;
import ui.dialog.QrShareDialog;
import imageloader.GlideManager;
import app.util.ScreenshotSaver;
import app.util.ShareHelper;

import java.util.ArrayList;
import java.util.List;

public class ApprovalModuleFragment extends BaseFragment<ApprovalFrgModuleBinding> {
    /**
     * Given to the outer adapter as its data; showTemplates appends here and then calls
     * notifyDataSetChanged.
     */
    private List dataList = new ArrayList<>();

    private BaseQuickAdapter adapter;

    /**
     * Permission group name passed to PermissionUtils before sharing.
     */
    private String[] permissions = {"STORAGE"};

    /**
     * Arguments are the bundle the hosting activity builds; the context parameter is not stored.
     */
    public static ApprovalModuleFragment newInstance(Context context, Bundle bundle) {
        ApprovalModuleFragment fragment = new ApprovalModuleFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData() {
        loadTemplates();
    }

    private void loadTemplates() {


        ApprovalViewModel viewModel = getViewModel(ApprovalViewModel.class);
        // Observed with the fragment as owner; showTemplates uses adapter, so initView must have
        // created it before results arrive.
        viewModel.getTemplateListData(null).observe(this, entity -> showTemplates(entity));

    }

    private void showTemplates(ApprovalListStartEntity entity) {

        // A return code of "0" means success; any other code shows the server message. A
        // successful but empty list appends nothing and skips the refresh.
        if ("0".equals(entity.getReturncode())) {
            if (entity.getData().size() > 0) {
                dataList.addAll(entity.getData());
                adapter.notifyDataSetChanged();
            }
        } else {
            ToastUtils2.show(getActivity(), entity.getReturnmsg());
        }
    }


    @Override
    public void initView() {
        adapter = new BaseQuickAdapter<ApprovalListStartEntity.DataDTO, BaseViewHolder>(R.layout.approval_item_model, dataList) {
            @Override
            protected void convert(BaseViewHolder holder, ApprovalListStartEntity.DataDTO item) {
                bindSection(holder, item);
            }

            protected void bindSection(BaseViewHolder holder, ApprovalListStartEntity.DataDTO section) {
                holder.setText(R.id.title, section.getApproval_type_name());

                RecyclerView recyclerView = holder.getView(R.id.recyclerview);
                // Set on every bind because row views are recycled.
                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                // Recycled rows already carry the divider, and the count check stops a second one
                // being stacked on each rebind.
                if (recyclerView.getItemDecorationCount() == 0) {
                    recyclerView.addItemDecoration(new DividerItemDecoration2(getActivity(), getResources().getDimensionPixelSize(R.dimen.dp_10),
                            ContextCompat.getDrawable(getActivity(), R.drawable.line_divider_bgcolor), false, false));
                }

                // A new child adapter is built for each bind over that group's lists, so the
                // nested rows always match the current section.
                BaseQuickAdapter moreChildAdapter = new BaseQuickAdapter<ApprovalListStartEntity.DataDTO.ListsDTO, BaseViewHolder>(R.layout.approval_item_share_model, section.getLists()) {

                    @Override
                    protected void convert(BaseViewHolder holder, ApprovalListStartEntity.DataDTO.ListsDTO item) {
                        bindShareItem(holder, item);
                    }

                    protected void bindShareItem(BaseViewHolder holder, ApprovalListStartEntity.DataDTO.ListsDTO item) {
                        GlideManager.with(mContext)
                                .url(item.getIcon())
                                .placeholder(R.mipmap.placeholder_img)
                                .into(holder.getView(R.id.ivIcon));
                        holder.setText(R.id.tvName, item.getName());
                        holder.getView(R.id.tvShare).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                QrShareDialog shareDialog = new QrShareDialog(getActivity(), item.getName(), item.getDesc(), item.getQrcode(),
                                        "发起审批", (dialog, isPositive, view) -> onShareChoice(item, dialog, isPositive, view));
                                shareDialog.show();
                            }

                            private void onShareChoice(ApprovalListStartEntity.DataDTO.ListsDTO item, Dialog dialog, boolean isPositive,
                                                       View view) {
                                // The negative choice saves a screenshot; the positive choice
                                // tries to share to WeChat; the dialog is dismissed either way.
                                if (!isPositive) {
                                    ScreenshotSaver.saveScreenshotFromView(view, getActivity());
                                } else {
                                    boolean isWxInstall = UMShareAPI.get(getActivity())
                                            .isInstall(getActivity(), SHARE_MEDIA.WEIXIN);
                                    if (isWxInstall) {
                                        authorizeShare(item.getQrcode(), view);
                                    } else {
                                        ToastUtils2.show(getActivity(), "请安装微信");
                                    }
                                }
                                dialog.dismiss();


                            }
                        });

                    }
                };
                recyclerView.setAdapter(moreChildAdapter);
                // The lambda captures section, so position indexes that group's lists rather than
                // the outer data.
                moreChildAdapter.setOnItemClickListener((adapter, view, position) -> onItemClick(section, adapter, view, position));

            }
        };

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.recyclerView.setAdapter(adapter);

    }

    private void onItemClick(ApprovalListStartEntity.DataDTO section, BaseQuickAdapter adapter, View view, int position) {
        ApprovalListStartEntity.DataDTO.ListsDTO item = section.getLists().get(position);

        Bundle bundle = new Bundle();
        bundle.putString("id", item.getId());
        bundle.putString("title", item.getName());
        startActivity(LaunchApprovalActivity.class, bundle);
    }

    /**
     * Requests storage permission before sharing. If it is granted, sharing goes ahead. If it is
     * denied for good, the user is offered the settings page. If it is denied only this time, the
     * user is offered a retry that runs this method again.
     */
    private void authorizeShare(String qrcode, View view) {
        PermissionUtils.permission(permissions).callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(List<String> granted) {
                ShareHelper.authorization(getActivity(), SHARE_MEDIA.WEIXIN, qrcode, view);
            }

            @Override
            public void onDenied(List<String> deniedForever, List<String> denied) {
                if (!deniedForever.isEmpty()) {
                    DetailDialog tipsDialog = new DetailDialog(getActivity(), getString(R.string.uf_permission_setting),
                            (dialog, isPositive) -> onSettingClick(dialog, isPositive));
                    tipsDialog.setNegativeButton(getString(R.string.uf_exit))
                            .setPositiveButton(getString(R.string.uf_to_open))
                            .show();
                } else {
                    DetailDialog empowerDialog = new DetailDialog(getActivity(), getString(R.string.uf_permission_apply),
                            ((dialog, isPositive) -> retryAuthorize(qrcode, view, dialog, isPositive)));
                    empowerDialog.setNegativeButton(getString(R.string.uf_exit))
                            .setPositiveButton(getString(R.string.uf_to_permission))
                            .show();
                }
            }

            private void retryAuthorize(String qrcode, View view, Dialog dialog, boolean isPositive) {
                if (isPositive) {
                    // Re-requests recursively, so the user can keep retrying until the permission
                    // is granted or the exit button is chosen.
                    authorizeShare(qrcode, view);
                }
                dialog.dismiss();
            }

            private void onSettingClick(Dialog dialog, boolean isPositive) {
                if (isPositive) {
                    // Opening settings leaves this dialog up; only the exit choice dismisses it.
                    PermissionUtils.launchAppDetailsSettings();
                } else {
                    dialog.dismiss();
                }
            }
        }).request();
    }

    @Override
    protected ApprovalFrgModuleBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return ApprovalFrgModuleBinding.inflate(inflater, container, false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every result to the share library so a pending share or authorization can
        // complete.
        UMShareAPI.get(getActivity()).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void initListener() {
    }
}
