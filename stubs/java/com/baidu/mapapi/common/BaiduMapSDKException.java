// Stands in for the Baidu Map SDK's com.baidu.mapapi.common.BaiduMapSDKException (not served).
package com.baidu.mapapi.common;

public class BaiduMapSDKException extends RuntimeException {

    public BaiduMapSDKException(String message) {
        super(message);
    }
}
