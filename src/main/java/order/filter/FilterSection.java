/*
 * Holds one section of a filter list for a multi-layout adapter: a title, a layout type constant
 * and the selectable ItemFilter entries, plus a separate filter type that callers can change after
 * construction.
 */
package order.filter;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.uf.commonlibrary.bean.ItemFilter;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表多布局
 *
 */
public class FilterSection implements MultiItemEntity {
    /**
     * Layout type constants passed in as itemType; getItemType hands the chosen one back to the
     * adapter.
     */
    public static final int TV_ET_ET = 6;

    /*状态选中类型*/
    public static final int TV_RV_IS_SELECTED = 7;
    public static final int TV_RV_IS_SELECTED_NORMAL = 8;

    public static final int TV_TV_FL = 5;

    public static final int TV_SELECT_RV_FL = 4;
    public static final int TV_SELECT_FL = 3;
    public static final int TV_RV_FL = 2;
    /*选择时间*/
    public static final int SELECT_TIME = 1;

    private String title;
    private int itemType;
    private List<ItemFilter> itemData = new ArrayList<>();
    /*筛选类型*/
    private int filterType;

    /**
     * The given list replaces the default empty one, so passing null leaves itemData null.
     */
    public FilterSection(int itemType, String title, List<ItemFilter> itemData, int filterType) {
        this.title = title;
        this.itemType = itemType;
        this.itemData = itemData;

        this.filterType = filterType;
    }


    public int getFilterType() {
        return filterType;
    }


    public List<ItemFilter> getItemData() {
        return itemData;
    }

    @Override
    public int getItemType() {
        return itemType;
    }


    public String getTitle() {
        return title;
    }

    public void setFilterType(int filterType) {
        this.filterType = filterType;
    }

    public void setItemData(List<ItemFilter> itemData) {
        this.itemData = itemData;
    }
}
