package adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.uf.commonlibrary.widget.PercentView;
import com.uf.repair.R;
import com.uf.repair.entity.OrderStatisticSourceEntity;

import java.util.List;

import app.util.StatisticUtils;

/**
 * Ranking rows of the repair source statistics: rank, name, count and share of one reporter
 * group. The type is the tab's ranking (21 staff, 22 customers, 23 temporary): staff rows also
 * show their department.
 */
public class RankingAdapter extends BaseQuickAdapter<OrderStatisticSourceEntity.DataEntity.UserListsEntity, BaseViewHolder> {

    private int type = 21;

    public RankingAdapter(int layoutResId, List<OrderStatisticSourceEntity.DataEntity.UserListsEntity> data) {
        super(layoutResId, data);
    }

    public void setType(int type) {
        this.type = type;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderStatisticSourceEntity.DataEntity.UserListsEntity item) {
        helper.setText(R.id.tv_rank, String.valueOf(helper.getLayoutPosition() - getHeaderLayoutCount() + 1));
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_sub_name, type == 21 ? item.getPid_name() : "");
        helper.setGone(R.id.tv_sub_name, type == 21);
        helper.setText(R.id.tv_num, item.getCount_num());
        float rate = StatisticUtils.getFloatNum(item.getRate());
        ((PercentView) helper.getView(R.id.percent)).setScales(rate);
        helper.setText(R.id.tv_percent, StatisticUtils.getIntDecimal100(item.getRate()) + "%");
    }
}
