package com.uf.repair;

import com.alibaba.android.arouter.launcher.ARouter;
import com.uf.bxt.shell.ShellTest;

import org.junit.Test;

import stubserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The action buttons of an order's detail (REP-09 to REP-17), each as the only button the server
 * offers: the detail opens by its route as a push opens it, the button does its request, the
 * screen it opens (picker, reason, evaluation, restart) sends what the user entered.
 */
public class OrderButtonsTest extends ShellTest {

    private static final String OK = "{\"returncode\":\"0\",\"returnmsg\":\"ok\"}";

    /** Opens order 11 from the main screen with the one button (key, name) the server offers. */
    private void openDetailWith(int key, String name, String extra) {
        openDetailWithButtons("{\"button_key\":" + key + ",\"button_name\":\"" + name + "\",\"is_common\":1}", extra);
    }

    private void openDetailWithButtons(String buttons, String extra) {
        openDetail(RepairOrderTest.DETAIL.replace("\"is_appointment\":1", "\"is_appointment\":1" + extra), buttons);
    }

    private void openDetail(String detail, String buttons) {
        server.answer("/Repair/repair_con", detail);
        server.answer("/Repair/handle_button", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":[" + buttons + "]}");
        startLoggedIn();
        ARouter.getInstance().build("/repair/OrderDetailActivity").withString("id", "11").navigation(driver.current());
        driver.settle();
        assertEquals("com.uf.repair.ui.OrderDetailActivity", driver.lastStarted());
    }

    private RecordedRequest sent(String path) throws InterruptedException {
        RecordedRequest request = server.awaitRequest(path, 5000);
        assertTrue("no request to " + path + ": " + server.journal(), request != null);
        driver.settle();
        return request;
    }

    /** The app's guard takes a second tap within a second as a double tap. */
    private static void pastDoubleTapGuard() throws InterruptedException {
        Thread.sleep(1100);
    }

    /** REP-09: "派单" opens the people picker; the picked worker gets the order. */
    @Test
    public void dispatchSendsThePickedWorker() throws Exception {
        server.answer("/Hqdb/sub_user_lists", "{\"returncode\":\"0\",\"returnmsg\":\"ok\",\"data\":["
                + "{\"id\":\"31\",\"name\":\"张三\",\"department_name\":\"工程部\",\"duty_name\":\"电工\",\"workorder_num\":\"0\"}]}");
        server.answer("/Repair/dispatch_workorder", OK);
        openDetailWith(3, "派单", "");
        driver.tap("派单");
        assertEquals("com.uf.commonlibrary.ui.ChooseRepairerActivity", driver.lastStarted());
        driver.tap("张三");
        driver.tap("#btn_confirm");
        RecordedRequest dispatch = sent("/Repair/dispatch_workorder");
        assertEquals("11", dispatch.field("workorder_id"));
        assertEquals("31", dispatch.field("dispatch_ids"));
    }

    /** REP-10: refusing a dispatched order asks for the reason and sends it. */
    @Test
    public void refusingADispatchSendsTheReason() throws Exception {
        server.answer("/Repair/reject_dispatch_workorder", OK);
        openDetailWith(15, "拒绝", "");
        driver.tap("拒绝");
        assertEquals("com.uf.repair.ui.ReasonActivity", driver.lastStarted());
        driver.type("#etReason", "不在本专业");
        driver.tap("#tv_submit");
        assertEquals("不在本专业", sent("/Repair/reject_dispatch_workorder").field("reject_note"));
        assertEquals("com.uf.repair.ui.OrderDetailActivity", driver.current().getClass().getName());
    }

    /** REP-10: accepting a dispatched order sends the dispatch's event type. */
    @Test
    public void acceptingADispatchSendsItsEventType() throws Exception {
        server.answer("/Repair/accept_dispatch_workorder_new", OK);
        openDetailWith(14, "接受", "");
        driver.tap("接受");
        RecordedRequest accept = sent("/Repair/accept_dispatch_workorder_new");
        assertEquals("11", accept.field("workorder_id"));
        assertEquals("17", accept.field("event_type"));
    }

    /** REP-11: "开始" starts the work. */
    @Test
    public void startSendsTheOrder() throws Exception {
        server.answer("/Repair/start_repair", OK);
        openDetailWith(5, "开始", "");
        driver.tap("开始");
        assertEquals("11", sent("/Repair/start_repair").field("workorder_id"));
    }

    /** REP-13: key 12 approves the pause (result 1). */
    @Test
    public void pauseApprovalSendsTheDecision() throws Exception {
        server.answer("/Repair/workorder_pause_verify", OK);
        openDetailWith(12, "同意暂停", "");
        driver.tap("同意暂停");
        assertEquals("1", sent("/Repair/workorder_pause_verify").field("result"));
    }

    /** REP-14: the reporter confirms the finished work without a signature when none is asked. */
    @Test
    public void confirmWithoutSignature() throws Exception {
        server.answer("/Repair/fault_confirm", OK);
        // the reporter's pair: reject (7) and confirm (8)
        openDetailWithButtons("{\"button_key\":7,\"button_name\":\"驳回\",\"is_common\":1},"
                + "{\"button_key\":8,\"button_name\":\"确认\",\"is_common\":1}", "");
        driver.tap("确认");
        assertEquals("1", sent("/Repair/fault_confirm").field("confirm_state"));
    }

