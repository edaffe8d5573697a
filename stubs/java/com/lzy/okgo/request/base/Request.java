// Stands in for OkGo 3.x com.lzy.okgo.request.base.Request: a request's URL, form fields, files, headers,
// tag and cache settings; execute(callback) runs it through the cache policy of its cache mode.
package com.lzy.okgo.request.base;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheEntity;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.cache.policy.CachePolicy;
import com.lzy.okgo.cache.policy.DefaultCachePolicy;
import com.lzy.okgo.cache.policy.FirstCacheRequestPolicy;
import com.lzy.okgo.cache.policy.NoCachePolicy;
import com.lzy.okgo.cache.policy.NoneCacheRequestPolicy;
import com.lzy.okgo.cache.policy.RequestFailedCachePolicy;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.utils.HttpUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

public abstract class Request<T, R extends Request> {

    protected String url;
    protected int retryCount;
    protected CacheMode cacheMode;
    private String cacheKey;
    protected long cacheTime;
    protected CachePolicy<T> cachePolicy;
    protected final LinkedHashMap<String, List<String>> urlParams = new LinkedHashMap<>();
    protected final LinkedHashMap<String, List<File>> fileParams = new LinkedHashMap<>();
    protected final Headers.Builder headers = new Headers.Builder();

    public Request(String url) {
        this.url = url;
        // OkGo's constructor also adds the global common params and headers and the
        // Accept-Language and User-Agent headers; this stub copies only the retry count, cache
        // mode and cache time from OkGo.
        OkGo go = OkGo.getInstance();
        retryCount = go.getRetryCount();
        cacheMode = go.getCacheMode();
        cacheTime = go.getCacheTime();
    }

    @SuppressWarnings("unchecked")
    public R params(String key, String value) {
        // This stub appends each value to the key's list and turns a null value into an empty
        // string. OkGo's params(key, value) replaces the key's earlier value unless told not to,
        // and skips a null value.
        if (key != null) {
            List<String> values = urlParams.get(key);
            if (values == null) {
                values = new ArrayList<>();
                urlParams.put(key, values);
            }
            values.add(value == null ? "" : value);
        }
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R params(String key, File file) {
        if (key != null && file != null) {
            List<File> files = fileParams.get(key);
            if (files == null) {
                files = new ArrayList<>();
                fileParams.put(key, files);
            }
            files.add(file);
        }
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R headers(String key, String value) {
        headers.set(key, value);
        return (R) this;
    }

    public CacheMode getCacheMode() {
        return cacheMode;
    }

    public CachePolicy<T> getCachePolicy() {
        return cachePolicy;
    }

    public long getCacheTime() {
        return cacheTime;
    }

    public int getRetryCount() {
        return retryCount;
    }

    /** The URL with every form field. */
    public String getCacheKey() {
        if (cacheKey == null) {
            cacheKey = urlWithParams(url);
        }
        return cacheKey;
    }

    protected String urlWithParams(String base) {
        okhttp3.HttpUrl parsed = okhttp3.HttpUrl.parse(base);
        if (parsed == null) {
            return base;
        }
        okhttp3.HttpUrl.Builder builder = parsed.newBuilder();
        for (Map.Entry<String, List<String>> entry : urlParams.entrySet()) {
            for (String value : entry.getValue()) {
                builder.addQueryParameter(entry.getKey(), value);
            }
        }
        return builder.build().toString();
    }

    protected abstract RequestBody generateRequestBody();

    protected abstract okhttp3.Request generateRequest(RequestBody requestBody);

    protected okhttp3.Request.Builder requestBuilder() {
        return new okhttp3.Request.Builder().headers(headers.build());
    }

    /** The OkHttp call of this request; the callback, if any, hears the upload progress. */
    public Call getRawCall(final Callback<T> callback) {
        RequestBody body = generateRequestBody();
        if (body != null && callback != null) {
            body = new ProgressRequestBody(body, callback);
        }
        return OkGo.getInstance().getOkHttpClient().newCall(generateRequest(body));
    }

    @SuppressWarnings("unchecked")
    public void execute(Callback<T> callback) {
        HttpUtils.checkNotNull(callback, "callback == null");
        CachePolicy<T> policy = cachePolicy;
        if (policy == null) {
            switch (cacheMode == null ? CacheMode.NO_CACHE : cacheMode) {
                case DEFAULT:
                    policy = new DefaultCachePolicy<>(this);
                    break;
                case IF_NONE_CACHE_REQUEST:
                    policy = new NoneCacheRequestPolicy<>(this);
                    break;
                case FIRST_CACHE_THEN_REQUEST:
                    policy = new FirstCacheRequestPolicy<>(this);
                    break;
                case REQUEST_FAILED_READ_CACHE:
                    policy = new RequestFailedCachePolicy<>(this);
                    break;
                default:
                    policy = new NoCachePolicy<>(this);
                    break;
            }
        }
        CacheEntity<T> cache = policy.prepareCache();
        policy.requestAsync(cache, callback);
    }

    /** Counts the bytes written and reports them to the callback on the main thread. */
    private static final class ProgressRequestBody extends RequestBody {
        private final RequestBody delegate;
        private final Callback<?> callback;

        ProgressRequestBody(RequestBody delegate, Callback<?> callback) {
            this.delegate = delegate;
            this.callback = callback;
        }

        @Override
        public MediaType contentType() {
            return delegate.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return delegate.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            final long total = contentLength();
            Sink counting = new ForwardingSink(sink) {
                private long done;
                private long lastPost;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    done += byteCount;
                    long now = System.currentTimeMillis();
                    if (now - lastPost >= 300 || done == total) {
                        lastPost = now;
                        final Progress progress = new Progress(done, total);
                        HttpUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                callback.uploadProgress(progress);
                            }
                        });
                    }
                }
            };
            BufferedSink buffered = Okio.buffer(counting);
            delegate.writeTo(buffered);
            buffered.flush();
        }
    }
}
