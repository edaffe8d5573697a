/*
 * Hosts two list fragments in one container and switches between them by hiding one and showing
 * the other, so each keeps its state after it is first shown. Fragments are created on first use,
 * tagged tile and level, and looked up by those tags while the fields are empty. The first tab is
 * shown when the view is set up.
 */
package com.uf.shopmanager.ui.list;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.uf.commonlibrary.BaseActivity;
import com.uf.shopmanager.R;

import app.layout.binding.PreOpenShopListBinding;

@Route(path = "/shopmanager/PreOpenShopListActivity")
public class PreOpenShopListActivity extends BaseActivity<PreOpenShopListBinding> {
    /**
     * Null until that tab is first shown or found in the fragment manager.
     */
    Fragment tileFragment;
    Fragment levelFragment;

    private void hideFragments(FragmentTransaction transaction) {
        if (tileFragment != null) transaction.hide(tileFragment);
        if (levelFragment != null) transaction.hide(levelFragment);
    }
    private void setupTabClicks() {
        mBinding.tab1.setOnClickListener(this::onTab1Click);
        mBinding.tab2.setOnClickListener(this::onTab2Click);

    }
    private void onTab1Click(View v) { switchTab(0); }

    private void onTab2Click(View v) { switchTab(1); }

    private void switchTab(int index) {
        // Recovers fragments the fragment manager already holds, for example after the activity is
        // recreated, so the tab is shown instead of a second copy being added.
        if (tileFragment == null) tileFragment = getSupportFragmentManager().findFragmentByTag("tile");
        if (levelFragment == null) levelFragment = getSupportFragmentManager().findFragmentByTag("level");
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Every known fragment is hidden first, then only the chosen one is shown or added.
        // Indexes other than 0 and 1 leave all of them hidden.
        hideFragments(transaction);

        switch (index) {
            case 0:
                showTileTab(transaction);
                break;
            case 1:
                showLevelTab(transaction);
                break;
        }
        transaction.commit();
    }

    private void showLevelTab(FragmentTransaction transaction) {
        // Created and added with its tag on first use only. Later calls just show the existing
        // instance.
        if (levelFragment == null) {
            levelFragment = PreOpenLevelListFragment.newInstance();
            transaction.add(R.id.fragment_container, levelFragment, "level");
        } else {
            transaction.show(levelFragment);
        }
    }

    private void showTileTab(FragmentTransaction transaction) {
        if (tileFragment == null) {
            tileFragment = PreOpenTileListFragment.newInstance();
            transaction.add(R.id.fragment_container, tileFragment, "tile");
        } else {
            transaction.show(tileFragment);
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
        setupTabClicks();
    }

    @Override
    public void initView() {
        mBinding.tvTitle.setText(R.string.shopmanager_pre_open_list);
        switchTab(0);
    }

    @Override
    public PreOpenShopListBinding getViewBinding() {
        return PreOpenShopListBinding.inflate(getLayoutInflater());
    }
}
