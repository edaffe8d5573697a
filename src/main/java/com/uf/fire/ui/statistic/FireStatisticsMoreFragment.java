/*
 * Drives a fire alarm statistics page that can be narrowed by alarm classification and by time
 * period. Lazy init loads the classifications into a selection popup, then always requests the
 * detail data, which fills a pie chart with a legend list and a place ranking list. The selected
 * classification id and the view model's date type and date are shared state: they are sent with
 * each request and put into the bundle when a legend row or ranking row opens
 * FireStatisticListActivity. Picking a period updates the view model and posts the new period on
 * the event bus.
 */
package com.uf.fire.ui.statistic;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.fire.FireStatisticsMoreBinding;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.bean.ItemFilter;
import com.uf.commonlibrary.bean.StatisticDate;
import com.uf.commonlibrary.popupwindow.EnergyCustomPop;
import com.uf.commonlibrary.popupwindow.ListBottomPopup;
import com.uf.commonlibrary.ui.entity.StatisticListEntity;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.commonlibrary.widget.PercentView;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.commonlibrary.widget.chart.PieItem;
import com.uf.fire.R;
import com.uf.fire.entity.FireStatisticMoreEntity;
import com.uf.fire.entity.FireTypeEntity;
import com.uf.fire.viewmodule.FireStatisticViewModel;

import app.common.Constants2;

import java.util.ArrayList;
import java.util.List;

import app.util.StatisticUtils;
import app.util.StringUtils2;
import app.util.DrawableUtils;

public class FireStatisticsMoreFragment extends StatisticBaseFragment<FireStatisticsMoreBinding> {

    /**
     * Filter entries for the classification popup, rebuilt by loadFireTypes with the
     * all-classifications entry first.
     */
    private List fireClassList;
    private EnergyCustomPop classPopup;
    private ListBottomPopup timePopup;
    /**
     * Starts empty, matching the id of the all-classifications entry, so the first request covers
     * every classification.
     */
    private String fireClassId = "";
    private BaseQuickAdapter placeAdapter;

    private void initTimePopup() {
        List list = new ArrayList();
        list.add("本年");
        list.add("本月");
        list.add("本日");
        // The option list is rebuilt on every call, but the popup is only created once, so later
        // calls keep the first instance.
        if (timePopup == null) {
            // The callback gets the row index, 0 to 2 in the order added above, which
            // onDateTypeSelected maps to a period.
            timePopup = new ListBottomPopup(getActivityContext(), list, FireStatisticsMoreFragment.this::onDateTypeSelected);
        }
    }

