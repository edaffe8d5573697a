package com.uf.bxt.start;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Plays the user's part under Robolectric: starts the launcher as the system would, starts each
 * activity the program asks for, hands results back, and looks at, taps and types into the window
 * on top (a dialog or popup over an activity, else the activity). Used by the start runner and by
 * the job tests.
 */
public class Driver {

    /** One activity the driver started, and the request code it was started for (-1: none). */
    private static class Entry {
        final ActivityController<? extends Activity> controller;
        final int requestCode;

        Entry(ActivityController<? extends Activity> controller, int requestCode) {
            this.controller = controller;
            this.requestCode = requestCode;
        }
    }

    /** A screen of another app (settings) the program opened, over the screen that opened it. */
    private static class Outside {
        final Intent intent;
        final Activity starter;
        final int requestCode;

        Outside(Intent intent, Activity starter, int requestCode) {
            this.intent = intent;
            this.starter = starter;
            this.requestCode = requestCode;
        }
    }

    private final List<Entry> stack = new ArrayList<>();
    private String lastStarted;
    private Intent lastOutside;
    /** The screens of other apps open over the program, the last on top (until the user comes back). */
    private final List<Outside> outside = new ArrayList<>();
    private final Application app = RuntimeEnvironment.getApplication();
    /** How many toasts the program had shown when the steps last looked. */
    private int toastsSeen;
    /** The system's permission prompts the program opened that no one has answered yet, the last on top. */
    private final List<Outside> prompts = new ArrayList<>();
    /** When the finger that down() put on a view went down (-1: no finger held). */
    private long heldDownTime = -1;
    /** The window root that down() put the finger on, which gets the lift (null: no finger held). */
    private View heldRoot;
    /**
     * Whether a tap is only what a finger can do (the start's runs): the tests' driver, until their
     * screens let a finger reach all they tap, also clicks views outside the window or on a page
     * not shown, and views that listen for clicks while not clickable.
     */
    private final boolean finger;

    /** The tests' driver. */
    public Driver() {
        this(false);
    }

    /** A driver whose taps are only what a finger can do (true), as the start's runs. */
    public Driver(boolean finger) {
        this.finger = finger;
    }

