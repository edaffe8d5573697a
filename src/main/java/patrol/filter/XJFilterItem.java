/*
 * A filter section that carries an XJFilterDataStore so the adapter's binders can read and update
 * stored filter values.
 */
package patrol.filter;

import com.uf.commonlibrary.bean.ItemFilter;
import com.uf.patrol.ui.list.filter.XJFilterDataStore;

import java.util.List;

import order.filter.FilterSection;

public class XJFilterItem extends FilterSection {

    private XJFilterDataStore dataStore;

    /**
     * Arguments reach FilterSection in the same positions FireFilterItem uses, whatever their
     * names here.
     */
    public XJFilterItem(int filterType, String title, XJFilterDataStore dataStore, List<ItemFilter> itemData, int viewType) {
        super(filterType, title, itemData, viewType);
        this.dataStore = dataStore;
    }

    public XJFilterDataStore getDataStore() {
        return dataStore;
    }

    public void setDataStore(XJFilterDataStore dataStore) {
        this.dataStore = dataStore;
    }
}
