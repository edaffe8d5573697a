/*
 * Binds the rows of a bill filter panel, with one layout per row type: a date-range picker, a
 * single-choice grid of states, a flow layout or list of chosen entries that opens a selection
 * screen, and a pair of min/max inputs. convert hands each row to bindItem, which picks a bind
 * method from the view type. User edits are written back into the row's BillFilterDataStore or its
 * BillFilterRes, either by the text watchers here or through BillFilterHelper. The adapter keeps
 * the filter type of the last flow row that was tapped, and holds an optional listener for state
 * clicks.
 */
package com.uf.partsmodule.ui.list;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.uf.commonlibrary.SelectType;
import com.uf.commonlibrary.widget.FlowLayout;
import com.uf.commonlibrary.widget.ItemSpaceDecoration;
import com.uf.commonlibrary.ui.adapter.FoldableFilterAdapter;
import com.uf.partsmodule.R;
import com.uf.partsmodule.ui.list.filter.BillFilterDataStore;
import com.uf.partsmodule.ui.list.filter.BillFilterRes;
import app.filter.BillFilterHelper;
import app.filter.BillFilterItem;
import order.filter.FilterUtils;
import datetime.util.DateUtils;
import datetime.util.DatePickerDialog;

import java.util.List;

public class FilterAdapter extends BaseMultiItemQuickAdapter<BillFilterItem, BaseViewHolder> {
    /**
     * 当前选中的单据类型
     */
    private int currentRoomType;
    /**
     * Optional listener. It is called only for state rows whose filter type is 40.
     */
    private OnBillStateClickListener billStateListener;

    public FilterAdapter(List<BillFilterItem> data) {
        super(data);
        // View type 1 (the time row) needs no comment of its own. The numbers here must match the
        // cases in bindItem, which picks the bind method by view type.
        addItemType(1, R.layout.filter_select_time);
        //状态单据
        addItemType(2, R.layout.filter_tv_rv_fl);
        //流程
        addItemType(3, R.layout.filter_tv_tv_fl);
        //输入框
        addItemType(6, R.layout.filter_tv_et_et);
        //人员
        addItemType(4, R.layout.filter_tv_rv_rv);
    }

    /**
     * Fills the min/max inputs from the row's BillFilterRes. Filter type 43 is a count, so it gets
     * number hints; types 44 and 46 get the plain min/max hints. Any other filter type leaves both
     * inputs as they are.
     */
    private void bindRangeInputs(EditText etStart,EditText etEnd, BillFilterItem item) {
        BillFilterDataStore dataStore = item.getDataStore();
        BillFilterRes res = dataStore.getRes();
        switch (item.getFilterType()) {
            case 43:
                setRangeValue(etStart,  res.getAllotNumStart(), true, true);
                setRangeValue(etEnd,  res.getAllotNumEnd(), false, true);
                break;
            case 44:
                setRangeValue(etStart,  res.getAllotMoneyStart(), true, false);
                setRangeValue(etEnd,  res.getAllotMoneyEnd(), false, false);
                break;
            case 46:
                setRangeValue(etStart,  res.getProfitAndLossStart(), true, false);
                setRangeValue(etEnd,  res.getProfitAndLossEnd(), false, false);
                break;
        }
    }

    /**
     * Types 35, 42 and 45 show the operation time, and type 36 shows the approval time. An empty
     * string clears the text and shows the "please select time" hint. Other types leave the view
     * unchanged.
     */
    private void bindTimeText(TextView view,BillFilterItem item) {
        BillFilterDataStore dataStore = item.getDataStore();

        switch (item.getFilterType()) {
            case 35:
            case 42:
            case 45:
                if (TextUtils.isEmpty(dataStore.getOptTimeStr())) {
                    view.setText("");
                    view.setHint(mContext.getString(R.string.parts_please_select_time));
                } else {
                    view.setText(dataStore.getOptTimeStr());
                }
                break;
            case 36:
                view.setText(dataStore.getApprovalTimeStr());
                if (TextUtils.isEmpty(dataStore.getApprovalTimeStr())) {
                    view.setText("");
                    view.setHint(mContext.getString(R.string.parts_please_select_time));
                } else {
                    view.setText(dataStore.getApprovalTimeStr());
                }
                break;
            default:
                break;
        }

    }

    /**
     * A hint is shown only when range is exactly the empty string. Any other value is put in as
     * text. isStart picks a min or max hint, and isNum picks the number wording or the plain
     * wording.
     */
    private void setRangeValue(EditText editText, String range, boolean isStart, boolean isNum) {
        if ("".equals(range)) {
            editText.setText("");
            if (isStart) {
                editText.setHint(isNum ? R.string.parts_num_mim : R.string.parts_min);
            } else {
                editText.setHint(isNum ? R.string.parts_num_max : R.string.parts_max);
            }
        } else {
            editText.setText(range);
        }
    }

