/*
 * Lists one row per warehouse room from a map of room id to selected parts; the user picks one
 * room and submits its parts as a return (type 1) or a requisition (type 2). initView builds a
 * RoomAndPartsCountBean for each map entry with its summed quantity and preselects the first. On
 * submit, a room with approval_state 1 is sent to IncomingOrderActivity for a result. Any other
 * room's parts are posted straight through PartsControlViewModel. After either succeeds, the room
 * is removed and the remaining map goes back to the caller, or the screen finishes when none
 * remain.
 */
package com.uf.partsmodule.ui;

import parts.binding.WarehouseBinding;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.partsmodule.R;
import com.uf.partsmodule.entity.ParsControlEntity;
import com.uf.partsmodule.entity.PartsManagerList;
import com.uf.partsmodule.entity.RoomAndPartsCountBean;
import com.uf.partsmodule.entity.Rooms;
import com.uf.partsmodule.viewmodel.PartsControlViewModel;

import util.JsonUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * description: 仓库选择列表
 */
public class    WareHouseListActivity extends BaseActivity<WarehouseBinding> {
    /**
     * These are the display rows built from partsByRoom; the selected flag on each bean is the
     * only record of which room is chosen.
     */
    List warehouseList;
    private BaseQuickAdapter adapter;
    /**
     * Maps room id to a list of PartsManagerList.DataEntity parts, read from the map extra. Rooms
     * are removed as they are completed, and the rest is sent back as aftermap.
     */
    private Map partsByRoom;
    private int type = 1;//1 退货 2 领用
    private List roomsList;//房间列表
    /**
     * Passed unchanged to the approval screen and to the direct submit request.
     */
    private String id;
    private int pendingIndex=0;
    @Override
    public void initListener() {
        // adapter is dereferenced here, so initView must have created it before this runs.
        initSubmitListener();
        adapter.setOnItemClickListener((adapter, view, position) -> selectItem(adapter,view,position));
    }

    @Override
    public void initView() {
        id = getIntent().getStringExtra("id");
        // The map and rooms list extras are required, because both are used below without null
        // checks.
        partsByRoom = (Map) getIntent().getSerializableExtra("map");
        roomsList = (List) getIntent().getSerializableExtra("mRoomsList");

        // type stays 1 when the extras are empty or lack the type key.
        if (ObjectUtils.isNotEmpty(getIntent().getExtras())){
            type = getIntent().getExtras().getInt("type", 1);
        }

        if (type == 1){//退货
            // The number shown is the room count, followed by a localized suffix chosen by type.
            mBinding.tvWarehouseNum.setText(partsByRoom.size()+getString(R.string.parts_warehouse_return_num)  );
        }else {
            mBinding.tvWarehouseNum.setText(partsByRoom.size()+getString(R.string.parts_warehouse_get_num)  );
        }
        warehouseList = new ArrayList();
        // Every list must be non-empty, because the room name is taken from its first part.
        // Quantities are summed as a double, so parts with numbers 2 and 3 give a count of 5.0.
        for (Object object: partsByRoom.entrySet()) {
            Map.Entry entry=(Map.Entry)object;
            String key=(String)entry.getKey();
            List value= (List) entry.getValue();
            RoomAndPartsCountBean roomAndPartsCountBean = new RoomAndPartsCountBean();
            roomAndPartsCountBean.setRoomId(key);
            roomAndPartsCountBean.setRoomName(((PartsManagerList.DataEntity)value.get(0)).getDepot_room_names());
            double num=0;
            for (int i = 0; i < value.size(); i++) {
                num+=((PartsManagerList.DataEntity)value.get(i)).getNumber();
            }
            roomAndPartsCountBean.setPartsNum(num);
            warehouseList.add(roomAndPartsCountBean);
        }
        // The first room is preselected so submit has a target even if the user taps nothing; the
        // map's iteration order decides which room that is.
        if (ObjectUtils.isNotEmpty(warehouseList)){
            ((RoomAndPartsCountBean)warehouseList.get(0)).setSelected(true);
        }

        mBinding.lvWarehouse.setLayoutManager(new LinearLayoutManager(this));
        mBinding.lvWarehouse.addItemDecoration(new DividerItemDecoration2(this, getResources().getDimensionPixelSize(com.uf.commonlibrary.R.dimen.dp_1),null));
        adapter = new BaseQuickAdapter<RoomAndPartsCountBean,BaseViewHolder>(R.layout.parts_item_warehouse,warehouseList) {
            @Override
            protected void convert(BaseViewHolder helper, RoomAndPartsCountBean item) {
                helper.setText(R.id.tv_warehouse_name,item.getRoomName());
                helper.setText(R.id.tv_parts_num,item.getPartsNum()+"件");
                // Selected rows get a blue border and blue text. Other rows reset both, which
                // recycled views need.
                if (item.isSelected()){
                    helper.setBackgroundRes(R.id.ll_container,R.drawable.border_blue_bg_no_corner);
                    helper.setTextColor(R.id.tv_warehouse_name, ContextCompat.getColor(WareHouseListActivity.this,R.color.tab_color_blue));
                    helper.setTextColor(R.id.tv_parts_num, ContextCompat.getColor(WareHouseListActivity.this,R.color.tab_color_blue));
                }else {
                    helper.setBackgroundRes(R.id.ll_container,0);
                    helper.setTextColor(R.id.tv_warehouse_name, ContextCompat.getColor(WareHouseListActivity.this,R.color.home_item_text1));
                    helper.setTextColor(R.id.tv_parts_num, ContextCompat.getColor(WareHouseListActivity.this,R.color.home_item_text1));
                }
            }
        };
        mBinding.lvWarehouse.setAdapter(adapter);
    }

