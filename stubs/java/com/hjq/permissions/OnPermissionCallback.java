// Stands in for XXPermissions' com.hjq.permissions.OnPermissionCallback (not served in a fitting
// version): the result of a permission request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /**
     * Called with the permissions that are granted; all is true when every requested one is.
     */
    void onGranted(List<String> permissions, boolean all);

    /**
     * Called with the permissions that are denied; never is true when at least one of them was
     * denied for good (the system prompt will not show again).
     */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
