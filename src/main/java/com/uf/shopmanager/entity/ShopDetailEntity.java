/*
 * Holds one shop-detail record and its paging numbers as a tree of plain objects, with one getter
 * and one setter per field and no logic of its own. The top level adds number, page, pages and
 * pagesize to BaseResponse and keeps the record in a single DataEntity. That record points to one
 * OptInfoEntity with its UserInfoEntity, and to lists of approval nodes, oc_json_arr items, IoT
 * parameters and opt_lists entries. Each oc_json_arr item holds OcJsonEntity rows, and each row
 * holds OptionEntity choices. Nothing here validates, converts or copies a value, so a field that
 * is never set reads null, or 0 for an int and false for a boolean.
 */
package com.uf.shopmanager.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;
import com.uf.commonlibrary.ui.entity.WorkBookJsonEntity;

import java.io.Serializable;
import java.util.List;

/**
 * BaseResponse's own fields are written with this object under Java serialization only if
 * BaseResponse is itself Serializable. Neither this class nor any type nested in it declares a
 * serialVersionUID, so the runtime computes one from each class's members. Adding, removing or
 * retyping any field therefore makes instances serialized before the change unreadable.
 */
public class ShopDetailEntity extends BaseResponse implements Serializable{

        /**
         * The whole record sits in this one object, not in a list. It stays null until setData is
         * called, so a chain such as getData().getTitle() throws NullPointerException on a
         * response whose record was never filled in.
         */
        private DataEntity data;
        /**
         * number and pages are Strings while page and pagesize are ints. Arithmetic that mixes
         * them has to parse the two Strings first: Integer.parseInt throws NumberFormatException
         * for null or non-numeric text. An unset page or pagesize reads 0.
         */
        private String number;
        private int page;
        private String pages;
        private int pagesize;

        public DataEntity getData() {
            return data;
        }

        public String getNumber() {
            return number;
        }

        public int getPage() {
            return page;
        }

        public String getPages() {
            return pages;
        }

        public int getPagesize() {
            return pagesize;
        }

