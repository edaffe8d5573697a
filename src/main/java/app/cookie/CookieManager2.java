/*
 * Cookie jar built on MemoryCookieJar with the given store; it adds no behaviour of its own.
 */
package app.cookie;

import com.lzy.okgo.cookie.store.CookieStore;

/**
 * cookie管理：按cookieStore保存、读取cookie
 */
public class CookieManager2 extends MemoryCookieJar {

    public CookieManager2(CookieStore cookieStore) {
        super(cookieStore);
    }
}
