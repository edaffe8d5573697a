package com.belletor.pttlib.view;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;

import com.belletor.pttlib.service.InterpttService;

/**
 * A screen the intercom service opens over whatever shows (a meeting call, a cast request): it
 * shows its layout and binds to the service; serviceConnected runs once mService is set.
 */
public abstract class BaseAlert extends Activity {

    protected InterpttService mService;

    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            mService = ((InterpttService.LocalBinder) binder).getService();
            serviceConnected();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            mService = null;
        }
    };

    protected abstract int getContentViewId();

    protected abstract void serviceConnected();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentViewId());
        bindService(new Intent(this, InterpttService.class), connection, Context.BIND_AUTO_CREATE);
    }

    @Override
    protected void onDestroy() {
        unbindService(connection);
        super.onDestroy();
    }
}
