/*
 * Renders the rows of a filter panel, one FilterItem per row, and writes the user's choices back
 * into the item's EventFilterDataStore through FilterHelper. The row's view type picks both a
 * layout and a bind path. Type 1 shows a start or end time that a date picker edits, type 2 shows
 * a three-column radio grid of states, and type 3 shows a selector that opens another screen and
 * lists the chosen nodes as tags. FilterHelper owns the per-filter-type rules, so this adapter
 * only wires views and listeners to it.
 */
package eventfilter;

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
import com.uf.event.R;
import com.uf.event.ui.list.filter.EventFilterDataStore;

import datetime.util.DateUtils;
import datetime.util.DatePickerDialog;
import order.filter.FilterUtils;

import java.util.List;

@SuppressWarnings("all")
public class FilterAdapter extends BaseMultiItemQuickAdapter<FilterItem, BaseViewHolder> {

    /**
     * Filter type of the selector row tapped last. It stays 0 until a selector is tapped, and only
     * the selector click handler ever writes it.
     */
    private int selectedFilterType;

    public int getCurrentFilterType() {
        return selectedFilterType;
    }


    /**
     * View type 4 has a layout registered, but bindItem gives it only the title because its switch
     * has no case for it.
     */
    public FilterAdapter(List<FilterItem> data) {
        super(data);
        addItemType(1, R.layout.filter_select_time);
        addItemType(2, R.layout.filter_tv_rv_fl);
        addItemType(3, R.layout.filter_tv_tv_fl);
        addItemType(4, R.layout.filter_tv_rv_rv);
    }

    @Override
    protected void convert(BaseViewHolder helper, FilterItem item) {
        bindItem(helper, item);
    }


    protected void bindItem(BaseViewHolder helper, FilterItem item) {
        helper.setText(R.id.tv_title, item.getTitle());
        switch (helper.getItemViewType()) {
            case 1://时间范围
                bindTimeItem(helper, item);
                break;
            case 2://状态
                bindStateList(helper, item);
                break;
            case 3://选择器
                bindSelectorItem(helper, item);
                break;
            default:
        }
    }


    /**
     * Chooses the stored value by filter type: 17 reads the start time and 3 reads the end time.
     * An empty or null value shows the hint instead, and any other filter type leaves the text
     * untouched.
     */
    private void bindTimeText(TextView tvTime, FilterItem item) {
        EventFilterDataStore dataStore = item.getDataStore();
        int filterType = item.getFilterType();
        switch (filterType) {
            case 17:
                if (!TextUtils.isEmpty(dataStore.getOrderStartTime())) {
                    tvTime.setText(dataStore.getOrderStartTime());
                } else {
                    showTimePlaceholder(tvTime);
                }
                break;
            case 3:
                if (!TextUtils.isEmpty(dataStore.getOrderEndTime())) {
                    tvTime.setText(dataStore.getOrderEndTime());
                } else {
                    showTimePlaceholder(tvTime);
                }
                break;
        }
    }

    private void bindStateList(BaseViewHolder helper, FilterItem item) {
        RecyclerView rvState = helper.getView(R.id.rv_state);
        // A new layout manager and FoldableFilterAdapter are made on every bind, so the grid
        // always reflects the item's current option list.
        rvState.setLayoutManager(new GridLayoutManager(mContext, 3));
        BaseQuickAdapter stateAdapter = new FoldableFilterAdapter(R.layout.item_filter_state, item.getItemData(), SelectType.RADIO);
        // Rows are recycled, so without this check each rebind would stack one more spacing
        // decoration onto the same RecyclerView and widen the gaps.
        if (rvState.getItemDecorationCount() == 0) {
            rvState.addItemDecoration(new ItemSpaceDecoration(mContext));
        }
        rvState.setAdapter(stateAdapter);

        stateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked grid position is passed on as an index into the data store's state
                // list, so the two lists must keep the same order and length.
                FilterHelper.setIds(item, position);
            }
        });
    }

    private void bindSelectorItem(BaseViewHolder helper, FilterItem item) {

        helper.getView(com.uf.commonlibrary.R.id.rl_select).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Recorded before leaving the screen so the host can later ask, through
                // getCurrentFilterType, which filter started the selection.
                selectedFilterType = item.getFilterType();
                // The current selection is posted before getToWhere runs. A null Intent means the
                // helper either navigated by itself or has no screen for this filter type, so
                // nothing is started here.
                FilterHelper.setStickyData(item);
                Intent intent = FilterHelper.getToWhere(mContext, item);
                if (intent != null) {
                    mContext.startActivity(intent);
                }
            }
        });
        RelativeLayout rlArrow = helper.getView(com.uf.commonlibrary.R.id.rl_arrow);
        TextView tv_arrow = helper.getView(com.uf.commonlibrary.R.id.tv_arrow);
        // The arrow's tag is reset to true on every bind, before the helpers and the rotation
        // toggle below receive this view.
        tv_arrow.setTag(true);
        RelativeLayout rlSelect = helper.getView(com.uf.commonlibrary.R.id.rl_select);
        TextView tv_select_1 = helper.getView(com.uf.commonlibrary.R.id.tv_select);
        // Styling runs before the tags are bound, because the flow adapter set up next can switch
        // the row back to its unselected style when its list has no entries.
        FilterHelper.setVisibilityOrGone(mContext, item, rlArrow, tv_arrow, rlSelect, tv_select_1);
        FlowLayout flowLayout = helper.getView(com.uf.commonlibrary.R.id.flowlayout);
        FilterHelper.setFlowLayout(mContext, flowLayout, item, rlArrow, rlSelect, tv_select_1);
        // The toggle is attached only when the styling above left the arrow visible.
        if (rlArrow.getVisibility() == View.VISIBLE) {
            rlArrow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FilterUtils.setRotation(mContext, tv_arrow, flowLayout);
                }
            });
        }
    }

    private void showTimePlaceholder(TextView tvTime) {
        // The text is cleared so that the hint can show.
        tvTime.setText("");
        tvTime.setHint(R.string.filter_please_select_time);
    }

    private void bindTimeItem(BaseViewHolder helper, FilterItem item) {
        TextView tvTime = helper.getView(R.id.tv_select_time);
        bindTimeText(tvTime, item);
        tvTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimePicker(tvTime, item);
            }
        });
    }

    private void showTimePicker(TextView tvTime, FilterItem item) {
        // The picker accepts dates from 2008-01-01 to 2030-12-31 and starts at the current time as
        // formatted by DateUtils.long2Str.
        DatePickerDialog picker = new DatePickerDialog(mContext, false, true, "2008-01-01",
                "2030-12-31", DateUtils.long2Str(System.currentTimeMillis(), true), true);
        picker.setOnDateSelectFinished(new DatePickerDialog.DateSelectListener() {
            @Override
            public void onSelectFinished(String time, String times) {
                // The picked text is shown and also stored, as the start or the end time depending
                // on the row's filter type.
                tvTime.setText(time);
                FilterHelper.setTime(time, item, time);
            }
        });
        picker.setDialogDestroy(new DatePickerDialog.DialogDestroyListener() {
            @Override
            public void onDialogDestroy() {
                // When the dialog is destroyed, both the row and the stored time are cleared, with
                // an empty string as the stored value.
                tvTime.setText("");
                tvTime.setHint(com.uf.commonlibrary.R.string.filter_please_select_time);
                FilterHelper.setTime("", item, "");
            }
        });
        if (!picker.isShowing()) {
            picker.show();
        }
    }

}
