/*
 * Holds a set of visitor filter values as nine String properties, each with a plain getter and
 * setter and no logic linking them. The class is Serializable and declares only String fields, so
 * Java serialization can write an instance out as a whole.
 */
package com.uf.visitor.bean;

import java.io.Serializable;

public class VisitorFilterRes implements Serializable {
    /**
     * Every field starts as an empty string, so a fresh instance returns "" rather than null from
     * each getter. A getter returns null only after its setter has been called with null.
     */
    private String type = "";
    private String state = "";
    private String visitor_target_id = "";
    /**
     * Both date pairs keep their start and end as separate text. Nothing here checks their format
     * or that start comes before end.
     */
    private String create_date_start = "";
    private String create_date_end = "";
    private String person_date_start = "";
    private String person_date_end = "";
    private String search_name = "";
    private String order = "";

    public String getCreate_date_end() {
        return create_date_end;
    }

    public String getCreate_date_start() {
        return create_date_start;
    }

    public String getOrder() {
        return order;
    }

    public String getPerson_date_end() {
        return person_date_end;
    }

    public String getPerson_date_start() {
        return person_date_start;
    }

    public String getSearch_name() {
        return search_name;
    }

    public String getState() {
        return state;
    }

    public String getType() {
        return type;
    }

    public String getVisitor_target_id() {
        return visitor_target_id;
    }

    public void setCreate_date_end(String create_date_end) {
        this.create_date_end = create_date_end;
    }

    public void setCreate_date_start(String create_date_start) {
        this.create_date_start = create_date_start;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public void setPerson_date_end(String person_date_end) {
        this.person_date_end = person_date_end;
    }

    public void setPerson_date_start(String person_date_start) {
        this.person_date_start = person_date_start;
    }

    public void setSearch_name(String search_name) {
        this.search_name = search_name;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVisitor_target_id(String visitor_target_id) {
        this.visitor_target_id = visitor_target_id;
    }
}
