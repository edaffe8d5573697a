/*
 * Holds a paged list of bill records together with the paging values that came with them. BillList
 * carries the outer values (the list, has_add, number, page and pages) on top of what BaseResponse
 * carries. DataEntity holds one bill's values, and CustomDetailEntity holds one name/content pair
 * inside a bill's custom_detail list. Every class is a plain holder: each getter returns its field
 * as stored and each setter overwrites it, with no checks, conversion or derived values, so
 * nothing depends on the order in which setters are called.
 */
package com.uf.partsmodule.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.util.List;

/**
 * Adds the list payload and its paging values to the fields inherited from BaseResponse; a fresh
 * instance has a null data list and 0 in every int field until the setters run.
 */
public class BillList extends BaseResponse {
    /**
     * Null until setData is called, so code iterating getData has to handle null as well as an
     * empty list.
     */
    private List<DataEntity> data;
    /**
     * Kept as an int and not read or interpreted anywhere here, so an unset value shows as 0
     * rather than null.
     */
    private int has_add;
    /**
     * Plain int counter beside page and pages; nothing here ties it to the size of data, so number
     * and data.size() can differ.
     */
    private int number;
    /**
     * Held as a String, unlike the int pages beside it, so comparing page with pages needs parsing
     * first, and an unset page stays null while pages defaults to 0.
     */
    private String page;
    /**
     * Defaults to 0; to compare, page "2" must be parsed to 2 before it can be checked against
     * pages 3 as ints.
     */
    private int pages;

    /**
     * Returns the stored list itself, not a copy, so changes made through the returned list alter
     * this response's contents.
     */
    public List<DataEntity> getData() {
        return this.data;
    }

    public int getHas_add() {
        return this.has_add;
    }

    public int getNumber() {
        return this.number;
    }

    public String getPage() {
        return this.page;
    }

    public int getPages() {
        return this.pages;
    }

