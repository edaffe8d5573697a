/*
 * Serializable set of chosen employee filter values: free state, profession type, department and
 * shift. Each is a string that defaults to empty, so an unset criterion reads as "" rather than
 * null.
 */
package com.uf.commonlibrary.bean;

import java.io.Serializable;

public class EmployeeFilterRes implements Serializable {
    private String isFree = ""; // 是否空闲
    private String profession = ""; // 专业类型
    private String department = ""; // 部门
    private String shift = ""; // 班制

    public String getDepartment() {
        return department;
    }

    public String getIsFree() {
        return isFree;
    }

    public String getProfession() {
        return profession;
    }

    public String getShift() {
        return shift;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    /**
     * The parameter is named free, but it writes the isFree field.
     */
    public void setIsFree(String free) {
        isFree = free;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public void setShift(String shift) {
        this.shift = shift;
    }
}
