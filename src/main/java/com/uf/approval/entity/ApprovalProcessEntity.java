/*
 * Holds the steps of an approval flow as a list of DataEntity nodes. Each node has a name, date,
 * numeric state, state label, reason and message. A node carries one UserInfoEntity for its own
 * user and a list of UserInfoEntity for its approvers, so one person shape (name, duty, avatar,
 * log and reason) serves both. Code reads the flow node by node, and approval_lists may be null or
 * empty.
 */
package com.uf.approval.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * 审批流程
 */
public class ApprovalProcessEntity extends BaseResponse {
        private List<DataEntity> data;

        public List<DataEntity> getData() {
            return data;
        }

    public static class DataEntity implements Serializable {
        /**
         * Numeric state, with approval_state_name carrying its text. Being an int, it reads 0 when
         * never set.
         */
        private int state;

        public int getState() {
            return state;
        }

        private String reason;

        public String getReason() {
            return reason;
        }

        private String way_msg;

        public String getWay_msg() {
            return way_msg;
        }

        private String node_name;

        public String getNode_name() {
            return node_name;
        }

        /**
         * Approvers of this node, of the same type as user_info below.
         */
        private List<UserInfoEntity> approval_lists;

        public List<UserInfoEntity> getApproval_lists() {
            return approval_lists;
        }

        private String approval_state_name;

        public String getApproval_state_name() {
            return approval_state_name;
        }

        private UserInfoEntity user_info;

        public UserInfoEntity getUser_info() {
            return user_info;
        }

        private String node_date;

        public String getNode_date() {
            return node_date;
        }

        /**
         * Declared inside DataEntity and used by two of its fields, so a change here affects both
         * the node's user and its approvers.
         */
        public static class UserInfoEntity implements Serializable {
        private String from_name;

        public String getFrom_name() {
            return from_name;
        }

        private String id;

        public String getId() {
            return id;
        }

        private String approval_log;

        public String getApproval_log() {
            return approval_log;
        }

        private String approval_reason;

        public String getApproval_reason() {
            return approval_reason;
        }

        private String duty_name;

        public String getDuty_name() {
            return duty_name;
        }

        private String name;

        public String getName() {
            return name;
        }

        private String head_pic;

        public String getHead_pic() {
            return head_pic;
        }

        }
    }
}
