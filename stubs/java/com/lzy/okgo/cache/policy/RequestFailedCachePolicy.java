// Stands in for OkGo 3.x com.lzy.okgo.cache.policy.RequestFailedCachePolicy: the network, and the cached
// body when the network fails.
package com.lzy.okgo.cache.policy;

import com.lzy.okgo.cache.CacheEntity;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public class RequestFailedCachePolicy<T> extends BaseCachePolicy<T> {

    public RequestFailedCachePolicy(Request<T, ? extends Request> request) {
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
    protected void onNetworkError(Response<T> response) {
        // A cached body reaches onSuccess here, where OkGo calls onCacheSuccess.
        deliver(cacheEntity != null ? cachedResponse() : response, true);
    }
}
