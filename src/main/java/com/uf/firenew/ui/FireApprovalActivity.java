/*
 * Lists the approvers passed in through the intent and opens a person's detail page when one is
 * tapped. initView reads the serialized "people" list and prepares the RecyclerView. initData then
 * builds the adapter over that same list, so initView must come first or the adapter gets the
 * empty default. Each row shows its order, name, department-duty text and approval state, plus
 * either a loaded head picture or a one-character text avatar.
 */
package com.uf.firenew.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.uf.commonlibrary.BaseActivity;
import com.uf.firenew.R;
import com.uf.firenew.entity.DalreNexEntity;

import app.firenew.binding.ActApprovalBinding;

import recycler.ArrowItemDecoration;

import imageloader.GlideManager;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;

/**
 * 审批人
 */
public class FireApprovalActivity extends BaseActivity<ActApprovalBinding> {
    /**
     * Replaced by the intent extra in initView; the empty list only holds until then.
     */
    private List people = new ArrayList<>();
    @Override
    public void initData() {
        setupAdapter();
    }

    @Override
    public void initView() {
        mBinding.titleBar.tvTitle.setText(getString(R.string.reviewer));
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerview.addItemDecoration(new ArrowItemDecoration(this, R.mipmap.ic_head_arrow));
        people = (List) getIntent().getSerializableExtra("people");
    }

    private void setupAdapter() {
        //审批人
        BaseQuickAdapter adapter = new BaseQuickAdapter<DalreNexEntity.DataEntity.CloseEntity.AppravalUidsDoArrayEntity,
                BaseViewHolder>(R.layout.firenew_item_bill_detail_approval,
                people) {
            @Override
            protected void convert(BaseViewHolder helper, DalreNexEntity.DataEntity.CloseEntity.AppravalUidsDoArrayEntity item) {
                // Adapter position is zero-based, so the first approver is numbered 1.
                int position = helper.getAdapterPosition();
                helper.setText(R.id.tv_num, String.valueOf(position + 1));
                ImageView iv_head = helper.getView(R.id.iv_head);
                TextView tv_head = helper.getView(R.id.tv_head);
                helper.setText(R.id.tv_name, item.getName());
                helper.setText(R.id.tv_duty, item.getDepartment_name() + "-" + item.getDuty_name());
                helper.setText(R.id.tv_state, item.getApprovalState());
                // Both head views share one slot. INVISIBLE rather than GONE keeps the hidden
                // view's space, so the row layout stays the same either way.
                if (!TextUtils.isEmpty(item.getHead_pic())) {
                    iv_head.setVisibility(View.VISIBLE);
                    tv_head.setVisibility(View.INVISIBLE);
                    GlideManager
                            .with(mContext)
                            .url(item.getHead_pic())
                            .placeholder(R.mipmap.placeholder_head)
                            .into(iv_head);
                } else {
                    iv_head.setVisibility(View.INVISIBLE);
                    tv_head.setVisibility(View.VISIBLE);
                    // The text avatar is the first character of the name, e.g. "Ab" shows "A". An
                    // empty or null name shows nothing instead of failing in substring.
                    String name = TextUtils.isEmpty(item.getName()) ? "" : item.getName().substring(0, 1);
                    tv_head.setText(name);
                }
            }
        };
        mBinding.recyclerview.setAdapter(adapter);
        // Reads the tapped item back from the adapter's data and passes its id to the person
        // detail route.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            DalreNexEntity.DataEntity.CloseEntity.AppravalUidsDoArrayEntity item = (DalreNexEntity.DataEntity.CloseEntity.AppravalUidsDoArrayEntity) adapter1.getData().get(position);
            ARouter.getInstance()
                    .build("/app/PersonDetailActivity")
                    .withString("id", item.getId())
                    .navigation(getApplicationContext());
        });
    }

    @Override
    public ActApprovalBinding getViewBinding() {
        return ActApprovalBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initListener() {
    }
}
