/*
 * Shows a list of options passed in through the intent, lets the user mark one or several, and
 * then returns the whole list over LiveEventBus, with the marks held in each option's click flag.
 * initView reads the title, position, type, an optional EventBusEntity and the options, and it
 * builds the adapter. initListener then wires item clicks and the confirm button to it. Which
 * event name and which positions get posted depends on the extras supplied.
 */
package com.uf.commonlibrary.ui;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.R;
import com.uf.commonlibrary.ui.entity.EventBusEntity;
import com.uf.commonlibrary.ui.entity.WorkBookJsonEntity;

import app.ui.binding.SelectBinding;

import java.util.ArrayList;
import java.util.List;

public class SelectActivity extends BaseActivity<SelectBinding> {

    private ArrayList<WorkBookJsonEntity.DataEntity.RecordJsonEntity.OptionEntity> optionList = new ArrayList<>();
    private BaseQuickAdapter adapter;
    private EventBusEntity eventBusEntity;
    /**
     * From the intent. It selects the "select_result_people_or_com" event, but only when no entity
     * extra was passed.
     */
    private boolean isPeopleOrCompany;
    /**
     * Index returned to the caller when no EventBusEntity extra is present. It stays 0 if the
     * extra is absent.
     */
    private int position;
    /**
     * 1 means single choice, and any other value lets options toggle independently.
     */
    private int type = 1;//单选,--->多选

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
        adapter.setOnItemClickListener((a, v, p) -> onItemClick(a, v, p));
        mBinding.tvConfirm.setOnClickListener(v -> onConfirmClick(v));
    }

    /**
     * 列表项点击：单选互斥、多选切换。
     */
    private void onItemClick(BaseQuickAdapter a, View view, int position) {
        // Single mode flips the clicked option and clears all the others. A second click on a
        // marked option therefore leaves none marked.
        if (type == 1) {
            for (int i = 0; i < optionList.size(); i++) {
                if (i == position) {
                    optionList.get(i).setClick(!optionList.get(position).isClick());
                } else {
                    optionList.get(i).setClick(false);
                }
            }
        } else {
            optionList.get(position).setClick(!optionList.get(position).isClick());
        }
        a.notifyDataSetChanged();
    }

    /**
     * 确定按钮：根据入参类型通过 LiveEventBus 把选中结果回传。
     */
    private void onConfirmClick(View v) {
        if (ObjectUtils.isNotEmpty(eventBusEntity)) {
            // With an entity extra, its three positions are echoed back along with the options,
            // and -1 is passed as the last argument.
            LiveEventBus.get().with("select_result").post(new EventBusEntity(eventBusEntity.getPosition(), eventBusEntity.getPosition1(),eventBusEntity.getPosition2(), optionList,-1));
        } else {
            if (isPeopleOrCompany){
                LiveEventBus.get().with("select_result_people_or_com").post(new EventBusEntity(position, optionList));
            }else {
                LiveEventBus.get().with("select_result").post(new EventBusEntity(position, optionList));
            }
        }
        finish();
    }

    @Override
    public void initView() {
        // Without extras the list stays empty, type stays 1 and position stays 0.
        if (!ObjectUtils.isEmpty(getIntent().getExtras())) {
            mBinding.titleBar.tvTitle.setText(getIntent().getExtras().getString("title"));
            position = getIntent().getExtras().getInt("position");
            type = getIntent().getExtras().getInt("type",1);
            eventBusEntity =  (EventBusEntity) getIntent().getExtras().getSerializable("entity");
            // Read from the intent rather than from the extras bundle, and it defaults to false.
            isPeopleOrCompany = getIntent().getBooleanExtra("isPeopleOrCompany",false);
            List optionEntityList = (List) getIntent().getExtras().getSerializable("optionList");
            // A null or empty option list adds nothing.
            if (optionEntityList != null && optionEntityList.size() > 0) {
                optionList.addAll(optionEntityList);
            }
        }
        adapter = new BaseQuickAdapter(R.layout.item_select, optionList) {
            @Override
            protected void convert(BaseViewHolder helper, Object item) {
                bindItem(helper, (WorkBookJsonEntity.DataEntity.RecordJsonEntity.OptionEntity) item);
            }

            protected void bindItem(BaseViewHolder helper, WorkBookJsonEntity.DataEntity.RecordJsonEntity.OptionEntity item) {
                helper.setText(R.id.tvName, item.getValue());
                // Options whose is_warning is 1 are shown in orange, and a check icon marks the
                // clicked ones.
                if (item.getIs_warning() == 1){
                    helper.setTextColor(R.id.tvName, ContextCompat.getColor(SelectActivity.this,R.color.order_list_orange));
                }else {
                    helper.setTextColor(R.id.tvName, ContextCompat.getColor(SelectActivity.this,R.color.home_item_text1));
                }
                helper.setVisible(R.id.ivCheck, item.isClick());
            }
        };
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerview.setAdapter(adapter);
    }


    @Override
    public SelectBinding getViewBinding() {
        return SelectBinding.inflate(getLayoutInflater());
    }
}
