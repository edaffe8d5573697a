/*
 * Marks a request as DOWNLOAD; execute(callback) ignores that kind, so use execute(dir, fileName,
 * callback).
 */
package httprequest;

import com.uf.commonlibrary.http.base.HttpMethod;

/**
 * 文件下载请求构建
 */

public class DownloadRequestBuilder extends RequestBuilder {
    public DownloadRequestBuilder(String url) {
        super(url);
    }

    @Override
    HttpMethod getMethod() {
        return HttpMethod.DOWNLOAD;
    }
}
