/*
 * Configures the app-wide event bus when the startup task runs. Events also reach other processes
 * by broadcast, and observers receive them only while their lifecycle is active.
 */
package app.startup;

import com.jeremyliao.liveeventbus.LiveEventBus;

import app.task.AppTask;

public class LiveEventBusInitializer extends AppTask {
    @Override
    public void run() {
        LiveEventBus.get()
            .config()
                // 跨进程
            .supportBroadcast(context)
            .lifecycleObserverAlwaysActive(false);
    }
}
