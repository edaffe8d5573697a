/*
 * Runs a caller's callback once the permission to draw over other apps is settled: if it is
 * already granted, onGranted fires at once; otherwise the utilcode PermissionUtils request runs
 * and its result is passed on to the same callback.
 */
package com.uf.commonlibrary.utlis;

import com.blankj.utilcode.util.PermissionUtils;

/**
 * 悬浮窗权限：已允许直接回调，否则去系统设置里申请
 */
public class DrawOverlaysPermissionUtils {

    public interface PermissionCallback {
        void onGranted();

        void onDenied();
    }

    public static void requestDrawOverlays(final PermissionCallback callback) {
        if (PermissionUtils.isGrantedDrawOverlays()) {
            callback.onGranted();
            return;
        }
        PermissionUtils.requestDrawOverlays(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                callback.onGranted();
            }

            @Override
            public void onDenied() {
                callback.onDenied();
            }
        });
    }
}
