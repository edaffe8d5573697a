/*
 * Creates the object-storage upload client when the startup task runs and publishes it in the
 * static mService. The key pair is decoded from Base64 strings, and the endpoint is chosen from a
 * system property or the server address resolver.
 */
package app.startup;

import android.util.Base64;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;

import app.task.AppTask;
import app.upload.OssUploader;
import httprequest.ServerAddress;

public class OssInitializer extends AppTask {

    /**
     * Stays null until run executes, so uploads have to wait for this startup task.
     */
    public static OssUploader mService;

    public OssUploader initOSS() {
        String accessKeyId =
            new String(Base64.decode("TFRBSTRHQXJhZlhmc25iQWVLVWN4YmpM".getBytes(), Base64.DEFAULT));
        String accessKeySecret =
            new String(Base64.decode("OGxZUlo4TnFwWGdUUzZxdVlFdlNHNmNtWU9YZEI3".getBytes(), Base64.DEFAULT));
        // An empty security token is passed with the decoded key pair.
        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, "");
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时
        conf.setSocketTimeout(15 * 1000); // socket超时
        conf.setMaxConcurrentRequest(5); // 最大并发请求数
        conf.setMaxErrorRetry(2); // 失败后最大重试次数
        // The system property bxt.oss (e.g. http://127.0.0.1:8100) points the uploads at another object storage;
        // else bxt.server does, as for every request.
        String endpoint = System.getProperty("bxt.oss");
        OSSClient oss = new OSSClient(context, endpoint != null ? endpoint : ServerAddress.resolve("https://oss-cn-beijing.aliyuncs.com"), credentialProvider, conf);
        OSSLog.enableLog();
        // The OSS client is wrapped in an OssUploader together with the name oss-file-web.
        return new OssUploader(oss, "oss-file-web");
    }

    @Override
    public void run() {
        mService = initOSS();
    }


}
