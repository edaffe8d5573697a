/*
 * Models a notice summary split into two groups: other_shop and self_shop, each with an unread
 * count and a list of entries. NoticeEntity extends BaseResponse and wraps one DataEntity.
 * OtherShopEntity keeps its entries in an ArrayList of ListsEntityX, each with identity fields, an
 * overdue flag and its own unread value. SelfShopEntity keeps a List of ListsEntity, where each
 * entry repeats a triple of count, send time and description for sixteen notice categories. Every
 * class is a plain holder: values go in through setters and come back unchanged, with no totals or
 * checks computed anywhere.
 */
package com.uf.bxt.notice.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Unlike ChatUserEntity and NoticeListEntity, this class does not implement Serializable itself.
 * Among its nested types, only ListsEntityX does.
 */
public class NoticeEntity extends BaseResponse {

    /**
     * A single object rather than a list. It is null until setData is called, and getData returns
     * that same reference.
     */
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    /**
     * Groups the two branches. Either one may be null if it was never set, so readers should check
     * each branch before using it.
     */
    public static class DataEntity {
        /**
         * Its list element type is ListsEntityX, not ListsEntity. The two branches are therefore
         * not interchangeable, even though both start with pid, id, name, department_name and
         * duty_name.
         */
        private OtherShopEntity other_shop;
        private SelfShopEntity self_shop;

        public OtherShopEntity getOther_shop() {
            return other_shop;
        }

        public void setOther_shop(OtherShopEntity other_shop) {
            this.other_shop = other_shop;
        }

        public SelfShopEntity getSelf_shop() {
            return self_shop;
        }

        public void setSelf_shop(SelfShopEntity self_shop) {
            this.self_shop = self_shop;
        }

        /**
         * Keeps both an int no_read_count and per-entry shop_no_read strings. Nothing here derives
         * one from the other, so the count need not equal any sum of the entries.
         */
        public static class OtherShopEntity {

            /**
             * Defaults to 0 when never set, which looks the same as an explicit count of zero.
             */
            private int no_read_count;

            public int getNo_read_count() {
                return no_read_count;
            }

            public void setNo_read_count(int no_read_count) {
                this.no_read_count = no_read_count;
            }
            /**
             * Declared as the concrete ArrayList type, so setLists accepts only an ArrayList,
             * whereas the SelfShopEntity setter accepts any List. The field sits after the
             * accessors for no_read_count, but its own getter and setter come after the nested
             * class below.
             */
            private ArrayList<ListsEntityX> lists;

            /**
             * The only nested type in this file that implements Serializable. A single entry can
             * therefore go through Java serialization alone, while its containing OtherShopEntity
             * cannot.
             */
            public static class ListsEntityX implements Serializable{
                private String pid;
                private String id;
                private String name;
                private String department_name;
                private String duty_name;
                /**
                 * A plain int with no range check, defaulting to 0. The code here assigns no
                 * meaning to specific values.
                 */
                private int is_overdue;
                /**
                 * Held as a String, not an int, unlike the no_read_count fields. Using it as a
                 * number requires the caller to parse it and to handle null or non-numeric text.
                 */
                private String shop_no_read;

                public String getPid() {
                    return pid;
                }

                public void setPid(String pid) {
                    this.pid = pid;
                }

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

                public String getDepartment_name() {
                    return department_name;
                }

                public void setDepartment_name(String department_name) {
                    this.department_name = department_name;
                }

                public String getDuty_name() {
                    return duty_name;
                }

                public void setDuty_name(String duty_name) {
                    this.duty_name = duty_name;
                }

                public int getIs_overdue() {
                    return is_overdue;
                }

                public void setIs_overdue(int is_overdue) {
                    this.is_overdue = is_overdue;
                }

                public String getShop_no_read() {
                    return shop_no_read;
                }

                public void setShop_no_read(String shop_no_read) {
                    this.shop_no_read = shop_no_read;
                }
            }

            /**
             * Returns the stored ArrayList itself, so changes through it alter this object. It
             * returns null if setLists was never called.
             */
            public ArrayList<ListsEntityX> getLists() {
                return lists;
            }

            public void setLists(ArrayList<ListsEntityX> lists) {
                this.lists = lists;
            }
        }

        /**
         * Same outline as OtherShopEntity (an unread count plus a list), but its entries are
         * ListsEntity records with per-category data instead of a single unread string.
         */
        public static class SelfShopEntity {