    /**
     * Stores the given reference directly; later edits to the caller's list are seen through
     * getData, and passing null clears the payload.
     */
    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public void setHas_add(int has_add) {
        this.has_add = has_add;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    /**
     * One bill in the list. Almost every field is a String, including ones that read as numbers or
     * ids such as money, num, default_tax_rate and id, so any arithmetic or numeric comparison
     * needs a null check and parsing first; only approval_power and parts_num are ints, defaulting
     * to 0.
     */
    public static class DataEntity {
        /**
         * One of the two int fields in DataEntity; unlike the String fields it cannot be null, so
         * an absent value cannot be told apart from 0.
         */
        private int approval_power;
        private String approval_uids;
        private String approval_uids_target;
        private String bill_token;
        private String code;
        private String create_time;
        private String create_time_name;
        /**
         * Nested list of CustomDetailEntity pairs; null until set, and stored and returned by
         * reference like the outer data list.
         */
        private List<CustomDetailEntity> custom_detail;
        private String default_tax_rate;
        private String del_state;
        private String depot_act_type_id;
        private String depot_act_type_name;
        /**
         * The three depot_parts_* fields are separate Strings with no link enforced between them;
         * nothing here splits them or checks that the codes, ids and names line up.
         */
        private String depot_parts_codes;
        private String depot_parts_ids;
        private String depot_parts_names;
        private String depot_room_act_type_ids;
        private String depot_room_id;
        private String depot_room_name;
        private String desc;
        private String exe_time;
        private String exe_time_name;
        private String factory_id;
        private String factory_name;
        private String from_id;
        private String from_type;
        private String handle_uid;
        private String id;
        private String is_checkout;
        private String last_uid;
        /**
         * Held as text, so summing money across bills needs each value parsed, e.g. "12.50" and
         * "3" give 15.5 as doubles; Double.parseDouble throws on null or non-numeric text.
         */
        private String money;
        private String num;
        private String operate_need_sign;
        /**
         * An int while num is a String, so the two counts default differently: parts_num is 0 when
         * unset, num is null.
         */
        private int parts_num;
        private String state;
        private String state_name;
        private String target_room_id;
        private String target_room_name;
        private String type;
        private String work_uid;

        public String getApproval_uids() {
            return this.approval_uids;
        }

        public int getApproval_power() {
            return approval_power;
        }

        public void setApproval_power(int approval_power) {
            this.approval_power = approval_power;
        }

        public String getApproval_uids_target() {
            return approval_uids_target;
        }

        public void setApproval_uids_target(String approval_uids_target) {
            this.approval_uids_target = approval_uids_target;
        }

        public String getBill_token() {
            return this.bill_token;
        }

        public String getCode() {
            return this.code;
        }

        public String getCreate_time() {
            return this.create_time;
        }

        public String getCreate_time_name() {
            return this.create_time_name;
        }

        /**
         * Returns the stored list reference, which is null when no custom details were set.
         */
        public List<CustomDetailEntity> getCustom_detail() {
            return this.custom_detail;
        }

        public String getDefault_tax_rate() {
            return this.default_tax_rate;
        }

        public String getDel_state() {
            return this.del_state;
        }

        public String getDepot_act_type_id() {
            return this.depot_act_type_id;
        }

        public String getDepot_act_type_name() {
            return this.depot_act_type_name;
        }

        public String getDepot_parts_codes() {
            return this.depot_parts_codes;
        }

        public String getDepot_parts_ids() {
            return this.depot_parts_ids;
        }

        public String getDepot_parts_names() {
            return this.depot_parts_names;
        }

        public String getDepot_room_act_type_ids() {
            return this.depot_room_act_type_ids;
        }

        public String getDepot_room_id() {
            return this.depot_room_id;
        }

        public String getDepot_room_name() {
            return this.depot_room_name;
        }

        public String getDesc() {
            return this.desc;
        }

        public String getExe_time() {
            return this.exe_time;
        }

        public String getExe_time_name() {
            return this.exe_time_name;
        }

        public String getFactory_id() {
            return this.factory_id;
        }

        public String getFactory_name() {
            return this.factory_name;
        }

        public String getFrom_id() {
            return this.from_id;
        }

        public String getFrom_type() {
            return this.from_type;
        }

        public String getHandle_uid() {
            return this.handle_uid;
        }

        public String getId() {
            return this.id;
        }

        public String getIs_checkout() {
            return this.is_checkout;
        }

        public String getLast_uid() {
            return this.last_uid;
        }

        public String getMoney() {
            return this.money;
        }

        public String getNum() {
            return this.num;
        }

        public String getOperate_need_sign() {
            return this.operate_need_sign;
        }

        public int getParts_num() {
            return this.parts_num;
        }

        public String getState() {
            return this.state;
        }

        public String getState_name() {
            return this.state_name;
        }

        public String getTarget_room_id() {
            return this.target_room_id;
        }

        public String getTarget_room_name() {
            return this.target_room_name;
        }

        public String getType() {
            return this.type;
        }

        public String getWork_uid() {
            return this.work_uid;
        }

        public void setApproval_uids(String approval_uids) {
            this.approval_uids = approval_uids;
        }

        public void setBill_token(String bill_token) {
            this.bill_token = bill_token;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setCreate_time_name(String create_time_name) {
            this.create_time_name = create_time_name;
        }

        /**
         * Stores the reference as given, with no copy and no null check.
         */
        public void setCustom_detail(List<CustomDetailEntity> custom_detail) {
            this.custom_detail = custom_detail;
        }

        public void setDefault_tax_rate(String default_tax_rate) {
            this.default_tax_rate = default_tax_rate;
        }

        public void setDel_state(String del_state) {
            this.del_state = del_state;
        }

        public void setDepot_act_type_id(String depot_act_type_id) {
            this.depot_act_type_id = depot_act_type_id;
        }

        public void setDepot_act_type_name(String depot_act_type_name) {
            this.depot_act_type_name = depot_act_type_name;
        }

        public void setDepot_parts_codes(String depot_parts_codes) {
            this.depot_parts_codes = depot_parts_codes;
        }

        public void setDepot_parts_ids(String depot_parts_ids) {
            this.depot_parts_ids = depot_parts_ids;
        }

        public void setDepot_parts_names(String depot_parts_names) {
            this.depot_parts_names = depot_parts_names;
        }

        public void setDepot_room_act_type_ids(String depot_room_act_type_ids) {
            this.depot_room_act_type_ids = depot_room_act_type_ids;
        }

        public void setDepot_room_id(String depot_room_id) {
            this.depot_room_id = depot_room_id;
        }

        public void setDepot_room_name(String depot_room_name) {
            this.depot_room_name = depot_room_name;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setExe_time(String exe_time) {
            this.exe_time = exe_time;
        }

        public void setExe_time_name(String exe_time_name) {
            this.exe_time_name = exe_time_name;
        }

        public void setFactory_id(String factory_id) {
            this.factory_id = factory_id;
        }

        public void setFactory_name(String factory_name) {
            this.factory_name = factory_name;
        }

        public void setFrom_id(String from_id) {
            this.from_id = from_id;
        }

        public void setFrom_type(String from_type) {
            this.from_type = from_type;
        }

        public void setHandle_uid(String handle_uid) {
            this.handle_uid = handle_uid;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIs_checkout(String is_checkout) {
            this.is_checkout = is_checkout;
        }

        public void setLast_uid(String last_uid) {
            this.last_uid = last_uid;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public void setOperate_need_sign(String operate_need_sign) {
            this.operate_need_sign = operate_need_sign;
        }

        public void setParts_num(int parts_num) {
            this.parts_num = parts_num;
        }

        public void setState(String state) {
            this.state = state;
        }

        public void setState_name(String state_name) {
            this.state_name = state_name;
        }

        public void setTarget_room_id(String target_room_id) {
            this.target_room_id = target_room_id;
        }

        public void setTarget_room_name(String target_room_name) {
            this.target_room_name = target_room_name;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setWork_uid(String work_uid) {
            this.work_uid = work_uid;
        }

        /**
         * One name/content pair of a bill's custom details; its id is an int, unlike the String id
         * of the enclosing DataEntity, so the two ids cannot be compared without conversion.
         */
        public static class CustomDetailEntity {
            private String content;
            /**
             * Defaults to 0 when never set.
             */
            private int id;
            private String name;

            public String getContent() {
                return this.content;
            }

            public int getId() {
                return this.id;
            }

            public String getName() {
                return this.name;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
