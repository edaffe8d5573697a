/*
 * Exercises the shop management screens against a stub server. Each test registers a JSON answer
 * per endpoint, optionally sets the user's power codes through userMay, and logs in. It then opens
 * a screen by route or by tab taps, acts through the driver, and checks the fields of recorded
 * requests and the visible texts. ROW, FLOORS, PLACES and DEEP_PLACES are shared fixtures that
 * tests vary with string replace. An answer must be registered before the request it serves, and
 * several tests swap an answer mid-test so that a later request receives different data.
 */
package com.uf.shopmanager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.bxt.shell.ShellTest;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Shops: the applications and their approval (SHP-01, SHP-05), the floor overview (SHP-02),
 * the delay approvals and my submissions (SHP-06, SHP-07), the tenant's staff (SHP-08).
 */
public class ShopTest extends ShellTest {

    /**
     * One application row, with id o1, shop s1 and a state of "1". Tests derive variants by
     * replacing its id or its single closing brace.
     */
    private static final String ROW = "{\"id\":\"o1\",\"stores_id\":\"s1\",\"stores_name\":\"甲店\",\"oc_type\":\"1\",\"oc_type_name\":\"开店\","
            + "\"state\":\"1\",\"state_name\":\"待审批\",\"create_time_name\":\"2026-12-16 09:00\",\"desc\":\"按时开店\"}";

