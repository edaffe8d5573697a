/*
 * Renders patrol overview cards whose layout depends on each item's view type. The constructor
 * maps the two types to layouts, and convert reads the statistic data carried by each
 * StatisticOverviewItem and fills a total plus labelled counters. Both branches write tv_total and
 * item_state2 to item_state5; only the first also fills item_state6.
 */
package adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.uf.commonlibrary.widget.StatisticItemLayout;
import com.uf.patrol.R;
import com.uf.patrol.entity.PatrolOverviewStatistic;
import com.uf.patrol.viewmodel.PatrolStatisticViewModel;

import java.util.List;

/**
 * The patrol overview cards: type 256 the tasks by state, type 257 the planned tasks by cycle.
 */
public class StatisticOverviewAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    private final PatrolStatisticViewModel viewModel;

    public StatisticOverviewAdapter(PatrolStatisticViewModel viewModel, List<MultiItemEntity> data) {
        super(data);
        this.viewModel = viewModel;
        // The view type each item reports picks the layout registered for it here.
        addItemType(256, R.layout.patrol_item_statistic_overview);
        addItemType(257, R.layout.patrol_item_statistic_plan);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // Every item is cast to StatisticOverviewItem, so the list may hold only that class; any
        // other MultiItemEntity fails with ClassCastException.
        PatrolOverviewStatistic.DataEntity data = ((StatisticOverviewItem) item).getStatistic().getData();
        // With no data the row is left unwritten and keeps whatever its views already show.
        if (data == null) {
            return;
        }
        // Any type other than 256 takes the plan branch below.
        if (item.getItemType() == 256) {
            helper.setText(R.id.tv_total, mContext.getString(R.string.patrol_task_num) + "：" + data.getTask_pool_num());
            ((StatisticItemLayout) helper.getView(R.id.item_state2)).setContent("待接单", data.getState2());
            ((StatisticItemLayout) helper.getView(R.id.item_state3)).setContent("进行中", data.getState3());
            ((StatisticItemLayout) helper.getView(R.id.item_state4)).setContent(mContext.getString(R.string.patrol_task_complete), data.getState4());
            ((StatisticItemLayout) helper.getView(R.id.item_state5)).setContent(mContext.getString(R.string.patrol_task_miss_complete), data.getState5(), data.getState5_per());
            ((StatisticItemLayout) helper.getView(R.id.item_state6)).setContent("未执行", data.getState6());
        } else {
            // The plan card shows the total planned count, then the day, week, month and year
            // counts in the four state slots; item_state6 is not written here.
            helper.setText(R.id.tv_total, mContext.getString(R.string.patrol_task_num) + "：" + data.getTask_num_total());
            ((StatisticItemLayout) helper.getView(R.id.item_state2)).setContent(mContext.getString(R.string.plan_day), data.getTask_num_day());
            ((StatisticItemLayout) helper.getView(R.id.item_state3)).setContent(mContext.getString(R.string.plan_week), data.getTask_num_week());
            ((StatisticItemLayout) helper.getView(R.id.item_state4)).setContent(mContext.getString(R.string.plan_month), data.getTask_num_month());
            ((StatisticItemLayout) helper.getView(R.id.item_state5)).setContent(mContext.getString(R.string.plan_year), data.getTask_num_year());
        }
    }
}
