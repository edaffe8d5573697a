/*
 * Binds a list of filter sections, each drawn with one of four layouts picked by its item type: a
 * date-range picker, a single-choice grid, and two sections that open a selection page and show
 * the current picks as tags or as employee rows with a fold arrow. Every bind reads and writes
 * through the section's WbFilterDataStore by way of FilterHelper, so the adapter keeps no
 * selection state of its own. convert sets the title and then hands off to one bind method per
 * type.
 */
package ui.filter;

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
import com.uf.maintenance.R;
import com.uf.maintenance.ui.list.WbFilterDataStore;

import datetime.util.DateUtils;
import datetime.util.DatePickerDialog;
import order.filter.FilterUtils;

import java.util.List;

/**
 * The four item-type constants below are the keys that the constructor registers layouts for and
 * that convert switches on, so a FilterItem whose item type is not one of them gets only its title
 * bound.
 */
public class FilterAdapter extends BaseMultiItemQuickAdapter<FilterItem, BaseViewHolder> {
    public static final int ITEM_FILTER_TIME =
            1;                // 选时间item，点击后弹出日期选择对话框
    public static final int ITEM_FILTER_FL_1 =
            2;                // 网格列表单选item
    public static final int ITEM_FILTER_FL_2 =
            3;                // 点击选择item，点击后跳转二级页面，已选条目以流式布局显示，包含展开/折叠
    public static final int ITEM_FILTER_FL_EMPLOYEE =
            4;        // 点击选择item，点击后跳转二级页面，已选条目在下面显示，包含展开/折叠

    /**
     * Each of the four types is tied to its own layout here, and the view ids each bind method
     * looks up must exist in that layout.
     */
    public FilterAdapter(List<FilterItem> data) {
        super(data);
        addItemType(ITEM_FILTER_TIME, R.layout.filter_select_time);
        addItemType(ITEM_FILTER_FL_1, R.layout.filter_tv_rv_fl);
        addItemType(ITEM_FILTER_FL_2, R.layout.filter_tv_tv_fl);
        addItemType(ITEM_FILTER_FL_EMPLOYEE, R.layout.filter_tv_rv_rv);
    }

    /**
     * 如果dataStore里有时间，就显示该时间，否则显示提示
     */
    private void bindTimeText(TextView
                                      tvSelectTime, FilterItem item) {
        // Only filter types 17 and 3 have a stored label; for any other type the text view is left
        // as it was. TextUtils.isEmpty treats null as empty, so a missing label also falls back to
        // the hint.
        WbFilterDataStore dataStore = item.getDataStore();

        switch (item.getFilterType()) {
            case 17:
                if (!TextUtils.isEmpty(dataStore.getOrderStartTime())) {
                    tvSelectTime.setText(dataStore.getOrderStartTime());
                } else {
                    resetToHint(tvSelectTime);
                }
                break;
            case 3:
                if (!TextUtils.isEmpty(dataStore.getOrderEndTime())) {
                    tvSelectTime.setText(dataStore.getOrderEndTime());
                } else {
                    resetToHint(tvSelectTime);
                }
                break;
            default:
                break;
        }

    }

