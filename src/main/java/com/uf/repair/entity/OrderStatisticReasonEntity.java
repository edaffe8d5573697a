package com.uf.repair.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class OrderStatisticReasonEntity extends BaseResponse implements Serializable {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity implements Serializable {

        private List<ListsEntity> lists;

        public List<ListsEntity> getLists() {
            return lists;
        }

        public static class ListsEntity implements Serializable {
        }
    }
}
