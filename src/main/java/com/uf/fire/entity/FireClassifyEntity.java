/*
 * Response whose data is a list of classifications, each an id and a name with getters only. None
 * of these classes is Serializable, unlike the event entities.
 */
package com.uf.fire.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.util.List;

/**
 * 火警故障分类列表 (Fire_control/fire_classify_lists): data is the list of classifications.
 */
public class FireClassifyEntity extends BaseResponse {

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
