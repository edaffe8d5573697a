package httprequest;

import com.lzy.okgo.model.Progress;

import java.io.File;

/**
 * 请求结果回调
 */
public interface ResponseCallback {
    // 开始请求
    void onStart();

    // 请求结束
    void onFinish();

    // 请求失败
    void onFailure(String msg);

    // 请求成功
    void onSuccess(String body);

    // 请求成功
    void onSuccess(File body);

    //文件下载的进度
    void downloadProgress(Progress progress);

    // 文件上传的进度
    void uploadProgress(Progress progress);
}
