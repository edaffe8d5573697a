// Stands in for the Baidu Map SDK's com.baidu.mapapi.map.MultiPointOption (not served): markers.
package com.baidu.mapapi.map;

import java.util.ArrayList;
import java.util.List;

public class MultiPointOption extends OverlayOptions {

    private List<MultiPointItem> items = new ArrayList<>();
    private BitmapDescriptor icon;

    public MultiPointOption setMultiPointItems(List<MultiPointItem> items) {
        this.items = items;
        return this;
    }

    public MultiPointOption setIcon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }
}
