/*
 * Shows a two-tab screen that swaps a list fragment and a calendar fragment inside one container,
 * creating each fragment only once and then just hiding or showing it. initView reads the "from"
 * and "id" intent extras, takes back any fragments the FragmentManager already holds under the
 * tags "list" and "calendar", then opens tab 0. Every tab change goes through showTab, which hides
 * both fragments and shows or adds the chosen one in a single committed transaction.
 */
package com.uf.fire.ui.list;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.fire.ApplyEventListBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.uf.commonlibrary.BaseActivity;
import com.uf.fire.R;
import com.uf.fire.ui.FireCalendarFragment;

@Route(path = "/fire/ApplyFireListActivity")
public class ApplyFireListActivity extends BaseActivity<ApplyEventListBinding> {
    Fragment listFragment;
    Fragment calendarFragment;

    private int fromType = 0;

    private String fireId = "";

    /**
     * Hides both fragments first so that at most one is visible after the commit. A null fragment
     * has not been added yet and is skipped.
     */
    private void hideFragments(FragmentTransaction transaction) {
        if (listFragment != null) {
            transaction.hide(listFragment);
        }
        if (calendarFragment != null) {
            transaction.hide(calendarFragment);
        }

    }

    private void bindTabClicks() {
        mBinding.tab1.setOnClickListener(this::onTab1Click);
        mBinding.tab2.setOnClickListener(this::onTab2Click);
    }


    private void onTab1Click(View view) {
        showTab(0);
    }

    private void onTab2Click(View view) {
        showTab(1);
    }

    /**
     * An index other than 0 or 1 leaves both fragments hidden, but the transaction is still
     * committed.
     */
    private void showTab(int index) {

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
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

    private void showListFragment(FragmentTransaction transaction) {
        if (listFragment == null) {
            // The list fragment gets an empty state, sort "1", and the fromType and fireId read in
            // initView. It is built on first use, so those fields are already set by then.
            listFragment = ApplyFireListFragment.newInstance("", "1",fromType,fireId);
            // The "list" tag is what initView looks up to take back this fragment instead of
            // adding a second one.
            transaction.add(R.id.fragment_container, listFragment, "list");
        } else {
            transaction.show(listFragment);
        }
    }

    private void showCalendarFragment(FragmentTransaction transaction) {
        if (calendarFragment == null) {
            calendarFragment = new FireCalendarFragment();
            transaction.add(R.id.fragment_container, calendarFragment, "calendar");
        } else {
            transaction.show(calendarFragment);
        }
    }


    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

        bindTabClicks();

    }

    @Override
    public void initView() {
        fromType = getIntent().getIntExtra("from",0);
        // getStringExtra returns null when there is no "id" extra, which replaces the "" default.
        fireId = getIntent().getStringExtra("id");
        if (fromType == 1){
            mBinding.tvTitle.setText(R.string.fire_list);
            mBinding.radioGroup.setVisibility(View.GONE);
        }else {

            mBinding.tvTitle.setText(R.string.fire_list);
        }
        // If the FragmentManager restored fragments with these tags, showTab shows them instead of
        // adding duplicates into the container.
        listFragment = getSupportFragmentManager().findFragmentByTag("list");
        calendarFragment = getSupportFragmentManager().findFragmentByTag("calendar");
        showTab(0);
    }

    @Override
    public ApplyEventListBinding getViewBinding() {
        return ApplyEventListBinding.inflate(getLayoutInflater());
    }
}
