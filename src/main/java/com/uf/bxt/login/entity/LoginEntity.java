/*
 * Holds the reply to a login or shop change request: LoadingViewModel, LoginViewModel and
 * SelectProectViewModel each post it to a LiveData, with its result fields inside the nested
 * DataEntity.
 */
package com.uf.bxt.login.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

/**
 * @func: 登录凭证
 */
public class LoginEntity extends BaseResponse {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    /**
     * A non-static inner class, so creating one needs an enclosing LoginEntity instance; its two
     * ints and the token read as 0 and null until set.
     */
    public class DataEntity {

        private int need_choose_shop;
        private int need_change;
        private String token;

        public int getNeed_choose_shop() {
            return need_choose_shop;
        }

        public void setNeed_choose_shop(int need_choose_shop) {
            this.need_choose_shop = need_choose_shop;
        }

        public int getNeed_change() {
            return need_change;
        }

        public void setNeed_change(int need_change) {
            this.need_change = need_change;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }
    }
}
