package app.startup;

import android.app.Application;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.launcher.ARouter;

import app.task.AppTask;

/**
 * Runs on the main thread, and the context must be the Application, because the cast fails
 * otherwise.
 */
public class ArouterInitializer extends AppTask {

    /**
     * The route groups the program holds (com.alibaba.android.arouter.routes). ARouter finds them
     * through root indexes and a scan of the dex files; without those, each group is registered
     * here by name before init, so init's own service lookups already find the "arouter" group.
     * A group whose class is not in the build is skipped.
     */
    private static final String[] ROUTE_GROUPS = {"app", "apply", "approval", "arouter", "checkingin",
            "device", "energy", "event", "fire", "firenew", "gothrough", "login", "maintenance",
            "parking", "parts", "patrol", "ptt", "quality", "repair", "service", "shopmanager", "uf", "visitor"};

    @Override
    public boolean runOnMainThread() {
        return true;
    }

    @Override
    public void run() {
        for (String group : ROUTE_GROUPS) {
            try {
                LogisticsCenter.addRouteGroupDynamic(group, (IRouteGroup) Class.forName(
                        "com.alibaba.android.arouter.routes.ARouter$$Group$$" + group).newInstance());
            } catch (Exception e) {
                // no class for this group in the build: it is skipped
            }
        }
        ARouter.init((Application) context);
    }
}
