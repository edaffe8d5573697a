// Stands in for the Getui push SDK's com.igexin.sdk.PushManager (not served): initialising keeps
// the application context; no push service is reached, so no client id or message ever arrives.
// It is the first SDK call of the start tasks that receives the Application, so it also hands it to
// the Umeng share stand-in's ContextUtil (the served UMConfigure, which would hand it on, does not
// pass the JVM's bytecode verifier).
package com.igexin.sdk;

import android.content.Context;

import com.umeng.socialize.utils.ContextUtil;

public class PushManager {

    private static final PushManager INSTANCE = new PushManager();

    private Context context;

    private PushManager() {
    }

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context) {
        this.context = context.getApplicationContext();
        if (ContextUtil.getContext() == null) {
            ContextUtil.setContext(context);
        }
    }
}
