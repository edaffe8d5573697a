/*
 * Shows the approval list screen. It reads the launch extras (entity, from, is_radio, state) and
 * picks a title and list kind from the state code. It then builds a pager of fragments with a tab
 * strip: state "4" gets a list page and a template page with a visible tab bar, and every other
 * state gets one list page. Edit mode is coordinated with the pages over LiveEventBus:
 * "is_show_edit" shows or resets the edit control, tapping it toggles editMode and posts
 * "show_edit", and the delete control posts "event_submit".
 */
package com.uf.approval.ui.list;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.google.android.material.tabs.TabLayout;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.approval.R;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.ui.entity.EventBusEntity;

import java.util.ArrayList;
import java.util.List;

import approval.binding.ApprovalListBinding;

@Route(path = "/approval/ApprovalListActivity")
public class ApprovalListActivity extends BaseActivity<ApprovalListBinding> {


    /**
     * Starts at "1", so state "2" keeps this value because its branch never assigns it.
     */
    private String listType = "1";

    /**
     * String code from the intent that drives the title, the page set and whether title clicks are
     * forwarded.
     */
    private String state;
    /**
     * Parallel to fragments: title i labels fragment i, and its size is the page count.
     */
    private List tabTitles;
    private EventBusEntity entity;
    /**
     * Pages created up front in setupViewPager and handed out by the adapter as they are, not
     * rebuilt per request.
     */
    private List fragments = new ArrayList<>();
    private String source;
    private int isRadio;
    /**
     * True while the bottom bar is shown and the edit label reads finish; both the edit tap and a
     * false "is_show_edit" event change it.
     */
    private boolean editMode = false;

