/*
 * Runs a worker loop that asks a Handler once a second to refresh a TextView with the clock time,
 * and separately offers a static helper that names today's weekday.
 */
package app.workbook.item;

import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Posts a message once a second; the handler then writes the current time as HH:mm:ss into tvDate.
 * The loop ends when this thread is interrupted; otherwise it runs until the process ends.
 */
public class DateTimeTicker extends Thread {
    private int messageCode = 22;
    public TextView tvDate;
    public DateTimeTicker(TextView tvDate) {
        this.tvDate = tvDate;
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the ticker and
     * throws if that thread has none, so the ticker must be built on the main thread;
     * handleMessage then runs there and may touch tvDate, while run only posts messages.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only messages carrying messageCode update the view; a new SimpleDateFormat is made
            // per tick, in the default time zone.
            if (msg.what == messageCode) {
                SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
                String date = sdf.format(new Date());
                tvDate.setText(date);
            }
        }
    };

    /*获取星期*/
    public static String getWeek() {
        String Week = "";

        Calendar calendar = Calendar.getInstance();
        int week = calendar.get(Calendar.DAY_OF_WEEK);

        switch (week) {
            case Calendar.SUNDAY:
                Week = "周日";
                break;
            case Calendar.MONDAY:
                Week = "周一";
                break;
            case Calendar.TUESDAY:
                Week = "周二";
                break;
            case Calendar.WEDNESDAY:
                Week = "周三";
                break;
            case Calendar.THURSDAY:
                Week = "周四";
                break;
            case Calendar.FRIDAY:
                Week = "周五";
                break;
            case Calendar.SATURDAY:
                Week = "周六";
                break;
        }
        return Week;

    }

    @Override
    public void run() {
        while (true) {
            try {
                // Sleeping first means the first update comes one second after start rather than
                // immediately.
                Thread.sleep(1000);
                //需要执行的操作，发消息（耗时很短）
                Message msg = new Message();
                msg.what = messageCode;
                handler.sendMessage(msg);
            } catch (InterruptedException e) {
                e.printStackTrace();
                return;
            }
        }
    }
}
