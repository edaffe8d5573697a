/*
 * Holds a room id and name with a fractional parts count and a selection flag, filled through
 * setters after the implicit no-argument constructor; until then they read null, null, 0.0 and
 * false.
 */
package com.uf.partsmodule.entity;

public class RoomAndPartsCountBean {

    /**
     * 房间所在id
     */
    private String roomId;
    /**
     * 房间所在名称
     */
    private String roomName;
    /**
     * 配件数量
     */
    private double partsNum;

    /**
     * 是否被选中
     */
    private boolean isSelected;

    public double getPartsNum() {
        return partsNum;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getRoomName() {
        return roomName;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setPartsNum(double partsNum) {
        this.partsNum = partsNum;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    /**
     * Only this bean's flag changes; other beans keep theirs.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