    public static FireStatisticsMoreFragment newInstance() {
        Bundle args = new Bundle();
        FireStatisticsMoreFragment fragment = new FireStatisticsMoreFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void onClassClick(View view) {
        // The class popup only exists once the fire types have been loaded successfully
        if (classPopup != null) {
            classPopup.showPopupWindow();
        }
    }

    private void onTimeClick(View view) {
        // Relies on initTimePopup, called from initView, having already created the popup.
        timePopup.showPopupWindow();
    }

    // 0: this year, 1: this month, otherwise today
    private void onDateTypeSelected(int index) {
        if (index == 0) {
            // Keeps only the text before the first hyphen of the formatted current date.
            String currentYear = TimeUtils.getNowString(Constants2.DATE_FORMAT_YMD).split("-")[0];
            viewModel.dateType = 1;
            viewModel.date = currentYear;
        } else if (index == 1) {
            String currentMonth = TimeUtils.getNowString(Constants2.DATE_FORMAT_YM1);
            viewModel.dateType = 2;
            viewModel.date = currentMonth;
        } else {
            String today = TimeUtils.getNowString(Constants2.DATE_FORMAT_YMD1);
            viewModel.dateType = 3;
            // A single day is sent as a range whose start and end are both today, joined by a
            // comma.
            viewModel.date = today + "," + today;
        }
        // Posts the new type and date to listeners of this event; this method does not request
        // data itself.
        LiveEventBus.get()
                .with("statistic_date_change")
                .post(new StatisticDate(viewModel.dateType, viewModel.date));
        timePopup.dismiss();
    }

    private void handleMoreData(FireStatisticMoreEntity entity) {
        // A return code of "0" means success; any other code shows the server message and leaves
        // the current chart and list unchanged.
        if ("0".equals(entity.getReturncode())) {
            showFireTypeChart(entity.getData().getFire_type());
            showPlaceRanking(entity.getData().getFire_place());
        } else {
            ToastUtils2.show(getActivity(), entity.getReturnmsg());
        }
    }

    private void onFireClassSelected(ItemFilter itemFilter, int index) {
        // The index is unused; the filter's id becomes the shared classification and its name
        // becomes the label.
        fireClassId = itemFilter.getId();
        mBinding.tvAllType.setText(itemFilter.getName());
        requestMoreData();
    }

    private void requestMoreData() {
        // Observes the LiveData returned for this request, tied to the fragment's lifecycle, and
        // renders each result through handleMoreData.
        viewModel.getMoreData(getActivityContext(), fireClassId)
                .observe(this, (FireStatisticMoreEntity entity) -> handleMoreData(entity));
    }

    private void showFireTypes(FireTypeEntity entity) {
        if ("0".equals(entity.getReturncode())) {
            List<FireTypeEntity.DataEntity.FireTypeListsEntity> fire_type_lists = entity.getData().getFire_type_lists();
            // Server classifications are appended after the all-classifications entry, keeping
            // server order.
            for (FireTypeEntity.DataEntity.FireTypeListsEntity fireTypeListsEntity : fire_type_lists) {
                ItemFilter itemFilter = new ItemFilter(fireTypeListsEntity.getFire_classify_name(), fireTypeListsEntity.getFire_classify_id());
                fireClassList.add(itemFilter);
            }
            // The popup is only built on success, so onClassClick does nothing when the types
            // failed to load.
            classPopup = new EnergyCustomPop(requireActivity(), "选择分类", fireClassList, FireStatisticsMoreFragment.this::onFireClassSelected);
        } else {
            ToastUtils2.show(getActivity(), entity.getReturnmsg());
        }
        // Runs in both branches, so the statistics still load with the current classification id
        // when the type request fails.
        requestMoreData();
    }

    private void loadFireTypes() {
        // A fresh list on each load keeps the all-classifications entry from being duplicated.
        fireClassList = new ArrayList();
        fireClassList.add(new ItemFilter("全部报警分类", ""));
        getViewModel(FireStatisticViewModel.class).getFireTypeData(getActivityContext())
                .observe(this, (FireTypeEntity entity) -> showFireTypes(entity));
    }

    private void showFireTypeChart(FireStatisticMoreEntity.Data.FireType fireType) {
        List<PieItem> pieItemList = new ArrayList<>();
        for (int i = 0; i < fireType.getLists().size(); i++) {
            // The count string is parsed to a float to size the slice.
            float sum = StatisticUtils.getFloatNum(fireType.getLists().get(i).getNum());
            // Colors repeat every 24 entries, so entry 25 reuses entry 1's color. The legend uses
            // the same modulo, so each slice matches its row.
            pieItemList.add(new PieItem(fireType.getLists().get(i).getName(), sum, mPieColors[i % 24]));
        }
        mBinding.pieChat.setDataList(pieItemList);
        mBinding.pieChat.setDrawLine(false);
        // A new layout manager and adapter are set on every response, replacing the previous
        // legend.
        mBinding.pieRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        BaseQuickAdapter pieAdapter = new BaseQuickAdapter<StatisticListEntity, BaseViewHolder>(R.layout.statistic_chart_item1, fireType.getLists()) {
            @Override
            protected void convert(BaseViewHolder helper, StatisticListEntity item) {
                helper.setText(R.id.tv_title, item.getName());
                helper.setText(R.id.tv_value, StringUtils2.subZeroAndDot(item.getNum()));
                // The rate is formatted by getIntDecimal100, and "%%" adds a literal percent sign.
                helper.setText(R.id.tv_percent, String.format("%s%%", StatisticUtils.getIntDecimal100(item.getRate())));
                TextView tvName = helper.getView(R.id.tv_title);
                // Draws a round marker in the slice's color to the left of the title, using the
                // row's adapter position.
                tvName.setCompoundDrawablesWithIntrinsicBounds(DrawableUtils.getRoundDrawable(mContext, mPieColors[helper.getBindingAdapterPosition() % 24], 10, 8), null, null, null);
                tvName.setCompoundDrawablePadding(SizeUtils.dp2px(6));
                helper.setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, R.color.tab_color_blue));
                tvName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        // The classification id and the period are read at click time, so the list
                        // opens with the current selection rather than the one in force when the
                        // row was bound.
                        bundle.putString("fireClassId", fireClassId);
                        bundle.putString("fireTypeId", item.getId());
                        bundle.putString("date", StatisticUtils.getStatisticCycle(getActivityContext(), viewModel.dateType, viewModel.date, viewModel.weekText));
                        ActivityUtils.startActivity(bundle, FireStatisticListActivity.class, R.anim.popwindow_enter, 0);
                    }
                });
            }
        };
        mBinding.pieRecyclerView.setAdapter(pieAdapter);
    }

    private void showPlaceRanking(FireStatisticMoreEntity.Data.FirePlace firePlace) {
        mBinding.recyclerView.setNestedScrollingEnabled(false);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // This method runs on every response, so the divider is only added when none exists, which
        // keeps dividers from stacking.
        if (mBinding.recyclerView.getItemDecorationCount() == 0) {
            mBinding.recyclerView.addItemDecoration(new DividerItemDecoration2(getActivity()));
        }
        placeAdapter = new BaseQuickAdapter<StatisticListEntity, BaseViewHolder>(R.layout.patrol_item_statistics_ranking, firePlace.getLists()) {
            @Override
            protected void convert(BaseViewHolder helper, StatisticListEntity item) {
                // The rank shown is the 1-based adapter position, so it follows the server's list
                // order.
                helper.setText(R.id.tv_num, String.valueOf(helper.getBindingAdapterPosition() + 1));
                helper.setText(R.id.tv_name, item.getName());
                helper.setText(R.id.tv_count, item.getNum());
                // The parsed rate sets the bar length in PercentView, while the same rate is shown
                // as text.
                float sum = StatisticUtils.getFloatNum(item.getRate());
                helper.setText(R.id.tv_percent, String.format("%s%%", StatisticUtils.getIntDecimal100(item.getRate())));
                ((PercentView) helper.getView(R.id.percent)).setScales(sum);
            }
        };
        mBinding.recyclerView.setAdapter(placeAdapter);
        placeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("fireClassId", fireClassId);
                // The place id comes from the adapter's current data at the clicked position.
                bundle.putString("placeId", ((StatisticListEntity) placeAdapter.getData().get(position)).getId());
                bundle.putString("date", StatisticUtils.getStatisticCycle(getActivityContext(), viewModel.dateType, viewModel.date, viewModel.weekText));
                ActivityUtils.startActivity(bundle, FireStatisticListActivity.class, R.anim.popwindow_enter, 0);
            }
        });
    }

    @Override
    protected void lazyInit() {
        super.lazyInit();
        // Loading the classifications starts the chain that ends in the first detail request.
        loadFireTypes();
    }

    @Override
    public void initListener() {
        mBinding.rlAllType.setOnClickListener(view -> onClassClick(view));
        mBinding.tvSwitch.setOnClickListener(view -> onTimeClick(view));
    }

    @Override
    protected FireStatisticsMoreBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FireStatisticsMoreBinding.inflate(inflater, container, false);
    }

    @Override
    public void initView() {
        // The label follows the view model's date type and date, so a recreated view keeps the cycle.
        mBinding.tvTime.setText(buildCycleText());
        initTimePopup();
    }

    @Override
    protected void refreshStatistics() {
        super.refreshStatistics();
        // Updates the period label to the view model's current date after the base refresh.
        mBinding.tvTime.setText(buildCycleText());
    }

    @Override
    public void initData() {
    }
}
