/*
 * Lists the approvers passed in the "people" serializable extra. Each row shows a 1-based number,
 * name, department and duty, approval state, and an avatar or the name's first character. Tapping
 * a row routes to PersonDetailActivity with that approver's id. initView sets up the RecyclerView
 * and points approvers at the extra's list. setupAdapter, run from initData, hands whatever list
 * the field holds at that moment to the adapter.
 */
package com.uf.fire.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.fire.ApprovalBinding;

import com.uf.commonlibrary.BaseActivity;
import com.uf.fire.R;
import com.uf.fire.entity.DalreNexEntity;
import recycler.ArrowItemDecoration;
import imageloader.GlideManager;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：审批人
 */
public class FireApprovalActivity extends BaseActivity<ApprovalBinding> {

    /**
     * Starts as an empty list and is replaced by the extra's list in initView.
     */
    private List<DalreNexEntity.DataEntity.CloseEntity.AppravalUidsDoArrayEntity> approvers = new ArrayList<>();

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        setupAdapter();
    }

    private void setupAdapter() {
        com.chad.library.adapter.base.BaseQuickAdapter<DalreNexEntity.DataEntity.CloseEntity.AppravalUidsDoArrayEntity, com.chad.library.adapter.base.BaseViewHolder> approverAdapter = new com.chad.library.adapter.base.BaseQuickAdapter<DalreNexEntity.DataEntity.CloseEntity.AppravalUidsDoArrayEntity, com.chad.library.adapter.base.BaseViewHolder>(R.layout.fire_item_bill_detail_approval, approvers) {
            @Override
            protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, DalreNexEntity.DataEntity.CloseEntity.AppravalUidsDoArrayEntity item) {
                // The number comes from the adapter position, so the first row shows "1".
                int position = helper.getAdapterPosition();
                helper.setText(R.id.tv_num, String.valueOf(position + 1));
                ImageView iv_head = helper.getView(R.id.iv_head);
                TextView tv_head = helper.getView(R.id.tv_head);

                helper.setText(R.id.tv_name, item.getName());
                // Department and duty are joined with a hyphen, for example "Security-Inspector".
                helper.setText(R.id.tv_duty, item.getDepartment_name() + "-" + item.getDuty_name());

                helper.setText(R.id.tv_state, item.getApprovalState());
                // Exactly one of the photo and the initial is visible. INVISIBLE rather than GONE
                // keeps both views' space in the row.
                if (!TextUtils.isEmpty(item.getHead_pic())) {
                    iv_head.setVisibility(View.VISIBLE);
                    tv_head.setVisibility(View.INVISIBLE);
                    GlideManager.with(mContext).url(item.getHead_pic()).placeholder(R.mipmap.placeholder_head).into(iv_head);
                } else {
                    iv_head.setVisibility(View.INVISIBLE);
                    tv_head.setVisibility(View.VISIBLE);
                    // An empty or null name leaves the initial blank instead of calling substring
                    // on it.
                    tv_head.setText(TextUtils.isEmpty(item.getName()) ? "" : item.getName().substring(0, 1));
                }
            }
        };
        mBinding.recyclerview.setAdapter(approverAdapter);

        // Reads the item from the adapter's own data at the tapped position and navigates using
        // the application context.
        approverAdapter.setOnItemClickListener((adapter, view, position) -> {
            DalreNexEntity.DataEntity.CloseEntity.AppravalUidsDoArrayEntity item = (DalreNexEntity.DataEntity.CloseEntity.AppravalUidsDoArrayEntity) adapter.getData().get(position);
            ARouter.getInstance().build("/app/PersonDetailActivity")
                    .withString("id", item.getId()).navigation(getApplicationContext());
        });
    }

    @Override
    public void initView() {
        mBinding.titleBar.tvTitle.setText(getString(R.string.reviewer));
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerview.addItemDecoration(new ArrowItemDecoration(this, R.mipmap.ic_head_arrow));
        // Unchecked cast of the "people" extra to the approver list type.
        approvers = (List<DalreNexEntity.DataEntity.CloseEntity.AppravalUidsDoArrayEntity>) getIntent().getSerializableExtra("people");
    }

    @Override
    public ApprovalBinding getViewBinding() {
        return ApprovalBinding.inflate(getLayoutInflater());
    }
}
