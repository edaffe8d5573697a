package config;

/**
 * Whether the application runs in debug mode; MainApplication turns it off before the start-up
 * tasks run.
 */
public class DebugConfig {

    private static volatile boolean debug;

    public static void setDebug(boolean isDebug) {
        debug = isDebug;
    }
}
