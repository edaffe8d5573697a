/*
 * Holds a response that carries a list of button definitions on top of what BaseResponse provides.
 * Each definition has a key, a display name, a request URL string, a Boolean flag and a
 * ConfigEntity of eighteen Integer settings. The setting names combine a stage word (handover,
 * parking, picking, pickup) with a kind (image, scene, text_desc, video, customer_sign). The
 * classes only store and return values: no method checks, converts or derives anything, so
 * whatever fills them decides every value, null included.
 */
package com.uf.parking.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * The nested DataEntity and ConfigEntity also implement Serializable. Without that, serializing a
 * populated instance would throw NotSerializableException when it reached a list element or its
 * config.
 */
public class ButtonEntity extends BaseResponse implements Serializable {

    /**
     * Null until setData is called, so code that iterates it needs a null check. An empty list and
     * a null list stay distinct here.
     */
    private List<DataEntity> data;

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through the result
     * changes this object.
     */
    public List<DataEntity> getData() {
        return data;
    }

    /**
     * Keeps the caller's reference as is, so later changes the caller makes to that list show up
     * here too.
     */
    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    /**
     * One button entry. Every field is a boxed or reference type, so any of them can be null when
     * absent, and unboxing a null button_key into int throws NullPointerException.
     */
    public static class DataEntity implements Serializable {

        /**
         * Integer rather than int, so a missing key stays null instead of turning into 0.
         */
        private Integer button_key;
        private String button_name;
        private String request_url;
        /**
         * Boolean, so it has three states: true, false and null. if (entry.getIs_appointment())
         * throws on null, while Boolean.TRUE.equals(entry.getIs_appointment()) treats null as
         * false.
         */
        private Boolean is_appointment;
        /**
         * Null when no settings were supplied, so reading any when_ value needs a null check on
         * getConfig first.
         */
        private ConfigEntity config;

        public Integer getButton_key() {
            return button_key;
        }

        public String getButton_name() {
            return button_name;
        }

        public ConfigEntity getConfig() {
            return config;
        }

        public Boolean getIs_appointment() {
            return is_appointment;
        }

        /**
         * Returned exactly as stored; nothing here adds a host, trims or validates the string.
         */
        public String getRequest_url() {
            return request_url;
        }

        public void setButton_key(Integer button_key) {
            this.button_key = button_key;
        }

        public void setButton_name(String button_name) {
            this.button_name = button_name;
        }

        public void setConfig(ConfigEntity config) {
            this.config = config;
        }

        public void setIs_appointment(Boolean is_appointment) {
            this.is_appointment = is_appointment;
        }

        public void setRequest_url(String request_url) {
            this.request_url = request_url;
        }

        /**
         * Eighteen Integer settings, one per stage and kind named in the fields. Only handover and
         * picking carry a customer_sign entry, giving 5 + 4 + 5 + 4 = 18.
         */
        public static class ConfigEntity implements Serializable {

            /**
             * Each value is boxed, so an absent setting reads back as null rather than 0. value ==
             * 1 unboxes and throws on null, whereas Integer.valueOf(1).equals(value) returns
             * false.
             */
            private Integer when_handover_customer_sign;
            private Integer when_handover_image;
            private Integer when_handover_scene;
            private Integer when_handover_text_desc;
            private Integer when_handover_video;
            private Integer when_parking_image;
            private Integer when_parking_scene;
            private Integer when_parking_text_desc;
            private Integer when_parking_video;
            private Integer when_picking_customer_sign;
            private Integer when_picking_image;
            private Integer when_picking_scene;
            private Integer when_picking_text_desc;
            private Integer when_picking_video;
            private Integer when_pickup_image;
            private Integer when_pickup_scene;
            private Integer when_pickup_text_desc;
            private Integer when_pickup_video;

            public Integer getWhen_handover_customer_sign() {
                return when_handover_customer_sign;
            }

            public Integer getWhen_handover_image() {
                return when_handover_image;
            }

