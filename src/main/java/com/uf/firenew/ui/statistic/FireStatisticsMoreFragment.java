/*
 * Shows the fire-alarm statistics detail page: an alarm-trend bar chart, a ranking of alarm places
 * and a ranking of alarm devices, narrowed by alarm type, place and time period. lazyInit first
 * requests the type list and the overview trend; when the type response arrives, the category
 * popup is built and the place and device rankings are requested. Later type or place choices
 * rerun that ranking request with the current typeId and placeId. The time popup only writes
 * dateType and date into the shared view model and posts a "statistic_date_change" event; it does
 * not request data here.
 */
package com.uf.firenew.ui.statistic;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.core.widget.PopupWindowCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.bean.ItemFilter;
import com.uf.commonlibrary.bean.StatisticDate;
import com.uf.commonlibrary.popupwindow.EnergyCustomPop;
import com.uf.commonlibrary.popupwindow.ListBottomPopup;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.commonlibrary.widget.PercentView;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.commonlibrary.widget.chart.BarChartEntry;
import com.uf.commonlibrary.widget.treeview.TreeNode;
import com.uf.firenew.R;
import com.uf.firenew.entity.FireStatisticOverViewEntity;
import com.uf.firenew.entity.FireStatisticsDeviceEntity;
import com.uf.firenew.entity.FireStatisticsPositionEntity;
import com.uf.firenew.entity.FireTypeEntity;
import com.uf.firenew.viewmodule.FireStatisticViewModel;

import app.common.Constants2;

import app.firenew.binding.StatisticsMoreBinding;

import app.fire2.FireTrendPopupWindow;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;

import app.util.StatisticUtils;

/**
 * @Description: 消防 统计二级页面
 */
public class FireStatisticsMoreFragment extends StatisticBaseFragment<StatisticsMoreBinding> {

    /**
     * Alarm-type options for the category popup, created in loadTypeData and filled in
     * handleTypeData; it stays null until loadTypeData runs.
     */
    private List typeFilters;
     /**
      * Built only after a successful type response, so it is null until then.
      */
     private EnergyCustomPop categoryPopup;

    // 筛选条件弹窗（时间周期）
    private ListBottomPopup timePopup;

    /**
     * Both adapters are replaced with new instances on every ranking response instead of being
     * updated in place.
     */
    private BaseQuickAdapter placeAdapter;
    private BaseQuickAdapter deviceAdapter;


    /**
     * An empty id means no type filter, matching the "全部报警分类" entry added first in loadTypeData.
     */
    private String typeId = "";
    /**
     * Set only from the place-selection event; an empty value is sent while no place has been
     * picked.
     */
    private String placeId = "";
    /**
     * Also shown in tvAllPlace when a place is chosen.
     */
    private String placeName;

    // 时间趋势点击弹窗
    FireTrendPopupWindow trendPopup = null;

    /**
     * Carries an empty Bundle; every filter starts from its field default rather than from
     * arguments.
     */
    public static FireStatisticsMoreFragment newInstance() {
        FireStatisticsMoreFragment fragment = new FireStatisticsMoreFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * 类型筛选框
     */
    private void showCategoryPopup(View view) {
        // Clicks before the type list has loaded do nothing, because the popup does not exist yet.
        if (categoryPopup != null) {
            categoryPopup.showPopupWindow();
        }
    }

    /**
     * 位置筛选框
     */
    private void openPlaceSelector(View view) {
      // The result comes back asynchronously through the "place" LiveEventBus channel observed in
      // initListener, not through an activity result.
      ARouter.getInstance().build("/repair/SelectPlaceActivity").
              withInt("type", 0).
              withBoolean("isFilter", true).navigation(getActivity());
    }

    /**
     * 时间筛选弹窗
     */
    private void showTimePopup(View view) {
        // initView must run first, because this dereferences timePopup without a null check.
        timePopup.showPopupWindow();
    }

    @Override
    protected StatisticsMoreBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        // The binding is inflated without attaching it to the container; the base fragment is left
        // to add the root view.
        return StatisticsMoreBinding.inflate(inflater, container, false);
    }


