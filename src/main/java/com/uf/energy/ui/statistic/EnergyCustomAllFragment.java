/*
 * Lists the custom statistics for one energy type and period and shows the chosen one's total and
 * per-period bar chart. It also lets the user favourite a statistic. initData fetches the list;
 * onListLoaded loads the detail for the previous choice, or for the first entry when there is
 * none, and rebuilds the chooser popup. onDetailLoaded then refreshes the name, favourite icon,
 * total and chart. Period changes arrive on "energy_statistic_custom", and a successful favourite
 * posts "energy_collect_refresh", which reloads the list. Tapping a bar opens
 * EnergyExpendDetailActivity for that entry's date with the current formula. dateType starts at 2.
 */
package com.uf.energy.ui.statistic;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.SizeUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseFragment;
import com.uf.commonlibrary.bean.ItemFilter;
import com.uf.commonlibrary.bean.StatisticDate;
import com.uf.commonlibrary.http.Bean.BaseResponse;
import com.uf.commonlibrary.http.bxt.EmptyCallback;
import com.uf.commonlibrary.popupwindow.EnergyCustomPop;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.commonlibrary.widget.chart.BarChartEntry;
import com.uf.energy.R;
import com.uf.energy.entity.EnergyCustomStatisticDetail;
import com.uf.energy.entity.EnergyCustomStatisticList;
import com.uf.energy.viewmodel.EnergyStatisticViewModel;
import app.energy.binding.CustomAllBinding;
import app.util.DrawableUtils;
import app.util.StatisticUtils;

import java.util.ArrayList;
import java.util.List;

public class EnergyCustomAllFragment extends BaseFragment<CustomAllBinding> {
    //统计类型
    private int dateType = 2;
    /**
     * Period string sent with list and detail requests. It starts as the current month pattern and
     * is then replaced by each "energy_statistic_custom" event.
     */
    private String date;
    private String weekText;
    /**
     * Empty means nothing chosen yet. onListLoaded then takes the first entry, and onDetailLoaded
     * accepts a detail with any id.
     */
    private String selectedId = "";
    /**
     * Raw list of ListsEntity items from the last accepted detail. A bar index is used directly as
     * a position in it.
     */
    private List detailLists;
    private EnergyStatisticViewModel statisticViewModel;
    /**
     * Stays null until a non-empty list arrives, and is rebuilt on every such list so its items
     * match the latest names.
     */
    private EnergyCustomPop popup;
    /**
     * Set from the arguments in initView, then overwritten by each loaded detail's energy type.
     */
    private int energyType;
    //公式
    private String formula = "";

    /**
     * The energy type travels in the arguments so initView can read it back, defaulting to 1.
     */
    public static EnergyCustomAllFragment newInstance(int energyTypeNew) {
        EnergyCustomAllFragment fragment = new EnergyCustomAllFragment();
        final Bundle args = new Bundle();
        args.putInt("energyType", energyTypeNew);
        fragment.setArguments(args);
        return fragment;
    }

    private void requestCollect() {
        // The result is handled by onCollectResult. Success triggers a bus refresh rather than
        // updating the icon directly.
        statisticViewModel.getCustomCollect(loadService, selectedId).observe(this, this::onCollectResult);
    }

    /**
     * 根据id 获取自定义的详情
     */
    private void loadDetail(String selectId) {
        // selectedId is set before the request, so onDetailLoaded can drop a reply whose id no
        // longer matches after the user switches.
        selectedId = selectId;
        statisticViewModel.getCustomDetail(loadService, selectId, dateType, date).observe(this, this::onDetailLoaded);
    }

    private void bindClickListeners() {
        mBinding.tvCustomName.setOnClickListener(this::showPopup);

        mBinding.customStatistic.ivCollect.setOnClickListener(this::onCollectClick);
    }

    private void onCollectResult(BaseResponse response) {
        // "0" means success. The refresh event is picked up by this fragment's own observer, which
        // calls initData so the favourite icon reloads from the server.
        if (TextUtils.equals("0", response.getReturncode())) {
            LiveEventBus.get().with("energy_collect_refresh").post("refresh");
        } else {
            ToastUtils2.show(requireContext(), getString(R.string.energy_collect_faild));
        }
    }

