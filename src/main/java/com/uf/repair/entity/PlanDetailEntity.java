/*
 * Response type on BaseResponse whose data holds a plan's name, faulttype_name, device_type_name
 * and content as strings. data has only a getter while its fields have setters, so code can alter
 * a received plan but cannot swap the object.
 */
package com.uf.repair.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.io.Serializable;

/**
 * A maintenance plan (solution) of Repair/maintain_plan_detail.
 */
public class PlanDetailEntity extends BaseResponse implements Serializable {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity implements Serializable {

        private String name;
        private String faulttype_name;
        private String device_type_name;
        /**
         * content is plain text as received; nothing here trims or checks it, and it may be null.
         */
        private String content;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getFaulttype_name() {
            return faulttype_name;
        }

        public void setFaulttype_name(String faulttype_name) {
            this.faulttype_name = faulttype_name;
        }

        public String getDevice_type_name() {
            return device_type_name;
        }

        public void setDevice_type_name(String device_type_name) {
            this.device_type_name = device_type_name;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
