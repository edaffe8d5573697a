// Stands in for OkGo 3.x com.lzy.okgo.cache.policy.BaseCachePolicy: the network call, its retries, the
// in-memory cache and the delivery of results on the main thread, shared by the policies.
package com.lzy.okgo.cache.policy;

import com.lzy.okgo.cache.CacheEntity;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.lzy.okgo.utils.HttpUtils;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Call;
import okhttp3.Headers;

public abstract class BaseCachePolicy<T> implements CachePolicy<T> {

    /**
     * Cached entries live only in this in-process map, so they are lost when the process ends,
     * unlike OkGo, which keeps them in its SQLite cache table through CacheManager.
     */
    private static final Map<String, CacheEntity<?>> CACHE = new ConcurrentHashMap<>();

    protected final Request<T, ? extends Request> request;
    protected volatile boolean canceled;
    protected boolean executed;
    protected Call rawCall;
    protected Callback<T> mCallback;
    protected CacheEntity<T> cacheEntity;
    private int currentRetryCount;

    public BaseCachePolicy(Request<T, ? extends Request> request) {
        this.request = request;
    }

    @Override
    @SuppressWarnings("unchecked")
    public CacheEntity<T> prepareCache() {
        CacheMode mode = request.getCacheMode();
        if (mode == CacheMode.NO_CACHE) {
            return null;
        }
        String key = request.getCacheKey();
        CacheEntity<T> entity = (CacheEntity<T>) CACHE.get(key);
        if (entity != null && entity.checkExpire(mode, request.getCacheTime(), System.currentTimeMillis())) {
            CACHE.remove(key);
            entity = null;
        }
        if (entity != null && mode == CacheMode.DEFAULT && entity.getResponseHeaders() != null) {
            String eTag = entity.getResponseHeaders().get("ETag");
            if (eTag != null) {
                request.headers("If-None-Match", eTag);
            }
            String lastModified = entity.getResponseHeaders().get("Last-Modified");
            if (lastModified != null) {
                request.headers("If-Modified-Since", lastModified);
            }
        }
        cacheEntity = entity;
        return entity;
    }

    protected synchronized Call prepareRawCall() {
        if (executed) {
            throw new IllegalStateException("Already executed!");
        }
        executed = true;
        rawCall = request.getRawCall(mCallback);
        if (canceled) {
            rawCall.cancel();
        }
        return rawCall;
    }

    /** Runs the call on OkHttp's threads; the result comes to onNetworkSuccess or onNetworkError. */
    protected void requestNetworkAsync() {
        rawCall.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Every failure but a timeout is retried here, and a canceled call still reaches
                // onNetworkError, unlike OkGo, which retries only on SocketTimeoutException with a
                // new call from the request and delivers no error for a canceled call.
                if (!call.isCanceled() && !(e instanceof SocketTimeoutException)
                        && currentRetryCount < request.getRetryCount()) {
                    currentRetryCount++;
                    rawCall = call.clone();
                    rawCall.enqueue(this);
                    return;
                }
                onNetworkError(Response.<T>error(null, e));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                onNetworkSuccess(convert(response));
            }
        });
    }

    protected Response<T> requestNetworkSync() {
        IOException last = null;
        for (int attempt = 0; attempt <= request.getRetryCount(); attempt++) {
            try {
                Call call = attempt == 0 ? rawCall : (rawCall = rawCall.clone());
                return convert(call.execute());
            } catch (IOException e) {
                last = e;
                if (canceled || e instanceof SocketTimeoutException) {
                    break;
                }
            }
        }
        return Response.error(null, last);
    }

    /** A 404 or 5xx answer is an error; a 304 gives the cached body; else the callback converts the body. */
    protected Response<T> convert(okhttp3.Response response) {
        int code = response.code();
        if (code == 404 || code >= 500) {
            response.close();
            return Response.error(response, new IOException("HTTP " + code + " " + response.message()));
        }
        if (code == 304 && cacheEntity != null) {
            response.close();
            return Response.success(cacheEntity.getData(), response);
        }
        try {
            // The synchronous path sets no callback, so its body is null here, unlike OkGo, which
            // converts through request.getConverter(), falling back to the callback.
            T body = mCallback != null ? mCallback.convertResponse(response) : null;
            saveCache(response.headers(), body);
            return Response.success(body, response);
        } catch (Throwable t) {
            return Response.error(response, t);
        }
    }

    private void saveCache(Headers headers, T body) {
        CacheMode mode = request.getCacheMode();
        if (mode == CacheMode.NO_CACHE || body == null) {
            return;
        }
        if (mode == CacheMode.DEFAULT && headers.get("ETag") == null && headers.get("Last-Modified") == null) {
            return;
        }
        CACHE.put(request.getCacheKey(), new CacheEntity<>(body, headers, System.currentTimeMillis()));
    }

    /** The network alone: what a policy without a cache rule of its own does. */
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

    protected void onNetworkSuccess(Response<T> response) {
        deliver(response, true);
    }

    protected void onNetworkError(Response<T> response) {
        deliver(response, true);
    }

    protected void deliverStart() {
        HttpUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mCallback.onStart(request);
            }
        });
    }

    /** Hands the result to onSuccess or onError, then onFinish, on the main thread. */
    protected void deliver(final Response<T> response, final boolean finish) {
        HttpUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (response.isSuccessful()) {
                    mCallback.onSuccess(response);
                } else {
                    mCallback.onError(response);
                }
                if (finish) {
                    mCallback.onFinish();
                }
            }
        });
    }

    protected Response<T> cachedResponse() {
        return Response.success(cacheEntity.getData(), null);
    }

    @Override
    public boolean isExecuted() {
        return executed;
    }

    @Override
    public void cancel() {
        canceled = true;
        synchronized (this) {
            if (rawCall != null) {
                rawCall.cancel();
            }
        }
    }

    @Override
    public boolean isCanceled() {
        if (canceled) {
            return true;
        }
        synchronized (this) {
            return rawCall != null && rawCall.isCanceled();
        }
    }
}
