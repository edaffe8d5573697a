/*
 * Shows the people that were already picked, split into tabs by type. initView reads the
 * "mFromWhere" and "selectedList" extras and writes a count for each type into the tab titles. It
 * then builds the pager and sizes the blue indicator line. setupViewPager has to run before
 * updateIndicatorWidth because it sets tabCount, and the width is divided by tabCount.
 * TabPageChangeListener moves the indicator through its left margin while the user swipes, and
 * TabClickListener jumps the pager to a fixed index. Cancel posts "clear_selected" on LiveEventBus
 * before closing, while confirm and close only finish.
 */
package com.uf.commonlibrary.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.ui.adapter.FragmentListPagerAdapter;
import com.uf.commonlibrary.ui.entity.ChooseRepairerEntity;

import app.ui.binding.SelectedPeopleBinding;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SelectedPeopleActivity extends BaseActivity<SelectedPeopleBinding> {
    /**
     * Raw list whose items are cast to ChooseRepairerEntity.DataEntity; it is passed as it is to
     * every tab fragment.
     */
    List selectedList;//接收选中的人的List
    SelectedEmployeeFragment employeeFragment;
    SelectedHouseFragment houseFragment;//选择的住宅的Fragment
    SelectedOuterFragment outerFragment;//选择的客户的Fragment
    SelectedSupplierFragment supplierFragment;//选择的供应商的Fragment
    /**
     * Stays 1 until setupViewPager sets it to 3 or 4; both the indicator width and the scroll
     * offsets divide by it.
     */
    private int tabCount = 1;
    /**
     * "OpenNoticeActivity1" and "OpenNoticeActivity2" are the values that add the house tab and
     * switch the scroll math to four tabs.
     */
    private String fromWhere = "";//表示从哪里过来的，来源不同，选人界面的页卡会有所不同
    /**
     * Set only in onPageSelected, so onPageScrolled pairs this last reported page with the
     * scroll's left page index to tell the swipe direction.
     */
    private int currentPage;//当前viewPager显示的页卡位置
    private int screenWidth;//屏幕总宽

    @Override
    public void initView() {
        fromWhere = getIntent().getStringExtra("mFromWhere");
        selectedList = (List) getIntent().getSerializableExtra("selectedList");
        if (ObjectUtils.isNotEmpty(selectedList)) {
            // Counts by use_type: "1" employee, "3" customer, "7" supplier, "8" house. For types
            // 1, 1 and 7 the titles become 员工2, 客户0, 供应商人员1 and 住宅0; with an empty or missing list
            // the titles keep their layout text.
            int tvNum = 0, tvYwNum = 0, tvWyNum = 0, tvZfNum = 0;
            for (int i = 0; i < selectedList.size(); i++) {
                if ("1".equals(((ChooseRepairerEntity.DataEntity) selectedList.get(i)).getUse_type())) {
                    tvNum += 1;
                }
                if ("3".equals(((ChooseRepairerEntity.DataEntity) selectedList.get(i)).getUse_type())) {
                    tvYwNum += 1;
                }
                if ("7".equals(((ChooseRepairerEntity.DataEntity) selectedList.get(i)).getUse_type())) {
                    tvWyNum += 1;
                }
                if ("8".equals(((ChooseRepairerEntity.DataEntity) selectedList.get(i)).getUse_type())) {
                    tvZfNum += 1;
                }
            }
            mBinding.tvEmployee.setText("员工" + tvNum);
            mBinding.tvOuter.setText("客户" + tvYwNum);
            mBinding.tvSupplier.setText("供应商人员" + tvWyNum);
            mBinding.tvHouse.setText("住宅" + tvZfNum);
        }
        // Order matters because updateIndicatorWidth divides by tabCount, which is 3 or 4 only
        // after setupViewPager; in the other order the line would span the whole screen (1080 /
        // 1).
        setupViewPager();
        updateIndicatorWidth();
    }

    /**
     * 设置蓝色滚动条的宽度
     */
    private void updateIndicatorWidth() {
        //获取分辨率宽度
        //指示器的宽度设置为屏幕宽度除以页卡数
        screenWidth = ScreenUtils.getScreenWidth();
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mBinding.blueLine.getLayoutParams();
        // Example: a 1080 px screen gives a 360 px line with three tabs and a 270 px line with
        // four.
        layoutParams.width = screenWidth / tabCount;
        mBinding.blueLine.setLayoutParams(layoutParams);
    }

    /**
     * viewPager选择项改变监听
     */
    public class TabPageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageSelected(int position) {
            currentPage = position;
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int
                positionOffsetPixels) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mBinding.blueLine.getLayoutParams();
            // Non-notice sources have three tabs, so only moves between pages 0, 1 and 2 are
            // handled here.
            if (!fromWhere.equals("OpenNoticeActivity1") && !fromWhere.equals("OpenNoticeActivity2")) {
                if (currentPage == 0 && position == 0) {//页卡1 -> 页卡2 偏移量
                    // The margin is the start of the current tab plus the swiped fraction of one
                    // tab width: from page 0 at offset 0.5 with 360 px tabs, 0 + 0.5 × 360 = 180.
                    layoutParams.leftMargin = (int) (currentPage * (screenWidth / tabCount) + positionOffset * (screenWidth * 1.0 / tabCount));
                } else if (currentPage == 1 && position == 0) {//页卡2 -> 页卡1 偏移量
                    // When swiping back, position is the page on the left, so the margin is the
                    // current tab start minus the part still to go: current page 1, offset 0.25
                    // and 360 px tabs give 360 − 0.75 × 360 = 90.
                    layoutParams.leftMargin = (int) (currentPage * (screenWidth / tabCount) - (1 - positionOffset) * (screenWidth * 1.0 / tabCount));
                } else if (currentPage == 1 && position == 1) {// 页卡2 -> 页卡3 偏移量
                    layoutParams.leftMargin = (int) (currentPage * (screenWidth / 3) + positionOffset * (screenWidth * 1.0 / 3));
                } else if (currentPage == 2 && position == 1) {// 页卡3 -> 页卡2 偏移量
                    layoutParams.leftMargin = (int) (currentPage * (screenWidth / 3) - (1 - positionOffset) * (screenWidth * 1.0 / 3));
                }
            } else {
                // The four-tab layout adds the page 2 ⇄ 3 pair; any other pair of currentPage and
                // position leaves the margin unchanged.
                if (currentPage == 0 && position == 0) {//页卡1 -> 页卡2 偏移量
                    layoutParams.leftMargin = (int) (currentPage * (screenWidth / tabCount) + positionOffset * (screenWidth * 1.0 / tabCount));
                } else if (currentPage == 1 && position == 0) {//页卡2 -> 页卡1 偏移量
                    layoutParams.leftMargin = (int) (currentPage * (screenWidth / tabCount) - (1 - positionOffset) * (screenWidth * 1.0 / tabCount));
                } else if (currentPage == 1 && position == 1) {// 页卡2 -> 页卡3 偏移量
                    layoutParams.leftMargin = (int) (currentPage * (screenWidth / tabCount) + positionOffset * (screenWidth * 1.0 / tabCount));
                } else if (currentPage == 2 && position == 1) {// 页卡3 -> 页卡2 偏移量
                    layoutParams.leftMargin = (int) (currentPage * (screenWidth / tabCount) - (1 - positionOffset) * (screenWidth * 1.0 / tabCount));
                } else if (currentPage == 2 && position == 2) {// 页卡3 -> 页卡4 偏移量
                    layoutParams.leftMargin = (int) (currentPage * (screenWidth / tabCount) + positionOffset * (screenWidth * 1.0 / tabCount));
                } else if (currentPage == 3 && position == 2) {// 页卡4 -> 页卡3 偏移量
                    layoutParams.leftMargin = (int) (currentPage * (screenWidth / tabCount) - (1 - positionOffset) * (screenWidth * 1.0 / tabCount));
                }
            }
            // The params have to be set back on the view for the new margin to apply.
            mBinding.blueLine.setLayoutParams(layoutParams);

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

    /**
     * 点击页卡标题切换ViewPager
     */
    public class TabClickListener implements View.OnClickListener {
        private int position;

        public TabClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            mBinding.viewPager.setCurrentItem(position);
        }
    }

    private void setupViewPager() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        // Keeps one page on each side of the current one alive.
        mBinding.viewPager.setOffscreenPageLimit(1);//缓存数量
        Bundle bundle = new Bundle();
        bundle.putString("mFromWhere", fromWhere);
        // Every fragment gets this same Bundle with the full selected list and the source, not a
        // subset for its own tab.
        bundle.putSerializable("choosePeopleList", (Serializable) selectedList);
        employeeFragment = SelectedEmployeeFragment.newInstance(this, bundle);//员工
        fragments.add(employeeFragment);
        // Pages are added in the order employee 0, customer 1, supplier 2, house 3, which is the
        // order the tab indices in initListener use.
        if (fromWhere.equals("OpenNoticeActivity1") || fromWhere.equals("OpenNoticeActivity2")) {
            //公告人员选择：员工，客户，供应商人员，住宅
            tabCount = 4;
            // The house title is made visible only on this path; for other sources it keeps its
            // layout visibility.
            mBinding.tvHouse.setVisibility(View.VISIBLE);
            outerFragment = SelectedOuterFragment.newInstance(this, bundle);//客户
            supplierFragment = SelectedSupplierFragment.newInstance(this, bundle);//供应商人员
            houseFragment = SelectedHouseFragment.newInstance(this, bundle);//住宅
            fragments.add(outerFragment);
            fragments.add(supplierFragment);
            fragments.add(houseFragment);
        } else {
            tabCount = 3;
            outerFragment = SelectedOuterFragment.newInstance(this, bundle);//客户
            supplierFragment = SelectedSupplierFragment.newInstance(this, bundle);//供应商人员
            fragments.add(outerFragment);
            fragments.add(supplierFragment);
        }
        mBinding.viewPager.setAdapter(new FragmentListPagerAdapter(getSupportFragmentManager(), fragments));
        mBinding.viewPager.setCurrentItem(0);//默认选择第一个
        mBinding.viewPager.addOnPageChangeListener(new TabPageChangeListener());//监听页面改变
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        // Each title jumps the pager to a fixed index that matches the order in which
        // setupViewPager added the fragments.
        mBinding.tvEmployee.setOnClickListener(new TabClickListener(0));
        mBinding.tvOuter.setOnClickListener(new TabClickListener(1));
        mBinding.tvSupplier.setOnClickListener(new TabClickListener(2));
        mBinding.tvHouse.setOnClickListener(new TabClickListener(3));
        mBinding.btnCancel.setOnClickListener(this::onCancelClick);
        mBinding.btnConfirm.setOnClickListener(this::onConfirmClick);
        mBinding.llClose.setOnClickListener(this::onCloseClick);
    }

    @Override
    public SelectedPeopleBinding getViewBinding() {
        return SelectedPeopleBinding.inflate(getLayoutInflater());
    }

    private void onCancelClick(View v) {
        // Posts true on the "clear_selected" channel before closing; confirm and close finish
        // without posting anything.
        LiveEventBus.get().with("clear_selected").post(true);
        finish();
    }

    private void onConfirmClick(View v) {
        finish();
    }

    private void onCloseClick(View v) {
        finish();
    }
}
