/*
 * Lets the user pick part types from the list loaded by getAttrData, in one of two modes read from
 * the "type" extra. In mode 0 (single choice), a tap selects that row and clears the others.
 * Confirm then posts one EventBusEntity on "fire_type", or shows a toast if nothing was picked. In
 * any other mode, taps toggle rows independently, and confirm posts the selected types as a list
 * of ItemFilter on the same channel. Selection lives in each entity's selected flag, which the
 * adapter reads to colour the rows.
 */
package com.uf.fire.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.binding.SelectBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.bean.ItemFilter;
import com.uf.commonlibrary.ui.entity.EventBusEntity;
import com.uf.commonlibrary.widget.CustomLoadMoreView;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.fire.R;
import com.uf.fire.entity.FireAttrEntity;
import com.uf.fire.viewmodule.FireViewModule;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择消防部件类型类
 */

public class FireSelectTypeActivity extends BaseActivity<SelectBinding> {

    private BaseQuickAdapter adapter;

    /**
     * Shared with the adapter by reference; loaded types are appended to it and the adapter is
     * then notified.
     */
    private List<FireAttrEntity.DataEntity.PartsTypeListsEntity> types = new ArrayList<>();

    /**
     * Set only in single-choice mode, by the last tapped row.
     */
    private String selectedId, selectedName;
    /**
     * 0 means single choice; any other value from the "type" extra means multiple choice.
     */
    private int mode = 0;

    private List reasons = new ArrayList<>();

    private void loadTypes() {
        FireViewModule module = getViewModel(FireViewModule.class);
        module.getAttrData(this).observe(this, FireSelectTypeActivity.this::showTypes);
    }

    @Override
    public void initData() {
        loadTypes();
    }

    @Override
    public void initListener() {
        mBinding.tvConfirm.setOnClickListener(this::onConfirmClick);
        adapter.setOnItemClickListener(this::onTypeClick);
    }

    @Override
    public void initView() {
        mBinding.titleBar.tvTitle.setText("选择部件类型");

        Bundle bundle = getIntent().getExtras();
        if(bundle!=null){
            mode = bundle.getInt("type", 0);
        }

        // observeSticky also delivers the last list posted on "sticky_reason" before this screen
        // opened, and each delivery replaces the contents of reasons.
        LiveEventBus.get().with("sticky_reason", List.class)
                .observeSticky(this, new Observer<List>() {
                    @Override
                    public void onChanged(List dataEntities) {
                        reasons.clear();
                        reasons.addAll(dataEntities);
                    }
                });

        (adapter = new BaseQuickAdapter<FireAttrEntity.DataEntity.PartsTypeListsEntity, BaseViewHolder>(R.layout.item_leaf, types) {
            @Override
            protected void convert(BaseViewHolder helper, FireAttrEntity.DataEntity.PartsTypeListsEntity item) {
                convertType(helper, item);
            }

            protected void convertType(BaseViewHolder helper, FireAttrEntity.DataEntity.PartsTypeListsEntity item) {
                helper.setText(R.id.tvName, item.getName());
                // Only multiple-choice mode changes the check icon; both modes colour selected
                // names blue.
                if(mode==0) {
                    helper.setTextColor(R.id.tvName, ContextCompat.getColor(helper.itemView.getContext(), item.isSelected() ? R.color.tab_color_blue : R.color.home_item_text4));
                }else{
                    helper.setBackgroundRes(R.id.ivCheck,item.isSelected()?R.mipmap.ic_multiple_checked: R.mipmap.ic_multiple_unchecked);
                    helper.setTextColor(R.id.tvName, ContextCompat.getColor(helper.itemView.getContext(), item.isSelected() ? R.color.tab_color_blue : R.color.home_item_text4));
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

    private void showTypes(FireAttrEntity entity) {
        if("0".equals(entity.getReturncode())){
            types.addAll(entity.getData().getParts_type_lists());
            adapter.notifyDataSetChanged();
        }else{
            ToastUtils2.show(this, entity.getReturnmsg());
        }
    }

    private List<ItemFilter> getSelectedItems(){
        List<ItemFilter> selected = new ArrayList<>();
        // Walks types in list order, so the result keeps display order. For example, with rows 0
        // and 2 selected, it returns two filters carrying those rows' names and ids.
        for (FireAttrEntity.DataEntity.PartsTypeListsEntity entity : types) {
            if (entity.isSelected()) {
                ItemFilter filter = new ItemFilter(entity.getName(), entity.getId());
                selected.add(filter);
            }
        }
        return selected;
    }

    private void onConfirmClick(View v) {
        if(mode ==0) {
            // selectedId stays null until a row is tapped in single-choice mode.
            if (TextUtils.isEmpty(selectedId)) {
                ToastUtils2.show(this, "请选择类型");
            } else {
                LiveEventBus.get().with("fire_type").post(new EventBusEntity(selectedId, selectedName, 0));
                finish();
            }
        }else{
            // Posts even when nothing is selected, as an empty list.
            LiveEventBus.get().with("fire_type").post(getSelectedItems());
            finish();
        }
    }


    private void onTypeClick(BaseQuickAdapter quickAdapter, View v, int pos) {
        if(mode ==0) {
            // Leaves exactly one row selected, so tapping the row already chosen keeps it chosen.
            for (int i = 0; i < types.size(); i++) {
                if (i == pos) {
                    types.get(i).setSelected(true);
                    selectedId = types.get(i).getId();
                    selectedName = types.get(i).getName();
                } else {
                    types.get(i).setSelected(false);
                }
            }
        }else{
            // Flips only the tapped row and leaves the others as they are.
            types.get(pos).setSelected(!types.get(pos).isSelected());
        }
        // Refreshes the whole list because a single-choice tap can change two rows at once.
        quickAdapter.notifyDataSetChanged();
    }
}
