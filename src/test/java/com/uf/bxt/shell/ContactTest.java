/*
 * Robolectric tests of the contacts screens. Each test either stubs the contacts and user replies
 * on the stub server or, for the search, posts parsed department data on LiveEventBus. It then
 * starts a screen by intent after login and taps through it. The checks cover the shown texts, the
 * user_id the card requests, and which activity or outside intent came last. driver.texts()
 * renders each view as its text followed by its id, so "工程部  #tv_name" pins that text to that
 * view.
 */
package com.uf.bxt.shell;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.blankj.utilcode.util.SPUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.ui.entity.ContactEntity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * CONT-01: the address book and its department tree; CONT-02: a person's card, opened with the
 * person's id as the logs and details do; dialing.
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
        // The id extra reaches the server as user_id, so the card loads the person it was opened
        // for.
        assertEquals("7", server.requests("/User/user_info").get(0).field("user_id"));
        String shown = driver.texts().toString();
        assertTrue(shown, shown.contains("李四") && shown.contains("工程部") && shown.contains("电话：13900001111"));
        driver.tap("#bt_dial");
        // lastOutside() returns the intent handed to another app; ACTION_DIAL with a tel: URI
        // opens the dialer with the number filled in and does not place the call.
        Intent dial = driver.lastOutside();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900001111", dial.getDataString());
    }

    /** CONT-01: the address book lists the project's people from the server; CONT-02: a tap on a name opens the card. */
    @Test
    public void addressBookListsPeople() throws Exception {
        server.answer("/Contacts/contacts_new", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{\"project_lists\":["
                + "{\"id\":\"7\",\"name\":\"李四\",\"role_name\":\"班长\",\"stores_name\":\"工程部\",\"mobile\":\"13900001111\"},"
                + "{\"id\":\"8\",\"name\":\"赵六\",\"role_name\":\"主管\",\"stores_name\":\"工程部\",\"mobile\":\"13900002222\"}],"
                + "\"headquarters_lists\":[]}}");
        // The department list is answered empty so this request also gets a success reply while
        // the address book opens.
        server.answer("/Contacts/contacts_lists", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":[]}");
        startLoggedIn();
        driver.start(new Intent(RuntimeEnvironment.getApplication(), Class.forName("com.uf.bxt.contacts.NewContactActivity")));
        assertEquals(1, server.requests("/Contacts/contacts_new").size());
        // the index (pinyin) list is built on a worker thread, then shown
        for (int i = 0; i < 50 && !driver.texts().toString().contains("李四"); i++) {
            // At most 50 rounds of 100 ms, about five seconds; settle() after each sleep lets the
            // main thread show the list before the next check.
            Thread.sleep(100);
            driver.settle();
        }
        String shown = driver.texts().toString();
        assertTrue(shown, shown.contains("李四") && shown.contains("赵六"));
        driver.tap("李四");
        assertEquals("com.uf.bxt.contacts.PersonDetailActivity", driver.lastStarted());
        // The card's request carries 7, the id of the tapped row, so the id went along with the
        // started intent.
        assertEquals("7", server.requests("/User/user_info").get(0).field("user_id"));
    }

    /** CONT-01: a name searched in the department contacts is listed; CONT-02: a tap on it opens the card. */
    @Test
    public void searchedNameOpensTheCard() throws Exception {
        startLoggedIn();
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // ContactDepartment objects instead of plain maps.
        java.util.List<ContactEntity.DataEntity.ContactDepartment> contacts = new com.google.gson.Gson().fromJson(
                "[{\"id\":\"1\",\"user_lists\":[{\"id\":\"7\",\"name\":\"李四\",\"department_name\":\"工程部\","
                        + "\"duty_name\":\"班长\",\"head_pic\":\"\"}],\"lists\":[]}]",
                new com.google.gson.reflect.TypeToken<java.util.List<ContactEntity.DataEntity.ContactDepartment>>() { }.getType());
        // Nothing is stubbed on the server in this test, so the search can only find the person in
        // this post, which comes before the screen starts.
        LiveEventBus.get().with("sticky_contact_data", java.util.List.class).post(contacts);
        driver.start(new Intent(RuntimeEnvironment.getApplication(), Class.forName("com.uf.bxt.contacts.SearchUserActivity")));
        driver.type("#et_search", "李");
        ((EditText) driver.find("#et_search")).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        driver.settle();
        driver.tap("李四");
        assertEquals("com.uf.bxt.contacts.PersonDetailActivity", driver.lastStarted());
    }

    /** CONT-01: with 540101 the title bar's icon opens the department tree; 项目人员 lists its departments, a department its teams and people. */
    @Test
    public void departmentTreeShowsItsSections() throws Exception {
        server.answer("/Contacts/contacts_new", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{\"project_lists\":[],\"headquarters_lists\":[]}}");
        // Two shops: a headquarters one and one named like the logged-in project; under 项目人员 only
        // the latter's departments are expected. Here returncode is a number, not a string.
        server.answer("/Contacts/contacts_lists", "{\"returncode\":0,\"returnmsg\":\"\",\"data\":["
                + "{\"shop_name\":\"总部\",\"data\":[{\"id\":\"100\",\"department\":\"总部办公室\",\"lists\":[],\"user_lists\":[]}]},"
                + "{\"shop_name\":\"演示项目\",\"data\":["
                + "{\"id\":\"1\",\"department\":\"工程部\",\"lists\":[{\"id\":\"3\",\"department\":\"强电班\",\"lists\":[],\"user_lists\":[]}],"
                + "\"user_lists\":[{\"id\":\"7\",\"name\":\"李四\",\"department_name\":\"工程部\",\"duty_name\":\"班长\",\"head_pic\":\"\"}]},"
                + "{\"id\":\"2\",\"department\":\"客服部\",\"lists\":[],\"user_lists\":[]}]}]}");
        startLoggedIn();
        // Written after startLoggedIn and before the screen starts, so the screen reads these
        // codes, stored as one comma-separated string, when it opens.
        SPUtils.getInstance("clean_info").put("shop_permission", "540100,540101");
        driver.start(new Intent(RuntimeEnvironment.getApplication(), Class.forName("com.uf.bxt.contacts.NewContactActivity")));
        driver.tap("#iv_search");
        assertEquals("com.uf.bxt.contacts.ContactHomeActivity", driver.current().getClass().getName());
        driver.tap("项目人员");
        assertEquals("com.uf.bxt.contacts.ContactActivity", driver.current().getClass().getName());
        String shown = driver.texts().toString();
        assertTrue(shown, shown.contains("工程部  #tv_name") && shown.contains("客服部  #tv_name") && !shown.contains("总部办公室"));
        driver.tap("工程部");
        shown = driver.texts().toString();
        // After the tap, the tapped department's team and person are listed and its sibling 客服部 no
        // longer shows.
        assertTrue(shown, shown.contains("强电班  #tv_name") && shown.contains("李四  #tv_name") && !shown.contains("客服部"));
    }
}
