/*
 * Searches a department tree of contacts for users whose name contains a keyword. initView takes
 * the tree from the sticky "sticky_contact_data" event and attaches an empty adapter. The
 * keyboard's search action then runs searchUser, which walks the tree with searchData and hands
 * the matches to the adapter. If no tree has been posted, contacts stays empty and every search
 * finds nothing.
 */
package com.uf.bxt.contacts;

import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.KeyboardUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.bxt.R;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.ui.entity.ContactEntity;
import com.uf.commonlibrary.widget.ToastUtils2;

import app.ui.binding.SearchMultipleBinding;

import contactlist.ContactUserAdapter;

import java.util.ArrayList;
import java.util.List;

/** 通讯录搜索页 */
public class SearchUserActivity extends BaseActivity<SearchMultipleBinding> {
    /**
     * Raw lists; searchData casts contacts to ContactDepartment items, and searchList collects
     * UserListsEntity matches.
     */
    private List contacts = new ArrayList();
    private List searchList = new ArrayList();
    private ContactUserAdapter adapter;

    @Override
    public void initListener() {
        // Returning false lets the EditText carry on with its default editor-action handling after
        // this listener runs.
        mBinding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (TextUtils.isEmpty(mBinding.etSearch.getText().toString())) {
                    ToastUtils2.show(SearchUserActivity.this, getString(R.string.tip_no_keyword));
                } else {
                    searchUser(mBinding.etSearch.getText().toString());
                    KeyboardUtils.hideSoftInput(SearchUserActivity.this);
                }
            }
            return false;
        });
        mBinding.rlBack.setOnClickListener(v -> {
            finish();
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        });
    }

    @Override
    public void initView() {
        mBinding.etSearch.setHint("姓名/手机号/部门/职务");
        LiveEventBus.get()
                .with("sticky_contact_data", List.class)
                .observeSticky(SearchUserActivity.this, BxtContacts -> {
                    contacts = BxtContacts;
                });
        initRecycler();
    }

    @Override
    public SearchMultipleBinding getViewBinding() {
        return SearchMultipleBinding.inflate(getLayoutInflater());
    }

    private void searchUser(String keyword) {
        // Matches from every recursion level go into this one list, so a fresh list is made first.
        searchList = new ArrayList();
        searchData(contacts, keyword);
        // With no matches only the toast appears; setNewData is not called, so the previous
        // results stay on screen.
        if (searchList.isEmpty()) {
            ToastUtils2.show(SearchUserActivity.this, getString(R.string.tip_no_user));
        } else {
            adapter.setNewData(searchList);
        }
    }

    private void initRecycler() {
        adapter = new ContactUserAdapter(R.layout.item_contact_detail_layout, new ArrayList<>());
        mBinding.recycleview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recycleview.setAdapter(adapter);
    }

    @Override
    public void initData() { }

    // 递归所有的联系人 取出所有类型满足根据姓名搜索的联系人
    private void searchData(List contacts, String keyword) {
        // Depth-first walk: each department's own users are checked first, then its
        // sub-departments through getLists. Results keep tree order, and a user listed under two
        // departments is added twice.
        for(ContactEntity.DataEntity.ContactDepartment contact : (List<ContactEntity.DataEntity.ContactDepartment>)contacts){
            List<ContactEntity.DataEntity.ContactDepartment.UserListsEntity> list = contact.getUser_lists();
            for (ContactEntity.DataEntity.ContactDepartment.UserListsEntity userListsEntity :list){
                // A case-sensitive substring test. For example, "Li" matches both "Li Lei" and
                // "Wang Li" but not "li".
                if(userListsEntity.getName().contains(keyword))searchList.add(userListsEntity);
            }
            if(!contact.getLists().isEmpty()) searchData(contact.getLists(),keyword);
        }
    }
}
