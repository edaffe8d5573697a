/*
 * Turns a JSON push payload into either an in-app window or a system notification. dispatchMessage
 * parses the text with Gson into a Message and passes it to showNotification, which switches on
 * notice_type. Most types add routing extras to one explicit Intent and call assembleNotification.
 * Order, fire and parking pushes instead open a window through ARouter when four conditions hold:
 * the app is in the foreground, a user id is stored, the event type passes the matching isReceive
 * check, and the push is under 1800 seconds old. assembleNotification asks PushTimeManager whether
 * quiet hours apply and picks the channel and the alert defaults from that answer.
 */
package com.uf.commonlibrary.push;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import android.support.v4.app.ActivityOptionsCompat;
import androidx.core.app.NotificationCompat;

import com.blankj.utilcode.util.AppUtils;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.R;
import com.uf.commonlibrary.bean.IMExtraBean;
import com.umeng.socialize.utils.ContextUtil;

import app.common.PrefsCache;

import com.alibaba.android.arouter.launcher.ARouter;

public class MessageManager {

    /**
     * Base channel id. assembleNotification appends "_quiet" to it to get the second channel used
     * during quiet hours.
     */
    private String CHANNEL_ID = "channel_id_push_message";
    /**
     * Values of Message.notice_type handled in showNotification. A value not listed here, such as
     * 10, matches no case, and the push is dropped without any output.
     */
    private static final int SYSTEM_MSG = 1;//系统消息
    private static final int ORDER_MSG = 2;  // 工单
    private static final int PATROL_MSG = 3;  // 巡检
    private static final int WARNING_MSG = 4;  // 报警
    private static final int MAINTENANCE_ASSIGN = 5;  // 维保指派
    private static final int ANNOUNCEMENT_MSG = 6;  // 公告
    private static final int PTT_MSG = 7;  // 会议对讲
    private static final int APPROVAL_MSG = 8;  // 行政审批
    private static final int MY_HOME_CLOUD = 9;  // 我家云屏
    private static final int IM = 11;
    private static final int FIRE_MSG = 12;  //消防

    private static final int SHOP_MSG = 24; //商铺
    private static final int VISITOR_MSG = 23; //访客
    private static final int FIRENEW_MSG = 25; //巡更
    private static final int CHECKINGIN_MSG = 26; //督导巡楼
    private static final int FILE_MSG = 27; //文档空间
    private static final int QUALITY_MSG = 28; //工程品质
    private static final int PARKING_MSG = 30; //车场

    /**
     * Builds a notification with no TO_WHERE extra, so tapping it opens the main activity with
     * only its component set.
     */
    private static final int TEST_MSG = 100;

    /**
     * Initialization-on-demand holder: the instance is created the first time get() runs, and
     * class initialization guarantees it is created once even across threads.
     */
    private static class Holder {
        private static MessageManager instance = new MessageManager();
    }

    public static MessageManager get() {
        return Holder.instance;
    }

    private MessageManager() {

    }

    /**
     * A new Gson is created on each call. Malformed JSON makes fromJson throw, and the exception
     * is not caught here.
     */
    public void dispatchMessage(Context context, String message) {
        Message msg = new Gson().fromJson(message, Message.class);
        showNotification(context, msg);
    }

