/*
 * Fills each meter row from its entity and registers the favourite icon for child clicks, so taps
 * on it reach the adapter's item-child click listener.
 */
package app.meter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.uf.energy.R;
import com.uf.energy.entity.MeterListEntity;

import java.util.List;

/**
 * Rows of the meter lists: name, code, type, labels and place, with the favourite star (child
 * click on iv_collect).
 */
public class MeterListAdapter extends BaseQuickAdapter<MeterListEntity.DataEntity, BaseViewHolder> {

    public MeterListAdapter(int layoutResId, List<MeterListEntity.DataEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MeterListEntity.DataEntity item) {
        // A missing place detail shows an empty place, and "1".equals also covers a null
        // is_collect, which shows the un-collected icon. Rows are rebound on recycling, so every
        // view is set each time.
        helper.setText(R.id.tv_name, item.getMeter_name())
                .setText(R.id.tv_code, item.getCode_number())
                .setText(R.id.tv_type, item.getMeter_type_name())
                .setText(R.id.tv_label, item.getEnergy_label_names())
                .setText(R.id.tv_place, item.getPlace_detail() == null ? "" : item.getPlace_detail().getTrue_place())
                .setImageResource(R.id.iv_collect, "1".equals(item.getIs_collect())
                        ? R.mipmap.energy_collected : R.mipmap.energy_un_collect)
                .addOnClickListener(R.id.iv_collect);
    }
}
