package com.uf.approval;

import android.content.Intent;

import com.uf.approval.ui.ApprovalDetailActivity;
import com.uf.bxt.shell.ShellTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import stubserver.RecordedRequest;

import static org.junit.Assert.assertEquals;

/**
 * The approval detail's buttons the server offers in opt_lists: APR-07 (copy) and APR-08 (withdraw, urge).
 */
public class ApprovalButtonsTest extends ShellTest {

    /** Opens approval 31, as its list row does, with these buttons. */
    private void openDetailWith(String optLists) {
        server.answer("/Approval/approval_info", ApprovalDetailTest.DETAIL.replace(
                "\"opt_lists\":[{\"name\":\"同意\",\"type\":1},{\"name\":\"拒绝\",\"type\":2}]", "\"opt_lists\":" + optLists));
        server.answer("/Approval/approval_opt", "{\"returncode\":\"0\",\"returnmsg\":\"操作成功\"}");
        startLoggedIn();
        driver.start(new Intent(RuntimeEnvironment.getApplication(), ApprovalDetailActivity.class).putExtra("id", "31"));
    }

    /** APR-08: withdrawing asks first and then sends type 5; urging (催办) sends type 7 at once. */
    @Test
    public void withdrawAndUrgeSendTheirTypes() {
        openDetailWith("[{\"name\":\"撤回\",\"type\":5},{\"name\":\"催办\",\"type\":7}]");
        driver.tap("撤回");
        assertEquals(0, server.requests("/Approval/approval_opt").size());
        driver.tap("#tv_dialog_submit");
        driver.tap("催办");
        assertEquals("5", server.requests("/Approval/approval_opt").get(0).field("type"));
        assertEquals("7", server.requests("/Approval/approval_opt").get(1).field("type"));
        assertEquals("t31", server.requests("/Approval/approval_opt").get(1).field("approval_token"));
    }

    /** APR-07: copying to people picked in the people list sends type 21 with their ids. */
    @Test
    public void copySendsThePickedPeople() {
        server.answer("/Hqdb/sub_user_lists", "{\"returncode\":\"0\",\"returnmsg\":\"ok\",\"data\":["
                + "{\"id\":\"41\",\"name\":\"王五\",\"department_name\":\"工程部\",\"duty_name\":\"电工\",\"workorder_num\":\"0\"}]}");
        openDetailWith("[{\"name\":\"抄送\",\"type\":21}]");
        driver.tap("抄送");
        assertEquals("com.uf.commonlibrary.ui.ChooseRepairerActivity", driver.lastStarted());
        driver.tap("王五");
        driver.tap("#btn_confirm");
        driver.tap("#tv_dialog_submit");
        RecordedRequest sent = server.requests("/Approval/approval_opt").get(0);
        assertEquals("21", sent.field("type"));
        assertEquals("41", sent.field("user_ids"));
    }
}
