/*
 * Floating push-to-talk window that shows the channel state, the talking user's nickname and a PTT
 * button whose images follow the service's microphone state. setService must run first, because
 * micStateChange, refreshTalkingState, the voice toggle and every touch call into mService.
 * setParams must run before the first drag, because dragging writes the new x and y into those
 * params, applies them through WindowManager and saves them in LibSettings. Each touch starts a
 * 100 ms timer that tells a held press from a tap. Release and cancel both send userPressUp.
 */
package com.belletor.pttlib.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belletor.pttlib.R;
import com.belletor.pttlib.service.InterpttService;
import com.belletor.pttlib.service.model.Channel;
import com.belletor.pttlib.service.model.User;
import com.belletor.pttlib.utils.LibSettings;

public class FloatWindowView extends LinearLayout {

    private static int statusBarHeight;
    // 记录当前悬浮窗口宽度
    public static int viewWidth;
    // 记录当前悬浮窗口高度
    public static int viewHeight;
    /**
     * Set by updateViewPosition once a drag really moves the window and reset on each ACTION_DOWN;
     * the timer checks it so that a drag counts as neither a press nor a tap.
     */
    private boolean hasMove = false;

    private Context mContext = null;

    /**
     * True from ACTION_DOWN until ACTION_UP or ACTION_CANCEL; the timer reads it to tell a hold
     * from a quick tap.
     */
    private boolean keyDown = false;

    // 通讯控件

    private TextView mTVTalkingUser;
    private TextView mTVChanState;
    private ImageView mIVPtt;
    private ImageView mIVPttCirc;
    private FrameLayout mLLptt;
    private ImageView mIVVoiceOn;

    // 用于更新悬窗位置的LayoutParams
    private WindowManager.LayoutParams mParams;

    // 桌面悬窗管理器实例
    private WindowManager windowManager;

    private InterpttService mService;

    private float xInScreen, yInScreen;

    // lastX,lastY是上一次触碰事件的位置，在Move事件中区分是移动还是手抖
    private float lastX, lastY;

