/*
 * Renders a filter panel as a multi-type list where each FilterItem's item type picks one of four
 * layouts: a date range, a grid of states, a tag flow or an employee list. convert sends each row
 * to bindFilterItem, which sets the title and dispatches on the view type; the binders read and
 * write the item's FilterDataStore directly or through FilterUiHelper and FilterUtils, so choices
 * made in rows and launched screens land in that store. A separate filter type inside each item
 * chooses which store fields and click behaviour apply. The adapter only remembers the filter type
 * of the last flow row clicked.
 */
package repair.filter;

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
import com.uf.commonlibrary.R;
import com.uf.commonlibrary.SelectType;
import com.uf.commonlibrary.bean.CustomerEntity;
import com.uf.commonlibrary.bean.FilterRes;
import com.uf.commonlibrary.ui.adapter.FoldableFilterAdapter;
import com.uf.commonlibrary.widget.FlowLayout;
import com.uf.commonlibrary.widget.ItemSpaceDecoration;
import com.uf.commonlibrary.widget.TagAdapter;
import com.uf.repair.ui.list.filter.FilterDataStore;

import datetime.util.DateUtils;
import datetime.util.DatePickerDialog;
import order.filter.FilterUtils;

import java.util.List;

public class FilterAdapter extends BaseMultiItemQuickAdapter<FilterItem, BaseViewHolder> {

    /**
     * Zero until a flow row's select area is clicked; after that, the filterType of that row, read
     * back through getCurrentFilterType.
     */
    private int currentFilterType;

    /**
     * View types 1 to 4 map to the time, state grid, flow and employee layouts that bindFilterItem
     * dispatches on; no other item type is registered here.
     */
    public FilterAdapter(List<FilterItem> data) {
        super(data);
        addItemType(1, R.layout.filter_select_time);
        addItemType(2, R.layout.filter_tv_rv_fl);
        addItemType(3, R.layout.filter_tv_tv_fl);
        addItemType(4, R.layout.filter_tv_rv_rv);
    }

