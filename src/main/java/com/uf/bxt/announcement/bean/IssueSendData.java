/*
 * Carries an id string and an int type for each of departments, stores and factories, plus a
 * visitor type. There are no getters or setters.
 */
package com.uf.bxt.announcement.bean;

public class IssueSendData {

    //部门id
    private String department_ids;
    //部门类型
    private int department_type;
    private String factory_ids;
    private int factory_type;
    //门店id
    private String stores_ids;
    //门店类型
    private int stores_type;
    //访客类型
    private int visitor_type;

    /**
     * Arguments come type before ids for each group, ordered departments, stores, factories, which
     * differs from the field order.
     */
    public IssueSendData(int department_type, String department_ids, int stores_type, String stores_ids, int factory_type, String factory_ids, int visitor_type) {
        this.department_type = department_type;
        this.department_ids = department_ids;
        this.stores_type = stores_type;
        this.stores_ids = stores_ids;
        this.factory_type = factory_type;
        this.factory_ids = factory_ids;
        this.visitor_type = visitor_type;
    }
}