            /**
             * An int with default 0. It is independent of the per-category counts in each entry;
             * nothing here adds those counts up into it.
             */
            private int no_read_count;
            /**
             * Typed as the List interface, so any List implementation can be stored. The getter
             * returns it by reference, or null if it was never set.
             */
            private List<ListsEntity> lists;

            public int getNo_read_count() {
                return no_read_count;
            }

            public void setNo_read_count(int no_read_count) {
                this.no_read_count = no_read_count;
            }

            public List<ListsEntity> getLists() {
                return lists;
            }

            public void setLists(List<ListsEntity> lists) {
                this.lists = lists;
            }

            /**
             * One entry, holding five identity Strings followed by sixteen notice categories. For
             * each category there are three fields: an int count, a send-time String and a
             * description String. For example, the fire category uses fire_count, fire_send_time
             * and fire_notice_desc. Adding a category means adding all three fields and their six
             * accessors, keeping the same prefix.
             */
            public static class ListsEntity {

                /**
                 * The identity fields match those of ListsEntityX by name and type. Code that
                 * reads only these five can handle either entry type, but only through separate
                 * accessors, since no common interface exists.
                 */
                private String pid;
                private String id;
                private String name;
                private String department_name;
                private String duty_name;
                /**
                 * Sixteen category counts, in the same order as the send-time and description
                 * fields below. Each is an int defaulting to 0, so a missing value reads as 0
                 * rather than as absent.
                 */
                private int patrol_count;
                private int tend_count;
                private int quality_count;
                private int workorder_count;
                private int visitor_count;
                private int stores_oc_count;
                private int auth_count;
                private int event_count;
                private int public_count;
                private int approval_count;
                private int file_count;
                private int fire_count;
                private int alarm_count;
                private int attendance_count;
                private int valet_count;
                private int depot_count;
                /**
                 * Send times are kept as raw Strings, one for each category. A category with no
                 * value returns null, not an empty string, unless a setter stored one.
                 */
                private String patrol_send_time;
                private String tend_send_time;
                private String quality_send_time;
                private String workorder_send_time;
                private String visitor_send_time;
                private String stores_oc_send_time;
                private String auth_send_time;
                private String event_send_time;
                private String public_send_time;
                private String approval_send_time;
                private String file_send_time;
                private String fire_send_time;
                private String alarm_send_time;
                private String attendance_send_time;
                private String valet_send_time;
                private String depot_send_time;
                /**
                 * Description texts, one for each category, in the same order as the counts and
                 * send times. Like the other Strings here, each is null until set.
                 */
                private String patrol_notice_desc;
                private String tend_notice_desc;
                private String quality_notice_desc;
                private String workorder_notice_desc;
                private String visitor_notice_desc;
                private String stores_oc_notice_desc;
                private String auth_notice_desc;
                private String event_notice_desc;
                private String public_notice_desc;
                private String approval_notice_desc;
                private String file_notice_desc;
                private String fire_notice_desc;
                private String alarm_notice_desc;
                private String attendance_notice_desc;
                private String valet_notice_desc;
                private String depot_notice_desc;

                public String getPid() {
                    return pid;
                }

                public void setPid(String pid) {
                    this.pid = pid;
                }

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

                public String getDepartment_name() {
                    return department_name;
                }

                public void setDepartment_name(String department_name) {
                    this.department_name = department_name;
                }

                public String getDuty_name() {
                    return duty_name;
                }

                public void setDuty_name(String duty_name) {
                    this.duty_name = duty_name;
                }

                /**
                 * The count getters from here down return the int fields exactly as set. No getter
                 * clamps negative values, and none combines categories.
                 */
                public int getPatrol_count() {
                    return patrol_count;
                }

                public void setPatrol_count(int patrol_count) {
                    this.patrol_count = patrol_count;
                }

                public int getTend_count() {
                    return tend_count;
                }

                public void setTend_count(int tend_count) {
                    this.tend_count = tend_count;
                }

                public int getQuality_count() {
                    return quality_count;
                }

                public void setQuality_count(int quality_count) {
                    this.quality_count = quality_count;
                }

                public int getWorkorder_count() {
                    return workorder_count;
                }

                public void setWorkorder_count(int workorder_count) {
                    this.workorder_count = workorder_count;
                }

