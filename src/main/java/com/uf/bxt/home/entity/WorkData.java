/*
 * Holds a second response payload as plain mutable objects. The outer type extends BaseResponse
 * and wraps one DataEntity: a flat record of many string counters, a peopleName string, an int
 * notice_flag and a list of AnnouncementEntity items, each with content, id, summary and title.
 * Every value is written through a setter and read back unchanged through its getter, with no
 * parsing or validation. DataEntity alone overrides equals and hashCode, and both use the same
 * subset: notice_flag plus twenty-two of the string counters. Two instances that differ only in
 * the other fields therefore compare equal and hash alike.
 */
package com.uf.bxt.home.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.util.List;
import java.util.Objects;

public class WorkData extends BaseResponse {

    /**
     * Null until setData runs, so callers must check getData() before reading any counter from it.
     */
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    /**
     * Most fields end in _num but are stored as text and never parsed here. A caller that shows a
     * count or tests for zero must convert the string itself and handle null, which is what every
     * field whose setter never ran returns.
     */
    public static class DataEntity {

        /**
         * In this first block of sixteen fields, accept_event_num, accept_patrol_num,
         * event_patrol_num and yestovertime_event_num are left out of equals and hashCode. The
         * other twelve take part in both.
         */
        private String accept_event_num;
        private String accept_patrol_num;
        private String event_patrol_num;
        private String pool_patrol_num;
        private String missed_patrol_num;
        private String timeout_workorder_num;
        private String yestovertime_event_num;
        private String assign_patrol_num;
        private String repair_workorder_num;
        private String start_workorder_num;
        private String pool_workorder_num;
        private String answer_workorder_num;
        private String repair_tend_num;
        private String start_tend_num;
        private String approval_patrol_num;
        private String approval_workorder_num;

        /**
         * From here down, only timeout_tend_num, pool_tend_num, answer_tend_num,
         * handle_patrol_num, out_bill_num, in_bill_num, check_bill_num, approval_num,
         * make_copy_num, launch_num and notice_flag take part in equals and hashCode. Every other
         * field below this line is ignored by both.
         */
        private String oc_approval_num;
        private String fault_workorder_num;
        private String my_oc_num;
        private String to_oc_num;
        private String timeout_tend_num;
        private String pool_tend_num;
        private String answer_tend_num;
        private String handle_patrol_num;
        private String out_bill_num;
        private String in_bill_num;
        private String check_bill_num;
        private String approval_num;
        private String make_copy_num;
        private String launch_num;
        private String attendance_apply_approval_num;
        private String attendance_apply_my_num;
        private String delay_approval_num;
        private String submit_event_num;
        private String approval_event_num;
        private String assigned_event_num;
        /**
         * Held by reference and excluded from equals and hashCode. Replacing or editing the
         * announcements never changes whether two DataEntity instances compare equal.
         */
        private List<AnnouncementEntity> announcement_lists;
        private String assigned_alarm_num;
        private String copy_alarm_num;
        private String unclaimed_alarm_num;
        private String approval_alarm_num;
        private String received_alarm_num;
        /**
         * These four numbered fields are independent strings. Nothing here relates them to each
         * other or to quality_reform and quality_temporary, and none of them takes part in
         * equality.
         */
        private String quality_from1;
        private String quality_from2;
        private String quality_from3;
        private String quality_from4;
        private String quality_reform;
        private String quality_temporary;
        private String received_return_order_num;
        private String received_vehicle_receipt_num;
        private String waiting_for_car_return_num;
        private String waiting_for_pickup_num;
        private String unclaimed_fire_num;
        private String assigned_fire_num;
        private String copy_fire_num;
        private String approval_fire_num;
        private String received_fire_num;
        private String pool_event_num;
        private String visitor_approval_num;
        private String visitor_my_num;
        /**
         * The only camelCase name among these fields, so any code that matches fields by name must
         * use peopleName exactly. It is not part of equals or hashCode.
         */
        private String peopleName;
        private String allot_bill_num;
        /**
         * The only primitive field, so it reads 0 rather than null when its setter never ran.
         * equals compares it with == before any string, so a differing flag ends the comparison at
         * once.
         */
        private int notice_flag;

        /**
         * Each getter returns the raw stored string, or null when its setter never ran. No default
         * such as "0" is substituted.
         */
        public String getAccept_event_num() {
            return accept_event_num;
        }

        public String getAccept_patrol_num() {
            return accept_patrol_num;
        }

