package com.uf.event;

import android.content.Intent;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.uf.bxt.shell.ShellTest;
import com.uf.event.ui.EventDetailActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The event detail's buttons, as the server offers them in opt_lists: EVT-05 to EVT-11, EVT-13, EVT-14.
 */
public class EventButtonsTest extends ShellTest {

    /** Opens event 51, as its list row does, with these buttons. */
    private void openDetailWith(String optLists) {
        server.answer("/Event/event_detail", EventTest.DETAIL.replace(
                "\"opt_lists\":[{\"button_name\":\"取消报事\",\"button_key\":\"1\"}]", "\"opt_lists\":" + optLists));
        startLoggedIn();
        driver.start(new Intent(RuntimeEnvironment.getApplication(), EventDetailActivity.class).putExtra("id", "51"));
    }

    /** EVT-05: grabbing a pool event sends its id, tells so and reloads the detail. */
    @Test
    public void grabSendsTheIdAndReloads() {
        server.answer("/Event/accept_event", "{\"returncode\":\"0\",\"returnmsg\":\"\"}");
        openDetailWith("[{\"button_name\":\"抢单\",\"button_key\":\"5\"}]");
        driver.tap("抢单");
        assertEquals("51", server.requests("/Event/accept_event").get(0).field("id"));
        assertEquals(2, server.requests("/Event/event_detail").size());
    }

    /** EVT-05: refusing a dispatch asks for the reason and sends it with state 2. */
    @Test
    public void refuseSendsTheReason() {
        server.answer("/Event/accept_dispatch_event", "{\"returncode\":\"0\",\"returnmsg\":\"\"}");
        openDetailWith("[{\"button_name\":\"拒单\",\"button_key\":\"4\"}]");
        driver.tap("拒单");
        assertEquals("com.uf.event.ui.ReasonActivity", driver.lastStarted());
        driver.type("#etReason", "不在我的区域");
        driver.touch("提交");
        RecordedRequest sent = server.requests("/Event/accept_dispatch_event").get(0);
        assertEquals("2", sent.field("state"));
        assertEquals("不在我的区域", sent.field("opt_content"));
    }

    /** EVT-10: the delay review shows the request and sends the verdict picked on its radio row. */
    @Test
    public void delayReviewSendsTheVerdict() {
        server.answer("/Event/delay_approval", "{\"returncode\":\"0\",\"returnmsg\":\"\"}");
        openDetailWith("[{\"button_name\":\"延期审核\",\"button_key\":\"18\"}]");
        driver.tap("延期审核");
        assertEquals("com.uf.event.ui.ButtonJumpActivity", driver.lastStarted());
        driver.touch("拒绝");
        driver.type("#etBackup", "工期充足");
        driver.touch("提交");
        RecordedRequest sent = server.requests("/Event/delay_approval").get(0);
        assertEquals("2", sent.field("state"));
        assertEquals("工期充足", sent.field("opt_content"));
    }

