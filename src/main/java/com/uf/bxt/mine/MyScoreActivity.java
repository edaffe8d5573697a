/*
 * Shows one month's scores: a completion list, a praise list, a total score and a rank, all
 * fetched for the month held in date. initView sets up the month fields and both adapters over the
 * shared completionData and praiseData lists. getData then fills those lists from ScoreViewModel
 * and refreshes the views. The back and forward labels and the date popup each rewrite date,
 * lastMonth and nextMonth together before calling getData. The forward label never moves past the
 * current month.
 */
package com.uf.bxt.mine;

import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.uf.bxt.R;
import com.uf.bxt.mine.entity.ScoreEntity;
import com.uf.bxt.mine.viewmodel.ScoreViewModel;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.popupwindow.ShowDatePopup;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.commonlibrary.widget.ToastUtils2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.ui.binding2.ScoreRankBinding;

import app.util.StringUtils2;

public class MyScoreActivity extends BaseActivity<ScoreRankBinding> {
    private BaseQuickAdapter completionAdapter;
    private BaseQuickAdapter praiseAdapter;
    /**
     * Both lists are handed to the adapters in initView, so getData must clear and refill these
     * same instances; replacing them would leave the adapters showing old rows.
     */
    private List completionData = new ArrayList(), praiseData = new ArrayList();
    private SimpleDateFormat sdf;
    /**
     * date is the month on screen, in sdf's yyyy-MM form; lastMonth and nextMonth are its
     * neighbours and are rewritten with it on every navigation path.
     */
    private String currentMonth, lastMonth, nextMonth, date, rankingSort;
    /**
     * optionMonth and currentTime hold StringUtils2.getTime of the current month in its true and
     * false forms and bound forward navigation; lastTime and nextTime hold the false form of the
     * neighbours for the labels.
     */
    private int optionMonth, currentTime, lastTime, nextTime;
    private ShowDatePopup datePopup;

    @Override
    public void initData() {
        getData();
    }

    /**
     * Each call registers a new observer for the current date. On return code "0" both lists are
     * cleared before refilling, so a missing or empty list leaves that section empty instead of
     * showing the previous month. Any other code only shows the server message and leaves the
     * screen unchanged. The adapters must already exist, so initView has to run first.
     */
    private void getData() {
        ScoreViewModel viewModel = getViewModel(ScoreViewModel.class);
        viewModel.getData(this, date).observe(this, data -> {
            if ("0".equals(data.getReturncode())) {
                completionData.clear();
                praiseData.clear();
                if (ObjectUtils.isNotEmpty(data.getData().getComplate_data())) {
                    completionData.addAll(data.getData().getComplate_data());
                }
                completionAdapter.notifyDataSetChanged();
                if (ObjectUtils.isNotEmpty(data.getData().getPraise_data())) {
                    praiseData.addAll(data.getData().getPraise_data());
                }
                praiseAdapter.notifyDataSetChanged();
                mBinding.tvTotalScore.setText(data.getData().getTotal_score());
                rankingSort = data.getData().getRanking();
                mBinding.tvMyRank.setText(getString(R.string.record_rank_meter) + " " + rankingSort);
            } else ToastUtils2.show(MyScoreActivity.this, data.getReturnmsg());
        });
    }

