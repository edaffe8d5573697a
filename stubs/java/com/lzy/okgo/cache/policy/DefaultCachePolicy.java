// Stands in for OkGo 3.x com.lzy.okgo.cache.policy.DefaultCachePolicy: HTTP's cache rule, the network asked
// with the cached entry's validators, a 304 answer giving the cached body.
package com.lzy.okgo.cache.policy;

import com.lzy.okgo.cache.CacheEntity;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public class DefaultCachePolicy<T> extends BaseCachePolicy<T> {

    public DefaultCachePolicy(Request<T, ? extends Request> request) {
        super(request);
    }

    @Override
    public Response<T> requestSync(CacheEntity<T> cacheEntity) {
        this.cacheEntity = cacheEntity;
        prepareRawCall();
        return requestNetworkSync();
    }

    @Override
    public void requestAsync(CacheEntity<T> cacheEntity, Callback<T> callback) {
        this.cacheEntity = cacheEntity;
        mCallback = callback;
        deliverStart();
        prepareRawCall();
        requestNetworkAsync();
    }

    @Override
    protected void onNetworkSuccess(Response<T> response) {
        deliver(response, true);
    }

    @Override
    protected void onNetworkError(Response<T> response) {
        deliver(response, true);
    }
}
