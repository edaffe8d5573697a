/*
 * Response type on BaseResponse whose data is a list of id and name pairs, both read-only strings;
 * data may be null, so callers check it before iterating.
 */
package com.uf.quality.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class TempTypeListsEntity extends BaseResponse implements Serializable {

    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }


    public static class DataEntity implements Serializable {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
