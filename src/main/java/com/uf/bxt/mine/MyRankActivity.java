/*
 * Shows the score ranking for one month, kept as "yyyy-MM" strings. filterMonth is the month
 * listed, and lastMonth and nextMonth are its neighbors. Their getTime(..., false) values,
 * followed by the month string, label the two side buttons. The previous and next buttons shift
 * this window by one month and the month picker replaces it; each recomputes the neighbors,
 * updates the labels and calls loadRankData. loadRankData reads filterMonth and the adapter, both
 * set in initView.
 */
package com.uf.bxt.mine;

import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.uf.bxt.R;
import com.uf.bxt.mine.entity.RankEntity;
import com.uf.bxt.mine.viewmodel.ScoreViewModel;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.popupwindow.ShowDatePopup;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.commonlibrary.widget.ToastUtils2;

import app.ui.binding2.MonthCalendarBinding;
import app.common.PrefsCache;
import app.util.StringUtils2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 排行榜页面
 */
public class MyRankActivity extends BaseActivity<MonthCalendarBinding> {

    private BaseQuickAdapter adapter;
    /**
     * Bound to the adapter in initView; each loadRankData response clears it before any refill.
     */
    private List rankList = new ArrayList<RankEntity.DataEntity.ListsEntity>();
    private SimpleDateFormat dateFormat;
    private String filterMonth;
    private String currentMonth;
    private String nextMonth;
    private String lastMonth;
    /**
     * Computed once in initView from the current month with getTime(..., false); showNextMonth
     * compares the shown month's index plus one against it.
     */
    private int maxFilterMonth;
    /**
     * getTime(currentMonth, true), computed once in initView; showNextMonth uses it to decide
     * whether a step forward is allowed outright or needs the maxFilterMonth check.
     */
    private int currentMonthIndex;
    private int nextMonthIndex;
    private int lastMonthIndex;
    /**
     * Built once by initDatePop; showDatePopup relies on initView having created it.
     */
    private ShowDatePopup monthSelctPop;

    @Override
    public void initData() {

        loadRankData();
    }

    /**
     * 获取排行榜数据
     */
    private void loadRankData() {
        ScoreViewModel scoreViewModel = getViewModel(ScoreViewModel.class);
        scoreViewModel.getRankData(this, filterMonth).observe(this, res -> {
            // Cleared on every response, so a failed request, or a "0" reply without data, leaves
            // an empty list. A failure also toasts the returned message, and the adapter is
            // refreshed in every case.
            rankList.clear();
            if("0".equals(res.getReturncode())){
                if (ObjectUtils.isNotEmpty(res.getData())) {
                    rankList.addAll(res.getData().getLists());
                }
            }else {
                ToastUtils2.show(this, res.getReturnmsg());
            }
            adapter.notifyDataSetChanged();
        });
    }

    @Override
    public void initListener() {
        mBinding.titleBar.tvRightText.setOnClickListener(this::showDatePopup);
        mBinding.tvLastMonth.setOnClickListener(this::showLastMonth);
        mBinding.tvNextMonth.setOnClickListener(this::showNextMonth);
    }

    private void showDatePopup(View view) {
        monthSelctPop.showPopupWindow();
    }

    private void showLastMonth(View view) {
        // No lower bound: with months M-1, M, M+1 on screen, a tap makes them M-2, M-1, M, and
        // only M-2 is newly computed with getMonth(..., -1).
        nextMonth = filterMonth;
        nextMonthIndex = StringUtils2.getTime(filterMonth, false);
        filterMonth = lastMonth;
        lastMonth = StringUtils2.getMonth(filterMonth, dateFormat, -1);
        lastMonthIndex = StringUtils2.getTime(lastMonth, false);
        mBinding.tvCurrentMonth.setText(filterMonth);
        mBinding.tvLastMonth.setText(lastMonthIndex + getString(R.string.month));
        mBinding.tvNextMonth.setText(nextMonthIndex + getString(R.string.month));
        loadRankData();
    }

