package app.quality.filter;

import com.uf.commonlibrary.bean.ItemFilter;
import com.uf.quality.ui.list.filter.FilterDataStore;

import java.util.List;

import order.filter.FilterSection;

/**
 * A section of the quality list filter that also carries the shared FilterDataStore, through which
 * its filter type's selection is read and written.
 */
public class StoredFilter extends FilterSection {
    private FilterDataStore dataStore;

    public StoredFilter(int itemType, String title, FilterDataStore dataStore, List<ItemFilter> itemData, int filterType) {
        super(itemType, title, itemData, filterType);
        this.dataStore = dataStore;
    }

    public FilterDataStore getDataStore() {
        return dataStore;
    }
}
