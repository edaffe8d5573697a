/*
 * Walks an organisation tree one department level at a time. The starting list of departments
 * arrives as a sticky event keyed by NewContactActivity.STICKY_CONTACT_DATA. Each tap on a row
 * that carries sub-departments or users pushes that level's two lists onto parallel stacks and
 * redraws, and back pops them again. departmentStack and userStack are always added to and removed
 * from together, and after the first sticky delivery currentLevel is the index of their top entry.
 * The close button finishes this screen and posts REFRESH_CONTACT_DATA so ContactHomeActivity
 * closes as well.
 */
package com.uf.bxt.contacts;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.ui.entity.ContactEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import contactlist.ContactItem;
import contactlist.ContactSectionAdapter;

import app.ui.binding2.SearchListBinding;

public class ContactActivity extends BaseActivity<SearchListBinding> {

    public static final String STICKY_CONTACT_USER_INFO = "sticky_contact_user_info";
    private ContactSectionAdapter adapter;
    private int currentLevel = 0;
    private List departmentStack = new LinkedList();
    private List userStack = new LinkedList();

    @Override
    public void initData() {
        // observeSticky delivers the last list posted before this screen started, which is how
        // callers can post right after startActivity; level 0 of both stacks is filled from it.
        LiveEventBus.get().with(NewContactActivity.STICKY_CONTACT_DATA, List.class).observeSticky(this, new Observer<List>() {

            @Override
            public void onChanged(List list) {
                enterDepartment(list);
            }
        });
    }

    @Override
    public void initListener() {
        mBinding.titleBar.tvRightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing and then posting true makes ContactHomeActivity, which observes
                // REFRESH_CONTACT_DATA, finish too, so one tap leaves the whole org-chart flow.
                finish();
                LiveEventBus.get().with(NewContactActivity.REFRESH_CONTACT_DATA).post(true);
            }
        });
        // adapter is created in initView, so this registration needs initView to have run first or
        // the call lands on a null field.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ContactActivity.this.onItemClick(adapter, view, position);
            }
        });
        mBinding.searchBar.llSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openSearch(v);
            }
        });
    }

    @Override
    public void initView() {
        mBinding.titleBar.tvTitle.setText("组织架构");
        mBinding.searchBar.tvSearch.setText("姓名/手机号/部门/职务");
        mBinding.titleBar.tvRightText.setText("关闭");
        adapter = new ContactSectionAdapter(new ArrayList<ContactItem>());
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerview.setAdapter(adapter);
    }

    // Go back one department level, or leave the screen at the root level
    @Override
    public void onBackPressed() {
        if (currentLevel > 0) {
            // Example: at level 2 the stacks hold entries 0, 1 and 2; entry 2 is removed from
            // each, currentLevel becomes 1 and the level-1 departments and users are shown again.
            // Removing by index relies on currentLevel matching the top index of both stacks.
            departmentStack.remove(currentLevel);
            userStack.remove(currentLevel);
            int i = --currentLevel;
            populateItems((List) departmentStack.get(i), (List) userStack.get(currentLevel));
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public SearchListBinding getViewBinding() {
        return SearchListBinding.inflate(getLayoutInflater());
    }

    /**
     * Rebuilds the whole list: departments first as type-1 items that carry their child
     * departments and users for the next drill-down, then users as type-2 items. A null or empty
     * list adds nothing, and setNewData replaces whatever was shown.
     */
    private void populateItems(List departments, List users) {
        List<Object> items = new ArrayList<>();
        if (departments != null && !departments.isEmpty()) {
            for (Iterator iterator = departments.iterator(); iterator.hasNext(); ) {
                ContactEntity.DataEntity.ContactDepartment department = (ContactEntity.DataEntity.ContactDepartment) iterator.next();
                ContactItem item = new ContactItem(1);
                item.setId(department.getId());
                item.setName(department.getDepartment());
                item.setSubList(department.getLists());
                item.setUsers(department.getUser_lists());
                items.add(item);
            }
        }
        if (users != null && !users.isEmpty()) {
            for (Iterator iterator = users.iterator(); iterator.hasNext(); ) {
                ContactEntity.DataEntity.ContactDepartment.UserListsEntity u = (ContactEntity.DataEntity.ContactDepartment.UserListsEntity) iterator.next();
                ContactItem item = new ContactItem(2);
                item.setUserListsEntity(u);
                items.add(item);
            }
        }
        adapter.setNewData(items);
    }

    private void enterDepartment(List list) {
        // The root level shows no loose users, so an empty user list is pushed to keep both stacks
        // the same length.
        populateItems(list, null);
        departmentStack.add(list);
        userStack.add(new ArrayList());
    }

    private void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        List<Object> list = adapter.getData();
        List<ContactEntity.DataEntity.ContactDepartment> lists = ((ContactItem) list.get(i)).getSubList();
        List<ContactEntity.DataEntity.ContactDepartment.UserListsEntity> users = ((ContactItem) list.get(i)).getUsers();
        // A row whose child departments and users are both null is not descended into and the
        // level stays the same; otherwise either list may still be null, which populateItems and
        // the later pop in onBackPressed both tolerate.
        if (lists != null || users != null) {
            // Incrementing before the pushes makes currentLevel equal the index the new entries
            // land at.
            currentLevel++;
            populateItems(lists, users);
            departmentStack.add(lists);
            userStack.add(users);
        }
    }

    private void openSearch(View view) {
        startActivity(SearchUserActivity.class);
    }
}
