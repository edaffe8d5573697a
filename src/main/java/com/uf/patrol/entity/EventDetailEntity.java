package com.uf.patrol.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;
import com.uf.commonlibrary.ui.entity.WorkBookJsonEntity;

import java.io.Serializable;
import java.util.List;

/**
 * A patrol event's detail: the abnormal record items (patrol_event_error) that EventErrorActivity
 * lists, and the event's pictures.
 */
public class EventDetailEntity extends BaseResponse {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity implements Serializable {
        private List<WorkBookJsonEntity.DataEntity.RecordJsonEntity> patrol_event_error;

        public List<WorkBookJsonEntity.DataEntity.RecordJsonEntity> getPatrol_event_error() {
            return patrol_event_error;
        }

        public static class PicEntity implements Serializable {
        }
    }
}
