/*
 * Holds the approval templates a user can start, grouped by type. Each DataDTO is one group with a
 * type name and its ListsDTO entries. Each entry gives a template's id, name, icon, description
 * and QR code string. Reading it takes two nested loops, groups first and then lists, and either
 * list may be null.
 */
package com.uf.approval.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * 可发起的审批模板（按分组）
 */
public class ApprovalListStartEntity extends BaseResponse {
        private List<DataDTO> data;

        public List<DataDTO> getData() {
            return data;
        }

    public static class DataDTO implements Serializable {
        private List<ListsDTO> lists;

        public List<ListsDTO> getLists() {
            return lists;
        }

        private String approval_type_name;

        public String getApproval_type_name() {
            return approval_type_name;
        }

        /**
         * Nested inside DataDTO, so other code refers to it as
         * ApprovalListStartEntity.DataDTO.ListsDTO.
         */
        public static class ListsDTO implements Serializable {
        private String qrcode;

        public String getQrcode() {
            return qrcode;
        }

        private String desc;

        public String getDesc() {
            return desc;
        }

        private String icon;

        public String getIcon() {
            return icon;
        }

        private String name;

        public String getName() {
            return name;
        }

        private String id;

        public String getId() {
            return id;
        }

        }
    }
}
