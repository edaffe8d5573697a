/*
 * Wraps one DataEntity of fourteen String fields beside whatever BaseResponse carries. Each field
 * has a plain getter and setter that store and return values unchanged. Nothing is parsed or
 * checked, so every field reads null until it is set.
 */
package com.uf.commonlibrary.ui.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

/**
 * Unlike PartrolDetailEntity, this class declares no Serializable itself. Whether it can be
 * serialized depends on BaseResponse.
 */
public class PassInfoEntity extends BaseResponse {

    /**
     * Null until setData is called; getData returns it without a default.
     */
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    /**
     * This static nested class does not implement Serializable. Java serialization of any object
     * graph that reaches it throws NotSerializableException.
     */
    public static class DataEntity {
        private String approval_id;
        /**
         * Kept as raw text; no date parsing or range check happens here.
         */
        private String dateslot;
        private String id;
        /**
         * Stored as a String, which keeps leading zeros and any letters that a numeric type would
         * lose.
         */
        private String id_card_number;
        private String logo;
        private String name;
        private String pass_pic;
        private String personal_photo;
        private String place_desc;
        private String qrcode;
        /**
         * A String code, so comparisons must use equals, and a missing status reads null.
         */
        private String status;
        private String stores_name;
        private String title;
        private String true_place;

        public String getApproval_id() {
            return approval_id;
        }

        public void setApproval_id(String approval_id) {
            this.approval_id = approval_id;
        }

        public String getDateslot() {
            return dateslot;
        }

        public void setDateslot(String dateslot) {
            this.dateslot = dateslot;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getId_card_number() {
            return id_card_number;
        }

        public void setId_card_number(String id_card_number) {
            this.id_card_number = id_card_number;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPass_pic() {
            return pass_pic;
        }

        public void setPass_pic(String pass_pic) {
            this.pass_pic = pass_pic;
        }

        public String getPersonal_photo() {
            return personal_photo;
        }

        public void setPersonal_photo(String personal_photo) {
            this.personal_photo = personal_photo;
        }

        public String getPlace_desc() {
            return place_desc;
        }

        public void setPlace_desc(String place_desc) {
            this.place_desc = place_desc;
        }

        public String getQrcode() {
            return qrcode;
        }

        /**
         * Stores the text as given. No QR encoding or decoding happens in this class.
         */
        public void setQrcode(String qrcode) {
            this.qrcode = qrcode;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getStores_name() {
            return stores_name;
        }

        public void setStores_name(String stores_name) {
            this.stores_name = stores_name;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTrue_place() {
            return true_place;
        }

        public void setTrue_place(String true_place) {
            this.true_place = true_place;
        }
    }
}
