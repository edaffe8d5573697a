/*
 * Holds a list of log entries from a response on top of BaseResponse. Each entry ties a
 * valet_parking_id, an opt_type and creation times to an operator given by opt_uid. The operator
 * also appears as a nested OptUidArrayEntity holding department, duty, role, contact and picture
 * strings. The classes only store and return values, so no entry is checked against its operator
 * object or against other entries.
 */
package com.uf.parking.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.util.List;

public class ParkingLogEntity extends BaseResponse {

    /**
     * Null until set. getData returns this same list, so changes through it affect the response,
     * and no ordering of entries is imposed here.
     */
    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    /**
     * One entry. create_time and create_time_name are separate strings, and the class derives
     * neither from the other.
     */
    public static class DataEntity {

        private String create_time;
        private String create_time_name;
        private String id;
        /**
         * Boolean, so null is possible. if (entry.getNeed_department()) then throws
         * NullPointerException, while Boolean.TRUE.equals(entry.getNeed_department()) treats null
         * as false.
         */
        private Boolean need_department;
        private String opt_type;
        /**
         * opt_uid and opt_uid_array are set independently, so the id string and the nested
         * object's id may differ or either may be null.
         */
        private String opt_uid;
        /**
         * Holds one object rather than a collection.
         */
        private OptUidArrayEntity opt_uid_array;
        private String show_content;
        private String valet_parking_id;

        public String getCreate_time() {
            return create_time;
        }

        public String getCreate_time_name() {
            return create_time_name;
        }

        public String getId() {
            return id;
        }

        public Boolean getNeed_department() {
            return need_department;
        }

        public String getOpt_type() {
            return opt_type;
        }

        public String getOpt_uid() {
            return opt_uid;
        }

        public OptUidArrayEntity getOpt_uid_array() {
            return opt_uid_array;
        }

        public String getShow_content() {
            return show_content;
        }

        public String getValet_parking_id() {
            return valet_parking_id;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setCreate_time_name(String create_time_name) {
            this.create_time_name = create_time_name;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Setters assign as given, null included, with no validation.
         */
        public void setNeed_department(Boolean need_department) {
            this.need_department = need_department;
        }

        public void setOpt_type(String opt_type) {
            this.opt_type = opt_type;
        }

        public void setOpt_uid(String opt_uid) {
            this.opt_uid = opt_uid;
        }

        public void setOpt_uid_array(OptUidArrayEntity opt_uid_array) {
            this.opt_uid_array = opt_uid_array;
        }

        public void setShow_content(String show_content) {
            this.show_content = show_content;
        }

        public void setValet_parking_id(String valet_parking_id) {
            this.valet_parking_id = valet_parking_id;
        }

        /**
         * Operator details. All eleven fields are strings, so the ids need parsing for numeric
         * use. No equals is defined, so matching two operators means comparing a field such as id
         * directly.
         */
        public static class OptUidArrayEntity {

            private String department_id;
            private String department_name;
            private String duty_name;
            private String factory_id;
            private String head_pic;
            private String id;
            private String name;
            private String out_userid;
            private String phone;
            private String role_id;
            private String stores_id;

            public String getDepartment_id() {
                return department_id;
            }

            public String getDepartment_name() {
                return department_name;
            }

            public String getDuty_name() {
                return duty_name;
            }

            public String getFactory_id() {
                return factory_id;
            }

            public String getHead_pic() {
                return head_pic;
            }

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getOut_userid() {
                return out_userid;
            }

            /**
             * Free text; no phone format is enforced on set or get.
             */
            public String getPhone() {
                return phone;
            }

            public String getRole_id() {
                return role_id;
            }

            public String getStores_id() {
                return stores_id;
            }

            public void setDepartment_id(String department_id) {
                this.department_id = department_id;
            }

            public void setDepartment_name(String department_name) {
                this.department_name = department_name;
            }

            public void setDuty_name(String duty_name) {
                this.duty_name = duty_name;
            }

            public void setFactory_id(String factory_id) {
                this.factory_id = factory_id;
            }

            public void setHead_pic(String head_pic) {
                this.head_pic = head_pic;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setOut_userid(String out_userid) {
                this.out_userid = out_userid;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public void setRole_id(String role_id) {
                this.role_id = role_id;
            }

            public void setStores_id(String stores_id) {
                this.stores_id = stores_id;
            }
        }
    }
}
