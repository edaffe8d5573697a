/*
 * Serializable record of one attached file: id, name, size and a photo_file value. All four are
 * strings with no defaults, so each reads null until set. file_size is kept as text, and any
 * arithmetic on it needs the caller to parse it first.
 */
package com.uf.commonlibrary.bean;

import java.io.Serializable;

public class FileItem implements Serializable {
    private String file_name;
    private String file_size;
    private String id;
    private String photo_file;

    public String getFile_name() {
        return file_name;
    }

    public String getFile_size() {
        return file_size;
    }

    public String getId() {
        return id;
    }

    public String getPhoto_file() {
        return photo_file;
    }

    public void setFile_name(String file_name) {
        this.file_name = file_name;
    }

    public void setFile_size(String file_size) {
        this.file_size = file_size;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPhoto_file(String photo_file) {
        this.photo_file = photo_file;
    }
}
