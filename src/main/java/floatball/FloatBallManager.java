/*
 * Keeps one draggable floating badge on screen through the system WindowManager; it shows a fire
 * alarm count and opens the message screen with type "12" when tapped. getInstance builds the
 * single instance, which creates the FloatLayout and attaches the touch and click listeners.
 * showFloatBall then creates the layout params and adds the view, and the touch listener writes to
 * those params, so showFloatBall must run before any drag. hideFloatView and showFloatView only
 * toggle visibility of the added view, and removeView detaches it.
 */
package floatball;

import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.uf.commonlibrary.service.FloatLayout;

import com.alibaba.android.arouter.launcher.ARouter;

public class FloatBallManager {
    private String fireId;
    private FloatLayout floatLayout;
    private WindowManager.LayoutParams layoutParams;
    private WindowManager windowManager;
    private Context context;
    /**
     * Single shared instance; it is created on the first getInstance call.
     */
    private static FloatBallManager instance;

    private FloatBallManager(Context context) {
        this.context = context;
        init();
    }

    private void initListeners() {
        // lastX and lastY advance on every move to give per-event deltas, while startX and startY
        // keep the press position so a tap can be told apart from a drag.
        View.OnTouchListener onTouchListener=new View.OnTouchListener() {
            float lastX;
            float lastY;
            float startX;
            float startY;
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN://按下事件，记录按下时手指在屏幕的坐标
                        lastX = motionEvent.getRawX();
                        lastY = motionEvent.getRawY();
                        startX = motionEvent.getRawX();
                        startY = motionEvent.getRawY();
                        break;
                    case MotionEvent.ACTION_MOVE://移动事件
                        // The offset is measured from the previous event, not from the press. The
                        // compound += on the int fields of layoutParams truncates the fractional
                        // part of each delta.
                        float moveX = motionEvent.getRawX() - lastX;
                        float moveY = motionEvent.getRawY() - lastY;
                        layoutParams.x += moveX;
                        //根据手指移动的距离更新当前控件的布局位置
                        layoutParams.y += moveY;
                        floatLayout.setDragState(true);
                        windowManager.updateViewLayout(floatLayout, layoutParams);
                        lastX = motionEvent.getRawX();
                        lastY = motionEvent.getRawY();
                        break;
                    case MotionEvent.ACTION_UP://手指抬起事件，吸附到屏幕左侧或右侧
                        float x = motionEvent.getRawX();
                        float y = motionEvent.getRawY();
                        float finallyX;
                        // Snaps to whichever half of the screen the finger is released in. For
                        // example, on a 1080-pixel-wide screen a release at x 400 is below 540, so
                        // the badge goes to x 0. A release at 700 puts the badge flush against the
                        // right edge at 1080 minus the view width.
                        if (x < (getScreenWidth() / 2)) {
                            finallyX = 0;
                        } else {
                            finallyX = getScreenWidth() - FloatLayout.viewWidth;
                        }
                        layoutParams.x = (int) finallyX;
                        floatLayout.setDragState(false);
                        windowManager.updateViewLayout(floatLayout, layoutParams);

                        // A release more than 6 pixels from the press on either axis counts as a
                        // drag, and returning true consumes the event so the click listener does
                        // not fire. Returning false otherwise lets the view handle a tap as a
                        // click.
                        if (Math.abs(x-startX)>6||Math.abs(y-startY)>6){
                            return true;
                        }
                        break;
                }
                return false;
            }
        };
        View.OnClickListener onClickListener=new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/app/MessageActivity")
                        .withString("type", "12")
                        .withString("title","消防报警")
                        .withBoolean("fromFireBall",true)
                        .navigation(context);

            }
        };
        floatLayout.setOnTouchListener(onTouchListener);
        floatLayout.setOnClickListener(onClickListener);
    }

    /**
     * Only the first call's context is kept, because later calls return the existing instance
     * unchanged.
     */
    public static FloatBallManager getInstance(Context context) {
        if (instance == null)
            instance = new FloatBallManager(context);
        return instance;
    }

    public int getScreenHeight() {
        Point size = new Point();
        this.windowManager.getDefaultDisplay().getSize(size);
        return size.y;
    }

    public int getScreenWidth() {
        Point size = new Point();
        this.windowManager.getDefaultDisplay().getSize(size);
        return size.x;
    }

    /**
     * Reads the status bar height through reflection on an internal resource class; any failure is
     * swallowed and 0 is returned.
     */
    public int getStatusHeight() {
        int height = 0;
        try {
            Class<?> dimenClass = Class.forName("com.android.internal.R$dimen");
            Object dimens = dimenClass.newInstance();
            int heightId = ((Integer) dimenClass.getField("status_bar_height").get(dimens)).intValue();
            height = this.context.getResources().getDimensionPixelSize(heightId);
        } catch (Exception e) {

        }
        return height;
    }

    public void hideFloatView() {
        // Returns without doing anything when there is no window manager or view, or when the view
        // is not currently shown.
        if ((this.windowManager == null) || (this.floatLayout == null) || (!this.floatLayout.isShown())){
            return;
        }
        this.floatLayout.setVisibility(View.GONE);
    }

    public void init() {
        this.windowManager = ((WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE));
        this.floatLayout = new FloatLayout(this.context);
        initListeners();
    }

    public void removeView() {
        if (this.windowManager != null)
            this.windowManager.removeView(this.floatLayout);
    }

    public void setFireId(String id) {
        this.fireId = id;
    }

    /**
     * Values above 99 are shown as "99+", so "120" displays as "99+" and "42" displays unchanged.
     * Input that is not a number makes Integer.parseInt throw NumberFormatException.
     */
    public void setNum(String c) {
        if(Integer.parseInt(c)>99){
            this.floatLayout.setFireNum("99+");
        }else{
            this.floatLayout.setFireNum(c);
        }
    }

    public void showFloatBall() {
        // Creates fresh layout params on each call, replacing the object that the touch listener
        // updates.
        this.layoutParams = new WindowManager.LayoutParams();
        this.layoutParams.width = FloatLayout.viewWidth;
        this.layoutParams.height = FloatLayout.viewHeight;
        this.layoutParams.gravity = 51;
        // The window type depends on the platform version, with a different value from Android O
        // on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            this.layoutParams.type = 2038;
        else
            this.layoutParams.type = 2002;
        this.layoutParams.flags = 40;
        this.layoutParams.format = 1;
        // Starts at the screen width horizontally and three quarters of the way down. For example,
        // a screen height of 2000 gives 2000 - 500 = 1500.
        this.layoutParams.x = getScreenWidth();
        this.layoutParams.y = (getScreenHeight() - getScreenHeight() / 4);
        this.windowManager.addView(this.floatLayout, this.layoutParams);
    }

    public void showFloatView() {
        // Mirrors hideFloatView and does nothing if the view is already shown.
        if ((this.windowManager == null) || (this.floatLayout == null) || (this.floatLayout.isShown())){
            return;
        }
        this.floatLayout.setVisibility(View.VISIBLE);
    }
}
