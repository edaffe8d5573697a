/*
 * Runs the push-to-talk screen: a channel list from the server plus a talk panel showing the
 * current channel, who holds the floor and the talk-button state. initView asks for the
 * microphone, builds the menus and calls fetchData. The first successful list response creates
 * ChannelListPresenter, binds the views, starts and binds InterpttService, and onServiceConnected
 * registers serviceObserver, whose callbacks feed service events into the presenter and the panel.
 * Later refreshes set needInit to false and clear channelEntities before calling fetchData again,
 * so a response only updates the list. Admin actions go through ChannelViewModel and then reload
 * the list the same way.
 */
package com.uf.ptt.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.bluetooth.BluetoothDevice;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.belletor.pttlib.service.BaseServiceObserver;
import com.belletor.pttlib.service.InterpttService;
import com.belletor.pttlib.service.model.Channel;
import com.belletor.pttlib.service.model.Contact;
import com.belletor.pttlib.service.model.User;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.bean.HandleButtonEntity;
import com.uf.commonlibrary.http.Bean.BaseResponse;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.ptt.R;
import com.uf.ptt.entity.ChannelEntity;
import com.uf.ptt.entity.ChannelUserEntity;
import com.uf.ptt.entity.PttPersonEntity;
import com.uf.ptt.util.AppToastUtil;
import com.uf.ptt.util.MarqueTextView;
import com.uf.ptt.util.PttConstants;
import com.uf.ptt.viewmodel.ChannelViewModel;

import app.common.PermissionCodes;
import app.common.PrefsCache;
import app.util.PopWindowPositioner;
import binding.PttActChannelBinding;
import imageloader.GlideManager;
import ui.dialog.DetailDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered with ARouter under this path, so other modules can open the screen by route string.
 */
@Route(path = "/ptt/ChannelActivity")
public class ChannelActivity extends BaseActivity<PttActChannelBinding> implements View.OnClickListener {

    /**
     * Null until onServiceConnected and reset to null on disconnect and in onDestroy; most callers
     * test it for null before use.
     */
    private InterpttService service = null;
    /**
     * Created on the first successful channel-list load and reused for startService, bindService
     * and the stopService in onServiceDisconnected.
     */
    private Intent serviceIntent = null;

    // 主线程Handler
    private Handler mainHandler = new Handler();

    // Views
    private TextView titleView;
    private TextView rightTextView;
    /**
     * Receives the list view created by the presenter in initViews.
     */
    private LinearLayout contentLayout;

    // 列表展示
    private ChannelListPresenter listController;

    // Service
    private boolean serviceBound = false;
    /**
     * Built by createServiceConnection just before binding; cleared in onDestroy and when the
     * service disconnects.
     */
    private ServiceConnection serviceConnection = null;

    /**
     * When true, a disconnect does not clear the list adapter and onPause does not hand the
     * session to the floating window.
     */
    private boolean suppressListRefresh = false;

    // 对讲相关
    private TextView currentChannelId;
    /**
     * Talk-panel views are assigned only in initViews, which runs after the first successful
     * channel-list load, so code that touches them must run after that point.
     */
    private MarqueTextView currentChannelName;
    private TextView currentTalkerView;
    private ImageView voiceSignalIcon;
    private TextView pttTimerView;
    private ImageView pttButton;
    private ImageView pttCircleIcon;

    /**
     * Anchor view for the centred and bottom popups; assigned in initViews.
     */
    public LinearLayout ll_main;
    private TextView endDateView;
    /**
     * Shows the build-channel, options or exit-channel image depending on mPttPower, the current
     * channel and isAdmin; clicks are routed to onClick.
     */
    public TextView tv_permission_icon;
    /**
     * Channel options sheet, built once by initAboutPopup and shown at the bottom of ll_main.
     */
    public PopupWindow popupAffirm;
    /**
     * Created again on every showRightMenu call and dismissed after any menu item is handled.
     */
    private PopupWindow rightMenuPopup;
    /**
     * Rebuilt by initDeletePop for the channel id that is about to be deleted.
     */
    public PopupWindow popDeleteChannel;
    /**
     * Shared by the member-info, remove-member and change-role popups; each of them replaces this
     * reference with its own window.
     */
    public PopupWindow popupWindow;
    /**
     * Built by buildRightMenu and reused each time showRightMenu opens the menu.
     */
    View rightMenuView;
    /**
     * Read by initDeletePop to size the delete popup to two thirds of the screen width.
     */
    public int screenWidth;
    public int screenHeight;

    /**
     * Raw list of member beans passed as the serializable "deleteList" extra when members are
     * removed.
     */
    private ArrayList memberList;
    private final String enabledValue = "1";
    /**
     * Picks the labels and handlers of the options sheet (1 or 2). Labels are read once, in
     * initAboutPopup; the click handlers read the field again on each click.
     */
    private int channelMode = 2;
    /**
     * When true, onServiceConnected gives the service custom bitmaps for the floating talk button;
     * initView sets it to false.
     */
    private boolean hasCustomFloatBitmap;

    /**
     * "0" selects the mode where admin rights come from the channel's own user list; any other
     * value shows the build-channel or options icon instead. initView sets it to "" before the
     * views are built.
     */
    public String mPttPower = "0";
    // 权限数据
    private String micPermission = "MICROPHONE";
    // 频道列表数据
    List<ChannelEntity.DataEntity> channelEntities;

    /**
     * Builds the entries of the top-right menu from permission codes, in key order. Key 1 is added
     * unconditionally; keys 2 and 3 need either code; key 4 needs only "521201"; key 5 needs only
     * "521202". Example: a user holding only "521202" gets keys 1, 2, 3 and 5. handleMenuAction
     * switches on these keys.
     */
    private void buildRightMenu() {
        List buttonList = new ArrayList<>();
        HandleButtonEntity.DataEntity handleButtonEntity1 = new HandleButtonEntity.DataEntity();
        handleButtonEntity1.setButton_key(1);
        handleButtonEntity1.setButton_name("退出频道");
        buttonList.add(handleButtonEntity1);

        if (PermissionCodes.hasPermission("521201") || PermissionCodes.hasPermission("521202")) {
            HandleButtonEntity.DataEntity handleButtonEntity2 = new HandleButtonEntity.DataEntity();
            handleButtonEntity2.setButton_key(2);
            handleButtonEntity2.setButton_name("移出组员");
            buttonList.add(handleButtonEntity2);
        }

        if (PermissionCodes.hasPermission("521201") || PermissionCodes.hasPermission("521202")) {
            HandleButtonEntity.DataEntity handleButtonEntity2 = new HandleButtonEntity.DataEntity();
            handleButtonEntity2.setButton_key(3);
            handleButtonEntity2.setButton_name("添加组员");
            buttonList.add(handleButtonEntity2);
        }
        if (PermissionCodes.hasPermission("521201")) {

            HandleButtonEntity.DataEntity handleButtonEntity2 = new HandleButtonEntity.DataEntity();
            handleButtonEntity2.setButton_key(4);
            handleButtonEntity2.setButton_name("新建频道");
            buttonList.add(handleButtonEntity2);
        }

        if (PermissionCodes.hasPermission("521202")) {
            HandleButtonEntity.DataEntity handleButtonEntity2 = new HandleButtonEntity.DataEntity();
            handleButtonEntity2.setButton_key(5);
            handleButtonEntity2.setButton_name("删除频道");
            buttonList.add(handleButtonEntity2);
        }

        // The view is only stored here; showRightMenu wraps it in a new popup on each click.
        rightMenuView = createRightMenuView(buttonList);
    }

