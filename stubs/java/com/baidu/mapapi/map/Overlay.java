// Stands in for the Baidu Map SDK's com.baidu.mapapi.map.Overlay (not served): an added overlay.
package com.baidu.mapapi.map;

public class Overlay {

    private final OverlayOptions options;

    Overlay(OverlayOptions options) {
        this.options = options;
    }
}
