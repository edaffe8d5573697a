package parts.listener;

import com.uf.partsmodule.entity.PartsManagerList;

/**
 * Told by the parts list adapters when a row's part or quantity changes.
 */
public interface ProductUpdateListener {
    void updateProduct(PartsManagerList.DataEntity product, String type);
}
