/*
 * Collects a URL, string parameters and files for one HTTP call, runs it through
 * HttpRequestManager, and turns the library's callback events into ResponseCallback calls.
 * Subclasses choose the kind of call only through getMethod. The fluent setters return this, so
 * parameters can be chained before execute. execute(callback) sends GET, POST and UPLOAD to
 * separate private methods, while downloads go through the three-argument execute. Every callback
 * hook calls the library's own handler before forwarding onStart, onFinish, onFailure or progress
 * to the caller.
 */
package httprequest;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;
import com.uf.commonlibrary.R;
import com.uf.commonlibrary.http.base.HttpMethod;
import com.uf.commonlibrary.widget.ToastUtils2;

import app.common.PrefsCache;
import app.http.HttpRequestManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * 网络请求构建者
 */
public abstract class RequestBuilder {
    /**
     * String parameters read by every path; putting the same key again replaces the earlier value.
     */
    private WeakHashMap<String, String> params = new WeakHashMap<>();
    /**
     * Only upload reads this list, sending each file under a generated key, my_files0, my_files1
     * and so on, in insertion order.
     */
    private List<File> files = new ArrayList<>();
    /**
     * Named file parameters; like files, only upload reads them.
     */
    private WeakHashMap<String, File> fileParams = new WeakHashMap<>();
    /**
     * Holds the keys of params and fileParams so their entries stay until the request is sent.
     */
    private final List<String> heldKeys = new ArrayList<>();
    private String url;

    /**
     * Package-private, so only builders in this package can create one; the URL is passed through
     * ServerAddress.resolve before it is stored.
     */
    RequestBuilder(String url) {
        this.url = ServerAddress.resolve(url);
    }

    /**
     * Records the key in heldKeys as well as in params, then returns the builder for chaining.
     */
    public final RequestBuilder parama(String key, String value) {
        heldKeys.add(key);
        params.put(key, value);
        return this;
    }

    /**
     * Copies every entry of the given map; a key that is already present takes the new value.
     */
    public final RequestBuilder paramas(WeakHashMap<String, String> params) {
        heldKeys.addAll(params.keySet());
        this.params.putAll(params);
        return this;
    }

    /**
     * Replaces the URL, resolved the same way as in the constructor; the last call before execute
     * wins.
     */
    public final RequestBuilder url(String url) {
        this.url = ServerAddress.resolve(url);
        return this;
    }

    public final RequestBuilder files(WeakHashMap<String, File> files) {
        heldKeys.addAll(files.keySet());
        this.fileParams.putAll(files);
        return this;
    }

    /**
     * Appends to the numbered upload list; duplicates are kept, and each copy is sent under its
     * own index.
     */
    public final RequestBuilder file(File file) {
        this.files.add(file);
        return this;
    }

    public final RequestBuilder files(List<File> files) {
        this.files.addAll(files);
        return this;
    }

    /**
     * Chooses which path execute takes; each subclass returns one fixed value.
     */
    abstract HttpMethod getMethod();

    public void execute(final ResponseCallback callback) {
        // DOWNLOAD and any other value reach default and send nothing, so downloads must use the
        // three-argument execute.
        switch (getMethod()) {
            case GET:
                get(callback);
                break;
            case POST:
                post(callback);
                break;
            case UPLOAD:
                upload(callback);
                break;
            default:
                break;
        }
    }

    /**
     * 下载文件
     */
    public void execute(String downloadDir, String fileName, final ResponseCallback callback) {
        // Calls downloadFile whatever getMethod returns, so any builder can download; the result
        // is saved in downloadDir under fileName.
        downloadFile(downloadDir, fileName, callback);
    }

