/*
 * Holds the full record of a single entry from a response, wrapping one DataEntity that carries
 * text fields, a nested last-log record with its user, and lists of option pairs and pictures.
 * Each nested class implements Serializable, so the whole object graph can go through Java
 * serialization as long as the runtime List objects are serializable too. No class declares
 * serialVersionUID, so the runtime derives one from the class shape, and adding or renaming a
 * field can make older serialized forms fail to deserialize. Setters store references directly and
 * getters return them, with no validation.
 */
package com.uf.checkingin.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DetailEntity extends BaseResponse implements Serializable {

  /**
   * The only field this class adds to BaseResponse; null until setData runs.
   */
  private DataEntity data;

  public DataEntity getData() {
    return data;
  }

  public void setData(DataEntity data) {
    this.data = data;
  }

  /**
   * Raw codes sit beside display strings (apply_type with apply_type_name, state with state_name,
   * create_time with create_time_name); each is set on its own and nothing derives one from the
   * other.
   */
  public static class DataEntity implements Serializable {
    private String id;
    private String title;
    private String desc;
    private String apply_type;
    private String create_time;
    /**
     * Held as plain text like the other fields; this class neither generates nor checks it.
     */
    private String apply_token;
    private String user_id;
    private String state;
    /**
     * user_name is stored next to user_id; nothing here looks one up from the other.
     */
    private String user_name;
    private String create_time_name;
    private String attendance_id;
    private String attendance_date;
    private String attendance_time;
    private String arrange_id;
    /**
     * Start and end are independent strings; nothing here checks that the start comes first or
     * that either parses.
     */
    private String date_time_start;
    private String date_time_end;
    private String arrange_name;
    /**
     * count_day, count_time and count_str are stored independently; count_str is not built from
     * the other two.
     */
    private String count_day;
    private String count_time;
    /**
     * pic_ids and pic_arr are separate fields, so setting one leaves the other unchanged.
     */
    private String pic_ids;
    private String approval_desc;
    /**
     * A single String; this class does no splitting into separate ids.
     */
    private String approval_uids_cur;
    /**
     * Clock address as free text; no coordinates or format are checked.
     */
    private String clock_address;
    private String true_department;
    private String apply_type_name;
    private String count_str;
    private String state_name;
    /**
     * type and apply_type are distinct fields and are never compared or merged here.
     */
    private String type;

    /**
     * Same shape as CheckinginLogEntity.DataEntity but a different type, so moving data between
     * them means copying field by field.
     */
    private LastLogEntity last_log;

    /**
     * Each element pairs a name with a type; the list may be null or empty, so iterate with a null
     * check.
     */
    private List<OptListEntity> opt_lists;

    /**
     * Must be a serializable List at runtime for DataEntity to serialize; the ArrayList that Gson
     * builds for a List field is serializable.
     */
    private List<PicArrEntity> pic_arr;

    // The JSON key "code" is mapped to codeX
    @SerializedName("code")
    private String codeX;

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

    public void setApply_token(String apply_token) {
      this.apply_token = apply_token;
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

    public void setAttendance_time(String attendance_time) {
      this.attendance_time = attendance_time;
    }

    public void setArrange_id(String arrange_id) {
      this.arrange_id = arrange_id;
    }

    public void setDate_time_start(String date_time_start) {
      this.date_time_start = date_time_start;
    }

    public void setDate_time_end(String date_time_end) {
      this.date_time_end = date_time_end;
    }

    public void setArrange_name(String arrange_name) {
      this.arrange_name = arrange_name;
    }

    public void setCount_day(String count_day) {
      this.count_day = count_day;
    }

    public void setCount_time(String count_time) {
      this.count_time = count_time;
    }

    public void setPic_ids(String pic_ids) {
      this.pic_ids = pic_ids;
    }

    public void setApproval_desc(String approval_desc) {
      this.approval_desc = approval_desc;
    }

    public void setApproval_uids_cur(String approval_uids_cur) {
      this.approval_uids_cur = approval_uids_cur;
    }

    public void setClock_address(String clock_address) {
      this.clock_address = clock_address;
    }

    public void setTrue_department(String true_department) {
      this.true_department = true_department;
    }

    public void setApply_type_name(String apply_type_name) {
      this.apply_type_name = apply_type_name;
    }

    public void setCount_str(String count_str) {
      this.count_str = count_str;
    }

    public void setState_name(String state_name) {
      this.state_name = state_name;
    }

    public void setType(String type) {
      this.type = type;
    }

    public void setLast_log(LastLogEntity last_log) {
      this.last_log = last_log;
    }

    /**
     * Keeps the caller's list itself, so later edits to that list show through getOpt_lists.
     */
    public void setOpt_lists(List<OptListEntity> opt_lists) {
      this.opt_lists = opt_lists;
    }

    public void setPic_arr(List<PicArrEntity> pic_arr) {
      this.pic_arr = pic_arr;
    }

    /**
     * Gson reads and writes this field under the key code because of the annotation, so renaming
     * codeX doesn't change the JSON; the accessor names follow the field, not the key.
     */
    public void setCodeX(String codeX) {
      this.codeX = codeX;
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

    public String getApply_token() {
      return apply_token;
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

    public String getAttendance_time() {
      return attendance_time;
    }

    public String getArrange_id() {
      return arrange_id;
    }

    public String getDate_time_start() {
      return date_time_start;
    }

    public String getDate_time_end() {
      return date_time_end;
    }

    public String getArrange_name() {
      return arrange_name;
    }

    public String getCount_day() {
      return count_day;
    }

    public String getCount_time() {
      return count_time;
    }

    public String getPic_ids() {
      return pic_ids;
    }

    public String getApproval_desc() {
      return approval_desc;
    }

    public String getApproval_uids_cur() {
      return approval_uids_cur;
    }

    public String getClock_address() {
      return clock_address;
    }

    public String getTrue_department() {
      return true_department;
    }

    public String getApply_type_name() {
      return apply_type_name;
    }

    public String getCount_str() {
      return count_str;
    }

    public String getState_name() {
      return state_name;
    }

    public String getType() {
      return type;
    }

    public LastLogEntity getLast_log() {
      return last_log;
    }

    /**
     * Returns the stored list directly, so callers can change this object's contents through it.
     */
    public List<OptListEntity> getOpt_lists() {
      return opt_lists;
    }

    public List<PicArrEntity> getPic_arr() {
      return pic_arr;
    }

    /**
     * Returns the value that arrived under the JSON key code, or null if that key was absent.
     */
    public String getCodeX() {
      return codeX;
    }

    /**
     * Records a single log entry; user_info inside it is the only nested object and may be null.
     */
    public static class LastLogEntity implements Serializable {
      private String opt_type_name;
      private String opt_type;
      private String user_id;
      private String create_date;
      private String create_time;
      private String apply_id;
      private String reason;
      private String log;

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

      /**
       * Stores the reference as given; a null here means getUser_info later returns null.
       */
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

      /**
       * Returns null when no user info was set; check before reading id, name or department.
       */
      public UserInfoEntity getUser_info() {
        return user_info;
      }

      /**
       * Nested inside LastLogEntity and separate from CheckinginLogEntity's UserInfoEntity; it
       * implements Serializable so LastLogEntity can serialize with it attached.
       */
      public static class UserInfoEntity implements Serializable {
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

    /**
     * Two text fields only; no ordering or uniqueness across list elements is enforced.
     */
    public static class OptListEntity implements Serializable {
      private String name;
      private String type;

      public void setName(String name) {
        this.name = name;
      }

      public void setType(String type) {
        this.type = type;
      }

      public String getName() {
        return name;
      }

      public String getType() {
        return type;
      }
    }

    /**
     * Describes one picture, with a full file and a thumbnail path held as separate strings;
     * either may be null on its own.
     */
    public static class PicArrEntity implements Serializable {
      private String id;
      private String photo_type;
      private String photo_file;
      private String photo_thumb_file;
      private String upload_time;
      private String user_id;
      private String file_name;
      /**
       * A String, not a number, so size comparisons or sums need parsing first; a non-numeric
       * value would fail at that point, not here.
       */
      private String file_size;

      public void setId(String id) {
        this.id = id;
      }

      public void setPhoto_type(String photo_type) {
        this.photo_type = photo_type;
      }

      public void setPhoto_file(String photo_file) {
        this.photo_file = photo_file;
      }

      public void setPhoto_thumb_file(String photo_thumb_file) {
        this.photo_thumb_file = photo_thumb_file;
      }

      public void setUpload_time(String upload_time) {
        this.upload_time = upload_time;
      }

      public void setUser_id(String user_id) {
        this.user_id = user_id;
      }

      public void setFile_name(String file_name) {
        this.file_name = file_name;
      }

      public void setFile_size(String file_size) {
        this.file_size = file_size;
      }

      public String getId() {
        return id;
      }

      public String getPhoto_type() {
        return photo_type;
      }

      /**
       * Returned exactly as stored; no path resolution or URL building is done here.
       */
      public String getPhoto_file() {
        return photo_file;
      }

      public String getPhoto_thumb_file() {
        return photo_thumb_file;
      }

      public String getUpload_time() {
        return upload_time;
      }

      public String getUser_id() {
        return user_id;
      }

      public String getFile_name() {
        return file_name;
      }

      public String getFile_size() {
        return file_size;
      }
    }
  }
}