    @Override
    protected void lazyInit() {
        super.lazyInit();
        // Type loading runs first because its response, success or failure, is what starts the
        // place and device ranking requests.
        loadTypeData();
        loadOverViewData();
    }

    @Override
    public void initListener() {
        // 类型筛选框
        mBinding.rlAllType.setOnClickListener(this::showCategoryPopup);
        // 位置筛选框
        mBinding.rlAllPlace.setOnClickListener(this::openPlaceSelector);
        // 时间筛选框
        mBinding.tvSwitch.setOnClickListener(this::showTimePopup);
        // Observed with this fragment as the lifecycle owner, so selections posted while it is
        // inactive reach it once it becomes active again.
        LiveEventBus.get().with("place", List.class).observe(this, this::onPlaceSelected);
    }

    @Override
    public void initView() {
        // The initial label uses cycle type 2, the same value onTimeOptionSelected assigns for its
        // second option.
        mBinding.tvTime.setText(StatisticUtils.getStatisticCycle(getActivity(), 2, StatisticUtils.getDatePatternMonth(), ""));
        // Creates the time popup once; later calls keep the existing instance.
        initTimePopup();

    }

    @Override
    protected void onDataRefresh() {
        super.onDataRefresh();
        // The label is rebuilt from getCycleText on each refresh, so it follows whatever period
        // the base fragment now holds.
        mBinding.tvTime.setText(getCycleText());
    }

    @Override
    public void initData() {
    }

    private void onPlaceSelected(List list) {
        // The event is posted as a raw List, so it is cast here; only the first node is used, and
        // the list must hold at least one.
        List<TreeNode> treeNodes = (List<TreeNode>) list;
        placeId = treeNodes.get(0).getId();
        placeName = treeNodes.get(0).getName();
        mBinding.tvAllPlace.setText(placeName);
        // Place changes rerun both ranking requests, although the device request always passes an
        // empty place.
        loadStatisticData();
    }

    private void handlePositionData(FireStatisticsPositionEntity entity) {
        String returnCode = entity.getReturncode();
        // The server reports success with the return code "0"; any other code shows the server
        // message and leaves the current list as it is.
        if ("0".equals(returnCode)) {
            FireStatisticsPositionEntity.DataEntity.AlarmPlaceEntity alarmPlaceEntity = entity.getData().getAlarm_place();
            setupPlaceList(alarmPlaceEntity);
        } else {
            String msg = entity.getReturnmsg();
            ToastUtils2.show(getActivity(), msg);
        }
    }

    private void handleDeviceData(FireStatisticsDeviceEntity entity) {
        String returnCode = entity.getReturncode();
        if ("0".equals(returnCode)) {
            FireStatisticsDeviceEntity.DataEntity.AlarmDeviceEntity alarmDeviceEntity = entity.getData().getAlarm_device();
            setupDeviceList(alarmDeviceEntity);
        } else {
            String msg = entity.getReturnmsg();
            ToastUtils2.show(getActivity(), msg);
        }
    }
    /**
     * 类型选择结果
     */
    private void onTypeSelected(ItemFilter item, int position) {
        typeId = item.getId();
        mBinding.tvAllType.setText(item.getName());
        loadStatisticData();
    }

    /**
     * Appends server types after the "all" entry, so the popup lists that entry at position 0.
     */
    private void handleTypeData(FireTypeEntity entity) {
        String returnCode = entity.getReturncode();
        if ("0".equals(returnCode)) {
            FireTypeEntity.DataEntity dataEntity = entity.getData();
            List<FireTypeEntity.DataEntity.AlarmTypeListsEntity> alarmTypeListsEntity = dataEntity.getAlarm_type_lists();
            for (FireTypeEntity.DataEntity.AlarmTypeListsEntity alarmTypeListEntity : alarmTypeListsEntity) {
                ItemFilter item = new ItemFilter(alarmTypeListEntity.getAlarm_type_name(), alarmTypeListEntity.getAlarm_type_id());
                typeFilters.add(item);
            }
            // A new popup replaces any earlier one; because typeFilters is recreated in
            // loadTypeData first, entries are not duplicated across reloads.
            categoryPopup = new EnergyCustomPop(requireActivity(), "选择分类", typeFilters,
                    (item, position) -> onTypeSelected(item, position));
        } else {
            String msg = entity.getReturnmsg();
            ToastUtils2.show(getActivity(), msg);
        }
        // Runs even when the type request fails, so the rankings still load with the default empty
        // type filter.
        loadStatisticData();
    }

