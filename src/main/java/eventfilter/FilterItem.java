/*
 * Pairs a FilterSection's layout, title, options and filter type with the EventFilterDataStore
 * that FilterHelper reads and writes whenever this row is bound or changed.
 */
package eventfilter;

import com.uf.commonlibrary.bean.ItemFilter;
import com.uf.event.ui.list.filter.EventFilterDataStore;

import java.util.List;

import order.filter.FilterSection;

public class FilterItem extends FilterSection {
    private EventFilterDataStore dataStore;

    public FilterItem(int layoutId, String title, EventFilterDataStore dataStore, List<ItemFilter> data, int filterType) {
        super(layoutId, title, data, filterType);
        this.dataStore = dataStore;
    }

    public EventFilterDataStore getDataStore() {
        return dataStore;
    }

    public void setDataStore(EventFilterDataStore dataStore) {
        this.dataStore = dataStore;
    }
}