    /**
     * Registers the user-info answer with the given power codes as a JSON string array. For
     * example, ("521700") gives ["521700"], and no codes gives []. The stores_id s1 it sets is
     * what the tenant screens later send, so it must be called before startLoggedIn.
     */
    private void userMay(String... codes) {
        StringBuilder power = new StringBuilder();
        for (String code : codes) {
            // The comma is added only once the builder holds something. Because each code brings
            // its own quotes, even an empty first code makes the next one get a comma.
            power.append(power.length() == 0 ? "" : ",").append('"').append(code).append('"');
        }
        server.answer("/User/get_user_info", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{\"id\":\"1\",\"name\":\"演示用户\","
                + "\"shop_id\":\"1\",\"stores_id\":\"s1\",\"index_set\":1,\"power\":[" + power + "]}}");
    }

    /**
     * Navigates from the current activity and settles, so assertions made right after see the
     * opened screen.
     */
    private void open(String path) {
        ARouter.getInstance().build(path).navigation(driver.current());
        driver.settle();
    }

    /** SHP-01, SHP-05: the apply tab's shop entry lists the applications; one is approved from its detail. */
    @Test
    public void applicationApprovedFromItsDetail() {
        userMay("521700");
        // The apply tab also asks for ads, so an empty list is answered.
        server.answer("/Announcement/ads_pic", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":[]}");
        server.answer("/Stores_manage/stores_oc_lists", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"pages\":\"1\",\"data\":[" + ROW + "]}");
        server.answer("/Stores_manage/stores_oc_detail", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{\"id\":\"o1\",\"stores_name\":\"甲店\","
                + "\"type\":\"1\",\"oc_type\":\"1\",\"state_name\":\"待审批\",\"title\":\"甲店开店申请\",\"code\":\"KD001\",\"oc_json_arr\":[],"
                + "\"opt_lists\":[{\"type\":\"2\",\"name\":\"通过\"}]}}");
        server.answer("/Stores_manage/stores_oc_approval", "{\"returncode\":\"0\",\"returnmsg\":\"审批成功\"}");
        startLoggedIn();
        driver.tap("#rb_apply");
        driver.tap("商户管理");
        assertEquals("com.uf.shopmanager.ui.list.ApplyShopListActivity", driver.current().getClass().getName());
        assertTrue(driver.texts().toString(), driver.texts().toString().contains("甲店"));
        driver.tap("甲店");
        assertEquals("com.uf.shopmanager.ui.ShopDetailActivity", driver.current().getClass().getName());
        // The detail request carries the id of the tapped row.
        assertEquals("o1", server.requests("/Stores_manage/stores_oc_detail").get(0).field("id"));
        driver.tap("通过");
        driver.tap("#tv_dialog_submit");
        // The test expects approval_type "1" even though the tapped operation is listed with type
        // "2".
        assertEquals("1", server.requests("/Stores_manage/stores_oc_approval").get(0).field("approval_type"));
        assertEquals("o1", server.requests("/Stores_manage/stores_oc_approval").get(0).field("oc_id"));
    }

    /** SHP-06, SHP-07: the work tab's delay approvals and my submissions ask for their lists and show them. */
    @Test
    public void delayApprovalsAndMySubmissionsListed() {
        // Replacing "}" works only because ROW has exactly one closing brace. The delay date and
        // reason are appended inside that brace.
        server.answer("/Stores_manage/stores_delay_lists", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"pages\":\"1\",\"data\":["
                + ROW.replace("}", ",\"date_end\":\"2026-12-20\",\"delay_reason_name\":\"装修未完成\"}") + "]}");
        server.answer("/Stores_manage/stores_oc_lists", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"pages\":\"1\",\"data\":[" + ROW + "]}");
        startLoggedIn();
        open("/shopmanager/DelayApprovalActivity");
        assertEquals(1, server.requests("/Stores_manage/stores_delay_lists").size());
        // The reason from the answer is shown after its label, so the two are checked together.
        assertTrue(driver.texts().toString(), driver.texts().toString().contains("延期原因：装修未完成"));
        open("/shopmanager/MySubmitActivity");
        assertEquals("com.uf.shopmanager.ui.list.MySubmitActivity", driver.current().getClass().getName());
        // The first my-submissions request is expected to ask for states "1,2,4".
        assertEquals("1,2,4", server.requests("/Stores_manage/stores_oc_lists").get(0).field("states"));
    }

    /** SHP-02: the floor overview asks for the place tree, then the shops of the first place; a shop opens its application. */
    @Test
    public void floorOverviewLoadsTheShops() {
        // PLACES has one root, p1, with no children, so the shop list is asked for p1.
        server.answer("/Stores_manage/place_rank", PLACES);
        server.answer("/Stores_manage/stores_lists", FLOORS);
        server.answer("/Stores_manage/stores_oc_detail", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{\"id\":\"o2\",\"stores_name\":\"乙店\","
                + "\"type\":\"1\",\"oc_type\":\"1\",\"title\":\"乙店开店申请\",\"oc_json_arr\":[],\"opt_lists\":[]}}");
        startLoggedIn();
        open("/shopmanager/PreOpenLevelListActivity");
        assertEquals("com.uf.shopmanager.ui.PreOpenLevelListActivity", driver.current().getClass().getName());
        assertEquals("p1", server.requests("/Stores_manage/stores_lists").get(0).field("place_id"));
        driver.touch("乙店");
        assertEquals("com.uf.shopmanager.ui.ShopDetailActivity", driver.current().getClass().getName());
        // The detail is asked with o2, the id of the shop row in FLOORS, not its stores_id s2.
        assertEquals("o2", server.requests("/Stores_manage/stores_oc_detail").get(0).field("id"));
    }

    /** SHP-08: the tenant's staff screen shows the shop and its people. */
    @Test
    public void tenantStaffListed() {
        // No codes are given, so the power list is empty, but stores_id s1 is still sent.
        userMay();
        server.answer("/Factory/stores_detail", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":[{\"id\":\"s1\",\"stores_name\":\"甲店\"}]}");
        server.answer("/Hqdb/sub_user_lists", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":[{\"id\":\"u2\",\"name\":\"王店长\",\"duty_name\":\"店长\","
                + "\"mobile\":\"13600000000\"}]}");
        startLoggedIn();
        open("/shopmanager/PeopleManagerActivity");
        // The staff list is asked for the user's own shop, s1.
        assertEquals("s1", server.requests("/Hqdb/sub_user_lists").get(0).field("stores_id"));
        String shown = driver.texts().toString();
        // "1人" counts the single person in the staff answer.
        assertTrue(shown, shown.contains("甲店") && shown.contains("1人") && shown.contains("王店长"));
    }

    /** SHP-08: the shop's manager adds a member through the form, then deletes another from the member's page; the list reloads each time. */
    @Test
    public void managerAddsAndDeletesStaff() {
        userMay();
        // The shop's user_id matches the logged-in user's id 1.
        server.answer("/Factory/stores_detail", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":[{\"id\":\"s1\",\"stores_name\":\"甲店\","
                + "\"user_id\":\"1\",\"user_info\":{\"id\":\"1\",\"name\":\"演示用户\"}}]}");
        server.answer("/Hqdb/sub_user_lists", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":[{\"id\":\"u2\",\"name\":\"王店员\"}]}");
        server.answer("/User/user_add", "{\"returncode\":\"0\",\"returnmsg\":\"\"}");
        // The user-list answer is a single object, not an array.
        server.answer("/User/user_lists", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{\"id\":\"u2\",\"name\":\"王店员\"}}");
        server.answer("/User/del_user", "{\"returncode\":\"0\",\"returnmsg\":\"\"}");
        startLoggedIn();
        open("/shopmanager/PeopleManagerActivity");
        // The member list excludes the manager by sending not_ids "1", the shop's user_id.
        assertEquals("1", server.requests("/Hqdb/sub_user_lists").get(0).field("not_ids"));
        driver.tap("添加人员");
        // Fills each labelled form field; fill finds the field through its label's row.
        fill("姓名", "李四");
        fill("手机号", "13700000000");
        fill("职务", "收银");
        driver.tap("#tv_submit");
        stubserver.RecordedRequest added = server.requests("/User/user_add").get(0);
        assertEquals("李四", added.field("name"));
        assertEquals("13700000000", added.field("mobile"));
        assertEquals("s1", added.field("stores_id"));
        // A second member-list request proves the list reloaded after the add.
        assertEquals(2, server.requests("/Hqdb/sub_user_lists").size());
        driver.tap("王店员");
        assertEquals("com.uf.shopmanager.ui.ShopPeopleInfoActivity", driver.current().getClass().getName());
        driver.tap("#btDelete");
        driver.tap("确定");
        assertEquals("u2", server.requests("/User/del_user").get(0).field("id"));
        assertEquals("com.uf.shopmanager.ui.PeopleManagerActivity", driver.current().getClass().getName());
        // A third member-list request, back on the people screen, proves the reload after the
        // delete.
        assertEquals(3, server.requests("/Hqdb/sub_user_lists").size());
    }

    /** Types into the form row with the given label. */
    private void fill(String label, String text) {
        // Starts at the view holding the label and walks up its parents until one contains an
        // et_value field. The label must sit inside such a row.
        android.view.View row = driver.find(label);
        while (row.findViewById(com.uf.shopmanager.R.id.et_value) == null) {
            row = (android.view.View) row.getParent();
        }
        android.widget.TextView field = row.findViewById(com.uf.shopmanager.R.id.et_value);
        // The field gets focus before its text is set, and the driver settles afterwards so
        // listeners on the form see the change.
        field.requestFocus();
        field.setText(text);
        driver.settle();
    }

    /** SHP-03, SHP-04: the tenant's shop card offers a delay request and its check; the check is submitted with its items. */
    @Test
    public void tenantCardOpensCheckAndDelay() {
        userMay();
        // The card offers two operations: type 1 for the check and type 3 for the delay. Their
        // names are the texts tapped below.
        server.answer("/Stores_manage/to_oc_stores", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{\"stores_name\":\"甲店\",\"state\":\"1\","
                + "\"state_name\":\"待开店\",\"open_time_end\":\"10:00\",\"close_time_start\":\"21:00\","
                + "\"opt_lists\":[{\"type\":1,\"name\":\"开店检查\"},{\"type\":3,\"name\":\"延期开店\"}]}}");
        server.answer("/Stores_manage/oc_delay_reasons", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":[{\"id\":\"r1\",\"name\":\"装修未完成\"}]}");
        // The check form has a single text item and no IoT parameters.
        server.answer("/Stores_manage/to_oc_ready", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{\"is_wulian\":\"0\",\"iot_params\":[],"
                + "\"assembly_json\":[{\"title\":\"门窗完好\",\"check_type\":\"check_text\",\"is_checked\":\"0\",\"option\":[]}]}}");
        server.answer("/Stores_manage/stores_oc", "{\"returncode\":\"0\",\"returnmsg\":\"提交成功\"}");
        server.answer("/Stores_manage/stores_delay", "{\"returncode\":\"0\",\"returnmsg\":\"\"}");
        startLoggedIn();
        open("/shopmanager/PreOpenCustumerListActivity");
        // The card is loaded for s1, the stores_id from userMay.
        assertEquals("s1", server.requests("/Stores_manage/to_oc_stores").get(0).field("stores_id"));
        driver.touch("延期开店");
        assertEquals("com.uf.shopmanager.ui.DelayApplyActivity", driver.current().getClass().getName());
        assertEquals(1, server.requests("/Stores_manage/oc_delay_reasons").size());
        // the delay request: a date today, a reason from the list, a remark
        driver.tap("#rlTime");
        driver.tap("#common_app_tv_ok");
        driver.tap("#rlReason");
        driver.tap("装修未完成");
        driver.tap("确定");
        driver.type("#et_value2", "材料未到");
        driver.tap("#tvSubmit");
        stubserver.RecordedRequest delay = server.requests("/Stores_manage/stores_delay").get(0);
        assertEquals("s1", delay.field("stores_id"));
        assertEquals("r1", delay.field("delay_reason_id"));
        assertEquals("材料未到", delay.field("desc"));
        assertTrue(delay.field("delay_date"), delay.field("delay_date").startsWith(com.blankj.utilcode.util.TimeUtils.getNowString(new java.text.SimpleDateFormat("yyyy-MM-dd"))));
        // After the delay is submitted, the driver is back on the card.
        assertEquals("com.uf.shopmanager.ui.list.PreOpenCustumerListActivity", driver.current().getClass().getName());
        driver.touch("开店检查");
        assertEquals("com.uf.shopmanager.ui.OpenOrCloseCheckActivity", driver.current().getClass().getName());
        assertEquals("s1", server.requests("/Stores_manage/to_oc_ready").get(0).field("stores_id"));
        assertEquals("1", server.requests("/Stores_manage/to_oc_ready").get(0).field("oc_type"));
        // The check is submitted without touching its item, and it still carries the shop and an
        // oc_type of "1".
        driver.tap("#tvSubmit");
        assertEquals("s1", server.requests("/Stores_manage/stores_oc").get(0).field("stores_id"));
        assertEquals("1", server.requests("/Stores_manage/stores_oc").get(0).field("oc_type"));
        // The card is kept so the test can check, after the back tap, that it is finishing.
        android.app.Activity card = driver.current();
        assertEquals("com.uf.shopmanager.ui.list.PreOpenCustumerListActivity", card.getClass().getName());
        driver.touch("#iv_back");
        assertTrue(card.isFinishing());
    }

    /** What a finger would tap shows on the screen: not pushed off it, not 0 high. */

    private static final String FLOORS = "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":[{\"id\":\"f1\",\"place\":\"一层\",\"total_arr\":[],"
            + "\"stores_arr\":[{\"id\":\"o2\",\"stores_id\":\"s2\",\"oc_type\":\"1\",\"stores_name\":\"乙店\",\"state\":\"1\",\"state_name\":\"待开店\"}]}]}";
    /**
     * A single root place with no children. It is paired with FLOORS, which holds one floor with
     * one shop, o2.
     */
    private static final String PLACES = "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":[{\"id\":\"p1\",\"pid\":\"0\",\"place\":\"A座\","
            + "\"level\":\"1\",\"lists\":[]}]}";

    /** SHP-01, SHP-02: the list's time and state filters show their words and a state narrows it; the title's 楼层总览 shows the shops by floor. */
    @Test
    public void listFiltersAndFloorOverviewSeen() {
        userMay("521700");
        server.answer("/Announcement/ads_pic", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":[]}");
        server.answer("/Stores_manage/stores_oc_lists", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"pages\":\"1\",\"data\":[" + ROW + "]}");
        server.answer("/Stores_manage/place_rank", PLACES);
        server.answer("/Stores_manage/stores_lists", FLOORS);
        startLoggedIn();
        driver.tap("#rb_apply");
        driver.tap("商户管理");
        // Each message joins the expected text with everything visible, so a failure shows what
        // was on screen.
        assertTrue("时间" + " not on screen: " + driver.texts(), driver.onScreen("时间"));
        assertTrue("甲店" + " not on screen: " + driver.texts(), driver.onScreen("甲店"));
        driver.tap("状态");
        driver.tap("已通过");
        java.util.List<stubserver.RecordedRequest> lists = server.requests("/Stores_manage/stores_oc_lists");
        // The last list request after picking 已通过 must carry states "3".
        assertEquals("3", lists.get(lists.size() - 1).field("states"));
        assertTrue("已通过" + " not on screen: " + driver.texts(), driver.onScreen("已通过"));
        driver.tap("楼层总览");
        assertEquals("com.uf.shopmanager.ui.PreOpenLevelListActivity", driver.current().getClass().getName());
        assertTrue("A座" + " not on screen: " + driver.texts(), driver.onScreen("A座"));
        assertTrue("乙店" + " not on screen: " + driver.texts(), driver.onScreen("乙店"));
        // FLOORS lists one shop, so the total reads 1.
        assertTrue("店铺总数量：1" + " not on screen: " + driver.texts(), driver.onScreen("店铺总数量：1"));
    }

    /** SHP-03: the pending shops open on their list, the floor tab shows them by floor; a shop opens its check. */
    @Test
    public void pendingShopsOpenTheirCheck() {
        // One pending shop, s3, whose oc_type is 2.
        server.answer("/Stores_manage/to_oc_lists", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"pages\":\"1\",\"data\":[{\"stores_id\":\"s3\","
                + "\"stores_name\":\"丙店\",\"oc_type\":\"2\",\"state\":\"2\",\"state_name\":\"待闭店\"}]}");
        server.answer("/Stores_manage/place_rank", PLACES);
        server.answer("/Stores_manage/stores_lists", FLOORS);
        // An empty check form is enough here, since only the request fields are checked.
        server.answer("/Stores_manage/to_oc_ready", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{\"is_wulian\":\"0\",\"iot_params\":[],\"assembly_json\":[]}}");
        startLoggedIn();
        open("/shopmanager/PreOpenShopListActivity");
        assertTrue("丙店" + " not on screen: " + driver.texts(), driver.onScreen("丙店"));
        driver.tap("按楼层");
        assertTrue("乙店" + " not on screen: " + driver.texts(), driver.onScreen("乙店"));
        driver.tap("乙店");
        assertEquals("com.uf.shopmanager.ui.OpenOrCloseCheckActivity", driver.current().getClass().getName());
        // The floor tab's shop is s2 from FLOORS, so the first check request carries s2.
        assertEquals("s2", server.requests("/Stores_manage/to_oc_ready").get(0).field("stores_id"));
        // Going back and switching to the all-shops tab reaches the pending list's own row.
        driver.back();
        driver.tap("全部商铺");
        driver.tap("丙店");
        assertEquals("com.uf.shopmanager.ui.OpenOrCloseCheckActivity", driver.current().getClass().getName());
        // The second check request carries the pending row's shop s3 and its oc_type of 2.
        assertEquals("s3", server.requests("/Stores_manage/to_oc_ready").get(1).field("stores_id"));
        assertEquals("2", server.requests("/Stores_manage/to_oc_ready").get(1).field("oc_type"));
    }

    /** SHP-05: in an application's detail, a photo field whose first photo cannot be shown opens the tapped photo. */
    @Test
    public void detailPhotoOpensTheTappedOne() {
        server.answer("/Stores_manage/stores_oc_lists", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"pages\":\"1\",\"data\":[" + ROW + "]}");
        // The photo field holds two photos, and the first has an empty id. The test expects the
        // viewer to show 2/2 after the image is tapped.
        server.answer("/Stores_manage/stores_oc_detail", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{\"id\":\"o1\",\"stores_name\":\"甲店\","
                + "\"type\":\"1\",\"oc_type\":\"1\",\"title\":\"甲店开店申请\",\"opt_lists\":[],\"opt_info\":{\"create_time_name\":\"2026-12-16 09:00\",\"user_info\":{\"name\":\"王\"}},"
                + "\"oc_json_arr\":[{\"title\":\"开店检查\",\"oc_json\":[{\"title\":\"门头\",\"check_type\":\"check_pic\",\"pic_arr\":["
                + "{\"id\":\"\",\"photo_file\":\"a.jpg\"},{\"id\":\"p2\",\"photo_file\":\"b.jpg\"}]}]}]}}");
        startLoggedIn();
        open("/shopmanager/OpenOrCloseApprovalActivity");
        driver.tap("甲店");
        driver.tap("#iv_image");
        assertTrue(driver.texts().toString(), driver.onScreen("2/2"));
    }

    /** SHP-05: an application with three operations reaches the third through the more button. */
    @Test
    public void thirdOperationThroughMore() {
        server.answer("/Stores_manage/stores_oc_lists", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"pages\":\"1\",\"data\":[" + ROW + "]}");
        // Three operations; the test expects the first two on screen and the third reached through
        // 更多.
        server.answer("/Stores_manage/stores_oc_detail", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{\"id\":\"o1\",\"stores_name\":\"甲店\","
                + "\"type\":\"1\",\"oc_type\":\"1\",\"state_name\":\"待审批\",\"title\":\"甲店开店申请\",\"code\":\"KD001\",\"oc_json_arr\":[],"
                + "\"opt_lists\":[{\"type\":\"2\",\"name\":\"通过\"},{\"type\":\"9\",\"name\":\"转交\"},{\"type\":\"3\",\"name\":\"驳回\"}]}}");
        startLoggedIn();
        open("/shopmanager/OpenOrCloseApprovalActivity");
        driver.tap("甲店");
        assertEquals("com.uf.shopmanager.ui.ShopDetailActivity", driver.current().getClass().getName());
        assertTrue("甲店开店申请" + " not on screen: " + driver.texts(), driver.onScreen("甲店开店申请"));
        assertTrue("通过" + " not on screen: " + driver.texts(), driver.onScreen("通过"));
        assertTrue("转交" + " not on screen: " + driver.texts(), driver.onScreen("转交"));
        driver.tap("更多");
        assertTrue("驳回" + " not on screen: " + driver.texts(), driver.onScreen("驳回"));
        driver.tap("驳回");
        assertEquals("com.uf.shopmanager.ui.RejectActivity", driver.current().getClass().getName());
    }

    /** SHP-05: a record with no submitter, no operations and a decimal reading still opens its detail. */
    @Test
    public void detailWithoutSubmitterShowsDecimalReading() {
        server.answer("/Stores_manage/stores_oc_lists", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"pages\":\"1\",\"data\":[" + ROW + "]}");
        // The detail has no opt_lists and no opt_info. Its reading 12.5 lies between min 10 and
        // max 50 and is expected to be shown joined to its unit as "12.5度".
        server.answer("/Stores_manage/stores_oc_detail", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{\"id\":\"o1\",\"stores_name\":\"甲店\","
                + "\"type\":\"1\",\"oc_type\":\"1\",\"title\":\"甲店开店申请\",\"oc_json_arr\":[{\"title\":\"开店检查\",\"oc_json\":[{\"title\":\"电表读数\","
                + "\"check_type\":\"check_number\",\"min_value\":\"10\",\"max_value\":\"50\",\"result\":\"12.5\",\"unit\":\"度\"}]}]}}");
        startLoggedIn();
        open("/shopmanager/OpenOrCloseApprovalActivity");
        driver.tap("甲店");
        assertEquals("com.uf.shopmanager.ui.ShopDetailActivity", driver.current().getClass().getName());
        assertTrue("12.5度" + " not on screen: " + driver.texts(), driver.onScreen("12.5度"));
    }

    /** SHP-03: a tap on the shop card's buttons before its header has loaded keeps the card open. */
    @Test
    public void cardButtonBeforeItsHeaderLoaded() {
        userMay();
        // An error returncode with no data, so the card's header never gets loaded.
        server.answer("/Stores_manage/to_oc_stores", "{\"returncode\":\"001\",\"returnmsg\":\"店铺不存在\"}");
        startLoggedIn();
        open("/shopmanager/PreOpenCustumerListActivity");
        driver.tap("#btnLeft");
        assertEquals("com.uf.shopmanager.ui.list.PreOpenCustumerListActivity", driver.current().getClass().getName());
    }

    /**
     * Root p1 leads through p2 and p3 to leaf p4, four levels deep, followed by root p5 with no
     * children. Following each first child reaches p4 as the first leaf.
     */
    private static final String DEEP_PLACES = "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":[{\"id\":\"p1\",\"pid\":\"0\",\"place\":\"A座\",\"level\":\"1\","
            + "\"lists\":[{\"id\":\"p2\",\"pid\":\"p1\",\"place\":\"一层\",\"level\":\"2\",\"lists\":[{\"id\":\"p3\",\"pid\":\"p2\",\"place\":\"东区\","
            + "\"level\":\"3\",\"lists\":[{\"id\":\"p4\",\"pid\":\"p3\",\"place\":\"101室\",\"level\":\"4\",\"lists\":[]}]}]}]},"
            + "{\"id\":\"p5\",\"pid\":\"0\",\"place\":\"B座\",\"level\":\"1\",\"lists\":[]}]}";

    /** SHP-02, SHP-03: a four-level place tree whose last root has no children opens on its first leaf, in the overview and in the floor tab. */
    @Test
    public void floorFiltersOpenOnTheFirstLeaf() {
        server.answer("/Stores_manage/place_rank", DEEP_PLACES);
        server.answer("/Stores_manage/stores_lists", FLOORS);
        // The pending list is answered with an error code and empty data, so only the floor
        // requests matter.
        server.answer("/Stores_manage/to_oc_lists", "{\"returncode\":\"002\",\"returnmsg\":\"\",\"data\":[]}");
        startLoggedIn();
        open("/shopmanager/PreOpenLevelListActivity");
        // Counts the shop-list requests so far, so that the floor tab can be checked for exactly
        // one more.
        int asked = server.requests("/Stores_manage/stores_lists").size();
        assertTrue(server.requests("/Stores_manage/stores_lists").stream().anyMatch(r -> "p4".equals(r.field("place_id"))));
        assertTrue("101室" + " not on screen: " + driver.texts(), driver.onScreen("101室"));
        driver.back();
        open("/shopmanager/PreOpenShopListActivity");
        driver.tap("按楼层");
        java.util.List<stubserver.RecordedRequest> floors = server.requests("/Stores_manage/stores_lists");
        assertEquals("p4", floors.get(floors.size() - 1).field("place_id"));
        assertEquals(asked + 1, floors.size());
        assertTrue("101室" + " not on screen: " + driver.texts(), driver.onScreen("101室"));
    }

    /** SHP-02, SHP-03: the same tree with a floor under the last root that has no deeper levels still opens on its first leaf. */
    @Test
    public void floorFiltersOpenOnTheFirstLeafPastAShallowFloor() {
        // Only B座 has the level-1 text followed directly by an empty lists array, because A座's
        // array is not empty. So the replace gives only p5 a child, p6, without deeper levels.
        server.answer("/Stores_manage/place_rank", DEEP_PLACES.replace("\"level\":\"1\",\"lists\":[]",
                "\"level\":\"1\",\"lists\":[{\"id\":\"p6\",\"pid\":\"p5\",\"place\":\"二层\",\"level\":\"2\",\"lists\":[]}]"));
        server.answer("/Stores_manage/stores_lists", FLOORS);
        server.answer("/Stores_manage/to_oc_lists", "{\"returncode\":\"002\",\"returnmsg\":\"\",\"data\":[]}");
        startLoggedIn();
        open("/shopmanager/PreOpenLevelListActivity");
        java.util.List<stubserver.RecordedRequest> floors = server.requests("/Stores_manage/stores_lists");
        assertEquals("p4", floors.get(floors.size() - 1).field("place_id"));
        assertTrue("101室" + " not on screen: " + driver.texts(), driver.onScreen("101室"));
        driver.back();
        open("/shopmanager/PreOpenShopListActivity");
        driver.tap("按楼层");
        floors = server.requests("/Stores_manage/stores_lists");
        assertEquals("p4", floors.get(floors.size() - 1).field("place_id"));
        assertTrue("101室" + " not on screen: " + driver.texts(), driver.onScreen("101室"));
    }

    /** SHP-02, SHP-03: a refresh whose place tree comes back empty keeps the overview and the floor tab open. */
    @Test
    public void emptyTreeOnRefreshKeepsTheFloors() {
        server.answer("/Stores_manage/place_rank", PLACES);
        server.answer("/Stores_manage/stores_lists", FLOORS);
        server.answer("/Stores_manage/to_oc_lists", "{\"returncode\":\"002\",\"returnmsg\":\"\",\"data\":[]}");
        startLoggedIn();
        open("/shopmanager/PreOpenLevelListActivity");
        // The place answer is swapped to an empty tree before the refresh is posted, so only the
        // refresh receives it.
        server.answer("/Stores_manage/place_rank", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":[]}");
        // Posting true on "order_refresh" makes the open screen reload, and it must still be on
        // top afterwards.
        LiveEventBus.get().with("order_refresh").post(true);
        driver.settle();
        assertEquals("com.uf.shopmanager.ui.PreOpenLevelListActivity", driver.current().getClass().getName());
        driver.back();
        // PLACES is restored so the shop list opens with a tree before its own refresh is tested.
        server.answer("/Stores_manage/place_rank", PLACES);
        open("/shopmanager/PreOpenShopListActivity");
        driver.tap("按楼层");
        server.answer("/Stores_manage/place_rank", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":[]}");
        LiveEventBus.get().with("order_refresh").post(true);
        driver.settle();
        assertEquals("com.uf.shopmanager.ui.list.PreOpenShopListActivity", driver.current().getClass().getName());
    }

    /** SHP-06: a delay approved after the second page came in lists the requests again from the first page. */
    @Test
    public void delayApprovedOnSecondPageListsFromTheFirst() {
        // Twenty rows with ids o0 to o19, where i of 1 leaves o1 unchanged. Only the quoted id
        // matches, so stores_id s1 stays as it is. The answer gives pages "3", so the list can ask
        // for more.
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < 20; i++) {
            rows.append(i == 0 ? "" : ",").append(ROW.replace("\"o1\"", "\"o" + i + "\""));
        }
        server.answer("/Stores_manage/stores_delay_lists", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"pages\":\"3\",\"data\":[" + rows + "]}");
        server.answer("/Stores_manage/stores_delay_approval", "{\"returncode\":\"0\",\"returnmsg\":\"\"}");
        startLoggedIn();
        open("/shopmanager/DelayApprovalActivity");
        java.util.List<stubserver.RecordedRequest> lists = server.requests("/Stores_manage/stores_delay_lists");
        // Scrolls up to ten times until a second request is recorded, re-reading the recorded list
        // each time.
        for (int i = 0; i < 10 && lists.size() < 2; i++) {
            driver.scroll("#recycleview");
            lists = server.requests("/Stores_manage/stores_delay_lists");
        }
        assertEquals("2", lists.get(lists.size() - 1).field("page"));
        // Approves from a row's right button and confirms the dialog, which triggers the reload.
        driver.tap("#btn_right");
        driver.tap("#tv_dialog_submit");
        // The third request, at index 2, is the reload after the approval.
        lists = server.requests("/Stores_manage/stores_delay_lists");
        // the reload asks for the first page; the list may then page on by itself
        assertEquals("1", lists.get(2).field("page"));
    }
}
