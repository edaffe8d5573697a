package app.crash;

import android.content.Context;

/**
 * Stand-in for the crash-report SDK (Bugly's CrashReport and its UserStrategy): it keeps the
 * settings it is given and reports nothing.
 */
public class CrashReportWrapper {

    private static String appId;

    public static void initCrashReport(Context context, String id, boolean isDebug) {
        appId = id;
    }

    public static class CrashReportConfig {
        private final Context context;
        private boolean uploadProcess = true;

        public CrashReportConfig(Context context) {
            this.context = context;
        }

        public void setUploadProcess(boolean uploadProcess) {
            this.uploadProcess = uploadProcess;
        }
    }
}
