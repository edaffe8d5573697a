/*
 * Static helpers for the bill filter panel. Every method branches on the item's filter type code.
 * getToWhere builds the Intent for the picker screen. setFlowLayout and setRecyclerView show the
 * current selections from the item's BillFilterDataStore, as removable tags or as one row per
 * employee. setVisibilityOrGone switches between the chosen and not-chosen layouts. setTime,
 * setIds and the tag-removal callbacks write fields of the store's BillFilterRes, and
 * setStickyData posts selection lists on LiveEventBus channels. All of these go through the single
 * data store the item holds, so a tag removed in one view changes the same list that the other
 * methods read.
 */
package app.filter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.SelectType;
import com.uf.commonlibrary.bean.ItemFilter;
import com.uf.commonlibrary.ui.ChooseRepairerActivity;
import com.uf.commonlibrary.widget.FlowLayout;
import com.uf.commonlibrary.widget.TagAdapter;
import com.uf.partsmodule.R;
import com.uf.partsmodule.ui.SelectActTypeActivity;
import com.uf.partsmodule.ui.SelectSupplierActivity;
import com.uf.partsmodule.ui.SelectWarehouseActivity;
import com.uf.partsmodule.ui.list.filter.BillFilterDataStore;
import com.uf.partsmodule.ui.list.filter.BillFilterRes;

import java.util.ArrayList;
import java.util.List;

import order.filter.FilterUtils;

/**
 * 列表筛选的帮助类
 */
public class BillFilterHelper {

    /**
     * 点击事件需要跳转的界面
     */
    public static Intent getToWhere(Context context, BillFilterItem billFilterItem) {

        // Stays null for any filter type not listed in the switch, so callers must handle a null
        // Intent for types with no picker screen.
        Intent toWhere = null;

        Bundle bundle;
        final BillFilterDataStore dataStore;
        final BillFilterItem childItem = billFilterItem;
        // childItem is only another name for billFilterItem; both refer to the same object.
        switch (childItem.getFilterType()){
            // Types 37 and 51 open the same warehouse picker with the same "type" extra of 5. They
            // differ only in which store list setFlowLayout and setStickyData later use
            // (getSelectedRoomData vs getSelectedRoomInData).
            case 37:
            case 51:
                toWhere = new Intent(context, SelectWarehouseActivity.class);
                toWhere.putExtra("type",5);
                break;
            case 38://业务类型
                //拿业务类型的数据
                toWhere = new Intent(context, SelectActTypeActivity.class);
                // Forwards the item's inOrOut value, which is 0 unless setInOrOut was called
                // before this.
                toWhere.putExtra("type", billFilterItem.getInOrOut());
                break;
            // Person types 47, 48, 49 and 50 build the same single-choice (RADIO) bundle for
            // ChooseRepairerActivity. They differ only in the "type" string and in which of the
            // store's chosen-people lists goes in as "selectedList", so the picker opens with the
            // current choices for that role.
            case 47://审批人
                dataStore = childItem.getDataStore();
                bundle = new Bundle();
                bundle.putSerializable("chooseType", SelectType.RADIO);
                bundle.putString("type", "approval_person");
                bundle.putSerializable("selectedList", dataStore.getChoosePeopleList());
                bundle.putBoolean("is_from_filter", true);
                toWhere = new Intent(context, ChooseRepairerActivity.class);
                toWhere.putExtras(bundle);
                break;
            case 49://经手人
                dataStore = childItem.getDataStore();
                bundle = new Bundle();
                bundle.putSerializable("chooseType", SelectType.RADIO);
                bundle.putString("type", "hand_person");
                bundle.putSerializable("selectedList", dataStore.getmChoosePeopleListHand());
                bundle.putBoolean("is_from_filter", true);
                toWhere = new Intent(context, ChooseRepairerActivity.class);
                toWhere.putExtras(bundle);
                break;
            case 50://领取人
                dataStore = childItem.getDataStore();
                bundle = new Bundle();
                bundle.putSerializable("chooseType", SelectType.RADIO);
                bundle.putString("type", "pick_person");
                bundle.putSerializable("selectedList", dataStore.getmChoosePeopleListPick());
                bundle.putBoolean("is_from_filter", true);
                toWhere = new Intent(context, ChooseRepairerActivity.class);
                toWhere.putExtras(bundle);
                break;
            case 48://操作人
                dataStore = childItem.getDataStore();
                bundle = new Bundle();
                bundle.putSerializable("chooseType", SelectType.RADIO);
                bundle.putString("type", "opt_person");
                bundle.putSerializable("selectedList", dataStore.getmChoosePeopleListOpt());
                bundle.putBoolean("is_from_filter", true);
                toWhere = new Intent(context, ChooseRepairerActivity.class);
                toWhere.putExtras(bundle);
                break;
            case 41: //选择 供应商
                // The supplier picker is started with no extras, unlike the other pickers.
                toWhere = new Intent(context, SelectSupplierActivity.class);
                break;
        }

        return toWhere;

    }

