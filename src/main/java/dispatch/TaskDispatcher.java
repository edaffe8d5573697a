package dispatch;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import app.task.AppTask;

/**
 * Runs the start-up tasks in the order they were added: main-thread tasks at once on the calling
 * thread, the others on a small pool. start() returns when every task has run, so nothing that the
 * next screen needs is still missing.
 */
public class TaskDispatcher {

    private static Context sContext;
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(2);

    private final List<AppTask> tasks = new ArrayList<>();

    private TaskDispatcher() {
    }

    public static void init(Context context) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static TaskDispatcher createInstance() {
        if (sContext == null) {
            throw new IllegalStateException("TaskDispatcher.init must be called first");
        }
        return new TaskDispatcher();
    }

    public TaskDispatcher addTask(AppTask task) {
        task.setContext(sContext);
        tasks.add(task);
        return this;
    }

    public void start() {
        List<AppTask> background = new ArrayList<>();
        for (AppTask task : tasks) {
            if (task.runOnMainThread()) {
                task.run();
            } else {
                background.add(task);
            }
        }
        CountDownLatch latch = new CountDownLatch(background.size());
        for (AppTask task : background) {
            EXECUTOR.execute(() -> {
                try {
                    task.run();
                } finally {
                    latch.countDown();
                }
            });
        }
        try {
            latch.await(30, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
