package app.cookie;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import f5.a_2;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * @description 从内存保存，获取cookie实现;
 */

public class MemoryCookieJar implements CookieJar {
    /**
     * Maps each cookie domain to the set of cookies stored for it. Raw types mean nothing checks
     * the entry types.
     */
    private Map cookiesByDomain; // key=domain集合

    public MemoryCookieJar(a_2 cookieStore) {
        super();

        cookiesByDomain = new HashMap();

        // A null store stops construction. A non-null store is checked but not kept.
        if (cookieStore == null) {
            throw new IllegalArgumentException("cookieStore can not be null!");
        }
    }

    public a_2 getCookieStore() {
        return null;
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl httpUrl) {
        // 未实现
        throw null;
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl httpUrl, List<Cookie> list) {
        // 未实现
        throw null;
    }

    /**
     * 增加cookie列表
     */
    public void addCookies(List<Cookie> cookies) {

        // A null list throws NullPointerException. An empty list changes nothing.
        for (Cookie cookie : cookies) {
            String domain = cookie.domain();
            Set cookieSet = (Set) cookiesByDomain.get(domain);
            if (cookieSet == null) {
                cookieSet = new HashSet();
                cookiesByDomain.put(domain, cookieSet);
            }
            // The set uses Cookie.equals, so an identical cookie is stored once. A cookie with the
            // same name but different fields is kept next to the old one.
            cookieSet.add(cookie);
        }

    }

}
