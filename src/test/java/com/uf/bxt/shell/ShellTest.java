package com.uf.bxt.shell;

import android.app.Activity;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.uf.bxt.start.Driver;
import com.uf.bxt.start.StandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.lang.reflect.Field;

import app.common.PrefsCache;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;

/**
 * What the shell's tests share: the server stand-in with the start data (plus what a test
 * registers), a driver that plays the user, and the stores as an earlier start left them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public abstract class ShellTest {

    protected StubServer server;
    protected Driver driver;

    @Before
    public void startStandIn() throws Exception {
        forgetProcessState();
        Utils.init(RuntimeEnvironment.getApplication());
        server = StandIn.startWith(new File("stubs/server/data"));
        driver = new Driver();
    }

    @After
    public void stopStandIn() throws Exception {
        server.stop();
        // the next test's Application starts from its own empty stores
        Field stores = SPUtils.class.getDeclaredField("SP_UTILS_MAP");
        stores.setAccessible(true);
        ((java.util.Map<?, ?>) stores.get(null)).clear();
    }

    /**
     * One JVM runs many tests, each with a new Application; what the libraries keep for the whole
     * process (stores opened on the last Application, the router's start, the cached login, the
     * message database) is dropped so that it follows the current one.
     */
    private static void forgetProcessState() throws Exception {
        Field stores = SPUtils.class.getDeclaredField("SP_UTILS_MAP");
        stores.setAccessible(true);
        ((java.util.Map<?, ?>) stores.get(null)).clear();
        PrefsCache.get().clearCache();
        resetRouter();
        // the message list's database is opened once per process, on the Application of its time
        Field notices = Class.forName("com.uf.bxt.roomdatabase.NoticeDatabase").getDeclaredField("instance");
        notices.setAccessible(true);
        if (notices.get(null) != null) {
            ((androidx.room.RoomDatabase) notices.get(null)).close();
        }
        notices.set(null, null);
        // the code's resend countdown is kept for the process: a new process has sent no code yet
        app.util.CountDownHelper.FLAG_FIRST_IN = true;
    }

    /** As after an earlier start: the user agreed to the terms and has seen the guide. */
    protected void agreedBefore() {
        SPUtils.getInstance("yszc").put("is_agree_ys_and_xy", true);
        SPUtils.getInstance("login").put("first_loading_1", false);
    }

    /** As after an earlier login: the account and password are stored, so the start logs in. */
    protected Activity startLoggedIn() {
        agreedBefore();
        SPUtils.getInstance("login").put("user_name", "demo");
        SPUtils.getInstance("clean_info").put("user_password", "demo123");
        driver.launch();
        // the login's answers may come late when the machine is busy
        for (int i = 0; i < 20 && !"com.uf.bxt.home.BxtMainActivity".equals(driver.lastStarted()); i++) {
            driver.settle();
        }
        assertEquals("com.uf.bxt.home.BxtMainActivity", driver.lastStarted());
        return driver.current();
    }

    /** Whether the router (the first SDK the start-up tasks start) has been started. */
    protected static boolean routerStarted() throws Exception {
        Field field = Class.forName("com.alibaba.android.arouter.launcher.ARouter").getDeclaredField("hasInit");
        field.setAccessible(true);
        return field.getBoolean(null);
    }

    /** The router is set up once per process; each test's Application sets it up again. */
    private static void resetRouter() throws Exception {
        setStatic(Class.forName("com.alibaba.android.arouter.launcher.ARouter"), "hasInit", false);
        setStatic(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "hasInit", false);
    }

    private static void setStatic(Class<?> cls, String name, Object value) throws Exception {
        Field field = cls.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }
}
