/*
 * Holds a statistics response as a tree of plain objects. TabStatistic adds one data field to
 * BaseResponse, and the nested DataEntity groups fourteen sections, each with its own nested type
 * of counts, amounts, times and row lists. No method in the file computes anything: every getter
 * returns its field as stored and every setter overwrites it. A tree is filled field by field and
 * then read back through the getters. Every value, counts and money included, is kept as a String,
 * and no field has an initializer, so anything never set stays null.
 */
package com.uf.bxt.home.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.util.List;

/**
 * Adds only the data section to what BaseResponse already carries. Because it declares no
 * constructor, Java gives it an implicit no-argument one, so an instance can be created empty and
 * filled later through setData.
 */
public class TabStatistic extends BaseResponse {

    /**
     * Root of the statistics tree. It stays null until setData is called, and each level below has
     * no default either, so a chain such as getData().getAlarm().getTrend_lists() needs a null
     * check at every step.
     */
    private DataEntity data;

    /**
     * Returns the stored DataEntity itself, not a copy, so changes made through the returned
     * object are visible to every other holder of this response.
     */
    public DataEntity getData() {
        return data;
    }

    /**
     * Replaces the whole data tree in one step; passing null clears it, and no check here rejects
     * that.
     */
    public void setData(DataEntity data) {
        this.data = data;
    }

    /**
     * Static nested class, so it carries no reference to an enclosing TabStatistic and can be
     * created on its own through its implicit no-argument constructor. Each of its fourteen fields
     * is an independent section; setting one never touches another.
     */
    public static class DataEntity {

        private AlarmEntity alarm;
        private ApprovalEntity approval;
        private DepotEntity depot;
        /**
         * The energy section is typed SubDataEntity, and no other field in the file uses that
         * type.
         */
        private SubDataEntity energy;
        /**
         * The event and new_event sections use different types: EventEntity has only two totals,
         * while NewEventEntity adds a seven-day row list.
         */
        private EventEntity event;
        private FireEntity fire;
        /**
         * The underscore in the name is kept in the getter and setter too (getNew_event and
         * setNew_event), so bean introspection reports the property as new_event, the same
         * spelling as the field.
         */
        private NewEventEntity new_event;
        /**
         * patrol and tend are full section objects here, while WorkloadEntity also has patrol and
         * tend fields of type String. The same names hold different types at the two levels.
         */
        private PatrolEntity patrol;
        private QualityEntity quality;
        private StoresManageEntity stores_manage;
        private TendEntity tend;
        /**
         * Holds the time bounds for the figures in the other sections, as text. Nothing in this
         * class links them to those sections or checks them against the clock.
         */
        private TimeEntity time;
        private WorkloadEntity workload;
        /**
         * Unlike most sections, workorder nests two further objects (this_day and this_month)
         * instead of holding its counts directly.
         */
        private WorkorderEntity workorder;

        public AlarmEntity getAlarm() {
            return alarm;
        }

        public ApprovalEntity getApproval() {
            return approval;
        }

        public DepotEntity getDepot() {
            return depot;
        }

        public SubDataEntity getEnergy() {
            return energy;
        }

        public EventEntity getEvent() {
            return event;
        }

        public FireEntity getFire() {
            return fire;
        }

        /**
         * Bean-style accessor for new_event. The get/set pair keeps the field's underscore
         * spelling, so a rename must change the field, getter and setter together to keep one
         * matching property.
         */
        public NewEventEntity getNew_event() {
            return new_event;
        }

        public PatrolEntity getPatrol() {
            return patrol;
        }

        public QualityEntity getQuality() {
            return quality;
        }

        /**
         * Accessor for stores_manage, named with the same underscore spelling as its field.
         */
        public StoresManageEntity getStores_manage() {
            return stores_manage;
        }

        public TendEntity getTend() {
            return tend;
        }

        public TimeEntity getTime() {
            return time;
        }

        public WorkloadEntity getWorkload() {
            return workload;
        }

        public WorkorderEntity getWorkorder() {
            return workorder;
        }

        public void setAlarm(AlarmEntity alarm) {
            this.alarm = alarm;
        }

        public void setApproval(ApprovalEntity approval) {
            this.approval = approval;
        }

        public void setDepot(DepotEntity depot) {
            this.depot = depot;
        }

        public void setEnergy(SubDataEntity energy) {
            this.energy = energy;
        }

        public void setEvent(EventEntity event) {
            this.event = event;
        }