    /**
     * 设置界面上的标签
     */
    public static void setFlowLayout(Context context, FlowLayout flow_layout, final BillFilterItem childItem, RelativeLayout relative_have_chosen, RelativeLayout relative_no_chose,TextView tv_notice){

        // Only the tag-style types are handled here; person types go through setRecyclerView.
        // Types 37 and 51 read separate store lists, so the plain and inbound warehouse filters
        // keep independent selections.
        BillFilterDataStore dataStore = childItem.getDataStore();
        // For any other type the method does nothing and flow_layout keeps its previous adapter.
        switch (childItem.getFilterType()){
            case 51:     //入库仓库
                setFlowAdapter(context, flow_layout, childItem, relative_have_chosen, relative_no_chose, tv_notice, dataStore.getSelectedRoomInData());
                break;
            case 37:  //仓库
                setFlowAdapter(context, flow_layout, childItem, relative_have_chosen, relative_no_chose, tv_notice, dataStore.getSelectedRoomData());
                break;
            case 38:   //业务类型
                setFlowAdapter(context, flow_layout, childItem, relative_have_chosen, relative_no_chose, tv_notice, dataStore.getActTypeSelectedData());
                break;
            case 41:   //供应商
                setFlowAdapter(context, flow_layout, childItem, relative_have_chosen, relative_no_chose, tv_notice, dataStore.getSelectedSupplierData());

                break;
        }
    }

    /**
     * selectList, the store's own list, is given to TagAdapter as its data. On each tag removal
     * the matching request field in BillFilterRes is rebuilt from that list, so the request
     * follows the tags shown.
     */
    private static void setFlowAdapter(Context context, FlowLayout flow_layout, final BillFilterItem childItem, RelativeLayout relative_have_chosen, RelativeLayout relative_no_chose, TextView tv_notice, List selectList){

        flow_layout.setAdapter(new TagAdapter<ItemFilter>(selectList) {
            @Override
            public void bindDataToView(ViewHolder holder, int position, ItemFilter data) {
                holder.setText(R.id.tv, data.getName());
            }

            @Override
            public void onRemoveListener(ItemFilter data) {
                // The base handler runs first; the id field is then overwritten with whatever
                // FilterUtils.getIds returns for selectList at that point.
                super.onRemoveListener(data);
                // Same type set as setFlowLayout. Each type writes its own field: 37 roomId, 38
                // actOptType, 51 roomInId, 41 factoryId.
                switch (childItem.getFilterType()){
                    case 37:       //仓库
                        childItem.getDataStore().getRes().setRoomId(FilterUtils.getIds(selectList));
                        break;
                    case 38:        //业务类型
                        childItem.getDataStore().getRes().setActOptType(FilterUtils.getIds(selectList));
                        break;
                    case 51:        //入库仓库
                        childItem.getDataStore().getRes().setRoomInId(FilterUtils.getIds(selectList));
                        break;
                    case 41:       //供应商
                        childItem.getDataStore().getRes().setFactoryId(FilterUtils.getIds(selectList));
                        break;
                }
            }

            @Override
            public void noData() {
                // Called when the tag list has run out; the panel is switched back to its
                // not-chosen look.
                super.noData();
                FilterUtils.setUnSelectedStyle(context, relative_have_chosen, relative_no_chose, tv_notice);
            }
        });
    }


