/*
 * Holds the state of a repair-list filter screen: option lists of ItemFilter entries whose
 * selected flag records the choice, tree nodes and people picked elsewhere, three time strings and
 * a FilterRes result. The getters return the stored lists and maps themselves, so callers fill and
 * edit them in place. deepClone gives a fully separate copy through Java serialization. reset puts
 * the single-choice lists back on their first entry and empties the picked items. The
 * setEmployeeKind overloads group picked people into lists keyed by each person's use type.
 */
package com.uf.repair.ui.list.filter;

import com.uf.commonlibrary.bean.CustomerEntity;
import com.uf.commonlibrary.bean.FilterRes;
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
 * Serializable is what lets deepClone work: every object reachable from these fields must also be
 * serializable, or writeObject throws and deepClone falls back to an empty store.
 */
public class FilterDataStore implements Serializable {
    /**
     * Starts false and changes only through setInitialized; neither reset nor any other method
     * here touches it.
     */
    private boolean isInitialized;

    public FilterDataStore() {

    }

    /**
     * Writes the whole object graph to a byte array and reads it back, so the returned store
     * shares no list, map or FilterRes with this one and edits to it leave this store unchanged.
     * The result is typed Object, so callers must cast it.
     */
    public Object deepClone() {
        try {
            // 序列化
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(bos);
            oos.writeObject(this);

            // 反序列化
            ByteArrayInputStream bis = new ByteArrayInputStream(bos.toByteArray());
            ObjectInputStream ois = new ObjectInputStream(bis);

            // The copy also carries the current isInitialized value and every current selection
            // flag.
            return ois.readObject();
        } catch (Exception e) {
            e.printStackTrace();
            // On any failure the trace is printed and a brand-new store is returned instead of
            // throwing, so the caller silently gets empty lists, isInitialized false and a
            // FilterRes with no close state set.
            return new FilterDataStore();
        }
    }

