/*
 * Record of one fence violation, holding the fence id, the time and a longitude/latitude pair set
 * by the constructor.
 */
package com.belletor.pttlib.service.model;

import androidx.annotation.Keep;

@Keep
public class FenceViolate {
    public int fid;
    public long time;
    public double lng;
    public double lat;

    public FenceViolate(int fid, long time, double lng, double lat){
        this.fid = fid;
        this.time = time;
        this.lng = lng;
        this.lat = lat;
    }
}
