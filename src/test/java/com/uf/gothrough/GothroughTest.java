/*
 * Drives the doors-and-passes screens through the app shell. Each test queues JSON answers by path
 * on the test server, logs in with startLoggedIn, walks the screens with the driver, and then
 * checks the activity reached, the texts shown and the form fields the server recorded. userMay
 * builds the user-info answer around a chosen power list, and pass builds the my-pass answer
 * around a chosen QR code and visitor entries. Every test that uses them calls them before
 * startLoggedIn, so the answers are in place when the screens first ask.
 */
package com.uf.gothrough;

import com.alibaba.android.arouter.launcher.ARouter;
import com.uf.bxt.shell.ShellTest;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Doors and passes: my pass and remote opening (GTH-01, GTH-02), a visitor's temporary pass
 * (GTH-03), the long-term pass check (GTH-04), the door-open reminders and their records
 * (GTH-05, GTH-06).
 */
public class GothroughTest extends ShellTest {

    /**
     * Quotes each code and joins them with commas into the body of the power array, then answers
     * the user-info request with it. For codes "23" and "139" the array reads "23","139"; with no
     * codes it is left empty.
     */
    private void userMay(String... codes) {
        StringBuilder power = new StringBuilder();
        for (String code : codes) {
            // The comma is added only once the builder already holds something, so the first code
            // gets none and no comma trails the last.
            power.append(power.length() == 0 ? "" : ",").append('"').append(code).append('"');
        }
        server.answer("/User/get_user_info", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{\"id\":\"1\",\"name\":\"演示用户\","
                + "\"shop_id\":\"1\",\"index_set\":1,\"power\":[" + power + "]}}");
    }

    /**
     * Answers my pass with one door, id d1, and splices visitors into visitor_lists unescaped. It
     * must therefore be empty or comma-separated JSON objects. An empty qrcode leaves my own pass
     * without a code.
     */
    private void pass(String qrcode, String visitors) {
        server.answer("/Visitor/my_pass_new", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{\"name\":\"演示用户\",\"from_name\":\"物业公司\","
                + "\"mobile\":\"13700000000\",\"date_start\":\"2026-12-16\",\"qrcode\":\"" + qrcode + "\",\"door_arr\":[{\"id\":\"d1\",\"name\":\"东门\"}],"
                + "\"visitor_lists\":[" + visitors + "]}}");
    }

    /** GTH-01, GTH-02: the "+" menu's pass entry shows my pass; a door is opened remotely after confirming. */
    @Test
    public void myPassOpensADoor() {
        userMay("23", "139");
        pass("http://127.0.0.1/qr.png", "");
        server.answer("/Visitor/open_door", "{\"returncode\":\"0\",\"returnmsg\":\"开门成功\"}");
        startLoggedIn();
        driver.tap("#iv_more");
        driver.tap("通行");
        assertEquals("com.uf.gothrough.ui.PassCodeActivity", driver.current().getClass().getName());
        String shown = driver.texts().toString();
        assertTrue(shown, shown.contains("演示用户") && shown.contains("物业公司"));
        // The remote-open button lists the pass's door_arr. Picking the door and confirming in the
        // dialog should send the door's id as walkable_id.
        driver.tap("#btn_remote_open");
        driver.tap("东门");
        driver.tap("#tv_dialog_submit");
        assertEquals("d1", server.requests("/Visitor/open_door").get(0).field("walkable_id"));
    }

    /** GTH-03: with only a visit, the temporary pass shows it and fetches its code; its passwords list the doors, a door's password shows till 确定. */
    @Test
    public void visitorPassShowsTheVisit() {
        // My pass has an empty qrcode here, and one visit is given with a single door password.
        pass("", "{\"visitor_id\":\"v1\",\"from\":\"1\",\"target_name\":\"甲公司\",\"visit_user_name\":\"李四\",\"person_date\":\"2026-12-20\","
                + "\"person_time\":\"09:00-10:00\",\"door_pwd_arr\":[{\"id\":\"p1\",\"name\":\"北门\",\"door_pwd\":\"8866\"}]}");
        server.answer("/Visitor/my_visitor_detail", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{\"qrcode\":\"http://127.0.0.1/v.png\"}}");
        startLoggedIn();
        // The screen is opened by its route instead of through the "+" menu. settle lets the
        // start-up requests and their answers finish before the checks.
        ARouter.getInstance().build("/gothrough/PassCodeActivity").navigation(driver.current());
        driver.settle();
        assertEquals("v1", server.requests("/Visitor/my_visitor_detail").get(0).field("visitor_id"));
        // The visit line is expected as visit_user_name and target_name joined by " | ".
        assertTrue(driver.texts().toString(), driver.texts().toString().contains("李四 | 甲公司"));
        driver.tap("#btn_look_secret");
        assertEquals("com.uf.gothrough.ui.SecretListActivity", driver.current().getClass().getName());
        driver.touch("北门");
        // the password dialog cannot be cancelled: its one button takes the user back to the pass
        driver.touch("确定");
        assertEquals("com.uf.gothrough.ui.PassCodeActivity", driver.current().getClass().getName());
    }

    /** GTH-04: a long-term pass shows its state, and its holder and permission groups under their labels, below its title. */
    @Test
    public void longPassChecked() {
        // state is a number here; the checks look only at state_name and at the two group names,
        // which should appear joined by a comma with no space.
        server.answer("/Visitor/my_long_pass", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{\"state\":2,\"state_name\":\"在有效期\",\"name\":\"张三\","
                + "\"user_type_name\":\"员工\",\"department_name\":\"工程部\",\"power_group_arr\":[{\"name\":\"A区\"},{\"name\":\"B区\"}]}}");
        startLoggedIn();
        // The id extra is expected to reach the server as user_id.
        ARouter.getInstance().build("/gothrough/QrLongPassActivity").withString("id", "u7").navigation(driver.current());
        driver.settle();
        assertEquals("u7", server.requests("/Visitor/my_long_pass").get(0).field("user_id"));
        String shown = driver.texts().toString();
        assertTrue(shown, shown.contains("在有效期") && shown.contains("张三") && shown.contains("A区,B区"));
        assertTrue(shown, driver.onScreen("长期出入证") && driver.onScreen("姓名") && driver.onScreen("权限组"));
    }

    /** GTH-05, GTH-06: the apply tab's entry lists the reminders and their records; the add button opens a new one, which is saved. */
    @Test
    public void remindersListed() {
        // The single power given here is the one under which the apply tab offers the door-record
        // entry.
        userMay("522500");
        // The apply tab also asks for banner pictures; an empty list answers that request.
        server.answer("/Announcement/ads_pic", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":[]}");
        server.answer("/Visitor/open_remind_lists", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":[{\"id\":\"r1\",\"remind_desc\":\"装修进场\","
                + "\"remind_time\":\"0\"}]}");
        server.answer("/Visitor/open_remind_record_lists", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":[]}");
        startLoggedIn();
        driver.tap("#rb_apply");
        driver.tap("通行记录");
        assertEquals("com.uf.gothrough.ui.list.OpenDoorListActivity", driver.current().getClass().getName());
        // Both the reminder list and, below, the record list are asked with level 1.
        assertEquals("1", server.requests("/Visitor/open_remind_lists").get(0).field("level"));
        assertTrue(driver.texts().toString(), driver.texts().toString().contains("装修进场"));
        driver.tap("提醒记录");
        assertEquals("1", server.requests("/Visitor/open_remind_record_lists").get(0).field("level"));
        driver.tap("新增提醒");
        assertEquals("com.uf.gothrough.ui.OpenNoticeActivity", driver.current().getClass().getName());
        // GTH-05: who may open, which doors, who is told; the reminder is saved and the list reloads
        server.answer("/Hqdb/sub_user_lists", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":[{\"id\":\"31\",\"name\":\"张三\",\"workorder_num\":\"0\"}]}");
        server.answer("/Visitor/walkable_lists", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":[{\"id\":\"d1\",\"name\":\"东门\"}]}");
        server.answer("/Visitor/open_remind_modify", "{\"returncode\":\"0\",\"returnmsg\":\"保存成功\"}");
        // loads counts the list requests made so far. The check at the end then proves the save
        // caused at least one more reload, however many requests the opening took.
        int loads = server.requests("/Visitor/open_remind_lists").size();
        // The same person is picked both as allowed to open and as the one told, which is why
        // user_ids and remind_user_ids both come back 31.
        driver.tap("#rlPeople");
        driver.tap("张三");
        driver.tap("#btn_confirm");
        driver.tap("#rlAccessControl");
        driver.tap("东门");
        driver.tap("#btn_confirm");
        driver.tap("#rlRemind");
        driver.tap("张三");
        driver.tap("#btn_confirm");
        driver.type("#etNote", "请放行");
        // #btRight saves the reminder. Each picker's choice goes as a comma-joined id list, here
        // one id each.
        driver.tap("#btRight");
        stubserver.RecordedRequest saved = server.requests("/Visitor/open_remind_modify").get(0);
        assertEquals("31", saved.field("user_ids"));
        assertEquals("d1", saved.field("walkable_ids"));
        assertEquals("31", saved.field("remind_user_ids"));
        assertEquals("请放行", saved.field("remind_desc"));
        assertEquals("com.uf.gothrough.ui.list.OpenDoorListActivity", driver.current().getClass().getName());
        assertTrue(server.requests("/Visitor/open_remind_lists").size() > loads);
    }

    /** GTH-06: a sent reminder's record shows its recipients; 查看全部 lists them all. */
    @Test
    public void remindRecipientsSeen() {
        userMay("522500");
        server.answer("/Announcement/ads_pic", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":[]}");
        server.answer("/Visitor/open_remind_lists", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":[]}");
        server.answer("/Visitor/open_remind_record_lists", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":[{\"id\":\"rr1\",\"user_name\":\"李四\","
                + "\"door_name\":\"东门\",\"create_time_name\":\"2026-12-16 09:00\",\"remind_desc\":\"装修进场\","
                + "\"remind_user_names\":\"张三,王五,赵六,钱七,孙八\",\"remind_user_ids\":\"31,32,33,34,35\"}]}");
        server.answer("/User/user_lists", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":[{\"id\":\"31\",\"name\":\"张三\"},"
                + "{\"id\":\"32\",\"name\":\"王五\"}]}");
        startLoggedIn();
        driver.tap("#rb_apply");
        driver.tap("通行记录");
        // The swipe moves the pager to the record page, where the one record and its recipients
        // show.
        driver.swipe();
        assertTrue("装修进场" + " not on screen: " + driver.texts(), driver.onScreen("装修进场") && driver.onScreen("开门人员"));
        // The full list asks user_lists with all five ids from remind_user_ids, even though only
        // two people come back in the answer.
        driver.touch("查看全部");
        assertEquals("com.uf.gothrough.ui.RemindPeopleListActivity", driver.current().getClass().getName());
        assertEquals("31,32,33,34,35", server.requests("/User/user_lists").get(0).field("ids"));
        assertTrue("张三" + " not on screen: " + driver.texts(), driver.onScreen("张三"));
        assertTrue("王五" + " not on screen: " + driver.texts(), driver.onScreen("王五"));
    }
}
