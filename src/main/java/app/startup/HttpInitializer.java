/*
 * Builds the shared OkHttp client when the startup task runs and passes it to HttpRequestManager
 * together with global cache and retry settings. The client logs full bodies, uses 60 s read and
 * write timeouts and a 20 s connect timeout, persists cookies, speaks only HTTP/1.1 and uses the
 * SSL factory from SslUtils.
 */
package app.startup;

import com.blankj.utilcode.util.Utils;
import com.lzy.okgo.cache.CacheMode;
import com.uf.commonlibrary.http.MyHttpLoggingInterceptor;

import java.util.Collections;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import app.http.HttpRequestManager;
import app.cookie.CookieManager2;
import app.cookie.store.CookieStore;
import app.https.SslUtils;
import app.task.AppTask;

public class HttpInitializer extends AppTask {

    /**
     * Connect timeout in milliseconds, 20 s.
     */
    public static final long CONNECT_MILLISECONDS = 20000L;

    private void initOkHttp() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        MyHttpLoggingInterceptor httpLoggingInterceptor = new MyHttpLoggingInterceptor("OkGo");
        //log打印级别，决定了log显示的详细程度
        httpLoggingInterceptor.setPrintLevel(MyHttpLoggingInterceptor.Level.BODY);
        //log颜色级别，决定了log在控制台显示的颜色
        httpLoggingInterceptor.setColorLevel(Level.INFO);
        // 60 * 1000L is 60 000 ms, so a read or a write can stall for up to a minute before it
        // fails.
        builder.readTimeout(60 * 1000L, TimeUnit.MILLISECONDS);
        builder.writeTimeout(60 * 1000L, TimeUnit.MILLISECONDS);
        builder.connectTimeout(CONNECT_MILLISECONDS, TimeUnit.MILLISECONDS);
        builder.retryOnConnectionFailure(true);
        //cookie持久化
        builder.cookieJar(new CookieManager2(new CookieStore()));
        // A one-element list of HTTP/1.1 stops OkHttp from negotiating HTTP/2.
        builder.protocols(Collections.singletonList(Protocol.HTTP_1_1));
        // https的全局访问规则
        SslUtils.SslConfig sslSocketFactory = SslUtils.getSslSocketFactory();
        // OkHttp takes the socket factory and trust manager as a pair. Both come from the same
        // SslConfig so that they match.
        builder.sslSocketFactory(sslSocketFactory.sSLSocketFactory, sslSocketFactory.trustManager);
        //Okgo初始化
        HttpRequestManager.getInstance().init(Utils.getApp())
                .setOkHttpClient(builder.build())
                        //全局的缓存模式
                .setCacheMode(CacheMode.NO_CACHE)
                        //全局缓存过期时间
                .setCacheTime(-1L)
                        //全局超时重试次数
                .setRetryCount(3);
    }

    @Override
    public void run() {
        initOkHttp();
    }
}
