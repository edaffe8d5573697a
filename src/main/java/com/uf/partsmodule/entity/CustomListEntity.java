/*
 * Carries the custom fields of a bill form under data and lists. Each entry has an id, a label and
 * a content value that the form overwrites with what the user enters.
 */
package com.uf.partsmodule.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.util.List;

/**
 * Depot/warehouse_customization: the custom fields a bill form asks for, each with what the user
 * typed into it.
 */
public class CustomListEntity extends BaseResponse {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private List<ListsEntity> lists;

        public List<ListsEntity> getLists() {
            return lists;
        }

        public static class ListsEntity {
            private String id;
            private String name;
            private String content;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getContent() {
                return content;
            }

            /**
             * This is the only setter, so content is the one value the form writes back, while id
             * and name stay as parsed.
             */
            public void setContent(String content) {
                this.content = content;
            }
        }
    }
}
