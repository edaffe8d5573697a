package com.uf.repair.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * One ranking (fault types, device systems or groups) of Statistics/ranking_lists_statistics:
 * a row per entry with its count and share, and the id the drill-down filters by.
 */
public class OrderStatisticRankingEntity extends BaseResponse implements Serializable {

    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public static class DataEntity implements Serializable {

        private String name;
        private String num;
        private String rate;
        private String faulttype_id;
        private String device_system_id;
        private String subgroup_id;

        public String getName() {
            return name;
        }

        public String getNum() {
            return num;
        }

        public String getRate() {
            return rate;
        }

        public String getFaulttype_id() {
            return faulttype_id;
        }

        public String getDevice_system_id() {
            return device_system_id;
        }

        public String getSubgroup_id() {
            return subgroup_id;
        }
    }
}
