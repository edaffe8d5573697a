// Stands in for OkGo 3.x com.lzy.okgo.cache.CacheEntity: one cached response body with its headers and the
// time it was stored.
package com.lzy.okgo.cache;

import okhttp3.Headers;

public class CacheEntity<T> {
    private final String key;
    private final T data;
    private final Headers responseHeaders;
    private final long localExpire;

    public CacheEntity(String key, T data, Headers responseHeaders, long localExpire) {
        this.key = key;
        this.data = data;
        this.responseHeaders = responseHeaders;
        this.localExpire = localExpire;
    }

    public String getKey() {
        return key;
    }

    public T getData() {
        return data;
    }

    public Headers getResponseHeaders() {
        return responseHeaders;
    }

    public long getLocalExpire() {
        return localExpire;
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