    /**
     * 可折叠的
     */
    private void bindEmployeeItem(BaseViewHolder helper, final
    FilterItem item) {
        // Tapping the row first posts the stored selection, then opens the page from getToWhere;
        // getToWhere returns null for filter types without a page, and then the tap does nothing.
        helper.getView(R.id.rl_select)
              .setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                      FilterHelper.setStickyData(item);
                      Intent intent = FilterHelper.getToWhere(mContext, item);
                      if (intent != null) {
                          mContext.startActivity(intent);
                      }
                  }
              });
        final RelativeLayout rlArrow = helper.getView(R.id.rl_arrow);
        final TextView tvArrow = helper.getView(R.id.tv_arrow);
        // Holders are reused across rows, so the tag is reset on every bind before this same view
        // is handed to FilterUtils.setRotation.
        tvArrow.setTag(true);
        RelativeLayout rlSelect = helper.getView(R.id.rl_select);
        TextView tvSelect = helper.getView(R.id.tv_select);
        // This call and setRecyclerView must run before the visibility check below, because both
        // receive rlArrow and can restyle it.
        FilterHelper.setVisibilityOrGone(mContext, item, rlArrow, tvArrow,
                rlSelect, tvSelect);

        final RecyclerView recyclerView = helper.getView(R.id.rv_employee);
        // Only filter type 100005 fills this list; for other types the RecyclerView is left
        // untouched.
        FilterHelper.setRecyclerView(recyclerView, item, mContext, rlArrow, rlSelect, tvSelect);

        // The fold toggle is wired only when the arrow is visible, and it passes the arrow and the
        // employee list to FilterUtils.setRotation.
        if (rlArrow.getVisibility() == View.VISIBLE) {
            rlArrow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FilterUtils.setRotation(mContext, tvArrow,
                            recyclerView);
                }
            });
        }
    }

    private void bindStateItem(BaseViewHolder helper, FilterItem item) {
        RecyclerView recyclerView = helper.getView(R.id.rv_state);
        // Options are laid out in three columns, and a new single-choice FoldableFilterAdapter is
        // built from item.getItemData() on every bind.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        BaseQuickAdapter adapter =
                new FoldableFilterAdapter(R.layout.item_filter_state,
                        item.getItemData(), SelectType.RADIO);
        // Holders are recycled, so adding the spacing decoration on each bind would stack one more
        // decoration every time a row is rebound.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new ItemSpaceDecoration
                    (mContext));
        }
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter
                .OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View
                    view, int position) {

                // The clicked position is looked up in the data store's own list for this filter
                // type, not in item.getItemData(), so both lists must share the same order and
                // length.
                FilterHelper.setIds(item, position);
            }
        });

    }

    /**
     * 可折叠
     */
    private void bindFlowItem(BaseViewHolder helper, final FilterItem
            item) {
        // This is the same open-the-picker flow as the employee section; setStickyData posts a
        // stored list first only for filter types 8, 52 and 53.
        helper.getView(R.id.rl_select)
              .setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                      FilterHelper.setStickyData(item);
                      Intent intent = FilterHelper.getToWhere(mContext, item);
                      if (intent != null) {
                          mContext.startActivity(intent);
                      }
                  }
              });
        RelativeLayout rlArrow = helper.getView(R.id.rl_arrow);
        final TextView tvArrow = helper.getView(R.id.tv_arrow);
        tvArrow.setTag(true);
        RelativeLayout rlSelect = helper.getView(R.id.rl_select);
        TextView tvSelect = helper.getView(R.id.tv_select);
        FilterHelper.setVisibilityOrGone(mContext, item, rlArrow, tvArrow,
                rlSelect, tvSelect);

        final FlowLayout flowLayout = helper.getView(R.id.flowlayout);
        // The tags come from the data-store list that matches filter type 8, 52 or 53. Removing a
        // tag writes the new ids back to the request and can switch the section to unselected
        // style.
        FilterHelper.setFlowLayout(mContext, flowLayout, item, rlArrow,
                rlSelect, tvSelect);

        // 箭头可见时才响应展开/折叠
        if (rlArrow.getVisibility() == View.VISIBLE) {
            rlArrow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FilterUtils.setRotation(mContext, tvArrow,
                            flowLayout);
                }
            });
        }
    }

    /**
     * 日期选择器的重设状态
     */
    private void resetToHint(TextView textView) {
        // The text is cleared before the hint is set because a hint shows only while the text is
        // empty.
        textView.setText("");
        textView.setHint(R.string.filter_please_select_time);
    }

    private void bindTimePickerItem(BaseViewHolder helper, final
            FilterItem item) {
        final TextView tvSelectTime = helper.getView(R.id.tv_select_time);
        // The stored label or the hint is shown first; each tap then opens a fresh dialog.
        bindTimeText(tvSelectTime, item);
        tvSelectTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePicker(tvSelectTime, item);
            }
        });

    }

    private void showDatePicker(final TextView tvSelectTime, final
    FilterItem item) {
//初始化日期选择控件
        String maxDate = "2030-12-31";
        // A new dialog is built on every tap, bounded by fixed earliest and latest dates, with its
        // starting point the current time formatted by DateUtils.long2Str.
        final DatePickerDialog mDatePickerDialog =
                new DatePickerDialog(mContext, true, true,
                        "2008-01-01", maxDate, DateUtils.long2Str
                        (System.currentTimeMillis(), true), true);

        mDatePickerDialog.setOnDateSelectFinished(new DatePickerDialog
                .DateSelectListener() {
            @Override
            public void onSelectFinished(String start, String end) {
                // Each hyphen in the returned start and end becomes a dot before they fill
                // repair_select_time. The same text is saved as the label, so bindTimeText can
                // show it again after the row is rebound.
                String text = mContext.getString(R.string.repair_select_time,
                        start.replace("-", "."), end.replace("-", "."));
                tvSelectTime.setText(text);
                // Both bounds are stored as timestamps in the request and the text as the label,
                // on fields picked by the filter type.
                FilterHelper.setTime(start, end, item, text);
            }
        });

        mDatePickerDialog.setDialogDestroy(new DatePickerDialog
                .DialogDestroyListener() {
            @Override
            public void onDialogDestroy() {
                // Destroying the dialog clears the visible text and passes empty strings to
                // setTime, which rewrites the stored label and both request time fields.
                tvSelectTime.setText("");
                tvSelectTime.setHint(com.uf.commonlibrary.R.string.filter_please_select_time);
                FilterHelper.setTime("", "", item, "");
            }
        });

        if (!mDatePickerDialog.isShowing()) {
            mDatePickerDialog.show();
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, FilterItem item) {
        // The title is set for every type, including any the switch does not handle.
        helper.setText(R.id.tv_title, item.getTitle());
        switch (helper.getItemViewType()) {
            case ITEM_FILTER_TIME:
                bindTimePickerItem(helper, item);
                break;
            case ITEM_FILTER_FL_1:
                bindStateItem(helper, item);
                break;
            case ITEM_FILTER_FL_2:
                bindFlowItem(helper, item);
                break;
            case ITEM_FILTER_FL_EMPLOYEE:
                bindEmployeeItem(helper, item);
                break;
            default:
                break;
        }

    }
}