    /**
     * Unit label for the chart's x axis. dateType 1 gets the month label, 2 to 4 get the day
     * label, and any other value gets an empty string.
     */
    public String getBarChartXText() {
        String xText = "";
        switch (dateType) {
            case 2:
            case 3:
            case 4:
                xText = getString(R.string.repair_day);
                break;
            case 1:
                xText = getString(R.string.repair_month);
                break;
            default:
                break;
        }
        return xText;
    }

    /**
     * Reloads the list for the current dateType, date and energyType. The detail then follows from
     * onListLoaded.
     */
    @Override
    public void initData() {
        statisticViewModel.getCustomList(loadService, 0, dateType, date, String.valueOf(energyType)).observe(this, this::onListLoaded);
    }

    private void onListLoaded(EnergyCustomStatisticList customStatisticList) {
        List<EnergyCustomStatisticList.DataEntity> list = customStatisticList.getData();
        // An empty or null list loads no detail and leaves the old popup in place.
        if (list != null && !list.isEmpty()) {
            EnergyCustomStatisticList.DataEntity dataEntity = list.get(0);
            //默认取之前选中的id
            loadDetail(TextUtils.isEmpty(selectedId) ? dataEntity.getId() : selectedId);
            List<ItemFilter> filterList = new ArrayList<>();
            for (EnergyCustomStatisticList.DataEntity item : list) {
                filterList.add(new ItemFilter(item.getName(), item.getId()));
            }
            // Each entry becomes a name/id filter, and picking one goes through onFilterSelected
            // to loadDetail.
            popup = new EnergyCustomPop(requireActivity(), getString(R.string.energy_custom_statistic_all), filterList, this::onFilterSelected);
        }

        // Checked after any list handling, so "002" shows the empty state even if entries were
        // processed.
        if ("002".equals(customStatisticList.getReturncode())) {
            loadService.showCallback(EmptyCallback.class);
        }
    }

    @Override
    public void initListener() {
        bindClickListeners();
        //设置点击
        mBinding.customStatistic.barChart.setOnItemBarClickListener(index -> {
            // detailLists is null before the first detail arrives. dateType 1 is passed on as 2
            // and every other type as 5. For example, a tap in month view (1) opens the detail
            // with 2.
            if (detailLists != null) {
                EnergyCustomStatisticDetail.DataEntity.ListsEntity entity = (EnergyCustomStatisticDetail.DataEntity.ListsEntity) detailLists.get(index);
                Bundle bundle = new Bundle();
                String dateSelect = StatisticUtils.getStatisticDate(getActivityContext(), entity.getDate());
                bundle.putString("time", dateSelect);
                bundle.putInt("energyType", energyType);
                bundle.putInt("dateType", dateType == 1 ? 2 : 5);
                bundle.putString("date", entity.getDate());
                bundle.putString("formula", formula);
                startActivity(EnergyExpendDetailActivity.class, bundle);
            }
        });
        //收藏后，刷新 列表
        LiveEventBus.get().with("energy_collect_refresh", String.class).observe(this, s -> {
            initData();
        });
        //切换统计类型
        LiveEventBus.get().with("energy_statistic_custom", StatisticDate.class).observe(this, statisticDate -> {
            // The week text is used only for the visible cycle label. Requests use just dateType
            // and date.
            dateType = statisticDate.getDateType();
            date = statisticDate.getDate();
            mBinding.statisticTop.tvTime.setText(StatisticUtils.getStatisticCycle(requireContext(), dateType, date, statisticDate.getWeekText()));
            initData();
        });
    }

    private void onFilterSelected(ItemFilter item, int position) {
        loadDetail(item.getId());
    }

    private void showPopup(View view) {
        popup.showPopupWindow();
    }

    private void onCollectClick(View view) {
        //最多五条收藏
        if (statisticViewModel.collectCount < 5) {
            // collectCount is read from the view model. Nothing in this fragment changes it.
            requestCollect();
        } else {
            ToastUtils2.show(requireContext(), getString(R.string.energy_most_collect));
        }
    }

