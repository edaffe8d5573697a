/*
 * Holds the statistics overview reply as plain data: the fields inherited from BaseResponse plus
 * one DataEntity. DataEntity groups a time range, counts by event state, counts by close reason,
 * two counts of events passed on to other processes, and a list of trend points. Every value,
 * counts and ratios included, is kept as a String with no parsing or checks, so callers convert
 * numbers themselves and must handle null for anything never set. Setters store the given
 * reference as is and getters return that same reference, so editing a returned list edits the
 * entity.
 */
package com.uf.event.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.util.List;

public class EventStatisticOverViewEntity extends BaseResponse {

    /**
     * Stays null until set, so a caller must check getData before reaching any nested group.
     */
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    /**
     * Each of the five parts below can be null on its own, independent of the others.
     */
    public static class DataEntity {

        private TimeEntity time;
        private EventStateEntity event_state;
        private CloseReasonEntity close_reason;
        private TurnInProcessEntity turn_in_process;
        /**
         * Order is whatever was passed to setEvent_trend_lists; nothing here sorts it, and a null
         * list is a different state from an empty one.
         */
        private List<EventTrendListsEntity> event_trend_lists;

        public TimeEntity getTime() {
            return time;
        }

        public void setTime(TimeEntity time) {
            this.time = time;
        }

        public EventStateEntity getEvent_state() {
            return event_state;
        }

        public void setEvent_state(EventStateEntity event_state) {
            this.event_state = event_state;
        }

        public CloseReasonEntity getClose_reason() {
            return close_reason;
        }

        public void setClose_reason(CloseReasonEntity close_reason) {
            this.close_reason = close_reason;
        }

        public TurnInProcessEntity getTurn_in_process() {
            return turn_in_process;
        }

        public void setTurn_in_process(TurnInProcessEntity turn_in_process) {
            this.turn_in_process = turn_in_process;
        }

        public List<EventTrendListsEntity> getEvent_trend_lists() {
            return event_trend_lists;
        }

        public void setEvent_trend_lists(List<EventTrendListsEntity> event_trend_lists) {
            this.event_trend_lists = event_trend_lists;
        }

        /**
         * Bounds of the period, kept as raw strings in whatever format they arrive in; no
         * start-before-end rule is enforced.
         */
        public static class TimeEntity {

            private String start_time;
            private String end_time;


            public String getStart_time() {
                return start_time;
            }

            public void setStart_time(String start_time) {
                this.start_time = start_time;
            }

            public String getEnd_time() {
                return end_time;
            }

            public void setEnd_time(String end_time) {
                this.end_time = end_time;
            }
        }

        public static class EventStateEntity {

            /**
             * The total and both ratios are text, so a value such as "12.5" or "-3" has to be
             * parsed by the reader before any arithmetic.
             */
            private String total_number;
            private String chain_ratio;
            private String year_on_year;
            /**
             * The per-state counts are separate fields; nothing checks that they add up to
             * total_number.
             */
            private String unclaimed;
            private String in_process;
            private String under_review;
            private String timeout;
            private String closed;

            public String getTotal_number() {
                return total_number;
            }

            public void setTotal_number(String total_number) {
                this.total_number = total_number;
            }

            public String getChain_ratio() {
                return chain_ratio;
            }

            public void setChain_ratio(String chain_ratio) {
                this.chain_ratio = chain_ratio;
            }

            public String getYear_on_year() {
                return year_on_year;
            }

            public void setYear_on_year(String year_on_year) {
                this.year_on_year = year_on_year;
            }

            public String getUnclaimed() {
                return unclaimed;
            }

            public void setUnclaimed(String unclaimed) {
                this.unclaimed = unclaimed;
            }

            public String getIn_process() {
                return in_process;
            }

            public void setIn_process(String in_process) {
                this.in_process = in_process;
            }

            public String getUnder_review() {
                return under_review;
            }

            public void setUnder_review(String under_review) {
                this.under_review = under_review;
            }

            public String getTimeout() {
                return timeout;
            }

            public void setTimeout(String timeout) {
                this.timeout = timeout;
            }

            public String getClosed() {
                return closed;
            }

            public void setClosed(String closed) {
                this.closed = closed;
            }
        }

        /**
         * Counts per close reason, each an independent String; a reason that was never set reads
         * as null, not "0".
         */
        public static class CloseReasonEntity {

            private String other;
            private String repeat_event;
            private String misinformation;
            private String unresolved;
            private String resolved;

            public String getOther() {
                return other;
            }

            public void setOther(String other) {
                this.other = other;
            }

            public String getRepeat_event() {
                return repeat_event;
            }

            public void setRepeat_event(String repeat_event) {
                this.repeat_event = repeat_event;
            }

            public String getMisinformation() {
                return misinformation;
            }

            public void setMisinformation(String misinformation) {
                this.misinformation = misinformation;
            }

            public String getUnresolved() {
                return unresolved;
            }

            public void setUnresolved(String unresolved) {
                this.unresolved = unresolved;
            }

            public String getResolved() {
                return resolved;
            }

            public void setResolved(String resolved) {
                this.resolved = resolved;
            }
        }

        /**
         * Two counts kept apart from EventStateEntity; nothing ties them to its totals.
         */
        public static class TurnInProcessEntity {

            private String turn_approval;
            private String turn_workorder;

            public String getTurn_approval() {
                return turn_approval;
            }

            public void setTurn_approval(String turn_approval) {
                this.turn_approval = turn_approval;
            }

            public String getTurn_workorder() {
                return turn_workorder;
            }

            public void setTurn_workorder(String turn_workorder) {
                this.turn_workorder = turn_workorder;
            }
        }

        /**
         * One point of the trend series. num holds the point's value as text, and the other fields
         * are stored and returned exactly as given, so any date arithmetic is left to the caller.
         */
        public static class EventTrendListsEntity {

            private String x_time;
            private String num;
            private String daycode;
            private String daycode_name;
            private String end_time;
            private String show_time;
            private String start_time;

            public String getDaycode() {
                return daycode;
            }

            public void setDaycode(String daycode) {
                this.daycode = daycode;
            }

            public String getDaycode_name() {
                return daycode_name;
            }

            public void setDaycode_name(String daycode_name) {
                this.daycode_name = daycode_name;
            }

            public String getEnd_time() {
                return end_time;
            }

            public void setEnd_time(String end_time) {
                this.end_time = end_time;
            }

            public String getShow_time() {
                return show_time;
            }

            public void setShow_time(String show_time) {
                this.show_time = show_time;
            }

            public String getStart_time() {
                return start_time;
            }

            public void setStart_time(String start_time) {
                this.start_time = start_time;
            }

            public String getX_time() {
                return x_time;
            }

            public void setX_time(String x_time) {
                this.x_time = x_time;
            }

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }
        }
    }
}
