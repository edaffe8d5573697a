/*
 * Holds a list of QR pass uses. Each use has the place, the user name and a creation time that
 * already arrives as display text in create_time_name, so no date parsing happens here.
 */
package com.uf.approval.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * 二维码通行使用情况
 */
public class QrStatusEntity extends BaseResponse {
        private List<DataEntity> data;

        public List<DataEntity> getData() {
            return data;
        }

    public static class DataEntity implements Serializable {
        private String true_place;

        public String getTrue_place() {
            return true_place;
        }

        private String user_name;

        public String getUser_name() {
            return user_name;
        }

        private String create_time_name;

        public String getCreate_time_name() {
            return create_time_name;
        }

    }
}
