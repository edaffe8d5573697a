/*
 * Holds the state of a patrol-list filter screen. It keeps option lists of ItemFilter whose
 * selected flags mark the user's choices, order time strings, selected tree nodes, chosen people
 * grouped by use type, and a PatrolFilterRes. Getters return the live field references, so callers
 * change the store by editing the lists they get back. reset puts the first option of each list
 * back to selected and empties the selection lists. deepClone copies the whole store through Java
 * serialization, so edits to the copy do not reach the original.
 */
package com.uf.patrol.ui.list.filter;

import com.uf.commonlibrary.bean.ItemFilter;
import com.uf.commonlibrary.ui.entity.ChooseRepairerEntity;
import com.uf.commonlibrary.widget.treeview.TreeNode;
import com.uf.patrol.entity.PatrolFilterRes;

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
 * @description 过滤数据仓库
 */

public class XJFilterDataStore implements Serializable {
    /**
     * Order time range kept as strings; reset sets both back to empty.
     */
    private String orderStartTime = "";
    private String orderEndTime = "";
    private List<ItemFilter> missData = new ArrayList<>();
    private List<ItemFilter> dotOrderData = new ArrayList<>();
    private List<ItemFilter> stateData = new ArrayList<>();
    private List<ItemFilter> unusualData = new ArrayList<>();
    private List<ItemFilter> eventData = new ArrayList<>();
    private List<ItemFilter> eventState = new ArrayList<>();
    private List<ItemFilter> dotTypeData = new ArrayList<>();
    private List<ItemFilter> sortData = new ArrayList<>();
    private List<ItemFilter> typeData = new ArrayList<>();
    private List<ItemFilter> eventTypeData = new ArrayList<>();
    private List<ItemFilter> eventTypeAllData = new ArrayList<>();
    private String postThingsTime = "";
    private List<ItemFilter> lineAllData = new ArrayList<>();
    private List<ItemFilter> lineData = new ArrayList<>();
    private List<ItemFilter> approvalData = new ArrayList<>();
    private List<ItemFilter> urgencyData = new ArrayList<>();
    /**
     * Selected department and place nodes; setters replace the list reference, while reset empties
     * whichever list is current.
     */
    private List<TreeNode> mDepartmentSelected = new ArrayList<>();
    private List<TreeNode> mPlaceSelected = new ArrayList<>();
    private ArrayList<ChooseRepairerEntity.DataEntity> mChoosePeopleList = new ArrayList<>();
    /**
     * People grouped by their use type key, filled by setEmployeeKind; getName turns those keys
     * into labels.
     */
    private Map<String, List<ItemFilter>> employeeMap = new HashMap<>();
    private List<ItemFilter> employeeData = new ArrayList<>();
    private ArrayList<ChooseRepairerEntity.DataEntity> mNotifyPeopleList = new ArrayList<>();
    private Map<String, List<ItemFilter>> notifyEmployeeMap = new HashMap<>();
    private List<ItemFilter> notifyEmployeeData = new ArrayList<>();
    private String from;
    /**
     * Set only by callers through setInitialized; reset leaves it unchanged.
     */
    private boolean isInitialized;
    private PatrolFilterRes mRes = new PatrolFilterRes();


    /**
     * 深度克隆
     */
    public Object deepClone(){

        // Writes this object and everything it references to a byte array, then reads it back, so
        // the result shares no lists or maps with this store.
        try{
            //将对象输出到内存流
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            oos.writeObject(this);
            //将流序列化成对象
            ByteArrayInputStream bais = new ByteArrayInputStream(baos.toByteArray());
            ObjectInputStream ois = new ObjectInputStream(bais);
            return ois.readObject();
        }catch(Exception e){
            // Any failure, such as NotSerializableException from a field value, is only printed.
            e.printStackTrace();
            // The fallback is a fresh default store, so every selection is lost rather than
            // copied.
            return new XJFilterDataStore();
        }
    }
    public boolean isInitialized() {
        return isInitialized;
    }

    public void setInitialized(boolean initialized) {
        isInitialized = initialized;
    }

    public PatrolFilterRes getRes() {
        return mRes;
    }

    public void setRes(PatrolFilterRes mRes) {
        this.mRes = mRes;

    }

