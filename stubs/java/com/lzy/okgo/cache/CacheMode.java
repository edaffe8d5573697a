// Stands in for OkGo 3.x com.lzy.okgo.cache.CacheMode: how a request uses the response cache.
package com.lzy.okgo.cache;

public enum CacheMode {
    /** HTTP's own rule: a cached entry is revalidated, a 304 answer gives the cached body. */
    DEFAULT,
    /** No cache at all. */
    NO_CACHE,
    /** The cached body if there is one, else the network. */
    IF_NONE_CACHE_REQUEST,
    /** The cached body first, then the network's. */
    FIRST_CACHE_THEN_REQUEST,
    /** The network, and the cached body when the network fails. */
    REQUEST_FAILED_READ_CACHE
}