    /**
     * The order of these steps matters. The old watcher is removed first, so that filling the
     * inputs does not trigger a write, and so that a watcher left on a recycled view cannot write
     * into this row's data. The new watchers are added only after the values are shown.
     */
    private void bindRangeItem(BaseViewHolder helper, BillFilterItem item) {
        EditText etStart = helper.getView(R.id.et_start);
        EditText etEnd = helper.getView(R.id.et_end);
        removeRangeWatcher(etStart);
        removeRangeWatcher(etEnd);
        bindRangeInputs(etStart,etEnd,item);
        addRangeWatchers(etStart, etEnd, item);
    }

    /**
     * Only a TextWatcher stored in the view's tag by addRangeWatchers is removed. Any other tag is
     * ignored.
     */
    private void removeRangeWatcher(EditText editText) {
        Object old = editText.getTag();
        if (old instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) old);
        }
    }

    /**
     * Builds one watcher for the start input and one for the end input. Each copies the full text
     * into the matching BillFilterRes field after every change, using the same filter type mapping
     * as bindRangeInputs. Each watcher is stored in its view's tag so the next bind can find it
     * and remove it.
     */
    private void addRangeWatchers(EditText etStart,EditText etEnd, BillFilterItem item){
        BillFilterDataStore dataStore = item.getDataStore();
        BillFilterRes res = dataStore.getRes();
        TextWatcher startWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The text is stored as typed, with no parsing or checks. Clearing the input
                // stores an empty string, and the next bind shows that as a hint.
                switch (item.getFilterType()) {
                    case 43:
                        res.setAllotNumStart(s.toString());
                        break;
                    case 44:
                        res.setAllotMoneyStart(s.toString());
                        break;
                    case 46:
                        res.setProfitAndLossStart(s.toString());
                        break;
                    default:
                        break;
                }
            }
        };
        etStart.addTextChangedListener(startWatcher);
        // The tag is the only reference to this watcher that removeRangeWatcher can reach.
        etStart.setTag(startWatcher);
        TextWatcher endWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                switch (item.getFilterType()) {
                    case 43:
                        res.setAllotNumEnd(s.toString());
                        break;
                    case 44:
                        res.setAllotMoneyEnd(s.toString());
                        break;
                    case 46:
                        res.setProfitAndLossEnd(s.toString());
                        break;
                    default:
                        break;
                }
            }
        };
        etEnd.addTextChangedListener(endWatcher);
        etEnd.setTag(endWatcher);
    }


    /**
     * Tapping the selector marks this row as sticky through BillFilterHelper and then starts the
     * screen it returns. If it returns null, nothing happens. The chosen entries are shown in a
     * nested RecyclerView that can be folded with the arrow.
     */
    private void bindEmployeeItem(BaseViewHolder helper, BillFilterItem item) {
        helper.getView(R.id.rl_select).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //粘性Item
                BillFilterHelper.setStickyData(item);
                Intent intent = BillFilterHelper.getToWhere(mContext, item);
                if (intent != null) {
                    mContext.startActivity(intent);
                }
            }
        });

        RelativeLayout rlArrow = helper.getView(R.id.rl_arrow);
        TextView tvArrow = helper.getView(R.id.tv_arrow);
        // The arrow's tag is reset to true on every bind, so a recycled row does not keep the tag
        // from the row it showed before.
        tvArrow.setTag(true);
        RelativeLayout rlSelect = helper.getView(R.id.rl_select);
        TextView tvSelect = helper.getView(R.id.tv_select);
        BillFilterHelper.setVisibilityOrGone(mContext, item, rlArrow, tvArrow, rlSelect, tvSelect);
        RecyclerView rv = helper.getView(R.id.rv_employee);
        BillFilterHelper.setRecyclerView(rv, item, mContext, rlArrow, rlSelect, tvSelect);

        // The visibility was set by the two helper calls above. The fold listener is attached only
        // when they left the arrow visible.
        if (rlArrow.getVisibility() == View.VISIBLE) {
            rlArrow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FilterUtils.setRotation(mContext, tvArrow, rv);
                }
            });
        }
    }

    /**
     * Every bind gives the nested grid a new three-column layout manager and a new single-choice
     * adapter built on the row's item data.
     */
    private void bindStateItem(BaseViewHolder helper, BillFilterItem item) {
        RecyclerView billStateView = helper.getView(com.uf.commonlibrary.R.id.rv_state);
        billStateView.setLayoutManager(new GridLayoutManager(mContext, 3));
        FoldableFilterAdapter billStateAdapter = new FoldableFilterAdapter(com.uf.commonlibrary.R.layout.item_filter_state,
                item.getItemData(), SelectType.RADIO);
        // The spacing decoration is added only once. Rebinding a recycled view would otherwise
        // stack one more decoration each time.
        if (billStateView.getItemDecorationCount() == 0) {
            billStateView.addItemDecoration(new ItemSpaceDecoration(mContext));
        }
        billStateView.setAdapter(billStateAdapter);
        billStateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The selection is saved through setIds before the listener is told, so the
                // listener sees the updated state.
                BillFilterHelper.setIds(item, position);
                if (item.getFilterType() == 40 &&
                        billStateListener != null) {
                    billStateListener.click(position, item.getDataStore());
                }
            }
        });

    }

    /**
     * Works like bindEmployeeItem, except that the chosen entries go into a FlowLayout. A tap also
     * records the row's filter type in currentRoomType before the selection screen opens.
     */
    private void bindFlowItem(BaseViewHolder helper, BillFilterItem item) {
        helper.getView(com.uf.commonlibrary.R.id.rl_select).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentRoomType = item.getFilterType();
                //粘性Item
                BillFilterHelper.setStickyData(item);
                Intent intent = BillFilterHelper.getToWhere(mContext, item);
                if (intent != null) {
                    mContext.startActivity(intent);
                }
            }
        });

        RelativeLayout rlArrow = helper.getView(com.uf.commonlibrary.R.id.rl_arrow);
        TextView tvArrow = helper.getView(com.uf.commonlibrary.R.id.tv_arrow);
        tvArrow.setTag(true);
        RelativeLayout rlSelect = helper.getView(com.uf.commonlibrary.R.id.rl_select);
        TextView tvSelect = helper.getView(com.uf.commonlibrary.R.id.tv_select);
        BillFilterHelper.setVisibilityOrGone(mContext, item, rlArrow, tvArrow, rlSelect, tvSelect);
        FlowLayout fl = helper.getView(com.uf.commonlibrary.R.id.flowlayout);
        BillFilterHelper.setFlowLayout(mContext, fl, item, rlArrow, rlSelect, tvSelect);

        if (rlArrow.getVisibility() == View.VISIBLE) {
            rlArrow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FilterUtils.setRotation(mContext, tvArrow, fl);
                }
            });
        }
    }

    /**
     * Shows the saved time text and opens a date-range picker when the text is tapped.
     */
    private void bindTimeItem(BaseViewHolder helper, BillFilterItem item) {
        TextView tvSelectTime = helper.getView(com.uf.commonlibrary.R.id.tv_select_time);

        bindTimeText(tvSelectTime,item);
        tvSelectTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimePicker(tvSelectTime,item);
            }
        });
    }

    /**
     * Each tap creates a new dialog. Its last argument is the current time formatted by DateUtils.
     * Because the dialog is new, the isShowing check below always passes.
     */
    private void showTimePicker(TextView tvSelectTime, BillFilterItem item) {
        DatePickerDialog datePickerDialog = new DatePickerDialog(mContext, true, true,
                "2008-01-01", "2030-12-31", DateUtils.long2Str(System.currentTimeMillis(), true), true);
        datePickerDialog.setOnDateSelectFinished(new DatePickerDialog.DateSelectListener() {
            @Override
            public void onSelectFinished(String timeStart, String timeEnd) {
                // Every '-' in both dates becomes '.' before they are put into the range string.
                // The formatted result is stored as well, and bindTimeText shows it on the next
                // bind.
                String result = mContext.getString(com.uf.commonlibrary.R.string.repair_select_time,
                        timeStart.replace("-", "."), timeEnd.replace("-", "."));
                tvSelectTime.setText(result);
                BillFilterHelper.setTime(timeStart, timeEnd, item,result);
            }
        });
        datePickerDialog.setDialogDestroy(new DatePickerDialog.DialogDestroyListener() {
            @Override
            public void onDialogDestroy() {
                // When the dialog is destroyed, the view and the row's stored time are both
                // cleared to empty strings.
                tvSelectTime.setText("");
                tvSelectTime.setHint(com.uf.commonlibrary.R.string.filter_please_select_time);
                BillFilterHelper.setTime("", "", item,"");
            }
        });

        if (!datePickerDialog.isShowing()) {
            datePickerDialog.show();
        }
    }

    /**
     * The title is set for every row type. After that the view type picks one bind method, and an
     * unknown type binds only the title.
     */
    protected void bindItem(BaseViewHolder holder, BillFilterItem item) {
        holder.setText(com.uf.commonlibrary.R.id.tv_title, item.getTitle());

        switch (holder.getItemViewType()) {
            case 1:
                bindTimeItem(holder, item);
                break;
            case 2:
                bindStateItem(holder, item);
                break;
            case 6:
                bindRangeItem(holder, item);
                break;
            case 3:
                bindFlowItem(holder, item);
                break;
            case 4:
                bindEmployeeItem(holder, item);
                break;
            default:
                break;
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, BillFilterItem item) {
        bindItem(helper, item);
    }

    public int getCurrentRoomType() {
        return currentRoomType;
    }

    public void setOnBillStateClickListener(OnBillStateClickListener listener) {
        this.billStateListener = listener;
    }

    /**
     * 流程单据类别 点击，数据监听
     */
    public interface OnBillStateClickListener {
        void click(int currentSelectPosition, BillFilterDataStore item);
    }

}
