/*
 * Marks a request as UPLOAD; execute(callback) posts the token, string params, keyed files and the
 * numbered file list.
 */
package httprequest;

import com.uf.commonlibrary.http.base.HttpMethod;

/**
 * 文件上传请求构建
 */

public class UploadRequestBuilder extends RequestBuilder {
    public UploadRequestBuilder(String url) {
        super(url);
    }

    @Override
    HttpMethod getMethod() {
        return HttpMethod.UPLOAD;
    }

}
