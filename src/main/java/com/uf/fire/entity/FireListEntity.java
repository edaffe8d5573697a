/*
 * Holds a list of records as a response object: BaseResponse plus a list of DataEntity items. Each
 * item has a code, state, time, type, handler and manager ids, an icon link, closed and overtime
 * flags, and a nested list of FirePartsLists parts. Several values come in pairs of a raw value
 * and its display text, such as fire_state with fire_state_name, or is_overtime with
 * is_overtime_name. The class never keeps a pair in step, so setting one half leaves the other as
 * it was.
 */
package com.uf.fire.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.util.List;

public class FireListEntity extends BaseResponse {

    /**
     * Null until set, so callers iterating it need to handle both null and an empty list.
     */
    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }


    /**
     * One record. Besides the record values it carries select, a per-item flag that setSelect can
     * change without touching any other field.
     */
    public static class DataEntity {
        private String fire_code;
        private String fire_state;
        private String fire_state_name;
        private String fire_time;
        private String fire_time_name;
        private String fire_type_id;
        private String fire_type_id_name;
        /**
         * Ids are held as single strings here and in manage_ids; any splitting into separate ids
         * happens outside this class.
         */
        private String handler_ids;
        private String icon_url;
        private String id;
        /**
         * A primitive boolean read through isIs_closed, which reads false when never set.
         */
        private boolean is_closed;
        /**
         * An int, while its companion description is a string. As a primitive it reads 0 when
         * never set, whereas the description stays null.
         */
        private int is_overtime;//是否超时
        private String is_overtime_name;//是否超时描述
        private String manage_ids;
        /**
         * Null until set. Each element carries its own fire_time and fire_time_name, separate from
         * this record's own pair of the same names.
         */
        private List<FirePartsLists> fire_parts_lists;
        private boolean select;//默认未选中

        public String getFire_code() {
            return fire_code;
        }

        public List<FirePartsLists> getFire_parts_lists() {
            return fire_parts_lists;
        }

        public String getFire_state() {
            return fire_state;
        }

        public String getFire_state_name() {
            return fire_state_name;
        }

        public String getFire_time() {
            return fire_time;
        }

        public String getFire_time_name() {
            return fire_time_name;
        }

        public String getFire_type_id() {
            return fire_type_id;
        }

        public String getFire_type_id_name() {
            return fire_type_id_name;
        }

        public String getHandler_ids() {
            return handler_ids;
        }

        public String getIcon_url() {
            return icon_url;
        }

        public String getId() {
            return id;
        }

        public int getIs_overtime() {
            return is_overtime;
        }

        public String getIs_overtime_name() {
            return is_overtime_name;
        }

        public String getManage_ids() {
            return manage_ids;
        }

        public boolean isIs_closed() {
            return is_closed;
        }

        public boolean isSelect() {
            return select;
        }

        public void setFire_code(String fire_code) {
            this.fire_code = fire_code;
        }

        public void setFire_parts_lists(List<FirePartsLists> fire_parts_lists) {
            this.fire_parts_lists = fire_parts_lists;
        }

        public void setFire_state(String fire_state) {
            this.fire_state = fire_state;
        }

        public void setFire_state_name(String fire_state_name) {
            this.fire_state_name = fire_state_name;
        }

        public void setFire_time(String fire_time) {
            this.fire_time = fire_time;
        }

        public void setFire_time_name(String fire_time_name) {
            this.fire_time_name = fire_time_name;
        }

        public void setFire_type_id(String fire_type_id) {
            this.fire_type_id = fire_type_id;
        }

        public void setFire_type_id_name(String fire_type_id_name) {
            this.fire_type_id_name = fire_type_id_name;
        }

        public void setHandler_ids(String handler_ids) {
            this.handler_ids = handler_ids;
        }

        public void setIcon_url(String icon_url) {
            this.icon_url = icon_url;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIs_closed(boolean is_closed) {
            this.is_closed = is_closed;
        }

        public void setIs_overtime(int is_overtime) {
            this.is_overtime = is_overtime;
        }

        public void setIs_overtime_name(String is_overtime_name) {
            this.is_overtime_name = is_overtime_name;
        }

        public void setManage_ids(String manage_ids) {
            this.manage_ids = manage_ids;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        /**
         * One part attached to a record: a code, control and part ids, a time pair, a name, a
         * place id and a place name. All are strings with no checks.
         */
        public static class FirePartsLists {
            private String code;
            private String fire_control_id;
            private String fire_parts_id;
            private String fire_time;
            private String fire_time_name;
            private String name; //部件名称
            /**
             * Place id and place name are set one at a time, so they only match if the caller sets
             * both from the same source.
             */
            private String place_id;
            private String true_place_name;

            public String getCode() {
                return code;
            }

            public String getFire_control_id() {
                return fire_control_id;
            }

            public String getFire_parts_id() {
                return fire_parts_id;
            }

            public String getFire_time() {
                return fire_time;
            }

            public String getFire_time_name() {
                return fire_time_name;
            }

            public String getName() {
                return name;
            }

            public String getPlace_id() {
                return place_id;
            }

            public String getTrue_place_name() {
                return true_place_name;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public void setFire_control_id(String fire_control_id) {
                this.fire_control_id = fire_control_id;
            }

            public void setFire_parts_id(String fire_parts_id) {
                this.fire_parts_id = fire_parts_id;
            }

            public void setFire_time(String fire_time) {
                this.fire_time = fire_time;
            }

            public void setFire_time_name(String fire_time_name) {
                this.fire_time_name = fire_time_name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPlace_id(String place_id) {
                this.place_id = place_id;
            }

            public void setTrue_place_name(String true_place_name) {
                this.true_place_name = true_place_name;
            }
        }
    }
}
