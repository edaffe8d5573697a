/*
 * OkHttp cookie jar that saves response cookies through the given CookieStore. It also sends
 * cookies injected with addCookies, which are kept only in memory and grouped by domain. All three
 * access methods synchronize on the jar.
 */
package app.cookie;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.lzy.okgo.cookie.store.CookieStore;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * @description 从内存保存，获取cookie实现;
 */

public class MemoryCookieJar implements CookieJar {
    /**
     * Raw map from a domain string to a HashSet of Cookie. Only addCookies writes to it.
     */
    private Map cookiesByDomain; // key=domain集合
    private CookieStore cookieStore;

    public MemoryCookieJar(CookieStore cookieStore) {
        super();

        cookiesByDomain = new HashMap();

        // A null store stops construction.
        if (cookieStore == null) {
            throw new IllegalArgumentException("cookieStore can not be null!");
        }
        this.cookieStore = cookieStore;
    }

    public CookieStore getCookieStore() {
        return cookieStore;
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl httpUrl) {
        // The store's cookies for this URL, then the added ones that match it.
        List<Cookie> cookies = new ArrayList<>(cookieStore.loadCookie(httpUrl));
        // Added cookies follow the store's without merging, so a name present in both is sent
        // twice.
        for (Object cookieSet : cookiesByDomain.values()) {
            for (Object cookie : (Set) cookieSet) {
                if (((Cookie) cookie).matches(httpUrl)) {
                    cookies.add((Cookie) cookie);
                }
            }
        }
        return cookies;
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl httpUrl, List<Cookie> list) {
        cookieStore.saveCookie(httpUrl, list);
    }

    /**
     * 增加cookie列表
     */
    public synchronized void addCookies(List<Cookie> cookies) {

        for (Cookie cookie : cookies) {
            String domain = cookie.domain();
            Set cookieSet = (Set) cookiesByDomain.get(domain);
            if (cookieSet == null) {
                cookieSet = new HashSet();
                cookiesByDomain.put(domain, cookieSet);
            }
            // OkHttp's Cookie equality covers all attributes. An identical cookie is stored once,
            // but one with a new value sits beside the old one.
            cookieSet.add(cookie);
        }

    }

}
