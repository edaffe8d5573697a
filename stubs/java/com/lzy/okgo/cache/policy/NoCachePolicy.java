// Stands in for OkGo 3.x com.lzy.okgo.cache.policy.NoCachePolicy: the network only.
package com.lzy.okgo.cache.policy;

import com.lzy.okgo.cache.CacheEntity;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public class NoCachePolicy<T> extends BaseCachePolicy<T> {

    public NoCachePolicy(Request<T, ? extends Request> request) {
        super(request);
    }

    @Override
    public Response<T> requestSync(CacheEntity<T> cacheEntity) {
        prepareRawCall();
        return requestNetworkSync();
    }

    @Override
    public void requestAsync(CacheEntity<T> cacheEntity, Callback<T> callback) {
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