    private void onDetailLoaded(EnergyCustomStatisticDetail detail) {
        // Uses only the first entry; a reply without one leaves the displayed detail unchanged.
        if (detail.getData() == null || detail.getData().isEmpty()) {
            // Because of this early return, an empty detail keeps the previous chart and
            // detailLists.
            return;
        }
        EnergyCustomStatisticDetail.DataEntity dataEntity = detail.getData().get(0);
        // energyType and formula are updated even when the id check below rejects the reply. A
        // later bar tap then passes them along.
        energyType = dataEntity.getEnergy_type();
        formula = dataEntity.getFormula_save();
        // Accepts the reply only when no id is chosen yet or it matches the current choice. This
        // drops stale replies after a fast switch.
        if (TextUtils.isEmpty(selectedId) || TextUtils.equals(dataEntity.getId(), selectedId)) {
            String collect = dataEntity.getIs_collect();
            // Only the exact string "0" shows the unfavourited icon. Any other value, including
            // null, shows it as favourited.
            mBinding.customStatistic.ivCollect.setImageResource("0".equals(collect) ? R.mipmap.energy_un_collect : R.mipmap.energy_collected);

            mBinding.tvCustomName.setText(dataEntity.getName());
            mBinding.customStatistic.tvEnergyTypeAllCost.setText(getString(R.string.energy_all_cost, dataEntity.getEnergy_type_name(), dataEntity.getUnit()));
            mBinding.customStatistic.tvAllEnergy.setText(dataEntity.getTotal_num());
            List<BarChartEntry> entries = new ArrayList<>();
            detailLists = dataEntity.getLists();
            if (detailLists != null && !detailLists.isEmpty()) {
                for (int i = 0; i < detailLists.size(); i++) {
                    EnergyCustomStatisticDetail.DataEntity.ListsEntity listsEntity = (EnergyCustomStatisticDetail.DataEntity.ListsEntity) detailLists.get(i);
                    // Bar labels are 1-based positions, not dates. Float.valueOf throws
                    // NumberFormatException if num_self isn't numeric.
                    BarChartEntry entry = new BarChartEntry((i + 1) + "", new Float[]{Float.valueOf(listsEntity.getNum_self())});
                    entries.add(entry);
                }
            }
            // The chart is set even with no entries, which clears the previous bars.
            mBinding.customStatistic.barChart.setData(entries, new int[]{R.color.energy_bar_chart_left}, getBarChartXText(), "");

        }
    }

    @Override
    public void initView() {
        mBinding.customStatistic.llCustom.setVisibility(View.VISIBLE);
        // Default period is the current month, matching the starting dateType of 2.
        date = StatisticUtils.getDatePatternMonth();

        final int dp10 = SizeUtils.dp2px(10);
        mBinding.statisticTop.tvTime.setPadding(SizeUtils.dp2px(6), dp10, dp10, dp10);
        // weekText is still null at this point, so the first label is built without week text.
        mBinding.statisticTop.tvTime.setText(StatisticUtils.getStatisticCycle(requireContext(), dateType, date, weekText));

        mBinding.customStatistic.tvLegendEnergy.setCompoundDrawablesWithIntrinsicBounds(DrawableUtils.getEnergyDrawable(requireActivity(), R.color.energy_bar_chart_left),
                null,
                null,
                null);

        mBinding.customStatistic.tvLegendEnergy.setCompoundDrawablePadding(SizeUtils.dp2px(3));
        mBinding.customStatistic.clDetail.setVisibility(View.GONE);

        // The arguments come from newInstance. A missing key falls back to 1.
        energyType = getArguments().getInt("energyType", 1);
        // The view model is requested with the activity as owner, and initData and the listeners
        // depend on it.
        statisticViewModel = getViewModel(requireActivity(), EnergyStatisticViewModel.class);
    }

    @Override
    protected CustomAllBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {

        return CustomAllBinding.inflate(inflater, container, false);
    }
}
