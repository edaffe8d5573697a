/*
 * Shows a quality-inspection statistics screen with a task pie chart, a content pie chart, and a
 * reform chart with three headline counts. All request parameters live in one shared map. initView
 * seeds date_type and date_search, and the date popup (through DateResultListener) and the
 * settings popup overwrite entries. Each change ends in initData, which asks QualityViewModel for
 * data using that map. The observer registered in loadStatistic then binds the three charts and
 * stops the refresh indicator.
 */
package com.uf.quality.ui.statistic;

import android.graphics.Color;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.bean.StatisticChartDetailViewModel;
import com.uf.commonlibrary.popupwindow.ListBottomPopup;
import com.uf.commonlibrary.widget.StatisticChartDetailFetchColorView;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.commonlibrary.widget.chart.PieItem;
import com.uf.quality.R;
import com.uf.quality.entity.QualityStatisticEntity;
import com.uf.quality.viewmodule.QualityViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

import quality.StatisticDetailBinding;
import app.datepicker.DateSelectPopupHelper;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import app.util.DrawableUtils;
import app.util.StatisticUtils;
import app.util.StringUtils2;

@Route(path = "/quality/QualityStatisticActivity")
public class QualityStatisticActivity extends BaseActivity<StatisticDetailBinding> {

    private int[] chartColors = {
            R.color.color_4a81fa,
            R.color.color_fd5f51,
            R.color.color_01c390,
            R.color.color_42a8ff,
            R.color.color_36cfc9,
            R.color.color_b7deff,
            R.color.color_ffb470,
            R.color.color_4191ff,
    };

    /**
     * Defaults to date type 2 with the current month pattern. These fields are package-private so
     * that DateResultListener can overwrite them after a pick.
     */
    int dateType = 2;
    String dateSearch = StatisticUtils.getDatePatternMonth();
    /**
     * Shared request parameters: date_type, date_search and, once a setting has been chosen,
     * recheck_include.
     */
    WeakHashMap queryParams = new WeakHashMap<>();

    private ListBottomPopup listPopup;

    /**
     * Position 0 sets recheck_include to "1" and position 1 sets it to "2", each with a matching
     * label. Any other position changes nothing but still reloads and closes the popup.
     */
    private void onSettingSelected(int position) {
        if (position == 0) {
            queryParams.put("recheck_include", "1");
            mBinding.tvSetText.setText("设置：计算复检");
        } else if (position == 1) {
            mBinding.tvSetText.setText("设置：不计算复检");
            queryParams.put("recheck_include", "2");
        }


        initData();
        listPopup.dismiss();
    }

    /**
     * The popup is built once, on the first call, which comes from initView. onSettingClick relies
     * on it already existing.
     */
    private void initPopup() {
        List<String> dataList = new ArrayList<String>();
        dataList.add("计算复检");
        dataList.add("不计算复检");

        if (null == listPopup) {
            listPopup = new ListBottomPopup(this, dataList, position -> onSettingSelected(position));
        }
    }

    /**
     * Each call registers an observer on the view model's statistic data and then starts the load
     * with the given parameters.
     */
    private void loadStatistic(WeakHashMap queryParams) {
        QualityViewModel qualityViewModel = getViewModel(QualityViewModel.class);

        qualityViewModel.getQualityStatistic().observe(this, new Observer<QualityStatisticEntity>() {
            @Override
            public void onChanged(QualityStatisticEntity qualityStatisticEntity) {
                // Return code "0" means success, and all three charts are rebuilt. Any other code
                // only shows the returned message. In both cases the refresh is finished so that
                // the pull-to-refresh indicator stops.
                if ("0".equals(qualityStatisticEntity.getReturncode())) {
                    bindPoolChart(qualityStatisticEntity.getData().getPool_lists());
                    bindRecordChart(qualityStatisticEntity.getData().getRecord_lists());

                    bindReformChart(qualityStatisticEntity.getData().getReform_lists());
                    mBinding.tvReformNum.setText(qualityStatisticEntity.getData().getReform_num());
                } else {
                    ToastUtils2.show(QualityStatisticActivity.this, qualityStatisticEntity.getReturnmsg());
                }
                mBinding.refresh.finishRefresh();

            }
        });

        qualityViewModel.loadStatisticData(getBaseLoadService(), queryParams);
    }

