/*
 * A single shared instance collects settings through chained setters, and show() builds a bottom
 * picker from them: an hour wheel from 0 to 23 and a minute wheel of 60/step entries. show()
 * copies the activity and listener and then clears both fields, so setActivity must be called
 * before every show, while hour, minute, cycle and step carry over to the next call. On confirm,
 * the chosen time goes to the listener as "H:mm" and the picker stays open for the listener to
 * close. Without a listener, confirm only dismisses the picker.
 */
package wheel;

import android.app.Activity;
import android.widget.NumberPicker;

import com.uf.commonlibrary.R;

import java.util.Locale;

import app.wheel.PickerItem;
import listeners.OnChooseListener;

/**
 * Picks a time of day (hour and minute) in a picker at the bottom of the screen and hands it to
 * the listener as "H:mm", e.g. "22:30".
 */
public class TimePicker {
    private static final TimePicker INSTANCE = new TimePicker();

    private Activity activity;
    private int hour;
    private int min;
    private boolean cycle;
    private boolean fiveMinuteStep;
    private OnChooseListener listener;

    public static TimePicker getInstance() {
        return INSTANCE;
    }

    public TimePicker setActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    public TimePicker setHour(int hour) {
        this.hour = hour;
        return this;
    }

    public TimePicker setMin(int min) {
        this.min = min;
        return this;
    }

    /** Whether the wheels run round (23 is followed by 0). */
    public TimePicker setCycle(boolean cycle) {
        this.cycle = cycle;
        return this;
    }

    /** Whether the minutes go in steps of five. */
    public TimePicker setFiveMinuteInterval(boolean fiveMinuteStep) {
        this.fiveMinuteStep = fiveMinuteStep;
        return this;
    }

    public TimePicker setTimeSelectCallBack(OnChooseListener listener) {
        this.listener = listener;
        return this;
    }

    public void show() {
        final OnChooseListener callback = listener;
        final PickerItem picker = new PickerItem(activity);
        activity = null;
        listener = null;
        picker.setContentView(R.layout.common_app_time_picker);
        final NumberPicker npHour = picker.findViewById(R.id.common_app_np_hour);
        final NumberPicker npMinute = picker.findViewById(R.id.common_app_np_minute);
        npHour.setMinValue(0);
        npHour.setMaxValue(23);
        npHour.setFormatter(value -> String.format(Locale.CHINA, "%02d", value));
        // Out-of-range hours are clamped: 25 shows as 23 and -1 shows as 0.
        npHour.setValue(Math.max(0, Math.min(23, hour)));
        final int step = fiveMinuteStep ? 5 : 1;
        String[] minutes = new String[60 / step];
        for (int i = 0; i < minutes.length; i++) {
            minutes[i] = String.format(Locale.CHINA, "%02d", i * step);
        }
        npMinute.setMinValue(0);
        npMinute.setMaxValue(minutes.length - 1);
        npMinute.setDisplayedValues(minutes);
        // The minute index is min/step, rounded down: with five-minute steps, 37 selects index 7,
        // shown as "35", and 75 clamps to index 11, shown as "55".
        npMinute.setValue(Math.max(0, Math.min(minutes.length - 1, min / step)));
        npHour.setWrapSelectorWheel(cycle);
        npMinute.setWrapSelectorWheel(cycle);
        picker.findViewById(R.id.common_app_tv_cancel).setOnClickListener(v -> picker.dismiss());
        picker.findViewById(R.id.common_app_tv_ok).setOnClickListener(v -> {
            // The minute wheel's value is an index, so it is multiplied back by step: index 7 with
            // step 5 gives minute 35, and hour 9 then sends "9:35", with no leading zero on the
            // hour.
            String value = String.format(Locale.CHINA, "%d:%02d", npHour.getValue(), npMinute.getValue() * step);
            if (callback != null) {
                callback.onChoose(picker, value, "");
            } else {
                picker.dismiss();
            }
        });
        picker.show();
    }
}
