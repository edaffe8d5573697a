/*
 * Holds an approval's detail response: a list of DataEntity records, each carrying the approval's
 * form items (ApprovalJsonEntity), its next node, the nodes it can be returned to, the operations
 * offered, the people it is copied to and its linked records. Every nested type is a plain holder
 * whose methods only read or write a field, except ApprovalJsonEntity.setFiles, which copies any
 * list that is not an ArrayList. Fields with only a getter can be filled only by something that
 * writes fields directly. Fields that also have a setter can be changed afterwards. Form items
 * nest through ApprovalJsonEntity.lists, so walking a whole form means descending into those inner
 * lists.
 */
package com.uf.approval.entity;

import com.luck.picture.lib.entity.LocalMedia;
import com.uf.commonlibrary.bean.FileItem;
import com.uf.commonlibrary.http.Bean.BaseResponse;
import com.uf.commonlibrary.ui.entity.ChooseRepairerEntity;
import com.uf.commonlibrary.ui.entity.WorkBookJsonEntity;
import com.uf.commonlibrary.widget.filepicker.model.FileEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 审批详情返回实体
 *
 */
public class ApprovalDetailEntity extends BaseResponse {


    /**
     * Null until set or mapped; getData hands out this same list, not a copy, so changes made
     * through it change the entity.
     */
    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    /**
     * One approval record. All its nested types implement Serializable, but writing an instance
     * through Java serialization also needs every non-null object it references (FileItem,
     * FileEntity, LocalMedia, the ChooseRepairerEntity, WorkBookJsonEntity and
     * ApprovalProcessEntity types) to be serializable at run time, or writeObject throws
     * NotSerializableException.
     */
    public static class DataEntity implements Serializable {
        /**
         * From here down to insure_code each field has a getter and no setter, so only code that
         * writes fields directly can fill it; an int left unmapped reads 0.
         */
        private int added_type;

        public int getAdded_type() {
            return added_type;
        }

        /**
         * Null when the response has no such list; callers iterating it must check for null first.
         */
        private List<AddedEntity> added_arr;

        public List<AddedEntity> getAdded_arr() {
            return added_arr;
        }

        private UserConEntity user_con;

        public UserConEntity getUser_con() {
            return user_con;
        }

        private FireControlDetailEntity fire_control_detail;

        public FireControlDetailEntity getFire_control_detail() {
            return fire_control_detail;
        }

        private EventDetailEntity event_detail;

        public EventDetailEntity getEvent_detail() {
            return event_detail;
        }

        private String pass_url;

        public String getPass_url() {
            return pass_url;
        }

        private ReturnInfoEntity return_info;

        public ReturnInfoEntity getReturn_info() {
            return return_info;
        }

        /**
         * ApprovalProcessEntity.DataEntity is a different class from this DataEntity despite the
         * same simple name, so the qualification must stay when imports change.
         */
        private ApprovalProcessEntity.DataEntity approval_process_on;

        public ApprovalProcessEntity.DataEntity getApproval_process_on() {
            return approval_process_on;
        }

        private String insure_url;

        public String getInsure_url() {
            return insure_url;
        }

        private String insure_code;

        public String getInsure_code() {
            return insure_code;
        }

        /**
         * Fields from here on have both accessors, so code can change them after mapping; unmapped
         * ones stay null, or 0 for the ints state, need_insure, is_adding and copy_type.
         */
        private String id;
        private String name;
        private List<ApprovalJsonEntity> approval_json;
        /**
         * Typed by StartApprovalEntity's nested NextNodeInfo, not by the NextNodeInfo declared
         * further down in this class, so changes to that inner class do not change what this field
         * holds.
         */
        private StartApprovalEntity.DataEntity.NextNodeInfo next_node_info;
        /**
         * Likewise typed by StartApprovalEntity's nested class, not by the
         * OperatingConditionsJsonEntity declared inside this class.
         */
        private StartApprovalEntity.DataEntity.OperatingConditionsJsonEntity operating_conditions_json;
        private String user_id;
        private String user_name;
        private String create_time;
        /**
         * An int here, while RelationLists.state is a String; code comparing the two must convert
         * one side first.
         */
        private int state;
        private String state_name;
        /**
         * Each entry carries a click flag beside its id and name, so the same objects can hold
         * which node was picked.
         */
        private List<ReturnableNodeEntity> returnable_node;
        private List<OptListsEntity> opt_lists;
        private String approval_temp_id;
        private int need_insure;
        private String create_date;
        private String approval_token;

