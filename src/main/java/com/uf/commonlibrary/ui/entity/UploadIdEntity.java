/*
 * Holds a response whose data is one object with an id and an img_url, plus idcard, name,
 * start_time and end_time strings.
 */
package com.uf.commonlibrary.ui.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.io.Serializable;

/**
 * 上传一个文件的回复：文件 id 与地址
 */
public class UploadIdEntity extends BaseResponse implements Serializable {

    /**
     * A single object, null unless set; UploadEntity carries a list instead.
     */
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity implements Serializable {
        /**
         * These four fields sit beside id and img_url in the same object, and any that are never
         * set stay null.
         */
        private String idcard;
        private String name;
        /**
         * start_time and end_time are plain strings, so comparing or parsing them is up to the
         * caller.
         */
        private String start_time;
        private String end_time;

        private String id;
        private String img_url;


        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getImg_url() {
            return img_url;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

        public String getIdcard() {
            return idcard;
        }

        public void setIdcard(String idcard) {
            this.idcard = idcard;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }
    }
}
