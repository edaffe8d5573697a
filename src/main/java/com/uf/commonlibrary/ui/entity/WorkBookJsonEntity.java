/*
 * Holds a work-record form reply: BaseResponse's envelope, a DataEntity with costing figures and
 * the record_json item list, and, under each item, nested lists of options, picture and file
 * entries, stores, places, checked parameters and one IoT reading. Each item also has fields typed
 * by the picture-picker, file-picker and tree-view classes it imports, so one object can carry an
 * item's definition together with media objects of those libraries. Every type here implements
 * Serializable and holds only fields with accessors, plus one convenience constructor in
 * PicArrEntity. Absent values stay at Java defaults: null for objects and lists, 0 for ints, 0.0
 * for doubles and false for booleans.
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

/**
 * 工作记录表单：每条记录一项（文字、数字、选项、图片、文件、签名 ...）
 */
public class WorkBookJsonEntity extends BaseResponse implements Serializable {

    /**
     * Null until setData runs or the field is filled from a reply, so callers reaching into
     * getData().getRecord_json() must check both levels for null.
     */
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    /**
     * Java serialization of this object walks into record_json and every nested list. Each object
     * reached must therefore be Serializable, or writeObject throws NotSerializableException.
     */
    public static class DataEntity implements Serializable {
        /**
         * getRecord_json returns, and setRecord_json stores, the list itself rather than a copy.
         * Items changed through the getter change this entity.
         */
        private List<RecordJsonEntity> record_json;

        public List<RecordJsonEntity> getRecord_json() {
            return record_json;
        }

        public void setRecord_json(List<RecordJsonEntity> record_json) {
            this.record_json = record_json;
        }

        /**
         * id, parts_num and parts_sale_money have getters but no setters, so code outside this
         * class can only read them. They keep null or 0.0 unless written straight into the fields.
         */
        private String id;
        private double parts_num;
        private double parts_sale_money;
        private double manhour_money;
        private String sale_desc;
        /**
         * An int flag that defaults to 0 when absent, so a missing value and an explicit 0 cannot
         * be told apart.
         */
        private int is_sale;

        public String getId() {
            return id;
        }

        public double getParts_num() {
            return parts_num;
        }

        public double getParts_sale_money() {
            return parts_sale_money;
        }

        public double getManhour_money() {
            return manhour_money;
        }

        public void setManhour_money(double manhour_money) {
            this.manhour_money = manhour_money;
        }

        public String getSale_desc() {
            return sale_desc;
        }

        public void setSale_desc(String sale_desc) {
            this.sale_desc = sale_desc;
        }

        public int getIs_sale() {
            return is_sale;
        }

        public void setIs_sale(int is_sale) {
            this.is_sale = is_sale;
        }

        /**
         * One form item. Besides its own values it holds three user lists, option and attachment
         * lists, check parameters, an IoT reading, and the LocalMedia, FileEntity, TreeNode and
         * ItemFilter fields. All of these are independent: no accessor here derives one field from
         * another.
         */
        public static class RecordJsonEntity implements Serializable {
        /**
         * The three user lists reuse ChooseRepairerEntity.DataEntity, the element type
         * SelectSupplierModel receives from its user-list request. They have getters only, so
         * outside this class they are read but never replaced.
         */
        private List<ChooseRepairerEntity.DataEntity> factory_user_info;

        public List<ChooseRepairerEntity.DataEntity> getFactory_user_info() {
            return factory_user_info;
        }

        private List<ChooseRepairerEntity.DataEntity> stores_user_info;

        public List<ChooseRepairerEntity.DataEntity> getStores_user_info() {
            return stores_user_info;
        }

        private List<ChooseRepairerEntity.DataEntity> user_info;

        public List<ChooseRepairerEntity.DataEntity> getUser_info() {
            return user_info;
        }

