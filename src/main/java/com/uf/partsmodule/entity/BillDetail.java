/*
 * Holds one detail response as a tree of plain beans that extends BaseResponse. The outer object
 * carries a few top-level scalars and a single DataEntity. That DataEntity holds header strings
 * and numbers, two UserInfoEntity holders, approval lists, line items, operation entries, custom
 * name/content pairs and linked AboutInfo records, each in its own static nested class. Nothing
 * here computes, validates or converts anything: each accessor reads or writes one private field
 * directly, so values are whatever filled the object. Unset String, object and List fields stay
 * null, unset int fields stay 0, and every nested type implements Serializable so the field graph
 * can be written with Java serialization.
 */
package com.uf.partsmodule.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * 配件管理-单据-详情
 */
public class BillDetail extends BaseResponse implements Serializable {

    /**
     * No class in this tree declares serialVersionUID, so the runtime derives one from each
     * class's structure. Adding, removing or retyping a field therefore makes bytes written by the
     * earlier shape fail to deserialize with InvalidClassException. The payload itself starts null
     * until something assigns it, so code reading getData() must check for null before reaching
     * any nested field.
     */
    private DataEntity data;
    /**
     * Stored as a primitive int, so an absent value and an explicit 0 cannot be told apart: a
     * freshly constructed BillDetail reports 0 here, and the same holds for number and pages.
     */
    private int has_add;
    private int number;
    /**
     * page is a String while pages is an int, so comparing them needs a parse first. For example,
     * Integer.parseInt on "3" gives 3 to check against pages, and a null or non-numeric page makes
     * that parse throw NumberFormatException.
     */
    private String page;
    private int pages;

    /**
     * Returns the stored DataEntity reference itself, so changes made through the returned object
     * are changes to this BillDetail's payload.
     */
    public DataEntity getData() {
        return data;
    }

    /**
     * Replaces the payload wholesale; fields of an earlier DataEntity are not merged into the new
     * one.
     */
    public void setData(DataEntity data) {
        this.data = data;
    }

    /**
     * Accessor names keep the underscore of the field (getHas_add), so bean-style property lookup
     * sees a property called has_add. Renaming the field without its accessors, or the reverse,
     * leaves the two names out of step.
     */
    public int getHas_add() {
        return has_add;
    }

