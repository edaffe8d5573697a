/*
 * Response type on BaseResponse whose data is a list of rows, each with id, name, temp_name and
 * target_type_name as read-only text plus a select flag.
 */
package com.uf.quality.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class TaskListsEntity extends BaseResponse implements Serializable {

    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }


    public static class DataEntity implements Serializable {
        private String id;
        private String name;
        private String temp_name;
        private String target_type_name;
        /**
         * select is the only field with a setter; it starts false in each new row and holds
         * whatever setSelect last stored.
         */
        private boolean select;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getTemp_name() {
            return temp_name;
        }

        public String getTarget_type_name() {
            return target_type_name;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
