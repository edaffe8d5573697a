package app.routing;

import android.os.Bundle;

import com.alibaba.android.arouter.exception.InitException;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Opens a routed screen with its extras: the short form of
 * {@code ARouter.getInstance().build(path).with(bundle).navigation()}.
 */
public class ArouterNavigator {

    public static Object navigation(String path, Bundle bundle) {
        return ARouter.getInstance().build(path).with(bundle).navigation();
    }

    /** Destroys the router if it was started: it is not before the user agrees to the terms. */
    public static void destroy() {
        try {
            ARouter.getInstance().destroy();
        } catch (InitException e) {
            // never started, nothing to destroy
        }
    }
}
