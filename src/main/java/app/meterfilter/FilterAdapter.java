/*
 * Builds the filter panel rows from a list of FilterItem objects. Each item type gets its own
 * layout: a date row, a single-choice grid of options, and a place row with a tag flow and a fold
 * arrow. bindItem sets each row's title, then a binder for that type wires the row's widgets.
 * Every choice the user makes goes through the static helpers in FilterViews into the item's
 * MeterFilterDataStore, so the rows read and write one shared state. The place row also records
 * its filter type in currentFilterType when it opens the place picker.
 */
package app.meterfilter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.uf.commonlibrary.SelectType;
import com.uf.commonlibrary.ui.adapter.FoldableFilterAdapter;
import com.uf.commonlibrary.widget.FlowLayout;
import com.uf.commonlibrary.widget.ItemSpaceDecoration;
import com.uf.energy.R;
import com.uf.energy.list.MeterFilterDataStore;

import java.util.List;

import datetime.util.DatePickerDialog;
import datetime.util.DateUtils;
import order.filter.FilterUtils;

public class FilterAdapter extends BaseMultiItemQuickAdapter {

    private int currentFilterType;

    /**
     * Maps item types 1 to 4 to their row layouts. The itemType given to each FilterItem picks
     * both the inflated layout and the case taken in bindItem.
     */
    public FilterAdapter(List<FilterItem> data) {
        super(data);
        addItemType(1, R.layout.filter_select_time);//设置时间
        addItemType(2, R.layout.filter_tv_rv_fl);//设置筛选条件
        addItemType(3, R.layout.filter_tv_tv_fl);//选择位置
        addItemType(4, R.layout.filter_tv_rv_rv);
    }

    /**
     * The base adapter calls this for each row it binds. The cast relies on every list element
     * being a FilterItem, as the constructor's list type requires.
     */
    @Override
    protected void convert(BaseViewHolder holder, Object o) {
        bindItem(holder, (FilterItem) o);
    }

    /**
     * Filter type of the place row whose select area was last tapped. It stays 0, the int default,
     * until such a tap.
     */
    public int getCurrentFilterType() {
        return currentFilterType;
    }

    /**
     * The title is set for every row, then the row's view type chooses the binder. Type 4, and any
     * type without a case, gets only its title.
     */
    protected void bindItem(BaseViewHolder holder, final FilterItem data) {
        holder.setText(R.id.tv_title, data.getTitle());

        switch (holder.getItemViewType()) {
            case 1:
                bindTimePicker(holder, data);
                break;
            case 2:
                bindStateGrid(holder, data);
                break;
            case 3:
                bindPlaceFilter(holder, data);
                break;
        }

    }