  private void handleOverViewData(FireStatisticOverViewEntity entity) {
      String returnCode = entity.getReturncode();
          if ("0".equals(returnCode)) {
            FireStatisticOverViewEntity.DataEntity dataEntity = entity.getData();
            // 时间图表
              List<FireStatisticOverViewEntity.DataEntity.AlarmResponseTrendListsEntity> alarmTrendListsEntities = dataEntity.getAlarm_response_trend_lists();
              setTimeChart(alarmTrendListsEntities);
          } else {
              String msg = entity.getReturnmsg();
              ToastUtils2.show(getActivity(), msg);
          }
      }

    /**
     * Recreating the list here discards any options from an earlier load before the new response
     * appends to it.
     */
    private void loadTypeData() {
        //筛选条件类型
        typeFilters = new ArrayList();
        ItemFilter itemFilter = new ItemFilter("全部报警分类", "");
        typeFilters.add(itemFilter);
        getViewModel(FireStatisticViewModel.class).getFireTypeData(getActivityContext())
                .observe(this, entity -> handleTypeData(entity));
    }

    private void loadOverViewData() {
        // The overview is requested with empty filter arguments, so it does not follow the type or
        // place chosen on this page.
        viewModel.getOverViewData(loadService, "", "", "6").observe(this, entity -> handleOverViewData(entity));
    }

