package com.uf.commonlibrary.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import floatball.FloatBallManager;

/**
 * Keeps the fire-alarm float ball on screen while it runs: started by the home screen when the
 * user may see fire alarms, stopped on log out.
 */
public class StartFireFloatBallService extends Service {

    @Override
    public void onCreate() {
        super.onCreate();
        FloatBallManager.getInstance(this).init();
        FloatBallManager.getInstance(this).showFloatBall();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        FloatBallManager.getInstance(this).removeView();
        super.onDestroy();
    }
}
