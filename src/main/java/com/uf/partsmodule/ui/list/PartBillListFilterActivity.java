/*
 * Shows a filter screen for parts bills and hands the edited filter state back over LiveEventBus.
 * A sticky store posted on "stick_parts_bill" is cloned into dataStore, and refreshList builds a
 * bill-type-specific list of BillFilterItem rows for a FilterAdapter. Picker screens post their
 * choices on other bus keys. The observers copy those choices into dataStore lists, write the
 * derived ids into filterRes and refresh the adapter. Confirm adds the person ids to filterRes,
 * posts dataStore on "stick_parts_bill_res" and closes. Reset clears the store and rebuilds the
 * list. filterRes must be re-read from dataStore whenever dataStore is replaced or reset.
 */
package com.uf.partsmodule.ui.list;

import parts.binding.OrderFilterBinding;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.bean.ItemFilter;
import com.uf.commonlibrary.ui.entity.ChooseRepairerEntity;
import com.uf.commonlibrary.ui.entity.PostChooseRepairerEntity;
import com.uf.commonlibrary.widget.ListDividerDecoration;
import com.uf.partsmodule.R;
import com.uf.partsmodule.ui.list.filter.BillFilterDataStore;
import com.uf.partsmodule.ui.list.filter.BillFilterRes;
import app.filter.BillFilterItem;
import order.filter.FilterUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class PartBillListFilterActivity extends BaseActivity<OrderFilterBinding> {

    /**
     * Replaced on every refreshList call, so the bus observers always notify the adapter of the
     * latest list; it stays null until the sticky store has been delivered.
     */
    private FilterAdapter adapter;
    /**
     * Starts as an empty store so initData has something to read; the sticky observer later swaps
     * in a clone of the posted store.
     */
    private BillFilterDataStore dataStore = new BillFilterDataStore();

    /**
     * The ids chosen on this screen are written into this object; it is taken from dataStore and
     * re-read whenever dataStore changes.
     */
    private BillFilterRes filterRes;

    @Override
    public void initData() {
        filterRes = dataStore.getRes();
    }

    @Override
    public OrderFilterBinding getViewBinding() {
        return OrderFilterBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initListener() {

        bindClickListeners();

        // Each picker result replaces the whole previous selection instead of adding to it, so
        // picking again with fewer items removes the dropped ones.
        LiveEventBus.get()
                .with("select_room_res", List.class)
                .observe(
                        this,
                        new Observer<List>() {
                            @Override
                            public void onChanged(List list) {

                                // 51 marks the "call in room" item; anything else is the "call out" / warehouse room
                                if (adapter.getCurrentRoomType() == 51) {
                                    dataStore.getSelectedRoomInData().clear();
                                    dataStore.getSelectedRoomInData().addAll(list);
                                    filterRes.setRoomInId(FilterUtils.getIds(dataStore.getSelectedRoomInData()));
                                } else {
                                    dataStore.getSelectedRoomData().clear();
                                    dataStore.getSelectedRoomData().addAll(list);
                                    filterRes.setRoomId(FilterUtils.getIds(dataStore.getSelectedRoomData()));
                                }
                                adapter.notifyDataSetChanged();
                            }
                        });

        // Supplier picker result; it feeds the factory id, which only the in-order item list
        // offers as a row.
        LiveEventBus.get()
                .with("select_supplier_res", List.class)
                .observe(
                        this,
                        new Observer<List>() {
                            @Override
                            public void onChanged(List list) {
                                dataStore.getSelectedSupplierData().clear();
                                dataStore.getSelectedSupplierData().addAll(list);
                                adapter.notifyDataSetChanged();
                                filterRes.setFactoryId(FilterUtils.getIds(dataStore.getSelectedSupplierData()));
                            }
                        });

        // All four person pickers share one key; the entity's type string decides which selection
        // is updated.
        LiveEventBus.get()
                .with("select_confirm", PostChooseRepairerEntity.class)
                .observe(
                        this,
                        new Observer<PostChooseRepairerEntity>() {
                            @Override
                            public void onChanged(PostChooseRepairerEntity postChooseRepairerEntity) {
                                onPersonChosen(postChooseRepairerEntity);
                            }
                        });

        // Operation-type picker result, stored as the act operation type ids.
        LiveEventBus.get()
                .with("select_opt_res", List.class)
                .observe(
                        this,
                        new Observer<List>() {
                            @Override
                            public void onChanged(List list) {
                                dataStore.getActTypeSelectedData().clear();
                                dataStore.getActTypeSelectedData().addAll(list);
                                adapter.notifyDataSetChanged();
                                filterRes.setActOptType(FilterUtils.getIds(dataStore.getActTypeSelectedData()));
                            }
                        });
    }

    /**
     * Notifies the adapter even when the type matched no case, so the list is redrawn after every
     * person result.
     */
    private void onPersonChosen(PostChooseRepairerEntity entity) {
        applyPersonSelection(entity.getType(), entity.getData());
        adapter.notifyDataSetChanged();
    }

    /**
     * Each case pairs a person list with its own grouping map and filter list. An unknown type
     * changes nothing. A null type throws NullPointerException, because Java switches on a String
     * through its hashCode.
     */
    private void applyPersonSelection(String type, List data) {
        switch (type) {
        case "approval_person":
            dataStore.getChoosePeopleList().clear();
            dataStore.getChoosePeopleList().addAll(data);
            fillEmployeeFilters(dataStore.getChoosePeopleList(), dataStore.getEmployeeMap(),
                    dataStore.getEmployeeData());
            break;
        case "opt_person":
            dataStore.getmChoosePeopleListOpt().clear();
            dataStore.getmChoosePeopleListOpt().addAll(data);
            fillEmployeeFilters(dataStore.getmChoosePeopleListOpt(), dataStore.getEmployeeMapOpt(),
                    dataStore.getEmployeeDataOpt());
            break;
        case "hand_person":
            dataStore.getmChoosePeopleListHand().clear();
            dataStore.getmChoosePeopleListHand().addAll(data);
            fillEmployeeFilters(dataStore.getmChoosePeopleListHand(), dataStore.getEmployeeMapHand(),
                    dataStore.getEmployeeDataHand());
            break;
        case "pick_person":
            dataStore.getmChoosePeopleListPick().clear();
            dataStore.getmChoosePeopleListPick().addAll(data);
            fillEmployeeFilters(dataStore.getmChoosePeopleListPick(), dataStore.getEmployeeMapPick(),
                    dataStore.getEmployeeDataPick());
            break;
        default:
            break;
        }
    }

    // Groups the chosen people by employee kind and rebuilds the filter entries from those groups
    private void fillEmployeeFilters(ArrayList people, Map typeMap, List targetList) {
        // The map is cleared first, so the grouping reflects only the current selection and not
        // earlier picks.
        typeMap.clear();
        for (Object o : people) {
            dataStore.setEmployeeKind((ChooseRepairerEntity.DataEntity)o,typeMap);
        }

        targetList.clear();
        // The entries follow the map's key iteration order. An empty selection leaves targetList
        // empty.
        Iterator<String> iterator = typeMap.keySet().iterator();
        while (iterator.hasNext()) {
            String key = iterator.next();
            ItemFilter repair = new ItemFilter(dataStore.getName(key), key);
            // The map value is passed on unchecked as the row's sub list; it must hold a List, or
            // a ClassCastException follows.
            repair.setSubList((List) typeMap.get(key));
            targetList.add(repair);
        }
    }


    @Override
    public void initView() {
        // observeSticky delivers the last store posted on this key right away, so the list is
        // built as soon as the screen opens if a store was posted earlier.
        observeStickyData();
    }

    private void observeStickyData() {
        LiveEventBus.get()
                .with("stick_parts_bill", BillFilterDataStore.class)
                .observeSticky(
                        this,
                        new Observer<BillFilterDataStore>() {
                            @Override
                            public void onChanged(BillFilterDataStore billFilterSelected) {
                                // The screen edits the copy returned by deepClone, not the posted
                                // instance; the copy reaches the caller only through the confirm
                                // post.
                                dataStore = (BillFilterDataStore) billFilterSelected.deepClone();
                                filterRes = dataStore.getRes();
                                // The adapter is created only in refreshList. The bus observers
                                // call adapter.notifyDataSetChanged, so they rely on this having
                                // run first.
                                refreshList();
                            }
                        });
    }

    private void refreshList() {
        List<BillFilterItem> filterItems = null;

        dataStore.isInitialized();

        // Bill types 1 and 2 share one builder, with a flag for in versus out. Any other value
        // leaves filterItems null, and that null is passed to the adapter.
        switch (dataStore.getBillType()) {
        case 1:
            filterItems = buildInOutFilterItems(true);
            break;
        case 2:
            filterItems = buildInOutFilterItems(false);
            break;
        case 3:
            filterItems = buildFilterItemsForType3();
            break;
        case 4:
            filterItems = buildFilterItemsForType4();
            break;
        default:
            break;
        }

        RecyclerView rc = mBinding.recycleview;
        rc.setLayoutManager(new LinearLayoutManager(this));
        // refreshList runs again on reset and on state clicks; without this check, each run would
        // add another divider decoration.
        if (rc.getItemDecorationCount() == 0) {
            rc.addItemDecoration(new ListDividerDecoration());
        }

        adapter = new FilterAdapter(filterItems);
        mBinding.recycleview.setAdapter(adapter);
        // A state click rebuilds the whole list, because the approval person row exists only while
        // the state is "2".
        adapter.setOnBillStateClickListener(
                new FilterAdapter.OnBillStateClickListener() {
                    @Override
                    public void click(int position, BillFilterDataStore dataStore) {
                        refreshList();
                    }
                });
    }

    /**
     * The first constructor argument follows a pattern here: 1 for time, 2 for state, 3 for
     * warehouse, operation type and supplier, 4 for people. Example: an in-order with state "2"
     * gets eight rows (time, warehouse, type, handle, hand person, state, approval, supplier). An
     * out-order with any other state gets six.
     */
    private List buildInOutFilterItems(boolean isInOrder) {
        List<BillFilterItem> res = new ArrayList<BillFilterItem>();

        BillFilterItem Time = new BillFilterItem(1, getString(R.string.parts_opt_time), dataStore, new ArrayList<>(), 35);
        res.add(Time);

        BillFilterItem Warehouse = new BillFilterItem(3, getString(R.string.parts_warehouse), dataStore, new ArrayList<>(), 37);
        res.add(Warehouse);

        BillFilterItem opType = null;
        if (isInOrder) {
            opType = new BillFilterItem(3, getString(R.string.parts_opt_type), dataStore, new ArrayList<>(), 38);
            // 1 marks in and 2 marks out on the operation type row, so the two flows can offer
            // different operation types.
            opType.setInOrOut(1);
            res.add(opType);
        } else {
            opType = new BillFilterItem(3, getString(R.string.parts_opt_type), dataStore, new ArrayList<>(), 38);
            opType.setInOrOut(2);
            res.add(opType);
        }

        BillFilterItem handlePerson = new BillFilterItem(4, getString(R.string.parts_handle_people), dataStore, new ArrayList<>(), 48);
        res.add(handlePerson);

        // In-orders get the hand person row (49), out-orders the get person row (50). The two rows
        // are mutually exclusive.
        if (isInOrder) {
            BillFilterItem handlePerson2 = new BillFilterItem(4, getString(R.string.parts_hand_person), dataStore, new ArrayList<>(), 49);
            res.add(handlePerson2);
        } else {
            BillFilterItem getPerson = new BillFilterItem(4, getString(R.string.parts_get_person), dataStore, new ArrayList<>(), 50);
            res.add(getPerson);
        }

        // Only the state rows receive real data, the bill state list; every other row gets a fresh
        // empty list.
        BillFilterItem state = new BillFilterItem(2, getString(R.string.parts_state), dataStore, dataStore.getBillStateData(), 40);
        res.add(state);

        // filterRes is read here, so it must already point at the current store's result before
        // the list is built.
        if ("2".equals(filterRes.getState())) {
            BillFilterItem approvalPerson = new BillFilterItem(4, getString(R.string.parts_bill_approval_people), dataStore, new ArrayList<>(), 47);
            res.add(approvalPerson);
        }

        if (isInOrder) {
            BillFilterItem SUPPLIER = new BillFilterItem(3, getString(R.string.parts_factory_name), dataStore, new ArrayList<>(), 41);
            res.add(SUPPLIER);
        }
        return res;
    }

    /**
     * Bill type 3 uses time code 45 instead of 35 or 42, has a single warehouse row (37) and no
     * operation type or supplier rows.
     */
    private List buildFilterItemsForType3() {
        List<BillFilterItem> filterItems = new ArrayList<BillFilterItem>();
        BillFilterItem Time =
                new BillFilterItem(1, getString(R.string.parts_opt_time), dataStore, new ArrayList<>(), 45);
        filterItems.add(Time);
        BillFilterItem SUPPLIER =
                new BillFilterItem(3, getString(R.string.parts_warehouse), dataStore, new ArrayList<>(), 37);
        filterItems.add(SUPPLIER);
        BillFilterItem handle=
                new BillFilterItem(4, getString(R.string.parts_handle_people), dataStore, new ArrayList<>(), 48);
        filterItems.add(handle);
        BillFilterItem STATE =
                new BillFilterItem(2, getString(R.string.parts_state), dataStore, dataStore.getBillStateData(), 40);
        filterItems.add(STATE);
        if ("2".equals(filterRes.getState())) {
            BillFilterItem approve =
                    new BillFilterItem(
                            4, getString(R.string.parts_bill_approval_people), dataStore, new ArrayList<>(), 47);
            filterItems.add(approve);
        }
        return filterItems;
    }

    /**
     * Bill type 4 has two room rows, 37 for call out and 51 for call in. The room observer tells
     * them apart through the adapter's current room type.
     */
    private List buildFilterItemsForType4() {
        List<BillFilterItem> filterItems = new ArrayList<BillFilterItem>();

        BillFilterItem Time =
                new BillFilterItem(1, getString(R.string.parts_opt_time), dataStore, new ArrayList<>(), 42);
        filterItems.add(Time);

        BillFilterItem TO =
                new BillFilterItem(3, getString(R.string.parts_call_out_room), dataStore, new ArrayList<>(), 37);
        filterItems.add(TO);

        BillFilterItem In =
                new BillFilterItem(3, getString(R.string.parts_call_in_room), dataStore, new ArrayList<>(), 51);
        filterItems.add(In);

        BillFilterItem handlePerson =
                new BillFilterItem(4, getString(R.string.parts_handle_people), dataStore, new ArrayList<>(), 48);
        filterItems.add(handlePerson);

        BillFilterItem state =
                new BillFilterItem(2, getString(R.string.parts_state), dataStore, dataStore.getBillStateData(), 40);
        filterItems.add(state);
        if ("2".equals(filterRes.getState())) {
            BillFilterItem approvalPerson =
                    new BillFilterItem(
                            4, getString(R.string.parts_bill_approval_people), dataStore, new ArrayList<>(), 47);
            filterItems.add(approvalPerson);
        }

        return filterItems;
    }

    /**
     * Expects mBinding to be ready; initListener calls this, and the bus observers it registers
     * are reached only after a sticky delivery has created the adapter.
     */
    private void bindClickListeners() {
        mBinding.titleBar.llClose.setOnClickListener(this::onCloseClicked);
        mBinding.bottomBar.btnReset.setOnClickListener(this::onResetClicked);
        mBinding.bottomBar.btnConfirm.setOnClickListener(this::onConfirmClicked);
    }

    private void onCloseClicked(View view) {
        finish();
    }

    private void onResetClicked(View view) {
        resetFilter();
    }

    /**
     * setRes runs before the post, so the posted store already carries the person ids; room,
     * supplier and operation ids were written earlier by the observers.
     */
    private void onConfirmClicked(View view) {
        setRes();
        LiveEventBus.get().with("stick_parts_bill_res", BillFilterDataStore.class).post(dataStore);
        finish();
    }

    private void setRes() {

        // Only person ids are collected at confirm time; the other id fields are set as each
        // picker result arrives.
        filterRes.setPersonApprovalId(FilterUtils.getChoosePeopleIds(dataStore.getChoosePeopleList()));
        filterRes.setPersonOptId(FilterUtils.getChoosePeopleIds(dataStore.getmChoosePeopleListOpt()));
        // Bill type 1 reads the pick id from the hand person list; every other type reads it from
        // the pick person list.
        filterRes.setPersonPickId(FilterUtils.getChoosePeopleIds(dataStore.getBillType() == 1 ? dataStore.getmChoosePeopleListHand() : dataStore.getmChoosePeopleListPick()));
    }

    private void resetFilter() {
        dataStore.reset();
        // Re-read after reset so later writes go to the result the reset store now returns, then
        // rebuild the rows to show the cleared state.
        filterRes = dataStore.getRes();
        refreshList();
    }
}
