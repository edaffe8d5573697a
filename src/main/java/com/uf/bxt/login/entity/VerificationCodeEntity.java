package com.uf.bxt.login.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

/**
 * Reply of the send_sms calls: the code sent (mailmatch) and, when finding a password, the user it
 * belongs to.
 */
public class VerificationCodeEntity extends BaseResponse {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private String mailmatch;
        private String out_userid;

        public String getMailmatch() {
            return mailmatch;
        }

        public String getOut_userid() {
            return out_userid;
        }
    }
}
