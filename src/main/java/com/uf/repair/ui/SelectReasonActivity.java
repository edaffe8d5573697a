/*
 * Lists reasons fetched from the view model and returns the user's choice on the "reason" bus
 * channel. The "type" extra selects the mode. With 0 it is single choice: tapping a row selects
 * it, clears all others and keeps that row's key, value and pause. Any other value gives
 * multi-choice: taps toggle rows, and a sticky "sticky_reason" list of earlier picks pre-checks
 * matching rows once data arrives. For single choice, the "from" extra picks the payload: an
 * EventBusEntity when 0, otherwise a one-item ItemFilter list, the same shape that multi-choice
 * always posts.
 */
package com.uf.repair.ui;

import android.os.BaseBundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.bean.ItemFilter;
import com.uf.commonlibrary.ui.entity.EventBusEntity;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.commonlibrary.widget.CustomLoadMoreView;
import com.uf.repair.R;
import com.uf.repair.entity.ReasonEntity;
import com.uf.repair.viewmodel.SelectReasonViewModel;

import app.common.Constants2;
import app.ui.binding.SelectBinding;

import java.util.ArrayList;
import java.util.List;

//选择工单无法处理的原因
public class SelectReasonActivity extends BaseActivity<SelectBinding> {

    private BaseQuickAdapter adapter;
    private String selectedKey;
    private String selectedValue;

    /**
     * Backing list shared with the adapter; it is changed in place so that notifyDataSetChanged
     * shows the changes.
     */
    private List reasons = new ArrayList();
    /**
     * 0 means single choice and anything else means multi-choice.
     */
    private int selectionType;
    private int fromSource = 0;
    /**
     * Pause value of the single-choice row, sent along in the EventBusEntity.
     */
    private int selectedPause;
    private void loadReasons() {
        ViewModelProviders.of(this)
                .get(SelectReasonViewModel.class)
                .getData(this)
                .observe(this, entity -> onReasonsLoaded(entity));
    }

    @Override
    public void initData() {
        loadReasons();

    }

    @Override
    public void initListener() {
        mBinding.tvConfirm.setOnClickListener(view -> onConfirmClick(view));
        // The adapter is created in initView, so this needs initView to have run first.
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
    }

    @Override
    public void initView() {
        mBinding.titleBar.tvTitle.setText(getString(R.string.repair_handle_unresolved_reason));

        BaseBundle extras = getIntent().getExtras();
        if (extras != null) {
            // Without extras both fields keep their default of 0, which gives single choice;
            // extras lacking "type" give 1, which is multi-choice.
            selectionType = extras.getInt("type", 1);
            fromSource = extras.getInt("from", 0);
        }
        // Sticky observation also delivers a list posted before this screen opened. It replaces
        // preselectedItems, which applyPreselection reads when the reasons arrive.
        LiveEventBus.get().with("sticky_reason", List.class).observeSticky(this, new Observer<List>() {
            @Override
            public void onChanged(List list) {
                preselectedItems.clear();
                preselectedItems.addAll(list);
            }
        });
        (adapter = new BaseQuickAdapter<ReasonEntity.DataEntity, BaseViewHolder>(R.layout.item_leaf, reasons) {
            // Both modes color the name by the row's selected flag; multi-choice also swaps the
            // check icon.
            @Override
            protected void convert(BaseViewHolder holder, ReasonEntity.DataEntity item) {
                holder.setText(R.id.tvName, item.getParam_value());
                if (selectionType == 0) {
                    holder.setTextColor(R.id.tvName, ContextCompat.getColor(holder.itemView.getContext(), item
                            .isSelected() ? R.color.tab_color_blue : R.color.home_item_text4));
                } else {
                    holder.setBackgroundRes(R.id.ivCheck, item
                            .isSelected() ? R.mipmap.ic_multiple_checked : R.mipmap.ic_multiple_unchecked);
                    holder.setTextColor(R.id.tvName, ContextCompat.getColor(holder.itemView.getContext(), item
                            .isSelected() ? R.color.tab_color_blue : R.color.home_item_text4));
                }
            }
        }).setLoadMoreView(new CustomLoadMoreView());
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerview.setAdapter(adapter);
    }

