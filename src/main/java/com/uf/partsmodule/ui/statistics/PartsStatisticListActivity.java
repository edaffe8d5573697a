/*
 * Lists the parts for one storeroom and parts type, whose ids come from the "depot_room_id" and
 * "depot_type_id" intent extras. initView reads the ids and creates the adapter, which
 * initListener and loadParts both use. loadParts observes PartsStatisticViewModel and fills the
 * adapter, replacing the rows on page 1 and appending on other pages. Pull-to-refresh resets to
 * page 1 and reloads, and tapping a row opens PartsDetailActivity with that part's id.
 */
package com.uf.partsmodule.ui.statistics;

import parts.binding.StatisticListBinding;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.http.bxt.EmptyCallback;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.partsmodule.R;
import com.uf.partsmodule.entity.RoomStatisticEntity;
import com.uf.partsmodule.ui.list.PartsDetailActivity;
import com.uf.partsmodule.viewmodel.PartsStatisticViewModel;

import java.util.ArrayList;

import obvoto.PartsAdapter;

public class PartsStatisticListActivity extends BaseActivity<StatisticListBinding> {

    private PartsAdapter partsAdapter;
    private String roomId;
    private String typeId;
    /**
     * Page 1 replaces the rows and other pages append; in this class only pull-to-refresh assigns
     * it, always to 1.
     */
    private int page = 1;

    @Override
    public void initData() {
        loadParts(roomId, typeId);
    }

    private void loadParts(String roomId, String typeId){
        // ViewModelProviders.of(this) scopes the model to this activity, so repeated loads share
        // one instance.
        PartsStatisticViewModel model = ViewModelProviders.of(this).get(PartsStatisticViewModel.class);
        model.getRoomData().observe(this, new Observer<RoomStatisticEntity>() {
            @Override
            public void onChanged(RoomStatisticEntity roomStatisticEntity) {
                if ("0".equals(roomStatisticEntity.getReturncode())){
                    // Only a first-page load ends the refresh animation, because a refresh always
                    // restarts at page 1.
                    if (page == 1) {
                        mBinding.refreshLayout.finishRefresh();
                        partsAdapter.setNewData(roomStatisticEntity.getData().getParts_lists());
                    } else {
                        partsAdapter.addData(roomStatisticEntity.getData().getParts_lists());
                    }
                    // Fewer rows than pageSize marks the last page. loadMoreEnd(true) hides the
                    // end footer, which happens on page 1 when there are fewer than 4 depot types;
                    // for example, 3 types give true.
                    if (roomStatisticEntity.getData().getParts_lists().size() < pageSize) {
                        partsAdapter.loadMoreEnd(page == 1 && roomStatisticEntity.getData().getDepot_type_lists().size() < 4);
                    } else {
                        partsAdapter.loadMoreComplete();
                    }
                } else if ("002".equals(roomStatisticEntity.getReturncode())) {
                    // On page 1, "002" still loads the returned rows and then shows the empty
                    // view; on later pages it only ends loading.
                    if (page == 1) {
                        mBinding.refreshLayout.finishRefresh();
                        partsAdapter.setNewData(roomStatisticEntity.getData().getParts_lists());
                        loadService.showCallback(EmptyCallback.class);
                    } else {
                        partsAdapter.loadMoreEnd(false);
                    }
                }
            }
        });
        model.roomStatistic(this, roomId, typeId);
    }

    @Override
    public void initListener() {
        // Loading more is turned off on the refresh layout, so only pull-to-refresh triggers
        // loadParts here.
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            loadParts(roomId, typeId);
        });
        partsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // Reads the part id from the adapter's current data at the tapped position.
                bundle.putString("partsId", ((RoomStatisticEntity.DataEntity.PartsListsEntity) partsAdapter.getData().get(position)).getDepot_parts_id());
                startActivity(PartsDetailActivity.class, bundle);
            }
        });
    }

    @Override
    public void initView() {
        mBinding.titleBar.tvTitle.setText("物料统计");
        roomId = getIntent().getStringExtra("depot_room_id");
        typeId = getIntent().getStringExtra("depot_type_id");
        partsAdapter = new PartsAdapter(R.layout.parts_item_parts_statistic_list, new ArrayList<>());
        mBinding.recycleview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recycleview.addItemDecoration(new DividerItemDecoration2(this));
        mBinding.recycleview.setAdapter(partsAdapter);
    }

    @Override
    public StatisticListBinding getViewBinding() {
        return StatisticListBinding.inflate(getLayoutInflater());
    }

}
