/*
 * Renders a parts filter panel in which each PartsFilterItem is bound by view type as one of four
 * rows: a time picker, a three-column single-choice grid, a row that opens another screen and
 * shows its chosen values in a flow layout, or a min/max input pair. User input is written back
 * into the item's PartsFilterDataStore, directly through its PartsFilterRes for ranges and through
 * PartsFilterHelper otherwise, so the store rather than the views holds the filter state. Range
 * inputs keep their current TextWatcher in a view tag, so a recycled EditText can drop the
 * previous row's watcher before new text is set.
 */
package app.parts.adapter;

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
import com.uf.commonlibrary.R;
import com.uf.commonlibrary.SelectType;
import com.uf.commonlibrary.ui.adapter.FoldableFilterAdapter;
import com.uf.commonlibrary.widget.FlowLayout;
import com.uf.commonlibrary.widget.ItemSpaceDecoration;
import com.uf.partsmodule.ui.list.filter.PartsFilterDataStore;
import com.uf.partsmodule.ui.list.filter.PartsFilterRes;

import app.filter.PartsFilterHelper;
import app.filter.PartsFilterItem;
import datetime.util.DateUtils;
import datetime.util.DatePickerDialog;
import order.filter.FilterUtils;

import java.util.List;

public class FilterAdapter extends BaseMultiItemQuickAdapter {
    public FilterAdapter(List<PartsFilterItem> data) {
        super(data);
        // Each view type registered here has a matching branch in convertFilter; the layout chosen
        // for a row must contain the view ids that its bind method looks up.
        addItemType(1, R.layout.filter_select_time);
        addItemType(2, R.layout.filter_tv_rv_fl);
        addItemType(3, R.layout.filter_tv_tv_fl);
        addItemType(6, R.layout.filter_tv_et_et);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // The adapter is raw, so items arrive as Object; an element of any other class would throw
        // ClassCastException here.
        PartsFilterItem partsFilterItem = (PartsFilterItem) item;
        convertFilter(helper, partsFilterItem);
    }

    protected void convertFilter(BaseViewHolder helper, PartsFilterItem item) {
        // The title is set for every row before the switch, so a view type without a case shows
        // only its title.
        helper.setText(R.id.tv_title, item.getTitle());
        switch (helper.getItemViewType()) {
            case 3://选择项
                bindSelectItem(helper, item);
                break;
            case 1://时间
                bindTimeItem(helper, item);
                break;
            case 2://状态列表
                bindStateList(helper, item);
                break;
            case 6://区间输入
                bindRangeItem(helper, item);
                break;
        }
    }

    private void bindRangeItem(BaseViewHolder helper, PartsFilterItem item) {
        final EditText et_start = helper.getView(R.id.et_start);
        final EditText et_end = helper.getView(R.id.et_end);
        // Watchers are detached before the text is reset and reattached after it. This way,
        // setText on a recycled view neither fires the previous row's watcher into another item's
        // store nor echoes the stored value back through the new watcher. Adding without removing
        // would also stack one more watcher on each rebind.
        removeRangeWatcher(et_start);
        removeRangeWatcher(et_end);
        bindRangeInputs(et_start, et_end, item);
        addRangeWatchers(et_start, et_end, item);
    }

    private void bindRangeInputs(EditText et_start, EditText et_end, PartsFilterItem item) {
        // Only filter types 27, 29 and 30 are filled here; isNum is true just for 29, which
        // selects the count-style hints instead of the amount-style ones.
        PartsFilterRes filterRes = item.getDataStore().getRes();
        switch (item.getFilterType()) {
            case 27://售价
                bindRangeValue(et_start, filterRes.getSellPriceStart(), true, false);
                bindRangeValue(et_end, filterRes.getSellPriceEnd(), false, false);
                break;
            case 29://库存数量
                bindRangeValue(et_start, filterRes.getRepertoryNumStart(), true, true);
                bindRangeValue(et_end, filterRes.getRepertoryNumEnd(), false, true);
                break;
            case 30://库存金额
                bindRangeValue(et_start, filterRes.getRepertoryPriceStart(), true, false);
                bindRangeValue(et_end, filterRes.getRepertoryPriceEnd(), false, false);
                break;
        }
    }

