/*
 * Lists the parts already taken for an order, grouped by depot room, so the user can choose which
 * to return. initView reads the order id from the intent and clears the static productList shared
 * with ChoosePartsActivity. initData then loads the order's rooms and builds two things: a flat
 * adapter list with each room's RoomData header followed by its parts, and roomList with each
 * room's approval settings. Selection changes arrive through the LiveEventBus keys
 * "change_return_choose_parts" and "temp_product" and update productList and the left button's
 * total. The right button groups the selection by room and opens WareHouseListActivity, whose
 * result either narrows the selection to the returned rooms or clears everything and reloads.
 */
package com.uf.partsmodule.ui;

import parts.binding.ReturnChooseBinding;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.ui.entity.ChooseRepairerEntity;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.partsmodule.R;
import com.uf.partsmodule.entity.PartsManagerList;
import com.uf.partsmodule.entity.ReturnPartsEntity;
import com.uf.partsmodule.entity.RoomData;
import com.uf.partsmodule.entity.Rooms;
import com.uf.partsmodule.entity.TempProduct;
import com.uf.partsmodule.viewmodel.PartsManagerListViewViewModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import parts.adapter.PartsStockProvider;

import static com.uf.partsmodule.ui.ChoosePartsActivity.productList;

/**
 * @Description:退料
 */
public class ReturnChoosePartsActivity extends BaseActivity<ReturnChooseBinding> {
    /**
     * Replaced by a new adapter on each successful response.
     */
    PartsStockProvider partsAdapter;

    /**
     * Raw room entries from the last response; applyTempProduct walks them to find the selected
     * parts.
     */
    private List depotRoomLists;
    /**
     * Keyed by depot room id string, with each value a list of selected parts; sent to the
     * warehouse list as "map" and replaced by its "aftermap" result.
     */
    private Map roomPartsMap = new HashMap();//选择对应的库房零件

    /**
     * Room-to-parts map taken from the last TempProduct event; when non-empty, goToWareHouse sends
     * it as is instead of regrouping productList.
     */
    private Map selectedMap = new HashMap();

    /**
     * Rooms with approval settings, passed to the warehouse list as "mRoomsList". Entries are
     * rebuilt with each successful response.
     */
    private List roomList = new ArrayList();
    /**
     * Intent extra "id"; initData parses it as an int, so it must be set (by initView) and numeric
     * before initData runs.
     */
    private String orderId;


