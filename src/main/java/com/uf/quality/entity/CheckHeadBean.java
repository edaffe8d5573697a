/*
 * Mutable holder for a check header's id, result, picture ids and file ids, read and written only
 * through plain getters and setters that perform no checks.
 */
package com.uf.quality.entity;

/**
 * <p>文件描述：检查表头submit的json数据对象<／p>
 */

public class CheckHeadBean {

    /**
     * This is the only field without an initializer, so getId returns null until setId runs, while
     * the other three fields start as empty strings.
     */
    private String id;
    //结果
    private String result = "";
    //图片ids
    private String pic_ids = "";
    //文件(视频语音）ids
    private String file_ids = "";

    public String getFile_ids() {
        return file_ids;
    }

    public String getId() {
        return id;
    }

    public String getPic_ids() {
        return pic_ids;
    }

    public String getResult() {
        return result;
    }

    public void setFile_ids(String file_ids) {
        this.file_ids = file_ids;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPic_ids(String pic_ids) {
        this.pic_ids = pic_ids;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
