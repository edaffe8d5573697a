/*
 * Marks a request as POST; execute(callback) sends the cached token plus string params and ignores
 * any files.
 */
package httprequest;

import com.uf.commonlibrary.http.base.HttpMethod;

/**
 * POST请求构建
 */

public class PostRequestBuilder extends RequestBuilder {
    public PostRequestBuilder(String url) {
        super(url);
    }

    @Override
    HttpMethod getMethod() {
        return HttpMethod.POST;
    }

}
