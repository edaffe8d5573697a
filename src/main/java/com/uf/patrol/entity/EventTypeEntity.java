/*
 * Holds the list of event types from the reply; each row keeps a local selected flag next to the
 * server's id, name and desc.
 */
package com.uf.patrol.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * 事件类型 (Event/event_type_lists); selected is the screen's own mark.
 */
public class EventTypeEntity extends BaseResponse {
    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    /**
     * Serializable, so a chosen type can be passed between screens.
     */
    public static class DataEntity implements Serializable {
        private String id;
        private String name;
        private String desc;
        /**
         * Defaults to false on every parsed row; only setSelected changes it.
         */
        private boolean selected;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getDesc() {
            return desc;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
