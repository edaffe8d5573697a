/*
 * Binds overview rows into two layouts. TYPE_PATROL rows get a plan-type pie, a two-column detail
 * grid, counts, completion rates and an order bar-and-line chart. TYPE_PATROL_TASK rows get an
 * on-time versus overtime pie and a stacked bar chart. convert hands each row to dispatchConvert,
 * which switches on the holder's view type. Tapping a bar opens a pie popup for the list entry at
 * the tapped index, dated from viewModel.dateType as read at tap time.
 */
package maintenance.statistic;

import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.uf.commonlibrary.bean.StatisticChartDetailViewModel;
import com.uf.commonlibrary.popupwindow.StatisticPiePop;
import com.uf.commonlibrary.widget.StatisticChartDetailView;
import com.uf.commonlibrary.widget.StatisticItemLayout;
import com.uf.commonlibrary.widget.chart.BarAndLineChart;
import com.uf.commonlibrary.widget.chart.BarChartEntry;
import com.uf.commonlibrary.widget.chart.PieChart;
import com.uf.commonlibrary.widget.chart.PieItem;
import com.uf.maintenance.R;
import com.uf.maintenance.entity.WbOverviewStatistic.DataEntity;
import com.uf.maintenance.viewmodule.WbStatisticViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import app.common.Constants2;
import app.util.StatisticUtils;
import app.util.StringUtils2;

public class OverviewStatisticAdapter extends BaseMultiItemQuickAdapter<OverviewItemEntity, BaseViewHolder> {

	/**
	 * Only dateType is read from it, when a bar is tapped, to build the popup's date texts.
	 */
	private WbStatisticViewModel viewModel;

	public OverviewStatisticAdapter(WbStatisticViewModel viewModel, List<OverviewItemEntity> data) {
		super(data);
		this.viewModel = viewModel;

		// dispatchConvert switches on the same two constants, so a new row type needs an entry
		// here and a case there.
		addItemType(OverviewItemEntity.TYPE_PATROL, R.layout.wb_item_statistic_overview_all);
		addItemType(OverviewItemEntity.TYPE_PATROL_TASK, R.layout.wb_item_statistic_timeout);
	}

	@Override
	protected void convert(final BaseViewHolder helper, OverviewItemEntity data) {
		dispatchConvert(helper, data);
	}

	/**
	 * Needs an item built with the statistic constructor, since getStatistic().getData() is
	 * dereferenced. The pie takes order_ontime_num and order_overtime_num in that order, matching
	 * the two colors, and then the per-period chart is drawn from the same DataEntity's lists.
	 */
	private void bindTimeoutPie(final BaseViewHolder helper, final OverviewItemEntity data) {
		int[] colors = {R.color.color_4a81fa, R.color.color_ff875b};

		PieChart pieChart = helper.getView(R.id.pie_chart);
		List<PieItem> list = new ArrayList<>();
		DataEntity entity = data.getStatistic().getData();
		float normal = StatisticUtils.getFloatNum(entity.getOrder_ontime_num());
		float timeout = StatisticUtils.getFloatNum(entity.getOrder_overtime_num());
		list.add(new PieItem("未超时工单", normal, colors[0]));
		list.add(new PieItem("超时工单", timeout, colors[1]));
		pieChart.setDataList(list);
		pieChart.setShowMiddleText(true);

		StatisticChartDetailView scdNoTimeout = helper.getView(R.id.scd_no_timeout);
		StatisticChartDetailView scdTimeout = helper.getView(R.id.scd_timeout);
		// The int cast truncates, so a parsed 3.7 is shown as "3".
		scdNoTimeout.setContent(String.valueOf((int) normal));
		scdTimeout.setContent(String.valueOf((int) timeout));
		List<DataEntity.ListsEntity> lists = entity.getLists();
		setTimeoutChart(helper, lists);
	}

	/**
	 * Builds a five-slice pie of order states for the tapped entry: state1, state2, state3, state9
	 * and then state6. Each slice is paired by index with the five colors.
	 */
	private void showOrderPie(List<DataEntity.ListsEntity> list, int position) {
		DataEntity.ListsEntity listEntity = list.get(position);

		List<PieItem> pieList = new ArrayList<>();
		int[] colors = {R.color.color_36cfc9, R.color.color_40a8ff, R.color.color_587ef7, R.color.color_9154dd, R.color.color_fd776b};
		pieList.add(new PieItem(mContext.getString(R.string.wb_order_wait_receive), StatisticUtils.getFloatNum(listEntity.getState1()), colors[0]));
		pieList.add(new PieItem(mContext.getString(R.string.wb_order_already_receive), StatisticUtils.getFloatNum(listEntity.getState2()), colors[1]));
		pieList.add(new PieItem(mContext.getString(R.string.wb_order_start_work), StatisticUtils.getFloatNum(listEntity.getState3()), colors[2]));
		pieList.add(new PieItem(mContext.getString(R.string.wb_order_finish), StatisticUtils.getFloatNum(listEntity.getState9()), colors[3]));
		pieList.add(new PieItem(mContext.getString(R.string.wb_order_not_finish), StatisticUtils.getFloatNum(listEntity.getState6()), colors[4]));
		// The date text and both getFilterDate results (flag true, then false) all derive from the
		// entry's start_time and the view model's dateType. This popup passes over_per as its
		// third argument with an empty second.
		StatisticPiePop pie = new StatisticPiePop(mContext, pieList, "", listEntity.getOver_per(), StatisticUtils.getStatisticDate(viewModel.dateType, listEntity.getStart_time()), StatisticUtils.getFilterDate(viewModel.dateType, listEntity.getStart_time(), true), StatisticUtils.getFilterDate(viewModel.dateType, listEntity.getStart_time(), false),
				105);
		pie.showPopupWindow();
	}

