/*
 * Holds a paged list of entries, each with text values plus two nested objects for user details
 * and a user signature picture. BillLog holds the list and the int paging values, DataEntity holds
 * one entry, and UserInfoEntity and UserSignPicEntity hang off each entry through reference
 * fields. All four classes are plain holders whose getters return fields as stored and whose
 * setters overwrite them with no checks.
 */
package com.uf.partsmodule.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.util.List;

public class BillLog extends BaseResponse {
    private List<DataEntity> data;
    private int number;
    /**
     * An int here, whereas BillList keeps page as a String, so code that handles both responses
     * cannot treat page the same way.
     */
    private int page;
    private int pages;

    public List<DataEntity> getData() {
        return this.data;
    }

    public int getNumber() {
        return this.number;
    }

    public int getPage() {
        return this.page;
    }

    public int getPages() {
        return this.pages;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    /**
     * One entry; every scalar field is a String, including id, user_id and time_diff, so each is
     * null until set.
     */
    public static class DataEntity {
        private String act_type_name;
        private String content;
        private String create_date;
        private String create_time;
        private String desc;
        private String id;
        /**
         * A String, not a boolean or int, and not interpreted anywhere here, so any test on it
         * compares text.
         */
        private String is_node;
        private String time_diff;
        private String title;
        private String user_id;
        /**
         * Nested object reference, null unless set, so a chain such as getUser_info().getName()
         * needs a null check on the first call's result.
         */
        private UserInfoEntity user_info;
        /**
         * Same null rule as user_info: absent until set, with the picture's file values held in
         * the nested UserSignPicEntity.
         */
        private UserSignPicEntity user_sign_pic;

        public String getAct_type_name() {
            return this.act_type_name;
        }

        public String getContent() {
            return this.content;
        }

        public String getCreate_date() {
            return this.create_date;
        }

        public String getCreate_time() {
            return this.create_time;
        }

        public String getDesc() {
            return this.desc;
        }

        public String getId() {
            return this.id;
        }

        public String getIs_node() {
            return this.is_node;
        }

        public String getTime_diff() {
            return this.time_diff;
        }

        public String getTitle() {
            return this.title;
        }

        public String getUser_id() {
            return this.user_id;
        }

        public UserInfoEntity getUser_info() {
            return this.user_info;
        }

        public UserSignPicEntity getUser_sign_pic() {
            return this.user_sign_pic;
        }

        public void setAct_type_name(String act_type_name) {
            this.act_type_name = act_type_name;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreate_date(String create_date) {
            this.create_date = create_date;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIs_node(String is_node) {
            this.is_node = is_node;
        }

        public void setTime_diff(String time_diff) {
            this.time_diff = time_diff;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public void setUser_info(UserInfoEntity user_info) {
            this.user_info = user_info;
        }

        public void setUser_sign_pic(UserSignPicEntity user_sign_pic) {
            this.user_sign_pic = user_sign_pic;
        }

        /**
         * Holds the id and two file values for one picture; both file fields are plain Strings
         * with no check that either is present.
         */
        public static class UserSignPicEntity {
            private String id;
            private String photo_file;
            private String photo_thumb_file;

            public String getId() {
                return this.id;
            }

            public String getPhoto_file() {
                return this.photo_file;
            }

            public String getPhoto_thumb_file() {
                return this.photo_thumb_file;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setPhoto_file(String photo_file) {
                this.photo_file = photo_file;
            }

            public void setPhoto_thumb_file(String photo_thumb_file) {
                this.photo_thumb_file = photo_thumb_file;
            }
        }

        /**
         * Holds four display values for one user; all are Strings that default to null.
         */
        public static class UserInfoEntity {
            private String department_name;
            private String duty_name;
            private String head_pic;
            private String name;

            public String getDepartment_name() {
                return this.department_name;
            }

            public String getDuty_name() {
                return this.duty_name;
            }

            public String getHead_pic() {
                return this.head_pic;
            }

            public String getName() {
                return this.name;
            }

            public void setDepartment_name(String department_name) {
                this.department_name = department_name;
            }

            public void setDuty_name(String duty_name) {
                this.duty_name = duty_name;
            }

            public void setHead_pic(String head_pic) {
                this.head_pic = head_pic;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
