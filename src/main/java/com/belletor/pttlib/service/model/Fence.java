/*
 * Geofence definition with a point list and a radius; fid, shape, radius and end start at -1 and
 * start begins at 0.
 */
package com.belletor.pttlib.service.model;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

@Keep
public class Fence {
    public int create_did;
    public int fid = -1;
    public String name = null;
    public int shape = -1;
    public int radius = -1;
    public int inout = 0;
    public int repeatType = 0;

    public boolean enable = true;


    public long start=0;
    public long end=-1 ;
    public List<LatLng> ptList = new ArrayList<>();

    public String targetSet;
}
