/*
 * Stores a single pool record rather than a list: data is one DataEntity. That record nests a
 * creator profile and a list of objects, and each object nests its own liable-user profile. The
 * classes hold values set through their setters, and no method computes or checks anything. Most
 * scalars are text, but page and pagesize are boxed Integers, and three id lists are typed List<?>
 * so their element type is not fixed here. A caller reads top-down: getData, then
 * getCreate_user_info or getObj_lists, then each object's getLiable_user_info.
 */
package com.uf.quality.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class TemporaryPoolDetailEntity extends BaseResponse implements Serializable {

    /**
     * A single object here, whereas the lists entity in this package keeps a list under the same
     * name. It is null until setData runs, so getData().getId() throws NullPointerException on an
     * unfilled response.
     */
    private DataEntity data;
    /**
     * number and pages are text, while page and pagesize are Integer, so the types differ within
     * one response. With page 1 and pages "4", checking for a further page takes page <
     * Integer.parseInt(pages). That call throws NumberFormatException if pages is null or not
     * numeric.
     */
    private String number;
    /**
     * Boxed, so it is null when never set. Unboxing it, as in int p = getPage(), then throws
     * NullPointerException.
     */
    private Integer page;
    private String pages;
    private Integer pagesize;

    public DataEntity getData() {
        return data;
    }

    public String getNumber() {
        return number;
    }

    public Integer getPage() {
        return page;
    }

    public String getPages() {
        return pages;
    }

    /**
     * Returns null when the value was never set, so assigning the result to an int throws
     * NullPointerException in that case.
     */
    public Integer getPagesize() {
        return pagesize;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public void setPages(String pages) {
        this.pages = pages;
    }

    public void setPagesize(Integer pagesize) {
        this.pagesize = pagesize;
    }

    /**
     * The pool record. Each time value comes as a pair, such as start_time and start_time_name,
     * and the two are stored independently. Nothing here derives one from the other or keeps them
     * consistent, so a caller changing one must also set the other.
     */
    public static class DataEntity {

        private String create_time;
        private String create_time_name;
        private String create_uid;
        /**
         * Null when no creator profile was supplied. A caller reading
         * getCreate_user_info().getName() must check for null first.
         */
        private CreateUserInfoEntity create_user_info;
        /**
         * Typed List<?>, so elements can only be read as Object and each one must be checked or
         * cast. The lists entity types the same field as List<String>, so values moved between the
         * two need converting.
         */
        private List<?> department_ids;
        private String end_time;
        private String end_time_name;
        private List<?> factory_ids;
        private String id;
        private String pool_name;
        private String recheck_str;
        private String reform_str;
        private String start_time;
        private String start_time_name;
        private List<?> stores_ids;
        /**
         * Held as a String. Any numeric use needs parsing, which throws NumberFormatException on
         * null or non-numeric text.
         */
        private String target_num;
        private String target_type;
        private String target_type_name;
        private String task_duration;
        private String task_duration_name;
        private String task_id;
        private String temp_id;
        private String temp_name;
        private String temp_type_id;
        private String temp_type_name;
        private String temporary_code;
        /**
         * The record's objects. The lists entity's DataEntity has no such field, so these are only
         * reachable through this detail type.
         */
        private List<ObjListsEntity> obj_lists;
        /**
         * Typed List<String> here, whereas the lists entity declares user_ids as List<?>. Code
         * copying between the two types must convert the elements.
         */
        private List<String> user_ids;

        public String getCreate_time() {
            return create_time;
        }

        public String getCreate_time_name() {
            return create_time_name;
        }

        public String getCreate_uid() {
            return create_uid;
        }

        public CreateUserInfoEntity getCreate_user_info() {
            return create_user_info;
        }

        public List<?> getDepartment_ids() {
            return department_ids;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getEnd_time_name() {
            return end_time_name;
        }

        public List<?> getFactory_ids() {
            return factory_ids;
        }

        public String getId() {
            return id;
        }

        /**
         * Returns the stored list itself, not a copy, so edits made through it are seen by every
         * later reader of this entity.
         */
        public List<ObjListsEntity> getObj_lists() {
            return obj_lists;
        }

        public String getPool_name() {
            return pool_name;
        }

        public String getRecheck_str() {
            return recheck_str;
        }

        public String getReform_str() {
            return reform_str;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getStart_time_name() {
            return start_time_name;
        }

        public List<?> getStores_ids() {
            return stores_ids;
        }

        public String getTarget_num() {
            return target_num;
        }

        public String getTarget_type() {
            return target_type;
        }

        public String getTarget_type_name() {
            return target_type_name;
        }

        public String getTask_duration() {
            return task_duration;
        }

        public String getTask_duration_name() {
            return task_duration_name;
        }

        public String getTask_id() {
            return task_id;
        }

        public String getTemp_id() {
            return temp_id;
        }

        public String getTemp_name() {
            return temp_name;
        }

        public String getTemp_type_id() {
            return temp_type_id;
        }

        public String getTemp_type_name() {
            return temp_type_name;
        }

        public String getTemporary_code() {
            return temporary_code;
        }

        public List<String> getUser_ids() {
            return user_ids;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setCreate_time_name(String create_time_name) {
            this.create_time_name = create_time_name;
        }

        /**
         * create_uid is stored apart from create_user_info. That profile's own id is never
         * compared with this value, so the two can disagree.
         */
        public void setCreate_uid(String create_uid) {
            this.create_uid = create_uid;
        }

        public void setCreate_user_info(CreateUserInfoEntity create_user_info) {
            this.create_user_info = create_user_info;
        }

        /**
         * Accepts a list of any element type, so nothing stops mixed element types being stored
         * and later read back as Object.
         */
        public void setDepartment_ids(List<?> department_ids) {
            this.department_ids = department_ids;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public void setEnd_time_name(String end_time_name) {
            this.end_time_name = end_time_name;
        }

        public void setFactory_ids(List<?> factory_ids) {
            this.factory_ids = factory_ids;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Stores the given reference without copying, so later changes to the caller's list show
         * through getObj_lists.
         */
        public void setObj_lists(List<ObjListsEntity> obj_lists) {
            this.obj_lists = obj_lists;
        }

        public void setPool_name(String pool_name) {
            this.pool_name = pool_name;
        }

        public void setRecheck_str(String recheck_str) {
            this.recheck_str = recheck_str;
        }

        public void setReform_str(String reform_str) {
            this.reform_str = reform_str;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public void setStart_time_name(String start_time_name) {
            this.start_time_name = start_time_name;
        }

        public void setStores_ids(List<?> stores_ids) {
            this.stores_ids = stores_ids;
        }

        public void setTarget_num(String target_num) {
            this.target_num = target_num;
        }

        public void setTarget_type(String target_type) {
            this.target_type = target_type;
        }

        public void setTarget_type_name(String target_type_name) {
            this.target_type_name = target_type_name;
        }

        public void setTask_duration(String task_duration) {
            this.task_duration = task_duration;
        }

        public void setTask_duration_name(String task_duration_name) {
            this.task_duration_name = task_duration_name;
        }

        public void setTask_id(String task_id) {
            this.task_id = task_id;
        }

        public void setTemp_id(String temp_id) {
            this.temp_id = temp_id;
        }

        public void setTemp_name(String temp_name) {
            this.temp_name = temp_name;
        }

        public void setTemp_type_id(String temp_type_id) {
            this.temp_type_id = temp_type_id;
        }

        public void setTemp_type_name(String temp_type_name) {
            this.temp_type_name = temp_type_name;
        }

        public void setTemporary_code(String temporary_code) {
            this.temporary_code = temporary_code;
        }

        public void setUser_ids(List<String> user_ids) {
            this.user_ids = user_ids;
        }

        /**
         * Has the same nine fields as the lists entity's CreateUserInfoEntity, but it is a
         * separate nested class. An instance of one cannot be passed where the other is expected
         * without copying each field.
         */
        public static class CreateUserInfoEntity {

            private String department_name;
            private String duty_name;
            private String factory_name;
            private String head_pic;
            private String id;
            private String name;
            /**
             * Kept alongside id as a separate string. Neither value is derived from or checked
             * against the other.
             */
            private String out_userid;
            private String phone;
            private String stores_name;

            public String getDepartment_name() {
                return department_name;
            }

            public String getDuty_name() {
                return duty_name;
            }

            public String getFactory_name() {
                return factory_name;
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

            public String getPhone() {
                return phone;
            }

            public String getStores_name() {
                return stores_name;
            }

            public void setDepartment_name(String department_name) {
                this.department_name = department_name;
            }

            public void setDuty_name(String duty_name) {
                this.duty_name = duty_name;
            }

            public void setFactory_name(String factory_name) {
                this.factory_name = factory_name;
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

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public void setStores_name(String stores_name) {
                this.stores_name = stores_name;
            }
        }

        /**
         * One entry of obj_lists. It holds liable_user_id and also a nested liable_user_info with
         * its own id, and nothing here checks that the two agree.
         */
        public static class ObjListsEntity {

            /**
             * These are single ids, while the enclosing record holds department_ids, factory_ids
             * and stores_ids lists. Nothing checks that an object's ids appear in those lists.
             */
            private String department_id;
            private String factory_id;
            private String liable_user_id;
            /**
             * Null when the profile is absent, so a caller reading getLiable_user_info().getName()
             * must test for null first.
             */
            private LiableUserInfoEntity liable_user_info;
            private String obj_name;
            /**
             * Held as one String rather than a list. Any splitting into parts is left to the
             * caller.
             */
            private String obj_place_true_names;
            private String stores_id;
            private String user_id;

            public String getDepartment_id() {
                return department_id;
            }

            public String getFactory_id() {
                return factory_id;
            }

            public String getLiable_user_id() {
                return liable_user_id;
            }

            public LiableUserInfoEntity getLiable_user_info() {
                return liable_user_info;
            }

            public String getObj_name() {
                return obj_name;
            }

            public String getObj_place_true_names() {
                return obj_place_true_names;
            }

            public String getStores_id() {
                return stores_id;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setDepartment_id(String department_id) {
                this.department_id = department_id;
            }

            public void setFactory_id(String factory_id) {
                this.factory_id = factory_id;
            }

            /**
             * Setting this id does not update liable_user_info, so a caller changing the liable
             * user must change both.
             */
            public void setLiable_user_id(String liable_user_id) {
                this.liable_user_id = liable_user_id;
            }

            public void setLiable_user_info(LiableUserInfoEntity liable_user_info) {
                this.liable_user_info = liable_user_info;
            }

            public void setObj_name(String obj_name) {
                this.obj_name = obj_name;
            }

            public void setObj_place_true_names(String obj_place_true_names) {
                this.obj_place_true_names = obj_place_true_names;
            }

            public void setStores_id(String stores_id) {
                this.stores_id = stores_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            /**
             * Has every field of CreateUserInfoEntity plus from_name, yet the two classes share no
             * supertype. Code that handles both kinds of profile must treat them separately or
             * copy fields across.
             */
            public static class LiableUserInfoEntity {

                private String department_name;
                private String duty_name;
                private String factory_name;
                /**
                 * The only field here with no counterpart in CreateUserInfoEntity.
                 */
                private String from_name;
                private String head_pic;
                private String id;
                private String name;
                private String out_userid;
                private String phone;
                private String stores_name;

                public String getDepartment_name() {
                    return department_name;
                }

                public String getDuty_name() {
                    return duty_name;
                }

                public String getFactory_name() {
                    return factory_name;
                }

                public String getFrom_name() {
                    return from_name;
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

                public String getPhone() {
                    return phone;
                }

                public String getStores_name() {
                    return stores_name;
                }

                public void setDepartment_name(String department_name) {
                    this.department_name = department_name;
                }

                public void setDuty_name(String duty_name) {
                    this.duty_name = duty_name;
                }

                public void setFactory_name(String factory_name) {
                    this.factory_name = factory_name;
                }

                public void setFrom_name(String from_name) {
                    this.from_name = from_name;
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

                public void setPhone(String phone) {
                    this.phone = phone;
                }

                /**
                 * Stores the text as given, with no trimming or validation, so null or empty
                 * values are kept.
                 */
                public void setStores_name(String stores_name) {
                    this.stores_name = stores_name;
                }
            }
        }
    }
}
