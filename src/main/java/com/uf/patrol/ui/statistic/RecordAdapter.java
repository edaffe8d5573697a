/*
 * Draws the month record row from a RecordItem's statistics and the adapter's own month. The
 * arrows change that month and report it. The adapter does not fetch new data itself: the listener
 * gets the new year and month, and the row changes only after it is bound again with new data.
 */
package com.uf.patrol.ui.statistic;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.uf.patrol.R;
import com.uf.patrol.entity.EventStatisticEntity;

import java.util.Calendar;
import java.util.List;

/**
 * The event record tab: a month with its total and the events per day. The arrows step the month
 * and report it through DateChangeListener.
 */
public class RecordAdapter extends BaseMultiItemQuickAdapter<RecordItem, BaseViewHolder> {
    /**
     * Starts at the current month on construction. It changes only through the arrows and shows on
     * every bind.
     */
    private final Calendar month = Calendar.getInstance();
    private DateChangeListener dateChangeListener;

    public RecordAdapter(List<RecordItem> data) {
        super(data);
        // Only RecordItems whose itemType is 256 get this layout.
        addItemType(256, R.layout.patrol_item_event_record);
    }

    public void setDateChangeListener(DateChangeListener dateChangeListener) {
        this.dateChangeListener = dateChangeListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, RecordItem item) {
        // Calendar.MONTH counts from 0, so 1 is added: January shows as "YYYY.1".
        helper.setText(R.id.tv_month, month.get(Calendar.YEAR) + "." + (month.get(Calendar.MONTH) + 1));
        EventStatisticEntity.DataEntity data = item.getStatistic().getData();
        StringBuilder days = new StringBuilder();
        if (data != null && data.getLists() != null) {
            for (EventStatisticEntity.DataEntity.ListsEntity day : data.getLists()) {
                // Each day becomes "date  count" on its own line. An empty or absent list leaves
                // the text empty.
                days.append(day.getDate()).append("  ").append(day.getCount_num()).append('\n');
            }
        }
        // A reply without data shows "0" as the total; a data object with a null total_num passes
        // that null to setText.
        helper.setText(R.id.tv_total, data == null ? "0" : data.getTotal_num());
        // trim drops the newline after the last day.
        helper.setText(R.id.tv_days, days.toString().trim());
        // Listeners are set again on every bind, so a reused view holder always steps this
        // adapter's month.
        helper.setOnClickListener(R.id.tv_prev, v -> changeMonth(-1));
        helper.setOnClickListener(R.id.tv_next, v -> changeMonth(1));
    }

    /**
     * Calendar.add carries into the year: stepping -1 from January goes to December of the year
     * before and reports (year - 1, 12).
     */
    private void changeMonth(int step) {
        month.add(Calendar.MONTH, step);
        if (dateChangeListener != null) {
            dateChangeListener.onDateChanged(month.get(Calendar.YEAR), month.get(Calendar.MONTH) + 1);
        }
    }

    /**
     * The month is reported 1-based, 1 to 12, matching what tv_month shows.
     */
    public interface DateChangeListener {
        void onDateChanged(int year, int month);
    }
}
