/*
 * Holds a response whose data is a list of form entries. Each entry keeps received values for one
 * item, such as descriptive strings, numeric limits, attachment, place and option lists and chosen
 * users, side by side with lists of picked images and files and a few flags set only through
 * setters. All types here are plain mutable holders: setters store references without copying and
 * getters return them, so a list taken from a getter and changed in place changes the entry.
 * Unlike the paged list entity, none of these classes implements Serializable.
 */
package com.uf.quality.entity;

import com.luck.picture.lib.entity.LocalMedia;
import com.uf.commonlibrary.bean.ItemFilter;
import com.uf.commonlibrary.http.Bean.BaseResponse;
import com.uf.commonlibrary.ui.entity.ChooseRepairerEntity;
import com.uf.commonlibrary.ui.entity.WorkBookJsonEntity;
import com.uf.commonlibrary.widget.filepicker.model.FileEntity;

import java.util.ArrayList;
import java.util.List;

/**
 *@describe 发起审批
 */

public class StartApprovalEntity extends BaseResponse {

    /**
     * Entries for the response; null until setData is called, and the getter returns this same
     * list.
     */
    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    /**
     * One form entry. It does not implement Serializable, so it cannot be written through Java
     * object serialization; adding that would also require every field type, including LocalMedia
     * and FileEntity, to be serializable.
     */
    public static class DataEntity {
        /**
         * Set and read only through setItemFilters and getItemFilters; it reads null until set.
         */
        private ArrayList<ItemFilter> itemFilters;
        private String id;
        private String title;
        private String content;
        private String type;
        private String role_ids;
        private String department_ids;
        private String user_ids;
        private String display_desc;
        private String is_sync;
        private String ids;
        private String stores_ids;
        private String stores_name;
        /**
         * photo_num is a primitive int, so it reads 0 when never set, while num_max, decimal_show,
         * word_num, date_type, pic_type and is_radio are Integer and read null. Unboxing one of
         * those into an int while it is null throws NullPointerException.
         */
        private int photo_num;
        private String unit;
        /**
         * digit_num is a String while the neighbouring limits are Integer, so it needs parsing
         * before numeric use.
         */
        private String digit_num;
        private Integer num_max;
        private Integer decimal_show;
        private Integer word_num;
        private Integer date_type;
        private Integer pic_type;
        private String pic_ids;
        private String file_ids;
        private Integer is_radio;
        private String select_type;
        private String place;
        private String true_place;
        /**
         * file_arr and pic_arr share the element type
         * WorkBookJsonEntity.DataEntity.RecordJsonEntity.PicArrEntity, not the PicArrEntity or
         * FileArrEntity nested below, so a list of either can be passed where the other is
         * expected.
         */
        private List<WorkBookJsonEntity.DataEntity.RecordJsonEntity.PicArrEntity> file_arr;
        private List<WorkBookJsonEntity.DataEntity.RecordJsonEntity.PicArrEntity> pic_arr;
        private List<WorkBookJsonEntity.DataEntity.RecordJsonEntity.StoresArrEntity> stores_arr;
        private List<WorkBookJsonEntity.DataEntity.RecordJsonEntity.PlaceArrEntity> place_arr;
        private ArrayList<FileEntity> nvq_lists;
        private ArrayList<WorkBookJsonEntity.DataEntity.RecordJsonEntity.OptionEntity> option;
        /**
         * Capitalised field name; its accessors are isEmpty and setEmpty, following the boolean
         * getter pattern. It reads false until set.
         */
        private boolean Empty;
        private ArrayList<ChooseRepairerEntity.DataEntity> user_info;
        /**
         * Two separate LocalMedia lists, exposed as getImageItems and getImageItems1. They are
         * independent, so filling one does not fill the other.
         */
        private ArrayList<LocalMedia> mImageItems;
        private ArrayList<LocalMedia> mImageItems1;
        private ArrayList<FileEntity> mFiles;
        /**
         * An int flag that reads 0 until setIs_checked is called; nothing here limits which values
         * it may take.
         */
        private int is_checked;
        private String check_type;
        private String result;
        private String result_name;
        private String default_content;
        private String enclosure_type;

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

        /**
         * Attachment record whose fields are all strings, including file_size and upload_time, so
         * sizes and times need parsing before arithmetic or comparison. It is a distinct type from
         * FileArrEntity despite having the same fields.
         */
        public static class PicArrEntity {
            private String id;
            private String photo_file;
            private String photo_type;
            private String user_id;
            private String file_size;
            private String upload_time;
            private String watermark;
            private String file_name;
            private String photo_thumb_file;

            public String getId() {
                return id;
            }

            public String getPhoto_file() {
                return photo_file;
            }

            public String getPhoto_type() {
                return photo_type;
            }

            public String getUser_id() {
                return user_id;
            }

            public String getFile_size() {
                return file_size;
            }

            public String getUpload_time() {
                return upload_time;
            }

            public String getWatermark() {
                return watermark;
            }

            public String getFile_name() {
                return file_name;
            }