    @Override
    public void initData() {
        PartsManagerListViewViewModel partsManagerListViewViewModel = getViewModel(PartsManagerListViewViewModel.class);

        partsManagerListViewViewModel.getReturnPartsData().observe(this, new Observer<ReturnPartsEntity>() {
            @Override
            public void onChanged(ReturnPartsEntity entity) {
                // Only code "0" rebuilds the list; any other code leaves the current list and
                // shows the server message.
                if ("0".equals(entity.getReturncode())) {
                    List goodsList = new ArrayList<>();
                    // Cleared first so that a reload after returning from the warehouse list does
                    // not append duplicate rooms.
                    roomList.clear();
                    depotRoomLists = entity.getData().getDepot_room_lists();
                    for (int i = 0; i < depotRoomLists.size(); i++) {
                        RoomData roomData = new RoomData();
                        roomData.setRoomID(String.valueOf(((ReturnPartsEntity.DataEntity.DepotRoomListsEntity) depotRoomLists.get(i)).getDepot_room_id()));
                        roomData.setRoomName(((ReturnPartsEntity.DataEntity.DepotRoomListsEntity) depotRoomLists.get(i)).getDepot_room_name());
                        goodsList.add(roomData);

                        Rooms.DataEntity room = new Rooms.DataEntity();
                        room.setId(String.valueOf(((ReturnPartsEntity.DataEntity.DepotRoomListsEntity) depotRoomLists.get(i)).getDepot_room_id()));
                        room.setName(((ReturnPartsEntity.DataEntity.DepotRoomListsEntity) depotRoomLists.get(i)).getDepot_room_name());
                        room.setApproval_uids(((ReturnPartsEntity.DataEntity.DepotRoomListsEntity) depotRoomLists.get(i)).getApproval_uids());
                        // A missing or empty approval_state becomes 2; otherwise the string is
                        // parsed as an int.
                        if (TextUtils.isEmpty(((ReturnPartsEntity.DataEntity.DepotRoomListsEntity) depotRoomLists.get(i)).getApproval_state())) {
                            room.setApproval_state(2);
                        } else {
                            room.setApproval_state(Integer.parseInt(((ReturnPartsEntity.DataEntity.DepotRoomListsEntity) depotRoomLists.get(i)).getApproval_state()));
                        }

                        // Default approvers are copied field by field only when the server sends
                        // any; otherwise the room's default approver list stays unset.
                        if (ObjectUtils.isNotEmpty(((ReturnPartsEntity.DataEntity.DepotRoomListsEntity) depotRoomLists.get(i)).getApproval_user_default_user())) {
                            List<ChooseRepairerEntity.DataEntity> approval_user_default_user = new ArrayList<>();
                            for (int j = 0; j < ((ReturnPartsEntity.DataEntity.DepotRoomListsEntity) depotRoomLists.get(i)).getApproval_user_default_user().size(); j++) {
                                ChooseRepairerEntity.DataEntity userData = new ChooseRepairerEntity.DataEntity();
                                userData.setId(((ReturnPartsEntity.DataEntity.DepotRoomListsEntity) depotRoomLists.get(i)).getApproval_user_default_user().get(j).getId());
                                userData.setName(((ReturnPartsEntity.DataEntity.DepotRoomListsEntity) depotRoomLists.get(i)).getApproval_user_default_user().get(j).getName());
                                userData.setHead_pic(((ReturnPartsEntity.DataEntity.DepotRoomListsEntity) depotRoomLists.get(i)).getApproval_user_default_user().get(j).getHead_pic());
                                userData.setDuty_name(((ReturnPartsEntity.DataEntity.DepotRoomListsEntity) depotRoomLists.get(i)).getApproval_user_default_user().get(j).getDuty_name());
                                userData.setDepartment_name(((ReturnPartsEntity.DataEntity.DepotRoomListsEntity) depotRoomLists.get(i)).getApproval_user_default_user().get(j).getDepartment_name());
                                approval_user_default_user.add(userData);
                            }
                            room.setApproval_user_default_user(approval_user_default_user);
                        }
                        roomList.add(room);

                        // Each order part becomes a list entry that carries its room's id and
                        // name, which goToWareHouse and the result filter later use for grouping.
                        // The server's num is stored as a string total.
                        for (int j = 0; j < ((ReturnPartsEntity.DataEntity.DepotRoomListsEntity) depotRoomLists.get(i)).getOrder_parts().size(); j++) {
                            PartsManagerList.DataEntity partsList = new PartsManagerList.DataEntity();
                            partsList.setId(String.valueOf(((ReturnPartsEntity.DataEntity.DepotRoomListsEntity) depotRoomLists.get(i)).getOrder_parts().get(j).getParts_id()));
                            partsList.setName(((ReturnPartsEntity.DataEntity.DepotRoomListsEntity) depotRoomLists.get(i)).getOrder_parts().get(j).getName());
                            partsList.setCode(((ReturnPartsEntity.DataEntity.DepotRoomListsEntity) depotRoomLists.get(i)).getOrder_parts().get(j).getCode());
                            partsList.setDepot_type_name(((ReturnPartsEntity.DataEntity.DepotRoomListsEntity) depotRoomLists.get(i)).getOrder_parts().get(j).getType_name());
                            partsList.setModel_number(((ReturnPartsEntity.DataEntity.DepotRoomListsEntity) depotRoomLists.get(i)).getOrder_parts().get(j).getModel_number());
                            partsList.setTotal_num(String.valueOf(((ReturnPartsEntity.DataEntity.DepotRoomListsEntity) depotRoomLists.get(i)).getOrder_parts().get(j).getNum()));
                            partsList.setDepot_unit_name(((ReturnPartsEntity.DataEntity.DepotRoomListsEntity) depotRoomLists.get(i)).getOrder_parts().get(j).getUnit_name());
                            partsList.setDepot_room_ids(String.valueOf(((ReturnPartsEntity.DataEntity.DepotRoomListsEntity) depotRoomLists.get(i)).getDepot_room_id()));
                            partsList.setDepot_room_names(((ReturnPartsEntity.DataEntity.DepotRoomListsEntity) depotRoomLists.get(i)).getDepot_room_name());
                            goodsList.add(partsList);
                        }
                    }

                    // For example, a room "3" with parts A and B followed by a room "5" with part
                    // C gives the adapter [room 3, A, B, room 5, C].
                    partsAdapter = new PartsStockProvider();
                    partsAdapter.setData(goodsList);
                    mBinding.recycleview.setAdapter(partsAdapter);
                } else {
                    ToastUtils2.show(getApplicationContext(), entity.getReturnmsg());
                }
            }
        });
        String itemType = getIntent().getStringExtra("itemType");
        // An empty or missing "itemType" extra defaults to "1".
        if (TextUtils.isEmpty(itemType)) itemType = "1";
        partsManagerListViewViewModel.loadReturnPartsData(loadService, itemType, Integer.parseInt(orderId));


    }

