/*
 * Shows a read-only, numbered list of record entries handed over in the launching intent. initView
 * takes the serialized list, writes a 1-based sort number into each record, then gives the same
 * list to a RecordShowAdapter in a vertical RecyclerView with thin dividers; the other lifecycle
 * hooks do nothing.
 */
package com.uf.patrol.ui;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.ui.adapter.RecordShowAdapter;
import com.uf.commonlibrary.ui.entity.WorkBookJsonEntity;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.patrol.R;
import patrol.EventErrorBinding;

import java.util.List;

/**
 * Description： 事件错报
 */
public class EventErrorActivity extends BaseActivity<EventErrorBinding>  {

    private RecordShowAdapter recordAdapter;
    private List entities;
    @Override
    public void initView() {
        mBinding.titleBar.tvTitle.setText(R.string.patrol_event_error);
        // The intent must carry a non-null list under "entity" whose items are all
        // RecordJsonEntity, or the loop below fails.
        entities = (List) getIntent().getSerializableExtra("entity");
        for (int i = 0; i < entities.size(); i++) {
           WorkBookJsonEntity.DataEntity.RecordJsonEntity recordJsonEntity = (WorkBookJsonEntity.DataEntity.RecordJsonEntity) entities.get(i);
           // Sort is the position plus one, so the first record shows 1 and the third shows 3.
           recordJsonEntity.setSort(i + 1);
        }
        recordAdapter = new RecordShowAdapter(this, entities);
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerview.addItemDecoration(new DividerItemDecoration2(this, getResources().getDimensionPixelSize(R.dimen.dp_0_5),false));
        mBinding.recyclerview.setAdapter(recordAdapter);
    }


    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public EventErrorBinding getViewBinding() {
        return EventErrorBinding.inflate(getLayoutInflater());
    }
}
