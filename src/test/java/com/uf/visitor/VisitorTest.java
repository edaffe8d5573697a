package com.uf.visitor;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.uf.bxt.shell.ShellTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Visitors: the invitation form (VIS-01), the lists (VIS-02, VIS-04), the approval (VIS-03) and
 * the pass check (VIS-05).
 */
public class VisitorTest extends ShellTest {

    private static final String ROW = "{\"id\":\"5\",\"code\":\"FK001\",\"state\":\"1\",\"state_name\":\"待审批\",\"person_date\":\"2026-12-20\","
            + "\"person_time\":\"09:00\",\"visit_user_name\":\"李四\",\"person_lists\":[{\"name\":\"王五\",\"mobile\":\"13900000000\"}]}";

    private void userMay(String... codes) {
        userOfType("3", codes);
    }

    /** A user of this type (1 picks the visited organisation or house, 3 visits for its own store) with these powers. */
    private void userOfType(String type, String... codes) {
        StringBuilder power = new StringBuilder();
        for (String code : codes) {
            power.append(power.length() == 0 ? "" : ",").append('"').append(code).append('"');
        }
        server.answer("/User/get_user_info", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{\"id\":\"1\",\"name\":\"演示用户\","
                + "\"shop_id\":\"1\",\"index_set\":1,\"user_type\":\"" + type + "\",\"stores_id\":\"s1\",\"mobile\":\"13700000000\",\"power\":[" + power + "]}}");
    }

    /** The form's reasons and its one visited company, as the add form asks for them. */
    /** The add form from the home "+" menu, with the visitor 王五 and his mobile typed in; the add is answered. */
    private void openFormWithVisitor() {
        server.answer("/Visitor/visitor_add", "{\"returncode\":\"0\",\"returnmsg\":\"邀请成功\"}");
        startLoggedIn();
        driver.tap("#iv_more");
        driver.tap("访客");
        View root = driver.current().getWindow().getDecorView();
        typeInto(withHint(root, "姓名"), "王五");
        typeInto(withHint(root, "手机号"), "13900000000");
        driver.settle();
    }

    private void formAnswers() {
        server.answer("/Visitor/config_info", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{\"visit_reason\":[\"面试\"],\"visit_diy_field\":[]}}");
        server.answer("/Visitor/visitor_target_lists", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":[{\"id\":\"t1\",\"stores_id\":\"s1\",\"name\":\"甲公司\"}]}");
    }

    private void detailWithOptions(String options) {
        server.answer("/Visitor/visitor_detail", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{\"id\":\"5\",\"code\":\"FK001\",\"state_name\":\"待审批\","
                + "\"create_date\":\"2026-12-18\",\"visitor_token\":\"tk5\",\"user_info\":{\"id\":\"1\",\"name\":\"演示用户\",\"department_name\":\"前台\"},"
                + "\"person_lists\":[{\"name\":\"王五\",\"mobile\":\"13900000000\"}],\"person_reason\":\"面试\",\"person_date\":\"2026-12-20\","
                + "\"person_time\":\"09:00\",\"visit_user_name\":\"李四\",\"opt_lists\":[" + options + "]}}");
    }

    private static View withHint(View view, String hint) {
        if (view instanceof TextView && hint.equals(String.valueOf(((TextView) view).getHint()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withHint(((ViewGroup) view).getChildAt(i), hint);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** As a user types: the field takes focus first (the form listens to a field while it has focus). */
    private static void typeInto(View field, String text) {
        field.requestFocus();
        ((TextView) field).setText(text);
    }

    /** VIS-01: the "+" menu's visitor entry opens the form; a visitor needs a mobile; the invitation is sent and the link offered. */
    @Test
    public void invitationSent() {
        userMay("540601");
        formAnswers();
        server.answer("/Visitor/visitor_add", "{\"returncode\":\"0\",\"returnmsg\":\"邀请成功\",\"data\":{\"h5_code\":\"https://h5.example/v/1\"}}");
        startLoggedIn();
        driver.tap("#iv_more");
        driver.tap("访客");
        assertEquals("com.uf.visitor.ui.AddVisitorActivity", driver.current().getClass().getName());
        View root = driver.current().getWindow().getDecorView();
        typeInto(withHint(root, "姓名"), "王五");
        driver.tap("#tv_submit");
        assertEquals("without a mobile nothing is sent", 0, server.requests("/Visitor/visitor_add").size());
        typeInto(withHint(root, "手机号"), "13900000000");
        driver.settle();
        driver.tap("来访日期");
        driver.tap("#common_app_tv_ok");
        driver.tap("来访时间");
        driver.tap("#common_app_tv_ok");
        driver.tap("#tv_submit");
        String visitors = server.requests("/Visitor/visitor_add").get(0).field("person_lists");
        assertTrue(visitors, visitors.contains("\"name\":\"王五\"") && visitors.contains("13900000000"));
        assertEquals("t1", server.requests("/Visitor/visitor_add").get(0).field("visitor_target_id"));
        assertEquals("面试", server.requests("/Visitor/visitor_add").get(0).field("person_reason"));
        assertTrue(driver.describe(), driver.texts().toString().contains("复制信息填写链接"));
    }

    /** VIS-01: 被访对象 → 访问住宅 → 102室 → 确定 shows the house, and 提交 sends its id as the visited target. */
    @Test
    public void visitToAHouseSent() {
        userOfType("1", "540601");
        formAnswers();
        server.answer("/Visitor/visitor_target_lists", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":[{\"id\":\"b1\",\"name\":\"A座\",\"place\":\"A座\","
                + "\"lists\":[{\"id\":\"h102\",\"name\":\"102室\",\"place\":\"102室\",\"lists\":[]}]}]}");
        openFormWithVisitor();
        driver.tap("来访日期");
        driver.tap("#common_app_tv_ok");
        driver.tap("来访时间");
        driver.tap("#common_app_tv_ok");
        driver.tap("被访对象");
        driver.tap("访问住宅");
        driver.tap("#ivNode");
        driver.tap("102室");
        driver.tap("#btn_confirm");
        assertTrue(driver.texts().toString(), driver.texts().toString().contains("102室  #tv_value"));
        driver.tap("#tv_submit");
        assertEquals(ShadowToast.getTextOfLatestToast(), 1, server.requests("/Visitor/visitor_add").size());
        assertEquals("h102", server.requests("/Visitor/visitor_add").get(0).field("visitor_target_id"));
    }

    /** VIS-02: the apply tab's visitor entry lists the applications; a row opens its detail. */
    @Test
    public void applicationsListedAndOneOpens() {
        detailWithOptions("");
        openApplications("{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":[]}", "1", ROW);
        assertEquals("com.uf.visitor.ui.ApplyVisitorListActivity", driver.current().getClass().getName());
        driver.tap("王五");
        assertEquals("com.uf.visitor.ui.VisitorDetailActivity", driver.current().getClass().getName());
        assertEquals("5", server.requests("/Visitor/visitor_detail").get(0).field("id"));
        assertTrue(driver.texts().toString(), driver.texts().toString().contains("FK001"));
    }

    /** VIS-03, VIS-04: the work tab's lists ask for their type; a lone "agree" option sends agree with the reason. */
    @Test
    public void approvalSendsTheOptionTapped() {
        server.answer("/Visitor/visitor_lists", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"pages\":\"1\",\"data\":[" + ROW + "]}");
        detailWithOptions("{\"type\":\"1\",\"name\":\"同意\"}");
        server.answer("/Visitor/visitor_opt", "{\"returncode\":\"0\",\"returnmsg\":\"操作成功\"}");
        startLoggedIn();
        ARouter.getInstance().build("/visitor/VisitorListActivity").withString("state", "1").navigation(driver.current());
        driver.settle();
        String type = server.requests("/Visitor/visitor_lists").get(0).field("type");
        assertTrue(type, "21".equals(type) || "22".equals(type));
        ARouter.getInstance().build("/visitor/VisitorListActivity").withString("state", "").navigation(driver.current());
        driver.settle();
        driver.tap("王五");
        driver.tap("同意");
        assertEquals("com.uf.visitor.ui.HandleApplyActivity", driver.current().getClass().getName());
        driver.type("#etBackup", "可以");
        driver.touch("提交");
        assertEquals("1", server.requests("/Visitor/visitor_opt").get(0).field("type"));
        assertEquals("tk5", server.requests("/Visitor/visitor_opt").get(0).field("visitor_token"));
        assertEquals("可以", server.requests("/Visitor/visitor_opt").get(0).field("reason"));
    }

    /** VIS-05: a valid pass shows its visit and links to the application. */
    @Test
    public void passChecked() {
        server.answer("/Visitor/my_visitor_detail", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{\"id\":\"5\",\"icon_state\":\"2\",\"state\":\"2\","
                + "\"person_date\":\"2026-12-20\",\"person_time\":\"09:00\",\"person_info\":{\"name\":\"王五\",\"mobile\":\"13900000000\"},\"visit_user_name\":\"李四\"}}");
        detailWithOptions("");
        startLoggedIn();
        ARouter.getInstance().build("/visitor/FromQrcodeVisitorActivity").withString("id", "p9").navigation(driver.current());
        driver.settle();
        assertEquals("p9", server.requests("/Visitor/my_visitor_detail").get(0).field("pass_id"));
        String shown = driver.texts().toString();
        assertTrue(shown, shown.contains("验证成功") && shown.contains("王五") && shown.contains("李四"));
        driver.tap("#tvDetail");
        assertEquals("com.uf.visitor.ui.VisitorDetailActivity", driver.current().getClass().getName());
    }

    /** VIS-02: the list's state filter opens from its word and asks again for the state picked; the add mark opens the form. */
    @Test
    public void listFilteredByState() {
        userMay("521600", "540601");
        server.answer("/Announcement/ads_pic", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":[]}");
        formAnswers();
        server.answer("/Visitor/visitor_lists", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"pages\":\"1\",\"data\":[" + ROW + "]}");
        startLoggedIn();
        driver.tap("#rb_apply");
        driver.tap("访客管理");
        driver.tap("状态");
        driver.tap("已通过");
        java.util.List<stubserver.RecordedRequest> lists = server.requests("/Visitor/visitor_lists");
        assertEquals("2", lists.get(lists.size() - 1).field("state"));
        assertTrue(driver.texts().toString(), driver.texts().toString().contains("已通过  #tvState"));
        assertTrue(driver.onScreen("#ivAdd"));
        driver.tap("#ivAdd");
        assertEquals("com.uf.visitor.ui.AddVisitorActivity", driver.current().getClass().getName());
    }

    /** VIS-01: a visit on 2026-12-19 from 10:00 to 11:30 is sent as that day and those hours, and the list prints the day once. */
    @Test
    public void visitHoursSentAndListed() {
        userMay("521600", "540601");
        server.answer("/Announcement/ads_pic", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":[]}");
        formAnswers();
        openFormWithVisitor();
        driver.tap("来访日期");
        driver.type("#common_app_date_picker", "2026-12-19");
        driver.tap("#common_app_tv_ok");
        driver.tap("来访时间");
        driver.type("#common_app_time_picker", "10:00");
        driver.tap("#common_app_tv_end");
        driver.type("#common_app_time_picker", "11:30");
        driver.tap("#common_app_tv_ok");
        driver.tap("#tv_submit");
        stubserver.RecordedRequest sent = server.requests("/Visitor/visitor_add").get(0);
        assertEquals("2026-12-19", sent.field("person_date"));
        assertEquals("10:00~11:30", sent.field("person_time"));
        server.answer("/Visitor/visitor_lists", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"pages\":\"1\",\"data\":[" + ROW
                .replace("2026-12-20", sent.field("person_date")).replace("09:00", sent.field("person_time")) + "]}");
        driver.tap("#rb_apply");
        driver.tap("访客管理");
        assertTrue(driver.describe(), driver.onScreen("来访时间：2026-12-19 10:00~11:30"));
    }

    /** VIS-01: a required custom field left empty keeps the invitation back; filled, it is sent as one object, brackets and all. */
    @Test
    public void requiredCustomFieldSent() {
        userMay("540601");
        formAnswers();
        server.answer("/Visitor/config_info", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{\"visit_reason\":[\"面试\"],"
                + "\"visit_diy_field\":[{\"id\":\"f1\",\"title\":\"车牌号\",\"required\":\"1\"}]}}");
        openFormWithVisitor();
        driver.tap("来访日期");
        driver.tap("#common_app_tv_ok");
        driver.tap("来访时间");
        driver.tap("#common_app_tv_ok");
        driver.tap("#tv_submit");
        assertEquals("an empty required field sends nothing", 0, server.requests("/Visitor/visitor_add").size());
        for (int i = 0; i < 8 && !driver.onScreen("车牌号"); i++) {
            driver.scroll(null);
        }
        typeInto(withHint((View) driver.find("车牌号").getParent().getParent(), "请输入"), "A[12]");
        driver.settle();
        driver.tap("#tv_submit");
        assertEquals("{\"f1\":\"A[12]\"}", server.requests("/Visitor/visitor_add").get(0).field("visit_diy_field"));
    }

    /** VIS-02: the company filter tapped while the visited targets could not be had leaves the list as it is. */
    @Test
    public void companyFilterWithoutTargets() {
        openApplications("{\"returncode\":\"1\",\"returnmsg\":\"忙\"}", "1", ROW);
        driver.tap("#llCompany");
        assertEquals("com.uf.visitor.ui.ApplyVisitorListActivity", driver.current().getClass().getName());
        assertTrue(driver.texts().toString(), driver.onScreen("王五"));
    }

    /** VIS-02, VIS-04: a later page answered with an error offers a retry, and a tap asks for that page again, on both lists. */
    @Test
    public void failedLaterPageIsAskedAgainOnATap() {
        StringBuilder rows = new StringBuilder(ROW);
        for (int i = 1; i < 20; i++) {
            rows.append(",").append(ROW.replace("\"id\":\"5\"", "\"id\":\"" + (100 + i) + "\""));
        }
        openApplications("{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":[]}", "2", rows.toString());
        retriedPage(rows.toString());
        ARouter.getInstance().build("/visitor/VisitorListActivity").withString("state", "1").navigation(driver.current());
        driver.settle();
        retriedPage(rows.toString());
    }

    /** The customer organisation picker: scrolled past a full first page, it asks for the second. */
    @Test
    public void companyPickerAsksForTheNextPage() {
        StringBuilder stores = new StringBuilder();
        for (int i = 1; i <= 20; i++) {
            stores.append(i == 1 ? "" : ",").append("{\"stores_id\":\"").append(i).append("\",\"stores_name\":\"机构").append(i).append("\"}");
        }
        server.answer("/Visitor/config_info", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{\"visit_stores_from\":{\"stores_arr\":[" + stores + "]}}}");
        startLoggedIn();
        driver.start(new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), com.uf.visitor.ui.SelectCompanyActivity.class));
        assertEquals("1", server.requests("/Visitor/config_info").get(0).field("page"));
        for (int i = 0; i < 8 && server.requests("/Visitor/config_info").size() < 2; i++) {
            driver.scroll(null);
        }
        assertEquals("2", server.requests("/Visitor/config_info").get(1).field("page"));
    }

    /** VIS-02: the apply tab's visitor entry opens the applications, given the targets' answer and the list's pages and rows. */
    private void openApplications(String targets, String pages, String rows) {
        userMay("521600");
        server.answer("/Announcement/ads_pic", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":[]}");
        server.answer("/Visitor/visitor_target_lists", targets);
        server.answer("/Visitor/visitor_lists", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"pages\":\"" + pages + "\",\"data\":[" + rows + "]}");
        startLoggedIn();
        driver.tap("#rb_apply");
        driver.tap("访客管理");
    }

    /** Scrolls the list on top to its failed second page, then taps the retry. */
    private void retriedPage(String rows) {
        server.answer("/Visitor/visitor_lists", "{\"returncode\":\"1\",\"returnmsg\":\"忙\"}");
        for (int i = 0; i < 8 && !driver.onScreen("加载失败，请点我重试"); i++) {
            driver.scroll(null);
        }
        java.util.List<stubserver.RecordedRequest> lists = server.requests("/Visitor/visitor_lists");
        assertEquals("2", lists.get(lists.size() - 1).field("page"));
        int asked = lists.size();
        driver.tap("加载失败，请点我重试");
        lists = server.requests("/Visitor/visitor_lists");
        assertEquals(asked + 1, lists.size());
        assertEquals("2", lists.get(asked).field("page"));
        server.answer("/Visitor/visitor_lists", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"pages\":\"2\",\"data\":[" + rows + "]}");
    }
}
