/*
 * Holds templates for filtering as a list of entries, each with an id, a name and an int from.
 */
package com.uf.approval.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * 审批模板（筛选）
 */
public class TemplateEntity extends BaseResponse {
        private List<DataEntity> data;

        public List<DataEntity> getData() {
            return data;
        }

    public static class DataEntity implements Serializable {
        private String id;

        public String getId() {
            return id;
        }

        private String name;

        public String getName() {
            return name;
        }

        /**
         * An int that reads 0 when never set. Its values are not interpreted in this class.
         */
        private int from;

        public int getFrom() {
            return from;
        }

    }
}
