/*
 * Shows a flat list of fault records passed in through the "data" extra, and posts the one the
 * user picks on the "fault" bus channel before closing. Tapping a row makes it the only selected
 * one and stores its id plus a display name built as "type name-fault type". Confirming without a
 * tap shows a prompt instead. Nothing is fetched, so initData stays empty.
 */
package com.uf.repair.ui;

import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.ui.entity.EventBusEntity;
import com.uf.commonlibrary.ui.entity.FaultListEntity;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.commonlibrary.widget.CustomLoadMoreView;
import com.uf.repair.R;

import app.ui.binding.SelectBinding;

import java.util.ArrayList;

public class SelectUrgentTypeActivity extends BaseActivity<SelectBinding> {

    private BaseQuickAdapter adapter;
    private String selectedId;
    private String selectedName;
    /**
     * Serializable list taken from the intent, used both as adapter data and for tracking the
     * selection. initView requires the intent to carry extras with a "data" entry.
     */
    private ArrayList faultList;

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        mBinding.tvConfirm.setOnClickListener(view -> onConfirmClick(view));
        // The adapter is built in initView, so this needs initView to have run first.
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
    }

    @Override
    public void initView() {
        mBinding.titleBar.tvTitle.setText(getString(R.string.repair_select_urgent_type));
        faultList = (ArrayList) getIntent().getExtras().getSerializable("data");
        (adapter = new BaseQuickAdapter<FaultListEntity.DataEntity, BaseViewHolder>(R.layout.item_leaf, faultList) {
            @Override
            protected void convert(BaseViewHolder holder, FaultListEntity.DataEntity item) {
                // Only the fault type is shown; the selected row is drawn in the blue text color.
                holder.setText(R.id.tvName, item.getFaulttype());
                holder.setTextColor(R.id.tvName, ContextCompat.getColor(holder.itemView.getContext(), item
                        .isSelected() ? R.color.tab_color_blue : R.color.home_item_text4));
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
     * Posts the same EventBusEntity shape as the fault tree screen, so one "fault" observer can
     * handle both.
     */
    private void onConfirmClick(View view) {
        if (TextUtils.isEmpty(selectedId)) {
            ToastUtils2.show(SelectUrgentTypeActivity.this, getString(R.string.repair_please_select_fault));
            return;
        }
        LiveEventBus.get().with("fault").post(new EventBusEntity(selectedId, selectedName));
        finish();
    }

    /**
     * Each tap clears every other row, so at most one row stays selected. For type name A and
     * fault type B, selectedName becomes "A-B".
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        for (int i = 0; i < faultList.size(); i++) {
            if (i == position) {
                ((FaultListEntity.DataEntity) faultList.get(i)).setSelected(true);
                selectedId = ((FaultListEntity.DataEntity) faultList.get(i)).getId();
                selectedName = ((FaultListEntity.DataEntity) faultList.get(i)).getFaulttype_type_name() + "-" + ((FaultListEntity.DataEntity) faultList
                        .get(i)).getFaulttype();
            } else {
                ((FaultListEntity.DataEntity) faultList.get(i)).setSelected(false);
            }
        }
        adapter.notifyDataSetChanged();
    }

}
