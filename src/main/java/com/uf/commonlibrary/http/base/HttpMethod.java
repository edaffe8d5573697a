/*
 * Request kinds a caller can choose from, including raw-body, upload and download variants.
 */
package com.uf.commonlibrary.http.base;

/**
 * Description:
 *     1.封装请求方式
 */

public enum HttpMethod {
    GET,
    POST,
    POST_RAW,
    PUT,
    PUT_RAW,
    DELETE,
    UPLOAD,
    DOWNLOAD
}
