/*
 * Holds a list of DataEntity rows, each a plain set of strings and flags plus a list of picked
 * LocalMedia images. The two constructors fill separate groups of fields; anything neither sets
 * stays null, false or 0 until a setter runs. No method parses, checks or copies a value.
 */
package com.uf.energy.entity;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AddEnergyEntity {

    /**
     * Null until setData is called; the list is kept as given, not copied.
     */
    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    /**
     * Marked Serializable; none of its fields is transient, so default serialization writes them
     * all, including the image list.
     */
    public static class DataEntity implements Serializable {
        /**
         * Fills the last_* fields, current_display_name/value, is_turn and is_need_image;
         * turn_name, display_name/value, amount_name/value, unit, mImageItems, min/max display and
         * image_id stay null.
         */
        public DataEntity(String last_display, String last_display_value, String last_amount, int is_turn, String current_display_name, String current_display_value, boolean is_need_image) {
            this.last_display = last_display;
            this.last_display_value = last_display_value;
            this.last_amount = last_amount;
            this.is_turn = is_turn;
            this.current_display_name = current_display_name;
            this.current_display_value = current_display_value;
            this.is_need_image = is_need_image;
        }

        private String turn_name;
        /**
         * Neither constructor sets the two *_empty flags, so they read false until a setter
         * changes them.
         */
        private boolean is_image_empty;
        private boolean is_current_display_empty;
        private String last_display;
        private String last_display_value;
        private String last_amount;
        /**
         * Kept as an int, unlike the boolean flags beside it; it is 0 unless the first constructor
         * or setIs_turn sets it.
         */
        private int is_turn;//是否分时段
        private boolean is_need_image;
        /**
         * min_display and max_display are set only through setters; nothing here compares a value
         * against them.
         */
        private String min_display;
        private String max_display;
        private String display_name;
        private String display_value;
        private String amount_name;
        private String amount_value;
        private String current_display_name;
        private String current_display_value;
        /**
         * Held by reference: the list passed in is the one stored, so later changes the caller
         * makes to it show up here.
         */
        private ArrayList<LocalMedia> mImageItems;
        private String unit;
        /**
         * Null until setImage_id; neither constructor takes it.
         */
        private String image_id;//图片ID


        /**
         * Fills turn_name, the images, display_name/value, amount_name/value and unit; the last_*
         * and current_display fields stay null, is_turn is 0 and is_need_image is false.
         */
        public DataEntity(String turn_name, ArrayList<LocalMedia> mImageItems, String display_name, String display_value, String amount_name, String amount_value, String unit) {
            this.turn_name = turn_name;
            this.mImageItems = mImageItems;
            this.display_name = display_name;
            this.display_value = display_value;
            this.amount_name = amount_name;
            this.amount_value = amount_value;
            this.unit = unit;
        }

        public String getAmount_name() {
            return amount_name;
        }

        public String getAmount_value() {
            return amount_value;
        }

        public String getCurrent_display_name() {
            return current_display_name;
        }

        public String getCurrent_display_value() {
            return current_display_value;
        }

        public String getDisplay_name() {
            return display_name;
        }

        public String getDisplay_value() {
            return display_value;
        }

        /**
         * Returns the stored list itself, so edits through it change this row; null if neither the
         * second constructor nor setImageItems supplied one.
         */
        public ArrayList<LocalMedia> getImageItems() {
            return mImageItems;
        }

        public String getImage_id() {
            return image_id;
        }

        /**
         * False for rows built by the second constructor unless setIs_need_image runs.
         */
        public boolean getIs_need_image() {
            return is_need_image;
        }

        public int getIs_turn() {
            return is_turn;
        }

        public String getLast_amount() {
            return last_amount;
        }

        public String getLast_display() {
            return last_display;
        }

        public String getLast_display_value() {
            return last_display_value;
        }

        public String getMax_display() {
            return max_display;
        }

        public String getMin_display() {
            return min_display;
        }

        public String getTurn_name() {
            return turn_name;
        }

        public String getUnit() {
            return unit;
        }

        public boolean isIs_current_display_empty() {
            return is_current_display_empty;
        }

        public boolean isIs_image_empty() {
            return is_image_empty;
        }

        public void setAmount_name(String amount_name) {
            this.amount_name = amount_name;
        }

        public void setAmount_value(String amount_value) {
            this.amount_value = amount_value;
        }

        public void setCurrent_display_name(String current_display_name) {
            this.current_display_name = current_display_name;
        }

        public void setCurrent_display_value(String current_display_value) {
            this.current_display_value = current_display_value;
        }

        public void setDisplay_name(String display_name) {
            this.display_name = display_name;
        }

        public void setDisplay_value(String display_value) {
            this.display_value = display_value;
        }

        /**
         * Replaces the list reference; passing null clears it, so getImageItems then returns null.
         */
        public void setImageItems(ArrayList<LocalMedia> mImageItems) {
            this.mImageItems = mImageItems;
        }

        public void setImage_id(String image_id) {
            this.image_id = image_id;
        }

        public void setIs_current_display_empty(boolean is_current_display_empty) {
            this.is_current_display_empty = is_current_display_empty;
        }

        public void setIs_image_empty(boolean is_image_empty) {
            this.is_image_empty = is_image_empty;
        }

        public void setIs_need_image(boolean is_need_image) {
            this.is_need_image = is_need_image;
        }

        /**
         * Any int is accepted; no range is checked.
         */
        public void setIs_turn(int is_turn) {
            this.is_turn = is_turn;
        }

        public void setLast_amount(String last_amount) {
            this.last_amount = last_amount;
        }

        public void setLast_display(String last_display) {
            this.last_display = last_display;
        }

        public void setLast_display_value(String last_display_value) {
            this.last_display_value = last_display_value;
        }

        public void setMax_display(String max_display) {
            this.max_display = max_display;
        }

        public void setMin_display(String min_display) {
            this.min_display = min_display;
        }

        public void setTurn_name(String turn_name) {
            this.turn_name = turn_name;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }
    }
}
