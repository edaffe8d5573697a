// Stands in for the Baidu Map SDK's com.baidu.mapapi.map.BitmapDescriptor (not served).
package com.baidu.mapapi.map;

public class BitmapDescriptor {

    private final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
