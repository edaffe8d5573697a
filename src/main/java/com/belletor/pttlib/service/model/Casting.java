/*
 * Plain data holder that ties a caster id to a casting URL and a raw cover image.
 */
package com.belletor.pttlib.service.model;

import androidx.annotation.Keep;

@Keep
public class Casting {
    public int casterId;
    public String castingUrl;
    public byte[] cover;

    public Casting(int casterId, String castingUrl, byte[] cover) {
        this.casterId = casterId;
        this.castingUrl = castingUrl;
        this.cover = cover;
    }

}
