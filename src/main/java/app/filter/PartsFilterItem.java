/*
 * Filter section for parts. It carries the PartsFilterDataStore that PartsFilterHelper reads
 * selections from and writes request fields to; unlike the bill item, it has no inOrOut value.
 */
package app.filter;

import com.uf.commonlibrary.bean.ItemFilter;
import com.uf.partsmodule.ui.list.filter.PartsFilterDataStore;

import java.util.List;

import order.filter.FilterSection;

/**
 * 零件筛选
 */
public class PartsFilterItem extends FilterSection{

    private PartsFilterDataStore dataStore;

    public PartsFilterItem(int type,String header, PartsFilterDataStore dataStore, List<ItemFilter> itemFilterList,int filterType) {
        super(type,header, itemFilterList,filterType);
        this.dataStore = dataStore;
    }

    public PartsFilterDataStore getDataStore() {
        return dataStore;
    }

    public void setDataStore(PartsFilterDataStore dataStore) {
        this.dataStore = dataStore;
    }



}
