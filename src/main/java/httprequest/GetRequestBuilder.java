/*
 * Marks a request as GET; execute(callback) adds the stored token and string params, then sends
 * it.
 */
package httprequest;

import com.uf.commonlibrary.http.base.HttpMethod;

/**
 * Get请求构建
 */

public class GetRequestBuilder extends RequestBuilder {
    public GetRequestBuilder(String url) {
        super(url);
    }

    @Override
    HttpMethod getMethod() {
        return HttpMethod.GET;
    }
}
