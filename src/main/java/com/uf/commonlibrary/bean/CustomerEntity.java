/*
 * Response model that adds a list of customer records to BaseResponse. Each record is a DataEntity
 * with string attributes, a list of place entries and a selection flag. Records are equal when
 * their ids are equal, so list lookups and hash sets treat two copies of the same customer as one,
 * whatever their other fields hold. data is null until setData is called, and getData returns the
 * stored list itself.
 */
package com.uf.commonlibrary.bean;

import com.uf.commonlibrary.http.Bean.BaseResponse;
import com.uf.commonlibrary.ui.entity.PlaceListEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CustomerEntity extends BaseResponse implements Serializable {
    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    /**
     * One customer record; its only constructor takes id and stores_name, so every instance is
     * built with at least those two values.
     */
    public static class DataEntity implements Serializable {
        private String attribute;
        private String attribute_name;
        private String id;
        private String info;
        private String owner_name;
        private String owner_tel;
        private String place_ids;
        /**
         * Holds full place entries alongside place_ids and place_true_names; the class never syncs
         * these three fields with each other.
         */
        private ArrayList<PlaceListEntity.DataEntity> place_lists;
        private String place_true_names;
        private String server_types;
        private String server_types_name;
        private String stores_name;
        private String stores_sub;
        private String stores_sub_name;

        /**
         * Only id and stores_name are set here; every other string and place_lists stay null and
         * isSelected stays false until their setters run.
         */
        public DataEntity(String id, String stores_name) {
            this.id = id;
            this.stores_name = stores_name;
        }

        /**
         * Selection flag for UI use; equals and hashCode ignore it, so toggling it never changes a
         * record's identity in a set or map.
         */
        private boolean isSelected;

        public String getAttribute() {
            return attribute;
        }

        public String getAttribute_name() {
            return attribute_name;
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

        public String getPlace_true_names() {
            return place_true_names;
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

        public void setPlace_true_names(String place_true_names) {
            this.place_true_names = place_true_names;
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

        @Override
        public boolean equals(Object o) {
            // Same reference is equal at once; a null argument or another runtime class is never
            // equal.
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            DataEntity that = (DataEntity) o;
            // Equality rests on id alone. For example, two records with id "7" and different
            // stores_name compare equal. The receiver's id must be non-null here, while a null id
            // on the argument simply compares unequal.
            return id.equals(that.id);
        }

        @Override
        public int hashCode() {
            // Hashes id only, to match equals. A null id hashes to 0, so equal records, which
            // share an id, always share a hash.
            return id != null ? id.hashCode() : 0;
        }
    }
}
