/*
 * Walks check pool 31 and its sub-order 71 through the detail and edit screens: accepting,
 * dispatching, recording items, submitting, re-check rounds, history and the header. pool builds
 * the pool_detail reply and splices extra into its data object after order_lists, so each test
 * adds the actions (opt_lists), header state, rounds or history it needs. myOrder answers
 * order_detail for sub-order 71. Screens are started directly from their class names through
 * screen, with the pool id and, for the edit screen, type 2 as extras. A later server.answer for a
 * path serves the requests that follow it, which is how a test supplies a second record_sure reply
 * or a shorter pool_detail.
 */
package com.uf.quality;

import android.content.Intent;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.bxt.shell.ShellTest;
import com.uf.commonlibrary.ui.entity.ChooseRepairerEntity;
import com.uf.commonlibrary.ui.entity.PostChooseRepairerEntity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * QUA-03..08: a check pool, from accepting and dispatching it to performing and signing it off.
 */
public class CheckTest extends ShellTest {

    /**
     * Shared success reply; its returnmsg 操作成功 is the toast expected after dispatch, accept and
     * submit.
     */
    static final String OK = QualityListTest.OK;

    /** A pool with one sub-order (item list) that may be accepted or dispatched. */
    static String pool(String extra) {
        // The top-level data has no opt_lists of its own, so the pool's actions come only from
        // extra, while the sub-order's own opt_lists offers 派工 (type 3). extra must start with a
        // comma and hold complete JSON members. The base text contains "}]}]" exactly once, where
        // order_lists closes, and one test relies on that to append a second sub-order.
        return "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{\"id\":\"31\",\"orderid\":\"ZJ31\",\"pool_name\":\"门店巡查\","
                + "\"obj_name\":\"一号店\",\"state_name\":\"待接检查\",\"recheck_num_name\":\"首检\",\"rbi_way\":\"1\",\"temp_check_config\":\"1\","
                + "\"liable_user_info\":{\"name\":\"王五\"},\"target_type_name\":\"机构\",\"start_time_name\":\"2026-12-16 09:00\","
                + "\"order_lists\":[{\"id\":\"71\",\"item_name\":\"卫生检查\",\"accept_state\":\"1\",\"norm_num\":\"3\","
                + "\"opt_lists\":[{\"type\":\"3\",\"name\":\"派工\"}]}]" + extra + "}}";
    }

