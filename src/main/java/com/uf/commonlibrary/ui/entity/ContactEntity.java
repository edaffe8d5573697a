/*
 * Holds a contact directory grouped first by shop and then by a department tree whose nodes keep
 * their own user lists and child departments. The top level has a return code, a shop id string
 * and the shop list. Each shop has a name, an int id and its root departments, and each department
 * has string ids, a level, a path, its users and its sub-departments. Each user carries profile
 * strings and two photo detail objects. Everything below the top level implements Serializable,
 * users also implement CN, and no accessor copies or checks a list.
 */
package com.uf.commonlibrary.ui.entity;

import com.uf.commonlibrary.widget.cn.CN;

import java.io.Serializable;
import java.util.List;

public class ContactEntity {

    /**
     * Kept here as a plain int because this class, unlike the other response types beside it, does
     * not extend BaseResponse; it reads 0 if never set.
     */
    private int returncode;
    /**
     * A single string rather than a list, so if it holds several ids the caller must split them.
     */
    private String shop_ids;
    /**
     * Shop groups in the order they were set, and null until setData is called.
     */
    private List<DataEntity> data;
    public int getReturncode() {
        return returncode;
    }
    public String getShop_ids() {
        return shop_ids;
    }
    public List<DataEntity> getData() {
        return data;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public void setReturncode(int returncode) {
        this.returncode = returncode;
    }

    public void setShop_ids(String shop_ids) {
        this.shop_ids = shop_ids;
    }

    /**
     * One shop group, made of its display name, its int id and the root departments listed under
     * it.
     */
    public static class DataEntity implements Serializable{
        private String shop_name;
        /**
         * An int here, while ContactDepartment.shop_id and UserListsEntity.shop_id are strings, so
         * matching a shop to its departments or users needs a conversion, for example
         * Integer.toString(12) to compare with "12".
         */
        private int shop_id;
        /**
         * Root departments of this shop; their children are reached through
         * ContactDepartment.getLists, not through this list.
         */
        private List<ContactDepartment> data;

        public List<ContactDepartment> getData() {
            return data;
        }

        public int getShop_id() {
            return shop_id;
        }

        public String getShop_name() {
            return shop_name;
        }

        public void setData(List<ContactDepartment> data) {
            // Stores the list reference itself, so later changes to that list show through
            // getData.
            this.data = data;
        }

        /**
         * Takes an int, so a string id taken from a department must be parsed first, and
         * Integer.parseInt throws on null or non-numeric text.
         */
        public void setShop_id(int shop_id) {
            this.shop_id = shop_id;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        /**
         * One node of the department tree. It keeps string id, pid, level, ppath and hq_id values,
         * its child departments in lists and the users held on this node in user_lists.
         */
        public static class ContactDepartment implements  Serializable{
            /**
             * All ids and levels here are strings, so under string comparison "10" sorts before
             * "9"; parse them first whenever numeric order matters.
             */
            private String level;
            private String department;
            private String id;
            private String pid;
            /**
             * del_state is a string, so checking it against a state value must use equals rather
             * than ==.
             */
            private String del_state;
            private String shop_id;
            /**
             * Users held on this node only. Users of child departments sit in each child's own
             * user_lists, so counting everyone means walking the whole tree.
             */
            private List<UserListsEntity> user_lists;
            private String hq_id;
            /**
             * Path string kept as given; nothing here builds it from pid or level, so it can
             * disagree with the tree links if set separately.
             */
            private String ppath;

            /**
             * Child departments of the same type, which makes the structure recursive. A leaf has
             * lists null unless it was set, so a recursive walk must stop on null or empty lists.
             */
            private List<ContactDepartment> lists;

            public String getDel_state() {
                return del_state;
            }

            public String getDepartment() {
                return department;
            }

            public String getHq_id() {
                return hq_id;
            }

            public String getId() {
                return id;
            }

            public String getLevel() {
                return level;
            }

            /**
             * Returns the child list itself, not a copy, so edits made through it change this
             * node.
             */
            public List<ContactDepartment> getLists() {
                return lists;
            }

            public String getPid() {
                return pid;
            }

            public String getPpath() {
                return ppath;
            }

            public String getShop_id() {
                return shop_id;
            }

            public void setDel_state(String del_state) {
                this.del_state = del_state;
            }

            public void setDepartment(String department) {
                this.department = department;
            }

            public void setHq_id(String hq_id) {
                this.hq_id = hq_id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setLevel(String level) {
                this.level = level;
            }

            public void setLists(List<ContactDepartment> lists) {
                this.lists = lists;
            }

            public void setPid(String pid) {
                this.pid = pid;
            }

            public void setPpath(String ppath) {
                this.ppath = ppath;
            }

            public void setShop_id(String shop_id) {
                this.shop_id = shop_id;
            }

            /**
             * Returns the user list itself, so adding or removing users through it changes this
             * department directly.
             */
            public List<UserListsEntity> getUser_lists() {
                return user_lists;
            }

            public void setUser_lists(List<UserListsEntity> user_lists) {
                this.user_lists = user_lists;
            }

            /**
             * One contact person whose profile, job, role, department, time-range and photo fields
             * are almost all strings. It implements CN through chinese() and Serializable, and its
             * two photo detail types are Serializable as well.
             */
            public static class UserListsEntity implements CN,Serializable{
                private String id;
                private String username;
                private String name;
                private String head_pic;
                /**
                 * job_state and job_state_name, gender and gender_name, start_time and
                 * start_time_name, and end_time and end_time_name are separate strings. Setting
                 * one of a pair never updates the other, so both must be set to keep them
                 * consistent.
                 */
                private String job_state;
                private String shop_id;
                private String stores_id;
                private String stores_name;
                /**
                 * role_id and role_name, like stores_id and stores_name, are independent strings,
                 * so updating the id leaves the name unchanged.
                 */
                private String role_id;
                private String role_name;
                private String gender;
                private String gender_name;
                private String mobile;
                /**
                 * Stored exactly as given; nothing here derives it from mobile, so the two can
                 * differ if only one is set.
                 */
                private String hide_mobile;
                private String phone;
                private String del_state;
                private String last_info;
                private String start_time;
                private String start_time_name;
                private String end_time;
                private String end_time_name;
                private String duty_name;
                /**
                 * department_id and department_name are strings set on the user and are not linked
                 * to the ContactDepartment that holds the user, so moving a user means updating
                 * both.
                 */
                private String department_id;


                private String department_name;
                private String id_card;
                private String job_state_name;
                private String email;
                /**
                 * bind_place_ids, subgroup_ids and subgroup_names are single strings, not lists,
                 * so any splitting into separate ids or names happens outside this class.
                 */
                private String bind_place_ids;
                private String subgroup_ids;
                private String subgroup_names;
                /**
                 * back and positive are plain strings kept apart from back_detail and
                 * positive_detail; each string and its matching detail object are set
                 * independently and nothing keeps them in step.
                 */
                private String back;
                private String positive;

                /**
                 * Null until setBack_detail is called, so code reading photo fields must check
                 * both detail objects first.
                 */
                private BackDetailEntity back_detail;
                private PositiveDetailEntity positive_detail;
                /**
                 * Returns name as is, or null when no name was set, so callers of chinese() get
                 * the same text as getName.
                 */
                @Override
                public String chinese() {
                    return name;
                }
                public String getBack() {
                    return back;
                }

                public BackDetailEntity getBack_detail() {
                    return back_detail;
                }

                public String getBind_place_ids() {
                    return bind_place_ids;
                }

                public String getDel_state() {
                    return del_state;
                }

                public String getDepartment_id() {
                    return department_id;
                }

                public String getDepartment_name() {
                    return department_name;
                }

                public String getDuty_name() {
                    return duty_name;
                }

                public String getEmail() {
                    return email;
                }

                public String getEnd_time() {
                    return end_time;
                }

                public String getEnd_time_name() {
                    return end_time_name;
                }

                public String getGender() {
                    return gender;
                }

                public String getGender_name() {
                    return gender_name;
                }

                public String getHead_pic() {
                    return head_pic;
                }

                public String getHide_mobile() {
                    return hide_mobile;
                }

                public String getId() {
                    return id;
                }

                public String getId_card() {
                    return id_card;
                }

                public String getJob_state() {
                    return job_state;
                }

                public String getJob_state_name() {
                    return job_state_name;
                }

                public String getLast_info() {
                    return last_info;
                }

                public String getMobile() {
                    return mobile;
                }

                public String getName() {
                    return name;
                }

                /**
                 * Reads open_url, which is declared near the end of the class; Java lets methods
                 * use fields declared after them.
                 */
                public String getOpen_url() {
                    return open_url;
                }

                public String getOut_userid() {
                    return out_userid;
                }

                public String getPhone() {
                    return phone;
                }

                public String getPositive() {
                    return positive;
                }

                public PositiveDetailEntity getPositive_detail() {
                    return positive_detail;
                }

                public String getRole_id() {
                    return role_id;
                }

                public String getRole_name() {
                    return role_name;
                }

                public String getShop_id() {
                    return shop_id;
                }

                public String getStart_time() {
                    return start_time;
                }

                public String getStart_time_name() {
                    return start_time_name;
                }

                public String getStores_id() {
                    return stores_id;
                }

                public String getStores_name() {
                    return stores_name;
                }

                public String getSubgroup_ids() {
                    return subgroup_ids;
                }

                public String getSubgroup_names() {
                    return subgroup_names;
                }

                public String getUsername() {
                    return username;
                }

                public void setBack(String back) {
                    this.back = back;
                }

                public void setBack_detail(BackDetailEntity back_detail) {
                    this.back_detail = back_detail;
                }

                public void setBind_place_ids(String bind_place_ids) {
                    this.bind_place_ids = bind_place_ids;
                }

                public void setDel_state(String del_state) {
                    this.del_state = del_state;
                }

                public void setDepartment_id(String department_id) {
                    this.department_id = department_id;
                }

                public void setDepartment_name(String department_name) {
                    this.department_name = department_name;
                }

                public void setDuty_name(String duty_name) {
                    this.duty_name = duty_name;
                }

                public void setEmail(String email) {
                    this.email = email;
                }

                public void setEnd_time(String end_time) {
                    this.end_time = end_time;
                }

                public void setEnd_time_name(String end_time_name) {
                    this.end_time_name = end_time_name;
                }

                public void setGender(String gender) {
                    this.gender = gender;
                }

                public void setGender_name(String gender_name) {
                    this.gender_name = gender_name;
                }

                public void setHead_pic(String head_pic) {
                    this.head_pic = head_pic;
                }

                public void setHide_mobile(String hide_mobile) {
                    this.hide_mobile = hide_mobile;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setId_card(String id_card) {
                    this.id_card = id_card;
                }

                public void setJob_state(String job_state) {
                    this.job_state = job_state;
                }

                public void setJob_state_name(String job_state_name) {
                    this.job_state_name = job_state_name;
                }

                public void setLast_info(String last_info) {
                    this.last_info = last_info;
                }

                public void setMobile(String mobile) {
                    this.mobile = mobile;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setOpen_url(String open_url) {
                    this.open_url = open_url;
                }

                public void setOut_userid(String out_userid) {
                    this.out_userid = out_userid;
                }

                public void setPhone(String phone) {
                    this.phone = phone;
                }

                public void setPositive(String positive) {
                    this.positive = positive;
                }

                public void setPositive_detail(PositiveDetailEntity positive_detail) {
                    this.positive_detail = positive_detail;
                }

                public void setRole_id(String role_id) {
                    this.role_id = role_id;
                }

                public void setRole_name(String role_name) {
                    this.role_name = role_name;
                }

                public void setShop_id(String shop_id) {
                    this.shop_id = shop_id;
                }

                public void setStart_time(String start_time) {
                    this.start_time = start_time;
                }

                public void setStart_time_name(String start_time_name) {
                    this.start_time_name = start_time_name;
                }

                public void setStores_id(String stores_id) {
                    this.stores_id = stores_id;
                }

                public void setStores_name(String stores_name) {
                    this.stores_name = stores_name;
                }

                public void setSubgroup_ids(String subgroup_ids) {
                    this.subgroup_ids = subgroup_ids;
                }

                public void setSubgroup_names(String subgroup_names) {
                    this.subgroup_names = subgroup_names;
                }

                public void setUsername(String username) {
                    this.username = username;
                }

                /**
                 * open_url and out_userid belong to the user just like the fields at the top and
                 * are serialized with them; only their place in the source differs.
                 */
                private String open_url;
                private String out_userid;




                /**
                 * Detail record behind positive_detail, holding ids, type, full and thumbnail file
                 * strings, name, size and upload time, all strings that default to null.
                 */
                public static class PositiveDetailEntity implements Serializable{
                    private String id;
                    private String user_id;
                    private String photo_type;
                    private String photo_file;
                    /**
                     * Thumbnail file string kept separate from photo_file; nothing here derives
                     * one from the other.
                     */
                    private String photo_thumb_file;
                    private String file_name;
                    /**
                     * Size held as text, so callers must parse it before comparing sizes; for
                     * example "2048" must become 2048 before a numeric check.
                     */
                    private String file_size;
                    /**
                     * Upload time as an unparsed string, in whatever format the setter received.
                     */
                    private String upload_time;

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

                    /**
                     * photo_type is a string code kept as given, and nothing here checks it
                     * against photo_file.
                     */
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
                 * Detail record behind back_detail. It has the same eight fields as
                 * PositiveDetailEntity but is a separate type, so an object of one cannot be
                 * assigned where the other is expected.
                 */
                public static class BackDetailEntity implements Serializable{
                    private String id;
                    private String user_id;
                    private String photo_type;
                    private String photo_file;
                    private String photo_thumb_file;
                    private String file_name;
                    private String file_size;
                    private String upload_time;

                    public String getFile_name() {
                        return file_name;
                    }

                    public String getFile_size() {
                        return file_size;
                    }

                    public String getId() {
                        return id;
                    }

                    /**
                     * Returns the full file string; the thumbnail value comes from
                     * getPhoto_thumb_file instead.
                     */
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

                    /**
                     * Sets user_id only, and nothing checks that it matches the id of the user
                     * that holds this detail.
                     */
                    public void setUser_id(String user_id) {
                        this.user_id = user_id;
                    }
                }
            }

        }
    }
}
