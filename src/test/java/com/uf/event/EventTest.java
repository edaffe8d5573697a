/*
 * Covers my reported events, one event's detail and cancelling it, plus the Work tab's accepted
 * and pool lists. OK, LIST and DETAIL are canned replies shared with EventButtonsTest,
 * EventManageTest and EventStatisticTest. DETAIL is the base detail of event 51, and several tests
 * patch it with String.replace to add a log, a close block or pictures. String.replace leaves the
 * text unchanged when its target is absent, so rewording DETAIL can quietly drop those patches.
 * Each test registers its answers, logs in and either taps through the shell or starts
 * EventDetailActivity with id 51.
 */
package com.uf.event;

import com.uf.approval.ApprovalListTest;
import com.uf.bxt.shell.ShellTest;

import org.junit.Test;

import stubserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * EVT-01, EVT-04 and EVT-12: my reported events, one event in full, and cancelling it.
 */
public class EventTest extends ShellTest {

    /**
     * Success with an empty data array, for lists whose content these tests do not look at.
     */
    static final String OK = "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":[]}";
    /**
     * One event, id 51, state 10; its desc is the text tests look for on screen and touch to open
     * the row.
     */
    static final String LIST = "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":[{\"id\":\"51\",\"event_code\":\"SW0051\","
            + "\"event_state\":\"10\",\"event_state_name\":\"待处理\",\"event_type_name\":\"漏水\",\"event_category_name\":\"设施\","
            + "\"desc\":\"三楼卫生间漏水\",\"create_time_name\":\"2026-12-01 09:00\",\"is_overtime\":0}]}";
    /**
     * Event 51 of type 3 with one text record, an empty handler list and a single 取消报事 button (key
     * 1); EventButtonsTest replaces this exact opt_lists text to offer other buttons.
     */
    static final String DETAIL = "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{\"id\":\"51\",\"event_code\":\"SW0051\","
            + "\"event_state\":\"10\",\"event_state_name\":\"待处理\",\"event_type\":\"3\",\"event_type_name\":\"漏水\",\"is_overtime\":\"0\",\"is_overtime_handler\":\"0\","
            + "\"pool_type\":\"0\",\"create_time_time\":\"2026-12-01 09:00\",\"department_name\":\"工程部\","
            + "\"user_id_detail\":[{\"id\":\"1\",\"name\":\"演示用户\",\"department_name\":\"工程部\"}],"
            + "\"event_json\":[{\"id\":\"e1\",\"title\":\"描述\",\"check_type\":\"check_text\",\"result\":\"三楼卫生间漏水\",\"content\":\"三楼卫生间漏水\"}],"
            + "\"handle\":{\"handler_uid_array\":[]},\"opt_lists\":[{\"button_name\":\"取消报事\",\"button_key\":\"1\"}]}}";

    /** EVT-01 from the Mine tab, its tabs under a finger; EVT-04 from its row; EVT-12: the cancel button, confirmed, sends the event's id. */
    @Test
    public void myEventsOpenTheDetailWhoseCancelIsSent() {
        ApprovalListTest.userMay(server, "540400");
        server.answer("/Event/event_lists", LIST);
        server.answer("/Event/event_type_lists", OK);
        server.answer("/Event/event_category_lists", OK);
        server.answer("/Event/event_detail", DETAIL);
        server.answer("/Event/cancel_event", "{\"returncode\":\"0\",\"returnmsg\":\"\"}");
        startLoggedIn();
        driver.tap("#rb_mine");
        driver.tap("#rl_my_event");
        assertEquals("com.uf.event.ui.list.EventListActivity", driver.lastStarted());
        // The count of list requests is not pinned, only that the list asked at least once.
        assertTrue(server.requests("/Event/event_lists").size() >= 1);
        String shown = driver.texts().toString();
        assertTrue(shown, shown.contains("三楼卫生间漏水") && shown.contains("待处理"));
        driver.touch("已完成");
        // Touching 已完成 moves the pager to its second page; 进行中 then goes back to the first page
        // before the row is touched.
        assertEquals(1, ((androidx.viewpager.widget.ViewPager) driver.find("#vp_content")).getCurrentItem());
        driver.touch("进行中");

        driver.touch("三楼卫生间漏水");
        assertEquals("com.uf.event.ui.EventDetailActivity", driver.lastStarted());
        assertEquals("51", server.requests("/Event/event_detail").get(0).field("id"));
        shown = driver.texts().toString();
        assertTrue(shown, shown.contains("漏水") && shown.contains("取消报事"));

        driver.tap("取消报事");
        // #tv_dialog_submit confirms the cancel in the dialog; the request is only sent after that
        // confirmation.
        driver.tap("#tv_dialog_submit");
        RecordedRequest sent = server.requests("/Event/cancel_event").get(0);
        assertEquals("51", sent.field("id"));
        assertEquals("取消成功", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    /** EVT-04: the detail's latest log, under a finger, opens the event's process with its entries. */
    @Test
    public void latestLogOpensTheProcess() {
        String log = "[{\"opt_time_name\":\"2026-12-01 09:00\",\"show_content\":\"提交了事务\",\"opt_type\":\"1\","
                + "\"opt_uid_array\":[{\"id\":\"1\",\"name\":\"演示用户\",\"department_name\":\"工程部\"}]}]";
        // Puts the log in DETAIL just before its "handle" key, and answers event_log with the same
        // single entry.
        server.answer("/Event/event_detail", DETAIL.replace("\"handle\":", "\"event_log\":" + log + ",\"handle\":"));
        server.answer("/Event/event_log", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":" + log + "}");
        startLoggedIn();
        driver.start(new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(),
                com.uf.event.ui.EventDetailActivity.class).putExtra("id", "51"));
        driver.touch("提交了事务");
        assertEquals("com.uf.event.ui.EventProcessActivity", driver.current().getClass().getName());
        String shown = driver.texts().toString();
        // "工程部-演示用户" is the entry's department_name and name joined by a hyphen.
        assertTrue(shown, shown.contains("提交了事务") && shown.contains("工程部-演示用户"));
    }

    /** EVT-04: the close's approvers row lists them; one, under a finger, opens that person. */
    @Test
    public void closeApproverOpensThePerson() {
        // Inserts a close block with one approver, id 61, just before opt_lists.
        server.answer("/Event/event_detail", DETAIL.replace("\"opt_lists\":", "\"close\":{\"close_reason\":\"误报\",\"close_time_name\":\"2026-12-02 10:00\","
                + "\"approval_uids_do_array\":[{\"id\":\"61\",\"name\":\"赵六\",\"department_name\":\"工程部\",\"duty_name\":\"主管\"}]},\"opt_lists\":"));
        startLoggedIn();
        driver.start(new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(),
                com.uf.event.ui.EventDetailActivity.class).putExtra("id", "51"));
        driver.tap("处理审核人");
        assertEquals("com.uf.event.ui.EventApprovalActivity", driver.lastStarted());
        driver.tap("赵六");
        assertEquals("com.uf.bxt.contacts.PersonDetailActivity", driver.lastStarted());
        // The person screen receives the approver's id from the tapped row.
        assertEquals("61", driver.current().getIntent().getStringExtra("id"));
    }

    /** EVT-04: a patrol exception's picture opens the viewer; its photo item without photos shows too. */
    @Test
    public void exceptionPicturesOpenTheViewer() {
        // Three patches in a row: pool_type 1 with a tag_exception, the text record turned into
        // check_pic with one picture, and a second check_pic record with no pic_arr.
        server.answer("/Event/event_detail", DETAIL.replace("\"pool_type\":\"0\"", "\"pool_type\":\"1\",\"tag_exception\":{\"obj_type\":\"2\"}")
                .replace("\"check_text\",", "\"check_pic\",\"pic_arr\":[{\"id\":\"7\",\"photo_file\":\"http://127.0.0.1/p.jpg\"}],")
                .replace("}],\"handle\"", "},{\"title\":\"补拍照片\",\"check_type\":\"check_pic\"}],\"handle\""));
        startLoggedIn();
        driver.start(new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(),
                com.uf.event.ui.EventDetailActivity.class).putExtra("id", "51"));
        assertTrue(driver.texts().toString(), driver.texts().toString().contains("补拍照片"));
        // The viewer shows as a PhotoShowFragment inside the current activity rather than as a new
        // activity.
        driver.tap("#iv_image");
        assertTrue(((androidx.fragment.app.FragmentActivity) driver.current()).getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof com.uf.commonlibrary.ui.PhotoShowFragment));
    }

    /** EVT-01 from the Work tab's 已接事务: the top bar's select button (批量), under a finger, starts the batch; a picked row and 确定 open EVT-07, whose close sends the row's id. */
    @Test
    public void acceptedEventsCloseInABatchFromTheTopBar() {
        ApprovalListTest.userMay(server, "550100", "550600");
        // Every counter is zero except accept_event_num, which is 1.
        server.answer("/User/my_workbench", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{\"repair_workorder_num\":\"0\","
                + "\"approval_workorder_num\":\"0\",\"answer_workorder_num\":\"0\",\"fault_workorder_num\":\"0\",\"pool_workorder_num\":\"0\","
                + "\"timeout_workorder_num\":\"0\",\"accept_event_num\":\"1\",\"approval_event_num\":\"0\",\"assigned_event_num\":\"0\","
                + "\"submit_event_num\":\"0\",\"pool_event_num\":\"0\",\"yestovertime_event_num\":\"0\",\"attendance_apply_my_num\":\"0\","
                + "\"notice_flag\":2,\"announcement_lists\":[]}}");
        server.answer("/Event/event_lists", LIST);
        server.answer("/Event/event_type_lists", OK);
        server.answer("/Event/event_category_lists", OK);
        server.answer("/Event/event_default", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{\"close_reasons\":["
                + "{\"id\":\"3\",\"name\":\"已解决\"}]}}");
        server.answer("/Event/close_event", "{\"returncode\":\"0\",\"returnmsg\":\"\"}");
        startLoggedIn();
        driver.tap("已接事务");
        assertEquals("com.uf.event.ui.list.EventListActivity", driver.lastStarted());
        // #iv_select is found by its content description 批量.
        assertEquals("批量", driver.find("#iv_select").getContentDescription().toString());

        driver.touch("#iv_select");
        driver.touch("三楼卫生间漏水");
        driver.touch("#tvConfirm");
        // The "1" in the prompt is the number of rows picked.
        assertTrue(driver.texts().toString(), driver.texts().toString().contains("确定关闭这1个事务？"));
        driver.tap("确定");
        assertEquals("com.uf.event.ui.HandleEventActivity", driver.lastStarted());
        driver.tap("已解决");
        driver.touch("提交");
        RecordedRequest sent = server.requests("/Event/close_event").get(0);
        // The batch close sends ids, the same field the single close in EventButtonsTest sends;
        // here it holds the one picked row.
        assertEquals("51", sent.field("ids"));
        assertEquals("3", sent.field("close_reason"));
    }

    /** EVT-01 事务池 from the Work tab: 筛选 → a department → 确定 asks for the pool's events (state 10, order, handler) in that department. */
    @Test
    public void poolFilterKeepsThePoolAndAddsTheDepartment() {
        ApprovalListTest.userMay(server, "550600");
        server.answer("/Event/event_lists", LIST);
        server.answer("/Event/event_type_lists", OK);
        server.answer("/Event/event_category_lists", OK);
        // One top-level department, id 32, with no children.
        server.answer("/Hqdb/sub_department_lists", "{\"returncode\":\"0\",\"returnmsg\":\"ok\",\"data\":["
                + "{\"id\":\"32\",\"pid\":\"0\",\"level\":\"1\",\"department\":\"客服部\",\"true_department\":\"物业/客服部\",\"lists\":[]}]}");
        startLoggedIn();
        driver.tap("事务池");
        assertEquals("com.uf.event.ui.list.EventListActivity", driver.lastStarted());
        driver.tap("#ivFilter");
        // 请选择 opens the department picker, and #btn_confirm then closes it before 确定 applies the
        // filter.
        driver.tap("请选择");
        driver.tap("客服部");
        driver.tap("#btn_confirm");
        driver.tap("确定");
        java.util.List<RecordedRequest> asked = server.requests("/Event/event_lists");
        // The last request is the filtered one; earlier ones are the list's first loads.
        RecordedRequest sent = asked.get(asked.size() - 1);
        assertEquals("32", sent.field("department_id"));
        // The pool's own fields (state 10, order 1, admin_power 1) are still sent alongside the
        // added department.
        assertEquals("10", sent.field("event_state"));
        assertEquals("1", sent.field("order"));
        assertEquals("1", sent.field("admin_power"));
    }
}
