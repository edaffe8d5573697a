/*
 * Shows the abnormal-event statistics page: a period label and, once data arrives, a nested pager
 * with two tabs of child lists. lazyInit creates the two list buffers and subscribes to the view
 * model's abnormal data. Each successful response passes the total and at most ten entries per
 * category to handleData, which then builds the pager and tabs. The lists and total are handed by
 * reference to the child fragments, and a date change rebuilds the pager from them if it was built
 * before.
 */
package com.uf.event.ui.statistic;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

//事件统计 - 异常统计
public class EventStatisticsAbnormalFragment extends StatisticBaseFragment<StatisticsAbnormalBinding> {
    private List fragments = new ArrayList();
    private List titles;
    private AbnormalPagerAdapter pagerAdapter;
    private ArrayList patrolAbnormalList;
    private ArrayList tendAbnormalList;

    private EventStatisticAbnormalEntity.DataDTO.TotalDTO total;

    public static EventStatisticsAbnormalFragment newInstance() {
        EventStatisticsAbnormalFragment fragment = new EventStatisticsAbnormalFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // The first period label comes from StatisticUtils with the month pattern; refreshTimeText
        // later replaces it with the base class's cycle text.
        mBinding.tvTime.setText(StatisticUtils.getStatisticCycle(getActivity(), 2, StatisticUtils.getDatePatternMonth(), ""));

    }

    @Override
    protected void refreshTimeText() {
        super.refreshTimeText();
        mBinding.tvTime.setText(getStatisticCycleText());
    }

    @Override
    public void initListener() {


    }

    @Override
    protected StatisticsAbnormalBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return StatisticsAbnormalBinding.inflate(inflater, container, false);
    }

    @Override
    protected void lazyInit() {
        // The buffers are created before observeData subscribes, because handleData appends to
        // them.
        super.lazyInit();
        tendAbnormalList = new ArrayList<>();
        patrolAbnormalList = new ArrayList<>();
        observeData();
    }

    private void setupViewPager() {
        titles = new ArrayList();
        titles.add(getString(R.string.event_wb_abnormal));
        titles.add(getString(R.string.event_patrol_abnormal));

        fragments = new ArrayList();
        // Index 0 pairs the first title with the tend list and type 1, and index 1 pairs the
        // second title with the patrol list and type 2, so titles and fragments must stay in step.
        fragments.add(EventStatisticsChildFragment.newInstance(tendAbnormalList,total, 1));
        fragments.add(EventStatisticsChildFragment.newInstance(patrolAbnormalList, total,2));

        mBinding.vpContent.setOffscreenPageLimit(2);
        // The child fragment manager is used because these pages live inside this fragment.
        pagerAdapter = new AbnormalPagerAdapter(getChildFragmentManager());
        //绑定ViewPager
        mBinding.vpContent.setAdapter(pagerAdapter);

    }

    class AbnormalPagerAdapter extends FragmentStatePagerAdapter {
        public AbnormalPagerAdapter(FragmentManager fm) {
            super(fm, 1);

        }

        @Override
        public CharSequence getPageTitle(int position) {
            return (CharSequence) titles.get(position);
        }

        @Override
        public int getCount() {
            return titles.size();
        }

        @Override
        public Fragment getItem(int position) {
            return (Fragment) fragments.get(position);
        }
    }

    private void setupTabLayout() {
        mBinding.tlTab.setTabMode(TabLayout.MODE_FIXED);
        //设置文本颜色: 默认, 选中
        mBinding.tlTab.setTabTextColors(ContextCompat.getColor(getActivityContext(), R.color.home_item_text1), ContextCompat.getColor(getActivityContext(), R.color.tab_color_blue));
        mBinding.tlTab.setSelectedTabIndicatorColor(ContextCompat.getColor(getActivityContext(), R.color.tab_color_blue));
        //绑定ViewPager
        mBinding.tlTab.setupWithViewPager(mBinding.vpContent);
    }

    private void handleData(EventStatisticAbnormalEntity entity) {
        if("0".equals(entity.getReturncode())){
            // On success rlTotalNum is hidden and total is stored for the child fragments built
            // below.
            mBinding.rlTotalNum.setVisibility(View.GONE);
            total = entity.getData().getTotal();
            //每类最多取前10条
            if(ObjectUtils.isNotEmpty(entity.getData().getTend_abnormal_lists())){
                // e.g. 15 incoming entries give entries 0 to 9, while 7 give all 7; an empty or
                // null list adds nothing and leaves that tab's buffer as it was.
                if(entity.getData().getTend_abnormal_lists().size()< 10){
                    tendAbnormalList.addAll(entity.getData().getTend_abnormal_lists());
                }else {
                    for(int i=0;i<10;i++){
                        tendAbnormalList.add(entity.getData().getTend_abnormal_lists().get(i));
                    }
                }

            }
            if(ObjectUtils.isNotEmpty(entity.getData().getPatrol_abnormal_lists())){
                if(entity.getData().getPatrol_abnormal_lists().size()< 10){
                    patrolAbnormalList.addAll(entity.getData().getPatrol_abnormal_lists());
                }else {
                    for(int i=0;i<10;i++){
                        patrolAbnormalList.add(entity.getData().getPatrol_abnormal_lists().get(i));
                    }
                }

            }
            // The pager and tabs are built only after the buffers are filled, since the child
            // fragments are created with them.
            setupViewPager();
            setupTabLayout();
        }else {
            // Any other return code only shows the message and builds no pager, so titles stays
            // null.
            ToastUtils2.show(getActivity(),entity.getReturnmsg());
        }
    }
    private void observeData() {
        // The observer is tied to this fragment's lifecycle and passes each emitted entity to
        // handleData.
        viewModel.getAbnormalData(loadService).observe(this, abnormalEntity->{
            handleData(abnormalEntity);
        });
    }
    @Override
    public void dateChangeRefresh(StatisticDate statisticDate) {
        super.dateChangeRefresh(statisticDate);
        // titles is null until a first successful response has built the pager, so a date change
        // before that does nothing here. Clearing both lists and rebuilding creates new child
        // fragments and a new adapter over the same buffers and total.
        if (titles != null && fragments != null) {
            titles.clear();
            fragments.clear();
            setupViewPager();
        }
    }
}