    @Override
    public void initListener() {
        mBinding.tvTitle.setOnClickListener(v -> onTitleClicked(v));
        // Observed with the activity as lifecycle owner, so events stop when it is destroyed;
        // isShow is unboxed, so the event must carry a non-null Boolean.
        LiveEventBus.get().with("is_show_edit", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isShow) {
                if (isShow) {
                    mBinding.tvEdit.setVisibility(View.VISIBLE);
                } else {
                    // Hiding the control also leaves edit mode, so the label and bottom bar do not
                    // stay in the finish state while the button is gone.
                    editMode = false;
                    mBinding.tvEdit.setText(R.string.edit);
                    mBinding.tvEdit.setVisibility(View.GONE);
                    mBinding.rlBottom.setVisibility(View.GONE);
                }

            }
        });
        mBinding.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editMode) {
                    editMode = false;
                    mBinding.tvEdit.setText(R.string.edit);
                    mBinding.rlBottom.setVisibility(View.GONE);
                } else {
                    editMode = true;
                    mBinding.tvEdit.setText(R.string.finish);
                    mBinding.rlBottom.setVisibility(View.VISIBLE);
                }
                // Posted after toggling, so subscribers get the state now on screen, e.g. the
                // first tap posts true and the next posts false.
                LiveEventBus.get().with("show_edit").post(editMode);
            }
        });

        mBinding.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only signals; the delete itself is done by whoever subscribes to "event_submit".
                LiveEventBus.get().with("event_submit").post(true);
            }
        });
    }

    private void onTitleClicked(View v) {
        // Forwarded only for state "5", the one case where initView adds the down-arrow drawable
        // to the title.
        if ("5".equals(state)) {
            LiveEventBus.get().with("click_title").post(true);
        }
    }

    @Override
    public void initView() {


        entity = (EventBusEntity) getIntent().getSerializableExtra("entity");
        source = getIntent().getStringExtra("from");
        // Defaults to 0 when the extra is absent; the value is passed on unchanged to the
        // fragments.
        isRadio = getIntent().getIntExtra("is_radio", 0);
        state = getIntent().getStringExtra("state");
        String title = "";
        // The constant-first equals means a null or unknown state falls through to the final
        // branch, e.g. no extra gives the drafts title, listType "5" and a visible edit control.
        if ("1".equals(state)) {
            listType = "1";
            title = "待我处理";
        } else if ("2".equals(state)) {
            title = "待处理加签";
        } else if ("3".equals(state)) {
            listType = "3";
            title = "我发起的";
        } else if ("4".equals(state)) {
            listType = "9";
            title = "审批管理";
        } else if ("5".equals(state)) {
            listType = "3";
            title = "我发起的";
            mBinding.tvTitle.setCompoundDrawablesWithIntrinsicBounds
                    (0, 0, com.uf.commonlibrary.R.mipmap.filter_arrow_down, 0);
            mBinding.tvTitle.setCompoundDrawablePadding(SizeUtils.dp2px(5));
        } else if ("6".equals(state)) {
            listType = "3";
            title = "我发起的审批单";
            // Disabling the title keeps its click listener from firing in this state.
            mBinding.tvTitle.setEnabled(false);
        } else if ("7".equals(state)) {
            listType = "4";
            title = "抄送我的";
        } else {
            listType = "5";
            title = "草稿箱";
            mBinding.tvEdit.setVisibility(View.VISIBLE);
        }
        mBinding.tvTitle.setText(title);
        // Must exist before setupViewPager adds titles to it and before setupTabs reads it.
        tabTitles = new ArrayList<>();
        setupViewPager();
        setupTabs();

    }

    @Override
    public ApprovalListBinding getViewBinding() {
        return ApprovalListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {

    }

    private void setupViewPager() {
        // With at most two pages, a limit of 2 keeps every page alive once created.
        mBinding.viewPager.setOffscreenPageLimit(2);
        // One Bundle object is given to each fragment created below, so they all receive the same
        // extras.
        Bundle bundle = new Bundle();
        bundle.putString("from", source);
        bundle.putInt("is_radio", isRadio);
        bundle.putString("state", state);
        bundle.putSerializable("entity", entity);

        // Only this state makes the tab strip visible and adds the second, template page.
        if ("4".equals(state)) {
            mBinding.tlTab.setVisibility(View.VISIBLE);
            tabTitles.add("审批单");
            tabTitles.add("发起审批 ");
            fragments.add(ApprovalListFragment.newInstance(this, bundle));
            fragments.add(ApprovalModuleFragment.newInstance(this, bundle));
        } else {
            tabTitles.add("基本信息");
            fragments.add(ApprovalListFragment.newInstance(this, bundle));
        }

        // The adapter reads tabTitles and fragments directly, so both must be filled before it is
        // set.
        ApprovalPagerAdapter fragmentPagerAdapter = new ApprovalPagerAdapter(getSupportFragmentManager());
        mBinding.viewPager.setAdapter(fragmentPagerAdapter);
    }

    private class ApprovalPagerAdapter extends FragmentStatePagerAdapter {

        public ApprovalPagerAdapter(FragmentManager fm) {
            // behavior 1: only the current fragment is resumed
            super(fm, 1);
        }

        @Override
        public int getCount() {
            // Matches fragments.size() because each branch above adds one title per fragment.
            return tabTitles.size();
        }

        @Override
        public Fragment getItem(int position) {
            return (Fragment) fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return (CharSequence) tabTitles.get(position);
        }
    }


    /**
     * Styles the tab strip and replaces each tab's label with a custom view so the selected tab
     * can be bold at 18sp and others at 16sp.
     */
    private void setupTabs() {
        mBinding.tlTab.setTabMode(TabLayout.MODE_FIXED);
        mBinding.tlTab.setTabTextColors(androidx.core.content.ContextCompat.getColor(this, com.uf.commonlibrary.R.color.home_item_text1),
                androidx.core.content.ContextCompat.getColor(this, com.uf.commonlibrary.R.color.home_item_text1));
        mBinding.tlTab.setSelectedTabIndicatorColor(androidx.core.content.ContextCompat.getColor(this, com.uf.commonlibrary.R.color.tab_color_blue));
        // This rebuilds the tabs from the pager's page titles, so the custom views below must be
        // set after it or they would be lost.
        mBinding.tlTab.setupWithViewPager(mBinding.viewPager);
        // Tab 0 always exists because both branches of setupViewPager add at least one page.
        mBinding.tlTab.getTabAt(0).setCustomView(R.layout.approval_main_top_item);
        firstTabText = mBinding.tlTab.getTabAt(0).getCustomView().findViewById(R.id.tv_top_item);
        firstTabText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        firstTabText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        firstTabText.setText((String) tabTitles.get(0));
        // Only state "4" has two tabs; the second starts at 16sp as unselected while the first
        // starts at 18sp.
        if (tabTitles.size() == 2) {
            mBinding.tlTab.getTabAt(1).setCustomView(R.layout.approval_main_top_item);
            secondTabText = mBinding.tlTab.getTabAt(1).getCustomView().findViewById(R.id.tv_top_item);
            secondTabText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            secondTabText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            secondTabText.setText((String) tabTitles.get(1));
        }
        mBinding.tlTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                changeTabTextView(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                changeTabTextView(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    TextView firstTabText;
    TextView secondTabText;

    /**
     * Called once for the tab losing selection and once for the one gaining it, so one switch
     * posts "dissmiss_pop" twice. The text is refreshed from tab.getText(), which comes from the
     * adapter's page title.
     */
    public void changeTabTextView(TabLayout.Tab tab, boolean isSelected) {
        View view = tab.getCustomView();
        // Setting the selected state lets the item layout's state-based styling follow the tab.
        view.findViewById(R.id.tv_top_item).setSelected(isSelected);
        TextView desc = tab.getCustomView().findViewById(R.id.tv_top_item);
        desc.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        if (isSelected) {
            desc.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        } else {
            desc.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        }
        desc.setText(tab.getText());
        LiveEventBus.get().with("dissmiss_pop").post(true);
        desc.invalidate();
    }


}
