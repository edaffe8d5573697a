/*
 * Response type on BaseResponse whose data is a list of items, each with name, norm_ids, norm_num
 * and one handler_users object.
 */
package com.uf.quality.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class TempItemListsEntity extends BaseResponse implements Serializable {

    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }


    public static class DataEntity implements Serializable {
        private String name;
        private String norm_ids;
        private String norm_num;
        /**
         * handler_users reuses the handler type of OrderDetailEntity in this package, so a change
         * to that class changes how this field is filled; it holds a single object despite the
         * plural name.
         */
        private OrderDetailEntity.DataEntity.HandlerUserEntity handler_users;

        public String getName() {
            return name;
        }

        public String getNorm_ids() {
            return norm_ids;
        }

        public String getNorm_num() {
            return norm_num;
        }

        public OrderDetailEntity.DataEntity.HandlerUserEntity getHandler_users() {
            return handler_users;
        }
    }
}
