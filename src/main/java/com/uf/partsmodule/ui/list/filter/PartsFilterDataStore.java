/*
 * Holds the parts-list filter state: option lists of ItemFilter rows, the chosen rooms and
 * part-type tree nodes, the unsalable time text, and a PartsFilterRes of query values. reset puts
 * every choice back to its default, and deepClone serializes the whole store to make an
 * independent copy.
 */
package com.uf.partsmodule.ui.list.filter;

import android.text.TextUtils;

import com.uf.commonlibrary.bean.ItemFilter;
import com.uf.commonlibrary.widget.treeview.TreeNode;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PartsFilterDataStore implements Serializable {

    /**
     * Changed only by setInitialized; reset leaves it as is.
     */
    private boolean isInitialized;

    /**
     * Not cleared by reset, unlike the result's unsalable time fields.
     */
    private String unsalableTimeStr = "";         //时间字符串

    private PartsFilterRes mRes = new PartsFilterRes();

    private List<TreeNode> mPartsTypeSelected = new ArrayList<>();

    private List<ItemFilter> allStoreData = new ArrayList<>();
    private List<ItemFilter> selectedRoomData = new ArrayList<>();
    private List<ItemFilter> hasRepertoryData = new ArrayList<>();
    private List<ItemFilter> repertoryStateData = new ArrayList<>();
    private List<ItemFilter> sortData = new ArrayList<>();

    private List<ItemFilter> allOptData = new ArrayList<>();



    public PartsFilterDataStore() {

    }


    /**
     * Clears the chosen rooms and part types. When from equals "from_parts_manager" it then
     * re-picks the first store and writes its id into the result, so in that case allStoreData
     * must be non-empty or get(0) throws IndexOutOfBoundsException.
     */
    private void clearFlowAdapter(String from) {
        selectedRoomData.clear();
        mPartsTypeSelected.clear();

        // 从配件管理进入时默认选中第一个仓库
        if (TextUtils.equals(from, "from_parts_manager")) {
            selectedRoomData.add(allStoreData.get(0));
            mRes.setRoomId(allStoreData.get(0).getId());
        }
    }

    /**
     * A failed serialization prints the stack trace and returns a new default store instead of a
     * copy.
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

    public List<ItemFilter> getAllOptData() {
        return allOptData;
    }

    public List<ItemFilter> getAllStoreData() {
        return allStoreData;
    }

    public List<ItemFilter> getHasRepertoryData() {
        return hasRepertoryData;
    }

    public List<ItemFilter> getRepertoryStateData() {
        return repertoryStateData;
    }

    public PartsFilterRes getRes() {
        return mRes;
    }

    public List<ItemFilter> getSelectedRoomData() {
        return selectedRoomData;
    }

    public List<ItemFilter> getSortData() {
        return sortData;
    }

    public String getUnsalableTimeStr() {
        return unsalableTimeStr;
    }


    public List<TreeNode> getmPartsTypeSelected() {
        return mPartsTypeSelected;
    }

    public PartsFilterRes getmRes() {
        return mRes;
    }

    public boolean isInitialized() {
        return isInitialized;
    }


    /**
     * Selects the first repertory state and store rows, then replaces the result object so every
     * query field, search text and sort included, returns to empty. clearFlowAdapter must run
     * after the new result exists so that the default room id lands in it.
     */
    public void reset(String from) {
        setFalse(repertoryStateData);
        setFalse(allStoreData);
        mRes = null;
        mRes = new PartsFilterRes();
        clearFlowAdapter(from);
    }

    /**
     * Four rows, for example, become selected, unselected, unselected, unselected; an empty list
     * stays empty.
     */
    public void setFalse(List<ItemFilter> data) {
        for (int i = 0; i < data.size(); i++) {
            data.get(i).setSelected(i == 0);
        }
    }

    public void setInitialized(boolean initialized) {
        isInitialized = initialized;
    }


    public void setRes(PartsFilterRes mRes) {
        this.mRes = mRes;
    }


    public void setUnsalableTimeStr(String unsalableTimeStr) {
        this.unsalableTimeStr = unsalableTimeStr;
    }

    public void setmPartsTypeSelected(List<TreeNode> mPartsTypeSelected) {
        this.mPartsTypeSelected = mPartsTypeSelected;
    }
}
