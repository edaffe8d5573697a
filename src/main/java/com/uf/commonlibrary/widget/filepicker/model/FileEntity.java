/*
 * Describes one file in the picker, either a local file or one held on a server, with a selected
 * flag for list state. The local constructor fills path, file, name, size and fileType from the
 * File. The server constructor fills id, name, size, urlPath and type. Equality and hash code rest
 * on the local path when this entity has one and on the id otherwise, so sets and list lookups
 * match entries by those keys.
 */
package com.uf.commonlibrary.widget.filepicker.model;

import java.io.File;
import java.io.Serializable;

/**
 * 选中的文件：本地文件，或服务器上的文件（id、名称、大小、地址、类型）
 */
public class FileEntity implements Serializable {
    private String id;
    private String name;
    private String size;
    /** 本地路径 */
    private String path;
    /** 服务器上的地址 */
    private String urlPath;
    /** 文件后缀（服务器给的 photo_type） */
    private String type;
    private String date;
    private FileType fileType;
    private File file;
    private boolean selected;

    public FileEntity() {
    }

    public FileEntity(String id, String name, String size, String path, String type) {
        this.id = id;
        this.name = name;
        this.size = size;
        // The path argument is the server address and goes to urlPath; path stays null, so equals
        // falls back to the id.
        this.urlPath = path;
        this.type = type;
    }

    public FileEntity(String path, File file) {
        this.path = path;
        this.file = file;
        // file must not be null; size is the length in bytes as text, and fileType is judged from
        // the name's suffix.
        this.name = file.getName();
        this.size = String.valueOf(file.length());
        this.fileType = FileType.of(file.getName());
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /** 列表里显示的文件名 */
    public String getTitle() {
        // Returns the same value as getName.
        return name;
    }

    public String getUrlPath() {
        return urlPath;
    }

    public void setUrlPath(String urlPath) {
        this.urlPath = urlPath;
    }

    public String getPhoto_type() {
        // Returns the same field as getType.
        return type;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public FileType getFileType() {
        return fileType;
    }

    public void setFileType(FileType fileType) {
        this.fileType = fileType;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FileEntity)) {
            return false;
        }
        FileEntity other = (FileEntity) o;
        // When this has a local path, the other's path must match exactly and ids are ignored.
        if (path != null) {
            return path.equals(other.path);
        }
        // Without a local path, two entities match only by a shared non-null id; with no id
        // either, only the same object is equal.
        return id != null && id.equals(other.id);
    }

    @Override
    public int hashCode() {
        // Follows equals: path first, then id, else 0.
        return path != null ? path.hashCode() : (id != null ? id.hashCode() : 0);
    }
}
