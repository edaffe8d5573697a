/*
 * Lets the user pick doors from a list loaded through PassCodeViewModel. Each door's selected flag
 * is kept in step with selectedDoors, and btnReset shows a running count. When the intent carries
 * an entity, its comma-separated walkable_ids preselect the matching doors once the list arrives.
 * btnReset opens SelectDoorAlreadyActivity with the current selection, and edits made there come
 * back on the alread_selected_door channel. btnConfirm posts the final selection on select_result
 * and closes. initView creates the adapter over allDoors, so it must run before initListener and
 * before the observer in initData fires.
 */
package com.uf.gothrough.ui;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.entity.ChooseDoorEntity;
import com.uf.commonlibrary.ui.entity.EventBusEntity;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.gothrough.R;
import com.uf.gothrough.entity.OpenDoorListEntity;
import com.uf.gothrough.viewmodule.PassCodeViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.databinding.SelectDoorActivityBinding;

public class SelectDoorActivity extends BaseActivity<SelectDoorActivityBinding> {

    private BaseQuickAdapter adapter;
    /**
     * Backing list of the adapter; each successful load appends its doors here.
     */
    private ArrayList allDoors = new ArrayList();
    /**
     * Doors currently flagged selected, in the order they were selected. The btnReset count and
     * both outgoing events use this list.
     */
    private ArrayList selectedDoors = new ArrayList();

    /**
     * Optional entity from the intent whose walkable_ids seed the first selection; null when none
     * was passed.
     */
    private OpenDoorListEntity.DataEntity doorEntity;
    // 1: single choice, otherwise multiple choice
    private int mode = 2;

    @Override
    public void initData() {
        PassCodeViewModel viewModel = getViewModel(PassCodeViewModel.class);
        viewModel.getChooseDoorListData().observe(this, new Observer<ChooseDoorEntity>() {
            @Override
            public void onChanged(ChooseDoorEntity chooseDoorEntity) {
                // Only a return code of "0" counts as success; any other code shows the returned
                // message and leaves the list untouched.
                if ("0".equals(chooseDoorEntity.getReturncode())) {
                    allDoors.addAll(chooseDoorEntity.getData());
                    if(ObjectUtils.isNotEmpty(doorEntity)) {
                        // Example: walkable_ids "3,7" with loaded ids 3, 5 and 7 marks doors 3 and
                        // 7 selected and adds them to selectedDoors. The label then shows a count
                        // of 2.
                        List list = Arrays.asList(doorEntity.getWalkable_ids().split(","));
                        for (int i = 0; i < allDoors.size(); i++) {
                            for (int j = 0; j < list.size(); j++) {
                                if (((ChooseDoorEntity.DataEntity) allDoors.get(i)).getId().equals(list.get(j))) {
                                    ((ChooseDoorEntity.DataEntity) allDoors.get(i)).setSelected(true);
                                    selectedDoors.add((ChooseDoorEntity.DataEntity) allDoors.get(i));
                                }
                            }
                        }
                        mBinding.btnReset.setText("已选（" + selectedDoors.size() + "）");
                    }
                    // Rebinds the rows after the flags above have been set.
                    adapter.setNewData(allDoors);
                } else {
                    ToastUtils2.show(SelectDoorActivity.this, chooseDoorEntity.getReturnmsg());
                }
            }
        });
        viewModel.loadChooseDoorList(getBaseLoadService());
    }

    private void onDoorClick(BaseQuickAdapter adapter, View view, int position) {
        // mode is never reassigned in this class, so with its default of 2 only the
        // multiple-choice branch runs. In mode 1 the clicked door is toggled and every other flag
        // cleared.
        if(mode == 1) {
            for(int i=0;i<allDoors.size();i++){
                if(i == position){
                    ((ChooseDoorEntity.DataEntity) allDoors.get(i)).setSelected(!((ChooseDoorEntity.DataEntity) allDoors.get(position)).isSelected());
                }else{
                    ((ChooseDoorEntity.DataEntity) allDoors.get(i)).setSelected(false);
                }
            }
        }else{
            ((ChooseDoorEntity.DataEntity) allDoors.get(position)).setSelected(!((ChooseDoorEntity.DataEntity) allDoors.get(position)).isSelected());
        }
        // The selection list follows the clicked door's new flag: a door turned on is appended,
        // and one turned off is removed.
        if(((ChooseDoorEntity.DataEntity) allDoors.get(position)).isSelected()){
            selectedDoors.add((ChooseDoorEntity.DataEntity) allDoors.get(position));
        }else{
            selectedDoors.remove(allDoors.get(position));
        }
        // With nothing selected, the label drops the count instead of showing zero.
        if(selectedDoors.size() == 0){
            mBinding.btnReset.setText("已选");
        }else{
            mBinding.btnReset.setText("已选（" + selectedDoors.size() + "）");
        }
        adapter.notifyDataSetChanged();
    }

