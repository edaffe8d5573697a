/*
 * Holds the result of one energy-record lookup: a response object that carries BaseResponse's
 * members plus a single DataEntity payload. DataEntity keeps readings, per-band changes and usage,
 * picture references, remaining balance and ids for one record, and links three nested objects for
 * meter details, the previous record and the next record. Every value below those nested objects
 * is a String, and every method in the file only reads or writes one field, with no parsing,
 * validation or derivation. Values go in through the setters and come out through the getters
 * unchanged.
 */
package com.uf.energy.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

/**
 * Adds only the data field to what BaseResponse provides; no member declared here reads or changes
 * inherited state.
 */
public class EnergyRecordEntity extends BaseResponse {
    /**
     * Starts as null and stays null until setData is called, so getData().getId() on a fresh
     * object throws NullPointerException; callers should test getData() first.
     */
    private DataEntity data;

    /**
     * Returns the stored reference itself, not a copy, so changes made through the returned
     * DataEntity are seen by every later getData call on this response.
     */
    public DataEntity getData() {
        return data;
    }

    /**
     * Replaces the payload outright; null is accepted and makes later getData calls return null.
     */
    public void setData(DataEntity data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be created with new EnergyRecordEntity.DataEntity() without
     * an outer instance. Its fields form six parallel groups of five (the *_around_state_name,
     * *_around_state, *_display, *_amount, *_pic and *_pic_url fields), one field per band plus
     * the total, followed by shared fields and three nested objects. Adding a band means adding a
     * field and an accessor pair to each group.
     */
    public static class DataEntity {

        /**
         * The *_around_state_name fields and the *_around_state fields below are set
         * independently; nothing here keeps a name in step with its value, so a setter call on one
         * leaves the other as it was.
         */
        private String flat_section_around_state_name;    //平段与上次对比
        private String peak_period_around_state_name;     //峰段与上次对比
        private String peak_segment_around_state_name;    //尖峰与上次对比
        private String valley_section_around_state_name;  //谷段与上次对比
        private String total_around_state_name;           //总计与上次对比

        /**
         * Held as text, so a leading sign stays part of the string and a value such as "-12.5"
         * must be parsed by the caller before any comparison; null and empty strings pass through
         * unchanged.
         */
        private String total_around_state;                //总计 +-
        private String peak_period_around_state;            //峰段 +-
        private String peak_segment_around_state;           //尖峰 +-
        private String flat_section_around_state;           //平段 +-
        private String valley_section_around_state;         //谷段 +-

        /**
         * Display readings are not checked against each other or against the record_last readings;
         * the change from the previous reading is whatever the *_around_state field was set to,
         * not computed here.
         */
        private String total_display;                     //总计 示数
        private String peak_period_display;               //峰段 示数
        private String peak_segment_display;               //尖峰 示数
        private String flat_section_display;               //平段 示数
        private String valley_section_display;             //谷段 示数

        /**
         * total_amount is not derived from the four band amounts: with bands "10", "20", "30" and
         * "40", a total of "95" is stored and returned as given, so code that needs the sum to
         * match must check it itself.
         */
        private String total_amount;                        //总计 用量
        private String peak_period_amount;                  //峰段 用量
        private String valley_section_amount;               //谷段 用量
        private String peak_segment_amount;                 //尖峰 用量
        private String flat_section_amount;                 //平段 用量

        /**
         * create_time and create_date are separate strings with no check that they agree; either
         * may be set while the other stays null.
         */
        private String create_time;                       //获取之後属性时间
        private String create_date;                       //创建日期

        /**
         * Kept as a string; no reading or amount in this class is multiplied by it, so any scaling
         * by this value happens in the caller.
         */
        private String meter_max_value;                 //电表倍数
        private String settlement_state;                //表计当前状态（升压或未升压）
        /**
         * Each *_pic field is independent of the matching *_pic_url field below; setting one
         * neither fills nor clears the other, so both must be set when both are needed.
         */
        private String peak_period_pic;                     //峰段-自动获取-签名图片（其他不再列出）
        private String valley_section_pic;                  //谷段-自动获取-签名图片（其他不再列出）
        private String peak_segment_pic;                    //尖峰-自动获取-签名图片（其他不再列出）
        private String flat_section_pic;                    //平段-自动获取-签名图片（其他不再列出）
        private String total_pic;                         //总计-自动获取-签名图片（其他不再列出）

        //需要添加图片路径的时候	使用
        private String peak_period_pic_url;                     //峰段-自动获取-签名图片（其他不再列出）
        private String valley_section_pic_url;                  //谷段-自动获取-签名图片（其他不再列出）
        private String peak_segment_pic_url;                    //尖峰-自动获取-签名图片（其他不再列出）
        private String flat_section_pic_url;                    //平段-自动获取-签名图片（其他不再列出）
        private String total_pic_url;                         //总计-自动获取-签名图片（其他不再列出）

        //共有属性
        private String user_sign_pic;                 //签名图片
        /**
         * Pairs with user_sign_pic in the same way as the band pictures: two unrelated strings
         * with separate accessors.
         */
        private String user_sign_pic_url;
        /**
         * Remaining money and energy are plain strings with no unit or currency attached; any
         * formatting or arithmetic is done by the caller after parsing.
         */
        private String remaining_money;               //剩余金额
        private String remaining_energy;              //剩余电量
        /**
         * DataEntity overrides neither equals nor hashCode, so two instances with the same id,
         * user_id and meter_id are still unequal; code that deduplicates records has to compare
         * these fields explicitly.
         */
        private String user_id;                       //数据属主
        private String meter_id;                      //对应表计
        private String id;                            //唯一ID;

        //表计抄见电量及状态
        private MeterConEntity meter_con;
        //上次数据显示
        private RecordLastEntity record_last;
        //本次预留数据
        private RecordNextEntity record_next;

        /**
         * Each getter in DataEntity returns its field as stored and each setter overwrites it,
         * null included; none trims, parses or validates.
         */
        public String getFlat_section_around_state_name() {
            return flat_section_around_state_name;
        }

        public void setFlat_section_around_state_name(String flat_section_around_state_name) {
            this.flat_section_around_state_name = flat_section_around_state_name;
        }

        public String getPeak_period_around_state_name() {
            return peak_period_around_state_name;
        }

        public void setPeak_period_around_state_name(String peak_period_around_state_name) {
            this.peak_period_around_state_name = peak_period_around_state_name;
        }

        public String getPeak_segment_around_state_name() {
            return peak_segment_around_state_name;
        }

        public void setPeak_segment_around_state_name(String peak_segment_around_state_name) {
            this.peak_segment_around_state_name = peak_segment_around_state_name;
        }

        public String getValley_section_around_state_name() {
            return valley_section_around_state_name;
        }

        public void setValley_section_around_state_name(String valley_section_around_state_name) {
            this.valley_section_around_state_name = valley_section_around_state_name;
        }

        public String getTotal_around_state_name() {
            return total_around_state_name;
        }

        public void setTotal_around_state_name(String total_around_state_name) {
            this.total_around_state_name = total_around_state_name;
        }

        /**
         * Returns the total change exactly as set; there is no fallback to the *_around_state_name
         * text when this is null.
         */
        public String getTotal_around_state() {
            return total_around_state;
        }

        public void setTotal_around_state(String total_around_state) {
            this.total_around_state = total_around_state;
        }

        public String getPeak_period_around_state() {
            return peak_period_around_state;
        }

        public void setPeak_period_around_state(String peak_period_around_state) {
            this.peak_period_around_state = peak_period_around_state;
        }

        public String getPeak_segment_around_state() {
            return peak_segment_around_state;
        }

        public void setPeak_segment_around_state(String peak_segment_around_state) {
            this.peak_segment_around_state = peak_segment_around_state;
        }

        public String getFlat_section_around_state() {
            return flat_section_around_state;
        }

        public void setFlat_section_around_state(String flat_section_around_state) {
            this.flat_section_around_state = flat_section_around_state;
        }

        public String getValley_section_around_state() {
            return valley_section_around_state;
        }

        public void setValley_section_around_state(String valley_section_around_state) {
            this.valley_section_around_state = valley_section_around_state;
        }

        public String getTotal_display() {
            return total_display;
        }

        public void setTotal_display(String total_display) {
            this.total_display = total_display;
        }

        public String getPeak_period_display() {
            return peak_period_display;
        }

        public void setPeak_period_display(String peak_period_display) {
            this.peak_period_display = peak_period_display;
        }

        public String getPeak_segment_display() {
            return peak_segment_display;
        }

        public void setPeak_segment_display(String peak_segment_display) {
            this.peak_segment_display = peak_segment_display;
        }

        public String getFlat_section_display() {
            return flat_section_display;
        }

        public void setFlat_section_display(String flat_section_display) {
            this.flat_section_display = flat_section_display;
        }

        public String getValley_section_display() {
            return valley_section_display;
        }

        public void setValley_section_display(String valley_section_display) {
            this.valley_section_display = valley_section_display;
        }

        /**
         * Returns the stored string, not a sum of getPeak_period_amount, getValley_section_amount,
         * getPeak_segment_amount and getFlat_section_amount.
         */
        public String getTotal_amount() {
            return total_amount;
        }

        public void setTotal_amount(String total_amount) {
            this.total_amount = total_amount;
        }

        public String getPeak_period_amount() {
            return peak_period_amount;
        }

        public void setPeak_period_amount(String peak_period_amount) {
            this.peak_period_amount = peak_period_amount;
        }

        public String getValley_section_amount() {
            return valley_section_amount;
        }

        public void setValley_section_amount(String valley_section_amount) {
            this.valley_section_amount = valley_section_amount;
        }

        public String getPeak_segment_amount() {
            return peak_segment_amount;
        }

        public void setPeak_segment_amount(String peak_segment_amount) {
            this.peak_segment_amount = peak_segment_amount;
        }

        public String getFlat_section_amount() {
            return flat_section_amount;
        }

        public void setFlat_section_amount(String flat_section_amount) {
            this.flat_section_amount = flat_section_amount;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getCreate_date() {
            return create_date;
        }

        public void setCreate_date(String create_date) {
            this.create_date = create_date;
        }

        /**
         * Returns null if the value was never set; a caller that parses it as a factor must handle
         * null and non-numeric text before multiplying.
         */
        public String getMeter_max_value() {
            return meter_max_value;
        }

        public void setMeter_max_value(String meter_max_value) {
            this.meter_max_value = meter_max_value;
        }

        public String getSettlement_state() {
            return settlement_state;
        }

        public void setSettlement_state(String settlement_state) {
            this.settlement_state = settlement_state;
        }

        public String getPeak_period_pic() {
            return peak_period_pic;
        }

        public void setPeak_period_pic(String peak_period_pic) {
            this.peak_period_pic = peak_period_pic;
        }

        public String getValley_section_pic() {
            return valley_section_pic;
        }

        public void setValley_section_pic(String valley_section_pic) {
            this.valley_section_pic = valley_section_pic;
        }

        public String getPeak_segment_pic() {
            return peak_segment_pic;
        }

        public void setPeak_segment_pic(String peak_segment_pic) {
            this.peak_segment_pic = peak_segment_pic;
        }

        public String getFlat_section_pic() {
            return flat_section_pic;
        }

        public void setFlat_section_pic(String flat_section_pic) {
            this.flat_section_pic = flat_section_pic;
        }

        public String getTotal_pic() {
            return total_pic;
        }

        public void setTotal_pic(String total_pic) {
            this.total_pic = total_pic;
        }

        /**
         * Reads only the *_pic_url field; it does not build a URL from getPeak_period_pic.
         */
        public String getPeak_period_pic_url() {
            return peak_period_pic_url;
        }

        public void setPeak_period_pic_url(String peak_period_pic_url) {
            this.peak_period_pic_url = peak_period_pic_url;
        }

        public String getValley_section_pic_url() {
            return valley_section_pic_url;
        }

        public void setValley_section_pic_url(String valley_section_pic_url) {
            this.valley_section_pic_url = valley_section_pic_url;
        }

        public String getPeak_segment_pic_url() {
            return peak_segment_pic_url;
        }

        public void setPeak_segment_pic_url(String peak_segment_pic_url) {
            this.peak_segment_pic_url = peak_segment_pic_url;
        }

        public String getFlat_section_pic_url() {
            return flat_section_pic_url;
        }

        public void setFlat_section_pic_url(String flat_section_pic_url) {
            this.flat_section_pic_url = flat_section_pic_url;
        }

        public String getTotal_pic_url() {
            return total_pic_url;
        }

        public void setTotal_pic_url(String total_pic_url) {
            this.total_pic_url = total_pic_url;
        }

        public String getUser_sign_pic_url() {
            return user_sign_pic_url;
        }

        public void setUser_sign_pic_url(String user_sign_pic_url) {
            this.user_sign_pic_url = user_sign_pic_url;
        }

        public String getUser_sign_pic() {
            return user_sign_pic;
        }

        public void setUser_sign_pic(String user_sign_pic) {
            this.user_sign_pic = user_sign_pic;
        }

        public String getRemaining_money() {
            return remaining_money;
        }

        public void setRemaining_money(String remaining_money) {
            this.remaining_money = remaining_money;
        }

        public String getRemaining_energy() {
            return remaining_energy;
        }

        public void setRemaining_energy(String remaining_energy) {
            this.remaining_energy = remaining_energy;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getMeter_id() {
            return meter_id;
        }

        public void setMeter_id(String meter_id) {
            this.meter_id = meter_id;
        }

        /**
         * Returns the record's own id, separate from user_id and meter_id; all three are opaque
         * strings here.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Returns null until setMeter_con is called; the nested object is held by reference, so
         * edits made through it change this record.
         */
        public MeterConEntity getMeter_con() {
            return meter_con;
        }

        public void setMeter_con(MeterConEntity meter_con) {
            this.meter_con = meter_con;
        }

        /**
         * The previous record is a separate RecordLastEntity, not a second DataEntity, so it
         * cannot be passed where a DataEntity is expected and its values must be copied field by
         * field if needed.
         */
        public RecordLastEntity getRecord_last() {
            return record_last;
        }

        public void setRecord_last(RecordLastEntity record_last) {
            this.record_last = record_last;
        }

        /**
         * Returns null until setRecord_next is called, like the other nested objects.
         */
        public RecordNextEntity getRecord_next() {
            return record_next;
        }

        public void setRecord_next(RecordNextEntity record_next) {
            this.record_next = record_next;
        }

        /**
         * Static nested type with ten string fields about the meter. Pairs such as meter_direction
         * and meter_direction_name are stored independently, so setting one leaves the other
         * unchanged.
         */
        public static class MeterConEntity {
            private String meter_direction_name;
            private String meter_condition;
            private String meter_direction;
            private String code_number;
            private String meter_type_name;
            /**
             * Stored as text; nothing in this class applies it to any reading or amount.
             */
            private String rate;
            private String check_type_name;
            private String meter_name;
            private String unit;
            private String prepayment_name;

            public String getMeter_direction_name() {
                return meter_direction_name;
            }

            public void setMeter_direction_name(String meter_direction_name) {
                this.meter_direction_name = meter_direction_name;
            }

            public String getMeter_condition() {
                return meter_condition;
            }

            public void setMeter_condition(String meter_condition) {
                this.meter_condition = meter_condition;
            }

            public String getMeter_direction() {
                return meter_direction;
            }

            public void setMeter_direction(String meter_direction) {
                this.meter_direction = meter_direction;
            }

            public String getCode_number() {
                return code_number;
            }

            public void setCode_number(String code_number) {
                this.code_number = code_number;
            }

            public String getMeter_type_name() {
                return meter_type_name;
            }

            public void setMeter_type_name(String meter_type_name) {
                this.meter_type_name = meter_type_name;
            }

            /**
             * Returns the rate string as stored, possibly null.
             */
            public String getRate() {
                return rate;
            }

            public void setRate(String rate) {
                this.rate = rate;
            }

            public String getCheck_type_name() {
                return check_type_name;
            }

            public void setCheck_type_name(String check_type_name) {
                this.check_type_name = check_type_name;
            }

            public String getMeter_name() {
                return meter_name;
            }

            public void setMeter_name(String meter_name) {
                this.meter_name = meter_name;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public String getPrepayment_name() {
                return prepayment_name;
            }

            public void setPrepayment_name(String prepayment_name) {
                this.prepayment_name = prepayment_name;
            }
        }

        /**
         * Holds 18 string fields: *_around_state, *_display and *_amount for each band and the
         * total, plus create_time, remaining_money and remaining_energy. It has no
         * *_around_state_name, picture or URL fields, so those have no previous-record
         * counterpart.
         */
        public static class RecordLastEntity {
            private String flat_section_around_state;
            private String flat_section_display;
            private String peak_segment_around_state;
            private String total_around_state;
            private String valley_section_around_state;
            /**
             * Field order here differs from DataEntity; only the names matter to the accessors
             * below.
             */
            private String total_amount;
            private String total_display;
            private String peak_segment_amount;
            private String peak_period_amount;
            private String create_time;
            private String remaining_money;
            private String flat_section_amount;
            private String valley_section_display;
            private String remaining_energy;
            private String valley_section_amount;
            private String peak_period_around_state;
            private String peak_period_display;
            private String peak_segment_display;

            public String getFlat_section_around_state() {
                return flat_section_around_state;
            }

            public void setFlat_section_around_state(String flat_section_around_state) {
                this.flat_section_around_state = flat_section_around_state;
            }

            public String getFlat_section_display() {
                return flat_section_display;
            }

            public void setFlat_section_display(String flat_section_display) {
                this.flat_section_display = flat_section_display;
            }

            public String getPeak_segment_around_state() {
                return peak_segment_around_state;
            }

            public void setPeak_segment_around_state(String peak_segment_around_state) {
                this.peak_segment_around_state = peak_segment_around_state;
            }

            public String getTotal_around_state() {
                return total_around_state;
            }

            public void setTotal_around_state(String total_around_state) {
                this.total_around_state = total_around_state;
            }

            public String getValley_section_around_state() {
                return valley_section_around_state;
            }

            public void setValley_section_around_state(String valley_section_around_state) {
                this.valley_section_around_state = valley_section_around_state;
            }

            public String getTotal_amount() {
                return total_amount;
            }

            public void setTotal_amount(String total_amount) {
                this.total_amount = total_amount;
            }

            public String getTotal_display() {
                return total_display;
            }

            public void setTotal_display(String total_display) {
                this.total_display = total_display;
            }

            public String getPeak_segment_amount() {
                return peak_segment_amount;
            }

            public void setPeak_segment_amount(String peak_segment_amount) {
                this.peak_segment_amount = peak_segment_amount;
            }

            public String getPeak_period_amount() {
                return peak_period_amount;
            }

            public void setPeak_period_amount(String peak_period_amount) {
                this.peak_period_amount = peak_period_amount;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getRemaining_money() {
                return remaining_money;
            }

            public void setRemaining_money(String remaining_money) {
                this.remaining_money = remaining_money;
            }

            public String getFlat_section_amount() {
                return flat_section_amount;
            }

            public void setFlat_section_amount(String flat_section_amount) {
                this.flat_section_amount = flat_section_amount;
            }

            public String getValley_section_display() {
                return valley_section_display;
            }

            public void setValley_section_display(String valley_section_display) {
                this.valley_section_display = valley_section_display;
            }

            public String getRemaining_energy() {
                return remaining_energy;
            }

            public void setRemaining_energy(String remaining_energy) {
                this.remaining_energy = remaining_energy;
            }

            public String getValley_section_amount() {
                return valley_section_amount;
            }

            public void setValley_section_amount(String valley_section_amount) {
                this.valley_section_amount = valley_section_amount;
            }

            public String getPeak_period_around_state() {
                return peak_period_around_state;
            }

            public void setPeak_period_around_state(String peak_period_around_state) {
                this.peak_period_around_state = peak_period_around_state;
            }

            public String getPeak_period_display() {
                return peak_period_display;
            }

            public void setPeak_period_display(String peak_period_display) {
                this.peak_period_display = peak_period_display;
            }

            public String getPeak_segment_display() {
                return peak_segment_display;
            }

            public void setPeak_segment_display(String peak_segment_display) {
                this.peak_segment_display = peak_segment_display;
            }
        }

        /**
         * Holds 13 string fields: *_around_state and *_display for each band and the total, plus
         * remaining_energy, create_time and remaining_money. Unlike RecordLastEntity it has no
         * *_amount fields, so usage for the next record cannot be read from this object.
         */
        public static class RecordNextEntity {
            private String flat_section_around_state;
            private String total_display;
            private String peak_segment_display;
            private String peak_segment_around_state;
            private String peak_period_around_state;
            private String peak_period_display;
            private String valley_section_around_state;
            private String remaining_energy;
            private String total_around_state;
            private String flat_section_display;
            private String create_time;
            private String remaining_money;
            private String valley_section_display;

            public String getFlat_section_around_state() {
                return flat_section_around_state;
            }

            public void setFlat_section_around_state(String flat_section_around_state) {
                this.flat_section_around_state = flat_section_around_state;
            }

            /**
             * Returns the stored total reading; nothing relates it to record_last's total_display.
             */
            public String getTotal_display() {
                return total_display;
            }

            public void setTotal_display(String total_display) {
                this.total_display = total_display;
            }

            public String getPeak_segment_display() {
                return peak_segment_display;
            }

            public void setPeak_segment_display(String peak_segment_display) {
                this.peak_segment_display = peak_segment_display;
            }

            public String getPeak_segment_around_state() {
                return peak_segment_around_state;
            }

            public void setPeak_segment_around_state(String peak_segment_around_state) {
                this.peak_segment_around_state = peak_segment_around_state;
            }

            public String getPeak_period_around_state() {
                return peak_period_around_state;
            }

            public void setPeak_period_around_state(String peak_period_around_state) {
                this.peak_period_around_state = peak_period_around_state;
            }

            public String getPeak_period_display() {
                return peak_period_display;
            }

            public void setPeak_period_display(String peak_period_display) {
                this.peak_period_display = peak_period_display;
            }

            public String getValley_section_around_state() {
                return valley_section_around_state;
            }

            public void setValley_section_around_state(String valley_section_around_state) {
                this.valley_section_around_state = valley_section_around_state;
            }

            public String getRemaining_energy() {
                return remaining_energy;
            }

            public void setRemaining_energy(String remaining_energy) {
                this.remaining_energy = remaining_energy;
            }

            public String getTotal_around_state() {
                return total_around_state;
            }

            public void setTotal_around_state(String total_around_state) {
                this.total_around_state = total_around_state;
            }

            public String getFlat_section_display() {
                return flat_section_display;
            }

            public void setFlat_section_display(String flat_section_display) {
                this.flat_section_display = flat_section_display;
            }

            /**
             * This create_time is separate from the outer DataEntity's create_time and may differ
             * from it.
             */
            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getRemaining_money() {
                return remaining_money;
            }

            public void setRemaining_money(String remaining_money) {
                this.remaining_money = remaining_money;
            }

            public String getValley_section_display() {
                return valley_section_display;
            }

            public void setValley_section_display(String valley_section_display) {
                this.valley_section_display = valley_section_display;
            }
        }
    }
}
