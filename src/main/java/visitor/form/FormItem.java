/*
 * Holds the data for one row of a form-style list: a row type code from the constants below, plus
 * whichever key, value, flags, lists or view reference that kind of row uses. Because it
 * implements MultiItemEntity, a multi-type adapter from the BaseRecyclerViewAdapterHelper library
 * can read getItemType to choose each row's layout. Each constructor sets the type and some of the
 * fields. Every other field keeps its Java default (null, false or 0), except power, which starts
 * at 1. Callers fill in further fields through the setters.
 */
package visitor.form;

import android.content.Intent;
import android.widget.TextView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.uf.visitor.bean.LaiFangBean;
import com.uf.visitor.entity.VisitorDetailEntity;

import java.util.List;

public  class FormItem implements MultiItemEntity {

    /**
     * Row type codes returned by getItemType. Each code must be distinct so that every kind of row
     * maps to one layout. The codes here run from 1 to 23, and none is assigned 21.
     */
    public static final int KEY_VALUE = 1;
    public static final int TITLE_PIC = 2;  //带图标的title
    public static final int TITLE = 3;
    public static final int TITLE2 = 4;
    public static final int ATTACHMENT = 5;
    public static final int RELEVANCE = 6;
    public static final int LINE = 7;
    public static final int TITLE_BULE = 8;

    public static final int LINE_STROKE = 9;
    public static final int WRITE_PEOPLE_NUM = 10;
    public static final int KEY_LOG = 11;   //换行显示内容的key value
    public static final int KEY_VALUE_EDIT = 12;
    public static final int DETAIL = 13;
    public static final int DETAIL_ITEM = 14;
    public static final int KEY_VALUE_V = 15;
    public static final int KEY_VALUE_V_Edit = 16;
    public static final int KEY_VALUE_HORIZONTAL = 17;
    public static final int USERINFO = 18;
    public static final int ID_PHOTO = 19;
    public static final int PLACE=20;
    public static final int COMPANY_AND_USERINFO_TITLE_PIC = 22;
    public static final int KEY_VALUE_HAVE_HEADPIC=23;
    /**
     * The row kind, one of the codes above. Every constructor sets it, and setItemType can replace
     * it later.
     */
    private int itemType;
    private String key;
    private String value;
    private String uid;
    /**
     * Stays 0 for any item built by a constructor that takes no color argument.
     */
    private int color;
    /**
     * click and toWhere are set together by the constructor that takes a boolean and an Intent.
     * Otherwise toWhere stays null until setToWhere is called.
     */
    private boolean click;
    private Intent toWhere;
    private boolean meWrite;
    private String peopleNum;
    private boolean blodLine;
    /**
     * Unlike the other fields, power starts at 1, not 0. Items from any constructor therefore read
     * 1 until setPower is called.
     */
    private int power = 1;


    private boolean checked; //这是编辑界面  是否必填
    private String dateType;
    private String title;
    private int num;
    /**
     * Stored as a String, not a boolean. setIsDecimal and getIsDecimal pass it through unchanged.
     */
    private String  decimal;



    /**
     * Also a String, so a caller that needs a numeric limit must parse it.
     */
    private String numMax;
    private boolean showArrow;
    /**
     * phone and email are set by the eight-argument constructor or by their setters. numeric is
     * reached only through isNum and setNum(boolean).
     */
    private boolean phone;
    private boolean email;
    private boolean numeric;

    private String type;
    private List<LaiFangBean> list;
    private int position;
    /**
     * A reference to an Android view held on the data item. It is set by two of the list
     * constructors or by setTextView.
     */
    private TextView textView;

    private String uniqueName;

    private List<String> listValue;

    private List<VisitorDetailEntity.DataEntity.ApprovalUidsArrEntity> mAppravalUidsEntityList;

    private int round;

    public int getRound() {
        return round;
    }

    public void setRound(int round) {
        this.round = round;
    }

    /**
     * These accessors use the mIsChecked names but read and write the checked field.
     */
    public boolean ismIsChecked() {
        return checked;
    }

