/*
 * Shows a list of ItemFilter names as a drop-down under an anchor view and turns a tap into a
 * single selection. attach stores the anchor, the outside-touch choice, the text size and the
 * callback, which show then reads, so attach has to come first. Each show builds fresh rows from
 * the items' current selected flags. A tap marks only that item selected, reports its position and
 * id, and closes the window, which in turn reports the dismissal.
 */
package com.uf.commonlibrary.widget.pop.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.uf.commonlibrary.R;
import com.uf.commonlibrary.bean.ItemFilter;

import java.util.List;

import app.dialog.DialogCallback;

/**
 * 挂在筛选项下面的单选列表：点一项即选中、关闭，并把（序号，id）交给回调
 */
public class OrderFilterPop {
    private final Context context;
    private final List<ItemFilter> items;
    private View atView;
    private boolean dismissOnTouchOutside = true;
    private boolean bigText;
    private DialogCallback callback;
    private PopupWindow window;

    public OrderFilterPop(Context context, List<ItemFilter> items) {
        this.context = context;
        this.items = items;
    }

    public void attach(View atView, boolean dismissOnTouchOutside, boolean bigText, DialogCallback callback) {
        this.atView = atView;
        this.dismissOnTouchOutside = dismissOnTouchOutside;
        this.bigText = bigText;
        this.callback = callback;
    }

    public boolean isShow() {
        return window != null && window.isShowing();
    }

    public void show() {
        // A window already showing is kept as it is, and no callbacks fire again.
        if (isShow()) {
            return;
        }
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(Color.WHITE);
        for (int i = 0; i < items.size(); i++) {
            final int position = i;
            ItemFilter item = items.get(i);
            TextView tv = new TextView(context);
            tv.setText(item.getName());
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, bigText ? 16 : 14);
            // 12 dp in pixels: at density 2.0 this is 24 px on every side.
            int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
            tv.setPadding(pad, pad, pad, pad);
            tv.setTextColor(ContextCompat.getColor(context, item.isSelected() ? R.color.tab_color_blue : R.color.home_item_text1));
            tv.setOnClickListener(v -> onItemClick(position));
            list.addView(tv, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        ScrollView scroll = new ScrollView(context);
        scroll.addView(list);
        // The fourth argument makes the window focusable only when outside touches may close it.
        window = new PopupWindow(scroll, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, dismissOnTouchOutside);
        // With a background drawable set, PopupWindow handles outside touches and the back key
        // across platform versions; being transparent, it adds no colour of its own.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setOutsideTouchable(dismissOnTouchOutside);
        // Runs on every close, whether from an item tap, an outside touch or dismiss().
        window.setOnDismissListener(() -> {
            if (callback != null) {
                callback.onDismiss();
            }
        });
        if (callback != null) {
            callback.onCreated();
        }
        window.showAsDropDown(atView);
        if (callback != null) {
            callback.onShow();
        }
    }

    public void dismiss() {
        if (window != null && window.isShowing()) {
            window.dismiss();
        }
    }

    private void onItemClick(int position) {
        // Clears every other item so exactly one stays selected, changing the ItemFilter objects
        // in the list the caller passed in.
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setSelected(i == position);
        }
        if (callback != null) {
            // setItemText runs before dismiss, so the callback hears the choice before onDismiss.
            callback.setItemText(position, items.get(position).getId());
        }
        dismiss();
    }
}
