/*
 * Model for one row of a multi-type statistics list. Its item type lets an adapter pick the row's
 * layout. One constructor fills only the item type and a refresh-time text. The other fills the
 * icon, title, statistic name, destination string and statistics object. Fields the chosen
 * constructor does not set keep Java defaults. The class exposes only getters, so a cell's content
 * is fixed once it is built.
 */
package com.uf.bxt.home.statistic;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.uf.bxt.home.entity.TabStatistic;

public class StatisticCell implements MultiItemEntity {
    /**
     * Consecutive view-type codes from 256 to 264, meant to be passed as itemType so each kind of
     * cell can have its own layout.
     */
    public static final int TYPE_REPAIR = 256;
    public static final int TYPE_SECOND = 257;
    public static final int TYPE_ENERGY = 258;
    public static final int TYPE_TIME = 259;
    public static final int TYPE_FIRE = 260;
    public static final int TYPE_APPROVAL = 261;
    public static final int TYPE_SHOP = 262;
    public static final int TYPE_FIRE_NEW = 263;
    public static final int TYPE_QUALITY = 264;

    private int icon;
    private String title;
    private String statisticName;
    private String toWhere;
    private int itemType;
    private TabStatistic statistic;
    private String refreshTime;


    /**
     * Cells built here have icon 0 and a null title, statisticName, toWhere and statistic, so
     * their layout should read only getRefreshTime.
     */
    public StatisticCell(int itemType, String refreshTime) {
        this.itemType = itemType;
        this.refreshTime = refreshTime;
    }

    public int getIcon() {
        return icon;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getRefreshTime() {
        return refreshTime;
    }

    public TabStatistic getStatistic() {
        return statistic;
    }

    public String getStatisticName() {
        return statisticName;
    }

    public String getTitle() {
        return title;
    }

    public String getToWhere() {
        return toWhere;
    }

    public StatisticCell(int itemType, int icon, String title, String statisticName, String toWhere, TabStatistic statistic) {
        this.itemType = itemType;
        this.icon = icon;
        this.title = title;
        this.statisticName = statisticName;
        this.toWhere = toWhere;
        this.statistic = statistic;
    }
}
