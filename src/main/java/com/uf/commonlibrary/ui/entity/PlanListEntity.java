/*
 * Holds a response whose data is a list of plan entries, each a flat set of string fields for
 * department, route, point, task, template, target, frequency and place. Only the nested
 * DataEntity implements Serializable, so single entries can pass through Java serialization while
 * the outer response object cannot. Every field is private with a plain getter and setter and
 * stays null until set.
 */
package com.uf.commonlibrary.ui.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class PlanListEntity extends BaseResponse {
    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    /**
     * Static nested, so an instance holds no reference to an outer PlanListEntity and serializes
     * on its own fields alone.
     */
    public static class DataEntity  implements Serializable{
        public String getDepartment_id() {
            return department_id;
        }

        public String getDepartment_name() {
            return department_name;
        }

        public String getDevice_place() {
            return device_place;
        }

        /**
         * plan_freq is kept as text; any numeric or unit meaning is left to the caller.
         */
        public String getPlan_freq() {
            return plan_freq;
        }

        public String getPoint_desc() {
            return point_desc;
        }

        /**
         * Ids here are strings, so comparing them needs equals rather than ==.
         */
        public String getPoint_id() {
            return point_id;
        }

        public String getPoint_name() {
            return point_name;
        }

        public String getRoute_id() {
            return route_id;
        }

        public String getRoute_name() {
            return route_name;
        }

        public String getTarget_name() {
            return target_name;
        }

        public String getTask_desc() {
            return task_desc;
        }

        public String getTask_id() {
            return task_id;
        }

        public String getTask_name() {
            return task_name;
        }

        public String getTemp_id() {
            return temp_id;
        }

        public String getTemp_name() {
            return temp_name;
        }

        /**
         * The fields are split into two blocks around the setters. task_name, temp_id and
         * temp_name are declared at the end but belong to the same entry.
         */
        private String department_id;
        private String department_name;
        private String device_place;
        private String plan_freq;
        private String point_desc;
        private String point_id;
        private String point_name;
        private String route_id;
        private String route_name;
        private String target_name;
        private String task_desc;
        private String task_id;

        public void setDepartment_id(String department_id) {
            this.department_id = department_id;
        }

        public void setDepartment_name(String department_name) {
            this.department_name = department_name;
        }

        public void setDevice_place(String device_place) {
            this.device_place = device_place;
        }

        public void setPlan_freq(String plan_freq) {
            this.plan_freq = plan_freq;
        }

        public void setPoint_desc(String point_desc) {
            this.point_desc = point_desc;
        }

        public void setPoint_id(String point_id) {
            this.point_id = point_id;
        }

        public void setPoint_name(String point_name) {
            this.point_name = point_name;
        }

        public void setRoute_id(String route_id) {
            this.route_id = route_id;
        }

        public void setRoute_name(String route_name) {
            this.route_name = route_name;
        }

        public void setTarget_name(String target_name) {
            this.target_name = target_name;
        }

        public void setTask_desc(String task_desc) {
            this.task_desc = task_desc;
        }

        public void setTask_id(String task_id) {
            this.task_id = task_id;
        }

        public void setTask_name(String task_name) {
            this.task_name = task_name;
        }

        public void setTemp_id(String temp_id) {
            this.temp_id = temp_id;
        }

        public void setTemp_name(String temp_name) {
            this.temp_name = temp_name;
        }

        /**
         * Each of these stays null until its setter runs, like the fields above.
         */
        private String task_name;
        private String temp_id;
        private String temp_name;
    }
}
