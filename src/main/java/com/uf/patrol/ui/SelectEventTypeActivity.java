/*
 * Lets the user pick one event type from a server-loaded list and hands the choice back over
 * LiveEventBus. initView builds the adapter on the eventTypes list, and initListener attaches the
 * click handler to that adapter, so initView must run before it. initData fetches the types, and a
 * tap posts the chosen type and closes the screen.
 */
package com.uf.patrol.ui;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.ui.entity.EventBusEntity;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.patrol.R;
import com.uf.patrol.databinding.SelectEventTypeBinding;
import com.uf.patrol.entity.EventTypeEntity;
import com.uf.patrol.viewmodel.PatrolEventViewModel;

import java.util.ArrayList;
import java.util.List;

public class SelectEventTypeActivity extends BaseActivity<SelectEventTypeBinding> {

    private BaseQuickAdapter<EventTypeEntity.DataEntity, BaseViewHolder> adapter;
    private List<EventTypeEntity.DataEntity> eventTypes = new ArrayList<>();

    /**
     * Holds the last tapped type; it is set just before the screen finishes.
     */
    private EventTypeEntity.DataEntity selectedType;
    @Override
    public void initData() {
        loadEventTypes();
    }

    @Override
    public void initListener() {

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SelectEventTypeActivity.this.onItemClick(adapter, view, position);
            }
        });
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads from the adapter's current data, which setNewData replaced after loading, so
        // position matches the row on screen.
        selectedType = this.adapter.getData().get(position);
        // Observers of "select_event_type" read an EventBusEntity with the type's id and name.
        LiveEventBus.get().with("select_event_type").post(new EventBusEntity(selectedType.getId(), selectedType.getName()));
        finish();
    }

    @Override
    public void initView() {
        mBinding.titleBar.tvTitle.setText(getString(R.string.patrol_event_type));
        adapter = new BaseQuickAdapter<EventTypeEntity.DataEntity, BaseViewHolder>(R.layout
                .patrol_item_event_type, eventTypes) {
            @Override
            protected void convert(BaseViewHolder helper, EventTypeEntity.DataEntity item) {
                helper.setText(R.id.tv_name, item.getName());
                helper.setText(R.id.tv_description, item.getDesc());
                // The check mark follows each item's own selected flag from the server data;
                // tapping a row does not change it.
                helper.setVisible(R.id.iv_check, item.isSelected());
            }
        };
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Divider thickness comes from the dp_0_5 dimension, converted to pixels for the current
        // screen.
        mBinding.recyclerView.addItemDecoration(new DividerItemDecoration2(this, getResources().getDimensionPixelSize(R.dimen.dp_0_5),
                false));
        mBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    public SelectEventTypeBinding getViewBinding() {
        return SelectEventTypeBinding.inflate(getLayoutInflater());
    }

    private void loadEventTypes() {
        getViewModel(PatrolEventViewModel.class).getEventTypes(2).observe(this, entity -> {
            // On return code "0" the list is replaced with the server data; otherwise the message
            // is shown as a toast and the list stays as it was.
            if ("0".equals(entity.getReturncode())) {
                adapter.setNewData(entity.getData());
            } else {
                ToastUtils2.show(this, entity.getReturnmsg());
            }
        });
    }
}