    /**
     * Maps the use type codes "1", "2" and "3" to display labels. Any other code gives an empty
     * string, and a null kind throws NullPointerException because a switch on a String calls its
     * hashCode.
     */
    public String getName(String kind) {
        String result = "";
        switch (kind) {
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

    public List<ItemFilter> getAccountData() {
        return accountData;
    }

    public List<CustomerEntity.DataEntity> getAccountSelected() {
        return mAccountSelected;
    }

    public String getApprovalTime() {
        return approvalTime;
    }

    public List<ItemFilter> getBillTypeData() {
        return billTypeData;
    }

    public ArrayList<ChooseRepairerEntity.DataEntity> getChoosePeopleList() {
        return mChoosePeopleList;
    }

    public ArrayList<ChooseRepairerEntity.DataEntity> getChoosePeopleListApproval() {
        return mChoosePeopleListApproval;
    }

    public ArrayList<ChooseRepairerEntity.DataEntity> getChoosePeopleListReceive() {
        return mChoosePeopleListReceive;
    }

    public List<ItemFilter> getCostData() {
        return costData;
    }

    public List<TreeNode> getDepartmentSelected() {
        return mDepartmentSelected;
    }

    public List<ItemFilter> getEmployeeData() {
        return employeeData;
    }

    public List<ItemFilter> getEmployeeDataApproval() {
        return employeeDataApproval;
    }

    public List<ItemFilter> getEmployeeDataReceive() {
        return employeeDataReceive;
    }

    public Map<String, List<ItemFilter>> getEmployeeMap() {
        return employeeMap;
    }

    public Map<String, List<ItemFilter>> getEmployeeMapApproval() {
        return employeeMapApproval;
    }

    public Map<String, List<ItemFilter>> getEmployeeMapReceive() {
        return employeeMapReceive;
    }

    public String getFaultOrderTime() {
        return faultOrderTime;
    }

    public List<TreeNode> getFaultSelected() {
        return mFaultSelected;
    }

    public List<ItemFilter> getHandleData() {
        return handleData;
    }

    public List<ItemFilter> getInsteadData() {
        return insteadData;
    }

    public List<ItemFilter> getIsAppointmentData() {
        return isAppointmentData;
    }

    public List<ItemFilter> getMajorAllData() {
        return majorAllData;
    }

    public List<ItemFilter> getMajorData() {
        return majorData;
    }

    public List<ItemFilter> getMaterialData() {
        return materialData;
    }

    public List<ItemFilter> getOverTimeData() {
        return overTimeData;
    }

    public List<TreeNode> getPlaceSelected() {
        return mPlaceSelected;
    }

    public List<ItemFilter> getReasonData() {
        return reasonData;
    }

    public String getReceiveOrderTime() {
        return receiveOrderTime;
    }

    public List<ItemFilter> getReceiveType() {
        return receiveType;
    }

    public List<ItemFilter> getReinforceData() {
        return reinforceData;
    }

    public FilterRes getRes() {
        return mRes;
    }

    public List<ItemFilter> getSortData() {
        return sortData;
    }

    public List<ItemFilter> getStateData() {
        return stateData;
    }

    public List<ItemFilter> getSystemData() {
        return systemData;
    }

    public List<ItemFilter> getSystemDataSelected() {
        return systemDataSelected;
    }

    public List<ItemFilter> getTypeData() {
        return typeData;
    }

    public List<ItemFilter> getUrgencyData() {
        return urgencyData;
    }

    public boolean isInitialized() {
        return isInitialized;
    }

    /**
     * Only the ten lists passed to setFalse are put back on their first option. reasonData,
     * sortData, isAppointmentData, receiveType, majorAllData and billTypeData keep their
     * selections, and the Approval and Receive people lists and maps are not cleared.
     */
    public void reset() {
        setFalse(stateData);
        setFalse(reinforceData);
        setFalse(urgencyData);
        setFalse(accountData);
        setFalse(insteadData);
        setFalse(handleData);
        setFalse(costData);
        setFalse(materialData);
        setFalse(typeData);
        setFalse(overTimeData);
        employeeData.clear();
        employeeMap.clear();
        receiveOrderTime = "";
        faultOrderTime = "";
        approvalTime = "";
        mRes = null;
        // The old FilterRes is replaced rather than cleared, so code still holding the object from
        // an earlier getRes call keeps the old values. A new store's FilterRes never gets this "1"
        // close state; only reset sets it.
        mRes = new FilterRes();
        mRes.setCloseState("1");
        // Runs last, after the flag-based lists are reset. Unlike those lists, majorData and
        // systemData are emptied here, so after reset they hold no options at all.
        clearFlowAdapter();
    }

    public void setApprovalTime(String approvalTime) {
        this.approvalTime = approvalTime;
    }

    /**
     * Finds the list stored under the entity's use type and appends an ItemFilter built from its
     * name and id, creating the list first if none exists. Duplicates are not checked, so adding
     * the same person twice gives two entries. For example, adding A and B with type "1" and then
     * C with type "3" gives {"1": [A, B], "3": [C]}.
     */
    public void setEmployeeKind(ChooseRepairerEntity.DataEntity entity, Map<String, List<ItemFilter>> map) {
        List<ItemFilter> data = map.get(entity.getUse_type());
        if (null == data) {
            data = new ArrayList<ItemFilter>();
            data.add(new ItemFilter(entity.getName(), entity.getId()));
            map.put(entity.getUse_type(), data);
        } else {
            data.add(new ItemFilter(entity.getName(), entity.getId()));
        }
    }

    /**
     * Selects index 0 and clears every later entry; for three items the flags become true, false,
     * false. An empty list is left as it is, and a null list throws.
     */
    public void setFalse(List<ItemFilter> list) {
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setSelected(i == 0);
        }
    }

    public void setFaultOrderTime(String faultOrderTime) {
        this.faultOrderTime = faultOrderTime;
    }

    public void setInitialized(boolean initialized) {
        isInitialized = initialized;
    }

    public void setReceiveOrderTime(String receiveOrderTime) {
        this.receiveOrderTime = receiveOrderTime;
    }

    private void clearFlowAdapter() {
        mFaultSelected.clear();
        mAccountSelected.clear();
        mChoosePeopleList.clear();
        mPlaceSelected.clear();
        mDepartmentSelected.clear();
        majorData.clear();
        systemData.clear();
        systemDataSelected.clear();
    }

    /**
     * Same grouping as the two-argument overload, but always writes into employeeMap, which reset
     * empties.
     */
    public void setEmployeeKind(ChooseRepairerEntity.DataEntity dataEntity) {
        List<ItemFilter> data = employeeMap.get(dataEntity.getUse_type());
        if (null == data) {
            data = new ArrayList<ItemFilter>();
            data.add(new ItemFilter(dataEntity.getName(), dataEntity.getId()));
            employeeMap.put(dataEntity.getUse_type(), data);
        } else {
            data.add(new ItemFilter(dataEntity.getName(), dataEntity.getId()));
        }
    }

    /**
     * Items picked on the tree and people pickers. clearFlowAdapter empties all five lists.
     */
    private List<TreeNode> mFaultSelected = new ArrayList<>();
    private List<TreeNode> mPlaceSelected = new ArrayList<>();
    private List<TreeNode> mDepartmentSelected = new ArrayList<>();
    private List<CustomerEntity.DataEntity> mAccountSelected = new ArrayList<>();
    private ArrayList<ChooseRepairerEntity.DataEntity> mChoosePeopleList = new ArrayList<>();


    /**
     * Option lists for the filter chips. The selected flag on each ItemFilter holds the user's
     * choice, so a selection is changed by setting flags, not by replacing lists.
     */
    private List<ItemFilter> stateData = new ArrayList<>();
    private List<ItemFilter> reinforceData = new ArrayList<>();
    private List<ItemFilter> urgencyData = new ArrayList<>();
    private List<ItemFilter> insteadData = new ArrayList<>();
    private List<ItemFilter> accountData = new ArrayList<>();
    private List<ItemFilter> handleData = new ArrayList<>();
    private List<ItemFilter> reasonData = new ArrayList<>();
    private List<ItemFilter> majorData = new ArrayList<>();
    private List<ItemFilter> majorAllData = new ArrayList<>();
    private List<ItemFilter> costData = new ArrayList<>();
    private List<ItemFilter> materialData = new ArrayList<>();
    private List<ItemFilter> employeeData = new ArrayList<>();
    private List<ItemFilter> typeData = new ArrayList<>();
    private List<ItemFilter> sortData = new ArrayList<>();
    private List<ItemFilter> isAppointmentData = new ArrayList<>();
    private List<ItemFilter> overTimeData = new ArrayList<>();
    private List<ItemFilter> receiveType = new ArrayList<>();

    /**
     * Separate people state for approval and for receiving, parallel to the plain employee fields.
     * reset leaves these three groups untouched.
     */
    private ArrayList<ChooseRepairerEntity.DataEntity> mChoosePeopleListApproval = new ArrayList<>();
    private Map<String, List<ItemFilter>> employeeMapApproval = new HashMap<>();
    private List<ItemFilter> employeeDataApproval = new ArrayList<>();

    private ArrayList<ChooseRepairerEntity.DataEntity> mChoosePeopleListReceive = new ArrayList<>();
    private Map<String, List<ItemFilter>> employeeMapReceive = new HashMap<>();
    private List<ItemFilter> employeeDataReceive = new ArrayList<>();


    private List<ItemFilter> systemData = new ArrayList<>();
    private List<ItemFilter> systemDataSelected = new ArrayList<>();

    /**
     * Empty strings here are the same values reset writes back.
     */
    private String receiveOrderTime = "";
    private String faultOrderTime = "";

    private Map<String, List<ItemFilter>> employeeMap = new HashMap<>();


    //审批
    private String approvalTime = "";
    //账单
    private List<ItemFilter> billTypeData = new ArrayList<>();

    /**
     * Starts as a plain FilterRes whose close state is never set here, unlike the one that reset
     * creates.
     */
    private FilterRes mRes = new FilterRes();
}
