/*
 * Lists the top-level contact groups, whose list arrives as a sticky HOME_CONTACT_DATA event from
 * NewContactActivity. Tapping a group opens ContactActivity and posts that group's departments
 * under STICKY_CONTACT_DATA, which ContactActivity picks up because it observes stickily. The
 * screen finishes when its close button is tapped or when REFRESH_CONTACT_DATA carries true, which
 * ContactActivity posts when it is closed.
 */
package com.uf.bxt.contacts;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.ui.entity.ContactEntity;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding2.SearchListBinding;

public class ContactHomeActivity extends BaseActivity<SearchListBinding> {
    private BaseQuickAdapter adapter;

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        LiveEventBus.get().with(NewContactActivity.REFRESH_CONTACT_DATA, Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean refreshData) {
                if (refreshData) finish();
            }
        });
        // Sticky observation receives the list even though NewContactActivity posts it right after
        // starting this screen.
        LiveEventBus.get().with(NewContactActivity.HOME_CONTACT_DATA, List.class).observeSticky(this, new Observer<List>() {
            @Override
            public void onChanged(List list) {
                showHomeData(list);

            }
        });
        mBinding.titleBar.tvRightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                onHomeItemClick(adapter, view, position);
            }
        });
    }

    @Override
    public void initView() {
        mBinding.titleBar.tvTitle.setText("组织架构");
        mBinding.searchBar.llSearch.setVisibility(View.GONE);
        mBinding.titleBar.tvRightText.setText("关闭");
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseQuickAdapter<ContactEntity.DataEntity, BaseViewHolder>(2131494003, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, ContactEntity.DataEntity item) {
                // Rows are labelled by position, not by their data: the first row reads as
                // headquarters staff (总部人员) and every later row as project staff (项目人员).
                if (helper.getBindingAdapterPosition() == 0) {
                    helper.setText(R.id.tv_item, "总部人员");
                } else {
                    helper.setText(R.id.tv_item, "项目人员");
                }
            }

        };
        mBinding.recyclerview.setAdapter(adapter);
    }

    @Override
    public SearchListBinding getViewBinding() {
        return SearchListBinding.inflate(getLayoutInflater());
    }

    private void showHomeData(List list) {
        adapter.setNewData(list);
    }

    private void onHomeItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Posting after startActivity still works because ContactActivity observes this key
        // stickily; the posted departments become its root level.
        startActivity(ContactActivity.class);
        ContactEntity.DataEntity entity = (ContactEntity.DataEntity) baseQuickAdapter.getData().get(i);
        LiveEventBus.get().with(NewContactActivity.STICKY_CONTACT_DATA).post(entity.getData());
    }
}
