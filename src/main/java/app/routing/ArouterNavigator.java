package app.routing;

import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Opens a routed screen with its extras: the short form of
 * {@code ARouter.getInstance().build(path).with(bundle).navigation()}.
 */
public class ArouterNavigator {

    public static Object navigation(String path, Bundle bundle) {
        return ARouter.getInstance().build(path).with(bundle).navigation();
    }

    public static void destroy() {
        ARouter.getInstance().destroy();
    }
}
