/*
 * Wraps the reply: BaseResponse holds the status fields, and the nested DataEntity carries only
 * im_token, with no setters.
 */
package com.uf.bxt.login.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

/**
 * Reply of User/get_im_token.
 */
public class ImTokenEntity extends BaseResponse {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private String im_token;

        public String getIm_token() {
            return im_token;
        }
    }
}