    private void selectItem(BaseQuickAdapter adapter, View view, int position) {
        // Every bean is rewritten so that only the tapped position stays selected, and then the
        // whole list is redrawn.
        for (int i = 0; i < warehouseList.size(); i++) {
            if (i==position){
                ((RoomAndPartsCountBean)warehouseList.get(i)).setSelected(true);
            }else {
                ((RoomAndPartsCountBean)warehouseList.get(i)).setSelected(false);
            }
        }
        this.adapter.notifyDataSetChanged();
    }

    private void initSubmitListener() {
        mBinding.tvSubmit.setOnClickListener(v -> submit(v));
    }

    private void submit(View v) {
        Bundle args = new Bundle();
      for (int i=0;i<warehouseList.size();i++){//跳转
        // Only selected rows are submitted, and selectItem leaves at most one selected after any
        // tap.
        if ( ((RoomAndPartsCountBean)warehouseList.get(i)).isSelected()){
            List parts = (List) partsByRoom.get(((RoomAndPartsCountBean)warehouseList.get(i)).getRoomId());
            args.putSerializable("data", (Serializable) parts);
            args.putString("id",id);
            args.putInt("type",type);
            for (int j = 0; j < roomsList.size(); j++) {
                // The selected room is matched to a Rooms.DataEntity by id; if the room is missing
                // from roomsList, submit does nothing for it.
                if (((RoomAndPartsCountBean)warehouseList.get(i)).getRoomId().equals(((Rooms.DataEntity)roomsList.get(j)).getId())){
                    //有审批权限的
                    if (((Rooms.DataEntity)roomsList.get(j)).getApproval_state() == 1){
                        // The approval screen receives the parts, the room and itemType, and its
                        // result comes back in onActivityResult under request code 1.
                        args.putSerializable("roomData", (Serializable) roomsList.get(j));
                        args.putString("itemType",getIntent().getStringExtra("itemType"));
                        startActivityForResult(IncomingOrderActivity.class, args,1);
                    } else{
                        //没有审批权限的直接提交
                        List<Map> parms = new ArrayList();
                        // Each part becomes a map of part id, quantity, room id and an empty
                        // price. Returns send the number as it is; requisitions send it as a
                        // string with a leading minus sign.
                        for (int k = 0; k < parts.size(); k++) {
                            LogUtils.i("下标顺序"+k,"---->>物品Id："+((PartsManagerList.DataEntity)parts.get((k))).getId()+
                                     "---物品数量："+((PartsManagerList.DataEntity)parts.get((k))).getNumber()+
                                     "---对应仓库ID："+((PartsManagerList.DataEntity)parts.get((k))).getDepot_room_ids());
                            Map one = new HashMap();
                            one.put("depot_parts_id",((PartsManagerList.DataEntity)parts.get((k))).getId());
                            if (type == 1){
                                one.put("num",((PartsManagerList.DataEntity)parts.get((k))).getNumber());
                            }else {
                                one.put("num","-"+((PartsManagerList.DataEntity)parts.get((k))).getNumber());
                            }
                            one.put("depot_room_id",((PartsManagerList.DataEntity)parts.get((k))).getDepot_room_ids());
                            one.put("price","");
                            parms.add(one);
                        }
                        // The part maps are serialized into one JSON array string for the request.
                        String parmsString  = JsonUtil.list2json(parms);
                        //提交定单申请

                        submitOrderParts(((Rooms.DataEntity)roomsList.get(j)).getId(),
                                parmsString,
                                "",
                                "",
                                getIntent().getStringExtra("itemType"),
                                id,
                                "");
                    }
                }
            }
        }

      }
    }

