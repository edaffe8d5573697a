/*
 * Response type on BaseResponse whose data is a single object of seven read-only strings: id,
 * name, target_type with target_type_name, temp_type_name, value5_str and value6_str. data itself
 * may be null, so callers check it before reading any field.
 */
package com.uf.quality.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.io.Serializable;

public class TempDetailEntity extends BaseResponse implements Serializable {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity implements Serializable {
        private String id;
        private String name;
        /**
         * target_type and target_type_name are stored independently; nothing here keeps them
         * consistent with each other.
         */
        private String target_type;
        private String target_type_name;
        private String temp_type_name;
        private String value5_str;
        private String value6_str;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getTarget_type() {
            return target_type;
        }

        public String getTarget_type_name() {
            return target_type_name;
        }

        public String getTemp_type_name() {
            return temp_type_name;
        }

        public String getValue5_str() {
            return value5_str;
        }

        public String getValue6_str() {
            return value6_str;
        }
    }
}