    private void showNotification(Context context, Message message) {
        // Every notification opens this same explicit component. The TO_WHERE extra and the others
        // added below tell that activity which screen to show.
        Intent intent = new Intent();
        ComponentName componentName = new ComponentName("com.uf.bxt", "com.uf.bxt.home.BxtMainActivity");
        intent.setComponent(componentName);

        // Both values are in epoch seconds, so timeDiff is the age of the push in seconds. For
        // example, now 5000 and send_time 3500 give 1500, which passes the below-1800 check in the
        // order, fire and parking branches.
        long msgTime = System.currentTimeMillis() / 1000;
        long timeDiff = msgTime - message.getSend_time();

        switch (message.getNotice_type()) {
            case SYSTEM_MSG:  //系统消息
                intent.putExtra(MsgConst.TO_WHERE, MsgConst.TO_MESSAGE);
                assembleNotification(context, message, intent);
                break;
            case ANNOUNCEMENT_MSG:  //公告
                intent.putExtra(MsgConst.TO_WHERE, MsgConst.TO_ANNOUNCEMENT);
                assembleNotification(context, message, intent);
                break;
            case PTT_MSG:  //会议对讲
                intent.putExtra(MsgConst.TO_WHERE, MsgConst.TO_PTT);
                assembleNotification(context, message, intent);
                break;
            // This type, and the approval and shop types, produce neither a notification nor a
            // window.
            case MY_HOME_CLOUD:  //我家云屏
                break;
            case ORDER_MSG:  //工单
                // When the foreground test holds, event type 1 opens the order list only if the
                // new-order sound preference is on, while types 5, 17 and 22 open it whatever the
                // preference. Otherwise a notification is posted, except for type 1 with the
                // preference off, which is then dropped. Example: type 17 received in the
                // background becomes a TO_ORDER_DETAIL notification.
                int event_type = message.getEvent_type();
                // All four conditions must hold. A push 1800 or more seconds old, or one arriving
                // while no user id is stored, always takes the notification path below.
                if (AppUtils.isAppForeground()
                        && !TextUtils.isEmpty(PrefsCache.get().getsUserId())
                        && isReceiveOrder(event_type)
                        && timeDiff < 1800) {
                    if (event_type == 1) {
                        if (PrefsCache.isOpenNewOrderSound()) {
                            ActivityOptionsCompat compat = ActivityOptionsCompat.makeCustomAnimation(context, R.anim.down_enter, R.anim.up_exit);
                            ARouter.getInstance().build("/repair/OrderListActivity")
                                    .withString(MsgConst.ABOUT_ID, message.getAbout_id())
                                    .withInt(MsgConst.EVENT_TYPE, event_type)
                                    .withOptionsCompat(compat)
                                    .navigation();
                        }
                    } else {
                        // The window is launched directly from this callback with a custom
                        // enter/exit animation built from context; no notification is posted on
                        // this path.
                        ActivityOptionsCompat compat = ActivityOptionsCompat.makeCustomAnimation(context, R.anim.down_enter, R.anim.up_exit);
                        ARouter.getInstance().build("/repair/OrderListActivity")
                                .withString(MsgConst.ABOUT_ID, message.getAbout_id())
                                .withInt(MsgConst.EVENT_TYPE, event_type)
                                .withOptionsCompat(compat)
                                .navigation();
                    }
                } else {
                    if (PrefsCache.isOpenNewOrderSound()) {
                        intent.putExtra(MsgConst.ABOUT_ID, message.getAbout_id());
                        intent.putExtra(MsgConst.TO_WHERE, MsgConst.TO_ORDER_DETAIL);
                        assembleNotification(context, message, intent);
                    } else if (event_type != 1) {
                        intent.putExtra(MsgConst.ABOUT_ID, message.getAbout_id());
                        intent.putExtra(MsgConst.TO_WHERE, MsgConst.TO_ORDER_DETAIL);
                        assembleNotification(context, message, intent);
                    }
                }
                break;
            case PATROL_MSG:  //巡检
                intent.putExtra(MsgConst.TO_WHERE, MsgConst.TO_PATROL_DETAIL);
                intent.putExtra(MsgConst.ABOUT_ID, message.getAbout_id());
                assembleNotification(context, message, intent);
                break;
            case WARNING_MSG:  //报警
                intent.putExtra(MsgConst.TO_WHERE, MsgConst.TO_PARTS_BILL_DETAIL);
                intent.putExtra(MsgConst.ABOUT_ID, message.getAbout_id());
                assembleNotification(context, message, intent);
                break;
            case MAINTENANCE_ASSIGN:  //维保指派
                intent.putExtra(MsgConst.TO_WHERE, MsgConst.TO_MAINTENANCE_DETAIL);
                intent.putExtra(MsgConst.ABOUT_ID, message.getAbout_id());
                assembleNotification(context, message, intent);
                break;
            case APPROVAL_MSG:  //行政审批
                break;
            case TEST_MSG:
                assembleNotification(context, message, intent);
                break;
            // The notification goes out first. Only event type 1 then also posts an IMExtraBean,
            // carrying both user ids and the body, on the red_point_refresh bus channel.
            case IM:
                intent.putExtra(MsgConst.TO_WHERE, MsgConst.TO_IM);
                intent.putExtra(MsgConst.OPEN_URL, message.getOpen_url());
                intent.putExtra(MsgConst.IM_NAME, message.getName());
                assembleNotification(context, message, intent);
                if (message.getEvent_type() == 1) {
                    LiveEventBus.get().with("red_point_refresh")
                            .post(new IMExtraBean(message.getThis_user_id(),
                                    message.getObj_user_id(), message.getNotice_body()));
                }
                break;
            // Uses the same foreground, login, type and age test as orders, with types 1 and 15
            // accepted, but with no sound-preference check. The fire_ball_num_refresh event is
            // posted after either branch, so it is sent for every fire push.
            case FIRE_MSG:  //消防
                int fireEventType = message.getEvent_type();
                if (AppUtils.isAppForeground()
                        && !TextUtils.isEmpty(PrefsCache.get().getsUserId())
                        && isReceiveFire(fireEventType)
                        && timeDiff < 1800) {
                    ActivityOptionsCompat compat =
                            ActivityOptionsCompat.makeCustomAnimation(context, R.anim.down_enter, R.anim.up_exit);
                    ARouter.getInstance()
                            .build("/fire/FireWindowActivity")
                            .withString(MsgConst.ABOUT_ID, message.getAbout_id())
                            .withInt(MsgConst.EVENT_TYPE, message.getEvent_type())
                            .withOptionsCompat(compat)
                            .navigation();
                } else {
                    intent.putExtra(MsgConst.ABOUT_ID, message.getAbout_id());
                    intent.putExtra(MsgConst.TO_WHERE, MsgConst.TO_FIRE_DETAIL);
                    assembleNotification(context, message, intent);
                }
                LiveEventBus.get().with("fire_ball_num_refresh").post(Boolean.TRUE);
                break;
            case PARKING_MSG://车场
                //前台且已登录时直接打开车场窗口, 否则创建系统通知
                int event_type3 = message.getEvent_type();
                // Event types 1, 4 and 5 qualify. A push 1800 or more seconds old shows a
                // notification even while the app is in the foreground.
                if (AppUtils.isAppForeground()
                        && !TextUtils.isEmpty(PrefsCache.get().getsUserId())
                        && isReceiveParking(event_type3)
                        && timeDiff < 1800) {
                    ActivityOptionsCompat compat =
                            ActivityOptionsCompat.makeCustomAnimation(context, R.anim.down_enter, R.anim.up_exit);
                    ARouter.getInstance()
                            .build("/parking/WindowActivity")
                            .withString(MsgConst.ABOUT_ID, message.getAbout_id())
                            .withInt(MsgConst.EVENT_TYPE, event_type3)
                            .withOptionsCompat(compat)
                            .navigation();
                } else {
                    intent.putExtra(MsgConst.ABOUT_ID, message.getAbout_id());
                    intent.putExtra(MsgConst.TO_WHERE, MsgConst.TO_PARKING_DETAIL);
                    assembleNotification(context, message, intent);
                }
                break;
            case SHOP_MSG:  //商铺
                break;
            case VISITOR_MSG:  //访客
                intent.putExtra(MsgConst.ABOUT_ID, message.getAbout_id());
                intent.putExtra(MsgConst.TO_WHERE, MsgConst.TO_VISITOR_DETAIL);
                assembleNotification(context, message, intent);
                break;
            case FIRENEW_MSG:  //巡更
                intent.putExtra(MsgConst.ABOUT_ID, message.getAbout_id());
                intent.putExtra(MsgConst.TO_WHERE, MsgConst.TO_FIRENEW_DETAIL);
                assembleNotification(context, message, intent);
                break;
            case CHECKINGIN_MSG:  //督导巡楼
                intent.putExtra(MsgConst.ABOUT_ID, message.getAbout_id());
                intent.putExtra(MsgConst.TO_WHERE, MsgConst.TO_CHECKINGIN_DETAIL);
                assembleNotification(context, message, intent);
                break;
            // Only ABOUT_ID is set, with no TO_WHERE, so the activity receives an id without a
            // target screen.
            case FILE_MSG:  //文档空间
                intent.putExtra(MsgConst.ABOUT_ID, message.getAbout_id());
                assembleNotification(context, message, intent);
                break;
            case QUALITY_MSG: //工程品质
                // The detail extras are added only for event types 1 to 3. For any other type the
                // notification is still posted, but it opens the activity with no extras.
                if (isReceiveQuality(message.getEvent_type())) {
                    intent.putExtra(MsgConst.ABOUT_ID, message.getAbout_id());
                    intent.putExtra(MsgConst.TO_WHERE, MsgConst.TO_QUALITY_DETAIL);
                }
                assembleNotification(context, message, intent);
                break;

        }
    }

