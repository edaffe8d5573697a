/*
 * Sets up crash reporting when the startup task runs. It reads the current process name from /proc
 * and marks the config to upload only when that name equals the package name or cannot be read. It
 * then initialises the crash wrapper with the application context.
 */
package app.startup;

import android.content.Context;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

import app.crash.CrashReportWrapper;
import app.task.AppTask;

/**
 * crash上报
 */
public class CrashReportInitializer extends AppTask {


    @Override
    public void run() {
        initCrashReport();
    }

    /**
     * cmdline holds the process arguments separated by NUL characters. readLine returns them up to
     * the first newline, and trim strips characters up to space from both ends, so "com.app"
     * followed by a trailing NUL becomes "com.app". Any read error returns null, and the reader is
     * closed in finally either way.
     */
    private static String readProcessName(int pid) {
        BufferedReader cmdlineReader = null;
        try {
            cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String processName = cmdlineReader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }
            return processName;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            try {
                if (cmdlineReader != null) {
                    cmdlineReader.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        return null;
    }


    private void initCrashReport() {
        // 获取当前包名
        Context applicationContext = context.getApplicationContext();
        String packageName = applicationContext.getPackageName();
        // 获取当前进程名
        String processName = readProcessName(android.os.Process.myPid());
        // 设置是否为上报进程
        CrashReportWrapper.CrashReportConfig strategy = new CrashReportWrapper.CrashReportConfig(applicationContext);
        // A null name counts as the main process. A name such as the package name followed by
        // ":remote" differs from the package name, so that process is not marked to upload.
        strategy.setUploadProcess(processName == null || processName.equals(packageName));
        // 初始化crash上报
        CrashReportWrapper.initCrashReport(context.getApplicationContext(),"YOUR_BUGLY_APP_ID",false);
    }
}
