package com.uf.partsmodule;

import com.uf.bxt.shell.ShellTest;

/**
 * What the part's tests share: a look for a text on screen; the user's permissions and the Apply
 * tab's entries.
 */
public abstract class PartsTest extends ShellTest {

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
