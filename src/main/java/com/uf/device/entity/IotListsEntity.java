/*
 * Models a response holding a list of entries that nest children of the same type, so one class
 * serves both levels. Each entry gives its name as picker text, which lets the lists be passed
 * straight to a picker view as its options.
 */
package com.uf.device.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import com.contrarywind.interfaces.IPickerViewData;

import java.io.Serializable;
import java.util.List;

// 物联网终端列表(两级)
public class IotListsEntity extends BaseResponse implements Serializable {
    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public static class DataEntity implements Serializable, IPickerViewData {
        private String id;
        private String name;
        /**
         * Child entries of the same type; the class itself sets no depth limit, and the field is
         * null when unset.
         */
        private List<DataEntity> lists;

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

        public List<DataEntity> getLists() {
            return lists;
        }

        public void setLists(List<DataEntity> lists) {
            this.lists = lists;
        }

        /**
         * The picker shows the entry's name, so a null name gives null text.
         */
        @Override
        public String getPickerViewText() {
            return name;
        }
    }
}
