/*
 * Serializable holder for the six id strings that a people chooser picks. They are one general ids
 * value plus department, subgroup, subgroup staff, factory and factory staff ids. Each getter and
 * setter reads or writes its own field with no parsing or validation.
 */
package com.uf.commonlibrary.bean;

import java.io.Serializable;

public class ChoosePeopleBean implements Serializable {
    /**
     * Every field starts as the empty string, so a getter returns "" rather than null for any
     * group left unchosen. It returns null only if a setter was passed null.
     */
    private String ids = "";
    private String department_ids = "";  // 部门
    private String stores_ids = "";      // 子集团
    private String stores_user_ids = ""; // 子集团员工
    private String factory_ids = "";     // 工厂
    private String factory_user_ids = "";// 工厂员工

    public String getDepartment_ids() {
        return department_ids;
    }

    public String getFactory_ids() {
        return factory_ids;
    }

    public String getFactory_user_ids() {
        return factory_user_ids;
    }

    public String getIds() {
        return ids;
    }

    public String getStores_ids() {
        return stores_ids;
    }

    public String getStores_user_ids() {
        return stores_user_ids;
    }

    public void setDepartment_ids(String department_ids) {
        this.department_ids = department_ids;
    }

    public void setFactory_ids(String factory_ids) {
        this.factory_ids = factory_ids;
    }

    public void setFactory_user_ids(String factory_user_ids) {
        this.factory_user_ids = factory_user_ids;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }

    public void setStores_ids(String stores_ids) {
        this.stores_ids = stores_ids;
    }

    public void setStores_user_ids(String stores_user_ids) {
        this.stores_user_ids = stores_user_ids;
    }
}
