/*
 * Holds a BaseResponse with a list of DataEntity entries. Each entry records a store name, owner
 * name and phone, service types, an attribute, and nested PlaceListEntity.DataEntity places.
 * DataEntity defines equality by id alone, so lists, sets and maps treat two entries with the same
 * id as one, whatever their names or selection flag. The two-argument constructor builds such an
 * entry from just an id and a name.
 */
package com.uf.commonlibrary.ui.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OuterEntity extends BaseResponse implements Serializable {

    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public static class DataEntity implements Serializable {

        private String attribute;
        private String attribute_name;
        /**
         * An int, so it reads 0 when absent. Tests on it compare numbers, while the other codes
         * here are strings.
         */
        private int has_child;
        private String id;
        private String info;
        private String stores_name;
        private String stores_sub;
        private String stores_sub_name;
        private String owner_name;
        private String owner_tel;
        /**
         * place_ids is one String while place_lists holds objects, and nothing here keeps the two
         * in step.
         */
        private String place_ids;
        private String server_types;
        private String server_types_name;
        private ArrayList<PlaceListEntity.DataEntity> place_lists;
        /**
         * Defaults to false. It takes no part in equals or hashCode, so toggling it does not move
         * an entry within a hash set.
         */
        private boolean isSelected;

        /**
         * Only id and stores_name are set; every other field stays null, 0 or false.
         */
        public DataEntity(String id, String stores_name) {
            this.id = id;
            this.stores_name = stores_name;
        }

        /**
         * Two entries are equal when their ids are equal, whatever their other fields: new
         * DataEntity("7", "A") equals new DataEntity("7", "B"). The getClass comparison means a
         * subclass instance never equals a plain DataEntity.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            DataEntity that = (DataEntity) o;
            return id.equals(that.id);
        }

        /**
         * Matches equals by hashing id alone, with 0 for a null id. Changing id after the entry is
         * put in a HashSet or HashMap leaves it under its old bucket.
         */
        @Override
        public int hashCode() {
            return id == null ? 0 : id.hashCode();
        }



        public String getAttribute() {
            return attribute;
        }

        public String getAttribute_name() {
            return attribute_name;
        }

        public int getHas_child() {
            return has_child;
        }

        public String getId() {
            return id;
        }

        public String getInfo() {
            return info;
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

        public ArrayList<PlaceListEntity.DataEntity> getPlace_lists() {
            return place_lists;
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

        public String getStores_sub() {
            return stores_sub;
        }

        public String getStores_sub_name() {
            return stores_sub_name;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setAttribute(String attribute) {
            this.attribute = attribute;
        }

        public void setAttribute_name(String attribute_name) {
            this.attribute_name = attribute_name;
        }

        public void setHas_child(int has_child) {
            this.has_child = has_child;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setInfo(String info) {
            this.info = info;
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

        public void setPlace_lists(ArrayList<PlaceListEntity.DataEntity> place_lists) {
            this.place_lists = place_lists;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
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

        public void setStores_sub(String stores_sub) {
            this.stores_sub = stores_sub;
        }

        public void setStores_sub_name(String stores_sub_name) {
            this.stores_sub_name = stores_sub_name;
        }
    }
}
