/*
 * Shows a paged ranking of names, counts and rates for one department and statistic cycle, and
 * opens an order list filtered by person or department and by the cycle's date range. initView
 * copies the launch extras written by start into the view model and builds the adapter;
 * initListener wires refresh, load-more, the date picker and the two click targets. Refresh,
 * load-more and date picks each set page, copy it into viewModel.page and then call initData,
 * whose observer replaces or appends rows and sets the load-more state. getDateBoundary turns the
 * displayed cycle text back into start and end dates for the order filter.
 */
package com.uf.repair.ui.statistic;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.http.bxt.EmptyCallback;
import com.uf.commonlibrary.widget.PercentView;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.repair.R;
import com.uf.repair.entity.OrderStatisticRankingDetailEntity;
import com.uf.repair.entity.OrderStatisticSourceDetailEntity;
import com.uf.repair.ui.list.manager.OrderManagerActivity;
import com.uf.repair.viewmodel.StatisticSourceDetailViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.common.Constants2;
import app.datepicker.DateSelectPopupHelper;
import listeners.ResultListener;
import app.util.StatisticUtils;
import repair.binding.StatisticSourceDetailBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class RepairStatisticSourceDetailActivity extends BaseActivity<StatisticSourceDetailBinding> {
  /**
   * Holds RankingEntity rows built by fillList from the response's ListsEntity items, so the row
   * layout can be shared with the ranking screen's item type.
   */
  private BaseQuickAdapter adapter;
  /**
   * Refreshed from every successful response and sent by onDepartmentClick as the order filter; it
   * stays null until the first success arrives.
   */
  private String departmentId;
  StatisticSourceDetailViewModel viewModel;

  /**
   * 1-based page number. Every change is mirrored into viewModel.page before initData runs, so the
   * request and the observer's replace-or-append choice agree.
   */
  protected int page = 1;

  @Override
  public void initData() {
    // The same handler serves refresh and load-more. The value of page decides whether rows
    // replace or append. The view model keeps one LiveData, so the handler is attached only once.
    LiveData<OrderStatisticSourceDetailEntity> sourceDetailData = viewModel.getSourceDetailStatisticData(loadService);
    if (sourceDetailData.hasObservers()) {
      return;
    }
    sourceDetailData.observe(this, new Observer<OrderStatisticSourceDetailEntity>() {
      @Override
      public void onChanged(OrderStatisticSourceDetailEntity data) {
        // Success path: the department id is taken from the body, then rows replace the list on
        // page 1 and are appended on later pages.
        if (Constants2.SUCCESS.equals(data.getReturncode())) {
          departmentId = data.getData().getDepartment_id();
          if (page == 1) {
            mBinding.refresh.finishRefresh();
            fillList(page,data.getData().getLists());
          }else {
            fillList(page,data.getData().getLists());
          }
          // A page shorter than pageSize ends paging. The flag passed to loadMoreEnd is true only
          // on page 1 with fewer than 4 rows, for example 3 rows on page 1 give loadMoreEnd(true),
          // which hides the end footer in BaseQuickAdapter, while 3 rows on page 2 give
          // loadMoreEnd(false).
          if (data.getData().getLists().size() < pageSize) {
            adapter.loadMoreEnd(page == 1 && data.getData().getLists().size() < 4);
          } else {
            adapter.loadMoreComplete();
          }
        } else if (Constants2.NODATA.equals(data.getReturncode())) {
          // On page 1 the rows from the body still go through fillList, replacing the old list,
          // before the empty view is shown. On later pages the rows already shown are kept and
          // only load-more ends.
          if (page == 1) {
            mBinding.refresh.finishRefresh();
            fillList(page,data.getData().getLists());
            loadService.showCallback(EmptyCallback.class);
          } else {
            adapter.loadMoreEnd(false);
          }
        } else {
          // Any other code shows the server message, ends loading and steps the page back. The list
          // is left as it was.
          ToastUtils2.show(RepairStatisticSourceDetailActivity.this, data.getReturnmsg());
          if (page == 1) {
            mBinding.refresh.finishRefresh();
          } else {
            // Reverts the increment made by the load-more listener, so the next load-more asks for
            // the same page again.
            page--;
            viewModel.page = page;
            adapter.loadMoreFail();
          }
        }
      }
    });
  }


  @Override
  public void initListener() {
    // Paging is driven by the adapter's load-more listener, so pull-up on the refresh layout stays
    // off.
    mBinding.refresh.setEnableLoadMore(false);
    mBinding.refresh.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
    adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
      @Override
      public void onLoadMoreRequested() {
        // Increment first, then mirror into the view model, so the request issued by initData uses
        // the new page.
        page++;
        viewModel.page = page;
        initData();
      }
    }, mBinding.recyclerView);
    mBinding.titleBar.rlRight.setOnClickListener(v -> showDatePicker(v));
    adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
    mBinding.tvCheckDepartment.setOnClickListener(v -> onDepartmentClick(v));
  }

  @Override
  public void initView() {
    mBinding.titleBar.tvRightText.setBackgroundResource(R.mipmap.ic_select_date);
    viewModel = getViewModel(StatisticSourceDetailViewModel.class);
    // Missing extras fall back to date type 2 and, below, type 21.
    viewModel.dateType = getIntent().getIntExtra("key_date_type", 2);
    viewModel.date = getIntent().getStringExtra("key_date");
    viewModel.weekText = getIntent().getStringExtra("key_week_text");
    int type = getIntent().getIntExtra("key_type", 21);

    // The department link is shown only for type 21, the value the source fragment passes for its
    // staff ranking.
    mBinding.tvCheckDepartment.setVisibility(type == 21 ? View.VISIBLE : View.GONE);

    String title = getIntent().getStringExtra("key_title");
    mBinding.titleBar.tvTitle.setText(title);
    viewModel.departmentId = getIntent().getStringExtra("key_department_id");
    viewModel.storeId = getIntent().getStringExtra("key_store_id");
    // Seeds the view model with page 1 before any request is made.
    viewModel.page = page;

    String departmentName = getIntent().getStringExtra("key_department_name");
    String departmentSub = getIntent().getStringExtra("key_department_sub");

    mBinding.tvDepartment.setText(departmentName);
    mBinding.tvWhere.setText(departmentSub);
    mBinding.tvTime.setText(StatisticUtils.getStatisticCycle(getApplicationContext(), viewModel.dateType, viewModel.date, viewModel.weekText));

    mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
    mBinding.recyclerView.addItemDecoration(new DividerItemDecoration2(this));

    adapter = new BaseQuickAdapter<OrderStatisticRankingDetailEntity.DataEntity.RankingEntity, BaseViewHolder>(R.layout.repair_item_statistics_ranking, new ArrayList<>()) {
      @Override
      protected void convert(BaseViewHolder helper, OrderStatisticRankingDetailEntity.DataEntity.RankingEntity item) {
        bindItem(helper, item);
      }

      protected void bindItem(BaseViewHolder helper, OrderStatisticRankingDetailEntity.DataEntity.RankingEntity item) {
        // The rank comes from the adapter position, so numbering continues across appended pages:
        // the 25th row shows 25.
        helper.setText(R.id.tv_num, String.valueOf(helper.getAdapterPosition() + 1));
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_count, item.getNum());
        // The rate is parsed to a float for the bar. The label adds a literal percent sign after
        // whatever getIntDecimal100 returns.
        float rate = StatisticUtils.getFloatNum(item.getRate());
        helper.setText(R.id.tv_percent, String.format("%s%%", StatisticUtils.getIntDecimal100(item.getRate())));
        PercentView pv = helper.getView(R.id.percent);
        pv.setScales(rate);
      }
    };

    mBinding.recyclerView.setAdapter(adapter);

  }

  @Override
  public StatisticSourceDetailBinding getViewBinding() {
    return StatisticSourceDetailBinding.inflate(getLayoutInflater());
  }

  /**
   * Writes the extras that initView reads back under the same keys. type decides whether the
   * department link is shown.
   */
  public static void start(Context activity, String departmentId, String storeId, String departmentName, String departmentSub, int dateType, String date, String title, String weekText, int type) {
    Intent intent = new Intent(activity, RepairStatisticSourceDetailActivity.class);
    intent.putExtra("key_department_id", departmentId);
    intent.putExtra("key_store_id", storeId);
    intent.putExtra("key_department_name", departmentName);
    intent.putExtra("key_department_sub", departmentSub);
    intent.putExtra("key_date_type", dateType);
    intent.putExtra("key_date", date);
    intent.putExtra("key_title", title);
    intent.putExtra("key_week_text", weekText);
    intent.putExtra("key_type", type);
    activity.startActivity(intent);
  }


  /**
   * Page 1 makes the observer replace the list and finish the refresh animation.
   */
  private void onRefresh(RefreshLayout refreshLayout) {
    page = 1;
    viewModel.page = page;
    initData();
  }

  private void showDatePicker(View view) {
    // The callback keeps a reference to this activity so a pick can update the view model and
    // reload.
    DateSelectPopupHelper.show(this, new DateSelectCallback(this));
  }

  private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    // Reads the row from the field adapter, which is the same adapter the lambda receives. Start
    // and end filter dates both come from getDateBoundary, passed through getFilterDate with true
    // for the start and false for the end.
    OrderStatisticRankingDetailEntity.DataEntity.RankingEntity rankingEntity = (OrderStatisticRankingDetailEntity.DataEntity.RankingEntity) this.adapter.getData()
                     .get(position);
    Intent ruleRepairInt = new Intent(this, OrderManagerActivity.class);
    ruleRepairInt.putExtra("currentUserId", rankingEntity.getUserId());
    ruleRepairInt.putExtra("filterDateStart", StatisticUtils.getFilterDate(viewModel.dateType, getDateBoundary(true), true));
    ruleRepairInt.putExtra("filterDateEnd", StatisticUtils.getFilterDate(viewModel.dateType, getDateBoundary(false), false));
    startActivity(ruleRepairInt);
  }

  private void onDepartmentClick(View view) {
    Intent ruleRepairInt = new Intent(this, OrderManagerActivity.class);
    // Uses the department id from the last successful response, not the one from the launch
    // extras.
    ruleRepairInt.putExtra("departmentId", departmentId);
    ruleRepairInt.putExtra("filterDateStart", StatisticUtils.getFilterDate(viewModel.dateType, getDateBoundary(true), true));
    ruleRepairInt.putExtra("filterDateEnd", StatisticUtils.getFilterDate(viewModel.dateType, getDateBoundary(false), false));
    startActivity(ruleRepairInt);
  }


  /**
   * isFollow true returns the start of the cycle and false returns the end. For date types other
   * than 4, the cycle text is split on '-'; the start drops its first five characters and the end
   * part is returned as it is.
   */
  private String getDateBoundary(boolean isFollow) {
    String cycle = StatisticUtils.getStatisticCycle(getApplicationContext(), viewModel.dateType, viewModel.date, viewModel.weekText);
    if (viewModel.dateType != 4) {
      String[] split = cycle.split("-");
      if (split.length > 1) {
        return isFollow ? split[0].substring(5) : split[1];
      }
    } else {
      StringBuilder stringBuilder = new StringBuilder();
      // Holds start year, start month, start day, end month, end day, and a last value read from
      // characters 8 to 10 of the end part. For example {2023,12,25,1,7,1}: 12 > 1 and the last
      // value is 1, so the start is 2022.12.25 and the end is 2023.01.07. With a last value of 5,
      // the start is 2023.12.25 and the end is 2024.01.07.
      int[] num = new int[6];
      if (!TextUtils.isEmpty(cycle)) {
        // After the first five characters are dropped, the start part is read at fixed offsets
        // (year 0–4, month 5–7, day 8–10) and the end part at 1–3 and 4–6 for month and day.
        String[] split = cycle.substring(5).split("-");
        String dateStart = split[0];
        String dateEnd = split[1];
        num[0] = Integer.parseInt(dateStart.substring(0, 4));
        num[1] = Integer.parseInt(dateStart.substring(5, 7));
        num[2] = Integer.parseInt(dateStart.substring(8, 10));
        num[3] = Integer.parseInt(dateEnd.substring(1, 3));
        num[4] = Integer.parseInt(dateEnd.substring(4, 6));
        num[5] = Integer.parseInt(dateEnd.substring(8, 10));

        // A start month after the end month means the range crosses a year. The start year shifts
        // by -1 when num[5] is 1; otherwise the end year shifts by +1.
        if (num[1] > num[3]) {
          //跨年
          if (num[5] == 1) {
            //结束天数为1天
            if (isFollow) {
              return stringBuilder.append(num[0] - 1).append(".").append(formatTwoDigits(num[1])).append(".").append(formatTwoDigits(num[2])).toString();
            } else {
              return stringBuilder.append(num[0]).append(".").append(formatTwoDigits(num[3])).append(".").append(formatTwoDigits(num[4])).toString();
            }
          } else {
            if (isFollow) {
              return stringBuilder.append(num[0]).append(".").append(formatTwoDigits(num[1])).append(".").append(formatTwoDigits(num[2])).toString();
            } else {
              return stringBuilder.append(num[0] + 1).append(".").append(formatTwoDigits(num[3])).append(".").append(formatTwoDigits(num[4])).toString();
            }
          }
        } else {
          //未跨年
          if (isFollow) {
            return stringBuilder.append(num[0]).append(".").append(formatTwoDigits(num[1])).append(".").append(formatTwoDigits(num[2])).toString();
          } else {
            return stringBuilder.append(num[0]).append(".").append(formatTwoDigits(num[3])).append(".").append(formatTwoDigits(num[4])).toString();
          }
        }
      }

    }
    // Reached when a type 4 cycle is empty or another type's cycle has no '-'; callers then pass
    // an empty date to getFilterDate.
    return "";
  }

  private String formatTwoDigits(int num) {
    // Zero-pads to two digits, so 3 becomes "03" and 12 stays "12".
    return String.format(Locale.getDefault(), "%02d", num);
  }

  /**
   * Maps each item's count, name, rate and user id to a RankingEntity. p == 1 replaces the adapter
   * data; any other page appends to it.
   */
  private void fillList(int p, List<OrderStatisticSourceDetailEntity.DataEntity.ListsEntity> list) {
    List<OrderStatisticRankingDetailEntity.DataEntity.RankingEntity> data = new ArrayList<>();
    for (int i = 0; i < list.size(); i++) {
      OrderStatisticSourceDetailEntity.DataEntity.ListsEntity listsEntity = list.get(i);
      OrderStatisticRankingDetailEntity.DataEntity.RankingEntity rankingEntity = new OrderStatisticRankingDetailEntity.DataEntity.RankingEntity(
              listsEntity.getCount_num(), listsEntity.getName(), listsEntity.getRate(), listsEntity.getUser_id()
      );
      data.add(rankingEntity);
    }
    if (p == 1) {
      adapter.setNewData(data);
    } else {
      adapter.addData(data);
    }
  }

  /**
   * Receives picks from DateSelectPopupHelper and applies them to the activity it was built with.
   */
  class DateSelectCallback implements ResultListener {

    final RepairStatisticSourceDetailActivity detailActivity;

    DateSelectCallback(RepairStatisticSourceDetailActivity detailActivity) {
      this.detailActivity = detailActivity;
    }

    /**
     * A date pick updates the cycle, reloads from page 1 and refreshes the time text.
     */
    @Override
    public void result(int dateType, String date) {
      detailActivity.viewModel.dateType = dateType;
      detailActivity.viewModel.date = date;
      // Both page copies are reset before initData, so the observer replaces the rows instead of
      // appending them.
      detailActivity.page = 1;
      detailActivity.viewModel.page = 1;
      detailActivity.initData();
      // The time text is rebuilt from the updated view model. This overload keeps the earlier
      // weekText.
      detailActivity.mBinding.tvTime.setText(StatisticUtils.getStatisticCycle(detailActivity.getApplicationContext(), detailActivity.viewModel.dateType, detailActivity.viewModel.date, detailActivity.viewModel.weekText));
    }

    /**
     * A week pick stores the week text, reloads from page 1 and updates the time text.
     */
    @Override
    public void result(int dateType, String data, String weekText) {
      detailActivity.viewModel.dateType = dateType;
      detailActivity.viewModel.date = data;
      detailActivity.viewModel.weekText = weekText;
      detailActivity.page = 1;
      detailActivity.viewModel.page = 1;
      detailActivity.initData();
      // Rebuilt with the new week text so the label matches the reloaded data.
      detailActivity.mBinding.tvTime.setText(StatisticUtils.getStatisticCycle(detailActivity.getApplicationContext(), detailActivity.viewModel.dateType, detailActivity.viewModel.date, detailActivity.viewModel.weekText));
    }
  }
}
