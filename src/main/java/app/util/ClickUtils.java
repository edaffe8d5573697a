package app.util;

/**
 * Guards a button against a second tap while the first one's work starts.
 */
public class ClickUtils {
    private static final long MIN_INTERVAL = 1000;
    private static long lastClickTime;

    /**
     * True when the last tap that passed came less than a second ago; a tap that passes becomes
     * the last one.
     */
    public static synchronized boolean isDoubleClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < MIN_INTERVAL) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    /**
     * The same guard under the name some screens use.
     */
    public static boolean isFastClick() {
        return isDoubleClick();
    }

    /**
     * Forgets the last tap, so the next one passes.
     */
    public static synchronized void initLastClickTime() {
        lastClickTime = 0;
    }
}
