/*
 * Static helpers. mul and div pass doubles through BigDecimal built from their decimal text, and
 * getDistance returns the great-circle distance in metres on a sphere.
 */
package com.uf.commonlibrary.utlis;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 金额、数量的精确运算；两点间的距离（米）
 */
public class DoubleUtil {

    private static final double EARTH_RADIUS = 6378137.0;

    /**
     * Building from Double.toString turns 1.1 into exactly 1.1. For example, mul(1.1, 3) gives
     * 3.3, whereas 1.1 * 3 gives 3.3000000000000003.
     */
    public static double mul(double v1, double v2) {
        return new BigDecimal(Double.toString(v1)).multiply(new BigDecimal(Double.toString(v2))).doubleValue();
    }

    /**
     * Rounds the quotient HALF_UP to scale decimals, so div(2, 3, 2) gives 0.67. A v2 of 0 throws
     * ArithmeticException.
     */
    public static double div(double v1, double v2, int scale) {
        return new BigDecimal(Double.toString(v1))
                .divide(new BigDecimal(Double.toString(v2)), scale, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * 经度在前，纬度在后
     */
    public static double getDistance(double lng1, double lat1, double lng2, double lat2) {
        double radLat1 = Math.toRadians(lat1);
        double radLat2 = Math.toRadians(lat2);
        double a = radLat1 - radLat2;
        double b = Math.toRadians(lng1) - Math.toRadians(lng2);
        double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2)
                + Math.cos(radLat1) * Math.cos(radLat2) * Math.pow(Math.sin(b / 2), 2)));
        return s * EARTH_RADIUS;
    }
}
