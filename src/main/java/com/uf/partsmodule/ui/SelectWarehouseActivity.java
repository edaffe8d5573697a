/*
 * Lets the user pick a warehouse room from a list and posts the choice back over LiveEventBus.
 * initView reads the launch extras and any sticky room filter, then builds the adapter over the
 * shared rooms list. initData fills that list from one of two view models, chosen by type, and
 * initListener wires single-choice taps and the confirm button. A sticky filter switches the
 * screen into filter mode, which pre-highlights matching rooms and changes what confirm posts and
 * on which channel. initListener needs initView to have created the adapter, and initData reads
 * the type that initView sets.
 */
package com.uf.partsmodule.ui;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.binding.SelectBinding;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.bean.ItemFilter;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.partsmodule.R;
import com.uf.partsmodule.entity.Rooms;
import com.uf.partsmodule.viewmodel.IncomingViewModel;
import com.uf.partsmodule.viewmodel.PartsManagerListViewViewModel;

import java.util.ArrayList;
import java.util.List;

public class SelectWarehouseActivity extends BaseActivity<SelectBinding> {

    /**
     * Created in initView over the rooms list, so taps and arriving data refresh it through
     * notifyDataSetChanged rather than by handing it new data.
     */
    private BaseQuickAdapter adapter;
    //类型
    private int type = 1;
    /**
     * Backing list of the adapter that holds Rooms.DataEntity values; loaded rooms are appended to
     * it, and it is never reassigned or cleared.
     */
    private List rooms = new ArrayList();
    private Rooms.DataEntity selectedRoom;
    private String allocation;
    /**
     * ItemFilter entries from the sticky event, matched by id against loaded rooms to
     * pre-highlight them.
     */
    private List selectFilter = new ArrayList();
    /**
     * Set once a sticky filter arrives; it decides whether confirm posts one room on "place" or a
     * filter list on "select_room_res".
     */
    private boolean isFilter;
    /**
     * Page passed to the warehouse list request: 1 by default and 2 once a sticky filter has
     * arrived.
     */
    private int pageNum = 1;

