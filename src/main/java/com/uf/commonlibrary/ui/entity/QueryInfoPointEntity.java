/*
 * Holds a response whose data is a single point, not a list: id, code, name, desc, qrcode, rfid
 * and attribute, all strings.
 */
package com.uf.commonlibrary.ui.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class QueryInfoPointEntity extends BaseResponse implements Serializable {

    /**
     * One object, null unless set, so callers must check it before reading its fields.
     */
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    /**
     * Serializable so the point can be written with Java serialization together with the outer
     * object.
     */
    public static class DataEntity implements Serializable {
        private String id;
        private String code;
        private String name;
        private String desc;
        /**
         * Named qrcode here, whereas PointListEntity uses qrcode_encode for its points.
         */
        private String qrcode;
        private String rfid;
        /**
         * A plain string; any structure inside it is left to whoever reads it.
         */
        private String attribute;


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

        public String getQrcode() {
            return qrcode;
        }

        public void setQrcode(String qrcode) {
            this.qrcode = qrcode;
        }

        public String getRfid() {
            return rfid;
        }

        public void setRfid(String rfid) {
            this.rfid = rfid;
        }

        public String getAttribute() {
            return attribute;
        }

        public void setAttribute(String attribute) {
            this.attribute = attribute;
        }
    }
}
