/*
 * Lets the user pick one inspection template and hands it on to CheckSettingActivity. Template
 * types fill the left list, and the first type's name and id go to the header. A type tap or an
 * object-type choice reloads the right-hand template list through QualityViewModel. Tapping a
 * template toggles a single selection held in tempId, targetType and modelName; all three are
 * cleared together on deselect and on every successful reload. Confirm forwards those three values
 * in a Bundle, or shows a toast when nothing is selected.
 */
package com.uf.quality.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.bean.ItemFilter;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.commonlibrary.widget.pop.PopFactory;
import com.uf.commonlibrary.widget.pop.view.OrderFilterPop;
import com.uf.quality.entity.TempListsEntity;
import com.uf.quality.entity.TempTypeListsEntity;
import com.uf.quality.viewmodule.QualityViewModel;

import app.dialog.DialogCallbackAdapter;
import app.quality.adapter.TempTypeAdapter;
import app.quality.adapter.TemplateListAdapter;
import order.filter.FilterUtils;
import quality.ChooseLsPlanBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

/**
 * 模板选择
 */
public class ChooseModelActivity extends BaseActivity<ChooseLsPlanBinding> implements TempTypeAdapter.OnLeftItemClickListener, TemplateListAdapter.OnRightItemClickListener {

    private TempTypeAdapter adapter;
    private OrderFilterPop filterPop;
    private TemplateListAdapter adapter2;
    /**
     * Id of the type in the header; null until the first type loads or a type is tapped, and sent
     * as temp_type_id by the popup.
     */
    private String tempTypeId;
    /**
     * Last successful template list; its items' select flags are changed in place by
     * onRightItemClick.
     */
    private TempListsEntity tempLists;
    /**
     * tempId, targetType and modelName change together and describe the one selected template;
     * empty means no template is selected.
     */
    private String tempId = "";
    private String targetType = "";
    private String modelName = "";

    /**
     * The header takes the first type's name; an empty list leaves the header as it is.
     */
    private void loadData() {
        QualityViewModel commonViewModel = getViewModel(QualityViewModel.class);
        commonViewModel.getTempTypeList(this).observe(this, entity -> {
            if ("0".equals(entity.getReturncode())) {
                // Without this check get(0) would fail on an empty list; the adapter is given the
                // response regardless.
                if (!entity.getData().isEmpty()) {
                    mBinding.tvTypeFullName.setText(entity.getData().get(0).getName());
                    tempTypeId = entity.getData().get(0).getId();
                }
                adapter.setData(entity);
            } else {
                ToastUtils2.showFail(ChooseModelActivity.this, entity.getReturnmsg());
            }
        });
    }

    /**
     * Registers an observer on the view model's template list and then fires the request; the
     * outcome is handled inside onChanged.
     */
    private void loadTempList(WeakHashMap<String,String> paramsMap) {
        QualityViewModel tempModel = getViewModel(QualityViewModel.class);
        tempModel.getTempList().observe(this, new Observer<TempListsEntity>() {
            @Override
            public void onChanged(TempListsEntity entity) {
                // Only code "0" replaces the list and clears the selection; "002" leaves
                // everything as it was without a message, and other codes show the server message.
                if ("0".equals(entity.getReturncode())) {
                    tempLists = entity;
                    tempId = "";
                    targetType = "";
                    modelName = "";
                    adapter2.setData(tempLists);
                    mBinding.rvRightView.scrollToPosition(0);
                } else if ("002".equals(entity.getReturncode())) {

                } else {
                    ToastUtils2.show(ChooseModelActivity.this, entity.getReturnmsg());
                }
            }
        });
        tempModel.loadTempListData(getBaseLoadService(),paramsMap);
        mIsShowProgressBar = true;
    }

    private void onConfirmClick(View v) {
        // Only a selected template is forwarded; empty tempId means nothing was picked, so no
        // screen is opened.
        if (!TextUtils.isEmpty(tempId)) {
            Bundle bundle = new Bundle();
            bundle.putString("id",tempId);
            bundle.putString("target_type",targetType);
            bundle.putString("model_name",modelName);
            startActivity(CheckSettingActivity.class,bundle);
        } else {
            ToastUtils2.show(this,"无选择模板");
        }
    }

