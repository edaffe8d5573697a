/*
 * Filter section for bills. It carries the BillFilterDataStore that BillFilterHelper reads and
 * writes, plus an inOrOut value sent to the business type picker.
 */
package app.filter;

import com.uf.commonlibrary.bean.ItemFilter;
import com.uf.partsmodule.ui.list.filter.BillFilterDataStore;

import java.util.List;

import order.filter.FilterSection;

/**
 * 单据筛选
 */
public class BillFilterItem extends FilterSection{

    /**
     * Defaults to 0; getToWhere sends it as the "type" extra for filter type 38.
     */
    private int inOrOut =0;//出库或者入库

    private BillFilterDataStore dataStore;

    public BillFilterItem(int type,String header, BillFilterDataStore dataStore, List<ItemFilter> itemFilterList,int filterType) {
        super(type,header, itemFilterList,filterType);
        this.dataStore = dataStore;
    }

    public BillFilterDataStore getDataStore() {
        return dataStore;
    }

    public void setDataStore(BillFilterDataStore dataStore) {
        this.dataStore = dataStore;
    }

    public int getInOrOut() {
        return inOrOut;
    }

    public void setInOrOut(int inOrOut) {
        this.inOrOut = inOrOut;
    }
}
