/*
 * Holds a response whose data is a list of entries, each with an id, a subgroup and a selected
 * flag. Entries can also be built in code with the two-argument constructor.
 */
package com.uf.commonlibrary.ui.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class MajorEntity extends BaseResponse implements Serializable {

    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public static class DataEntity implements Serializable {
        private String id;
        private String subgroup;
        /**
         * False until set.
         */
        private boolean selected;

        /**
         * This no-argument constructor has to be written out, because declaring the two-argument
         * one removes the default.
         */
        public DataEntity() {
        }

        /**
         * Leaves selected false; use setSelected to mark the entry.
         */
        public DataEntity(String id, String subgroup) {
            this.id = id;
            this.subgroup = subgroup;
        }


        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getSubgroup() {
            return subgroup;
        }

        public void setSubgroup(String subgroup) {
            this.subgroup = subgroup;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
