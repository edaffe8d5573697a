package com.uf.patrol.ui.statistic;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.uf.patrol.entity.EventStatisticEntity;

/**
 * One row of the event record tab: its view type and the month's statistics.
 */
public class RecordItem implements MultiItemEntity {
    private final int itemType;
    private final EventStatisticEntity statistic;

    public RecordItem(int itemType, EventStatisticEntity statistic) {
        this.itemType = itemType;
        this.statistic = statistic;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public EventStatisticEntity getStatistic() {
        return statistic;
    }
}
