/*
 * Holds one page of log records from a response: paging values at the top and a list of entries,
 * each with a nested user summary. Every value is a String, paging numbers included, so callers
 * parse before any arithmetic. The classes only store and hand back what was set, with no checks,
 * copies or defaults.
 */
package com.uf.checkingin.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.util.List;

public class CheckinginLogEntity extends BaseResponse {
  /**
   * Kept as text; an unset value stays null rather than becoming zero.
   */
  private String page;
  private String pagesize;
  private String pages;
  private String number;

  /**
   * Stored and returned by reference, so changes to the caller's list show here; null until
   * setData runs.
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

  public List<DataEntity> getData() {
    return data;
  }

  /**
   * One log record; opt_type and opt_type_name are set separately and nothing keeps them
   * consistent.
   */
  public static class DataEntity {
    private String opt_type_name;
    private String opt_type;
    private String user_id;
    /**
     * Date and time are separate strings with no format check.
     */
    private String create_date;
    private String create_time;
    private String apply_id;
    private String reason;
    private String log;

    /**
     * May be null, and the getter returns it as is, so check it before reading the name or
     * department.
     */
    private UserInfoEntity user_info;

    public void setOpt_type_name(String opt_type_name) {
      this.opt_type_name = opt_type_name;
    }

    public void setOpt_type(String opt_type) {
      this.opt_type = opt_type;
    }

    public void setUser_id(String user_id) {
      this.user_id = user_id;
    }

    public void setCreate_date(String create_date) {
      this.create_date = create_date;
    }

    public void setCreate_time(String create_time) {
      this.create_time = create_time;
    }

    public void setApply_id(String apply_id) {
      this.apply_id = apply_id;
    }

    public void setReason(String reason) {
      this.reason = reason;
    }

    public void setLog(String log) {
      this.log = log;
    }

    public void setUser_info(UserInfoEntity user_info) {
      this.user_info = user_info;
    }

    public String getOpt_type_name() {
      return opt_type_name;
    }

    public String getOpt_type() {
      return opt_type;
    }

    public String getUser_id() {
      return user_id;
    }

    public String getCreate_date() {
      return create_date;
    }

    public String getCreate_time() {
      return create_time;
    }

    public String getApply_id() {
      return apply_id;
    }

    public String getReason() {
      return reason;
    }

    public String getLog() {
      return log;
    }

    public UserInfoEntity getUser_info() {
      return user_info;
    }

    /**
     * Distinct from the similarly shaped UserInfoEntity inside DetailEntity, so one can't be
     * assigned to the other.
     */
    public static class UserInfoEntity {
      private String id;
      private String name;
      private String department_name;

      public void setId(String id) {
        this.id = id;
      }

      public void setName(String name) {
        this.name = name;
      }

      public void setDepartment_name(String department_name) {
        this.department_name = department_name;
      }

      public String getId() {
        return id;
      }

      public String getName() {
        return name;
      }

      public String getDepartment_name() {
        return department_name;
      }
    }
  }
}
