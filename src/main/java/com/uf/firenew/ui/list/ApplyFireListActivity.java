/*
 * Hosts a list tab and a calendar tab as two fragments sharing one container and switches between
 * them by hiding and showing rather than replacing. Each fragment is created and added with a tag
 * only the first time its tab is chosen; after that it is looked up by tag or reused from the
 * field. The "from" and "id" extras are handed to the list fragment, and a from value of 1 also
 * hides the tab bar.
 */
package com.uf.firenew.ui.list;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.uf.commonlibrary.BaseActivity;
import com.uf.firenew.R;
import com.uf.firenew.ui.FireCalendarFragment;

import app.firenew.binding.ActApplyEventListBinding;

@Route(path = "/firenew/ApplyFireListActivity")
public class ApplyFireListActivity extends BaseActivity<ActApplyEventListBinding> {
    /**
     * Both fragment fields stay null until their tab is first shown or they are found by tag.
     */
    Fragment listFragment;
    Fragment calendarFragment;

    private int from = 0;
    private String id = "";

    @Override
    public void initListener() {
        mBinding.tab1.setOnClickListener(this::onTab1Click);
        mBinding.tab2.setOnClickListener(this::onTab2Click);
    }

    @Override
    public void initView() {
        from = getIntent().getIntExtra("from", 0);
        id = getIntent().getStringExtra("id");
        // Both branches set the same title; from == 1 differs only by hiding the radio group,
        // leaving the list tab as the only view.
        if (from == 1) {
            mBinding.tvTitle.setText(R.string.firenew_list);
            mBinding.radioGroup.setVisibility(View.GONE);
        } else {
            mBinding.tvTitle.setText(R.string.firenew_list);

        }
        // Opens on the list tab each time the view is set up.
        selectTab(0);
    }

    @Override
    public ActApplyEventListBinding getViewBinding() {
        return ActApplyEventListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {

    }

    private void onTab1Click(View view) {
        selectTab(0);
    }

    private void onTab2Click(View view) {
        selectTab(1);
    }

    private void selectTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Looking up by tag lets fragments the manager restored after recreation be reused instead
        // of adding a second copy.
        if (listFragment == null) {
            listFragment = getSupportFragmentManager().findFragmentByTag("listFragment");
        }
        if (calendarFragment == null) {
            calendarFragment = getSupportFragmentManager().findFragmentByTag("calendarFragment");
        }
        // Hiding every existing fragment before showing one leaves exactly one visible; an index
        // other than 0 or 1 leaves none shown.
        hideFragments(transaction);
        switch (index) {
            case 0:
                showListFragment(transaction);
                break;
            case 1:
                showCalendarFragment(transaction);
                break;
        }

        transaction.commit();
    }

    private void hideFragments(FragmentTransaction transaction) {
        if (listFragment != null) {
            transaction.hide(listFragment);
        }
        if (calendarFragment != null) {
            transaction.hide(calendarFragment);
        }
    }

    private void showListFragment(FragmentTransaction transaction) {
        if (listFragment == null) {
            // The list fragment receives the extras read in initView, so it reflects from and id
            // as they were at that time.
            listFragment = ApplyFireListFragment.newInstance("", "1", from, id);
            transaction.add(com.uf.firenew.R.id.fragment_container, listFragment, "listFragment");
        } else {
            transaction.show(listFragment);
        }
    }

    private void showCalendarFragment(FragmentTransaction transaction) {
        if (calendarFragment == null) {
            calendarFragment = new FireCalendarFragment();
            transaction.add(com.uf.firenew.R.id.fragment_container, calendarFragment, "calendarFragment");
        } else {
            transaction.show(calendarFragment);
        }
    }
}
