/*
 * Drives the approval detail screen against stubbed server replies. Each test stubs the endpoints
 * its path calls, calls startLoggedIn, and then opens approval 31, either through the Mine tab or
 * by starting the activity directly. DETAIL is the shared approval_info reply; tests here and in
 * ApprovalButtonsTest derive variants from it by string replacement. The checks read the texts on
 * screen and the fields of recorded requests.
 */
package com.uf.approval;

import com.uf.bxt.shell.ShellTest;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * APR-05 and APR-06: one approval in full, and the approver's buttons the server offers.
 */
public class ApprovalDetailTest extends ShellTest {

    /**
     * Approval 31 with token t31, one read-only text field whose result is 家中有事, and two buttons:
     * 同意, type 1, and 拒绝, type 2. The opt_lists fragment and the field's result/content fragment
     * are matched literally by replace calls elsewhere, and a replace that matches nothing leaves
     * the reply unchanged.
     */
    static final String DETAIL = "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":[{\"id\":\"31\",\"name\":\"请假审批\","
            + "\"code\":\"SP001\",\"user_name\":\"张三\",\"state\":1,\"state_name\":\"审批中\",\"create_time\":\"2026-12-01 09:00\","
            + "\"approval_token\":\"t31\",\"user_con\":{\"id\":\"3\",\"name\":\"张三\",\"department_name\":\"工程部\",\"mobile\":\"13800000000\"},"
            + "\"approval_process_on\":{\"node_name\":\"部门审批\",\"node_date\":\"2026-12-01 10:00\","
            + "\"approval_state_name\":\"审批中\",\"user_info\":{\"id\":\"7\",\"name\":\"李四\",\"duty_name\":\"主管\"}},\"approval_json\":[{\"id\":\"f1\",\"title\":\"请假事由\",\"type\":\"check_text\",\"power\":0,"
            + "\"is_checked\":0,\"result\":\"家中有事\",\"content\":\"家中有事\"}],"
            + "\"opt_lists\":[{\"name\":\"同意\",\"type\":1},{\"name\":\"拒绝\",\"type\":2}]}]}";

    /** APR-05 from a list row; APR-06: the reject button asks for a reason and sends it with type 2. */
    @Test
    public void listRowOpensTheDetailAndRejectSendsTheReason() {
        // Gives the user permission 540300, the same code the list test uses to reach the
        // approvals from the Mine tab.
        ApprovalListTest.userMay(server, "540300");
        server.answer("/Approval/approval_lists", ApprovalListTest.LIST);
        server.answer("/Approval/approval_temp_lists", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":[]}");
        server.answer("/Approval/approval_info", DETAIL);
        server.answer("/Approval/approval_opt", "{\"returncode\":\"0\",\"returnmsg\":\"操作成功\"}");
        startLoggedIn();
        driver.tap("#rb_mine");
        driver.tap("#rl_my_approve");
        driver.tap("请假审批");
        // The detail is opened by tapping the row, so its request must carry the row's id, 31,
        // from LIST.
        assertEquals("com.uf.approval.ui.ApprovalDetailActivity", driver.lastStarted());
        assertEquals("31", server.requests("/Approval/approval_info").get(0).field("id"));
        String shown = driver.texts().toString();
        assertTrue(shown, shown.contains("家中有事") && shown.contains("同意") && shown.contains("拒绝"));

        // The reject dialog's typed reason goes out in reason, together with the token from
        // DETAIL's reply.
        driver.tap("拒绝");
        driver.type("#et_reason", "材料不全");
        driver.tap("#tv_dialog_submit");
        assertEquals(1, server.requests("/Approval/approval_opt").size());
        stubserver.RecordedRequest sent = server.requests("/Approval/approval_opt").get(0);
        assertEquals("2", sent.field("type"));
        assertEquals("材料不全", sent.field("reason"));
        assertEquals("t31", sent.field("approval_token"));
    }

    /** APR-06: approving an unchanged form with the opinion given sends type 1 and the server's next node. */
    @Test
    public void approveSendsTheOpinionAndTheNextNode() {
        // Inserts next_node_info just before opt_lists, so approving has a next node, id 1, to
        // send.
        server.answer("/Approval/approval_info", DETAIL.replace("\"opt_lists\"",
                "\"next_node_info\":{\"next_node_id\":\"1\",\"next_node_name\":\"结束\",\"power_approval_type\":\"1\"},\"opt_lists\""));
        server.answer("/Approval/approval_opt", "{\"returncode\":\"0\",\"returnmsg\":\"操作成功\"}");
        startLoggedIn();
        // Starts the detail directly with extra id 31, so no list or permission stubs are needed.
        driver.start(new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(),
                com.uf.approval.ui.ApprovalDetailActivity.class).putExtra("id", "31"));
        driver.tap("同意");
        driver.type("#et_reason", "同意请假");
        driver.tap("#tv_dialog_submit");
        stubserver.RecordedRequest sent = server.requests("/Approval/approval_opt").get(0);
        assertEquals("1", sent.field("type"));
        assertEquals("同意请假", sent.field("reason"));
        assertEquals("1", sent.field("next_node_id"));
    }

    /** APR-05: the detail's process entry and its latest log both open the approval's full process. */
    @Test
    public void processEntriesOpenTheProcess() {
        server.answer("/Approval/approval_info", DETAIL);
        server.answer("/Approval/approval_process_lists", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":[]}");
        startLoggedIn();
        driver.start(new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(),
                com.uf.approval.ui.ApprovalDetailActivity.class).putExtra("id", "31"));
        driver.touch("审批流程");
        assertEquals("com.uf.approval.ui.ApprovalProcessActivity", driver.lastStarted());
        // Back returns to the detail so that the latest-log line can be touched. That line joins
        // the approver's duty and name with the state name.
        driver.back();
        driver.touch("主管-李四 审批中");
        assertEquals("com.uf.approval.ui.ApprovalProcessActivity", driver.current().getClass().getName());
    }

