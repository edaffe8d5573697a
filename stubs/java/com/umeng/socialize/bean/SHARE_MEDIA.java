// Stands in for the Umeng share SDK's com.umeng.socialize.bean.SHARE_MEDIA (not served): the share
// platforms, with the package of the app that each one needs.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN("com.tencent.mm");

    private final String packageName;

    SHARE_MEDIA(String packageName) {
        this.packageName = packageName;
    }

    public String getPackageName() {
        return packageName;
    }
}
