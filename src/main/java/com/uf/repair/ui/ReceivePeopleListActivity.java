/*
 * Lets the user toggle people in a list passed in through the "selectedList" extra and send the
 * chosen ones back. The same list object backs the adapter, and item clicks update it in place by
 * flipping each entry's selected flag and storing its position. Confirm strips the unselected
 * entries from that list, posts it on the "select_confirm" LiveEventBus channel tagged
 * "RestartOrderActivity", and finishes. Reset opens ChooseRepairerActivity with type
 * "RestartOrderActivity" and closes this screen. initListener uses adapter, so initView must have
 * built it first.
 */
package com.uf.repair.ui;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.R;
import com.uf.commonlibrary.SelectType;
import com.uf.commonlibrary.ui.ChooseRepairerActivity;
import com.uf.commonlibrary.ui.adapter.ChooseRepairerAdapter;
import com.uf.commonlibrary.ui.entity.ChooseRepairerEntity;
import com.uf.commonlibrary.ui.entity.PostChooseRepairerEntity;
import com.uf.commonlibrary.widget.DividerItemDecoration2;

import java.util.List;

import repair.binding.ActReceivePeopleBinding;

/**
 * desc:选择接单人
 */

public class ReceivePeopleListActivity extends BaseActivity<ActReceivePeopleBinding> {

    /**
     * A raw List whose elements are cast to ChooseRepairerEntity.DataEntity wherever they are
     * used; it must be non-null because its size and elements are read directly.
     */
    private List selectedList;
    private ChooseRepairerAdapter adapter;


    @Override
    public void initListener() {
        mBinding.btnReset.setOnClickListener(this::onResetClick);
        mBinding.btnConfirm.setOnClickListener(this::onConfirmClick);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is toggled by flipping its selected flag; both branches also record the
                // row index on the entity.
                if (!((ChooseRepairerEntity.DataEntity) selectedList.get(position)).isSelected()) {
                    ((ChooseRepairerEntity.DataEntity) selectedList.get(position)).setSelected(true);
                    ((ChooseRepairerEntity.DataEntity) selectedList.get(position)).setPosition(position);
                    // The outer field is named explicitly because the callback parameter called
                    // adapter hides it; only this row is redrawn.
                    ReceivePeopleListActivity.this.adapter.notifyItemChanged(position);
                } else {
                    ((ChooseRepairerEntity.DataEntity) selectedList.get(position)).setSelected(false);
                    ((ChooseRepairerEntity.DataEntity) selectedList.get(position)).setPosition(position);
                    ReceivePeopleListActivity.this.adapter.notifyItemChanged(position);
                }
            }
        });
    }


    /***
     * 清空选中的人
     */
    private void onResetClick(View view) {
        // Does not clear flags here; it hands off to ChooseRepairerActivity with a bundle type and
        // closes this screen.
        Bundle bundle = new Bundle();
        bundle.putString("type", "RestartOrderActivity");
        startActivity(ChooseRepairerActivity.class, bundle);
        finish();
    }

    /***
     * 确认 将选择的人传回上一个界面
     */
    private void onConfirmClick(View view) {
        // Removing by index shifts later items left, so i is stepped back to recheck the same
        // slot. For example, with [A unselected, B selected], A is removed at i=0, i becomes -1
        // and then 0 again, and B is checked next.
        for (int i = 0; i < selectedList.size(); i++) {
            if (!((ChooseRepairerEntity.DataEntity) selectedList.get(i)).isSelected()) {
                selectedList.remove(selectedList.get(i));
                i--;
            }

        }
        // The list is posted even if nothing was selected, in which case it is empty. Because the
        // adapter shares this list, the adapter's data is trimmed too.
        LiveEventBus.get().with("select_confirm").post(new PostChooseRepairerEntity("RestartOrderActivity", selectedList));

        finish();

    }

    @Override
    public void initView() {
        mBinding.topView.tvTitle.setText("选择人员");
        // Keeps the caller's list object itself rather than a copy, so the adapter and the confirm
        // step both work on it.
        selectedList = (List) getIntent().getSerializableExtra("selectedList");
        mBinding.refreshLayout.setEnableRefresh(false);
        mBinding.recyclerview.setHasFixedSize(true);
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // Uses the common library's R for the layout and dimension, with multiple selection
        // enabled.
        adapter = new ChooseRepairerAdapter("", R.layout.item_choose_people, selectedList, SelectType.MULTIPLE);
        mBinding.recyclerview.addItemDecoration(new DividerItemDecoration2(this, getResources().getDimensionPixelSize(R.dimen.dp_1), null));
        mBinding.recyclerview.setAdapter(adapter);

    }


    @Override
    public ActReceivePeopleBinding getViewBinding() {
        return ActReceivePeopleBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
    }
}
