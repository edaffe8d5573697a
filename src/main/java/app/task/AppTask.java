package app.task;

import android.content.Context;

/**
 * One start-up step of the application, run by dispatch.TaskDispatcher once the user has agreed to
 * the privacy terms. The dispatcher hands in the application context before run.
 */
public abstract class AppTask implements Runnable {

    protected Context context;

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * A task that must run on the main thread (for example one that casts the context to the
     * Application and registers activity callbacks) says so here.
     */
    public boolean runOnMainThread() {
        return false;
    }
}
