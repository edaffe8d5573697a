/*
 * Wraps a server response whose data is a list of store records. Each record carries store, shop
 * and room identifiers and names, plus a local selection flag. The outer response and each record
 * are Serializable, so the whole structure can travel through Java serialization. The list and
 * most record fields stay null until their setters run or deserialization fills them.
 */
package com.uf.repair.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class StoresEntity extends BaseResponse implements Serializable {

    /**
     * Null until set or filled by deserialization. Callers should check it before iterating.
     */
    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public static class DataEntity implements Serializable {

        /**
         * Selection flag for this record. It defaults to false and is read and written only
         * through isSeelected and setSeelected.
         */
        private boolean seelected;
        private String id;
        private String shop_id;
        private String stores_wjy_id;
        private String stores_id;
        private String stores_name;
        private String room_id;
        private String room_name;

        /**
         * The only constructor, and it sets just the store id and name. id, shop_id,
         * stores_wjy_id, room_id and room_name start null and must be filled through their
         * setters.
         */
        public DataEntity(String stores_id, String stores_name) {
            this.stores_id = stores_id;
            this.stores_name = stores_name;
        }

        public boolean isSeelected() {
            return seelected;
        }

        public void setSeelected(boolean seelected) {
            this.seelected = seelected;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getRoom_id() {
            return room_id;
        }

        public void setRoom_id(String room_id) {
            this.room_id = room_id;
        }

        public String getRoom_name() {
            return room_name;
        }

        public void setRoom_name(String room_name) {
            this.room_name = room_name;
        }

        public String getShop_id() {
            return shop_id;
        }

        public void setShop_id(String shop_id) {
            this.shop_id = shop_id;
        }

        public String getStores_id() {
            return stores_id;
        }

        public void setStores_id(String stores_id) {
            this.stores_id = stores_id;
        }

        public String getStores_name() {
            return stores_name;
        }

        public void setStores_name(String stores_name) {
            this.stores_name = stores_name;
        }

        public String getStores_wjy_id() {
            return stores_wjy_id;
        }

        public void setStores_wjy_id(String stores_wjy_id) {
            this.stores_wjy_id = stores_wjy_id;
        }
    }
}