        /**
         * on_approval_uids and on_approval_user_info are separate fields; setting one does not
         * update the other, so code that changes the people must set both.
         */
        private String on_approval_uids;

        private ArrayList<ChooseRepairerEntity.DataEntity> on_approval_user_info;
        private String code;
        private String relation_num;

        private int is_adding;//是否需要发送抄送人 1是 0否；不传默认不发
        private String copy_uids;//抄送人ids；多个以逗号分开
        private int copy_type;//抄送人类型；    1 指定节点抄送； 2  审批流程发起人抄送人；与approval_json中的同时存在时 取此处的值

        private String insure_type;//是否需要留痕 1 是 0否 （无此字段默认需要）

        private String qrcode;//审判二维码内容
        private ArrayList<childTemListsEntity> child_temp_lists;//拆分子审批，以供下面审批流使用
        private ArrayList<ChooseRepairerEntity.DataEntity> user_info;


        public ArrayList<childTemListsEntity> getChild_temp_lists() {
            return child_temp_lists;
        }

        public void setChild_temp_lists(ArrayList<childTemListsEntity> child_temp_lists) {
            this.child_temp_lists = child_temp_lists;
        }

        /**
         * Has only the three-argument constructor, so Java generates no no-arg one; a mapper that
         * needs a no-arg constructor cannot build it. power_uids is one String, not a list.
         */
        public static class childTemListsEntity implements Serializable{
            private String id;
            private String name;
            private String power_uids;

            public childTemListsEntity(String id, String name, String power_uids) {
                this.id = id;
                this.name = name;
                this.power_uids = power_uids;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPower_uids() {
                return power_uids;
            }

            public void setPower_uids(String power_uids) {
                this.power_uids = power_uids;
            }
        }

        /**
         * Returns null when the field was never set; the default described at the field is not
         * applied here, so callers must apply it themselves.
         */
        public String getInsure_type() {
            return insure_type;
        }

        public void setInsure_type(String insure_type) {
            this.insure_type = insure_type;
        }

        /**
         * Returns 0 both when the response sent 0 and when the field was absent, so the two cases
         * cannot be told apart from this value.
         */
        public int getIs_adding() {
            return is_adding;
        }

        public void setIs_adding(int is_adding) {
            this.is_adding = is_adding;
        }

        public String getCopy_uids() {
            return copy_uids;
        }

        public void setCopy_uids(String copy_uids) {
            this.copy_uids = copy_uids;
        }

        /**
         * Reads 0 when never set, which is neither of the two values the field's comment lists;
         * callers must handle that case.
         */
        public int getCopy_type() {
            return copy_type;
        }

        public void setCopy_type(int copy_type) {
            this.copy_type = copy_type;
        }


        public String getQrcode() {
            return qrcode;
        }

        public void setQrcode(String qrcode) {
            this.qrcode = qrcode;
        }

        public String getOn_approval_uids() {
            return on_approval_uids;
        }

        public void setOn_approval_uids(String on_approval_uids) {
            this.on_approval_uids = on_approval_uids;
        }

        public ArrayList<ChooseRepairerEntity.DataEntity> getOn_approval_user_info() {
            return on_approval_user_info;
        }

        public void setOn_approval_user_info(ArrayList<ChooseRepairerEntity.DataEntity> on_approval_user_info) {
            this.on_approval_user_info = on_approval_user_info;
        }

        public ArrayList<ChooseRepairerEntity.DataEntity> getUser_info() {
            return user_info;
        }

        public void setUser_info(ArrayList<ChooseRepairerEntity.DataEntity> user_info) {
            this.user_info = user_info;
        }

        public String getRelation_num() {
            return relation_num;
        }

