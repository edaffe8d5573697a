/*
 * Shows a caller-supplied content view in a focusable popup, centred horizontally above a tapped
 * anchor view, and attaches one click listener to whichever known child views that layout
 * contains. The popup and the context are kept in static fields, so each call replaces the
 * previous ones. setBackgroundAlpha works through the stored context, so it only works after
 * showPopupWindow has stored an Activity. When the popup closes, a dismiss listener sets the
 * window alpha back to 1.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.uf.commonlibrary.R;
import com.uf.commonlibrary.utlis.SanJiaoView;

/**
 * 显示 window
 */
public class PopupWindowHelper {

    /**
     * Written by every showPopupWindow call and read by setBackgroundAlpha, which casts it to
     * Activity, so it must be an Activity.
     */
    private static Context context;
    /**
     * Holds only the popup from the most recent call.
     */
    public static PopupWindow popupWindow;

    /**
     * Changes the alpha of the whole window through its layout attributes; a value of 1 means
     * fully opaque.
     */
    public static void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = bgAlpha;
        ((Activity) context).getWindow().setAttributes(lp);
    }

    public static PopupWindow showPopupWindow(Context context, View contentView, final View view,
        int offsetX, final View.OnClickListener onClickListener) {
        PopupWindowHelper.context = context;
        // The final true makes the popup focusable, so it receives key and touch input while
        // shown.
        popupWindow = new PopupWindow(contentView, WindowManager.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // 允许外部点击
        popupWindow.setOutsideTouchable(true);
        SanJiaoView sanJiaoView = contentView
            .findViewById(R.id.sanjiaoView);

        LinearLayout layout = contentView.findViewById(R.id.sanJiao_card);
        // 设置触摸点击
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // 构建取必须的信息数据
        int[] location = new int[2];
        int[] shadLocation = new int[2];
        // 获取自定义Layout控件的坐标
        layout.getLocationOnScreen(shadLocation);
        // 获取被点击View的坐标
        view.getLocationOnScreen(location);
        // The popup has not been laid out yet, so an UNSPECIFIED spec of size 0 lets each view
        // measure to its natural size.
        int width = View.MeasureSpec.makeMeasureSpec(0,
            View.MeasureSpec.UNSPECIFIED);
        int height = View.MeasureSpec.makeMeasureSpec(0,
            View.MeasureSpec.UNSPECIFIED);
        contentView.measure(width, height);
        // 控件的宽和高
        int popupWidth = contentView.getMeasuredWidth();
        int popupHeight = contentView.getMeasuredHeight();
        // 获取 点击View 的宽度
        view.measure(width, height);
        int viewWidth = view.getMeasuredWidth();
        // 获取三角 高度
        sanJiaoView.measure(width, height);
        int sanJiaoViewH = sanJiaoView.getMeasuredHeight();

        TextView tvText = contentView.findViewById(R.id.tv_b);
        ImageView imgT = contentView.findViewById(R.id.img_t);
        ImageView imgU = contentView.findViewById(R.id.img_u);

        LinearLayout lyPoint = contentView.findViewById(R.id.ly_point);

        TextView tvL = contentView.findViewById(R.id.tv_l);
        ImageView h1 = contentView.findViewById(R.id.img_h1);
        ImageView h2 = contentView.findViewById(R.id.img_h2);
        ImageView h3 = contentView.findViewById(R.id.img_h3);
        ImageView zw = contentView.findViewById(R.id.img_zw);

        // The layout has one of two groups of ids. A non-null tv_b means the other four text-group
        // views must also exist, because they are not checked; the same holds for img_h1 and its
        // group.
        if (tvText != null) {
            tvText.setOnClickListener(onClickListener);
            imgT.setOnClickListener(onClickListener);
            imgU.setOnClickListener(onClickListener);

            lyPoint.setOnClickListener(onClickListener);
            tvL.setOnClickListener(onClickListener);
        }
        if (h1 != null) {
            h1.setOnClickListener(onClickListener);
            h2.setOnClickListener(onClickListener);
            h3.setOnClickListener(onClickListener);

            zw.setOnClickListener(onClickListener);
        }
        // 居中显示在被点击View的上方
        int xPos = location[0] + ( viewWidth / 2 ) - (popupWidth / 2);
        // Puts the popup, plus the triangle's height, just above the anchor's top edge. Example:
        // top 500, popup 120, triangle 10, gives 370.
        int yPos = location[1] - popupHeight - sanJiaoViewH;
        Log.e(xPos + " ", yPos + "");
        // With NO_GRAVITY, xPos and yPos are used as screen coordinates.
        popupWindow.showAtLocation(contentView, Gravity.NO_GRAVITY, xPos, yPos);
        popupWindow.setOnDismissListener(new AlphaResetListener());
        return popupWindow;
    }

    /**
     * Runs on dismiss and uses the static context to put the window alpha back to fully opaque.
     */
    static class AlphaResetListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            setBackgroundAlpha(1f);
        }
    }
}
