/*
 * Holds an approval list response: a data list of DataEntity rows, each with dates, description,
 * code, state and state name, template id, token and applicant fields. All of these are strings
 * and have getters only. Two fields, position and selected, have setters instead, so they hold
 * per-row screen state that is set after the rows are loaded. PostRelationEntity carries a list of
 * these rows back as the chosen related approvals.
 */
package com.uf.approval.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * 审批列表
 */
public class ApprovalListEntity extends BaseResponse {
        /**
         * Stays null unless filled, so callers must check it before iterating.
         */
        private List<DataEntity> data;

        public List<DataEntity> getData() {
            return data;
        }

    public static class DataEntity implements Serializable {
        private String create_date;

        public String getCreate_date() {
            return create_date;
        }

        private String update_date;

        public String getUpdate_date() {
            return update_date;
        }

        private String desc;

        public String getDesc() {
            return desc;
        }

        private String insure_type;

        public String getInsure_type() {
            return insure_type;
        }

        private String code;

        public String getCode() {
            return code;
        }

        private String approval_token;

        public String getApproval_token() {
            return approval_token;
        }

        private String approval_temp_id;

        public String getApproval_temp_id() {
            return approval_temp_id;
        }

        /**
         * Kept as a string, so callers compare text rather than test a boolean.
         */
        private String is_update;

        public String getIs_update() {
            return is_update;
        }

        /**
         * Reads the field declared further down. A new row starts unselected because a boolean
         * defaults to false.
         */
        public boolean isSelected() {
            return selected;
        }

        private String state_name;

        public String getState_name() {
            return state_name;
        }

        private String state;

        public String getState() {
            return state;
        }

        private String name;

        public String getName() {
            return name;
        }

        private String user_name;

        public String getUser_name() {
            return user_name;
        }

        private String icon;

        public String getIcon() {
            return icon;
        }

        private String id;

        public String getId() {
            return id;
        }

        /**
         * Starts at 0 until setPosition is called, so a row that was never placed reads as
         * position 0.
         */
        private int position;

        public void setPosition(int position) {
            this.position = position;
        }

        private boolean selected;

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

    }
}
