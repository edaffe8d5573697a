/*
 * Holds the full state of a device filter screen. That state is the ItemFilter option lists, the
 * selected subset for some of them, the chosen tree nodes for place and device type, a handle time
 * string, and a DeviceFilterRes holding the derived id strings. Screens receive the store,
 * deep-clone it through Java serialization, edit the clone through getters that hand out the live
 * lists, and post it back. reset restores defaults in place, except for the result object, which
 * it replaces.
 */
package com.uf.device.ui.list.filter;

import com.uf.commonlibrary.bean.ItemFilter;
import com.uf.commonlibrary.widget.treeview.TreeNode;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DeviceFilterDataStore implements Serializable {
    /**
     * Replaced by reset and setRes, so any caller holding this object must fetch it again
     * afterwards.
     */
    private DeviceFilterRes mRes = new DeviceFilterRes();

    private List<ItemFilter> propertyData = new ArrayList<>();
    private List<ItemFilter> systemData = new ArrayList<>();
    private List<ItemFilter> systemDataSelected = new ArrayList<>();
    private List<ItemFilter> stateData = new ArrayList<>();
    private List<ItemFilter> stateSelectedData = new ArrayList<>();

    private List<ItemFilter> sortData = new ArrayList<>();
    private List<ItemFilter> gradeData = new ArrayList<>();
    private List<ItemFilter> materData = new ArrayList<>();
    private List<ItemFilter> materDataSelected = new ArrayList<>();
    /**
     * Tree selections are kept as nodes, and turning them into ids is left to the screen.
     */
    private List<TreeNode> mPlaceSelected = new ArrayList<>();
    private List<TreeNode> mDeviceTypeSelected = new ArrayList<>();

    private List<ItemFilter> weibaoData = new ArrayList<>();
    private List<ItemFilter> patrolData = new ArrayList<>();
    private List<ItemFilter> fileData = new ArrayList<>();
    private String handleTime = "";
    private List<ItemFilter> optTypeData = new ArrayList<>();
    private List<ItemFilter> optContentData = new ArrayList<>();

    /**
     * Only read and written through its accessors, and reset leaves it unchanged.
     */
    private boolean isInitialized;

    public List<TreeNode> getDeviceTypeSelected() {
        return mDeviceTypeSelected;
    }

    public List<ItemFilter> getFileData() {
        return fileData;
    }

    public List<ItemFilter> getGradeData() {
        return gradeData;
    }

    public String getHandleTime() {
        return handleTime;
    }

    public List<ItemFilter> getMaterData() {
        return materData;
    }

    public List<ItemFilter> getMaterDataSelected() {
        return materDataSelected;
    }
    public List<ItemFilter> getOptContentData() {
        return optContentData;
    }

    public List<ItemFilter> getOptTypeData() {
        return optTypeData;
    }

    public List<ItemFilter> getPatrolData() {
        return patrolData;
    }

    public List<TreeNode> getPlaceSelected() {
        return mPlaceSelected;
    }

    public List<ItemFilter> getPropertyData() {
        return propertyData;
    }

    public DeviceFilterRes getRes() {
        return mRes;
    }

    public List<ItemFilter> getSortData() {
        return sortData;
    }

    public List<ItemFilter> getStateData() {
        return stateData;
    }

    public List<ItemFilter> getStateSelectedData() {
        return stateSelectedData;
    }

    public List<ItemFilter> getSystemData() {
        return systemData;
    }

    public List<ItemFilter> getSystemDataSelected() {
        return systemDataSelected;
    }

    public List<ItemFilter> getWeibaoData() {
        return weibaoData;
    }

    public boolean isInitialized() {
        return isInitialized;
    }
    /**
     * Copies the whole object graph by writing it to a byte buffer and reading it back. Every
     * field type, including ItemFilter, TreeNode and DeviceFilterRes, therefore has to be
     * serializable. Any failure is printed and answered with a new empty store, so the caller
     * loses all options and selections instead of getting an exception.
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
            return new DeviceFilterDataStore();
        }
    }

    /**
     * Option lists keep their entries and get only their first entry selected again. The
     * selected-subset and tree-node lists are emptied, while stateData, materData and sortData are
     * left as they are.
     */
    public void reset() {
        mRes = new DeviceFilterRes();
        setFalse(propertyData);
        setFalse(gradeData);
        setFalse(weibaoData);
        setFalse(patrolData);
        setFalse(fileData);
        setFalse(systemData);
        systemDataSelected.clear();
        stateSelectedData.clear();
        materDataSelected.clear();
        mPlaceSelected.clear();
        mDeviceTypeSelected.clear();
        handleTime = "";
        setFalse(optTypeData);
        setFalse(optContentData);
    }


    /**
     * Selects index 0 and deselects the rest. For example, a list of three ends as selected,
     * unselected, unselected. An empty list is left untouched.
     */
    public void setFalse(List<ItemFilter> data) {
        for (int i = 0; i < data.size(); i++) {
            if (i == 0) {
                data.get(i).setSelected(true);
            } else {
                data.get(i).setSelected(false);
            }
        }
    }

    public void setHandleTime(String handleTime) {
        this.handleTime = handleTime;
    }

    public void setInitialized(boolean initialized) {
        isInitialized = initialized;
    }

    public void setRes(DeviceFilterRes mRes) {
        this.mRes = mRes;
    }
}
