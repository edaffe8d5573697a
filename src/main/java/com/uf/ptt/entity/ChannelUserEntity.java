/*
 * Holds the parsed reply for an intercom channel's detail. The top level carries a return code, a
 * message and a list of channels. Each channel lists its members as IntercomUserListsEntity.
 * Members hold the reply's profile fields plus two local fields, onLine and tempUser, which are
 * the only ones with setters. Every other field is filled only by the reply parser and stays null
 * when its key is missing.
 */
package com.uf.ptt.entity;

import com.belletor.pttlib.service.model.User;

import java.util.List;

/**
 * Reply of /Intercom/intercom_channel_detail: the channel with its members.
 */
public class ChannelUserEntity {

    /**
     * Kept as a string; nothing here interprets its values.
     */
    private String returncode;
    private String returnmsg;
    /**
     * A list even for one channel; callers read it in order and must handle null or empty.
     */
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
        /**
         * A channel id kept apart from id, as a string in the reply's own form.
         */
        private String allptt_cid;
        private List<IntercomUserListsEntity> intercom_user_lists;

        public String getId() {
            return id;
        }

        public String getAllptt_cid() {
            return allptt_cid;
        }

        /**
         * The member list of this channel; it is null if the key is missing.
         */
        public List<IntercomUserListsEntity> getIntercom_user_lists() {
            return intercom_user_lists;
        }

        /**
         * A member of the channel. user_type "0" is a member, "1" an admin, "2" the super user.
         * onLine and tempUser are not in the reply: the channel list sets them from the
         * intercom service's users.
         */
        public static class IntercomUserListsEntity {

            private String id;
            private String user_id;
            private String user_type;
            private String name;
            private String head_pic;
            private String gender;
            private String department_name;
            private String duty_name;
            private String out_userid;
            /**
             * A user id kept apart from user_id and out_userid, as the reply gives it.
             */
            private String allptt_uid;
            /**
             * False until setOnLine is called, so a freshly parsed member reads as offline.
             */
            private boolean onLine;
            /**
             * A User object from the intercom library attached after parsing; null until
             * setTempUser runs.
             */
            private User tempUser;

            public String getId() {
                return id;
            }

            public String getUser_id() {
                return user_id;
            }

            public String getUser_type() {
                return user_type;
            }

            public String getName() {
                return name;
            }

            public String getHead_pic() {
                return head_pic;
            }

            public String getGender() {
                return gender;
            }

            public String getDepartment_name() {
                return department_name;
            }

            public String getDuty_name() {
                return duty_name;
            }

            public String getOut_userid() {
                return out_userid;
            }

            public String getAllptt_uid() {
                return allptt_uid;
            }

            public boolean isOnLine() {
                return onLine;
            }

            /**
             * Changes only this local copy; nothing is sent back to the server.
             */
            public void setOnLine(boolean onLine) {
                this.onLine = onLine;
            }

            public User getTempUser() {
                return tempUser;
            }

            public void setTempUser(User tempUser) {
                this.tempUser = tempUser;
            }
        }
    }
}
