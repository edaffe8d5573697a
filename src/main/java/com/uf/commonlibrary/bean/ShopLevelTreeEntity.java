package com.uf.commonlibrary.bean;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.util.List;

/**
 * Stores_manage/place_rank: the place tree the shops are filed under (up to four levels), each
 * node with its parent id, its level and its children.
 */
public class ShopLevelTreeEntity extends BaseResponse {

    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public static class DataEntity {

        private String id;
        private String pid;
        private String place;
        private String level;
        private List<DataEntity> lists;

        public String getId() {
            return id;
        }

        public String getPid() {
            return pid;
        }

        public String getPlace() {
            return place;
        }

        public String getLevel() {
            return level;
        }

        public List<DataEntity> getLists() {
            return lists;
        }
    }
}
