package com.uf.ptt.entity;

import java.util.List;

/**
 * Reply of /Intercom/intercom_channel_detail: the channel with its members.
 */
public class ChannelUserEntity {

    private String returncode;
    private String returnmsg;
    private List<DataEntity> data;

    public String getReturncode() {
        return returncode;
    }

    public String getReturnmsg() {
        return returnmsg;
    }

    public List<DataEntity> getData() {
        return data;
    }

    public static class DataEntity {

        private String id;

        public String getId() {
            return id;
        }
    }
}