    /**
     * 组装并显示通知
     */
    private void assembleNotification(Context context, Message messageBean, Intent intent) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The quiet channel is chosen only when isNoDisturb and isInTimeRange are both true. For
        // example, with a 12:00–14:00 window and the flag set, a push at 13:00 goes to the quiet
        // channel id.
        String channelId = PushTimeManager.isNoDisturb() && PushTimeManager.isInTimeRange() ? CHANNEL_ID + "_quiet" : CHANNEL_ID;

        // Channels exist only on Android 8 and later. Creating a channel whose id already exists
        // updates little beyond its name and description, so the sound and vibration of each id
        // are fixed when it is first created. That is why quiet hours need a distinct id rather
        // than changing this one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String name = context.getString(R.string.channel_name);
            String description = context.getString(R.string.channel_description);
            NotificationChannel notificationChannel = new NotificationChannel(channelId, name, NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setDescription(description);
            notificationChannel.setShowBadge(true);
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            // Quiet hours: a separate channel is built without vibration or sound.
            if (PushTimeManager.isNoDisturb() && PushTimeManager.isInTimeRange()) {
                notificationChannel.enableVibration(false);
                notificationChannel.setVibrationPattern(new long[]{0});
                notificationChannel.setSound(null, null);
            }
            notificationManager.createNotificationChannel(notificationChannel);
        }
        // On Android 8 and later the channel settings decide sound and vibration. The builder's
        // defaults, vibration and sound set below take effect on older releases.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.mipmap.uf_loading_logo)
                .setContentTitle(messageBean.getNotice_title())
                .setContentText(messageBean.getNotice_body());

