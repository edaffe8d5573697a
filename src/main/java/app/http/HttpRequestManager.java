/*
 * OkGo subclass whose private constructor blocks outside instantiation and subclassing.
 */
package app.http;

import com.lzy.okgo.OkGo;

/**
 * 网络请求管理：OkGo 的客户端（getInstance().init(..).setOkHttpClient(..)，get/post，cancelTag）
 */
public class HttpRequestManager extends OkGo {

    private HttpRequestManager() {
    }
}
