/*
 * Holds one meter's detail record from a response. The outer object adds four paging integers to
 * what BaseResponse carries and wraps a single DataEntity. That DataEntity nests a place record, a
 * latest-reading record and a list of related people. Every type here is plain state behind
 * getters and setters, with no logic, validation or derived values, so callers must do any
 * parsing, formatting or null handling. All four classes implement Serializable, so the whole
 * graph can go through Java serialization together, and nothing is copied on the way in or out.
 */
package com.uf.energy.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * No field carries a renaming annotation, so a reflection-based mapper binds each field by its
 * exact snake_case name. Renaming a field, or its getter and setter pair, changes the key it is
 * read from or written to.
 */
public class EnergyDetailEntity extends BaseResponse implements Serializable {

    /**
     * Holds one record object, not a list, even though paging fields sit beside it. It stays null
     * until set, so callers must check it before reading nested values.
     */
    private DataEntity data;

    /**
     * The four paging integers default to 0 when never set, so a real 0 cannot be told apart from
     * an absent value. Nothing here checks that page stays within pages or that pagesize is
     * positive.
     */
    private int number;
    private int page;
    private int pages;
    private int pagesize;

    /**
     * Returns the stored reference itself, so changes made through it alter this response's
     * record.
     */
    public DataEntity getData() {
        return data;
    }

    public int getNumber() {
        return number;
    }

    /**
     * Returns the raw stored number with no bounds check against getPages.
     */
    public int getPage() {
        return page;
    }

    public int getPages() {
        return pages;
    }

    public int getPagesize() {
        return pagesize;
    }