    public static void setRecyclerView(RecyclerView recyclerView, BillFilterItem childItem, Context context, RelativeLayout relative_have_chosen, RelativeLayout relative_no_chose, TextView tv_notice) {
        // Each person type has two store lists. The chosen-people list is the one getToWhere hands
        // to the picker; the employee list holds the rows that are shown.
        BillFilterDataStore dataStore = childItem.getDataStore();
        switch(childItem.getFilterType()){
            case 47:    //审批人
                initEmployeeList(recyclerView, context, dataStore.getmChoosePeopleList(), dataStore.getEmployeeData(), relative_have_chosen, relative_no_chose, tv_notice);
                break;
            case 49:     //经手人
                initEmployeeList(recyclerView, context, dataStore.getmChoosePeopleListHand(), dataStore.getEmployeeDataHand(), relative_have_chosen, relative_no_chose, tv_notice);
                break;
            case 50:     //领取人
                initEmployeeList(recyclerView, context, dataStore.getmChoosePeopleListPick(), dataStore.getEmployeeDataPick(), relative_have_chosen, relative_no_chose, tv_notice);
                break;
            case 48:  //操作人
                initEmployeeList(recyclerView, context, dataStore.getmChoosePeopleListOpt(), dataStore.getEmployeeDataOpt(), relative_have_chosen, relative_no_chose, tv_notice);
                break;
        }
    }

    private static void initEmployeeList(RecyclerView recyclerView, Context mContext,  ArrayList choosePeopleList, final List employeeData, RelativeLayout relative_have_chosen, RelativeLayout relative_no_chose, TextView tv_notice) {

        // employeeData is passed both as the adapter data and as employees, so row removals in
        // EmployeeChipAdapter.noData and its empty check act on one list. relative_have_chosen
        // becomes labelLayout, relative_no_chose becomes iconLayout, and tv_notice becomes
        // labelText.
        EmployeeFilterAdapter employeeAdapter = new EmployeeFilterAdapter(R.layout.repair_item_filter_employee, employeeData, choosePeopleList, employeeData, mContext, relative_have_chosen, relative_no_chose, tv_notice);

        // A new layout manager and a new adapter are set on every call, replacing any earlier ones
        // on this RecyclerView.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(employeeAdapter);
    }

    /**
     * 处理日期选择的帮助方法
     */
    public static void setTime(String timeStart, String timeOver, BillFilterItem childItem, String times){
        // Types 35, 42 and 45 set selectType "1" and keep the display text in optTimeStr. Type 36
        // sets "2" and uses approvalTimeStr. Any other type leaves selectType and both text fields
        // unchanged.
        BillFilterDataStore dataStore = childItem.getDataStore();
        BillFilterRes res = dataStore.getRes();
        switch(childItem.getFilterType()){
            case 35:          //操作时间
            case 42:
            case 45:
                res.setSelectType("1");
                dataStore.setOptTimeStr(times);
                break;
            case 36:         //审批时间
                res.setSelectType("2");
                dataStore.setApprovalTimeStr(times);
                break;
        }

        // The start and end stamps are written for every type, including those not in the switch.
        // The request therefore holds one shared time range, and selectType says which time it
        // applies to. For example, calling with type 36 and then type 35 leaves selectType "1" and
        // the second call's stamps.
        res.setTimeStart(FilterUtils.getTimeStamp(timeStart));      //开始时间
        res.setTimeOver(FilterUtils.getTimeStamp(timeOver));        //结束时间

    }

    /**
     * 保存数据到 stickyData
     */
    public static void setStickyData(BillFilterItem childItem){
        // Types not listed post nothing.
        switch (childItem.getFilterType()){
            case 51:     //保存 选中的仓库
                // Types 51 and 37 both post on "sticky_select_room", so whichever of the two lists
                // was posted last is the value on that channel.
                LiveEventBus.get().with("sticky_select_room").post(childItem.getDataStore().getSelectedRoomInData());
                break;
            case 37:   //保存 选中的仓库
                LiveEventBus.get().with("sticky_select_room").post(childItem.getDataStore().getSelectedRoomData());
                break;
            case 38:     //保存 业务类型
                LiveEventBus.get().with("sticky_select_opt").post(childItem.getDataStore().getActTypeSelectedData());
                break;
            case 41:   //保存 供应商数据
                LiveEventBus.get().with("sticky_select_supplier").post(childItem.getDataStore().getSelectedSupplierData());
                break;
        }
    }


