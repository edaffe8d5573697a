/*
 * Holds one record's values, each a String initialized to the empty string, behind plain getters
 * and setters with no logic in between. Because of the initializers, a new instance never returns
 * null, so String methods can be called on any getter result until a setter stores null. Every
 * field is a String, so all of the instance's state is Serializable.
 */
package com.uf.quality.entity;

import java.io.Serializable;

public class RecordJsonEntity implements Serializable {

    /**
     * The "" initializers run on every construction. Setting a field to null overrides them, after
     * which a call such as getNorm_id().isEmpty() throws NullPointerException.
     */
    private String norm_id = "";
    private String result = "";
    private String pic_ids = "";
    private String problem = "";
    private String desc = "";// 描述
    private String reform_live = "";
    private String reform_desc = "";
    private String reform_pic_ids = "";
    private String recheck_need = "";
    private String title = "";
    /**
     * Text, and "" is not numeric: Double.parseDouble(getScore()) on a fresh instance throws
     * NumberFormatException.
     */
    private String score = "";

    public String getDesc() {
        return desc;
    }

    public String getNorm_id() {
        return norm_id;
    }

    public String getPic_ids() {
        return pic_ids;
    }

    public String getProblem() {
        return problem;
    }

    public String getRecheck_need() {
        return recheck_need;
    }

    public String getReform_desc() {
        return reform_desc;
    }

    public String getReform_live() {
        return reform_live;
    }

    public String getReform_pic_ids() {
        return reform_pic_ids;
    }

    public String getResult() {
        return result;
    }

    public String getScore() {
        return score;
    }

    public String getTitle() {
        return title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setNorm_id(String norm_id) {
        this.norm_id = norm_id;
    }

    public void setPic_ids(String pic_ids) {
        this.pic_ids = pic_ids;
    }

    public void setProblem(String problem) {
        this.problem = problem;
    }

    public void setRecheck_need(String recheck_need) {
        this.recheck_need = recheck_need;
    }

    public void setReform_desc(String reform_desc) {
        this.reform_desc = reform_desc;
    }

    public void setReform_live(String reform_live) {
        this.reform_live = reform_live;
    }

    public void setReform_pic_ids(String reform_pic_ids) {
        this.reform_pic_ids = reform_pic_ids;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
