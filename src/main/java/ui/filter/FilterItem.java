/*
 * Pairs a filter section's item type, title, options and filter type, passed up to FilterSection,
 * with the WbFilterDataStore that the adapter and FilterHelper read and write for it.
 */
package ui.filter;

import com.uf.commonlibrary.bean.ItemFilter;
import com.uf.maintenance.ui.list.WbFilterDataStore;

import java.util.List;

import order.filter.FilterSection;

public class FilterItem extends FilterSection {
    private WbFilterDataStore dataStore;

    public FilterItem(int itemType, String title, WbFilterDataStore
            dataStore, List<ItemFilter> itemData, int filterType) {
        super(itemType, title, itemData, filterType);
        this.dataStore = dataStore;
    }

    public WbFilterDataStore getDataStore() {
        return dataStore;
    }

    public void setDataStore(WbFilterDataStore dataStore) {
        this.dataStore = dataStore;
    }
}
