/*
 * Plain bean of eight String fields, each with a getter and setter that store and return the value
 * unchanged. No field has an initializer, so each is null until set.
 */
package com.uf.bxt.announcement.bean;

public class ReadPeopleData {

    private String department_name;
    private String gender;
    private String head_pic;
    private String name;
    private String read_day_name;
    /**
     * read_time, read_time_name and read_day_name are kept as three separate strings. Setting one
     * does not update the others.
     */
    private String read_time;
    private String read_time_name;
    /**
     * user_id is held as a String, so no number parsing happens here.
     */
    private String user_id;

    public String getDepartment_name() {
        return department_name;
    }

    public void setDepartment_name(String department_name) {
        this.department_name = department_name;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getHead_pic() {
        return head_pic;
    }

    public void setHead_pic(String head_pic) {
        this.head_pic = head_pic;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRead_day_name() {
        return read_day_name;
    }

    public void setRead_day_name(String read_day_name) {
        this.read_day_name = read_day_name;
    }

    public String getRead_time() {
        return read_time;
    }

    public void setRead_time(String read_time) {
        this.read_time = read_time;
    }

    public String getRead_time_name() {
        return read_time_name;
    }

    public void setRead_time_name(String read_time_name) {
        this.read_time_name = read_time_name;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
