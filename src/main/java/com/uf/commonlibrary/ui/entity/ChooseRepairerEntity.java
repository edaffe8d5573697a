/*
 * Describes a paged response with page counters and a data list of person entries. Each entry
 * holds identity, department and contact strings, some int codes, a local selection flag, an
 * optional certificate detail with a list of files, and a list of shifts. Every class here
 * implements Serializable, so a whole response or a single entry can be written with Java
 * serialization if its lists are serializable too. Two constructors let an entry be built empty
 * and filled field by field, or built at once from id, name, department name and selection.
 */
package com.uf.commonlibrary.ui.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class ChooseRepairerEntity extends BaseResponse implements Serializable {
    /**
     * Paging counters are kept as given, and nothing here checks page against pages or number
     * against the size of data.
     */
    private int page;
    private int number;
    private int pages;
    /**
     * Null until setData is called, so readers must check it before they iterate.
     */
    private List<DataEntity> data;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public List<DataEntity> getData() {
        return data;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    /**
     * One person entry whose getters and setters pass values and references straight through; no
     * field is checked or derived from another.
     */
    public static class DataEntity implements Serializable {
        private String id;
        private String name;
        private String phone;
        private String department_id;
        private String department_name;
        private String duty_name;
        private String head_pic;
        private String mobile;
        /**
         * type, position and is_default are ints that read 0 until set, and is_default is an int
         * flag rather than a boolean, so compare it by value.
         */
        private int type;
        private int position;
        private int is_default;
        /**
         * Local selection state, read through isSelected and changed through setSelected or the
         * four-argument constructor; nothing else in the entry touches it.
         */
        private boolean isSelected;
        private String role_id;
        private String user_type;
        /**
         * Optional certificate block that stays null unless set; its file list sits one level down
         * in CertificateDetail.lists.
         */
        private CertificateDetail certificate_detail;
        /**
         * Reads fuzeLogo, which is declared a few fields below; in Java the order in which fields
         * are declared does not affect access from methods.
         */
        public boolean isFuzeLogo() {
            return fuzeLogo;
        }

        public void setFuzeLogo(boolean fuzeLogo) {
            this.fuzeLogo = fuzeLogo;
        }

        private boolean fuzeLogo;//负责人标记
        private String from_name;

        private String out_userid;//外部用户唯一标识

        private String house_numbers;//判断指定是否负责该工单房间

        private String workorder_num;//工单数量

        private String is_atwork;
        private String factory_name;
        //白夜班 shift_arr
        private List<ShiftArrEntity> shift_arr;

        /**
         * Declared explicitly because the four-argument constructor below removes Java's implicit
         * no-argument constructor; any code that creates empty entries and fills them with setters
         * depends on this one.
         */
        public DataEntity() {

        }

        public CertificateDetail getCertificate_detail() {
            return certificate_detail;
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

        public String getFactory_name() {
            return factory_name;
        }

        public String getFrom_name() {
            return from_name;
        }

        public String getHead_pic() {
            return head_pic;
        }

        public String getHouse_numbers() {
            return house_numbers;
        }

        public String getId() {
            return id;
        }

        public String getIs_atwork() {
            return is_atwork;
        }

        public int getIs_default() {
            return is_default;
        }

        public String getMobile() {
            return mobile;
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

        public int getPosition() {
            return position;
        }

        public String getRole_id() {
            return role_id;
        }

        /**
         * Returns the list reference itself, so changes made through it are seen by this entry.
         */
        public List<ShiftArrEntity> getShift_arr() {
            return shift_arr;
        }

        public int getType() {
            return type;
        }

        /**
         * getUse_type and setUse_type read and write the user_type field; the accessor names
         * differ from the field name, so search for both when renaming.
         */
        public String getUse_type() {
            return user_type;
        }

        /**
         * Returns the count as a String, so callers must parse it before doing arithmetic, and
         * Integer.parseInt throws on null or non-numeric text.
         */
        public String getWorkorder_num() {
            return workorder_num;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setCertificate_detail(CertificateDetail certificate_detail) {
            this.certificate_detail = certificate_detail;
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

        public void setFactory_name(String factory_name) {
            this.factory_name = factory_name;
        }

        public void setFrom_name(String from_name) {
            this.from_name = from_name;
        }

        public void setHead_pic(String head_pic) {
            this.head_pic = head_pic;
        }

        public void setHouse_numbers(String house_numbers) {
            this.house_numbers = house_numbers;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIs_atwork(String is_atwork) {
            this.is_atwork = is_atwork;
        }

        public void setIs_default(int is_default) {
            this.is_default = is_default;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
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

        public void setPosition(int position) {
            this.position = position;
        }

        public void setRole_id(String role_id) {
            this.role_id = role_id;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public void setShift_arr(List<ShiftArrEntity> shift_arr) {
            this.shift_arr = shift_arr;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUse_type(String user_type) {
            this.user_type = user_type;
        }

        public void setWorkorder_num(String workorder_num) {
            this.workorder_num = workorder_num;
        }

        /**
         * Groups a name with a list of certificate files, and both stay null until set.
         */
        public static class CertificateDetail implements Serializable {
            private String name;
            private List<CertificateList> lists;

            public List<CertificateList> getLists() {
                return lists;
            }

            public String getName() {
                return name;
            }

            public void setLists(List<CertificateList> lists) {
                this.lists = lists;
            }

            public void setName(String name) {
                this.name = name;
            }

            public static class CertificateList implements Serializable{
                /**
                 * Parameters come in the order id, name, file_size, photo_file, photo_type, which
                 * differs from the field order below. A call new CertificateList(a, b, c, d, e)
                 * stores c as file_size, d as photo_file and e as photo_type.
                 */
                public CertificateList(String id, String name, String file_size, String photo_file, String photo_type) {
                    this.id = id;
                    this.name = name;
                    this.photo_file = photo_file;
                    this.photo_type = photo_type;
                    this.file_size = file_size;
                }

                private String id;
                private String name;
                private String photo_file;
                private String photo_type;
                private String file_size;

                public String getFile_size() {
                    return file_size;
                }

                public String getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public String getPhoto_file() {
                    return photo_file;
                }

                public String getPhoto_type() {
                    return photo_type;
                }

                public void setFile_size(String file_size) {
                    this.file_size = file_size;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setPhoto_file(String photo_file) {
                    this.photo_file = photo_file;
                }

                public void setPhoto_type(String photo_type) {
                    this.photo_type = photo_type;
                }
            }
        }

        /**
         * One shift label with its id, name and colour, all kept as strings; the colour text is
         * stored as given and not parsed here.
         */
        public static class ShiftArrEntity implements Serializable{

            private String shift_id;
            private String shift_name; //班次名
            private String color; //颜色

            public String getColor() {
                return color;
            }

            public String getShift_id() {
                return shift_id;
            }

            public String getShift_name() {
                return shift_name;
            }

            public void setColor(String color) {
                this.color = color;
            }

            public void setShift_id(String shift_id) {
                this.shift_id = shift_id;
            }

            public void setShift_name(String shift_name) {
                this.shift_name = shift_name;
            }
        }


        /**
         * Builds an entry from id, name, department name and selection state only. Every other
         * field keeps its default of null, 0 or false, so certificate_detail and shift_arr stay
         * null.
         */
        public DataEntity(String id, String name, String department_name, boolean isSelected) {
            this.id = id;
            this.name = name;
            this.department_name = department_name;
            this.isSelected = isSelected;
        }
    }
}
