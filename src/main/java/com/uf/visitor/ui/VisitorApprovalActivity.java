/*
 * Lists the approvers of a visitor request, passed in as a serializable list under the "people"
 * extra. Each row shows its one-based order, name, department and state. It also shows an avatar
 * image or, when there is no picture URL, the first character of the name. Tapping a row opens the
 * person detail route with that approver's id.
 */
package com.uf.visitor.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.uf.commonlibrary.BaseActivity;
import com.uf.visitor.R;
import com.uf.visitor.entity.VisitorDetailEntity;

import app.visitor.binding.VisitorActApprovalBinding;

import recycler.ArrowItemDecoration;

import imageloader.GlideManager;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;

/**
 * 审批人
 */
public class VisitorApprovalActivity extends BaseActivity<VisitorActApprovalBinding> {

    /**
     * Replaced in initView by the intent extra. setupApproverList builds the adapter over whatever
     * list this field holds when it runs, so it must run after that assignment.
     */
    private List approvers = new ArrayList();

    private void onApproverClick(BaseQuickAdapter adapter, View view, int position) {
        VisitorDetailEntity.DataEntity.ApprovalUidsArrEntity entity = (VisitorDetailEntity.DataEntity.ApprovalUidsArrEntity) adapter.getData().get(position);
        // Navigates with the application context rather than the activity.
        ARouter.getInstance().build("/app/PersonDetailActivity").withString("id", entity.getId()).navigation(getApplicationContext());
    }

    private void setupApproverList() {
        final BaseQuickAdapter adapter = new BaseQuickAdapter<VisitorDetailEntity.DataEntity.ApprovalUidsArrEntity, BaseViewHolder>(R.layout.visitor_item_bill_detail_approval, approvers) {
            @Override
            protected void convert(BaseViewHolder holder, VisitorDetailEntity.DataEntity.ApprovalUidsArrEntity item) {
                bindApprover(holder, item);
            }

            protected void bindApprover(BaseViewHolder holder, VisitorDetailEntity.DataEntity.ApprovalUidsArrEntity item) {
                // Numbering comes from the row's adapter position, so the first row shows 1.
                int position = holder.getAbsoluteAdapterPosition();
                holder.setText(R.id.tv_num, String.valueOf(position + 1));
                ImageView headImage = holder.getView(R.id.iv_head);
                TextView headText = holder.getView(R.id.tv_head);
                holder.setText(R.id.tv_name, item.getName());
                holder.setText(R.id.tv_duty, item.getDepartment_name());
                holder.setText(R.id.tv_state, item.getState_name());
                if (!TextUtils.isEmpty(item.getHead_pic())) {
                    headImage.setVisibility(View.VISIBLE);
                    // INVISIBLE rather than GONE keeps the hidden view's layout space, so the
                    // image and the letter take turns in the same slot.
                    headText.setVisibility(View.INVISIBLE);
                    GlideManager.with(mContext).url(item.getHead_pic()).placeholder(R.mipmap.placeholder_head).into(headImage);
                } else {
                    headImage.setVisibility(View.INVISIBLE);
                    headText.setVisibility(View.VISIBLE);
                    // Uses the first character of the name, or blank when the name is null or
                    // empty.
                    headText.setText(TextUtils.isEmpty(item.getName()) ? "" : item.getName().substring(0, 1));
                }
            }
        };
        mBinding.recyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onApproverClick);
    }

    @Override
    public void initData() {
        setupApproverList();
    }

    @Override
    public void initView() {
        mBinding.titleBar.tvTitle.setText("审批人");
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // Adds an item decoration built from the head-arrow icon to the list.
        mBinding.recyclerview.addItemDecoration(new ArrowItemDecoration(this, R.mipmap.ic_head_arrow));
        // Unchecked cast: the extra must hold ApprovalUidsArrEntity items, because convert and
        // onApproverClick cast each row to that type.
        approvers = (List) getIntent().getSerializableExtra("people");
    }

    @Override
    public VisitorActApprovalBinding getViewBinding() {
        return VisitorActApprovalBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initListener() {
    }
}
