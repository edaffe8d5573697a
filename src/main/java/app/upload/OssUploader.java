/*
 * Uploads local files to an Alibaba Cloud OSS bucket through an SDK client supplied by the caller,
 * and reports each outcome as true or false on the LiveEventBus channel "aliyun_upload_result".
 * The simple path checks the key and the file, sends one CRC64-checked put and logs how long it
 * took. The resumable path keeps a progress record in a cache directory and blocks until the
 * upload ends. Both methods share the client and the channel, so a listener cannot tell which
 * method produced a given result.
 */
package app.upload;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.alibaba.sdk.android.oss.model.ResumableUploadRequest;
import com.alibaba.sdk.android.oss.model.ResumableUploadResult;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

import app.common.CachePaths;

import java.io.File;

public class OssUploader {

    /**
     * Public, so callers can reach the same client that both upload methods send through.
     */
    public OSS mOss;
    private String bucketName;

    public OssUploader(OSS oss, String bucketName) {
        this.mOss = oss;
        this.bucketName = bucketName;
    }

    /**
     * Each call posts at most one result. The early returns only log a warning, so a listener
     * waiting on the channel gets no answer for them.
     */
    public void asyncPutImage(String objectKey, String localFilePath) {
        long start = System.currentTimeMillis();// 获取开始时间
        OSSLog.logDebug("upload start");
        // A null key throws NullPointerException here instead of being caught by this check.
        if (objectKey.equals("")) {
            LogUtils.w("AsyncPutImage", "ObjectNull");
            return;
        }

        File file = new File(localFilePath);
        if (!file.exists()) {
            LogUtils.w("AsyncPutImage", "FileNotExist");
            LogUtils.w("LocalFile", localFilePath);
            return;
        }

        OSSLog.logDebug("create PutObjectRequest ");
        // 构造上传请求
        PutObjectRequest put = new PutObjectRequest(bucketName, objectKey, localFilePath);
        // Asks the SDK to verify the uploaded data with a CRC64 checksum.
        put.setCRC64(OSSRequest.CRC64Config.YES);

        OSSLog.logDebug(" asyncPutObject ");
        mOss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // The client exception covers local faults such as network errors, and the service
                // exception covers an error reply from OSS; either may be null.
                LiveEventBus.get().with("aliyun_upload_result").post(false);

                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    clientExcepion.printStackTrace();
                    clientExcepion.toString();
                }
                if (serviceException != null) {
                    // 服务异常
                    LogUtils.e("ErrorCode", serviceException.getErrorCode());
                    LogUtils.e("RequestId", serviceException.getRequestId());
                    LogUtils.e("HostId", serviceException.getHostId());
                    LogUtils.e("RawMessage", serviceException.getRawMessage());
                    serviceException.toString();
                }
            }

            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                LogUtils.d("PutObject", "UploadSuccess");
                LogUtils.d("ETag", result.getETag());
                LogUtils.d("RequestId", result.getRequestId());

                long finish = System.currentTimeMillis();
                // start is taken before validation, so the time includes queueing; for example,
                // finish - start = 2500 ms gives 2.5 seconds.
                float costTime = (finish - start) / 1000.0F;
                OSSLog.logDebug("upload cost: "+costTime);
                LiveEventBus.get().with("aliyun_upload_result").post(true);
            }
        });
    }

    /**
     * The key and the file are not checked here, and waitUntilFinished blocks the calling thread,
     * so this method returns only after the upload has succeeded or failed.
     */
    public void asyncResumablePutImage(String objectKey, String localFilePath) {

        // The record directory has to exist before the request is built, because the SDK writes
        // its resume record there.
        String OSS_RECORD = CachePaths.get().getBXT_OSS_RECORD();
        FileUtils.createOrExistsDir(OSS_RECORD);

        // 设置断点续传本地记录文件路径
        ResumableUploadRequest request = new ResumableUploadRequest("oss-file-web", objectKey, localFilePath, OSS_RECORD);
        // Keeps the parts already uploaded when the upload is cancelled, so a later call with the
        // same key and record directory can continue from them.
        request.setDeleteUploadOnCancelling(Boolean.FALSE);
        // 设置进度回调函数
        request.setProgressCallback(new OSSProgressCallback<ResumableUploadRequest>() {
            @Override
            public void onProgress(ResumableUploadRequest request, long currentSize, long totalSize) {
                // For example, currentSize 524288 with totalSize 1048576 means half of a 1 MB file
                // has been sent.
                LogUtils.d("resumableUpload", "currentSize: " + currentSize + " totalSize: " + totalSize);
            }
        });

        // 断点续传，并等待上传完成
        mOss.asyncResumableUpload(request, new OSSCompletedCallback<ResumableUploadRequest, ResumableUploadResult>() {
            @Override
            public void onFailure(ResumableUploadRequest request, ClientException clientException, ServiceException serviceException) {
                LogUtils.d("resumableUpload", "failure!");
                LiveEventBus.get().with("aliyun_upload_result").post(false);
            }

            @Override
            public void onSuccess(ResumableUploadRequest request, ResumableUploadResult result) {
                LiveEventBus.get().with("aliyun_upload_result").post(true);
                LogUtils.d("resumableUpload", "success!");
            }
        }).waitUntilFinished();
    }

}