        public void setFire(FireEntity fire) {
            this.fire = fire;
        }

        public void setNew_event(NewEventEntity new_event) {
            this.new_event = new_event;
        }

        public void setPatrol(PatrolEntity patrol) {
            this.patrol = patrol;
        }

        public void setQuality(QualityEntity quality) {
            this.quality = quality;
        }

        public void setStores_manage(StoresManageEntity stores_manage) {
            this.stores_manage = stores_manage;
        }

        public void setTend(TendEntity tend) {
            this.tend = tend;
        }

        public void setTime(TimeEntity time) {
            this.time = time;
        }

        public void setWorkload(WorkloadEntity workload) {
            this.workload = workload;
        }

        public void setWorkorder(WorkorderEntity workorder) {
            this.workorder = workorder;
        }

        /**
         * Two count-and-list pairs, one for the pool rows and one for the reform rows. Each pair's
         * count and list are set separately, so either can be present without the other.
         */
        public static class QualityEntity {

            /**
             * A count kept as text. For example, "12" parses to 12 with Integer.parseInt, while
             * null or "" makes that call throw NumberFormatException. Nothing here ties the value
             * to the size of pool_lists or to the sum of the rows' num values.
             */
            private String pool_num;
            /**
             * Rows in the order they were set. The class neither sorts nor removes duplicate state
             * values.
             */
            private List<PoolListsEntity> pool_lists;
            private String reform_num;
            private List<ReformListsEntity> reform_lists;

            public String getPool_num() {
                return pool_num;
            }

            public void setPool_num(String pool_num) {
                this.pool_num = pool_num;
            }

            /**
             * Returns the stored list itself, not a copy, so adding or removing rows through the
             * result changes this object. It returns null if no list was ever set.
             */
            public List<PoolListsEntity> getPool_lists() {
                return pool_lists;
            }

            /**
             * Keeps the caller's list by reference. Later changes the caller makes to that list
             * show up through getPool_lists.
             */
            public void setPool_lists(List<PoolListsEntity> pool_lists) {
                this.pool_lists = pool_lists;
            }

            public String getReform_num() {
                return reform_num;
            }

            public void setReform_num(String reform_num) {
                this.reform_num = reform_num;
            }

            public List<ReformListsEntity> getReform_lists() {
                return reform_lists;
            }

            public void setReform_lists(List<ReformListsEntity> reform_lists) {
                this.reform_lists = reform_lists;
            }

            /**
             * One row per state: a code, its display name, a count, a colour string and a per
             * value. It differs from ReformListsEntity only by the color field.
             */
            public static class PoolListsEntity {

                private String state;
                private String state_name;
                private String num;
                /**
                 * Stored as given. Nothing in this class parses or checks the text as a colour.
                 */
                private String color;
                /**
                 * Text like every other figure. Nothing here checks that the per values across
                 * rows add up to anything, or that per agrees with num.
                 */
                private String per;

                public String getState() {
                    return state;
                }

                public void setState(String state) {
                    this.state = state;
                }

                public String getState_name() {
                    return state_name;
                }

                public void setState_name(String state_name) {
                    this.state_name = state_name;
                }

                public String getNum() {
                    return num;
                }

                public void setNum(String num) {
                    this.num = num;
                }

                public String getColor() {
                    return color;
                }

                public void setColor(String color) {
                    this.color = color;
                }

                public String getPer() {
                    return per;
                }

                public void setPer(String per) {
                    this.per = per;
                }
            }

            /**
             * Same shape as PoolListsEntity minus color. The two row types are separate classes,
             * so a list of one can't be passed to the setter for the other.
             */
            public static class ReformListsEntity {

                private String state;
                private String state_name;
                private String num;
                private String per;

                public String getState() {
                    return state;
                }

                public void setState(String state) {
                    this.state = state;
                }

                public String getState_name() {
                    return state_name;
                }

                public void setState_name(String state_name) {
                    this.state_name = state_name;
                }

                public String getNum() {
                    return num;
                }

                public void setNum(String num) {
                    this.num = num;
                }

                public String getPer() {
                    return per;
                }

                public void setPer(String per) {
                    this.per = per;
                }
            }
        }

        /**
         * Alarm figures: totals for the day and the month, a trend series, and per-type breakdowns
         * for the day and the month, all filled independently.
         */
        public static class AlarmEntity {

