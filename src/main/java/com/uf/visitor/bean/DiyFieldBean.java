package com.uf.visitor.bean;

/**
 * A custom field of the visitor form (config_info's visit_diy_field) with what the user typed.
 */
public class DiyFieldBean {

    private String id;
    private String required;
    private String title;
    private String content;

    public void setId(String id) {
        this.id = id;
    }

    public String getRequired() {
        return required;
    }

    public void setRequired(String required) {
        this.required = required;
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
