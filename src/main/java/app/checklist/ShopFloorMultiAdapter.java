/*
 * Maps each list object to a view type by its class and builds the row delegate for that type. A
 * TitleData becomes type 1, a StoresArrEntity becomes type 2, and any other object becomes type 0.
 * The mode passed to the constructor is also passed on to RoomDataAdapter.
 */
package app.checklist;

import com.uf.shopmanager.entity.ShopLeveFloorEntity;
import com.uf.shopmanager.entity.TitleData;

import app.multiitem.ItemViewDelegate;
import app.multiitem.MultiTypeAdapter;

/**
 * 企业楼层信息多类型条目适配器
 */

public class ShopFloorMultiAdapter extends MultiTypeAdapter {

    int mode;

    public ShopFloorMultiAdapter(int mode) {
        super();
        this.mode = mode;
    }

    @Override
    public int getViewType(Object o, int position) {
        if (o instanceof TitleData) {
            return 1;
        } else if (o instanceof ShopLeveFloorEntity.DataEntity.StoresArrEntity) {
            return 2;
        }

        return 0;
    }

    @Override
    public ItemViewDelegate onCreateItemViewAdapter(int viewType) {
        ItemViewDelegate itemViewDelegate = null;
        switch (viewType) {
            case 1:
                itemViewDelegate = new RoomDataAdapter(mode);
                break;
            case 2:
                // A mode of 0 picks ShopOverviewAdapter for store rows, and any other mode picks
                // ShopLevelAdapter. Type 0 matches no case, so the method returns null for it.
                if (mode == 0) {
                    itemViewDelegate = new ShopOverviewAdapter();
                } else {
                    itemViewDelegate = new ShopLevelAdapter();
                }

                break;

        }
        return itemViewDelegate;
    }

}
