/*
 * Holds a response whose data is a tree of device types. Each DataEntity has an id, a type_name
 * and a level as strings, and a lists field of child nodes of the same type.
 */
package com.uf.commonlibrary.ui.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class DeviceType extends BaseResponse implements Serializable {

    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    /**
     * Serializable like the outer class, which Java serialization needs for every nested node in
     * data.
     */
    public static class DataEntity implements Serializable {
        private String id;
        private String type_name;
        private String level;
        /**
         * Null unless set, so check it before walking to the children.
         */
        private List<DataEntity> lists;


        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getType_name() {
            return type_name;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public List<DataEntity> getLists() {
            return lists;
        }

        public void setLists(List<DataEntity> lists) {
            this.lists = lists;
        }
    }
}
