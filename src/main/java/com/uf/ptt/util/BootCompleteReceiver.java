/*
 * On boot, reads the auto-launch setting and, only when it is enabled, starts InterpttService with
 * an explicit auto-launch action string; when disabled the broadcast does nothing.
 */
package com.uf.ptt.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.belletor.pttlib.service.InterpttService;

import pttconfig.AppSettings;

public class BootCompleteReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        boolean auto_launch = AppSettings.getInstance(context).getAutoLaunch();
        if (auto_launch){
            Intent ptt = new Intent(context, InterpttService.class);
            ptt.setAction("com.belletor.app.auto_launch");
            context.startService(ptt);
        }
    }
}
