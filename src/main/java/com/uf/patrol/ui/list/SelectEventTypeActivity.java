/*
 * Shows a list of ItemFilter entries received from a sticky bus event, marks them as single or
 * multiple choice depending on the SelectType extra, and posts the whole list with its flags back
 * on patrol_select_event_type when confirm is pressed. The adapter is backed directly by
 * selectedItems, so changes to that list show up after a notify.
 */
package com.uf.patrol.ui.list;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.SelectType;
import com.uf.commonlibrary.bean.ItemFilter;
import com.uf.patrol.R;

import app.ui.binding.SelectBinding;

import java.util.ArrayList;
import java.util.List;

public class SelectEventTypeActivity extends BaseActivity<SelectBinding> {
    /**
     * Read from the intent extra; any value other than MULTIPLE, including a missing extra, gives
     * single-choice behaviour.
     */
    SelectType selectType;
    /**
     * Holds every received item, not only the selected ones; isSelected on each item records the
     * choice.
     */
    private List<ItemFilter> selectedItems = new ArrayList<>();
    private BaseQuickAdapter adapter;

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        mBinding.tvConfirm.setOnClickListener(v -> onConfirm(v));
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> onItemSelect(baseQuickAdapter, view, position));
    }

    @Override
    public void initView() {
        mBinding.titleBar.tvTitle.setText(getString(R.string.patrol_select_event_type));
        selectType = (SelectType) getIntent().getSerializableExtra("selectType");
        // The sticky observer also delivers a list posted before this screen started.
        LiveEventBus.get()
                .with("patrol_stick_select_event_type", List.class)
                .observeSticky(this, new Observer<List>() {
                    @Override
                    public void onChanged(List d) {
                        // The list is cleared and refilled in place, because the adapter holds
                        // this same list object.
                        selectedItems.clear();
                        selectedItems.addAll(d);
                        // An empty list skips the adapter refresh.
                        if (selectedItems.isEmpty())
                            onEmptyList();
                        else
                            adapter.notifyDataSetChanged();
                    }
                });

        adapter = new BaseQuickAdapter<ItemFilter, BaseViewHolder>(R.layout.item_select_major, selectedItems) {
            @Override
            protected void convert(BaseViewHolder helper, ItemFilter item) {
                bindFilter(helper, item);
            }

            protected void bindFilter(BaseViewHolder holder, ItemFilter d) {
                holder.setText(R.id.tvName, d.getName());
                // Selected items are drawn in blue, the others in the normal text colour.
                holder.setTextColor(R.id.tvName,
                        ContextCompat.getColor(holder.itemView.getContext(), d.isSelected() ? R.color.tab_color_blue : R.color.home_item_text4));
            }
        };
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerview.setAdapter(adapter);
    }

    private void onEmptyList() {
    }

    private void onItemSelect(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Multiple choice toggles only the tapped item; single choice sets exactly one flag. For
        // three items and a tap on position 1 the flags become false, true, false.
        if (selectType == SelectType.MULTIPLE) {
            selectedItems.get(position).setSelected(!selectedItems.get(position).isSelected());
        } else {
            for (int i = 0; i < selectedItems.size(); i++) {
                if (i == position) {
                    selectedItems.get(i).setSelected(true);
                } else {
                    selectedItems.get(i).setSelected(false);
                }
            }
        }
        baseQuickAdapter.notifyDataSetChanged();
    }

    private void onConfirm(View v) {
        // Posts every item with its flag, so receivers read isSelected to find the choices, then
        // closes the screen.
        LiveEventBus.get()
                .with("patrol_select_event_type")
                .post(selectedItems);
        finish();
    }

    @Override
    public SelectBinding getViewBinding() {
        return SelectBinding.inflate(getLayoutInflater());
    }
}
