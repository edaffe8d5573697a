/*
 * Shows repair-source statistics split into staff, customer and temporary: a pie of totals, a
 * detail list with year-on-year and chain ratios, a stacked bar per period and a switchable
 * ranking list. lazyInit, which pull-to-refresh also runs, observes the view model's data;
 * onDataLoaded stores the body in data and redraws the charts and the staff ranking. The top tabs
 * switch the ranking rows and the type among 21, 22 and 23. Tapping a staff or customer row opens
 * RepairStatisticSourceDetailActivity, and tapping a bar opens a pie popup for that period.
 */
package com.uf.repair.ui.statistic;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import adapters.RankingAdapter;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.uf.commonlibrary.popupwindow.StatisticPiePop;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.commonlibrary.widget.chart.BarChartEntry;
import com.uf.commonlibrary.widget.chart.PieItem;
import com.uf.repair.R;
import com.uf.repair.entity.OrderStatisticSourceEntity;
import com.uf.repair.entity.PieChartDetail;

import java.util.ArrayList;
import java.util.List;

import app.util.DrawableUtils;
import app.util.StatisticUtils;

import repair.binding.StatisticSourceBinding;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class RepairStatisticSourceFragment extends StatisticsBaseFragment<StatisticSourceBinding> {

  /**
   * Created in initView. initListener and onDataLoaded reach it afterwards, and onDataLoaded skips
   * it while it is null.
   */
  private RankingAdapter adapter;
  /**
   * Index order staff, customer, temporary is shared by the pie slices, bar segments, legend texts
   * and detail rows.
   */
  private int[] barColors = new int[]{R.color.color_36cfc9, R.color.color_597ef7, R.color.color_42a8ff};
  private String rankingTitle = "";
  /**
   * Last loaded body, read by tab switches and bar clicks; null until the first response.
   */
  private OrderStatisticSourceEntity.DataEntity data;
  /**
   * Matches the adapter type set in switchRanking and is passed to the detail screen; starts at
   * 21, the staff ranking.
   */
  private int rankingType = 21;


  /**
   * Loading happens in lazyInit, so nothing runs here.
   */
  @Override
  public void initData() {

  }

  private void onDataLoaded(OrderStatisticSourceEntity entity) {
    mBinding.refresh.finishRefresh();
    data = entity.getData();
    renderPieChart();
    renderDetailList();
    renderBarChart();
    // The ranking always shows staff rows after a reload.
    if (null != adapter) adapter.setNewData(data.getStaff_lists());
    mBinding.topView.reset();
  }

  private void renderBarChart() {
    if (data != null) {
      List<BarChartEntry> list = new ArrayList<>();
      List<OrderStatisticSourceEntity.DataEntity.ListsEntity> listsEntities = data.getLists();
      for (int i = 0; i < listsEntities.size(); i++) {
        OrderStatisticSourceEntity.DataEntity.ListsEntity listsEntity = listsEntities.get(i);
        // Each period becomes a bar labelled with its 1-based index, holding staff, customer and
        // temporary counts in that order: the third period is labelled "3".
        list.add(new BarChartEntry(String.valueOf(i + 1), new Float[]{StatisticUtils.getFloatNum(listsEntity.getStaff_num()), StatisticUtils.getFloatNum(listsEntity.getCustomer_num()), StatisticUtils.getFloatNum(listsEntity.getTemporary_num())}));
      }
      mBinding.barChart.setData(list, barColors, getBarChartXText(), "");
      mBinding.barChart.startAnimation();
    }
  }

  private void renderPieChart() {
    if (data != null) {
      List<PieItem> list = new ArrayList<>();
      list.add(new PieItem(getString(R.string.repair_staff_rapair), StatisticUtils.getFloatNum(data.getStaff_num()), barColors[0]));
      list.add(new PieItem(getString(R.string.repair_customer_rapair), StatisticUtils.getFloatNum(data.getCustomer_num()), barColors[1]));
      list.add(new PieItem(getString(R.string.repair_temporary_repair), StatisticUtils.getFloatNum(data.getTemporary_num()), barColors[2]));
      mBinding.pieChart.setDataList(list);
    }
  }

  private void renderDetailList() {
    if (data != null) {
      // This local list shadows the field, so the field is reached as this.data below.
      List<PieChartDetail> data = new ArrayList<>();
      data.add(new PieChartDetail(getString(R.string.repair_staff_rapair), this.data.getStaff_year_on_year(), this.data.getStaff_chain_ratio(), this.data.getStaff_num()));
      data.add(new PieChartDetail(getString(R.string.repair_customer_rapair), this.data.getCustomer_year_on_year(), this.data.getCustomer_chain_ratio(), this.data.getCustomer_num()));
      data.add(new PieChartDetail(getString(R.string.repair_temporary_repair), this.data.getTemporary_year_on_year(), this.data.getTemporary_chain_ratio(), this.data.getTemporary_num()));

      BaseQuickAdapter<PieChartDetail, BaseViewHolder> rulePieChartDetailAdapter = new BaseQuickAdapter<PieChartDetail, BaseViewHolder>(R.layout.repair_item_piechart_detai, data) {
        @Override
        protected void convert(BaseViewHolder helper, PieChartDetail item) {
          bindItem(helper, item);
        }

        protected void bindItem(BaseViewHolder helper, PieChartDetail entity) {
          TextView tvName = helper.getView(R.id.tv_name);
          tvName.setText(entity.name);
          // The dot color is picked by adapter position, so the rows must stay in the staff,
          // customer, temporary order built above, matching barColors.
          tvName.setCompoundDrawablesWithIntrinsicBounds(DrawableUtils.getRoundDrawable(requireContext(), barColors[helper.getAdapterPosition()], 10, 8), null, null, null);
          tvName.setCompoundDrawablePadding(SizeUtils.dp2px(6));
          TextView tvAn = helper.getView(R.id.tv_an);
          TextView tvMom = helper.getView(R.id.tv_mom);
          StatisticUtils.setAnOrMom(requireContext(), tvAn, R.string.energy_energy_compare_an, entity.an);
          StatisticUtils.setAnOrMom(requireContext(), tvMom, R.string.energy_energy_compare_mom, entity.mom);
          helper.setText(R.id.tv_num, entity.num);

        }
      };
      mBinding.rlChartDetail.setAdapter(rulePieChartDetailAdapter);
    }
  }

  public static RepairStatisticSourceFragment newInstance() {
    Bundle args = new Bundle();
    RepairStatisticSourceFragment fragment = new RepairStatisticSourceFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void initListener() {
    mBinding.refresh.setEnableLoadMore(false);
    // Positions 0, 1 and 2 select staff, customer and temporary; any other position changes
    // nothing.
    mBinding.topView.setOnItemClickListener(pos -> switchRanking(pos));
    adapter.setOnItemClickListener((adapter, view, position) -> onRankingItemClick(adapter, view, position));
    mBinding.refresh.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
    mBinding.barChart.setOnItemBarClickListener(position -> onBarClick(position));
  }

  private void switchRanking(int pos) {
    switch (pos) {
    case 0:  //员工
      // Reads the rows from the stored body, so a tab switch shows data from the last load without
      // a new request.
      adapter.setNewData(data.getStaff_lists());
      adapter.setType(21);
      rankingTitle = getString(R.string.repair_staff_ranking);
      rankingType = 21;
      break;
    case 1:   //客户
      adapter.setNewData(data.getCustomer_lists());
      adapter.setType(22);
      rankingTitle = getString(R.string.repair_customer_ranking);
      rankingType = 22;
      break;
    case 2:   //临时
      adapter.setNewData(data.getTemporary_lists());
      adapter.setType(23);
      rankingTitle = getString(R.string.repair_temporary_ranking);
      rankingType = 23;
      break;
    default:
      break;
    }
  }

  private void onRankingItemClick(BaseQuickAdapter adapter, View view, int position) {
    OrderStatisticSourceEntity.DataEntity.UserListsEntity detailListsEntity = this.adapter.getData()
                                                                                           .get(position);
    // Temporary rows (type 23) open nothing; staff and customer rows open the detail screen with
    // their own department, store and type.
    if (rankingType != 23) {
      RepairStatisticSourceDetailActivity.start(requireContext(), detailListsEntity.getDepartment_id(), detailListsEntity.getStores_id(),
                                                detailListsEntity.getName(), detailListsEntity.getPid_name(),
                                                viewModel.dateType, viewModel.date, rankingTitle, viewModel.weekText, rankingType);
    }
  }

  private void onRefresh(RefreshLayout refreshLayout) {
    // Rerunning lazyInit requests the data again and reattaches the observer.
    lazyInit();
  }

  private void onBarClick(int position) {
    List<OrderStatisticSourceEntity.DataEntity.ListsEntity> data = this.data.getLists();
    // The bar position indexes the same lists used to build the bars. An empty list means there is
    // nothing to show.
    if (data == null || data.size() <= 0) {
      return;
    }
    OrderStatisticSourceEntity.DataEntity.ListsEntity listsEntity = data.get(position);
    if (listsEntity == null) {
      return;
    }
    List<PieItem> list = new ArrayList<>();
    list.add(new PieItem(getString(R.string.repair_staff_rapair), StatisticUtils.getFloatNum(listsEntity.getStaff_num()), barColors[0]));
    list.add(new PieItem(getString(R.string.repair_customer_rapair), StatisticUtils.getFloatNum(listsEntity.getCustomer_num()), barColors[1]));
    list.add(new PieItem(getString(R.string.repair_temporary_repair), StatisticUtils.getFloatNum(listsEntity.getTemporary_num()), barColors[2]));

    // The popup gets the three counts for that period, a date label and filter start and end
    // dates, all derived from the period's start time with the current date type.
    StatisticPiePop statisticPiePop = new StatisticPiePop(requireActivity(), list, StatisticUtils.getStatisticDate(viewModel.dateType, listsEntity.getStart_time())
        , StatisticUtils.getFilterDate(viewModel.dateType, data.get(position).getStart_time(), true),
                                                          StatisticUtils.getFilterDate(viewModel.dateType, data.get(position).getStart_time(), false),
                                                          102
    );
    statisticPiePop.showPopupWindow();
  }


  @Override
  public void initView() {
    // Sets the time text before the lists are built.
    onDateChanged();
    mBinding.rlChartDetail.setLayoutManager(new LinearLayoutManager(requireContext()));
    adapter = new RankingAdapter(R.layout.repair_item_statistics_source, new ArrayList<>());

    mBinding.rlRanking.setLayoutManager(new LinearLayoutManager(requireContext()));
    mBinding.rlRanking.addItemDecoration(new DividerItemDecoration2(requireContext()));
    mBinding.rlRanking.setAdapter(adapter);

    StatisticUtils.setTextDrawable(requireContext(), mBinding.tvStaff, barColors[0]);
    StatisticUtils.setTextDrawable(requireContext(), mBinding.tvCustomer, barColors[1]);
    StatisticUtils.setTextDrawable(requireContext(), mBinding.tvTemporary, barColors[2]);
    // Default title matching the default rankingType 21.
    rankingTitle = getString(R.string.repair_staff_ranking);
  }

  @Override
  protected void lazyInit() {
    super.lazyInit();
    LiveData<OrderStatisticSourceEntity> liveData = viewModel.getSourceStatisticData(loadService);
    // Observers are removed before observing again, so repeated refreshes keep one observer and
    // onDataLoaded runs once per delivery.
    liveData.removeObservers(this);
    liveData.observe(this, entity -> {
      onDataLoaded(entity);
    });
  }

  @Override
  protected void onDateChanged() {
    super.onDateChanged();
    // Runs after the base class handles the date change, then shows the cycle text from
    // getCycleText.
    mBinding.tvTime.setText(getCycleText());
  }

  @Override
  protected StatisticSourceBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
    return StatisticSourceBinding.inflate(inflater, container, false);
  }

}
