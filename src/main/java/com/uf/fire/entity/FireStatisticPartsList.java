/*
 * Holds a list of titled Data groups, each with its own StatisticListEntity rows and a
 * total_number kept as a String; all members are plain fields with accessors and no checks.
 */
package com.uf.fire.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;
import com.uf.commonlibrary.ui.entity.StatisticListEntity;

import java.util.List;

public class FireStatisticPartsList extends BaseResponse {

    /**
     * Groups keep the order they were set in; the value is null, not empty, until setData runs.
     */
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public static class Data {
        private List<StatisticListEntity> lists;
        private String title;
        /**
         * Kept separately from lists, so it need not match the row count.
         */
        private String total_number;

        public List<StatisticListEntity> getLists() {
            return lists;
        }

        public String getTitle() {
            return title;
        }

        public String getTotal_number() {
            return total_number;
        }

        public void setLists(List<StatisticListEntity> lists) {
            this.lists = lists;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTotal_number(String total_number) {
            this.total_number = total_number;
        }
    }
}
