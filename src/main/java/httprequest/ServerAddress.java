/*
 * Rewrites a request URL so that it points at the server named in a system property, keeping
 * everything after the port unchanged.
 */
package httprequest;

import okhttp3.HttpUrl;

/**
 * 服务器地址：系统属性 bxt.server（如 http://127.0.0.1:8099）替换请求地址的协议和主机，保留路径；未设置时地址不变
 */
public class ServerAddress {

    public static final String PROPERTY = "bxt.server";

    public static String resolve(String url) {
        String server = System.getProperty(PROPERTY);
        if (url == null || server == null || server.trim().isEmpty()) {
            return url;
        }
        HttpUrl target = HttpUrl.parse(url);
        HttpUrl base = HttpUrl.parse(server.trim());
        // If either string fails to parse as an http or https URL, the url is returned unchanged
        // rather than an exception being thrown.
        if (target == null || base == null) {
            return url;
        }
        return target.newBuilder()
                .scheme(base.scheme())
                .host(base.host())
                .port(base.port())
                .build()
                .toString();
    }
}