            /**
             * Day and month totals as text. They need not equal the sum of the matching per-type
             * lists, because nothing here computes or compares them.
             */
            private String this_day_num;
            private String this_month_num;
            /**
             * Trend rows, each carrying its own time-window strings. The list order is exactly the
             * order supplied.
             */
            private List<TrendListsEntity> trend_lists;
            private List<ThisDayListsEntity> this_day_lists;
            private List<ThisMonthListsEntity> this_month_lists;

            public String getThis_day_num() {
                return this_day_num;
            }

            public void setThis_day_num(String this_day_num) {
                this.this_day_num = this_day_num;
            }

            public String getThis_month_num() {
                return this_month_num;
            }

            public void setThis_month_num(String this_month_num) {
                this.this_month_num = this_month_num;
            }

            public List<TrendListsEntity> getTrend_lists() {
                return trend_lists;
            }

            public void setTrend_lists(List<TrendListsEntity> trend_lists) {
                this.trend_lists = trend_lists;
            }

            public List<ThisDayListsEntity> getThis_day_lists() {
                return this_day_lists;
            }

            public void setThis_day_lists(List<ThisDayListsEntity> this_day_lists) {
                this.this_day_lists = this_day_lists;
            }

            public List<ThisMonthListsEntity> getThis_month_lists() {
                return this_month_lists;
            }

            public void setThis_month_lists(List<ThisMonthListsEntity> this_month_lists) {
                this.this_month_lists = this_month_lists;
            }

            /**
             * One trend point: a window given by start_time and end_time, two further text labels
             * (show_time and x_time) and a count. No field is parsed, so rows are neither ordered
             * nor checked for overlap here.
             */
            public static class TrendListsEntity {

                private String start_time;
                private String end_time;
                private String show_time;
                private String x_time;
                private String num;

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

                public String getShow_time() {
                    return show_time;
                }

                public void setShow_time(String show_time) {
                    this.show_time = show_time;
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

            /**
             * Per-type row with an id, a type name and a count. It has the same three fields as
             * ThisMonthListsEntity, but the two are distinct types, so a shape change made to one
             * must be repeated in the other.
             */
            public static class ThisDayListsEntity {

                /**
                 * Kept as a String like every other field, so ids compare with equals rather than
                 * by numeric value.
                 */
                private String id;
                private String type_name;
                private String num;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getType_name() {
                    return type_name;
                }

                public void setType_name(String type_name) {
                    this.type_name = type_name;
                }

                public String getNum() {
                    return num;
                }

                public void setNum(String num) {
                    this.num = num;
                }
            }

            /**
             * Month counterpart of ThisDayListsEntity. It cannot be used in this_day_lists,
             * because the list element types differ.
             */
            public static class ThisMonthListsEntity {

                private String id;
                private String type_name;
                private String num;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getType_name() {
                    return type_name;
                }

                public void setType_name(String type_name) {
                    this.type_name = type_name;
                }

                public String getNum() {
                    return num;
                }

                public void setNum(String num) {
                    this.num = num;
                }
            }
        }

        /**
         * Three numbered state counts plus a total_num. Each is stored as given, and nothing
         * relates total_num to state1 through state3.
         */
        public static class ApprovalEntity {

            private String state1;
            private String state2;
            private String state3;
            private String total_num;

            public String getState1() {
                return state1;
            }

            public void setState1(String state1) {
                this.state1 = state1;
            }

            public String getState2() {
                return state2;
            }

            public void setState2(String state2) {
                this.state2 = state2;
            }

            public String getState3() {
                return state3;
            }

            public void setState3(String state3) {
                this.state3 = state3;
            }

            public String getTotal_num() {
                return total_num;
            }

            public void setTotal_num(String total_num) {
                this.total_num = total_num;
            }
        }

        /**
         * Money figures held as text: overall in and out amounts, this month's in and out amounts,
         * and wm_money. Since nothing converts them to float or double here, this class introduces
         * no rounding.
         */
        public static class DepotEntity {

            /**
             * Amount as text. Any arithmetic on it first needs parsing, and the parse rejects null
             * or an empty value.
             */
            private String in_money;
            private String out_money;
            private String this_month_inmoney;
            private String this_month_outmoney;
            private String wm_money;

            public String getIn_money() {
                return in_money;
            }

            public void setIn_money(String in_money) {
                this.in_money = in_money;
            }

            public String getOut_money() {
                return out_money;
            }

            public void setOut_money(String out_money) {
                this.out_money = out_money;
            }

            public String getThis_month_inmoney() {
                return this_month_inmoney;
            }