    @Override
    public void initListener() {
        bindButtons();

        // Each event adds, updates or removes one selected part and recounts the left button.
        LiveEventBus.get().with("change_return_choose_parts", PartsManagerList.DataEntity.class).observe(this, dataEntity -> {
            updateSelectedProduct(dataEntity);
        });

        // A TempProduct event supplies the room-to-parts map and copies the selected numbers back
        // into the room data.
        LiveEventBus.get().with("temp_product", TempProduct.class).observe(this, new Observer<TempProduct>() {
            @Override
            public void onChanged(TempProduct s) {
                applyTempProduct(s);
            }
        });
    }

    @Override
    public void initView() {
        // Must run before initData, which parses this value.
        orderId = getIntent().getStringExtra("id");
        // productList is static and shared, so it is cleared to drop any selection left over from
        // an earlier screen.
        productList.clear();
        mBinding.topView.tvTitle.setText(getString(R.string.parts_already_get));
        // Both refresh and paging are off; the whole order loads in one response.
        mBinding.refreshLayout.setEnableRefresh(false);
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.recycleview.setHasFixedSize(true);
        mBinding.recycleview.setLayoutManager(new LinearLayoutManager(this));
        Drawable divider1 = ContextCompat.getDrawable(this, com.uf.commonlibrary.R.drawable.line_divider_bgcolor);
        mBinding.recycleview.addItemDecoration(new DividerItemDecoration2(this, getResources().getDimensionPixelSize(com.uf.commonlibrary.R.dimen.dp_5), divider1));
        // Starts empty so that applyTempProduct's loop has a list to walk before the first
        // response arrives.
        depotRoomLists = new ArrayList<>();

    }

    @Override
    public ReturnChooseBinding getViewBinding() {
        return ReturnChooseBinding.inflate(getLayoutInflater());
    }

    private void bindButtons() {
        // The left button shows the current selection; the right one continues to the warehouse
        // list.
        mBinding.btnLeft.setOnClickListener(this::goToAlreadyChoose);
        mBinding.btnRight.setOnClickListener(this::goToWareHouse);
    }

    private void goToAlreadyChoose(View v) {
        startActivity(AlreadyChoosePartsActivity.class, new Bundle());
    }

