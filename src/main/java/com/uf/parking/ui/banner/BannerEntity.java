/*
 * A mutable bean for one photo record, holding file paths, type, size, name, upload time, user id,
 * id and watermark as strings. It extends BaseResponse, so it also carries whatever fields that
 * base class defines. It is Serializable, so it can be placed in an Intent or Bundle.
 * DetailItemEntity's banner rows hold lists of these.
 */
package com.uf.parking.ui.banner;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.io.Serializable;

public class BannerEntity extends BaseResponse implements Serializable {

    /**
     * Every value is kept as the string it was given; file_size and upload_time must be parsed by
     * any caller that compares them or does arithmetic on them.
     */
    private String photo_thumb_file;
    private String photo_type;
    private String photo_file;
    private String file_size;
    private String file_name;
    private String upload_time;
    private String user_id;
    private String id;
    private String watermark;

    public String getPhoto_thumb_file() {
        return photo_thumb_file;
    }

    public void setPhoto_thumb_file(String photo_thumb_file) {
        this.photo_thumb_file = photo_thumb_file;
    }

    public String getPhoto_type() {
        return photo_type;
    }

    public void setPhoto_type(String photo_type) {
        this.photo_type = photo_type;
    }

    public String getPhoto_file() {
        return photo_file;
    }

    public void setPhoto_file(String photo_file) {
        this.photo_file = photo_file;
    }

    public String getFile_size() {
        return file_size;
    }

    public void setFile_size(String file_size) {
        this.file_size = file_size;
    }

    public String getFile_name() {
        return file_name;
    }

    public void setFile_name(String file_name) {
        this.file_name = file_name;
    }

    public String getUpload_time() {
        return upload_time;
    }

    public void setUpload_time(String upload_time) {
        this.upload_time = upload_time;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getWatermark() {
        return watermark;
    }

    public void setWatermark(String watermark) {
        this.watermark = watermark;
    }
}
