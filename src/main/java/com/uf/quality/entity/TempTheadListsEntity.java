/*
 * Stores a paged list of entries, where each entry has a nested check object and each check has a
 * list of options. These classes hold values only and run no logic. A caller fills the tree
 * through the setters, or through a reflection-based mapper that matches the underscore field
 * names exactly. It then reads from getData to each entry's getCheck_json and on to getOption.
 * Each nested class implements Serializable, as the outer class does, so every level of the tree
 * can go through Java serialization.
 */
package com.uf.quality.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class TempTheadListsEntity extends BaseResponse implements Serializable {

    /**
     * Stays null until setData is called. getData returns this same reference rather than a copy,
     * so a caller that adds to or removes from the returned list changes this entity's content.
     */
    private List<DataEntity> data;
    /**
     * All four paging values are kept as text. Arithmetic needs parsing first: for example,
     * checking whether page "2" is below pages "3" takes Integer.parseInt on each. That call
     * throws NumberFormatException on null or non-numeric text, so the caller must handle that
     * case.
     */
    private String number;
    private String page;
    private String pages;
    private String pagesize;

    public List<DataEntity> getData() {
        return data;
    }

    public String getNumber() {
        return number;
    }

    public String getPage() {
        return page;
    }

    public String getPages() {
        return pages;
    }

    public String getPagesize() {
        return pagesize;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setPages(String pages) {
        this.pages = pages;
    }

    public void setPagesize(String pagesize) {
        this.pagesize = pagesize;
    }

    /**
     * One entry of the list. Its is_checked field is separate from the is_checked inside its
     * check_json, and nothing in these classes keeps the two in step.
     */
    public static class DataEntity implements Serializable {

        /**
         * May be null. In that case the entry has no nested check or options, so
         * getCheck_json().getOption() throws NullPointerException unless the caller checks first.
         */
        private CheckJsonEntity check_json;
        private String id;
        private String is_checked;
        private String title;
        private String type;
        private String type_name;

        public CheckJsonEntity getCheck_json() {
            return check_json;
        }

        public String getId() {
            return id;
        }

        public String getIs_checked() {
            return is_checked;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public String getType_name() {
            return type_name;
        }

        public void setCheck_json(CheckJsonEntity check_json) {
            this.check_json = check_json;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIs_checked(String is_checked) {
            this.is_checked = is_checked;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        /**
         * Declared Serializable, as its parent is, so that an entry holding a non-null check_json
         * can still be written by Java serialization.
         */
        public static class CheckJsonEntity implements Serializable {

            private String check_type;
            private String display_desc;
            private String id;
            private String is_checked;
            /**
             * The check's options, stored and returned as the same list reference, with no
             * copying, sorting or de-duplication applied.
             */
            private List<OptionEntity> option;
            private String title;
            private String type;

            public String getCheck_type() {
                return check_type;
            }

            public String getDisplay_desc() {
                return display_desc;
            }

            public String getId() {
                return id;
            }

            public String getIs_checked() {
                return is_checked;
            }

            public List<OptionEntity> getOption() {
                return option;
            }

            public String getTitle() {
                return title;
            }

            public String getType() {
                return type;
            }

            public void setCheck_type(String check_type) {
                this.check_type = check_type;
            }

            public void setDisplay_desc(String display_desc) {
                this.display_desc = display_desc;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIs_checked(String is_checked) {
                this.is_checked = is_checked;
            }

            public void setOption(List<OptionEntity> option) {
                this.option = option;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setType(String type) {
                this.type = type;
            }

            public static class OptionEntity implements Serializable {

                /**
                 * Boxed Integer rather than int, so a missing value stays null. Unboxing it, for
                 * example evaluating getIs_default() == 1, throws NullPointerException when it is
                 * null.
                 */
                private Integer is_default;
                /**
                 * key is a boxed number while value is text. Code that matches options by key
                 * should compare with equals, because == on two Integer objects compares
                 * references once values fall outside the small cached range of -128 to 127.
                 */
                private Integer key;
                private String value;

                public Integer getIs_default() {
                    return is_default;
                }

                public Integer getKey() {
                    return key;
                }

                public String getValue() {
                    return value;
                }

                public void setIs_default(Integer is_default) {
                    this.is_default = is_default;
                }

                public void setKey(Integer key) {
                    this.key = key;
                }

                /**
                 * Like every setter in these classes, stores the value exactly as given, so null
                 * or empty text is kept and nothing rejects it.
                 */
                public void setValue(String value) {
                    this.value = value;
                }
            }
        }
    }
}
