/*
 * Holds the state of an order filter screen: option lists, the user's selections, a start and end
 * time, and the MaintenanceFilterRes request, plus an isInitialized flag. Getters return the
 * stored lists themselves, so callers fill and edit them in place. Several lists have no setter
 * and change only that way. reset returns selections to their defaults while keeping several
 * option lists. deepClone gives an independent copy through Java serialization.
 */
package com.uf.maintenance.ui.list;

import com.uf.commonlibrary.bean.ItemFilter;
import com.uf.commonlibrary.bean.MaintenanceFilterRes;
import com.uf.commonlibrary.ui.entity.ChooseRepairerEntity;
import com.uf.commonlibrary.widget.treeview.TreeNode;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// 实现序列化接口
public class WbFilterDataStore implements Serializable {
    /**
     * Empty string means no time is set; reset restores it.
     */
    private String orderStartTime = "";
    private String orderEndTime = "";
    /**
     * objData, stateData and timeoutData act as single-choice lists whose first entry is the
     * default; reset reselects it.
     */
    private List<ItemFilter> objData = new ArrayList<>();
    private List<ItemFilter> stateData = new ArrayList<>();
    private List<ItemFilter> timeoutData = new ArrayList<>();
    /**
     * sortData, systemData and majorAllData are left untouched by reset.
     */
    private List<ItemFilter> sortData = new ArrayList<>();
    private List<ItemFilter> systemData = new ArrayList<>();
    /**
     * Cleared by reset, while the systemData options are kept.
     */
    private List<ItemFilter> systemDataSelected = new ArrayList<>();
    private List<TreeNode> mDepartmentSelected = new ArrayList<>();
    // 维护项目分类条目
    private List<ItemFilter> mainTypeData = new ArrayList<>();
    // 作业人员
    private ArrayList<ChooseRepairerEntity.DataEntity> mChoosePeopleListReceive =
            new ArrayList<ChooseRepairerEntity.DataEntity>();
    /**
     * Filled by setEmployeeKind when callers pass this map, keyed by use type; reset clears it.
     */
    private Map<String, List<ItemFilter>> employeeMapReceive =
            new HashMap<String, List<ItemFilter>>();
    private List<ItemFilter> employeeDataReceive = new ArrayList<>();

    private List<ItemFilter> majorData = new ArrayList<>();

    /**
     * Unlike majorData, reset keeps this list.
     */
    private List<ItemFilter> majorAllData = new ArrayList<>();


    private MaintenanceFilterRes mRes = new MaintenanceFilterRes();

    /**
     * Not touched by reset, so a reset store still reports the same value.
     */
    private boolean isInitialized;

    public String getOrderStartTime() {
        return orderStartTime;
    }

    public void setOrderStartTime(String orderStartTime) {
        this.orderStartTime = orderStartTime;
    }

    public String getOrderEndTime() {
        return orderEndTime;
    }

    public void setOrderEndTime(String orderEndTime) {
        this.orderEndTime = orderEndTime;
    }

    public List<ItemFilter> getObjData() {
        return objData;
    }

    public void setObjData(List<ItemFilter> objData) {
        this.objData = objData;
    }

    public List<ItemFilter> getStateData() {
        return stateData;
    }

    public void setStateData(List<ItemFilter> stateData) {
        this.stateData = stateData;
    }

    public List<ItemFilter> getTimeoutData() {
        return timeoutData;
    }

    public List<ItemFilter> getSortData() {
        return sortData;
    }

    public void setSortData(List<ItemFilter> sortData) {
        this.sortData = sortData;
    }

    public List<ItemFilter> getSystemData() {
        return systemData;
    }

    public void setSystemData(List<ItemFilter> systemData) {
        this.systemData = systemData;
    }

    public List<ItemFilter> getSystemDataSelected() {
        return systemDataSelected;
    }

    public List<TreeNode> getDepartmentSelected() {
        return mDepartmentSelected;
    }