    public void setHas_add(int has_add) {
        this.has_add = has_add;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    /**
     * Header and contents of one record. As a static nested class it holds no reference to an
     * enclosing BillDetail, so it can be created, passed around and serialized on its own. Every
     * reference field starts null and every int field starts 0.
     */
    public static class DataEntity implements Serializable{

        /**
         * allow_del and allow_modify are plain ints with no range check, so any value, not just 0
         * or 1, is stored exactly as given; callers decide how to read it.
         */
        private int allow_del;
        private int allow_modify;
        /**
         * work_user_info and handle_user_info share the UserInfoEntity type, while work_user_name,
         * handle_user_name, work_uid and handle_uid below are separate Strings. Nothing in this
         * class keeps those strings in step with the name fields inside the objects.
         */
        private UserInfoEntity work_user_info;
        private UserInfoEntity handle_user_info;
        /**
         * approval_uids is one String, while approval_uids_array further down is a List of
         * ApprovalPeople. The class never derives one from the other, so both must be treated as
         * separately supplied values that can disagree.
         */
        private String approval_uids;
        /**
         * approval_power is an int and, like the other int fields, reads 0 when never set.
         */
        private int approval_power;
        private String code;
        private String approval_uids_target;
        /**
         * default_tax_rate, money_prepare and money_tax are Strings, so any arithmetic needs an
         * explicit parse. For example, new BigDecimal("13") reads a rate of "13" without
         * floating-point rounding, whereas a null field throws NullPointerException and an empty
         * one throws NumberFormatException.
         */
        private String default_tax_rate;
        private String handle_user_name;
        private String work_user_name;
        /**
         * is_checkout and operate_need_sign are Strings rather than booleans or ints, so checks
         * must compare text. Calling equals on a null field throws, so put the literal on the left
         * side of the comparison.
         */
        private String is_checkout;
        private String last_uid;
        private String money_prepare;
        private String money_tax;
        private String operate_need_sign;
        private String handle_uid;
        private String work_uid;
        private String create_time_name;
        private String exe_time_name;
        private String type_name;
        /**
         * Both approval lists have getters but no setters, and their fields are private. Outside
         * this class they can only be filled by field-level reflection, so code building a
         * DataEntity by hand cannot set them.
         */
        private List<ApprovalPeople> all_approval_uids_array;
        private List<ApprovalPeople> approval_uids_array;
        /**
         * Line items of the record. Each DataJsonEntity carries its own money, num and price
         * strings, while the header money, num and parts_num below are separate fields that this
         * class never recomputes from the list.
         */
        private List<DataJsonEntity> data_json;
        private String del_state;
        private String depot_act_type_id;
        private String depot_act_type_name;
        /**
         * depot_parts_codes, depot_parts_ids and depot_parts_names are single Strings rather than
         * lists, held apart from the per-item code and depot_parts_id in data_json. No splitting
         * or matching between them happens here.
         */
        private String depot_parts_codes;
        private String depot_parts_ids;
        private String depot_parts_names;
        private String depot_room_act_type_ids;
        private String depot_room_id;
        private String depot_room_name;
        private String desc;
        /**
         * exe_time and exe_time_name, like create_time and create_time_name, are two independent
         * Strings; no formatting or parsing links a value to its name form.
         */
        private String exe_time;
        private String from_id;
        private String from_type;
        private String id;
        private String money;
        private String num;
        private List<OptListsEntity> opt_lists;
        private String parts_num;
        /**
         * state and state_name are stored independently: setState does not touch state_name. A
         * label shown from state_name can therefore disagree with the number if only one of them
         * is changed.
         */
        private int state;
        private String state_name;
        /**
         * tax_type and type are ints that read 0 when never set, so 0 cannot serve as a marker for
         * a missing value.
         */
        private int tax_type;
        private int type;
        private String bill_token;
        private String in_money_type_name;
        /**
         * about_info and custom_detail stay null rather than empty when nothing was supplied, so
         * loops over them need a null check first.
         */
        private List<AboutInfo> about_info;
        private List<CustomDetailEntity> custom_detail;
        private String create_time;
        private String factory_id;
        private String factory_name;
        /**
         * target_room_id and target_room_name sit alongside depot_room_id and depot_room_name; all
         * four are plain Strings with no link between the pairs.
         */
        private String target_room_id;
        private String target_room_name;

        public String getBill_token() {
            return bill_token;
        }

        public void setBill_token(String bill_token) {
            this.bill_token = bill_token;
        }

        public String getIn_money_type_name() {
            return in_money_type_name;
        }

        public void setIn_money_type_name(String in_money_type_name) {
            this.in_money_type_name = in_money_type_name;
        }

        /**
         * Returns the list itself, not a copy, so adding or removing entries through the result
         * changes this DataEntity. A null result means no list was ever set.
         */
        public List<AboutInfo> getAbout_info() {
            return about_info;
        }

        /**
         * Stores the caller's list by reference, so later changes the caller makes to that list
         * are seen here too.
         */
        public void setAbout_info(List<AboutInfo> about_info) {
            this.about_info = about_info;
        }

        public List<CustomDetailEntity> getCustom_detail() {
            return custom_detail;
        }

        public void setCustom_detail(List<CustomDetailEntity> custom_detail) {
            this.custom_detail = custom_detail;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getFactory_id() {
            return factory_id;
        }

        public void setFactory_id(String factory_id) {
            this.factory_id = factory_id;
        }

        public String getFactory_name() {
            return factory_name;
        }

        public void setFactory_name(String factory_name) {
            this.factory_name = factory_name;
        }

        public String getTarget_room_id() {
            return target_room_id;
        }

        public void setTarget_room_id(String target_room_id) {
            this.target_room_id = target_room_id;
        }

        public String getTarget_room_name() {
            return target_room_name;
        }

        public void setTarget_room_name(String target_room_name) {
            this.target_room_name = target_room_name;
        }

        /**
         * Returned as stored; for example, a value of 2 comes back as 2 with no clamping to a flag
         * range.
         */
        public int getAllow_del() {
            return allow_del;
        }

        public void setAllow_del(int allow_del) {
            this.allow_del = allow_del;
        }

        public int getAllow_modify() {
            return allow_modify;
        }

        public void setAllow_modify(int allow_modify) {
            this.allow_modify = allow_modify;
        }

        /**
         * May return null when no user object was supplied, so reading getName() on the result
         * needs a guard.
         */
        public UserInfoEntity getWork_user_info() {
            return work_user_info;
        }

        public void setWork_user_info(UserInfoEntity work_user_info) {
            this.work_user_info = work_user_info;
        }

        public UserInfoEntity getHandle_user_info() {
            return handle_user_info;
        }

        public void setHandle_user_info(UserInfoEntity handle_user_info) {
            this.handle_user_info = handle_user_info;
        }

        public String getApproval_uids() {
            return approval_uids;
        }

        public void setApproval_uids(String approval_uids) {
            this.approval_uids = approval_uids;
        }

        public int getApproval_power() {
            return approval_power;
        }

        public void setApproval_power(int approval_power) {
            this.approval_power = approval_power;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getApproval_uids_target() {
            return approval_uids_target;
        }

        public void setApproval_uids_target(String approval_uids_target) {
            this.approval_uids_target = approval_uids_target;
        }

        public String getDefault_tax_rate() {
            return default_tax_rate;
        }

        public void setDefault_tax_rate(String default_tax_rate) {
            this.default_tax_rate = default_tax_rate;
        }

        public String getHandle_user_name() {
            return handle_user_name;
        }

        public void setHandle_user_name(String handle_user_name) {
            this.handle_user_name = handle_user_name;
        }

        public String getWork_user_name() {
            return work_user_name;
        }

        public void setWork_user_name(String work_user_name) {
            this.work_user_name = work_user_name;
        }

        public String getIs_checkout() {
            return is_checkout;
        }

        public void setIs_checkout(String is_checkout) {
            this.is_checkout = is_checkout;
        }

        public String getLast_uid() {
            return last_uid;
        }

        public void setLast_uid(String last_uid) {
            this.last_uid = last_uid;
        }

        public String getMoney_prepare() {
            return money_prepare;
        }

        public void setMoney_prepare(String money_prepare) {
            this.money_prepare = money_prepare;
        }

        public String getMoney_tax() {
            return money_tax;
        }

        public void setMoney_tax(String money_tax) {
            this.money_tax = money_tax;
        }

        public String getOperate_need_sign() {
            return operate_need_sign;
        }

        public void setOperate_need_sign(String operate_need_sign) {
            this.operate_need_sign = operate_need_sign;
        }

        public String getHandle_uid() {
            return handle_uid;
        }

        public void setHandle_uid(String handle_uid) {
            this.handle_uid = handle_uid;
        }

        public String getWork_uid() {
            return work_uid;
        }

        public void setWork_uid(String work_uid) {
            this.work_uid = work_uid;
        }

        public String getCreate_time_name() {
            return create_time_name;
        }

        public void setCreate_time_name(String create_time_name) {
            this.create_time_name = create_time_name;
        }

        public String getExe_time_name() {
            return exe_time_name;
        }

        public void setExe_time_name(String exe_time_name) {
            this.exe_time_name = exe_time_name;
        }

        public String getType_name() {
            return type_name;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        /**
         * Read-only from outside the class: there is no matching setter, so the result is null
         * unless the list was filled reflectively.
         */
        public List<ApprovalPeople> getAll_approval_uids_array() {
            return all_approval_uids_array;
        }

        public List<ApprovalPeople> getApproval_uids_array() {
            return approval_uids_array;
        }

        /**
         * Shares the stored list with the caller, as the other list getters do, so sorting or
         * filtering the result in place reorders this record's line items.
         */
        public List<DataJsonEntity> getData_json() {
            return data_json;
        }

        public void setData_json(List<DataJsonEntity> data_json) {
            this.data_json = data_json;
        }

        public String getDel_state() {
            return del_state;
        }

        public void setDel_state(String del_state) {
            this.del_state = del_state;
        }

        public String getDepot_act_type_id() {
            return depot_act_type_id;
        }

        public void setDepot_act_type_id(String depot_act_type_id) {
            this.depot_act_type_id = depot_act_type_id;
        }

        public String getDepot_act_type_name() {
            return depot_act_type_name;
        }

        public void setDepot_act_type_name(String depot_act_type_name) {
            this.depot_act_type_name = depot_act_type_name;
        }

        public String getDepot_parts_codes() {
            return depot_parts_codes;
        }

        public void setDepot_parts_codes(String depot_parts_codes) {
            this.depot_parts_codes = depot_parts_codes;
        }

        public String getDepot_parts_ids() {
            return depot_parts_ids;
        }

        public void setDepot_parts_ids(String depot_parts_ids) {
            this.depot_parts_ids = depot_parts_ids;
        }

        public String getDepot_parts_names() {
            return depot_parts_names;
        }

        public void setDepot_parts_names(String depot_parts_names) {
            this.depot_parts_names = depot_parts_names;
        }

        public String getDepot_room_act_type_ids() {
            return depot_room_act_type_ids;
        }

        public void setDepot_room_act_type_ids(String depot_room_act_type_ids) {
            this.depot_room_act_type_ids = depot_room_act_type_ids;
        }

        public String getDepot_room_id() {
            return depot_room_id;
        }

        public void setDepot_room_id(String depot_room_id) {
            this.depot_room_id = depot_room_id;
        }

        public String getDepot_room_name() {
            return depot_room_name;
        }

        public void setDepot_room_name(String depot_room_name) {
            this.depot_room_name = depot_room_name;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getExe_time() {
            return exe_time;
        }

        public void setExe_time(String exe_time) {
            this.exe_time = exe_time;
        }

        public String getFrom_id() {
            return from_id;
        }

        public void setFrom_id(String from_id) {
            this.from_id = from_id;
        }

        public String getFrom_type() {
            return from_type;
        }

        public void setFrom_type(String from_type) {
            this.from_type = from_type;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Header money is a String. For example, "12.50" must be parsed before summing, and this
         * field is never checked against the money values inside data_json.
         */
        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public List<OptListsEntity> getOpt_lists() {
            return opt_lists;
        }

        public void setOpt_lists(List<OptListsEntity> opt_lists) {
            this.opt_lists = opt_lists;
        }

        public String getParts_num() {
            return parts_num;
        }

        public void setParts_num(String parts_num) {
            this.parts_num = parts_num;
        }

        /**
         * The raw state code. Its meaning is not defined in this class, and state_name is not
         * consulted.
         */
        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public String getState_name() {
            return state_name;
        }

        public void setState_name(String state_name) {
            this.state_name = state_name;
        }

        public int getTax_type() {
            return tax_type;
        }

        public void setTax_type(int tax_type) {
            this.tax_type = tax_type;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * Holder for one person attached to the record: name, department_name, head_pic and
         * optTime, all Strings. optTime is camelCase while its siblings use underscores, so a
         * mapper that matches on field names looks for a key spelled optTime for it.
         */
        public static class UserInfoEntity implements Serializable {

            private String name;
            private String department_name;
            private String head_pic;
            private String optTime;

            public String getOptTime() {
                return optTime;
            }

            public void setOptTime(String optTime) {
                this.optTime = optTime;
            }

            public String getHead_pic() {
                return head_pic;
            }

            public void setHead_pic(String head_pic) {
                this.head_pic = head_pic;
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
        }

        /**
         * One operation entry: a name plus an int type. type reads 0 when never set, so a real
         * type of 0 and a missing one look the same.
         */
        public static class OptListsEntity implements Serializable{

            private String name;
            private int type;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }
        }

        /**
         * One line item. Every amount, count, price and rate is held as a String, so parsing,
         * rounding and empty-value handling are left to whoever reads it. It also nests a
         * num_from_json breakdown list that is independent of the item's own num and money.
         */
        public static class DataJsonEntity implements Serializable{

            private String bar_code;
            private String code;
            private String depot_parts_id;
            private String model_number;
            private String money;
            private String money_prepare;
            private String name;
            private String num;
            private String price;
            private String tax_money;
            private String tax_price;
            private String tax_rate;
            /**
             * total_money and total_money_old, like total_num and total_num_old, are stored side
             * by side with no computed difference. A caller wanting the change must parse both,
             * for example "120" minus "100" gives 20.
             */
            private String total_money;
            private String total_money_old;
            private String total_num;
            private String total_num_old;
            /**
             * avg_price and avg_price_prepare are kept separately; neither is derived from money
             * divided by num in this class.
             */
            private String avg_price;
            private String avg_price_prepare;
            private String unit_name;
            /**
             * usable_num and usable_num_target are not checked against num, so a num of "5" beside
             * a usable_num of "3" is stored without complaint.
             */
            private String usable_num;
            private String usable_num_target;
            private String true_type_name;
            /**
             * Breakdown entries for this item. The list is null when absent, and its entries' num
             * values are not summed against the item's num here.
             */
            private List<NumFromJsonEntity> num_from_json;

            public List<NumFromJsonEntity> getNum_from_json() {
                return num_from_json;
            }

            public void setNum_from_json(List<NumFromJsonEntity> num_from_json) {
                this.num_from_json = num_from_json;
            }

            public String getTrue_type_name() {
                return true_type_name;
            }

            public void setTrue_type_name(String true_type_name) {
                this.true_type_name = true_type_name;
            }

            /**
             * One breakdown entry with price, num, money and wm_id, all Strings. money is not
             * computed from price times num, so an entry with price "2.5" and num "4" need not
             * carry money "10".
             */
            public static class NumFromJsonEntity implements Serializable{

                private String price;
                private String num;
                private String money;
                private String wm_id;

                /**
                 * wm_id is a plain String with no format check; an empty or null value is returned
                 * as stored.
                 */
                public String getWm_id() {
                    return wm_id;
                }

                public void setWm_id(String wm_id) {
                    this.wm_id = wm_id;
                }

                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public String getNum() {
                    return num;
                }

                public void setNum(String num) {
                    this.num = num;
                }

                public String getMoney() {
                    return money;
                }

                public void setMoney(String money) {
                    this.money = money;
                }

            }

            public String getBar_code() {
                return bar_code;
            }

            public void setBar_code(String bar_code) {
                this.bar_code = bar_code;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getDepot_parts_id() {
                return depot_parts_id;
            }

            public void setDepot_parts_id(String depot_parts_id) {
                this.depot_parts_id = depot_parts_id;
            }

            public String getModel_number() {
                return model_number;
            }

            public void setModel_number(String model_number) {
                this.model_number = model_number;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public String getMoney_prepare() {
                return money_prepare;
            }

            public void setMoney_prepare(String money_prepare) {
                this.money_prepare = money_prepare;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            /**
             * The count is a String, so "3" and "3.0" are different values to equals even though
             * they parse to the same number.
             */
            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getTax_money() {
                return tax_money;
            }

            public void setTax_money(String tax_money) {
                this.tax_money = tax_money;
            }

            public String getTax_price() {
                return tax_price;
            }

            public void setTax_price(String tax_price) {
                this.tax_price = tax_price;
            }

            public String getTax_rate() {
                return tax_rate;
            }

            public void setTax_rate(String tax_rate) {
                this.tax_rate = tax_rate;
            }

            public String getTotal_money() {
                return total_money;
            }

            public void setTotal_money(String total_money) {
                this.total_money = total_money;
            }

            public String getTotal_money_old() {
                return total_money_old;
            }

            public void setTotal_money_old(String total_money_old) {
                this.total_money_old = total_money_old;
            }

            public String getTotal_num() {
                return total_num;
            }

            public void setTotal_num(String total_num) {
                this.total_num = total_num;
            }

            public String getTotal_num_old() {
                return total_num_old;
            }

            public void setTotal_num_old(String total_num_old) {
                this.total_num_old = total_num_old;
            }

            public String getAvg_price() {
                return avg_price;
            }

            public void setAvg_price(String avg_price) {
                this.avg_price = avg_price;
            }

            public String getAvg_price_prepare() {
                return avg_price_prepare;
            }

            public void setAvg_price_prepare(String avg_price_prepare) {
                this.avg_price_prepare = avg_price_prepare;
            }

            public String getUnit_name() {
                return unit_name;
            }

            public void setUnit_name(String unit_name) {
                this.unit_name = unit_name;
            }

            /**
             * Returned as stored text; comparing it numerically with num requires parsing both
             * values first.
             */
            public String getUsable_num() {
                return usable_num;
            }

            public void setUsable_num(String usable_num) {
                this.usable_num = usable_num;
            }

            public String getUsable_num_target() {
                return usable_num_target;
            }

            public void setUsable_num_target(String usable_num_target) {
                this.usable_num_target = usable_num_target;
            }
        }

        /**
         * One approver entry, identified by a String id. No equals or hashCode override exists, so
         * two entries with the same id count as different objects, and List.contains only finds
         * the identical instance.
         */
        public static class ApprovalPeople implements Serializable{
            private String id;
            private String name;
            private String head_pic;
            private String department_name;
            private String duty_name;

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

            public String getHead_pic() {
                return head_pic;
            }

            public void setHead_pic(String head_pic) {
                this.head_pic = head_pic;
            }

            public String getDepartment_name() {
                return department_name;
            }

            public void setDepartment_name(String department_name) {
                this.department_name = department_name;
            }

            /**
             * duty_name, like the other fields here, is returned as supplied and may be null.
             */
            public String getDuty_name() {
                return duty_name;
            }

            public void setDuty_name(String duty_name) {
                this.duty_name = duty_name;
            }
        }

        /**
         * One custom name/content pair. Unlike ApprovalPeople, its id is an int, so a missing id
         * reads as 0 instead of null.
         */
        public static class CustomDetailEntity implements Serializable{
            private String name;
            private String content;
            private int id;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }
        }

        /**
         * Linked record reference with getters only. Its private fields can be set only by
         * reflection, so a new AboutInfo() built in code always reports null id and orderid and an
         * item_type of 0.
         */
        public static class AboutInfo implements Serializable{

            private String id;
            private String orderid;
            /**
             * item_type is an int whose meaning is not defined here; callers branch on it
             * themselves.
             */
            private int item_type;

            public String getId() {
                return id;
            }

            /**
             * orderid is a String and may be null when the record was built without one.
             */
            public String getOrderid() {
                return orderid;
            }

            public int getItem_type() {
                return item_type;
            }
        }
    }
}
