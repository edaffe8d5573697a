/*
 * Models a detail response: BaseResponse's fields plus one DataEntity under data, whose fields
 * match JSON keys by name, except longX, which takes the key "long". Almost every scalar is a
 * String, including ones named for numbers such as decimal_places and procurement_price, so
 * callers parse them before doing arithmetic. The lists hold small static nested types, each a
 * flat bean of strings, ints or booleans, and some hold lists of their own. Getters return the
 * stored object or list itself, so edits made through them change this entity. Each class declared
 * here implements Serializable, as Java serialization requires of every non-null object it writes.
 */
package com.uf.device.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import com.google.gson.annotations.SerializedName;
import com.uf.commonlibrary.ui.entity.WorkBookJsonEntity;

import java.io.Serializable;
import java.util.List;

// 设备/设施/表计详情
public class DeviceDetailEntity extends BaseResponse implements Serializable {
    /**
     * Stays null unless it is set or filled from a "data" key, so readers check it before going
     * further.
     */
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    /**
     * Static, so it can be built without an outer DeviceDetailEntity. Fields left unset stay null,
     * and the ints and booleans in the nested types start at 0 and false.
     */
    public static class DataEntity implements Serializable {
        /**
         * Every field is private and reached only through its getter and setter. Field names keep
         * the underscore form of the keys, so name-based mapping needs no annotation; longX is the
         * one exception.
         */
        private String id;
        private String attribute;
        /**
         * Several values come as pairs, such as attribute and attribute_name or state and
         * state_name. Each is stored on its own, and nothing here keeps a pair in step.
         */
        private String attribute_name;
        private String name;
        private String brand;
        private String code_number;
        private String model_number;
        private String state;
        private String state_name;
        private String device_current_states_names;
        private String device_level;
        private String device_level_name;
        private String device_system_id;
        private String device_system_name;
        private String type_id;
        private String type_name;
        private String place_id;
        private String place_name;
        private String place_true_name;
        private String place_desc;
        private String server_area;
        private String control_department_id;
        private String control_department_name;
        /**
         * control_users and control_users_names are single strings; the per-person records are in
         * the separate control_users_arr list.
         */
        private String control_users;
        private String control_users_names;
        /**
         * decimal_places is text, not an int, so parse it before using it as a count.
         */
        private String decimal_places;
        private String energy_type;
        private String energy_type_name;
        /**
         * The *_time_name and *_date fields are kept exactly as received, with no parsing or
         * format check here.
         */
        private String expire_time_name;
        private String start_time_name;
        private String factory_code;
        private String factory_date;
        private String factory_id;
        private String in_date;
        private String install_date;
        private String iot_id;
        private String iot_name;
        /**
         * is_wulian is a String here, while the is_warning fields in the nested types are ints.
         */
        private String is_wulian;
        /**
         * long is a Java keyword and cannot name a field, so the JSON key "long" is mapped onto
         * longX; getLongX and setLongX follow the field name.
         */
        @SerializedName("long")
        private String longX;
        /**
         * Each of long, wide and high has its own unit string beside it, stored separately from
         * the value.
         */
        private String long_unit;
        private String wide;
        private String wide_unit;
        private String high;
        private String high_unit;
        private String meter_direction;
        /**
         * meter_max_value through yearly_depreciation_rate are text. A null, empty or non-numeric
         * value makes Double.parseDouble throw, so check the value before converting.
         */
        private String meter_max_value;
        private String rate;
        private String period_of_depreciation;
        private String procurement_price;
        private String residual_rate;
        private String yearly_depreciation_rate;
        /**
         * qrcode and rfid are stored as plain strings with no validation.
         */
        private String qrcode;
        private String rfid;
        private String tech_info;
        private String unit_id;
        private String unit_name;
        /**
         * An untyped list: when Gson fills it, each entry is whatever an untyped JSON value
         * becomes (map, list, Double, String or Boolean), so check an entry's type before casting.
         */
        private List<Object> iot_params_json;
        /**
         * child_ids and pid_ids share the PidIdsEntity type, an id and name pair.
         */
        private List<PidIdsEntity> child_ids;
        private List<DiyJsonEntity> diy_json;
        private List<DiyTableEntity> diy_table;
        /**
         * Pictures use the PicArrEntity nested in WorkBookJsonEntity's record type.
         */
        private List<WorkBookJsonEntity.DataEntity.RecordJsonEntity.PicArrEntity> pic_arr;
        /**
         * A single object, not a list; it is null when absent.
         */
        private FactoryInfoEntity factory_info;
        private List<EnclosureArrEntity> enclosure_arr;
        private List<ControlUsersArrEntity> control_users_arr;
        private List<BaseParamsJsonEntity> base_params_json;
        private List<PidIdsEntity> pid_ids;
        private List<StateParamsJsonEntity> state_params_json;
        private List<WorkingParamsJsonEntity> working_params_json;
        private List<DeviceStateListsEntity> device_state_lists;

