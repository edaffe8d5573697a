// Stands in for the Baidu Map SDK's com.baidu.mapapi.map.MultiPointItem (not served).
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class MultiPointItem {

    private final LatLng point;

    public MultiPointItem(LatLng point) {
        this.point = point;
    }
}
