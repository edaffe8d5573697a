/*
 * Data holder for one contact entry: pending and online state, id, nick, signature, avatar bytes,
 * selection, audio source and location flag.
 */
package com.belletor.pttlib.service.model;

import androidx.annotation.Keep;

@Keep
public class Contact {
    public boolean pending;
    public boolean online;
    public int iId;
    public String nick;
    public byte[] avatar;
    public String signature;
    public boolean selected = false;
    public boolean bLocOn = false;
    public int audioSource = 0;

    public Contact(){}
    /**
     * Copies every argument into its matching field; the source parameter sets audioSource.
     */
    public Contact(boolean bPending, boolean bOnline, int iId, String qsNick, String qsSignature, byte[] avatar, boolean selected,
                   int source, boolean bLocOn){
        this.pending = bPending;
        this.online = bOnline;
        this.iId = iId;
        this.nick = qsNick;
        this.signature = qsSignature;
        this.avatar = avatar;
        this.selected = selected;
        this.audioSource = source;
        this.bLocOn = bLocOn;
    }
}
