/*
 * Sorts clicks by timing into single and double clicks, which subclasses handle.
 */
package ptt.login;

import android.view.View;

public abstract class DoubleClickListener implements View.OnClickListener {
    /**
     * This field is static, so every instance shares one timestamp. Clicks on two different views
     * 300 ms apart therefore count as a double click.
     */
    private static long lastClickTime;
    @Override
    public void onClick(View v) {
        long clickTime = System.currentTimeMillis();
        // A click less than 500 ms after the previous one is a double click. The timestamp is
        // updated either way, so a third quick click also counts as a double.
        if (clickTime - lastClickTime < 500) {
            onDoubleClick(v);
        } else {
            onOneClicked(v);
        }
        lastClickTime = clickTime;
    }

    /**
     * 单击事件
     * @param v 被点击的view
     */
    public abstract void onOneClicked(View v);

    /**
     * 双击事件
     * @param v 被点击的view
     */
    public abstract void onDoubleClick(View v);
}