        public String getEvent_patrol_num() {
            return event_patrol_num;
        }

        public String getPool_patrol_num() {
            return pool_patrol_num;
        }

        public String getMissed_patrol_num() {
            return missed_patrol_num;
        }

        public String getTimeout_workorder_num() {
            return timeout_workorder_num;
        }

        /**
         * Excluded from equals and hashCode, so two instances that differ only in this value still
         * compare equal.
         */
        public String getYestovertime_event_num() {
            return yestovertime_event_num;
        }

        public String getAssign_patrol_num() {
            return assign_patrol_num;
        }

        public String getRepair_workorder_num() {
            return repair_workorder_num;
        }

        public String getStart_workorder_num() {
            return start_workorder_num;
        }

        public String getPool_workorder_num() {
            return pool_workorder_num;
        }

        public String getAnswer_workorder_num() {
            return answer_workorder_num;
        }

        public String getRepair_tend_num() {
            return repair_tend_num;
        }

        public String getStart_tend_num() {
            return start_tend_num;
        }

        public String getApproval_patrol_num() {
            return approval_patrol_num;
        }

        public String getApproval_workorder_num() {
            return approval_workorder_num;
        }

        public String getOc_approval_num() {
            return oc_approval_num;
        }

        public String getFault_workorder_num() {
            return fault_workorder_num;
        }

        public String getMy_oc_num() {
            return my_oc_num;
        }

        public String getTo_oc_num() {
            return to_oc_num;
        }

        public String getTimeout_tend_num() {
            return timeout_tend_num;
        }

        public String getPool_tend_num() {
            return pool_tend_num;
        }

        public String getAnswer_tend_num() {
            return answer_tend_num;
        }

        public String getHandle_patrol_num() {
            return handle_patrol_num;
        }

        public String getOut_bill_num() {
            return out_bill_num;
        }

        public String getIn_bill_num() {
            return in_bill_num;
        }

        public String getCheck_bill_num() {
            return check_bill_num;
        }

        public String getApproval_num() {
            return approval_num;
        }

        public String getMake_copy_num() {
            return make_copy_num;
        }

        public String getLaunch_num() {
            return launch_num;
        }

        public String getAttendance_apply_approval_num() {
            return attendance_apply_approval_num;
        }

        public String getAttendance_apply_my_num() {
            return attendance_apply_my_num;
        }

        public String getDelay_approval_num() {
            return delay_approval_num;
        }


        public String getSubmit_event_num() {
            return submit_event_num;
        }

        public String getApproval_event_num() {
            return approval_event_num;
        }

        public String getAssigned_event_num() {
            return assigned_event_num;
        }


        /**
         * Returns the stored list itself, not a copy. It may be null or empty, and changes made
         * through the returned list are visible to every holder of this DataEntity.
         */
        public List<AnnouncementEntity> getAnnouncement_lists() {
            return announcement_lists;
        }

        public String getAssigned_alarm_num() {
            return assigned_alarm_num;
        }

        public String getCopy_alarm_num() {
            return copy_alarm_num;
        }

        public String getUnclaimed_alarm_num() {
            return unclaimed_alarm_num;
        }

        public String getApproval_alarm_num() {
            return approval_alarm_num;
        }

        public String getReceived_alarm_num() {
            return received_alarm_num;
        }

        public String getQuality_from1() {
            return quality_from1;
        }

        public String getQuality_from2() {
            return quality_from2;
        }

        public String getQuality_from3() {
            return quality_from3;
        }

        public String getQuality_from4() {
            return quality_from4;
        }

        public String getQuality_reform() {
            return quality_reform;
        }

        public String getQuality_temporary() {
            return quality_temporary;
        }

        public String getReceived_return_order_num() {
            return received_return_order_num;
        }

        public String getReceived_vehicle_receipt_num() {
            return received_vehicle_receipt_num;
        }

        public String getWaiting_for_car_return_num() {
            return waiting_for_car_return_num;
        }

        public String getWaiting_for_pickup_num() {
            return waiting_for_pickup_num;
        }

        public String getUnclaimed_fire_num() {
            return unclaimed_fire_num;
        }

        public String getAssigned_fire_num() {
            return assigned_fire_num;
        }

        public String getCopy_fire_num() {
            return copy_fire_num;
        }

        public String getApproval_fire_num() {
            return approval_fire_num;
        }