    /** EVT-07: the close screen offers the server's reasons; a repeat needs the repeated event; the chosen one and the remark are sent. */
    @Test
    public void closeSendsTheChosenReason() {
        server.answer("/Event/event_default", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{\"close_reasons\":["
                + "{\"id\":\"1\",\"name\":\"重复事务\"},{\"id\":\"3\",\"name\":\"误报\"}]}}");
        server.answer("/Event/close_event", "{\"returncode\":\"0\",\"returnmsg\":\"\"}");
        openDetailWith("[{\"button_name\":\"处理\",\"button_key\":\"9\"}]");
        driver.tap("处理");
        assertEquals("com.uf.event.ui.HandleEventActivity", driver.lastStarted());
        // a repeat with no repeated event picked sends nothing
        driver.tap("重复事务");
        driver.touch("提交");
        assertEquals(0, server.requests("/Event/close_event").size());
        driver.tap("误报");
        driver.type("#et_backup", "现场无漏水");
        driver.touch("提交");
        RecordedRequest sent = server.requests("/Event/close_event").get(0);
        assertEquals("51", sent.field("ids"));
        assertEquals("3", sent.field("close_reason"));
        assertEquals("现场无漏水", sent.field("opt_content"));
    }

    /** EVT-11: sending an event back posts the remark to the reject endpoint. */
    @Test
    public void sendBackPostsTheRemark() {
        server.answer("/Event/reject_event", "{\"returncode\":\"0\",\"returnmsg\":\"\"}");
        openDetailWith("[{\"button_name\":\"退回\",\"button_key\":\"16\"}]");
        driver.tap("退回");
        assertEquals("com.uf.event.ui.ButtonJumpActivity", driver.lastStarted());
        driver.type("#etBackup", "不属于本部门");
        driver.touch("提交");
        RecordedRequest sent = server.requests("/Event/reject_event").get(0);
        assertEquals("51", sent.field("id"));
        assertEquals("不属于本部门", sent.field("opt_content"));
        assertEquals("退回成功", ShadowToast.getTextOfLatestToast());
    }

    /** EVT-13: the transfer button offers 转报单 and 转审批; 转审批 opens the approval templates for this event. */
    @Test
    public void transferToApprovalOpensTheTemplatesForTheEvent() {
        server.answer("/Approval/approval_temp_lists_start", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":[]}");
        openDetailWith("[{\"button_name\":\"转出\",\"button_key\":\"6\"},{\"button_name\":\"转报单\",\"button_key\":\"7\"},"
                + "{\"button_name\":\"转审批\",\"button_key\":\"8\"}]");
        driver.tap("转出");
        driver.tap("转审批");
        assertEquals("com.uf.approval.ui.ApprovalModelActivity", driver.lastStarted());
        assertEquals("51", driver.current().getIntent().getStringExtra("eventId"));
    }

    /** EVT-13: with 转审批 offered before 转报单, 转报单 still opens a work order for this event. */
    @Test
    public void transferToOrderFollowsTheOfferedOrder() {
        openDetailWith("[{\"button_name\":\"转出\",\"button_key\":\"6\"},{\"button_name\":\"转审批\",\"button_key\":\"8\"},"
                + "{\"button_name\":\"转报单\",\"button_key\":\"7\"}]");
        driver.tap("转出");
        driver.tap("转报单");
        assertEquals("com.uf.repair.ui.AddNewOrderActivity", driver.lastStarted());
        assertEquals("51", driver.current().getIntent().getStringExtra("eventId"));
    }

    /** EVT-06: assigning sends the people picked in the people list. */
    @Test
    public void assignSendsThePickedPeople() {
        server.answer("/Hqdb/sub_user_lists", "{\"returncode\":\"0\",\"returnmsg\":\"ok\",\"data\":["
                + "{\"id\":\"41\",\"name\":\"王五\",\"department_name\":\"工程部\",\"duty_name\":\"电工\",\"workorder_num\":\"0\"}]}");
        server.answer("/Event/assigned_event", "{\"returncode\":\"0\",\"returnmsg\":\"\"}");
        openDetailWith("[{\"button_name\":\"指派\",\"button_key\":\"2\"}]");
        driver.tap("指派");
        assertEquals("com.uf.commonlibrary.ui.ChooseRepairerActivity", driver.lastStarted());
        driver.tap("王五");
        driver.tap("#btn_confirm");
        RecordedRequest sent = server.requests("/Event/assigned_event").get(0);
        assertEquals("51", sent.field("id"));
        assertEquals("41", sent.field("assigned_uids"));
    }

    /** EVT-08: a failed review of the close sends state 2 with the remark. */
    @Test
    public void reviewSendsTheVerdict() {
        server.answer("/Event/exanube_event", "{\"returncode\":\"0\",\"returnmsg\":\"\"}");
        openDetailWith("[{\"button_name\":\"审核\",\"button_key\":\"11\"}]");
        driver.tap("审核");
        assertEquals("com.uf.event.ui.CloseCheckActivity", driver.lastStarted());
        assertTrue(driver.onScreen("关闭审核"));
        driver.touch("不通过");
        driver.type("#etBackup", "仍在漏水");
        driver.touch("提交");
        RecordedRequest sent = server.requests("/Event/exanube_event").get(0);
        assertEquals("51", sent.field("id"));
        assertEquals("2", sent.field("state"));
        assertEquals("仍在漏水", sent.field("desc"));
    }

    /** EVT-09: the evaluation shows and sends the three ratings (five stars unless changed) and the notes. */
    @Test
    public void evaluationSendsRatingsAndNotes() {
        server.answer("/Event/add_praise", "{\"returncode\":\"0\",\"returnmsg\":\"\"}");
        openDetailWith("[{\"button_name\":\"评价\",\"button_key\":\"12\"}]");
        driver.tap("评价");
        assertEquals("com.uf.event.ui.EvaluationActivity", driver.lastStarted());
        assertEquals(5f, ((SimpleRatingBar) driver.find("#ratingBar_service_attitude")).getRating(), 0f);
        // a finger on the 4th star of the speed
        driver.touch("#ratingBar_speed", 0.7f);
        driver.type("#et_content", "处理及时");
        driver.touch("提交");
        RecordedRequest sent = server.requests("/Event/add_praise").get(0);
        assertEquals("51", sent.field("id"));
        assertEquals("5", sent.field("serve_result"));
        assertEquals("4", sent.field("speed_result"));
        assertEquals("处理及时", sent.field("praise_notes"));
    }

    /** EVT-10: a delay request sends the deadline moved on by the type's allowed delay, with the reason. */
    @Test
    public void delayRequestSendsTheNewDeadline() {
        openDelayRequest();
        assertEquals("com.uf.event.ui.ButtonJumpActivity", driver.lastStarted());
        driver.type("#etBackup", "材料未到");
        driver.touch("提交");
        RecordedRequest sent = server.requests("/Event/delay_event").get(0);
        assertEquals("1765000000", sent.field("overtime_term"));
        assertEquals("1765086400", sent.field("delay_time"));
        assertEquals("材料未到", sent.field("opt_content"));
    }

    /** Opens the delay request of an event whose deadline is 1765000000 and whose type allows a day more. */
    private void openDelayRequest() {
        server.answer("/Event/event_detail", EventTest.DETAIL.replace("\"opt_lists\":[{\"button_name\":\"取消报事\",\"button_key\":\"1\"}]",
                "\"overtime_term\":\"1765000000\",\"overtime_term_name\":\"2026-12-06 12:00\",\"handler_json\":{\"delay_time\":\"86400\"},"
                        + "\"opt_lists\":[{\"button_name\":\"申请延期\",\"button_key\":\"17\"}]"));
        server.answer("/Event/delay_event", "{\"returncode\":\"0\",\"returnmsg\":\"\"}");
        startLoggedIn();
        driver.start(new Intent(RuntimeEnvironment.getApplication(), EventDetailActivity.class).putExtra("id", "51"));
        driver.tap("申请延期");
    }

    /** EVT-10: clearing the opened time picker still sends the deadline the screen shows. */
    @Test
    public void delayRequestAfterClearingThePickerSendsTheShownDeadline() {
        openDelayRequest();
        driver.tap("#rlSelectTime");
        driver.tap("#common_app_tv_clear");
        driver.type("#etBackup", "材料未到");
        driver.touch("提交");
        assertEquals("1765086400", server.requests("/Event/delay_event").get(0).field("delay_time"));
    }

    /** EVT-14: a type whose handlers need no department re-reports the event at once with its records. */
    @Test
    public void reReportSendsTheEventAgain() {
        server.answer("/Event/event_type_detail", EventReportTest.FORM);
        server.answer("/Event/add_new_event", "{\"returncode\":\"0\",\"returnmsg\":\"上报成功\"}");
        openDetailWith("[{\"button_name\":\"提交\",\"button_key\":\"19\"}]");
        assertEquals("3", server.requests("/Event/event_type_detail").get(0).field("id"));
        driver.tap("提交");
        RecordedRequest sent = server.requests("/Event/add_new_event").get(0);
        assertEquals("51", sent.field("id"));
        assertEquals("3", sent.field("event_type"));
        assertEquals(null, sent.field("department_id"));
    }
}
