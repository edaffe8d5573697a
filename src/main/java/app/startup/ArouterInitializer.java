package app.startup;

import android.app.Application;

import app.router.Router;
import app.task.AppTask;

/**
 * Runs on the main thread, and the context must be the Application, because the cast fails
 * otherwise.
 */
public class ArouterInitializer extends AppTask {

    @Override
    public boolean runOnMainThread() {
        return true;
    }

    @Override
    public void run() {
        Router.init((Application) context);
    }
}
