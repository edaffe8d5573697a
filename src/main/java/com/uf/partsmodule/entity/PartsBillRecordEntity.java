/*
 * Holds a list of bill records on top of the common response fields inherited from BaseResponse.
 * The outer class only carries the list. Each DataEntity is a flat set of String properties with
 * plain getters and setters, so nothing here parses, validates or converts a value, and every
 * field stays null until its setter runs.
 */
package com.uf.partsmodule.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.util.List;

/**
 * 描述：出入库记录
 */

public class PartsBillRecordEntity extends BaseResponse {

    /**
     * Null until setData is called. The getter hands back the same list reference that was set, so
     * changes made through it are seen by every holder of this object.
     */
    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    /**
     * One record. Field names keep their snake_case form, so any name-based binder that fills this
     * object must match them literally; renaming a field would leave it unset.
     */
    public static class DataEntity {

        private String bill_id;
        private String bill_type;
        private String code;
        /**
         * The raw create_time and create_time_name are both kept as text. Nothing here derives or
         * formats one from the other.
         */
        private String create_time;
        private String create_time_name;
        private String depot_act_type_id;
        private String depot_parts_names;
        private String from_id;
        private String from_orderid;
        private String from_type;
        private String type_name;

        public String getBill_id() {
            return bill_id;
        }

        public String getBill_type() {
            return bill_type;
        }

        public String getCode() {
            return code;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getCreate_time_name() {
            return create_time_name;
        }

        public String getDepot_act_type_id() {
            return depot_act_type_id;
        }

        public String getDepot_parts_names() {
            return depot_parts_names;
        }

        public String getFrom_id() {
            return from_id;
        }

        public String getFrom_orderid() {
            return from_orderid;
        }

        public String getFrom_type() {
            return from_type;
        }

        public String getType_name() {
            return type_name;
        }

        public void setBill_id(String bill_id) {
            this.bill_id = bill_id;
        }

        public void setBill_type(String bill_type) {
            this.bill_type = bill_type;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setCreate_time_name(String create_time_name) {
            this.create_time_name = create_time_name;
        }

        public void setDepot_act_type_id(String depot_act_type_id) {
            this.depot_act_type_id = depot_act_type_id;
        }

        public void setDepot_parts_names(String depot_parts_names) {
            this.depot_parts_names = depot_parts_names;
        }

        public void setFrom_id(String from_id) {
            this.from_id = from_id;
        }

        public void setFrom_orderid(String from_orderid) {
            this.from_orderid = from_orderid;
        }

        public void setFrom_type(String from_type) {
            this.from_type = from_type;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }
    }
}