        public void setData(DataEntity data) {
            this.data = data;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public void setPages(String pages) {
            this.pages = pages;
        }

        public void setPagesize(int pagesize) {
            this.pagesize = pagesize;
        }

        /**
         * Every type nested under this one declares Serializable, so opt_info and the elements of
         * approval_node_lists, iot_params and opt_lists serialize along with this object. A new
         * type placed under a Serializable one has to declare it too.
         */
        public static class DataEntity implements Serializable{

            /**
             * Every scalar field of DataEntity is a String, and no setter checks its format. state
             * and state_name, create_time and create_time_name, and oc_type and oc_type_name are
             * independent fields: each setter writes only its own, so keeping a pair consistent is
             * up to whoever fills the object.
             */
            private String id;
            private String code;
            private String state;
            private String state_name;
            private OptInfoEntity opt_info;
            private String create_time;
            private String create_time_name;
            private String desc;
            private String title;
            private String stores_name;
            private String stores_id;
            private String json_num;
            private String json_num_over;
            private String type;
            private String oc_type;
            private String oc_type_name;
            /**
             * date_start and date_end are plain text with no ordering check, so an end earlier
             * than the start is stored as given.
             */
            private String date_start;
            private String date_end;
            private String delay_reason_name;


            /**
             * Each list field is null, not empty, until its setter runs, so looping over a
             * getter's result without a null check throws. The getter hands back the stored list
             * itself, so adding to or removing from that list changes this object.
             */
            private List<ApprovalNodeListsEntity> approval_node_lists;

            /**
             * OcJsonArrEntity and the OcJsonEntity and OptionEntity types inside it also declare
             * Serializable. The pic_arr rows inside each OcJsonEntity, however, use a type
             * declared in WorkBookJsonEntity, so serializing this tree with pictures present also
             * requires that type to implement Serializable.
             */
            private List<OcJsonArrEntity> oc_json_arr;

            /**
             * The element type is spelled IotParamsEntiy where it is declared, and the field,
             * getter, setter and nested class all use that spelling. Renaming it means changing
             * all four together.
             */
            private List<IotParamsEntiy> iot_params;
            private List<OptListsEntity> opt_lists;

            /**
             * Getters come first, then setters, each group in alphabetical order of field name
             * rather than declaration order. Each one reads or writes its field directly, with no
             * null check or copy.
             */
            public List<ApprovalNodeListsEntity> getApproval_node_lists() {
                return approval_node_lists;
            }

            public String getCode() {
                return code;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getCreate_time_name() {
                return create_time_name;
            }

            public String getDate_end() {
                return date_end;
            }

            public String getDate_start() {
                return date_start;
            }

            public String getDelay_reason_name() {
                return delay_reason_name;
            }

            public String getDesc() {
                return desc;
            }

            public String getId() {
                return id;
            }

            public List<IotParamsEntiy> getIot_params() {
                return iot_params;
            }

            public String getJson_num() {
                return json_num;
            }

            public String getJson_num_over() {
                return json_num_over;
            }

            public List<OcJsonArrEntity> getOc_json_arr() {
                return oc_json_arr;
            }

            public String getOc_type() {
                return oc_type;
            }

            public String getOc_type_name() {
                return oc_type_name;
            }

            public OptInfoEntity getOpt_info() {
                return opt_info;
            }

            public List<OptListsEntity> getOpt_lists() {
                return opt_lists;
            }

            public String getState() {
                return state;
            }

            public String getState_name() {
                return state_name;
            }

            public String getStores_id() {
                return stores_id;
            }

            public String getStores_name() {
                return stores_name;
            }

            public String getTitle() {
                return title;
            }

            public String getType() {
                return type;
            }

            /**
             * The setter keeps the caller's list reference, not a copy, so changes the caller
             * later makes to that list show up here as well.
             */
            public void setApproval_node_lists(List<ApprovalNodeListsEntity> approval_node_lists) {
                this.approval_node_lists = approval_node_lists;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public void setCreate_time_name(String create_time_name) {
                this.create_time_name = create_time_name;
            }

            public void setDate_end(String date_end) {
                this.date_end = date_end;
            }

            public void setDate_start(String date_start) {
                this.date_start = date_start;
            }

            public void setDelay_reason_name(String delay_reason_name) {
                this.delay_reason_name = delay_reason_name;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIot_params(List<IotParamsEntiy> iot_params) {
                this.iot_params = iot_params;
            }

            public void setJson_num(String json_num) {
                this.json_num = json_num;
            }

            public void setJson_num_over(String json_num_over) {
                this.json_num_over = json_num_over;
            }

            public void setOc_json_arr(List<OcJsonArrEntity> oc_json_arr) {
                this.oc_json_arr = oc_json_arr;
            }

            public void setOc_type(String oc_type) {
                this.oc_type = oc_type;
            }

            public void setOc_type_name(String oc_type_name) {
                this.oc_type_name = oc_type_name;
            }

            /**
             * Replaces the whole OptInfoEntity, including its nested user_info; passing null
             * clears both at once.
             */
            public void setOpt_info(OptInfoEntity opt_info) {
                this.opt_info = opt_info;
            }

            public void setOpt_lists(List<OptListsEntity> opt_lists) {
                this.opt_lists = opt_lists;
            }

            public void setState(String state) {
                this.state = state;
            }

            public void setState_name(String state_name) {
                this.state_name = state_name;
            }

            public void setStores_id(String stores_id) {
                this.stores_id = stores_id;
            }

            public void setStores_name(String stores_name) {
                this.stores_name = stores_name;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setType(String type) {
                this.type = type;
            }



            /**
             * OptInfoEntity has the same eight fields, with the same names and types, as
             * ShopLogEntity.DataEntity, and the same nested user type. It is still a separate
             * class: an instance of one cannot be assigned to the other, and only this one
             * declares Serializable. A field added to one is not added to the other.
             */
            public static class OptInfoEntity implements Serializable {

                private String id;
                private String oc_id;
                private String log;
                private String opt_type;
                /**
                 * about_ids is one String, so any list of ids it carries stays in a single piece;
                 * nothing here splits it.
                 */
                private String about_ids;
                private String create_time;
                private String create_time_name;
                /**
                 * Null until setUser_info runs, so a reader going on to the user's name or
                 * department has to check it first.
                 */
                private UserInfoEntity user_info;

                public String getAbout_ids() {
                    return about_ids;
                }

                public String getCreate_time() {
                    return create_time;
                }

                public String getCreate_time_name() {
                    return create_time_name;
                }

                public String getId() {
                    return id;
                }

                public String getLog() {
                    return log;
                }

                public String getOc_id() {
                    return oc_id;
                }

                public String getOpt_type() {
                    return opt_type;
                }

                public UserInfoEntity getUser_info() {
                    return user_info;
                }

                public void setAbout_ids(String about_ids) {
                    this.about_ids = about_ids;
                }

                public void setCreate_time(String create_time) {
                    this.create_time = create_time;
                }

                public void setCreate_time_name(String create_time_name) {
                    this.create_time_name = create_time_name;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setLog(String log) {
                    this.log = log;
                }

                public void setOc_id(String oc_id) {
                    this.oc_id = oc_id;
                }

                public void setOpt_type(String opt_type) {
                    this.opt_type = opt_type;
                }

                public void setUser_info(UserInfoEntity user_info) {
                    this.user_info = user_info;
                }

                /**
                 * UserInfoEntity matches ShopLogEntity.DataEntity.UserInfoEntity field for field
                 * but is a distinct type that declares Serializable. head_pic is kept as the text
                 * it was given, with no check on its form.
                 */
                public static class UserInfoEntity implements Serializable {

                    private String name;
                    private String duty_name;
                    private String department_name;
                    private String id;
                    private String head_pic;

                    public String getDepartment_name() {
                        return department_name;
                    }

                    public String getDuty_name() {
                        return duty_name;
                    }

                    public String getHead_pic() {
                        return head_pic;
                    }

                    public String getId() {
                        return id;
                    }

                    public String getName() {
                        return name;
                    }

                    public void setDepartment_name(String department_name) {
                        this.department_name = department_name;
                    }

                    public void setDuty_name(String duty_name) {
                        this.duty_name = duty_name;
                    }

                    public void setHead_pic(String head_pic) {
                        this.head_pic = head_pic;
                    }

                    public void setId(String id) {
                        this.id = id;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }
                }
            }

            /**
             * An approval node carries only state_name, with no separate state code as DataEntity
             * has. Any test of a node's state can only compare against that display text.
             */
            public static class ApprovalNodeListsEntity implements Serializable {

                private String id;
                private String name;
                private String state_name;

                public String getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public String getState_name() {
                    return state_name;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setState_name(String state_name) {
                    this.state_name = state_name;
                }
            }

            /**
             * Besides its ten data fields, OcJsonArrEntity holds an isClick flag. is_live is a
             * String rather than a boolean, so a check on it compares text, and a null is distinct
             * from any stored value.
             */
            public static class OcJsonArrEntity implements Serializable {
                private String create_time;
                private String create_time_name;
                private String title;
                private String user_id;
                private String user_name;
                /**
                 * oc_wokbook_id and oc_workbook_id are two independent fields with their own
                 * getters and setters. Neither one reads or fills the other, so each keeps only
                 * what was set on it directly.
                 */
                private String oc_wokbook_id;
                private String oc_workbook_id;
                private String oc_json_id;
                private String is_live;

                /**
                 * These are the rows inside one oc_json_arr item. The list keeps the order it was
                 * given in; nothing here sorts it by OcJsonEntity.sort.
                 */
                private List<OcJsonEntity> oc_json;
                /**
                 * isClick is not transient, so it is serialized along with the data. Its accessors
                 * isClick() and setClick() describe a JavaBeans property named click, while the
                 * field itself is named isClick. A mapper that works through accessors and one
                 * that works on fields therefore see different names for it. It starts out false.
                 */
                private boolean isClick;

                public boolean isClick() {
                    return isClick;
                }

                public void setClick(boolean click) {
                    isClick = click;
                }

                public String getCreate_time() {
                    return create_time;
                }

                public String getCreate_time_name() {
                    return create_time_name;
                }

                public String getIs_live() {
                    return is_live;
                }

                public List<OcJsonEntity> getOc_json() {
                    return oc_json;
                }

                public String getOc_json_id() {
                    return oc_json_id;
                }

                public String getOc_wokbook_id() {
                    return oc_wokbook_id;
                }

                public String getOc_workbook_id() {
                    return oc_workbook_id;
                }

                public String getTitle() {
                    return title;
                }

                public String getUser_id() {
                    return user_id;
                }

                public String getUser_name() {
                    return user_name;
                }

                public void setCreate_time(String create_time) {
                    this.create_time = create_time;
                }

                public void setCreate_time_name(String create_time_name) {
                    this.create_time_name = create_time_name;
                }

                public void setIs_live(String is_live) {
                    this.is_live = is_live;
                }

                public void setOc_json(List<OcJsonEntity> oc_json) {
                    this.oc_json = oc_json;
                }

                public void setOc_json_id(String oc_json_id) {
                    this.oc_json_id = oc_json_id;
                }

                public void setOc_wokbook_id(String oc_wokbook_id) {
                    this.oc_wokbook_id = oc_wokbook_id;
                }

                public void setOc_workbook_id(String oc_workbook_id) {
                    this.oc_workbook_id = oc_workbook_id;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public void setUser_id(String user_id) {
                    this.user_id = user_id;
                }

                public void setUser_name(String user_name) {
                    this.user_name = user_name;
                }

                /**
                 * Every field of OcJsonEntity is a String except sort, an int. max_value,
                 * min_value and result stay text, so a range check has to parse them first.
                 * Compared as Strings, "10" sorts before "9", because the first characters are
                 * compared and '1' comes before '9'.
                 */
                public static class OcJsonEntity implements Serializable{
                    private String title;
                    private String content;
                    private String type;
                    private String unit;
                    private String result;
                    private String check_type;
                    /**
                     * An unset sort reads 0, so rows that never received a value all tie at 0 when
                     * a caller orders them by it.
                     */
                    private int sort;
                    /**
                     * Double.parseDouble throws NullPointerException on a null bound and
                     * NumberFormatException on text that is not a number. A caller reading
                     * max_value or min_value has to handle both cases.
                     */
                    private String max_value;
                    private String min_value;

                    /**
                     * The option list is null until set, just as the other lists are. A row whose
                     * type takes no choices can therefore leave it null rather than empty.
                     */
                    private List<OptionEntity> option;
                    /**
                     * The element type is nested three levels inside WorkBookJsonEntity from the
                     * common library, so renaming or moving that nested class breaks this field
                     * and both its accessors.
                     */
                    private List<WorkBookJsonEntity.DataEntity.RecordJsonEntity.PicArrEntity> pic_arr;
                    private String pic_type;
                    /**
                     * is_checked and default_content are Strings stored as given; nothing here
                     * ties is_checked to any OptionEntity.is_default, or default_content to
                     * content.
                     */
                    private String is_checked;
                    private String default_content;


                    public String getCheck_type() {
                        return check_type;
                    }

                    public String getContent() {
                        return content;
                    }

                    public String getDefault_content() {
                        return default_content;
                    }

                    public String getIs_checked() {
                        return is_checked;
                    }

                    public String getMax_value() {
                        return max_value;
                    }

                    public String getMin_value() {
                        return min_value;
                    }

                    public List<OptionEntity> getOption() {
                        return option;
                    }

                    public List<WorkBookJsonEntity.DataEntity.RecordJsonEntity.PicArrEntity> getPic_arr() {
                        return pic_arr;
                    }

                    public String getPic_type() {
                        return pic_type;
                    }

                    public String getResult() {
                        return result;
                    }

                    /**
                     * getSort is the only getter in OcJsonEntity that returns a primitive, so it
                     * never returns null; it returns 0 when sort was never set.
                     */
                    public int getSort() {
                        return sort;
                    }




                    public String getTitle() {
                        return title;
                    }

                    public String getType() {
                        return type;
                    }

                    public String getUnit() {
                        return unit;
                    }

                    public void setCheck_type(String check_type) {
                        this.check_type = check_type;
                    }

                    public void setContent(String content) {
                        this.content = content;
                    }

                    public void setDefault_content(String default_content) {
                        this.default_content = default_content;
                    }

                    public void setIs_checked(String is_checked) {
                        this.is_checked = is_checked;
                    }

                    public void setMax_value(String max_value) {
                        this.max_value = max_value;
                    }

                    public void setMin_value(String min_value) {
                        this.min_value = min_value;
                    }

                    public void setOption(List<OptionEntity> option) {
                        this.option = option;
                    }

                    public void setPic_arr(List<WorkBookJsonEntity.DataEntity.RecordJsonEntity.PicArrEntity> pic_arr) {
                        this.pic_arr = pic_arr;
                    }

                    public void setPic_type(String pic_type) {
                        this.pic_type = pic_type;
                    }

                    public void setResult(String result) {
                        this.result = result;
                    }

                    public void setSort(int sort) {
                        this.sort = sort;
                    }

                    public void setTitle(String title) {
                        this.title = title;
                    }

                    public void setType(String type) {
                        this.type = type;
                    }

                    public void setUnit(String unit) {
                        this.unit = unit;
                    }

                    /**
                     * key, value, is_warning and is_default are all Strings. A check on either
                     * flag has to compare text, and a null flag reads differently from any value
                     * it might hold. Nothing here requires the keys in one option list to be
                     * unique.
                     */
                    public static class OptionEntity implements Serializable {

                        private String key;
                        private String value;
                        private String is_warning;
                        private String is_default;

                        public String getIs_default() {
                            return is_default;
                        }

                        public String getIs_warning() {
                            return is_warning;
                        }

                        public String getKey() {
                            return key;
                        }

                        public String getValue() {
                            return value;
                        }

                        public void setIs_default(String is_default) {
                            this.is_default = is_default;
                        }

                        public void setIs_warning(String is_warning) {
                            this.is_warning = is_warning;
                        }

                        public void setKey(String key) {
                            this.key = key;
                        }

                        public void setValue(String value) {
                            this.value = value;
                        }
                    }
                }
            }

            /**
             * max, min and is_show are Strings, so any comparison of a reading against max or min
             * has to parse first, just as with OcJsonEntity's bounds. The text that the min and
             * max fields hold is stored unchecked, even where min exceeds max.
             */
            public static class IotParamsEntiy implements Serializable {
                private String energy_type;
                private String energy_type_name;
                private String type;
                private String title;
                private String max;
                private String min;
                private String is_show;
                /**
                 * One value object per parameter, not a list. It reads null when the parameter
                 * came without one, so a reader must check it before reading the value fields.
                 */
                private IotParamsValueEntity iot_params_value;

                public String getEnergy_type() {
                    return energy_type;
                }

                public String getEnergy_type_name() {
                    return energy_type_name;
                }

                public IotParamsValueEntity getIot_params_value() {
                    return iot_params_value;
                }

                public String getIs_show() {
                    return is_show;
                }

                public String getMax() {
                    return max;
                }

                public String getMin() {
                    return min;
                }

                public String getTitle() {
                    return title;
                }

                public String getType() {
                    return type;
                }

                public void setEnergy_type(String energy_type) {
                    this.energy_type = energy_type;
                }

                public void setEnergy_type_name(String energy_type_name) {
                    this.energy_type_name = energy_type_name;
                }

                public void setIot_params_value(IotParamsValueEntity iot_params_value) {
                    this.iot_params_value = iot_params_value;
                }

                public void setIs_show(String is_show) {
                    this.is_show = is_show;
                }

                public void setMax(String max) {
                    this.max = max;
                }

                public void setMin(String min) {
                    this.min = min;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public void setType(String type) {
                    this.type = type;
                }

                /**
                 * param_value, param_value_warning and time_name are stored independently of
                 * param_value_approval, param_value_approval_warning and time_name_approval.
                 * Setting one field never touches its counterpart. time and time_name are also
                 * separate, so neither is derived from the other.
                 */
                public static class IotParamsValueEntity implements Serializable {

                    /**
                     * iot_is_alarm is a String flag, read as text in the same way as the
                     * OptionEntity flags.
                     */
                    private String iot_is_alarm;
                    private String iot_param_code;
                    private String param_id;
                    private String param_name;
                    private String param_unit;
                    private String param_value;
                    private String param_value_warning;
                    private String time;
                    private String param_value_approval;
                    private String param_value_approval_warning;
                    private String time_name;
                    private String time_name_approval;

                    public String getIot_is_alarm() {
                        return iot_is_alarm;
                    }

                    public String getIot_param_code() {
                        return iot_param_code;
                    }

                    public String getParam_id() {
                        return param_id;
                    }

                    public String getParam_name() {
                        return param_name;
                    }

                    public String getParam_unit() {
                        return param_unit;
                    }

                    public String getParam_value() {
                        return param_value;
                    }

                    public String getParam_value_approval() {
                        return param_value_approval;
                    }

                    public String getParam_value_approval_warning() {
                        return param_value_approval_warning;
                    }

                    public String getParam_value_warning() {
                        return param_value_warning;
                    }

                    public String getTime() {
                        return time;
                    }

                    public String getTime_name() {
                        return time_name;
                    }

                    public String getTime_name_approval() {
                        return time_name_approval;
                    }

                    public void setIot_is_alarm(String iot_is_alarm) {
                        this.iot_is_alarm = iot_is_alarm;
                    }

                    public void setIot_param_code(String iot_param_code) {
                        this.iot_param_code = iot_param_code;
                    }

                    public void setParam_id(String param_id) {
                        this.param_id = param_id;
                    }

                    public void setParam_name(String param_name) {
                        this.param_name = param_name;
                    }

                    public void setParam_unit(String param_unit) {
                        this.param_unit = param_unit;
                    }

                    public void setParam_value(String param_value) {
                        this.param_value = param_value;
                    }

                    public void setParam_value_approval(String param_value_approval) {
                        this.param_value_approval = param_value_approval;
                    }

                    public void setParam_value_approval_warning(String param_value_approval_warning) {
                        this.param_value_approval_warning = param_value_approval_warning;
                    }

                    public void setParam_value_warning(String param_value_warning) {
                        this.param_value_warning = param_value_warning;
                    }

                    public void setTime(String time) {
                        this.time = time;
                    }

                    public void setTime_name(String time_name) {
                        this.time_name = time_name;
                    }

                    public void setTime_name_approval(String time_name_approval) {
                        this.time_name_approval = time_name_approval;
                    }
                }
            }

            /**
             * Each entry is only a type and a name, both Strings; the class holds no other state.
             */
            public static class OptListsEntity implements Serializable {

                private String type;
                private String name;

                public String getName() {
                    return name;
                }

                public String getType() {
                    return type;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }
        }





}
