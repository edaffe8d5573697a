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

    void userMay(String code) {
        server.answer("/User/get_user_info", "{\"returncode\":\"0\",\"returnmsg\":\"\",\"data\":{\"id\":\"1\",\"name\":\"演示用户\","
                + "\"shop_id\":\"1\",\"shop_name\":\"演示项目\",\"index_set\":1,\"power\":[\"" + code + "\"]}}");
    }

    /** QUA-12: a rectification needs its content, the person and the problem; then it is sent. */
    @Test
    public void raisesARectification() {
        userMay("510300");
        server.answer("/Quality/reform_modify", "{\"returncode\":\"0\",\"returnmsg\":\"整改单已发出\"}");
        startLoggedIn();
        driver.tap("#iv_more");
        driver.tap("整改通知");
        assertEquals("com.uf.quality.ui.AddRectificationActivity", driver.current().getClass().getName());
        driver.tap("提交");
        assertEquals("带*号为必填项", driver.newToast());

        IdNameBean content = new IdNameBean();
        content.setId("44");
        content.setName("消防通道");
        // what the content list and the people picker send when the user confirms
        LiveEventBus.get().with("quality_choose_content_class").post(content);
        ChooseRepairerEntity.DataEntity person = new ChooseRepairerEntity.DataEntity();
        person.setId("9");
        person.setName("赵六");
        LiveEventBus.get().with("select_confirm").post(new PostChooseRepairerEntity("", Collections.singletonList(person)));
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
}