    /**
     * Stores the caller's object by reference rather than copying it.
     */
    public void setData(DataEntity data) {
        this.data = data;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setPagesize(int pagesize) {
        this.pagesize = pagesize;
    }

    /**
     * 直接封装 data
     */
    public static class DataEntity  implements Serializable{

        /**
         * This pair, like meter_condition, meter_direction, meter_type, prepayment, check_type and
         * desc_type with their _name partners, is two independent strings. Setting one never
         * updates the other, so code that changes one must also set its partner to keep them
         * matching.
         */
        private String energy_type;
        private String energy_type_name;
        private String id;
        /**
         * Kept as a String, not a boolean, so callers compare its text and must handle null.
         */
        private String is_collect;
        /**
         * The nested latest-reading object stays null until set, so its amounts can only be read
         * after a null check.
         */
        private LastEntity last;
        private String meter_condition;
        private String meter_condition_name;
        private String meter_direction;
        private String meter_direction_name;
        private String meter_name;
        private String meter_type;
        private String meter_type_name;
        private String place_desc;
        private String place_id;
        private String prepayment;
        private String prepayment_name;
        /**
         * rate, like most numeric-looking values here, is text. Any arithmetic needs parsing first
         * and must cope with null or non-numeric content.
         */
        private String rate;
        private String unit;
        private String rfid;
        /**
         * Both the ids and the names are single strings. Nothing in this class splits them into
         * separate labels or checks that the two stay aligned.
         */
        private String energy_label_ids;
        private String energy_label_names;
        /**
         * device_id and device_name are independent strings; nothing here looks one up from the
         * other.
         */
        private String device_id;
        private String device_name;
        private String check_type;
        private String check_type_name;
        /**
         * Typed as one PlaceListsEntity, not a List, so it holds at most one place object.
         */
        private PlaceListsEntity place_lists;
        private String desc_type;
        private String desc_type_name;
        private String desc;
        /**
         * Kept separate from meter_condition_name; nothing in this class copies one into the
         * other.
         */
        private String meter_condition_name_before;
        private String create_time;
        private String hot_water_meter;
        private String code_number;
        /**
         * The only primitive field of DataEntity, so it reads 0 when never set, while the String
         * fields read null. Code that formats readings with it gets zero decimals in that case.
         */
        private int decimal_places;
        /**
         * Stored as text even though decimal_places is an int, so any comparison against a reading
         * must parse it first.
         */
        private String meter_max_value;
        /**
         * These date-like strings, along with disable_time and create_time, get no parsing here,
         * so their format is whatever the sender supplied.
         */
        private String date_start_auto;
        private String date_end_auto;
        private String disable_time;
        private String stores_name;
        /**
         * stores_id also appears on each related person, but the two values are not linked; each
         * object keeps its own copy.
         */
        private String stores_id;
        private String state_name;
        /**
         * Stored exactly as received; no encoding or decoding happens in this class.
         */
        private String qrcode_encode;

        public String getMeter_max_value() {
            return meter_max_value;
        }

        public void setMeter_max_value(String meter_max_value) {
            this.meter_max_value = meter_max_value;
        }

        public String getDate_start_auto() {
            return date_start_auto;
        }

        public void setDate_start_auto(String date_start_auto) {
            this.date_start_auto = date_start_auto;
        }

        public String getDate_end_auto() {
            return date_end_auto;
        }

        public void setDate_end_auto(String date_end_auto) {
            this.date_end_auto = date_end_auto;
        }

        /**
         * Returns 0, not null, when no value was ever set.
         */
        public int getDecimal_places() {
            return decimal_places;
        }

        public void setDecimal_places(int decimal_places) {
            this.decimal_places = decimal_places;
        }

        public String getCode_number() {
            return code_number;
        }

        public void setCode_number(String code_number) {
            this.code_number = code_number;
        }

        public String getHot_water_meter() {
            return hot_water_meter;
        }

        public void setHot_water_meter(String hot_water_meter) {
            this.hot_water_meter = hot_water_meter;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getMeter_condition_name_before() {
            return meter_condition_name_before;
        }

        public void setMeter_condition_name_before(String meter_condition_name_before) {
            this.meter_condition_name_before = meter_condition_name_before;
        }

        /**
         * Declared between accessors, but field placement in a class body has no effect on
         * behaviour. For Java serialization of DataEntity to succeed, the list instance assigned
         * here must itself be serializable.
         */
        private List<ControlUsersListsEntity> control_users_lists;

        public String getDesc_type() {
            return desc_type;
        }

        public void setDesc_type(String desc_type) {
            this.desc_type = desc_type;
        }

        public String getDesc_type_name() {
            return desc_type_name;
        }

        public void setDesc_type_name(String desc_type_name) {
            this.desc_type_name = desc_type_name;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public PlaceListsEntity getPlace_lists() {
            return place_lists;
        }

        public void setPlace_lists(PlaceListsEntity place_lists) {
            this.place_lists = place_lists;
        }

        public String getCheck_type() {
            return check_type;
        }

        public void setCheck_type(String check_type) {
            this.check_type = check_type;
        }

        public String getCheck_type_name() {
            return check_type_name;
        }

        public void setCheck_type_name(String check_type_name) {
            this.check_type_name = check_type_name;
        }

        public String getDevice_id() {
            return device_id;
        }

        public void setDevice_id(String device_id) {
            this.device_id = device_id;
        }

        public String getDevice_name() {
            return device_name;
        }

        public void setDevice_name(String device_name) {
            this.device_name = device_name;
        }

        public String getEnergy_label_ids() {
            return energy_label_ids;
        }

        public void setEnergy_label_ids(String energy_label_ids) {
            this.energy_label_ids = energy_label_ids;
        }

        public String getEnergy_label_names() {
            return energy_label_names;
        }

        public void setEnergy_label_names(String energy_label_names) {
            this.energy_label_names = energy_label_names;
        }

        public String getRfid() {
            return rfid;
        }

        public void setRfid(String rfid) {
            this.rfid = rfid;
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

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getIs_collect() {
            return is_collect;
        }

        public void setIs_collect(String is_collect) {
            this.is_collect = is_collect;
        }

        /**
         * Returns the shared nested object, so setting its fields changes this record's latest
         * reading.
         */
        public LastEntity getLast() {
            return last;
        }

        public void setLast(LastEntity last) {
            this.last = last;
        }

        public String getMeter_condition() {
            return meter_condition;
        }

        public void setMeter_condition(String meter_condition) {
            this.meter_condition = meter_condition;
        }

        public String getMeter_condition_name() {
            return meter_condition_name;
        }

        public void setMeter_condition_name(String meter_condition_name) {
            this.meter_condition_name = meter_condition_name;
        }

        public String getMeter_direction() {
            return meter_direction;
        }

        public void setMeter_direction(String meter_direction) {
            this.meter_direction = meter_direction;
        }

        public String getMeter_direction_name() {
            return meter_direction_name;
        }

        public void setMeter_direction_name(String meter_direction_name) {
            this.meter_direction_name = meter_direction_name;
        }

        public String getMeter_name() {
            return meter_name;
        }

        public void setMeter_name(String meter_name) {
            this.meter_name = meter_name;
        }

        public String getMeter_type() {
            return meter_type;
        }

        public void setMeter_type(String meter_type) {
            this.meter_type = meter_type;
        }

        public String getMeter_type_name() {
            return meter_type_name;
        }

        public void setMeter_type_name(String meter_type_name) {
            this.meter_type_name = meter_type_name;
        }

        public String getPlace_desc() {
            return place_desc;
        }

        public void setPlace_desc(String place_desc) {
            this.place_desc = place_desc;
        }

        public String getPlace_id() {
            return place_id;
        }

        public void setPlace_id(String place_id) {
            this.place_id = place_id;
        }

        public String getPrepayment() {
            return prepayment;
        }

        public void setPrepayment(String prepayment) {
            this.prepayment = prepayment;
        }

        public String getPrepayment_name() {
            return prepayment_name;
        }

        public void setPrepayment_name(String prepayment_name) {
            this.prepayment_name = prepayment_name;
        }

        public String getQrcode_encode() {
            return qrcode_encode;
        }

        public void setQrcode_encode(String qrcode_encode) {
            this.qrcode_encode = qrcode_encode;
        }

        public String getRate() {
            return rate;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        /**
         * Returns the stored list itself, not a copy, and null if never set. Adding or removing
         * entries through it changes this record.
         */
        public List<ControlUsersListsEntity> getControl_users_lists() {
            return control_users_lists;
        }

        /**
         * Keeps the caller's list by reference, so later edits the caller makes to that list show
         * up here too.
         */
        public void setControl_users_lists(List<ControlUsersListsEntity> control_users_lists) {
            this.control_users_lists = control_users_lists;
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

        public String getState_name() {
            return state_name;
        }

        public void setState_name(String state_name) {
            this.state_name = state_name;
        }

        public String getDisable_time() {
            return disable_time;
        }

        public void setDisable_time(String disable_time) {
            this.disable_time = disable_time;
        }

        /**
         * control_users is a String kept apart from control_users_lists. Setting one leaves the
         * other unchanged, so the two can disagree.
         */
        public String getControl_users() {
            return control_users;
        }

        public void setControl_users(String control_users) {
            this.control_users = control_users;
        }

        /**
         * Placed after its accessors; as with control_users_lists, this position does not change
         * behaviour.
         */
        private String control_users;

        public static class PlaceListsEntity implements Serializable{
            private String id;
            private String level;
            /**
             * pid, ppath and level are plain strings. Nothing here links this place to any other
             * or checks these values against each other, so a consistent hierarchy depends
             * entirely on the data supplied.
             */
            private String pid;
            private String place;
            private String ppath;
            /**
             * Independent of place; neither value is derived from the other.
             */
            private String true_place;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getLevel() {
                return level;
            }

            public void setLevel(String level) {
                this.level = level;
            }

            public String getPid() {
                return pid;
            }

            public void setPid(String pid) {
                this.pid = pid;
            }

            public String getPlace() {
                return place;
            }

            public void setPlace(String place) {
                this.place = place;
            }

            public String getPpath() {
                return ppath;
            }

            public void setPpath(String ppath) {
                this.ppath = ppath;
            }

            public String getTrue_place() {
                return true_place;
            }

            public void setTrue_place(String true_place) {
                this.true_place = true_place;
            }
        }

        public static class LastEntity implements Serializable{

            /**
             * Reading time for this record, kept as a string like the DataEntity create_time but
             * set separately from it.
             */
            private String create_time;
            /**
             * Each *_amount field has a *_display twin, and the two are set separately. Updating
             * an amount leaves its display text stale unless the display is set as well.
             */
            private String flat_section_amount;
            private String flat_section_display;
            private String peak_period_amount;
            private String peak_period_display;
            private String peak_segment_amount;
            private String peak_segment_display;
            /**
             * Not derived from the section amounts. Whatever was set is returned as is, and no
             * code here checks that the sections add up to it.
             */
            private String total_amount;
            private String total_display;
            /**
             * Like the other amounts, it is text with no unit or precision attached. Callers pair
             * it with DataEntity's unit and decimal_places when formatting.
             */
            private String valley_section_amount;
            private String valley_section_display;

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getFlat_section_amount() {
                return flat_section_amount;
            }

            public void setFlat_section_amount(String flat_section_amount) {
                this.flat_section_amount = flat_section_amount;
            }

            public String getFlat_section_display() {
                return flat_section_display;
            }

            public void setFlat_section_display(String flat_section_display) {
                this.flat_section_display = flat_section_display;
            }

            public String getPeak_period_amount() {
                return peak_period_amount;
            }

            public void setPeak_period_amount(String peak_period_amount) {
                this.peak_period_amount = peak_period_amount;
            }

            public String getPeak_period_display() {
                return peak_period_display;
            }

            public void setPeak_period_display(String peak_period_display) {
                this.peak_period_display = peak_period_display;
            }

            public String getPeak_segment_amount() {
                return peak_segment_amount;
            }

            public void setPeak_segment_amount(String peak_segment_amount) {
                this.peak_segment_amount = peak_segment_amount;
            }

            public String getPeak_segment_display() {
                return peak_segment_display;
            }

            public void setPeak_segment_display(String peak_segment_display) {
                this.peak_segment_display = peak_segment_display;
            }

            public String getTotal_amount() {
                return total_amount;
            }

            public void setTotal_amount(String total_amount) {
                this.total_amount = total_amount;
            }

            public String getTotal_display() {
                return total_display;
            }

            public void setTotal_display(String total_display) {
                this.total_display = total_display;
            }

            public String getValley_section_amount() {
                return valley_section_amount;
            }

            public void setValley_section_amount(String valley_section_amount) {
                this.valley_section_amount = valley_section_amount;
            }

            public String getValley_section_display() {
                return valley_section_display;
            }

            public void setValley_section_display(String valley_section_display) {
                this.valley_section_display = valley_section_display;
            }
        }

        /**
         * 相关人员
         */
        public static class ControlUsersListsEntity implements Serializable{

            /**
             * department_id and department_name, like role_id and role_name, are independent
             * strings; setting one never fills in the other.
             */
            private String department_id;
            private String department_name;
            private String email;
            private String gender;
            private String gender_name;
            /**
             * Kept separately from phone, and nothing here derives one from the other. Code that
             * shows a number must pick the intended field explicitly.
             */
            private String hide_mobile;
            private String id;
            /**
             * Both job_state and del_state are strings, so callers test them by text comparison
             * and must allow for null.
             */
            private String job_state;
            private String job_state_name;
            private String name;
            private String out_userid;
            private String phone;
            private String role_id;
            private String role_name;
            /**
             * Not connected to DataEntity's stores_id; each object holds its own value.
             */
            private String stores_id;
            private String stores_name;
            private String username;
            /**
             * A single string of ids; any splitting into individual places happens outside this
             * class. The same applies to subgroup_ids and subgroup_names.
             */
            private String bind_place_ids;
            private String del_state;
            private String duty_name;
            private String head_pic;
            private String shop_id;
            /**
             * Held as one opaque string; no structure inside it is parsed here.
             */
            private String last_info;
            private String subgroup_ids;
            private String subgroup_names;

            public String getBind_place_ids() {
                return bind_place_ids;
            }

            public void setBind_place_ids(String bind_place_ids) {
                this.bind_place_ids = bind_place_ids;
            }

            public String getDel_state() {
                return del_state;
            }

            public void setDel_state(String del_state) {
                this.del_state = del_state;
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

            public String getShop_id() {
                return shop_id;
            }

            public void setShop_id(String shop_id) {
                this.shop_id = shop_id;
            }

            public String getLast_info() {
                return last_info;
            }

            public void setLast_info(String last_info) {
                this.last_info = last_info;
            }

            public String getSubgroup_ids() {
                return subgroup_ids;
            }

            public void setSubgroup_ids(String subgroup_ids) {
                this.subgroup_ids = subgroup_ids;
            }

            public String getSubgroup_names() {
                return subgroup_names;
            }

            public void setSubgroup_names(String subgroup_names) {
                this.subgroup_names = subgroup_names;
            }

            public String getDepartment_id() {
                return department_id;
            }

            public void setDepartment_id(String department_id) {
                this.department_id = department_id;
            }

            public String getDepartment_name() {
                return department_name;
            }

            public void setDepartment_name(String department_name) {
                this.department_name = department_name;
            }

            public String getEmail() {
                return email;
            }

            public void setEmail(String email) {
                this.email = email;
            }

            public String getGender() {
                return gender;
            }

            public void setGender(String gender) {
                this.gender = gender;
            }

            public String getGender_name() {
                return gender_name;
            }

            public void setGender_name(String gender_name) {
                this.gender_name = gender_name;
            }

            public String getHide_mobile() {
                return hide_mobile;
            }

            public void setHide_mobile(String hide_mobile) {
                this.hide_mobile = hide_mobile;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getJob_state() {
                return job_state;
            }

            public void setJob_state(String job_state) {
                this.job_state = job_state;
            }

            public String getJob_state_name() {
                return job_state_name;
            }

            public void setJob_state_name(String job_state_name) {
                this.job_state_name = job_state_name;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getOut_userid() {
                return out_userid;
            }

            public void setOut_userid(String out_userid) {
                this.out_userid = out_userid;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getRole_id() {
                return role_id;
            }

            public void setRole_id(String role_id) {
                this.role_id = role_id;
            }

            public String getRole_name() {
                return role_name;
            }

            public void setRole_name(String role_name) {
                this.role_name = role_name;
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

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }
        }
    }
}
