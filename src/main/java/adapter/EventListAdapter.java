/*
 * Binds each event of a maintenance order's detail to one row. The base adapter inflates the given
 * layout for each row and calls convert with each item, which writes five texts into fixed view
 * ids. The adapter keeps no state of its own beyond the list the base class holds.
 */
package adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.uf.maintenance.R;
import com.uf.maintenance.entity.MaintennanceTaskOrderDetailEntity;

import java.util.List;

/**
 * Rows of the events reported on a maintenance order: type, code, description, time and state.
 */
public class EventListAdapter extends BaseQuickAdapter<MaintennanceTaskOrderDetailEntity.DataEntity.EventListsEntiy, BaseViewHolder> {

    public EventListAdapter(int layoutResId, @Nullable List<MaintennanceTaskOrderDetailEntity.DataEntity.EventListsEntiy> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MaintennanceTaskOrderDetailEntity.DataEntity.EventListsEntiy item) {
        helper.setText(R.id.tvOrderName, item.getEvent_type_name());
        helper.setText(R.id.tvNumDes, item.getEvent_code());
        // TextUtils.isEmpty covers both null and "", so a missing description shows "-" instead of
        // a blank cell.
        helper.setText(R.id.tvRemarkDes, TextUtils.isEmpty(item.getDesc()) ? "-" : item.getDesc());
        helper.setText(R.id.tvTimeDes, item.getCreate_time_name());
        helper.setText(R.id.tv_state, item.getEvent_state_name());
    }
}
