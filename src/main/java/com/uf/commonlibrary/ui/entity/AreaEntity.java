/*
 * Models a response whose data is a list of area nodes. Each node holds an id, a name, a path
 * string and an optional list of child nodes of the same type, so the data forms a tree. Each node
 * gives its name as picker text through IPickerViewData.
 */
package com.uf.commonlibrary.ui.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.util.List;

import com.contrarywind.interfaces.IPickerViewData;

public class AreaEntity extends BaseResponse {

    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public static class DataDTO implements IPickerViewData {
        private String id;
        private String name;
        private String ppath;

        /**
         * Holds the child nodes and is null on a leaf unless setList was called, so code walking
         * the tree must check it before going deeper.
         */
        private List<DataDTO> lists;

        public String getId() {
            return id;
        }

        public List<DataDTO> getList() {
            return lists;
        }

        public String getName() {
            return name;
        }

        /**
         * Returns name unchanged, so a node whose name was never set gives null here.
         */
        @Override
        public String getPickerViewText() {
            return name;
        }

        public String getPpath() {
            return ppath;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setList(List<DataDTO> lists) {
            this.lists = lists;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPpath(String ppath) {
            this.ppath = ppath;
        }
    }
}
