/*
 * Holds one page of store records from a list response: the outer object adds paging counts and a
 * list of DataEntity to the status fields inherited from BaseResponse. Each DataEntity carries a
 * store's descriptive, ownership, department, place, role and service fields as plain strings,
 * plus three nested value types for the logo file, the linked user and the store pictures. Every
 * class is a bare getter and setter bean with no logic, so whatever is set is returned as is,
 * including null. Nested objects and lists are reached only through their parent's getters, which
 * return the held references rather than copies.
 */
package com.uf.shopmanager.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Extending BaseResponse lets a caller read the inherited status, such as getReturncode, from the
 * same object that carries the page.
 */
public class StoresDetailEntity extends BaseResponse implements Serializable {

    /**
     * Unboxed int fields default to 0 when never set, so a zero here cannot be told apart from a
     * missing value.
     */
    private int number;
    /**
     * page and pages are stored independently; nothing here checks that page lies between 1 and
     * pages or that the size of data matches number.
     */
    private int page;
    private int pages;
    /**
     * Stays null until setData is called; getData hands back this same list, so changes made
     * through it show up in this object.
     */
    private List<DataEntity> data;

    public int getNumber() {
        return number;
    }

    public int getPage() {
        return page;
    }

    public int getPages() {
        return pages;
    }

    public List<DataEntity> getData() {
        return data;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    /**
     * One store record; being a static nested class, it can be created on its own without an
     * enclosing StoresDetailEntity instance.
     */
    public static class DataEntity {

        private String attribute;
        private String attribute_name;
        /**
         * Kept as a String like the id fields, so leading zeros or letters survive and no numeric
         * parsing happens here.
         */
        private String contract_number;
        private String department_id;
        private String department_name;
        private String id;
        private String info;
        private String logo;
        /**
         * logo is a plain string while logo_info is the structured file record; they are set
         * separately and nothing keeps them in step.
         */
        private LogoInfoEntity logo_info;
        private String owner_address;
        private String owner_name;
        private String owner_tel;
        /**
         * Each ids and names pair, like this one, role_ids with role_names and server_types with
         * server_types_name, is held as single strings; this class never splits them or matches
         * entries up.
         */
        private String place_ids;
        private String place_names;
        private String role_ids;
        private String role_names;
        private String server_types;
        private String server_types_name;
        private String stores_name;
        private String stores_pic;
        private String stores_sub;
        private String stores_sub_name;
        private String user_id;
        private UserInfoEntity user_info;
        /**
         * Declared with a wildcard element type, so readers get untyped elements and must check or
         * cast each one themselves.
         */
        private List<?> diy_json;
        /**
         * Separate from the single stores_pic string; each element carries an id and two file
         * paths.
         */
        private List<StoresPicArrEntity> stores_pic_arr;

        public String getAttribute() {
            return attribute;
        }

        public String getAttribute_name() {
            return attribute_name;
        }

        public String getContract_number() {
            return contract_number;
        }

        public String getDepartment_id() {
            return department_id;
        }

        public String getDepartment_name() {
            return department_name;
        }

        public String getId() {
            return id;
        }

        public String getInfo() {
            return info;
        }

        public String getLogo() {
            return logo;
        }

        public LogoInfoEntity getLogo_info() {
            return logo_info;
        }

        public String getOwner_address() {
            return owner_address;
        }

        public String getOwner_name() {
            return owner_name;
        }

        public String getOwner_tel() {
            return owner_tel;
        }

        public String getPlace_ids() {
            return place_ids;
        }

        public String getPlace_names() {
            return place_names;
        }

        public String getRole_ids() {
            return role_ids;
        }

        public String getRole_names() {
            return role_names;
        }

        public String getServer_types() {
            return server_types;
        }

        public String getServer_types_name() {
            return server_types_name;
        }

        public String getStores_name() {
            return stores_name;
        }

        public String getStores_pic() {
            return stores_pic;
        }

        public String getStores_sub() {
            return stores_sub;
        }

        public String getStores_sub_name() {
            return stores_sub_name;
        }

        public String getUser_id() {
            return user_id;
        }

        public UserInfoEntity getUser_info() {
            return user_info;
        }

        public List<?> getDiy_json() {
            return diy_json;
        }

        public List<StoresPicArrEntity> getStores_pic_arr() {
            return stores_pic_arr;
        }

        /**
         * Setters store their argument without checks, so null or empty strings pass straight
         * through to the getters.
         */
        public void setAttribute(String attribute) {
            this.attribute = attribute;
        }

        public void setAttribute_name(String attribute_name) {
            this.attribute_name = attribute_name;
        }

        public void setContract_number(String contract_number) {
            this.contract_number = contract_number;
        }

        public void setDepartment_id(String department_id) {
            this.department_id = department_id;
        }

        public void setDepartment_name(String department_name) {
            this.department_name = department_name;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public void setLogo_info(LogoInfoEntity logo_info) {
            this.logo_info = logo_info;
        }

        public void setOwner_address(String owner_address) {
            this.owner_address = owner_address;
        }

        public void setOwner_name(String owner_name) {
            this.owner_name = owner_name;
        }

        public void setOwner_tel(String owner_tel) {
            this.owner_tel = owner_tel;
        }

        public void setPlace_ids(String place_ids) {
            this.place_ids = place_ids;
        }

        public void setPlace_names(String place_names) {
            this.place_names = place_names;
        }

        public void setRole_ids(String role_ids) {
            this.role_ids = role_ids;
        }

        public void setRole_names(String role_names) {
            this.role_names = role_names;
        }

        public void setServer_types(String server_types) {
            this.server_types = server_types;
        }

        public void setServer_types_name(String server_types_name) {
            this.server_types_name = server_types_name;
        }

        public void setStores_name(String stores_name) {
            this.stores_name = stores_name;
        }

        public void setStores_pic(String stores_pic) {
            this.stores_pic = stores_pic;
        }

        public void setStores_sub(String stores_sub) {
            this.stores_sub = stores_sub;
        }

        public void setStores_sub_name(String stores_sub_name) {
            this.stores_sub_name = stores_sub_name;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public void setUser_info(UserInfoEntity user_info) {
            this.user_info = user_info;
        }

        public void setDiy_json(List<?> diy_json) {
            this.diy_json = diy_json;
        }

        public void setStores_pic_arr(List<StoresPicArrEntity> stores_pic_arr) {
            this.stores_pic_arr = stores_pic_arr;
        }

        /**
         * File record for the store logo; file_size and upload_time are strings, so their unit and
         * format are whatever was set, and nothing converts them.
         */
        public static class LogoInfoEntity {

            private String file_name;
            private String file_size;
            private String id;
            private String photo_file;
            private String photo_thumb_file;
            private String photo_type;
            private String upload_time;
            private String user_id;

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
        }

        /**
         * Minimal view of the linked user: id, mobile and name, all strings with no format checks.
         */
        public static class UserInfoEntity {

            private String id;
            private String mobile;
            private String name;

            public String getId() {
                return id;
            }

            public String getMobile() {
                return mobile;
            }

            public String getName() {
                return name;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        /**
         * One store picture; it repeats the id, photo_file and photo_thumb_file fields of
         * LogoInfoEntity without the name, size, type, time or owner fields.
         */
        public static class StoresPicArrEntity {

            private String id;
            private String photo_file;
            private String photo_thumb_file;

            public String getId() {
                return id;
            }

            public String getPhoto_file() {
                return photo_file;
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

            public void setPhoto_thumb_file(String photo_thumb_file) {
                this.photo_thumb_file = photo_thumb_file;
            }
        }
    }
}
