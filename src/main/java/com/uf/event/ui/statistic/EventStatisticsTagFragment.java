/*
 * Shows tag exception statistics: the total count and rate come from the shared
 * EventStatisticViewModel, and two detail lists feed a two-page ViewPager with a tab strip.
 * lazyInit resets both item lists and subscribes to a fresh tag-data request. When the response
 * arrives, showTagData fills the header, copies at most ten entries of each list, and then builds
 * the pager and the tabs, in that order. A date change from the base class reruns lazyInit and,
 * once the pager exists, rebuilds it from the item lists as they stand at that moment.
 */
package com.uf.event.ui.statistic;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.blankj.utilcode.util.ObjectUtils;
import com.google.android.material.tabs.TabLayout;
import com.uf.commonlibrary.bean.StatisticDate;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.event.R;
import com.uf.event.entity.EventStatisticAbnormalEntity;

import java.util.ArrayList;
import java.util.List;

import app.util.StatisticUtils;

import event.binding.StatisticsAbnormalBinding;

public class EventStatisticsTagFragment extends StatisticBaseFragment {

    private EventStatisticAbnormalEntity.DataDTO.TotalDTO totalDto;
    /**
     * Raw list of up to ten lose-list entries for the first page; lazyInit replaces it with an
     * empty list, and showTagData only appends to it.
     */
    private ArrayList loseItems;
    /**
     * Raw list of up to ten scanning-list entries for the second page, reset and filled the same
     * way as loseItems.
     */
    private ArrayList scanningItems;
    private List<String> tagTitles;
    /**
     * Initialised at declaration, so it is never null; tagTitles stays null until the first
     * setupViewPager, which makes tagTitles the effective guard in dateChangeRefresh.
     */
    private List<Fragment> tagFragments = new ArrayList<>();
    private TagPagerAdapter pagerAdapter;

