/*
 * Binds the rows of a filter panel, one StoredFilter per row, and picks a layout and a binding
 * routine from each row's item type. Time rows open a date-range picker and write the chosen range
 * back through FilterHelper.setTime. Grid rows build a three-column child adapter whose taps go to
 * FilterHelper.setIds or FilterHelper.setIsInspect. Flow-layout and employee rows open a selection
 * screen built by FilterHelper.getToWhere and can fold their content with an arrow. Selection
 * state is written into the StoredFilter objects through FilterHelper, so the adapter itself holds
 * only a click listener and a flag.
 */
package com.uf.quality.ui.list.filter;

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
import com.uf.commonlibrary.ui.adapter.ItemFilterAdapter;
import com.uf.commonlibrary.widget.FlowLayout;
import com.uf.commonlibrary.widget.ItemSpaceDecoration;

import java.util.List;

import app.common.Constants2;
import datetime.util.DatePickerDialog;
import datetime.util.DateUtils;
import app.quality.filter.FilterHelper;
import app.quality.filter.StoredFilter;
import order.filter.FilterUtils;

public class FilterAdapter extends BaseMultiItemQuickAdapter {

    /**
     * Receives taps only from the foldable grid and only for filter type 75. It may stay null,
     * which the tap handler checks before calling it.
     */
    private OnFilterClickListener onBillStateClickListener;

    public void setOnBillStateClickListener(OnFilterClickListener onBillStateClickListener) {
        this.onBillStateClickListener = onBillStateClickListener;
    }


    private boolean reset =false;


    /**
     * Maps item types to layouts. Types 2, 7 and 8 share one grid layout and differ only in how
     * convertItem binds them: type 2 gets a foldable grid that records ids, type 7 a
     * multiple-select grid that records the inspect flag, and type 8 a multiple-select grid that
     * records ids. Every element of data must be a StoredFilter, because convert casts each item
     * to that type.
     */
    public FilterAdapter(List<StoredFilter> data) {
        super(data);
        addItemType(1, R.layout.filter_select_time);
        addItemType(2, R.layout.filter_tv_rv_fl);
        addItemType(7, R.layout.filter_tv_rv_fl);
        addItemType(8, R.layout.filter_tv_rv_fl);
        addItemType(3, R.layout.filter_tv_tv_fl);
        addItemType(4, R.layout.filter_tv_rv_rv);

    }

    /**
     * Filter type 3 shows the stored end time and filter type 17 the stored start time. Each falls
     * back to the empty-text hint when that value is null or empty. Any other filter type leaves
     * the text view as the layout or an earlier bind left it.
     */
    private void fillTimeText(TextView tv, StoredFilter filter) {
        FilterDataStore fds = filter.getDataStore();

        switch (filter.getFilterType()) {
            case 3:
                if (!TextUtils.isEmpty(fds.getOrderEndTime())) {
                    tv.setText(fds.getOrderEndTime());
                } else {
                    resetTimeHint(tv);
                }
                break;

            case 17:
                if (!TextUtils.isEmpty(fds.getOrderStartTime())) {
                    tv.setText(fds.getOrderStartTime());
                } else {
                    resetTimeHint(tv);
                }
                break;

        }
    }