    private void showObjTypePop(View v) {
        // Built on the first tap only; later taps reuse the same popup and its filter list, with
        // the first entry preselected.
        if (filterPop == null) {
            List<ItemFilter> itemFilters = new ArrayList<>();
            itemFilters.add(new ItemFilter("全部", "0"));
            itemFilters.add(new ItemFilter("人员", "1"));
            itemFilters.add(new ItemFilter("机构", "2"));
            itemFilters.get(0).setSelected(true);
            filterPop = new PopFactory.PopBuilder(ChooseModelActivity.this)
                    .atView(v)
                    .autoOpenSoftInput(false)
                    .dismissOnTouchOutside(false)
                    .setPopupCallback(new DialogCallbackAdapter() {
                        @Override
                        public void setItemText(int position, String selected) {
                            super.setItemText(position, selected);
                            // Position 0 restores the default label rather than naming the entry.
                            if (position == 0) {
                                mBinding.tvObjType.setText("对象类型");
                            } else {
                                mBinding.tvObjType.setText(itemFilters.get(position).getName());
                            }
                            // The request combines the object type with the tempTypeId of the type
                            // shown in the header, and also sends task_type "3".
                            WeakHashMap<String, String> paramsMap = new WeakHashMap<>();
                            paramsMap.put("task_type","3");
                            paramsMap.put("temp_type_id",tempTypeId);
                            paramsMap.put("target_type",selected);
                            loadTempList(paramsMap);
                        }

                        @Override
                        public void onDismiss() {
                            FilterUtils.setDismissState(getApplicationContext(), mBinding.tvObjType);
                        }
                    })
                    .asCustom(new OrderFilterPop(ChooseModelActivity.this, itemFilters));
        }
        // Toggles the popup open or closed on each tap and updates the label colour.
        FilterUtils.showOrDismiss(filterPop, null);
        FilterUtils.setTextColor(this, mBinding.tvObjType);
    }

    @Override
    public void initData() {
        loadData();
    }

    @Override
    public void initListener() {
        mBinding.llObjType.setOnClickListener(v -> showObjTypePop(v));
        mBinding.tvConfirm.setOnClickListener(v -> onConfirmClick(v));
    }

    @Override
    public void initView() {
        // Same layout as the task chooser, with the right list showing templates instead of tasks.
        mBinding.titleBar.tvTitle.setText("选择模板");
        mBinding.rvLeftView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TempTypeAdapter();
        mBinding.rvLeftView.setAdapter(adapter);
        adapter.setOnLeftItemClickListener(this);

        mBinding.rvRightView.setLayoutManager(new LinearLayoutManager(this));
        adapter2 = new TemplateListAdapter();
        mBinding.rvRightView.setAdapter(adapter2);
        mBinding.rvRightView.addItemDecoration(new DividerItemDecoration2(this));
        adapter2.setOnRightItemClickListener(this);
    }

    @Override
    public ChooseLsPlanBinding getViewBinding() {
        return ChooseLsPlanBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onLeftItemClick(TempTypeListsEntity.DataEntity entity) {
        // The type tap sends task_type and temp_type_id only, so any object type chosen in the
        // popup is not part of this request.
        tempTypeId = entity.getId();
        WeakHashMap<String, String> paramsMap = new WeakHashMap<>();
        paramsMap.put("task_type","3");
        paramsMap.put("temp_type_id",entity.getId());
        mBinding.tvTypeFullName.setText(entity.getName());
        loadTempList(paramsMap);
    }

    @Override
    public void onRightItemClick(TempListsEntity.DataEntity entity) {
        // Single-choice toggle: the tapped template flips, and all others are cleared. Example:
        // with X selected, tapping Y selects Y and copies its id, target type and name; tapping Y
        // again clears all three fields.
        for (int i = 0; i < tempLists.getData().size(); i++) {
            if (tempLists.getData().get(i).equals(entity)) {
                if (!entity.isSelect()) {
                    tempLists.getData().get(i).setSelect(true);
                    tempId = entity.getId();
                    targetType = entity.getTarget_type();
                    modelName = entity.getName();
                } else {
                    tempLists.getData().get(i).setSelect(false);
                    tempId = "";
                    targetType = "";
                    modelName = "";
                }
            } else {
                tempLists.getData().get(i).setSelect(false);
            }
        }
        // Redraws the whole list because both the old and the new row may change.
        adapter2.notifyDataSetChanged();
    }
}
