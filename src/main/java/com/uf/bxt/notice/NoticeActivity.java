/*
 * Builds a tabbed message screen. initView fills the parallel titles and fragments lists, always
 * with the notice tab and with a private-message tab only when permission code "150" is held. It
 * then binds the lists to the ViewPager through TabPagerAdapter and links the tab selector.
 * initListener toggles the title red dot from a list posted on the event bus. It also opens the
 * contact screen from the contact icon, which initView shows only with the address-book
 * permission.
 */
package com.uf.bxt.notice;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.SPUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belletor.pttlib.R;
import com.uf.bxt.contacts.NewContactActivity;
import com.uf.bxt.notice.entity.ChatUserEntity;
import com.uf.commonlibrary.BaseActivity;

import app.common.PermissionCodes;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding2.MainTabBinding;

/**
 * 消息列表
 */
public class NoticeActivity extends BaseActivity<MainTabBinding> {
    /**
     * Parallel to titles: index i of each list is the same tab, and the adapter counts by titles,
     * so both must always be added to together.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();


    @Override
    public void initData() {


    }

    @Override
    public void initListener() {
        LiveEventBus.get().with("title_red_point_refresh", List.class).observe(this, new Observer<List>() {
            @Override
            public void onChanged(List list) {
                // Elements are cast to ChatUserEntity.DataEntity, so any other element type posted
                // on this event throws ClassCastException; the dot shows if at least one entry has
                // is_read equal to 2.
                List<Integer> list1 = new ArrayList();
                for (int i = 0; i < list.size(); i++) {
                    if (((ChatUserEntity.DataEntity) list.get(i)).getIs_read() == 2) {
                        list1.add(i);
                    }
                }
                if (list1.size() > 0) {
                    mBinding.ivRedPoint.setVisibility(View.VISIBLE);
                } else {
                    mBinding.ivRedPoint.setVisibility(View.GONE);
                }
            }
        });
        mBinding.ivContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(NewContactActivity.class);
            }
        });
    }

    @Override
    public void initView() {
        titles.add(getString(R.string.str_text_tip_message));
        NoticeFragment tipFragment = NoticeFragment.newInstance(new Bundle());
        fragments.add(tipFragment);
        if (PermissionCodes.hasPermission("150")) {
            titles.add(getString(R.string.str_im_chat));
            PrivateMessageFragment msgFragment = PrivateMessageFragment.newInstance(new Bundle());
            fragments.add(msgFragment);
        } else {
            // With only the notice tab present, the indicator is painted white.
            mBinding.tabSelector.setIndicatorColor(ContextCompat.getColor(this, R.color.white));
        }

        String shopPermission = SPUtils.getInstance("clean_info").getString("shop_permission");
        // The shop permission string is read from the clean_info preferences and checked for the
        // address-book code.
        if (PermissionCodes.getInstance().isHave(shopPermission, PermissionCodes.ADDRESS_BOOK)) {
            mBinding.ivContact.setVisibility(View.VISIBLE);
        }

        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
        mBinding.vpContent.setAdapter(adapter);
        mBinding.tabSelector.setViewPager(mBinding.vpContent);
    }

    @Override
    public MainTabBinding getViewBinding() {
        return MainTabBinding.inflate(getLayoutInflater());
    }

    /**
     * FragmentStatePagerAdapter may destroy pages and ask for them again; getItem returns the same
     * pre-built instance from fragments each time.
     */
    private class TabPagerAdapter extends FragmentStatePagerAdapter {


        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return titles.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }

}
