/*
 * Binds the rows of a filter panel by view type: date rows open a date-range picker, state rows
 * show a three-column choice grid, selection rows show chosen tags in a flow layout, and employee
 * rows show chosen entries in a list, with the last two opening a selection page when tapped. Each
 * binder reads current values from the row's XJFilterDataStore and writes choices back through
 * FilterBinder. It follows the same shape as FireFilterAdapter, but filter type 18 gets multiple
 * choice and a start and end date are chosen together.
 */
package patrol.filter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.uf.commonlibrary.R;
import com.uf.commonlibrary.SelectType;
import com.uf.commonlibrary.ui.adapter.FoldableFilterAdapter;
import com.uf.commonlibrary.widget.FlowLayout;
import com.uf.commonlibrary.widget.ItemSpaceDecoration;
import com.uf.patrol.ui.list.filter.XJFilterDataStore;

import app.common.Constants2;
import datetime.util.DateUtils;
import datetime.util.DatePickerDialog;
import order.filter.FilterUtils;

import java.util.List;

public class XJFilterAdapter extends BaseMultiItemQuickAdapter<XJFilterItem, BaseViewHolder> {

    /**
     * Flag held for callers through isReset and setReset; false until set.
     */
    private boolean reset = false;

    public XJFilterAdapter( List<XJFilterItem> data) {
        super(data);
        // 1 时间选择，2 状态网格，3 选择项流式布局，4 员工列表
        addItemType(1, R.layout.filter_select_time);
        addItemType(2, R.layout.filter_tv_rv_fl);
        addItemType(3, R.layout.filter_tv_tv_fl);
        addItemType(4, R.layout.filter_tv_rv_rv);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, XJFilterItem filterItem) {
        bindView(baseViewHolder, filterItem);
    }

    protected void bindView(BaseViewHolder helper, final XJFilterItem item) {
        helper.setText(R.id.tv_title, item.getTitle());
        // Unlike FireFilterAdapter, view type 4 has its own binder here.
        switch (helper.getItemViewType()) {
            case 1:
                bindTimePicker(helper, item);
                break;
            case 2:
                bindStateGrid(helper, item);
                break;
            case 3:
                bindFlowLayout(helper, item);
                break;
            case 4:
                bindEmployeeList(helper, item);
                break;
        }
    }

