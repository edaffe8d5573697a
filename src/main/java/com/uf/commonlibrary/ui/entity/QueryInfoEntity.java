/*
 * Holds one query result as a tree of plain value objects. The outer object carries a single
 * DataEntity, which groups a device, an IoT record, a list of objects, a place, a point and a
 * store. Each of those is a nested static class of String fields. Nothing here computes or
 * validates: each getter returns what the matching setter or the filling code stored, and any part
 * not supplied stays null. The outer class extends BaseResponse and implements Serializable, and
 * every nested class implements it too, because default Java serialization walks each
 * non-transient field and throws NotSerializableException on the first value whose class does not.
 */
package com.uf.commonlibrary.ui.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared here or in the nested classes, so the JVM derives one from each
 * class's structure. Adding, removing or renaming a field changes that value, and bytes written by
 * the old shape then fail to deserialize.
 */
public class QueryInfoEntity extends BaseResponse implements Serializable{

    /**
     * Null until setData is called or the object is filled from a response, so a caller reading
     * getData().getDevice() needs a null check at both steps.
     */
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    /**
     * Replaces the whole reference. A DataEntity obtained earlier through getData keeps its old
     * contents and is no longer reachable from here.
     */
    public void setData(DataEntity data) {
        this.data = data;
    }

    /**
     * Groups the six sections of the result. Each section is independent, and any of them may be
     * null when absent.
     */
    public static class DataEntity implements Serializable {

        private DeviceEntity device;
        private IotInfoEntity iot_info;
        /**
         * Declared as the List interface, which is not itself Serializable. Serializing this
         * object only succeeds when the list instance stored here is a serializable implementation
         * such as ArrayList. A null here is also distinct from an empty list.
         */
        private List<Obj> object;
        private PlaceEntity place;
        /**
         * Stored under the name space but exposed as getPoint and setPoint. Anything that maps by
         * field name sees space, while anything that maps by bean property sees point, so consider
         * both sides before renaming either.
         */
        private PointEntity space;
        private StoresEntity stores;

        public DeviceEntity getDevice() {
            return device;
        }

        public IotInfoEntity getIot_info() {
            return iot_info;
        }

        public List<Obj> getObject() {
            return object;
        }

        public PlaceEntity getPlace() {
            return place;
        }

        /**
         * Returns the space field; there is no getSpace.
         */
        public PointEntity getPoint() {
            return space;
        }

        public StoresEntity getStores() {
            return stores;
        }

        public void setDevice(DeviceEntity device) {
            this.device = device;
        }

        public void setIot_info(IotInfoEntity iot_info) {
            this.iot_info = iot_info;
        }

        public void setObject(List<Obj> object) {
            this.object = object;
        }

        public void setPlace(PlaceEntity place) {
            this.place = place;
        }

        /**
         * Writes the space field; see the note on that field.
         */
        public void setPoint(PointEntity point) {
            this.space = point;
        }

        public void setStores(StoresEntity stores) {
            this.stores = stores;
        }

        /**
         * Device section. All identifiers, including id, meter_id and place_id, are kept as
         * Strings, so compare them with equals rather than as numbers.
         */
        public static class DeviceEntity implements Serializable {

            private String attribute;
            private String code_number;
            private String energy_type;
            private String id;
            private String meter_id;
            private String meter_name;
            private String name;
            /**
             * This place_id is a separate value from PlaceEntity.id, and nothing in this class
             * keeps the two in step.
             */
            private String place_id;
            private String qrcode;
            private String rfid;
            private String true_place;

            public String getAttribute() {
                return attribute;
            }

            public String getCode_number() {
                return code_number;
            }

            public String getEnergy_type() {
                return energy_type;
            }

            public String getId() {
                return id;
            }

            public String getMeter_id() {
                return meter_id;
            }

            public String getMeter_name() {
                return meter_name;
            }

            public String getName() {
                return name;
            }

            public String getPlace_id() {
                return place_id;
            }

            public String getQrcode() {
                return qrcode;
            }

            public String getRfid() {
                return rfid;
            }

            public String getTrue_place() {
                return true_place;
            }

            public void setAttribute(String attribute) {
                this.attribute = attribute;
            }

            public void setCode_number(String code_number) {
                this.code_number = code_number;
            }

