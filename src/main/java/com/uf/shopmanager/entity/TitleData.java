/*
 * Holds a room's id, name and total as strings together with a list of TotalArrEntity rows from
 * ShopLeveFloorEntity's data type, as a plain getter and setter bean with no logic.
 */
package com.uf.shopmanager.entity;

import java.io.Serializable;
import java.util.List;

public class TitleData implements Serializable {

    /**
     * A String, so it is never summed or checked against the size of total_arr.
     */
    private String totalNum;
    private String roomName;
    private String roomID;
    private List<ShopLeveFloorEntity.DataEntity.TotalArrEntity> total_arr;

    public String getTotalNum() {
        return totalNum;
    }

    public String getRoomName() {
        return roomName;
    }

    public String getRoomID() {
        return roomID;
    }

    public List<ShopLeveFloorEntity.DataEntity.TotalArrEntity> getTotal_arr() {
        return total_arr;
    }

    public void setTotalNum(String totalNum) {
        this.totalNum = totalNum;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public void setRoomID(String roomID) {
        this.roomID = roomID;
    }

    public void setTotal_arr(List<ShopLeveFloorEntity.DataEntity.TotalArrEntity> total_arr) {
        this.total_arr = total_arr;
    }
}
