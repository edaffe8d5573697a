/*
 * Shows a bottom input box whose send button displays the typed text as a toast and then closes
 * the popup.
 */
package com.uf.commonlibrary.popupwindow;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.ScreenUtils;
import com.uf.commonlibrary.R;
import com.uf.commonlibrary.widget.ToastUtils2;

import razerdp.basepopup.BasePopupWindow;

/**
 * 输入底部弹窗，直接弹出输入型窗口
 */
public class SlideFromBottomInputPopup extends BasePopupWindow {
    /**
     * Package-private. It is read only when send is pressed.
     */
    EditText inputEdit;

    public SlideFromBottomInputPopup(Context context) {
        super(context);
        setContentView(R.layout.pop_slide_bottom_input);
        setWidth(ScreenUtils.getAppScreenWidth());
        inputEdit = findViewById(R.id.ed_input);
        findViewById(R.id.btn_send).setOnClickListener(view -> onSendClick(view));
        setPopupGravity(Gravity.BOTTOM);
    }

    /**
     * 发送
     */

    private void onSendClick(View view) {
        // The text is read at the moment of the tap. An empty field produces an empty toast.
        ToastUtils2.show(getContext(), inputEdit.getText().toString());
        dismiss();
    }
}
