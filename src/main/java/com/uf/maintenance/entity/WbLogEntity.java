/*
 * Response bean for a paged list of log entries. The top level carries paging numbers and a list
 * of DataEntity rows. Each row has string fields about an operation plus two lists of person
 * records. Field names are snake_case with no renaming annotations, so they must stay as written
 * for any name-based filling to reach them.
 */
package com.uf.maintenance.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.util.List;

/**
 * Unlike single-object responses, data here is a List, with paging counters held beside it.
 */
public class WbLogEntity extends BaseResponse {

    /**
     * The four paging counters are primitive ints, so any counter that is never set reads as 0,
     * not null.
     */
    private int number;
    private int page;
    private int pages;
    private int pagesize;
    /**
     * Null until set; callers must handle both a null list and an empty one.
     */
    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public int getNumber() {
        return number;
    }

    public int getPage() {
        return page;
    }

    public int getPages() {
        return pages;
    }

    public int getPagesize() {
        return pagesize;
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

    public void setPagesize(int pagesize) {
        this.pagesize = pagesize;
    }

    /**
     * One log row. Every scalar field is a String, including times and the time difference, so no
     * date handling or arithmetic happens in this class.
     */
    public static class DataEntity {

        private String id;
        /**
         * obj_uid is a single string, while obj_uid_arr holds person records; nothing here keeps
         * the two consistent, so they are read independently.
         */
        private String obj_uid;
        private String opt_content;
        private String opt_time;
        private String opt_type;
        /**
         * opt_uid and opt_uid_arr follow the same pattern as the obj_ pair and are also not linked
         * by any code here.
         */
        private String opt_uid;
        private String tend_order_id;
        /**
         * Stored as given; it is not computed from opt_time or any other field.
         */
        private String time_diff;
        private String title;
        private List<ObjUidArrEntity> obj_uid_arr;
        private List<OptUidArrEntity> opt_uid_arr;

        public String getId() {
            return id;
        }

        public String getObj_uid() {
            return obj_uid;
        }

        public List<ObjUidArrEntity> getObj_uid_arr() {
            return obj_uid_arr;
        }

        public String getOpt_content() {
            return opt_content;
        }

        public String getOpt_time() {
            return opt_time;
        }

        public String getOpt_type() {
            return opt_type;
        }

        public String getOpt_uid() {
            return opt_uid;
        }

        public List<OptUidArrEntity> getOpt_uid_arr() {
            return opt_uid_arr;
        }

        public String getTend_order_id() {
            return tend_order_id;
        }

        public String getTime_diff() {
            return time_diff;
        }

        public String getTitle() {
            return title;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setObj_uid(String obj_uid) {
            this.obj_uid = obj_uid;
        }

        public void setObj_uid_arr(List<ObjUidArrEntity> obj_uid_arr) {
            this.obj_uid_arr = obj_uid_arr;
        }

        public void setOpt_content(String opt_content) {
            this.opt_content = opt_content;
        }

        public void setOpt_time(String opt_time) {
            this.opt_time = opt_time;
        }

        public void setOpt_type(String opt_type) {
            this.opt_type = opt_type;
        }

        public void setOpt_uid(String opt_uid) {
            this.opt_uid = opt_uid;
        }

        public void setOpt_uid_arr(List<OptUidArrEntity> opt_uid_arr) {
            this.opt_uid_arr = opt_uid_arr;
        }

        public void setTend_order_id(String tend_order_id) {
            this.tend_order_id = tend_order_id;
        }

        public void setTime_diff(String time_diff) {
            this.time_diff = time_diff;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Person record with department, duty, picture, id and name, all strings.
         */
        public static class ObjUidArrEntity {

            private String department_name;
            private String duty_name;
            private String head_pic;
            private String id;
            private String name;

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
        }

        /**
         * Has the same five fields as ObjUidArrEntity but is a separate type, so a list of one
         * cannot be assigned to a field of the other without copying.
         */
        public static class OptUidArrEntity {

            private String department_name;
            private String duty_name;
            private String head_pic;
            private String id;
            private String name;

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
        }
    }
}
