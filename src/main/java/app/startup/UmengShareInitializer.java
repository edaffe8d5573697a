/*
 * Initialises the same analytics SDK, then registers WeChat sharing with the id and secret from
 * AppKeys. The FileProvider authority it registers must match the provider the app declares, or
 * file shares cannot be opened.
 */
package app.startup;

import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;

import app.task.AppTask;
import app.upload.AppKeys;

public class UmengShareInitializer extends AppTask {
    @Override
    public void run() {
        UMConfigure.init(context, "YOUR_UMENG_APPKEY",
                "Umeng", UMConfigure.DEVICE_TYPE_PHONE, "");
        //微信AppID        //微信AppSecret
        PlatformConfig.setWeixin(AppKeys.WECHAT_APP_ID, AppKeys.WECHAT_APP_SECRET);
        PlatformConfig.setWXFileProvider("com.uf.bxt.FileProvider");
    }
}
