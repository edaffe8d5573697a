// Stands in for the Baidu Map SDK's com.baidu.mapapi.SDKInitializer (not served): keeps the
// privacy consent and the coordinate type; there is no map engine to start.
package com.baidu.mapapi;

import android.content.Context;

import com.baidu.mapapi.common.BaiduMapSDKException;

public class SDKInitializer {

    private static boolean agreePrivacy;
    private static boolean initialized;
    private static CoordType coordType = CoordType.BD09LL;

    public static void setAgreePrivacy(Context context, boolean agree) {
        agreePrivacy = agree;
    }

    /** Throws, as the SDK does, when the privacy consent has not been given first. */
    public static void initialize(Context context) throws BaiduMapSDKException {
        if (!agreePrivacy) {
            throw new BaiduMapSDKException("not agree privacyMode, please invoke SDKInitializer.setAgreePrivacy(Context, boolean) function");
        }
        initialized = true;
    }

    public static void setCoordType(CoordType type) {
        coordType = type;
    }
}
