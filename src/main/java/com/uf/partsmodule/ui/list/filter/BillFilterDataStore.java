/*
 * Holds the bill-list filter state: option lists of ItemFilter rows, the user's picks, and a
 * BillFilterRes carrying the query values built from them. Chosen people live in four parallel
 * sets (base, Opt, Hand and Pick), each made of a raw entity list, a map grouping rows by use
 * type, and a flat list of group rows rebuilt from that map by refreshRecyclerView. The object is
 * Serializable so deepClone can make an independent copy. reset reselects the first option of
 * three lists and clears every pick while keeping a few list-bar values.
 */
package com.uf.partsmodule.ui.list.filter;

import com.uf.commonlibrary.bean.ItemFilter;
import com.uf.commonlibrary.ui.entity.ChooseRepairerEntity;

import app.common.PrefsCache;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BillFilterDataStore implements Serializable {

    /**
     * Changed only by setInitialized; neither reset nor the constructors touch it.
     */
    private boolean isInitialized;

    /**
     * getRes hands out this live object, and reset swaps in a new instance, so a reference taken
     * before reset stops tracking the store.
     */
    private BillFilterRes mRes = new BillFilterRes();
    private int billType = 1;
    private String optTimeStr = "";                 //时间字符串
    private String approvalTimeStr = "";            //时间字符串

    //以下均为所有的数据
    private List<ItemFilter> billStateData = new ArrayList<>();
    private List<ItemFilter> actTypeData = new ArrayList<>();
    private List<ItemFilter> actTypeSelectedData = new ArrayList<>();       //选中过的作业类型
    private List<ItemFilter> billTypeData = new ArrayList<>();
    private List<ItemFilter> sortData = new ArrayList<>();
    private List<ItemFilter> allStoreData = new ArrayList<>();
    private List<ItemFilter> selectedRoomData = new ArrayList<>();          //选中的房间
    private List<ItemFilter> selectedRoomInData = new ArrayList<>();        //入库房间
    private List<ItemFilter> selectedSupplierData = new ArrayList<>();      //选中的供应商


    /**
     * array for multi person
     */
    private ArrayList<ChooseRepairerEntity.DataEntity> mChoosePeopleList = new ArrayList<>();

    /**
     * Maps a use type key such as "1" to the ItemFilter rows of people of that type, filled by
     * setEmployeeKind; employeeData holds one group row per key.
     */
    private Map<String, List<ItemFilter>> employeeMap = new HashMap<>();
    private List<ItemFilter> employeeData = new ArrayList<>();


    /**
     * The Opt, Hand and Pick sets mirror the base trio above and are emptied with it by
     * clearFlowAdapter; within this class only the base trio is rebuilt, in the constructor.
     */
    private ArrayList<ChooseRepairerEntity.DataEntity> mChoosePeopleListOpt = new ArrayList<>();

    private Map<String, List<ItemFilter>> employeeMapOpt = new HashMap<>();
    private List<ItemFilter> employeeDataOpt = new ArrayList<>();

    private ArrayList<ChooseRepairerEntity.DataEntity> mChoosePeopleListHand = new ArrayList<>();

    private Map<String, List<ItemFilter>> employeeMapHand = new HashMap<>();
    private List<ItemFilter> employeeDataHand = new ArrayList<>();

    private ArrayList<ChooseRepairerEntity.DataEntity> mChoosePeopleListPick = new ArrayList<>();

    private Map<String, List<ItemFilter>> employeeMapPick = new HashMap<>();
    private List<ItemFilter> employeeDataPick = new ArrayList<>();

    public BillFilterDataStore() {
    }

    /**
     * @param billType 单据类型
     * @param flow     为0时默认选中当前用户
     */
    public BillFilterDataStore(int billType, int flow) {
        this.billType = billType;

        // With flow 0 the current user from PrefsCache is pre-chosen as a type "1" person and as
        // the approval person; any other flow leaves every people list empty.
        if (flow == 0) {
            ChooseRepairerEntity.DataEntity dataEntity = new ChooseRepairerEntity.DataEntity(PrefsCache.get().getsUserId(), PrefsCache.get().getsUserName(), PrefsCache.get().getsMyDepartment(), true);
            dataEntity.setUse_type("1");
            getChoosePeopleList().add(dataEntity);

            getEmployeeData().add(new ItemFilter(PrefsCache.get().getsUserId(), PrefsCache.get().getsUserName()));
            // refreshRecyclerView clears employeeData first, so the row added just above is
            // replaced: the list ends as one group row for key "1" whose sub-list holds the user.
            refreshRecyclerView(getChoosePeopleList(), getEmployeeMap(), getEmployeeData());

            mRes.setPersonApprovalId(PrefsCache.get().getsUserId());
        }
    }


    /**
     * Empties every picked-value list, all four people sets and both time strings; option lists
     * such as billStateData and sortData keep their items, and reset handles their selection
     * separately.
     */
    private void clearFlowAdapter() {
        selectedRoomData.clear();
        selectedRoomInData.clear();
        actTypeSelectedData.clear();
        selectedSupplierData.clear();
        mChoosePeopleList.clear();
        employeeMap.clear();
        employeeData.clear();

        mChoosePeopleListOpt.clear();
        employeeMapOpt.clear();
        employeeDataOpt.clear();

        mChoosePeopleListHand.clear();
        employeeMapHand.clear();
        employeeDataHand.clear();

        mChoosePeopleListPick.clear();
        employeeMapPick.clear();
        employeeDataPick.clear();

        optTimeStr = "";
        approvalTimeStr = "";
    }

    /**
     * Regroups dataList into map by use type, then rebuilds data as one row per key titled by
     * getName. Example: people with use types "1", "1" and "3" give map {"1": [A, B], "3": [C]}
     * and two rows whose sub-lists are those lists; row order follows HashMap iteration, not input
     * order.
     */
    private void refreshRecyclerView(ArrayList<ChooseRepairerEntity.DataEntity> dataList, Map<String, List<ItemFilter>> map, List<ItemFilter> data) {
        map.clear();
        for (ChooseRepairerEntity.DataEntity dataEntity : dataList) {
            setEmployeeKind(dataEntity, map);
        }
        data.clear();
        for (String key : map.keySet()) {
            // A null use type would become a map key and make getName's switch throw
            // NullPointerException.
            ItemFilter itemFilter = new ItemFilter(getName(key), key);
            List<ItemFilter> subList = map.get(key);
            itemFilter.setSubList(subList);
            data.add(itemFilter);
        }
    }

    /**
     * Copies the store by serializing it to a byte array and reading it back, so the copy shares
     * no lists, maps or result object with this one; every object reachable from the fields must
     * be Serializable, or writeObject throws and the catch branch runs.
     */
    public Object deepClone() {
        try {
            // 将对象写到流里
            ByteArrayOutputStream bo = new ByteArrayOutputStream();
            ObjectOutputStream oo = new ObjectOutputStream(bo);
            oo.writeObject(this);
            // 从流里读出来
            ByteArrayInputStream bi = new ByteArrayInputStream(bo.toByteArray());
            ObjectInputStream oi = new ObjectInputStream(bi);
            return (oi.readObject());
        } catch (Exception e) {
            e.printStackTrace();
            return new PartsFilterDataStore();
        }
    }

    public List<ItemFilter> getActTypeData() {
        return actTypeData;
    }

    public List<ItemFilter> getActTypeSelectedData() {
        return actTypeSelectedData;
    }

    public List<ItemFilter> getAllStoreData() {
        return allStoreData;
    }

    public String getApprovalTimeStr() {
        return approvalTimeStr;
    }

    public List<ItemFilter> getBillStateData() {
        return billStateData;
    }

    public int getBillType() {
        return billType;
    }

    public List<ItemFilter> getBillTypeData() {
        return billTypeData;
    }

    /**
     * Returns the same list as getmChoosePeopleList.
     */
    public ArrayList<ChooseRepairerEntity.DataEntity> getChoosePeopleList() {
        return mChoosePeopleList;
    }

    public List<ItemFilter> getEmployeeData() {
        return employeeData;
    }

    public List<ItemFilter> getEmployeeDataHand() {
        return employeeDataHand;
    }

    public List<ItemFilter> getEmployeeDataOpt() {
        return employeeDataOpt;
    }

    public List<ItemFilter> getEmployeeDataPick() {
        return employeeDataPick;
    }

    public Map<String, List<ItemFilter>> getEmployeeMap() {
        return employeeMap;
    }

    public Map<String, List<ItemFilter>> getEmployeeMapHand() {
        return employeeMapHand;
    }

    public Map<String, List<ItemFilter>> getEmployeeMapOpt() {
        return employeeMapOpt;
    }

    public Map<String, List<ItemFilter>> getEmployeeMapPick() {
        return employeeMapPick;
    }

    /**
     * Maps a use type key to its group label: "1", "2" and "3" each have one, and any other key
     * yields the empty string.
     */
    public String getName(String id) {
        String name = "";
        switch (id) {
            case "1":
                name = "员工";
                break;
            case "2":
                name = "临时用户";
                break;
            case "3":
                name = "外部客户";
                break;
        }
        return name;
    }

    public String getOptTimeStr() {
        return optTimeStr;
    }

    public BillFilterRes getRes() {
        return mRes;
    }

    public List<ItemFilter> getSelectedRoomData() {
        return selectedRoomData;
    }

    public List<ItemFilter> getSelectedRoomInData() {
        return selectedRoomInData;
    }

    public List<ItemFilter> getSelectedSupplierData() {
        return selectedSupplierData;
    }

    public List<ItemFilter> getSortData() {
        return sortData;
    }

    public ArrayList<ChooseRepairerEntity.DataEntity> getmChoosePeopleList() {
        return mChoosePeopleList;
    }

    public ArrayList<ChooseRepairerEntity.DataEntity> getmChoosePeopleListHand() {
        return mChoosePeopleListHand;
    }

    public ArrayList<ChooseRepairerEntity.DataEntity> getmChoosePeopleListOpt() {
        return mChoosePeopleListOpt;
    }

    public ArrayList<ChooseRepairerEntity.DataEntity> getmChoosePeopleListPick() {
        return mChoosePeopleListPick;
    }

    public boolean isInitialized() {
        return isInitialized;
    }


    /**
     * Selects the first entry in the bill state, act type and store lists, replaces the result
     * object, then clears all picks and time strings via clearFlowAdapter. The selections in
     * billTypeData and sortData are left as they are.
     */
    public void reset() {
        setFalse(billStateData);
        setFalse(actTypeData);
        setFalse(allStoreData);
        BillFilterRes old = mRes;
        mRes = null;
        mRes = new BillFilterRes();
        // The bill type, the list bar's sort and its search word are not filter picks: they stay.
        mRes.setOutInType(old.getOutInType());
        mRes.setSort(old.getSort());
        mRes.setSearchName(old.getSearchName());
        clearFlowAdapter();
    }

    public void setApprovalTimeStr(String approvalTimeStr) {
        this.approvalTimeStr = approvalTimeStr;
    }

    /**
     * Appends the entity as an ItemFilter to the list under its use type, creating that list for
     * the first entity of a type; there is no duplicate check, so the same person passed twice is
     * added twice.
     */
    public void setEmployeeKind(ChooseRepairerEntity.DataEntity dataEntity, Map<String, List<ItemFilter>> map) {
        List<ItemFilter> data = map.get(dataEntity.getUse_type());
        if (data == null) {
            List<ItemFilter> tem = new ArrayList<>();
            tem.add(new ItemFilter(dataEntity.getName(), dataEntity.getId()));
            map.put(dataEntity.getUse_type(), tem);
        } else {
            data.add(new ItemFilter(dataEntity.getName(), dataEntity.getId()));
        }
    }

    /**
     * Marks only index 0 selected and all others unselected, so three rows become selected,
     * unselected, unselected; an empty list is left untouched.
     */
    public void setFalse(List<ItemFilter> data) {
        for (int i = 0; i < data.size(); i++) {
            data.get(i).setSelected(i == 0);
        }
    }

    public void setInitialized(boolean initialized) {
        isInitialized = initialized;
    }

    public void setOptTimeStr(String optTimeStr) {
        this.optTimeStr = optTimeStr;
    }

    public void setmRes(BillFilterRes mRes) {
        this.mRes = mRes;
    }
}
