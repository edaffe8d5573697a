/*
 * Mutable holder of one visitor's name, mobile, email and car_number, all strings. No checks
 * happen here, so empty or null values pass through exactly as set, and each getter returns the
 * last value stored.
 */
package com.uf.visitor.bean;

/**
 * One visitor of an invitation; the list goes to Visitor/visitor_add as person_lists (JSON).
 */
public class LaiFangBean {

    private String name;
    private String mobile;
    private String email;
    private String car_number;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getCar_number() {
        return car_number;
    }

    public void setCar_number(String car_number) {
        this.car_number = car_number;
    }
}
