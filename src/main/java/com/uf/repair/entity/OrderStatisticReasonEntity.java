/*
 * Response type on BaseResponse whose data wraps a list of id, name and num strings, one element
 * per reason.
 */
package com.uf.repair.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Unsolved-reason statistics (Statistics/collection_statistics): one slice per reason.
 */
public class OrderStatisticReasonEntity extends BaseResponse implements Serializable {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity implements Serializable {

        /**
         * lists sits one level below data, so a reader checks data and then lists for null.
         */
        private List<ListsEntity> lists;

        public List<ListsEntity> getLists() {
            return lists;
        }

        public static class ListsEntity implements Serializable {

            private String id;
            private String name;
            /**
             * num is kept as text; a chart needs it parsed, with null or non-numeric text handled.
             */
            private String num;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getNum() {
                return num;
            }
        }
    }
}
