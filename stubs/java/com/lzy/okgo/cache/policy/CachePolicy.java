// Stands in for OkGo 3.x com.lzy.okgo.cache.policy.CachePolicy: one way of joining the cache and the network
// for a request, run once, synchronously or with a callback.
package com.lzy.okgo.cache.policy;

import com.lzy.okgo.cache.CacheEntity;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Response;

public interface CachePolicy<T> {

    /** The usable cached entry of the request, or null. */
    CacheEntity<T> prepareCache();

    Response<T> requestSync(CacheEntity<T> cacheEntity);

    void requestAsync(CacheEntity<T> cacheEntity, Callback<T> callback);

    boolean isExecuted();

    void cancel();

    boolean isCanceled();
}
