/*
 * Mutable model of one user: identity, department role, talk state, device details and the channel
 * it belongs to.
 */
package com.belletor.pttlib.service.model;

import androidx.annotation.Keep;

@Keep
public class User {
    public String name;
    public int session;
    public boolean isChanTalking = false;
    public boolean isCastTalking = false;
    public int iId = 0;
    public String nick;
    public String signature;
    public long expireTime = 0;
    public int iDepId = 0;
    public String depName;
    public int iDepRole = 0;
    public boolean bPermCard = false;
    public boolean bLocOn = false;
    public boolean bMeetingOn = false;
    public String avatarUrl;
    public int audioSource = 0;
    public String os = "";//默认为空
    /**
     * osVersion, appVersion and model also start as empty strings rather than null.
     */
    public String osVersion = "";
    public String appVersion = "";
    public String model = ""; //device model

    public String talkingExtName;
    public String imei;


    private Channel channel;
    public final Channel getChannel(){
        return channel;
    }
    public void setChannel(Channel c){
        // A null channel is ignored, so this setter can never clear a channel once it is set.
        if(null == c) return ;
        channel = c;
    }

    @Override
    public final int hashCode() {
        return iId;
    }
}