    private void onResetClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("entity",selectedDoors);
        // The selection is passed as a Serializable extra under "entity", the key
        // SelectDoorAlreadyActivity reads.
        startActivity(SelectDoorAlreadyActivity.class,bundle);
    }

    private void onConfirmClick(View view) {
        // The receiver of select_result gets selectedDoors wrapped in an EventBusEntity; this
        // screen closes right after posting.
        LiveEventBus.get().with("select_result").post(new EventBusEntity(selectedDoors));
        finish();
    }

    @Override
    public void initListener() {
        adapter.setOnItemClickListener(this::onDoorClick);
        mBinding.btnReset.setOnClickListener(this::onResetClick);
        mBinding.btnConfirm.setOnClickListener(this::onConfirmClick);
        // Edits from SelectDoorAlreadyActivity arrive here, and doors are matched by id rather
        // than by instance.
        LiveEventBus.get().with("alread_selected_door", EventBusEntity.class).observe(this, event -> {
            int selectedSize = event.getmChooseDoorList().size();
            // An empty list means everything was cleared on the other screen, so every door is
            // deselected and the selection emptied.
            if(selectedSize == 0){
                for (int i=0; i<allDoors.size();i++) {
                   ((ChooseDoorEntity.DataEntity) allDoors.get(i)).setSelected(false);
                }
                selectedDoors.clear();
                adapter.notifyDataSetChanged();
                mBinding.btnReset.setText("已选");
            }else{
                // Otherwise only doors the other screen marked unselected are dropped; doors still
                // flagged, or missing from the event, keep their state. Example: an event holding
                // A selected and B unselected deselects B and removes it, leaving A.
                for (int i=0; i<allDoors.size();i++) {
                    for (int j=0;j<selectedSize;j++){
                        if(((ChooseDoorEntity.DataEntity) allDoors.get(i)).getId().equals(event.getmChooseDoorList().get(j).getId())) {
                            if(!event.getmChooseDoorList().get(j).isSelected()){
                                ((ChooseDoorEntity.DataEntity) allDoors.get(i)).setSelected(false);
                                selectedDoors.remove(allDoors.get(i));
                            }
                        }
                    }
                }
                adapter.notifyDataSetChanged();
                if(selectedDoors.size() == 0){
                    mBinding.btnReset.setText("已选");
                }else{
                    mBinding.btnReset.setText("已选（" + selectedDoors.size() + "）");
                }
            }
        });
    }

    @Override
    public void initView() {
        mBinding.titleBar.tvTitle.setText("选择门禁");
        doorEntity = (OpenDoorListEntity.DataEntity) getIntent().getSerializableExtra("entity");
        adapter = new BaseQuickAdapter<ChooseDoorEntity.DataEntity, BaseViewHolder>(R.layout.gothrough_item_choose_access_control, allDoors) {

            @Override
            protected void convert(BaseViewHolder helper, ChooseDoorEntity.DataEntity item) {
                bindDoor(helper,item);
            }

            protected void bindDoor(BaseViewHolder helper, ChooseDoorEntity.DataEntity item) {
                    helper.setText(R.id.tvName,item.getName());
                    // Selected rows get blue text and the checked icon; the others get the default
                    // text color and the unchecked icon.
                    helper.setTextColor(R.id.tvName,item.isSelected()? ContextCompat.getColor(SelectDoorActivity.this, R.color.tab_color_blue) : ContextCompat.getColor(SelectDoorActivity.this, R.color.home_item_text1));
                    helper.getView(R.id.ivSelected).setBackgroundResource(item.isSelected()?com.uf.commonlibrary.R.mipmap.ic_multiple_checked:com.uf.commonlibrary.R.mipmap.ic_multiple_unchecked);
            }
        };
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // The divider is one dp tall, converted to pixels from the dimension resource.
        mBinding.recyclerview.addItemDecoration(new DividerItemDecoration2(this,getResources().getDimensionPixelSize(com.uf.commonlibrary.R.dimen.dp_1),null));
        mBinding.recyclerview.setAdapter(adapter);
    }

    @Override
    public SelectDoorActivityBinding getViewBinding() {
        return SelectDoorActivityBinding.inflate(getLayoutInflater());
    }
}
