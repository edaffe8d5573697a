/*
 * Models a response whose data is a list of groups, each with an id, a type code, a name for that
 * type and its own list of id-name items, giving a two-level structure. It adds only the data list
 * to what BaseResponse holds, and the nested classes are serializable holders with getters and
 * setters and no logic.
 */
package com.uf.device.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.io.Serializable;
import java.util.List;

// 设备状态(按系统)
public class DeviceState extends BaseResponse implements Serializable {
    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    /**
     * One group, whose lists field holds the second level of the structure.
     */
    public static class DataEntity implements Serializable {
        private String id;
        private String type;
        private String type_name;
        /**
         * Stays null when never set, so callers check it before iterating.
         */
        private List<ListsEntity> lists;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getType_name() {
            return type_name;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        public List<ListsEntity> getLists() {
            return lists;
        }

        public void setLists(List<ListsEntity> lists) {
            this.lists = lists;
        }

        /**
         * Leaf item at the second level, with no further nesting.
         */
        public static class ListsEntity implements Serializable {
            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
