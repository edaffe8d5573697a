/*
 * Holds the state of one filter screen: lists of ItemFilter options whose selected flags record
 * the user's choices, selected tree nodes and people, order time strings, and a QualityFilterRes
 * holding the chosen values as strings. The filter activity receives a store over the event bus,
 * works on a deepClone of it, lets its rows toggle the lists handed out by the getters, and posts
 * the edited clone back on confirm. Getters return the store's live collections, so changes made
 * through them land in the store, while setters swap in the caller's reference. reset restores the
 * listed option groups, the order times and the result object to their defaults.
 */
package com.uf.quality.ui.list.filter;

import com.uf.commonlibrary.bean.ItemFilter;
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

/**
 * 筛选条件数据存储类
 */
public class FilterDataStore implements Serializable {

    /**
     * Result values that travel with the option lists; the constructor and reset each create a new
     * one, so a reference taken before reset points at an object the store no longer holds.
     */
    private QualityFilterRes mRes;
    /**
     * Option lists start empty and stay non-null unless a setter is given null.
     */
    private List<ItemFilter> missData = new ArrayList<>();
    private List<ItemFilter> dotOrderData = new ArrayList<>();
    /**
     * 状态
     */
    private List<ItemFilter> stateData = new ArrayList<>();
    /**
     * 检查人
     */
    private List<ItemFilter> inspectData = new ArrayList<>();
    /**
     * 对象类型
     */
    private List<ItemFilter> objTypeData = new ArrayList<>();
    /**
     * Two alternative object-type sub-lists; the activity shows at most one of them, chosen by the
     * result's target_type.
     */
    private List<ItemFilter> objTypeJgData = new ArrayList<>();
    private List<ItemFilter> objTypeRyData = new ArrayList<>();
    /**
     * 含特殊信息
     */
    private List<ItemFilter> specialData = new ArrayList<>();
    /**
     * 当前检查
     */
    private List<ItemFilter> checkCurrentData = new ArrayList<>();
    /**
     * 所有的筛选数据
     */
    private List<ItemFilter> allFilterData = new ArrayList<>();
    /**
     * 含异常
     */
    private List<ItemFilter> unusualData = new ArrayList<>();
    private List<ItemFilter> eventData = new ArrayList<>();
    /**
     * 事件状态
     */
    private List<ItemFilter> eventState = new ArrayList<>();
    private List<ItemFilter> dotTypeData = new ArrayList<>();
    /**
     * 排序
     */
    private List<ItemFilter> sortData = new ArrayList<>();
    /**
     * On reset typeData is emptied instead of deselected, and eventTypeData and lineData are first
     * deselected and then emptied.
     */
    private List<ItemFilter> typeData = new ArrayList<>();
    private List<ItemFilter> eventTypeData = new ArrayList<>();
    private List<ItemFilter> eventTypeAllData = new ArrayList<>();
    /**
     * Unlike orderStartTime and orderEndTime, reset leaves this string as it is.
     */
    private String postThingsTime = "";
    /**
     * 线路 -- 所有
     */
    private List<ItemFilter> lineAllData = new ArrayList<>();
    /**
     * 审核状态
     */
    private List<ItemFilter> approvalData = new ArrayList<>();
    /**
     * 是否紧急
     */
    private List<ItemFilter> urgencyData = new ArrayList<>();
    private List<ItemFilter> lineData = new ArrayList<>();
    /**
     * Tree selections and chosen people are emptied by reset through clearFlowAdapter.
     */
    private List<TreeNode> mDepartmentSelected = new ArrayList<>();
    private List<TreeNode> mPlaceSelected = new ArrayList<>();
    private ArrayList<ChooseRepairerEntity.DataEntity> mChoosePeopleList = new ArrayList<>();
    /**
     * Groups people by their use type, filled by the one-argument setEmployeeKind; each value
     * lists name/id entries in the order they were added.
     */
    private Map<String, List<ItemFilter>> employeeMap = new HashMap<>();
    private List<ItemFilter> employeeData = new ArrayList<>();
    private ArrayList<ChooseRepairerEntity.DataEntity> mNotifyPeopleList = new ArrayList<>();
    /**
     * These notify collections have no setters, so callers fill them through the getters, for
     * example by passing the map to the two-argument setEmployeeKind; reset leaves them unchanged.
     */
    private Map<String, List<ItemFilter>> notifyEmployeeMap = new HashMap<>();
    private List<ItemFilter> notifyEmployeeData = new ArrayList<>();
    /**
     * refreshFilters in the activity reads this flag and loads default filters while it is false;
     * within this class it changes only through setInitialized.
     */
    private boolean isInitialized;
    private String from;
    private String orderStartTime = "";
    private String orderEndTime = "";

    /**
     * Every store starts with a result object, so getRes returns non-null until setRes is given
     * null.
     */
    public FilterDataStore() {
        mRes = new QualityFilterRes();
    }

    /**
     * Empties these collections rather than deselecting their items, so their entries must be
     * added again after a reset; reset is its only caller here.
     */
    private void clearFlowAdapter() {
        mChoosePeopleList.clear();
        mPlaceSelected.clear();
        mDepartmentSelected.clear();
        typeData.clear();
        eventTypeData.clear();
        lineData.clear();
        employeeData.clear();
        employeeMap.clear();
    }