    public void setDepartmentSelected(List<TreeNode> mDepartmentSelected) {
        this.mDepartmentSelected = mDepartmentSelected;
    }


    public ArrayList<ChooseRepairerEntity.DataEntity> getChoosePeopleListReceive() {
        return mChoosePeopleListReceive;
    }


    public Map<String, List<ItemFilter>> getEmployeeMapReceive() {
        return employeeMapReceive;
    }



    public List<ItemFilter> getEmployeeDataReceive() {
        return employeeDataReceive;
    }


    public void setEmployeeKind(ChooseRepairerEntity.DataEntity dataEntity, Map<String, List<ItemFilter>> map) {
        // Groups people by use type: the first person of a type creates its list and later ones
        // append. Two people A and B of type "1" and C of type "3" give {"1": [A, B], "3": [C]}.
        // Nothing checks for duplicates, so adding the same person twice lists them twice.
        List<ItemFilter> itemFilters = map.get(dataEntity.getUse_type());
        if (itemFilters == null) {
            itemFilters = new ArrayList<>();
            itemFilters.add(new ItemFilter(dataEntity.getName(), dataEntity.getId()));
            map.put(dataEntity.getUse_type(), itemFilters);
        } else {
            itemFilters.add(new ItemFilter(dataEntity.getName(), dataEntity.getId()));
        }
    }

    /**
     * Returns the label for use types "1", "2" and "3" and an empty string for any other value; a
     * null useType throws NullPointerException from the string switch.
     */
    public String getName(String useType) {
        String result = "";
        switch (useType) {
            case "1":
                result = "员工";
                break;
            case "2":
                result = "临时用户";
                break;
            case "3":
                result = "外部客户";
                break;
        }
        return result;
    }

    public List<ItemFilter> getMainTypeData() {
        return mainTypeData;
    }

    public void setMainTypeData(List<ItemFilter> mainTypeData) {
        this.mainTypeData = mainTypeData;
    }


    public MaintenanceFilterRes getRes() {
        return mRes;
    }

    public void setRes(MaintenanceFilterRes res) {
        mRes = res;
    }

    public boolean isInitialized() {
        return isInitialized;
    }

    public void setInitialized(boolean initialized) {
        this.isInitialized = initialized;
    }


    public List<ItemFilter> getMajorData() {
        return majorData;
    }

    public List<ItemFilter> getMajorAllData() {
        return majorAllData;
    }


    /**
     * Leaves only the first entry selected: [a, b, c] ends with a selected and b, c not. An empty
     * list is left as it is.
     */
    public void setFalse(List<ItemFilter> list) {
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setSelected(i == 0);
        }
    }

    /**
     * Single-choice lists go back to their first entry, selection lists and times are emptied, and
     * mRes becomes a new request object, so anyone holding the old one no longer sees the store's
     * request.
     */
    public void reset() {
        setFalse(stateData);
        setFalse(objData);
        setFalse(timeoutData);
        this.orderStartTime = "";
        this.orderEndTime = "";
        mChoosePeopleListReceive.clear();
        employeeDataReceive.clear();
        employeeMapReceive.clear();
        clearFlowAdapter();
        systemDataSelected.clear();
        mainTypeData.clear();
        majorData.clear();
        mRes = null;
        mRes = new MaintenanceFilterRes();
    }


    private void clearFlowAdapter() {
        mDepartmentSelected.clear();
    }

    // 序列化 + 反序列化 （完全解耦）
    public Object deepClone() {
        // An in-memory object-stream round trip copies every field, lists included, so edits to
        // the copy never reach this store. Every field type must be Serializable; otherwise
        // writeObject throws and the catch returns a new empty store, dropping all state.
        try {
            ByteArrayOutputStream bao = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(bao);
            oos.writeObject(this);

            ByteArrayInputStream bai = new ByteArrayInputStream(bao.toByteArray());
            ObjectInputStream ois = new ObjectInputStream(bai);
            return ois.readObject();
        } catch (Exception e) {
            e.printStackTrace();
            return new WbFilterDataStore();
        }
    }

}
