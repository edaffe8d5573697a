/*
 * Builds a bottom sheet with one tappable text row per IdNameBean, followed by a cancel button.
 * Each row is a TextView tagged with its list index and followed by a 1dp divider, and every row
 * plus the cancel button shares one click listener. That listener tells cancel apart by tag 100,
 * dismissing on it and reporting any other tag as the selected index.
 */
package com.uf.commonlibrary.popupwindow;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.uf.commonlibrary.R;
import com.uf.commonlibrary.bean.IdNameBean;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * 直接从底部弹出，选项直接用文本展示，共用一套监听
 */
public class SlideFromBottomCustomPopup extends BasePopupWindow {
    private OptionClickListener listener;

    public interface OptionClickListener {
        /**
         * Receives the 0-based index of the tapped option in the constructor's list. The popup
         * stays open afterwards.
         */
        void onClick(int selected);
    }

    public SlideFromBottomCustomPopup(Context context, List<IdNameBean> list, OptionClickListener listener) {
        super(context);
        setContentView(R.layout.pop_slide_bottom_idname);
        setWidth(ScreenUtils.getAppScreenWidth());
        this.listener = listener;
        //底部弹出
        setPopupGravity(Gravity.BOTTOM);
        // clickListener is a field initializer, which Java runs right after super() returns, so it
        // is already set when addOptions attaches it.
        addOptions(context, list);
    }

    /**
     * 添加选项及分割线
     */
    private void addOptions(Context context, List list) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // The row width comes from MATCH_PARENT, while the height is fixed at 1dp. The same params
        // object is reused for every divider.
        layoutParams.height = SizeUtils.dp2px(1);
        View view;
        TextView tv;

        LinearLayout container = findViewById(R.id.ll_container);
        for (int i = 0; i < list.size(); i++) {
            tv = new TextView(context);
            tv.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            tv.setHeight(SizeUtils.dp2px(50));
            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(16);
            tv.setTextColor(ContextCompat.getColor(context, R.color.tab_color_blue));
            // Each element is cast to IdNameBean, so the list must hold only that type.
            tv.setText(((IdNameBean) (list.get(i))).getName());
            tv.setOnClickListener(clickListener);
            // Stores the boxed index, which onClick later unboxes with a cast to int.
            tv.setTag(i);
            container.addView(tv);
            view = new View(context);
            view.setBackgroundColor(ContextCompat.getColor(context, R.color.line_gray));
            view.setLayoutParams(layoutParams);
            container.addView(view);
        }

        TextView cancelTxt = findViewById(R.id.tv_cancel);
        // Tag 100 marks the cancel button, while option rows are tagged with their indexes from 0
        // upward.
        cancelTxt.setTag(100);
        cancelTxt.setOnClickListener(clickListener);
    }

    View.OnClickListener clickListener = new View.OnClickListener() {

        @Override
        public void onClick(View view) {

            // Every view wired to this listener carries an Integer tag, so the cast to int always
            // has a value to unbox.
            if (100 == (int) view.getTag()) {
                dismiss();
            } else {
                listener.onClick((int) view.getTag());
            }
        }
    };
}
