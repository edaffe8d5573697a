package com.uf.partsmodule.entity;

/**
 * Header row of the grouped parts lists: one depot room, by id and name.
 */
public class RoomData {
    private String roomID;
    private String roomName;

    public String getRoomID() {
        return roomID;
    }

    public void setRoomID(String roomID) {
        this.roomID = roomID;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }
}