    /**
     * 根据不同的状态显示不一样的时间
     *
     * @param timeView    时间控件
     */
    private void showTimeValue(TextView timeView, FilterItem filterItem) {
        FilterDataStore dataStore = filterItem.getDataStore();
        int filterType = filterItem.getFilterType();
        // Only filter types 1, 3 and 17 have a stored time (approval, fault order and receive
        // order time); for any other filter type the view is left unchanged.
        switch (filterType) {
            case 1:
                if (!TextUtils.isEmpty(dataStore.getApprovalTime())) {
                    timeView.setText(dataStore.getApprovalTime());
                } else {
                    showTimeHint(timeView);
                }
                break;
            case 3:
                if (!TextUtils.isEmpty(dataStore.getFaultOrderTime())) {
                    timeView.setText(dataStore.getFaultOrderTime());
                } else {
                    showTimeHint(timeView);
                }
                break;
            case 17:
                if (!TextUtils.isEmpty(dataStore.getReceiveOrderTime())) {
                    timeView.setText(dataStore.getReceiveOrderTime());
                } else {
                    showTimeHint(timeView);
                }
                break;
        }
    }
    /**
     * 设置对应的selectedState
     */
    private void setSelectedState(FilterItem filterItem, int position) {
        FilterDataStore dataStore = filterItem.getDataStore();
        FilterRes filterRes = dataStore.getRes();
        // All three state fields are cleared first so that, after a radio pick, at most one of
        // them carries a value.
        filterRes.setOrderStateId("");
        filterRes.setPauseState("");
        filterRes.setCloseState("");

        // The id is read before the range check, so position must be a valid index into the state
        // data even when it ends up selecting nothing.
        String status = dataStore.getStateData().get(position).getId();
        // Positions 1 to 6 set the order state, 7 and 8 the pause state and 9 the close state;
        // position 0, or anything above 9, leaves all three empty. For example, position 8 puts
        // the id of state entry 8 into the pause state.
        if (position > 0 && position < 7) {
            filterRes.setOrderStateId(status);
        } else if (position >= 7 && position < 9) {
            filterRes.setPauseState(status);
        } else if (position == 9) {
            filterRes.setCloseState(status);
        }
    }
    /**
     * 人员列表筛选
     */
    private void bindEmployeeFilter(BaseViewHolder helper, FilterItem filterItem) {
        // Sticky data is stored before the intent is built and started; when FilterUiHelper
        // returns a null intent the click does nothing.
        helper.getView(R.id.rl_select).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /**
                 * 这里点击跳转所需保存的实体数据
                 */
                FilterUiHelper.setStickyData(filterItem);

                Intent toWhere = FilterUiHelper.getToWhere(mContext, filterItem);
                if (toWhere != null) {
                    mContext.startActivity(toWhere);
                }
            }
        });
        RelativeLayout arrowLayout = helper.getView(R.id.rl_arrow);
        TextView tv_arrow = helper.getView(R.id.tv_arrow);
        // The Boolean tag on tv_arrow is reset to true on every bind; type 12 in
        // bindSelectionListener reads this tag as its fold flag.
        tv_arrow.setTag(true);
        RelativeLayout rl_select = helper.getView(R.id.rl_select);
        TextView tv_select = helper.getView(R.id.tv_select);
        FilterUiHelper.setVisibilityOrGone(mContext, filterItem, arrowLayout, tv_arrow, rl_select, tv_select);

        RecyclerView rv_employee = helper.getView(R.id.rv_employee);
        FilterUiHelper.setRecyclerView(rv_employee, filterItem, mContext, arrowLayout, rl_select, tv_select);
        // The arrow listener is attached only when the helper calls above left the arrow visible,
        // so setVisibilityOrGone and setRecyclerView must run before this check.
        if (arrowLayout.getVisibility() == View.VISIBLE) {
            arrowLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FilterUtils.setRotation(mContext, tv_arrow, rv_employee);
                }
            });
        }
    }
    /**
     * 状态筛选
     */
    private void bindStateFilter(BaseViewHolder helper, FilterItem filterItem) {
        RecyclerView rv_state = helper.getView(R.id.rv_state);
        // Three columns per row; a new FoldableFilterAdapter in radio mode is built from the
        // item's data on every bind.
        rv_state.setLayoutManager(new GridLayoutManager(mContext, 3));
        FoldableFilterAdapter foldableFilterAdapter = new FoldableFilterAdapter(R.layout.item_filter_state, filterItem.getItemData(), SelectType.RADIO);
        // A recycled RecyclerView keeps its decorations, so the spacing decoration is added only
        // once instead of stacking up on each rebind.
        if (rv_state.getItemDecorationCount() == 0) {
            rv_state.addItemDecoration(new ItemSpaceDecoration(mContext));
        }
        rv_state.setAdapter(foldableFilterAdapter);
        bindSelectionListener(helper, filterItem, foldableFilterAdapter);
    }
    /**
     * 流式布局筛选
     */
    private void bindFlowFilter(BaseViewHolder helper, FilterItem filterItem) {
        helper.getView(R.id.rl_select).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Recorded before launching, so getCurrentFilterType tells which flow filter
                // opened the next screen.
                currentFilterType = filterItem.getFilterType();

                /**
                 * 这里点击跳转所需保存的实体数据
                 */
                FilterUiHelper.setStickyData(filterItem);

                Intent toWhere = FilterUiHelper.getToWhere(mContext, filterItem);
                if (toWhere != null) {
                    mContext.startActivity(toWhere);
                }
            }
        });
        RelativeLayout arrowLayout = helper.getView(R.id.rl_arrow);
        TextView tv_arrow = helper.getView(R.id.tv_arrow);
        tv_arrow.setTag(true);

        RelativeLayout rl_select = helper.getView(R.id.rl_select);
        TextView tv_select = helper.getView(R.id.tv_select);

        FilterUiHelper.setVisibilityOrGone(mContext, filterItem, arrowLayout, tv_arrow, rl_select, tv_select);

        FlowLayout flowLayout = helper.getView(R.id.flowlayout);
        FilterUiHelper.setFlowLayout(mContext, flowLayout, filterItem, arrowLayout, rl_select, tv_select);
        // Same order as the employee row: the arrow visibility set by the helper calls above
        // decides whether the arrow listener is attached.
        if (arrowLayout.getVisibility() == View.VISIBLE) {
            arrowLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FilterUtils.setRotation(mContext, tv_arrow, flowLayout);
                }
            });
        }
    }
    /**
     * 筛选项目选中后，赋值给对应筛选项目的id
     */
    private void bindSelectionListener(BaseViewHolder helper, FilterItem filterItem, FoldableFilterAdapter foldableFilterAdapter) {
        RelativeLayout arrowLayout = helper.getView(R.id.rl_arrow);
        TextView tv_arrow = helper.getView(R.id.tv_arrow);
        int filterType = filterItem.getFilterType();
        // The filter type, not the view type, picks the extra behaviour here: types 9 and 14 show
        // the flow layout, 12 makes the grid foldable, and every type except 12 sends clicked
        // positions to FilterUiHelper.setIds.
        switch (filterType) {
            case 9:
                FlowLayout flowLayout = helper.getView(R.id.flowlayout);
                flowLayout.setVisibility(View.VISIBLE);
                tv_arrow.setTag(true);
                // Type 9 lists the store's selected accounts as tags, each labelled with its store
                // name.
                flowLayout.setAdapter(new TagAdapter<CustomerEntity.DataEntity>(filterItem.getDataStore().getAccountSelected()) {

                    @Override
                    public void bindDataToView(TagAdapter.ViewHolder holder, int position, CustomerEntity.DataEntity entity) {
                        holder.setText(R.id.tv, entity.getStores_name());
                    }

                    @Override
                    public void noData() {
                        // When the tag list reports no data, the arrow area gets the unselected
                        // style, setFalse is applied to the store's account data and the grid is
                        // redrawn to match.
                        super.noData();
                        FilterUtils.setUnSelectedStyle(FilterAdapter.this.mContext, arrowLayout, null, null);
                        filterItem.getDataStore().setFalse(filterItem.getDataStore().getAccountData());
                        foldableFilterAdapter.notifyDataSetChanged();
                    }
                });
                // An empty selection at bind time also gets the unselected style here.
                if (filterItem.getDataStore().getAccountSelected().size() == 0) {
                    FilterUtils.setUnSelectedStyle(mContext, arrowLayout, null, null);
                }
                foldableFilterAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        FilterUiHelper.setIds(filterItem, position);
                    }
                });
                break;
            case 12:
                // 可折叠的状态列表，箭头控制展开收起
                arrowLayout.setVisibility(View.VISIBLE);
                tv_arrow.setVisibility(View.VISIBLE);
                tv_arrow.setTag(true);
                // The grid starts with folding off and the arrow visible; each arrow click runs
                // setRotation and then passes the Boolean tag on tv_arrow to setFlod, so the fold
                // state follows the tag as it stands after the rotation call.
                foldableFilterAdapter.setFlod(false);
                FilterUtils.setRotation(mContext, tv_arrow, null);
                arrowLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        FilterUtils.setRotation(mContext, tv_arrow, null);
                        foldableFilterAdapter.setFlod((boolean) tv_arrow.getTag());
                    }
                });
                foldableFilterAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Unlike the other types, a click here goes to setSelectedState, which
                        // splits the position into an order, pause or close state.
                        setSelectedState(filterItem, position);
                    }
                });
                break;
            case 14:
                // Type 14 makes the flow layout visible but, unlike type 9, sets no tag adapter on
                // it here.
                helper.getView(R.id.flowlayout).setVisibility(View.VISIBLE);
                tv_arrow.setTag(true);
                if (filterItem.getDataStore().getAccountSelected().size() == 0) {
                    FilterUtils.setUnSelectedStyle(mContext, arrowLayout, null, null);
                }
                foldableFilterAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        FilterUiHelper.setIds(filterItem, position);
                    }
                });
                break;
            // Same as type 14, except that the flow layout's visibility and the arrow tag are left
            // as they are.
            case 100009:
                if (filterItem.getDataStore().getAccountSelected().size() == 0) {
                    FilterUtils.setUnSelectedStyle(mContext, arrowLayout, null, null);
                }
                foldableFilterAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        FilterUiHelper.setIds(filterItem, position);
                    }
                });
                break;
            default:
                foldableFilterAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        FilterUiHelper.setIds(filterItem, position);
                    }
                });
                break;
        }
    }

    /**
     * 提示选择时间
     */
    private void showTimeHint(TextView timeView) {
        // The text is cleared because a TextView shows its hint only while its text is empty.
        timeView.setText("");
        timeView.setHint(R.string.filter_please_select_time);
    }
    /**
     * 筛选时间
     */
    private void bindTimeFilter(BaseViewHolder helper, FilterItem filterItem) {
        TextView timeView = helper.getView(R.id.tv_select_time);
        // Shows the stored range or the hint; each later click opens a fresh date picker.
        showTimeValue(timeView, filterItem);
        //日期选择器
        timeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePicker(timeView, filterItem);
            }
        });
    }

    /**
     * 弹出时间筛选器
     *
     * @param timeView    控件
     */
    private void showDatePicker(TextView timeView, FilterItem filterItem) {
        // A new dialog is built on every click, with fixed start and end bounds and the current
        // time, formatted by DateUtils, passed in.
        DatePickerDialog picker = new DatePickerDialog(mContext, true, true, "2008-01-01", "2030-12-31", DateUtils.long2Str(System.currentTimeMillis(), true), true);
        picker.setOnDateSelectFinished(new DatePickerDialog.DateSelectListener() {
            @Override
            public void onSelectFinished(String startDate, String endDate) {
                // Every dash in both dates becomes a dot, so yyyy-MM-dd shows as yyyy.MM.dd inside
                // the repair_select_time string; the store receives the raw dates along with this
                // text.
                String timeRange = mContext.getString(R.string.repair_select_time, startDate.replace("-", "."), endDate.replace("-", "."));
                timeView.setText(timeRange);
                FilterUiHelper.setTime(startDate, endDate, filterItem, timeRange);
            }
        });
        picker.setDialogDestroy(new DatePickerDialog.DialogDestroyListener() {
            @Override
            public void onDialogDestroy() {
                // On dialog destroy, both the field and the stored range are emptied, so a later
                // bind of this row shows the hint.
                timeView.setText("");
                timeView.setHint(R.string.filter_please_select_time);
                FilterUiHelper.setTime("", "", filterItem, "");
            }
        });
        if (!picker.isShowing()) {
            picker.show();
        }
    }

    /**
     * 绑定filter的数据，不同type显示不一样
     */
    protected void bindFilterItem(BaseViewHolder helper, FilterItem filterItem) {
        TextView head = helper.getView(R.id.tv_title);
        head.setText(filterItem.getTitle());
        // Dispatch follows the view types registered in the constructor; a row of any other type
        // gets only its title.
        switch (helper.getItemViewType()) {
            case 1:
                bindTimeFilter(helper, filterItem);
                break;
            case 2:
                bindStateFilter(helper, filterItem);
                break;
            case 3:
                bindFlowFilter(helper, filterItem);
                break;
            case 4:
                bindEmployeeFilter(helper, filterItem);
                break;
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, FilterItem item) {
        bindFilterItem(helper,item);
    }

    public int getCurrentFilterType() {
        return currentFilterType;
    }

}
