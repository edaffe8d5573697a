/*
 * Hosts a tabbed ViewPager of DeviceManagerFragment pages, one per entry in the
 * device_manager_list string array, with the header's tab selector bound to the pager. Each page
 * change is pushed into DeviceManagerViewModel as a dismiss signal followed by the new position.
 * mDeviceFilterDataStores is passed to every fragment the adapter creates. Back press first
 * removes a fragment tagged "close" if one exists.
 */
package com.uf.device.ui.list;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.uf.commonlibrary.BaseActivity;
import com.uf.device.R;
import com.uf.device.ui.list.filter.DeviceFilterDataStore;
import com.uf.device.viewmodel.DeviceManagerViewModel;

import app.common.PermissionCodes;

import app.ui.binding.ListTopBarTabBinding;

import java.util.ArrayList;
import java.util.List;

import app.device.databinding.DeviceManagerListBinding;

@Route(path = "/device/DeviceManagerActivity")
public class DeviceManagerActivity extends BaseActivity<DeviceManagerListBinding> {


    private ListTopBarTabBinding headerBinding;
    private String[] titles;
    private DeviceManagerViewModel viewModel;
    /**
     * Passed to each fragment created in getItem.
     */
    public List<DeviceFilterDataStore> mDeviceFilterDataStores = new ArrayList<>();

    private void onBackClicked(View v) {
        finish();
    }

    @Override
    public void initData() {
        viewModel = getViewModel(this, DeviceManagerViewModel.class);
    }

    @Override
    public void initListener() {
        // The add button shows only when the user holds permission code "520506".
        if (PermissionCodes.hasPermission("520506")) {
            mBinding.tvAdd.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvAdd.setVisibility(View.GONE);
        }
        headerBinding.rlBack.setOnClickListener(view -> onBackClicked(view));

        mBinding.vpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // mDismiss is set before currentPosition, so observers get the dismiss signal
                // before the new page index.
                viewModel.mDismiss.setValue(true);
                viewModel.currentPosition.setValue(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void initView() {
        // The header binding is bound to the root of the main binding, so its views belong to the
        // same inflated layout.
        headerBinding = ListTopBarTabBinding.bind(mBinding.getRoot());
        headerBinding.ivSearch.setVisibility(View.GONE);

        titles = getResources().getStringArray(R.array.device_manager_list);
        DeviceManagerPagerAdapter adapter = new DeviceManagerPagerAdapter(getSupportFragmentManager());
        mBinding.vpContent.setAdapter(adapter);
        headerBinding.tabSelector.setViewPager(mBinding.vpContent);

        // Keeps up to three pages on each side of the current one, so nearby tabs are not rebuilt
        // when switching.
        mBinding.vpContent.setOffscreenPageLimit(3);
    }

    @Override
    public void onBackPressed() {
        // An open "close" fragment takes back presses first; the activity finishes only when there
        // is none.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("close");
        if (null != fragment) {
            getSupportFragmentManager().beginTransaction().remove(fragment).commit();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public DeviceManagerListBinding getViewBinding() {
        return DeviceManagerListBinding.inflate(getLayoutInflater());
    }

    private class DeviceManagerPagerAdapter extends FragmentStatePagerAdapter {

        DeviceManagerPagerAdapter(FragmentManager fm) {
            // Behavior flag 1 is FragmentStatePagerAdapter's resume-only-current mode, so only the
            // visible page reaches the resumed state.
            super(fm, 1);
        }

        @Override
        public int getCount() {
            // The page count follows titles, which initView loads before it sets this adapter on
            // the pager.
            return titles.length;
        }

        @Override
        public Fragment getItem(int position) {
            return DeviceManagerFragment.newInstance(position, mDeviceFilterDataStores);
        }


        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

    }

}
