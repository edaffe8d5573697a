package com.uf.visitor.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

/**
 * Visitor/visitor_add's answer: with data, the link (h5_code) the visitors fill their details in.
 */
public class AddVisitorEntity extends BaseResponse {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {

        private String h5_code;

        public String getH5_code() {
            return h5_code;
        }
    }
}
