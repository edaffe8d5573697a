// Stands in for OkGo 3.x com.lzy.okgo.cache.policy.NoCachePolicy: the network only.
package com.lzy.okgo.cache.policy;

import com.lzy.okgo.request.base.Request;

public class NoCachePolicy<T> extends BaseCachePolicy<T> {

    public NoCachePolicy(Request<T, ? extends Request> request) {
        super(request);
    }
}