        public void setRelation_num(String relation_num) {
            this.relation_num = relation_num;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Returns the list itself; changes made through its items' setters land in this record.
         */
        public List<ApprovalJsonEntity> getApproval_json() {
            return approval_json;
        }

        public void setApproval_json(List<ApprovalJsonEntity> approval_json) {
            this.approval_json = approval_json;
        }

        public StartApprovalEntity.DataEntity.NextNodeInfo getNext_node_info() {
            return next_node_info;
        }

        public void setNext_node_info(StartApprovalEntity.DataEntity.NextNodeInfo next_node_info) {
            this.next_node_info = next_node_info;
        }

        public StartApprovalEntity.DataEntity.OperatingConditionsJsonEntity getOperating_conditions_json() {
            return operating_conditions_json;
        }

        public void setOperating_conditions_json(StartApprovalEntity.DataEntity.OperatingConditionsJsonEntity operating_conditions_json) {
            this.operating_conditions_json = operating_conditions_json;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        /**
         * Reads 0 when the response had no state, the same as a sent 0.
         */
        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public String getState_name() {
            return state_name;
        }

        public void setState_name(String state_name) {
            this.state_name = state_name;
        }

        public List<ReturnableNodeEntity> getReturnable_node() {
            return returnable_node;
        }

        public void setReturnable_node(List<ReturnableNodeEntity> returnable_node) {
            this.returnable_node = returnable_node;
        }

        public List<OptListsEntity> getOpt_lists() {
            return opt_lists;
        }

        public void setOpt_lists(List<OptListsEntity> opt_lists) {
            this.opt_lists = opt_lists;
        }

        public String getApproval_temp_id() {
            return approval_temp_id;
        }

        public void setApproval_temp_id(String approval_temp_id) {
            this.approval_temp_id = approval_temp_id;
        }

        /**
         * Reads 0 when absent; an int cannot be null, so a missing value and a sent 0 look the
         * same.
         */
        public int getNeed_insure() {
            return need_insure;
        }

        public void setNeed_insure(int need_insure) {
            this.need_insure = need_insure;
        }

        public String getCreate_date() {
            return create_date;
        }

        public void setCreate_date(String create_date) {
            this.create_date = create_date;
        }

        /**
         * Separate from NextNodeInfo.approval_token; setting one leaves the other as it was.
         */
        public String getApproval_token() {
            return approval_token;
        }

        public void setApproval_token(String approval_token) {
            this.approval_token = approval_token;
        }

        /**
         * One item of the approval form. Beside the snake_case fields it holds camel-case ones
         * (choosePeopleList, total, Empty, isOneUploadImage, mFiles, mImageItems, mImageItems1)
         * that are stored and serialized just the same.
         */
        public static class ApprovalJsonEntity implements Serializable {
        /**
         * The fully qualified names here denote the same types as the imports (java.util.List and
         * ChooseRepairerEntity.DataEntity), so this list mixes freely with the other List fields.
         */
        public java.util.List<com.uf.commonlibrary.ui.entity.ChooseRepairerEntity.DataEntity> getChoosePeopleList() {
            return choosePeopleList;
        }

        /**
         * A double, so it reads 0.0 until set; a sum built from it in floating point can show
         * rounding, e.g. 0.1 + 0.2 gives 0.30000000000000004.
         */
        public double getTotal() {
            return total;
        }

        private double total;

        public void setTotal(double total) {
            this.total = total;
        }

        private java.util.List<com.uf.commonlibrary.ui.entity.ChooseRepairerEntity.DataEntity> choosePeopleList;

        public void setChoosePeopleList(java.util.List<com.uf.commonlibrary.ui.entity.ChooseRepairerEntity.DataEntity> choosePeopleList) {
            this.choosePeopleList = choosePeopleList;
        }

            private String id;
            private String title;
            private String type;
            private int power;
            private int is_checked;
            private String content;
            private String stores_ids;
            private String power_group_name;
            private String power_group_ids;
            private String user_names;
            private String default_content;
            private String true_place;
            private String unit;
            private int is_warning;
            /**
             * word_num, num_max, decimal_show and space_num are Strings though they hold numbers;
             * code that parses them must handle null and non-numeric text, since
             * Integer.parseInt(null) and Integer.parseInt("") both throw NumberFormatException.
             */
            private String word_num;
            private String num_max;
            private String decimal_show;
            private String result;
            private String region;//地点定位
            private int pic_type;//图片上传类型 1 表示单传
            /**
             * The capitalised name means the accessors isEmpty and setEmpty give a bean property
             * called empty while field-based mapping sees Empty, so the two kinds of mapping use
             * different names for it.
             */
            private boolean Empty;
            /**
             * Read and written through getFiles and setFiles, and also set by the eight-argument
             * constructor.
             */
            private ArrayList<FileEntity> mFiles;

            private String ids;//选人 （多个用逗号分隔）
            /**
             * Same name as DataEntity.user_info but a different element type, UserInfoEntity
             * rather than ChooseRepairerEntity.DataEntity, so the two lists cannot be assigned to
             * each other.
             */
            private List<UserInfoEntity> user_info;//选人 用户信息

            private String date_type;//时间格式 1年 2年月 3年月日
            private String expiry_date;//有效期时间
            private int is_radio;//1 表示单选 ;2 图片预览样式（新增字段，无此字段代表与is_radio==1 一样处理） 0 多选；
            private ArrayList<WorkBookJsonEntity.DataEntity.RecordJsonEntity.OptionEntity> option;
            private String action_name;//操作记录name
            private List<PicArrEntity> pic_arr;//图片|视频文件上传  （PHOTO：图像 AUDIO：音频 VIDEO：视频 COMMON：通用）  pic_type为1的时候使用这个属性
            /**
             * The accessors isOneUploadImage and setOneUploadImage make the bean property
             * oneUploadImage while the field is named isOneUploadImage, the same split as with
             * Empty.
             */
            private boolean isOneUploadImage;//是否用一个按钮
            private String space_num;//间隔
            private String require;//是否必填提示(不传则不显示 传则显示并以 require 这个值为提示)
            private String is_merge;

            /**
             * nvq_lists holds FileEntity objects and nvq_arr holds NvqArrEntity records; they are
             * separate fields and neither setter fills the other.
             */
            private ArrayList<FileEntity> nvq_lists;
            private List<NvqArrEntity> nvq_arr;

            /**
             * Items of this same class, nested two levels: the outer list holds groups and each
             * inner list the items of a group, so code that visits every item must recurse into
             * these as well.
             */
            private List<List<ApprovalJsonEntity>> lists;
            private List<RelationLists> relation_lists;

            /**
             * Its accessors are getImageItems and setImageItems, without the m prefix, so
             * field-based and accessor-based mapping see different names, as with mFiles and
             * mImageItems1.
             */
            private ArrayList<LocalMedia> mImageItems;
            private ArrayList<LocalMedia> mImageItems1;

            /**
             * Stores the caller's list itself, so later changes to that list show through
             * getImageItems1.
             */
            public void setImageItems1(ArrayList<LocalMedia> mImageItems1) {
                this.mImageItems1 = mImageItems1;
            }

            public ArrayList<LocalMedia> getImageItems1() {
                return mImageItems1;
            }

            public ArrayList<LocalMedia> getImageItems() {
                return mImageItems;
            }

            /**
             * Stores the caller's list itself, with no copy and no null check.
             */
            public void setImageItems(ArrayList<LocalMedia> imageItems) {
                mImageItems = imageItems;
            }

            public List<UserInfoEntity> getUser_info() {
                return user_info;
            }

            public void setUser_info(List<UserInfoEntity> user_info) {
                this.user_info = user_info;
            }

            public List<List<ApprovalJsonEntity>> getLists() {
                return lists;
            }

            public void setLists(List<List<ApprovalJsonEntity>> lists) {
                this.lists = lists;
            }

            public String getSpace_num() {
                return space_num;
            }

            public void setSpace_num(String space_num) {
                this.space_num = space_num;
            }

            public boolean isOneUploadImage() {
                return isOneUploadImage;
            }

            public void setOneUploadImage(boolean oneUploadImage) {
                isOneUploadImage = oneUploadImage;
            }

            public String getRequire() {
                return require;
            }

            public String getIs_merge() {
                return is_merge;
            }

            public void setIs_merge(String is_merge) {
                this.is_merge = is_merge;
            }

            public void setRequire(String require) {
                this.require = require;
            }

            public String getPower_group_ids() {
                return power_group_ids;
            }

            public void setPower_group_ids(String power_group_ids) {
                this.power_group_ids = power_group_ids;
            }

            public ArrayList<FileEntity> getNvq_lists() {
                return nvq_lists;
            }

            public void setNvq_lists(ArrayList<FileEntity> nvq_lists) {
                this.nvq_lists = nvq_lists;
            }

            public List<NvqArrEntity> getNvq_arr() {
                return nvq_arr;
            }

            public void setNvq_arr(List<NvqArrEntity> nvq_arr) {
                this.nvq_arr = nvq_arr;
            }

            public List<PicArrEntity> getPic_arr() {
                return pic_arr;
            }

            public void setPic_arr(List<PicArrEntity> pic_arr) {
                this.pic_arr = pic_arr;
            }

            public String getAction_name() {
                return action_name;
            }

            public void setAction_name(String action_name) {
                this.action_name = action_name;
            }

            public ArrayList<WorkBookJsonEntity.DataEntity.RecordJsonEntity.OptionEntity> getOption() {
                return option;
            }

            public void setOption(ArrayList<WorkBookJsonEntity.DataEntity.RecordJsonEntity.OptionEntity> option) {
                this.option = option;
            }

            public String getDefault_content() {
                return default_content;
            }

            public void setDefault_content(String default_content) {
                this.default_content = default_content;
            }

            public int getIs_radio() {
                return is_radio;
            }

            public void setIs_radio(int is_radio) {
                this.is_radio = is_radio;
            }

            public String getExpiry_date() {
                return expiry_date;
            }

            public void setExpiry_date(String expiry_date) {
                this.expiry_date = expiry_date;
            }

            public String getDate_type() {
                return date_type;
            }

            public void setDate_type(String date_type) {
                this.date_type = date_type;
            }

            public String getIds() {
                return ids;
            }

            public void setIds(String ids) {
                this.ids = ids;
            }

            /**
             * The field is mFiles but the accessors are getFiles and setFiles, so field-based and
             * accessor-based mapping see different names. The list is stored and returned by
             * reference, except that a list that is not an ArrayList is copied when set.
             */
            public ArrayList<FileEntity> getFiles() {
                // Returns the stored list itself, so callers adding to it change this item's files
                // directly.
                return mFiles;
            }

            public void setFiles(List<FileEntity> files) {
                // Example: setFiles(Arrays.asList(f1, f2)) stores a new two-element ArrayList,
                // because that list is not a java.util.ArrayList, so later set calls on the
                // caller's list do not reach mFiles; passing an ArrayList shares it instead. The
                // unchecked cast holds because of the instanceof test, and null passes through as
                // null.
                mFiles = files == null || files instanceof ArrayList
                        ? (ArrayList<FileEntity>) files : new ArrayList<>(files);
            }

            public int getPic_type() {
                return pic_type;
            }

            public void setPic_type(int pic_type) {
                this.pic_type = pic_type;
            }

            public String getResult() {
                return result;
            }

            public void setResult(String result) {
                this.result = result;
            }

            public String getRegion() {
                return region;
            }

            public void setRegion(String region) {
                this.region = region;
            }

            /**
             * Three Strings in a row (num_max, result, user_names) and two ints (is_checked,
             * power), so swapped arguments of equal type still compile. Fields not passed keep
             * their defaults: null for references, 0 for ints, false for booleans.
             */
            public ApprovalJsonEntity(String title, String type, int is_checked,
                                      String num_max, String result, String user_names, int power, ArrayList<FileEntity> files) {
                this.title = title;
                this.type = type;
                this.is_checked = is_checked;
                this.num_max = num_max;
                this.result = result;
                this.user_names = user_names;
                this.power = power;
                // Stored as given without the copy setFiles can make; the parameter is already an
                // ArrayList, so none is needed.
                mFiles = files;

            }

            /**
             * Declaring the other constructor stops Java from generating a no-arg one, so this one
             * must stay for new ApprovalJsonEntity() and for mappers that build items empty.
             */
            public ApprovalJsonEntity() {

            }

            /**
             * Returns the stored flag only; it does not look at content, result or the files, so
             * it stays false until setEmpty(true) is called.
             */
            public boolean isEmpty() {
                return Empty;
            }

            public void setEmpty(boolean empty) {
                Empty = empty;
            }

            public String getDecimal_show() {
                return decimal_show;
            }

            public void setDecimal_show(String decimal_show) {
                this.decimal_show = decimal_show;
            }

            public int getIs_warning() {
                return is_warning;
            }

            public void setIs_warning(int is_warning) {
                this.is_warning = is_warning;
            }

            public String getWord_num() {
                return word_num;
            }

            public void setWord_num(String word_num) {
                this.word_num = word_num;
            }

            public String getNum_max() {
                return num_max;
            }

            public void setNum_max(String num_max) {
                this.num_max = num_max;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public String getTrue_place() {
                return true_place;
            }

            public void setTrue_place(String true_place) {
                this.true_place = true_place;
            }

            public String getUser_names() {
                return user_names;
            }

            public void setUser_names(String user_names) {
                this.user_names = user_names;
            }

            public String getPower_group_name() {
                return power_group_name;
            }

            public void setPower_group_name(String power_group_name) {
                this.power_group_name = power_group_name;
            }

            public String getStores_ids() {
                return stores_ids;
            }

            public void setStores_ids(String stores_ids) {
                this.stores_ids = stores_ids;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public int getPower() {
                return power;
            }

            public void setPower(int power) {
                this.power = power;
            }

            public int getIs_checked() {
                return is_checked;
            }

            public void setIs_checked(int is_checked) {
                this.is_checked = is_checked;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public List<RelationLists> getRelation_lists() {
                return relation_lists;
            }

            public void setRelation_lists(List<RelationLists> relation_lists) {
                this.relation_lists = relation_lists;
            }

            /**
             * A linked record shown with the item. Every field has a getter and a setter; the
             * declarations are spread between the methods, which Java allows. state is a String
             * here, unlike the int in DataEntity.
             */
            public static class RelationLists implements Serializable {
        public void setState_name(java.lang.String state_name) {
            this.state_name = state_name;
        }

        public void setState(java.lang.String state) {
            this.state = state;
        }

        private java.lang.String name;
        public void setName(java.lang.String name) {
            this.name = name;
        }

        public void setUser_name(java.lang.String user_name) {
            this.user_name = user_name;
        }

        public void setIcon(java.lang.String icon) {
            this.icon = icon;
        }

        private java.lang.String id;
        public void setId(java.lang.String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        private String state;

        public String getState() {
            return state;
        }

        private String state_name;

        public String getState_name() {
            return state_name;
        }

        private String icon;

        public String getIcon() {
            return icon;
        }

        public String getName() {
            return name;
        }

        private String user_name;

        public String getUser_name() {
            return user_name;
        }

            }

            /**
             * Holds the same file fields as PicArrEntity, without its FileEntity and the three
             * empty flags; apart from cache_path the fields have getters only, so only direct
             * field writes fill them.
             */
            public static class NvqArrEntity implements Serializable {
                private String cache_path;

                public void setCache_path(String cache_path) {
                    this.cache_path = cache_path;
                }

        private String key;
        public String getKey() {
            return key;
        }

        private String photo_file;
        public String getPhoto_file() {
            return photo_file;
        }

        private String photo_thumb_file;
        public String getPhoto_thumb_file() {
            return photo_thumb_file;
        }

        private String file_size;
        public String getFile_size() {
            return file_size;
        }

        private String file_name;
        public String getFile_name() {
            return file_name;
        }

        private String upload_time;
        public String getUpload_time() {
            return upload_time;
        }

        private String photo_type;
        public String getPhoto_type() {
            return photo_type;
        }

        private String user_id;
        public String getUser_id() {
            return user_id;
        }

        private String id;
        public String getId() {
            return id;
        }

            }

            /**
             * name and id have both accessors; from_name and user_type have getters only, so only
             * direct field writes fill those two.
             */
            public static class UserInfoEntity implements Serializable {
        private String from_name;

        public String getFrom_name() {
            return from_name;
        }

        private String user_type;

        public String getUser_type() {
            return user_type;
        }

        public String getName() {
            return name;
        }

        public String getId() {
            return id;
        }

        private java.lang.String name;

        public void setName(java.lang.String name) {
            this.name = name;
        }

        private java.lang.String id;
        public void setId(java.lang.String id) {
            this.id = id;
        }

            }

            /**
             * One uploaded file. keyEmpty, nameEmpty and fileEmpty are stored flags, not computed:
             * after setKey(null), isKeyEmpty() still returns whatever setKeyEmpty last stored,
             * false by default.
             */
            public static class PicArrEntity implements Serializable {//视频 文件等有关
                private String cache_path;

                public String getCache_path() {
                    return cache_path;
                }

                public void setCache_path(String cache_path) {
                    this.cache_path = cache_path;
                }

                private String photo_file;
                private String key;
                private String id;
                private String photo_thumb_file;
                private String photo_type;//PHOTO：图像 AUDIO：音频 VIDEO：视频 COMMON：通用）
                private String file_name;//文件名
                private String user_id;
                private String upload_time;//文件上传时间
                private String file_size;//文件大小
                /**
                 * Held apart from the path and name Strings above; setting it does not fill
                 * photo_file, file_name or file_size, nor they it.
                 */
                private FileEntity file;
                private boolean fileEmpty;
                private boolean keyEmpty;
                private boolean nameEmpty;

                public boolean isKeyEmpty() {
                    return keyEmpty;
                }

                public void setKeyEmpty(boolean keyEmpty) {
                    this.keyEmpty = keyEmpty;
                }

                public boolean isNameEmpty() {
                    return nameEmpty;
                }

                public void setNameEmpty(boolean nameEmpty) {
                    this.nameEmpty = nameEmpty;
                }

                public boolean isFileEmpty() {
                    return fileEmpty;
                }

                public void setFileEmpty(boolean fileEmpty) {
                    this.fileEmpty = fileEmpty;
                }

                public FileEntity getFile() {
                    return file;
                }

                public void setFile(FileEntity file) {
                    this.file = file;
                }

                public String getPhoto_file() {
                    return photo_file;
                }

                public String getUser_id() {
                    return user_id;
                }

                public void setUser_id(String user_id) {
                    this.user_id = user_id;
                }

                public String getUpload_time() {
                    return upload_time;
                }

                public void setUpload_time(String upload_time) {
                    this.upload_time = upload_time;
                }

                public String getFile_size() {
                    return file_size;
                }

                public void setFile_size(String file_size) {
                    this.file_size = file_size;
                }

                public String getFile_name() {
                    return file_name;
                }

                public void setFile_name(String file_name) {
                    this.file_name = file_name;
                }

                public void setPhoto_file(String photo_file) {
                    this.photo_file = photo_file;
                }

                public String getKey() {
                    return key;
                }

                public void setKey(String key) {
                    this.key = key;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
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
            }
        }

        /**
         * A condition with content, two int flags and attached files; the field files_arr is
         * reached through getFiles and setFiles, so field-based and accessor-based mapping see
         * different names for it.
         */
        public static class OperatingConditionsJsonEntity implements Serializable {
            private int is_checked;
            private String content;
            private int is_have;
            private ArrayList<FileItem> files_arr;

            public int getIs_checked() {
                return is_checked;
            }

            public void setIs_checked(int is_checked) {
                this.is_checked = is_checked;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public int getIs_have() {
                return is_have;
            }

            public void setIs_have(int is_have) {
                this.is_have = is_have;
            }

            /**
             * Returns the stored list itself; null until set or mapped.
             */
            public ArrayList<FileItem> getFiles() {
                return files_arr;
            }

            public void setFiles(ArrayList<FileItem> files_arr) {
                this.files_arr = files_arr;
            }
        }

        /**
         * The next node of an approval. user_ids, user_names, user_info and user_num are stored
         * apart and none is derived from another: three users in user_info with user_num never set
         * still read 0 from getUser_num.
         */
        public static class NextNodeInfo implements Serializable {

            private String id;
            private String next_node_id;//下一个节点(指定审批)
            private String next_node_name;//下一个节点名字

            private String approval_token;
            private int approval_way_type;
            private String approval_way_type_name;
            private String need_zong;
            private String power_approval_type;
            private String power_approval_type_name;
            private String user_ids;
            private String user_names;
            private ArrayList<ChooseRepairerEntity.DataEntity> user_info;

            private int user_num;//人数

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getApproval_token() {
                return approval_token;
            }

            public void setApproval_token(String approval_token) {
                this.approval_token = approval_token;
            }

            public int getApproval_way_type() {
                return approval_way_type;
            }

            public void setApproval_way_type(int approval_way_type) {
                this.approval_way_type = approval_way_type;
            }

            public String getApproval_way_type_name() {
                return approval_way_type_name;
            }

            public void setApproval_way_type_name(String approval_way_type_name) {
                this.approval_way_type_name = approval_way_type_name;
            }

            public String getNeed_zong() {
                return need_zong;
            }

            public void setNeed_zong(String need_zong) {
                this.need_zong = need_zong;
            }

            public String getPower_approval_type() {
                return power_approval_type;
            }

            public void setPower_approval_type(String power_approval_type) {
                this.power_approval_type = power_approval_type;
            }

            public String getPower_approval_type_name() {
                return power_approval_type_name;
            }

            public void setPower_approval_type_name(String power_approval_type_name) {
                this.power_approval_type_name = power_approval_type_name;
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

            public int getUser_num() {
                return user_num;
            }

            public void setUser_num(int user_num) {
                this.user_num = user_num;
            }

            public String getNext_node_id() {
                return next_node_id;
            }

            public void setNext_node_id(String next_node_id) {
                this.next_node_id = next_node_id;
            }

            public String getNext_node_name() {
                return next_node_name;
            }

            public void setNext_node_name(String next_node_name) {
                this.next_node_name = next_node_name;
            }

            public ArrayList<ChooseRepairerEntity.DataEntity> getUser_info() {
                return user_info;
            }

            public void setUser_info(ArrayList<ChooseRepairerEntity.DataEntity> user_info) {
                this.user_info = user_info;
            }
        }

        /**
         * A node the approval can be returned to. Only the three-argument constructor exists, so
         * there is no no-arg one; the field isClick with accessors isClick and setClick gives a
         * bean property named click.
         */
        public static class ReturnableNodeEntity implements Serializable {
            private String id;
            private String name;

            private boolean isClick;

            public ReturnableNodeEntity(String id, String name, boolean isClick) {
                this.id = id;
                this.name = name;
                this.isClick = isClick;
            }

            public boolean isClick() {
                return isClick;
            }

            public void setClick(boolean click) {
                isClick = click;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        /**
         * Getters only, so both fields are filled only by direct field writes.
         */
        public static class EventDetailEntity implements Serializable {
            private String id;
            private String event_code;

            public String getId() {
                return id;
            }

            public String getEvent_code() {
                return event_code;
            }
        }

        /**
         * Getters only for id and fire_code; like the other read-only holders here, only direct
         * field writes fill it.
         */
        public static class FireControlDetailEntity implements Serializable {
            private String id;
            private String fire_code;

        private String name;
            public String getId() {
                return id;
            }

            public String getFire_code() {
                return fire_code;
            }
        }

        /**
         * Read-only: each field has a getter and none a setter, so values come only from direct
         * field writes.
         */
        public static class UserConEntity implements Serializable {
            private String id;
            private String name;
            private String department_name;
            private String mobile;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getDepartment_name() {
                return department_name;
            }

            public String getMobile() {
                return mobile;
            }
        }

        /**
         * user_info here is a single ChooseRepairerEntity.DataEntity, unlike the lists of that
         * type elsewhere in this record; all three fields are read-only.
         */
        public static class ReturnInfoEntity implements Serializable {
            private ChooseRepairerEntity.DataEntity user_info;
            private String log;
            private String reason;

            public ChooseRepairerEntity.DataEntity getUser_info() {
                return user_info;
            }

            public String getLog() {
                return log;
            }

            public String getReason() {
                return reason;
            }
        }

        /**
         * Read-only: six String fields, each with a getter and no setter, all null when absent.
         */
        public static class AddedEntity implements Serializable {
        private String from_name;
        private String name;

        public String getFrom_name() {
            return from_name;
        }

        private String create_date;

        public String getCreate_date() {
            return create_date;
        }

        private String reason;

        public String getReason() {
            return reason;
        }

        private String msg;

        public String getMsg() {
            return msg;
        }

        public String getName() {
            return name;
        }

        private String duty_name;

        public String getDuty_name() {
            return duty_name;
        }

        }

        /**
         * An operation offered on the approval; type is an int, so it reads 0 when the response
         * omits it.
         */
        public static class OptListsEntity implements Serializable {
            private String name;
            private int type;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }
        }
    }
}
