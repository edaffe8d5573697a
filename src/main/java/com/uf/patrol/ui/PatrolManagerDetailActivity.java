/*
 * Shows a patrol task's detail for the manager side as two tabs, and offers an approval entry when
 * asked. initView reads the task id and approve flag and links the tab bar to the pager, initData
 * requests the detail by that id, and the loaded entity is packed with the id into a bundle shared
 * by both tab fragments. The bottom bar opens LeakApprovalActivity for the same id.
 */
package com.uf.patrol.ui;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.R;
import com.uf.commonlibrary.ui.entity.PartrolDetailEntity;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.patrol.viewmodel.PatrolDetailViewModel;
import patrol.ManagerDetailBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Description： 管理端巡检任务详情
 */
@Route(path = "/patrol/PatrolManagerDetailActivity")
public class PatrolManagerDetailActivity extends BaseActivity<ManagerDetailBinding> {
    /**
     * Page titles; the adapter counts pages by this list, so it must hold as many entries as
     * fragments.
     */
    private List tabTitles;
    private String taskId = "";
    private ArrayList fragments = new ArrayList();
    PointInfoFragment pointInfoFragment;
    TaskDetailFragment taskDetailFragment;
    private PartrolDetailEntity detailEntity;
    private boolean isApprove;

    @Override
    public void initData() {
        // Relies on taskId from initView, so initView must run first or the request goes out with
        // an empty id.
        getData();
    }

    @Override
    public void initListener() {
        mBinding.tvRight.setOnClickListener(this::onApproveClick);
    }

    @Override
    public void initView() {
        mBinding.titleBar.tvTitle.setText("巡检任务");
        taskId = getIntent().getStringExtra("id");
        tabTitles = new ArrayList<String>();
        isApprove = getIntent().getBooleanExtra("isApprove", false);
        //设置关联
        setupTabs();
    }

    @Override
    public ManagerDetailBinding getViewBinding() {
        return ManagerDetailBinding.inflate(getLayoutInflater());
    }

    private void setupTabs() {
        mBinding.tlTab.setTabMode(TabLayout.MODE_FIXED);
        //设置tab选中颜色
        mBinding.tlTab.setTabTextColors(ContextCompat.getColor(this, R.color.home_item_text1), ContextCompat.getColor(this, R.color.tab_color_blue));
        mBinding.tlTab.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.tab_color_blue));
        // Linked before the pager has an adapter; tab labels come from getPageTitle once
        // setupViewPager sets one.
        mBinding.tlTab.setupWithViewPager(mBinding.viewPager);
    }
    private void setupViewPager() {
        // With only two pages, a limit of one keeps both fragments alive while switching.
        mBinding.viewPager.setOffscreenPageLimit(1);
        tabTitles.add("打点信息");
        tabTitles.add("任务详情");
        Bundle bundle = new Bundle();
        bundle.putString("id", taskId);
        // Both fragments receive the same bundle, holding the detail entity loaded before this
        // runs.
        bundle.putSerializable("dataEntity", detailEntity);

        pointInfoFragment = PointInfoFragment.newInstance(bundle);
        taskDetailFragment = TaskDetailFragment.newInstance(this, bundle);
        fragments.add(pointInfoFragment);
        fragments.add(taskDetailFragment);
        TabPagerAdapter pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        mBinding.viewPager.setAdapter(pagerAdapter);
    }

    private void getData() {
        getViewModel(PatrolDetailViewModel.class)
                .getData(this, taskId)
                .observe(this, this::onDetailLoaded);
    }

    private void onDetailLoaded(PartrolDetailEntity detail) {
        if ("0".equals(detail.getReturncode())) {
            // The pager is built only after a successful load, so the tabs stay empty when the
            // request fails.
            detailEntity = detail;
            setupViewPager();
            // Example: opened with isApprove true and approval_state "0", the bar shows; with
            // state "1" or isApprove false it is hidden.
            if (isApprove && "0".equals(detailEntity.getData().getApproval_state())) {
                mBinding.rlBottom.setVisibility(View.VISIBLE);
            } else {
                mBinding.rlBottom.setVisibility(View.GONE);
            }
        } else {
            ToastUtils2.showFail(this, detail.getReturnmsg());
        }
    }

    private void onApproveClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("taskPoolId", taskId);
        startActivity(LeakApprovalActivity.class, bundle);
    }

    private class TabPagerAdapter extends FragmentStatePagerAdapter {
        public TabPagerAdapter(FragmentManager fm) {
            // 1 is BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the visible page's fragment is
            // resumed.
            super(fm, 1);
        }

        @Override
        public int getCount() {
            return tabTitles.size();
        }

        @Override
        public Fragment getItem(int position) {
            // The index matches tabTitles: 0 is point info and 1 is task detail.
            return (Fragment) fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return (CharSequence) tabTitles.get(position);
        }
    }

}
