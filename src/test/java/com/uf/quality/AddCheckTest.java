/*
 * Drives the quality module's "+" menu end to end. ShellTest's driver taps views by text or by
 * "#id", server.answer fixes the reply for each endpoint path, and server.requests reads back the
 * form fields the app sent. Each test sets the user with userMay and registers the replies it
 * needs, then calls startLoggedIn and walks the screens, checking the class of the current
 * activity at each step. Choices from the people and content pickers are fed in by posting on the
 * LiveEventBus channels the screens react to, followed by driver.settle before the screen's texts
 * are read.
 */
package com.uf.quality;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.bxt.shell.ShellTest;
import com.uf.commonlibrary.bean.IdNameBean;
import com.uf.commonlibrary.ui.entity.ChooseRepairerEntity;
import com.uf.commonlibrary.ui.entity.PostChooseRepairerEntity;

import org.junit.Test;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * QUA-09, QUA-10, QUA-12: what the "+" menu creates: an ad-hoc check from a plan or a template,
 * and a rectification raised directly.
 */
public class AddCheckTest extends ShellTest {

    static final String OK = QualityListTest.OK;

    /**
     * Replaces the user-info reply with the demo user whose power array holds just the given code.
     * Each test calls it before startLoggedIn, and the code goes into the JSON as it stands.
     */
    void userMay(String code) {
        server.answer("/User/get_user_info", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{\"id\":\"1\",\"name\":\"演示用户\","
                + "\"shop_id\":\"1\",\"shop_name\":\"演示项目\",\"index_set\":1,\"power\":[\"" + code + "\"]}}");
    }

    /** QUA-12: a rectification needs its content, the person and the problem; then it is sent. */
    @Test
    public void raisesARectification() {
        userMay("510300");
        // Its returnmsg is the toast checked once the rectification is sent.
        server.answer("/Quality/reform_modify", "{\"returncode\":\"0\",\"returnmsg\":\"整改单已发出\"}");
        startLoggedIn();
        driver.tap("#iv_more");
        driver.tap("整改通知");
        assertEquals("com.uf.quality.ui.AddRectificationActivity", driver.current().getClass().getName());
        // Submitting with nothing filled must stop at the required-fields toast and send nothing,
        // since the get(0) below is expected to be the filled-in request.
        driver.tap("提交");
        assertEquals("带*号为必填项", driver.newToast());

        // Content id 44 is what reaches the request as norm_id.
        IdNameBean content = new IdNameBean();
        content.setId("44");
        content.setName("消防通道");
        // what the content list and the people picker send when the user confirms
        LiveEventBus.get().with("quality_choose_content_class").post(content);
        // Person id 9 is what reaches the request as user_id; the post carries a list of just this
        // one person.
        ChooseRepairerEntity.DataEntity person = new ChooseRepairerEntity.DataEntity();
        person.setId("9");
        person.setName("赵六");
        LiveEventBus.get().with("select_confirm").post(new PostChooseRepairerEntity("", Collections.singletonList(person)));
        // Lets both posted choices reach the views before driver.texts() is read. The texts also
        // serve as the assert message, so a failure shows what was on screen.
        driver.settle();
        String shown = driver.texts().toString();
        assertTrue(shown, shown.contains("消防通道") && shown.contains("赵六"));
        driver.type("#etQuestion", "通道堆放杂物");
        driver.tap("提交");
        stubserver.RecordedRequest sent = server.requests("/Quality/reform_modify").get(0);
        assertEquals("44", sent.field("norm_id"));
        assertEquals("9", sent.field("user_id"));
        assertEquals("通道堆放杂物", sent.field("problem"));
        assertEquals("整改单已发出", driver.newToast());
    }

    /** QUA-09: from a plan: the plans of the first template kind are listed; the chosen one becomes a check at the picked time. */
    @Test
    public void createsACheckFromAPlan() {
        userMay("510200");
        // One template kind, id 3. The plan list is expected to ask with that id as temp_type_id,
        // and with task_type 3 as well.
        server.answer("/Quality/temp_type_lists", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":[{\"id\":\"3\",\"name\":\"门店检查\"}]}");
        server.answer("/Quality/task_lists", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":[{\"id\":\"61\",\"name\":\"每周门店巡查\","
                + "\"temp_name\":\"门店巡查模板\",\"target_type_name\":\"机构\"}]}");
        server.answer("/Quality/task_to_pool", "{\"returncode\":\"0\",\"returnmsg\":\"检查已创建\"}");
        startLoggedIn();
        driver.tap("#iv_more");
        driver.tap("临时检查");
        driver.tap("从检查计划创建");
        assertEquals("com.uf.quality.ui.ChooseLsPlanActivity", driver.current().getClass().getName());
        stubserver.RecordedRequest plans = server.requests("/Quality/task_lists").get(0);
        assertEquals("3", plans.field("task_type"));
        assertEquals("3", plans.field("temp_type_id"));
        driver.tap("每周门店巡查");
        driver.tap("确定");
        // Accepts the time picker that follows 确定; the task_to_pool request is read only after
        // this confirmation.
        driver.tap("#common_app_tv_ok");
        stubserver.RecordedRequest made = server.requests("/Quality/task_to_pool").get(0);
        assertEquals("61", made.field("task_id"));
        // The start time depends on when the test runs, so only its leading "20" is checked, with
        // the value itself as the message.
        assertTrue(made.field("start_time"), made.field("start_time").startsWith("20"));
        // The success reply's returnmsg is looked for among the screen's texts rather than as a
        // toast.
        assertTrue(driver.texts().toString().contains("检查已创建"));
    }

    /** QUA-09, QUA-10: a site with no template kinds yet: both pickers open with nothing to choose. */
    @Test
    public void opensThePickersWithNoTemplateKinds() {
        userMay("510200");
        // An empty kind list leaves no kind id to send, and the test expects neither picker to ask
        // for its list.
        server.answer("/Quality/temp_type_lists", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":[]}");
        startLoggedIn();
        driver.tap("#iv_more");
        driver.tap("临时检查");
        driver.tap("从检查计划创建");
        assertEquals("com.uf.quality.ui.ChooseLsPlanActivity", driver.current().getClass().getName());
        assertTrue(server.requests("/Quality/task_lists").isEmpty());
        // Returns to the choice between plan and template, so the second picker can be opened.
        driver.back();
        driver.tap("从检查模板创建");
        assertEquals("com.uf.quality.ui.ChooseModelActivity", driver.current().getClass().getName());
        assertTrue(server.requests("/Quality/temp_lists").isEmpty());
    }

    /** QUA-10: from a template: the chosen template, a name, a start time and the checked person make the check. */
    @Test
    public void createsACheckFromATemplate() {
        userMay("510200");
        server.answer("/Quality/temp_type_lists", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":[{\"id\":\"3\",\"name\":\"门店检查\"}]}");
        server.answer("/Quality/temp_lists", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":[{\"id\":\"27\",\"name\":\"员工仪容检查\","
                + "\"target_type\":\"1\",\"target_type_name\":\"人员\"}]}");
        server.answer("/Quality/temp_to_pool", "{\"returncode\":\"0\",\"returnmsg\":\"检查已创建\"}");
        startLoggedIn();
        driver.tap("#iv_more");
        driver.tap("临时检查");
        driver.tap("从检查模板创建");
        assertEquals("com.uf.quality.ui.ChooseModelActivity", driver.current().getClass().getName());
        // Confirming before any template is picked gives the 无选择模板 toast and keeps the picker open
        // for the tap that follows.
        driver.tap("确定");
        assertEquals("无选择模板", driver.newToast());
        driver.tap("员工仪容检查");
        driver.tap("确定");
        assertEquals("com.uf.quality.ui.CheckSettingActivity", driver.current().getClass().getName());
        driver.type("#etTaskName", "十二月仪容检查");
        // Opens the start-time picker and accepts the time it offers.
        driver.tap("#tvCheckTime");
        driver.tap("#common_app_tv_ok");
        // Person id 9 becomes user_ids in the created check's request.
        ChooseRepairerEntity.DataEntity person = new ChooseRepairerEntity.DataEntity();
        person.setId("9");
        person.setName("赵六");
        // what the people picker (opened from the checked-party row) sends when the user confirms
        LiveEventBus.get().with("select_confirm").post(new PostChooseRepairerEntity("", Collections.singletonList(person)));
        driver.settle();
        driver.tap("#tvConfirm");
        stubserver.RecordedRequest made = server.requests("/Quality/temp_to_pool").get(0);
        // temp_id comes from the picked template row (27), and pool_name comes from the typed
        // name.
        assertEquals("27", made.field("temp_id"));
        assertEquals("十二月仪容检查", made.field("pool_name"));
        assertEquals("9", made.field("user_ids"));
        assertTrue(made.field("start_time"), made.field("start_time").startsWith("20"));
        assertTrue(driver.texts().toString().contains("检查已创建"));
    }

    /** QUA-09 through the plan's details: its items and checked people are shown, and the check is made from there. */
    @Test
    public void createsACheckFromAPlansDetails() {
        userMay("510200");
        server.answer("/Quality/temp_type_lists", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":[{\"id\":\"3\",\"name\":\"门店检查\"}]}");
        server.answer("/Quality/task_lists", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":[{\"id\":\"61\",\"name\":\"每周门店巡查\"}]}");
        // The plan detail carries temp_id 27, which the detail screen passes on to
        // temp_item_lists. task_obj_lists is asked with the plan's id 61.
        server.answer("/Quality/task_detail", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{\"id\":\"61\",\"name\":\"每周门店巡查\","
                + "\"temp_id\":\"27\",\"target_type\":\"1\",\"target_type_name\":\"人员\",\"over_time\":\"0\",\"temp_info\":{\"value5_str\":\"需整改\"}}}");
        // handler_users with two user_ids and empty store and factory lists is expected to show as
        // 员工(2)客户(0)供应商(0), one count per list.
        server.answer("/Quality/temp_item_lists", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":[{\"name\":\"仪容仪表\",\"norm_num\":\"4\","
                + "\"handler_users\":{\"user_ids\":[\"8\",\"9\"],\"stores_user_ids\":[],\"factory_user_ids\":[]}}]}");
        server.answer("/Quality/task_obj_lists", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":[{\"liable_user_info\":{\"name\":\"王五\",\"from_name\":\"前厅部\"}}]}");
        server.answer("/Quality/task_to_pool", "{\"returncode\":\"0\",\"returnmsg\":\"检查已创建\"}");
        startLoggedIn();
        driver.tap("#iv_more");
        driver.tap("临时检查");
        driver.tap("从检查计划创建");
        driver.tap("详情");
        assertEquals("com.uf.quality.ui.PlanDetailActivity", driver.current().getClass().getName());
        assertEquals("27", server.requests("/Quality/temp_item_lists").get(0).field("temp_id"));
        assertEquals("61", server.requests("/Quality/task_obj_lists").get(0).field("task_id"));
        String shown = driver.texts().toString();
        assertTrue(shown, shown.contains("仪容仪表") && shown.contains("员工(2)客户(0)供应商(0)"));
        // The checked people's rows come after the item rows, so the list is scrolled to its last
        // position and settled before the texts are read again.
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) driver.find("#recyclerView");
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        driver.settle();
        shown = driver.texts().toString();
        assertTrue(shown, shown.contains("王五") && shown.contains("前厅部"));
        // 确定 and then the time picker's OK create the check from this screen, with the same
        // task_id as from the list.
        driver.tap("确定");
        driver.tap("#common_app_tv_ok");
        assertEquals("61", server.requests("/Quality/task_to_pool").get(0).field("task_id"));
        assertTrue(driver.texts().toString().contains("检查已创建"));
    }
}
