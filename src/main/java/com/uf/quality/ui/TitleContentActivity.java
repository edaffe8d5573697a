/*
 * Loads the header fields of a template and shows them as table rows of title, type name and
 * required flag. The template id comes from the intent in initView, and initData requests and
 * observes the list.
 */
package com.uf.quality.ui;

import android.view.View;

import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.quality.entity.TempTheadListsEntity;
import com.uf.quality.viewmodule.QualityViewModel;

import quality.ActTitleContentBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * describe:表头内容
 */
public class TitleContentActivity extends BaseActivity<ActTitleContentBinding> {
    private String tempId;

    @Override
    public void initData() {
        loadData();
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView() {
        mBinding.titleBar.tvTitle.setText("表头内容");
        tempId = getIntent().getStringExtra("temp_id");
    }

    private void loadData() {
        QualityViewModel quaViewModel = getViewModel(QualityViewModel.class);
        // The view model returns the LiveData for this request, and the observer stays bound to
        // this activity's lifecycle.
        quaViewModel.getTempTheadList(this, tempId).observe(this, this::onTableLoaded);
    }

    //表格回调
    private void onTableLoaded(TempTheadListsEntity entity) {
        if ("0".equals(entity.getReturncode())) {
            List<String[]> contents = new ArrayList<>();
            for (int i = 0; i < entity.getData().size(); i++) {
                TempTheadListsEntity.DataEntity data = entity.getData().get(i);
                // Only is_checked equal to "1" marks a field as required; any other value shows as
                // not required.
                String isMust = data.getIs_checked().equals("1") ? "必填" : "非必填";
                contents.add(new String[]{data.getTitle(), data.getType_name(), isMust});
            }
            // Old rows are cleared before the new ones are added, so reloading never duplicates
            // rows.
            mBinding.tableView.clearTableContents().addContents(contents).refreshTable();
        }else if ("002".equals(entity.getReturncode())){
            mBinding.tableView.setVisibility(View.GONE);
            ToastUtils2.show(this, entity.getReturnmsg());
        }  else {
            ToastUtils2.showFail(this, entity.getReturnmsg());
        }
    }

    @Override
    public ActTitleContentBinding getViewBinding() {
        return ActTitleContentBinding.inflate(getLayoutInflater());
    }
}