                public int getVisitor_count() {
                    return visitor_count;
                }

                public void setVisitor_count(int visitor_count) {
                    this.visitor_count = visitor_count;
                }

                public int getStores_oc_count() {
                    return stores_oc_count;
                }

                public void setStores_oc_count(int stores_oc_count) {
                    this.stores_oc_count = stores_oc_count;
                }

                public int getAuth_count() {
                    return auth_count;
                }

                public void setAuth_count(int auth_count) {
                    this.auth_count = auth_count;
                }

                public int getEvent_count() {
                    return event_count;
                }

                public void setEvent_count(int event_count) {
                    this.event_count = event_count;
                }

                public int getPublic_count() {
                    return public_count;
                }

                public void setPublic_count(int public_count) {
                    this.public_count = public_count;
                }

                public int getApproval_count() {
                    return approval_count;
                }

                public void setApproval_count(int approval_count) {
                    this.approval_count = approval_count;
                }

                public int getFile_count() {
                    return file_count;
                }

                public void setFile_count(int file_count) {
                    this.file_count = file_count;
                }

                public int getFire_count() {
                    return fire_count;
                }

                public void setFire_count(int fire_count) {
                    this.fire_count = fire_count;
                }

                public int getAlarm_count() {
                    return alarm_count;
                }

                public void setAlarm_count(int alarm_count) {
                    this.alarm_count = alarm_count;
                }

                public int getAttendance_count() {
                    return attendance_count;
                }

                public void setAttendance_count(int attendance_count) {
                    this.attendance_count = attendance_count;
                }

                public int getValet_count() {
                    return valet_count;
                }

                public void setValet_count(int valet_count) {
                    this.valet_count = valet_count;
                }

                public int getDepot_count() {
                    return depot_count;
                }

                public void setDepot_count(int depot_count) {
                    this.depot_count = depot_count;
                }

                /**
                 * The send-time getters return the stored Strings without parsing, so the text
                 * format is whatever was set.
                 */
                public String getPatrol_send_time() {
                    return patrol_send_time;
                }

                public void setPatrol_send_time(String patrol_send_time) {
                    this.patrol_send_time = patrol_send_time;
                }

                public String getTend_send_time() {
                    return tend_send_time;
                }

                public void setTend_send_time(String tend_send_time) {
                    this.tend_send_time = tend_send_time;
                }

                public String getQuality_send_time() {
                    return quality_send_time;
                }

                public void setQuality_send_time(String quality_send_time) {
                    this.quality_send_time = quality_send_time;
                }

                public String getWorkorder_send_time() {
                    return workorder_send_time;
                }

                public void setWorkorder_send_time(String workorder_send_time) {
                    this.workorder_send_time = workorder_send_time;
                }

                public String getVisitor_send_time() {
                    return visitor_send_time;
                }

                public void setVisitor_send_time(String visitor_send_time) {
                    this.visitor_send_time = visitor_send_time;
                }

                public String getStores_oc_send_time() {
                    return stores_oc_send_time;
                }

                public void setStores_oc_send_time(String stores_oc_send_time) {
                    this.stores_oc_send_time = stores_oc_send_time;
                }

                public String getAuth_send_time() {
                    return auth_send_time;
                }

                public void setAuth_send_time(String auth_send_time) {
                    this.auth_send_time = auth_send_time;
                }

                public String getEvent_send_time() {
                    return event_send_time;
                }

                public void setEvent_send_time(String event_send_time) {
                    this.event_send_time = event_send_time;
                }

                public String getPublic_send_time() {
                    return public_send_time;
                }

                public void setPublic_send_time(String public_send_time) {
                    this.public_send_time = public_send_time;
                }

                public String getApproval_send_time() {
                    return approval_send_time;
                }

                public void setApproval_send_time(String approval_send_time) {
                    this.approval_send_time = approval_send_time;
                }

                public String getFile_send_time() {
                    return file_send_time;
                }

                public void setFile_send_time(String file_send_time) {
                    this.file_send_time = file_send_time;
                }

                public String getFire_send_time() {
                    return fire_send_time;
                }

                public void setFire_send_time(String fire_send_time) {
                    this.fire_send_time = fire_send_time;
                }

                public String getAlarm_send_time() {
                    return alarm_send_time;
                }

