/*
 * Shows one stock row per storage room with its area names, money, average price and quantity; the
 * unit is given once to the constructor and is shared by every row.
 */
package app.parts.adapter;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.uf.partsmodule.R;
import com.uf.partsmodule.entity.PartsDetail;

import java.util.List;

public class PartsStockAdapter extends BaseQuickAdapter{
    private String unit;
    public PartsStockAdapter(int layoutResId, List<PartsDetail.DataEntity.StockEntity> data, String unit) {
        super(layoutResId, data);
        this.unit = unit;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        PartsDetail.DataEntity.StockEntity dataEntity= (PartsDetail.DataEntity.StockEntity) item;
        bindStock(helper, dataEntity);
    }

    protected void bindStock(BaseViewHolder helper, PartsDetail.DataEntity.StockEntity entity) {
        helper.setText(R.id.tv_room_name, entity.getDepot_room_name());
        // Area names are joined with commas, and the trailing comma is then cut, so areas A and B
        // give "A,B," and then "A,B"; an empty or null list leaves "-".
        String areaName = "-";
        StringBuilder stringBuilder = new StringBuilder();
        if(ObjectUtils.isNotEmpty(entity.getParts_area())){
            for(int i = 0; i < entity.getParts_area().size(); i++) {
                stringBuilder.append(entity.getParts_area().get(i).getTrue_area_name()).append(",");
            }
            // The list is non-empty in this branch, so the builder always ends with a comma to
            // remove.
            stringBuilder.replace(stringBuilder.length() -  1,stringBuilder.length(), "");
            areaName = stringBuilder.toString();
        }
        helper.setText(R.id.tv_location_des,areaName);
        helper.setText(R.id.tv_num_des, entity.getMoney());
        // The average price is placed into the parts_unit_yuan format rather than shown raw.
        helper.setText(R.id.tv_avg_money_des, mContext.getString(R.string.parts_unit_yuan, entity.getAvg_price()));
        helper.setText(R.id.tv_amount, mContext.getString(R.string.parts_amount, entity.getNum(),unit));
    }
}
