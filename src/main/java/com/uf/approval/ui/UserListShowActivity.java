/*
 * Displays a list of users passed in through the "userInfoEntity" extra, using UserAdapter over
 * that list with fixed size and dividers. Pull-to-refresh and load-more are disabled since the
 * list never changes here.
 */
package com.uf.approval.ui;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.uf.approval.R;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.widget.DividerItemDecoration2;

import java.util.List;

import adapter.UserAdapter;
import approval.binding.ApprovalActUserShowBinding;

public class UserListShowActivity extends BaseActivity<ApprovalActUserShowBinding> {

    private List userList;
    private UserAdapter userAdapter;

    @Override
    public void initView() {
        // Unchecked cast of the serialized extra; if the extra is missing the adapter receives
        // null.
        userList = (List) getIntent().getSerializableExtra("userInfoEntity");
        mBinding.topView.tvTitle.setText("选择人员");
        // Both gestures are turned off so the refresh layout only hosts the static list.
        mBinding.refreshLayout.setEnableRefresh(false);
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.recycleview.setHasFixedSize(true);
        mBinding.recycleview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recycleview.addItemDecoration(new DividerItemDecoration2(this));
        userAdapter = new UserAdapter(R.layout.approval_item_user_show, userList);
        mBinding.recycleview.setAdapter(userAdapter);
    }

    @Override
    public ApprovalActUserShowBinding getViewBinding() {
        return ApprovalActUserShowBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {

    }
}