    /** REP-14: with a signature required, confirm shows on the pad once drawn; the picture goes up and its id comes with the confirmation. */
    @Test
    public void confirmWithRequiredSignature() throws Exception {
        server.answer("/Repair/fault_confirm", OK);
        server.answer("/Mydb/save_img", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":[{\"id\":\"88\"}]}");
        openDetail(RepairOrderTest.DETAIL.replace("\"charge_workorder_need_sign\":\"0\"", "\"charge_workorder_need_sign\":\"1\""),
                "{\"button_key\":7,\"button_name\":\"驳回\",\"is_common\":1},{\"button_key\":8,\"button_name\":\"确认\",\"is_common\":1}");
        driver.tap("确认");
        assertEquals("com.uf.commonlibrary.ui.SignActivity", driver.current().getClass().getName());
        assertEquals(null, driver.find("#tv_confirm"));
        driver.stroke("#sign_view");
        driver.tap("#tv_confirm");
        RecordedRequest confirm = sent("/Repair/fault_confirm");
        assertEquals(1, server.requests("/Mydb/save_img").size());
        assertEquals("1", confirm.field("confirm_state"));
        assertTrue(confirm.fields.toString(), confirm.fields.toString().contains("88"));
    }

    /** REP-15: the evaluation screen sends the ratings and the words. */
    @Test
    public void evaluationSendsRatingsAndText() throws Exception {
        server.answer("/Repair/add_praise", OK);
        openDetailWith(9, "评价", "");
        driver.tap("评价");
        assertEquals("com.uf.repair.ui.EvaluationActivity", driver.lastStarted());
        driver.type("#et_content", "修得很快");
        // each star row is named beside its stars; a touch in the middle of the speed row gives 3 of 5
        assertEquals(driver.find("速度").getParent(), driver.find("#ratingBar_speed").getParent());
        assertTrue(driver.onScreen("专业") && driver.onScreen("服务态度"));
        driver.touch("#ratingBar_speed");
        pastDoubleTapGuard();
        driver.touch("#tv_submit");
        RecordedRequest praise = sent("/Repair/add_praise");
        assertEquals("修得很快", praise.field("praise_notes"));
        assertEquals("3", praise.field("speed_result"));
        assertEquals("com.uf.repair.ui.OrderDetailActivity", driver.current().getClass().getName());
    }

    /** REP-16: restarting a closed order sends the reason. */
    @Test
    public void restartSendsTheReason() throws Exception {
        server.answer("/Repair/workorder_restart", OK);
        openDetailWith(13, "重启", "");
        driver.tap("重启");
        assertEquals("com.uf.repair.ui.RestartOrderActivity", driver.lastStarted());
        driver.type("#et_reason", "又漏了");
        pastDoubleTapGuard();
        driver.tap("#tv_submit");
        assertEquals("又漏了", sent("/Repair/workorder_restart").field("desc"));
    }

    /** REP-17: cancelling asks for the reason and closes the order with it. */
    @Test
    public void cancelSendsTheReason() throws Exception {
        server.answer("/Repair/close_workorder", OK);
        openDetailWith(1, "取消", "");
        driver.tap("取消");
        assertEquals("com.uf.repair.ui.ReasonActivity", driver.lastStarted());
        driver.type("#etReason", "重复报修");
        driver.tap("#tv_submit");
        RecordedRequest close = sent("/Repair/close_workorder");
        assertEquals("重复报修", close.field("close_notes"));
        assertEquals("1", close.field("close_type"));
    }

    /** REP-17: when the project asks for a cancel reason, an empty one is refused and nothing is sent. */
    @Test
    public void cancelWithoutRequiredReasonIsRefused() throws Exception {
        openDetailWith(1, "取消", "");
        com.blankj.utilcode.util.SPUtils.getInstance("clean_info").put("close_notes_need", 1);
        driver.tap("取消");
        driver.tap("#tv_submit");
        assertEquals("请输入取消原因", driver.newToast());
        assertTrue(server.requests("/Repair/close_workorder").isEmpty());
    }

    /** REP-19: an order being worked on that allows drawing materials shows "领料", which opens the parts picker. */
    @Test
    public void materialsAreDrawnFromTheBadge() throws Exception {
        openDetail(RepairOrderTest.DETAIL.replace("\"repairstate\":\"1\"", "\"repairstate\":\"2\"")
                .replace("\"is_picking\":0", "\"is_picking\":1"), "");
        driver.tap("领料");
        assertEquals("com.uf.partsmodule.ui.ChoosePartsActivity", driver.lastStarted());
    }

    /** Of two buttons, the first goes on the right: unavailable, it is the one shown grey, not the left one. */
    @Test
    public void anUnavailableFirstButtonIsTheGreyOne() throws Exception {
        openDetailWithButtons("{\"button_key\":6,\"button_name\":\"处理\",\"is_common\":2},"
                + "{\"button_key\":21,\"button_name\":\"备注\",\"is_common\":1}", "");
        assertEquals("处理", ((android.widget.TextView) driver.find("#btn_right")).getText().toString());
        int grey = com.uf.repair.R.drawable.shape_btn_gray;
        assertEquals(grey, drawnFrom(driver.find("#btn_right")));
        assertTrue(drawnFrom(driver.find("#btn_left")) != grey);
    }

    private static int drawnFrom(android.view.View view) {
        return org.robolectric.Shadows.shadowOf(view.getBackground()).getCreatedFromResId();
    }
}
