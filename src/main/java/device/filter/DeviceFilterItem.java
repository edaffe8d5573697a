/*
 * Wraps a FilterSection built from a view type, name, option list and from value, and attaches the
 * DeviceFilterDataStore that DeviceFilterHelper reads and writes for this filter row.
 */
package device.filter;

import com.uf.commonlibrary.bean.ItemFilter;
import com.uf.device.ui.list.filter.DeviceFilterDataStore;

import order.filter.FilterSection;

import java.util.List;

public class DeviceFilterItem extends FilterSection {

    private DeviceFilterDataStore dataStore;

    public DeviceFilterItem(int viewType,String name, DeviceFilterDataStore dataStore,List<ItemFilter> listStr,int from) {
        super(viewType,name,listStr,from);
        this.dataStore = dataStore;
    }

    public DeviceFilterDataStore getDataStore() {
        return dataStore;
    }
}
