/*
 * Holds the result of a place lookup. The outer object carries one DataEntity with the place's own
 * String fields plus five nested sections: devices, patrol routes, tend orders, tend order
 * templates and work orders. All five sections have the same shape, an ids String and an is_use
 * int, but they are separate classes, so a change to one is not shared by the others. None of the
 * classes declared here implements Serializable, so Java serialization of an instance whose data
 * is set fails with NotSerializableException.
 */
package com.uf.commonlibrary.ui.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

public class QueryInfoPlaceEntity extends BaseResponse{

    /**
     * Null until set, and every nested section below it may also be null when absent.
     */
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity {

        private String del_state;
        private DeviceEntity device;
        private String id;
        /**
         * lat and lng are Strings, so the caller must parse them. Double.parseDouble throws on a
         * null or non-numeric value.
         */
        private String lat;
        /**
         * level and sort are Strings too, so ordering by them as text puts "10" before "9". Parse
         * them first if numeric order matters.
         */
        private String level;
        private String lng;
        private PatrolRouteEntity patrol_route;
        private String pid;
        private String place;
        /**
         * ppath is stored as one String, and this class does not split or check it.
         */
        private String ppath;
        /**
         * The three QR code fields sit side by side with no conversion between them here. Setting
         * one does not update the others.
         */
        private String qrcode;
        private String qrcode_encode;
        private String qrcode_url;
        private String rfid;
        private String sort;
        private TendOrderEntity tend_order;
        private TendOrderTempEntity tend_order_temp;
        private String true_place;
        private WorkorderEntity workorder;

        public String getDel_state() {
            return del_state;
        }

        public DeviceEntity getDevice() {
            return device;
        }

        public String getId() {
            return id;
        }

        public String getLat() {
            return lat;
        }

        public String getLevel() {
            return level;
        }

        public String getLng() {
            return lng;
        }

        public PatrolRouteEntity getPatrol_route() {
            return patrol_route;
        }

        public String getPid() {
            return pid;
        }

        public String getPlace() {
            return place;
        }

        public String getPpath() {
            return ppath;
        }

        public String getQrcode() {
            return qrcode;
        }

        public String getQrcode_encode() {
            return qrcode_encode;
        }

        public String getQrcode_url() {
            return qrcode_url;
        }

        public String getRfid() {
            return rfid;
        }

        public String getSort() {
            return sort;
        }

        public TendOrderEntity getTend_order() {
            return tend_order;
        }

        public TendOrderTempEntity getTend_order_temp() {
            return tend_order_temp;
        }

        public String getTrue_place() {
            return true_place;
        }

        public WorkorderEntity getWorkorder() {
            return workorder;
        }

        public void setDel_state(String del_state) {
            this.del_state = del_state;
        }

        public void setDevice(DeviceEntity device) {
            this.device = device;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }

        public void setPatrol_route(PatrolRouteEntity patrol_route) {
            this.patrol_route = patrol_route;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public void setPlace(String place) {
            this.place = place;
        }

        public void setPpath(String ppath) {
            this.ppath = ppath;
        }

        public void setQrcode(String qrcode) {
            this.qrcode = qrcode;
        }

        public void setQrcode_encode(String qrcode_encode) {
            this.qrcode_encode = qrcode_encode;
        }

        public void setQrcode_url(String qrcode_url) {
            this.qrcode_url = qrcode_url;
        }

        public void setRfid(String rfid) {
            this.rfid = rfid;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public void setTend_order(TendOrderEntity tend_order) {
            this.tend_order = tend_order;
        }

        public void setTend_order_temp(TendOrderTempEntity tend_order_temp) {
            this.tend_order_temp = tend_order_temp;
        }

        public void setTrue_place(String true_place) {
            this.true_place = true_place;
        }

        public void setWorkorder(WorkorderEntity workorder) {
            this.workorder = workorder;
        }

        /**
         * Same shape as the other four sections: ids is one String that this class does not split,
         * and is_use is an int.
         */
        public static class WorkorderEntity {

            private String ids;
            /**
             * As a primitive int, is_use defaults to 0 when never set, so a missing value and an
             * explicit 0 look the same to getIs_use.
             */
            private int is_use;

            public String getIds() {
                return ids;
            }

            public int getIs_use() {
                return is_use;
            }

            public void setIds(String ids) {
                this.ids = ids;
            }

            public void setIs_use(int is_use) {
                this.is_use = is_use;
            }
        }

        /**
         * Patrol route section, with the same shape and defaults as WorkorderEntity.
         */
        public static class PatrolRouteEntity {

            private String ids;
            private int is_use;

            public String getIds() {
                return ids;
            }

            public int getIs_use() {
                return is_use;
            }

            public void setIds(String ids) {
                this.ids = ids;
            }

            public void setIs_use(int is_use) {
                this.is_use = is_use;
            }
        }

        /**
         * Tend order template section, with the same shape and defaults as WorkorderEntity.
         */
        public static class TendOrderTempEntity {

            private String ids;
            private int is_use;

            public String getIds() {
                return ids;
            }

            public int getIs_use() {
                return is_use;
            }

            public void setIds(String ids) {
                this.ids = ids;
            }

            public void setIs_use(int is_use) {
                this.is_use = is_use;
            }
        }

        /**
         * Tend order section, with the same shape and defaults as WorkorderEntity.
         */
        public static class TendOrderEntity {

            private String ids;
            private int is_use;

            public String getIds() {
                return ids;
            }

            public int getIs_use() {
                return is_use;
            }

            public void setIds(String ids) {
                this.ids = ids;
            }

            public void setIs_use(int is_use) {
                this.is_use = is_use;
            }
        }

        /**
         * Device section of a place. Unlike the device in QueryInfoEntity, it holds only ids and
         * is_use.
         */
        public static class DeviceEntity {

            private String ids;
            private int is_use;

            public String getIds() {
                return ids;
            }

            public int getIs_use() {
                return is_use;
            }

            public void setIds(String ids) {
                this.ids = ids;
            }

            public void setIs_use(int is_use) {
                this.is_use = is_use;
            }
        }
    }
}