            public void setThis_month_inmoney(String this_month_inmoney) {
                this.this_month_inmoney = this_month_inmoney;
            }

            public String getThis_month_outmoney() {
                return this_month_outmoney;
            }

            public void setThis_month_outmoney(String this_month_outmoney) {
                this.this_month_outmoney = this_month_outmoney;
            }

            public String getWm_money() {
                return wm_money;
            }

            public void setWm_money(String wm_money) {
                this.wm_money = wm_money;
            }
        }

        /**
         * Four figures (electric_num, gas_num, hot_num, water_num) for the energy section. Each
         * may be set or left null on its own.
         */
        public static class SubDataEntity {

            private String electric_num;
            private String gas_num;
            private String hot_num;
            private String water_num;

            public String getElectric_num() {
                return electric_num;
            }

            public void setElectric_num(String electric_num) {
                this.electric_num = electric_num;
            }

            public String getGas_num() {
                return gas_num;
            }

            public void setGas_num(String gas_num) {
                this.gas_num = gas_num;
            }

            public String getHot_num() {
                return hot_num;
            }

            public void setHot_num(String hot_num) {
                this.hot_num = hot_num;
            }

            public String getWater_num() {
                return water_num;
            }

            public void setWater_num(String water_num) {
                this.water_num = water_num;
            }
        }

        /**
         * Only the day and month totals, with no row lists. Callers needing a breakdown must use
         * another section, since none exists here.
         */
        public static class EventEntity {

            private String this_day_num;
            private String this_month_num;

            public String getThis_day_num() {
                return this_day_num;
            }

            public void setThis_day_num(String this_day_num) {
                this.this_day_num = this_day_num;
            }

            public String getThis_month_num() {
                return this_month_num;
            }

            public void setThis_month_num(String this_month_num) {
                this.this_month_num = this_month_num;
            }
        }

        /**
         * Fire figures: day and month totals, per-type lists for the day and the month, and
         * last_day_lists. The element types of the two per-type lists are declared directly in
         * DataEntity, not inside this class.
         */
        public static class FireEntity {

            private String this_day_num;
            private String this_month_num;
            /**
             * Its element type ThisDayTypeListsEntity sits at the DataEntity level, so it is
             * referred to without a FireEntity prefix.
             */
            private List<ThisDayTypeListsEntity> this_day_type_lists;
            private List<ThisMonthTypeListsEntity> this_month_type_lists;
            /**
             * Dated rows of the last_day series, with the same seven fields as NewEventEntity's
             * seven-day rows, but as a separate type.
             */
            private List<LastDayListsEntity> last_day_lists;

            public String getThis_day_num() {
                return this_day_num;
            }

            public void setThis_day_num(String this_day_num) {
                this.this_day_num = this_day_num;
            }

            public String getThis_month_num() {
                return this_month_num;
            }

            public void setThis_month_num(String this_month_num) {
                this.this_month_num = this_month_num;
            }

            public List<ThisDayTypeListsEntity> getThis_day_type_lists() {
                return this_day_type_lists;
            }

            public void setThis_day_type_lists(List<ThisDayTypeListsEntity> this_day_type_lists) {
                this.this_day_type_lists = this_day_type_lists;
            }

            public List<ThisMonthTypeListsEntity> getThis_month_type_lists() {
                return this_month_type_lists;
            }

            public void setThis_month_type_lists(List<ThisMonthTypeListsEntity> this_month_type_lists) {
                this.this_month_type_lists = this_month_type_lists;
            }

            public List<LastDayListsEntity> getLast_day_lists() {
                return last_day_lists;
            }

            public void setLast_day_lists(List<LastDayListsEntity> last_day_lists) {
                this.last_day_lists = last_day_lists;
            }

            /**
             * One dated point: a time window, a day code with its display name, the show_time and
             * x_time labels, and a count. All values are kept as text, unparsed.
             */
            public static class LastDayListsEntity {

                private String start_time;
                private String end_time;
                /**
                 * daycode and daycode_name are set separately, so nothing guarantees that the name
                 * matches the code.
                 */
                private String daycode;
                private String daycode_name;
                private String show_time;
                private String x_time;
                private String num;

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

                public String getShow_time() {
                    return show_time;
                }