    @Override
    public SelectBinding getViewBinding() {
        return SelectBinding.inflate(getLayoutInflater());
    }

    /**
     * Pre-checks rows only in multi-choice mode, then redraws the appended data in one pass.
     */
    private void onReasonsLoaded(ReasonEntity entity) {
        if (Constants2.SUCCESS.equals(entity.getReturncode())) {
            reasons.addAll(entity.getData());
            if (selectionType != 0) {
                applyPreselection();
            }
            adapter.notifyDataSetChanged();
        } else {
            ToastUtils2.show(this, entity.getReturnmsg());
        }
    }

    private void onConfirmClick(View view) {
        // Single choice demands a tapped row. Multi-choice posts whatever is checked, which may be
        // an empty list, without any check.
        if (selectionType == 0) {
            if (TextUtils.isEmpty(selectedKey)) {
                ToastUtils2.show(SelectReasonActivity.this, getString(R.string.repair_please_select_reason));
                return;
            }
            if (fromSource == 0) {
                LiveEventBus.get().with("reason").post(
                        new EventBusEntity(selectedKey, selectedValue, selectedPause)
                );
            } else {
                List<ItemFilter> selectedItems = new ArrayList<>();
                // ItemFilter takes the value first and the key second, matching
                // collectSelectedItems.
                selectedItems.add(new ItemFilter(selectedValue, selectedKey));
                LiveEventBus.get().with("reason").post(selectedItems);
            }
            finish();
        } else {
            LiveEventBus.get().with("reason").post(collectSelectedItems());
            finish();
        }
    }

    /**
     * In single choice, the loop makes the tapped row the only selected one and copies its key,
     * value and pause; tapping row 2 of 4 sets row 2 and clears rows 0, 1 and 3. Multi-choice only
     * flips the tapped row and leaves selectedKey unset, which confirm does not read in that mode.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (selectionType == 0) {
            for (int i = 0; i < reasons.size(); i++) {
                if (i == position) {
                    ((ReasonEntity.DataEntity) reasons.get(i)).setSelected(true);
                    selectedKey = ((ReasonEntity.DataEntity) reasons.get(i)).getParam_key();
                    selectedValue = ((ReasonEntity.DataEntity) reasons.get(i)).getParam_value();
                    selectedPause = ((ReasonEntity.DataEntity) reasons.get(i)).getPause();
                } else {
                    ((ReasonEntity.DataEntity) reasons.get(i)).setSelected(false);
                }
            }
        } else {
            ((ReasonEntity.DataEntity) reasons.get(position)).setSelected(!((ReasonEntity.DataEntity) reasons.get(position)).isSelected());
        }
        adapter.notifyDataSetChanged();
    }


    /**
     * Earlier choices from the sticky event, matched against rows by key.
     */
    private List<ItemFilter> preselectedItems = new ArrayList<>();

    /**
     * Collects every checked row, in list order, as a value/key ItemFilter.
     */
    private List<ItemFilter> collectSelectedItems() {
        List<ItemFilter> selectedItems = new ArrayList<>();
        for (ReasonEntity.DataEntity reason : (List<ReasonEntity.DataEntity>) reasons) {
            if (reason.isSelected()) {
                selectedItems.add(new ItemFilter(reason.getParam_value(), reason.getParam_key()));
            }
        }
        return selectedItems;
    }

    private boolean isPreselected(ReasonEntity.DataEntity dataEntity) {
        for (ItemFilter item : preselectedItems) {
            // A row counts as preselected when its param_key equals an item's id.
            if (dataEntity.getParam_key().equals(item.getId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only sets flags to true, so rows already checked stay checked. Does nothing when there are
     * no earlier choices.
     */
    private void applyPreselection() {
        if (preselectedItems.size() != 0) {
            for (ReasonEntity.DataEntity entity : (List<ReasonEntity.DataEntity>) reasons) {
                if (isPreselected(entity)) {
                    entity.setSelected(true);
                }
            }
        }
    }
}
