// Stands in for OkGo 3.x com.lzy.okgo.cache.CacheEntity: one cached response body with its headers and the
// time it was stored.
package com.lzy.okgo.cache;

import okhttp3.Headers;

public class CacheEntity<T> {
    private final T data;
    private final Headers responseHeaders;
    private final long localExpire;

    public CacheEntity(T data, Headers responseHeaders, long localExpire) {
        this.data = data;
        this.responseHeaders = responseHeaders;
        this.localExpire = localExpire;
    }

    public T getData() {
        return data;
    }

    public Headers getResponseHeaders() {
        return responseHeaders;
    }

    /** cacheTime -1 never expires; DEFAULT mode leaves expiry to the server's 304. */
    public boolean checkExpire(CacheMode cacheMode, long cacheTime, long now) {
        if (cacheMode == CacheMode.DEFAULT) {
            return false;
        }
        if (cacheTime == -1) {
            return false;
        }
        return localExpire + cacheTime < now;
    }
}