    public void setmIsChecked(boolean mIsChecked) {
        this.checked = mIsChecked;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    /**
     * The m-prefixed accessor pair is backed by the dateType field.
     */
    public String getmDateType() {
        return dateType;
    }

    public void setmDateType(String mDateType) {
        this.dateType = mDateType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isShowArrow() {
        return showArrow;
    }

    public void setShowArrow(boolean showArrow) {
        this.showArrow = showArrow;
    }

    public void  setIsDecimal(String  is_decimal) {
        this.decimal = is_decimal;
    }
    public String getIsDecimal(){
     return    this.decimal ;
    }

    public String getNumMax() {
        return numMax;
    }

    public void setNumMax(String numMax) {
        this.numMax = numMax;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it are seen through this item.
     */
    public List<VisitorDetailEntity.DataEntity.ApprovalUidsArrEntity> getmAppravalUidsEntityList() {
        return mAppravalUidsEntityList;
    }

    public void setmAppravalUidsEntityList(List<VisitorDetailEntity.DataEntity.ApprovalUidsArrEntity> mAppravalUidsEntityList) {
        this.mAppravalUidsEntityList = mAppravalUidsEntityList;
    }

    /**
     * The List_value accessor names map to the listValue field, and the stored reference is
     * returned as is.
     */
    public List<String> getList_value() {
        return listValue;
    }

    public void setList_value(List<String> list_value) {
        this.listValue = list_value;
    }
    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
    public TextView getTextView() {
        return textView;
    }

    public void setTextView(TextView textView) {
        this.textView = textView;
    }

    public int getPower() {
        return power;
    }

    public void setPower(int power) {
        this.power = power;
    }

    public String getUniqueName() {
        return uniqueName;
    }

    public void setUniqueName(String uniqueName) {
        this.uniqueName = uniqueName;
    }

    /**
     * The mList accessor names map to the list field.
     */
    public  List<LaiFangBean>  getmList() {
        return list;
    }

    public void setmList( List<LaiFangBean> mList) {
        this.list = mList;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * The two setNum overloads write different fields. This int version sets num, which getNum
     * reads. setNum(boolean) sets numeric, which isNum reads. Only the argument type chooses
     * between them, so setNum(1) and setNum(true) change different state.
     */
    public void setNum(int  num) {
        this.num = num;
    }


    public boolean isMeWrite() {
        return meWrite;
    }

    public void setMeWrite(boolean meWrite) {
        this.meWrite = meWrite;
    }


    public String getPeopleNum() {
        return peopleNum;
    }

    public void setPeopleNum(String peopleNum) {
        this.peopleNum = peopleNum;
    }

    public boolean isBlodLine() {
        return blodLine;
    }

    public void setBlodLine(boolean blodLine) {
        this.blodLine = blodLine;
    }

    public int getNum() {
        return num;
    }

    public boolean isClick() {
        return click;
    }

    public void setClick(boolean click) {
        this.click = click;
    }

    /**
     * Reads numeric, not num; see the int overload of setNum.
     */
    public boolean isNum() {
        return numeric;
    }

    public void setNum(boolean num) {
        this.numeric = num;
    }

    public Intent getToWhere() {
        return toWhere;
    }

    public void setToWhere(Intent toWhere) {
        this.toWhere = toWhere;
    }

    /**
     * Constructors with the same number of arguments are told apart by argument type. For example,
     * (type, key, String) stores value, while (type, key, int) stores color.
     */
    public FormItem(int itemType, String key, String value) {
        this.itemType = itemType;
        this.key = key;
        this.value = value;
    }

    /**
     * value is left null. No setter exists for key or value, so both can only come from a
     * constructor.
     */
    public FormItem(int itemType, String key) {
        this.itemType = itemType;
        this.key = key;
    }

    public FormItem(int itemType, String key, int color) {
        this.itemType = itemType;
        this.key = key;
        this.color = color;
    }

    public FormItem(int itemType, String key, String value, int color) {
        this.itemType = itemType;
        this.key = key;
        this.value = value;
        this.color = color;
    }

    /**
     * Apart from setUid, this is the only place that assigns uid.
     */
    public FormItem(int itemType, String key, String value, int color, String uid) {
        this.itemType = itemType;
        this.key = key;
        this.value = value;
        this.color = color;
        this.uid = uid;
    }

    /**
     * Stores the click flag with the Intent kept in toWhere. isClick and getToWhere return them
     * unchanged.
     */
    public FormItem(int itemType, String key, String value, boolean click, Intent toWhere) {

        this.itemType = itemType;
        this.key = key;
        this.value = value;
        this.click = click;
        this.toWhere = toWhere;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public  boolean isEmail() {
        return email;
    }

    public void setEmail(boolean mEmail) {
        this.email = mEmail;
    }

    public  boolean isPhone() {
        return phone;
    }

    public void setPhone(boolean mPhone) {
        this.phone = mPhone;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }



    /**
     * Sets only the type. All other fields keep their defaults, power included at 1.
     */
    public FormItem(int itemType) {
        this.itemType = itemType;

    }
    /**
     * The only constructor that sets phone and email together with checked, type and uniqueName.
     * color stays 0.
     */
    public FormItem(int itemType, String key, String value, boolean  checked, boolean phone,boolean email,String type,String uniqueName) {
        this.itemType = itemType;
        this.checked = checked;
        this.phone = phone;
        this.email = email;
        this.key = key;
        this.value = value;
        this.type =  type;
        this.uniqueName =  uniqueName;
    }
    /**
     * Takes a List<String> in place of a single value and stores it in listValue, leaving value
     * null. It also records the position. Java picks this overload only when the third argument is
     * a list.
     */
    public FormItem(int itemType, String key, List<String> listValue, boolean  ischecked, String type,String uniquename,int  postion) {
        this.itemType = itemType;
        this.checked = ischecked;
        this.key = key;
        this.listValue = listValue;
        this.type =  type;
        this.uniqueName =  uniquename;
        this.position = postion;

    }
    /**
     * Same as the six-argument form below plus a trailing color. A call ending with an int
     * resolves here rather than there.
     */
    public FormItem(int itemType, String key, String value, boolean  ischecked,String type,String uniquename,int color) {
        this.itemType = itemType;
        this.checked = ischecked;
        this.key = key;
        this.value = value;
        this.type =  type;
        this.uniqueName =  uniquename;
        this.color=color;

    }
    public FormItem(int itemType, String key, String value, boolean  ischecked,String type,String uniquename) {
        this.itemType = itemType;
        this.checked = ischecked;
        this.key = key;
        this.value = value;
        this.type =  type;
        this.uniqueName =  uniquename;
    }
    /**
     * List-based rows keep the LaiFangBean list by reference together with a position and a view,
     * while key and value stay null.
     */
    public FormItem(int itemType, List<LaiFangBean> list,int position,TextView  textView) {
        this.itemType = itemType;
        this.list = list;
        this.position = position;
        this.textView = textView;
    }

    /**
     * Extends the previous form with meWrite and peopleNum.
     */
    public FormItem(int itemType, List<LaiFangBean> list,int position, TextView textView, boolean meWrite,String peopleNum) {
        this.itemType = itemType;
        this.list = list;
        this.position = position;
        this.textView = textView;
        this.meWrite = meWrite;
        this.peopleNum = peopleNum;
    }


    /**
     * Three list constructors follow, each adding one field: list only, then meWrite, then
     * peopleNum. In all three, position and textView stay 0 and null.
     */
    public FormItem(int itemType, List<LaiFangBean> list) {
        this.itemType = itemType;
        this.list = list;
    }
    public FormItem(int itemType, List<LaiFangBean> list, boolean meWrite) {
        this.itemType = itemType;
        this.list = list;
        this.meWrite = meWrite;
    }
    public FormItem(int itemType, List<LaiFangBean> list, boolean meWrite, String peopleNum) {
        this.itemType = itemType;
        this.list = list;
        this.meWrite = meWrite;
        this.peopleNum = peopleNum;
    }


    /**
     * The single boolean here sets blodLine, not click or checked, so FormItem(type, true)
     * resolves to this constructor.
     */
    public FormItem(int itemType, boolean blodLine) {
        this.itemType = itemType;
        this.blodLine = blodLine;
    }

    /**
     * MultiItemEntity exposes this code so the adapter can choose the row's layout.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    /**
     * Replaces the code set by the constructor. All other fields keep their current values.
     */
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
