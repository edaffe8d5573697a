// Stands in for OkGo 3.x com.lzy.okgo.cache.policy.DefaultCachePolicy: HTTP's cache rule, the network asked
// with the cached entry's validators, a 304 answer giving the cached body.
package com.lzy.okgo.cache.policy;

import com.lzy.okgo.request.base.Request;

public class DefaultCachePolicy<T> extends BaseCachePolicy<T> {

    public DefaultCachePolicy(Request<T, ? extends Request> request) {
        super(request);
    }
}
