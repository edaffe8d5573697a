/*
 * Response type for a single announcement's detail: the base response fields plus one data object.
 * Every nested type implements Serializable, so the full object graph, including the picture and
 * file lists, can be serialized together. Values are stored and returned unchanged, and no field
 * is parsed or validated here.
 */
package com.uf.bxt.notice.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable on top of BaseResponse; serializing an instance also needs BaseResponse's own
 * fields to be serializable.
 */
public class AnnouncementDetailEntity extends BaseResponse implements Serializable {


    /**
     * May be null when the reply carries no detail, so callers must check before reading it.
     */
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    /**
     * Plain holder; each getter returns its field exactly as set, with String fields defaulting to
     * null and send_num to 0.
     */
    public static class DataEntity implements Serializable {

        private String id;
        private String title;
        /**
         * read_num is a String here while send_num is an int, so a count read from read_num needs
         * parsing before arithmetic.
         */
        private String read_num;
        private int send_num;
        private String timing_name;
        private String update_time_name;
        private String end_time_index_name;
        private String end_time_name;
        private String start_time_index_name;
        private String start_time_name;
        /**
         * Content is held as given, and any markup in it is left for the display code to handle.
         */
        private String content;
        private String author;
        private String state;
        private String is_index;
        private String user_id;
        private String url_detail;
        /**
         * Both lists may be null rather than empty when not set, so loops over them need a null
         * check.
         */
        private List<PicEntity> pic;
        private List<FilesEntity> files;

        public String getAuthor() {
            return author;
        }

        public String getContent() {
            return content;
        }

        public String getEnd_time_index_name() {
            return end_time_index_name;
        }

        public String getEnd_time_name() {
            return end_time_name;
        }

        public List<FilesEntity> getFiles() {
            return files;
        }

        public String getId() {
            return id;
        }

        public String getIs_index() {
            return is_index;
        }

        public List<PicEntity> getPic() {
            return pic;
        }

        public String getRead_num() {
            return read_num;
        }

        public int getSend_num() {
            return send_num;
        }

        public String getStart_time_index_name() {
            return start_time_index_name;
        }

        public String getStart_time_name() {
            return start_time_name;
        }

        public String getState() {
            return state;
        }

        public String getTiming_name() {
            return timing_name;
        }

        public String getTitle() {
            return title;
        }

        public String getUpdate_time_name() {
            return update_time_name;
        }

        public String getUrl_detail() {
            return url_detail;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setEnd_time_index_name(String end_time_index_name) {
            this.end_time_index_name = end_time_index_name;
        }

        public void setEnd_time_name(String end_time_name) {
            this.end_time_name = end_time_name;
        }

        public void setFiles(List<FilesEntity> files) {
            this.files = files;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIs_index(String is_index) {
            this.is_index = is_index;
        }

        public void setPic(List<PicEntity> pic) {
            this.pic = pic;
        }

        public void setRead_num(String read_num) {
            this.read_num = read_num;
        }

        public void setSend_num(int send_num) {
            this.send_num = send_num;
        }

        public void setStart_time_index_name(String start_time_index_name) {
            this.start_time_index_name = start_time_index_name;
        }

        public void setStart_time_name(String start_time_name) {
            this.start_time_name = start_time_name;
        }

        public void setState(String state) {
            this.state = state;
        }

        public void setTiming_name(String timing_name) {
            this.timing_name = timing_name;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUpdate_time_name(String update_time_name) {
            this.update_time_name = update_time_name;
        }

        public void setUrl_detail(String url_detail) {
            this.url_detail = url_detail;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        /**
         * A single path string per picture; it must stay Serializable for the outer detail object
         * to serialize.
         */
        public static class PicEntity implements Serializable {

            private String pic_path;

            public String getPic_path() {
                return pic_path;
            }

            public void setPic_path(String pic_path) {
                this.pic_path = pic_path;
            }
        }

        /**
         * Same shape as PicEntity but for files; it is also Serializable for the same reason.
         */
        public static class FilesEntity implements Serializable {

            private String file_path;

            public String getFile_path() {
                return file_path;
            }

            public void setFile_path(String file_path) {
                this.file_path = file_path;
            }
        }
    }
}