            public Integer getWhen_handover_scene() {
                return when_handover_scene;
            }

            public Integer getWhen_handover_text_desc() {
                return when_handover_text_desc;
            }

            public Integer getWhen_handover_video() {
                return when_handover_video;
            }

            public Integer getWhen_parking_image() {
                return when_parking_image;
            }

            public Integer getWhen_parking_scene() {
                return when_parking_scene;
            }

            public Integer getWhen_parking_text_desc() {
                return when_parking_text_desc;
            }

            public Integer getWhen_parking_video() {
                return when_parking_video;
            }

            public Integer getWhen_picking_customer_sign() {
                return when_picking_customer_sign;
            }

            public Integer getWhen_picking_image() {
                return when_picking_image;
            }

            public Integer getWhen_picking_scene() {
                return when_picking_scene;
            }

            public Integer getWhen_picking_text_desc() {
                return when_picking_text_desc;
            }

            public Integer getWhen_picking_video() {
                return when_picking_video;
            }

            public Integer getWhen_pickup_image() {
                return when_pickup_image;
            }

            public Integer getWhen_pickup_scene() {
                return when_pickup_scene;
            }

            public Integer getWhen_pickup_text_desc() {
                return when_pickup_text_desc;
            }

            public Integer getWhen_pickup_video() {
                return when_pickup_video;
            }

            /**
             * Setters assign without range checks, so any Integer, including negatives and null,
             * is kept as given.
             */
            public void setWhen_handover_customer_sign(Integer when_handover_customer_sign) {
                this.when_handover_customer_sign = when_handover_customer_sign;
            }

            public void setWhen_handover_image(Integer when_handover_image) {
                this.when_handover_image = when_handover_image;
            }

            public void setWhen_handover_scene(Integer when_handover_scene) {
                this.when_handover_scene = when_handover_scene;
            }

            public void setWhen_handover_text_desc(Integer when_handover_text_desc) {
                this.when_handover_text_desc = when_handover_text_desc;
            }

            public void setWhen_handover_video(Integer when_handover_video) {
                this.when_handover_video = when_handover_video;
            }

            public void setWhen_parking_image(Integer when_parking_image) {
                this.when_parking_image = when_parking_image;
            }

            public void setWhen_parking_scene(Integer when_parking_scene) {
                this.when_parking_scene = when_parking_scene;
            }

            public void setWhen_parking_text_desc(Integer when_parking_text_desc) {
                this.when_parking_text_desc = when_parking_text_desc;
            }

            public void setWhen_parking_video(Integer when_parking_video) {
                this.when_parking_video = when_parking_video;
            }

            public void setWhen_picking_customer_sign(Integer when_picking_customer_sign) {
                this.when_picking_customer_sign = when_picking_customer_sign;
            }

            public void setWhen_picking_image(Integer when_picking_image) {
                this.when_picking_image = when_picking_image;
            }

            public void setWhen_picking_scene(Integer when_picking_scene) {
                this.when_picking_scene = when_picking_scene;
            }

            public void setWhen_picking_text_desc(Integer when_picking_text_desc) {
                this.when_picking_text_desc = when_picking_text_desc;
            }

            public void setWhen_picking_video(Integer when_picking_video) {
                this.when_picking_video = when_picking_video;
            }

            public void setWhen_pickup_image(Integer when_pickup_image) {
                this.when_pickup_image = when_pickup_image;
            }

            public void setWhen_pickup_scene(Integer when_pickup_scene) {
                this.when_pickup_scene = when_pickup_scene;
            }

            public void setWhen_pickup_text_desc(Integer when_pickup_text_desc) {
                this.when_pickup_text_desc = when_pickup_text_desc;
            }

            /**
             * ConfigEntity defines no equals or hashCode. Two instances holding identical values
             * are therefore unequal under equals and must be compared setting by setting.
             */
            public void setWhen_pickup_video(Integer when_pickup_video) {
                this.when_pickup_video = when_pickup_video;
            }
        }
    }
}