            private String id;
            /**
             * sort defaults to 0 and nothing in this class orders by it. The order of record_json
             * is whatever order the list was stored in.
             */
            private int sort;
            private String title;
            /**
             * An int whose values this class does not map to any kind of item. A missing type
             * reads as 0.
             */
            private int type;
            private String check_type;
            private int is_checked;
            private String result;
            private String content;
            private String unit;
            /**
             * word_num, digit_num and photo_num are ints that default to 0 when absent, so an
             * unset limit looks the same as a limit of 0.
             */
            private int word_num;
            private int digit_num;
            private int photo_num;
            private int pic_type;
            private int select_type;
            /**
             * is_radio, date_type, allow_video and is_wulian are Strings, while is_checked,
             * is_warning and select_type are ints. The String flags are compared as text with
             * equals and are null when missing, whereas the int flags default to 0.
             */
            private String is_radio;
            private String date_type;
            private String allow_video;
            private int is_warning;
            private String is_wulian;
            /**
             * max, min, max_value and min_value are Strings and must be parsed before any range
             * check. Compared as text, "10" sorts before "9".
             */
            private String max;
            private String min;
            private String max_value;
            private String min_value;
            private String energy_type_name;
            /**
             * Each of these ids and names fields is a single String, not a list. How several
             * values are joined inside it is left to the code that sets it.
             */
            private String pic_ids;
            private String user_ids;
            private String user_names;
            private String department_ids;
            private String stores_user_ids;
            private String stores_ids;
            private String factory_user_ids;
            private String factory_ids;
            private String oldNames;
            /**
             * Defaults to false. Nothing in this class derives it from result, content or the
             * attachment lists; within the class only setEmpty writes it.
             */
            private boolean empty;
            /**
             * Declared as ArrayList, unlike the other lists, so setOption accepts only an
             * ArrayList.
             */
            private ArrayList<OptionEntity> option;
            /**
             * pic_arr and file_arr share PicArrEntity, so picture and file entries have the same
             * fields. Which list an entry sits in is the only thing marking its role.
             */
            private List<PicArrEntity> pic_arr;
            private List<PicArrEntity> file_arr;
            private List<StoresArrEntity> stores_arr;
            private List<PlaceArrEntity> place_arr;
            private List<ParamsListsEntity> check_object;
            private IotParamsValueEntity iot_params_value;
            /**
             * If a record is serialized while images, files, video, treeNodes or itemFilters are
             * set, those objects must be Serializable too, or serialization fails with
             * NotSerializableException.
             */
            private ArrayList<LocalMedia> images;
            private ArrayList<FileEntity> files;
            private LocalMedia video;
            private List<TreeNode> treeNodes;
            private List<ItemFilter> itemFilters;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public int getSort() {
                return sort;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getCheck_type() {
                return check_type;
            }

            public void setCheck_type(String check_type) {
                this.check_type = check_type;
            }

            public int getIs_checked() {
                return is_checked;
            }

            public void setIs_checked(int is_checked) {
                this.is_checked = is_checked;
            }

            public String getResult() {
                return result;
            }

            public void setResult(String result) {
                this.result = result;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public int getWord_num() {
                return word_num;
            }

            public void setWord_num(int word_num) {
                this.word_num = word_num;
            }

            public int getDigit_num() {
                return digit_num;
            }

            public void setDigit_num(int digit_num) {
                this.digit_num = digit_num;
            }

            public int getPhoto_num() {
                return photo_num;
            }

            public void setPhoto_num(int photo_num) {
                this.photo_num = photo_num;
            }

            public int getPic_type() {
                return pic_type;
            }

            public void setPic_type(int pic_type) {
                this.pic_type = pic_type;
            }

            public int getSelect_type() {
                return select_type;
            }

            public void setSelect_type(int select_type) {
                this.select_type = select_type;
            }

            public String getIs_radio() {
                return is_radio;
            }

            public void setIs_radio(String is_radio) {
                this.is_radio = is_radio;
            }

            public String getDate_type() {
                return date_type;
            }

            public void setDate_type(String date_type) {
                this.date_type = date_type;
            }

            public String getAllow_video() {
                return allow_video;
            }

            public void setAllow_video(String allow_video) {
                this.allow_video = allow_video;
            }

            public int getIs_warning() {
                return is_warning;
            }

            public void setIs_warning(int is_warning) {
                this.is_warning = is_warning;
            }

            public String getIs_wulian() {
                return is_wulian;
            }

            public void setIs_wulian(String is_wulian) {
                this.is_wulian = is_wulian;
            }

            public String getMax() {
                return max;
            }

            public void setMax(String max) {
                this.max = max;
            }

            public String getMin() {
                return min;
            }

            public void setMin(String min) {
                this.min = min;
            }

            public String getMax_value() {
                return max_value;
            }

            public void setMax_value(String max_value) {
                this.max_value = max_value;
            }

            public String getMin_value() {
                return min_value;
            }

            public void setMin_value(String min_value) {
                this.min_value = min_value;
            }

            public String getEnergy_type_name() {
                return energy_type_name;
            }

            public void setEnergy_type_name(String energy_type_name) {
                this.energy_type_name = energy_type_name;
            }

            public String getPic_ids() {
                return pic_ids;
            }

            public void setPic_ids(String pic_ids) {
                this.pic_ids = pic_ids;
            }

            public String getUser_ids() {
                return user_ids;
            }

            public void setUser_ids(String user_ids) {
                this.user_ids = user_ids;
            }

            public String getUser_names() {
                return user_names;
            }

            public void setUser_names(String user_names) {
                this.user_names = user_names;
            }

            public String getDepartment_ids() {
                return department_ids;
            }

            public void setDepartment_ids(String department_ids) {
                this.department_ids = department_ids;
            }

            public String getStores_user_ids() {
                return stores_user_ids;
            }

            public void setStores_user_ids(String stores_user_ids) {
                this.stores_user_ids = stores_user_ids;
            }

            public String getStores_ids() {
                return stores_ids;
            }

            public void setStores_ids(String stores_ids) {
                this.stores_ids = stores_ids;
            }

            public String getFactory_user_ids() {
                return factory_user_ids;
            }

            public void setFactory_user_ids(String factory_user_ids) {
                this.factory_user_ids = factory_user_ids;
            }

            public String getFactory_ids() {
                return factory_ids;
            }

            public void setFactory_ids(String factory_ids) {
                this.factory_ids = factory_ids;
            }

            public String getOldNames() {
                return oldNames;
            }

            public void setOldNames(String oldNames) {
                this.oldNames = oldNames;
            }

            public boolean isEmpty() {
                return empty;
            }

            public void setEmpty(boolean empty) {
                this.empty = empty;
            }

            /**
             * Like the other list getters here, this returns the stored list itself, so adding or
             * removing options through it changes this record.
             */
            public ArrayList<OptionEntity> getOption() {
                return option;
            }

            public void setOption(ArrayList<OptionEntity> option) {
                this.option = option;
            }

            public List<PicArrEntity> getPic_arr() {
                return pic_arr;
            }

            public void setPic_arr(List<PicArrEntity> pic_arr) {
                this.pic_arr = pic_arr;
            }

            public List<PicArrEntity> getFile_arr() {
                return file_arr;
            }

            public void setFile_arr(List<PicArrEntity> file_arr) {
                this.file_arr = file_arr;
            }

            public List<StoresArrEntity> getStores_arr() {
                return stores_arr;
            }

            public void setStores_arr(List<StoresArrEntity> stores_arr) {
                this.stores_arr = stores_arr;
            }

            public List<PlaceArrEntity> getPlace_arr() {
                return place_arr;
            }

            public void setPlace_arr(List<PlaceArrEntity> place_arr) {
                this.place_arr = place_arr;
            }

            public List<ParamsListsEntity> getCheck_object() {
                return check_object;
            }

            public void setCheck_object(List<ParamsListsEntity> check_object) {
                this.check_object = check_object;
            }

            public IotParamsValueEntity getIot_params_value() {
                return iot_params_value;
            }

            public void setIot_params_value(IotParamsValueEntity iot_params_value) {
                this.iot_params_value = iot_params_value;
            }

            public ArrayList<LocalMedia> getImages() {
                return images;
            }

            /**
             * Takes a raw ArrayList and stores it without an element check. It is meant to hold
             * LocalMedia, since getImages hands its elements out as that type.
             */
            public void setImages(ArrayList images) {
                this.images = images;
            }

            public ArrayList<FileEntity> getFiles() {
                return files;
            }

            /**
             * Raw ArrayList as well; the list is expected to hold FileEntity elements, the type
             * getFiles declares.
             */
            public void setFiles(ArrayList files) {
                this.files = files;
            }

            public LocalMedia getVideo() {
                return video;
            }

            public void setVideo(LocalMedia video) {
                this.video = video;
            }

            public List<TreeNode> getTreeNodes() {
                return treeNodes;
            }

            public void setTreeNodes(List<TreeNode> treeNodes) {
                this.treeNodes = treeNodes;
            }

            public List<ItemFilter> getItemFilters() {
                return itemFilters;
            }

            public void setItemFilters(List<ItemFilter> itemFilters) {
                this.itemFilters = itemFilters;
            }

            /**
             * One picture or file entry in pic_arr or file_arr. key, photo_thumb_file, cache_path
             * and file are never set by the five-argument constructor; they stay null until their
             * setters are called.
             */
            public static class PicArrEntity implements Serializable {
                private String id;
                private String key;
                private String photo_file;
                private String photo_thumb_file;
                private String photo_type;
                private String file_name;
                private String file_size;
                private String cache_path;
                private FileEntity file;

                /**
                 * Declaring the five-argument constructor removes Java's implicit no-argument one.
                 * This empty constructor keeps new PicArrEntity() available, with every field
                 * null.
                 */
                public PicArrEntity() {
                }

                /** A file picked on this device: its path stands where a server file's address would. */
                public PicArrEntity(String id, String photo_file, String file_name, String file_size, String photo_type) {
                    this.id = id;
                    this.photo_file = photo_file;
                    this.file_name = file_name;
                    this.file_size = file_size;
                    this.photo_type = photo_type;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getKey() {
                    return key;
                }

                public void setKey(String key) {
                    this.key = key;
                }

                public String getPhoto_file() {
                    return photo_file;
                }

                public void setPhoto_file(String photo_file) {
                    this.photo_file = photo_file;
                }

                public String getPhoto_thumb_file() {
                    return photo_thumb_file;
                }

                public void setPhoto_thumb_file(String photo_thumb_file) {
                    this.photo_thumb_file = photo_thumb_file;
                }

                public String getPhoto_type() {
                    return photo_type;
                }

                public void setPhoto_type(String photo_type) {
                    this.photo_type = photo_type;
                }

                public String getFile_name() {
                    return file_name;
                }

                public void setFile_name(String file_name) {
                    this.file_name = file_name;
                }

                public String getFile_size() {
                    return file_size;
                }

                public void setFile_size(String file_size) {
                    this.file_size = file_size;
                }

                public String getCache_path() {
                    return cache_path;
                }

                public void setCache_path(String cache_path) {
                    this.cache_path = cache_path;
                }

                public FileEntity getFile() {
                    return file;
                }

                public void setFile(FileEntity file) {
                    this.file = file;
                }
            }

            /**
             * One choice inside a record's option list. click and is_default are separate fields,
             * and setting one never changes the other; click defaults to false and is_default to
             * 0.
             */
            public static class OptionEntity implements Serializable {
                private String key;
                private String value;
                private int is_default;
                private int is_warning;
                private boolean click;

                public String getKey() {
                    return key;
                }

                public void setKey(String key) {
                    this.key = key;
                }

                public String getValue() {
                    return value;
                }

                public void setValue(String value) {
                    this.value = value;
                }

                public int getIs_default() {
                    return is_default;
                }

                public void setIs_default(int is_default) {
                    this.is_default = is_default;
                }

                public int getIs_warning() {
                    return is_warning;
                }

                public void setIs_warning(int is_warning) {
                    this.is_warning = is_warning;
                }

                public boolean isClick() {
                    return click;
                }

                public void setClick(boolean click) {
                    this.click = click;
                }
            }

            /**
             * place_true_names is one String, not a list of places, even though the name is
             * plural.
             */
            public static class StoresArrEntity implements Serializable {
                private String id;
                private String stores_name;
                private String place_true_names;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getStores_name() {
                    return stores_name;
                }

                public void setStores_name(String stores_name) {
                    this.stores_name = stores_name;
                }

                public String getPlace_true_names() {
                    return place_true_names;
                }

                public void setPlace_true_names(String place_true_names) {
                    this.place_true_names = place_true_names;
                }
            }

            /**
             * id, place and true_place are all Strings and default to null when absent.
             */
            public static class PlaceArrEntity implements Serializable {
                private String id;
                private String place;
                private String true_place;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getPlace() {
                    return place;
                }

                public void setPlace(String place) {
                    this.place = place;
                }

                public String getTrue_place() {
                    return true_place;
                }

                public void setTrue_place(String true_place) {
                    this.true_place = true_place;
                }
            }

            /**
             * One checked parameter in check_object. It repeats the record's own result, unit,
             * max_value, min_value, is_warning and empty fields, so a record can keep a value and
             * a warning flag for each parameter as well as its own. The limits are Strings here
             * too and need parsing before any comparison.
             */
            public static class ParamsListsEntity implements Serializable {
                private String id;
                private String param_name;
                private String result;
                private String unit;
                private String max_value;
                private String min_value;
                private int is_warning;
                private boolean empty;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getParam_name() {
                    return param_name;
                }

                public void setParam_name(String param_name) {
                    this.param_name = param_name;
                }

                public String getResult() {
                    return result;
                }

                public void setResult(String result) {
                    this.result = result;
                }

                public String getUnit() {
                    return unit;
                }

                public void setUnit(String unit) {
                    this.unit = unit;
                }

                public String getMax_value() {
                    return max_value;
                }

                public void setMax_value(String max_value) {
                    this.max_value = max_value;
                }

                public String getMin_value() {
                    return min_value;
                }

                public void setMin_value(String min_value) {
                    this.min_value = min_value;
                }

                public int getIs_warning() {
                    return is_warning;
                }

                public void setIs_warning(int is_warning) {
                    this.is_warning = is_warning;
                }

                public boolean isEmpty() {
                    return empty;
                }

                public void setEmpty(boolean empty) {
                    this.empty = empty;
                }
            }

            /**
             * param_unit has a getter but no setter. Unlike param_value and time_name, it stays
             * null unless written straight into the field.
             */
            public static class IotParamsValueEntity implements Serializable {
                private String param_value;
                private String time_name;
                private String param_unit;

                public String getParam_value() {
                    return param_value;
                }

                public void setParam_value(String param_value) {
                    this.param_value = param_value;
                }

                public String getParam_unit() {
                    return param_unit;
                }

                public String getTime_name() {
                    return time_name;
                }

                public void setTime_name(String time_name) {
                    this.time_name = time_name;
                }
            }
        }
    }
}
