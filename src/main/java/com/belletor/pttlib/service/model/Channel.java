/*
 * Mutable model of one talk channel: identity, password, creator, member counts, and flags for
 * listening, recording and muting. It also keeps per-user maps. The maps are ConcurrentHashMap
 * instances, so several threads can read and write them. Monitors, priors, mutes and forbidden
 * listeners are each held as a single string.
 */
package com.belletor.pttlib.service.model;

import androidx.annotation.Keep;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

@Keep
public class Channel {
    public int id;
    public String name;
    public String pwd;
    public int creatorId;
    public String creatorNick;
    public String announce;
    public String picUrl;
    public int memberCount;
    public int userCount;
    public String depName;
    public boolean isTemporary = false;
    public boolean isMeetingMode = false;
    public Map<Integer, String> chanNicks = new ConcurrentHashMap<>();
    public int expanded = -1;
    public Map<Integer, Long> talkEndTime = new ConcurrentHashMap<>();
    public boolean searchable = false;
    public String monitors;
    public String priors;
    public String mutes;
    public String forbidListens;
    public boolean needApply = false;
    public boolean banListen = false;
    public long createTime = 0;

    public boolean bListen = false;
    public boolean forbidOfflineMsg = false;
    public boolean serverNoRecord = false;
    public boolean allDumb = false;
    /**
     * The talk time defaults to 60 unless it is assigned elsewhere.
     */
    public int talkTime = 60;
    public long latestTalkStartTime = 0;
    public long clickTime0 = 0;
    public long clickTime1 = 0;


    public long maxSeqId = 0;
    public long biggestReadedSeqId = 0;
    /**
     * castings and talkers are keyed by Integer and both start empty.
     */
    public Map<Integer, Casting> castings = new ConcurrentHashMap<>();
    public Map<Integer, User> talkers = new ConcurrentHashMap<>();

}
