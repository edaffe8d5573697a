/*
 * Holds a response whose data is a list of day groups. Each group pairs a date string with a list
 * of entries, and each entry carries an id, a warning flag, an update time in two forms and the
 * users listed against it. The levels nest strictly, response to DataDTO to ListsDTO to
 * OptUserListsDTO, and each class is a plain holder with no logic. Unset lists and strings read
 * back as null, so code walking the tree must check every level before iterating.
 */
package com.uf.commonlibrary.ui.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.util.List;

public class WbRecordEntity extends BaseResponse {

    /**
     * Null until setData runs; getData hands back this same list, so a caller's additions or
     * removals change the response.
     */
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    /**
     * One group: date is kept as a string and is not checked against the times inside lists, so
     * entries are grouped only as the data was supplied.
     */
    public static class DataDTO {
        private String date;
        private List<ListsDTO> lists;

        public String getDate() {
            return date;
        }

        public List<ListsDTO> getLists() {
            return lists;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setLists(List<ListsDTO> lists) {
            this.lists = lists;
        }


        public static class ListsDTO {
            private String id;
            /**
             * is_warning is a string, not a boolean; any comparison of its value to decide a
             * warning is done outside this class.
             */
            private String is_warning;
            /**
             * update_time and update_time_name are stored independently; neither is computed from
             * the other here.
             */
            private String update_time;

            private String update_time_name;
            /**
             * May be null or empty; getOpt_user_lists returns this same list, so a caller's edits
             * change the entry.
             */
            private List<OptUserListsDTO> opt_user_lists;

            public String getId() {
                return id;
            }

            public String getIs_warning() {
                return is_warning;
            }

            public String getUpdate_time() {
                return update_time;
            }

            public String getUpdate_time_name() {
                return update_time_name;
            }

            public List<OptUserListsDTO> getOpt_user_lists() {
                return opt_user_lists;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIs_warning(String is_warning) {
                this.is_warning = is_warning;
            }

            public void setUpdate_time(String update_time) {
                this.update_time = update_time;
            }

            public void setUpdate_time_name(String update_time_name) {
                this.update_time_name = update_time_name;
            }

            public void setOpt_user_lists(List<OptUserListsDTO> opt_user_lists) {
                this.opt_user_lists = opt_user_lists;
            }

            /**
             * One user attached to an entry; every field, including the id and phone, is a string
             * with no format check, and each reads back null until set.
             */
            public static class OptUserListsDTO {

                private String id;
                private String name;
                private String phone;
                private String head_pic;
                private String duty_name;
                private String department_name;
                private String out_userid;

                public String getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public String getPhone() {
                    return phone;
                }

                public String getHead_pic() {
                    return head_pic;
                }

                public String getDuty_name() {
                    return duty_name;
                }

                public String getDepartment_name() {
                    return department_name;
                }

                public String getOut_userid() {
                    return out_userid;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setPhone(String phone) {
                    this.phone = phone;
                }

                public void setHead_pic(String head_pic) {
                    this.head_pic = head_pic;
                }

                public void setDuty_name(String duty_name) {
                    this.duty_name = duty_name;
                }

                public void setDepartment_name(String department_name) {
                    this.department_name = department_name;
                }

                public void setOut_userid(String out_userid) {
                    this.out_userid = out_userid;
                }
            }
        }
    }
}