    /**
     * Maps use type codes to labels: "1" is employee, "2" is temporary user and "3" is external
     * customer. Any other code gives an empty string, and a null type throws NullPointerException
     * from the string switch.
     */
    public String getName(String type) {
        String name = "";
        switch (type) {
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

    public List<ItemFilter> getMissData() {
        return missData;
    }

    public List<ItemFilter> getDotOrderData() {
        return dotOrderData;
    }

    public List<ItemFilter> getStateData() {
        return stateData;
    }

    public List<ItemFilter> getUnusualData() {
        return unusualData;
    }

    public List<ItemFilter> getEventData() {
        return eventData;
    }

    public List<ItemFilter> getEventState() {
        return eventState;
    }

    public List<ItemFilter> getDotTypeData() {
        return dotTypeData;
    }

    public List<ItemFilter> getTypeData() {
        return typeData;
    }

    public List<ItemFilter> getEventTypeData() {
        return eventTypeData;
    }

    public List<ItemFilter> getSortData() {
        return sortData;
    }

    public void setSortData(List<ItemFilter> sortData) {
        this.sortData = sortData;
    }

    public void setTypeData(List<ItemFilter> typeData) {
        this.typeData = typeData;
    }

    public List<ItemFilter> getEventTypeAllData() {
        return eventTypeAllData;
    }

    public void setEventTypeAllData(List<ItemFilter> mEventTypeData) {
        this.eventTypeAllData = mEventTypeData;
    }

    public void setStateData(List<ItemFilter> stateData) {
        this.stateData = stateData;
    }

    public List<ItemFilter> getLineAllData() {
        return lineAllData;
    }

    public List<ItemFilter> getLineData() {
        return lineData;
    }

    public List<ItemFilter> getApprovalData() {
        return approvalData;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public List<TreeNode> getDepartmentSelected() {
        return mDepartmentSelected;
    }

    public void setDepartmentSelected(List<TreeNode> departmentSelected) {
        this.mDepartmentSelected = departmentSelected;
    }

    public void setEventData(List<ItemFilter> eventData) {
        this.eventData = eventData;
    }

    /**
     * Keeps the items of each option list but leaves only the first one selected, clears both
     * times, swaps mRes for a new instance, and then empties the selection lists. sortData,
     * dotTypeData, eventState and the notify lists are not touched here.
     */
    public void reset() {
        setFalse(missData);
        setFalse(dotOrderData);
        setFalse(stateData);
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
        mRes = null;
        mRes = new PatrolFilterRes();
        // Runs after the setFalse calls, so eventTypeData and lineData end up empty whatever
        // setFalse did to them.
        clearFlowAdapter();
    }

    /**
     * Clears in place rather than assigning new lists, so any reference a caller got from a getter
     * also sees the empty list.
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
     * 做初始化工作，让第一个item是true
     */
    public void setFalse(List<ItemFilter> list) {
        // Marks index 0 selected and every other item unselected; for example, three items with
        // the second one chosen become true, false, false. An empty list is left as it is.
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setSelected(i == 0 ? true : false);
        }
    }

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

    public String getPostThingsTime() {
        return postThingsTime;
    }

    public List<ItemFilter> getUrgencyData() {
        return urgencyData;
    }

    public List<TreeNode> getPlaceSelected() {
        return mPlaceSelected;
    }

    public void setPlaceSelected(List<TreeNode> placeSelected) {
        this.mPlaceSelected = placeSelected;
    }

    public ArrayList<ChooseRepairerEntity.DataEntity> getChoosePeopleList() {
        return mChoosePeopleList;
    }

    public void setChoosePeopleList(ArrayList<ChooseRepairerEntity.DataEntity> choosePeopleList) {
        this.mChoosePeopleList = choosePeopleList;
    }

    public Map<String, List<ItemFilter>> getEmployeeMap() {
        return employeeMap;
    }

    public List<ItemFilter> getEmployeeData() {
        return employeeData;
    }

    public void setEmployeeData(List<ItemFilter> employeeData) {
        this.employeeData = employeeData;
    }


    public void setEmployeeMap(Map<String, List<ItemFilter>> employeeMap) {
        this.employeeMap = employeeMap;
    }

    /**
     * 将选择的人员为插入到数据源中
     */
    public void setEmployeeKind(ChooseRepairerEntity.DataEntity data) {
        // The first person of a use type creates that type's list, and later people of the same
        // type are appended. Two people of type "1" give {"1": [first, second]}. There is no
        // duplicate check, so adding the same person twice lists them twice.
        List<ItemFilter> tempEntities = employeeMap.get(data.getUse_type());
        if (tempEntities == null) {
            List<ItemFilter> tempList = new ArrayList<>();
            tempList.add(new ItemFilter(data.getName(), data.getId()));
            employeeMap.put(data.getUse_type(), tempList);
        } else {
            tempEntities.add(new ItemFilter(data.getName(), data.getId()));
        }
    }

    /**
     * Applies the same grouping to the map the caller passes in; the parameter hides the field, so
     * employeeMap on this store is not changed.
     */
    public void setEmployeeKind(ChooseRepairerEntity.DataEntity data, Map<String, List<ItemFilter>> employeeMap) {
        List<ItemFilter> tempEntities = employeeMap.get(data.getUse_type());
        if (tempEntities == null) {
            List<ItemFilter> tempList = new ArrayList<>();
            tempList.add(new ItemFilter(data.getName(), data.getId()));
            employeeMap.put(data.getUse_type(), tempList);
        } else {
            tempEntities.add(new ItemFilter(data.getName(), data.getId()));
        }
    }

    /**
     * The notify collections have getters but no setters, so callers fill them through the
     * returned references; reset does not clear them.
     */
    public List<ItemFilter> getNotifyEmployeeData() {
        return notifyEmployeeData;
    }

    public Map<String, List<ItemFilter>> getNotifyEmployeeMap() {
        return notifyEmployeeMap;
    }

    public ArrayList<ChooseRepairerEntity.DataEntity> getNotifyPeopleList() {
        return mNotifyPeopleList;
    }


}
