package datetime.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import com.uf.commonlibrary.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * The date (or date and time) picker at the bottom of the screen. It picks one value, or a start
 * and an end; confirm hands them to {@link DateSelectListener} as "yyyy-MM-dd" or
 * "yyyy-MM-dd HH:mm" ("" for the end of a single value), or as "HH:mm" for a span of hours from today. Clear closes it and tells
 * {@link DialogDestroyListener}, whose owner drops the dialog (most also empty the value).
 */
public class DatePickerDialog extends Dialog {

    public interface DateSelectListener {
        void onSelectFinished(String start, String end);
    }

    public interface DialogDestroyListener {
        void onDialogDestroy();
    }

    private static final String DATE = "yyyy-MM-dd";
    private static final String DATE_TIME = "yyyy-MM-dd HH:mm";
    private static final String TIME = "HH:mm";

    private final boolean isRange;
    private final boolean showTime;
    private final boolean showClear;
    private final long minDate;
    private final long maxDate;
    private final int maxDays;
    /** A span of hours: the time wheels alone, values "HH:mm". */
    private boolean timeOnly;

    private final Calendar start = Calendar.getInstance();
    private final Calendar end = Calendar.getInstance();
    /** Which value the wheels edit: the start (or the single value), or the end. */
    private boolean editingEnd;

    private DateSelectListener selectListener;
    private DialogDestroyListener destroyListener;

    private DatePicker datePicker;
    private TimePicker timePicker;
    private TextView tvStart;
    private TextView tvEnd;

    /**
     * @param isRange     a start and an end, or one value
     * @param showTime    the time of day as well as the date
     * @param minDate     the first day that can be picked, "yyyy-MM-dd"
     * @param maxDate     the last day that can be picked, "yyyy-MM-dd"
     * @param currentDate the value shown first, "yyyy-MM-dd" or "yyyy-MM-dd HH:mm"
     * @param showClear   whether it offers to clear the value
     */
    public DatePickerDialog(Context context, boolean isRange, boolean showTime, String minDate, String maxDate,
                            String currentDate, boolean showClear) {
        this(context, isRange, showTime, showClear, parse(minDate), endOfDay(parse(maxDate)), 0, currentDate);
    }

    /**
     * The same picker, with an extra text the callers pass after the current date.
     */
    public DatePickerDialog(Context context, boolean isRange, boolean showTime, String minDate, String maxDate,
                            String currentDate, String type, boolean showClear) {
        this(context, isRange, showTime, minDate, maxDate, currentDate, showClear);
    }

    /**
     * The same picker as the approval form opens it: floatDate marks a business-date field, and the
     * last flag is whether it offers to clear the value.
     */
    public DatePickerDialog(Context context, boolean isRange, boolean showTime, String minDate, String maxDate,
                            String currentDate, boolean floatDate, boolean fromToday, boolean showClear) {
        this(context, isRange, showTime, minDate, maxDate, currentDate, showClear);
    }

    /**
     * A picker from today on. With maxDays above 0 a range may span at most that many days.
     * A range with the time of day is a span of hours (a visit's "10:00"~"11:30"): times only.
     */
    public DatePickerDialog(Context context, boolean isRange, boolean showTime, boolean showClear, int maxDays,
                            String currentDate) {
        this(context, isRange, showTime, showClear, startOfDay(System.currentTimeMillis()), 0, maxDays, currentDate);
        timeOnly = isRange && showTime;
    }

    private DatePickerDialog(Context context, boolean isRange, boolean showTime, boolean showClear, long minDate,
                             long maxDate, int maxDays, String currentDate) {
        super(context);
        this.isRange = isRange;
        this.showTime = showTime;
        this.showClear = showClear;
        this.minDate = minDate;
        this.maxDate = maxDate;
        this.maxDays = maxDays;
        long now = parse(currentDate);
        if (now == 0) {
            now = System.currentTimeMillis();
        }
        start.setTimeInMillis(now);
        end.setTimeInMillis(now);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.common_app_date_picker_dialog);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        datePicker = findViewById(R.id.common_app_date_picker);
        timePicker = findViewById(R.id.common_app_time_picker);
        tvStart = findViewById(R.id.common_app_tv_start);
        tvEnd = findViewById(R.id.common_app_tv_end);
        if (minDate > 0) {
            datePicker.setMinDate(minDate);
        }
        if (maxDate > 0) {
            datePicker.setMaxDate(maxDate);
        }
        timePicker.setIs24HourView(true);
        timePicker.setVisibility(showTime ? View.VISIBLE : View.GONE);
        datePicker.setVisibility(timeOnly ? View.GONE : View.VISIBLE);
        findViewById(R.id.common_app_ll_range).setVisibility(isRange ? View.VISIBLE : View.GONE);
        findViewById(R.id.common_app_tv_clear).setVisibility(showClear ? View.VISIBLE : View.GONE);

