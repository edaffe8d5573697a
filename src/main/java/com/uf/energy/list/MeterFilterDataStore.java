/*
 * Holds one set of meter-list filter choices: a start and end time, six option lists of selectable
 * items, a list of selected place nodes, the request parameters object and an initialized flag.
 * Callers read and fill the lists through getters and setters. reset() returns every option list
 * to its first entry and clears the rest, and deepClone() makes an independent copy by serializing
 * the whole store.
 */
package com.uf.energy.list;

import com.uf.commonlibrary.bean.ItemFilter;
import com.uf.commonlibrary.bean.MeterFilterRes;
import com.uf.commonlibrary.widget.treeview.TreeNode;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Being Serializable lets deepClone copy the store with object streams. Every field's type must be
 * serializable too, or writeObject throws and deepClone falls back to an empty store.
 */
public class MeterFilterDataStore implements Serializable {

    private String            orderStartTime = "";
    private String            orderEndTime   = "";
    private List<ItemFilter>  meterData      = new ArrayList<>();
    private List<ItemFilter>  cbModeData     = new ArrayList<>();
    private List<ItemFilter>  lableData      = new ArrayList<>();
    private List<ItemFilter>  payModeData    = new ArrayList<>();
    private List<ItemFilter>  cbTypeData     = new ArrayList<>();
    private List<ItemFilter>  cbStatusData   = new ArrayList<>();
    private List<TreeNode>    mPlaceSelected = new ArrayList<>();
    /**
     * These are the request parameters sent with list queries. reset swaps in a new instance
     * instead of clearing this one, so a caller still holding the old object keeps the old values.
     */
    private MeterFilterRes    mRes           = new MeterFilterRes();
    private boolean           isInitialized;


    /**
     * Round-trips this object through an in-memory byte stream, so the result shares no lists or
     * items with the original. Any exception is printed and a new default store is returned
     * instead, which drops every choice.
     */
    public Object deepClone() {
        try {
            // 写入字节流
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            ObjectOutputStream    oos = new ObjectOutputStream(bos);
            oos.writeObject(this);
            // 分配内存，写入原始对象，生成新对象
            ByteArrayInputStream  bis = new ByteArrayInputStream(bos.toByteArray());
            ObjectInputStream ois = new ObjectInputStream(bis);
            // 返回生成的新对象
            return ois.readObject();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new MeterFilterDataStore();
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

    public MeterFilterRes getRes() {
        return mRes;
    }

    public boolean isInitialized() {
        return isInitialized;
    }

    /**
     * Each option list keeps its items, but only index 0 stays selected. The times become empty,
     * the parameters object is replaced and place selections are emptied.
     */
    public void reset() {
        setFalse(meterData);
        setFalse(cbModeData);
        setFalse(payModeData);
        setFalse(cbTypeData);
        setFalse(cbStatusData);
        setFalse(lableData);
        orderStartTime = "";
        orderEndTime = "";
        mRes = null;
        mRes = new MeterFilterRes();
        mPlaceSelected.clear();
    }


    public void setCbModeData(List<ItemFilter> cbModeData) {
        this.cbModeData = cbModeData;
    }

    public void setCbStatusData(List<ItemFilter> cbStatusData) {
        this.cbStatusData = cbStatusData;
    }

    public void setCbTypeData(List<ItemFilter> cbTypeData) {
        this.cbTypeData = cbTypeData;
    }

    /**
     * Marks only the first item selected; for example, three items become true, false, false. An
     * empty list is left unchanged.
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

    public void setRes(MeterFilterRes mRes) {
        this.mRes = mRes;
    }
}
