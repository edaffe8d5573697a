/*
 * Holds one configuration record as a response object: BaseResponse plus a single DataEntity
 * rather than a list. DataEntity keeps four string settings and a nested HandleJsonEntity with two
 * boolean flags. The accessors only store and return values, with no parsing and no defaults
 * beyond Java's own.
 */
package com.uf.fire.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

public class FireConfigEntity extends BaseResponse {

    /**
     * Null until setData runs, so code that reads settings must check it before calling getters on
     * it.
     */
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity {
        private String fire_code_prefix;
        private String fire_handle_pic;
        /**
         * Kept as a string, like the other settings here, so any numeric use of it needs parsing
         * outside this class.
         */
        private String fire_overtime;
        /**
         * Held as a nested object rather than flat fields, and it stays null until set,
         * independently of its parent.
         */
        private HandleJsonEntity handle_json;
        private String max_test_mode;

        public String getFire_code_prefix() {
            return fire_code_prefix;
        }

        public String getFire_handle_pic() {
            return fire_handle_pic;
        }

        public String getFire_overtime() {
            return fire_overtime;
        }

        public HandleJsonEntity getHandle_json() {
            return handle_json;
        }

        public String getMax_test_mode() {
            return max_test_mode;
        }

        public void setFire_code_prefix(String fire_code_prefix) {
            this.fire_code_prefix = fire_code_prefix;
        }

        public void setFire_handle_pic(String fire_handle_pic) {
            this.fire_handle_pic = fire_handle_pic;
        }

        public void setFire_overtime(String fire_overtime) {
            this.fire_overtime = fire_overtime;
        }

        public void setHandle_json(HandleJsonEntity handle_json) {
            this.handle_json = handle_json;
        }

        public void setMax_test_mode(String max_test_mode) {
            this.max_test_mode = max_test_mode;
        }

        public static class HandleJsonEntity {

            /**
             * These are primitive booleans, so an instance that was never set reads false for both
             * flags rather than null.
             */
            private boolean fire_alarm;
            private boolean fire_linkage;

            public boolean isFire_alarm() {
                return fire_alarm;
            }

            public boolean isFire_linkage() {
                return fire_linkage;
            }

            public void setFire_alarm(boolean fire_alarm) {
                this.fire_alarm = fire_alarm;
            }

            public void setFire_linkage(boolean fire_linkage) {
                this.fire_linkage = fire_linkage;
            }
        }
    }
}
