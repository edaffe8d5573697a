/*
 * Shows two tabs for one part, identified by the "partsId" intent extra: the part's detail
 * fragment and its inventory change fragment. The fragments are built in initView and paged
 * through a ViewPager; the tab titles come from a string array, and the tab selector is bound to
 * the pager.
 */
package com.uf.partsmodule.ui.list;

import parts.binding.PartsDetailBinding2;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.uf.commonlibrary.BaseActivity;
import com.uf.partsmodule.R;

import java.util.ArrayList;
import java.util.List;

public class PartsDetailActivity extends BaseActivity<PartsDetailBinding2> {

    private List fragments = new ArrayList<Fragment>();
    private String[] titles;

    private void bindListeners() {
        mBinding.rlBack.setOnClickListener(v -> onBackClick(v));
    }

    private void onBackClick(View ignored) {
        finish();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        bindListeners();
    }

    @Override
    public void initView() {
        String partsId = getIntent().getStringExtra("partsId");
        titles = getResources().getStringArray(R.array.parts_detail_title);
        fragments.add(PartsDetailFragment.newInstance(0,partsId));
        fragments.add(InventoryChangeFragment.newInstance(partsId));
        PartsDetailPagerAdapter instantiationAdapter = new PartsDetailPagerAdapter(getSupportFragmentManager());
        mBinding.vpContent.setAdapter(instantiationAdapter);
        mBinding.tabSelector.setViewPager(mBinding.vpContent);
    }

    @Override
    public PartsDetailBinding2 getViewBinding() {
        return PartsDetailBinding2.inflate(getLayoutInflater());
    }

    /**
     * Behavior 1 resumes only the visible fragment. The page count comes from the titles array, so
     * the array must not have more entries than the two fragments, or getItem fails.
     */
    private class PartsDetailPagerAdapter extends FragmentPagerAdapter {
        PartsDetailPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager, 1);
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public Fragment getItem(int position) {
            return (Fragment) fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }



}