        /**
         * Getters hand back the stored value or list itself, not a copy, so changing a returned
         * list changes this entity.
         */
        public String getId() {
            return id;
        }

        /**
         * Setters store the argument as given, with no null or format check.
         */
        public void setId(String id) {
            this.id = id;
        }

        public String getAttribute() {
            return attribute;
        }

        public void setAttribute(String attribute) {
            this.attribute = attribute;
        }

        public String getAttribute_name() {
            return attribute_name;
        }

        public void setAttribute_name(String attribute_name) {
            this.attribute_name = attribute_name;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getBrand() {
            return brand;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public String getCode_number() {
            return code_number;
        }

        public void setCode_number(String code_number) {
            this.code_number = code_number;
        }

        public String getModel_number() {
            return model_number;
        }

        public void setModel_number(String model_number) {
            this.model_number = model_number;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getState_name() {
            return state_name;
        }

        public void setState_name(String state_name) {
            this.state_name = state_name;
        }

        public String getDevice_current_states_names() {
            return device_current_states_names;
        }

        public void setDevice_current_states_names(String device_current_states_names) {
            this.device_current_states_names = device_current_states_names;
        }

        public String getDevice_level() {
            return device_level;
        }

        public void setDevice_level(String device_level) {
            this.device_level = device_level;
        }

        public String getDevice_level_name() {
            return device_level_name;
        }

        public void setDevice_level_name(String device_level_name) {
            this.device_level_name = device_level_name;
        }

        public String getDevice_system_id() {
            return device_system_id;
        }

        public void setDevice_system_id(String device_system_id) {
            this.device_system_id = device_system_id;
        }

        public String getDevice_system_name() {
            return device_system_name;
        }

        public void setDevice_system_name(String device_system_name) {
            this.device_system_name = device_system_name;
        }

        public String getType_id() {
            return type_id;
        }

        public void setType_id(String type_id) {
            this.type_id = type_id;
        }

        public String getType_name() {
            return type_name;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        public String getPlace_id() {
            return place_id;
        }

        public void setPlace_id(String place_id) {
            this.place_id = place_id;
        }

        public String getPlace_name() {
            return place_name;
        }

        public void setPlace_name(String place_name) {
            this.place_name = place_name;
        }

        public String getPlace_true_name() {
            return place_true_name;
        }

        public void setPlace_true_name(String place_true_name) {
            this.place_true_name = place_true_name;
        }

        public String getPlace_desc() {
            return place_desc;
        }

        public void setPlace_desc(String place_desc) {
            this.place_desc = place_desc;
        }

        public String getServer_area() {
            return server_area;
        }

        public void setServer_area(String server_area) {
            this.server_area = server_area;
        }

        public String getControl_department_id() {
            return control_department_id;
        }

        public void setControl_department_id(String control_department_id) {
            this.control_department_id = control_department_id;
        }

        public String getControl_department_name() {
            return control_department_name;
        }

        public void setControl_department_name(String control_department_name) {
            this.control_department_name = control_department_name;
        }

        public String getControl_users() {
            return control_users;
        }

        public void setControl_users(String control_users) {
            this.control_users = control_users;
        }

        public String getControl_users_names() {
            return control_users_names;
        }

        public void setControl_users_names(String control_users_names) {
            this.control_users_names = control_users_names;
        }

        public String getDecimal_places() {
            return decimal_places;
        }

        public void setDecimal_places(String decimal_places) {
            this.decimal_places = decimal_places;
        }

        public String getEnergy_type() {
            return energy_type;
        }

        public void setEnergy_type(String energy_type) {
            this.energy_type = energy_type;
        }

        public String getEnergy_type_name() {
            return energy_type_name;
        }

        public void setEnergy_type_name(String energy_type_name) {
            this.energy_type_name = energy_type_name;
        }

        public String getExpire_time_name() {
            return expire_time_name;
        }

        public void setExpire_time_name(String expire_time_name) {
            this.expire_time_name = expire_time_name;
        }

        public String getStart_time_name() {
            return start_time_name;
        }

        public void setStart_time_name(String start_time_name) {
            this.start_time_name = start_time_name;
        }

        public String getFactory_code() {
            return factory_code;
        }

        public void setFactory_code(String factory_code) {
            this.factory_code = factory_code;
        }

        public String getFactory_date() {
            return factory_date;
        }

        public void setFactory_date(String factory_date) {
            this.factory_date = factory_date;
        }

        public String getFactory_id() {
            return factory_id;
        }

        public void setFactory_id(String factory_id) {
            this.factory_id = factory_id;
        }

        public String getIn_date() {
            return in_date;
        }

        public void setIn_date(String in_date) {
            this.in_date = in_date;
        }

        public String getInstall_date() {
            return install_date;
        }

        public void setInstall_date(String install_date) {
            this.install_date = install_date;
        }

        public String getIot_id() {
            return iot_id;
        }

        public void setIot_id(String iot_id) {
            this.iot_id = iot_id;
        }

        public String getIot_name() {
            return iot_name;
        }

        public void setIot_name(String iot_name) {
            this.iot_name = iot_name;
        }

        public String getIs_wulian() {
            return is_wulian;
        }

        public void setIs_wulian(String is_wulian) {
            this.is_wulian = is_wulian;
        }

        /**
         * Named after the field longX, not after the JSON key.
         */
        public String getLongX() {
            return longX;
        }

        public void setLongX(String longX) {
            this.longX = longX;
        }

        public String getLong_unit() {
            return long_unit;
        }

        public void setLong_unit(String long_unit) {
            this.long_unit = long_unit;
        }

        public String getWide() {
            return wide;
        }

        public void setWide(String wide) {
            this.wide = wide;
        }

        public String getWide_unit() {
            return wide_unit;
        }

        public void setWide_unit(String wide_unit) {
            this.wide_unit = wide_unit;
        }

        public String getHigh() {
            return high;
        }

        public void setHigh(String high) {
            this.high = high;
        }

        public String getHigh_unit() {
            return high_unit;
        }

        public void setHigh_unit(String high_unit) {
            this.high_unit = high_unit;
        }

        public String getMeter_direction() {
            return meter_direction;
        }

        public void setMeter_direction(String meter_direction) {
            this.meter_direction = meter_direction;
        }

        public String getMeter_max_value() {
            return meter_max_value;
        }

        public void setMeter_max_value(String meter_max_value) {
            this.meter_max_value = meter_max_value;
        }

        public String getRate() {
            return rate;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }

        public String getPeriod_of_depreciation() {
            return period_of_depreciation;
        }

        public void setPeriod_of_depreciation(String period_of_depreciation) {
            this.period_of_depreciation = period_of_depreciation;
        }

        public String getProcurement_price() {
            return procurement_price;
        }

        public void setProcurement_price(String procurement_price) {
            this.procurement_price = procurement_price;
        }

        public String getResidual_rate() {
            return residual_rate;
        }

        public void setResidual_rate(String residual_rate) {
            this.residual_rate = residual_rate;
        }

        public String getYearly_depreciation_rate() {
            return yearly_depreciation_rate;
        }

        public void setYearly_depreciation_rate(String yearly_depreciation_rate) {
            this.yearly_depreciation_rate = yearly_depreciation_rate;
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

        public String getTech_info() {
            return tech_info;
        }

        public void setTech_info(String tech_info) {
            this.tech_info = tech_info;
        }

        public String getUnit_id() {
            return unit_id;
        }

        public void setUnit_id(String unit_id) {
            this.unit_id = unit_id;
        }

        public String getUnit_name() {
            return unit_name;
        }

        public void setUnit_name(String unit_name) {
            this.unit_name = unit_name;
        }

        /**
         * Returns the live list; its entries are whatever the reader put there, so their types
         * vary.
         */
        public List<Object> getIot_params_json() {
            return iot_params_json;
        }

        public void setIot_params_json(List<Object> iot_params_json) {
            this.iot_params_json = iot_params_json;
        }

        public List<PidIdsEntity> getChild_ids() {
            return child_ids;
        }

        /**
         * Stores the caller's list itself, so later edits the caller makes to that list also show
         * up here.
         */
        public void setChild_ids(List<PidIdsEntity> child_ids) {
            this.child_ids = child_ids;
        }

        public List<DiyJsonEntity> getDiy_json() {
            return diy_json;
        }

        public void setDiy_json(List<DiyJsonEntity> diy_json) {
            this.diy_json = diy_json;
        }

        public List<DiyTableEntity> getDiy_table() {
            return diy_table;
        }

        public void setDiy_table(List<DiyTableEntity> diy_table) {
            this.diy_table = diy_table;
        }

        public List<WorkBookJsonEntity.DataEntity.RecordJsonEntity.PicArrEntity> getPic_arr() {
            return pic_arr;
        }

        public void setPic_arr(List<WorkBookJsonEntity.DataEntity.RecordJsonEntity.PicArrEntity> pic_arr) {
            this.pic_arr = pic_arr;
        }

        /**
         * Null when no factory_info object was set, so check it before calling getFactory_name.
         */
        public FactoryInfoEntity getFactory_info() {
            return factory_info;
        }

        public void setFactory_info(FactoryInfoEntity factory_info) {
            this.factory_info = factory_info;
        }

        public List<EnclosureArrEntity> getEnclosure_arr() {
            return enclosure_arr;
        }

        public void setEnclosure_arr(List<EnclosureArrEntity> enclosure_arr) {
            this.enclosure_arr = enclosure_arr;
        }

        public List<ControlUsersArrEntity> getControl_users_arr() {
            return control_users_arr;
        }

        public void setControl_users_arr(List<ControlUsersArrEntity> control_users_arr) {
            this.control_users_arr = control_users_arr;
        }

        public List<BaseParamsJsonEntity> getBase_params_json() {
            return base_params_json;
        }

        public void setBase_params_json(List<BaseParamsJsonEntity> base_params_json) {
            this.base_params_json = base_params_json;
        }

        public List<PidIdsEntity> getPid_ids() {
            return pid_ids;
        }

        public void setPid_ids(List<PidIdsEntity> pid_ids) {
            this.pid_ids = pid_ids;
        }

        /**
         * Each group's options are reached through getLists on that group, and each option's
         * selected flag is changed in place.
         */
        public List<StateParamsJsonEntity> getState_params_json() {
            return state_params_json;
        }

        public void setState_params_json(List<StateParamsJsonEntity> state_params_json) {
            this.state_params_json = state_params_json;
        }

        public List<WorkingParamsJsonEntity> getWorking_params_json() {
            return working_params_json;
        }

        public void setWorking_params_json(List<WorkingParamsJsonEntity> working_params_json) {
            this.working_params_json = working_params_json;
        }

        /**
         * The selected flags live on the entries of this list, so changing one through the
         * returned list changes it here too.
         */
        public List<DeviceStateListsEntity> getDevice_state_lists() {
            return device_state_lists;
        }

        public void setDevice_state_lists(List<DeviceStateListsEntity> device_state_lists) {
            this.device_state_lists = device_state_lists;
        }

        /**
         * Wraps a single factory_name string.
         */
        public static class FactoryInfoEntity implements Serializable {
            private String factory_name;

            public String getFactory_name() {
                return factory_name;
            }

            public void setFactory_name(String factory_name) {
                this.factory_name = factory_name;
            }
        }

        /**
         * Has the same title and content shape as CustomBean but is a separate type, so moving
         * values between the two means copying each field.
         */
        public static class DiyJsonEntity implements Serializable {
            private String title;
            private String content;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }

        /**
         * A title plus content, where content is a list of lists of strings.
         */
        public static class DiyTableEntity implements Serializable {
            private String title;
            /**
             * Each inner list is one group of strings; nothing here requires the inner lists to
             * have equal lengths.
             */
            private List<List<String>> content;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public List<List<String>> getContent() {
                return content;
            }

            public void setContent(List<List<String>> content) {
                this.content = content;
            }
        }

        public static class PicArrEntity implements Serializable {
            private String id;
            private String photo_file;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getPhoto_file() {
                return photo_file;
            }

            public void setPhoto_file(String photo_file) {
                this.photo_file = photo_file;
            }
        }

        /**
         * Three strings per entry: id, file_name and photo_file.
         */
        public static class EnclosureArrEntity implements Serializable {
            private String id;
            private String file_name;
            private String photo_file;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getFile_name() {
                return file_name;
            }

            public void setFile_name(String file_name) {
                this.file_name = file_name;
            }

            public String getPhoto_file() {
                return photo_file;
            }

            public void setPhoto_file(String photo_file) {
                this.photo_file = photo_file;
            }
        }

        /**
         * One entry of control_users_arr, holding id, name, duty_name and head_pic as strings.
         */
        public static class ControlUsersArrEntity implements Serializable {
            private String id;
            private String name;
            private String duty_name;
            private String head_pic;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getDuty_name() {
                return duty_name;
            }

            public void setDuty_name(String duty_name) {
                this.duty_name = duty_name;
            }

            public String getHead_pic() {
                return head_pic;
            }

            public void setHead_pic(String head_pic) {
                this.head_pic = head_pic;
            }
        }

        /**
         * A titled value with its unit, each a string. The value stays text, so any numeric check
         * parses it first.
         */
        public static class BaseParamsJsonEntity implements Serializable {
            private String id;
            private String title;
            private String content;
            private String unit;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }
        }

        /**
         * An id and a name, used for both child_ids and pid_ids.
         */
        public static class PidIdsEntity implements Serializable {
            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        /**
         * A titled group whose options sit in lists; the option type is nested below.
         */
        public static class StateParamsJsonEntity implements Serializable {
            private String id;
            private String title;
            private List<StateParamsListsEntity> lists;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            /**
             * Returns the options list itself, or null if the group has none set.
             */
            public List<StateParamsListsEntity> getLists() {
                return lists;
            }

            public void setLists(List<StateParamsListsEntity> lists) {
                this.lists = lists;
            }

            /**
             * One option of a state group, holding strings for id and name, two int fields and a
             * selected flag.
             */
            public static class StateParamsListsEntity implements Serializable {
                private String id;
                private String name;
                /**
                 * is_default and is_warning start at 0 when their key is missing and are stored as
                 * given, with no range check.
                 */
                private int is_default;
                private int is_warning;
                /**
                 * If the source has no selected key, the flag starts false; callers can set it
                 * afterwards.
                 */
                private boolean selected;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public int getIs_default() {
                    return is_default;
                }

                public void setIs_default(int is_default) {
                    this.is_default = is_default;
                }

                public int getIs_warning() {
                    return is_warning;
                }

                public void setIs_warning(int is_warning) {
                    this.is_warning = is_warning;
                }

                /**
                 * isSelected and getSelected both read the same flag.
                 */
                public boolean isSelected() {
                    return selected;
                }

                public boolean getSelected() {
                    return selected;
                }

                public void setSelected(boolean selected) {
                    this.selected = selected;
                }
            }
        }

        /**
         * max, min and result are strings, and nothing here compares result with them; is_warning
         * is an int stored as given.
         */
        public static class WorkingParamsJsonEntity implements Serializable {
            private String id;
            private String title;
            private String max;
            private String min;
            private String result;
            private String unit;
            private int is_warning;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getMax() {
                return max;
            }

            public void setMax(String max) {
                this.max = max;
            }

            public String getMin() {
                return min;
            }

            public void setMin(String min) {
                this.min = min;
            }

            public String getResult() {
                return result;
            }

            public void setResult(String result) {
                this.result = result;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public int getIs_warning() {
                return is_warning;
            }

            public void setIs_warning(int is_warning) {
                this.is_warning = is_warning;
            }
        }

        /**
         * An id, a name and a key, all strings, plus a selected flag that starts false.
         */
        public static class DeviceStateListsEntity implements Serializable {
            private String id;
            private String name;
            private String key;
            /**
             * key is a separate string from id, and nothing here ties the two together.
             */
            private boolean selected;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getKey() {
                return key;
            }

            public void setKey(String key) {
                this.key = key;
            }

            /**
             * Both isSelected and getSelected return selected, so either accessor name sees the
             * one value.
             */
            public boolean isSelected() {
                return selected;
            }

            public boolean getSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }
        }
    }
}
