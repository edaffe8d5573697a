/*
 * Holds a response whose data is one object with text fields, a list of user entries and a list of
 * field entries; each field entry may carry option rows, picture lists and picked media. Every
 * class here only stores what it is given. Getters return the same references the setters took, so
 * editing a returned list edits this object, and nothing checks or links the values. The outer
 * class adds a single data field to what BaseResponse provides. All nested classes are static and
 * implement Serializable, so a whole tree can be written out as one object graph.
 */
package com.uf.commonlibrary.bean;

import com.luck.picture.lib.entity.LocalMedia;
import com.uf.commonlibrary.http.Bean.BaseResponse;
import com.uf.commonlibrary.ui.entity.WorkBookJsonEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * No serialVersionUID is declared here or in the nested classes, so Java derives one from each
 * class's shape; adding or renaming a field makes copies serialized before the change fail to read
 * back.
 */
public class ObjTempDetailEntity extends BaseResponse implements Serializable {

    /**
     * 返回值data
     */
    private DataEntity data;

    /**
     * Returns null until setData runs, so a nested read such as getData().getTemp_json() needs
     * that check first.
     */
    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity implements Serializable {

        private String cover_url;
        private String desc;
        private String id;
        /**
         * power_user_ids is a single string held apart from power_user_arr; setting one never
         * changes the other, so code that edits the user list must update this string itself if
         * both are read.
         */
        private String power_user_ids;
        private String state;
        private String style_type;
        private String title;
        /**
         * Both lists are null until set, so readers have to tell a missing list apart from an
         * empty one.
         */
        private List<PowerUserArrEntity> power_user_arr;
        private List<TempJsonEntity> temp_json;

        public String getCover_url() {
            return cover_url;
        }

        public String getDesc() {
            return desc;
        }

        public String getId() {
            return id;
        }

        public List<PowerUserArrEntity> getPower_user_arr() {
            return power_user_arr;
        }

        public String getPower_user_ids() {
            return power_user_ids;
        }

        public String getState() {
            return state;
        }

        public String getStyle_type() {
            return style_type;
        }

        public List<TempJsonEntity> getTemp_json() {
            return temp_json;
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

        public void setPower_user_arr(List<PowerUserArrEntity> power_user_arr) {
            this.power_user_arr = power_user_arr;
        }

        public void setPower_user_ids(String power_user_ids) {
            this.power_user_ids = power_user_ids;
        }

        public void setState(String state) {
            this.state = state;
        }

        public void setStyle_type(String style_type) {
            this.style_type = style_type;
        }

        public void setTemp_json(List<TempJsonEntity> temp_json) {
            this.temp_json = temp_json;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * One entry of power_user_arr: six string fields with no defaults, each null until its
         * setter runs.
         */
        public static class PowerUserArrEntity implements Serializable {

            private String department_name;
            private String duty_name;
            private String head_pic;
            private String id;
            private String name;
            private String out_userid;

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

            public String getOut_userid() {
                return out_userid;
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

            public void setOut_userid(String out_userid) {
                this.out_userid = out_userid;
            }
        }

        /**
         * One entry of temp_json. It mixes text settings, two counts, three picture lists
         * (default_photo as strings, default_photo_arr as picture objects, mImageItems as
         * LocalMedia items), option rows in lists and a checked marker.
         */
        public static class TempJsonEntity implements Serializable {

            private String align;
            private String check_type;
            private String default_content;
            private String id;
            private String photo_type;
            /**
             * Named with a capital letter yet reached only through isEmpty and setEmpty; as a
             * primitive it reads false until set.
             */
            private boolean Empty;
            /**
             * photo_num and word_num are boxed Integer and stay null until set, so unboxing one
             * into an int, as in int n = getPhoto_num(), throws NullPointerException on an entry
             * that never got a value.
             */
            private Integer photo_num;
            private String title;
            private Integer word_num;
            private List<String> default_photo;
            private List<ListsEntity> lists;
            /**
             * Exposed through getPic_arr and setPic_arr rather than under its own name, so no
             * accessor carries the default_photo_arr name.
             */
            private List<WorkBookJsonEntity.DataEntity.RecordJsonEntity.PicArrEntity> default_photo_arr;
            /**
             * Declared as ArrayList, not List, so setImageItems accepts only ArrayList instances;
             * it is reached through getImageItems and setImageItems.
             */
            private ArrayList<LocalMedia> mImageItems;
            /**
             * is_checked is text, not a boolean, so callers compare its string value.
             */
            private String is_checked;
            /**
             * Starts as an empty string rather than null, so a fresh entry can be appended to or
             * measured without a null check; setPic_ids(null) removes that guarantee.
             */
            private String pic_ids = "";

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

            public ArrayList<LocalMedia> getImageItems() {
                return mImageItems;
            }

            public String getIs_checked() {
                return is_checked;
            }

            public List<ListsEntity> getLists() {
                return lists;
            }

            public Integer getPhoto_num() {
                return photo_num;
            }

            public String getPhoto_type() {
                return photo_type;
            }

            public List<WorkBookJsonEntity.DataEntity.RecordJsonEntity.PicArrEntity> getPic_arr() {
                return default_photo_arr;
            }

            public String getPic_ids() {
                return pic_ids;
            }

            public String getTitle() {
                return title;
            }

            public Integer getWord_num() {
                return word_num;
            }

            /**
             * Returns only the stored Empty flag; it does not look at the title, lists or
             * pictures.
             */
            public boolean isEmpty() {
                return Empty;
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

            public void setEmpty(boolean empty) {
                Empty = empty;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setImageItems(ArrayList<LocalMedia> mImageItems) {
                this.mImageItems = mImageItems;
            }

            public void setIs_checked(String is_checked) {
                this.is_checked = is_checked;
            }

            public void setLists(List<ListsEntity> lists) {
                this.lists = lists;
            }

            public void setPhoto_num(Integer photo_num) {
                this.photo_num = photo_num;
            }

            public void setPhoto_type(String photo_type) {
                this.photo_type = photo_type;
            }

            public void setPic_arr(List<WorkBookJsonEntity.DataEntity.RecordJsonEntity.PicArrEntity> default_photo_arr) {
                this.default_photo_arr = default_photo_arr;
            }

            public void setPic_ids(String pic_ids) {
                this.pic_ids = pic_ids;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setWord_num(Integer word_num) {
                this.word_num = word_num;
            }

            /**
             * One row of lists: four string fields, each null until set. Its is_checked is
             * independent of the parent entry's is_checked.
             */
            public static class ListsEntity implements Serializable {
                private String argument;
                private String result;
                private String default_value;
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
        }
    }
}