    public static EventStatisticsTagFragment newInstance() {

        Bundle args = new Bundle();

        EventStatisticsTagFragment fragment = new EventStatisticsTagFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Titles and fragments are added in the same order, so index 0 is the tag-miss page built with
     * type 1 and index 1 is the scan-fail page built with type 2.
     */
    private void setupViewPager() {
        tagTitles = new ArrayList<>();
        tagTitles.add(getString(R.string.tag_miss));
        tagTitles.add(getString(R.string.scan_fail));

        tagFragments = new ArrayList<>();
        tagFragments.add(EventStatisticsChildFragment.newInstance(loseItems,totalDto,1));
        tagFragments.add(EventStatisticsChildFragment.newInstance(scanningItems,totalDto,2));

        ((StatisticsAbnormalBinding) mBinding).vpContent.setOffscreenPageLimit(2);
        // The offscreen limit of 2 with only two pages keeps both pages alive; a new adapter on
        // every call makes a rebuild replace the old pages rather than add to them.
        pagerAdapter = new TagPagerAdapter(getChildFragmentManager());
        ((StatisticsAbnormalBinding) mBinding).vpContent.setAdapter(pagerAdapter);
    }


    /**
     * Serves pages straight from tagTitles and tagFragments, so those two lists must keep equal
     * length and matching order.
     */
    class TagPagerAdapter extends FragmentStatePagerAdapter {


        public TagPagerAdapter(@NonNull FragmentManager fm) {
            // Behavior 1 is BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the visible page
            // reaches the resumed state.
            super(fm, 1);
        }

        @Override
        public int getCount() {
            return tagTitles.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {

            return tagFragments.get(position);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return tagTitles.get(position);
        }
    }

    /**
     * Must run after setupViewPager, because setupWithViewPager creates one tab per page title
     * from the adapter that is already set; fixed mode spreads the two tabs evenly.
     */
    private void setupTabLayout() {

        ((StatisticsAbnormalBinding) mBinding).tlTab.setTabMode(TabLayout.MODE_FIXED);
        ((StatisticsAbnormalBinding) mBinding).tlTab.setTabTextColors(ContextCompat.getColor(getActivityContext(), R.color.home_item_text1),
                ContextCompat.getColor(getActivityContext(), R.color.tab_color_blue)
        );
        ((StatisticsAbnormalBinding) mBinding).tlTab.setSelectedTabIndicatorColor(ContextCompat.getColor(getActivityContext(), R.color.tab_color_blue));
        ((StatisticsAbnormalBinding) mBinding).tlTab.setupWithViewPager(((StatisticsAbnormalBinding) mBinding).vpContent);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void dateChangeRefresh(StatisticDate date) {
        super.dateChangeRefresh(date);
        // tagTitles is null until data has loaded once, so a date change before the first response
        // skips the rebuild. By this point super has already rerun lazyInit if lazyLoaded, so the
        // pager shows the freshly emptied lists until showTagData builds it again.
        if(tagTitles!=null && tagFragments!=null) {
            tagTitles.clear();
            tagFragments.clear();
            setupViewPager();
        }
    }

    @Override
    protected void lazyInit() {
        super.lazyInit();
        // Fresh lists keep entries from an earlier response out of the next one, since showTagData
        // only appends.
        loseItems = new ArrayList();
        scanningItems = new ArrayList();
        observeTagData();
    }

    private void observeTagData() {

        // Each call returns a new LiveData backed by its own request, observed with this fragment
        // as lifecycle owner, so delivery stops when the fragment is destroyed.
        viewModel.getTagData(loadService).observe(this, entity -> {
            showTagData(entity);
        });

    }

    private void showTagData(EventStatisticAbnormalEntity entity) {
        // Only return code "0" counts as success; any other code shows the server message in a
        // toast and leaves the header and pager untouched.
        if ("0".equals(entity.getReturncode())) {

            ((StatisticsAbnormalBinding) mBinding).rlTotalNum.setVisibility(View.VISIBLE);
            ((StatisticsAbnormalBinding) mBinding).tvNum.setText(entity.getData().getTotal().getScanning_lose());

            //后台接口返回的是String类，非float类，要做类型转换
            float percentage = Float.parseFloat(StatisticUtils.getIntDecimal100(entity.getData().getTotal().getScanning_lose_rate()));
            ((StatisticsAbnormalBinding) mBinding).circlePercent.setPercentage(percentage);

            // Keeps at most the first ten entries: a list of 25 adds indexes 0 to 9, and a list of
            // 7 adds all 7. A list of exactly 10 takes the loop branch with the same result, and a
            // null or empty list adds nothing.
            if(ObjectUtils.isNotEmpty(entity.getData().getLose_lists())){
                if(entity.getData().getLose_lists().size()<10){
                    loseItems.addAll(entity.getData().getLose_lists());
                }else {
                    for(int i=0;i<10;i++){
                        loseItems.add(entity.getData().getLose_lists().get(i));
                    }
                }
            }

            // Applies the same ten-entry cap to the scan-fail list.
            if(ObjectUtils.isNotEmpty(entity.getData().getScanning_lists())){
                if(entity.getData().getScanning_lists().size()<10){
                    scanningItems.addAll(entity.getData().getScanning_lists());
                }else {
                    for(int i=0;i<10;i++){
                        scanningItems.add(entity.getData().getScanning_lists().get(i));
                    }
                }
            }

            // The pager is built only after both lists are filled, because the child fragments are
            // created from them.
            setupViewPager();
            setupTabLayout();

        } else {
            ToastUtils2.show(getActivity(), entity.getReturnmsg());
        }
    }

    @Override
    public void initData() {

    }

    /**
     * The initial time text uses date type 2 and the current month pattern, the same defaults
     * EventStatisticViewModel starts with.
     */
    @Override
    public void initView() {
        ((StatisticsAbnormalBinding) mBinding).tvTime.setText(StatisticUtils.getStatisticCycle(getActivity(), 2, StatisticUtils.getDatePatternMonth(), ""));
    }

    @Override
    protected void refreshTimeText() {
        // Later updates read the type, date and week text held in the view model through
        // getStatisticCycleText.
        super.refreshTimeText();
        ((StatisticsAbnormalBinding) mBinding).tvTime.setText(getStatisticCycleText());
    }

    @Override
    protected StatisticsAbnormalBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return StatisticsAbnormalBinding.inflate(inflater, container, false);
    }
}
