// Stands in for OkGo 3.x com.lzy.okgo.cache.policy.NoneCacheRequestPolicy: the cached body if there is one,
// else the network.
package com.lzy.okgo.cache.policy;

import com.lzy.okgo.cache.CacheEntity;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public class NoneCacheRequestPolicy<T> extends BaseCachePolicy<T> {

    public NoneCacheRequestPolicy(Request<T, ? extends Request> request) {
        super(request);
    }

    @Override
    public Response<T> requestSync(CacheEntity<T> cacheEntity) {
        this.cacheEntity = cacheEntity;
        if (cacheEntity != null) {
            executed = true;
            return cachedResponse();
        }
        prepareRawCall();
        return requestNetworkSync();
    }

    @Override
    public void requestAsync(CacheEntity<T> cacheEntity, Callback<T> callback) {
        this.cacheEntity = cacheEntity;
        mCallback = callback;
        deliverStart();
        if (cacheEntity != null) {
            executed = true;
            // The cached body goes to onSuccess here, where OkGo calls onCacheSuccess before
            // onFinish.
            deliver(cachedResponse(), true);
            return;
        }
        prepareRawCall();
        requestNetworkAsync();
    }
}
