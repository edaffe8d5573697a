/*
 * Position report for one user in an enterprise, with a timestamp, nickname, coordinates,
 * altitude, speed, direction and accuracy radius.
 */
package com.belletor.pttlib.service.model;

import androidx.annotation.Keep;

@Keep
public class MyLocation {
    public int entId;
    public int userId;
    public long timestamp;
    public String nick;
    public double longitude; //经度
    public double latitude; //纬度
    public double altitude; //海拔
    public double speed; //速度
    public double direction; //方向
    public double radius; //精度


    /**
     * The argument order differs from the field order: radius and direction come before alt and
     * speed.
     */
    public  MyLocation (int entId, int userId, long ts, String nick, double lng, double lat, double radius, double direction, double alt, double speed){
        this.entId = entId;
        this.userId = userId;
        this.timestamp = ts;
        this.nick = nick;
        this.longitude = lng;
        this.latitude = lat;
        this.radius = radius;
        this.direction = direction;
        this.altitude = alt;
        this.speed = speed;
    }
}