    /**
     * Finger position inside the view at ACTION_DOWN; subtracting it from the raw screen position
     * keeps the same point of the window under the finger while dragging.
     */
    private float xWhenDown, yWhenDown;
    /**
     * One 100 ms countdown in which only onFinish acts. ACTION_UP does not cancel it, so a tap
     * shorter than 100 ms still reaches onFinish, with keyDown already false.
     */
    private CountDownTimer timer = new CountDownTimer(100, 100) {

        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            // Finger still down after 100 ms and no drag: this is a PTT press. The matching
            // release is the userPressUp sent from onTouchEvent.
            if (keyDown) {
                if (!hasMove) {
                    mService.userPressDown();
                }
            } else {
                // Finger already lifted and no drag: this is a tap, which opens the activity the
                // service supplies. NEW_TASK is required when mContext is not an Activity.
                if (!hasMove) {
                    if (mContext != null) {
                        Intent intent = mService.getFloatIntent();
                        if (intent != null) {
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            mContext.startActivity(intent);
                        }
                    }
                }
            }
        }
    };


    public FloatWindowView(Context context) {
        super(context);
        mContext = context;
        windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        LayoutInflater.from(context).inflate(R.layout.float_window, this);
        View view = findViewById(R.id.ll_float_layout);
        viewWidth = view.getLayoutParams().width;
        viewHeight = view.getLayoutParams().height;

        mIVPtt = findViewById(R.id.iv_ptt_float);
        mIVPttCirc = findViewById(R.id.iv_ptt_circle_float);

        mTVTalkingUser = findViewById(R.id.tv_talking_user_fw);
        mTVChanState = findViewById(R.id.tv_chan_state_fw);
        mLLptt = findViewById(R.id.fl_float_ptt);
        mIVVoiceOn = findViewById(R.id.iv_float_voice_on);
        mIVVoiceOn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mService != null) {
                    mService.toggleVoiceOn();
                }
            }
        });

    }

    /**
     * Picks the button picture and ring background for a mic state: the up picture for NOREADY and
     * READY, the down picture for APPLYING, OPENING_SCO and TALKING. Each bitmap comes from the
     * service, and a bundled drawable is used when it returns null. A state not matched here
     * leaves both images unchanged.
     */
    public void micStateChange(InterpttService.MicState state) {
        switch (state) {
            case MIC_NOREADY:
                Bitmap pic = mService.getBitmapFloatWindowPttPicUp();
                if (pic == null) {
                    mIVPtt.setImageResource(R.drawable.ic_ptt_up_pttlib);
                } else {
                    mIVPtt.setImageBitmap(pic);
                }
                // NOREADY has a second fallback: without a no-ready bitmap it reuses the service's
                // ready background, and only then the no-ready drawable.
                Bitmap bg = mService.getBitmapFloatWindowPttBackgroundNoReady();
                if (bg == null) {
                    bg = mService.getBitmapFloatWindowPttBackgroundReady();
                    if (bg != null) {
                        mIVPttCirc.setImageBitmap(bg);
                    } else {
                        mIVPttCirc.setImageResource(R.drawable.ic_ptt_circle_noready_pttlib);
                    }
                } else {
                    mIVPttCirc.setImageBitmap(bg);
                }
                break;
            case MIC_READY:
                pic = mService.getBitmapFloatWindowPttPicUp();
                if (pic == null) {
                    mIVPtt.setImageResource(R.drawable.ic_ptt_up_pttlib);
                } else {
                    mIVPtt.setImageBitmap(pic);
                }
                bg = mService.getBitmapFloatWindowPttBackgroundReady();
                if (bg == null) {
                    mIVPttCirc.setImageResource(R.drawable.ic_ptt_circle_ready_pttlib);
                } else {
                    mIVPttCirc.setImageBitmap(bg);
                }
                break;
            case MIC_APPLYING:
                pic = mService.getBitmapFloatWindowPttPicDown();
                if (pic == null) {
                    mIVPtt.setImageResource(R.drawable.ic_ptt_down_pttlib);
                } else {
                    mIVPtt.setImageBitmap(pic);
                }
                bg = mService.getBitmapFloatWindowPttBackgroundApplying();
                if (bg == null) {
                    mIVPttCirc.setImageResource(R.drawable.ic_ptt_circle_applying_pttlib);
                } else {
                    mIVPttCirc.setImageBitmap(bg);
                }
                break;
                case MIC_OPENING_SCO:
                    pic = mService.getBitmapFloatWindowPttPicDown();
                    if (pic == null) {
                        mIVPtt.setImageResource(R.drawable.ic_ptt_down_pttlib);
                    } else {
                        mIVPtt.setImageBitmap(pic);
                    }
                    bg = mService.getBitmapFloatWindowPttBackgroundOpeningSco();
                    if (bg == null) {
                        mIVPttCirc.setImageResource(R.drawable.ic_ptt_circle_opening_sco_pttlib);
                    } else {
                        mIVPttCirc.setImageBitmap(bg);
                    }
                    break;
            case MIC_TALKING:
                pic = mService.getBitmapFloatWindowPttPicDown();
                if (pic == null) {
                    mIVPtt.setImageResource(R.drawable.ic_ptt_down_pttlib);
                } else {
                    mIVPtt.setImageBitmap(pic);
                }
                bg = mService.getBitmapFloatWindowPttBackgroundTalking();
                if (bg == null) {
                    mIVPttCirc.setImageResource(R.drawable.ic_ptt_circle_talking_pttlib);
                } else {
                    mIVPttCirc.setImageBitmap(bg);
                }
                break;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                hasMove = false;
                xWhenDown = event.getX();
                yWhenDown = event.getY();

                xInScreen = event.getRawX();
                yInScreen = event.getRawY();
                lastX = xInScreen;
                lastY = yInScreen;
                keyDown = true;
                //持续100ms以后判断是不是按键事件
                timer.start();
                break;
            case MotionEvent.ACTION_MOVE:
                xInScreen = event.getRawX();
                yInScreen = event.getRawY();
                // The window moves only when the squared distance between consecutive events
                // exceeds 50, about 7 px. A step of 5 and 5 gives 50 and is ignored as jitter,
                // while 6 and 5 gives 61 and drags. lastX and lastY advance on every move either
                // way, so drifting in small steps never moves the window.
                if ((xInScreen - lastX)*(xInScreen - lastX)+(yInScreen - lastY)*(yInScreen - lastY) > 50) {
                    updateViewPosition();
                }
                lastX = xInScreen;
                lastY = yInScreen;
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture is not a tap, so the pending decision is dropped.
                timer.cancel();
            // CANCEL falls through to here, so both ends of a gesture clear keyDown and send
            // userPressUp, even when the timer never reported a press.
            case MotionEvent.ACTION_UP:
                keyDown = false;
                mService.userPressUp();
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * 更新悬窗在屏幕中的位置
     */
    private void updateViewPosition() {


        // The window origin is the finger's screen position minus its offset inside the view: a
        // finger at raw (300, 500) that grabbed the view at (40, 20) puts the window at (260,
        // 480).
        mParams.x = (int) (xInScreen - xWhenDown);
        mParams.y = (int) (yInScreen - yWhenDown);
        windowManager.updateViewLayout(this, mParams);
        // Every drag step saves the position, with mService as the context.
        LibSettings.getInstance(mService).setFloatWindowX(mParams.x);
        LibSettings.getInstance(mService).setFloatWindowY(mParams.y);
        hasMove = true;
     }

    public void refreshTalkingState(boolean connState, Channel currentChannel, User talkingUser) {
        // Offline gets the NOREADY button look and the offline label, and the talking user is
        // hidden.
        if (!connState) {
            micStateChange(InterpttService.MicState.MIC_NOREADY);
            mTVChanState.setText(R.string.offline);
            mTVTalkingUser.setVisibility(View.INVISIBLE);
        } else {
            if (currentChannel != null) {
                // Channel id 0 is shown as idle. Otherwise the label is the name of the service's
                // current channel, not of the currentChannel argument, or empty when the service
                // hides channel names. A null channel leaves the label unchanged.
                if (currentChannel.id == 0) {
                    mTVChanState.setText(R.string.idle);
                } else {
                    if (mService.getShowChanNameOnFloatWindow()) {
                        mTVChanState.setText(mService.getCurrentChannel().name);
                    } else {
                        mTVChanState.setText("");
                    }
                }
            }
            // Hidden first, so a previous nickname disappears unless a talking user in a non-zero
            // channel is found below.
            mTVTalkingUser.setVisibility(View.INVISIBLE);
            if (currentChannel != null && currentChannel.id != 0) {
                if (talkingUser != null) {
                    String nick = mService.getChanNick(currentChannel.id, talkingUser.iId);
                    mTVTalkingUser.setText(nick);
                    mTVTalkingUser.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    public void setParams(WindowManager.LayoutParams params) {
        mParams = params;
    }

    /**
     * Stores the service and brings the view up to date: it shows or hides the voice icon, sets
     * the channel label from the connection state and sets the PTT images for the current mic
     * state. It leaves the talking-user line alone.
     */
    public void setService(InterpttService service) {
        mService = service;
        if (mService.getShowVoiceSwitch()) {
            boolean voiceOn = mService.getVoiceOn();
            mIVVoiceOn.setImageResource(voiceOn ? R.drawable.voice_on_pttlib : R.drawable.voice_off_pttlib);
        } else {
            mIVVoiceOn.setVisibility(View.INVISIBLE);
        }

        if (mService.getConnectionState() == InterpttService.ConnState.CONNECTION_STATE_CONNECTED) {
            if (mService.getCurrentChannel() != null) {
                if (mService.getCurrentChannel().id == 0) {
                    mTVChanState.setText(R.string.idle);
                } else {
                    if (mService.getShowChanNameOnFloatWindow()) {
                        mTVChanState.setText(mService.getCurrentChannel().name);
                    } else {
                        mTVChanState.setText("");
                    }
                }
            }
        } else {
            mTVChanState.setText(R.string.offline);
        }
        micStateChange(mService.getMicState());

    }

    /**
     * Changes only the icon. The click handler set in the constructor only asks the service to
     * toggle.
     */
    public void setVoiceOn(boolean on) {
        mIVVoiceOn.setImageResource(on ? R.drawable.voice_on_pttlib : R.drawable.voice_off_pttlib);
    }
}
