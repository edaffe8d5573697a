package timer;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * A live clock in a text view (the pass screens show it beside the QR code): the time of day,
 * to the second, refreshed every second while the view is attached to a window.
 */
public class StatisticItem implements Runnable, View.OnAttachStateChangeListener {
    private final TextView textView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss", Locale.CHINA);

    public StatisticItem(TextView textView) {
        this.textView = textView;
    }

    public void start() {
        textView.setText(format.format(new Date()));
        textView.addOnAttachStateChangeListener(this);
        if (textView.isAttachedToWindow()) {
            onViewAttachedToWindow(textView);
        }
    }

    @Override
    public void run() {
        textView.setText(format.format(new Date()));
        handler.postDelayed(this, 1000);
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        handler.removeCallbacks(this);
        handler.postDelayed(this, 1000);
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        handler.removeCallbacks(this);
    }
}
