/*
 * Holds one attendance summary from a response: counts labelled by date_search and a grid of
 * per-day records with paired to-work and off-work details. The counts are strings, and nothing
 * checks that they agree with each other or with the records. Records sit in a list of lists, so
 * reading one takes two indexes, and each level may be null or empty.
 */
package com.uf.checkingin.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class MyCheckinginEntity extends BaseResponse implements Serializable {

  private DataEntity data;

  public DataEntity getData() {
    return data;
  }

  public void setData(DataEntity data) {
    this.data = data;
  }

  public static class DataEntity implements Serializable {
    private String date_search;
    /**
     * Counts are stored as text; with should_num "20" and normal_num "18", for example, nothing
     * here checks that the other counts make up the gap of 2.
     */
    private String should_num;
    private String lost_num;
    private String normal_num;
    private String late_num;
    private String early_num;
    private String over_range_num;
    private String wait_num;
    /**
     * Two levels deep: lists.get(0).get(1) is the second record of the first inner list. Check
     * both levels for null and size before indexing, since neither is guaranteed.
     */
    private List<List<ListsEntity>> lists;

    public void setDate_search(String date_search) {
      this.date_search = date_search;
    }

    public void setShould_num(String should_num) {
      this.should_num = should_num;
    }

    public void setLost_num(String lost_num) {
      this.lost_num = lost_num;
    }

    public void setNormal_num(String normal_num) {
      this.normal_num = normal_num;
    }

    public void setLate_num(String late_num) {
      this.late_num = late_num;
    }

    public void setEarly_num(String early_num) {
      this.early_num = early_num;
    }

    public void setOver_range_num(String over_range_num) {
      this.over_range_num = over_range_num;
    }

    public void setWait_num(String wait_num) {
      this.wait_num = wait_num;
    }

    public void setLists(List<List<ListsEntity>> lists) {
      this.lists = lists;
    }

    public String getDate_search() {
      return date_search;
    }

    public String getShould_num() {
      return should_num;
    }

    public String getLost_num() {
      return lost_num;
    }

    public String getNormal_num() {
      return normal_num;
    }

    public String getLate_num() {
      return late_num;
    }

    public String getEarly_num() {
      return early_num;
    }

    public String getOver_range_num() {
      return over_range_num;
    }

    public String getWait_num() {
      return wait_num;
    }

    /**
     * Returns the outer list itself; changes made through it affect this object.
     */
    public List<List<ListsEntity>> getLists() {
      return lists;
    }

    /**
     * Each record carries two parallel sets of fields, one prefixed to_work and one off_work, each
     * with a time, desc, state, apply id and clock address; the two sets are independent.
     */
    public static class ListsEntity implements Serializable {
      private String attendance_id;
      private String date;
      private String week_name;
      private String shift_name;
      private String time_name;
      /**
       * time_start and time_end are separate strings with no ordering check.
       */
      private String time_start;
      private String time_end;
      private String to_work;
      private String off_work;
      /**
       * Kept as text like the counts; parse it before adding it up across records.
       */
      private String overtime_num;
      private String off_work_desc;
      private String off_work_state;
      private String to_work_desc;
      private String to_work_state;
      /**
       * Set independently of off_work_apply_id; a value in one says nothing about the other.
       */
      private String to_work_apply_id;

      public String getTo_work_apply_id() {
        return to_work_apply_id;
      }

      public void setTo_work_apply_id(String to_work_apply_id) {
        this.to_work_apply_id = to_work_apply_id;
      }

      public String getOff_work_apply_id() {
        return off_work_apply_id;
      }

      public void setOff_work_apply_id(String off_work_apply_id) {
        this.off_work_apply_id = off_work_apply_id;
      }

      /**
       * Declared below its accessors; Java lets methods refer to fields declared later, so the
       * position has no effect.
       */
      private String off_work_apply_id;

      public String getTo_work_clock_address() {
        return to_work_clock_address;
      }

      public void setTo_work_clock_address(String to_work_clock_address) {
        this.to_work_clock_address = to_work_clock_address;
      }

      public String getOff_work_clock_address() {
        return off_work_clock_address;
      }

      public void setOff_work_clock_address(String off_work_clock_address) {
        this.off_work_clock_address = off_work_clock_address;
      }

      /**
       * Both addresses are free text with no format check and stay null when unset.
       */
      private String to_work_clock_address;
      private String off_work_clock_address;

      public void setDate(String date) {
        this.date = date;
      }

      public void setWeek_name(String week_name) {
        this.week_name = week_name;
      }

      public void setShift_name(String shift_name) {
        this.shift_name = shift_name;
      }

      public void setTime_name(String time_name) {
        this.time_name = time_name;
      }

      public void setTime_start(String time_start) {
        this.time_start = time_start;
      }

      public void setTime_end(String time_end) {
        this.time_end = time_end;
      }

      public void setTo_work(String to_work) {
        this.to_work = to_work;
      }

      public void setOff_work(String off_work) {
        this.off_work = off_work;
      }

      public void setOvertime_num(String overtime_num) {
        this.overtime_num = overtime_num;
      }

      public void setOff_work_desc(String off_work_desc) {
        this.off_work_desc = off_work_desc;
      }

      /**
       * Stores the raw value; nothing here maps it to off_work_desc.
       */
      public void setOff_work_state(String off_work_state) {
        this.off_work_state = off_work_state;
      }

      public void setTo_work_desc(String to_work_desc) {
        this.to_work_desc = to_work_desc;
      }

      /**
       * Likewise for to_work: state and desc are set separately and may disagree.
       */
      public void setTo_work_state(String to_work_state) {
        this.to_work_state = to_work_state;
      }

      public String getDate() {
        return date;
      }

      public String getWeek_name() {
        return week_name;
      }

      public String getShift_name() {
        return shift_name;
      }

      public String getTime_name() {
        return time_name;
      }

      public String getTime_start() {
        return time_start;
      }

      public String getTime_end() {
        return time_end;
      }

      public String getTo_work() {
        return to_work;
      }

      public String getOff_work() {
        return off_work;
      }

      public String getOvertime_num() {
        return overtime_num;
      }

      public String getOff_work_desc() {
        return off_work_desc;
      }

      public String getOff_work_state() {
        return off_work_state;
      }

      public String getTo_work_desc() {
        return to_work_desc;
      }

      public String getTo_work_state() {
        return to_work_state;
      }

      /**
       * Setters here have no dependencies on each other, so they can be called in any order.
       */
      public void setAttendance_id(String attendance_id) {
        this.attendance_id = attendance_id;
      }

      public String getAttendance_id() {
        return attendance_id;
      }
    }
  }
}
