/*
 * Holds one grid cell: its center longitude and latitude, the number of points inside it and its
 * side length.
 */
package com.belletor.pttlib.service.model;

import androidx.annotation.Keep;

@Keep
public class MyGrid {
    public double longitude; //网格中心点经度
    public double latitude; //网格中心点纬度
    public int pointNum; //网格中点数
    public int gridSize; //网格边长

    public  MyGrid (double lng, double lat, int number, int size){
        longitude = lng;
        latitude = lat;
        pointNum = number;
        gridSize = size;
    }
}
