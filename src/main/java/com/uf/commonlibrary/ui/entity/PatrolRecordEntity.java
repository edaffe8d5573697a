/*
 * Holds a response whose data is a list of dated groups; each group carries a list of records, and
 * each record carries its own list of people. The outer class adds only the data list to what
 * BaseResponse provides. Every level below it is a static nested class with private fields and
 * plain getters and setters, so values are set and read one at a time with no checks, parsing or
 * defaults beyond null. Every scalar is a String, including flags and counts, so callers must
 * convert them themselves.
 */
package com.uf.commonlibrary.ui.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.util.List;

public class PatrolRecordEntity extends BaseResponse {

    /**
     * Stays null until setData is called. getData returns the stored list itself, so changes made
     * through it are seen by every holder of this object.
     */
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    /**
     * One group of records under a single date string. The date is kept as text exactly as set,
     * with no format enforced.
     */
    public static class DataDTO {
        private String date;

        public String getDate() {
            return date;
        }

        public List<ListsDTO> getLists() {
            return lists;
        }

        /**
         * Null until setLists is called, so code iterating getLists must handle null as well as an
         * empty list.
         */
        private List<ListsDTO> lists;

        public void setDate(String date) {
            this.date = date;
        }

        public void setLists(List<ListsDTO> lists) {
            this.lists = lists;
        }

        /**
         * One record. create_time and create_time_name are separate strings and nothing here keeps
         * them in step, so setting one leaves the other unchanged.
         */
        public static class ListsDTO {
            private String create_time;

            public String getCreate_time() {
                return create_time;
            }

            public String getCreate_time_name() {
                return create_time_name;
            }

            public String getId() {
                return id;
            }

            /**
             * is_warning and warning_num are returned as stored text. No check ties them together,
             * so a caller reading the count should not assume it agrees with the flag.
             */
            public String getIs_warning() {
                return is_warning;
            }

            /**
             * The property named opt_user_lists is backed by the field patrol_user_arr. Tools that
             * work through getters and setters see opt_user_lists, while anything reading fields
             * directly sees patrol_user_arr.
             */
            public List<OptUserListsDTO> getOpt_user_lists() {
                return patrol_user_arr;
            }

            public String getPatrol_point_id() {
                return patrol_point_id;
            }

            public String getPatrol_task_pool_id() {
                return patrol_task_pool_id;
            }

            public String getUser_id() {
                return user_id;
            }

            public String getWarning_num() {
                return warning_num;
            }

            private String create_time_name;
            private String id;
            private String is_warning;
            private String patrol_point_id;
            private String patrol_task_pool_id;

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public void setCreate_time_name(String create_time_name) {
                this.create_time_name = create_time_name;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIs_warning(String is_warning) {
                this.is_warning = is_warning;
            }

            public void setOpt_user_lists(List<OptUserListsDTO> patrol_user_arr) {
                this.patrol_user_arr = patrol_user_arr;
            }

            public void setPatrol_point_id(String patrol_point_id) {
                this.patrol_point_id = patrol_point_id;
            }

            public void setPatrol_task_pool_id(String patrol_task_pool_id) {
                this.patrol_task_pool_id = patrol_task_pool_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public void setWarning_num(String warning_num) {
                this.warning_num = warning_num;
            }

            /**
             * Reachable only through getOpt_user_lists and setOpt_user_lists, and null until set.
             */
            private List<OptUserListsDTO> patrol_user_arr;
            private String user_id;
            private String warning_num;

            /**
             * One person attached to a record, with the same seven string fields as
             * PointRecordEntity's OptUserArrEntity. The two are separate types, so a list of one
             * cannot be passed where a list of the other is expected.
             */
            public static class OptUserListsDTO {
                public String getDepartment_name() {
                    return department_name;
                }

                public String getDuty_name() {
                    return duty_name;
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

                public String getPhone() {
                    return phone;
                }

                private String department_name;
                private String duty_name;
                private String head_pic;
                private String id;
                private String name;
                private String out_userid;
                private String phone;

                public void setDepartment_name(String department_name) {
                    this.department_name = department_name;
                }

                public void setDuty_name(String duty_name) {
                    this.duty_name = duty_name;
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
            }
        }
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }
}
