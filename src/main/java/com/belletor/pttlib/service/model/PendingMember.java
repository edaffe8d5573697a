package com.belletor.pttlib.service.model;

/** A request to join a channel that waits for the channel's creator to accept it. */
public class PendingMember {
    public int applierId;
    public int channelId;
    public String applierNick;
    public String comment;

    public PendingMember(int applierId, int channelId, String applierNick, String comment) {
        this.applierId = applierId;
        this.channelId = channelId;
        this.applierNick = applierNick;
        this.comment = comment;
    }
}
