/*
 * Carries the cancel reasons of a valet order under data and reason_cancel, and lets the screen
 * mark the picked reason on each entry.
 */
package com.uf.parking.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.util.List;

/**
 * Valet_parking/common_data: the reasons a valet order can be cancelled for.
 */
public class CommonDataEntity extends BaseResponse {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {

        private List<ReasonCancelEntity> reason_cancel;

        public List<ReasonCancelEntity> getReason_cancel() {
            return reason_cancel;
        }

        public static class ReasonCancelEntity {

            private String id;
            private String name;
            /**
             * This is the only writable field. On a new object it is false unless the reply sets
             * it, and setSelected records the user's choice. Nothing here clears the other
             * entries, so keeping a single entry selected is up to the caller.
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
