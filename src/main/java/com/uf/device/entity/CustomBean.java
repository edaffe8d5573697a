/*
 * Two strings, title and content, each null until set, with plain getters and setters and Java
 * serialization.
 */
package com.uf.device.entity;

import java.io.Serializable;

// 自定义字段(标题/内容)
public class CustomBean implements Serializable {
    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
