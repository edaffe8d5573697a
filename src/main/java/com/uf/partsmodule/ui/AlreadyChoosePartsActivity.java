/*
 * Shows the parts picked so far, grouped under their warehouse room, and lets their quantities be
 * changed before going back. initView reads the static ChoosePartsActivity.productList into
 * chosenParts and partsByRoom. chosenParts holds copies with id, number and room, and partsByRoom
 * maps each room id to the original entries. initData flattens partsByRoom into a room header row
 * followed by that room's part rows. Quantity edits arrive on "change_already_choose_parts" and
 * update the copies, and confirming writes them back to productList and posts the grouping on
 * "temp_product".
 */
package com.uf.partsmodule.ui;

import parts.binding.AlreadyChooseBinding;
import parts.adapter.PartsChooseProvider;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.partsmodule.R;
import com.uf.partsmodule.entity.PartsData;
import com.uf.partsmodule.entity.PartsManagerList;
import com.uf.partsmodule.entity.RoomData;
import com.uf.partsmodule.entity.TempProduct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class AlreadyChoosePartsActivity extends BaseActivity<AlreadyChooseBinding> {

    PartsChooseProvider adapter;
    private int adapterType;
    /**
     * Holds copies of the productList entries, so edits stay here until confirm. A copy is matched
     * back to its entry by id and depot_room_ids together.
     */
    private List chosenParts = new ArrayList();
    /**
     * Maps each room id to the productList entries themselves, not to copies. The numbers that
     * onConfirmClick sets on productList are therefore also seen in the map it posts.
     */
    private Map partsByRoom = new HashMap();

    private void onBackClick(View view) {

    }

    private void onConfirmClick(View view) {
        for (int i = 0; i < chosenParts.size(); i++) {
            for (int j = 0; j < ChoosePartsActivity.productList.size(); j++) {
                // The same id with a different depot_room_ids counts as a separate part. The
                // copy's quantity overwrites the shared entry, and a quantity of 0 removes that
                // entry from productList.
                if (((PartsManagerList.DataEntity) chosenParts.get(i)).getId().equals(ChoosePartsActivity.productList.get(j).getId())
                        && ((PartsManagerList.DataEntity) chosenParts.get(i)).getDepot_room_ids().equals(ChoosePartsActivity.productList.get(j).getDepot_room_ids())) {
                    ChoosePartsActivity.productList.get(j).setNumber(((PartsManagerList.DataEntity) chosenParts.get(i)).getNumber());
                    if (ChoosePartsActivity.productList.get(j).getNumber() == 0) {
                        ChoosePartsActivity.productList.remove(j);
                    }
                }
            }
        }
        // partsByRoom already lacks the parts that onPartChanged dropped to zero, and its entries
        // share the numbers just written. The posted TempProduct therefore matches the confirmed
        // choice.
        LiveEventBus.get().with("temp_product").post(new TempProduct(partsByRoom));
        finish();
    }

    private void onPartChanged(PartsData data) {
        for (PartsManagerList.DataEntity chosenPart : (List<PartsManagerList.DataEntity>) chosenParts) {
            if (data.getId().equals(chosenPart.getId()) && data.getDepot_room_ids().equals(chosenPart.getDepot_room_ids())) {
                chosenPart.setNumber(data.getNumber());
                Iterator<Map.Entry<String, List<PartsManagerList.DataEntity>>> entryIterator = partsByRoom.entrySet().iterator();
                while (entryIterator.hasNext()) {
                    Map.Entry<String, List<PartsManagerList.DataEntity>> entry = entryIterator.next();
                    String key = entry.getKey();
                    // Only a quantity of 0 changes the grouping: each entry in that room with the
                    // same id is removed, and a room left empty is removed too. Removing through
                    // the iterators avoids a ConcurrentModificationException while the map and
                    // list are being walked.
                    if (chosenPart.getNumber() == 0 && chosenPart.getDepot_room_ids().equals(key)) {
                        Iterator<PartsManagerList.DataEntity> partIterator = entry.getValue().iterator();
                        while (partIterator.hasNext()) {
                            if (chosenPart.getId().equals(partIterator.next().getId())) {
                                partIterator.remove();
                            }
                        }
                        if (entry.getValue().isEmpty()) {
                            entryIterator.remove();
                        }
                    }
                }
            }
        }
    }

    @Override
    public void initListener() {
        mBinding.btnLeft.setOnClickListener(this::onBackClick);
        mBinding.btnRight.setOnClickListener(this::onConfirmClick);
        LiveEventBus.get().with("change_already_choose_parts", PartsData.class).observe(this, this::onPartChanged);
    }

    @Override
    public void initData() {
        // Needs partsByRoom already filled by initView. Each room gives one RoomData header, named
        // after its first part, followed by one PartsData row per part. The lists are never empty
        // here because initView only creates a list when adding to it, and rooms appear in HashMap
        // order.
        List<Object> list_new = new ArrayList<>();
        Iterator<Map.Entry<String, List<PartsManagerList.DataEntity>>> entryIterator = partsByRoom.entrySet().iterator();
        while (entryIterator.hasNext()) {
            Map.Entry<String, List<PartsManagerList.DataEntity>> entry = entryIterator.next();
            String key = entry.getKey();
            List<PartsManagerList.DataEntity> value_list = entry.getValue();
            RoomData room = new RoomData();
            room.setRoomID(key);
            room.setRoomName(value_list.get(0).getDepot_room_names());
            list_new.add(room);
            for (int i = 0; i < value_list.size(); i++) {
                PartsData parts = new PartsData();
                parts.setId(value_list.get(i).getId());
                parts.setName(value_list.get(i).getName());
                parts.setCode(value_list.get(i).getCode());
                parts.setTrue_type_name(value_list.get(i).getDepot_type_name());
                parts.setModel_number(value_list.get(i).getModel_number());
                parts.setOn_stock_num(value_list.get(i).getTotal_num());
                parts.setUnit_name(value_list.get(i).getDepot_unit_name());
                parts.setNumber(value_list.get(i).getNumber());
                parts.setDepot_room_ids(value_list.get(i).getDepot_room_ids());
                parts.setDepot_room_names(value_list.get(i).getDepot_room_names());
                list_new.add(parts);
            }
        }
        adapter = new PartsChooseProvider(adapterType);
        adapter.setData(list_new);
        mBinding.recycleview.setAdapter(adapter);
    }

    @Override
    public void initView() {
        // Example: entries in rooms A, B and A give three copies in chosenParts and a map of A to
        // two parts and B to one.
        for (int i = 0; i < ChoosePartsActivity.productList.size(); i++) {
            PartsManagerList.DataEntity data = new PartsManagerList.DataEntity();
            data.setId(ChoosePartsActivity.productList.get(i).getId());
            data.setNumber(ChoosePartsActivity.productList.get(i).getNumber());
            data.setDepot_room_ids(ChoosePartsActivity.productList.get(i).getDepot_room_ids());
            data.setDepot_room_names(ChoosePartsActivity.productList.get(i).getDepot_room_names());
            chosenParts.add(data);

            String key = ChoosePartsActivity.productList.get(i).getDepot_room_ids();
            List<PartsManagerList.DataEntity> value_list = (List<PartsManagerList.DataEntity>) partsByRoom.get(key);
            if (value_list == null) {
                value_list = new ArrayList<>();
            }
            value_list.add(ChoosePartsActivity.productList.get(i));
            partsByRoom.put(key, value_list);
        }

        mBinding.topView.ivBack.setBackgroundResource(R.mipmap.filter_close);  //特殊处理，用作关闭
        mBinding.topView.tvTitle.setText(getString(R.string.parts_already_choose_parts));
        mBinding.refreshLayout.setEnableRefresh(false);
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.recycleview.setHasFixedSize(true);
        mBinding.recycleview.setLayoutManager(new LinearLayoutManager(this));
        Drawable drawable = ContextCompat.getDrawable(this, com.uf.commonlibrary.R.drawable.line_divider_bgcolor);
        mBinding.recycleview.addItemDecoration(new DividerItemDecoration2(this, getResources()
                .getDimensionPixelSize(com.uf.commonlibrary.R.dimen.dp_5), drawable));
    }

    @Override
    public AlreadyChooseBinding getViewBinding() {
        return AlreadyChooseBinding.inflate(getLayoutInflater());
    }
}
