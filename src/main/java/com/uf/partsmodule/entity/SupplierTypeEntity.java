/*
 * Carries the supplier types as a list placed directly in data, each an id and a name, with no
 * wrapper object in between.
 */
package com.uf.partsmodule.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.util.List;

/**
 * Factory/factory_type_lists: the supplier types.
 */
public class SupplierTypeEntity extends BaseResponse {
    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public static class DataEntity {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
