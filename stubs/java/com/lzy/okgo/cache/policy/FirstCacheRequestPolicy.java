// Stands in for OkGo 3.x com.lzy.okgo.cache.policy.FirstCacheRequestPolicy: the cached body first, if there
// is one, then the network's.
package com.lzy.okgo.cache.policy;

import com.lzy.okgo.cache.CacheEntity;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public class FirstCacheRequestPolicy<T> extends BaseCachePolicy<T> {

    public FirstCacheRequestPolicy(Request<T, ? extends Request> request) {
        super(request);
    }

    @Override
    public Response<T> requestSync(CacheEntity<T> cacheEntity) {
        Response<T> response = super.requestSync(cacheEntity);
        if (!response.isSuccessful() && cacheEntity != null) {
            return cachedResponse();
        }
        return response;
    }

    @Override
    public void requestAsync(CacheEntity<T> cacheEntity, Callback<T> callback) {
        this.cacheEntity = cacheEntity;
        mCallback = callback;
        deliverStart();
        if (cacheEntity != null) {
            // The cached body goes to onSuccess here, where OkGo calls onCacheSuccess.
            deliver(cachedResponse(), false);
        }
        prepareRawCall();
        requestNetworkAsync();
    }
}
