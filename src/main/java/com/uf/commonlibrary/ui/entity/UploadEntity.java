/*
 * Holds a response whose data is a list of uploaded files, each with an id, img_url, file_name,
 * file_size and file_type.
 */
package com.uf.commonlibrary.ui.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class UploadEntity extends BaseResponse implements Serializable {

    /**
     * A list, whereas UploadIdEntity's data is a single object.
     */
    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    /**
     * Serializable so the list can be written with Java serialization along with the outer object.
     */
    public static class DataEntity implements Serializable {
        private String id;
        private String img_url;
        private String file_name;
        /**
         * file_size is a string, so arithmetic on it needs parsing first, and parsing throws
         * NumberFormatException on non-numeric text.
         */
        private String file_size;
        private String file_type;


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

        public String getFile_name() {
            return file_name;
        }

        public void setFile_name(String file_name) {
            this.file_name = file_name;
        }

        public String getFile_size() {
            return file_size;
        }

        public void setFile_size(String file_size) {
            this.file_size = file_size;
        }

        public String getFile_type() {
            return file_type;
        }

        public void setFile_type(String file_type) {
            this.file_type = file_type;
        }
    }
}