    private void showNextMonth(View view) {
        // Three cases by getTime(filterMonth, true). Equal to currentMonthIndex moves forward only
        // if getTime(filterMonth, false) + 1 is at most maxFilterMonth; smaller moves forward
        // unconditionally; larger does nothing.
        int lastIndex = StringUtils2.getTime(filterMonth, false);
        int nextIndex = StringUtils2.getTime(filterMonth, true);
        if (nextIndex == currentMonthIndex) {
            if (lastIndex + 1 <= maxFilterMonth) {
                // Mirrors showLastMonth: M-1, M, M+1 become M, M+1, M+2, and only M+2 is computed
                // with getMonth(..., 1).
                lastMonth = filterMonth;
                lastMonthIndex = StringUtils2.getTime(lastMonth, false);
                filterMonth = nextMonth;
                nextMonth = StringUtils2.getMonth(filterMonth, dateFormat, 1);
                nextMonthIndex = StringUtils2.getTime(nextMonth, false);
                mBinding.tvCurrentMonth.setText(filterMonth);
                mBinding.tvLastMonth.setText(lastMonthIndex + getString(R.string.month));
                mBinding.tvNextMonth.setText(nextMonthIndex + getString(R.string.month));
                loadRankData();
            }
        } else if (nextIndex < currentMonthIndex) {
            lastMonth = filterMonth;
            lastMonthIndex = StringUtils2.getTime(lastMonth, false);
            filterMonth = nextMonth;
            nextMonth = StringUtils2.getMonth(filterMonth, dateFormat, 1);
            nextMonthIndex = StringUtils2.getTime(nextMonth, false);
            mBinding.tvCurrentMonth.setText(filterMonth);
            mBinding.tvLastMonth.setText(lastMonthIndex + getString(R.string.month));
            mBinding.tvNextMonth.setText(nextMonthIndex + getString(R.string.month));
            loadRankData();
        }

    }
    /**
     * 页面初始化
     */
    @Override
    public void initView() {
        mBinding.titleBar.tvTitle.setText(R.string.my_ranking);
        mBinding.titleBar.tvRightText.setBackground(ContextCompat.getDrawable(this, R.mipmap.btn_down));

        // The optional "date" extra picks the first month shown; when it is missing or empty the
        // current month is used.
        if (ObjectUtils.isNotEmpty(getIntent().getExtras())) {
            filterMonth = getIntent().getExtras().getString("date");
        }
        // Must exist before currentMonth and every getMonth call below, which take it; it uses the
        // device's default locale.
        dateFormat = new SimpleDateFormat("yyyy-MM", Locale.getDefault());
        currentMonth = TimeUtils.getNowString(dateFormat);
        currentMonthIndex = StringUtils2.getTime(currentMonth,true);
        maxFilterMonth = StringUtils2.getTime(currentMonth, false);
        filterMonth = TextUtils.isEmpty(filterMonth)?currentMonth:filterMonth;
        mBinding.tvCurrentMonth.setText(filterMonth);
        // Neighbors are derived only after the fallback above, so an empty extra never reaches
        // getMonth.
        lastMonth = StringUtils2.getMonth(filterMonth, dateFormat, -1);
        lastMonthIndex = StringUtils2.getTime(lastMonth, false);
        nextMonth = StringUtils2.getMonth(filterMonth, dateFormat, 1);
        nextMonthIndex = StringUtils2.getTime(nextMonth, false);
        mBinding.tvLastMonth.setText(lastMonthIndex + getString(R.string.month));
        mBinding.tvNextMonth.setText(nextMonthIndex + getString(R.string.month));
        adapter = new BaseQuickAdapter<RankEntity.DataEntity.ListsEntity,BaseViewHolder>(R.layout.ranking_item,rankList){

            @Override
            protected void convert(BaseViewHolder baseViewHolder, RankEntity.DataEntity.ListsEntity listsEntity) {
                bindItem(baseViewHolder, listsEntity);
            }

            public void bindItem(BaseViewHolder baseViewHolder, RankEntity.DataEntity.ListsEntity item) {
                baseViewHolder.setText(R.id.tv_rank, item.getRanking());
                baseViewHolder.setText(R.id.tv_count, item.getScore());
                // Both views get false on every bind, and each branch below sets both text colors,
                // so a recycled row never keeps another row's state.
                baseViewHolder.setGone(R.id.tv_y, false);
                baseViewHolder.setGone(R.id.iv_face, false);
                // The row whose user_id equals the stored user id gets text_login_selected; every
                // other row uses tab_text.
                if (PrefsCache.get().getsUserId().equals(item.getUser_id())) {
                    baseViewHolder.setTextColor(R.id.tv_rank,ContextCompat.getColor(MyRankActivity.this,R.color.text_login_selected));
                    baseViewHolder.setTextColor(R.id.tv_count, ContextCompat.getColor(MyRankActivity.this, R.color.text_login_selected));
                }else {
                    baseViewHolder.setTextColor(R.id.tv_rank, ContextCompat.getColor(MyRankActivity.this, R.color.tab_text));
                    baseViewHolder.setTextColor(R.id.tv_count, ContextCompat.getColor(MyRankActivity.this, R.color.tab_text));
                }
            }
        };
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerview.addItemDecoration(new DividerItemDecoration2(this, getResources().getDimensionPixelSize(R.dimen.spacing_small_x),false));
        mBinding.recyclerview.setAdapter(adapter);
        initDatePop();
    }

    /**
     * 初始化日期选择器
     */
    private void initDatePop() {
        // The guard keeps a single popup. A picked date replaces filterMonth, then neighbors,
        // labels and the list are refreshed and the popup closes.
        if (monthSelctPop == null) {
            monthSelctPop = new ShowDatePopup(this, date -> {
                filterMonth = date;
                lastMonth = StringUtils2.getMonth(filterMonth, dateFormat, -1);
                lastMonthIndex = StringUtils2.getTime(lastMonth, false);
                nextMonth = StringUtils2.getMonth(filterMonth, dateFormat, 1);
                nextMonthIndex = StringUtils2.getTime(nextMonth, false);
                mBinding.tvCurrentMonth.setText(filterMonth);
                mBinding.tvLastMonth.setText(lastMonthIndex + getString(R.string.month));
                mBinding.tvNextMonth.setText(nextMonthIndex + getString(R.string.month));
                loadRankData();
                monthSelctPop.dismiss();
            });
        }
    }

    @Override
    public MonthCalendarBinding getViewBinding() {
        return MonthCalendarBinding.inflate(getLayoutInflater());
    }
}
