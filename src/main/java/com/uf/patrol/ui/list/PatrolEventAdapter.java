/*
 * Binds each event's code, type, state and creation time into a row. A check mark is visible only
 * when select mode is on and the row's item is marked selected.
 */
package com.uf.patrol.ui.list;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.uf.event.entity.EventList;
import com.uf.patrol.R;

import java.util.List;

/**
 * Rows of the patrol event list; in select mode a check mark shows the chosen row.
 */
public class PatrolEventAdapter extends BaseQuickAdapter<EventList.DataEntity, BaseViewHolder> {
    /**
     * False by default, so no check mark shows until setSelectMode(true).
     */
    private boolean selectMode;

    public PatrolEventAdapter(int layoutResId, List<EventList.DataEntity> data) {
        super(layoutResId, data);
    }

    /**
     * Only stores the flag. Rows already on screen keep their check marks until they are bound
     * again, for example after notifyDataSetChanged.
     */
    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
    }

    @Override
    protected void convert(BaseViewHolder helper, EventList.DataEntity item) {
        helper.setText(R.id.tv_code, item.getEvent_code());
        helper.setText(R.id.tv_type, item.getEvent_type_name());
        helper.setText(R.id.tv_state, item.getEvent_state_name());
        helper.setText(R.id.tv_time, item.getCreate_time_name());
        // Both conditions must hold: a selected item shows no check mark while selectMode is
        // false.
        helper.setVisible(R.id.iv_check, selectMode && item.isSelect());
    }
}
