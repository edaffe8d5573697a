/*
 * Serializable store for an employee filter screen. It keeps five option lists (state, profession,
 * department, shift and subgroup) and the current choice as an EmployeeFilterRes. Every list and
 * the result start as empty, non-null objects.
 */
package com.uf.commonlibrary.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EmployeeFilterDataStore implements Serializable {
    /**
     * Getters hand out these live lists, so adding to a returned list changes this store. Setters
     * replace the reference outright, and a null passed in is stored as null.
     */
    private List<ItemFilter> stateData = new ArrayList<>();
    private List<ItemFilter> professionData = new ArrayList<>();
    private List<ItemFilter> departmentData = new ArrayList<>();
    private List<ItemFilter> shiftData = new ArrayList<>();
    private List<ItemFilter> storesData = new ArrayList<>(); // 子集团
    /**
     * The current choice. It starts as an EmployeeFilterRes whose criteria are all empty strings,
     * and setRes swaps the whole object rather than copying its fields.
     */
    private EmployeeFilterRes mRes = new EmployeeFilterRes();

    public List<ItemFilter> getDepartmentData() {
        return departmentData;
    }

    public List<ItemFilter> getProfessionData() {
        return professionData;
    }

    public EmployeeFilterRes getRes() {
        return mRes;
    }

    public List<ItemFilter> getShiftData() {
        return shiftData;
    }

    public List<ItemFilter> getStateData() {
        return stateData;
    }

    public List<ItemFilter> getStoresData() {
        return storesData;
    }

    public void setDepartmentData(List<ItemFilter> departmentData) {
        this.departmentData = departmentData;
    }

    public void setProfessionData(List<ItemFilter> professionData) {
        this.professionData = professionData;
    }

    public void setRes(EmployeeFilterRes res) {
        mRes = res;
    }


    public void setShiftData(List<ItemFilter> shiftData) {
        this.shiftData = shiftData;
    }

    public void setStateData(List<ItemFilter> stateData) {
        this.stateData = stateData;
    }

    public void setStoresData(List<ItemFilter> storesData) {
        this.storesData = storesData;
    }
}