    /**
     * Adds one fixed-size TextView per entry, in list order, into the inflated container. Each
     * entity is stored as its view's tag, so a single shared listener can tell which entry was
     * pressed, run its action and then close the menu.
     */
    private View createRightMenuView(List<HandleButtonEntity.DataEntity> list) {
        @SuppressLint("InflateParams") View view = LayoutInflater.from(ChannelActivity.this).inflate(R.layout.item_pop_alert, null);
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag set in the loop below identifies the pressed entry.
                HandleButtonEntity.DataEntity itemModel = (HandleButtonEntity.DataEntity) v.getTag();
                handleMenuAction(itemModel);
                //消失
                if (rightMenuPopup != null) rightMenuPopup.dismiss();
            }
        };
        ViewGroup container = view.findViewById(R.id.ll_container);
        for (int i = 0; i < list.size(); i++) {
            TextView textView = new TextView(this);
            // Each row is 173 dp wide and 48 dp high; showRightMenu's vertical offset for other
            // pages also assumes 48 dp.
            textView.setWidth(SizeUtils.dp2px(173));
            textView.setHeight(SizeUtils.dp2px(48));
            textView.setGravity(Gravity.CENTER);
            textView.setBackgroundResource(R.drawable.shape_rectangle_white);
            textView.setTextSize(17);
            textView.setTextColor(ContextCompat.getColor(ChannelActivity.this, R.color.tab_color_blue));
            textView.setText(list.get(i).getButton_name());
            textView.setTag(list.get(i));
            textView.setOnClickListener(onClickListener);
            container.addView(textView);
        }
        return view;
    }

    /**
     * Builds the channel options sheet once, from initView. The button texts depend on channelMode
     * at that moment; buttons two and three only close the sheet in mode 1 and have no action in
     * mode 2.
     */
    private void initAboutPopup() {
        @SuppressLint("InflateParams") View view = LayoutInflater.from(this).inflate(R.layout.ptt_pop_about_channel, null);
        popupAffirm = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // 获取焦点
        popupAffirm.setFocusable(true);
        //点击外部是否消失
        popupAffirm.setOutsideTouchable(true);
        // A background drawable is set so that touches outside can dismiss the popup on older
        // Android releases.
        popupAffirm.setBackgroundDrawable(new ColorDrawable());

        Button btn_one = view.findViewById(R.id.btn_one);
        Button btn_two = view.findViewById(R.id.btn_two);
        Button btn_three = view.findViewById(R.id.btn_three);
        Button btn_four = view.findViewById(R.id.btn_four);
        Button btn_cancel = view.findViewById(R.id.btn_cancel);

        popupAffirm.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });

        // Mode 1 hides the first button and relabels the other three; the other mode uses all four
        // as channel actions.
        if (channelMode == 1) {
            btn_one.setVisibility(View.GONE);
            btn_two.setText("新建频道属性");
            btn_three.setText("临时频道");
            btn_four.setText("系统频道");
        } else {
            btn_one.setVisibility(View.VISIBLE);
            btn_one.setText("退出该频道");
            btn_two.setText("批量添加人员");
            btn_three.setText("批量移除人员");
            btn_four.setText("删除该群");
        }

        btn_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (channelMode == 1) {
                    popupAffirm.dismiss();
                } else if (channelMode == 2) {
                    // The channel is left only while connected and inside a real channel; id 0
                    // stands for no channel, so enterChannel(0) leaves the current one.
                    if (service != null && service.getConnectionState() == InterpttService.ConnState.CONNECTION_STATE_CONNECTED) {
                        if (service.getCurrentChannel() != null && service.getCurrentChannel().id != 0) {
                            service.enterChannel(0);
                            // The header is reset to the idle text at once, without waiting for
                            // the service's channel-change callback.
                            currentChannelId.setText(getString(R.string.ptt_current_chan_id, 0));
                            currentChannelName.setText(getString(R.string.ptt_current_chan_name, "空闲", 0));
                            endDateView.setVisibility(View.GONE);
                            tv_permission_icon.setVisibility(View.VISIBLE);
                            tv_permission_icon.setBackgroundResource(R.mipmap.bulid_channel);
                            // needInit is cleared so that onChannelListLoaded updates the existing
                            // presenter instead of building a second one and binding again; the
                            // cached lists are emptied before the reload.
                            needInit = false;
                            channelEntities.clear();
                            listController.intercomUsers.clear();
                            fetchData();
                        }
                    }
                    popupAffirm.dismiss();
                }
            }
        });
        btn_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (channelMode == 1) {
                    popupAffirm.dismiss();
                }
            }
        });
        btn_three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (channelMode == 1) {
                    popupAffirm.dismiss();
                }
            }
        });

        btn_four.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (channelMode == 1) {
                    popupAffirm.dismiss();
                } else if (channelMode == 2) {
                    popupAffirm.dismiss();
                    // Deletion uses the server-side channel record that customChannelMap holds
                    // under the service's channel id; that entry must exist for the current
                    // channel.
                    Channel currentChannel = service.getCurrentChannel();
                    initDeletePop(listController.channelAdapter.customChannelMap.get(currentChannel.id).getId());
                    popDeleteChannel.showAtLocation(ll_main, Gravity.CENTER, 0, 0);
                }
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupAffirm.dismiss();
            }
        });
    }

    /**
     * Receives service events after onServiceConnected registers it; onDestroy unregisters it.
     * Connection-state work is posted to mainHandler before it touches views, while the other
     * callbacks act directly.
     */
    private BaseServiceObserver serviceObserver = new BaseServiceObserver() {

        @Override
        public void onUserAdded(User user) throws RemoteException {
            LogUtils.i("ChannelActivity", "-----------------onUserAdded()-----------------");
            // The presenter's cached sortedUsers list is emptied, if present, before the channel
            // list is updated.
            if (listController.sortedUsers != null) {
                listController.sortedUsers.clear();
            }
            listController.updateChannelList();
        }

        @Override
        public void onUserUpdated(User user) throws RemoteException {
            LogUtils.i("ChannelActivity", "-----------------onUserUpdated()-----------------");
        }

        @Override
        public void onUserRemoved(User user) throws RemoteException {
            LogUtils.i("ChannelActivity", "-----------------onUserRemoved()-----------------");
            if (listController.sortedUsers != null) {
                listController.sortedUsers.clear();
            }
            listController.updateChannelList();
        }

        @Override
        public void onCurrentChannelChanged() throws RemoteException {
            LogUtils.i("ChannelActivity", "-----------------onCurrentChannelChanged()-----------------");
            // Without a bound service there is nothing to query, so the change is ignored.
            if (service == null) return;
            if (service.getConnectionState() == InterpttService.ConnState.CONNECTION_STATE_CONNECTED) {
                listController.handleCurrentChannelChanged();
                updatePttButton(service.getMicState());
                // A button release is sent after the switch, as is also done after each connection
                // change and right after binding.
                service.userPressUp();
            }
        }

        @Override
        public void onConnectionStateChanged(InterpttService.ConnState connectionState) throws RemoteException {
            // Disconnect clears the list adapter unless suppressListRefresh is set; connect
            // rebuilds the list. Both steps are posted to the main thread.
            switch (connectionState) {
                case CONNECTION_STATE_DISCONNECTED:
                    if (!suppressListRefresh) {
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                listController.setListAdapter(null);
                            }
                        });
                    }
                    break;
                case CONNECTION_STATE_CONNECTING:
                    LogUtils.i("ChannelActivity", "CONNECTION_STATE_CONNECTING");
                    break;
                case CONNECTION_STATE_CONNECTED:
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listController.setupList();
                        }
                    });
                    break;
            }
            // Whatever the new state, the talk button and channel header are refreshed from the
            // service's current mic state and channel.
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    // 频道和服务状态改变时，要从服务获取MicState
                    if (service != null) {
                        updatePttButton(service.getMicState());
                        refreshCurrentChannel();
                    }
                }
            });
            if (service != null) {
                service.userPressUp();
            }
        }

        @Override
        public void onPermissionDenied(String permission, int reason) throws RemoteException {
            // reason is used as an index into PttConstants.permReason, so it has to fall inside
            // that array.
            AppToastUtil.showToast(ChannelActivity.this, PttConstants.permReason[reason]);
        }

        @Override
        public void onChannelAdded(Channel channel) throws RemoteException {
            LogUtils.i("ChannelActivity", "-----------------onChannelAdded()-----------------");
            listController.handleChannelAdded(channel);
        }

        @Override
        public void onChannelUpdated(Channel channel) throws RemoteException {
            LogUtils.i("ChannelActivity", "-----------------onChannelUpdated()-----------------");
            listController.handleChannelUpdated(channel);
        }

        @Override
        public void onChannelRemoved(Channel channel) throws RemoteException {
            LogUtils.i("ChannelActivity", "-----------------onChannelRemoved()-----------------");
            listController.handleChannelRemoved(channel);
        }

        @Override
        public void onTalkingTimerTick(int remainingSeconds) throws RemoteException {
            // Splits the remaining time for display; for example 75 seconds gives 1 and 15, shown
            // as "01:15".
            int minutes = remainingSeconds / 60;
            int seconds = remainingSeconds % 60;
            pttTimerView.setText(String.format("%02d", minutes) + ":" + String.format("%02d", seconds));
        }

        @Override
        public void onTalkingTimerCanceled() throws RemoteException {
            // Puts back the hold-to-talk prompt that the timer ticks had replaced.
            pttTimerView.setText("按住说话");
        }

        @Override
        public void onShowToast(String message) throws RemoteException {
            AppToastUtil.showToast(ChannelActivity.this, message);
        }

        @Override
        public void onMicStateChanged(InterpttService.MicState micState) throws RemoteException {
            updatePttButton(micState);
        }

        @Override
        public void onInvited(Channel channel) throws RemoteException {
        }

        @Override
        public void onUserSearched(User user) throws RemoteException {
        }

        @Override
        public void onSynced() throws RemoteException {
            // After a sync the list is rebuilt from the service's data.
            listController.updateChannelList();
        }

        @Override
        public void onApplyContactReceived(boolean isFromPendingServer, Contact contact) throws RemoteException {

        }

        @Override
        public void onContactChanged() throws RemoteException {

        }

        @Override
        public void onPendingContactChanged() throws RemoteException {

        }

        @Override
        public void onNewVolumeData(short height) throws RemoteException {
        }

        @Override
        public void onHeadsetStateChanged(InterpttService.HeadsetState headsetState) throws RemoteException {

        }

        @Override
        public void onLeDeviceScanStarted(boolean success) throws RemoteException {

        }

        @Override
        public void onTargetHandmicStateChanged(BluetoothDevice targetHandmic, InterpttService.HandmicState handmicState) throws RemoteException {

        }

        @Override
        public void onScoStateChanged(int state) throws RemoteException {
        }

        @Override
        public void onUserOrderCall(User user, boolean isOrder, String cmd) throws RemoteException {
            LogUtils.i("ChannelActivity", "-----------------onUserOrderCall()-----------------");
            // The list is updated only for a non-null user, but the talker line is refreshed in
            // every case.
            if (user != null) {
                listController.updateChannelList();
            }
            refreshTalkerInfo();
        }

        @Override
        public void onUserTalkingChanged(User user, boolean isTalking, String channelName, int groupId, long timestamp, boolean isOwn) throws RemoteException {
            LogUtils.i("ChannelActivity", "-----------------onUserTalkingChanged()-----------------");
            // Talking changes only refresh the list here; the talker line is refreshed by
            // refreshCurrentChannel and onUserOrderCall.
            listController.updateChannelList();
        }
    };

    /**
     * True only until the first successful list load. Every later reload sets it to false first,
     * so onChannelListLoaded takes the update branch.
     */
    boolean needInit = true;
    /**
     * Recomputed by refreshCurrentChannel in mode "0" and read by onClick to choose between the
     * options sheet and leaving the channel.
     */
    boolean isAdmin = false;

    /**
     * 设置圆圈颜色变化以及麦克风图标颜色变化
     */
    private void updatePttButton(InterpttService.MicState micState) {
        // The button counts as live only when the service is connected and in a channel with a
        // non-zero id. Otherwise both images show the idle state whatever micState says. For
        // MIC_TALKING only the button image changes, so the circle keeps whatever the previous
        // state set.
        boolean hasChannel = false;
        if (service != null && service.getConnectionState() == InterpttService.ConnState.CONNECTION_STATE_CONNECTED) {
            Channel channel = service.getCurrentChannel();
            if (channel != null && channel.id != 0) {
                hasChannel = true;
            }
        }

        if (!hasChannel) {
            pttButton.setImageResource(R.mipmap.ptt_home_ready);
            pttCircleIcon.setImageResource(R.drawable.ic_ptt_circle_noready);
            return;
        }

        switch (micState) {
            case MIC_READY:
                pttButton.setImageResource(R.mipmap.ptt_home_ready);
                pttCircleIcon.setImageResource(R.drawable.ic_ptt_circle_ready);
                break;
            case MIC_APPLYING:
                pttButton.setImageResource(R.mipmap.ptt_home_talk);
                pttCircleIcon.setImageResource(R.drawable.ic_ptt_circle_applying);
                break;
            case MIC_TALKING:
                pttButton.setImageResource(R.mipmap.ptt_home_talk);
                break;
            case MIC_OPENING_SCO:
                pttButton.setImageResource(R.mipmap.ptt_home_talk);
                pttCircleIcon.setImageResource(R.drawable.ic_ptt_circle_opening_sco);
                break;
        }

    }

    public void fetchData() {
        String pttIntercomUid = "";
        // Users holding neither code send their own cached intercom uid; users holding either code
        // send an empty string.
        if (!PermissionCodes.hasPermission("521201") && !PermissionCodes.hasPermission("521202")) {
            pttIntercomUid = PrefsCache.get().getsPttIntercomUid();
        }
        ChannelViewModel viewModel = getViewModel(ChannelViewModel.class);
        // The result is delivered to onChannelListLoaded while this activity's lifecycle is
        // active.
        viewModel.channelList(this, pttIntercomUid, "", "").observe(this, this::onChannelListLoaded);
    }

    private void onChannelListLoaded(ChannelEntity result) {
        // Return code "0" means success; any other code shows the server's message and keeps the
        // previous channelEntities.
        if ("0".equals(result.getReturncode())) {
            channelEntities = result.getData();
            if (needInit) {
                // The presenter has to exist before initViews, which asks it for the list view,
                // and before binding, because onServiceConnected hands it the service.
                listController = new ChannelListPresenter(ChannelActivity.this);
                initViews();
                serviceIntent = new Intent(this, InterpttService.class);
                // bindService is called with flags 0, which does not create the service, so the
                // service is started first if no instance is running.
                if (!AppToastUtil.isServiceRunning(this, "com.belletor.pttlib.service.InterpttService")) {
                    startService(serviceIntent);
                }
                createServiceConnection();
                // Saves whether binding succeeded, so onDestroy unbinds only a connection that was
                // actually made.
                serviceBound = bindService(serviceIntent, serviceConnection, 0);
            } else {
                // On reloads the presenter and the binding already exist, so only the list is
                // refreshed.
                listController.updateChannelList();
            }
        } else {
            ToastUtils2.show(this, result.getReturnmsg());
        }
    }

    /**
     * Builds a new confirmation popup for one channel id, two thirds of the screen wide (1080 px
     * gives 720 px). OK sends delChannel for that id and closes at once; the reply is handled by
     * onDeleteChannelResult.
     */
    public void initDeletePop(String id) {
        @SuppressLint("InflateParams") View view = LayoutInflater.from(this).inflate(R.layout.ptt_pop_delete_channel, null);
        popDeleteChannel = new PopupWindow(view, screenWidth * 2 / 3, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // 获取焦点
        popDeleteChannel.setFocusable(true);
        //点击外部是否消失
        popDeleteChannel.setOutsideTouchable(true);
        popDeleteChannel.setBackgroundDrawable(new ColorDrawable());

        RelativeLayout okBtn = view.findViewById(R.id.btn_ok);
        RelativeLayout cancelBtn = view.findViewById(R.id.btn_cancel);
        TextView tv_title = view.findViewById(R.id.tv_pop_title);
        TextView tv_content = view.findViewById(R.id.tv_pop_content);

        popDeleteChannel.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChannelViewModel viewModel = ViewModelProviders.of(ChannelActivity.this).get(ChannelViewModel.class);
                viewModel.delChannel(ChannelActivity.this, id).observe(ChannelActivity.this, response -> onDeleteChannelResult(response));
                popDeleteChannel.dismiss();
            }
        });
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popDeleteChannel.dismiss();
            }
        });
    }

    @Override
    public PttActChannelBinding getViewBinding() {
        return PttActChannelBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    /**
     * Order here: screen size is read before any popup is sized; the menu and options sheet are
     * built before they can be clicked; mPttPower and hasCustomFloatBitmap are set before the
     * asynchronous list load, whose handler builds the views and binds the service.
     */
    @Override
    public void initView() {
        // Keeps the display on while this screen is in front.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        requestPermissions();//申请权限
        buildRightMenu();
        mPttPower = "";
        initAboutPopup();
        hasCustomFloatBitmap = false;

        fetchData();
        //当按音量键时，设置改变媒体音量类型
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        FrameLayout talkWrap = findViewById(R.id.fl_talk_wrap);
        String userName = PrefsCache.get().getPttUserName();
        // Without a cached ptt user name the whole talk area is hidden and no touch listener is
        // set.
        if (TextUtils.isEmpty(userName)) {
            talkWrap.setVisibility(View.GONE);
        } else {
            FrameLayout mainButton = findViewById(R.id.fl_ptt);
            //设置pttButton对应的touch事件（按下、释放）
            mainButton.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Before the service is bound, touches are not consumed.
                    if (service == null) return false;
                    // Press maps to userPressDown. Both release and cancel map to userPressUp, so
                    // talking also ends when the gesture is taken away from the view. Returning
                    // true keeps later events of the same gesture coming to this listener.
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        service.userPressDown();
                    } else if (event.getAction() == MotionEvent.ACTION_UP) {
                        service.userPressUp();
                    } else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
                        service.userPressUp();
                    }
                    return true;
                }
            });
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Request code 1 is used by the add and remove member screens started from
        // handleMenuAction; result code 1 from them triggers a full reload with the presenter's
        // firstLoad flag set.
        if (requestCode == 1 && resultCode == 1) {
            listController.firstLoad = true;
            needInit = false;
            channelEntities.clear();
            fetchData();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View view) {
        // Only the top-right text and the permission icon have this activity as their click
        // listener.
        int i = view.getId();
        if (i == R.id.tv_right_text) {
            showRightMenu(rightMenuView, view, "1");
        } else if (i == R.id.tv_permission_icon) {
            // In mode "0", admins get the options sheet and other members leave the current
            // channel directly, which also hides the icon.
            if (mPttPower.equals("0")) {
                if (isAdmin) {
                    popupAffirm.showAtLocation(ll_main, Gravity.BOTTOM, 0, 0);
                } else {
                    if (service != null && service.getConnectionState() == InterpttService.ConnState.CONNECTION_STATE_CONNECTED) {
                        if (service.getCurrentChannel() != null && service.getCurrentChannel().id != 0) {
                            service.enterChannel(0);
                            currentChannelId.setText(getString(R.string.ptt_current_chan_id, 0));
                            currentChannelName.setText(getString(R.string.ptt_current_chan_name, "空闲", 0));
                            endDateView.setVisibility(View.GONE);
                            tv_permission_icon.setVisibility(View.GONE);
                            needInit = false;
                            channelEntities.clear();
                            listController.intercomUsers.clear();
                            fetchData();
                        }
                    }
                }
            } else {
                // In the other mode, the icon creates a channel when none is current and opens the
                // options sheet inside a channel.
                Channel currentChannel = service.getCurrentChannel();
                if (currentChannel == null || currentChannel.id == 0) {
                    startActivity(new Intent(ChannelActivity.this, AddNewChannelActivity.class));
                } else {
                    popupAffirm.showAtLocation(ll_main, Gravity.BOTTOM, 0, 0);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The observer is removed before unbinding, and unbinding happens only if bindService
        // reported success.
        if (service != null) {
            service.unregisterObserver(serviceObserver);
            if (serviceConnection != null) {
                if (serviceBound) {
                    unbindService(serviceConnection);
                }
                serviceConnection = null;
            }
            service = null;
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // When the screen leaves the front, the service is switched to its floating window, but
        // only if the "ptt_bin" preference (default true) allows it and a ptt user name is cached.
        if (service != null && !suppressListRefresh) {
            boolean need = SPUtils.getInstance("login").getBoolean("ptt_bin", true);
            String realUserId = PrefsCache.get().getPttUserName();
            if (need && !TextUtils.isEmpty(realUserId)) {
                service.activityShowing(false);
                service.setFloatWindow(true);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Back in front, the floating window is turned off again; this is the reverse of onPause.
        if (service != null) {
            service.activityShowing(true);
            service.setFloatWindow(false);
        }
    }

    /**
     * 当前频道需要根据Service的状态变化来切换
     */
    public void refreshCurrentChannel() {
        // With no current channel (null or id 0) the header is reset to idle. Inside a channel,
        // mode "0" first works out isAdmin by finding the cached user id among sortedUsers with
        // user_type "1", and returns early if sortedUsers is still null; that skips both the
        // header and the talker refresh.
        if (service == null) {
            return;
        }
        Channel currentChannel = service.getCurrentChannel();
        if (currentChannel == null || currentChannel.id == 0) {
            if (mPttPower.equals("0")) {
                tv_permission_icon.setVisibility(View.GONE);
            } else {
                tv_permission_icon.setVisibility(View.VISIBLE);
                tv_permission_icon.setBackgroundResource(R.mipmap.bulid_channel);
            }
            currentChannelId.setText(getString(R.string.ptt_current_chan_id, 0));
            currentChannelName.setText(getString(R.string.ptt_current_chan_name, "空闲", 0));
            endDateView.setVisibility(View.GONE);
        } else {
            if (mPttPower.equals("0")) {
                // An early return here leaves the header and talker line unchanged until the next
                // refresh.
                if (listController.sortedUsers == null) {
                    return;
                }
                isAdmin = false;
                for (int z = 0; z < listController.sortedUsers.size(); z++) {
                    if (listController.sortedUsers.get(z).getUser_id().equals(PrefsCache.get().getsUserId())) {
                        if (listController.sortedUsers.get(z).getUser_type().equals("1")) {
                            isAdmin = true;
                        }
                    }
                }
                if (isAdmin) {
                    tv_permission_icon.setVisibility(View.VISIBLE);
                    tv_permission_icon.setBackgroundResource(R.mipmap.ptt_options);
                } else {
                    tv_permission_icon.setVisibility(View.VISIBLE);
                    tv_permission_icon.setBackgroundResource(R.mipmap.exit_channel);
                }
            } else {
                tv_permission_icon.setVisibility(View.VISIBLE);
                tv_permission_icon.setBackgroundResource(R.mipmap.ptt_options);
            }
            // Server channels are matched by allptt_cid against the service id as text; for
            // example id 57 matches "57". The loop does not stop at the first match, so if several
            // entries match, the last one's values stay.
            for (int x = 0; x < channelEntities.size(); x++) {
                if (String.valueOf(currentChannel.id).equals(channelEntities.get(x).getAllptt_cid())) {
                    currentChannelId.setText(channelEntities.get(x).getChannel_code());
                    currentChannelName.setText("当前频道：" + channelEntities.get(x).getName() + "(" + currentChannel.userCount + "人)");
                    // Channel type "0" carries an end time, which is shown; other types hide the
                    // date line.
                    if (channelEntities.get(x).getChannel_type().equals("0")) {
                        endDateView.setVisibility(View.VISIBLE);
                        endDateView.setText("截止至：" + channelEntities.get(x).getEnd_time_name());
                    } else {
                        endDateView.setVisibility(View.GONE);
                    }
                }
            }
        }
        refreshTalkerInfo();
    }

    /**
     * 切换频道时就要切换当前话权人
     */
    private void refreshTalkerInfo() {
        // Looks up the current talker among the users that the presenter's customUserDataMap holds
        // for the current channel, comparing allptt_uid with the talker's iId as text. A match
        // shows the name and the signal icon; an unmatched talker leaves the views as they were;
        // no talker hides both.
        if (service == null) {
            return;
        }
        User talkingUser = service.getcurrentVoiceTalker();
        Channel currentChannel = service.getCurrentChannel();
        if (currentChannel == null) {
            return;
        }
        List<ChannelUserEntity.DataEntity.IntercomUserListsEntity> intercomUserListsEntities = listController.channelAdapter.customUserDataMap.get(currentChannel.id);

        if (talkingUser != null) {
            if (intercomUserListsEntities != null) {
                for (int w = 0; w < intercomUserListsEntities.size(); w++) {
                    if (String.valueOf(talkingUser.iId).equals(intercomUserListsEntities.get(w).getAllptt_uid())) {
                        currentTalkerView.setText("话权人：" + intercomUserListsEntities.get(w).getName());
                        currentTalkerView.setVisibility(View.VISIBLE);
                        Glide.with(this).load(R.drawable.voice_signal_icon).into(voiceSignalIcon);
                        voiceSignalIcon.setVisibility(View.VISIBLE);
                    }
                }
            }
        } else {
            currentTalkerView.setText(getString(R.string.ptt_current_chan_talker, ""));
            currentTalkerView.setVisibility(View.INVISIBLE);
            voiceSignalIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Creates the binder callbacks; the cast to LocalBinder works only with a service running in
     * this process. The presenter receives the service before the observer is registered, so
     * events arriving right away can use it.
     */
    private void createServiceConnection() {
        serviceConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName className, IBinder binder) {
                InterpttService.LocalBinder localBinder = (InterpttService.LocalBinder) binder;
                service = localBinder.getService();
                listController.setService(service);
                service.registerObserver(serviceObserver);
                service.activityShowing(true);
                service.setFloatWindow(false);
                service.userPressUp();

                //用于点击通知回到该activity
                Intent intent = new Intent(Utils.getApp(), ChannelActivity.class);
                service.setNotifIntent(intent);

                //自定义浮窗的资源
                if (hasCustomFloatBitmap) {
                    service.setBitmapFloatWindowPttBackgroundNoReady(BitmapFactory.decodeResource(getResources(), R.mipmap.home_intercom_button_noready));
                    service.setBitmapFloatWindowPttBackgroundReady(BitmapFactory.decodeResource(getResources(), R.mipmap.home_intercom_button));
                    service.setBitmapFloatWindowPttBackgroundApplying(BitmapFactory.decodeResource(getResources(), R.mipmap.home_intercom_button));
                    service.setBitmapFloatWindowPttBackgroundTalking(BitmapFactory.decodeResource(getResources(), R.mipmap.home_intercom_button));
                    service.setBitmapFloatWindowPttPicUp(BitmapFactory.decodeResource(getResources(), R.mipmap.home_intercom_button));
                    service.setBitmapFloatWindowPttPicDown(BitmapFactory.decodeResource(getResources(), R.mipmap.home_intercom_button_clicked));
                }

                // A connection made before the observer was registered produces no callback here,
                // so the list is set up directly when the service is already connected.
                if (service.getConnectionState() == InterpttService.ConnState.CONNECTION_STATE_CONNECTED) {
                    listController.setupList();
                }
                updatePttButton(service.getMicState());
            }

            @Override
            public void onServiceDisconnected(ComponentName className) {
                // When the service connection drops, the service is stopped and the screen closes.
                service = null;
                serviceConnection = null;
                stopService(serviceIntent);
                finish();
            }
        };

    }

    /**
     * Requires listController to exist, since it supplies the list view; this runs once, from the
     * first successful list load.
     */
    private void initViews() {
        contentLayout = findViewById(R.id.ll_content);
        LayoutInflater inflater = LayoutInflater.from(this);
        View listView = listController.createView(inflater, null);
        contentLayout.addView(listView);

        //头部
        titleView = findViewById(R.id.tv_title);
        titleView.setText("频道列表");
        // The "bb_btn" preference (default true) decides whether the title shows the no-voice
        // icon; keys 6 and 7 of handleMenuAction flip it.
        boolean bb_btn = SPUtils.getInstance("login").getBoolean("bb_btn", true);
        if (bb_btn) {
            titleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        } else {
            titleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.bb_novoice, 0);
            titleView.setCompoundDrawablePadding(SizeUtils.dp2px(5));   //将图文间距设置为5dp
        }

        rightTextView = findViewById(R.id.tv_right_text);
        rightTextView.setBackgroundResource(R.mipmap.more_land);
        rightTextView.setOnClickListener(this);
        currentChannelId = findViewById(R.id.tv_current_chan_id);
        currentChannelName = findViewById(R.id.tv_current_chan_name);
        currentTalkerView = findViewById(R.id.tv_current_chan_talker);
        voiceSignalIcon = findViewById(R.id.iv_voice_signal_icon);
        pttTimerView = findViewById(R.id.tv_ptt_timer);
        pttButton = findViewById(R.id.iv_ptt);
        pttCircleIcon = findViewById(R.id.iv_ptt_circle);
        tv_permission_icon = findViewById(R.id.tv_permission_icon);
        tv_permission_icon.setOnClickListener(this);

        ll_main = findViewById(R.id.ll_main);

        endDateView = findViewById(R.id.tv_end_date);

        // Both branches start from the idle header and differ only in the permission icon: hidden
        // in mode "0", build-channel otherwise.
        if (mPttPower.equals("0")) {
            tv_permission_icon.setVisibility(View.GONE);
            endDateView.setVisibility(View.GONE);
            currentChannelId.setText(getString(R.string.ptt_current_chan_id, 0));
            currentChannelName.setText(getString(R.string.ptt_current_chan_name, "空闲", 0));
        } else {
            tv_permission_icon.setVisibility(View.VISIBLE);
            tv_permission_icon.setBackgroundResource(R.mipmap.bulid_channel);
            endDateView.setVisibility(View.GONE);
            currentChannelId.setText(getString(R.string.ptt_current_chan_id, 0));
            currentChannelName.setText(getString(R.string.ptt_current_chan_name, "空闲", 0));
        }
    }

    private void onDeleteChannelResult(BaseResponse response) {
        // The server's message is shown whatever the return code.
        if ("0".equals(response.getReturncode())) {
            ToastUtils2.show(this, response.getReturnmsg());
        } else {
            ToastUtils2.show(this, response.getReturnmsg());
        }
    }

    /**
     * Shows a member card: name, "department | duty", and the head picture or, if its URL is
     * empty, a picture chosen by gender ("1" selects the boy image). The role section depends on
     * the viewer. In mode "0" only a viewer who is an admin of the channel may change roles or
     * remove members; in the other mode anyone may. User type "2" can never be changed or removed.
     */
    @SuppressLint("InflateParams")
    public void showMemberInfoPop(final ChannelUserEntity.DataEntity.IntercomUserListsEntity user, final int position) {
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View popView = inflater.inflate(R.layout.ptt_pop_tt_member_info, null);

        ImageView iv_headImg = popView.findViewById(R.id.iv_head_img);
        ImageView iv_identify = popView.findViewById(R.id.iv_identify);
        ImageView iv_identify_tag = popView.findViewById(R.id.iv_identify_tag);
        ImageView iv_close = popView.findViewById(R.id.iv_close);
        TextView name = popView.findViewById(R.id.tv_name);
        TextView tv_department = popView.findViewById(R.id.tv_department);
        TextView tv_specialty = popView.findViewById(R.id.tv_specialty);
        TextView tv_set_member = popView.findViewById(R.id.tv_set_member);
        LinearLayout ll_set_member = popView.findViewById(R.id.ll_set_member);
        TextView tv_delete = popView.findViewById(R.id.tv_delete);

        name.setText(user.getName());
        tv_department.setText(user.getDepartment_name() + " | " + user.getDuty_name());

        if (!user.getHead_pic().equals("")) {
            GlideManager.with(this).url(user.getHead_pic()).placeholder(R.mipmap.placeholder_head).into(iv_headImg);
        } else {
            if (user.getGender().equals("1")) {
                iv_headImg.setBackgroundResource(R.mipmap.tt_boy);
            } else {
                iv_headImg.setBackgroundResource(R.mipmap.tt_girl);
            }
        }

        if (mPttPower.equals("0")) {
            boolean isAdmin = false;
            // Same admin test as refreshCurrentChannel, repeated here because the card can be
            // opened without going through that method.
            for (int i = 0; i < listController.sortedUsers.size(); i++) {
                if (listController.sortedUsers.get(i).getUser_id().equals(PrefsCache.get().getsUserId())) {
                    if (listController.sortedUsers.get(i).getUser_type().equals("1")) {
                        isAdmin = true;
                    }
                }
            }
            if (isAdmin) {
                if ("1".equals(user.getUser_type())) {
                    iv_identify.setVisibility(View.VISIBLE);
                    iv_identify.setImageResource(R.mipmap.tt_admin_big);
                    iv_identify_tag.setVisibility(View.VISIBLE);
                    iv_identify_tag.setImageResource(R.mipmap.tt_admin_tag);
                    tv_set_member.setText("设为组员");
                } else if ("2".equals(user.getUser_type())) {
                    iv_identify.setVisibility(View.VISIBLE);
                    iv_identify.setImageResource(R.mipmap.tt_superuser_big);
                    iv_identify_tag.setVisibility(View.VISIBLE);
                    iv_identify_tag.setImageResource(R.mipmap.tt_superuser_tag);
                    ll_set_member.setVisibility(View.GONE);
                    tv_delete.setVisibility(View.GONE);
                } else {
                    tv_set_member.setText("设为管理员");
                }
            } else {
                if ("1".equals(user.getUser_type())) {
                    iv_identify.setVisibility(View.VISIBLE);
                    iv_identify.setImageResource(R.mipmap.tt_admin_big);
                    iv_identify_tag.setVisibility(View.VISIBLE);
                    iv_identify_tag.setImageResource(R.mipmap.tt_admin_tag);
                    ll_set_member.setVisibility(View.GONE);
                    tv_delete.setVisibility(View.GONE);
                } else if ("2".equals(user.getUser_type())) {
                    iv_identify.setVisibility(View.VISIBLE);
                    iv_identify.setImageResource(R.mipmap.tt_superuser_big);
                    iv_identify_tag.setVisibility(View.VISIBLE);
                    iv_identify_tag.setImageResource(R.mipmap.tt_superuser_tag);
                    ll_set_member.setVisibility(View.GONE);
                    tv_delete.setVisibility(View.GONE);
                } else {
                    ll_set_member.setVisibility(View.GONE);
                    tv_delete.setVisibility(View.GONE);
                }
            }
        } else {
            if ("1".equals(user.getUser_type())) {
                iv_identify.setVisibility(View.VISIBLE);
                iv_identify.setImageResource(R.mipmap.tt_admin_big);
                iv_identify_tag.setVisibility(View.VISIBLE);
                iv_identify_tag.setImageResource(R.mipmap.tt_admin_tag);
                tv_set_member.setText("设为组员");
            } else if ("2".equals(user.getUser_type())) {
                iv_identify.setVisibility(View.VISIBLE);
                iv_identify.setImageResource(R.mipmap.tt_superuser_big);
                iv_identify_tag.setVisibility(View.VISIBLE);
                iv_identify_tag.setImageResource(R.mipmap.tt_superuser_tag);
                ll_set_member.setVisibility(View.GONE);
                tv_delete.setVisibility(View.GONE);
            } else {
                tv_set_member.setText("设为管理员");
            }
        }

        // Full-screen, focusable popup with a transparent background, so a touch outside the card
        // dismisses it.
        popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });

        popupWindow.showAtLocation(ll_main, Gravity.CENTER, 0, 0);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After dismiss the window no longer shows, so the follow-up confirmation opens;
                // that popup then takes over the popupWindow field.
                popupWindow.dismiss();
                if (popupWindow != null && popupWindow.isShowing()) {
                    return;
                } else {
                    showRemoveMemberPopup(user, position);
                }
            }
        });
        ll_set_member.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                if (popupWindow != null && popupWindow.isShowing()) {
                    return;
                } else {
                    showChangeRolePopup(user, position);
                }
            }
        });

    }

    /**
     * PopWindowPositioner gives the top-left corner relative to the target, which is then shifted
     * vertically. For type "1", deltaY = -(44 dp - target height) / 2; at density 3 with a 96 px
     * target that is -(132 - 96) / 2 = -18, so y moves down by 18 px. Other types use (48 dp -
     * height) / 2, subtracted the same way.
     */
    private void showRightMenu(View view, View target, String type) {
        rightMenuPopup = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // 设置弹窗的背景
        rightMenuPopup.setBackgroundDrawable(new ColorDrawable());
        int[] location = PopWindowPositioner.calculatePopWindowPos(target, view);
        //x坐标没变
        location[0] = location[0] - 0;
        int deltaY = 0;
        // 1为频道列表页面
        if (type.equals("1")) {
            deltaY = -(SizeUtils.dp2px(44) - target.getHeight()) / 2;
        } else {
            deltaY = (SizeUtils.dp2px(48) - target.getHeight()) / 2;
        }
        location[1] = location[1] - deltaY;
        rightMenuPopup.showAtLocation(target, Gravity.START | Gravity.TOP, location[0], location[1]);
    }

    private void handleMenuAction(HandleButtonEntity.DataEntity itemModel) {
        // Read up front but used only by key 5; it must be non-null for that lookup.
        Channel currentChannel = service.getCurrentChannel();
        if (itemModel.getButton_key() == 1) {
            // Key 1 leaves the channel and reloads the list without resetting the header first;
            // the header changes through the service callbacks.
            service.enterChannel(0);
            needInit = false;
            channelEntities.clear();
            listController.intercomUsers.clear();
            fetchData();
        } else if (itemModel.getButton_key() == 2) {
            memberList = new ArrayList();
            // Only users with type "0" are offered for removal, each copied into a member bean
            // with the fields the removal screen displays.
            for (int i = 0; i < listController.sortedUsers.size(); i++) {
                if (listController.sortedUsers.get(i).getUser_type().equals("0")) {
                    PttPersonEntity.DataBean.ListsBean memberBean = new PttPersonEntity.DataBean.ListsBean();
                    memberBean.setId(listController.sortedUsers.get(i).getId());
                    memberBean.setOut_userid(listController.sortedUsers.get(i).getOut_userid());
                    memberBean.setName(listController.sortedUsers.get(i).getName());
                    memberBean.setHead_pic(listController.sortedUsers.get(i).getHead_pic());
                    memberBean.setDepartment_name(listController.sortedUsers.get(i).getDepartment_name());
                    memberBean.setDuty_name(listController.sortedUsers.get(i).getDuty_name());
                    memberList.add(memberBean);
                }
            }
            Bundle bundle = new Bundle();
            // The channel id is taken from the presenter's first channelDataList entry. Request
            // code 1 brings the result back to onActivityResult, which reloads on result code 1.
            bundle.putString("channelId", listController.channelDataList.get(0).getId());
            bundle.putInt("deleteOrAdd", 2);
            bundle.putInt("from", 2);
            bundle.putSerializable("deleteList", memberList);
            startActivityForResult(PttAddOrDeletePeopleActivity.class, bundle, 1);
        } else if (itemModel.getButton_key() == 3) {
            Bundle bundle = new Bundle();
            bundle.putString("channelId", listController.channelDataList.get(0).getId());
            // Key 3 opens the same screen in add mode.
            bundle.putInt("type", 1);
            startActivityForResult(PttAddOrDeletePeopleActivity.class, bundle, 1);
        } else if (itemModel.getButton_key() == 4) {
            startActivity(new Intent(ChannelActivity.this, AddNewChannelActivity.class));
        } else if (itemModel.getButton_key() == 5) {
            ChannelViewModel viewModel = getViewModel(ChannelViewModel.class);
            // Sends the id found in customChannelMap, as the about popup's delete does.
            viewModel.delChannel(this, listController.channelAdapter.customChannelMap.get(currentChannel.id).getId()).observe(this, response -> onDeleteChannelResult(response));
        } else if (itemModel.getButton_key() == 6) {
            // Keys 6 and 7 switch the title's no-voice icon, persist the choice in "bb_btn" and
            // rebuild the menu.
            titleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.bb_novoice, 0);
            titleView.setCompoundDrawablePadding(SizeUtils.dp2px(5));   //将图文间距设置为5dp
            SPUtils.getInstance("login").put("bb_btn", false);
            buildRightMenu();
        } else if (itemModel.getButton_key() == 7) {
            titleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            titleView.setCompoundDrawablePadding(SizeUtils.dp2px(0));   //将图文间距设置为0dp
            SPUtils.getInstance("login").put("bb_btn", true);
            buildRightMenu();
        }
    }

    /**
     * Confirms removing one member from the current channel. On OK the server channel id is looked
     * up as for deletion and delUser is sent; success triggers a full reload.
     */
    private void showRemoveMemberPopup(ChannelUserEntity.DataEntity.IntercomUserListsEntity user, int position) {
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);

        View popView = inflater.inflate(R.layout.ptt_pop_tt_tips, null);
        TextView title = popView.findViewById(R.id.tv_title);
        TextView text = popView.findViewById(R.id.tv_text);
        TextView tv_ok = popView.findViewById(R.id.tv_ok);
        TextView tv_cancel = popView.findViewById(R.id.tv_cancel);

        title.setText("移出该群");
        text.setText("将" + user.getName() + "移出该群？");


        popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });

        popupWindow.showAtLocation(ll_main, Gravity.CENTER, 0, 0);

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                Channel currentChannel = service.getCurrentChannel();
                String channelId = listController.channelAdapter.customChannelMap.get(currentChannel.id).getId();
                boolean isPutOut = false;
                for (int z = 0; z < listController.sortedUsers.size(); z++) {
                    if (listController.sortedUsers.get(z).getUser_type().equals("1")) {
                        isPutOut = true;
                    }
                }
                ChannelViewModel viewModel = ViewModelProviders.of(ChannelActivity.this).get(ChannelViewModel.class);
                viewModel.delUser(ChannelActivity.this, channelId, user.getId()).observe(ChannelActivity.this, response -> onRemoveResult(response));
            }

            // On success the list reloads with firstLoad set and needInit cleared, the same reset
            // used after the add and remove screens.
            private void onRemoveResult(BaseResponse response) {
                if ("0".equals(response.getReturncode())) {
                    listController.firstLoad = true;
                    needInit = false;
                    channelEntities.clear();
                    fetchData();
                } else {
                    ToastUtils2.show(ChannelActivity.this, response.getReturnmsg());
                }
            }
        });
    }

    /**
     * Confirms a role change. The prompt names the target role: type "1" becomes a member,
     * anything else an admin. OK promotes type "0" to "1" and demotes "1" to "0", but refuses to
     * demote the last admin; for type "2" nothing is sent.
     */
    private void showChangeRolePopup(ChannelUserEntity.DataEntity.IntercomUserListsEntity user, int position) {
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);

        View popView = inflater.inflate(R.layout.ptt_pop_tt_tips, null);
        TextView title = popView.findViewById(R.id.tv_title);
        TextView text = popView.findViewById(R.id.tv_text);
        TextView tv_ok = popView.findViewById(R.id.tv_ok);
        TextView tv_cancel = popView.findViewById(R.id.tv_cancel);

        String roleLabel = "1".equals(user.getUser_type()) ? "组员" : "管理员";
        title.setText("组员权限");
        text.setText("将" + user.getName() + "设为" + roleLabel + "？");


        popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });

        popupWindow.showAtLocation(ll_main, Gravity.CENTER, 0, 0);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                Channel currentChannel = service.getCurrentChannel();
                String channelId = listController.channelAdapter.customChannelMap.get(currentChannel.id).getId();
                if (user.getUser_type().equals("0")) {
                    ChannelViewModel viewModel = ViewModelProviders.of(ChannelActivity.this).get(ChannelViewModel.class);
                    viewModel.changeType(ChannelActivity.this, channelId, user.getId(), "1").observe(ChannelActivity.this, response -> onToMemberResult(response));
                } else if (user.getUser_type().equals("1")) {
                    // Admins are counted in sortedUsers; with two admins the demotion goes ahead,
                    // with one it is refused with a message.
                    int adminCount = 0;
                    for (int z = 0; z < listController.sortedUsers.size(); z++) {
                        if (listController.sortedUsers.get(z).getUser_type().equals("1")) {
                            adminCount++;
                        }
                    }
                    if (adminCount == 1) {
                        ToastUtils2.show(ChannelActivity.this, "至少需要一个管理员");
                    } else {
                        ChannelViewModel viewModel = ViewModelProviders.of(ChannelActivity.this).get(ChannelViewModel.class);
                        viewModel.changeType(ChannelActivity.this, channelId, user.getId(), "0").observe(ChannelActivity.this, response -> onToAdminResult(response));
                    }
                }
            }

            // Both result handlers reload the whole list on success and show the server message
            // otherwise.
            private void onToMemberResult(BaseResponse response) {
                if ("0".equals(response.getReturncode())) {
                    listController.firstLoad = true;
                    needInit = false;
                    channelEntities.clear();
                    fetchData();
                } else {
                    ToastUtils2.show(ChannelActivity.this, response.getReturnmsg());
                }
            }

            private void onToAdminResult(BaseResponse response) {
                if ("0".equals(response.getReturncode())) {
                    listController.firstLoad = true;
                    needInit = false;
                    channelEntities.clear();
                    fetchData();
                } else {
                    ToastUtils2.show(ChannelActivity.this, response.getReturnmsg());
                }
            }
        });
    }

    // 申请麦克风权限
    private void requestPermissions() {
        // Requests the microphone permission group through PermissionUtils. Permanent denial
        // offers the app settings page or exit; a plain denial offers another request (this method
        // again) or exit. Exit closes the screen in both cases.
        PermissionUtils.permission(micPermission)

                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> permissionsGranted) {
                        // Nothing else is needed on grant; the service is bound independently
                        // through the list load.
                        LogUtils.d(permissionsGranted);
                    }

                    @Override
                    public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                        if (!permissionsDeniedForever.isEmpty()) {
                            new DetailDialog(ChannelActivity.this, getString(R.string.permission_setting), (dialog, which) -> onSettingsDialogResult(dialog, which))
                                    .setNegativeButton(getString(R.string.exit))
                                    .setPositiveButton(getString(R.string.to_open))
                                    .show();
                        } else {
                            new DetailDialog(ChannelActivity.this, getString(R.string.permission_apply), (dialog, which) -> onApplyDialogResult(dialog, which))
                                    .setNegativeButton(getString(R.string.exit))
                                    .setPositiveButton(getString(R.string.to_permission))
                                    .show();
                        }
                        LogUtils.d(permissionsDeniedForever, permissionsDenied);
                    }

                    private void onSettingsDialogResult(Dialog dialog, boolean confirmed) {
                        if (confirmed) {
                            PermissionUtils.launchAppDetailsSettings();
                        } else {
                            // Only the exit path dismisses the settings dialog here.
                            finish();
                            dialog.dismiss();
                        }
                    }

                    private void onApplyDialogResult(Dialog dialog, boolean confirmed) {
                        if (confirmed) {
                            // Confirming asks again by calling this method again, which builds a
                            // new request and callback.
                            requestPermissions();
                        } else {
                            finish();
                        }
                        dialog.dismiss();
                    }
                })
                .request();
    }
}