    /** The sub-order 71, handled by the logged-in user, with one item of this kind ("1": one the checker writes). */
    void myOrder(String normType) {
        // Every test here calls this after startLoggedIn, so handler_uid is the user_id stored
        // under clean_info for the logged-in user.
        String me = com.blankj.utilcode.util.SPUtils.getInstance("clean_info").getString("user_id");
        // norm_type_id decides which editor the item opens: with "2" the tests land on
        // CheckContentEditActivity, with "1" on CheckContentEditNewActivity. With result "0" the
        // item is expected to show as 未检查.
        server.answer("/Quality/order_detail", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{\"id\":\"71\",\"handler_uid\":\"" + me
                + "\",\"diy_allow\":\"0\",\"record_num\":\"0\",\"norm_num\":\"1\",\"handler_user_info\":{\"name\":\"演示用户\"},"
                + "\"norm_lists\":[{\"id\":\"301\",\"title\":\"地面清洁\",\"norm_type_id\":\"" + normType
                + "\",\"result\":\"0\",\"score\":\"5\",\"reform_live\":\"0\"}]}}");
    }

    /**
     * Class.forName resolves the screen by name, so a missing class fails the test with
     * ClassNotFoundException, which the tests pass on through throws Exception.
     */
    Intent screen(String cls) throws ClassNotFoundException {
        return new Intent(RuntimeEnvironment.getApplication(), Class.forName(cls));
    }

    /** QUA-03: a pending check shows its items; a sub-order is dispatched to the picked person and the check is accepted. */
    @Test
    public void acceptsAndDispatchesAPendingCheck() throws Exception {
        // Pool action type 1, 接单, is expected to appear as the accept button.
        server.answer("/Quality/pool_detail", pool(",\"opt_lists\":[{\"type\":\"1\",\"name\":\"接单\"}]"));
        // Answered before the tap on 派工, which asks order_detail for sub-order 71 before starting
        // the people picker.
        server.answer("/Quality/order_detail", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{\"id\":\"71\","
                + "\"handler_users\":{\"user_ids\":[\"8\",\"9\"],\"stores_user_ids\":[],\"factory_user_ids\":[]}}}");
        server.answer("/Quality/order_dispatch", OK);
        server.answer("/Quality/pool_accept", OK);
        startLoggedIn();
        driver.start(screen("com.uf.quality.ui.CheckDetailActivity").putExtra("id", "31"));
        assertEquals("31", server.requests("/Quality/pool_detail").get(0).field("id"));
        String shown = driver.texts().toString();
        assertTrue(shown, shown.contains("门店巡查") && shown.contains("ZJ31") && shown.contains("卫生检查") && shown.contains("可接检查"));

        driver.tap("派工");
        assertEquals("71", server.requests("/Quality/order_detail").get(0).field("id"));
        assertEquals("com.uf.commonlibrary.ui.ChooseRepairerActivity", driver.lastStarted());
        // Leaves the picker. The choice then arrives through the select_confirm post, after which
        // order_dispatch is expected for 71 with the picked id 9.
        driver.back();
        ChooseRepairerEntity.DataEntity picked = new ChooseRepairerEntity.DataEntity();
        picked.setId("9");
        // what the people picker sends when the user confirms
        LiveEventBus.get().with("select_confirm").post(new PostChooseRepairerEntity("", Collections.singletonList(picked)));
        driver.settle();
        assertEquals("9", server.requests("/Quality/order_dispatch").get(0).field("target_user_id"));
        assertEquals("71", server.requests("/Quality/order_dispatch").get(0).field("order_id"));

        // driver.texts() lists a view's text, two spaces, then its id. Here the accept action is
        // on #tvConfirm, labelled with its opt_lists name.
        assertTrue(driver.texts().toString().contains("接单  #tvConfirm"));
        driver.tap("#tvConfirm");
        assertEquals("31", server.requests("/Quality/pool_accept").get(0).field("pool_id"));
        assertEquals("操作成功", driver.newToast());
    }

    /**
     * QUA-04, QUA-06: the handler picks a sub-order, records an item as passed, and submits the check;
     * the server asks once about a rectification deadline, "否" submits again without one.
     */
    @Test
    public void performsAndSubmitsACheck() throws Exception {
        // Pool action type 4, 提交检查, with header state 0 and totals for one item, none of it
        // recorded yet.
        server.answer("/Quality/pool_detail", pool(",\"thead_state\":\"0\",\"total_record_num\":\"0\",\"total_norm_num\":\"1\","
                + "\"total_bad_norm_num\":\"0\",\"opt_lists\":[{\"type\":\"4\",\"name\":\"提交检查\"}]"));
        server.answer("/Quality/record_add", OK);
        // The first submit gets a non-zero return code whose data names the field
        // reform_over_time. The screen is then expected to ask 是否要求整改期限.
        server.answer("/Quality/record_sure", "{\"returncode\":\"018\",\"returnmsg\":\"\",\"data\":{\"field\":\"reform_over_time\"}}");
        startLoggedIn();
        // Item type 2 opens the ordinary item editor.
        myOrder("2");
        driver.start(screen("com.uf.quality.ui.CheckDetailEditActivity").putExtra("id", "31").putExtra("type", 2));
        driver.tap("卫生检查");
        assertEquals("71", server.requests("/Quality/order_detail").get(0).field("id"));
        String shown = driver.texts().toString();
        // Items are shown as their position and title, here "1 地面清洁"; the checker's name comes
        // from handler_user_info.
        assertTrue(shown, shown.contains("1 地面清洁") && shown.contains("未检查") && shown.contains("检查人：演示用户"));

        driver.tap("1 地面清洁");
        assertEquals("com.uf.quality.ui.CheckContentEditActivity", driver.current().getClass().getName());
        driver.tap("合格");
        driver.tap("保存");
        stubserver.RecordedRequest record = server.requests("/Quality/record_add").get(0);
        assertEquals("71", record.field("order_id"));
        // 合格 is recorded as result "1", whereas the written-item test records 不合格 as "2". After
        // saving, the editor returns to the edit screen.
        assertTrue(record.field("record_json"), record.field("record_json").contains("\"result\":\"1\""));
        assertEquals("com.uf.quality.ui.CheckDetailEditActivity", driver.current().getClass().getName());

        driver.tap("提交检查");
        assertEquals("31", server.requests("/Quality/record_sure").get(0).field("pool_id"));
        assertTrue(driver.texts().toString().contains("是否要求整改期限"));
        // Swapped before 否 is tapped, so the resend succeeds.
        server.answer("/Quality/record_sure", OK);
        driver.tap("否");
        // get(1) is the resend, carrying reform_over_time "0" for no deadline.
        assertEquals("0", server.requests("/Quality/record_sure").get(1).field("reform_over_time"));
        assertEquals("操作成功", driver.newToast());
    }

    /** QUA-04: an item whose recorded picture cannot be fetched (it has no address) still opens, without that picture. */
    @Test
    public void anItemWhosePictureIsGoneStillOpens() throws Exception {
        // Header state 0. The sub-order below has one failed item (result 2) whose pic_arr entry
        // is the picture that cannot be fetched.
        server.answer("/Quality/pool_detail", pool(",\"thead_state\":\"0\""));
        startLoggedIn();
        String me = com.blankj.utilcode.util.SPUtils.getInstance("clean_info").getString("user_id");
        // Answered after startLoggedIn, so handler_uid can use the stored user_id.
        server.answer("/Quality/order_detail", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{\"id\":\"71\",\"handler_uid\":\"" + me
                + "\",\"diy_allow\":\"0\",\"record_num\":\"1\",\"norm_num\":\"1\",\"handler_user_info\":{\"name\":\"演示用户\"},"
                + "\"norm_lists\":[{\"id\":\"301\",\"title\":\"地面清洁\",\"norm_type_id\":\"2\",\"result\":\"2\",\"score\":\"5\",\"reform_live\":\"0\","
                + "\"problem\":\"地面有积水\",\"pic_arr\":[{\"photo_file\":\"\",\"file_name\":\"gone.png\",\"photo_type\":\"png\"}]}]}}");
        driver.start(screen("com.uf.quality.ui.CheckDetailEditActivity").putExtra("id", "31").putExtra("type", 2));
        driver.tap("卫生检查");
        // the pictures' folder as a phone has it once a picture was picked
        com.blankj.utilcode.util.FileUtils.createOrExistsDir(app.common.CachePaths.get().getBXT_IMAGE_COMPRESS());
        driver.tap("1 地面清洁");
        // Only the screen change is asserted: the picture must not stop the item from opening.
        assertEquals("com.uf.quality.ui.CheckContentEditActivity", driver.current().getClass().getName());
    }

    /** QUA-07: "复检" adds a re-check round to the pool and the detail loads again. */
    @Test
    public void addsARecheckRound() throws Exception {
        // Pool action type 5, 发起复检.
        server.answer("/Quality/pool_detail", pool(",\"thead_state\":\"0\",\"opt_lists\":[{\"type\":\"5\",\"name\":\"发起复检\"}]"));
        server.answer("/Quality/repeat_order_add", OK);
        startLoggedIn();
        driver.start(screen("com.uf.quality.ui.CheckDetailEditActivity").putExtra("id", "31").putExtra("type", 2));
        driver.tap("发起复检");
        assertEquals("31", server.requests("/Quality/repeat_order_add").get(0).field("pool_id"));
        // Two pool_detail requests: the first load and the reload after the round is added.
        assertEquals(2, server.requests("/Quality/pool_detail").size());
    }

    /** QUA-04: with a later sub-order picked, another round with fewer sub-orders opens on its first. */
    @Test
    public void anotherRoundWithFewerSubOrdersOpensItsFirst() throws Exception {
        // Two rounds, numbered 0 and 1, with state 2.
        String rounds = ",\"state\":\"2\",\"thead_state\":\"0\",\"repeat_lists\":[{\"repeat_num\":\"0\",\"repeat_name\":\"第1轮\"},{\"repeat_num\":\"1\",\"repeat_name\":\"第2轮\"}]";
        // Rewrites the "}]}]" that closes order_lists to append sub-order 72 after 71, so this
        // pool has two sub-orders.
        server.answer("/Quality/pool_detail", pool(rounds).replace("}]}]", "}]},{\"id\":\"72\",\"item_name\":\"安全检查\",\"norm_num\":\"2\"}]"));
        startLoggedIn();
        myOrder("2");
        driver.start(screen("com.uf.quality.ui.CheckDetailEditActivity").putExtra("id", "31").putExtra("type", 2));
        // Picks the second sub-order, 72, at position 1.
        driver.tap("安全检查");
        // The next pool_detail has only sub-order 71, so the remembered position 1 no longer
        // exists in the new round.
        server.answer("/Quality/pool_detail", pool(rounds));
        // 第1轮 opens the round pop-up and 第2轮 picks the other round, which reloads the pool.
        driver.tap("第1轮");
        driver.tap("第2轮");
        java.util.List<stubserver.RecordedRequest> asked = server.requests("/Quality/order_detail");
        // The last order_detail request must name 71: with one sub-order left, the screen falls
        // back to the first, at position 0.
        assertEquals("71", asked.get(asked.size() - 1).field("id"));
    }

    /** QUA-07: deleting the last of two re-check rounds, picked in the pop-up, opens the first round left. */
    @Test
    public void deletingThePickedLastRoundOpensTheFirst() throws Exception {
        // Two rounds, numbered 0 and 1, with state 1.
        String two = ",\"state\":\"1\",\"thead_state\":\"0\",\"repeat_lists\":[{\"repeat_num\":\"0\",\"repeat_name\":\"第1轮\"},{\"repeat_num\":\"1\",\"repeat_name\":\"第2轮\"}]";
        server.answer("/Quality/pool_detail", pool(two));
        server.answer("/Quality/repeat_order_del", OK);
        startLoggedIn();
        driver.start(screen("com.uf.quality.ui.CheckDetailEditActivity").putExtra("id", "31").putExtra("type", 2));
        driver.tap("第1轮");
        driver.tap("第2轮");
        // The reply after deletion drops the 第2轮 entry, leaving one round.
        server.answer("/Quality/pool_detail", pool(two.replace(",{\"repeat_num\":\"1\",\"repeat_name\":\"第2轮\"}", "")));
        driver.tap("#tv_delete");
        driver.tap("确定");
        // repeat_num "1" is the number of 第2轮, the round picked in the pop-up above.
        assertEquals("1", server.requests("/Quality/repeat_order_del").get(0).field("repeat_num"));
        assertEquals("com.uf.quality.ui.CheckDetailEditActivity", driver.current().getClass().getName());
        // The edit screen stays open and shows the remaining 第1轮.
        assertTrue(driver.texts().toString(), driver.texts().toString().contains("第1轮"));
    }

    /** QUA-08: the history row lists the checks of the object; an earlier one opens read-only with its round. */
    @Test
    public void showsEarlierChecksOfTheObject() throws Exception {
        // History holds the current check ZJ31 in round 2, and an earlier check ZJ20 in round 1
        // with its counts and date.
        server.answer("/Quality/pool_detail", pool(",\"history_lists\":[{\"orderid\":\"ZJ31\",\"title\":\"本次检查\",\"recheck_num\":\"2\",\"state\":\"1\",\"state_name\":\"进行中\"},"
                + "{\"orderid\":\"ZJ20\",\"title\":\"第1次检查\",\"recheck_num\":\"1\","
                + "\"state\":\"8\",\"state_name\":\"合格\",\"norm_num\":\"3\",\"bad_norm_num\":\"0\",\"pool_time_s\":\"2026-11-01\"}],\"thead_state\":\"0\""));
        startLoggedIn();
        driver.start(screen("com.uf.quality.ui.CheckDetailActivity").putExtra("id", "31"));
        driver.tap("历史检查");
        assertEquals("com.uf.quality.ui.list.CheckHistoryActivity", driver.current().getClass().getName());
        String shown = driver.texts().toString();
        assertTrue(shown, shown.contains("检查单号：ZJ20") && shown.contains("第1次检查") && shown.contains("2026-11-01"));
        driver.tap("本次检查");
        assertEquals("the current check is the one on screen", "com.uf.quality.ui.list.CheckHistoryActivity", driver.current().getClass().getName());
        driver.tap("第1次检查");
        assertEquals("com.uf.quality.ui.CheckDetailEditActivity", driver.current().getClass().getName());
        // get(1) is the reload for the earlier check. It uses the same pool id 31 with recheck_num
        // 1 from the tapped history row, not that row's orderid ZJ20.
        stubserver.RecordedRequest detail = server.requests("/Quality/pool_detail").get(1);
        assertEquals("31", detail.field("id"));
        assertEquals("1", detail.field("recheck_num"));
    }

    /** QUA-05: the header row opens the check's header; a required field must be filled before it is saved. */
    @Test
    public void fillsTheChecksHeader() throws Exception {
        // Header state 1 is given here, and the 表头内容 row is then expected on the edit screen.
        server.answer("/Quality/pool_detail", pool(",\"thead_state\":\"1\",\"thead_power\":\"0\",\"recheck_num\":\"1\""));
        // One header field of type check_text with is_checked 1. The empty submit below is refused
        // with 请填写正确的信息 and sends nothing, since get(0) later must hold the typed value.
        server.answer("/Quality/pool_thead_detail", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":[{\"id\":\"5\","
                + "\"title\":\"门店负责人\",\"check_type\":\"check_text\",\"is_checked\":1}]}");
        server.answer("/Quality/pool_thead_modify", OK);
        startLoggedIn();
        driver.start(screen("com.uf.quality.ui.CheckDetailEditActivity").putExtra("id", "31").putExtra("type", 2));
        driver.tap("表头内容");
        assertEquals("com.uf.quality.ui.THeadActivity", driver.current().getClass().getName());
        assertEquals("31", server.requests("/Quality/pool_thead_detail").get(0).field("pool_id"));
        assertTrue(driver.texts().toString().contains("门店负责人"));
        driver.tap("提交");
        assertEquals("请填写正确的信息", driver.newToast());
        // The text typed into #et_multiline is expected inside the saved record_json.
        driver.type("#et_multiline", "张经理");
        driver.tap("提交");
        stubserver.RecordedRequest saved = server.requests("/Quality/pool_thead_modify").get(0);
        assertEquals("31", saved.field("pool_id"));
        assertTrue(saved.field("record_json"), saved.field("record_json").contains("张经理"));
    }

    /** QUA-03's refusal: a check another person took first stays on screen with the server's reason. */
    @Test
    public void aRefusedAcceptKeepsTheCheckOpen() throws Exception {
        server.answer("/Quality/pool_detail", pool(",\"opt_lists\":[{\"type\":\"1\",\"name\":\"接单\"}]"));
        // A non-zero return code with a reason. The screen is expected to stay on
        // CheckDetailActivity and show that reason as a toast.
        server.answer("/Quality/pool_accept", "{\"returncode\":\"003\",\"returnmsg\":\"该检查已被他人接单\"}");
        startLoggedIn();
        driver.start(screen("com.uf.quality.ui.CheckDetailActivity").putExtra("id", "31"));
        driver.tap("#tvConfirm");
        // Exactly one accept request: nothing is sent again after the refusal.
        assertEquals(1, server.requests("/Quality/pool_accept").size());
        assertEquals("com.uf.quality.ui.CheckDetailActivity", driver.current().getClass().getName());
        // Read straight from ShadowToast. String.valueOf turns a missing toast into "null", so the
        // check fails with a message instead of throwing.
        String toast = String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(toast, toast.contains("该检查已被他人接单"));
    }

    /** QUA-04, an item the checker writes: its title and score are required, then recorded. */
    @Test
    public void recordsAnItemTheCheckerWrites() throws Exception {
        server.answer("/Quality/pool_detail", pool(",\"thead_state\":\"0\""));
        server.answer("/Quality/record_add", OK);
        startLoggedIn();
        // Item type 1 opens CheckContentEditNewActivity, where the checker types the title and
        // score.
        myOrder("1");
        driver.start(screen("com.uf.quality.ui.CheckDetailEditActivity").putExtra("id", "31").putExtra("type", 2));
        driver.tap("卫生检查");
        driver.tap("1 地面清洁");
        assertEquals("com.uf.quality.ui.CheckContentEditNewActivity", driver.current().getClass().getName());
        // Saving with nothing filled gives 带*为必填项 and sends no record_add, since get(0) below must
        // hold the typed values.
        driver.tap("保存");
        assertEquals("带*为必填项", driver.newToast());
        driver.type("#etNum", "门口灯箱");
        driver.type("#etScore", "3");
        driver.tap("不合格");
        driver.tap("保存");
        String record = server.requests("/Quality/record_add").get(0).field("record_json");
        // The record carries the typed title and score, and result "2" for 不合格.
        assertTrue(record, record.contains("\"title\":\"门口灯箱\"") && record.contains("\"score\":\"3\"") && record.contains("\"result\":\"2\""));
        assertEquals("com.uf.quality.ui.CheckDetailEditActivity", driver.current().getClass().getName());
    }
}
