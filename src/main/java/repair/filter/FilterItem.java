/*
 * Adds a FilterDataStore to a FilterSection row, passing the item type, title, ItemFilter list and
 * filter type to the superclass; FilterAdapter reads and writes selections through this store.
 */
package repair.filter;

import com.uf.commonlibrary.bean.ItemFilter;
import com.uf.repair.ui.list.filter.FilterDataStore;

import order.filter.FilterSection;

import java.util.List;

public class FilterItem extends FilterSection {
    private FilterDataStore dataStore;
    public FilterItem(int itemType,String title,FilterDataStore dataStore, List<ItemFilter> data,int filterType) {
        super(itemType,title,data,filterType);
        this.dataStore = dataStore;

    }

    public FilterDataStore getDataStore() {
        return dataStore;
    }

    public void setDataStore(FilterDataStore dataStore) {
        this.dataStore = dataStore;
    }
}
