/*
 * Shows one template's details as a single list and lets the user go on to CheckSettingActivity
 * with it. The template id comes from the launching intent. The detail request builds separator,
 * key-value and title rows, then a second request appends one check-content row per item before
 * the whole list goes to the adapter. Confirm forwards the loaded template's id and target type.
 */
package com.uf.quality.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.quality.entity.TempDetailEntity;
import com.uf.quality.entity.TempItemListsEntity;
import com.uf.quality.viewmodule.QualityViewModel;

import java.util.ArrayList;
import java.util.List;

import app.quality.adapter.QualityDetailAdapter;

import quality.PlanDetailBinding;

/**
 * 模板详情
 */
public class ModelDetailActivity extends BaseActivity<PlanDetailBinding> {

    private QualityDetailAdapter adapter;
    private String modelId;
    /**
     * Holds the last successful detail response; it stays null until then, which blocks confirm.
     */
    private TempDetailEntity modelDetail;

    private void loadData() {
        QualityViewModel detailModel = getViewModel(QualityViewModel.class);
        detailModel.getTempDetailData().observe(this, new Observer<TempDetailEntity>() {
            @Override
            public void onChanged(TempDetailEntity entity) {
                // On code "0" the header rows are built, but nothing is shown until loadItems
                // succeeds; "002" is skipped with no message.
                if ("0".equals(entity.getReturncode())) {
                    modelDetail = entity;
                    List<CheckDetailItem> list = new ArrayList<>();
                    list.add(new CheckDetailItem(CheckDetailItem.LINE, true));
                    list.add(new CheckDetailItem(CheckDetailItem.KEY_VALUE_HORIZONTAL,"模板名称：",entity.getData().getName()));
                    list.add(new CheckDetailItem(CheckDetailItem.KEY_VALUE_HORIZONTAL,"模板分类：",entity.getData().getTemp_type_name()));
                    list.add(new CheckDetailItem(CheckDetailItem.KEY_VALUE_HORIZONTAL,"对象类型：",entity.getData().getTarget_type_name()));
                    list.add(new CheckDetailItem(CheckDetailItem.KEY_VALUE_HORIZONTAL,"复检设置：",entity.getData().getValue6_str()));
                    list.add(new CheckDetailItem(CheckDetailItem.KEY_VALUE_HORIZONTAL,"整改设置：",entity.getData().getValue5_str()));
                    list.add(new CheckDetailItem(CheckDetailItem.LINE, true));
                    // This title row carries an intent for TitleContentActivity built from the
                    // template id.
                    list.add(new CheckDetailItem(CheckDetailItem.TITLE, "表头内容", true, crateIntent(entity.getData().getId())));
                    list.add(new CheckDetailItem(CheckDetailItem.LINE, true));
                    list.add(new CheckDetailItem(CheckDetailItem.TITLE, "检查内容"));
                    list.add(new CheckDetailItem(CheckDetailItem.LINE, false));
                    // The same list object is passed on, so the item rows follow the header rows
                    // in display order.
                    loadItems(list,entity.getData().getId());
                } else if ("002".equals(entity.getReturncode())) {

                } else {
                    ToastUtils2.show(ModelDetailActivity.this, entity.getReturnmsg());
                }
            }
        });
        detailModel.loadTempDetailData(getBaseLoadService(),modelId);
    }

    private void loadItems(List<CheckDetailItem> list,String id) {
        QualityViewModel tempItemModel = getViewModel(QualityViewModel.class);
        // The adapter receives the list only here, so a failed item request leaves the screen
        // empty and shows a failure toast.
        tempItemModel.getTempItemList(this,id).observe(this,((TempItemListsEntity entity) -> {
            if ("0".equals(entity.getReturncode())) {
                for (int i = 0; i < entity.getData().size(); i++) {
                    list.add(new CheckDetailItem(CheckDetailItem.CHECK_CONTENT,entity.getData().get(i)));
                }
                adapter.setNewData(list);
            } else {
                ToastUtils2.showFail(ModelDetailActivity.this, entity.getReturnmsg());
            }
        }));
    }

    private void onConfirmClick(View v) {
        // Confirm does nothing until the detail has loaded.
        if (modelDetail == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("id",modelDetail.getData().getId());
        bundle.putString("target_type",modelDetail.getData().getTarget_type());
        startActivity(CheckSettingActivity.class,bundle);
    }

    @Override
    public void initData() {
        loadData();
    }

    @Override
    public void initListener() {
        mBinding.tvConfirm.setOnClickListener(v -> onConfirmClick(v));
    }

    @Override
    public void initView() {
        mBinding.titleBar.tvTitle.setText("模板详情");
        // The id from the launching intent is what loadData requests.
        modelId = getIntent().getStringExtra("id");
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new QualityDetailAdapter(new ArrayList<CheckDetailItem>());
        mBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    public PlanDetailBinding getViewBinding() {
        return PlanDetailBinding.inflate(getLayoutInflater());
    }

    /**
     * Builds the intent that the header-content title row carries, passing the template id as
     * temp_id.
     */
    private Intent crateIntent(String id) {
        Intent intent = new Intent(this, TitleContentActivity.class);
        intent.putExtra("temp_id",id);
        return intent;
    }
}
