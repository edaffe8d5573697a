package com.uf.bxt.shell;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * CONT-02: a person's card, opened with the person's id as the logs and details do; dialing.
 */
public class ContactTest extends ShellTest {

    /** CONT-02: the card shows the server's data; the dial button hands the number to the dialer. */
    @Test
    public void personCardAndDial() throws Exception {
        server.answer("/User/user_info", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{\"id\":\"7\",\"name\":\"李四\","
                + "\"department_name\":\"工程部\",\"duty_name\":\"班长\",\"phone\":\"13900001111\",\"email\":\"li@example.com\","
                + "\"out_userid\":\"u7\",\"open_url\":\"\"}}");
        startLoggedIn();
        driver.start(new Intent(RuntimeEnvironment.getApplication(), Class.forName("com.uf.bxt.contacts.PersonDetailActivity"))
                .putExtra("id", "7"));
        assertEquals("7", server.requests("/User/user_info").get(0).field("user_id"));
        String shown = driver.texts().toString();
        assertTrue(shown, shown.contains("李四") && shown.contains("工程部") && shown.contains("电话：13900001111"));
        driver.tap("#bt_dial");
        Intent dial = driver.lastOutside();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900001111", dial.getDataString());
    }
}
