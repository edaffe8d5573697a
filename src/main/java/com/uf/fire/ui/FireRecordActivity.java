/*
 * Lists the parts of one alarm record. It opens with the list passed in the "entities" extra and
 * reloads from the server only when a true "refresh" arrives, such as the one FireEditActivity
 * posts after a successful edit. loadDetail attaches an observer to the detail LiveData, then
 * starts loadDalreNexData with the fire id. A successful reply replaces the list and its count.
 * Each row's edit icon opens FireEditActivity with that part.
 */
package com.uf.fire.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.fire.FireRecordBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.fire.R;
import com.uf.fire.entity.DalreNexEntity;
import com.uf.fire.viewmodule.FireViewModule;

import java.util.List;

/**
 * 报警记录类
 */

public class FireRecordActivity extends BaseActivity<FireRecordBinding> {

    private BaseQuickAdapter adapter;
    /**
     * Starts as the list from the intent and is replaced by each successful reload; the count
     * label is recomputed from it.
     */
    private List<DalreNexEntity.DataEntity.FirePartsListsEntity> parts;

    private String fireId;

    private void loadDetail() {
        FireViewModule module = getViewModel(FireViewModule.class);
        // The observer is attached before the load call below, so the reply reaches it.
        module.getDetailData().observe(this, new Observer<DalreNexEntity>() {
            @Override
            public void onChanged(DalreNexEntity entity) {
                if ("0".equals(entity.getReturncode())) {
                    parts = entity.getData().getFire_parts_lists();
                    adapter.setNewData(parts);
                    mBinding.tvNum.setText("报警记录（共" + parts.size() + "条）");
                } else {
                    ToastUtils2.show(FireRecordActivity.this, entity.getReturnmsg());
                }
            }
        });
        // Starts the request whose reply arrives in the observer above; fireId comes from the "id"
        // extra.
        module.loadDalreNexData(getBaseLoadService(), fireId, "1", "1");
    }


    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        LiveEventBus.get().with("refresh", Boolean.class)
                .observe(this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean refresh) {
                        if(refresh){
                            loadDetail();
                        }
                    }
                });
    }

    @Override
    public void initView() {
        fireId = getIntent().getStringExtra("id");
        // The caller must supply a serializable list under "entities". Its size fills the count at
        // once, so 3 parts show 报警记录（共3条）.
        parts = (List<DalreNexEntity.DataEntity.FirePartsListsEntity>) getIntent().getSerializableExtra("entities");
        mBinding.titleBar.tvTitle.setText("报警记录");
        mBinding.tvNum.setText("报警记录（共" + parts.size() + "条）");

        adapter = new BaseQuickAdapter<DalreNexEntity.DataEntity.FirePartsListsEntity, BaseViewHolder>(R.layout.fire_item_record, parts) {
            @Override
            protected void convert(BaseViewHolder helper, DalreNexEntity.DataEntity.FirePartsListsEntity item) {
                convertPart(helper, item);
            }

            protected void convertPart(BaseViewHolder helper, DalreNexEntity.DataEntity.FirePartsListsEntity item) {
                helper.setText(R.id.tvCode, item.getCode());
                helper.setText(R.id.tvName, item.getName());
                helper.setText(R.id.tvPosition, item.getTrue_place_name());

                ImageView imageView = helper.getView(R.id.ivEdit);
                // The listener is set on every bind, so a recycled row always edits the item it
                // currently shows.
                imageView.setOnClickListener(v->onEditClick(item, v));
            }

            private void onEditClick(DalreNexEntity.DataEntity.FirePartsListsEntity entity, View v) {
                // Passes the part under "entity", the key FireEditActivity reads in initView.
                Intent intent = new Intent(mContext,FireEditActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("entity", entity);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
        };
        mBinding.recycleview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recycleview.setAdapter(adapter);
    }

    @Override
    public FireRecordBinding getViewBinding() {
        return FireRecordBinding.inflate(getLayoutInflater());
    }

}