    /**
     * 按库房分组已选零件后跳转到库房列表
     *
     * @param view
     */
    private void goToWareHouse(View view) {
        // Assigning selectedMap makes both fields refer to the same map object. As a result,
        // clearing one of them also clears the other, as happens on result code 2.
        if (selectedMap.size() > 0) {
            roomPartsMap = selectedMap;
        } else {
            roomPartsMap.clear();
            // Groups by each part's depot room id; for example, A in room "3", B in room "5" and C
            // in room "3" give {"3": [A, C], "5": [B]}.
            for (int i = 0; i < productList.size(); i++) {
                String depot_room_ids = productList.get(i).getDepot_room_ids();
                List partsList = (List) roomPartsMap.get(depot_room_ids);
                if (partsList == null) {
                    partsList = new ArrayList();
                }
                partsList.add(productList.get(i));
                roomPartsMap.put(depot_room_ids, partsList);
            }
        }
        Bundle bundle = new Bundle();
        bundle.putString("id", orderId);
        bundle.putString("itemType", getIntent().getStringExtra("itemType"));
        // Request code 1 is matched in onActivityResult, where result codes 1 and 2 are handled.
        bundle.putInt("type", 1);
        bundle.putSerializable("map", (Serializable) roomPartsMap);
        bundle.putSerializable("mRoomsList", (Serializable) roomList);
        startActivityForResult(WareHouseListActivity.class, bundle, 1);
    }

    /**
     * Type 1 adds the part, or updates its number when productList already holds an equal entry.
     * Type 2 removes it when the number is 0, otherwise updates it, and does nothing if the part
     * is absent. Any other type leaves the list unchanged but still recounts the button.
     */
    private void updateSelectedProduct(PartsManagerList.DataEntity dataEntity) {
        if (dataEntity.getType() == 1) {
            if (!productList.contains(dataEntity))
                productList.add(dataEntity);
            else {
                for (PartsManagerList.DataEntity dataEntity1 : productList) {
                    // The number is copied to every entry whose id matches, not only to the first
                    // one.
                    if (TextUtils.equals(dataEntity.getId(), dataEntity1.getId())) {
                        dataEntity1.setNumber(dataEntity.getNumber());
                    }
                }
            }
        } else if (dataEntity.getType() == 2) {
            if (productList.contains(dataEntity))
                if (dataEntity.getNumber() == 0) {
                    productList.remove(dataEntity);
                } else {
                    for (PartsManagerList.DataEntity dataEntity1 : productList) {
                        if (TextUtils.equals(dataEntity.getId(), dataEntity1.getId())) {
                            dataEntity1.setNumber(dataEntity.getNumber());
                        }
                    }
                }
        }

        // The total sums the numbers as doubles, so parts with 1 and 2 units show the label
        // followed by "(3.0)".
        Double totalNumber = 0.0;
        for (int i = 0; i < productList.size(); i++) {
            totalNumber += productList.get(i).getNumber();
        }
        if (productList.size() > 0) {
            mBinding.btnLeft.setText(getString(R.string.selected) + "(" + totalNumber + ")");
        } else {
            // With nothing selected, the label is shown without a count.
            mBinding.btnLeft.setText(getString(R.string.selected));
        }

    }