    /** Starts the activity the manifest names as the launcher. */
    public Activity launch() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, PackageManager.MATCH_ALL);
        if (found.isEmpty()) {
            throw new IllegalStateException("no launcher activity in the manifest");
        }
        main.setClassName(app.getPackageName(), found.get(0).activityInfo.name);
        return start(main);
    }

    /** Starts an activity as another screen of the program would, with this intent. */
    public Activity start(Intent intent) {
        push(intent, -1);
        settle();
        return current();
    }

    /** The last intent the program sent outside the app (dialer, browser, settings), or null. */
    public Intent lastOutside() {
        return lastOutside;
    }

    /** The screen the program asked for last (whether or not it is in the build). */
    public String lastStarted() {
        return lastStarted;
    }

    public Activity current() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).controller.get();
    }

    private void push(Intent intent, int requestCode) {
        lastStarted = intent.getComponent().getClassName();
        try {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            if (bringToFront(cls, intent)) {
                return;
            }
            if (!stack.isEmpty()) {
                stack.get(stack.size() - 1).controller.pause();
            }
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent);
            stack.add(new Entry(controller, requestCode));
            controller.setup();
        } catch (ClassNotFoundException e) {
            // a screen of a part that is not in the build yet: the user stays where they are
            System.out.println("   (" + intent.getComponent().getClassName() + " is not in the build)");
        }
    }

    /**
     * As the system does for a screen the manifest marks singleTask (or singleTop, when it is on
     * top): the running instance gets the intent (onNewIntent), the screens above it close.
     */
    private boolean bringToFront(Class<? extends Activity> cls, Intent intent) {
        int mode;
        try {
            mode = app.getPackageManager().getActivityInfo(intent.getComponent(), 0).launchMode;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        int at = -1;
        for (int i = stack.size() - 1; i >= 0 && at < 0; i--) {
            if (stack.get(i).controller.get().getClass() == cls) {
                at = i;
            }
        }
        boolean top = at == stack.size() - 1;
        if (at < 0 || !(mode == ActivityInfo.LAUNCH_SINGLE_TASK || mode == ActivityInfo.LAUNCH_SINGLE_TOP && top)) {
            return false;
        }
        if (top) {
            stack.get(at).controller.pause();
        }
        while (stack.size() - 1 > at) {
            stack.remove(stack.size() - 1).controller.stop().destroy();
        }
        stack.get(at).controller.newIntent(intent).resume();
        return true;
    }

    /**
     * The program's process ends (the system took it, or the user swiped it away): every screen
     * goes, top first, as they went under a phone's task; what the program stored (preferences,
     * files) stays. The next screen started (a notification, the launcher) starts afresh.
     */
    public void endProcess() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> controller = stack.get(i).controller;
            if (!controller.get().isDestroyed()) {
                if (i == stack.size() - 1) {
                    controller.pause();
                }
                controller.stop().destroy();
            }
        }
        stack.clear();
        outside.clear();
        while (shadowOf(app).getNextStartedActivity() != null) {
            // what the program asked for on its way out is not started
        }
        settle();
    }

    /**
     * Runs the main looper (and the clock) until the program rests: answers from the server have
     * arrived (no request is running), delayed messages have run, started activities are up and
     * finished ones are gone.
     */
    public void settle() {
        long quietSince = System.currentTimeMillis();
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            boolean changed = follow();
            if (changed || !shadowOf(Looper.getMainLooper()).isIdle() || requestsInFlight()) {
                quietSince = System.currentTimeMillis();
            }
            if (System.currentTimeMillis() - quietSince > 600) {
                break;
            }
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** Requests of the program still on their way to or from the server: their answers are awaited. */
    private static boolean requestsInFlight() {
        return com.lzy.okgo.OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() > 0;
    }

    /** Starts what was asked for and drops what finished; true when something changed. */
    private boolean follow() {
        boolean changed = false;
        java.util.Map<Intent, Integer> forResults = new java.util.IdentityHashMap<>();
        Activity top = current();
        if (top != null) {
            ShadowActivity.IntentForResult forResult;
            while ((forResult = shadowOf(top).getNextStartedActivityForResult()) != null) {
                forResults.put(forResult.intent, forResult.requestCode);
            }
        }
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            ShadowActivity.IntentForResult forResult;
            while (current() != null && (forResult = shadowOf(current()).getNextStartedActivityForResult()) != null) {
                // asked for by a screen started in this round
                forResults.put(forResult.intent, forResult.requestCode);
            }
            Integer code = forResults.get(next);
            int requestCode = code == null ? -1 : code;
            if (next.getComponent() == null || !app.getPackageName().equals(next.getComponent().getPackageName())) {
                // an intent for another app (dialer, browser, settings, the system's screen capture consent): nothing to show here
                System.out.println("   (intent for outside the app: " + next + ")");
                lastOutside = next;
                if ("android.content.pm.action.REQUEST_PERMISSIONS".equals(next.getAction())) {
                    // the system's permission prompt, answered by allow(); a second request while it is
                    // open is refused by the activity itself (an empty result), as on a phone
                    prompts.add(new Outside(next, current(), requestCode));
                } else {
                    // another app's screen stays open
                    outside.add(new Outside(next, current(), requestCode));
                }
                continue;
            }
            push(next, requestCode);
            changed = true;
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            Entry entry = stack.get(i);
            Activity activity = entry.controller.get();
            if (activity.isFinishing() || activity.isDestroyed()) {
                boolean wasTop = i == stack.size() - 1;
                stack.remove(i);
                if (!activity.isDestroyed()) {
                    if (wasTop) {
                        entry.controller.pause();
                    }
                    entry.controller.stop().destroy();
                }
                if (entry.requestCode >= 0 && i > 0) {
                    ShadowActivity shadow = shadowOf(activity);
                    deliverResult(stack.get(i - 1).controller.get(), entry.requestCode, shadow.getResultCode(), shadow.getResultIntent());
                }
                if (wasTop && !stack.isEmpty()) {
                    stack.get(stack.size() - 1).controller.resume();
                }
                changed = true;
            }
        }
        return changed;
    }

    /**
     * The user leaves the screen of another app that the program opened last (the system settings)
     * with the back key, as Android does: the program's screen under it comes back (restart,
     * start), gets the result when it asked for one (RESULT_CANCELED, no data, as the settings
     * app gives) and resumes. The program's screen was left resumed while the other app's was
     * open; it is paused and stopped first, as that screen covered it.
     */
    public void backFromOutside() {
        backFromOutside(Activity.RESULT_CANCELED, null);
    }

    private void backFromOutside(int resultCode, Intent data) {
        if (outside.isEmpty()) {
            throw new AssertionError("no screen of another app is open over " + describe());
        }
        Outside left = outside.remove(outside.size() - 1);
        System.out.println("   (back from " + left.intent + ")");
        Entry top = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        if (top == null) {
            return;
        }
        top.controller.pause().stop().restart();
        if (left.requestCode >= 0 && left.starter == top.controller.get()) {
            deliverResult(left.starter, left.requestCode, resultCode, data);
        }
        if (!top.controller.get().isFinishing()) {
            top.controller.resume();
        }
        settle();
    }

    private static void deliverResult(Activity to, int requestCode, int resultCode, Intent data) {
        try {
            java.lang.reflect.Method method = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
            method.setAccessible(true);
            method.invoke(to, requestCode, resultCode, data);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- what is on top ----

    /**
     * The root view of the window on top: of the dialogs and pop-ups showing over the activity on
     * top, the one that was added last, as on a device; else the activity's own window, which
     * stays below them even when one was shown before it (in onCreate).
     */
    public View topView() {
        Activity activity = current();
        if (activity == null) {
            return null;
        }
        View decor = activity.getWindow().getDecorView();
        List<View> windows = android.view.WindowManagerGlobal.getInstance().getWindowViews();
        for (int i = windows.size() - 1; i >= 0; i--) {
            View root = windows.get(i);
            Activity owner = ownerOf(root.getContext());
            if (root != decor && root.isAttachedToWindow() && root.getVisibility() == View.VISIBLE && !overApps(root)
                    && (owner == null ? !isActivityWindow(root) : owner == activity)) {
                return root;
            }
        }
        return decor;
    }

    /**
     * A window drawn over other apps (the intercom's floating ball): small, it takes only the
     * touches on it, and the app's own windows stay the ones the steps look at.
     */
    private static boolean overApps(View root) {
        return root.getLayoutParams() instanceof android.view.WindowManager.LayoutParams
                && ((android.view.WindowManager.LayoutParams) root.getLayoutParams()).type
                == android.view.WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
    }

    /** The window of a started activity (its decor's context wraps the Application, not the activity). */
    private boolean isActivityWindow(View root) {
        for (Entry entry : stack) {
            if (entry.controller.get().getWindow().getDecorView() == root) {
                return true;
            }
        }
        return false;
    }

    /** The last dialog showing over the activity on top (a dialog of a covered screen is hidden with it). */
    public Dialog topDialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing()) {
                Activity owner = ownerOf(shown.get(i).getContext());
                if (owner == null || owner == current()) {
                    return shown.get(i);
                }
            }
        }
        return null;
    }

    private static Activity ownerOf(android.content.Context context) {
        while (context instanceof android.content.ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** The texts a user sees on the top window, in layout order, with the id of each view. */
    public List<String> texts() {
        List<String> out = new ArrayList<>();
        View root = topView();
        if (root != null) {
            collect(root, out);
        }
        return out;
    }

    private void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            String text = tv.getText() == null ? "" : tv.getText().toString();
            if (text.isEmpty() && tv.getHint() != null) {
                text = "(" + tv.getHint() + ")";
            }
            if (!text.isEmpty() || tv instanceof EditText) {
                out.add(text.replace('\n', ' ') + idSuffix(view));
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    private String idSuffix(View view) {
        if (view.getId() == View.NO_ID) {
            return "";
        }
        try {
            return "  #" + view.getResources().getResourceEntryName(view.getId());
        } catch (Exception e) {
            return "";
        }
    }

    /** The last of the toasts shown since the last call (one with the same text as before, too), or null. */
    public String newToast() {
        List<String> toasts = newToasts();
        return toasts.isEmpty() ? null : toasts.get(toasts.size() - 1);
    }

    /** Each toast with a text shown since the last call, in the order shown. */
    private List<String> newToasts() {
        List<android.widget.Toast> shown = shadowOf(app).getShownToasts();
        List<String> out = new ArrayList<>();
        try {
            java.lang.reflect.Field text = ShadowToast.class.getDeclaredField("text");
            text.setAccessible(true);
            for (int i = toastsSeen; i < shown.size(); i++) {
                if (text.get(shadowOf(shown.get(i))) != null) {
                    out.add((String) text.get(shadowOf(shown.get(i))));
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        toastsSeen = shown.size();
        return out;
    }

    public String describe() {
        Activity activity = current();
        StringBuilder sb = new StringBuilder(activity == null ? "(no activity)" : activity.getClass().getName());
        Dialog dialog = topDialog();
        if (dialog != null) {
            sb.append(" + dialog ").append(dialog.getClass().getName());
        }
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        if (popup != null && popup.isShowing()) {
            sb.append(" + popup ").append(popup.getClass().getName());
        }
        if (dialog != null && popup != null && popup.isShowing()) {
            sb.append(topView() == dialog.getWindow().getDecorView() ? " (dialog on top)" : " (popup on top)");
        }
        return sb.toString();
    }

    // ---- acting as the user ----

    /** Taps the first view with this id ("#name") or showing this text that lies on the window on top. */
    public void tap(String target) {
        tap(target, 1);
    }

    public void type(String id, String text) {
        View view = find(id.startsWith("#") ? id : "#" + id);
        enterText(view, id, text);
    }

    /**
     * Types into the view with this id as a finger does: a field takes the text; a view around a
     * field without an id (a code entry) types into that field; a rich editor (a web page) gets the
     * text as its page's script hands it on; a wheel (date yyyy-MM-dd, time HH:mm, or a number
     * picker's shown item) turns to the value, as a finger's scroll does.
     */
    private void enterText(View view, String id, String text) {
        if (view instanceof jp.wasabeef.richeditor.RichEditor) {
            // the page's script reports each edit to the editor's client as a re-callback:// URL
            android.webkit.WebViewClient client = shadowOf((android.webkit.WebView) view).getWebViewClient();
            client.onPageFinished((android.webkit.WebView) view, shadowOf((android.webkit.WebView) view).getLastLoadedUrl());
            view.requestFocus();
            client.shouldOverrideUrlLoading((android.webkit.WebView) view, "re-callback://" + android.net.Uri.encode(android.text.TextUtils.htmlEncode(text)));
        } else if (view instanceof android.widget.DatePicker) {
            String[] date = text.split("-");
            ((android.widget.DatePicker) view).updateDate(Integer.parseInt(date[0]), Integer.parseInt(date[1]) - 1, Integer.parseInt(date[2]));
        } else if (view instanceof android.widget.TimePicker) {
            String[] time = text.split(":");
            ((android.widget.TimePicker) view).setHour(Integer.parseInt(time[0]));
            ((android.widget.TimePicker) view).setMinute(Integer.parseInt(time[1]));
        } else if (view instanceof android.widget.NumberPicker) {
            turn((android.widget.NumberPicker) view, text);
        } else {
            View field = view instanceof ViewGroup ? firstField(view) : view;
            if (!(field instanceof TextView)) {
                throw new AssertionError("no text field " + id + " on " + describe());
            }
            field.requestFocus();
            ((TextView) field).setText(text);
        }
        settle();
    }

    /** The field shown inside a view (a code entry's own field). */
    private static EditText firstField(View view) {
        if (view instanceof EditText && view.isShown()) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = firstField(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A number picker's wheel turned to the item showing this text; its listener hears the change, as after a scroll. */
    private void turn(android.widget.NumberPicker picker, String item) {
        String[] shown = picker.getDisplayedValues();
        for (int value = picker.getMinValue(); value <= picker.getMaxValue(); value++) {
            String label = shown != null ? shown[value - picker.getMinValue()] : String.valueOf(value);
            if (label.equals(item) || shown == null && item.matches("\\d+") && Integer.parseInt(item) == value) {
                try {
                    java.lang.reflect.Method set = android.widget.NumberPicker.class.getDeclaredMethod("setValueInternal", int.class, boolean.class);
                    set.setAccessible(true);
                    set.invoke(picker, value, true);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
                return;
            }
        }
        throw new AssertionError("no item " + item + " on the wheel on " + describe());
    }

    /** The back key, to the window on top. */
    public void back() {
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        Dialog dialog = topDialog();
        View top = topView();
        if (popup != null && popup.isShowing() && popup.isFocusable() && popup.getContentView() != null
                && popup.getContentView().getRootView() == top) {
            // a focusable pop-up takes the key and closes
            popup.dismiss();
        } else if (dialog != null) {
            dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        } else if (current() != null) {
            Activity activity = current();
            // a screen that takes the key down itself (e.g. "press again to leave") keeps it
            if (!activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))) {
                activity.onBackPressed();
            } else {
                activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            }
        }
        settle();
    }

    /**
     * A finger on the screen: it touches the middle of the view that shows this text (or has this
     * id) where that view lies on the window, after scrolling it into sight, so the touch goes to
     * whatever is drawn there (a view that covers it, the row around it) and not to the view itself.
     */
    public void touch(String target) {
        touch(target, 0.5f);
    }

    /** A finger's touch on the view with this text or id at this fraction of its width (a star bar's 4th of 5 stars: 0.7). */
    public void touch(String target, float across) {
        View view = find(target);
        if (view == null) {
            throw new AssertionError("nothing shows \"" + target + "\" on " + describe() + ": " + texts());
        }
        View root = view.getRootView();
        view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true);
        root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
        root.layout(root.getLeft(), root.getTop(), root.getRight(), root.getBottom());
        if (view.getWidth() == 0 || view.getHeight() == 0 || !view.getGlobalVisibleRect(new android.graphics.Rect())) {
            throw new AssertionError("\"" + target + "\" is not on the screen (" + view.getWidth() + "x" + view.getHeight() + ")");
        }
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() * across;
        float y = at[1] + view.getHeight() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        touch(root, now, now, android.view.MotionEvent.ACTION_DOWN, x, y);
        touch(root, now, now + 50, android.view.MotionEvent.ACTION_UP, x, y);
        settle();
    }

    /** Whether the view with this text or id lies whole inside the window, where a finger reaches it. */
    public boolean onScreen(String target) {
        View view = find(target);
        android.graphics.Rect shown = new android.graphics.Rect();
        return view != null && view.getGlobalVisibleRect(shown) && shown.height() == view.getHeight() && shown.height() > 0;
    }

    /** A swipe to the next page of the first pager on the window on top. */
    public void swipe() {
        androidx.viewpager.widget.ViewPager pager = findPager(topView());
        if (pager == null) {
            throw new AssertionError("nothing to swipe on " + describe());
        }
        pager.setCurrentItem(pager.getCurrentItem() + 1, false);
        settle();
    }

    private static androidx.viewpager.widget.ViewPager findPager(View view) {
        if (view == null || !view.isShown()) {
            return null;
        }
        if (view instanceof androidx.viewpager.widget.ViewPager) {
            return (androidx.viewpager.widget.ViewPager) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                androidx.viewpager.widget.ViewPager found = findPager(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * A finger's drag upwards on the list or page on top, so that rows below the screen come into
     * view: on the view with this id, or else on the largest view on screen that can still scroll
     * down.
     */
    public void scroll(String target) {
        scroll("up", target);
    }

    /**
     * A finger's drag in this direction (up, down, left, right) on the view with this id, or else on
     * the largest view on screen that can still scroll that way: up brings rows below into view,
     * left the items on the right (a sideways list's next items). The finger goes down near one end
     * of the view, moves over two thirds of it, rests and lifts (no fling), through the window as a
     * touch would.
     */
    public void scroll(String direction, String target) {
        int dx = direction.equals("left") ? -1 : direction.equals("right") ? 1 : 0;
        int dy = direction.equals("up") ? -1 : direction.equals("down") ? 1 : 0;
        if (dx == 0 && dy == 0) {
            throw new IllegalArgumentException("scroll up, down, left or right, not \"" + direction + "\"");
        }
        View root = topView();
        View view = target == null ? largestScrollable(root, dx, dy) : find(target);
        android.graphics.Rect shown = new android.graphics.Rect();
        if (target == null && view == null) {
            // the page ends on the screen, or it is at its end: the drag moves nothing
            System.out.println("   (nothing on screen scrolls further that way)");
            return;
        }
        if (view == null || !view.getGlobalVisibleRect(shown)) {
            throw new AssertionError("nothing to scroll for \"" + target + "\" on " + describe());
        }
        float fromX = shown.exactCenterX() - dx * shown.width() / 3f;
        float fromY = shown.exactCenterY() - dy * shown.height() / 3f;
        float toX = shown.exactCenterX() + dx * shown.width() / 3f;
        float toY = shown.exactCenterY() + dy * shown.height() / 3f;
        long downTime = android.os.SystemClock.uptimeMillis();
        touch(root, downTime, downTime, android.view.MotionEvent.ACTION_DOWN, fromX, fromY);
        for (int i = 1; i <= 10; i++) {
            touch(root, downTime, downTime + 20 * i, android.view.MotionEvent.ACTION_MOVE,
                    fromX + (toX - fromX) * i / 10, fromY + (toY - fromY) * i / 10);
        }
        touch(root, downTime, downTime + 400, android.view.MotionEvent.ACTION_MOVE, toX, toY);
        touch(root, downTime, downTime + 400, android.view.MotionEvent.ACTION_UP, toX, toY);
        settle();
    }

    /** The largest view on screen under this one that a finger's drag this way (dx, dy) still scrolls. */
    private static View largestScrollable(View view, int dx, int dy) {
        android.graphics.Rect shown = new android.graphics.Rect();
        if (view == null || !view.isShown() || !view.getGlobalVisibleRect(shown)) {
            return null;
        }
        boolean scrolls = dy != 0 ? view.canScrollVertically(-dy) : view.canScrollHorizontally(-dx);
        View best = scrolls ? view : null;
        int bestArea = best == null ? 0 : shown.width() * shown.height();
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = largestScrollable(group.getChildAt(i), dx, dy);
                if (found != null && found.getGlobalVisibleRect(shown) && shown.width() * shown.height() > bestArea) {
                    best = found;
                    bestArea = shown.width() * shown.height();
                }
            }
        }
        return best;
    }

    /**
     * A finger's tap on the n-th (from 1) view with this id ("#name") or showing this text, in layout
     * order, of those a finger reaches on the window on top: views outside the window (below the
     * fold of a scrolled page), on a pager's page not shown, hidden or zero-sized are no candidates.
     */
    public void tap(String target, int n) {
        View root = topView();
        List<View> found = new ArrayList<>();
        if (root != null) {
            reachable(root, target, true, found);
            if (found.isEmpty() && !target.startsWith("#")) {
                reachable(root, target, false, found);
            }
        }
        if ((n < 1 || n > found.size()) && !finger) {
            // the tests' driver: a view that lies outside the window or on a page not shown takes the click too
            View view = n == 1 ? find(target) : target.startsWith("#") ? nth(target, n) : null;
            if (view != null) {
                click(view, target, false);
                return;
            }
        }
        if (n < 1 || n > found.size()) {
            View hidden = found.isEmpty() ? find(target) : null;
            String where = "";
            if (hidden != null) {
                int[] at = new int[2];
                hidden.getLocationInWindow(at);
                where = " (it is not where a finger reaches it: at " + at[0] + "," + at[1] + " (" + hidden.getWidth() + "x"
                        + hidden.getHeight() + ") in the " + root.getWidth() + "x" + root.getHeight()
                        + " window, outside it or on a page not shown)";
            }
            throw new AssertionError("nothing to tap for \"" + target + "\"" + (n > 1 ? " number " + n : "") + where
                    + " on " + describe() + " (" + found.size() + " on screen): " + texts());
        }
        click(found.get(n - 1), n > 1 ? target + " " + n : target, true);
    }

    /**
     * The views with this id ("#name") or this text (exact, or contained) under this one that lie
     * on the window where a finger reaches them, in layout order.
     */
    private void reachable(View view, String target, boolean exact, List<View> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        boolean match;
        if (target.startsWith("#")) {
            int id = app.getResources().getIdentifier(target.substring(1), "id", app.getPackageName());
            match = id != 0 && view.getId() == id;
        } else {
            CharSequence text = view instanceof TextView ? ((TextView) view).getText() : null;
            match = text != null && (exact ? text.toString().equals(target) : text.toString().contains(target));
        }
        if (match && view.isShown() && view.getGlobalVisibleRect(new android.graphics.Rect())) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                reachable(group.getChildAt(i), target, exact, out);
            }
        }
    }

    /** Types into the n-th (from 1) field with this id that is shown, in layout order. */
    public void type(String id, int n, String text) {
        enterText(nth(id, n), id + " " + n, text);
    }

    /**
     * The n-th view with this id on the window on top, counting only the views a user sees: gone,
     * invisible and zero-sized ones are no candidates.
     */
    public View nth(String id, int n) {
        String name = id.startsWith("#") ? id.substring(1) : id;
        int resId = app.getResources().getIdentifier(name, "id", app.getPackageName());
        List<View> found = new ArrayList<>();
        if (resId != 0 && topView() != null) {
            collectById(topView(), resId, found);
        }
        if (n < 1 || n > found.size()) {
            throw new AssertionError("no view #" + name + " number " + n + " on " + describe() + " (" + found.size()
                    + " shown): " + texts());
        }
        return found.get(n - 1);
    }

    private static void collectById(View view, int id, List<View> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view.getId() == id && view.getWidth() > 0 && view.getHeight() > 0) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectById(group.getChildAt(i), id, out);
            }
        }
    }

    /**
     * A finger's tap on a view that lies on the window on top (reached): the click of the first
     * clickable view around it that listens for clicks; a row of a list is taken by the list as a
     * click on that item; else down and up in the middle of the part of it the window shows,
     * through the window, so whatever answers touches there takes it (a view that answers touches
     * only, a button). Outside the finger's mode (the tests), a view not reached, or one that
     * listens for clicks but is not clickable, takes the click all the same.
     */
    private void click(View view, String target, boolean reached) {
        View clickable = view;
        while (clickable != null && !clickable.isClickable()) {
            if (clickable.getParent() instanceof android.widget.AbsListView) {
                // a row of a list: the list takes the touch on it as a click on that item
                android.widget.AbsListView list = (android.widget.AbsListView) clickable.getParent();
                int position = list.getPositionForView(clickable);
                list.performItemClick(clickable, position, list.getItemIdAtPosition(position));
                settle();
                return;
            }
            clickable = clickable.getParent() instanceof View ? (View) clickable.getParent() : null;
        }
        View touched = clickable == null ? view : clickable;
        if (!touched.isEnabled()) {
            // a finger's tap on a disabled view does nothing
            System.out.println("   (" + target + " is disabled: the tap does nothing)");
            return;
        }
        if (!reached || touched.hasOnClickListeners() && (touched.isClickable() || !finger)) {
            // the click listener of the view around it takes the tap
            touched.performClick();
            settle();
            return;
        }
        android.graphics.Rect shown = new android.graphics.Rect();
        view.getGlobalVisibleRect(shown);
        View root = view.getRootView();
        long now = android.os.SystemClock.uptimeMillis();
        touch(root, now, now, android.view.MotionEvent.ACTION_DOWN, shown.exactCenterX(), shown.exactCenterY());
        touch(root, now, now + 50, android.view.MotionEvent.ACTION_UP, shown.exactCenterX(), shown.exactCenterY());
        settle();
    }

    /**
     * The soft keyboard's action key on the field with this id (search, done, next, ...), as the
     * keyboard sends it: the editor action the field asks for through its input connection, or,
     * on a field that takes no action (many lines), the enter key to the window.
     */
    public void enter(String id) {
        View view = find(id.startsWith("#") ? id : "#" + id);
        if (!(view instanceof TextView)) {
            throw new AssertionError("no text field " + id + " on " + describe());
        }
        view.requestFocus();
        android.view.inputmethod.EditorInfo info = new android.view.inputmethod.EditorInfo();
        android.view.inputmethod.InputConnection connection = view.onCreateInputConnection(info);
        if (connection == null) {
            throw new AssertionError(id + " takes no keyboard input on " + describe());
        }
        if ((info.imeOptions & android.view.inputmethod.EditorInfo.IME_FLAG_NO_ENTER_ACTION) != 0) {
            // the enter key, as the keyboard sends it to the window with the focused field
            long now = android.os.SystemClock.uptimeMillis();
            int flags = KeyEvent.FLAG_SOFT_KEYBOARD | KeyEvent.FLAG_KEEP_TOUCH_MODE;
            View root = view.getRootView();
            root.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER, 0, 0, -1, 0, flags));
            root.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER, 0, 0, -1, 0, flags));
        } else {
            connection.performEditorAction(info.imeOptions & android.view.inputmethod.EditorInfo.IME_MASK_ACTION);
        }
        settle();
    }

    /**
     * A finger's stroke across the view with this id (a signature): down near its left edge, a
     * wave of moves to its right edge, up, through the window as a touch would.
     */
    public void stroke(String target) {
        View root = topView();
        View view = find(target);
        android.graphics.Rect shown = new android.graphics.Rect();
        if (view == null || !view.getGlobalVisibleRect(shown)) {
            throw new AssertionError("nothing to stroke for \"" + target + "\" on " + describe() + ": " + texts());
        }
        long downTime = android.os.SystemClock.uptimeMillis();
        float left = shown.left + shown.width() / 6f;
        float y = shown.exactCenterY();
        float wave = shown.height() / 4f;
        touch(root, downTime, downTime, android.view.MotionEvent.ACTION_DOWN, left, y);
        for (int i = 1; i <= 12; i++) {
            float x = left + shown.width() * 2 / 3f * i / 12;
            touch(root, downTime, downTime + 20 * i, android.view.MotionEvent.ACTION_MOVE, x, y + (i % 2 == 0 ? wave : -wave));
        }
        touch(root, downTime, downTime + 260, android.view.MotionEvent.ACTION_UP, left + shown.width() * 2 / 3f, y);
        settle();
    }

    /** A finger put down on the view with this id and held there (the talk key): lifted by up(). */
    public void down(String target) {
        View root = topView();
        View view = find(target);
        android.graphics.Rect shown = new android.graphics.Rect();
        if (view == null || !view.getGlobalVisibleRect(shown)) {
            throw new AssertionError("nothing to press for \"" + target + "\" on " + describe() + ": " + texts());
        }
        heldRoot = root;
        heldDownTime = android.os.SystemClock.uptimeMillis();
        touch(root, heldDownTime, heldDownTime, android.view.MotionEvent.ACTION_DOWN, shown.exactCenterX(), shown.exactCenterY());
        settle();
    }

    /**
     * The finger held by down() lifted from the view with this id: the window it went down on gets
     * the lift, even when another window (a dialog) opened over it meanwhile.
     */
    public void up(String target) {
        View root = heldRoot != null ? heldRoot : topView();
        View view = findIn(root, target);
        android.graphics.Rect shown = new android.graphics.Rect();
        if (view == null || !view.getGlobalVisibleRect(shown)) {
            throw new AssertionError("nothing to let go for \"" + target + "\" on " + describe() + ": " + texts());
        }
        long downTime = heldDownTime < 0 ? android.os.SystemClock.uptimeMillis() : heldDownTime;
        touch(root, downTime, android.os.SystemClock.uptimeMillis(), android.view.MotionEvent.ACTION_UP,
                shown.exactCenterX(), shown.exactCenterY());
        heldDownTime = -1;
        heldRoot = null;
        settle();
    }

    /** One touch event to the window's root view, in the window's coordinates, as the system delivers it. */
    private static void touch(View root, long downTime, long eventTime, int action, float x, float y) {
        android.view.MotionEvent event = android.view.MotionEvent.obtain(downTime, eventTime, action, x, y, 0);
        event.setSource(android.view.InputDevice.SOURCE_TOUCHSCREEN);
        root.dispatchTouchEvent(event);
        event.recycle();
    }

    /**
     * The user taps "Allow" on the permission prompt on screen (the one the activity on top opened),
     * or "start now" on the system's screen capture consent. The prompt's answer reaches the
     * activity as the system returns it, after which it may ask again.
     */
    public void allow() {
        Activity activity = current();
        if (!outside.isEmpty() && outside.get(outside.size() - 1).intent.getComponent() != null) {
            // the system's own consent screen (screen capture): its "start now" returns OK to the screen that asked
            backFromOutside(Activity.RESULT_OK, new Intent());
            return;
        }
        Outside prompt = null;
        for (int i = prompts.size() - 1; i >= 0 && prompt == null; i--) {
            if (prompts.get(i).starter == activity) {
                prompt = prompts.remove(i);
            }
        }
        if (prompt == null) {
            throw new AssertionError("no permission request on " + describe());
        }
        String[] names = prompt.intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        shadowOf(app).grantPermissions(names);
        Intent answer = new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[names.length]);
        shadowOf(activity).receiveResult(prompt.intent, Activity.RESULT_OK, answer);
        settle();
    }

    public View find(String target) {
        return findIn(topView(), target);
    }

    private View findIn(View root, String target) {
        if (root == null) {
            return null;
        }
        if (target.startsWith("#")) {
            int id = app.getResources().getIdentifier(target.substring(1), "id", app.getPackageName());
            return id == 0 ? null : firstShown(root, id);
        }
        View exact = findText(root, target, true);
        return exact != null ? exact : findText(root, target, false);
    }

    /** The first view with this id that is shown, in layout order (one hidden before it is passed over). */
    private static View firstShown(View view, int id) {
        if (!view.isShown()) {
            return null;
        }
        if (view.getId() == id) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = firstShown(group.getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Whether a view on the window on top shows exactly this text, whole. */
    public boolean showsWhole(String text) {
        View root = topView();
        return root != null && findText(root, text, true) != null;
    }

    private View findText(View view, String text, boolean exact) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText() != null) {
            String shown = ((TextView) view).getText().toString();
            if (exact ? shown.equals(text) : shown.contains(text)) {
                return view;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text, exact);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    // ---- pictures ----

    /** Draws the activity, and the dialog or popup on top of it, into a PNG file. */
    public void screenshot(File file) throws IOException {
        Activity activity = current();
        if (activity == null) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        int width = decor.getWidth() > 0 ? decor.getWidth() : app.getResources().getDisplayMetrics().widthPixels;
        int height = decor.getHeight() > 0 ? decor.getHeight() : app.getResources().getDisplayMetrics().heightPixels;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        decor.draw(canvas);
        View top = topView();
        if (top != null && top != decor && top.getWidth() > 0) {
            // the window where its settings put it (a dialog in the middle, a pop-up by its anchor), the screen
            // behind dimmed only for a window that asks for it
            android.view.WindowManager.LayoutParams lp = top.getLayoutParams() instanceof android.view.WindowManager.LayoutParams
                    ? (android.view.WindowManager.LayoutParams) top.getLayoutParams() : new android.view.WindowManager.LayoutParams();
            if ((lp.flags & android.view.WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                canvas.drawColor(0x88000000);
            }
            canvas.save();
            android.graphics.Rect display = new android.graphics.Rect(0, 0, width, height);
            android.graphics.Rect frame = new android.graphics.Rect();
            android.view.Gravity.apply(lp.gravity, top.getWidth(), top.getHeight(), display, lp.x, lp.y, frame);
            android.view.Gravity.applyDisplay(lp.gravity, display, frame);
            canvas.translate(frame.left, frame.top);
            top.draw(canvas);
            canvas.restore();
        }
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Prints the screen: activity, windows on top, texts, a new toast. */
    public void print(String title) {
        System.out.println("== " + title + ": " + describe());
        for (String text : texts()) {
            System.out.println("   " + text);
        }
        for (String toast : newToasts()) {
            System.out.println("   toast: " + toast);
        }
    }
}
