/*
 * Models a response listing dates, each paired with an int flag, and adds only that data list to
 * what BaseResponse holds.
 */
package com.uf.device.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

import java.io.Serializable;
import java.util.List;

// 物联网参数历史日历
public class IotParamsHistoryCalendarEntity extends BaseResponse implements Serializable {
    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public static class DataEntity implements Serializable {
        /**
         * Kept as a string, so no date format is parsed or checked here.
         */
        private String date;
        /**
         * A primitive int, so it reads 0 when never set rather than null.
         */
        private int have_data;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public int getHave_data() {
            return have_data;
        }

        public void setHave_data(int have_data) {
            this.have_data = have_data;
        }
    }
}
