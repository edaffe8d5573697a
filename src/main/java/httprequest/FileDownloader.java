/*
 * Static entry point that picks a request builder by HTTP method or transfer kind. Each call
 * returns a new builder for the given url, and nothing is shared between calls.
 */
package httprequest;

/**
 * 网络请求入口：按请求方式返回对应的请求构建者
 */
public class FileDownloader {

    public static PostRequestBuilder post(String url) {
        return new PostRequestBuilder(url);
    }

    public static GetRequestBuilder get(String url) {
        return new GetRequestBuilder(url);
    }

    public static UploadRequestBuilder upload(String url) {
        return new UploadRequestBuilder(url);
    }

    public static DownloadRequestBuilder download(String url) {
        return new DownloadRequestBuilder(url);
    }
}
