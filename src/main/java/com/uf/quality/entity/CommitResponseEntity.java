/*
 * Response type on BaseResponse whose data object carries a single string, field; with no setters,
 * data and field stay null unless a deserializer fills them.
 */
package com.uf.quality.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.io.Serializable;

public class CommitResponseEntity extends BaseResponse implements Serializable {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity implements Serializable {
        private String field;

        public String getField() {
            return field;
        }
    }
}
