/*
 * Drives InputActivity in its name mode and in its workbook number mode, and separately checks the
 * bottom input pop-up. Every screen here is opened only after passConsent, with the mode chosen by
 * intent extras. Each test hooks its result observer after setup, using the resumed activity as
 * lifecycle owner. It then edits the field, taps save (tv_right_text) and checks what was posted,
 * the latest toast and whether the screen is finishing. No server is involved.
 */
package com.uf.commonlibrary.ui;

import static com.uf.commonlibrary.ui.ServerScreens.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.R;
import com.uf.commonlibrary.popupwindow.SlideFromBottomInputPopup;
import com.uf.commonlibrary.ui.entity.EventBusEntity;
import com.uf.commonlibrary.ui.entity.StringEventBusEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * COM-09: the single-value input screen, opened as the personal-info screen opens it for the name
 * (type "name", regexType 4, required); the value comes back on the LiveEvent "input_result".
 */
@RunWith(RobolectricTestRunner.class)
public class InputScreenTest {

    /**
     * "value" pre-fills the field. The first test checks that it is shown as given and that save
     * starts enabled.
     */
    private InputActivity open(String value) {
        ServerScreens.passConsent();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InputActivity.class);
        intent.putExtra("title", "姓名");
        intent.putExtra("type", "name");
        intent.putExtra("value", value);
        intent.putExtra("isRequire", true);
        intent.putExtra("regexType", 4);
        return Robolectric.buildActivity(InputActivity.class, intent).setup().get();
    }

    @Test
    public void typedNameIsHandedBack() {
        InputActivity activity = open("张三");
        List<StringEventBusEntity> results = new ArrayList<>();
        // The activity is resumed when this observer is added, so a post made by the save click
        // reaches it.
        LiveEventBus.get().with("input_result", StringEventBusEntity.class).observe(activity, results::add);

        EditText input = activity.findViewById(R.id.et_input);
        assertEquals("张三", input.getText().toString());
        // a required field that opens with a value can be saved as it is
        assertTrue(activity.findViewById(R.id.tv_right_text).isEnabled());
        // Replacing the pre-filled text means the posted result must be the edited "李四", not the
        // opening "张三".
        input.setText("李四");
        activity.findViewById(R.id.tv_right_text).performClick();
        idle();

        // One post is expected, carrying the caller's type "name" and the new text, after which
        // the screen finishes.
        assertEquals(1, results.size());
        assertEquals("name", results.get(0).getType());
        assertEquals("李四", results.get(0).getResult());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void nameWithDigitsIsRefusedAndTheScreenStays() {
        InputActivity activity = open("张三");
        List<StringEventBusEntity> results = new ArrayList<>();
        LiveEventBus.get().with("input_result", StringEventBusEntity.class).observe(activity, results::add);

        ((EditText) activity.findViewById(R.id.et_input)).setText("张三3");
        // "张三3" contains a digit, so the name check under regexType 4 must refuse it.
        TextView save = activity.findViewById(R.id.tv_right_text);
        save.performClick();
        idle();

        // A refusal posts nothing, shows "请输入正确的姓名" and leaves the screen open.
        assertEquals(0, results.size());
        assertEquals("请输入正确的姓名", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    /** A device's working parameter, opened as the parameter form opens it (workbook mode, a number). */
    @Test
    public void parameterThatIsNoNumberIsRefusedAndTheScreenStays() {
        // No "type" and no "value" extras are given, so the field starts empty. The range is 200
        // to 240, set by min and max.
        ServerScreens.passConsent();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InputActivity.class);
        intent.putExtra("title", "电压");
        intent.putExtra("isRequire", true);
        intent.putExtra("position", 0);
        intent.putExtra("isWorkBook", true);
        intent.putExtra("regexType", 3);
        intent.putExtra("max", "240");
        intent.putExtra("min", "200");
        InputActivity activity = Robolectric.buildActivity(InputActivity.class, intent).setup().get();
        List<EventBusEntity> results = new ArrayList<>();
        // Workbook mode answers on "workbook_input_result" with an EventBusEntity, not on
        // "input_result".
        LiveEventBus.get().with("workbook_input_result", EventBusEntity.class).observe(activity, results::add);

        ((EditText) activity.findViewById(R.id.et_input)).setText("220.");
        activity.findViewById(R.id.tv_right_text).performClick();
        idle();

        assertEquals(0, results.size());
        assertEquals("请输入正确的数字", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    /** The bottom input pop-up: what is typed is shown when send is tapped, and the pop-up closes. */
    @Test
    public void inputPopupShowsWhatIsSent() {
        InputActivity activity = open("张三");
        // The pop-up is built on the opened activity. The name field of that activity plays no
        // part in this test.
        SlideFromBottomInputPopup popup = new SlideFromBottomInputPopup(activity);
        popup.showPopupWindow();
        idle();
        ((EditText) popup.findViewById(R.id.ed_input)).setText("已到现场");
        popup.findViewById(R.id.btn_send).performClick();
        idle();

        // The sent text is shown as the latest toast, and the pop-up must no longer be showing.
        assertEquals("已到现场", ShadowToast.getTextOfLatestToast());
        assertFalse(popup.isShowing());
    }
}
