package com.uf.partsmodule;

import com.blankj.utilcode.util.SPUtils;
import com.uf.bxt.shell.ShellTest;

import static org.junit.Assert.assertEquals;

/**
 * What the part's tests share: the login as ShellTest's, waiting on while the start still shows
 * the loading screen (a cold first request can outlast the driver's quiet spell), and a look for
 * a text on screen; the user's permissions and the Apply tab's entries.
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

    /** The logged-in user with these permission codes. */
    void userMay(String... codes) {
        StringBuilder power = new StringBuilder();
        for (String code : codes) {
            power.append(power.length() == 0 ? "" : ",").append('"').append(code).append('"');
        }
        server.answer("/User/get_user_info", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{\"id\":\"1\",\"name\":\"演示用户\","
                + "\"shop_id\":\"1\",\"shop_name\":\"演示项目\",\"index_set\":1,\"power\":[" + power + "]}}");
        server.answer("/Announcement/ads_pic", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":[]}");
    }

    /** Opens one of the Apply tab's entries, as the user does. */
    void openFromApplyTab(String entry) {
        driver.tap("#rb_apply");
        driver.tap(entry);
    }

    boolean shows(String text) {
        return driver.texts().toString().contains(text);
    }
}
