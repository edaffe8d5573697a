/*
 * Binds the rows of a filter panel by view type: date rows open a date picker, state rows show a
 * three-column single-choice grid, and selection rows show chosen tags with a collapsible arrow
 * and open a picker page when tapped. Every binder reads current values from the row's
 * FireFilterDataStore and writes choices back through FireFilterHelper, so the panel and the store
 * stay in step. A tap on a selection row also records that row's filter type in currentFilterType
 * for callers to read later.
 */
package fire.filter.ui;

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
import com.uf.firenew.R;
import com.uf.firenew.ui.list.filter.FireFilterDataStore;

import datetime.util.DateUtils;
import datetime.util.DatePickerDialog;
import order.filter.FilterUtils;

import java.util.List;

public class FireFilterAdapter extends BaseMultiItemQuickAdapter<FireFilterItem, BaseViewHolder> {

    /**
     * Filter type of the last selection row the user tapped; 0 until the first tap, and
     * overwritten by each later tap.
     */
    private int currentFilterType;

    public FireFilterAdapter(List<FireFilterItem> data) {
        super(data);
        // 1 时间选择，2 状态网格，3 选择项流式布局，4 双列表
        addItemType(1, R.layout.filter_select_time);
        addItemType(2, R.layout.filter_tv_rv_fl);
        addItemType(3, R.layout.filter_tv_tv_fl);
        addItemType(4, R.layout.filter_tv_rv_rv);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, FireFilterItem filterItem) {
        bindView(baseViewHolder, filterItem);
    }

    public int getCurrentFilterType() {
        return currentFilterType;
    }

    protected void bindView(BaseViewHolder helper, FireFilterItem item) {
        helper.setText(R.id.tv_title, item.getTitle());

        // Dispatch uses the holder's view type, not the row's filter type; the filter type is only
        // consulted inside each binder.
        switch (helper.getItemViewType()) {
            case 1:
                bindTimePicker(helper, item);
                break;
            case 2:
                bindStateGrid(helper, item);
                break;
            case 3:
                bindSelectItem(helper, item);
                break;
        }
    }

    /**
     * 选择时间模块
     */
    private void bindTimePicker(BaseViewHolder helper, FireFilterItem item) {
        final TextView timeView = helper.getView(R.id.tv_select_time);
        bindTimeText(timeView, item);
        timeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePicker(timeView, item);
            }
        });
    }

    /**
     * Filter type 3 shows the stored end time and 17 the stored start time; an empty value clears
     * the text so the hint shows, and other filter types keep the view's current text.
     */
    private void bindTimeText(TextView timeView, FireFilterItem item) {
        FireFilterDataStore dataStore = item.getDataStore();
        int filterType = item.getFilterType();
        switch (filterType) {
            case 3:
                if (!TextUtils.isEmpty(dataStore.getOrderEndTime())) {
                    timeView.setText(dataStore.getOrderEndTime());
                } else {
                    clearTimeView(timeView);
                }
                break;
            case 17:
                if (!TextUtils.isEmpty(dataStore.getOrderStartTime())) {
                    timeView.setText(dataStore.getOrderStartTime());
                } else {
                    clearTimeView(timeView);
                }
                break;
        }
    }

    private void clearTimeView(TextView timeView) {
        timeView.setText("");
        timeView.setHint(R.string.filter_please_select_time);
    }

    /**
     * 状态模块
     */
    private void bindStateGrid(BaseViewHolder helper, FireFilterItem item) {
        RecyclerView rvState = helper.getView(R.id.rv_state);
        // A new layout manager and adapter are built on every bind, so the grid always reflects
        // the row's current item data.
        rvState.setLayoutManager(new GridLayoutManager(mContext, 3));
        FoldableFilterAdapter stateAdapter = new FoldableFilterAdapter(R.layout.item_filter_state, item.getItemData(), SelectType.RADIO);
        // Holders are recycled, so the decoration is added only once; adding it on each bind would
        // stack the spacing.
        if (rvState.getItemDecorationCount() == 0) {
            rvState.addItemDecoration(new ItemSpaceDecoration(mContext));
        }
        rvState.setAdapter(stateAdapter);
        stateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The grid position is used as an index into the store's state list, so that list
                // must keep the grid's order.
                FireFilterHelper.setIds(item, position);
            }
        });
    }

    /**
     * 选择模块
     */
    private void bindSelectItem(BaseViewHolder helper, FireFilterItem item) {
        View rlSelect = helper.getView(com.uf.commonlibrary.R.id.rl_select);
        rlSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The filter type is recorded and sticky data posted before the next page opens,
                // so that page can read the current selection.
                currentFilterType = item.getFilterType();
                FireFilterHelper.setStickyData(item);
                // A null intent means routing already opened the target inside getToWhere, or the
                // type has no target.
                Intent intent = FireFilterHelper.getToWhere(mContext, item);
                if (intent != null) {
                    mContext.startActivity(intent);
                }
            }
        });
        final RelativeLayout rlArrow = helper.getView(com.uf.commonlibrary.R.id.rl_arrow);
        final TextView tvArrow = helper.getView(com.uf.commonlibrary.R.id.tv_arrow);
        //给个默认状态为展开状态
        tvArrow.setTag(true);
        final RelativeLayout rlSelectLayout = helper.getView(com.uf.commonlibrary.R.id.rl_select);
        final TextView select = helper.getView(com.uf.commonlibrary.R.id.tv_select);
        FireFilterHelper.setVisibilityOrGone(mContext, item, rlArrow, tvArrow, rlSelectLayout, select);

        final FlowLayout flowLayout = helper.getView(com.uf.commonlibrary.R.id.flowlayout);
        FireFilterHelper.setFlowLayout(mContext, flowLayout, item, rlArrow, rlSelectLayout, select);
        // Styling and flow binding may both change the arrow's visibility, so it is read only
        // after both; the collapse listener is attached only when the arrow is visible.
        if (rlArrow.getVisibility() == View.VISIBLE) {
            rlArrow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FilterUtils.setRotation(mContext, tvArrow, flowLayout);
                }
            });
        }
    }

    private void showDatePicker(final TextView timeView, final FireFilterItem item) {
        // A fresh dialog is built per tap, bounded by two fixed date strings and opened at today's
        // date.
        DatePickerDialog datePickerDialog = new DatePickerDialog(mContext, false, true, "2008-01-01", "2030-12-31", DateUtils.long2Str(System.currentTimeMillis(), true), true);
        datePickerDialog.setOnDateSelectFinished(new DatePickerDialog.DateSelectListener() {
            @Override
            public void onSelectFinished(String starTime, String endTime) {
                timeView.setText(starTime);
                // The chosen date goes in as setTime's last argument, which stores it as the start
                // or end time according to the filter type.
                FireFilterHelper.setTime(starTime, item, starTime);
            }
        });
        datePickerDialog.setDialogDestroy(new DatePickerDialog.DialogDestroyListener() {
            @Override
            public void onDialogDestroy() {
                // When the destroy callback fires, both the shown text and the stored time are
                // cleared, so the filter no longer uses that date.
                timeView.setText("");
                timeView.setHint(com.uf.commonlibrary.R.string.filter_please_select_time);
                FireFilterHelper.setTime("", item, "");
            }
        });

        if (!datePickerDialog.isShowing()) {
            datePickerDialog.show();
        }
    }


}
