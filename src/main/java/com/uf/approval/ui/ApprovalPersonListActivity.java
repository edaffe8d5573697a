/*
 * Shows a dialog-sized list of approvers passed in the intent as a serializable `"person"` list.
 * `initView` sets the window to 80% width and 60% height, copies the extras into `personList` and
 * builds an adapter on that list. Each row shows either the avatar image or the name's first
 * character, followed by name, duty, an optional quoted reason and a status coloured by whether
 * its log text contains the agree word. The close icon and the back key both close with a fade.
 */
package com.uf.approval.ui;

import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.uf.approval.R;
import com.uf.approval.entity.ApprovalProcessEntity;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.widget.NiceImageView;

import approval.binding.ApprovalPersonListBinding;
import imageloader.GlideManager;

import java.util.ArrayList;
import java.util.List;

public class ApprovalPersonListActivity extends BaseActivity<ApprovalPersonListBinding> {
    private BaseQuickAdapter adapter;
    /**
     * Untyped list the adapter is built on; elements are treated as `UserInfoEntity` when bound.
     */
    private List personList = new ArrayList();

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
        this.mBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ApprovalPersonListActivity.this.finish();
                ApprovalPersonListActivity.this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        });
    }

    @Override
    public void initView() {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // E.g. a 1080×2000 screen gives an 864×1200-pixel dialog.
        int height = (int) (ScreenUtils.getAppScreenHeight() * 0.6d);
        params.height = height;
        int i = (int) (ScreenUtils.getAppScreenWidth() * 0.8d);
        params.width = i;
        getWindow().setAttributes(params);
        if (ObjectUtils.isNotEmpty(getIntent().getExtras())) {
            // Unchecked cast of the serializable extra; a null or empty list leaves the dialog
            // without rows.
            List list = (List) getIntent().getExtras().getSerializable("person");
            if (ObjectUtils.isNotEmpty(list)) {
                this.personList.addAll(list);
            }
        }
        this.adapter = new BaseQuickAdapter<ApprovalProcessEntity.DataEntity.UserInfoEntity, BaseViewHolder>(R.layout.approval_item_person, this.personList) {
            @Override
            protected void convert(BaseViewHolder helper, ApprovalProcessEntity.DataEntity.UserInfoEntity item) {
                bindPersonItem(helper, item);
            }

            protected void bindPersonItem(BaseViewHolder holder, ApprovalProcessEntity.DataEntity.UserInfoEntity item) {
                NiceImageView headerImage = holder.getView(R.id.iv_header);
                TextView headerText = holder.getView(R.id.tv_header);
                // With a picture URL the image is loaded with a placeholder. Otherwise the first
                // character of the name is shown, which requires a non-empty name.
                if (!TextUtils.isEmpty(item.getHead_pic())) {
                    // `INVISIBLE` rather than `GONE` keeps both header views occupying the same
                    // space, so rows stay aligned.
                    headerText.setVisibility(View.INVISIBLE);
                    headerImage.setVisibility(View.VISIBLE);
                    GlideManager.with(Utils.getApp()).url(item.getHead_pic()).placeholder(com.uf.commonlibrary.R.mipmap.placeholder_head).into(headerImage);
                } else {
                    headerText.setVisibility(View.VISIBLE);
                    headerImage.setVisibility(View.INVISIBLE);
                    headerText.setText(item.getName().substring(0, 1));
                }
                holder.setText(R.id.tv_name, item.getName());
                holder.setText(R.id.department, item.getDuty_name());
                // The plain reason set here is replaced by the quoted form when non-empty, and the
                // row is collapsed when empty.
                holder.setText(R.id.tvReason, item.getApproval_reason());
                holder.setText(R.id.tvState, item.getApproval_log());
                if (!TextUtils.isEmpty(item.getApproval_reason())) {
                    // E.g. a reason `ok` is shown as “ok” inside curly quotes.
                    holder.setText(R.id.tvReason, "“" + item.getApproval_reason() + "”");
                    holder.setGone(R.id.tvReason, true);
                } else {
                    holder.setGone(R.id.tvReason, false);
                }
                // The approval log must be non-null. A log containing the agree word is coloured
                // green, and every other log is orange.
                if (item.getApproval_log().contains("同意")) {
                    holder.setTextColor(R.id.tvState, ContextCompat.getColor(this.mContext, R.color.list_state_green));
                } else {
                    holder.setTextColor(R.id.tvState, ContextCompat.getColor(this.mContext, R.color.list_state_orange));
                }
            }
        };
        this.mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        this.mBinding.recyclerview.setAdapter(this.adapter);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Applied after `super` finishes so leaving by back matches the close icon's fade.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public ApprovalPersonListBinding getViewBinding() {
        return ApprovalPersonListBinding.inflate(getLayoutInflater());
    }
}
