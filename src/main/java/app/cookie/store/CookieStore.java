/*
 * Keeps cookies in memory, grouped by the host they came from. saveCookie files each cookie under
 * its request's host. loadCookie scans every host's group, drops expired cookies and returns those
 * that match the URL. Both methods are synchronized because they share one map.
 */
package app.cookie.store;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * 内存中的cookie存储：按host保存，过期的cookie不再返回
 */
public class CookieStore implements com.lzy.okgo.cookie.store.CookieStore {

    private final Map<String, Map<String, Cookie>> cookies = new HashMap<>();

    @Override
    public synchronized void saveCookie(HttpUrl url, List<Cookie> list) {
        Map<String, Cookie> hostCookies = cookies.get(url.host());
        if (hostCookies == null) {
            hostCookies = new LinkedHashMap<>();
            cookies.put(url.host(), hostCookies);
        }
        for (Cookie cookie : list) {
            // The key is the name, "@", the domain and the path, e.g. "sid@d/". A cookie with the
            // same name, domain and path therefore replaces the older one.
            hostCookies.put(cookie.name() + "@" + cookie.domain() + cookie.path(), cookie);
        }
    }

    @Override
    public synchronized List<Cookie> loadCookie(HttpUrl url) {
        List<Cookie> result = new ArrayList<>();
        long now = System.currentTimeMillis();
        // Every host group is scanned, not only the URL's group, and Cookie.matches decides by
        // domain, path and scheme.
        for (Map<String, Cookie> hostCookies : cookies.values()) {
            Iterator<Cookie> it = hostCookies.values().iterator();
            while (it.hasNext()) {
                Cookie cookie = it.next();
                if (cookie.expiresAt() < now) {
                    it.remove();
                } else if (cookie.matches(url)) {
                    result.add(cookie);
                }
            }
        }
        return result;
    }
}
