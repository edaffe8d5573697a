/*
 * Shows the signed-in user's pass codes in tabs. loadData observes PassCodeViewModel's pass data
 * and then requests it. When the return code is "0", it fills two parallel lists, one of titles
 * and one of fragments, depending on whether there is a long-term QR code and any visitor entries.
 * It then sets a pager adapter backed by those lists and binds the tab bar to the pager; any other
 * code shows the server message.
 */
package com.uf.gothrough.ui;

import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.R;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.gothrough.entity.MyPassNewEntity;
import com.uf.gothrough.viewmodule.PassCodeViewModel;

import app.databinding.PassCodeBinding;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/gothrough/PassCodeActivity")
public class PassCodeActivity extends BaseActivity<PassCodeBinding> {
    /**
     * Kept so that both fragment factories receive the same response object.
     */
    private MyPassNewEntity passData;
    /**
     * The two lists are parallel: title i labels fragment i, and getCount takes its size from the
     * titles list.
     */
    private List tabTitles = new ArrayList();
    private List tabFragments = new ArrayList();

    @Override
    public void initData() {
        loadData();
    }

    @Override
    public void initView() {
        mBinding.titleBar.tvTitle.setText("通行码");

    }

    @Override
    public PassCodeBinding getViewBinding() {
        return PassCodeBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initListener() {

    }

    //tab切换  区分  长期和临时通行码
    private void setupTabs() {
        // Fixed mode gives each tab an equal share of the width, which suits the one or two tabs
        // built here.
        mBinding.tlTab.setTabMode(TabLayout.MODE_FIXED);

        mBinding.tlTab.setTabTextColors(ContextCompat.getColor(this, R.color.home_item_text1),
                ContextCompat.getColor(this, R.color.tab_color_blue));
        mBinding.tlTab.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.tab_color_blue));
        // The tabs are built from the adapter's page titles, so this must run after setAdapter in
        // loadData.
        mBinding.tlTab.setupWithViewPager(mBinding.viewPager);
    }

    private void loadData() {
        PassCodeViewModel viewModel = getViewModel(PassCodeViewModel.class);
        viewModel.getMyPassData().observe(this, myPassEntity -> {
            if ("0".equals(myPassEntity.getReturncode())) {
                passData = myPassEntity;


                // Exactly one of the three branches below can match. With both a QR code and
                // visitors, you get the long-term tab at index 0 and the temporary tab at index 1.
                // With only a QR code, or only visitors, you get a single tab. If there is
                // neither, no adapter is set.
                if (!TextUtils.isEmpty(passData.getData().getQrcode()) && passData.getData().getVisitor_lists().size() > 0) {//通行码和  临时码都有
                    mBinding.viewPager.setOffscreenPageLimit(1);
                    tabTitles.add("长期通行码");
                    tabTitles.add("临时通行码");
                    tabFragments.add(PassCodeLFragment.newInstance(passData));
                    tabFragments.add(PassCodeRFragment.newInstance(passData));
                    final PassCodePagerAdapter adapter = new PassCodePagerAdapter(getSupportFragmentManager());
                    mBinding.viewPager.setAdapter(adapter);
                }

                if (!TextUtils.isEmpty(passData.getData().getQrcode()) && passData.getData().getVisitor_lists().size() < 1) {//只有通行码
                    mBinding.viewPager.setOffscreenPageLimit(1);
                    tabTitles.add("长期通行码");
                    tabFragments.add(PassCodeLFragment.newInstance(passData));
                    final PassCodePagerAdapter adapter = new PassCodePagerAdapter(getSupportFragmentManager());
                    mBinding.viewPager.setAdapter(adapter);
                }

                if (TextUtils.isEmpty(passData.getData().getQrcode()) && passData.getData().getVisitor_lists().size() >= 1) {//访客列表只有临时码
                    mBinding.viewPager.setOffscreenPageLimit(1);
                    tabTitles.add("临时通行码");
                    tabFragments.add(PassCodeRFragment.newInstance(passData));
                    final PassCodePagerAdapter adapter = new PassCodePagerAdapter(getSupportFragmentManager());
                    mBinding.viewPager.setAdapter(adapter);
                }

                setupTabs();

            } else {
                ToastUtils2.show(PassCodeActivity.this, myPassEntity.getReturnmsg());

            }
        });
        // The observer is registered before the request, so the response reaches the callback
        // above.
        viewModel.loadMyPassData(getBaseLoadService());

    }

    private class PassCodePagerAdapter extends FragmentPagerAdapter {

        public PassCodePagerAdapter(FragmentManager fm) {
            // Only the visible page's fragment is resumed; the other page is held at started.
            super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Fragment getItem(int position) {
            return (Fragment) tabFragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return (CharSequence) tabTitles.get(position);
        }

        @Override
        public int getCount() {
            // Counts from tabTitles, which must therefore stay the same length as tabFragments.
            return tabTitles.size();
        }
    }
}