    /**
     * Shows the stored time each time the row binds, so the value comes back after the view is
     * recycled. A tap opens the date dialog.
     */
    private void bindTimePicker(BaseViewHolder holder, final FilterItem data) {
        final TextView timeText = holder.getView(R.id.tv_select_time);
        bindTimeText(timeText, data);
        timeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePicker(timeText, data);
            }
        });
    }

    /**
     * Filter type 17 shows the stored start time and type 3 the stored end time. An empty or null
     * stored value shows the hint instead, because TextUtils.isEmpty treats both as empty.
     */
    private void bindTimeText(TextView timeText, FilterItem data) {
        MeterFilterDataStore dataStore = data.getDataStore();
        switch (data.getFilterType()) {
            case 17:
                if (!TextUtils.isEmpty(dataStore.getOrderStartTime())) {
                    timeText.setText(dataStore.getOrderStartTime());
                } else {
                    showTimePlaceholder(timeText);
                }
                break;
            case 3:
                if (!TextUtils.isEmpty(dataStore.getOrderEndTime())) {
                    timeText.setText(dataStore.getOrderEndTime());
                } else {
                    showTimePlaceholder(timeText);
                }
                break;
        }
    }

    /**
     * The text is cleared first because a TextView shows its hint only while its text is empty.
     */
    private void showTimePlaceholder(TextView timeText) {
        timeText.setText("");
        timeText.setHint(R.string.filter_please_select_time);
    }

    /**
     * Each tap builds a new dialog limited to 2008-01-01 through 2030-12-31, starting on today's
     * date as formatted by DateUtils.long2Str. Picking a date shows it and stores it through
     * FilterViews.setTime. The destroy callback clears the text and stores an empty time.
     */
    private void showDatePicker(final TextView timeText, final FilterItem data) {
        DatePickerDialog datePickerDialog = new DatePickerDialog(mContext,
                false, true,
                "2008-01-01", "2030-12-31",
                DateUtils.long2Str(System.currentTimeMillis(), true),
                true);
        datePickerDialog.setOnDateSelectFinished(new DatePickerDialog.DateSelectListener() {
            @Override
            public void onSelectFinished(String dataStr, String isoDate) {
                timeText.setText(dataStr);
                // The picked string is passed twice: once as the time that becomes a timestamp,
                // and once as the display text kept in the data store.
                FilterViews.setTime(dataStr, data, dataStr);
            }
        });
        datePickerDialog.setDialogDestroy(new DatePickerDialog.DialogDestroyListener() {
            @Override
            public void onDialogDestroy() {
                timeText.setText("");
                timeText.setHint(com.uf.commonlibrary.R.string.filter_please_select_time);
                FilterViews.setTime("", data, "");
            }
        });
        if (!datePickerDialog.isShowing()) {
            datePickerDialog.show();
        }
    }

    /**
     * Lays the item's options out three per row as a radio (single-choice) grid. A new
     * FoldableFilterAdapter is made on every bind. The spacing decoration is added only when none
     * is present, because a recycled RecyclerView keeps its decorations and each extra one would
     * widen the gaps again.
     */
    private void bindStateGrid(BaseViewHolder holder, final FilterItem data) {
        RecyclerView rvState;
        FoldableFilterAdapter stateAdapter;
        rvState = holder.getView(R.id.rv_state);
        GridLayoutManager manager = new GridLayoutManager(mContext, 3);
        rvState.setLayoutManager(manager);
        stateAdapter = new FoldableFilterAdapter(R.layout.item_filter_state, data.getItemData(), SelectType.RADIO);
        if (rvState.getItemDecorationCount() == 0) {
            rvState.addItemDecoration(new ItemSpaceDecoration(mContext));
        }
        rvState.setAdapter(stateAdapter);
        stateAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked position indexes the data-store list that matches this row's filter
                // type. The grid's options must therefore be in the same order as that list.
                FilterViews.setIds(data, position);
            }
        });
    }
    /**
     * Tapping the select area records the row's filter type, posts the current place selection and
     * opens the picker. The flow layout shows the selected places as tags. The arrow folds and
     * unfolds the tags, but only when it is visible.
     */
    private void bindPlaceFilter(final BaseViewHolder holder, final FilterItem data) {
        holder.getView(com.uf.commonlibrary.R.id.rl_select).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before navigating, so getCurrentFilterType reports this row while the picker
                // is open.
                currentFilterType = data.getFilterType();
                // Posted before the picker opens, so a sticky observer there receives the
                // selection as it stands now.
                FilterViews.setStickyData(data);
                Intent intent = FilterViews.getToWhere(mContext, data);
                // For the place row, getToWhere navigates by itself and returns null, so this
                // branch is skipped.
                if (intent != null) {
                    mContext.startActivity(intent);
                }
            }
        });
        final RelativeLayout rlArrow = holder.getView(com.uf.commonlibrary.R.id.rl_arrow);
        final TextView tvArrow = holder.getView(com.uf.commonlibrary.R.id.tv_arrow);
        tvArrow.setTag(true);

        final RelativeLayout rlSelect = holder.getView(com.uf.commonlibrary.R.id.rl_select);
        final TextView tvSelect = holder.getView(com.uf.commonlibrary.R.id.tv_select);
        // Applies the selected or unselected style from the stored places. The tag adapter set up
        // next can switch the row back to unselected through its noData callback.
        FilterViews.setVisibilityOrGone(mContext, data, rlArrow, tvArrow, rlSelect, tvSelect);
        final FlowLayout flowLayout = holder.getView(com.uf.commonlibrary.R.id.flowlayout);
        FilterViews.setFlowLayout(mContext, flowLayout, data, rlArrow, rlSelect, tvSelect);
        // Whether the arrow is visible depends on the two styling calls above, so the fold
        // listener must be attached after them.
        if (rlArrow.getVisibility() == View.VISIBLE ) {
            rlArrow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FilterUtils.setRotation(mContext, tvArrow, flowLayout);
                }
            });
        }
    }
}
