// Stands in for the Getui push SDK's com.igexin.sdk.GTServiceManager (not served): the hook of the
// SDK's embedded activity; there is nothing to attach here.
package com.igexin.sdk;

import android.app.Activity;

public class GTServiceManager {

    private static final GTServiceManager INSTANCE = new GTServiceManager();

    private GTServiceManager() {
    }

    public static GTServiceManager getInstance() {
        return INSTANCE;
    }

    public void onActivityCreate(Activity activity) {
    }
}
