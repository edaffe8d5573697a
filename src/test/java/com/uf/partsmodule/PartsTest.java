package com.uf.partsmodule;

import com.blankj.utilcode.util.SPUtils;
import com.uf.bxt.shell.ShellTest;

import static org.junit.Assert.assertEquals;

/**
 * What the part's tests share: the login as ShellTest's, waiting on while the start still shows
 * the loading screen (a cold first request can outlast the driver's quiet spell), and a look for
 * a text on screen.
 */
public abstract class PartsTest extends ShellTest {

    @Override
    protected android.app.Activity startLoggedIn() {
        agreedBefore();
        SPUtils.getInstance("login").put("user_name", "demo");
        SPUtils.getInstance("clean_info").put("user_password", "demo123");
        driver.launch();
        for (int i = 0; i < 5 && !"com.uf.bxt.home.BxtMainActivity".equals(driver.lastStarted()); i++) {
            driver.settle();
        }
        assertEquals("com.uf.bxt.home.BxtMainActivity", driver.lastStarted());
        return driver.current();
    }

    boolean shows(String text) {
        return driver.texts().toString().contains(text);
    }
}