    /**
     * Turns each record entry into a PieItem (name, float value, parsed color, state) for the
     * centre-labelled pie, then lists the same items in a two-column legend grid. Color.parseColor
     * throws IllegalArgumentException for a color string it cannot read.
     */
    private void bindRecordChart(List<QualityStatisticEntity.DataEntity.RecordListsEntity> recordList) {
        List<PieItem> rateList = new ArrayList<>();
        for (int i = 0; i < recordList.size(); i++) {
            int color = Color.parseColor(recordList.get(i).getColor());

            rateList.add(new PieItem(recordList.get(i).getState_name(),
                    StatisticUtils.getFloatNum(recordList.get(i).getNum()),
                    color,
                    recordList.get(i).getState()
            ));
        }

        mBinding.pieChartRate.setMiddleText("检查内容");
        mBinding.pieChartRate.setScale(1);
        mBinding.pieChartRate.setDataList(rateList);

        List<StatisticChartDetailViewModel> list = new ArrayList<>();

        for (PieItem pieItem : rateList) {
            // The value goes back to text through String.valueOf on the float. A count of 3
            // therefore becomes "3.0" before subZeroAndDot formats it for the legend.
            list.add(new StatisticChartDetailViewModel(pieItem.getName(), String.valueOf(pieItem.getValue()), pieItem.getColor()));
        }
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        mBinding.pieRecyclerView2.setLayoutManager(gridLayoutManager);
        // This runs on every load, so the spacing decoration is added only when none exists yet.
        // Otherwise the spacing would pile up on each refresh.
        if (mBinding.pieRecyclerView2.getItemDecorationCount() == 0) {
            mBinding.pieRecyclerView2.addItemDecoration(new GridSpacingItemDecoration(2, SizeUtils.dp2px(5), false));
        }
        BaseQuickAdapter adapter2 = new BaseQuickAdapter<StatisticChartDetailViewModel, BaseViewHolder>(R.layout.item_statistic_chart_detail_fetch_color, list) {
            @Override
            protected void convert(BaseViewHolder helper, StatisticChartDetailViewModel item) {
                bindChartItem(helper, item);
            }

            protected void bindChartItem(BaseViewHolder helper, StatisticChartDetailViewModel item) {

                StatisticChartDetailFetchColorView view = helper.getView(R.id.chart_item_view);
                view.setContent(item.title, StringUtils2.subZeroAndDot(item.num), item.iconResId);

            }
        };
        mBinding.pieRecyclerView2.setAdapter(adapter2);

        adapter2.setOnItemClickListener((adapter, view, position) -> onRecordChartItemClick(adapter, view, position));
    }

    private static void onRecordChartItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    /**
     * Builds the same pie chart and legend as bindRecordChart, here from the task pool entries
     * into the task chart.
     */
    private void bindPoolChart(List<QualityStatisticEntity.DataEntity.PoolListsEntity> poolList) {
        List<PieItem> poolPieItemList = new ArrayList<>();
        for (int i = 0; i < poolList.size(); i++) {
            int color = Color.parseColor(poolList.get(i).getColor());

            poolPieItemList.add(new PieItem(poolList.get(i).getState_name(),
                    StatisticUtils.getFloatNum(poolList.get(i).getNum()),
                    color,
                    poolList.get(i).getState()
            ));
        }

        mBinding.pieChartTask.setMiddleText("检查任务");
        mBinding.pieChartTask.setScale(1);
        mBinding.pieChartTask.setDataList(poolPieItemList);

        List<StatisticChartDetailViewModel> list = new ArrayList<>();

        for (PieItem pieItem : poolPieItemList) {
            list.add(new StatisticChartDetailViewModel(pieItem.getName(), String.valueOf(pieItem.getValue()), pieItem.getColor()));
        }

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        mBinding.pieRecyclerView.setLayoutManager(gridLayoutManager);
        if (mBinding.pieRecyclerView.getItemDecorationCount() == 0) {
            mBinding.pieRecyclerView.addItemDecoration(new GridSpacingItemDecoration(2, SizeUtils.dp2px(5), false));
        }
        BaseQuickAdapter adapter = new BaseQuickAdapter<StatisticChartDetailViewModel, BaseViewHolder>(R.layout.item_statistic_chart_detail_fetch_color, list) {
            @Override
            protected void convert(BaseViewHolder helper, StatisticChartDetailViewModel item) {
                bindChartItem(helper, item);
            }

            protected void bindChartItem(BaseViewHolder helper, StatisticChartDetailViewModel item) {

                StatisticChartDetailFetchColorView view = helper.getView(R.id.chart_item_view);
                view.setContent(item.title, StringUtils2.subZeroAndDot(item.num), item.iconResId);

            }
        };
        mBinding.pieRecyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener((adapter1, view, position) -> onPoolChartItemClick(adapter1, view, position));

    }