                public void setShow_time(String show_time) {
                    this.show_time = show_time;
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

        /**
         * New-event figures: day and month totals plus a seven-day series. The series length is
         * whatever was set; nothing here enforces seven rows.
         */
        public static class NewEventEntity {

            private String this_day_num;
            private String this_month_num;
            /**
             * Rows as supplied, held by reference. A null here means the list was never set, not
             * that it is empty.
             */
            private List<SevenDaysListsEntity> seven_days_lists;

            public String getThis_day_num() {
                return this_day_num;
            }

            public void setThis_day_num(String this_day_num) {
                this.this_day_num = this_day_num;
            }

            public String getThis_month_num() {
                return this_month_num;
            }

            public void setThis_month_num(String this_month_num) {
                this.this_month_num = this_month_num;
            }

            public List<SevenDaysListsEntity> getSeven_days_lists() {
                return seven_days_lists;
            }

            public void setSeven_days_lists(List<SevenDaysListsEntity> seven_days_lists) {
                this.seven_days_lists = seven_days_lists;
            }

            /**
             * Same seven fields as FireEntity.LastDayListsEntity. The two are independent types,
             * so the same data must be copied field by field to move from one to the other.
             */
            public static class SevenDaysListsEntity {

                private String start_time;
                private String end_time;
                private String daycode;
                private String daycode_name;
                private String show_time;
                private String x_time;
                private String num;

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

                public String getShow_time() {
                    return show_time;
                }

                public void setShow_time(String show_time) {
                    this.show_time = show_time;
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

        /**
         * Two text fields, handle and waiting_lists, with the same shape as TendEntity. The types
         * are distinct, so neither can stand in for the other.
         */
        public static class PatrolEntity {

            private String handle;
            /**
             * Declared as a single String, not as a collection; its getter and setter take and
             * return a String.
             */
            private String waiting_lists;

            public String getHandle() {
                return handle;
            }

            public void setHandle(String handle) {
                this.handle = handle;
            }

            public String getWaiting_lists() {
                return waiting_lists;
            }

            public void setWaiting_lists(String waiting_lists) {
                this.waiting_lists = waiting_lists;
            }
        }

        /**
         * Eight text counts named state10 to state13 and state20 to state23, in two groups of
         * four. There is no total field, and nothing sums the groups.
         */
        public static class StoresManageEntity {

            private String state10;
            private String state11;
            private String state12;
            private String state13;
            private String state20;
            private String state21;
            private String state22;
            private String state23;

            public String getState10() {
                return state10;
            }

            public void setState10(String state10) {
                this.state10 = state10;
            }

            public String getState11() {
                return state11;
            }

            public void setState11(String state11) {
                this.state11 = state11;
            }

            public String getState12() {
                return state12;
            }

            public void setState12(String state12) {
                this.state12 = state12;
            }

            public String getState13() {
                return state13;
            }

            public void setState13(String state13) {
                this.state13 = state13;
            }

            public String getState20() {
                return state20;
            }

            public void setState20(String state20) {
                this.state20 = state20;
            }

            public String getState21() {
                return state21;
            }

            public void setState21(String state21) {
                this.state21 = state21;
            }

            public String getState22() {
                return state22;
            }

            public void setState22(String state22) {
                this.state22 = state22;
            }

            public String getState23() {
                return state23;
            }

            public void setState23(String state23) {
                this.state23 = state23;
            }
        }

        /**
         * Same two fields as PatrolEntity; it is the type of DataEntity's tend section.
         */
        public static class TendEntity {

            private String handle;
            private String waiting_lists;

            public String getHandle() {
                return handle;
            }

            public void setHandle(String handle) {
                this.handle = handle;
            }

            public String getWaiting_lists() {
                return waiting_lists;
            }

            public void setWaiting_lists(String waiting_lists) {
                this.waiting_lists = waiting_lists;
            }
        }

        /**
         * Day bounds, month bounds and this_time, all kept as text. Nothing parses them or checks
         * that a start comes before its end.
         */
        public static class TimeEntity {

            /**
             * Left exactly as given. Comparing these values as times first needs parsing against
             * whatever format they carry.
             */
            private String day_start_time;
            private String day_end_time;
            private String this_time;
            private String month_start_time;
            private String month_end_time;

            public String getDay_start_time() {
                return day_start_time;
            }

            public void setDay_start_time(String day_start_time) {
                this.day_start_time = day_start_time;
            }

            public String getDay_end_time() {
                return day_end_time;
            }

            public void setDay_end_time(String day_end_time) {
                this.day_end_time = day_end_time;
            }

            public String getThis_time() {
                return this_time;
            }

            public void setThis_time(String this_time) {
                this.this_time = this_time;
            }

            public String getMonth_start_time() {
                return month_start_time;
            }

            public void setMonth_start_time(String month_start_time) {
                this.month_start_time = month_start_time;
            }

            public String getMonth_end_time() {
                return month_end_time;
            }

            public void setMonth_end_time(String month_end_time) {
                this.month_end_time = month_end_time;
            }
        }

        /**
         * Three text figures whose names match DataEntity's patrol, tend and workorder sections.
         * Here they are plain Strings, not those section types.
         */
        public static class WorkloadEntity {

            private String patrol;
            private String tend;
            private String workorder;

            public String getPatrol() {
                return patrol;
            }

            public void setPatrol(String patrol) {
                this.patrol = patrol;
            }

            public String getTend() {
                return tend;
            }

            public void setTend(String tend) {
                this.tend = tend;
            }

            public String getWorkorder() {
                return workorder;
            }

            public void setWorkorder(String workorder) {
                this.workorder = workorder;
            }
        }

        /**
         * Wraps a day object and a month object. Either may be null independently, so each needs
         * its own check before it is read.
         */
        public static class WorkorderEntity {

            private ThisDayEntity this_day;
            private ThisMonthEntity this_month;

            public ThisDayEntity getThis_day() {
                return this_day;
            }

            public void setThis_day(ThisDayEntity this_day) {
                this.this_day = this_day;
            }

            public ThisMonthEntity getThis_month() {
                return this_month;
            }

            public void setThis_month(ThisMonthEntity this_month) {
                this.this_month = this_month;
            }

            /**
             * Day figures for work orders: handle, complete, total and waiting_lists. Nothing here
             * checks that total equals handle plus complete, or any other relation among them.
             */
            public static class ThisDayEntity {

                private String handle;
                private String complete;
                /**
                 * Text like the other counts. For example, a total of "8" with a complete of "5"
                 * stays as two strings; any difference or percentage must be computed by the
                 * reader after parsing.
                 */
                private String total;
                private String waiting_lists;

                public String getHandle() {
                    return handle;
                }

                public void setHandle(String handle) {
                    this.handle = handle;
                }

                public String getComplete() {
                    return complete;
                }

                public void setComplete(String complete) {
                    this.complete = complete;
                }

                public String getTotal() {
                    return total;
                }

                public void setTotal(String total) {
                    this.total = total;
                }

                public String getWaiting_lists() {
                    return waiting_lists;
                }

                public void setWaiting_lists(String waiting_lists) {
                    this.waiting_lists = waiting_lists;
                }
            }

            /**
             * Month figures: a total, plus year_on_year and chain_ratio with their _total
             * counterparts. All are stored as supplied; none is derived from total in this class.
             */
            public static class ThisMonthEntity {

                private String total;
                /**
                 * A ratio held as text. This class does no division, so a zero or missing base
                 * never raises an error here.
                 */
                private String year_on_year;
                private String chain_ratio;
                private String year_on_year_total;
                private String chain_ratio_total;

                public String getTotal() {
                    return total;
                }

                public void setTotal(String total) {
                    this.total = total;
                }

                public String getYear_on_year() {
                    return year_on_year;
                }

                public void setYear_on_year(String year_on_year) {
                    this.year_on_year = year_on_year;
                }

                public String getChain_ratio() {
                    return chain_ratio;
                }

                public void setChain_ratio(String chain_ratio) {
                    this.chain_ratio = chain_ratio;
                }

                public String getYear_on_year_total() {
                    return year_on_year_total;
                }

                public void setYear_on_year_total(String year_on_year_total) {
                    this.year_on_year_total = year_on_year_total;
                }

                public String getChain_ratio_total() {
                    return chain_ratio_total;
                }

                public void setChain_ratio_total(String chain_ratio_total) {
                    this.chain_ratio_total = chain_ratio_total;
                }
            }
        }

        /**
         * Row type for FireEntity's this_month_type_lists, declared at the DataEntity level. It
         * has the same id, num and name fields as ThisDayTypeListsEntity, but as a separate type.
         */
        public static class ThisMonthTypeListsEntity {

            private String id;
            private String num;
            private String name;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        /**
         * Row type for FireEntity's this_day_type_lists. It mirrors ThisMonthTypeListsEntity field
         * for field, so a shape change needs to be made in both.
         */
        public static class ThisDayTypeListsEntity {

            private String id;
            private String num;
            private String name;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
