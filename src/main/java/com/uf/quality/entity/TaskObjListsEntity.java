/*
 * Response type on BaseResponse whose data is a list of objects, each with obj_name,
 * obj_place_true_names and a nested liable_user_info holding from_name, head_pic and name. Every
 * field is read-only here, so values arrive only through deserialization.
 */
package com.uf.quality.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class TaskObjListsEntity extends BaseResponse implements Serializable {

    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }


    public static class DataEntity implements Serializable {
        private String obj_name;
        private String obj_place_true_names;
        /**
         * liable_user_info may be null for a row that has none, so callers check it before reading
         * its name or head_pic.
         */
        private LiableUserInfoEntity liable_user_info;

        public String getObj_name() {
            return obj_name;
        }

        public String getObj_place_true_names() {
            return obj_place_true_names;
        }

        public LiableUserInfoEntity getLiable_user_info() {
            return liable_user_info;
        }

        public static class LiableUserInfoEntity implements Serializable {
            private String from_name;
            private String head_pic;
            private String name;

            public String getFrom_name() {
                return from_name;
            }

            public String getHead_pic() {
                return head_pic;
            }

            public String getName() {
                return name;
            }
        }
    }
}
