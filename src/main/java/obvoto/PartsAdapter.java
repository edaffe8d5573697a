/*
 * Fills statistic rows for parts entries: a rank number, the name, the count, the money with a
 * currency suffix, and a percent bar and percent label both derived from the entry's rate.
 */
package obvoto;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.uf.commonlibrary.widget.PercentView;
import com.uf.partsmodule.R;
import com.uf.partsmodule.entity.RoomStatisticEntity;

import java.util.List;

import app.util.StatisticUtils;

public class PartsAdapter extends BaseQuickAdapter {

    public PartsAdapter(int layoutResId, List<RoomStatisticEntity.DataEntity.PartsListsEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        convertParts(helper, (RoomStatisticEntity.DataEntity.PartsListsEntity) item);
    }

    protected void convertParts(BaseViewHolder helper, RoomStatisticEntity.DataEntity.PartsListsEntity entity) {
        // The rank is the adapter position plus one, so the first row shows 1.
        helper.setText(R.id.tv_num, String.valueOf(helper.getAdapterPosition() + 1));
        helper.setText(R.id.tv_name, entity.getName());
        helper.setText(R.id.tv_count, entity.getNum());
        helper.setText(R.id.tv_money, entity.getMoney() + "元");

        PercentView percent = helper.getView(R.id.percent);
        // The bar and the label read the same rate through two different StatisticUtils
        // conversions, and the label gets a trailing percent sign.
        percent.setScales(StatisticUtils.getFloatNum(entity.getRate()));
        helper.setText(R.id.tv_percent, String.format("%s%s", String.valueOf(StatisticUtils.getIntDecimal100(entity.getRate())), "%"));
    }
}
