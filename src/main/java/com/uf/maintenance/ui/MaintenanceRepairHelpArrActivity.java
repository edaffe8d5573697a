/*
 * Shows a fixed list of helper entries passed in through the "entity" extra; pull-to-refresh and
 * load-more are both turned off, and nothing is fetched.
 */
package com.uf.maintenance.ui;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.maintenance.R;

import java.util.List;

import maintenance.binding.ActHelpArrBinding;

/**
 * 功能描述：辅助人员列表
 */
public class MaintenanceRepairHelpArrActivity extends BaseActivity<ActHelpArrBinding> {

    private List helpArrList;
    private RepairUserHelpAdapter helpArrAdapter;

    @Override
    public void initView() {
        // Raw cast of the serialized extra; if the extra is missing the adapter is given null.
        helpArrList = (List)getIntent().getSerializableExtra("entity");

        mBinding.titleBar.tvTitle.setText("增员人员");
        mBinding.refreshLayout.setEnableRefresh(false);
        mBinding.refreshLayout.setEnableLoadMore(false);
        // Fixed size tells the RecyclerView that content changes will not alter its own size,
        // which suits a list that is never updated.
        mBinding.recycleview.setHasFixedSize(true);
        mBinding.recycleview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recycleview.addItemDecoration(new DividerItemDecoration2(this));
        helpArrAdapter = new RepairUserHelpAdapter(R.layout.wb_item_help_arr, helpArrList);
        mBinding.recycleview.setAdapter(helpArrAdapter);
    }


    @Override
    public void initListener() {

    }

    @Override
    public void initData() {

    }

    @Override
    public ActHelpArrBinding getViewBinding() {
        return ActHelpArrBinding.inflate(getLayoutInflater());
    }
}