        public String getReceived_fire_num() {
            return received_fire_num;
        }

        public String getPool_event_num() {
            return pool_event_num;
        }

        public String getVisitor_approval_num() {
            return visitor_approval_num;
        }

        public String getVisitor_my_num() {
            return visitor_my_num;
        }

        /**
         * Returns the stored string as is. It is not part of equality, so instances differing only
         * here are equal.
         */
        public String getPeopleName() {
            return peopleName;
        }

        public String getAllot_bill_num() {
            return allot_bill_num;
        }

        /**
         * Returns 0 when setNotice_flag never ran, so such an instance cannot be told apart from
         * one explicitly set to 0.
         */
        public int getNotice_flag() {
            return notice_flag;
        }

        /**
         * Setters overwrite without checks. If an instance is stored in a HashSet or used as a
         * HashMap key, calling a setter for a field in the equality subset changes hashCode and
         * can make the entry unfindable. Setters for fields outside that subset, such as this one,
         * leave the hash unchanged.
         */
        public void setAccept_event_num(String accept_event_num) {
            this.accept_event_num = accept_event_num;
        }

        public void setAccept_patrol_num(String accept_patrol_num) {
            this.accept_patrol_num = accept_patrol_num;
        }

        public void setEvent_patrol_num(String event_patrol_num) {
            this.event_patrol_num = event_patrol_num;
        }

        public void setPool_patrol_num(String pool_patrol_num) {
            this.pool_patrol_num = pool_patrol_num;
        }

        public void setMissed_patrol_num(String missed_patrol_num) {
            this.missed_patrol_num = missed_patrol_num;
        }

        public void setTimeout_workorder_num(String timeout_workorder_num) {
            this.timeout_workorder_num = timeout_workorder_num;
        }

        /**
         * Outside the equality subset, so calling this on an instance already stored in a hashed
         * collection keeps it findable.
         */
        public void setYestovertime_event_num(String yestovertime_event_num) {
            this.yestovertime_event_num = yestovertime_event_num;
        }

        public void setAssign_patrol_num(String assign_patrol_num) {
            this.assign_patrol_num = assign_patrol_num;
        }

        public void setRepair_workorder_num(String repair_workorder_num) {
            this.repair_workorder_num = repair_workorder_num;
        }

        public void setStart_workorder_num(String start_workorder_num) {
            this.start_workorder_num = start_workorder_num;
        }

        public void setPool_workorder_num(String pool_workorder_num) {
            this.pool_workorder_num = pool_workorder_num;
        }

        public void setAnswer_workorder_num(String answer_workorder_num) {
            this.answer_workorder_num = answer_workorder_num;
        }

        public void setRepair_tend_num(String repair_tend_num) {
            this.repair_tend_num = repair_tend_num;
        }

        public void setStart_tend_num(String start_tend_num) {
            this.start_tend_num = start_tend_num;
        }

        public void setApproval_patrol_num(String approval_patrol_num) {
            this.approval_patrol_num = approval_patrol_num;
        }

        public void setApproval_workorder_num(String approval_workorder_num) {
            this.approval_workorder_num = approval_workorder_num;
        }

        public void setOc_approval_num(String oc_approval_num) {
            this.oc_approval_num = oc_approval_num;
        }

        public void setFault_workorder_num(String fault_workorder_num) {
            this.fault_workorder_num = fault_workorder_num;
        }

        public void setMy_oc_num(String my_oc_num) {
            this.my_oc_num = my_oc_num;
        }

        public void setTo_oc_num(String to_oc_num) {
            this.to_oc_num = to_oc_num;
        }

        public void setTimeout_tend_num(String timeout_tend_num) {
            this.timeout_tend_num = timeout_tend_num;
        }

        public void setPool_tend_num(String pool_tend_num) {
            this.pool_tend_num = pool_tend_num;
        }

        public void setAnswer_tend_num(String answer_tend_num) {
            this.answer_tend_num = answer_tend_num;
        }

        public void setHandle_patrol_num(String handle_patrol_num) {
            this.handle_patrol_num = handle_patrol_num;
        }

        public void setOut_bill_num(String out_bill_num) {
            this.out_bill_num = out_bill_num;
        }

        public void setIn_bill_num(String in_bill_num) {
            this.in_bill_num = in_bill_num;
        }

        public void setCheck_bill_num(String check_bill_num) {
            this.check_bill_num = check_bill_num;
        }

        public void setApproval_num(String approval_num) {
            this.approval_num = approval_num;
        }

