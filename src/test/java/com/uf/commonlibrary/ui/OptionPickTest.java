/*
 * Checks the generic option list, SelectActivity, in single-choice mode (type 1). The test passes
 * consent, hooks an observer on "select_result", then builds two options and opens the screen with
 * a title, the caller's row position and the option list. It taps both options in turn and
 * confirms, expecting one post that carries the position unchanged and the options with only the
 * last tapped one marked.
 */
package com.uf.commonlibrary.ui;

import static com.uf.commonlibrary.ui.ServerScreens.idle;
import static com.uf.commonlibrary.ui.ServerScreens.rowWith;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.R;
import com.uf.commonlibrary.ui.entity.EventBusEntity;
import com.uf.commonlibrary.ui.entity.WorkBookJsonEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * COM-04 (generic option list): a quality form's single-choice row opens the option list (type 1);
 * choosing one option and confirming hands the row's position and the options, the chosen one
 * marked, back on "select_result".
 */
@RunWith(RobolectricTestRunner.class)
public class OptionPickTest {

    @Test
    public void singleChoiceComesBackMarked() {
        ServerScreens.passConsent();
        List<EventBusEntity> handedBack = new ArrayList<>();
        LiveEventBus.get().with("select_result", EventBusEntity.class).observe(ServerScreens.resumedOwner(), handedBack::add);

        // Only the value is set on each option, so neither starts out marked.
        ArrayList<WorkBookJsonEntity.DataEntity.RecordJsonEntity.OptionEntity> options = new ArrayList<>();
        for (String value : new String[]{"正常", "异常"}) {
            WorkBookJsonEntity.DataEntity.RecordJsonEntity.OptionEntity option = new WorkBookJsonEntity.DataEntity.RecordJsonEntity.OptionEntity();
            option.setValue(value);
            options.add(option);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectActivity.class);
        intent.putExtra("title", "外观检查");
        intent.putExtra("type", 1);
        // Position 3 means nothing to the screen itself. It must come back unchanged so the caller
        // can find its row.
        intent.putExtra("position", 3);
        intent.putExtra("optionList", options);
        SelectActivity activity = Robolectric.buildActivity(SelectActivity.class, intent).setup().get();

        ViewGroup list = activity.findViewById(R.id.recyclerview);
        // Tapping 正常 and then 異常 checks that single choice moves the mark rather than adding a
        // second one.
        rowWith(list, "正常").performClick();
        idle();
        rowWith(list, "异常").performClick();
        idle();
        activity.findViewById(R.id.tv_confirm).performClick();
        idle();

        assertEquals(1, handedBack.size());
        EventBusEntity result = handedBack.get(0);
        // The options come back in the order given: index 0 (正常) unmarked and index 1 (异常) marked.
        assertEquals(3, result.getPosition());
        assertFalse(result.getOption().get(0).isClick());
        assertTrue(result.getOption().get(1).isClick());
        assertTrue(activity.isFinishing());
    }
}