    private void applyTempProduct(TempProduct tempProduct) {
        // Becomes the map that goToWareHouse sends on the next tap, as long as it is non-empty.
        selectedMap = tempProduct.getListMap();
        for (int i = 0; i < depotRoomLists.size(); i++) {
            for (int j = 0; j < ((ReturnPartsEntity.DataEntity.DepotRoomListsEntity) depotRoomLists.get(i)).getOrder_parts().size(); j++) {
                for (int k = 0; k < productList.size(); k++) {
                    // A match needs both the part id and the room id, so the same part held in two
                    // rooms is matched per room.
                    if (String.valueOf(((ReturnPartsEntity.DataEntity.DepotRoomListsEntity) depotRoomLists.get(i)).getOrder_parts().get(j).getParts_id()).equals(productList.get(k).getId()) && String.valueOf(((ReturnPartsEntity.DataEntity.DepotRoomListsEntity) depotRoomLists.get(i)).getDepot_room_id()).equals(productList.get(k).getDepot_room_ids())) {
                        ((ReturnPartsEntity.DataEntity.DepotRoomListsEntity) depotRoomLists.get(i)).getOrder_parts().remove(j);
                        List list = new ArrayList();
                        // The matching order part is replaced at the same index by a new entry
                        // that carries the selected number in place of the old one.
                        ReturnPartsEntity.DataEntity.DepotRoomListsEntity.OrderPartsEntity m = new ReturnPartsEntity.DataEntity.DepotRoomListsEntity.OrderPartsEntity();
                        m.setParts_id(Integer.parseInt(productList.get(k).getId()));
                        m.setName(productList.get(k).getName());
                        m.setCode(productList.get(k).getCode());
                        m.setModel_number(productList.get(k).getModel_number());
                        m.setType_name(productList.get(k).getType_name());
                        m.setNumber(productList.get(k).getNumber());
                        m.setUnit_name(productList.get(k).getUnit_name());
                        list.add(m);
                        ((ReturnPartsEntity.DataEntity.DepotRoomListsEntity) depotRoomLists.get(i)).getOrder_parts().add(j, m);
                    }
                }
            }
        }
        // Redraws the list and then recounts the left button in the same way as
        // updateSelectedProduct.
        partsAdapter.notifyDataSetChanged();

        Double totalNumber = 0.0;
        for (int i = 0; i < productList.size(); i++) {
            totalNumber += productList.get(i).getNumber();
        }
        if (productList.size() > 0) {
            mBinding.btnLeft.setText(getString(R.string.selected) + "(" + totalNumber + ")");
        } else {
            mBinding.btnLeft.setText(getString(R.string.selected));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (resultCode == 1) {
                // Result 1 carries the room map kept by the warehouse list under "aftermap".
                roomPartsMap = (Map) data.getSerializableExtra("aftermap");
                Iterator<Map.Entry<String, List>> iterator = roomPartsMap.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, List> next = iterator.next();
                    String key = next.getKey();//库房id
                    List value = next.getValue();
                    LogUtils.i(productList);
                    // productList is filtered to parts whose first stock_data entry has a room
                    // id among the map keys. stock_data must be non-empty.
                    for (int i = 0; i < productList.size(); ) {
                        if (!roomPartsMap.containsKey(productList.get(i).getStock_data().get(0).getDepot_room_id())) {
                            productList.remove(i);//从productlist里移除其他库房的零件
                        } else {
                            i++;
                        }
                    }
                }
                // Reloads the order's rooms from the server after the selection has been narrowed.
                initData();
                LogUtils.i(productList);

                // Recounted after the filtering above, so parts from dropped rooms no longer count
                // toward the total.
                Double totalNumber = 0.0;
                for (int i = 0; i < productList.size(); i++) {
                    totalNumber += productList.get(i).getNumber();
                }
                if (productList.size() > 0) {
                    mBinding.btnLeft.setText(getString(R.string.selected) + "(" + totalNumber + ")");
                } else {
                    mBinding.btnLeft.setText(getString(R.string.selected));
                }
            } else if (resultCode == 2) {
                // Result 2 drops every selection, reloads the list, resets the button to its bare
                // label and passes 2 back to this screen's caller.
                roomPartsMap.clear();
                selectedMap.clear();
                productList.clear();
                initData();
                Double totalNumber = 0.0;
                for (int i = 0; i < productList.size(); i++) {
                    totalNumber += productList.get(i).getNumber();
                }
                if (productList.size() > 0) {
                    mBinding.btnLeft.setText(getString(R.string.selected) + "(" + totalNumber + ")");
                } else {
                    mBinding.btnLeft.setText(getString(R.string.selected));
                }
                setResult(2);
                // Tells any order-detail screen listening on "orderdetail_refresh" to reload.
                LiveEventBus.get().with("orderdetail_refresh").post(true);
            }
        }
    }
}