    /**
     * Binds a row whose selection opens another screen and shows the chosen entries in a nested
     * RecyclerView that the arrow can fold.
     */
    private void bindEmployeeItem(BaseViewHolder helper, StoredFilter storedFilter) {
        RelativeLayout rlSelect = helper.getView(R.id.rl_select);
        rlSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The filter is handed over as sticky data before the screen is started, so it is
                // already in place when that screen starts. A null intent means there is no
                // target, and the tap does nothing.
                FilterHelper.setStickyData(storedFilter);
                Intent intent = FilterHelper.getToWhere(mContext, storedFilter);
                if (intent != null) {
                    mContext.startActivity(intent);
                }
            }
        });

        /**
         * 箭头部分
         */
        RelativeLayout rlArrow = helper.getView(R.id.rl_arrow);
        TextView tvArrow = helper.getView(R.id.tv_arrow);
        tvArrow.setTag(true);
        // rlSet2 is the same rl_select view as rlSelect, looked up again to pass to
        // setVisibilityOrGone.
        RelativeLayout rlSet2 = helper.getView(R.id.rl_select);
        TextView tv2 = helper.getView(R.id.tv_select);

        FilterHelper.setVisibilityOrGone(mContext, storedFilter, rlArrow, tvArrow, rlSet2, tv2);

        RecyclerView rv = helper.getView(R.id.rv_employee);
        FilterHelper.setRecyclerView(rv, storedFilter, mContext);

        // The arrow listener is attached only after setVisibilityOrGone has decided whether the
        // arrow shows. A hidden arrow therefore gets no fold handler on this bind.
        if (rlArrow.getVisibility() == View.VISIBLE) {
            rlArrow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    FilterUtils.setRotation(mContext, tvArrow, rv);

                }
            });
        }

    }

    /**
     * Binds a three-column multiple-select grid whose taps toggle the inspect selection through
     * FilterHelper.setIsInspect.
     */
    private void bindStateGridMultiple(BaseViewHolder helper, StoredFilter storedFilter) {
        RecyclerView recyclerView = helper.getView(R.id.rv_state);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        ItemFilterAdapter adapter2 = new ItemFilterAdapter(R.layout.item_filter_state, storedFilter.getItemData(), SelectType.MULTIPLE);
        // Rows are recycled and bound again, so the spacing decoration is added only the first
        // time. Adding it on each bind would stack the spacing.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new ItemSpaceDecoration(mContext));
        }
        recyclerView.setAdapter(adapter2);
        adapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                FilterHelper.setIsInspect(storedFilter, position);
            }
        });
    }


    /**
     * Builds the same three-column multiple-select grid as bindStateGridMultiple, but records taps
     * through FilterHelper.setIds instead.
     */
    private void bindStateGridIds(BaseViewHolder helper, StoredFilter storedFilter) {
        RecyclerView recyclerView = helper.getView(R.id.rv_state);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        ItemFilterAdapter adapter2 = new ItemFilterAdapter(R.layout.item_filter_state, storedFilter.getItemData(), SelectType.MULTIPLE);

        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new ItemSpaceDecoration(mContext));
        }
        recyclerView.setAdapter(adapter2);
        adapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                FilterHelper.setIds(storedFilter, position);
            }
        });
    }

    private void bindStateGridRadio(BaseViewHolder helper, StoredFilter storedFilter) {
        RecyclerView recyclerView = helper.getView(R.id.rv_state);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        // filter type 75 allows multiple selection, every other type a single one
        FoldableFilterAdapter adapter2 = new FoldableFilterAdapter(R.layout.item_filter_state, storedFilter.getItemData(),
                75 == storedFilter.getFilterType() ? SelectType.MULTIPLE : SelectType.RADIO);
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new ItemSpaceDecoration(mContext));
        }

        recyclerView.setAdapter(adapter2);

        // setIds runs first for the tapped position. The outside listener is then told about the
        // tap only for filter type 75, with the position and the filter's data store.
        adapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                FilterHelper.setIds(storedFilter, position);

                if (storedFilter.getFilterType() == 75 && onBillStateClickListener != null) {
                    onBillStateClickListener.click(position, storedFilter.getDataStore());
                }
            }
        });
    }

    /**
     * Works like bindEmployeeItem, but shows the selection in a FlowLayout that
     * FilterHelper.setFlowLayout fills. That call also receives the arrow and select views so it
     * can adjust them.
     */
    private void bindFlowLayoutItem(BaseViewHolder helper, StoredFilter storedFilter) {
        RelativeLayout rlSelect = helper.getView(R.id.rl_select);
        rlSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FilterHelper.setStickyData(storedFilter);

                Intent intent = FilterHelper.getToWhere(mContext, storedFilter);
                if (intent != null) {
                    mContext.startActivity(intent);
                }
            }
        });


        /**
         * 箭头部分
         */
        RelativeLayout rlArrow = helper.getView(R.id.rl_arrow);
        TextView tvArrow = helper.getView(R.id.tv_arrow);
        tvArrow.setTag(true);
        RelativeLayout rlSet2 = helper.getView(R.id.rl_select);
        TextView tv2 = helper.getView(R.id.tv_select);

        FilterHelper.setVisibilityOrGone(mContext, storedFilter, rlArrow, tvArrow, rlSet2, tv2);

        FlowLayout flowLayout = helper.getView(R.id.flowlayout);
        FilterHelper.setFlowLayout(mContext, flowLayout, storedFilter, rlArrow, rlSet2, tv2);

        if (rlArrow.getVisibility() == View.VISIBLE) {
            rlArrow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    FilterUtils.setRotation(mContext, tvArrow, flowLayout);


                }
            });
        }

    }


    /**
     * Clears the text so that the hint shows. fillTimeText uses this when no time is stored.
     */
    private void resetTimeHint(TextView tv) {
        tv.setText("");
        tv.setHint(R.string.filter_please_select_time);


    }

    /**
     * Shows the stored time when the row is bound and opens the date-range picker when it is
     * tapped.
     */
    private void bindTimeItem(BaseViewHolder helper, StoredFilter storedFilter) {
        TextView tvSelectTime = helper.getView(R.id.tv_select_time);
        fillTimeText(tvSelectTime, storedFilter);
        tvSelectTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDatePicker(tvSelectTime, storedFilter);
            }
        });
    }

    /**
     * The picker's range runs from the fixed earliest date given in the call up to today,
     * formatted with Constants2.DATE_FORMAT_YMD.
     */
    private void showDatePicker(TextView tv, StoredFilter filter) {

        String nowString = TimeUtils.millis2String(System.currentTimeMillis(), Constants2.DATE_FORMAT_YMD);
        DatePickerDialog datePickerDialog = new DatePickerDialog(mContext, true, false, "2016-01-01", nowString, DateUtils.long2Str(System.currentTimeMillis(), true), true);

        datePickerDialog.setOnDateSelectFinished(new DatePickerDialog.DateSelectListener() {
            @Override
            public void onSelectFinished(String startTime, String endTime) {
                // Both dates have their hyphens replaced by dots before they go into the range
                // string, so a yyyy-MM-dd value shows as yyyy.MM.dd. The same display text is
                // passed to setTime along with the raw dates.
                String newTime = mContext.getString(R.string.repair_select_time, startTime.replace("-", "."),
                        endTime.replace("-", "."));

                tv.setText(newTime);
                FilterHelper.setTime(startTime, endTime, filter, newTime);
            }
        });

        datePickerDialog.setDialogDestroy(new DatePickerDialog.DialogDestroyListener() {
            @Override
            public void onDialogDestroy() {
                // When the dialog is destroyed, the row goes back to its hint and the stored range
                // is cleared with empty strings.
                tv.setText("");
                tv.setHint(R.string.filter_please_select_time);
                FilterHelper.setTime("", "", filter, "");
            }
        });
        // isShowing is checked on the dialog built just above, so it only guards that instance.
        if (!datePickerDialog.isShowing()) {
            datePickerDialog.show();
        }
    }

    protected void convertItem(BaseViewHolder helper, StoredFilter item) {
        helper.setText(R.id.tv_title, item.getTitle());
        // the title is shown only for filter types 76 and 77
        if (76 != item.getFilterType() && 77 != item.getFilterType()) {
            helper.setGone(R.id.tv_title, true);
        } else {
            helper.setGone(R.id.tv_title, false);
        }
        // Dispatches on the view type registered in the constructor. Any other type gets only the
        // title handling above.
        switch (helper.getItemViewType()) {
            case 1:
                bindTimeItem(helper, item);
                break;
            case 2:
                bindStateGridRadio(helper, item);
                break;
            case 3:
                bindFlowLayoutItem(helper, item);
                break;
            case 4:
                bindEmployeeItem(helper, item);
                break;
            case 7:
                bindStateGridMultiple(helper, item);
                break;
            case 8:
                bindStateGridIds(helper, item);
                break;
            default:
                break;
        }
    }

    /**
     * The base adapter is raw, so each item arrives as Object and is cast to StoredFilter here. A
     * non-StoredFilter item would throw ClassCastException.
     */
    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        convertItem(helper, (StoredFilter) item);
    }


    public boolean isReset() {
        return reset;
    }

    public void setReset(boolean reset) {
        this.reset = reset;
    }

    /**
     * Callback for the type-75 grid. It receives the position of the tapped cell and that filter's
     * data store.
     */
    public interface OnFilterClickListener{
        void click(int position,FilterDataStore dataStore);
    }
}
