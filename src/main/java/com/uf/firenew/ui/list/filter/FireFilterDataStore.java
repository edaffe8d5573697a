/*
 * Holds the selections of an alarm filter screen: a time range, seven ItemFilter option lists,
 * three TreeNode selection lists and a FireFilterRes query. Getters hand out the live objects and
 * setters store what they are given by reference, so callers edit this store in place. deepClone
 * copies the whole object graph through Java serialization, giving a copy that shares no objects
 * with this one. reset puts every field except isInitialized back to its default.
 */
package com.uf.firenew.ui.list.filter;

import com.uf.commonlibrary.bean.ItemFilter;
import com.uf.commonlibrary.widget.treeview.TreeNode;
import com.uf.firenew.entity.FireFilterRes;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FireFilterDataStore  implements Serializable {

    private String orderStartTime = "";
    private String orderEndTime = "";
    private List<ItemFilter> meterData = new ArrayList<>();
    private List<ItemFilter> cbModeData = new ArrayList<>();
    private List<ItemFilter> lableData = new ArrayList<>();
    private List<ItemFilter> payModeData = new ArrayList<>();
    private List<ItemFilter> cbTypeData = new ArrayList<>();
    private List<ItemFilter> cbStatusData = new ArrayList<>();
    private List<ItemFilter> stateData = new ArrayList<>();
    private List<TreeNode> mPlaceSelected = new ArrayList<>();
    private List<TreeNode> mDepartmentSelected = new ArrayList<>();
    private List<TreeNode> mDeviceSelected = new ArrayList<>();
    /**
     * reset replaces this object with a new one rather than clearing it.
     */
    private FireFilterRes mRes = new FireFilterRes();
    /**
     * Changed only through setInitialized; reset leaves it untouched.
     */
    private boolean isInitialized;

    /**
     * Writes this object to a byte array and reads it back, so every referenced list, ItemFilter,
     * TreeNode and FireFilterRes in the result is a new object. If anything in the graph is not
     * Serializable, the stream throws, the trace is printed, and a new default store is returned,
     * with every selection lost.
     */
    public Object deepClone() {
        try {
            ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
            ObjectOutputStream objOut = new ObjectOutputStream(byteOut);
            objOut.writeObject(this);
            ByteArrayInputStream byteIn = new ByteArrayInputStream(byteOut.toByteArray());
            ObjectInputStream objIn = new ObjectInputStream(byteIn);
            return objIn.readObject();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new FireFilterDataStore();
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

    public FireFilterRes getRes() {
        return mRes;
    }

    public List<ItemFilter> getStateData() {
        return stateData;
    }

    public List<TreeNode> getmDeviceSelected() {
        return mDeviceSelected;
    }

    public boolean isInitialized() {
        return isInitialized;
    }

    /**
     * Keeps the option lists and their entries but leaves only the first entry of each selected.
     * Both times become empty, and the three tree lists are emptied in place. mRes is swapped for
     * a new FireFilterRes, so any caller still holding the old one keeps its values.
     */
    public void reset() {
        setFalse(meterData);
        setFalse(cbModeData);
        setFalse(payModeData);
        setFalse(cbTypeData);
        setFalse(cbStatusData);
        setFalse(lableData);
        setFalse(stateData);
        orderStartTime = "";
        orderEndTime = "";
        mRes = null;
        mRes = new FireFilterRes();
        mPlaceSelected.clear();
        mDepartmentSelected.clear();
        mDeviceSelected.clear();

    }

    /**
     * The caller's list is stored as is, so the caller's later edits show up here, and reset then
     * acts on that same list.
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
     * Selects index 0 and clears the rest: a list of three ends as selected, unselected,
     * unselected, and an empty list is left unchanged.
     */
    public void setFalse(List<ItemFilter> data) {
        for (int i = 0; i < data.size(); i++) {
            data.get(i).setSelected(i == 0);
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

    public void setRes(FireFilterRes mRes) {
        this.mRes = mRes;
    }

    public void setStateData(List<ItemFilter> stateData) {
        this.stateData = stateData;
    }

    public void setmDeviceSelected(List<TreeNode> mDeviceSelected) {
        this.mDeviceSelected = mDeviceSelected;
    }
}
