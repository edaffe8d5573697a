package com.uf.bxt.start;

import android.app.Activity;
import android.app.Application;
import android.app.Instrumentation;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.location.LocationManager;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.test.platform.app.InstrumentationRegistry;

import com.huawei.hms.hmsscankit.RemoteView;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTTransmitMessage;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNotificationManager;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import talkserver.TalkServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Plays the phone's own part under Robolectric, for the start's steps (README "Start"): its NFC
 * reader, camera, position, the pushes and notifications that reach it, its keys and system
 * broadcasts, its display's animations, the end of the program's process, and the dispatcher at
 * the other end of the talk server stand-in. Its language is the program's (zh-CN: StartRun's
 * qualifiers). Each act does what
 * the device or the vendor service would, no more; the program's screens do the rest.
 */
public class Device {

    /** The intercom account of the start's user, and the talk server's id of whoever calls or asks (as in the tests). */
    private static final String USER = "demo_ptt";
    private static final int DISPATCHER_ID = 1000;

    private final Driver driver;
    private final TalkServer talk;
    private final Application app = RuntimeEnvironment.getApplication();
    private MediaStoreStandIn mediaStore;

    public Device(Driver driver, TalkServer talk) {
        this.driver = driver;
        this.talk = talk;
    }

    /**
     * What the phone has before the program starts: an NFC reader that is on, media info for the
     * sounds the program plays (Robolectric's media player has none of its own), a storage volume
     * that is mounted, the program's services run as the system runs them (Services), and the
     * clock's time zone Asia/Shanghai.
     */
    public void setUp() {
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        shadowOf(NfcAdapter.getDefaultAdapter(app)).setEnabled(true);
        // frames come as the clock goes on, not each at once: a screen that animates without end
        // (the NFC screen's waves) lets the looper rest, as a device's display does
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0));
        ShadowEnvironment.addExternalDir("sdcard");
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // the system settings app, whose pages for an app's permissions the program opens
        ComponentName settings = new ComponentName("com.android.settings", "com.android.settings.SubSettings");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(settings);
        for (String action : new String[]{android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION}) {
            android.content.IntentFilter filter = new android.content.IntentFilter(action);
            filter.addCategory(Intent.CATEGORY_DEFAULT);
            filter.addDataScheme("package");
            shadowOf(app.getPackageManager()).addIntentFilterForActivity(settings, filter);
        }
        // the program's services live and die as the system runs them (Services); a stopSelf is
        // heard when the main thread next rests, as the system hears it after the call
        Services.noneRunning();
        android.os.Looper.getMainLooper().getQueue().addIdleHandler(() -> {
            Services.stopsHeard();
            return true;
        });
        // the phone's clock is set to China's time zone, as the program's users' phones are
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("Asia/Shanghai"));
    }

    /**
     * The phone's display runs an animation of a view's render node (a circular reveal) on its
     * render thread and tells the animator when it has ended. The host has no render thread, so
     * here the display's frames end it once its duration has passed (StartRun names this shadow;
     * the host's native animator does the rest).
     */
    @org.robolectric.annotation.Implements(value = android.graphics.animation.RenderNodeAnimator.class, isInAndroidSdk = false,
            minSdk = android.os.Build.VERSION_CODES.R, callNativeMethodsByDefault = true)
    public static class DisplayAnimator {

        @org.robolectric.annotation.RealObject
        private android.graphics.animation.RenderNodeAnimator animator;

        @org.robolectric.annotation.Implementation
        protected void doStart() {
            org.robolectric.util.reflector.Reflector.reflector(Running.class, animator).doStart();
            android.view.Choreographer.getInstance().postFrameCallbackDelayed(frame -> {
                if (animator.isRunning()) {
                    org.robolectric.util.reflector.Reflector.reflector(Running.class, animator).onFinished();
                }
            }, animator.getDuration());
        }

        /** The animator's own start and end. */
        @org.robolectric.util.reflector.ForType(android.graphics.animation.RenderNodeAnimator.class)
        public interface Running {
            @org.robolectric.util.reflector.Direct
            void doStart();

            void onFinished();
        }
    }

    /**
     * The system's part in the program's services (StartRun names this shadow of the contexts'
     * service calls), by Android's rules: startService creates a service that does not run
     * (onCreate) and gives it the start (onStartCommand); a bind reaches it once it runs (a bind
     * with BIND_AUTO_CREATE creates it), its onBind once per intent, the client's
     * onServiceConnected on the main thread; stopService, or the service's own stopSelf, ends the
     * start. A service neither started nor bound with BIND_AUTO_CREATE is destroyed (onDestroy;
     * a client still bound hears onServiceDisconnected and onBindingDied), and the next start or
     * bind creates a new one. The activity manager lists the services that run. Services of other
     * apps go to Robolectric's own machinery.
     */
    @org.robolectric.annotation.Implements(className = "android.app.ContextImpl", isInAndroidSdk = false)
    public static class Services extends org.robolectric.shadows.ShadowContextImpl {

        /** The program's services the system knows, by name (running, or with clients waiting for them). */
        private static final java.util.Map<ComponentName, Record> records = new java.util.LinkedHashMap<>();
        /** Every client that bound one of them (a client of a destroyed service may still unbind). */
        private static final java.util.Set<ServiceConnection> clients = new java.util.HashSet<>();

        /** One service: its instance once created, whether it was started, its clients and binders. */
        private static final class Record {
            final ComponentName name;
            Service service;
            boolean started;
            boolean up;
            boolean gone;
            int startId;
            final java.util.Map<ServiceConnection, Intent> connections = new java.util.LinkedHashMap<>();
            final java.util.Map<ServiceConnection, Integer> flags = new java.util.HashMap<>();
            final java.util.Set<ServiceConnection> connected = new java.util.HashSet<>();
            final java.util.Map<Intent.FilterComparison, android.os.IBinder> binders = new java.util.HashMap<>();

            Record(ComponentName name) {
                this.name = name;
            }

            /** On the main thread: the service is created, and the clients waiting for it reach it. */
            void create() throws ClassNotFoundException {
                if (service != null || gone) {
                    return;
                }
                // attached as the system attaches it; onCreate runs within this message of the main thread
                service = Robolectric.buildService(Class.forName(name.getClassName()).asSubclass(Service.class),
                        new Intent().setComponent(name)).get();
                service.onCreate();
                for (ServiceConnection client : new java.util.ArrayList<>(connections.keySet())) {
                    connect(client);
                }
            }

            /** On the main thread: a client reaches the running service through its binder for the client's intent. */
            void connect(ServiceConnection client) {
                Intent intent;
                synchronized (records) {
                    intent = connections.get(client);
                    if (service == null || gone || intent == null || !connected.add(client)) {
                        return;
                    }
                }
                Intent.FilterComparison key = new Intent.FilterComparison(intent);
                if (!binders.containsKey(key)) {
                    binders.put(key, service.onBind(intent));
                }
                if (binders.get(key) != null) {
                    client.onServiceConnected(name, binders.get(key));
                } else {
                    client.onNullBinding(name);
                }
            }

            /** Whether the system keeps it: started, or bound by a client that asked to create it. */
            boolean needed() {
                if (started) {
                    return true;
                }
                for (int flag : flags.values()) {
                    if ((flag & Context.BIND_AUTO_CREATE) != 0) {
                        return true;
                    }
                }
                return false;
            }
        }

        /** The start of the run: no service runs. */
        static void noneRunning() {
            synchronized (records) {
                records.clear();
                clients.clear();
                listRunning();
            }
        }

        /** The program's service this intent names, or null (another app's). */
        private static ComponentName ours(Intent intent) {
            Application app = RuntimeEnvironment.getApplication();
            android.content.pm.ResolveInfo info = app.getPackageManager().resolveService(intent, 0);
            return info == null || info.serviceInfo == null || !app.getPackageName().equals(info.serviceInfo.packageName) ? null
                    : new ComponentName(info.serviceInfo.packageName, info.serviceInfo.name);
        }

        private static Record record(ComponentName name) {
            Record record = records.get(name);
            if (record == null) {
                record = new Record(name);
                records.put(name, record);
            }
            return record;
        }

        private static void post(Runnable work) {
            new android.os.Handler(android.os.Looper.getMainLooper()).post(work);
        }

        @org.robolectric.annotation.Implementation
        @Override
        protected ComponentName startService(Intent intent) {
            ComponentName name = ours(intent);
            if (name == null) {
                return super.startService(intent);
            }
            synchronized (records) {
                stopsHeard();
                Record record = record(name);
                record.started = true;
                record.up = true;
                listRunning();
                post(() -> {
                    try {
                        record.create();
                    } catch (ClassNotFoundException e) {
                        throw new IllegalStateException(e);
                    }
                    if (record.service != null && !record.gone) {
                        record.service.onStartCommand(intent, 0, ++record.startId);
                    }
                });
            }
            return name;
        }

        @org.robolectric.annotation.Implementation(minSdk = android.os.Build.VERSION_CODES.O)
        @Override
        protected ComponentName startForegroundService(Intent intent) {
            return ours(intent) == null ? super.startForegroundService(intent) : startService(intent);
        }

        @org.robolectric.annotation.Implementation
        @Override
        protected boolean stopService(Intent intent) {
            ComponentName name = ours(intent);
            if (name == null) {
                return super.stopService(intent);
            }
            synchronized (records) {
                stopsHeard();
                Record record = records.get(name);
                if (record == null || !record.started) {
                    return false;
                }
                record.started = false;
                bringDownIfUnneeded(record);
                return true;
            }
        }

        @org.robolectric.annotation.Implementation
        @Override
        protected boolean bindService(Intent intent, ServiceConnection client, int flags) {
            return bind(intent, flags, client) || super.bindService(intent, client, flags);
        }

        @org.robolectric.annotation.Implementation(minSdk = android.os.Build.VERSION_CODES.Q)
        @Override
        protected boolean bindService(Intent intent, int flags, java.util.concurrent.Executor executor, ServiceConnection client) {
            return bind(intent, flags, client) || super.bindService(intent, flags, executor, client);
        }

        /** A bind to one of the program's services (false: another app's). */
        private static boolean bind(Intent intent, int flags, ServiceConnection client) {
            ComponentName name = ours(intent);
            if (name == null) {
                return false;
            }
            synchronized (records) {
                stopsHeard();
                Record record = record(name);
                record.connections.put(client, new Intent(intent));
                record.flags.put(client, flags);
                clients.add(client);
                boolean create = (flags & Context.BIND_AUTO_CREATE) != 0;
                if (create) {
                    record.up = true;
                    listRunning();
                }
                post(() -> {
                    try {
                        if (create) {
                            record.create();
                        }
                    } catch (ClassNotFoundException e) {
                        throw new IllegalStateException(e);
                    }
                    record.connect(client);
                });
            }
            return true;
        }

        @org.robolectric.annotation.Implementation
        @Override
        protected void unbindService(ServiceConnection client) {
            synchronized (records) {
                stopsHeard();
                if (!clients.remove(client)) {
                    super.unbindService(client);
                    return;
                }
                for (Record record : new java.util.ArrayList<>(records.values())) {
                    Intent intent = record.connections.remove(client);
                    if (intent == null) {
                        continue;
                    }
                    record.flags.remove(client);
                    boolean wasConnected = record.connected.remove(client);
                    Intent.FilterComparison key = new Intent.FilterComparison(intent);
                    boolean last = true;
                    for (ServiceConnection other : record.connected) {
                        last &= !key.equals(new Intent.FilterComparison(record.connections.get(other)));
                    }
                    if (wasConnected && last) {
                        // the last client of this intent left: the service hears it
                        post(() -> {
                            if (record.service != null && !record.gone) {
                                record.service.onUnbind(intent);
                            }
                        });
                    }
                    if (record.up) {
                        bringDownIfUnneeded(record);
                    } else if (record.connections.isEmpty()) {
                        records.remove(record.name);
                    }
                }
            }
        }

        /**
         * A service that is not needed any more is destroyed: the clients still bound to it hear
         * that it went (their binding is dead), the service is unbound and destroyed.
         */
        private static void bringDownIfUnneeded(Record record) {
            if (record.needed()) {
                return;
            }
            records.remove(record.name);
            record.gone = true;
            listRunning();
            java.util.List<ServiceConnection> bound = new java.util.ArrayList<>(record.connections.keySet());
            java.util.Set<ServiceConnection> wereConnected = new java.util.HashSet<>(record.connected);
            post(() -> {
                if (record.service == null) {
                    return;
                }
                for (ServiceConnection client : bound) {
                    if (wereConnected.contains(client)) {
                        client.onServiceDisconnected(record.name);
                    }
                    client.onBindingDied(record.name);
                }
                for (Intent.FilterComparison key : record.binders.keySet()) {
                    record.service.onUnbind(key.getIntent());
                }
                record.service.onDestroy();
            });
        }

        /** The services that called stopSelf since the system last looked are no longer started. */
        static void stopsHeard() {
            synchronized (records) {
                for (Record record : new java.util.ArrayList<>(records.values())) {
                    if (record.service != null && shadowOf(record.service).isStoppedBySelf()) {
                        org.robolectric.util.ReflectionHelpers.setField(shadowOf(record.service), "selfStopped", false);
                        record.started = false;
                        bringDownIfUnneeded(record);
                    }
                }
            }
        }

        /**
         * The program's process ends: its services end with it, without a word to their clients,
         * which end too (onDestroy runs here, as the host's threads and sockets do not end by
         * themselves).
         */
        static void endAll() {
            java.util.List<Record> ended;
            synchronized (records) {
                ended = new java.util.ArrayList<>(records.values());
                records.clear();
                clients.clear();
                listRunning();
            }
            for (Record record : ended) {
                record.gone = true;
                if (record.service != null) {
                    record.service.onDestroy();
                }
            }
        }

        /** The activity manager's list of the running services (getRunningServices), as the program reads it. */
        private static void listRunning() {
            java.util.List<android.app.ActivityManager.RunningServiceInfo> list = new java.util.ArrayList<>();
            for (Record record : records.values()) {
                if (record.up) {
                    android.app.ActivityManager.RunningServiceInfo info = new android.app.ActivityManager.RunningServiceInfo();
                    info.service = record.name;
                    info.process = record.name.getPackageName();
                    info.started = record.started;
                    list.add(info);
                }
            }
            Application app = RuntimeEnvironment.getApplication();
            shadowOf((android.app.ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setServices(list);
        }
    }

    // ---- NFC and the camera ----

    /**
     * A tag (its id in hex) held to the NFC reader: Android hands it to the screen on top that
     * asked for tags (foreground dispatch), through the intent it gave, with the action
     * TAG_DISCOVERED and the tag; the screen is paused around its new intent, as on a device.
     */
    public void nfc(String hexId) {
        NfcAdapter adapter = NfcAdapter.getDefaultAdapter(app);
        Activity top = driver.current();
        if (adapter == null || top == null || shadowOf(adapter).getEnabledActivity() != top) {
            System.out.println("   (no screen on top reads NFC tags: the tag is not handed on)");
            return;
        }
        byte[] id = new byte[hexId.length() / 2];
        for (int i = 0; i < id.length; i++) {
            id[i] = (byte) Integer.parseInt(hexId.substring(2 * i, 2 * i + 2), 16);
        }
        Tag tag = Tag.createMockTag(id, new int[]{1}, new Bundle[]{new Bundle()}, 0L);
        Intent intent = new Intent(shadowOf(shadowOf(adapter).getIntent()).getSavedIntent());
        intent.setAction(NfcAdapter.ACTION_TAG_DISCOVERED);
        intent.putExtra(NfcAdapter.EXTRA_TAG, tag);
        intent.putExtra(NfcAdapter.EXTRA_ID, id);
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        instrumentation.callActivityOnPause(top);
        instrumentation.callActivityOnNewIntent(top, intent);
        if (!top.isFinishing()) {
            instrumentation.callActivityOnResume(top);
        }
        driver.settle();
    }

    /** A code held before the camera: the scan view on top (ScanKit's RemoteView) reads it. */
    public void scan(String code) {
        RemoteView view = find(driver.topView(), RemoteView.class);
        if (view == null) {
            throw new AssertionError("no scanner on " + driver.describe());
        }
        view.codeInView(code);
        driver.settle();
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (view == null || !view.isShown()) {
            return null;
        }
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    // ---- position ----

    /** The phone's position: Android's location service knows it (GPS, now) as its last fix. */
    public void position(double latitude, double longitude) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }

    // ---- the program's process ----

    /**
     * The program's process ends, as when the system takes it or the user swipes it away: its
     * screens go, its services go (Services.endAll), its stored preferences and files stay; a
     * notification or the launcher then starts it afresh.
     */
    public void kill() {
        driver.endProcess();
        Services.endAll();
        driver.settle();
    }

    // ---- pushes and notifications ----

    /**
     * A push arrives: the push SDK starts the program's intent service (the one the manifest
     * declares) with the pass-through message carrying this payload.
     */
    public void push(String json) throws Exception {
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_SERVICES);
        for (ServiceInfo service : info.services) {
            Class<?> cls = Class.forName(service.name);
            if (GTIntentService.class.isAssignableFrom(cls)) {
                Intent intent = new Intent(app, cls).putExtra(GTIntentService.EXTRA_MESSAGE,
                        new GTTransmitMessage(json.getBytes(StandardCharsets.UTF_8)));
                Robolectric.buildService(cls.asSubclass(Service.class), intent).create().startCommand(0, 1);
            }
        }
        driver.settle();
    }

    /** Offline pushes shown so far: each one's notification holds its own intent. */
    private int offlinePushes;

    /**
     * A push that came through the phone maker's channel while the program was not running: the
     * phone shows its notification, which opens the program's offline screen with the payload.
     */
    public void pushOffline(String json) throws Exception {
        // a request code of its own, or the system hands back an earlier push's intent (extras do not tell intents apart)
        offlinePushes++;
        Intent open = new Intent(app, Class.forName("com.uf.bxt.GeTuiOfflineReceiveActivity")).putExtra("payload", json);
        Notification notice = new Notification.Builder(app, "vendor_push").setSmallIcon(android.R.drawable.stat_notify_chat)
                .setContentTitle("push").setContentIntent(PendingIntent.getActivity(app, offlinePushes, open, PendingIntent.FLAG_IMMUTABLE)).build();
        ((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).notify(-1, notice);
    }

    /** A tap on the newest notification in the phone's notification shade: it opens what it holds. */
    public void notification() throws Exception {
        ShadowNotificationManager shade = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        android.service.notification.StatusBarNotification newest = null;
        for (android.service.notification.StatusBarNotification shown : shade.getActiveNotifications()) {
            if (newest == null || shown.getPostTime() >= newest.getPostTime()) {
                newest = shown;
            }
        }
        if (newest == null || newest.getNotification().contentIntent == null) {
            throw new AssertionError("no notification to tap");
        }
        System.out.println("   notification: " + newest.getNotification().extras.getCharSequence(Notification.EXTRA_TITLE)
                + " / " + newest.getNotification().extras.getCharSequence(Notification.EXTRA_TEXT));
        newest.getNotification().contentIntent.send();
        if ((newest.getNotification().flags & Notification.FLAG_AUTO_CANCEL) != 0) {
            ((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(newest.getTag(), newest.getId());
        }
        driver.settle();
    }

    // ---- pictures and files ----

    /**
     * A file on the phone (a photo, a video, a PDF), copied from this path: a picture or video
     * goes to the camera's folder (DCIM/Camera), another file to Download, on the storage volume
     * where the file picker lists it; the media store (the gallery's source) lists it too.
     */
    public void file(String path) throws Exception {
        File from = new File(path);
        String mime = java.net.URLConnection.guessContentTypeFromName(from.getName());
        if (mime == null) {
            mime = from.getName().toLowerCase(java.util.Locale.ROOT).endsWith(".mp4") ? "video/mp4"
                    : from.getName().toLowerCase(java.util.Locale.ROOT).endsWith(".pdf") ? "application/pdf" : "application/octet-stream";
        }
        boolean media = mime.startsWith("image/") || mime.startsWith("video/");
        File folder = new File(Environment.getExternalStorageDirectory(), media ? "DCIM/Camera" : Environment.DIRECTORY_DOWNLOADS);
        folder.mkdirs();
        File to = new File(folder, from.getName());
        Files.copy(from.toPath(), to.toPath(), StandardCopyOption.REPLACE_EXISTING);
        if (mediaStore == null) {
            mediaStore = Robolectric.setupContentProvider(MediaStoreStandIn.class, MediaStore.AUTHORITY);
        }
        mediaStore.add(to, mime);
        driver.settle();
    }

    /**
     * The phone's media store, for the files a step put on the phone: the rows of its files table
     * (content://media/external/file, and its images, video and audio views) in an SQLite table
     * with the store's columns, queried as the store queries it; a row's content URI opens its file.
     */
    public static class MediaStoreStandIn extends ContentProvider {

        private SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            db = SQLiteDatabase.create(null);
            db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, _data TEXT, _display_name TEXT, title TEXT, mime_type TEXT,"
                    + " media_type INTEGER, _size INTEGER, width INTEGER, height INTEGER, duration INTEGER, orientation INTEGER,"
                    + " bucket_id TEXT, bucket_display_name TEXT, relative_path TEXT, volume_name TEXT, date_added INTEGER,"
                    + " date_modified INTEGER, date_taken INTEGER, datetaken INTEGER)");
            return true;
        }

        void add(File file, String mime) {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            if (mime.startsWith("image/")) {
                BitmapFactory.decodeFile(file.getPath(), bounds);
            }
            String folder = file.getParentFile().getName();
            long now = System.currentTimeMillis();
            ContentValues row = new ContentValues();
            row.put("_data", file.getPath());
            row.put("_display_name", file.getName());
            row.put("title", file.getName().replaceFirst("\\.[^.]*$", ""));
            row.put("mime_type", mime);
            row.put("media_type", mime.startsWith("image/") ? MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE
                    : mime.startsWith("video/") ? MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO : MediaStore.Files.FileColumns.MEDIA_TYPE_NONE);
            row.put("_size", file.length());
            row.put("width", Math.max(bounds.outWidth, 0));
            row.put("height", Math.max(bounds.outHeight, 0));
            row.put("duration", 0);
            row.put("orientation", 0);
            row.put("bucket_id", String.valueOf(file.getParent().hashCode()));
            row.put("bucket_display_name", folder);
            row.put("relative_path", file.getParent().substring(Environment.getExternalStorageDirectory().getPath().length() + 1) + "/");
            row.put("volume_name", MediaStore.VOLUME_EXTERNAL_PRIMARY);
            row.put("date_added", now / 1000);
            row.put("date_modified", now / 1000);
            row.put("date_taken", now);
            row.put("datetaken", now);
            db.insert("files", null, row);
        }

        @Override
        public Cursor query(Uri uri, String[] projection, Bundle queryArgs, android.os.CancellationSignal cancel) {
            String limit = queryArgs == null ? null : queryArgs.getString(ContentResolver.QUERY_ARG_SQL_LIMIT);
            if (limit == null) {
                return super.query(uri, projection, queryArgs, cancel);
            }
            String sortOrder = queryArgs.getString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER);
            return query(uri, projection, queryArgs.getString(ContentResolver.QUERY_ARG_SQL_SELECTION),
                    queryArgs.getStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS), (sortOrder == null ? "_id" : sortOrder) + " LIMIT " + limit);
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            StringBuilder where = new StringBuilder("1");
            java.util.List<String> args = new java.util.ArrayList<>();
            String view = uri.getPathSegments().size() > 1 ? uri.getPathSegments().get(1) : "file";
            int type = "images".equals(view) ? 1 : "audio".equals(view) ? 2 : "video".equals(view) ? 3 : 0;
            if (type > 0) {
                where.append(" AND media_type = ?");
                args.add(String.valueOf(type));
            }
            if (uri.getPathSegments().size() > 3) {
                where.append(" AND _id = ?");
                args.add(uri.getLastPathSegment());
            }
            if (selection != null && !selection.isEmpty()) {
                where.append(" AND (").append(selection).append(")");
                if (selectionArgs != null) {
                    args.addAll(java.util.Arrays.asList(selectionArgs));
                }
            }
            String columns = projection == null ? "*" : String.join(", ", projection);
            return db.rawQuery("SELECT " + columns + " FROM files WHERE " + where
                    + (sortOrder == null || sortOrder.isEmpty() ? "" : " ORDER BY " + sortOrder), args.toArray(new String[0]));
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            try (Cursor row = query(uri, new String[]{"_data"}, null, null, null)) {
                if (!row.moveToFirst()) {
                    throw new FileNotFoundException(uri.toString());
                }
                return ParcelFileDescriptor.open(new File(row.getString(0)), ParcelFileDescriptor.MODE_READ_ONLY);
            }
        }

        @Override
        public String getType(Uri uri) {
            try (Cursor row = query(uri, new String[]{"mime_type"}, null, null, null)) {
                return row.moveToFirst() ? row.getString(0) : null;
            }
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    // ---- the system settings ----

    /**
     * In the system settings page the program opened, the user turns these permissions on and
     * comes back with the back key: "overlay" is drawing over other apps, another name a runtime
     * permission (android.permission.RECORD_AUDIO); the program's screen gets what Android gives
     * on that return (Driver.backFromOutside).
     */
    public void settings(String... permissions) {
        for (String permission : permissions) {
            if ("overlay".equals(permission)) {
                org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(true);
            } else {
                shadowOf(app).grantPermissions(permission);
            }
        }
        driver.backFromOutside();
    }

    // ---- keys and system broadcasts ----

    /** A system broadcast with this action, to the program's receivers (the manifest's and those registered). */
    public void broadcast(String action) {
        app.sendBroadcast(new Intent(action).setPackage(app.getPackageName()));
        driver.settle();
    }

    /**
     * A key of the phone pressed and let go (a KeyEvent name without KEYCODE_, e.g. HEADSETHOOK):
     * a media or headset button goes to the media button receiver as the system's MEDIA_BUTTON
     * broadcasts; another key goes to the screen on top.
     */
    public void key(String name) {
        int code = KeyEvent.keyCodeFromString("KEYCODE_" + name);
        if (code == KeyEvent.KEYCODE_UNKNOWN) {
            throw new IllegalArgumentException("no key " + name);
        }
        for (int action : new int[]{KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
            KeyEvent event = new KeyEvent(action, code);
            if (KeyEvent.isMediaSessionKey(code)) {
                app.sendOrderedBroadcast(new Intent(Intent.ACTION_MEDIA_BUTTON).setPackage(app.getPackageName())
                        .putExtra(Intent.EXTRA_KEY_EVENT, event), null);
            } else if (driver.current() != null) {
                driver.current().dispatchKeyEvent(event);
            }
            driver.settle();
        }
    }

    // ---- the dispatcher at the talk server ----

    /** The dispatcher calls the user (the intercom account demo_ptt) to a meeting in this room. */
    public void meetingCall(String room) {
        talk.startMeeting(USER, DISPATCHER_ID, room);
        waitAndSettle();
    }

    /** The dispatcher calls the meeting in this room off before it was taken. */
    public void meetingOff(String room) {
        talk.cancelMeeting(USER, room);
        waitAndSettle();
    }

    /** The dispatcher asks the user for a cast to it in this channel. */
    public void cast(int channel) {
        talk.askCast(USER, DISPATCHER_ID, channel);
        waitAndSettle();
    }

    /** The talk server's message crosses the connection before the program rests. */
    private void waitAndSettle() {
        for (int i = 0; i < 5; i++) {
            driver.settle();
        }
    }
}
