package app.util;

import android.os.CountDownTimer;

/**
 * The verification code's resend countdown. The time the last code was sent is kept for the whole
 * process, so a screen opened again within the minute goes on counting from there.
 */
public abstract class CountDownHelper extends CountDownTimer {

    /** No code has been sent in this process yet. */
    public static boolean FLAG_FIRST_IN = true;
    /** When the last code was sent. */
    public static long curMillis;

    public CountDownHelper(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    /**
     * Starts counting; a new code (sent now) also records the time it was sent.
     */
    public void timerStart(boolean newCode) {
        if (newCode) {
            curMillis = System.currentTimeMillis();
            FLAG_FIRST_IN = false;
        }
        start();
    }
}
