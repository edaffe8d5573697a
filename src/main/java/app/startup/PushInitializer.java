/*
 * Starts the push SDK with the task's context when startup tasks run.
 */
package app.startup;

import com.igexin.sdk.PushManager;

import app.task.AppTask;

public class PushInitializer extends AppTask {
    @Override
    public void run() {
        // 个推
        PushManager.getInstance().initialize(context);
    }
}