    private void submitOrderParts(String roomId,
                                    String partsJson,
                                    String remark,
                                    String images,
                                    String applyType,
                                    String id,
                                    String arrears) {
        // The observer is registered before the request is sent so that the response posted to
        // getData is handled.
        PartsControlViewModel finishViewModel=getViewModel(PartsControlViewModel.class);
        finishViewModel.getData().observe(this, new Observer<ParsControlEntity>() {
            @Override
            public void onChanged(@Nullable ParsControlEntity data) {
                    // Only a returncode of "0" counts as success; any other code leaves the list
                    // and the map as they were.
                    if ("0".equals(data.getReturncode())){
                        // The rows are rebuilt from the map while the submitted room is removed
                        // through the iterator, which avoids ConcurrentModificationException; none
                        // of the rebuilt rows is marked selected.
                        warehouseList.clear();
                        for (Iterator it = partsByRoom.entrySet().iterator(); it.hasNext();){
                            Map.Entry entry=(Map.Entry)it.next();
                            String key=(String)entry.getKey();
                            if (key.equals(roomId)){
                                it.remove();
                            }else {
                                List value= (List) entry.getValue();
                                RoomAndPartsCountBean roomAndPartsCountBean = new RoomAndPartsCountBean();
                                roomAndPartsCountBean.setRoomId(key);
                                roomAndPartsCountBean.setRoomName(((PartsManagerList.DataEntity)value.get(0)).getDepot_room_names());
                                double num=0;
                                for (int i = 0; i < value.size(); i++) {
                                    num+=((PartsManagerList.DataEntity)value.get(i)).getNumber();
                                }
                                roomAndPartsCountBean.setPartsNum(num);
                                warehouseList.add(roomAndPartsCountBean);
                            }
                        }
                        LogUtils.i(partsByRoom);
                        // With rooms left, result 1 carries the reduced map as aftermap and the
                        // screen stays open. With none left, result 2 is set and the activity
                        // finishes.
                        if (partsByRoom.size()>0){
                            Bundle bundle = new Bundle();
                            Intent intent = new Intent();
                            bundle.putSerializable("aftermap", (Serializable) partsByRoom);
                            intent.putExtras(bundle);
                            setResult(1, intent);
                        }else {
                            setResult(2);
                            finish();
                        }
                        adapter.notifyDataSetChanged();
                    }
            }});
        // type 2 adds the parts to the order and any other type returns them; both calls take the
        // same arguments.
        if (type == 2){//添加订单零件
            finishViewModel.addOrderParts(this, roomId, partsJson, remark, images, applyType, id,arrears);
        }else {//退还
            finishViewModel.returnOrderParts(this,roomId, partsJson, remark, images, applyType, id,arrears);
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1 with result 1 is handled. It repeats the success update from
        // submitOrderParts, using the finishRoomId extra returned by the approval screen.
        if (requestCode==1&&resultCode==1){
            warehouseList.clear();
            String finishRoomId = data.getStringExtra("finishRoomId");
            for (Iterator it = partsByRoom.entrySet().iterator(); it.hasNext();){
                Map.Entry entry=(Map.Entry)it.next();
                String key=(String)entry.getKey();
                if (key.equals(finishRoomId)){
                    it.remove();
                }else {
                    List value= (List) entry.getValue();
                    RoomAndPartsCountBean roomAndPartsCountBean = new RoomAndPartsCountBean();
                    roomAndPartsCountBean.setRoomId(key);
                    roomAndPartsCountBean.setRoomName(((PartsManagerList.DataEntity)value.get(0)).getDepot_room_names());
                    double num=0;
                    for (int i = 0; i < value.size(); i++) {
                        num+=((PartsManagerList.DataEntity)value.get(i)).getNumber();
                    }
                    roomAndPartsCountBean.setPartsNum(num);
                    warehouseList.add(roomAndPartsCountBean);
                }
            }
            LogUtils.i(partsByRoom);
            if (partsByRoom.size()>0){
                Bundle bundle = new Bundle();
                Intent intent = new Intent();
                bundle.putSerializable("aftermap", (Serializable) partsByRoom);
                intent.putExtras(bundle);
                setResult(1, intent);
            }else {
                setResult(2);
                finish();
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public WarehouseBinding getViewBinding() {
        return WarehouseBinding.inflate(getLayoutInflater());
    }

    /**
     * Nothing is loaded here, because all data arrives through the intent in initView.
     */
    @Override
    public void initData() {

    }
}