    /**
     * 设置 标签的展示、收起
     */
    public static void setVisibilityOrGone(Context context, final BillFilterItem childItem, RelativeLayout relative_have_chosen, TextView tv_notice, RelativeLayout relative_no_chose, TextView tv_no_chose) {
        // For each type, a non-empty selection list gives the chosen style and an empty one gives
        // the not-chosen style. The last view passed to FilterUtils is tv_no_chose. Types not
        // listed leave the views as they are.
        BillFilterDataStore dataStore = childItem.getDataStore();

        switch(childItem.getFilterType()){
            case 37:   //仓库
                if (dataStore.getSelectedRoomData().size() > 0){
                    FilterUtils.setSelectedStyle(context, relative_have_chosen, relative_no_chose,tv_no_chose);
                }else{
                    FilterUtils.setUnSelectedStyle(context, relative_have_chosen, relative_no_chose, tv_no_chose);
                }
                break;
            case 51:   //入库仓库
                if (dataStore.getSelectedRoomInData().size() > 0){
                    FilterUtils.setSelectedStyle(context, relative_have_chosen, relative_no_chose,tv_no_chose);
                }else{
                    FilterUtils.setUnSelectedStyle(context, relative_have_chosen, relative_no_chose, tv_no_chose);
                }
                break;
            case 38:    //业务类型
                if(dataStore.getActTypeSelectedData().size() > 0){
                    FilterUtils.setSelectedStyle(context, relative_have_chosen, relative_no_chose,tv_no_chose);
                }else{
                    FilterUtils.setUnSelectedStyle(context, relative_have_chosen, relative_no_chose,tv_no_chose);
                }
                break;
            case 41:   //供应商
                if (dataStore.getSelectedSupplierData().size() > 0){
                    FilterUtils.setSelectedStyle(context, relative_have_chosen, relative_no_chose,tv_no_chose);
                }else{
                    FilterUtils.setUnSelectedStyle(context, relative_have_chosen, relative_no_chose,tv_no_chose);
                }
                break;
            case 47:    //审批人
                // Type 47 checks getChoosePeopleList, the same list getToWhere sends to the
                // picker.
                if (dataStore.getChoosePeopleList().size() > 0){
                    FilterUtils.setSelectedStyle(context, relative_have_chosen, relative_no_chose,tv_no_chose);
                }else{
                    FilterUtils.setUnSelectedStyle(context, relative_have_chosen, relative_no_chose,tv_no_chose);
                }

                break;
            case 49:     //经手人
                if (dataStore.getmChoosePeopleListHand().size() > 0){
                    FilterUtils.setSelectedStyle(context, relative_have_chosen, relative_no_chose,tv_no_chose);
                }else{
                    FilterUtils.setUnSelectedStyle(context, relative_have_chosen, relative_no_chose,tv_no_chose);
                }
                break;
            case 50:     //领取人
                if (dataStore.getmChoosePeopleListPick().size() > 0){
                    FilterUtils.setSelectedStyle(context, relative_have_chosen, relative_no_chose,tv_no_chose);
                }else{
                    FilterUtils.setUnSelectedStyle(context, relative_have_chosen, relative_no_chose,tv_no_chose);
                }
                break;
            case 48:  //操作人
                if (dataStore.getmChoosePeopleListOpt().size() > 0){
                    FilterUtils.setSelectedStyle(context, relative_have_chosen, relative_no_chose,tv_no_chose);
                }else{
                    FilterUtils.setUnSelectedStyle(context, relative_have_chosen, relative_no_chose,tv_no_chose);
                }
                break;
        }
    }

    /**
     * 拿到这个item对应的返回对象参数
     */
    public static void setIds(BillFilterItem childItem, int position) {

        // position must be a valid index into getBillStateData; an index past the end makes get
        // throw.
        BillFilterDataStore dataStore = childItem.getDataStore();
        BillFilterRes res = dataStore.getRes();

        switch (childItem.getFilterType()){
            case 40:      //单据状态
                // Stores only the chosen entry's id, replacing any earlier state value in the
                // request.
                res.setState(dataStore.getBillStateData().get(position).getId());
                break;
        }
    }

}
