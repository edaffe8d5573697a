package app.upload;

/**
 * Keys of the share platforms (WeChat app id and secret), set in UmengShareInitializer. The
 * program's own keys are not part of the source: these are placeholders.
 */
public class AppKeys {
    public static final String WECHAT_APP_ID = "YOUR_WECHAT_APPID";
    public static final String WECHAT_APP_SECRET = "YOUR_WECHAT_APPSECRET";
}
