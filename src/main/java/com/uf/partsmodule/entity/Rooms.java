/*
 * Holds one paged list response of rooms: a BaseResponse subclass with paging integers and a list
 * of DataEntity rows, each row carrying an id, name, desc and several user-id and setting fields.
 * Both the outer class and DataEntity implement Serializable. Accessors store and return fields
 * directly, so the list and its rows are shared with whoever set them, and the selected flag on a
 * row can be changed by callers without any other field moving.
 */
package com.uf.partsmodule.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;
import com.uf.commonlibrary.ui.entity.ChooseRepairerEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Unlike RoomStatisticEntity it has no pagesize field; page, pages and number are ints that read 0
 * until set.
 */
public class Rooms extends BaseResponse implements Serializable {

    private int page;
    private int pages;
    private int number;
    /**
     * Row list; getData returns this exact List, which is null until setData is called.
     */
    private List<DataEntity> data;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public List<DataEntity> getData() {
        return data;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    /**
     * One row. Its one boolean, selected, starts false and is independent of the other fields; the
     * rest are filled only through setters.
     */
    public static class DataEntity implements Serializable {
        private boolean selected;

        private String id;
        private String name;
        private String desc;
        /**
         * operate_need_sign and approval_state are ints while their *_name companions are Strings;
         * the class sets neither from the other, so after a change to the int the name keeps its
         * old value until it is set too.
         */
        private int operate_need_sign;
        /**
         * Each *_uids field is a single String; this class does not split or validate it, so its
         * format is up to the code that writes and reads it.
         */
        private String in_uids;
        private String out_uids;
        private String view_uids;
        private String check_uids;
        private String allot_uids;
        private String warning_uids;
        /**
         * The warning_money bounds are Strings, with no check that min is at most max or that
         * either parses as a number.
         */
        private String warning_money_min;
        private String warning_money_max;
        /**
         * sort is an int, so it compares numerically and reads 0 when never set.
         */
        private int sort;
        private String del_state;
        private int approval_state;
        private String depot_act_type_ids;
        private String in_out;
        /**
         * state and state_name are kept separately, with no link between them in this class.
         */
        private String state;
        private String state_name;

        private String approval_uids;
        private String approval_state_name;
        private String operate_need_sign_name;
        /**
         * Three related fields sit together: approval_user_default and approval_user_default_names
         * as Strings and approval_user_default_user as a list of ChooseRepairerEntity.DataEntity;
         * nothing here keeps the three in step, so code changing one must update the others.
         */
        private String approval_user_default;
        private String approval_user_default_names;
        private List<ChooseRepairerEntity.DataEntity> approval_user_default_user;

        public boolean isSelected() {
            return selected;
        }

        /**
         * Changes only this flag; nothing else in the row reacts to it.
         */
        public void setSelected(boolean selected) {
            this.selected = selected;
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

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public int getOperate_need_sign() {
            return operate_need_sign;
        }

        public void setOperate_need_sign(int operate_need_sign) {
            this.operate_need_sign = operate_need_sign;
        }

        public String getIn_uids() {
            return in_uids;
        }

        public void setIn_uids(String in_uids) {
            this.in_uids = in_uids;
        }

        public String getOut_uids() {
            return out_uids;
        }

        public void setOut_uids(String out_uids) {
            this.out_uids = out_uids;
        }

        public String getView_uids() {
            return view_uids;
        }

        public void setView_uids(String view_uids) {
            this.view_uids = view_uids;
        }

        public String getCheck_uids() {
            return check_uids;
        }

        public void setCheck_uids(String check_uids) {
            this.check_uids = check_uids;
        }

        public String getAllot_uids() {
            return allot_uids;
        }

        public void setAllot_uids(String allot_uids) {
            this.allot_uids = allot_uids;
        }

        public String getWarning_uids() {
            return warning_uids;
        }

        public void setWarning_uids(String warning_uids) {
            this.warning_uids = warning_uids;
        }

        public String getWarning_money_min() {
            return warning_money_min;
        }

        public void setWarning_money_min(String warning_money_min) {
            this.warning_money_min = warning_money_min;
        }

        public String getWarning_money_max() {
            return warning_money_max;
        }

        public void setWarning_money_max(String warning_money_max) {
            this.warning_money_max = warning_money_max;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public String getDel_state() {
            return del_state;
        }

        public void setDel_state(String del_state) {
            this.del_state = del_state;
        }

        public int getApproval_state() {
            return approval_state;
        }

        public void setApproval_state(int approval_state) {
            this.approval_state = approval_state;
        }

        public String getDepot_act_type_ids() {
            return depot_act_type_ids;
        }

        public void setDepot_act_type_ids(String depot_act_type_ids) {
            this.depot_act_type_ids = depot_act_type_ids;
        }

        public String getIn_out() {
            return in_out;
        }

        public void setIn_out(String in_out) {
            this.in_out = in_out;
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


        public String getApproval_uids() {
            return approval_uids;
        }

        public void setApproval_uids(String approval_uids) {
            this.approval_uids = approval_uids;
        }

        public String getApproval_state_name() {
            return approval_state_name;
        }

        public void setApproval_state_name(String approval_state_name) {
            this.approval_state_name = approval_state_name;
        }

        public String getOperate_need_sign_name() {
            return operate_need_sign_name;
        }

        public void setOperate_need_sign_name(String operate_need_sign_name) {
            this.operate_need_sign_name = operate_need_sign_name;
        }

        public String getApproval_user_default() {
            return approval_user_default;
        }

        public void setApproval_user_default(String approval_user_default) {
            this.approval_user_default = approval_user_default;
        }

        public String getApproval_user_default_names() {
            return approval_user_default_names;
        }

        public void setApproval_user_default_names(String approval_user_default_names) {
            this.approval_user_default_names = approval_user_default_names;
        }

        /**
         * Returns the stored list itself, so edits by the caller change this row; null until set.
         */
        public List<ChooseRepairerEntity.DataEntity> getApproval_user_default_user() {
            return approval_user_default_user;
        }

        public void setApproval_user_default_user(List<ChooseRepairerEntity.DataEntity> approval_user_default_user) {
            this.approval_user_default_user = approval_user_default_user;
        }
    }
}
