// Stands in for the Baidu Map SDK's com.baidu.mapapi.map.OverlayOptions (not served).
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
}