	/**
	 * Two-slice pie for the tapped entry, using the same counts as the row's stacked bar at that
	 * index.
	 */
	private void showTimeoutPie(List<DataEntity.ListsEntity> list, int position) {
		float normal = StatisticUtils.getFloatNum(list.get(position).getOrder_ontime_num());
		float timeout = StatisticUtils.getFloatNum(list.get(position).getOrder_overtime_num());

		List<PieItem> pieList = new ArrayList<>();
		pieList.add(new PieItem("未超时工单", normal, R.color.color_4191ff));
		pieList.add(new PieItem("超时工单", timeout, R.color.color_ff8d7d));
		// Unlike showOrderPie, the rate goes in the second argument and "0" in the third.
		StatisticPiePop pie = new StatisticPiePop(mContext, pieList, list.get(position).getOver_time_per(), "0", StatisticUtils.getStatisticDate(viewModel.dateType, list.get(position).getStart_time()), StatisticUtils.getFilterDate(viewModel.dateType, list.get(position).getStart_time(), true), StatisticUtils.getFilterDate(viewModel.dateType, list.get(position).getStart_time(), false),
				104);
		pie.showPopupWindow();
	}


	/**
	 * Fills the overview row. The pie holds year, month, week and day plan task counts, and the
	 * same four items are repeated in the detail grid below it.
	 */
	private void bindPatrolOverview(final BaseViewHolder helper, final OverviewItemEntity data) {
		//环形图
		TextView tvLegendEnergy = helper.getView(R.id.tv_legend_energy);
		StatisticUtils.setTextDrawable(mContext, tvLegendEnergy, R.color.energy_bar_chart_left);

		int[] colors = {R.color.color_42a8ff, R.color.color_36cfc9, R.color.color_597ef7, R.color.color_9079ff};
		PieChart pieChart = helper.getView(R.id.pie_chart);
		List<PieItem> list = new ArrayList<>();
		DataEntity entity = data.getStatistic().getData();
		list.add(new PieItem(mContext.getString(R.string.plan_year), StatisticUtils.getFloatNum(entity.getTask_num_year()), colors[0]));
		list.add(new PieItem(mContext.getString(R.string.plan_month), StatisticUtils.getFloatNum(entity.getTask_num_month()), colors[1]));
		list.add(new PieItem(mContext.getString(R.string.plan_week), StatisticUtils.getFloatNum(entity.getTask_num_week()), colors[2]));
		list.add(new PieItem(mContext.getString(R.string.plan_day), StatisticUtils.getFloatNum(entity.getTask_num_day()), colors[3]));
		pieChart.setDataList(list);
		pieChart.setShowMiddleText(true);

		List<StatisticChartDetailViewModel> modelList = new ArrayList<>();
		for (PieItem pieItem : list) {
			// String.valueOf on a float gives text such as "5.0", which the cell passes through
			// StringUtils2.subZeroAndDot before display.
			modelList.add(new StatisticChartDetailViewModel(pieItem.getName(), String.valueOf(pieItem.getValue()), pieItem.getColor()));
		}
		RecyclerView chartRecyclerView = helper.getView(R.id.recycler_view);
		chartRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
		// This method runs on every bind of a recycled row. Without the check, each rebind would
		// add another spacing decoration and the gaps would grow.
		if (chartRecyclerView.getItemDecorationCount() == 0) {
			chartRecyclerView.addItemDecoration(new GridSpacingItemDecoration(2, SizeUtils.dp2px(5.0F), false));
		}
		// A fresh inner adapter is built each bind, so the grid always reflects the current
		// modelList.
		chartRecyclerView.setAdapter(new BaseQuickAdapter<StatisticChartDetailViewModel, BaseViewHolder>(R.layout.item_statistic_chart_detail, modelList) {
			@Override
			protected void convert(BaseViewHolder helper, StatisticChartDetailViewModel model) {
				StatisticChartDetailView chartDetailView = helper.getView(R.id.chart_item_view);
				chartDetailView.setContent(model.title, StringUtils2.subZeroAndDot(model.num), model.iconResId);
			}
		});

		((TextView) helper.getView(R.id.tv_task_num)).setText(entity.getTask_pool_num());
		((TextView) helper.getView(R.id.tv_order_num)).setText(entity.getTask_order_num());

		StatisticItemLayout statisticItemLayout = helper.getView(R.id.statistic_item_complete);
		// A rate is divided by 100 only when it matches Constants2.REGEX_NUMBER, so "85" becomes
		// "0.85"; anything else shows "-". Pattern.matches throws on null input, so all three rate
		// strings must be present.
		String percentQuarter = Pattern.matches(Constants2.REGEX_NUMBER, entity.getTotal_over_per()) ? String.valueOf(Double.parseDouble(entity.getTotal_over_per()) / 100) : "-";
		String percentYear = Pattern.matches(Constants2.REGEX_NUMBER, entity.getOver_per_an_per()) ? String.valueOf(Double.parseDouble(entity.getOver_per_an_per()) / 100) : "-";
		String percentMonth = Pattern.matches(Constants2.REGEX_NUMBER, entity.getOver_per_mom_per()) ? String.valueOf(Double.parseDouble(entity.getOver_per_mom_per()) / 100) : "-";
		statisticItemLayout.setContent(mContext.getString(R.string.complete_percent), percentQuarter, percentYear, percentMonth);

		List<DataEntity.ListsEntity> lists = entity.getLists();
		// The bottom chart is driven by the per-period lists of the same DataEntity.
		setChart(helper, lists);
	}