                public void setAlarm_send_time(String alarm_send_time) {
                    this.alarm_send_time = alarm_send_time;
                }

                public String getAttendance_send_time() {
                    return attendance_send_time;
                }

                public void setAttendance_send_time(String attendance_send_time) {
                    this.attendance_send_time = attendance_send_time;
                }

                public String getValet_send_time() {
                    return valet_send_time;
                }

                public void setValet_send_time(String valet_send_time) {
                    this.valet_send_time = valet_send_time;
                }

                public String getDepot_send_time() {
                    return depot_send_time;
                }

                public void setDepot_send_time(String depot_send_time) {
                    this.depot_send_time = depot_send_time;
                }

                /**
                 * The description getters follow the same category order as the counts and send
                 * times, from patrol through depot.
                 */
                public String getPatrol_notice_desc() {
                    return patrol_notice_desc;
                }

                public void setPatrol_notice_desc(String patrol_notice_desc) {
                    this.patrol_notice_desc = patrol_notice_desc;
                }

                public String getTend_notice_desc() {
                    return tend_notice_desc;
                }

                public void setTend_notice_desc(String tend_notice_desc) {
                    this.tend_notice_desc = tend_notice_desc;
                }

                public String getQuality_notice_desc() {
                    return quality_notice_desc;
                }

                public void setQuality_notice_desc(String quality_notice_desc) {
                    this.quality_notice_desc = quality_notice_desc;
                }

                public String getWorkorder_notice_desc() {
                    return workorder_notice_desc;
                }

                public void setWorkorder_notice_desc(String workorder_notice_desc) {
                    this.workorder_notice_desc = workorder_notice_desc;
                }

                public String getVisitor_notice_desc() {
                    return visitor_notice_desc;
                }

                public void setVisitor_notice_desc(String visitor_notice_desc) {
                    this.visitor_notice_desc = visitor_notice_desc;
                }

                public String getStores_oc_notice_desc() {
                    return stores_oc_notice_desc;
                }

                public void setStores_oc_notice_desc(String stores_oc_notice_desc) {
                    this.stores_oc_notice_desc = stores_oc_notice_desc;
                }

                public String getAuth_notice_desc() {
                    return auth_notice_desc;
                }

                public void setAuth_notice_desc(String auth_notice_desc) {
                    this.auth_notice_desc = auth_notice_desc;
                }

                public String getEvent_notice_desc() {
                    return event_notice_desc;
                }

                public void setEvent_notice_desc(String event_notice_desc) {
                    this.event_notice_desc = event_notice_desc;
                }

                public String getPublic_notice_desc() {
                    return public_notice_desc;
                }

                public void setPublic_notice_desc(String public_notice_desc) {
                    this.public_notice_desc = public_notice_desc;
                }

                public String getApproval_notice_desc() {
                    return approval_notice_desc;
                }

                public void setApproval_notice_desc(String approval_notice_desc) {
                    this.approval_notice_desc = approval_notice_desc;
                }

                public String getFile_notice_desc() {
                    return file_notice_desc;
                }

                public void setFile_notice_desc(String file_notice_desc) {
                    this.file_notice_desc = file_notice_desc;
                }

                public String getFire_notice_desc() {
                    return fire_notice_desc;
                }

                public void setFire_notice_desc(String fire_notice_desc) {
                    this.fire_notice_desc = fire_notice_desc;
                }

                public String getAlarm_notice_desc() {
                    return alarm_notice_desc;
                }

                public void setAlarm_notice_desc(String alarm_notice_desc) {
                    this.alarm_notice_desc = alarm_notice_desc;
                }

                public String getAttendance_notice_desc() {
                    return attendance_notice_desc;
                }

                public void setAttendance_notice_desc(String attendance_notice_desc) {
                    this.attendance_notice_desc = attendance_notice_desc;
                }

                public String getValet_notice_desc() {
                    return valet_notice_desc;
                }

                public void setValet_notice_desc(String valet_notice_desc) {
                    this.valet_notice_desc = valet_notice_desc;
                }

                /**
                 * The last accessor of the sixteen-category set. Any new category's accessors
                 * would follow the same get and set pattern.
                 */
                public String getDepot_notice_desc() {
                    return depot_notice_desc;
                }

                public void setDepot_notice_desc(String depot_notice_desc) {
                    this.depot_notice_desc = depot_notice_desc;
                }
            }
        }
    }
}