    /**
     * 深拷贝
     */
    public Object deepClone() {
        // Round-trips the whole object graph through Java serialization, giving a copy whose
        // lists, maps and result share no references with this store; writeObject throws unless
        // every reachable object is Serializable.
        try {
            // 将对象写到流里
            ByteArrayOutputStream bo = new ByteArrayOutputStream();
            ObjectOutputStream oo = new ObjectOutputStream(bo);
            oo.writeObject(this);
            // 从流里读出来
            ByteArrayInputStream bi = new ByteArrayInputStream(bo.toByteArray());
            ObjectInputStream oi = new ObjectInputStream(bi);
            // readObject returns Object, so callers cast the result back to FilterDataStore.
            return (oi.readObject());
        } catch (Exception e) {
            // Any failure while writing or reading is caught here: the trace is printed and a
            // fresh default store is returned, so the caller gets no exception but loses every
            // current selection.
            e.printStackTrace();
            return new FilterDataStore();
        }
    }

    public String getFrom() {
        return from;
    }

    public List<ItemFilter> getAllFilterData() {
        return allFilterData;
    }

    public List<ItemFilter> getApprovalData() {
        return approvalData;
    }

    public List<ItemFilter> getCheckCurrentData() {
        return checkCurrentData;
    }

    /**
     * The returned list is the store's own, so entries added through it stay in the store and are
     * carried into any later deepClone.
     */
    public ArrayList<ChooseRepairerEntity.DataEntity> getChoosePeopleList() {
        return mChoosePeopleList;
    }

    public List<TreeNode> getDepartmentSelected() {
        return mDepartmentSelected;
    }

    public List<ItemFilter> getDotOrderData() {
        return dotOrderData;
    }

    public List<ItemFilter> getDotTypeData() {
        return dotTypeData;
    }

    public List<ItemFilter> getEmployeeData() {
        return employeeData;
    }

    public Map<String, List<ItemFilter>> getEmployeeMap() {
        return employeeMap;
    }

    public List<ItemFilter> getEventData() {
        return eventData;
    }

    public List<ItemFilter> getEventState() {
        return eventState;
    }

    public List<ItemFilter> getEventTypeAllData() {
        return eventTypeAllData;
    }

    public List<ItemFilter> getEventTypeData() {
        return eventTypeData;
    }

    public List<ItemFilter> getInspectData() {
        return inspectData;
    }

    public List<ItemFilter> getLineAllData() {
        return lineAllData;
    }

    public List<ItemFilter> getLineData() {
        return lineData;
    }

    public List<ItemFilter> getMissData() {
        return missData;
    }

    public List<ItemFilter> getNotifyEmployeeData() {
        return notifyEmployeeData;
    }

    public Map<String, List<ItemFilter>> getNotifyEmployeeMap() {
        return notifyEmployeeMap;
    }

    public ArrayList<ChooseRepairerEntity.DataEntity> getNotifyPeopleList() {
        return mNotifyPeopleList;
    }

    public List<ItemFilter> getObjTypeData() {
        return objTypeData;
    }

    public List<ItemFilter> getObjTypeJgData() {
        return objTypeJgData;
    }

    public List<ItemFilter> getObjTypeRyData() {
        return objTypeRyData;
    }

    /**
     * Empty by default and again after reset.
     */
    public String getOrderEndTime() {
        return orderEndTime;
    }

    public String getOrderStartTime() {
        return orderStartTime;
    }

    public List<TreeNode> getPlaceSelected() {
        return mPlaceSelected;
    }

    public String getPostThingsTime() {
        return postThingsTime;
    }

    public QualityFilterRes getRes() {
        return mRes;
    }

    public List<ItemFilter> getSortData() {
        return sortData;
    }

    public List<ItemFilter> getSpecialData() {
        return specialData;
    }

    public List<ItemFilter> getStateData() {
        return stateData;
    }

    public List<ItemFilter> getTypeData() {
        return typeData;
    }

    public List<ItemFilter> getUnusualData() {
        return unusualData;
    }

    public List<ItemFilter> getUrgencyData() {
        return urgencyData;
    }

    public boolean isInitialized() {
        return isInitialized;
    }

    /**
     * Deselects every item of the listed option groups, blanks the order times, replaces the
     * result object and empties the flow collections; sortData, dotTypeData, eventState,
     * allFilterData, the notify collections and postThingsTime are left untouched.
     */
    public void reset() {
        setFalse(missData);
        setFalse(dotOrderData);
        setFalse(stateData);
        setFalse(inspectData);
        setFalse(objTypeData);
        setFalse(objTypeJgData);
        setFalse(objTypeRyData);
        setFalse(specialData);
        setFalse(checkCurrentData);
        setFalse(unusualData);
        setFalse(eventData);
        setFalse(eventTypeData);
        setFalse(eventTypeAllData);
        setFalse(lineAllData);
        setFalse(lineData);
        setFalse(approvalData);
        setFalse(urgencyData);
        orderStartTime = "";
        orderEndTime = "";
        mRes=null;
        // Earlier getRes references go stale here, which is why the activity reads getRes again
        // right after calling reset.
        mRes = new QualityFilterRes();
        clearFlowAdapter();
    }

