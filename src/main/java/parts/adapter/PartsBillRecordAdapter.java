/*
 * Shows one parts bill record per row. The base adapter's convert hands each entry to
 * bindRecordItem, which writes the creation time, type, parts names and related bill code into the
 * row.
 */
package parts.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.uf.partsmodule.R;
import com.uf.partsmodule.entity.PartsBillRecordEntity;

import java.util.List;

public class PartsBillRecordAdapter extends BaseQuickAdapter<PartsBillRecordEntity.DataEntity, BaseViewHolder> {

    public PartsBillRecordAdapter(int dataLayoutRes, List<PartsBillRecordEntity.DataEntity> mDatas) {
        super(dataLayoutRes, mDatas);
    }

    @Override
    protected void convert(BaseViewHolder helper, PartsBillRecordEntity.DataEntity item) {
        bindRecordItem(helper, item);
    }

    protected void bindRecordItem(BaseViewHolder helper, PartsBillRecordEntity.DataEntity item) {
        helper.setText(R.id.tv_title, item.getCreate_time_name());
        helper.setText(R.id.tv_type, item.getType_name());
        helper.setText(R.id.tv_name, item.getDepot_parts_names());
        // The bill code fills the related-bills slot, which ties the record back to its bill.
        helper.setText(R.id.tv_about_bills, item.getCode());
    }
}
