/*
 * Holds one row of the statistics overview list as an int type tag plus one payload. Which payload
 * is set depends on the constructor used, and the other field stays null. The adapter reads the
 * tag through getItemType to pick a layout and a binder.
 */
package maintenance.statistic;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.uf.maintenance.entity.WbOverviewStatistic;

public class OverviewItemEntity implements MultiItemEntity {

	/**
	 * Tags returned by getItemType; the adapter registers layouts for the first two.
	 */
	public static final int TYPE_PATROL = 0X00000100;
	public static final int TYPE_PATROL_TASK = 0X00000101;
	public static final int TYPE_TIME = 0X00000103;

	private int itemType;
	private String refreshTime;
	private WbOverviewStatistic statistic;

	/**
	 * Use for chart rows: refreshTime stays null.
	 */
	public OverviewItemEntity(int itemType, WbOverviewStatistic statistic) {
		this.itemType = itemType;
		this.statistic = statistic;
	}

	/**
	 * Use for a time row: statistic stays null, so getStatistic returns null.
	 */
	public OverviewItemEntity(int itemType, String refreshTime) {
		this.itemType = itemType;
		this.refreshTime = refreshTime;
	}

	@Override
	public int getItemType() {
		return itemType;
	}

	public String getRefreshTime() {
		return refreshTime;
	}

	public WbOverviewStatistic getStatistic() {
		return statistic;
	}
}
