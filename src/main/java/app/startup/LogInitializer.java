/*
 * Gives the utility library the application, then sets the LogUtils config. Bordered console
 * output is enabled, but the main log switch is off, so LogUtils prints nothing.
 */
package app.startup;

import android.app.Application;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.jeremyliao.liveeventbus.utils.AppUtils;

import app.task.AppTask;

public class LogInitializer extends AppTask {
    @Override
    public void run() {
        Utils.init((Application) AppUtils.getApplicationContext());
        LogUtils.Config config = LogUtils.getConfig();
        config.setBorderSwitch(true);
        config.setConsoleSwitch(true);
        config.setLogSwitch(false);
    }
}