        showValue(start);
        datePicker.setOnDateChangedListener((view, year, month, day) -> onWheelsChanged());
        timePicker.setOnTimeChangedListener((view, hour, minute) -> onWheelsChanged());
        tvStart.setOnClickListener(v -> edit(false));
        tvEnd.setOnClickListener(v -> edit(true));
        findViewById(R.id.common_app_tv_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.common_app_tv_ok).setOnClickListener(v -> confirm());
        findViewById(R.id.common_app_tv_clear).setOnClickListener(v -> {
            dismiss();
            if (destroyListener != null) {
                destroyListener.onDialogDestroy();
            }
        });
        updateTabs();
    }

    public void setOnDateSelectFinished(DateSelectListener listener) {
        this.selectListener = listener;
    }

    public void setDialogDestroy(DialogDestroyListener listener) {
        this.destroyListener = listener;
    }

    private void edit(boolean endValue) {
        editingEnd = endValue;
        showValue(endValue ? end : start);
        updateTabs();
    }

    private void showValue(Calendar c) {
        datePicker.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        timePicker.setHour(c.get(Calendar.HOUR_OF_DAY));
        timePicker.setMinute(c.get(Calendar.MINUTE));
    }

    private void onWheelsChanged() {
        Calendar c = editingEnd ? end : start;
        c.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(),
                showTime ? timePicker.getHour() : 0, showTime ? timePicker.getMinute() : 0, 0);
        c.set(Calendar.MILLISECOND, 0);
        updateTabs();
    }

    private void updateTabs() {
        tvStart.setText(getContext().getString(R.string.common_app_start_time, format(start)));
        tvEnd.setText(getContext().getString(R.string.common_app_end_time, format(end)));
        int selected = getContext().getResources().getColor(R.color.common_app_tab_selected);
        tvStart.setBackgroundColor(editingEnd ? Color.TRANSPARENT : selected);
        tvEnd.setBackgroundColor(editingEnd ? selected : Color.TRANSPARENT);
    }

    private void confirm() {
        onWheelsChanged();
        if (isRange) {
            if (end.before(start)) {
                Toast.makeText(getContext(), R.string.common_app_end_before_start, Toast.LENGTH_SHORT).show();
                return;
            }
            if (maxDays > 0 && end.getTimeInMillis() - start.getTimeInMillis() > maxDays * 86400000L) {
                Toast.makeText(getContext(), getContext().getString(R.string.common_app_range_too_long, maxDays),
                        Toast.LENGTH_SHORT).show();
                return;
            }
        }
        dismiss();
        if (selectListener != null) {
            selectListener.onSelectFinished(format(start), isRange ? format(end) : "");
        }
    }

    private String format(Calendar c) {
        return new SimpleDateFormat(timeOnly ? TIME : showTime ? DATE_TIME : DATE, Locale.CHINA).format(c.getTime());
    }

    /** Millis of a "yyyy-MM-dd HH:mm" or "yyyy-MM-dd" text; 0 when it is neither. */
    private static long parse(String text) {
        if (text == null) {
            return 0;
        }
        for (String pattern : new String[]{DATE_TIME, DATE}) {
            try {
                Date date = new SimpleDateFormat(pattern, Locale.CHINA).parse(text);
                if (date != null) {
                    return date.getTime();
                }
            } catch (ParseException ignored) {
                // try the next pattern
            }
        }
        return 0;
    }

    private static long startOfDay(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    private static long endOfDay(long millis) {
        return millis == 0 ? 0 : startOfDay(millis) + 86400000L - 1;
    }
}
