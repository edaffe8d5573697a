/*
 * Lists patrol tasks saved for offline use, read only from disk. initData makes sure the patrol
 * download directory exists, opens a DataCache on it, and parses the JSON stored under
 * "patrol_list" as a PatrolList; a missing or empty cache entry, or one with no tasks, shows a "no
 * offline data" toast. Refresh and load-more are turned off, and tapping a row opens
 * PatrolDetailActivity with that task's id. initData fills the adapter created in initView, so
 * initView must run first.
 */
package com.uf.patrol.ui.list;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.patrol.R;
import com.uf.patrol.entity.PatrolList;
import com.uf.patrol.ui.PatrolDetailActivity;

import patrol.DispatchToMeBinding;

import patrol.list.PatrolListAdapter;

import app.common.CachePaths;

import app.util.DataCache;

import java.util.ArrayList;
import java.util.List;

public class OfflineListActivity extends BaseActivity<DispatchToMeBinding> {
    private PatrolListAdapter adapter;
    private DataCache cache;

    @Override
    public void initData() {
        // The directory is created before DataCache opens it, so a first run starts from an empty
        // cache rather than a missing path.
        FileUtils.createOrExistsDir(CachePaths.get().getBXT_DOWNLOAD_PATROL());
        cache = DataCache.get(FileUtils.getFileByPath(CachePaths.get().getBXT_DOWNLOAD_PATROL()));
        // ObjectUtils.isEmpty treats both null and "" as empty, so either leads to the toast.
        if (!ObjectUtils.isEmpty(cache.getAsString("patrol_list"))) {
            // Malformed JSON makes Gson throw here instead of reaching the toast.
            List<PatrolList.DataEntity> data = GsonUtils.fromJson(cache.getAsString("patrol_list"), PatrolList.class).getData();
            if (data == null || data.isEmpty()) {
                ToastUtils2.show(this, getString(R.string.patrol_no_offline_data));
            } else {
                adapter.setNewData(data);
            }
        } else {
            ToastUtils2.show(this, getString(R.string.patrol_no_offline_data));
        }
    }

    @Override
    public void initListener() {
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.refreshLayout.setEnableRefresh(false);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // Uses the activity's adapter field, since the listener parameter of the same name
                // shadows it.
                bundle.putString("id", OfflineListActivity.this.adapter.getData().get(position).getId());
                startActivity(PatrolDetailActivity.class, bundle);
            }
        });

    }

    @Override
    public void initView() {
        mBinding.titleBar.tvTitle.setText(getString(R.string.patrol_offline));
        adapter = new PatrolListAdapter(R.layout.patrol_item_order_list, new ArrayList<>(), 1);
        mBinding.recycleview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recycleview.addItemDecoration(new DividerItemDecoration2(this));
        mBinding.recycleview.setAdapter(adapter);
    }

    @Override
    public DispatchToMeBinding getViewBinding() {
        return DispatchToMeBinding.inflate(getLayoutInflater());
    }
}
