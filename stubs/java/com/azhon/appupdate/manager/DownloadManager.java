// Stands in for AppUpdate's com.azhon.appupdate.manager.DownloadManager (not served): downloads the
// APK over OkHttp into the app's cache folder on a background thread, then starts the system
// installer with it. The system property bxt.server, when set, replaces the URL's scheme and host.
package com.azhon.appupdate.manager;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class DownloadManager {

    private static final String TAG = "AppUpdate";
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final Builder builder;
    private volatile boolean downloading;

    private DownloadManager(Builder builder) {
        this.builder = builder;
    }

    /**
     * The download starts at once, with no update dialog, version check or progress notification
     * as the AppUpdate library shows; the Builder settings for the dialog, notification, icon,
     * version name, size, description, newer-version toast and forced upgrade are stored but never
     * read here.
     */
    public void download() {
        if (TextUtils.isEmpty(builder.apkUrl)) {
            throw new IllegalArgumentException("apkUrl can not be empty!");
        }
        if (TextUtils.isEmpty(builder.apkName) || !builder.apkName.endsWith(".apk")) {
            throw new IllegalArgumentException("apkName must endsWith .apk!");
        }
        if (downloading) {
            return;
        }
        downloading = true;
        final Context context = builder.activity.getApplicationContext();
        final Handler main = new Handler(Looper.getMainLooper());
        if (builder.showBgdToast) {
            Toast.makeText(context, "正在后台下载新版本…", Toast.LENGTH_SHORT).show();
        }
        new Thread(() -> {
            try {
                final File apk = fetch(context);
                main.post(() -> {
                    downloading = false;
                    if (builder.jumpInstallPage) {
                        install(context, apk);
                    }
                });
            } catch (final IOException e) {
                log("download failed: " + e);
                main.post(() -> {
                    downloading = false;
                    Toast.makeText(context, "下载失败", Toast.LENGTH_SHORT).show();
                });
            }
        }, "app-update").start();
    }

    private File fetch(Context context) throws IOException {
        File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create folder " + dir);
        }
        File apk = new File(dir, builder.apkName);
        Request request = new Request.Builder().url(serverUrl(builder.apkUrl)).build();
        Response response = CLIENT.newCall(request).execute();
        try {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new IOException("HTTP " + response.code());
            }
            long total = body.contentLength();
            long done = 0;
            int lastPercent = -1;
            InputStream in = body.byteStream();
            OutputStream out = new FileOutputStream(apk);
            try {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    done += n;
                    // Progress goes only to the log, and only when the server sends a length; a
                    // body of unknown length (contentLength -1) is copied without any percentage.
                    if (total > 0) {
                        int percent = (int) (done * 100 / total);
                        if (percent != lastPercent) {
                            lastPercent = percent;
                            log("downloading " + percent + "%");
                        }
                    }
                }
            } finally {
                out.close();
            }
        } finally {
            response.close();
        }
        log("downloaded to " + apk);
        return apk;
    }

    private static String serverUrl(String url) {
        String server = System.getProperty("bxt.server");
        HttpUrl target = HttpUrl.parse(url);
        HttpUrl base = TextUtils.isEmpty(server) ? null : HttpUrl.parse(server);
        if (target == null || base == null) {
            return url;
        }
        return target.newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build().toString();
    }

    private void install(Context context, File apk) {
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                uri = FileProvider.getUriForFile(context, context.getPackageName() + ".FileProvider", apk);
            } catch (IllegalArgumentException e) {
                log("no FileProvider covers " + apk + ": " + e.getMessage());
                return;
            }
        } else {
            uri = Uri.fromFile(apk);
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            log("no installer: " + e.getMessage());
        }
    }

    private void log(String message) {
        if (builder.enableLog) {
            Log.d(TAG, message);
        }
    }

    public static class Builder {
        private final Activity activity;
        private String apkUrl;
        private String apkName;
        private String apkVersionName;
        private String apkSize;
        private String apkDescription;
        private int smallIcon;
        private int dialogButtonTextColor;
        private boolean showNewerToast;
        private boolean enableLog;
        private boolean jumpInstallPage = true;
        private boolean showNotification = true;
        private boolean showBgdToast = true;
        private boolean forcedUpgrade;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder apkUrl(String apkUrl) {
            this.apkUrl = apkUrl;
            return this;
        }

        public Builder apkName(String apkName) {
            this.apkName = apkName;
            return this;
        }

        public Builder apkVersionName(String apkVersionName) {
            this.apkVersionName = apkVersionName;
            return this;
        }

        public Builder apkSize(String apkSize) {
            this.apkSize = apkSize;
            return this;
        }

        public Builder apkDescription(String apkDescription) {
            this.apkDescription = apkDescription;
            return this;
        }

        public Builder smallIcon(int smallIcon) {
            this.smallIcon = smallIcon;
            return this;
        }

        public Builder dialogButtonTextColor(int color) {
            this.dialogButtonTextColor = color;
            return this;
        }

        public Builder showNewerToast(boolean showNewerToast) {
            this.showNewerToast = showNewerToast;
            return this;
        }

        public Builder enableLog(boolean enableLog) {
            this.enableLog = enableLog;
            return this;
        }

        public Builder jumpInstallPage(boolean jumpInstallPage) {
            this.jumpInstallPage = jumpInstallPage;
            return this;
        }

        public Builder showNotification(boolean showNotification) {
            this.showNotification = showNotification;
            return this;
        }

        public Builder showBgdToast(boolean showBgdToast) {
            this.showBgdToast = showBgdToast;
            return this;
        }

        public Builder forcedUpgrade(boolean forcedUpgrade) {
            this.forcedUpgrade = forcedUpgrade;
            return this;
        }

        public DownloadManager build() {
            return new DownloadManager(this);
        }
    }
}
