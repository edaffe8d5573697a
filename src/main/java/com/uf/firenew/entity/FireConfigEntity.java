/*
 * Response with the alarm configuration. alarm_handle_pic is a single String, so any check on it
 * is a text comparison. Each close result has a selected flag, the only field here with a setter,
 * which lets a picker mark choices in place on the list.
 */
package com.uf.firenew.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.util.List;

/**
 * 报警配置 (Alarm/alarm_config): the photo rule for handling an alarm and the close results a user
 * picks from.
 */
public class FireConfigEntity extends BaseResponse {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private String alarm_handle_pic;
        private List<CloseResultListsEntity> close_result_lists;

        public String getAlarm_handle_pic() {
            return alarm_handle_pic;
        }

        public List<CloseResultListsEntity> getClose_result_lists() {
            return close_result_lists;
        }

        public static class CloseResultListsEntity {
            private String id;
            private String name;
            /**
             * Defaults to false until setSelected is called, and it is kept per entry, so clearing
             * other selections is the caller's job.
             */
            private boolean selected;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }
        }
    }
}
