/*
 * Keeps one app-wide session with the bound InterpttService. loginTalk stores the user id, shows a
 * float window and runs bindAndLogin on a pool thread. bindAndLogin saves the settings, then
 * starts and binds the service, and the login happens once the binder arrives. The service
 * observer turns rejection reasons into message codes that are handled on the main thread, where
 * success sets loginSuccess, removes the float window and sets up notifications and the overlay
 * ball. doQuit disconnects, and releaseService unbinds and stops the service.
 */
package ptt.login;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belletor.pttlib.service.BaseServiceObserver;
import com.belletor.pttlib.service.InterpttService;
import com.belletor.pttlib.service.model.User;
import com.uf.commonlibrary.utlis.DrawOverlaysPermissionUtils;
import com.uf.commonlibrary.widget.ball.FloatingMagnetView;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.ptt.R;
import com.uf.ptt.entity.PttPersonEntity;
import com.uf.ptt.ui.ChannelActivity;
import com.uf.ptt.util.AppToastUtil;

import java.util.ArrayList;
import java.util.List;

import pttconfig.AppSettings;
import floatwindow.FloatWindowListener;
import floatwindow.FloatWindowManager;

public class PttLoginManager {

    /**
     * Empty until loginTalk sets it. While it is empty, onServiceConnected skips the automatic
     * login.
     */
    private String userId = "";
    private String password = "YOUR_PTT_PASSWORD";
    /**
     * Read on disconnect to decide whether to show a toast. bindAndLogin turns it back on for each
     * attempt.
     */
    private boolean showDisconnectToast = true;
    /**
     * Set true on the main thread when message 4 arrives, or through setLoginSuccess. The float
     * window click retries login while it is false.
     */
    private boolean loginSuccess = false;

    private Intent serviceIntent = null;
    /**
     * Null until the binder arrives, and null again after disconnection or release. It is volatile
     * because the pool thread, the main thread and the connection callbacks all read it.
     */
    private volatile InterpttService pttService = null;
    private volatile ServiceConnection serviceConnection = null;
    /**
     * Holds the result of the last bindService call. releaseService unbinds only when it is true,
     * since unbinding a connection that was never registered throws.
     */
    private boolean serviceBound = false;

    private static volatile PttLoginManager instance;

    /**
     * A raw list whose items are cast to PttPersonEntity.DataBean.ListsBean when speaker names are
     * resolved. An element of any other type fails with ClassCastException.
     */
    private List personList = new ArrayList();

    private PttLoginManager() {}

    /**
     * A lazy double-checked singleton. The volatile field lets the unlocked first check see a
     * fully built instance, and the second check inside the lock stops two threads from both
     * constructing one.
     */
    public static PttLoginManager get() {
        if (instance == null) {
            synchronized (PttLoginManager.class) {
                if (instance == null) {
                    instance = new PttLoginManager();
                }
            }
        }

        return instance;
    }

    /**
     * 释放服务
     */
    private synchronized void releaseService() {
        // Tears down in reverse of setup: it tells the service the app is quitting, hides its
        // window, unbinds if bound, then stops the started service. Each step checks its own
        // field, so a repeated call only repeats stopService.
        if (pttService != null) {
            pttService.appWantQuit();
            pttService.setFloatWindow(false);
            pttService = null;
        }
        if (serviceConnection != null) {
            if (serviceBound) {
                Utils.getApp().unbindService(serviceConnection);
            }
            serviceConnection = null;
        }
        if (serviceIntent != null) {
            Utils.getApp().stopService(serviceIntent);
        }
    }

