// Stands in for XXPermissions' com.hjq.permissions.Permission (not served in a fitting version):
// the permission names the code requests.
package com.hjq.permissions;

public final class Permission {

    public static final String CAMERA = "android.permission.CAMERA";
    public static final String RECORD_AUDIO = "android.permission.RECORD_AUDIO";
    public static final String READ_MEDIA_IMAGES = "android.permission.READ_MEDIA_IMAGES";
    public static final String READ_MEDIA_VIDEO = "android.permission.READ_MEDIA_VIDEO";
    /** A special permission: granted in the system settings, not through the runtime prompt. */
    public static final String MANAGE_EXTERNAL_STORAGE = "android.permission.MANAGE_EXTERNAL_STORAGE";

    private Permission() {
    }
}