    /**
     * 选择时间模块
     */
    private void bindTimePicker(BaseViewHolder helper, XJFilterItem item) {
        final TextView tvSelectTime = helper.getView(R.id.tv_select_time);
        bindTimeText(tvSelectTime,item);
        tvSelectTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePicker(tvSelectTime,item);
            }
        });
    }

    private void bindTimeText(TextView timeView,XJFilterItem item ){
        XJFilterDataStore dataStore = item.getDataStore();
        // Type 17 shows the stored start time and 3 the end time; an empty value clears the text
        // so the hint shows, and other types keep the current text.
        switch (item.getFilterType()){
            case 17:
                if(!TextUtils.isEmpty(dataStore.getOrderStartTime())){
                    timeView.setText(dataStore.getOrderStartTime());
                }else{
                    clearTimeView(timeView);
                }
                break;
            case 3:
                if(!TextUtils.isEmpty(dataStore.getOrderEndTime())){
                    timeView.setText(dataStore.getOrderEndTime());
                }else{
                    clearTimeView(timeView);
                }
                break;
        }
    }

    private void clearTimeView(TextView timeView){
        // Text must be empty for the hint to appear.
        timeView.setText("");
        timeView.setHint(R.string.filter_please_select_time);
    }

    /**
     * 状态模块
     */
    private void bindStateGrid(BaseViewHolder helper, final XJFilterItem item) {
        RecyclerView rvState = helper.getView(R.id.rv_state);
        rvState.setLayoutManager(new GridLayoutManager(mContext, 3));
        // Only filter type 18 gets multiple choice; every other type gets a single-choice grid.
        SelectType selectType = 18 == item.getFilterType() ? SelectType.MULTIPLE : SelectType.RADIO;
        FoldableFilterAdapter stateAdapter = new FoldableFilterAdapter(R.layout.item_filter_state, item.getItemData(), selectType);
        // Recycled holders keep their decoration, so it is added once; adding it again would
        // double the spacing.
        if (rvState.getItemDecorationCount() == 0) {
            rvState.addItemDecoration(new ItemSpaceDecoration(mContext));
        }
        rvState.setAdapter(stateAdapter);
        stateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Each tap forwards the grid position, so the order of the item data decides the
                // index FilterBinder receives.
                FilterBinder.setIds(item, position);
            }
        });
    }

    /**
     * 绑定员工选择
     */
    private void bindEmployeeList(BaseViewHolder helper, final XJFilterItem item) {
        View rlSelect = helper.getView(R.id.rl_select);
        // A tap posts sticky data before asking for an Intent, and starts an activity only when
        // one is returned.
        rlSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FilterBinder.setStickyData(item);
                Intent intent = FilterBinder.getToWhere(mContext, item);
                if (intent != null) {
                    mContext.startActivity(intent);
                }
            }
        });
        final RelativeLayout rlArrow = helper.getView(R.id.rl_arrow);
        final TextView tvArrow = helper.getView(R.id.tv_arrow);
        //给个默认状态为展开状态
        tvArrow.setTag(true);
        final RelativeLayout rlSelectLayout = helper.getView(R.id.rl_select);
        final TextView select = helper.getView(R.id.tv_select);
        FilterBinder.setVisibilityOrGone(mContext, item, rlArrow, tvArrow, rlSelectLayout, select);
        final RecyclerView recyclerView = helper.getView(R.id.rv_employee);
        FilterBinder.setRecyclerView(recyclerView,item,mContext, rlArrow, rlSelectLayout, select);
        // Styling and list binding both run before the arrow's visibility is read, so the collapse
        // listener is attached only when they leave the arrow visible.
        if (rlArrow.getVisibility() == View.VISIBLE) {
            rlArrow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Here the arrow folds the employee list, not a flow layout, through the same
                    // rotation helper.
                    FilterUtils.setRotation(mContext, tvArrow, recyclerView);
                }
            });
        }
    }

    /**
     * 选择模块
     */
    private void bindFlowLayout(BaseViewHolder helper, final XJFilterItem item) {
        View rlSelect = helper.getView(R.id.rl_select);
        rlSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same order as the employee row: sticky data first, then navigation.
                FilterBinder.setStickyData(item);
                Intent intent = FilterBinder.getToWhere(mContext, item);
                if (intent != null) {
                    mContext.startActivity(intent);
                }
            }
        });
        final RelativeLayout rlArrow = helper.getView(R.id.rl_arrow);
        final TextView tvArrow = helper.getView(R.id.tv_arrow);
        //给个默认状态为展开状态
        tvArrow.setTag(true);
        final RelativeLayout rlSelectLayout = helper.getView(R.id.rl_select);
        final TextView select = helper.getView(R.id.tv_select);
        FilterBinder.setVisibilityOrGone(mContext, item, rlArrow, tvArrow, rlSelectLayout, select);

        final FlowLayout flowLayout = helper.getView(R.id.flowlayout);
        FilterBinder.setFlowLayout(mContext, flowLayout, item, rlArrow, rlSelectLayout, select);
        // The arrow listener is set only when styling and flow binding left the arrow visible.
        if (rlArrow.getVisibility() == View.VISIBLE) {
            rlArrow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FilterUtils.setRotation(mContext, tvArrow, flowLayout);
                }
            });
        }
    }

    private void showDatePicker(final TextView timeView,final XJFilterItem item) {
        // The range's upper bound is the current time formatted with DATE_FORMAT_YMD, so it ends
        // on the current day.
        String tommorow = TimeUtils.millis2String(System.currentTimeMillis(),Constants2.DATE_FORMAT_YMD);
        // A new dialog per tap, bounded below by a fixed date string and above by the current day,
        // and opened at today's date.
        DatePickerDialog datePickerDialog = new DatePickerDialog(mContext, true, true, "2016-01-01",tommorow , DateUtils.long2Str(System.currentTimeMillis(), true),true);
        datePickerDialog.setOnDateSelectFinished(new DatePickerDialog.DateSelectListener() {
            @Override
            public void onSelectFinished(String starTime, String endTime) {
                // Every '-' in both dates becomes '.', and the two are placed into the
                // repair_select_time text, which is shown and also passed to setTime with the raw
                // dates.
                String timeStr = mContext.getString(R.string.repair_select_time,starTime.replace("-", "."),endTime.replace("-", "."));
                timeView.setText(timeStr);
                FilterBinder.setTime(starTime,endTime, item,timeStr);
            }
        });
        datePickerDialog.setDialogDestroy(new DatePickerDialog.DialogDestroyListener() {
            @Override
            public void onDialogDestroy() {
                // On destroy, the text is cleared and setTime receives empty strings for both
                // dates and the display text.
                timeView.setText("");
                timeView.setHint(R.string.filter_please_select_time);
                FilterBinder.setTime("","", item,"");
            }
        });
        if (!datePickerDialog.isShowing()) {
            datePickerDialog.show();
        }
    }

    public boolean isReset() {
        return reset;
    }

    public void setReset(boolean reset) {
        this.reset = reset;
    }
}
