/*
 * Carries one record entry: a sort position, a result text and String-held picture ids, with
 * optional file ids, sizes and names.
 */
package com.uf.commonlibrary.ui.entity;

public class RecordEntity {

    private String result;
    private int sort;
    private String pic_ids;
    private String file_ids;
    private String file_sizes;
    private String file_names;

    /**
     * Leaves file_ids, file_sizes and file_names null; use the six-argument constructor when file
     * data exists.
     */
    public RecordEntity(int sort, String result, String pic_ids) {
        this.sort = sort;
        this.result = result;
        this.pic_ids = pic_ids;
    }

    public String getFile_sizes() {
        return file_sizes;
    }

    public String getResult() {
        return result;
    }

    public int getSort() {
        return sort;
    }

    public void setFile_ids(String file_ids) {
        this.file_ids = file_ids;
    }

    public void setFile_sizes(String file_sizes) {
        this.file_sizes = file_sizes;
    }

    /**
     * Writes the pic_ids field despite the camel-case method name.
     */
    public void setPicIds(String pic_ids) {
        this.pic_ids = pic_ids;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    /**
     * Sets all six fields at once. This is the only way file_names gets a value, since no setter
     * writes it.
     */
    public RecordEntity(int sort, String result, String pic_ids,String file_ids,String file_sizes,String file_names) {
        this.sort = sort;
        this.result = result;
        this.pic_ids = pic_ids;
        this.file_ids = file_ids;
        this.file_sizes = file_sizes;
        this.file_names = file_names;
    }
}
