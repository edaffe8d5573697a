/*
 * A FilterSection row that also holds the MeterFilterDataStore its binders read from and write to.
 * Several items can share one store, so that all rows edit a single filter state.
 */
package app.meterfilter;

import com.uf.commonlibrary.bean.ItemFilter;
import com.uf.energy.list.MeterFilterDataStore;

import java.util.List;

import order.filter.FilterSection;

public class FilterItem extends FilterSection {

    private MeterFilterDataStore dataStore;

    public FilterItem(int itemType, String title, MeterFilterDataStore dataStore, List<ItemFilter> datas, int filterType) {
        super(itemType, title, datas, filterType);
        this.dataStore = dataStore;
    }

    public MeterFilterDataStore getDataStore() {
        return dataStore;
    }

    public void setDataStore(MeterFilterDataStore dataStore) {
        this.dataStore = dataStore;
    }
}
