/*
 * Response type for a list of announcement summaries: base response fields plus a list of data
 * entries. Unlike the detail response, neither the outer class nor DataEntity implements
 * Serializable, so these objects cannot be put in an Intent as Serializable extras. Fields are
 * stored and returned unchanged.
 */
package com.uf.bxt.notice.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.util.List;

public class AnnouncementEntity extends BaseResponse {


    /**
     * Null when the reply has no list; an empty list and a null list must be told apart by
     * callers.
     */
    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    /**
     * One summary row; the getters do not format or check anything.
     */
    public static class DataEntity {

        private String id;
        private String title;
        /**
         * An int here but a String in the detail response, so the same count is read differently
         * in the two types.
         */
        private int read_num;
        private String time_name;
        private String is_index_name;
        /**
         * A single String here, while the detail response holds files as a list of path entries.
         */
        private String files;
        /**
         * Integer with default 0 when not set; this class does not sort by it itself.
         */
        private int sort;
        private String summary;
        private String author;
        private String send_uid_names;

        public String getAuthor() {
            return author;
        }

        public String getFiles() {
            return files;
        }

        public String getId() {
            return id;
        }

        public String getIs_index_name() {
            return is_index_name;
        }

        public int getRead_num() {
            return read_num;
        }

        public String getSend_uid_names() {
            return send_uid_names;
        }

        public int getSort() {
            return sort;
        }

        public String getSummary() {
            return summary;
        }

        public String getTime_name() {
            return time_name;
        }

        public String getTitle() {
            return title;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public void setFiles(String files) {
            this.files = files;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIs_index_name(String is_index_name) {
            this.is_index_name = is_index_name;
        }

        public void setRead_num(int read_num) {
            this.read_num = read_num;
        }

        public void setSend_uid_names(String send_uid_names) {
            this.send_uid_names = send_uid_names;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public void setTime_name(String time_name) {
            this.time_name = time_name;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