    @Override
    public void initData() {
        // Type 5 loads rooms through PartsManagerListViewViewModel with an empty argument and no
        // return-code check; every other type asks IncomingViewModel for that type's warehouse
        // list at pageNum.
        if (type == 5) {
            PartsManagerListViewViewModel partsManagerListViewViewModel = ViewModelProviders.of(this).get(PartsManagerListViewViewModel.class);
            partsManagerListViewViewModel.getRoomsData().observe(this, new Observer<Rooms>() {
                @Override
                public void onChanged(Rooms rooms) {
                    SelectWarehouseActivity.this.rooms.addAll(rooms.getData());
                    // Each loaded room whose id equals a filter entry's id is marked selected, so
                    // with filter entries for rooms A and C only those two render highlighted.
                    if (selectFilter.size() != 0) {
                        for (Object roomObj : SelectWarehouseActivity.this.rooms) {
                            Rooms.DataEntity dataEntity = (Rooms.DataEntity) roomObj;
                            for (Object obj : selectFilter) {
                                ItemFilter itemFilter = (ItemFilter) obj;
                                if (dataEntity.getId().equals(itemFilter.getId())) {
                                    dataEntity.setSelected(true);
                                }
                            }
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
            });
            partsManagerListViewViewModel.getRooms("");
        } else {
            ViewModelProviders.of(this).get(IncomingViewModel.class).getWarehouseList(this, pageNum, type).observe(this, rooms -> {
                // Rooms are added only when the return code is "0"; any other code leaves the list
                // as it was and shows no message.
                if ("0".equals(rooms.getReturncode())) {
                    this.rooms.addAll(rooms.getData());
                    if (selectFilter.size() != 0) {
                        for (Object roomObj : this.rooms) {
                            Rooms.DataEntity dataEntity = (Rooms.DataEntity) roomObj;
                            for (Object obj : selectFilter) {
                                ItemFilter itemFilter = (ItemFilter) obj;
                                if (dataEntity.getId().equals(itemFilter.getId())) {
                                    dataEntity.setSelected(true);
                                }
                            }
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    public void initListener() {
        mBinding.tvConfirm.setOnClickListener(view -> {
            // Outside filter mode a room must have been tapped. Its in_out is set only when
            // allocation is "out" or "in", so an empty allocation leaves it untouched.
            if (!isFilter) {
                if (ObjectUtils.isEmpty(selectedRoom)) {
                    ToastUtils2.show(SelectWarehouseActivity.this, getString(R.string.parts_please_select_warehouse));
                } else {
                    if ("out".equals(allocation)) {
                        selectedRoom.setIn_out("out");
                    } else if ("in".equals(allocation)) {
                        selectedRoom.setIn_out("in");
                    }
                    LiveEventBus.get().with("place").post(selectedRoom);
                    finish();
                }
            } else {
                // Filter mode posts a list even when it is empty, e.g. when nothing was tapped and
                // no loaded room matched the filter.
                LiveEventBus.get().with("select_room_res").post(getList());
                finish();
            }
        });
        // Single choice: the tapped row becomes the only selected room and is kept in
        // selectedRoom, which also clears any highlights that came from the filter.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            for (int i = 0; i < rooms.size(); i++) {
                if (i == position) {
                    ((Rooms.DataEntity) rooms.get(i)).setSelected(true);
                    selectedRoom = ((Rooms.DataEntity) rooms.get(i));
                } else {
                    ((Rooms.DataEntity) rooms.get(i)).setSelected(false);
                }
            }
            adapter.notifyDataSetChanged();
        });
    }

    /**
     * Wraps the tapped room as a single ItemFilter of name and id, or, before any tap, each
     * highlighted room. Only an item tap assigns selectedRoom.
     */
    private List getList() {
        List filters = new ArrayList();
        // With rooms A and C highlighted from the filter and no tap, the result holds A and C;
        // after tapping B it holds only B.
        if (selectedRoom == null) {
            for (Object roomObj : rooms) {
                Rooms.DataEntity dataEntity = (Rooms.DataEntity) roomObj;
                if (dataEntity.isSelected()) {
                    filters.add(new ItemFilter(dataEntity.getName(), dataEntity.getId()));
                }
            }
            return filters;
        }
        ItemFilter itemFilter = new ItemFilter(selectedRoom.getName(), selectedRoom.getId());
        filters.add(itemFilter);
        return filters;
    }

    @Override
    public void initView() {
        mBinding.titleBar.tvTitle.setText(R.string.parts_select_warehouse);
        // A sticky event delivers a filter posted before this screen opened; receiving it turns on
        // filter mode and makes the list request use page 2.
        LiveEventBus.get().with("sticky_select_room", List.class).observeSticky(this, new Observer<List>() {
            @Override
            public void onChanged(List selectRoomFilter) {
                selectFilter.clear();
                selectFilter.addAll(selectRoomFilter);
                isFilter = true;
                pageNum = 2;
            }
        });

        // Without extras, type stays 1 and allocation stays null, which confirm treats like an
        // empty allocation.
        if (ObjectUtils.isNotEmpty(getIntent().getExtras())) {
            type = getIntent().getExtras().getInt("type", 1);
            allocation = getIntent().getExtras().getString("allocation", "");
        }
        // Rows show the room name in blue text on a blue background when selected and in the
        // default colours otherwise, so each notifyDataSetChanged repaints the selection.
        adapter = new BaseQuickAdapter<Rooms.DataEntity, BaseViewHolder>(R.layout.item_name, rooms) {

            @Override
            protected void convert(BaseViewHolder holder, Rooms.DataEntity item) {
                holder.setText(R.id.tv_name, item.getName());
                if (item.isSelected()) {
                    holder.setTextColor(R.id.tv_name, ContextCompat.getColor(SelectWarehouseActivity.this, R.color.tab_color_blue));
                    holder.setBackgroundColor(R.id.ll_parent, ContextCompat.getColor(SelectWarehouseActivity.this, R.color.text_bg_blue));
                } else {
                    holder.setTextColor(R.id.tv_name, ContextCompat.getColor(SelectWarehouseActivity.this, R.color.home_item_text1));
                    holder.setBackgroundColor(R.id.ll_parent, ContextCompat.getColor(SelectWarehouseActivity.this, R.color.white));
                }
            }
        };
        mBinding.recyclerview.setAdapter(adapter);
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerview.addItemDecoration(new DividerItemDecoration2(this, getResources().getDimensionPixelSize(R.dimen.dp_0_5), true));
    }

    @Override
    public SelectBinding getViewBinding() {
        return SelectBinding.inflate(getLayoutInflater());
    }
}
