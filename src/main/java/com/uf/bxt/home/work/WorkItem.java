/*
 * Describes one card in a multi-kind work list. getItemType names its kind, and a card may carry a
 * title with an icon value, an optional person name and count, and a list of WorkTextItem number
 * cells. It can also hold a list of WorkSubItem entries, an itemCount, and a position set after
 * creation. The nested types are package-private, so only code in this package can build the lists
 * these constructors take. Any field a chosen constructor skips keeps Java's default of null or 0.
 */
package com.uf.bxt.home.work;

import android.content.Context;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class WorkItem implements MultiItemEntity {
    /**
     * This is the only kind constant declared here; the constructors accept any itemType value.
     */
    public static final int COMMON = 1;

    /**
     * Every constructor overwrites this initial 0, so it never survives construction; setItemType
     * can still change the kind afterwards.
     */
    private int itemType = 0;
    private int itemCount;

    private String title;
    private int iconTitle;
    private String peopleName;
    private int peopleNum;

    private List<WorkTextItem> textData;
    private List<WorkSubItem> subLists;

    /**
     * No constructor sets this; it stays 0 until setmPosition is called.
     */
    private int position ;


    public WorkItem(int itemType) {
        this.itemType = itemType;
    }

    /**
     * Leaves peopleName null and peopleNum 0; use the eight-argument form for cards that show a
     * person.
     */
    public WorkItem(int itemType, String title, int iconTitle, List<WorkTextItem> textData, List<WorkSubItem> subLists, int itemCount) {
        this.itemType = itemType;
        this.title = title;
        this.iconTitle = iconTitle;
        this.textData = textData;
        this.subLists = subLists;
        this.itemCount = itemCount;
    }

    /**
     * Sets every content field except position, which still needs setmPosition.
     */
    public WorkItem(int itemType, String title, int iconTitle, String peopleName, int peopleNum, List<WorkTextItem> textData, List<WorkSubItem> subLists, int itemCount) {
        this.itemType = itemType;
        this.title = title;
        this.iconTitle = iconTitle;
        this.peopleName = peopleName;
        this.peopleNum = peopleNum;
        this.textData = textData;
        this.subLists = subLists;
        this.itemCount = itemCount;
    }

    public int getIconTitle() {
        return iconTitle;
    }

    public int getItemCount() {
        return itemCount;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getPeopleName() {
        return peopleName;
    }

    public int getPeopleNum() {
        return peopleNum;
    }

    public List<WorkSubItem> getSubLists() {
        return subLists;
    }

    public List<WorkTextItem> getTextData() {
        return textData;
    }

    public String getTitle() {
        return title;
    }

    public void setIconTitle(int iconTitle) {
        this.iconTitle = iconTitle;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public int getmPosition() {
        return position;
    }

    public void setmPosition(int mPosition) {
        this.position = mPosition;
    }

    public void setPeopleName(String peopleName) {
        this.peopleName = peopleName;
    }

    public void setPeopleNum(int peopleNum) {
        this.peopleNum = peopleNum;
    }

    public void setSubLists(List<WorkSubItem> subLists) {
        this.subLists = subLists;
    }

    public void setTextData(List<WorkTextItem> textData) {
        this.textData = textData;
    }

    /**
     * Holds one labelled number cell. Only name can change after creation; every other field is
     * fixed by the constructor.
     */
    static class WorkTextItem {
        private String name;
        private String num;
        private String num2;
        private int numColor;
        private String toWhere;
        private String state;


        /**
         * num2 stays null with this form; the six-argument form adds it.
         */
        public WorkTextItem(String name, String num, int numColor, String toWhere, String state) {
            this.name = name;
            this.num = num;
            this.numColor = numColor;
            this.toWhere = toWhere;
            this.state = state;
        }
        /**
         * Use this form when a cell shows a second number next to num.
         */
        public WorkTextItem(String name, String num,String num2, int numColor, String toWhere, String state) {
            this.name = name;
            this.num = num;
            this.num2 = num2;
            this.numColor = numColor;
            this.toWhere = toWhere;
            this.state = state;
        }

        public String getName() {
            return name;
        }

        public String getNum() {
            return num;
        }

        public String getNum2() {
            return num2;
        }

        public int getNumColor() {
            return numColor;
        }

        public String getState() {
            return state;
        }

        public String getToWhere() {
            return toWhere;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Holds a sub-entry with a title and up to two key/value description pairs. The constructors
     * differ in which of state, hasUnRead and the second pair they set. icon is set only through
     * setIcon, so it is 0 until that is called.
     */
    static class WorkSubItem {
        private int icon;
        private String title;
        private String titleDesKey;
        private String titleDesValue;
        private String titleDesKey2;
        private String titleDesValue2;
        private String toWhere;
        private String state;

        /**
         * Stays false with the first constructor; the others take it as a parameter, and
         * setHasUnRead can change it later.
         */
        private boolean hasUnRead;

        /**
         * With this form hasUnRead stays false, while state, titleDesKey2 and titleDesValue2 stay
         * null.
         */
        public WorkSubItem(String title, String titleDesKey, String titleDesValue, Context context, String toWhere) {
            this.title = title;
            this.titleDesKey = titleDesKey;
            this.titleDesValue = titleDesValue;
            this.toWhere = toWhere;
        }

        public int getIcon() {
            return icon;
        }

        public String getState() {
            return state;
        }

        public String getTitle() {
            return title;
        }

        public String getTitleDesKey() {
            return titleDesKey;
        }

        public String getTitleDesKey2() {
            return titleDesKey2;
        }

        public String getTitleDesValue() {
            return titleDesValue;
        }

        public String getTitleDesValue2() {
            return titleDesValue2;
        }

        public String getToWhere() {
            return toWhere;
        }

        public boolean isHasUnRead() {
            return hasUnRead;
        }

        public void setHasUnRead(boolean hasUnRead) {
            this.hasUnRead = hasUnRead;
        }

        public void setIcon(int icon) {
            this.icon = icon;
        }

        public void setState(String state) {
            this.state = state;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Same as the previous form but also takes the unread flag.
         */
        public WorkSubItem(String title, String titleDesKey,String titleDesValue, Context context, String toWhere, boolean hasUn) {
            this.title = title;
            this.titleDesKey = titleDesKey;
            this.titleDesValue = titleDesValue;
            this.toWhere = toWhere;
            this.hasUnRead=hasUn;
        }

        /**
         * This is the only constructor that sets state; the second description pair stays null.
         */
        public WorkSubItem(String title, String titleDesKey, String titleDesValue, String state, String toWhere, boolean hasUn) {
            this.title = title;
            this.titleDesKey = titleDesKey;
            this.titleDesValue = titleDesValue;
            this.state = state;
            this.toWhere = toWhere;
            this.hasUnRead=hasUn;
        }


        /**
         * Sets both description pairs; state stays null unless setState is called later.
         */
        public WorkSubItem(String title,    String titleDesKey, String titleDesValue,  String titleDesKey2,String titleDesValue2, String toWhere, boolean hasUn) {
            this.title = title;
            this.titleDesKey = titleDesKey;
            this.titleDesValue = titleDesValue;
            this.titleDesKey2 = titleDesKey2;
            this.titleDesValue2 = titleDesValue2;
            this.toWhere = toWhere;
            this.hasUnRead=hasUn;
        }
    }
}
