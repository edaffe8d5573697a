/*
 * Lists parts with their current stock. The base adapter's convert passes each entry to
 * bindStockItem, which writes the name, code, type, model and on-hand quantity into the row.
 */
package parts.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.uf.partsmodule.R;
import com.uf.partsmodule.entity.PartsManagerList;

import java.util.List;

/**
 * 配件库存
 */
public class PartsStockAdapter extends BaseQuickAdapter<PartsManagerList.DataEntity, BaseViewHolder> {

    public PartsStockAdapter(int dataLayoutRes, List<PartsManagerList.DataEntity> mDatas) {
        super(dataLayoutRes, mDatas);
    }

    @Override
    protected void convert(BaseViewHolder helper, PartsManagerList.DataEntity item) {
        bindStockItem(helper, item);
    }

    protected void bindStockItem(BaseViewHolder helper, PartsManagerList.DataEntity item) {
        helper.setText(R.id.tv_title, item.getName());
        helper.setText(R.id.tv_num, item.getCode());
        helper.setText(R.id.tv_type, item.getType_name());
        helper.setText(R.id.tv_model, item.getModel_number());
        // Uses the on-stock number and the plain unit name with no space between them, so 12 and
        // "box" show as "12box".
        helper.setText(R.id.tv_count, item.getOn_stock_num() + item.getUnit_name());
    }

}