    @Override
    public void initListener() {
        mBinding.titleBar.tvRightText.setOnClickListener(v -> datePopup.showPopupWindow());
        // 我的排名
        mBinding.rlMyRank.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("date", date);
            startActivity(MyRankActivity.class, bundle);
        });
        // Steps back one month. The old date goes into nextMonth first. On the next line Java
        // assigns date = lastMonth before computing the new lastMonth from it. Swapping the two
        // lines would put the new date into nextMonth. No lower bound is checked.
        mBinding.tvLastMonth.setOnClickListener(v -> {
            nextTime = StringUtils2.getTime(nextMonth = date, false);
            lastTime = StringUtils2.getTime(lastMonth = StringUtils2.getMonth(date = lastMonth, sdf, -1), false);
            mBinding.tvCurrentMonth.setText(date);
            mBinding.tvLastMonth.setText(lastTime + getString(R.string.record_month));
            mBinding.tvNextMonth.setText(nextTime + getString(R.string.record_month));
            getData();
        });
        // Advances only while the result stays at or before the current month. In the current year
        // part (time1 == optionMonth) it needs time + 1 <= currentTime: with currentTime 5, a
        // shown 4 moves to 5, but 5 is refused since 6 > 5. An earlier year part always advances;
        // a later one does nothing.
        mBinding.tvNextMonth.setOnClickListener(v -> {
            int time = StringUtils2.getTime(date, false);//选择时间月份
            int time1 = StringUtils2.getTime(date, true);//选择时间年份
            if (time1 == optionMonth) {
                if (time + 1 <= currentTime) {
                    // Mirror of the back step: the old date becomes lastMonth, date takes
                    // nextMonth, then the new nextMonth is derived from the new date.
                    lastTime = StringUtils2.getTime(lastMonth = date, false);
                    nextTime = StringUtils2.getTime(nextMonth = StringUtils2.getMonth(date = nextMonth, sdf, 1), false);
                    mBinding.tvCurrentMonth.setText(date);
                    mBinding.tvLastMonth.setText(lastTime + getString(R.string.record_month));
                    mBinding.tvNextMonth.setText(nextTime + getString(R.string.record_month));
                    getData();
                }
            } else if (time1 < optionMonth) {
                lastTime = StringUtils2.getTime(lastMonth = date, false);
                nextTime = StringUtils2.getTime(nextMonth = StringUtils2.getMonth(date = nextMonth, sdf, 1), false);
                mBinding.tvCurrentMonth.setText(date);
                mBinding.tvLastMonth.setText(lastTime + getString(R.string.record_month));
                mBinding.tvNextMonth.setText(nextTime + getString(R.string.record_month));
                getData();
            }
        });
    }

    @Override
    public void initView() {
        mBinding.titleBar.tvTitle.setText(R.string.record_my_score);
        mBinding.titleBar.tvRightText.setBackground(ContextCompat.getDrawable(this, R.drawable.icon_point));
        sdf = new SimpleDateFormat("yyyy-MM", Locale.getDefault());
        currentMonth = TimeUtils.getNowString(sdf);
        // Captured once, so the forward limit keeps this month for the life of the screen.
        optionMonth = StringUtils2.getTime(currentMonth, true);//取出当前月份年份
        currentTime = StringUtils2.getTime(currentMonth, false);//取出当前月份
        mBinding.tvCurrentMonth.setText(date = currentMonth);
        lastTime = StringUtils2.getTime(lastMonth = StringUtils2.getMonth(date, sdf, -1), false);
        nextTime = StringUtils2.getTime(nextMonth = StringUtils2.getMonth(currentMonth, sdf, 1), false);
        mBinding.tvLastMonth.setText(lastTime + getString(R.string.record_month));
        mBinding.tvNextMonth.setText(nextTime + getString(R.string.record_month));
        completionAdapter = new BaseQuickAdapter<ScoreEntity.DataEntity.ComplateDataEntity, BaseViewHolder>(R.layout.item_my_score, completionData) {
            @Override
            protected void convert(BaseViewHolder helper, ScoreEntity.DataEntity.ComplateDataEntity item) {
                helper.setText(R.id.tv_title, item.getName());
                helper.setText(R.id.tv_count, item.getOver() + "/" + item.getTotal());
                helper.setText(R.id.tv_rate, item.getPercent());
                helper.setText(R.id.tv_score, item.getScore());
            }
        };
        mBinding.rvCompletion.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvCompletion.addItemDecoration(new DividerItemDecoration2(this, getResources().getDimensionPixelSize(R.dimen.margin_10), false));
        mBinding.rvCompletion.setAdapter(completionAdapter);
        praiseAdapter = new BaseQuickAdapter<ScoreEntity.DataEntity.PraiseDataEntity, BaseViewHolder>(R.layout.item_my_score, praiseData) {
            @Override
            protected void convert(BaseViewHolder helper, ScoreEntity.DataEntity.PraiseDataEntity item) {
                helper.setText(R.id.tv_title, item.getName());
                // Praise rows reuse the item_my_score layout but carry no count, so the count view
                // is hidden for them.
                helper.setGone(R.id.tv_count, false);
                helper.setText(R.id.tv_rate, item.getPercent());
                helper.setText(R.id.tv_score, item.getScore());
            }
        };
        mBinding.rvApplause.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvApplause.addItemDecoration(new DividerItemDecoration2(this, getResources().getDimensionPixelSize(R.dimen.margin_10), false));
        mBinding.rvApplause.setAdapter(praiseAdapter);
        initDatePopup();
    }

    @Override
    public ScoreRankBinding getViewBinding() {
        return ScoreRankBinding.inflate(getLayoutInflater());
    }

    /**
     * 日期弹窗
     */
    private void initDatePopup() {
        // The null check makes repeat calls reuse one popup. The callback takes the picked month
        // as date, recomputes both neighbours from it, refetches, then closes the popup.
        if (datePopup == null) {
            datePopup = new ShowDatePopup(this, yearStr -> {
                date = yearStr;
                lastTime = StringUtils2.getTime(lastMonth = StringUtils2.getMonth(yearStr, sdf, -1), false);
                nextTime = StringUtils2.getTime(nextMonth = StringUtils2.getMonth(date, sdf, 1), false);
                mBinding.tvCurrentMonth.setText(date);
                mBinding.tvLastMonth.setText(lastTime + getString(R.string.record_month));
                mBinding.tvNextMonth.setText(nextTime + getString(R.string.record_month));
                getData();
                datePopup.dismiss();
            });
        }
    }
}
