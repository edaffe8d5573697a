/*
 * Each call is logged in two halves around chain.proceed. First come the request line, headers and
 * text body; then the status, URL, elapsed milliseconds, headers and text body of the response.
 * With printLevel NONE, the default, intercept only forwards the request. Both levels are fields
 * set from outside and read on every call, and the logger name comes from the constructor's tag.
 */
package com.uf.commonlibrary.http;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

/**
 * 网络请求日志：BODY级别时输出请求和响应的头与文本类型的请求体、响应体
 */
public class MyHttpLoggingInterceptor implements Interceptor {

    private static final Charset UTF8 = Charset.forName("UTF-8");
    /**
     * Cap for the logged response body: 1024 * 1024 = 1,048,576 bytes, the most that peekBody
     * copies.
     */
    private static final long MAX_BODY = 1024 * 1024;

    public enum Level {
        NONE,
        BODY
    }

    /**
     * volatile so that a level set on one thread is seen by calls running on other threads.
     */
    private volatile Level printLevel = Level.NONE;
    private java.util.logging.Level colorLevel;
    private final Logger logger;

    public MyHttpLoggingInterceptor(String tag) {
        logger = Logger.getLogger(tag);
    }

    public void setPrintLevel(Level level) {
        printLevel = level;
    }

    public void setColorLevel(java.util.logging.Level level) {
        colorLevel = level;
    }

    private void log(String message) {
        // Falls back to INFO when no colorLevel was set.
        logger.log(colorLevel == null ? java.util.logging.Level.INFO : colorLevel, message);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (printLevel == Level.NONE) {
            return chain.proceed(request);
        }
        log("--> " + request.method() + ' ' + request.url());
        RequestBody requestBody = request.body();
        logHeaders(request.headers());
        if (requestBody != null && isText(requestBody.contentType())) {
            Buffer buffer = new Buffer();
            // The body is written into a Buffer so it can be read as text. Its charset comes from
            // the content type, or UTF-8 if there is none.
            requestBody.writeTo(buffer);
            log("\t" + buffer.readString(charset(requestBody.contentType())));
        }
        log("--> END " + request.method());

        long start = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            log("<-- HTTP FAILED: " + e);
            // Rethrown after logging so the caller still sees the failure.
            throw e;
        }
        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start);

        log("<-- " + response.code() + ' ' + response.message() + ' ' + response.request().url() + " (" + tookMs + "ms)");
        logHeaders(response.headers());
        ResponseBody responseBody = response.body();
        if (responseBody != null && isText(responseBody.contentType())) {
            // peekBody reads a copy and leaves the real body unread for the caller.
            log("\tbody:" + response.peekBody(MAX_BODY).string());
        }
        log("<-- END HTTP");
        return response;
    }

    private void logHeaders(Headers headers) {
        for (int i = 0; i < headers.size(); i++) {
            log("\t" + headers.name(i) + ": " + headers.value(i));
        }
    }

    private static Charset charset(MediaType type) {
        Charset charset = type == null ? null : type.charset(UTF8);
        return charset == null ? UTF8 : charset;
    }

    private static boolean isText(MediaType type) {
        if (type == null) {
            return false;
        }
        if ("text".equals(type.type())) {
            return true;
        }
        String subtype = type.subtype().toLowerCase();
        // Example: application/json; charset=utf-8 has subtype json and is logged; image/png is
        // not.
        return subtype.contains("x-www-form-urlencoded") || subtype.contains("json") || subtype.contains("xml")
                || subtype.contains("html");
    }
}
