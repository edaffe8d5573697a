/*
 * Holds the filter choices of the event list screen: a start and end time, seven lists of
 * selectable ItemFilter options, the chosen place and department tree nodes, the EventFilterRes
 * request object and a flag telling whether the options were already loaded. Getters hand out the
 * live lists, so callers change selections in place, while setters swap in whole new lists. reset
 * restores defaults without replacing any option list object. deepClone gives an independent copy
 * whose edits don't reach this store.
 */
package com.uf.event.ui.list.filter;

import com.uf.commonlibrary.bean.ItemFilter;
import com.uf.commonlibrary.widget.treeview.TreeNode;
import com.uf.event.entity.EventFilterRes;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EventFilterDataStore implements Serializable {
    private String orderStartTime = "";
    private String orderEndTime = "";
    private List<ItemFilter> meterData = new ArrayList<>();
    private List<ItemFilter> cbModeData = new ArrayList<>();
    private List<ItemFilter> lableData = new ArrayList<>();
    private List<ItemFilter> payModeData = new ArrayList<>();
    private List<ItemFilter> cbTypeData = new ArrayList<>();
    private List<ItemFilter> cbStatusData = new ArrayList<>();
    private List<ItemFilter> stateData = new ArrayList<>();
    private List<TreeNode> mPlaceSelected = new ArrayList<>();//地点选择项结果
    private List<TreeNode> mDepartmentSelected = new ArrayList<>();//部门选择项结果
    private EventFilterRes mRes = new EventFilterRes();

    private boolean isInitialized;//当前界面的筛选数据已经初始化，下次无需重复刷新数据

    /**
     * Writes this object to an in-memory byte stream and reads it back, so the result shares no
     * list or node objects with this store. Every field value must be serializable; if writing or
     * reading throws, the stack trace is printed and a freshly constructed, empty store is
     * returned instead of null.
     */
    public Object deepClone()
    {
        try {
            // 从内存中读取
            ByteArrayOutputStream bo = new ByteArrayOutputStream();
            ObjectOutputStream oo = new ObjectOutputStream(bo);
            oo.writeObject(this);
            ByteArrayInputStream bi = new ByteArrayInputStream(bo.toByteArray());
            ObjectInputStream oi = new ObjectInputStream(bi);
            return oi.readObject();
        } catch (Exception e) {
            e.printStackTrace();
            return new EventFilterDataStore();
        }
    }

    public List<ItemFilter> getCbModeData() {
        return cbModeData;
    }

    public List<ItemFilter> getCbStatusData() {
        return cbStatusData;
    }

    public List<ItemFilter> getCbTypeData() {
        return cbTypeData;
    }

    public List<TreeNode> getDepartmentSelected() {
        return mDepartmentSelected;
    }

    public List<ItemFilter> getLableData() {
        return lableData;
    }

    public List<ItemFilter> getMeterData() {
        return meterData;
    }

    public String getOrderEndTime() {
        return orderEndTime;
    }

    public String getOrderStartTime() {
        return orderStartTime;
    }

    public List<ItemFilter> getPayModeData() {
        return payModeData;
    }

    public List<TreeNode> getPlaceSelected() {
        return mPlaceSelected;
    }

    public EventFilterRes getRes() {
        return mRes;
    }

    public List<ItemFilter> getStateData() {
        return stateData;
    }

    public boolean isInitialized() {
        return isInitialized;
    }

    /**
     * 重置
     */
    public void reset() {
        // Each option list keeps its item objects and only has its selection moved back to the
        // first entry.
        setFalse(meterData);
        setFalse(cbModeData);
        setFalse(payModeData);
        setFalse(cbTypeData);
        setFalse(cbStatusData);
        setFalse(lableData);
        setFalse(stateData);

        // Times go back to empty strings and the request object is replaced by a new default one.
        // The place and department lists are cleared in place, so anyone holding them sees them
        // empty. isInitialized is left unchanged.
        orderStartTime = "";
        orderEndTime = "";
        mRes = null;
        mRes = new EventFilterRes();
        mPlaceSelected.clear();
        mDepartmentSelected.clear();

    }

    /**
     * Setters keep the given list reference itself, not a copy, so later changes by the caller
     * show up in this store.
     */
    public void setCbModeData(List<ItemFilter> cbModeData) {
        this.cbModeData = cbModeData;
    }

    public void setCbStatusData(List<ItemFilter> cbStatusData) {
        this.cbStatusData = cbStatusData;
    }

    public void setCbTypeData(List<ItemFilter> cbTypeData) {
        this.cbTypeData = cbTypeData;
    }

    public void setDepartmentSelected(List<TreeNode> mDepartmentSelected) {
        this.mDepartmentSelected = mDepartmentSelected;
    }

    /**
     * 重置筛选项：只选中第一项
     */
    public void setFalse(List<ItemFilter> list) {
        // Marks the first item selected and every other item unselected, e.g. three options become
        // selected, unselected, unselected; an empty list is left as is, and a null list throws.
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setSelected(i == 0);
        }
    }

    public void setInitialized(boolean initialized) {
        isInitialized = initialized;
    }

    public void setLableData(List<ItemFilter> lableData) {
        this.lableData = lableData;
    }

    public void setMeterData(List<ItemFilter> meterData) {
        this.meterData = meterData;
    }

    public void setOrderEndTime(String orderEndTime) {
        this.orderEndTime = orderEndTime;
    }

    public void setOrderStartTime(String orderStartTime) {
        this.orderStartTime = orderStartTime;
    }

    public void setPayModeData(List<ItemFilter> payModeData) {
        this.payModeData = payModeData;
    }

    public void setRes(EventFilterRes res) {
        mRes = res;
    }

    public void setStateData(List<ItemFilter> stateData) {
        this.stateData = stateData;
    }
}
