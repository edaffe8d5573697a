/*
 * Loads the check norms for the ids passed in the "ids" extra and shows each norm as a name/score
 * row in a table. A failed reply shows the server message instead.
 */
package com.uf.quality.ui;

import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.quality.entity.NormListsEntity;
import com.uf.quality.viewmodule.QualityViewModel;

import java.util.ArrayList;
import java.util.List;

import quality.CheckItemBinding;

public class CheckItemActivity extends BaseActivity<CheckItemBinding> {
    private String ids;

    private void showNormList(NormListsEntity normListsEntity) {
        if ("0".equals(normListsEntity.getReturncode())) {
            // Each row has two columns: the name and the score followed by "分". For example, a
            // score of 5 becomes "5分".
            List<String[]> data = new ArrayList<>();
            for (int i = 0; i < normListsEntity.getData().size(); i++) {
                NormListsEntity.DataEntity dataEntity = normListsEntity.getData().get(i);
                data.add(new String[]{dataEntity.getName(), dataEntity.getScore() + "分"});
            }

            // The table is cleared before the rows are added, so a second reply replaces the rows
            // instead of adding to them.
            mBinding.tableView
                    .clearTableContents()
                    .addContents(data)
                    .refreshTable();
        } else {
            ToastUtils2.showFail(this, normListsEntity.getReturnmsg());
        }
    }

    private void loadData() {
        QualityViewModel viewModel = getViewModel(QualityViewModel.class);
        viewModel.getNormList(this, ids).observe(this, this::showNormList);
    }

    @Override
    public void initData() {
        loadData();
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView() {
        mBinding.titleBar.tvTitle.setText("检查项");
        // ids must be read here, before initData runs loadData, because it is the only argument of
        // the norm request.
        ids = getIntent().getStringExtra("ids");
    }

    @Override
    public CheckItemBinding getViewBinding() {
        return CheckItemBinding.inflate(getLayoutInflater());
    }
}