    /**
     * Setters keep the given reference itself, so later changes the caller makes to that list show
     * up in the store, and a null argument makes the matching getter return null.
     */
    public void setAllFilterData(List<ItemFilter> allFilterData) {
        this.allFilterData = allFilterData;
    }

    public void setCheckCurrentData(List<ItemFilter> checkCurrentData) {
        this.checkCurrentData = checkCurrentData;
    }

    public void setChoosePeopleList(ArrayList<ChooseRepairerEntity.DataEntity> mChoosePeopleList) {
        this.mChoosePeopleList = mChoosePeopleList;
    }

    public void setDepartmentSelected(List<TreeNode> mDepartmentSelected) {
        this.mDepartmentSelected = mDepartmentSelected;
    }

    public void setEmployeeData(List<ItemFilter> employeeData) {
        this.employeeData = employeeData;
    }

    /**
     * Appends the person, as an ItemFilter built from name and id, to the list for their use type
     * and creates that list on first use. Example: two people with use type "1" and one with "3"
     * give {"1": [A, B], "3": [C]}. Duplicates are not checked, so adding the same person twice
     * lists them twice, and a null data throws NullPointerException.
     */
    public void setEmployeeKind(ChooseRepairerEntity.DataEntity data) {
        List<ItemFilter> people = employeeMap.get(data.getUse_type());
        if (people == null) {
            people = new ArrayList<>();
            people.add(new ItemFilter(data.getName(), data.getId()));
            employeeMap.put(data.getUse_type(), people);
        } else {
            people.add(new ItemFilter(data.getName(), data.getId()));
        }
    }

    public void setEmployeeMap(Map<String, List<ItemFilter>> employeeMap) {
        this.employeeMap = employeeMap;
    }

    public void setEventData(List<ItemFilter> eventData) {
        this.eventData = eventData;
    }

    public void setEventTypeAllData(List<ItemFilter> eventTypeAllData) {
        this.eventTypeAllData = eventTypeAllData;
    }

    /**
     * After the call every item in the list is unselected; an empty list is left as it is and a
     * null list throws NullPointerException.
     */
    public void setFalse(List<ItemFilter> data) {
        for (int i = 0; i < data.size(); i++) {
            data.get(i).setSelected(i == 0);
        }
        for (ItemFilter bean : data) {
            bean.setSelected(false);
        }
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setInitialized(boolean initialized) {
        isInitialized = initialized;
    }

    public void setInspectData(List<ItemFilter> inspectData) {
        this.inspectData = inspectData;
    }

    public void setObjTypeData(List<ItemFilter> objTypeData) {
        this.objTypeData = objTypeData;
    }

    public void setObjTypeJgData(List<ItemFilter> objTypeJgData) {
        this.objTypeJgData = objTypeJgData;
    }

    public void setObjTypeRyData(List<ItemFilter> objTypeRyData) {
        this.objTypeRyData = objTypeRyData;
    }

    public void setOrderEndTime(String orderEndTime) {
        this.orderEndTime = orderEndTime;
    }

    public void setOrderStartTime(String orderStartTime) {
        this.orderStartTime = orderStartTime;
    }

    public void setPlaceSelected(List<TreeNode> mPlaceSelected) {
        this.mPlaceSelected = mPlaceSelected;
    }

    public void setRes(QualityFilterRes res) {
        this.mRes = res;
    }

    public void setSortData(List<ItemFilter> sortData) {
        this.sortData = sortData;
    }

    public void setSpecialData(List<ItemFilter> specialData) {
        this.specialData = specialData;
    }

    public void setStateData(List<ItemFilter> stateData) {
        this.stateData = stateData;
    }

    public void setTypeData(List<ItemFilter> typeData) {
        this.typeData = typeData;
    }

    /**
     * Maps a use-type key to its label: "1" gives 员工, "2" gives 临时用户 and "3" gives 外部客户; any other
     * key gives an empty string, and a null key throws NullPointerException because the switch is
     * on a String.
     */
    public String getName(String kind) {
        String name = "";
        switch (kind) {
            case "2":
                name = "临时用户";
                break;
            case "1":
                name = "员工";
                break;
            case "3":
                name = "外部客户";
                break;
        }
        return name;
    }

    /**
     * Does the same grouping as the one-argument form, but into the map the caller passes, such as
     * getNotifyEmployeeMap(), and leaves employeeMap untouched; the map passed in must be non-null
     * and must accept put.
     */
    public void setEmployeeKind(ChooseRepairerEntity.DataEntity data, Map<String, List<ItemFilter>> employeeMap) {
        List<ItemFilter> people = employeeMap.get(data.getUse_type());
        if (people == null) {
            people = new ArrayList<>();
            people.add(new ItemFilter(data.getName(), data.getId()));
            employeeMap.put(data.getUse_type(), people);
        } else {
            people.add(new ItemFilter(data.getName(), data.getId()));
        }
    }
}
