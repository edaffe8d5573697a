/*
 * Builds a bottom sheet listing count rows labelled "附件 1" to "附件 n", followed by a cancel button.
 * Each row is a generated TextView tagged with its 0-based index and followed by a 1dp divider.
 * One shared listener dismisses the popup on the cancel tag 100 and reports any other tag as the
 * selected index.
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

import razerdp.basepopup.BasePopupWindow;

/**
 * 按数量列出附件的底部弹出窗
 */
public class SlideFromBottomNetPopup extends BasePopupWindow {
    private AttachmentClickListener listener;

    public interface AttachmentClickListener {
        /**
         * Receives the 0-based row index, so the row labelled "附件 1" reports 0. The popup is not
         * dismissed.
         */
        void onClick(int selected);
    }

    public SlideFromBottomNetPopup(Context context, int count, AttachmentClickListener listener) {
        super(context);
        setContentView(R.layout.pop_slide_bottom_net);
        setWidth(ScreenUtils.getAppScreenWidth());
        this.listener = listener;
        //底部弹出
        setPopupGravity(Gravity.BOTTOM);
        // clickListener is a field initializer, so it is already assigned once super() returns and
        // is ready for the rows added here.
        addAttachments(context, count);
    }

    /**
     * 添加附件选项及分割线
     */
    private void addAttachments(Context context, int count) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.height = SizeUtils.dp2px(1);
        View view;
        TextView tv;

        LinearLayout container = findViewById(R.id.ll_container);
        // With a count of 0 or less the loop adds nothing, and only the cancel button remains.
        for (int i = 0; i < count; i++) {
            tv = new TextView(context);
            tv.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            tv.setHeight(SizeUtils.dp2px(50));
            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(16);
            tv.setTextColor(ContextCompat.getColor(context, R.color.tab_color_blue));
            // The label counts from 1 while the tag counts from 0. For example, with count 3 the
            // labels are 附件 1 to 附件 3 and the tags are 0 to 2.
            tv.setText("附件 " + (i + 1));
            tv.setOnClickListener(clickListener);
            tv.setTag(i);
            container.addView(tv);
            view = new View(context);
            view.setBackgroundColor(ContextCompat.getColor(context, R.color.line_gray));
            view.setLayoutParams(layoutParams);
            container.addView(view);
        }

        TextView cancelTxt = findViewById(R.id.tv_cancel);
        // Tag 100 marks the cancel button for the shared listener below.
        cancelTxt.setTag(100);
        cancelTxt.setOnClickListener(clickListener);
    }

    View.OnClickListener clickListener = new View.OnClickListener() {

        @Override
        public void onClick(View view) {

            // Unboxes the Integer tag set on every wired view and checks it against the cancel
            // marker.
            if (100 == (int) view.getTag()) {
                dismiss();
            } else {
                listener.onClick((int) view.getTag());
            }
        }
    };
}