    /**
     * 下载文件
     */
    private void downloadFile(String downloadDir, String fileName, final ResponseCallback callback) {
        // Downloads use GET with the string params only; unlike the other paths, no token is
        // added.
        Request request = HttpRequestManager.get(url);
        for (Map.Entry<String, String> entry : params.entrySet()) {
            request.params(entry.getKey(), entry.getValue());
        }

        // FileCallback is given the target directory and file name, and the saved File is what
        // reaches callback.onSuccess(File).
        request.execute(new FileCallback(downloadDir, fileName) {

            @Override
            public void onSuccess(Response<File> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.body());
                } else {
                    // A completed but unsuccessful response only shows a toast with the response
                    // message; callback.onFailure is not called on this branch.
                    ToastUtils2.show(Utils.getApp(), Utils.getApp().getString(R.string.connect_net_failed, response.message()));
                }
            }

            @Override
            public void onStart(Request<File, ? extends Request> request) {
                // The library's handler runs first, and only then the caller's callback.
                super.onStart(request);
                callback.onStart();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                callback.onFinish();
            }

            @Override
            public void onError(Response<File> response) {
                super.onError(response);
                callback.onFailure(response.message());
            }

            @Override
            public void downloadProgress(Progress progress) {
                super.downloadProgress(progress);
                callback.downloadProgress(progress);
            }

            @Override
            public void uploadProgress(Progress progress) {
                super.uploadProgress(progress);
                callback.uploadProgress(progress);
            }
        });
    }

    /**
     * 上传文件
     */
    private void upload(final ResponseCallback callback) {
        PostRequest request = HttpRequestManager.post(url);
        // Upload and get read the token from the clean_info preferences, defaulting to an empty
        // string, while post reads it from PrefsCache.
        String token = SPUtils.getInstance("clean_info").getString("token", "");
        // The token is added before the caller's params.
        request.params("token", token);
        for (Map.Entry<String, String> entry : params.entrySet()) {
            request.params(entry.getKey(), entry.getValue());
        }
        for (Map.Entry<String, File> entry : fileParams.entrySet()) {
            request.params(entry.getKey(), entry.getValue());
        }
        // Index-based names: with three files in the list they are sent as my_files0, my_files1
        // and my_files2.
        for (int i = 0; i < files.size(); i++) {
            request.params("my_files" + i, files.get(i));
        }

        // onSuccess receives the body as text; only upload progress is forwarded on this path.
        request.execute(new StringCallback() {

            @Override
            public void onSuccess(Response<String> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.body());
                } else {
                    ToastUtils2.show(Utils.getApp(), Utils.getApp().getString(R.string.connect_net_failed, response.message()));
                }

            }

            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                callback.onStart();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                callback.onFinish();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                callback.onFailure(response.message());
            }

            @Override
            public void uploadProgress(Progress progress) {
                super.uploadProgress(progress);
                callback.uploadProgress(progress);
            }

        });
    }

    /**
     * 执行get请求
     */
    private void get(final ResponseCallback callback) {
        Request request = HttpRequestManager.get(url);
        String token = SPUtils.getInstance("clean_info").getString("token", "");
        request.params("token", token);
        for (Map.Entry<String, String> entry : params.entrySet()) {
            request.params(entry.getKey(), entry.getValue());
        }

        request.execute(new StringCallback() {

            @Override
            public void onSuccess(Response<String> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.body());
                } else {
                    // Unlike upload, this toast carries no server message, because the string is
                    // formatted with an empty argument.
                    ToastUtils2.show(Utils.getApp(), Utils.getApp().getString(R.string.connect_net_failed, ""));
                }

            }

            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                callback.onStart();
            }


            @Override
            public void onFinish() {
                super.onFinish();
                callback.onFinish();
            }


            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Errors report the localized connection-failed text instead of the response
                // message, so on GET the caller never sees the server's message.
                callback.onFailure(Utils.getApp().getString(R.string.connect_net_failed, ""));
            }


        });
    }

    /**
     * 执行post请求
     */
    private void post(final ResponseCallback callback) {
        Request request = HttpRequestManager.post(url);
        // POST takes its token from PrefsCache rather than the clean_info preferences used by get
        // and upload, so the two sources can differ.
        String token = PrefsCache.get().getsToken();
        request.params("token", token);
        for (Map.Entry<String, String> entry : params.entrySet()) {
            request.params(entry.getKey(), entry.getValue());
        }

        request.execute(new StringCallback() {

            @Override
            public void onSuccess(Response<String> response) {
                // Only successful responses are forwarded; an unsuccessful one gets no toast and
                // no onFailure, leaving the caller with just onStart and onFinish.
                if (response.isSuccessful()) {
                    callback.onSuccess(response.body());
                }

            }

            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                callback.onStart();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                callback.onFinish();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // The raw response message is forwarded, as in upload and download.
                callback.onFailure(response.message());
            }

        });
    }

}
