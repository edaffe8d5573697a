/*
 * Holds a paged list of entries that each pair an id with a type name, together with int paging
 * counters and an offline count.
 */
package com.uf.commonlibrary.ui.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.util.List;

public class DeviceSystem extends BaseResponse {

    private int number;
    private int page;
    private int pages;
    /**
     * The offline count is a String while the other counters are ints, so it must be parsed before
     * any arithmetic and is null when unset.
     */
    private String device_num_offline;
    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public String getDevice_num_offline() {
        return device_num_offline;
    }

    public int getNumber() {
        return number;
    }

    public int getPage() {
        return page;
    }

    public int getPages() {
        return pages;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public void setDevice_num_offline(String device_num_offline) {
        this.device_num_offline = device_num_offline;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    /**
     * Minimal entry; with no declared constructor, both fields start null.
     */
    public static class DataEntity {

        private String id;
        private String type_name;

        public String getId() {
            return id;
        }

        public String getType_name() {
            return type_name;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }
    }
}
