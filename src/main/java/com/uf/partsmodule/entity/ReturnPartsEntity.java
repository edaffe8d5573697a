/*
 * Models a server response as a tree: the response holds one DataEntity, which holds a list of
 * rooms, and each room holds its approval settings, a list of default approval users and a list of
 * ordered parts. Ids here are ints, unlike the string ids in PartsManagerList, so matching a room
 * or part across the two needs a conversion such as String.valueOf(12) to compare with "12". None
 * of these types implements Serializable, and every list stays null until set.
 */
package com.uf.partsmodule.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.util.List;

/**
 * Extends BaseResponse and adds a single data object; getData returns null if none was set, so
 * reaching the room list takes two null checks, one for data and one for the list.
 */
public class ReturnPartsEntity extends BaseResponse {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity {
        private List<DepotRoomListsEntity> depot_room_lists;

        public List<DepotRoomListsEntity> getDepot_room_lists() {
            return depot_room_lists;
        }

        public void setDepot_room_lists(List<DepotRoomListsEntity> depot_room_lists) {
            this.depot_room_lists = depot_room_lists;
        }

        /**
         * One room entry; approval_state and approval_uids are strings, while depot_room_id is an
         * int that defaults to 0 when absent.
         */
        public static class DepotRoomListsEntity {

            private String approval_state;
            private String approval_uids;
            private int depot_room_id;
            private String depot_room_name;
            /**
             * Both lists belong to this room only; their getters return the stored references, so
             * a change made through one is seen by later readers.
             */
            private List<ApprovalUserDefaultUserEntity> approval_user_default_user;
            private List<OrderPartsEntity> order_parts;

            public String getApproval_state() {
                return approval_state;
            }

            public String getApproval_uids() {
                return approval_uids;
            }

            public int getDepot_room_id() {
                return depot_room_id;
            }

            public String getDepot_room_name() {
                return depot_room_name;
            }

            public List<ApprovalUserDefaultUserEntity> getApproval_user_default_user() {
                return approval_user_default_user;
            }

            public List<OrderPartsEntity> getOrder_parts() {
                return order_parts;
            }

            public void setApproval_state(String approval_state) {
                this.approval_state = approval_state;
            }

            public void setApproval_uids(String approval_uids) {
                this.approval_uids = approval_uids;
            }

            public void setDepot_room_id(int depot_room_id) {
                this.depot_room_id = depot_room_id;
            }

            public void setDepot_room_name(String depot_room_name) {
                this.depot_room_name = depot_room_name;
            }

            public void setApproval_user_default_user(List<ApprovalUserDefaultUserEntity> approval_user_default_user) {
                this.approval_user_default_user = approval_user_default_user;
            }

            public void setOrder_parts(List<OrderPartsEntity> order_parts) {
                this.order_parts = order_parts;
            }

            /**
             * One ordered part inside a room. It keeps two separate quantity fields, num as an int
             * and number as a double, which are set and read independently; a part with num 3 can
             * still have number 2.5, since nothing ties them together.
             */
            public static class OrderPartsEntity {

                private String code;
                private String model_number;
                private String name;
                private int num;
                private double number;
                /**
                 * Parts_id is an int, so an id such as 7 compares directly with another int but
                 * needs Integer.parseInt("7") to match the string id fields used elsewhere in this
                 * package.
                 */
                private int parts_id;
                private String type_name;
                private String unit_name;

                public String getCode() {
                    return code;
                }

                public String getModel_number() {
                    return model_number;
                }

                public String getName() {
                    return name;
                }

                public int getNum() {
                    return num;
                }

                public double getNumber() {
                    return number;
                }

                public int getParts_id() {
                    return parts_id;
                }

                public String getType_name() {
                    return type_name;
                }

                public String getUnit_name() {
                    return unit_name;
                }

                public void setCode(String code) {
                    this.code = code;
                }

                public void setModel_number(String model_number) {
                    this.model_number = model_number;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setNum(int num) {
                    this.num = num;
                }

                public void setNumber(double number) {
                    this.number = number;
                }

                public void setParts_id(int parts_id) {
                    this.parts_id = parts_id;
                }

                public void setType_name(String type_name) {
                    this.type_name = type_name;
                }

                public void setUnit_name(String unit_name) {
                    this.unit_name = unit_name;
                }
            }

            /**
             * A default approval user offered for the room, holding department, duty, picture, id
             * and name as strings; the id is a string here even though the room id is an int.
             */
            public static class ApprovalUserDefaultUserEntity {

                private String department_name;
                private String duty_name;
                private String head_pic;
                private String id;
                private String name;

                public String getDepartment_name() {
                    return department_name;
                }

                public String getDuty_name() {
                    return duty_name;
                }

                public String getHead_pic() {
                    return head_pic;
                }

                /**
                 * Returns the user id as a string; nothing here joins several users' ids into the
                 * room's approval_uids form.
                 */
                public String getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public void setDepartment_name(String department_name) {
                    this.department_name = department_name;
                }

                public void setDuty_name(String duty_name) {
                    this.duty_name = duty_name;
                }

                public void setHead_pic(String head_pic) {
                    this.head_pic = head_pic;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }
        }
    }
}