        public void setMake_copy_num(String make_copy_num) {
            this.make_copy_num = make_copy_num;
        }

        public void setLaunch_num(String launch_num) {
            this.launch_num = launch_num;
        }

        public void setAttendance_apply_approval_num(String attendance_apply_approval_num) {
            this.attendance_apply_approval_num = attendance_apply_approval_num;
        }

        public void setAttendance_apply_my_num(String attendance_apply_my_num) {
            this.attendance_apply_my_num = attendance_apply_my_num;
        }

        public void setDelay_approval_num(String delay_approval_num) {
            this.delay_approval_num = delay_approval_num;
        }


        public void setSubmit_event_num(String submit_event_num) {
            this.submit_event_num = submit_event_num;
        }

        public void setApproval_event_num(String approval_event_num) {
            this.approval_event_num = approval_event_num;
        }

        public void setAssigned_event_num(String assigned_event_num) {
            this.assigned_event_num = assigned_event_num;
        }


        /**
         * Stores the caller's list without copying, so later changes the caller makes to that list
         * show through getAnnouncement_lists.
         */
        public void setAnnouncement_lists(List<AnnouncementEntity> announcement_lists) {
            this.announcement_lists = announcement_lists;
        }

        public void setAssigned_alarm_num(String assigned_alarm_num) {
            this.assigned_alarm_num = assigned_alarm_num;
        }

        public void setCopy_alarm_num(String copy_alarm_num) {
            this.copy_alarm_num = copy_alarm_num;
        }

        public void setUnclaimed_alarm_num(String unclaimed_alarm_num) {
            this.unclaimed_alarm_num = unclaimed_alarm_num;
        }

        public void setApproval_alarm_num(String approval_alarm_num) {
            this.approval_alarm_num = approval_alarm_num;
        }

        public void setReceived_alarm_num(String received_alarm_num) {
            this.received_alarm_num = received_alarm_num;
        }

        public void setQuality_from1(String quality_from1) {
            this.quality_from1 = quality_from1;
        }

        public void setQuality_from2(String quality_from2) {
            this.quality_from2 = quality_from2;
        }

        public void setQuality_from3(String quality_from3) {
            this.quality_from3 = quality_from3;
        }

        public void setQuality_from4(String quality_from4) {
            this.quality_from4 = quality_from4;
        }

        public void setQuality_reform(String quality_reform) {
            this.quality_reform = quality_reform;
        }

        public void setQuality_temporary(String quality_temporary) {
            this.quality_temporary = quality_temporary;
        }

        public void setReceived_return_order_num(String received_return_order_num) {
            this.received_return_order_num = received_return_order_num;
        }

        public void setReceived_vehicle_receipt_num(String received_vehicle_receipt_num) {
            this.received_vehicle_receipt_num = received_vehicle_receipt_num;
        }

        public void setWaiting_for_car_return_num(String waiting_for_car_return_num) {
            this.waiting_for_car_return_num = waiting_for_car_return_num;
        }

        public void setWaiting_for_pickup_num(String waiting_for_pickup_num) {
            this.waiting_for_pickup_num = waiting_for_pickup_num;
        }

        public void setUnclaimed_fire_num(String unclaimed_fire_num) {
            this.unclaimed_fire_num = unclaimed_fire_num;
        }

        public void setAssigned_fire_num(String assigned_fire_num) {
            this.assigned_fire_num = assigned_fire_num;
        }

        public void setCopy_fire_num(String copy_fire_num) {
            this.copy_fire_num = copy_fire_num;
        }

        public void setApproval_fire_num(String approval_fire_num) {
            this.approval_fire_num = approval_fire_num;
        }

        public void setReceived_fire_num(String received_fire_num) {
            this.received_fire_num = received_fire_num;
        }

        /**
         * Outside the equality subset, so changing this value affects neither equals nor hashCode.
         */
        public void setPool_event_num(String pool_event_num) {
            this.pool_event_num = pool_event_num;
        }

        public void setVisitor_approval_num(String visitor_approval_num) {
            this.visitor_approval_num = visitor_approval_num;
        }

        public void setVisitor_my_num(String visitor_my_num) {
            this.visitor_my_num = visitor_my_num;
        }

        public void setPeopleName(String peopleName) {
            this.peopleName = peopleName;
        }

        public void setAllot_bill_num(String allot_bill_num) {
            this.allot_bill_num = allot_bill_num;
        }

