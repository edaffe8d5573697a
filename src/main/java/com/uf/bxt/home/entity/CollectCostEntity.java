/*
 * Nothing shown assigns data or url, so callers reading them through the getters should expect
 * null until the reply has filled them.
 */
package com.uf.bxt.home.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

/**
 * Reply of PartnerCloud/get_login_url: the partner page to open.
 */
public class CollectCostEntity extends BaseResponse {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
