// Stands in for the Baidu Map SDK's com.baidu.mapapi.map.Stroke (not served): an outline.
package com.baidu.mapapi.map;

public class Stroke {

    public final int strokeWidth;
    public final int color;

    public Stroke(int strokeWidth, int color) {
        this.strokeWidth = strokeWidth;
        this.color = color;
    }
}
