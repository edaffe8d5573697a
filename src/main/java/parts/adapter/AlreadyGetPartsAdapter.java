/*
 * Binds one already-collected part to each list row. The base adapter calls convert for every
 * visible row, and convert hands the entity to bindPartsItem, which copies its name, code, type,
 * model and quantity into the row's text views.
 */
package parts.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.uf.partsmodule.R;
import com.uf.partsmodule.entity.AlreadyGetPartsEntity;

import java.util.List;

public class AlreadyGetPartsAdapter extends BaseQuickAdapter<AlreadyGetPartsEntity.DataEntity.OrderPartsEntity, BaseViewHolder> {

    public AlreadyGetPartsAdapter(int dataLayoutRes, List<AlreadyGetPartsEntity.DataEntity.OrderPartsEntity> mDatas) {
        super(dataLayoutRes, mDatas);
    }

    @Override
    protected void convert(BaseViewHolder helper, AlreadyGetPartsEntity.DataEntity.OrderPartsEntity item) {
        bindPartsItem(helper, item);
    }

    protected void bindPartsItem(BaseViewHolder helper, AlreadyGetPartsEntity.DataEntity.OrderPartsEntity item) {
        helper.setText(R.id.tv_title, item.getName());
        helper.setText(R.id.tv_num, item.getCode());
        helper.setText(R.id.tv_type, item.getType_name());
        helper.setText(R.id.tv_model, item.getModel_number());
        // Quantity and unit are joined with no separator, so 3 with unit "pcs" shows as "3pcs".
        helper.setText(R.id.tv_count, item.getNum() + item.getUnit_name());
    }


}