            public void setEnergy_type(String energy_type) {
                this.energy_type = energy_type;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setMeter_id(String meter_id) {
                this.meter_id = meter_id;
            }

            public void setMeter_name(String meter_name) {
                this.meter_name = meter_name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPlace_id(String place_id) {
                this.place_id = place_id;
            }

            public void setQrcode(String qrcode) {
                this.qrcode = qrcode;
            }

            public void setRfid(String rfid) {
                this.rfid = rfid;
            }

            public void setTrue_place(String true_place) {
                this.true_place = true_place;
            }
        }

        /**
         * IoT section with three String values and no behaviour.
         */
        public static class IotInfoEntity implements Serializable {

            private String factory_code;
            private String iot_id;
            private String iot_name;

            public String getFactory_code() {
                return factory_code;
            }

            public String getIot_id() {
                return iot_id;
            }

            public String getIot_name() {
                return iot_name;
            }

            public void setFactory_code(String factory_code) {
                this.factory_code = factory_code;
            }

            public void setIot_id(String iot_id) {
                this.iot_id = iot_id;
            }

            public void setIot_name(String iot_name) {
                this.iot_name = iot_name;
            }
        }

        /**
         * One entry of the object list. Nothing here enforces uniqueness of id, qrcode or rfid
         * across entries.
         */
        public static class Obj implements Serializable{

            private String cover_url;
            private String desc;
            private String id;
            private String object_temp_id;
            /**
             * qrcode and rfid also appear on the device, place, point and store sections, and each
             * copy is independent.
             */
            private String qrcode;
            private String rfid;
            private String style_type;
            private String title;

            public String getCover_url() {
                return cover_url;
            }

            public String getDesc() {
                return desc;
            }

            public String getId() {
                return id;
            }

            public String getObject_temp_id() {
                return object_temp_id;
            }

            public String getQrcode() {
                return qrcode;
            }

            public String getRfid() {
                return rfid;
            }

            public String getStyle_type() {
                return style_type;
            }

            public String getTitle() {
                return title;
            }

            public void setCover_url(String cover_url) {
                this.cover_url = cover_url;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setObject_temp_id(String object_temp_id) {
                this.object_temp_id = object_temp_id;
            }

            public void setQrcode(String qrcode) {
                this.qrcode = qrcode;
            }

            public void setRfid(String rfid) {
                this.rfid = rfid;
            }

            public void setStyle_type(String style_type) {
                this.style_type = style_type;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        /**
         * Place section. pid is stored as a plain String with no link to another PlaceEntity
         * instance, so any parent lookup is up to the caller.
         */
        public static class PlaceEntity implements Serializable {

            private String id;
            private String pid;
            private String place;
            private String qrcode;
            private String rfid;
            private String true_place;

            public String getId() {
                return id;
            }

            public String getPid() {
                return pid;
            }

            public String getPlace() {
                return place;
            }

            public String getQrcode() {
                return qrcode;
            }

            public String getRfid() {
                return rfid;
            }

            public String getTrue_place() {
                return true_place;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setPid(String pid) {
                this.pid = pid;
            }

            public void setPlace(String place) {
                this.place = place;
            }

            public void setQrcode(String qrcode) {
                this.qrcode = qrcode;
            }

            public void setRfid(String rfid) {
                this.rfid = rfid;
            }

            public void setTrue_place(String true_place) {
                this.true_place = true_place;
            }
        }

        /**
         * Point section, reached through getPoint and setPoint on DataEntity even though it is
         * stored in that class's space field.
         */
        public static class PointEntity implements Serializable {

            private String code;
            private String desc;
            private String id;
            private String name;
            private String qrcode;
            private String rfid;

            public String getCode() {
                return code;
            }

            public String getDesc() {
                return desc;
            }

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getQrcode() {
                return qrcode;
            }

            public String getRfid() {
                return rfid;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setQrcode(String qrcode) {
                this.qrcode = qrcode;
            }

            public void setRfid(String rfid) {
                this.rfid = rfid;
            }
        }

        /**
         * Store section. place_ids and true_place_names are single Strings, so if they hold
         * several values the caller must split them; this class does no parsing.
         */
        public static class StoresEntity implements Serializable {

            private String id;
            private String place_ids;
            private String qrcode;
            private String rfid;
            private String stores_name;
            private String true_place_names;

            public String getId() {
                return id;
            }

            public String getPlace_ids() {
                return place_ids;
            }

            public String getQrcode() {
                return qrcode;
            }

            public String getRfid() {
                return rfid;
            }

            public String getStores_name() {
                return stores_name;
            }

            public String getTrue_place_names() {
                return true_place_names;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setPlace_ids(String place_ids) {
                this.place_ids = place_ids;
            }

            public void setQrcode(String qrcode) {
                this.qrcode = qrcode;
            }

            public void setRfid(String rfid) {
                this.rfid = rfid;
            }

            public void setStores_name(String stores_name) {
                this.stores_name = stores_name;
            }

            public void setTrue_place_names(String true_place_names) {
                this.true_place_names = true_place_names;
            }
        }
    }
}
