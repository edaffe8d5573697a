/*
 * Statistics screen with a pager: position 0 is the overview page, 1 is per-room statistics and 2
 * is supplier statistics. The pager is set up only after the storeroom list arrives from
 * PartsManagerListViewViewModel, because the tab fragments are built from the room filter lists
 * filled in that callback. The page count and titles come from a string array resource.
 */
package com.uf.partsmodule.ui.statistics;

import parts.binding.StatisticBinding;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.bean.ItemFilter;
import com.uf.partsmodule.R;
import com.uf.partsmodule.entity.Rooms;
import com.uf.partsmodule.viewmodel.PartsManagerListViewViewModel;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/parts/PartsStatisticActivity")
public class PartsStatisticActivity extends BaseActivity<StatisticBinding> {

    /**
     * Its length sets the page count; positions that getItem does not name fall through to the
     * overview page.
     */
    private String[] titles;

    /**
     * Three lists with the same entries, so each page gets its own list object.
     */
    List trendRoomFilters = new ArrayList();
    List crkRoomFilters = new ArrayList();
    List roomStatisticFilters = new ArrayList();

    private class TabPagerAdapter extends FragmentPagerAdapter {

        TabPagerAdapter(FragmentManager fm) {
            // behavior 1: only the current page is resumed
            super(fm, 1);
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment;
            // Any position other than 1 or 2 builds the overview page.
            switch (position){
                case 2:
                    fragment = SupplierStatisticFragment.newInstance();
                    break;
                case 1:
                    fragment = RoomStatisticFragment.newInstance(roomStatisticFilters);
                    break;
                case 0:
                default:
                    fragment = PartsPreviewFragment.newInstance(trendRoomFilters, crkRoomFilters);
                    break;
            }
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @Override
        public int getCount() {
            return titles.length;
        }
    }

    @Override
    public StatisticBinding getViewBinding() {
        return StatisticBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initView() {
        mBinding.titleBar.tvTitle.setText(R.string.parts_statistics);
        titles = getResources().getStringArray(R.array.parts_statistic_title);
    }

    @Override
    public void initData() {
        loadRooms();
    }

    private void loadRooms() {
        PartsManagerListViewViewModel model = getViewModel(PartsManagerListViewViewModel.class);
        model.getRoomsData().observe(this, new Observer<Rooms>() {
            @Override
            public void onChanged(Rooms rooms) {
                // Puts an all-storerooms entry with id "0" first in each list. For example, two
                // rooms from the server give three entries per list.
                trendRoomFilters.add(new ItemFilter("所有库房", "0"));
                crkRoomFilters.add(new ItemFilter("所有库房", "0"));
                roomStatisticFilters.add(new ItemFilter("所有库房", "0"));
                for (Rooms.DataEntity room : rooms.getData()) {
                    trendRoomFilters.add(new ItemFilter(room.getName(), room.getId()));
                    crkRoomFilters.add(new ItemFilter(room.getName(), room.getId()));
                    roomStatisticFilters.add(new ItemFilter(room.getName(), room.getId()));
                }
                // Built inside the callback, so no page exists until the rooms have loaded.
                TabPagerAdapter pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
                // A limit of 3 keeps every page alive when the user swipes between tabs.
                mBinding.vpContent.setOffscreenPageLimit(3);
                mBinding.vpContent.setAdapter(pagerAdapter);
                // Bound after the adapter is set, so the tab selector can read the page titles.
                mBinding.tabSelector.setViewPager(mBinding.vpContent);
            }
        });
        // Starts the request after the observer is registered, so the response reaches the
        // callback above.
        model.getRooms("1");
    }


}
