/*
 * Response whose data wraps the part types list. Each entry has a read-only id and name plus a
 * selected flag that defaults to false and can be set, so a selection screen can keep its choice
 * state on the entries themselves.
 */
package com.uf.fire.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.util.List;

/**
 * 火警属性 (Fire_control/fire_attr): the part types a fire part can take.
 */
public class FireAttrEntity extends BaseResponse {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private List<PartsTypeListsEntity> parts_type_lists;

        public List<PartsTypeListsEntity> getParts_type_lists() {
            return parts_type_lists;
        }

        public static class PartsTypeListsEntity {
            private String id;
            private String name;
            private boolean selected;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }
        }
    }
}