        if (PushTimeManager.isNoDisturb() && PushTimeManager.isInTimeRange()) {
            notificationBuilder.setDefaults(8)
                    .setVibrate(new long[]{0})
                    .setSound(null);
        } else {
            // IM pushes use the app's raw im sound, through an android.resource URI built from the
            // package name and resource id. All other types use the system default sound and
            // vibration.
            if (messageBean.getNotice_type() == IM) {
                notificationBuilder.setDefaults(Notification.DEFAULT_VIBRATE)
                        .setSound(Uri.parse("android.resource://" + ContextUtil.getPackageName() + "/" + R.raw.im));
            } else {
                notificationBuilder.setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE);
            }
        }

        // Tapping the notification removes it from the shade.
        notificationBuilder.setAutoCancel(true);
        // The same seconds value serves as both notification id and request code. Two pushes
        // within one second share both, so the later notification replaces the earlier one and
        // FLAG_UPDATE_CURRENT overwrites its extras.
        int visitTime = (int) (System.currentTimeMillis() / 1000);
        PendingIntent pendingIntent;
        // Android 12 and later require an explicit mutability flag on a PendingIntent, so
        // FLAG_IMMUTABLE is added only on those releases.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Each notification uses its id as request code, so FLAG_UPDATE_CURRENT only updates
            // the extras of its own PendingIntent.
            pendingIntent =
                    PendingIntent.getActivity(context, visitTime, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            pendingIntent = PendingIntent.getActivity(context, visitTime, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        notificationBuilder.setContentIntent(pendingIntent);

        notificationManager.notify(visitTime, notificationBuilder.build());
    }

    /**
     * Event types for which a parking push may open a foreground window; any other type falls back
     * to a notification.
     */
    private boolean isReceiveParking(int event_type) {
        return event_type == 1
                || event_type == 4
                || event_type == 5;
    }

    /**
     * Event types for which a fire push may open a foreground window.
     */
    private boolean isReceiveFire(int event_type) {
        return event_type == 1
                || event_type == 15;
    }

    /**
     * Event types for which an order push may open the order list; type 1 is further gated by the
     * new-order sound preference.
     */
    private boolean isReceiveOrder(int event_type) {
        return event_type == 1
                || event_type == 5
                || event_type == 17
                || event_type == 22;
    }

    /**
     * Event types for which a quality notification carries detail extras; the notification itself
     * is posted either way.
     */
    private boolean isReceiveQuality(int event_type) {
        return event_type == 1
                || event_type == 2
                || event_type == 3;
    }

}
