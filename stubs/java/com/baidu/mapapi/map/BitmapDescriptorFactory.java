// Stands in for the Baidu Map SDK's com.baidu.mapapi.map.BitmapDescriptorFactory (not served).
package com.baidu.mapapi.map;

public class BitmapDescriptorFactory {

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}
