/*
 * A filter section that also carries a FireFilterDataStore, so the adapter and FireFilterHelper
 * can read the stored selections and write the user's choices from any row.
 */
package fire.filter.ui;

import com.uf.commonlibrary.bean.ItemFilter;
import com.uf.firenew.ui.list.filter.FireFilterDataStore;

import java.util.List;

import order.filter.FilterSection;

public class FireFilterItem extends FilterSection {

    private FireFilterDataStore dataStore;

    public FireFilterItem(int itemType, String title, FireFilterDataStore dataStore, List<ItemFilter> itemData, int filterType) {
        super(itemType, title, itemData, filterType);
        this.dataStore = dataStore;
    }

    public FireFilterDataStore getDataStore() {
        return dataStore;
    }

    public void setDataStore(FireFilterDataStore dataStore) {
        this.dataStore = dataStore;
    }


}