        /**
         * Part of both equals and hashCode. Changing it on an instance held in a HashSet or used
         * as a HashMap key changes its hash and can hide the entry from lookups.
         */
        public void setNotice_flag(int notice_flag) {
            this.notice_flag = notice_flag;
        }

        /**
         * Four strings per announcement, with no checks on any of them. It defines no equals or
         * hashCode, so two announcements with identical text are still unequal objects.
         */
        public static class AnnouncementEntity {
            private String content;
            /**
             * Nothing here enforces that ids are unique or non-null within announcement_lists.
             */
            private String id;
            private String summary;
            private String title;

            public String getContent() {
                return content;
            }

            public String getId() {
                return id;
            }

            public String getSummary() {
                return summary;
            }

            public String getTitle() {
                return title;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setSummary(String summary) {
                this.summary = summary;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        /**
         * Returns true at once for the same reference. It returns false for null or any object
         * whose runtime class is not exactly DataEntity, so a subclass instance never matches.
         * Otherwise it compares notice_flag and then the twenty-two string counters one field at a
         * time.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            // The cast cannot fail, because the getClass check above has already confirmed the
            // exact class.
            DataEntity that = (DataEntity) o;
            // Objects.equals treats two nulls as equal and null against a value as unequal, and &&
            // stops at the first mismatch. Example: a has peopleName "A" and pool_event_num "3", b
            // has peopleName "B" and pool_event_num "7", and every listed field matches, so the
            // result is true. If instead a.launch_num is "1" and b.launch_num is null, the chain
            // runs to the last test and returns false.
            return notice_flag == that.notice_flag &&
                    Objects.equals(repair_workorder_num, that.repair_workorder_num) &&
                    Objects.equals(start_workorder_num, that.start_workorder_num) &&
                    Objects.equals(timeout_workorder_num, that.timeout_workorder_num) &&
                    Objects.equals(pool_workorder_num, that.pool_workorder_num) &&
                    Objects.equals(approval_workorder_num, that.approval_workorder_num) &&
                    Objects.equals(answer_workorder_num, that.answer_workorder_num) &&
                    Objects.equals(repair_tend_num, that.repair_tend_num) &&
                    Objects.equals(start_tend_num, that.start_tend_num) &&
                    Objects.equals(timeout_tend_num, that.timeout_tend_num) &&
                    Objects.equals(pool_tend_num, that.pool_tend_num) &&
                    Objects.equals(answer_tend_num, that.answer_tend_num) &&
                    Objects.equals(handle_patrol_num, that.handle_patrol_num) &&
                    Objects.equals(missed_patrol_num, that.missed_patrol_num) &&
                    Objects.equals(pool_patrol_num, that.pool_patrol_num) &&
                    Objects.equals(approval_patrol_num, that.approval_patrol_num) &&
                    Objects.equals(assign_patrol_num, that.assign_patrol_num) &&
                    Objects.equals(out_bill_num, that.out_bill_num) &&
                    Objects.equals(in_bill_num, that.in_bill_num) &&
                    Objects.equals(check_bill_num, that.check_bill_num) &&
                    Objects.equals(approval_num, that.approval_num) &&
                    Objects.equals(make_copy_num, that.make_copy_num) &&
                    Objects.equals(launch_num, that.launch_num);
        }

        /**
         * Hashes exactly the fields that equals compares, keeping the rule that equal instances
         * give equal hashes. Objects.hash boxes notice_flag into an Integer and hashes a null
         * field as 0. The result depends on argument order, so reordering changes hash values but
         * not correctness.
         */
        @Override
        public int hashCode() {

            // Any field added to or removed from equals must be changed here too. A field present
            // in only one of the two breaks lookups in HashMap and HashSet.
            return Objects.hash(repair_workorder_num,
                    start_workorder_num,
                    timeout_workorder_num,
                    pool_workorder_num,
                    approval_workorder_num,
                    answer_workorder_num,
                    repair_tend_num,
                    start_tend_num,
                    timeout_tend_num,
                    pool_tend_num,
                    answer_tend_num,
                    handle_patrol_num,
                    missed_patrol_num,
                    pool_patrol_num,
                    approval_patrol_num,
                    assign_patrol_num,
                    out_bill_num,
                    in_bill_num,
                    check_bill_num,
                    approval_num,
                    make_copy_num,
                    launch_num,
                    notice_flag);
        }
    }
}
