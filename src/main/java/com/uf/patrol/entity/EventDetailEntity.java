/*
 * Holds the parsed reply for one patrol event's detail. The outer class carries only data, and
 * DataEntity holds the event's text fields and three lists. No field has a setter or a filling
 * constructor, so each one holds what the reply parser wrote, or null when the key was absent.
 */
package com.uf.patrol.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;
import com.uf.commonlibrary.ui.entity.WorkBookJsonEntity;

import java.io.Serializable;
import java.util.List;

/**
 * A patrol event's detail (Event/event_detail): what was reported, the abnormal record items
 * (patrol_event_error) that EventErrorActivity lists, and the event's pictures.
 */
public class EventDetailEntity extends BaseResponse {
    /**
     * Null when the reply carried no data object, so callers check it before reading fields.
     */
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    /**
     * Being Serializable lets the detail be put into an Intent or Bundle and handed to another
     * screen.
     */
    public static class DataEntity implements Serializable {
        private List<WorkBookJsonEntity.DataEntity.RecordJsonEntity> patrol_event_error;
        private String event_code;
        private String event_type_name;
        private String place_name;
        private String user_name;
        private String create_time_name;
        private String event_more;
        private List<PicEntity> pic;
        /**
         * Uses the same PicEntity shape as pic: an id and a photo_file value for each entry.
         */
        private List<PicEntity> reason_desc_arr;

        public String getEvent_code() {
            return event_code;
        }

        public String getEvent_type_name() {
            return event_type_name;
        }

        public String getPlace_name() {
            return place_name;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getCreate_time_name() {
            return create_time_name;
        }

        public String getEvent_more() {
            return event_more;
        }

        public List<PicEntity> getPic() {
            return pic;
        }

        public List<PicEntity> getReason_desc_arr() {
            return reason_desc_arr;
        }

        public List<WorkBookJsonEntity.DataEntity.RecordJsonEntity> getPatrol_event_error() {
            return patrol_event_error;
        }

        /**
         * PicEntity is Serializable as well, so the pic and reason_desc_arr lists can travel with
         * their DataEntity.
         */
        public static class PicEntity implements Serializable {
            private String id;
            private String photo_file;

            public String getId() {
                return id;
            }

            public String getPhoto_file() {
                return photo_file;
            }
        }
    }
}