            public String getPhoto_thumb_file() {
                return photo_thumb_file;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setPhoto_file(String photo_file) {
                this.photo_file = photo_file;
            }

            public void setPhoto_type(String photo_type) {
                this.photo_type = photo_type;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public void setFile_size(String file_size) {
                this.file_size = file_size;
            }

            public void setUpload_time(String upload_time) {
                this.upload_time = upload_time;
            }

            public void setWatermark(String watermark) {
                this.watermark = watermark;
            }

            public void setFile_name(String file_name) {
                this.file_name = file_name;
            }

            public void setPhoto_thumb_file(String photo_thumb_file) {
                this.photo_thumb_file = photo_thumb_file;
            }
        }

        /**
         * Same string fields as PicArrEntity, but the two classes share no code, so a change to
         * one is not reflected in the other and one cannot be assigned to the other.
         */
        public static class FileArrEntity {
            private String id;
            private String photo_file;
            private String photo_type;
            private String user_id;
            private String file_size;
            private String upload_time;
            private String watermark;
            private String file_name;
            private String photo_thumb_file;

            public String getId() {
                return id;
            }

            public String getPhoto_file() {
                return photo_file;
            }

            public String getPhoto_type() {
                return photo_type;
            }

            public String getUser_id() {
                return user_id;
            }

            public String getFile_size() {
                return file_size;
            }

            public String getUpload_time() {
                return upload_time;
            }

            public String getWatermark() {
                return watermark;
            }

            public String getFile_name() {
                return file_name;
            }

            public String getPhoto_thumb_file() {
                return photo_thumb_file;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setPhoto_file(String photo_file) {
                this.photo_file = photo_file;
            }

            public void setPhoto_type(String photo_type) {
                this.photo_type = photo_type;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public void setFile_size(String file_size) {
                this.file_size = file_size;
            }

            public void setUpload_time(String upload_time) {
                this.upload_time = upload_time;
            }

            public void setWatermark(String watermark) {
                this.watermark = watermark;
            }

            public void setFile_name(String file_name) {
                this.file_name = file_name;
            }

            public void setPhoto_thumb_file(String photo_thumb_file) {
                this.photo_thumb_file = photo_thumb_file;
            }
        }

        /**
         * Returns the Empty flag, which is false until setEmpty(true) is called.
         */
        public boolean isEmpty() {
            return Empty;
        }

        public void setEmpty(boolean empty) {
            // No this prefix is needed because the parameter empty differs in case from the field
            // Empty. Renaming the parameter to Empty would make the line assign the parameter to
            // itself and leave the field unchanged.
            Empty = empty;
        }

        public ArrayList<ItemFilter> getItemFilters() {
            return itemFilters;
        }

        public void setItemFilters(ArrayList<ItemFilter> itemFilters) {
            this.itemFilters = itemFilters;
        }

        /**
         * Accessor names drop the m prefix of the backing field, so getImageItems and
         * setImageItems read and write mImageItems.
         */
        public ArrayList<LocalMedia> getImageItems() {
            return mImageItems;
        }

        public void setImageItems(ArrayList<LocalMedia> mImageItems) {
            this.mImageItems = mImageItems;
        }
        public ArrayList<LocalMedia> getImageItems1() {
            return mImageItems1;
        }

        public void setImageItems1(ArrayList<LocalMedia> mImageItems1) {
            this.mImageItems1 = mImageItems1;
        }
        /**
         * getFiles and setFiles work on mFiles, following the same dropped-prefix naming.
         */
        public ArrayList<FileEntity> getFiles() {
            return mFiles;
        }

        public void setFiles(ArrayList<FileEntity> files) {
            this.mFiles = files;
        }
        /**
         * Chosen users as ChooseRepairerEntity.DataEntity items, held apart from the user_ids
         * string; setting one does not update the other.
         */
        public ArrayList<ChooseRepairerEntity.DataEntity> getUser_info() {
            return user_info;
        }

        public void setUser_info(ArrayList<ChooseRepairerEntity.DataEntity> user_info) {
            this.user_info = user_info;
        }

        /**
         * Options list, stored by reference, so callers that edit the returned list edit this
         * entry's options.
         */
        public ArrayList<WorkBookJsonEntity.DataEntity.RecordJsonEntity.OptionEntity> getOption() {
            return option;
        }
        public void setOption(ArrayList<WorkBookJsonEntity.DataEntity.RecordJsonEntity.OptionEntity> option) {
            this.option = option;
        }
        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getType() {
            return type;
        }

        public String getRole_ids() {
            return role_ids;
        }

        public String getDepartment_ids() {
            return department_ids;
        }

        public String getUser_ids() {
            return user_ids;
        }

        public String getDisplay_desc() {
            return display_desc;
        }

        public String getIs_sync() {
            return is_sync;
        }

        public String getIds() {
            return ids;
        }

        public String getStores_ids() {
            return stores_ids;
        }

        public String getStores_name() {
            return stores_name;
        }

        /**
         * Returns 0 rather than null when photo_num was never set, so 0 cannot be told apart from
         * missing.
         */
        public int getPhoto_num() {
            return photo_num;
        }

        public String getUnit() {
            return unit;
        }

        public String getDigit_num() {
            return digit_num;
        }

        /**
         * May return null; assign it to an int only after a null check.
         */
        public Integer getNum_max() {
            return num_max;
        }

        public Integer getDecimal_show() {
            return decimal_show;
        }

        public Integer getWord_num() {
            return word_num;
        }

        public Integer getDate_type() {
            return date_type;
        }

        public Integer getPic_type() {
            return pic_type;
        }

        public String getPic_ids() {
            return pic_ids;
        }

        public String getFile_ids() {
            return file_ids;
        }

        public Integer getIs_radio() {
            return is_radio;
        }

        public String getSelect_type() {
            return select_type;
        }

        /**
         * place and true_place are separate strings, and place_arr is a third holder; none is
         * derived from another.
         */
        public String getPlace() {
            return place;
        }

        public String getTrue_place() {
            return true_place;
        }

        public List<WorkBookJsonEntity.DataEntity.RecordJsonEntity.PicArrEntity> getFile_arr() {
            return file_arr;
        }

        public List<WorkBookJsonEntity.DataEntity.RecordJsonEntity.PicArrEntity> getPic_arr() {
            return pic_arr;
        }

        public List<WorkBookJsonEntity.DataEntity.RecordJsonEntity.StoresArrEntity> getStores_arr() {
            return stores_arr;
        }

        public List<WorkBookJsonEntity.DataEntity.RecordJsonEntity.PlaceArrEntity> getPlace_arr() {
            return place_arr;
        }
        /**
         * Setters store arguments as given, including null and empty strings, with no validation.
         */
        public void setId(String id) {
            this.id = id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setRole_ids(String role_ids) {
            this.role_ids = role_ids;
        }

        public void setDepartment_ids(String department_ids) {
            this.department_ids = department_ids;
        }

        public void setUser_ids(String user_ids) {
            this.user_ids = user_ids;
        }

        public void setDisplay_desc(String display_desc) {
            this.display_desc = display_desc;
        }

        public void setIs_sync(String is_sync) {
            this.is_sync = is_sync;
        }

        public void setIds(String ids) {
            this.ids = ids;
        }

        public void setStores_ids(String stores_ids) {
            this.stores_ids = stores_ids;
        }

        public void setStores_name(String stores_name) {
            this.stores_name = stores_name;
        }

        public void setPhoto_num(int photo_num) {
            this.photo_num = photo_num;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public void setDigit_num(String digit_num) {
            this.digit_num = digit_num;
        }

        public void setNum_max(Integer num_max) {
            this.num_max = num_max;
        }

        public void setDecimal_show(Integer decimal_show) {
            this.decimal_show = decimal_show;
        }

        public void setWord_num(Integer word_num) {
            this.word_num = word_num;
        }

        public void setDate_type(Integer date_type) {
            this.date_type = date_type;
        }

        public void setPic_type(Integer pic_type) {
            this.pic_type = pic_type;
        }

        public void setPic_ids(String pic_ids) {
            this.pic_ids = pic_ids;
        }

        public void setFile_ids(String file_ids) {
            this.file_ids = file_ids;
        }

        public void setIs_radio(Integer is_radio) {
            this.is_radio = is_radio;
        }

        public void setSelect_type(String select_type) {
            this.select_type = select_type;
        }

        public void setPlace(String place) {
            this.place = place;
        }

        public void setTrue_place(String true_place) {
            this.true_place = true_place;
        }

        /**
         * Stores the caller's list without copying.
         */
        public void setFile_arr(List<WorkBookJsonEntity.DataEntity.RecordJsonEntity.PicArrEntity> file_arr) {
            this.file_arr = file_arr;
        }

        public void setPic_arr(List<WorkBookJsonEntity.DataEntity.RecordJsonEntity.PicArrEntity> pic_arr) {
            this.pic_arr = pic_arr;
        }

        public void setStores_arr(List<WorkBookJsonEntity.DataEntity.RecordJsonEntity.StoresArrEntity> stores_arr) {
            this.stores_arr = stores_arr;
        }

        public void setPlace_arr(List<WorkBookJsonEntity.DataEntity.RecordJsonEntity.PlaceArrEntity> place_arr) {
            this.place_arr = place_arr;
        }

        /**
         * result and result_name are set independently; nothing here keeps them consistent.
         */
        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public String getResult_name() {
            return result_name;
        }

        public void setResult_name(String result_name) {
            this.result_name = result_name;
        }

        public String getDefault_content() {
            return default_content;
        }

        public void setDefault_content(String default_content) {
            this.default_content = default_content;
        }

        public String getEnclosure_type() {
            return enclosure_type;
        }

        /**
         * enclosure_type is a free string; no set of allowed values is enforced here.
         */
        public void setEnclosure_type(String enclosure_type) {
            this.enclosure_type = enclosure_type;
        }

    }
}
