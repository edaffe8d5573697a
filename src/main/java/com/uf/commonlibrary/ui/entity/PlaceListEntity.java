/*
 * Holds a response whose data is a list of place entries; each entry has identifiers, names, a
 * tag, QR code text, child and device markers, and a selected flag. Both the outer class and
 * DataEntity implement Serializable, so an entry or the whole response can go through Java
 * serialization, provided the list objects stored in them are serializable too.
 */
package com.uf.commonlibrary.ui.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class PlaceListEntity extends BaseResponse implements Serializable {

    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public static class DataEntity implements Serializable{

        private String id;
        private String place;
        private String pid;
        private String level;
        private String ppath;
        private String rfid;
        /**
         * Defaults to false on a new entry and changes only through setSelected, so any selection
         * state lives on the entry itself.
         */
        private boolean selected;
        /**
         * has_child and has_device are ints that read 0 when never set. Nothing here limits them
         * to 0 and 1.
         */
        private int has_child;
        private int has_device;

        public int getHas_child() {
            return has_child;
        }

        public void setHas_child(int has_child) {
            this.has_child = has_child;
        }

        public int getHas_device() {
            return has_device;
        }

        public void setHas_device(int has_device) {
            this.has_device = has_device;
        }



        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPlace() {
            return place;
        }

        public void setPlace(String place) {
            this.place = place;
        }

        public String getPid() {
            return pid;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getPpath() {
            return ppath;
        }

        public void setPpath(String ppath) {
            this.ppath = ppath;
        }

        public String getRfid() {
            return rfid;
        }

        public void setRfid(String rfid) {
            this.rfid = rfid;
        }
        /**
         * Separate from place: setting one never updates the other.
         */
        private String true_place_name;

        public String getTrue_place_name() {
            return true_place_name;
        }

        public void setTrue_place_name(String true_place_name) {
            this.true_place_name = true_place_name;
        }


        /**
         * Kept as text exactly as set; nothing here encodes or decodes it.
         */
        private String qrcode_encode;

        public String getQrcode_encode() {
            return qrcode_encode;
        }

        public void setQrcode_encode(String qrcode_encode) {
            this.qrcode_encode = qrcode_encode;
        }
    }
}
