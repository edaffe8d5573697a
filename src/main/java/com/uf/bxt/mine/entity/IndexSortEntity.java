package com.uf.bxt.mine.entity;

import java.util.List;

/**
 * Order of the work tab's sections, kept as JSON in the cache under "index_sort".
 */
public class IndexSortEntity {

    private List<DataEntity> data;

    public IndexSortEntity(List<DataEntity> data) {
        this.data = data;
    }

    public List<DataEntity> getData() {
        return data;
    }

    public static class DataEntity {
        /**
         * The section's permission code, e.g. 550100.
         */
        private String id;
        private String name;
        private boolean isShow;

        public DataEntity(String id, String name, boolean isShow) {
            this.id = id;
            this.name = name;
            this.isShow = isShow;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public boolean isShow() {
            return isShow;
        }
    }
}