	/**
	 * 设置图表
	 *
	 * @param helper 列表项的ViewHolder
	 * @param list   图表数据
	 */
	public void setChart(BaseViewHolder helper, final List<DataEntity.ListsEntity> list) {
		// Adds one bar per entry with its order_num and one line series of over_per values. Bars
		// are added in list order, so a bar's index equals the entry's index in list. An empty
		// list yields an empty chart.
		BarAndLineChart barAndLineChart = helper.getView(R.id.chart);

		int[] barColors = {ContextCompat.getColor(mContext, R.color.energy_bar_chart_left)};
		int[] lineColors = {ContextCompat.getColor(mContext, R.color.color_59ddda)};
		List<BarChartEntry> barList = new ArrayList<>();
		List<List<Float>> lineListList = new ArrayList<>();
		List<Float> lineList = new ArrayList<>();
		for (int i = 0; i < list.size(); i++) {
			DataEntity.ListsEntity value = list.get(i);
			barList.add(new BarChartEntry(value.getX_time(), new Float[]{StatisticUtils.getFloatNum(value.getOrder_num())}));
			lineList.add(StatisticUtils.getFloatNum(value.getOver_per()));
		}
		lineListList.add(lineList);
		barAndLineChart.setData(barList, barColors, "", lineListList, lineColors, new int[]{100, 0});
		// The lambda keeps the list, so the tapped position is looked up in the data that drew the
		// chart.
		barAndLineChart.setOnItemBarClickListener((position) -> showOrderPie(list, position));
	}

	/**
	 * 设置图表
	 *
	 * @param helper 列表项的ViewHolder
	 * @param list   图表数据
	 */
	public void setTimeoutChart(BaseViewHolder helper, final List<DataEntity.ListsEntity> list) {
		BarAndLineChart barAndLineChart = helper.getView(R.id.chart);

		int[] barColors = {ContextCompat.getColor(mContext, R.color.color_ff8d7d), ContextCompat.getColor(mContext, R.color.color_4191ff)};
		int[] lineColors = {ContextCompat.getColor(mContext, R.color.color_fd5f51)};
		List<BarChartEntry> barList = new ArrayList<>();
		List<List<Float>> lineListList = new ArrayList<>();
		List<Float> lineList = new ArrayList<>();
		for (int i = 0; i < list.size(); i++) {
			DataEntity.ListsEntity value = list.get(i);
			float normal = StatisticUtils.getFloatNum(value.getOrder_ontime_num());
			float timeout = StatisticUtils.getFloatNum(value.getOrder_overtime_num());
			// The segment order (timeout, then normal) must match barColors: the first color
			// covers overtime and the second on-time. Swapping one without the other mislabels the
			// bars.
			barList.add(new BarChartEntry(value.getX_time(), new Float[]{timeout, normal}, barColors));
			lineList.add(StatisticUtils.getFloatNum(value.getOver_time_per()));
		}
		lineListList.add(lineList);
		barAndLineChart.setData(barList, barColors, "", lineListList, lineColors, new int[]{100, 0});
		// The tapped index goes to showTimeoutPie, which rereads the same two counts for that
		// entry.
		barAndLineChart.setOnItemBarClickListener((position) -> showTimeoutPie(list, position));
	}

	/**
	 * Switches on the holder's view type, which was set from getItemType. Any other type hits
	 * default and leaves the views unbound.
	 */
	protected void dispatchConvert(final BaseViewHolder helper, final OverviewItemEntity data) {
		switch (helper.getItemViewType()) {
			case OverviewItemEntity.TYPE_PATROL:
				bindPatrolOverview(helper, data);
				break;
			case OverviewItemEntity.TYPE_PATROL_TASK:
				bindTimeoutPie(helper, data);
				break;
			default:
				break;
		}
	}
}
