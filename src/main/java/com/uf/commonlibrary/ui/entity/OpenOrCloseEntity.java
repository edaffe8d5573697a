/*
 * Holds a BaseResponse with a single DataEntity record: a store, a title, open and close times,
 * and a state. That record holds two lists. AssemblyJsonEntity items each have a type, limits,
 * options, a result, and lists of attached images, files, filters and tree nodes. IotParamsEntity
 * items each pair bounds with one IotParamsValueEntity reading. Every class only stores and
 * returns values; no method checks, converts or links them, so callers decide what the string
 * codes mean and must parse numeric strings themselves.
 */
package com.uf.commonlibrary.ui.entity;

import com.luck.picture.lib.entity.LocalMedia;
import com.uf.commonlibrary.bean.ItemFilter;
import com.uf.commonlibrary.http.Bean.BaseResponse;
import com.uf.commonlibrary.widget.filepicker.model.FileEntity;
import com.uf.commonlibrary.widget.treeview.TreeNode;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OpenOrCloseEntity extends BaseResponse implements Serializable {


    /**
     * Null until setData is called. The getter hands back this same object, so changes made to it
     * are seen through this response.
     */
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    /**
     * All values here are strings, including times and ids. state and state_name are kept side by
     * side, and no code keeps them in step.
     */
    public static class DataEntity implements Serializable {

        /**
         * Open and close times are plain strings with no format enforced here, so comparing or
         * ordering them needs parsing by the caller.
         */
        private String close_time;
        /**
         * A field with the same name also exists on each AssemblyJsonEntity. The two are stored
         * separately, and nothing copies one to the other.
         */
        private String is_wulian;
        private String oc_type;
        private String oc_workbook_id;
        private String open_time;
        private String state;
        private String state_name;
        /**
         * Store id and store name are separate fields; setting one does not update the other.
         */
        private String stores_id;
        private String stores_name;
        private String title;
        /**
         * Both lists are null until set and are stored by reference, so edits made through the
         * getters change this record.
         */
        private List<AssemblyJsonEntity> assembly_json;
        /**
         * Each entry pairs a parameter's bounds with one reading object, and the list keeps
         * whatever order it was given.
         */
        private List<IotParamsEntity> iot_params;

        public List<AssemblyJsonEntity> getAssembly_json() {
            return assembly_json;
        }

        public String getClose_time() {
            return close_time;
        }

        public List<IotParamsEntity> getIot_params() {
            return iot_params;
        }

        public String getIs_wulian() {
            return is_wulian;
        }

        public String getOc_type() {
            return oc_type;
        }

        public String getOc_workbook_id() {
            return oc_workbook_id;
        }

        public String getOpen_time() {
            return open_time;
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

        public void setAssembly_json(List<AssemblyJsonEntity> assembly_json) {
            this.assembly_json = assembly_json;
        }

        public void setClose_time(String close_time) {
            this.close_time = close_time;
        }

        public void setIot_params(List<IotParamsEntity> iot_params) {
            this.iot_params = iot_params;
        }

        public void setIs_wulian(String is_wulian) {
            this.is_wulian = is_wulian;
        }

        public void setOc_type(String oc_type) {
            this.oc_type = oc_type;
        }

        public void setOc_workbook_id(String oc_workbook_id) {
            this.oc_workbook_id = oc_workbook_id;
        }

        public void setOpen_time(String open_time) {
            this.open_time = open_time;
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

        /**
         * One parameter entry. The bounds max, min and diff are strings, so checking a reading
         * against them needs parsing. The reading itself is the nested iot_params_value object,
         * which stays null until set.
         */
        public static class IotParamsEntity implements Serializable {

            private String diff;
            private String energy_type;
            private String energy_type_name;
            /**
             * Null until set. When present, it holds the one reading for this parameter.
             */
            private IotParamsValueEntity iot_params_value;
            /**
             * A String, not a boolean, so a visibility test must compare against whatever code the
             * data holds.
             */
            private String is_show;
            private String max;
            private String min;
            private String title;
            private String type;
            public String getDiff() {
                return diff;
            }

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

            public void setDiff(String diff) {
                this.diff = diff;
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
             * One reading with its name, unit and time. The value is a String, and iot_is_alarm is
             * also a String rather than a boolean, so both need comparing or parsing by the
             * caller.
             */
            public static class IotParamsValueEntity implements Serializable {

                private String iot_is_alarm;
                private String iot_param_code;
                private String param_id;
                private String param_name;
                private String param_unit;
                private String param_value;
                private String time;
                private String time_name;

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

                public String getTime() {
                    return time;
                }

                public String getTime_name() {
                    return time_name;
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

                public void setTime(String time) {
                    this.time = time;
                }

                public void setTime_name(String time_name) {
                    this.time_name = time_name;
                }
            }
        }

        /**
         * One item of assembly_json. Count or kind values (digit_num, word_num, photo_num,
         * pic_type, select_type, sort, is_warning) are ints and read 0 when absent. min_value,
         * max_value and result stay strings. The five list fields are null until set.
         */
        public static class AssemblyJsonEntity implements Serializable {

            private String check_type;
            private String content;
            private int digit_num;
            private String is_checked;
            /**
             * An int here, while is_checked and is_wulian in this class are strings. Flag tests
             * therefore differ by field: compare is_warning with a number and the others with
             * string codes.
             */
            private int is_warning;
            private String is_wulian;
            private String max_value;
            private String min_value;
            private int photo_num;
            private int pic_type;
            /**
             * Holds the item's result as a String whatever its type. Nothing here checks it
             * against min_value, max_value or digit_num.
             */
            private String result;
            private int select_type;
            private int sort;
            private String title;
            private String type;
            private String unit;
            private int word_num;
            /**
             * Capitalised field name, reached only through isEmpty and setEmpty.
             */
            private boolean Empty;


            /**
             * Declared as ArrayList, not List, so the setters accept only ArrayList instances.
             */
            private ArrayList<LocalMedia> images;
            private ArrayList<ItemFilter> itemFilters;
            /**
             * Choices for the item. Each choice's isClick state lives on its own OptionEntity, not
             * on this item.
             */
            private ArrayList<OptionEntity> option;
            /**
             * Read with getFiles and written with setmFiles; both names must be used as they
             * stand.
             */
            private ArrayList<FileEntity> mFiles;
            private ArrayList<TreeNode> treeNodes;

            public String getCheck_type() {
                return check_type;
            }

            public String getContent() {
                return content;
            }

            public int getDigit_num() {
                return digit_num;
            }

            public ArrayList<FileEntity> getFiles() {
                return mFiles;
            }

            public ArrayList<LocalMedia> getImages() {
                return images;
            }

            public String getIs_checked() {
                return is_checked;
            }

            public int getIs_warning() {
                return is_warning;
            }

            public String getIs_wulian() {
                return is_wulian;
            }

            public ArrayList<ItemFilter> getItemFilters() {
                return itemFilters;
            }

            public String getMax_value() {
                return max_value;
            }

            public String getMin_value() {
                return min_value;
            }

            public ArrayList<OptionEntity> getOption() {
                return option;
            }

            public int getPhoto_num() {
                return photo_num;
            }

            public int getPic_type() {
                return pic_type;
            }

            public String getResult() {
                return result;
            }

            public int getSelect_type() {
                return select_type;
            }

            public int getSort() {
                return sort;
            }

            public String getTitle() {
                return title;
            }

            public ArrayList<TreeNode> getTreeNodes() {
                return treeNodes;
            }

            public String getType() {
                return type;
            }

            public String getUnit() {
                return unit;
            }

            public int getWord_num() {
                return word_num;
            }


            /**
             * Returns the Empty field only. It is not computed from result, images or files, so it
             * stays false until setEmpty is called.
             */
            public boolean isEmpty() {
                return Empty;
            }

            public void setCheck_type(String check_type) {
                this.check_type = check_type;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setDigit_num(int digit_num) {
                this.digit_num = digit_num;
            }

            public void setEmpty(boolean empty) {
                Empty = empty;
            }

            public void setImages(ArrayList<LocalMedia> images) {
                this.images = images;
            }

            public void setIs_checked(String is_checked) {
                this.is_checked = is_checked;
            }

            public void setIs_warning(int is_warning) {
                this.is_warning = is_warning;
            }

            public void setIs_wulian(String is_wulian) {
                this.is_wulian = is_wulian;
            }

            public void setItemFilters(ArrayList<ItemFilter> itemFilters) {
                this.itemFilters = itemFilters;
            }

            public void setMax_value(String max_value) {
                this.max_value = max_value;
            }

            public void setMin_value(String min_value) {
                this.min_value = min_value;
            }

            public void setOption(ArrayList<OptionEntity> option) {
                this.option = option;
            }

            public void setPhoto_num(int photo_num) {
                this.photo_num = photo_num;
            }

            public void setPic_type(int pic_type) {
                this.pic_type = pic_type;
            }

            public void setResult(String result) {
                this.result = result;
            }

            public void setSelect_type(int select_type) {
                this.select_type = select_type;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setTreeNodes(ArrayList<TreeNode> treeNodes) {
                this.treeNodes = treeNodes;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public void setWord_num(int word_num) {
                this.word_num = word_num;
            }

            public void setmFiles(ArrayList<FileEntity> files) {
                this.mFiles = files;
            }


            /**
             * One choice of an item. key and value are strings, and is_default is a String while
             * is_warning is an int. isClick is false until setClick is called.
             */
            public static class OptionEntity implements Serializable {

                private String is_default;
                private int is_warning;
                private String key;
                private String value;
                private boolean isClick;

                public boolean isClick() {
                    return isClick;
                }

                public void setClick(boolean click) {
                    isClick = click;
                }

                public String getIs_default() {
                    return is_default;
                }

                public int getIs_warning() {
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

                public void setIs_warning(int is_warning) {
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
}
