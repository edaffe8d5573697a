/*
 * Response holding the close-reason options. Each reason carries a selected flag that a picker can
 * toggle, while its name and id are read-only here.
 */
package com.uf.event.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * 关闭事务的默认项（关闭原因）
 */
public class DefaultEntity extends BaseResponse {
        /**
         * There is no setter, so nothing in this class ever assigns data.
         */
        private DataEntity data;

        public DataEntity getData() {
            return data;
        }

    public static class DataEntity implements Serializable {
        private List<CloseReasonsEntity> close_reasons;

        public List<CloseReasonsEntity> getClose_reasons() {
            return close_reasons;
        }

        /**
         * selected defaults to false and is the only field in this class with a setter, so pick
         * state lives on the list items themselves.
         */
        public static class CloseReasonsEntity implements Serializable {
        public boolean isSelected() {
            return selected;
        }

        private String name;

        public String getName() {
            return name;
        }

        private String id;

        public String getId() {
            return id;
        }

        private boolean selected;

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        }
    }
}
