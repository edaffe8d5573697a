/*
 * Binds the rows of the device filter panel in a multi-type RecyclerView list. Each
 * DeviceFilterItem's view type picks one of three layouts: a time-range picker, a three-column
 * single-choice grid, or a row that opens another screen above a flow layout of chosen values.
 * Binding starts at convert, which casts the item and hands it to bindItem. bindItem sets the
 * shared title and then dispatches by view type. Choices made by the user are written back into
 * the item through DeviceFilterHelper, and grid clicks on items of filter type 56 are also
 * forwarded to the optional SubItemClickListener.
 */
package com.uf.device.ui.list.filter;

import android.content.DialogInterface;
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
import com.uf.device.R;
import datetime.util.DateUtils;
import datetime.util.DatePickerDialog;
import device.filter.DeviceFilterHelper;
import device.filter.DeviceFilterItem;
import order.filter.FilterUtils;

import java.util.List;

public class FilterAdapter extends BaseMultiItemQuickAdapter {

    /**
     * Optional and null until setOnSubItemClickListener runs. While it is null, grid clicks are
     * only recorded in the item.
     */
    private SubItemClickListener listener;

    public void setOnSubItemClickListener(SubItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the clicked grid position, not an id, and only for items whose filter type is 56.
     */
    public interface SubItemClickListener {
        void onClick(int state);
    }

    public FilterAdapter(List<DeviceFilterItem> data) {
        // The raw cast lets the typed list reach the untyped base constructor.
        super((List) data);
        // View types 1, 2 and 3 map to the time picker, the state grid and the select row layouts.
        // bindItem's switch uses the same numbers, so both places must change together.
        addItemType(1, com.uf.commonlibrary.R.layout.filter_select_time);
        addItemType(2, com.uf.commonlibrary.R.layout.filter_tv_rv_fl);
        addItemType(3, com.uf.commonlibrary.R.layout.filter_tv_tv_fl);
    }

    /**
     * Only items with filter type 61 get text here; for any other filter type the view is left as
     * it was.
     */
    private void bindHandleTime(TextView tv, DeviceFilterItem item) {
        DeviceFilterDataStore mDataStore = item.getDataStore();
        if (item.getFilterType() == 61) {
            // A stored handle time is shown as is. An empty or null one falls back to the hint.
            if (!TextUtils.isEmpty(mDataStore.getHandleTime()))
                tv.setText(mDataStore.getHandleTime());
            else showTimeHint(tv);
        }
    }

    private void bindStateGrid(BaseViewHolder helper, final
    DeviceFilterItem item) {
        RecyclerView rvState = helper.getView(R.id.rv_state);
        // Three columns per row. A new adapter is created on each bind over the item's option
        // list, and RADIO mode allows one chosen option at a time.
        rvState.setLayoutManager(new GridLayoutManager(mContext, 3));
        FoldableFilterAdapter adapter =
                new FoldableFilterAdapter(R.layout.item_filter_state, item.getItemData(), SelectType.RADIO);
        // Decorations stack on a RecyclerView that is bound again, so the spacing is added only
        // when none is present yet.
        if (rvState.getItemDecorationCount() == 0) rvState.addItemDecoration(new ItemSpaceDecoration(mContext));
        rvState.setAdapter(adapter);
        adapter.setOnItemClickListener(new
                                               BaseQuickAdapter.OnItemClickListener() {
                                                   @Override
                                                   public void onItemClick(BaseQuickAdapter adapter, View
                                                           view, int position) {
                                                       // The chosen position is recorded in the item before
                                                       // the listener runs, so a listener that reads the
                                                       // item already sees the new choice.
                                                       DeviceFilterHelper.setIds(item, position);
                                                       if (listener != null && item.getFilterType() == 56) {
                                                           listener.onClick(position);
                                                       }
                                                   }
                                               });
    }

    private void bindSelectRow(BaseViewHolder helper, final
    DeviceFilterItem item) {
        helper.getView(R.id.rl_select).setOnClickListener(new View.OnClickListener()

                                                          {
                                                              @Override
                                                              public void onClick(View v) {
                                                                  // Stores the item as sticky data first and then
                                                                  // builds the intent for the screen
                                                                  // DeviceFilterHelper picks for it. A null intent
                                                                  // means the click opens nothing.
                                                                  DeviceFilterHelper.setStickyData(item);
                                                                  Intent intent = DeviceFilterHelper.getToWhere(mContext, item);
                                                                  if (intent != null) mContext.startActivity(intent);
                                                              }
                                                          });
        final RelativeLayout rlArrow = (RelativeLayout)
                helper.getView(R.id.rl_arrow);
        final TextView tvArrow = helper.getView(R.id.tv_arrow);
        // The tag is reset to true on every bind, so a reused row starts from the same tag value
        // before FilterUtils.setRotation ever sees it.
        tvArrow.setTag(true);
        final RelativeLayout rlSelect = (RelativeLayout)
                helper.getView(R.id.rl_select);
        final TextView tvSelect = helper.getView(R.id.tv_select);
        //设置顶部的样式
        DeviceFilterHelper.setVisibilityOrGone(mContext, item, rlArrow, tvArrow, rlSelect, tvSelect);
        //设置底部的样式
        final FlowLayout flowLayout = helper.getView(R.id.flowlayout);
        // Fills the flow layout with the item's values. It also receives the arrow and select
        // views, so it can change them after setVisibilityOrGone has set them up.
        DeviceFilterHelper.setFlowLayout(mContext, flowLayout, item, rlArrow, rlSelect, tvSelect);
        //设置上下翻转
        if (rlArrow.getVisibility() == View.VISIBLE) {
            rlArrow.setOnClickListener(new View.OnClickListener()

                                       {
                                           @Override
                                           public void onClick(View v) {
                                               // Each tap passes the arrow text and the flow layout
                                               // to FilterUtils.setRotation, which switches them
                                               // between their two states.
                                               FilterUtils.setRotation(mContext, tvArrow, flowLayout);
                                           }
                                       });
        }
    }

    private void showTimeHint(TextView tvSelectTime) {
        // The text is cleared because a TextView shows its hint only while its text is empty.
        tvSelectTime.setText("");
        tvSelectTime.setHint(com.uf.commonlibrary.R.string.filter_please_select_time);
    }

    private void bindTimeSelector(BaseViewHolder helper, final
    DeviceFilterItem item) {
        //选择时间
        final TextView timeView = (TextView)
                helper.getView(com.uf.commonlibrary.R.id.tv_select_time);
        // The current value or the hint is shown first. Tapping then opens a new picker.
        bindHandleTime(timeView, item);
        timeView.setOnClickListener(new View.OnClickListener()

                                    {
                                        @Override
                                        public void onClick(View
                                                                    view) {
                                            showDatePicker(timeView,
                                                    item);
                                        }
                                    });
    }

    private void showDatePicker(final TextView timeSelectTv, final DeviceFilterItem item) {
        // A new dialog is built on every tap. It is limited to a fixed date range and opens at the
        // current time formatted by DateUtils.long2Str.
        DatePickerDialog mDatePickerDialog = new DatePickerDialog(mContext,
                true, false
                , "2008-01-01", "2030-12-31", DateUtils.long2Str
                (System.currentTimeMillis(), true), true);
        mDatePickerDialog.setOnDateSelectFinished(new
                                                          DatePickerDialog.DateSelectListener() {
                                                              @Override
                                                              public void onSelectFinished(String beginTime,
                                                                                           String endTime) {
                                                                  // Both ends have '-' replaced by '.' and are placed
                                                                  // into the repair_select_time string. That text is
                                                                  // shown, and setTime stores it in the item together
                                                                  // with the raw begin and end values.
                                                                  String repairTime = mContext.getString(com.uf.commonlibrary.R.string.repair_select_time,
                                                                          beginTime.replace
                                                                                  ("-", "."), endTime.replace("-", "."));
                                                                  timeSelectTv.setText(repairTime);
                                                                  DeviceFilterHelper.setTime(beginTime, endTime, item, repairTime);
                                                              }
                                                          });
        mDatePickerDialog.setOnDismissListener(new
                                                       DialogInterface.OnDismissListener() {
                                                           @Override
                                                           public void onDismiss(DialogInterface
                                                                                         dialog) {
                                                           }
                                                       });
        if (!mDatePickerDialog.isShowing())
            mDatePickerDialog.show();
    }

    protected void bindItem(BaseViewHolder helper, final
    DeviceFilterItem item) {
        TextView title = helper.getView(R.id.tv_title);
        title.setText(item.getTitle());
        // Any view type other than 1, 2 or 3 gets only its title bound.
        switch (helper.getItemViewType()) {
            case 2:
                //状态
                bindStateGrid(helper, item);
                break;
            case 3:
                bindSelectRow(helper, item);
                break;
            case 1:
                bindTimeSelector(helper, item);
                break;
        }
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        // The cast holds because the constructor accepts only a list of DeviceFilterItem.
        DeviceFilterItem item = (DeviceFilterItem) o;
        bindItem(baseViewHolder, item);
    }
}
