/*
 * Holds a version-check response: one data object describing a release by its name, description,
 * content, size, time, type, identifiers and a download value. Only is_update and version_id are
 * ints; the other fields are strings. So when never set, those two read as 0 while the strings
 * read as null.
 */
package com.uf.bxt.mine.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

public class VersionEntity extends BaseResponse {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity {

        private String version_describe;
        /**
         * download is kept as a string with no checking, so a caller that uses it must handle
         * null.
         */
        private String download;
        /**
         * is_update is an int, so an unset value reads as 0 and cannot be told apart from a 0 that
         * was set.
         */
        private int is_update;
        private String version_content;
        private String version_name;
        private String size;
        private String version_time;
        private String id;
        private String version_type;

        /**
         * version_id is an int, unlike the string id above; they are separate fields and neither
         * is filled from the other.
         */
        private int version_id;

        public String getVersion_describe() {
            return version_describe;
        }

        public void setVersion_describe(String version_describe) {
            this.version_describe = version_describe;
        }

        public String getDownload() {
            return download;
        }

        public void setDownload(String download) {
            this.download = download;
        }

        public int getIs_update() {
            return is_update;
        }

        public void setIs_update(int is_update) {
            this.is_update = is_update;
        }

        public String getVersion_content() {
            return version_content;
        }

        public void setVersion_content(String version_content) {
            this.version_content = version_content;
        }

        public String getVersion_name() {
            return version_name;
        }

        public void setVersion_name(String version_name) {
            this.version_name = version_name;
        }

        public String getSize() {
            return size;
        }

        public void setSize(String size) {
            this.size = size;
        }

        public String getVersion_time() {
            return version_time;
        }

        public void setVersion_time(String version_time) {
            this.version_time = version_time;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getVersion_type() {
            return version_type;
        }

        public void setVersion_type(String version_type) {
            this.version_type = version_type;
        }

        public int getVersion_id() {
            return version_id;
        }

        public void setVersion_id(int version_id) {
            this.version_id = version_id;
        }
    }

}
