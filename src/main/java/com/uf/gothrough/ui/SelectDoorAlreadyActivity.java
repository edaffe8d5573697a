/*
 * Lists the doors handed over from SelectDoorActivity so the user can untick some or clear them
 * all. It then sends the list back on the alread_selected_door channel. A tap never removes a row;
 * it only flips that door's selected flag, and the receiving screen drops the doors left
 * unselected. Clearing empties the list, which the receiver treats as deselecting every door.
 */
package com.uf.gothrough.ui;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.entity.ChooseDoorEntity;
import com.uf.commonlibrary.ui.entity.EventBusEntity;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.gothrough.R;

import java.util.ArrayList;

import app.databinding.SelectDoorActivityBinding;

public class SelectDoorAlreadyActivity extends BaseActivity<SelectDoorActivityBinding> {

    private BaseQuickAdapter adapter;
    /**
     * Replaced in initView by the intent's "entity" extra. The adapter wraps that same list, so
     * clearing or toggling it changes the rows directly.
     */
    private ArrayList selectedDoors = new ArrayList();

    // 1: single choice, otherwise multiple choice
    private int mode = 2;

    @Override
    public void initData() {

    }

    private void onDoorClick(BaseQuickAdapter adapter, View view, int position) {
        // mode stays 2 in this class, so a tap just flips the tapped door's flag; mode 1 would
        // also clear every other flag.
        if(mode == 1) {
            for(int i=0;i<selectedDoors.size();i++){
                if(i == position){
                    ((ChooseDoorEntity.DataEntity) selectedDoors.get(i)).setSelected(!((ChooseDoorEntity.DataEntity) selectedDoors.get(position)).isSelected());
                }else{
                    ((ChooseDoorEntity.DataEntity) selectedDoors.get(i)).setSelected(false);
                }
            }
        }else{
            ((ChooseDoorEntity.DataEntity) selectedDoors.get(position)).setSelected(!((ChooseDoorEntity.DataEntity) selectedDoors.get(position)).isSelected());
        }

        adapter.notifyDataSetChanged();
    }

    private void onClearClick(View view) {
        // The emptied list is what confirm later posts, and the receiver reads it as a full
        // deselection.
        selectedDoors.clear();
        adapter.notifyDataSetChanged();
    }

    private void onConfirmClick(View view) {
        // Posts the whole list, including doors now unselected, and closes this screen.
        LiveEventBus.get().with("alread_selected_door").post(new EventBusEntity(selectedDoors));
        finish();
    }

    @Override
    public void initListener() {
        // The shared layout's reset button is relabelled here to act as clear.
        mBinding.btnReset.setText("清空");
        adapter.setOnItemClickListener(this::onDoorClick);
        mBinding.btnReset.setOnClickListener(this::onClearClick);
        mBinding.btnConfirm.setOnClickListener(this::onConfirmClick);
    }

    @Override
    public void initView() {
        mBinding.titleBar.tvTitle.setText("已选");
        // Requires the "entity" extra to be a serialized ArrayList of ChooseDoorEntity.DataEntity,
        // as sent by SelectDoorActivity.
        selectedDoors = (ArrayList) getIntent().getSerializableExtra("entity");
        adapter = new BaseQuickAdapter<ChooseDoorEntity.DataEntity, BaseViewHolder>(R.layout.gothrough_item_choose_access_control, selectedDoors) {

            @Override
            protected void convert(BaseViewHolder helper, ChooseDoorEntity.DataEntity item) {
                bindDoor(helper,item);
            }

            protected void bindDoor(BaseViewHolder helper, ChooseDoorEntity.DataEntity item) {
                helper.setText(R.id.tvName,item.getName());
                helper.setTextColor(R.id.tvName,item.isSelected()? ContextCompat.getColor(SelectDoorAlreadyActivity.this, R.color.tab_color_blue) : ContextCompat.getColor(SelectDoorAlreadyActivity.this, R.color.home_item_text1));
                helper.getView(R.id.ivSelected).setBackgroundResource(item.isSelected()?com.uf.commonlibrary.R.mipmap.ic_multiple_checked:com.uf.commonlibrary.R.mipmap.ic_multiple_unchecked);
            }
        };
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerview.addItemDecoration(new DividerItemDecoration2(this,getResources().getDimensionPixelSize(com.uf.commonlibrary.R.dimen.dp_1),null));
        mBinding.recyclerview.setAdapter(adapter);
    }

    @Override
    public SelectDoorActivityBinding getViewBinding() {
        return SelectDoorActivityBinding.inflate(getLayoutInflater());
    }
}
