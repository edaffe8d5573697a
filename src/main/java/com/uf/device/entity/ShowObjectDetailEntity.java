/*
 * Holds a detail response as nested mutable beans. The top-level object extends BaseResponse and
 * wraps one DataEntity with title, description, cover and style strings plus a list of
 * ObjectJsonEntity items. Each item carries display and check settings, default text and photos, a
 * list of ListsEntity options and a list of picture entries whose type is borrowed from
 * WorkBookJsonEntity. Values only go in through setters and come out through getters, with no
 * checks or conversions, so unset fields stay null. The Serializable types declare no
 * serialVersionUID, so changing their fields changes the computed one and breaks reading earlier
 * serialized copies.
 */
package com.uf.device.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;
import com.uf.commonlibrary.ui.entity.WorkBookJsonEntity;

import java.io.Serializable;
import java.util.List;

/**
 * BaseResponse members take part in Java serialization only if BaseResponse itself implements
 * Serializable. Otherwise they are restored through its no-argument constructor.
 */
public class ShowObjectDetailEntity extends BaseResponse implements Serializable {

    /**
     * This field is null until setData is called.
     */
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    /**
     * All scalar fields are Strings, so the id and style_type are compared as text and an absent
     * one is null.
     */
    public static class DataEntity implements Serializable {

        private String cover_url;
        private String desc;
        private String id;
        private String style_type;
        private String title;
        /**
         * This list is stored and returned by reference, and an absent list stays null. Iterate it
         * only after a null check, and remember that changes made through the getter's result
         * alter this entity.
         */
        private List<ObjectJsonEntity> object_json;

        public String getCover_url() {
            return cover_url;
        }

        public String getDesc() {
            return desc;
        }

        public String getId() {
            return id;
        }

        public List<ObjectJsonEntity> getObject_json() {
            return object_json;
        }

        public String getStyle_type() {
            return style_type;
        }

        public String getTitle() {
            return title;
        }

        public void setCover_url(String cover_url) {
            this.cover_url = cover_url;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setObject_json(List<ObjectJsonEntity> object_json) {
            this.object_json = object_json;
        }

        public void setStyle_type(String style_type) {
            this.style_type = style_type;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * One item of object_json. It mixes text options (align, word_num, default_content) with
         * check and photo options. Nothing in this class requires any particular combination of
         * them to be filled.
         */
        public static class ObjectJsonEntity implements Serializable {

            private String result;
            private String check_type;
            private String align;
            private String photo_type;
            private String title;
            private String default_content;
            private String id;
            /**
             * An item and each of its ListsEntity options carry separate String check flags.
             * Setting one does not touch the others.
             */
            private String is_checked;
            private List<ListsEntity> lists;
            /**
             * This is an Integer rather than an int, so an absent value is null. Unboxing it, as
             * in int n = getWord_num(), throws a NullPointerException when it is unset.
             */
            private Integer word_num;
            /**
             * default_photo holds plain strings while photo_arr holds structured picture entries.
             * The two lists are independent, and no code here keeps them in step.
             */
            private List<String> default_photo;
            /**
             * Java serialization of an item succeeds only if every element placed in this list,
             * and the list object itself, is Serializable. The element type is defined in
             * WorkBookJsonEntity.
             */
            private List<WorkBookJsonEntity.DataEntity.RecordJsonEntity.PicArrEntity> photo_arr;

            public String getAlign() {
                return align;
            }

            public String getCheck_type() {
                return check_type;
            }

            public String getDefault_content() {
                return default_content;
            }

            public List<String> getDefault_photo() {
                return default_photo;
            }

            public String getId() {
                return id;
            }

            public String getIs_checked() {
                return is_checked;
            }

            public List<ListsEntity> getLists() {
                return lists;
            }

            public List<WorkBookJsonEntity.DataEntity.RecordJsonEntity.PicArrEntity> getPhoto_arr() {
                return photo_arr;
            }

            public String getPhoto_type() {
                return photo_type;
            }

            public String getResult() {
                return result;
            }

            public String getTitle() {
                return title;
            }

            public Integer getWord_num() {
                return word_num;
            }

            public void setAlign(String align) {
                this.align = align;
            }

            public void setCheck_type(String check_type) {
                this.check_type = check_type;
            }

            public void setDefault_content(String default_content) {
                this.default_content = default_content;
            }

            public void setDefault_photo(List<String> default_photo) {
                this.default_photo = default_photo;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIs_checked(String is_checked) {
                this.is_checked = is_checked;
            }

            public void setLists(List<ListsEntity> lists) {
                this.lists = lists;
            }

            public void setPhoto_arr(List<WorkBookJsonEntity.DataEntity.RecordJsonEntity.PicArrEntity> photo_arr) {
                this.photo_arr = photo_arr;
            }

            public void setPhoto_type(String photo_type) {
                this.photo_type = photo_type;
            }

            public void setResult(String result) {
                this.result = result;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setWord_num(Integer word_num) {
                this.word_num = word_num;
            }

            /**
             * One option inside an item's lists, holding an argument, its default value, a result
             * and its own check flag, all as Strings.
             */
            public static class ListsEntity implements Serializable {

                private String default_value;
                private String result;
                private String argument;
                private String is_checked;

                public String getArgument() {
                    return argument;
                }

                public String getDefault_value() {
                    return default_value;
                }

                public String getIs_checked() {
                    return is_checked;
                }

                public String getResult() {
                    return result;
                }

                public void setArgument(String argument) {
                    this.argument = argument;
                }

                public void setDefault_value(String default_value) {
                    this.default_value = default_value;
                }

                public void setIs_checked(String is_checked) {
                    this.is_checked = is_checked;
                }

                public void setResult(String result) {
                    this.result = result;
                }
            }
            /**
             * Describes one photo by file name, file, thumbnail, size, upload time, type, user id
             * and watermark. Every value is a String, so callers must parse size and time
             * themselves. It does not implement Serializable, so an instance cannot be written by
             * Java serialization as part of another object's graph.
             */
            public static class PhotoArrEntity {
                private String file_name;
                private String file_size;
                private String id;
                private String photo_file;
                private String photo_thumb_file;
                private String photo_type;
                private String upload_time;
                private String user_id;
                private String watermark;

                public String getFile_name() {
                    return file_name;
                }

                public String getFile_size() {
                    return file_size;
                }

                public String getId() {
                    return id;
                }

                public String getPhoto_file() {
                    return photo_file;
                }

                public String getPhoto_thumb_file() {
                    return photo_thumb_file;
                }

                public String getPhoto_type() {
                    return photo_type;
                }

                public String getUpload_time() {
                    return upload_time;
                }

                public String getUser_id() {
                    return user_id;
                }

                public String getWatermark() {
                    return watermark;
                }

                public void setFile_name(String file_name) {
                    this.file_name = file_name;
                }

                public void setFile_size(String file_size) {
                    this.file_size = file_size;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setPhoto_file(String photo_file) {
                    this.photo_file = photo_file;
                }

                public void setPhoto_thumb_file(String photo_thumb_file) {
                    this.photo_thumb_file = photo_thumb_file;
                }

                public void setPhoto_type(String photo_type) {
                    this.photo_type = photo_type;
                }

                public void setUpload_time(String upload_time) {
                    this.upload_time = upload_time;
                }

                public void setUser_id(String user_id) {
                    this.user_id = user_id;
                }

                public void setWatermark(String watermark) {
                    this.watermark = watermark;
                }
            }
        }
    }
}
