/*
 * Supplies an untyped list of items to back an adapter.
 */
package fire.filter.data;

import java.util.List;

/**
 * 多种类型的data
 */
public interface AdapterDataSource {

    List<?> getAdapterData();

}
