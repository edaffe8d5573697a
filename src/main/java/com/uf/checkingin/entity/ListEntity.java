/*
 * Holds one page of list entries from a response: paging values as strings and a list of summary
 * records. Its DataEntity carries many of the same field names as DetailEntity.DataEntity but is a
 * separate type. Everything is Serializable and stored by reference without checks.
 */
package com.uf.checkingin.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class ListEntity extends BaseResponse implements Serializable {

  /**
   * Paging values mirror CheckinginLogEntity's but are text; unset ones stay null.
   */
  private String page;
  private String pagesize;
  private String pages;
  private String number;

  /**
   * Stored by reference; the runtime list must be serializable for ListEntity to serialize.
   */
  private List<DataEntity> data;

  public void setPage(String page) {
    this.page = page;
  }

  public void setPagesize(String pagesize) {
    this.pagesize = pagesize;
  }

  public void setPages(String pages) {
    this.pages = pages;
  }

  public void setNumber(String number) {
    this.number = number;
  }

  public void setData(List<DataEntity> data) {
    this.data = data;
  }

  /**
   * Returned as text, e.g. "2" rather than 2; compare with equals or parse first.
   */
  public String getPage() {
    return page;
  }

  public String getPagesize() {
    return pagesize;
  }

  public String getPages() {
    return pages;
  }

  public String getNumber() {
    return number;
  }

  /**
   * Returns the stored list itself, or null if setData never ran.
   */
  public List<DataEntity> getData() {
    return data;
  }

  /**
   * Fields can't be copied to or from DetailEntity.DataEntity by assignment; the types are
   * unrelated even where names match.
   */
  public static class DataEntity implements Serializable {
    private String id;
    private String title;
    private String desc;
    private String apply_type;
    private String create_time;
    private String user_id;
    private String state;
    private String user_name;
    private String create_time_name;
    private String attendance_id;
    private String attendance_date;
    private String arrange_id;
    private String arrange_name;
    private String pic_ids;
    private String true_department;
    /**
     * type is kept apart from apply_type and apply_type_name; nothing here relates them.
     */
    private String type;

    public void setId(String id) {
      this.id = id;
    }

    public void setTitle(String title) {
      this.title = title;
    }

    public void setDesc(String desc) {
      this.desc = desc;
    }

    public void setApply_type(String apply_type) {
      this.apply_type = apply_type;
    }

    public void setCreate_time(String create_time) {
      this.create_time = create_time;
    }

    public void setUser_id(String user_id) {
      this.user_id = user_id;
    }

    public void setState(String state) {
      this.state = state;
    }

    public void setUser_name(String user_name) {
      this.user_name = user_name;
    }

    public void setCreate_time_name(String create_time_name) {
      this.create_time_name = create_time_name;
    }

    public void setAttendance_id(String attendance_id) {
      this.attendance_id = attendance_id;
    }

    public void setAttendance_date(String attendance_date) {
      this.attendance_date = attendance_date;
    }

    public void setArrange_id(String arrange_id) {
      this.arrange_id = arrange_id;
    }

    public void setArrange_name(String arrange_name) {
      this.arrange_name = arrange_name;
    }

    public void setPic_ids(String pic_ids) {
      this.pic_ids = pic_ids;
    }

    public void setTrue_department(String true_department) {
      this.true_department = true_department;
    }

    public void setType(String type) {
      this.type = type;
    }

    /**
     * Sets a field declared further down; Java lets methods use instance fields declared later, so
     * the position changes nothing.
     */
    public void setApply_type_name(String apply_type_name) {
      this.apply_type_name = apply_type_name;
    }

    public void setState_name(String state_name) {
      this.state_name = state_name;
    }

    public String getId() {
      return id;
    }

    public String getTitle() {
      return title;
    }

    public String getDesc() {
      return desc;
    }

    public String getApply_type() {
      return apply_type;
    }

    public String getCreate_time() {
      return create_time;
    }

    public String getUser_id() {
      return user_id;
    }

    public String getState() {
      return state;
    }

    public String getUser_name() {
      return user_name;
    }

    public String getCreate_time_name() {
      return create_time_name;
    }

    public String getAttendance_id() {
      return attendance_id;
    }

    public String getAttendance_date() {
      return attendance_date;
    }

    public String getArrange_id() {
      return arrange_id;
    }

    public String getArrange_name() {
      return arrange_name;
    }

    public String getPic_ids() {
      return pic_ids;
    }

    public String getTrue_department() {
      return true_department;
    }

    public String getType() {
      return type;
    }

    public String getApply_type_name() {
      return apply_type_name;
    }

    public String getState_name() {
      return state_name;
    }

    /**
     * Set independently of apply_type; nothing derives one from the other.
     */
    private String apply_type_name;

    private String  code;

    /**
     * Returns null if no code was set.
     */
    public String getCode() {
      return code;
    }

    public void setCode(String code) {
      this.code = code;
    }

    /**
     * Like apply_type_name, held separately from state and not derived from it.
     */
    private String state_name;

  }
}