    private void addRangeWatchers(final EditText et_start, final EditText et_end, final PartsFilterItem item) {
        // Both watchers write through to the same PartsFilterRes on every edit, picking the start
        // or end setter by filter type; an emptied field stores an empty string, which
        // bindRangeValue later turns back into a hint.
        final PartsFilterRes filterRes = item.getDataStore().getRes();
        TextWatcher startWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                //do noting
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //do noting
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The filter type is read at edit time from the item captured when this watcher
                // was added, not from whatever row the view shows later.
                switch (item.getFilterType()) {
                    case 27:
                        filterRes.setSellPriceStart(s.toString());
                        break;
                    case 29:
                        filterRes.setRepertoryNumStart(s.toString());
                        break;
                    case 30:
                        filterRes.setRepertoryPriceStart(s.toString());
                        break;
                }
            }
        };
        et_start.addTextChangedListener(startWatcher);
        // The tag key R.id.et_start serves as the slot for the current watcher; removeRangeWatcher
        // reads the same key, so the two must stay in step.
        et_start.setTag(R.id.et_start, startWatcher);

        TextWatcher endWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                //do noting
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //do noting
            }

            @Override
            public void afterTextChanged(Editable s) {
                switch (item.getFilterType()) {
                    case 27:
                        filterRes.setSellPriceEnd(s.toString());
                        break;
                    case 29:
                        filterRes.setRepertoryNumEnd(s.toString());
                        break;
                    case 30:
                        filterRes.setRepertoryPriceEnd(s.toString());
                        break;
                }
            }
        };
        et_end.addTextChangedListener(endWatcher);
        // Each EditText keeps its own tags, so reusing the key R.id.et_start on the end field is
        // enough; removeRangeWatcher looks only under that key.
        et_end.setTag(R.id.et_start, endWatcher);
    }

    private void removeRangeWatcher(EditText et) {
        // On a first bind the tag is null, the instanceof check fails and nothing is removed.
        Object old = et.getTag(R.id.et_start);
        if (old instanceof TextWatcher) {
            et.removeTextChangedListener((TextWatcher) old);
        }
    }

    private void bindRangeValue(EditText et_start, String value, boolean isStart, boolean isNum) {
        // Only an exact empty string clears the field and shows a hint, the minimum for the start
        // field and the maximum for the end; any other value goes straight to setText.
        if ("".equals(value)) {
            et_start.setText("");
            if (isStart) {
                et_start.setHint(isNum ? R.string.parts_num_mim : R.string.parts_min);
            } else {
                et_start.setHint(isNum ? R.string.parts_num_max : R.string.parts_max);
            }
        } else {
            et_start.setText(value);
        }
    }

    private void bindStateList(BaseViewHolder helper, PartsFilterItem item) {
        RecyclerView rv_state = helper.getView(R.id.rv_state);
        // A fresh layout manager and adapter are created on every bind, so the grid always
        // reflects this item's list.
        rv_state.setLayoutManager(new GridLayoutManager(mContext, 3));
        BaseQuickAdapter adapter = new FoldableFilterAdapter(R.layout.item_filter_state, item.getItemData(), SelectType.RADIO);
        // The decoration is added only when none exists, because decorations accumulate on a
        // recycled RecyclerView and would widen the spacing each time.
        if (rv_state.getItemDecorationCount() == 0) {
            rv_state.addItemDecoration(new ItemSpaceDecoration(mContext));
        }
        rv_state.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The chosen position is handed to PartsFilterHelper together with the item, which
                // is where the selection is recorded.
                PartsFilterHelper.setIds(item, position);
            }
        });
    }

    /**
     * 绑定选择类型item
     *
     * @param helper
     * @param item
     */
    private void bindSelectItem(BaseViewHolder helper, PartsFilterItem item) {
        final int rl_select_id = R.id.rl_select;

        //设置传递json，指定intent跳转
        helper.getView(rl_select_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item is stored through setStickyData before the Intent is built and
                // launched; a null Intent means this item opens no screen.
                PartsFilterHelper.setStickyData(item);
                Intent intent = PartsFilterHelper.getToWhere(mContext, item);
                if (intent != null)
                    mContext.startActivity(intent);
            }
        });

        final RelativeLayout rl_arrow = helper.getView(R.id.rl_arrow);
        final TextView tv_arrow = helper.getView(R.id.tv_arrow);
        tv_arrow.setTag(true);//默认收起
        RelativeLayout rl_select = helper.getView(rl_select_id);
        final TextView tv_select = helper.getView(R.id.tv_select);
        // These two helpers decide from the item which of the arrow, select row and flow layout
        // are shown; the arrow listener below is attached only if rl_arrow is still visible after
        // both calls.
        PartsFilterHelper.setVisibilityOrGone(mContext, item, rl_arrow, tv_arrow, rl_select, tv_select);
        final FlowLayout flowLayout = helper.getView(R.id.flowlayout);
        PartsFilterHelper.setFlowLayout(mContext, flowLayout, item, rl_arrow, rl_select, tv_select);
        if (rl_arrow.getVisibility() == View.VISIBLE) {
            rl_arrow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FilterUtils.setRotation(mContext, tv_arrow, flowLayout);
                }
            });
        }
    }

    /**
     * 绑定时间类型
     *
     * @param helper
     * @param item
     */
    private void bindTimeItem(BaseViewHolder helper, PartsFilterItem item) {
        final TextView tv_time = helper.getView(R.id.tv_select_time);
        bindUnsalableTime(tv_time, item);
        //点击监听
        tv_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePicker(tv_time,item);
            }
        });
    }

    private void showDatePicker(final TextView tv_time, final PartsFilterItem item) {
        // The picker is bounded by the two fixed date strings and opens on today's date as
        // formatted by DateUtils.long2Str.
        final DatePickerDialog datePicker = new DatePickerDialog(mContext, true, true, "2008-01-01", "2030-12-31", DateUtils.long2Str(System.currentTimeMillis(), true), true);
        datePicker.setOnDateSelectFinished(new DatePickerDialog.DateSelectListener() {
            @Override
            public void onSelectFinished(String start, String end) {
                // Dashes in both dates become dots before they are formatted into
                // repair_select_time, so a yyyy-MM-dd value shows as yyyy.MM.dd; the same display
                // string goes to setTime along with the raw dates.
                String time = mContext.getString(R.string.repair_select_time, start.replace("-", "."), end.replace("-", "."));
                tv_time.setText(time);
                PartsFilterHelper.setTime(start, end, item, time);
            }
        });
        // When the dialog reports its destruction, the view text and the stored time are both
        // cleared with empty strings, keeping display and store in step.
        datePicker.setDialogDestroy(new DatePickerDialog.DialogDestroyListener() {
            @Override
            public void onDialogDestroy() {
                tv_time.setText("");
                tv_time.setHint(R.string.filter_please_select_time);
                PartsFilterHelper.setTime("", "", item, "");
            }
        });
        if (!datePicker.isShowing())
            datePicker.show();
    }

    private void bindUnsalableTime(TextView tv_time, PartsFilterItem item) {
        PartsFilterDataStore dataStore = item.getDataStore();
        //32：滞销时间
        if (item.getFilterType() == 32 && !TextUtils.isEmpty(dataStore.getUnsalableTimeStr())) {
            tv_time.setText(dataStore.getUnsalableTimeStr());
        } else {
            tv_time.setText("");
        }
    }

}
