/*
 * Holds a response whose data is a list of points, each with an id, code, name, desc,
 * qrcode_encode and rfid as strings, plus a selected flag.
 */
package com.uf.commonlibrary.ui.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class PointListEntity extends BaseResponse implements Serializable {

    /**
     * A list, unlike QueryInfoPointEntity, whose data is one object; null unless set.
     */
    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    /**
     * Serializable like the outer class, so a whole list can be written with Java serialization.
     */
    public static class DataEntity implements Serializable {
        private String id;
        private String code;
        private String name;
        private String desc;
        /**
         * Named qrcode_encode here, while QueryInfoPointEntity's point has a field named qrcode
         * instead, so the two types are not interchangeable.
         */
        private String qrcode_encode;
        private String rfid;
        /**
         * Starts false for every entry and changes only through setSelected.
         */
        private boolean selected;


        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getQrcode_encode() {
            return qrcode_encode;
        }

        public void setQrcode_encode(String qrcode_encode) {
            this.qrcode_encode = qrcode_encode;
        }

        public String getRfid() {
            return rfid;
        }

        public void setRfid(String rfid) {
            this.rfid = rfid;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
