/*
 * Holds the result of starting or submitting an approval as a list of DataEntity. Each item has
 * the new id, its approval token, an insurance id and flag, an h5 URL and the next node.
 * next_node_info reuses StartApprovalEntity.DataEntity.NextNodeInfo, so it follows that class's
 * shape.
 */
package com.uf.approval.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * 发起/提交审批结果
 */
public class ApprovalStartResEntity extends BaseResponse {
        private List<DataEntity> data;

        public List<DataEntity> getData() {
            return data;
        }

    public static class DataEntity implements Serializable {
        private String h5_url;

        public String getH5_url() {
            return h5_url;
        }

        private String insure_id;

        public String getInsure_id() {
            return insure_id;
        }

        /**
         * A string flag, not a boolean, so callers compare text.
         */
        private String has_insurance;

        public String getHas_insurance() {
            return has_insurance;
        }

        private String approval_token;

        public String getApproval_token() {
            return approval_token;
        }

        private String id;

        public String getId() {
            return id;
        }

        private StartApprovalEntity.DataEntity.NextNodeInfo next_node_info;

        public StartApprovalEntity.DataEntity.NextNodeInfo getNext_node_info() {
            return next_node_info;
        }

    }
}
