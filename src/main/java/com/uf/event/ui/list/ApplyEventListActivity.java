/*
 * Hosts a list tab and a calendar tab that share one container, and switches between them with a
 * single fragment transaction per tap. Each fragment is created the first time it is shown and
 * tagged "list" or "calendar". When a field is null, it is looked up by that tag, so an instance
 * the fragment manager restored is reused rather than added again. initView reads the launch
 * extras, sets the title and opens the list tab; the list fragment gets fromType and eventId when
 * it is created, so both must be read before the first showTab.
 */
package com.uf.event.ui.list;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.uf.commonlibrary.BaseActivity;
import com.uf.event.R;
import com.uf.event.ui.EventCalendarFragment;

import event.binding.ApplyEventListBinding;

@Route(path = "/event/ApplyEventListActivity")
public class ApplyEventListActivity extends BaseActivity<ApplyEventListBinding> {


    /**
     * Launch mode from the "from" extra; 1 selects an event, with a different title and the tab
     * switcher hidden.
     */
    private int fromType = 0;
    private  String eventId = "";
    Fragment listFragment;
    Fragment calendarFragment;

    /**
     * Both fragments are hidden before the chosen one is shown or added, so at most one is visible
     * after the commit.
     */
    private void hideFragments(FragmentTransaction transaction) {
        if (listFragment != null) {
            transaction.hide(listFragment);
        }
        if (calendarFragment != null) {
            transaction.hide(calendarFragment);
        }
    }

    private void bindTabListeners() {
        mBinding.tab1.setOnClickListener(view -> onListTabClick(view));
        mBinding.tab2.setOnClickListener(view -> onCalendarTabClick(view));
    }

    private void onListTabClick(View view) {
        showTab(0);
    }

    private void onCalendarTabClick(View view) {
        showTab(1);
    }

    private void showTab(int tab) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (listFragment == null) listFragment = getSupportFragmentManager().findFragmentByTag("list");
        if (calendarFragment == null) calendarFragment = getSupportFragmentManager().findFragmentByTag("calendar");
        hideFragments(transaction);
        // A tab value other than 0 or 1 only hides both fragments and shows nothing.
        switch (tab) {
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
            // The state filter "10,20,30,40" and sort "1" are fixed; only the launch mode and
            // event id come from the intent.
            listFragment = ApplyEventListFragment.newInstance("10,20,30,40", "1", fromType,eventId);
            transaction.add(R.id.fragment_container, listFragment, "list");
        } else {
            transaction.show(listFragment);
        }
    }

    private void showCalendarFragment(FragmentTransaction transaction) {
        if (calendarFragment == null) {
            calendarFragment = new EventCalendarFragment();
            transaction.add(R.id.fragment_container, calendarFragment, "calendar");
        } else {
            transaction.show(calendarFragment);
        }
    }




    @Override
    public void initListener() {
        bindTabListeners();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        fromType = getIntent().getIntExtra("from", 0);
        // Null when the extra is absent; it is passed to the list fragment as it is.
        eventId = getIntent().getStringExtra("id");

        if (fromType == 1) {
            mBinding.tvTitle.setText(R.string.event_select_event);
            mBinding.radioGroup.setVisibility(View.GONE);
        }else {
            mBinding.tvTitle.setText(R.string.event_list);
        }
        showTab(0);
    }


    @Override
    public ApplyEventListBinding getViewBinding() {
        return ApplyEventListBinding.inflate(getLayoutInflater());
    }
}
