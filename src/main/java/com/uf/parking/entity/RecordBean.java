package com.uf.parking.entity;

/**
 * One item of a parking record (a note and its photo ids, comma-joined), sent as JSON in set_of.
 */
public class RecordBean {

    private String desc;
    private String photo;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }
}
