/*
 * Holds a paged response describing stores. The outer object adds a list of store records and
 * three paging counters to what BaseResponse carries. Each record gathers descriptive strings
 * together with nested objects for a logo file, a user, a license file and a list of title and
 * content pairs. All classes are plain holders with paired getters and setters and no logic, so
 * data moves in only through setters or field-level population and out through getters. No method
 * depends on another, calls may come in any order, and unset references read back as null while
 * unset ints read back as 0.
 */
package com.uf.commonlibrary.ui.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Adds only the store list and three paging counters to BaseResponse; whatever else a response
 * carries lives in the parent class.
 */
public class StoresDetailEntity extends BaseResponse implements Serializable {

    /**
     * Null until setData is called or the field is filled directly; getData returns this same list
     * object, so changes a caller makes to it are seen by every other holder of this response.
     */
    private List<DataEntity> data;


    public List<DataEntity> getData() {
        return data;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }
    /**
     * The three counters default to 0 when never set. Nothing here checks that page lies between 1
     * and pages or that number matches the size of data, so each keeps exactly what was stored.
     */
    private int number;
    private int page;
    private int pages;

    public int getNumber() {
        return number;
    }

    public int getPage() {
        return page;
    }

    public int getPages() {
        return pages;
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

    /**
     * One store record. Every field is a reference that reads back null until set, and ids, dates,
     * phone numbers and sizes are all kept as strings with no parsing or checking, so callers
     * convert them themselves.
     */
    public static class DataEntity {

        private String area;
        private String attribute;
        /**
         * logo_info holds a nested file record, while the plain logo string further down is set
         * separately; nothing keeps the two in step, so a record can have either, both or neither.
         */
        private LogoInfoEntity logo_info;
        private String stores_name;
        private String stores_pic;
        private String stores_sub;
        private String department_id;
        /**
         * role_ids and place_ids are single strings, not lists, so splitting several ids is left
         * to callers; role_names and place_names below are stored separately and are not derived
         * from them.
         */
        private String role_ids;
        private String place_ids;
        private String id;
        private String user_id;
        /**
         * Inside DataEntity the simple name UserInfoEntity means the nested class declared below,
         * which shadows the top-level UserInfoEntity of the same package; code here gets an id,
         * name and mobile, not a response.
         */
        private UserInfoEntity user_info;
        private String role_names;
        private String place_names;
        /**
         * department_name is kept apart from department_id; no lookup joins them here.
         */
        private String department_name;
        private String info;
        private String server_types;
        private String owner_name;
        private String owner_tel;
        private String owner_address;
        private String social_credit;
        private String start_time_name;
        private String end_time_name;
        private String contract_number;
        private String shop_number;
        /**
         * in_date and out_date, like start_time_name and end_time_name above, are plain strings,
         * so no ordering between them is enforced and an end earlier than a start is stored as
         * given.
         */
        private String in_date;
        private String out_date;
        /**
         * license_detail uses its own class even though its fields match LogoInfoEntity one for
         * one, so a value of one type cannot be assigned to the other.
         */
        private LicenseDetailEntity license_detail;
        private String qrcode;
        /**
         * attribute_name, server_types_name and stores_sub_name sit beside attribute, server_types
         * and stores_sub; each pair is filled independently, and no method here maps one to the
         * other.
         */
        private String attribute_name;
        private String server_types_name;
        private String stores_sub_name;
        /**
         * A list of title and content pairs whose order is kept as set; it may be null, and
         * getDiy_json returns the list itself rather than a copy.
         */
        private List<DiyJsonEntity> diy_json;
        private String logo;

        /**
         * The picture list reuses the PicArrEntity type nested in WorkBookJsonEntity; it is
         * separate from the single stores_pic string, and setting one does not update the other.
         */
        private List<WorkBookJsonEntity.DataEntity.RecordJsonEntity.PicArrEntity> stores_pic_arr;

        /**
         * Returns the plain logo string, not logo_info; it stays null when only logo_info was
         * filled.
         */
        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getArea() {
            return area;
        }

        public String getAttribute() {
            return attribute;
        }

        public LogoInfoEntity getLogo_info() {
            return logo_info;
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

        public String getDepartment_id() {
            return department_id;
        }

        public String getRole_ids() {
            return role_ids;
        }

        public String getPlace_ids() {
            return place_ids;
        }

        public String getId() {
            return id;
        }


        public String getUser_id() {
            return user_id;
        }

        public UserInfoEntity getUser_info() {
            return user_info;
        }

        public String getRole_names() {
            return role_names;
        }

        public String getPlace_names() {
            return place_names;
        }

        public String getDepartment_name() {
            return department_name;
        }

        public String getInfo() {
            return info;
        }

        public String getServer_types() {
            return server_types;
        }

        public String getOwner_name() {
            return owner_name;
        }

        public String getOwner_tel() {
            return owner_tel;
        }

        public String getOwner_address() {
            return owner_address;
        }

        public String getSocial_credit() {
            return social_credit;
        }

        public String getStart_time_name() {
            return start_time_name;
        }

        public String getEnd_time_name() {
            return end_time_name;
        }

        public String getContract_number() {
            return contract_number;
        }

        public String getShop_number() {
            return shop_number;
        }

        public String getIn_date() {
            return in_date;
        }

        public String getOut_date() {
            return out_date;
        }

        public LicenseDetailEntity getLicense_detail() {
            return license_detail;
        }

        public String getQrcode() {
            return qrcode;
        }

        public String getAttribute_name() {
            return attribute_name;
        }

        public String getServer_types_name() {
            return server_types_name;
        }

        public String getStores_sub_name() {
            return stores_sub_name;
        }

        public List<DiyJsonEntity> getDiy_json() {
            return diy_json;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public void setAttribute(String attribute) {
            this.attribute = attribute;
        }

        public void setLogo_info(LogoInfoEntity logo_info) {
            this.logo_info = logo_info;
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

        public void setDepartment_id(String department_id) {
            this.department_id = department_id;
        }

        public void setRole_ids(String role_ids) {
            this.role_ids = role_ids;
        }

        public void setPlace_ids(String place_ids) {
            this.place_ids = place_ids;
        }

        public void setId(String id) {
            this.id = id;
        }


        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public void setUser_info(UserInfoEntity user_info) {
            this.user_info = user_info;
        }

        public void setRole_names(String role_names) {
            this.role_names = role_names;
        }

        public void setPlace_names(String place_names) {
            this.place_names = place_names;
        }

        public void setDepartment_name(String department_name) {
            this.department_name = department_name;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public void setServer_types(String server_types) {
            this.server_types = server_types;
        }

        public void setOwner_name(String owner_name) {
            this.owner_name = owner_name;
        }

        public void setOwner_tel(String owner_tel) {
            this.owner_tel = owner_tel;
        }

        public void setOwner_address(String owner_address) {
            this.owner_address = owner_address;
        }

        public void setSocial_credit(String social_credit) {
            this.social_credit = social_credit;
        }

        public void setStart_time_name(String start_time_name) {
            this.start_time_name = start_time_name;
        }

        public void setEnd_time_name(String end_time_name) {
            this.end_time_name = end_time_name;
        }

        public void setContract_number(String contract_number) {
            this.contract_number = contract_number;
        }

        public void setShop_number(String shop_number) {
            this.shop_number = shop_number;
        }

        public void setIn_date(String in_date) {
            this.in_date = in_date;
        }

        public void setOut_date(String out_date) {
            this.out_date = out_date;
        }

        public void setLicense_detail(LicenseDetailEntity license_detail) {
            this.license_detail = license_detail;
        }

        public void setQrcode(String qrcode) {
            this.qrcode = qrcode;
        }

        public void setAttribute_name(String attribute_name) {
            this.attribute_name = attribute_name;
        }

        public void setServer_types_name(String server_types_name) {
            this.server_types_name = server_types_name;
        }

        public void setStores_sub_name(String stores_sub_name) {
            this.stores_sub_name = stores_sub_name;
        }

        public void setDiy_json(List<DiyJsonEntity> diy_json) {
            this.diy_json = diy_json;
        }

        /**
         * Returns the list object held in the field, so adding to or removing from it changes this
         * record.
         */
        public List<WorkBookJsonEntity.DataEntity.RecordJsonEntity.PicArrEntity> getStores_pic_arr() {
            return stores_pic_arr;
        }

        public void setStores_pic_arr(List<WorkBookJsonEntity.DataEntity.RecordJsonEntity.PicArrEntity> stores_pic_arr) {
            this.stores_pic_arr = stores_pic_arr;
        }

        /**
         * A record of one stored file: ids, the photo type, a file name, paths for the full file
         * and its thumbnail, a size and an upload time, all as strings.
         */
        public static class LogoInfoEntity {

            private String id;
            private String user_id;
            private String photo_type;
            private String file_name;
            private String photo_file;
            private String photo_thumb_file;
            /**
             * file_size is a string, so any numeric comparison or sum of sizes needs parsing by
             * the caller; upload_time likewise stays unparsed.
             */
            private String file_size;
            private String upload_time;

            public String getId() {
                return id;
            }

            public String getUser_id() {
                return user_id;
            }

            public String getPhoto_type() {
                return photo_type;
            }

            public String getFile_name() {
                return file_name;
            }

            public String getPhoto_file() {
                return photo_file;
            }

            public String getPhoto_thumb_file() {
                return photo_thumb_file;
            }

            public String getFile_size() {
                return file_size;
            }

            public String getUpload_time() {
                return upload_time;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public void setPhoto_type(String photo_type) {
                this.photo_type = photo_type;
            }

            public void setFile_name(String file_name) {
                this.file_name = file_name;
            }

            public void setPhoto_file(String photo_file) {
                this.photo_file = photo_file;
            }

            public void setPhoto_thumb_file(String photo_thumb_file) {
                this.photo_thumb_file = photo_thumb_file;
            }

            public void setFile_size(String file_size) {
                this.file_size = file_size;
            }

            public void setUpload_time(String upload_time) {
                this.upload_time = upload_time;
            }
        }

        /**
         * Holds only an id, a name and a mobile number; it is independent of the response-level
         * UserInfoEntity and extends nothing.
         */
        public static class UserInfoEntity {

            private String id;
            private String name;
            private String mobile;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getMobile() {
                return mobile;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }
        }

        /**
         * Same eight string fields as LogoInfoEntity, in the same order, but a distinct type; a
         * change to one class's fields is not reflected in the other.
         */
        public static class LicenseDetailEntity {

            private String id;
            private String user_id;
            private String photo_type;
            private String file_name;
            private String photo_file;
            private String photo_thumb_file;
            private String file_size;
            private String upload_time;

            public String getId() {
                return id;
            }

            public String getUser_id() {
                return user_id;
            }

            public String getPhoto_type() {
                return photo_type;
            }

            public String getFile_name() {
                return file_name;
            }

            public String getPhoto_file() {
                return photo_file;
            }

            public String getPhoto_thumb_file() {
                return photo_thumb_file;
            }

            public String getFile_size() {
                return file_size;
            }

            public String getUpload_time() {
                return upload_time;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public void setPhoto_type(String photo_type) {
                this.photo_type = photo_type;
            }

            public void setFile_name(String file_name) {
                this.file_name = file_name;
            }

            public void setPhoto_file(String photo_file) {
                this.photo_file = photo_file;
            }

            public void setPhoto_thumb_file(String photo_thumb_file) {
                this.photo_thumb_file = photo_thumb_file;
            }

            public void setFile_size(String file_size) {
                this.file_size = file_size;
            }

            public void setUpload_time(String upload_time) {
                this.upload_time = upload_time;
            }
        }

        /**
         * A picture record with an id and paths to the full file and its thumbnail; all three are
         * strings that read back null until set.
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

        /**
         * Declares Serializable itself, and its two String fields are serializable too, so a
         * single instance can be written with Java object streams; title and content read back
         * null until set.
         */
        public static class DiyJsonEntity implements Serializable {

            private String title;
            private String content;

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }
    }
}