    private void setupDeviceList(FireStatisticsDeviceEntity.DataEntity.AlarmDeviceEntity alarmDeviceEntity) {
        mBinding.recyclerViewDevice.setNestedScrollingEnabled(false);
        mBinding.recyclerViewDevice.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The list is set up again on every response; this check stops a second divider from being
        // stacked onto the first on each reload.
        if (mBinding.recyclerViewDevice.getItemDecorationCount() == 0) {
            mBinding.recyclerViewDevice.addItemDecoration(new DividerItemDecoration2(getActivity()));
        }
        // The device ranking reuses the place ranking's row layout, so both lists have the same
        // columns.
        deviceAdapter = new BaseQuickAdapter<FireStatisticsDeviceEntity.DataEntity.AlarmDeviceEntity.ListsEntity,
                BaseViewHolder>(R.layout.patrol_item_statistics_ranking, alarmDeviceEntity.getLists()) {
            @Override
            protected void convert(BaseViewHolder helper, FireStatisticsDeviceEntity.DataEntity.AlarmDeviceEntity.ListsEntity item) {
                bindDeviceItem(helper, item);
            }
            protected void bindDeviceItem(BaseViewHolder baseViewHolder, FireStatisticsDeviceEntity.DataEntity.AlarmDeviceEntity.ListsEntity item) {
                // The rank is the row position plus one, so the first row shows 1; this relies on
                // the server returning items already ordered.
                baseViewHolder.setText(R.id.tv_num, String.valueOf(baseViewHolder.getBindingAdapterPosition() + 1));
                baseViewHolder.setText(R.id.tv_name, item.getDevice_name());
                baseViewHolder.setText(R.id.tv_count, item.getNum());
                // The same rate string drives both the bar length in PercentView and the text
                // shown in tv_percent.
                float scale = StatisticUtils.getFloatNum(item.getRate());
                baseViewHolder.setText(R.id.tv_percent, String.format("%s%%", StatisticUtils.getIntDecimal100(item.getRate())));
                PercentView percentView = baseViewHolder.getView(R.id.percent);
                percentView.setScales(scale);

            }
        };

        mBinding.recyclerViewDevice.setAdapter(deviceAdapter);
        // This handler only fills a Bundle with the type, the row id and the period label; it
        // starts nothing.
        deviceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("fireClassId", typeId);
                bundle.putString("placeId", ((FireStatisticsDeviceEntity.DataEntity.AlarmDeviceEntity.ListsEntity) deviceAdapter.getData().get(position)).getId());
                bundle.putString("date", StatisticUtils.getStatisticCycle(getActivityContext(), viewModel.dateType, viewModel.date,viewModel.weekText));
            }
        });

    }

    private void setupPlaceList(FireStatisticsPositionEntity.DataEntity.AlarmPlaceEntity alarmPlaceEntity) {
        mBinding.recyclerView.setNestedScrollingEnabled(false);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Same once-only divider guard as the device list.
        if (mBinding.recyclerView.getItemDecorationCount() == 0) {
            mBinding.recyclerView.addItemDecoration(new DividerItemDecoration2(getActivity()));
        }
        placeAdapter = new BaseQuickAdapter<FireStatisticsPositionEntity.DataEntity.AlarmPlaceEntity.ListsEntity,
                BaseViewHolder>(R.layout.patrol_item_statistics_ranking, alarmPlaceEntity.getLists()) {
            @Override
            protected void convert(BaseViewHolder helper, FireStatisticsPositionEntity.DataEntity.AlarmPlaceEntity.ListsEntity item) {
                bindPlaceItem(helper, item);
            }

            protected void bindPlaceItem(BaseViewHolder baseViewHolder, FireStatisticsPositionEntity.DataEntity.AlarmPlaceEntity.ListsEntity item) {
                baseViewHolder.setText(R.id.tv_num, String.valueOf(baseViewHolder.getBindingAdapterPosition() + 1));
                baseViewHolder.setText(R.id.tv_name, item.getTrue_place());
                baseViewHolder.setText(R.id.tv_count, item.getNum());
                float scale = StatisticUtils.getFloatNum(item.getRate());
                baseViewHolder.setText(R.id.tv_percent, String.format("%s%%", StatisticUtils.getIntDecimal100(item.getRate())));

                PercentView percentView = baseViewHolder.getView(R.id.percent);
                percentView.setScales(scale);
            }
        };

        mBinding.recyclerView.setAdapter(placeAdapter);
        // Opens the alarm list for the tapped place, carrying the current type filter and the
        // period label.
        placeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("fireClassId", typeId);
                // The row is read back from the adapter's data by position, so it matches the list
                // currently shown.
                bundle.putString("placeId", ((FireStatisticsPositionEntity.DataEntity.AlarmPlaceEntity.ListsEntity) placeAdapter.getData().get(position)).getId());
                bundle.putString("date", StatisticUtils.getStatisticCycle(getActivityContext(), viewModel.dateType, viewModel.date,viewModel.weekText));
                // The activity opens with popwindow_enter as its enter animation; 0 means no exit
                // animation for this screen.
                ActivityUtils.startActivity(bundle, FireStatisticListActivity.class, R.anim.popwindow_enter, 0);
            }
        });

    }

    /**
     * The option order sets the positions handled in onTimeOptionSelected: 0 is year, 1 is month,
     * 2 is day.
     */
    private void initTimePopup() {
        List<String> timelist = new ArrayList<>();
        timelist.add("本年");
        timelist.add("本月");
        timelist.add("本日");
        // Guards against building a second popup when initView runs again on the same fragment
        // instance.
        if (timePopup == null) {
            timePopup = new ListBottomPopup(getActivityContext(), timelist, option -> onTimeOptionSelected(option));
        }
    }


    /**
     * 时间类型选择后的回调
     */
    private void onTimeOptionSelected(int position) {
        // Each option sets a dateType code (1 year, 2 month, 3 day) and a date string in the shape
        // that code expects.
        if (position == 0) {
            // Keeps only the text before the first "-" of the current date and stores it as the
            // year value.
            String[] datas = TimeUtils.getNowString(Constants2.DATE_FORMAT_YMD).split("-");
            viewModel.dateType = 1;
            viewModel.date = datas[0];
        } else if (position == 1) {
            String ymd = TimeUtils.getNowString(Constants2.DATE_FORMAT_YM1);
            viewModel.dateType = 2;
            viewModel.date = ymd;
        } else {
            String ymd = TimeUtils.getNowString(Constants2.DATE_FORMAT_YMD1);
            viewModel.dateType = 3;
            // A day is sent as a range whose start and end are the same date, joined by a comma.
            viewModel.date = ymd + "," + ymd;
        }
        // Other statistics pages listening on this channel receive the new period; this fragment
        // relies on its own refresh path to reload.
        LiveEventBus.get().with("statistic_date_change").post(new StatisticDate(viewModel.dateType, viewModel.date));
        timePopup.dismiss();
    }


    /**
     * 根据分类、时间、位置条件 请求数据
     */
    private void loadStatisticData(){
        // 位置统计
        viewModel.getPositionData(getActivityContext(), typeId, placeId).observe(this, entity -> handlePositionData(entity));
        // 设备统计
        viewModel.getDeviceData(getActivityContext(), typeId, "").observe(this, entity -> handleDeviceData(entity));
    }

    /**
     * 柱状统计图（概览里面）
     */
    public void setTimeChart(List<FireStatisticOverViewEntity.DataEntity.AlarmResponseTrendListsEntity> alarmResponseTrendListsEntities) {
        // Bars are drawn transparent by default and only the selected bar takes the highlight
        // colour.
        int[] colors = new int[]{ContextCompat.getColor(requireContext(), R.color.transparent)};
        int[] selectColors = new int[]{ContextCompat.getColor(requireContext(), R.color.color_ff5b34)};
        List<BarChartEntry> listGroup = new ArrayList<>();
        for (int i = 0; i < alarmResponseTrendListsEntities.size(); i++) {
            FireStatisticOverViewEntity.DataEntity.AlarmResponseTrendListsEntity alarmResponseTrendListsEntity = alarmResponseTrendListsEntities.get(i);
            // Each bar has one value: the x_time label with its num parsed to a float.
            listGroup.add(new BarChartEntry(alarmResponseTrendListsEntity.getX_time(), new Float[]{StatisticUtils.getFloatNum(alarmResponseTrendListsEntity.getNum())}));
        }
        // The same counts are also gathered into a single raw list of floats for the chart's
        // second data argument.
        List transList = new ArrayList();
        for (int j = 0; j < alarmResponseTrendListsEntities.size(); j++) {
            transList.add(StatisticUtils.getFloatNum(alarmResponseTrendListsEntities.get(j).getNum()));
        }
        // Wrapped as a one-series group, since the chart takes a list of series.
        List<List<Float>> transGroup = new ArrayList<>();
        transGroup.add(transList);
        mBinding.chart.setData(listGroup, colors, "", transGroup, selectColors);
        // The listener keeps a reference to this response's list, so a bar index always maps to
        // the data that drew it.
        mBinding.chart.setOnItemBarClickListener(index -> showTrendPopup(alarmResponseTrendListsEntities, index));
    }

    private void showTrendPopup(List<FireStatisticOverViewEntity.DataEntity.
            AlarmResponseTrendListsEntity> dataEntities, int index) {
        // A new popup is built on each bar tap from that entry's count, display time and start and
        // end times, plus the current typeId.
        trendPopup = new FireTrendPopupWindow(getActivity(),
                dataEntities.get(index).getNum(),dataEntities.get(index).getShow_time(),
                dataEntities.get(index).getStart_time(),dataEntities.get(index).getEnd_time(),
                typeId,viewModel);

        // Anchored to the chart and offset by half its width and up by half its height.
        PopupWindowCompat.showAsDropDown(trendPopup, mBinding.chart, mBinding.chart.getWidth() / 2, -mBinding.chart.getHeight() / 2, Gravity.CENTER);
    }

}