    /**
     * 创建服务来链接
     */
    private void createServiceConnection() {
        // Built once and reused across attempts. On connect it registers the observer, sets the
        // notification icon, float-window and key options, then logs in only if the service has no
        // earlier successful login and a user id is set.
        serviceConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName componentName, IBinder service) {
                InterpttService.LocalBinder binder = (InterpttService.LocalBinder) service;
                pttService = binder.getService();
                pttService.registerObserver(serviceObserver);
                pttService.setShowVoiceSwitch(false);
                pttService.setBitmapNotifConnected(BitmapFactory.decodeResource(Utils.getApp().getResources(), R.drawable.icon_tab2_selected));
                pttService.setShowChanNameOnFloatWindow(false);
                pttService.setPttKeycode(55);
                pttService.setBroadcastDown("mmi.key.ptt.down");
                pttService.setBroadcastUp("mmi.key.ptt.up");
                pttService.updateCustomPttKeyReceiver();
                if (!pttService.isLoginOnceOK() && userId != null && password != null && (!userId.equals(""))) {
                    int clientType = AppSettings.getInstance(pttService).getClientType();
                    // bindAndLogin always stores client type 1 before binding, so this normally
                    // takes the host branch. Type 0 logs in with a null host.
                    if (clientType == 0) {
                        pttService.login(null, userId, password);
                    } else {
                        String host = AppSettings.getInstance(Utils.getApp()).getHost();
                        pttService.login(host, userId, password);
                    }
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName componentName) {
                // Clearing the service makes the next bindAndLogin bind again with the same
                // connection, which releaseService can still unbind.
                pttService = null;
            }
        };
    }


    private synchronized void bindAndLogin() {
        if (serviceIntent == null) {
            // Created once and reused, so startService, bindService and stopService all refer to
            // the same intent.
            serviceIntent = new Intent(Utils.getApp(), InterpttService.class);
        }
        LogUtils.i("loginTT******");
        // Saves client type 1, the host and the credentials before the service starts, so
        // onServiceConnected can read them back from AppSettings.
        AppSettings.getInstance(Utils.getApp()).setClientType(1);
        AppSettings.getInstance(Utils.getApp()).setHost("ptt-server.example");
        showDisconnectToast = true;
        AppSettings.getInstance(Utils.getApp()).setUserid(userId);
        AppSettings.getInstance(Utils.getApp()).setPassword(password);
        // The service is started as well as bound so that it outlives the binding. The running
        // check by class name avoids starting it again.
        if (!AppToastUtil.isServiceRunning(Utils.getApp(), "com.belletor.pttlib.service.InterpttService")) {
            Utils.getApp().startService(serviceIntent);
        }
        if (pttService == null) {
            if (serviceConnection == null) {
                createServiceConnection();
            }
            // Flag 0 omits BIND_AUTO_CREATE, so this binding relies on the startService above to
            // bring the service up. The login then happens in onServiceConnected.
            serviceBound = Utils.getApp().bindService(serviceIntent, serviceConnection, 0);
        } else {
            // When already connected, it logs in directly with a null host and skips the host
            // lookup done in onServiceConnected.
            pttService.login(null, userId, password);
        }
    }

    public void ballPermission() {
        // Does nothing before the service connects. Otherwise it sets the float-window PTT images
        // for each state and shows the window; the overlay-permission grant calls it.
        if (pttService != null) {
            pttService.setBitmapFloatWindowPttBackgroundNoReady(BitmapFactory.decodeResource(Utils.getApp().getResources(), R.drawable.icon_ptt_bg_login));
            pttService.setBitmapFloatWindowPttBackgroundReady(BitmapFactory.decodeResource(Utils.getApp().getResources(), R.drawable.icon_ptt_bg_login));
            pttService.setBitmapFloatWindowPttBackgroundApplying(BitmapFactory.decodeResource(Utils.getApp().getResources(), R.drawable.icon_ptt_bg_login));
            pttService.setBitmapFloatWindowPttBackgroundTalking(BitmapFactory.decodeResource(Utils.getApp().getResources(), R.drawable.icon_ptt_apply_picup));
            pttService.setBitmapFloatWindowPttPicUp(BitmapFactory.decodeResource(Utils.getApp().getResources(), R.drawable.icon_ptt_bg_login));
            pttService.setBitmapFloatWindowPttPicDown(BitmapFactory.decodeResource(Utils.getApp().getResources(), R.drawable.icon_ptt_apply_picup));
            pttService.setFloatWindow(true);
        }
    }

    public void closeFloatWindow() {
        if (pttService != null) {
            pttService.setFloatWindow(false);
        }
    }


    public void doQuit() {

        // Releases any held talk press and hides the window. It disconnects only when the state is
        // neither disconnected nor connecting, and it always releases the service afterwards.
        if (pttService != null) {
            pttService.userPressUp();
            pttService.setFloatWindow(false);
            InterpttService.ConnState connState = pttService.getConnectionState();
            if (connState != InterpttService.ConnState.CONNECTION_STATE_DISCONNECTED && connState != InterpttService.ConnState.CONNECTION_STATE_CONNECTING) {

                pttService.disconnect();
            }
        }
        releaseService();
    }

    public boolean isLoginSuccess() {
        return loginSuccess;
    }


    public void loginTalk(String userId) {

        // Entry point for a login attempt. The float window's click handler calls this again with
        // the saved id while loginSuccess is false, after reStart resets the window.
        this.userId = userId;
        FloatWindowManager.get().add();
        FloatWindowManager.get().listener(new FloatWindowListener() {
            @Override
            public void onRemove(FloatingMagnetView view) {

            }

            @Override
            public void onClick(FloatingMagnetView view) {
                if (!loginSuccess) {
                    FloatWindowManager.get().reStart();
                    loginTalk(PttLoginManager.this.userId);
                }
            }
        });
        // Binding and login run on a CPU pool thread. bindAndLogin is synchronized, so overlapping
        // retries run one at a time.
        ThreadUtils.getCpuPool().execute(loginRunnable);
    }


    private Runnable loginRunnable = () -> {
        bindAndLogin();
    };


    private BaseServiceObserver serviceObserver = new BaseServiceObserver() {
        @Override
        public void onRejected(int reason, String detail) throws RemoteException {
            // Maps rejection reasons to handler codes: 0 to 4, 1 to 2, 2, 3 and 6 to 0, 5 to 1,
            // and 7 to 3. Other reasons are dropped. Each code is posted to the main-looper
            // handler, which does the UI work.
            Message msg = new Message();
            switch (reason) {
                case 0:
                    //滔滔登陆成功
                    LogUtils.i("滔滔登陆成功");
                    msg.what = 4;
                    messageHandler.sendMessage(msg);
                    break;
                case 1:
                    msg.what = 2;
                    messageHandler.sendMessage(msg);
                    break;
                case 2:
                case 3:
                case 6:
                    msg.what = 0;
                    messageHandler.sendMessage(msg);
                    break;
                case 5:
                    msg.what = 1;
                    messageHandler.sendMessage(msg);
                    break;
                case 7:
                    msg.what = 3;
                    messageHandler.sendMessage(msg);
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onUserTalkingChanged(User user, boolean talking, String chanUri, int i, long l, boolean pickontalk) throws RemoteException {


            // Renames the talking user: every entry whose getAllptt_uid equals the user's iId as
            // text overwrites user.nick, so with duplicates the last match wins. An empty list
            // leaves the nick unchanged.
            for (int k = 0; k < personList.size(); k++) {
                if (((PttPersonEntity.DataBean.ListsBean) personList.get(k)).getAllptt_uid().equals(String.valueOf(user.iId))) {
                    user.nick = ((PttPersonEntity.DataBean.ListsBean) personList.get(k)).getName();
                }
            }
        }

        @Override
        public void onConnectionStateChanged(InterpttService.ConnState pttNetState) throws RemoteException {
            switch (pttNetState) {
                case CONNECTION_STATE_CONNECTING:
                    LogUtils.d("滔滔正在连接");
                    break;
                case CONNECTION_STATE_SYNCHRONIZING:
                    LogUtils.d("滔滔连接同步");
                    break;
                case CONNECTION_STATE_CONNECTED:
                    LogUtils.d("滔滔连接成功");
                    break;
                // Marks the float window as failed and shows a toast while showDisconnectToast is
                // on. The other states are only logged.
                case CONNECTION_STATE_DISCONNECTED:
                    LogUtils.d("滔滔连接失败");
                    FloatWindowManager.get().setFailed();
                    if (showDisconnectToast) {
                        AppToastUtil.showToast(Utils.getApp(), R.string.ptt_disconnected);
                    }
                    break;
                default:
                    break;
            }
        }
    };


    /**
     * Bound to the main looper, so the toasts, float-window changes and permission request
     * triggered by observer callbacks happen on the UI thread.
     */
    private Handler messageHandler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case 0:
                    // 滔滔用户名或密码错误
                    LogUtils.i("滔滔用户名或密码错误");
                    AppToastUtil.showToast(Utils.getApp(), R.string.error_user_pwd);
                    break;
                case 1:
                    AppToastUtil.showToast(Utils.getApp(), R.string.other_login);
                    break;
                case 2:
                    AppToastUtil.showToast(Utils.getApp(), R.string.no_auth);
                    break;
                case 3:
                    AppToastUtil.showToast(Utils.getApp(), R.string.bad_network);
                    break;
                case 4:
                    //滔滔登陆成功
                    loginSuccess = true;
                    // On success the float window is finished and removed. If the service is still
                    // connected, its notifications open ChannelActivity.
                    FloatWindowManager.get().setFinished();
                    FloatWindowManager.get().remove();
                    Intent notifIntent = new Intent(Utils.getApp(), ChannelActivity.class);
                    if (pttService != null) {
                        pttService.setStrongOnline(true);
                        pttService.setPushNotifAlert(false);
                        pttService.setNotifIntent(notifIntent);
                        // The ptt_bin preference in the login store defaults to true. When it is
                        // on, the overlay permission is requested and the ball is shown if it is
                        // granted. If it is denied, the preference is switched off, so later
                        // logins skip the request.
                        boolean isPttBin = SPUtils.getInstance("login").getBoolean("ptt_bin", true);
                        //(以下情况只有开关打开是才出现）
                        if (isPttBin) {
                            DrawOverlaysPermissionUtils.requestDrawOverlays(new DrawOverlaysPermissionUtils.PermissionCallback() {
                                @Override
                                public void onGranted() {
                                    ballPermission();
                                    LiveEventBus.get().with("start_fireball_service").post(true);
                                }
                                @Override
                                public void onDenied() {
                                    ToastUtils2.show(Utils.getApp(), Utils.getApp().getString(R.string.str_ball));
                                    SPUtils.getInstance("login").put("ptt_bin", false);
                                }
                            });
                        } else {
                            // With the ball turned off, the float window is hidden and the same
                            // start_fireball_service event is still posted.
                            closeFloatWindow();
                            //关闭ptt悬浮后尝试开启碎屏服务
                            LiveEventBus.get().with("start_fireball_service").post(true);
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    };



    /**
     * Lets callers set the flag directly; setting it to false makes the next float-window click
     * retry the login.
     */
    public void setLoginSuccess(boolean loginSuccess) {
        this.loginSuccess = loginSuccess;
    }
}
