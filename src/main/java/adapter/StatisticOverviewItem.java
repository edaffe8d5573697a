package adapter;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.uf.patrol.entity.PatrolOverviewStatistic;

/**
 * One card of the patrol overview: the view type picks what part of the answer it shows.
 */
public class StatisticOverviewItem implements MultiItemEntity {
    private final int itemType;
    private final PatrolOverviewStatistic statistic;

    public StatisticOverviewItem(int itemType, PatrolOverviewStatistic statistic) {
        this.itemType = itemType;
        this.statistic = statistic;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public PatrolOverviewStatistic getStatistic() {
        return statistic;
    }
}