    /** APR-05: a read-only checkbox shows only the chosen option, and an empty read-only detail group still opens. */
    @Test
    public void readOnlyFieldsShowWhatWasChosen() {
        // Appends two read-only fields after the text field: a checkbox with option keys 1 and 10
        // and result 10, and a detail group with no rows. Only key 10's option may show, although
        // 1 is contained in 10.
        server.answer("/Approval/approval_info", DETAIL.replace("\"result\":\"家中有事\",\"content\":\"家中有事\"}",
                "\"result\":\"家中有事\",\"content\":\"家中有事\"},{\"id\":\"f2\",\"title\":\"班次\",\"type\":\"check_checkbox\","
                + "\"power\":1,\"is_checked\":0,\"result\":\"10\",\"option\":[{\"key\":\"1\",\"value\":\"早班\"},{\"key\":\"10\",\"value\":\"夜班\"}]},"
                + "{\"id\":\"f3\",\"title\":\"物品明细\",\"type\":\"check_detail\",\"power\":1,\"is_checked\":0,\"is_merge\":\"0\",\"lists\":[]}"));
        startLoggedIn();
        driver.start(new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(),
                com.uf.approval.ui.ApprovalDetailActivity.class).putExtra("id", "31"));
        String shown = driver.texts().toString();
        assertTrue(shown, shown.contains("夜班") && !shown.contains("早班"));
    }

    /** APR-05: read-only people, in the form and in a detail row, show only those whose id was chosen, not a shorter id inside it. */
    @Test
    public void readOnlyPeopleShowOnlyThoseChosen() {
        // Used by both the form field and the detail row's field: result 12, offered people with
        // ids 1 and 12. Only the person with id 12 may show, even though id 1 is contained in 12.
        String people = "\"power\":1,\"is_checked\":0,\"result\":\"12\",\"user_info\":[{\"id\":\"1\",\"name\":\"王五\"},{\"id\":\"12\",\"name\":\"赵六\"}]";
        server.answer("/Approval/approval_info", DETAIL.replace("\"result\":\"家中有事\",\"content\":\"家中有事\"}",
                "\"result\":\"家中有事\",\"content\":\"家中有事\"},{\"id\":\"f2\",\"title\":\"代班人\",\"type\":\"check_user\"," + people + "},"
                + "{\"id\":\"f3\",\"title\":\"交接明细\",\"type\":\"check_detail\",\"power\":1,\"is_checked\":0,\"is_merge\":\"0\",\"lists\":[[{\"id\":\"f4\","
                + "\"title\":\"接收人\",\"type\":\"check_user\"," + people + "}]]}"));
        startLoggedIn();
        driver.start(new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(),
                com.uf.approval.ui.ApprovalDetailActivity.class).putExtra("id", "31"));
        String shown = driver.texts().toString();
        // Both titles must appear, which shows that the detail row rendered.
        assertTrue(shown, shown.contains("代班人") && shown.contains("接收人") && shown.contains("赵六") && !shown.contains("王五"));
    }
}
