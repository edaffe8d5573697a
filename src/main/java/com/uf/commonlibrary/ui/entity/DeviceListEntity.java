/*
 * Holds a response that carries a list of device entries, each with identity, place, tag and code
 * fields plus a local selected flag. The outer class adds only the data list to what BaseResponse
 * holds. The nested entry type is Serializable, so single entries can be passed where a
 * Serializable value is required.
 */
package com.uf.commonlibrary.ui.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class DeviceListEntity extends BaseResponse {

    /**
     * Null until setData is called or the field is filled from outside, so callers of getData
     * should expect null as well as an empty list.
     */
    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    /**
     * The entry is Serializable while the outer response is not, so only single entries, not the
     * whole response, qualify as Serializable values.
     */
    public static class DataEntity implements Serializable{

        private String id;
        private String name;
        private String place_name;
        private String place_desc;
        private String rfid;
        private String qrcode_encode;
        private String code_number;
        private String attribute;
        /**
         * The constructor does not set this flag, so it starts false. It lives on the entry
         * itself, so toggling it changes the one object seen by every holder of that reference.
         */
        private boolean selected;

        /**
         * Declaring this constructor means the class has no implicit no-argument constructor. The
         * place, rfid, QR code and attribute fields start null and are filled only through their
         * setters.
         */
        public DataEntity(String id, String name, String code_number) {
            this.id = id;
            this.name = name;
            this.code_number = code_number;
        }

        public String getAttribute() {
            return attribute;
        }

        public String getCode_number() {
            return code_number;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPlace_desc() {
            return place_desc;
        }

        public String getPlace_name() {
            return place_name;
        }

        public String getQrcode_encode() {
            return qrcode_encode;
        }

        public String getRfid() {
            return rfid;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setAttribute(String attribute) {
            this.attribute = attribute;
        }

        public void setCode_number(String code_number) {
            this.code_number = code_number;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPlace_desc(String place_desc) {
            this.place_desc = place_desc;
        }

        public void setPlace_name(String place_name) {
            this.place_name = place_name;
        }

        public void setQrcode_encode(String qrcode_encode) {
            this.qrcode_encode = qrcode_encode;
        }

        public void setRfid(String rfid) {
            this.rfid = rfid;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
