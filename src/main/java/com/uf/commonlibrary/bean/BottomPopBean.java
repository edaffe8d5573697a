package com.uf.commonlibrary.bean;

/**
 * One option of the bottom option list (BottomPop): the text shown and the tag handed back when it
 * is tapped.
 */
public class BottomPopBean {
    private final String title;
    private final String tag;

    public BottomPopBean(String title, String tag) {
        this.title = title;
        this.tag = tag;
    }

    public String getTitle() {
        return title;
    }

    public String getTag() {
        return tag;
    }
}
