/*
 * Response describing the form of an event type: the stores_need value, the form records, and the
 * handler settings with their type. Every value is a String or a nested list, and there are
 * getters only, so nothing here is changed after loading.
 */
package com.uf.event.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.io.Serializable;
import java.util.List;

import com.uf.commonlibrary.ui.entity.WorkBookJsonEntity;

/**
 * 事务类型的表单定义
 */
public class EventTypeDetailEntity extends BaseResponse {
        private DataDTO data;

        public DataDTO getData() {
            return data;
        }

    public static class DataDTO implements Serializable {
        private String stores_need;

        public String getStores_need() {
            return stores_need;
        }

        /**
         * Same record type as event_json in EventDetailEntity, so one form renderer can serve
         * both.
         */
        private List<WorkBookJsonEntity.DataEntity.RecordJsonEntity> workbook_json;

        public List<WorkBookJsonEntity.DataEntity.RecordJsonEntity> getWorkbook_json() {
            return workbook_json;
        }

        private HandlerUsersEntity handler_users;

        public HandlerUsersEntity getHandler_users() {
            return handler_users;
        }

        /**
         * This is a String kept apart from handler_users, which itself only models department
         * entries.
         */
        private String handler_users_type;

        public String getHandler_users_type() {
            return handler_users_type;
        }

    
        /**
         * Handlers are modelled only as a list of department entries, and each entry holds just an
         * id.
         */
        public static class HandlerUsersEntity implements Serializable {
        private List<DepartmentArrEntity> department_arr;

        public List<DepartmentArrEntity> getDepartment_arr() {
            return department_arr;
        }

            public static class DepartmentArrEntity implements Serializable {
        private String id;

        public String getId() {
            return id;
        }

            }
        }
    }
}
