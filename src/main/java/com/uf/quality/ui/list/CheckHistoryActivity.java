/*
 * Shows a list of earlier check rounds. initView reads a check id and a serialized history list
 * from the launching Intent and gives that list straight to the adapter. A tap on any row other
 * than the first opens CheckDetailEditActivity for that round in read-only mode.
 */
package com.uf.quality.ui.list;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.quality.R;
import com.uf.quality.entity.PoolDetailEntity;
import com.uf.quality.ui.CheckDetailEditActivity;

import java.util.List;

import app.quality.adapter.HistoryListAdapter;

import quality.HistoryListBinding;

public class CheckHistoryActivity extends BaseActivity<HistoryListBinding> {

    protected HistoryListAdapter adapter;
    private List historyLists;
    private String checkId ;

    private void loadData() {
    }

    @Override
    public HistoryListBinding getViewBinding() {
        return HistoryListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
       loadData();
    }

    @Override
    public void initListener() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Position 0 never opens a detail. Other positions cast their element to
                // PoolDetailEntity.DataEntity.HistoryLists, so the "history_lists" extra must hold
                // items of that type.
                if (i != 0){
                    Bundle bundle = new Bundle();
                    bundle.putString("id" , checkId);
                    bundle.putString("recheck_num" , ((PoolDetailEntity.DataEntity.HistoryLists)historyLists.get(i)).getRecheck_num());
                    bundle.putBoolean("read_only" , true);
                    CheckHistoryActivity.this.startActivity(CheckDetailEditActivity.class , bundle);
                }
            }
        });
    }

    @Override
    public void initView() {
        mBinding.titleBar.tvTitle.setText("检查历史");
        // adapter is created only in this method, so initListener relies on initView having run
        // first.
        checkId = getIntent().getStringExtra("id");
        historyLists = (List)getIntent().getSerializableExtra("history_lists");
        adapter = new HistoryListAdapter(R.layout.quality_item_history_list, historyLists);
        mBinding.recycleview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recycleview.addItemDecoration(new DividerItemDecoration2(this));
        mBinding.recycleview.setAdapter(adapter);
    }

}
