/*
 * Public-field record of an enterprise's settings and quotas: name, contact details, listen
 * channel count, feature switches, permanent and monthly counts, announcement and comment. Only
 * iEntId is initialised explicitly, to 0.
 */
package com.belletor.pttlib.service.model;

import androidx.annotation.Keep;

@Keep
public class Ent {
    public int iEntId = 0;
    public String qsEntName;
    public long i64CreateTime;
    public String qsContact;
    public String qsPhone;
    public int iListenChans;
    public boolean bForceLocate;
    public boolean bPauseService;
    public boolean bAllowClientManageChannel;
    public int iMaxUserCreateChans;
    public int iRecordDays;
    public boolean bAllTmpCall;
    public int iAllPerm;
    public int iRemainPerm;
    public int iAllMonth;
    public int iRemainMonth;
    public String qsAnnounce;
    public String qsComment;
}