    private static void onPoolChartItemClick(BaseQuickAdapter adapter1, View view, int position) {

    }

    /**
     * Draws the reform pie and fills three fixed title and count pairs from the first three
     * entries. The list must therefore hold at least three entries, and fewer throws
     * IndexOutOfBoundsException. Unlike the pie values, the counts are shown as the raw num
     * strings.
     */
    private void bindReformChart(List<QualityStatisticEntity.DataEntity.ReformListsEntity> reformList) {

        List<PieItem> pieList = new ArrayList<>();
        for (int i = 0; i < reformList.size(); i++) {
            int color = Color.parseColor(reformList.get(i).getColor());

            pieList.add(new PieItem(reformList.get(i).getState_name(),
                    StatisticUtils.getFloatNum(reformList.get(i).getNum()),
                    color,
                    reformList.get(i).getState())
            );
        }

        mBinding.pieChartZG.setScale(1);
        mBinding.pieChartZG.setDataList(pieList);

        // Each title gets a round color swatch on its left, in the color of the matching entry.
        mBinding.tvTitle1.setCompoundDrawablesWithIntrinsicBounds(DrawableUtils.getRoundDrawable2(this,
                Color.parseColor(reformList.get(0).getColor()), 10, 8), null, null, null);
        mBinding.tvTitle2.setCompoundDrawablesWithIntrinsicBounds(DrawableUtils.getRoundDrawable2(this,
                Color.parseColor(reformList.get(1).getColor()), 10, 8), null, null, null);
        mBinding.tvTitle3.setCompoundDrawablesWithIntrinsicBounds(DrawableUtils.getRoundDrawable2(this,
                Color.parseColor(reformList.get(2).getColor()), 10, 8), null, null, null);

        mBinding.tv1.setText(reformList.get(0).getNum());
        mBinding.tv2.setText(reformList.get(1).getNum());
        mBinding.tv3.setText(reformList.get(2).getNum());
    }

    @Override
    protected void reload(View view) {
        super.reload(view);
    }

    /**
     * Reloads with the current query map. It is called on pull-to-refresh and after any date or
     * setting change.
     */
    @Override
    public void initData() {

        loadStatistic(queryParams);

    }

    @Override
    public void initListener() {
        // Load-more is turned off, so only pull-to-refresh reloads the data. The two right-hand
        // title bar icons open the date popup and the settings popup.
        mBinding.refresh.setEnableLoadMore(false);
        mBinding.refresh.setOnRefreshListener(refresh -> onRefresh(refresh));
        mBinding.titleBar.tvRightText.setOnClickListener(v -> onDateClick(v));
        mBinding.titleBar.tvRightText1.setOnClickListener(v -> onSettingClick(v));
    }

    @Override
    public void initView() {
        mBinding.titleBar.tvTitle.setText("品质检查统计");
        mBinding.titleBar.tvRightText.setBackgroundResource(R.mipmap.ic_select_date);
        mBinding.titleBar.tvRightText1.setBackgroundResource(R.mipmap.ic_setting);

        // Seeds the default period into the query map so that a load uses it. The label below is
        // built from the same type 2 and month pattern.
        queryParams.put("date_type", String.valueOf(dateType));
        queryParams.put("date_search", dateSearch);

        mBinding.tvTime.setText(StatisticUtils.getStatisticCycle(this, 2,
                StatisticUtils.getDatePatternMonth(), ""));

        initPopup();
    }


    private void onRefresh(RefreshLayout refresh) {
        initData();
    }

    /**
     * A new DateResultListener is passed on each tap, and it writes the chosen period back into
     * this activity.
     */
    private void onDateClick(View v) {
        DateSelectPopupHelper.show(this, new DateResultListener(this));
    }

    private void onSettingClick(View v) {
        listPopup.showPopupWindow();
    }

    @Override
    public StatisticDetailBinding getViewBinding() {
        return StatisticDetailBinding.inflate(getLayoutInflater());
    }
}
