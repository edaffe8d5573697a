/*
 * Shows a QR code card for sharing. The card shows the stored shop name, a content line, a module
 * label and a title, and the card's container view is handed to a callback when either button is
 * tapped. Title, content, QR URL and module come from the constructor, while the setters store
 * button text and colour. setupViews applies all of these when onCreate first runs. The module
 * text picks the background image and the title format. Only the close icon dismisses the dialog;
 * both buttons leave it open and pass binding.llBg to the callback.
 */
package ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SPUtils;
import com.uf.commonlibrary.R;

import app.ui.binding.ShareQrcodeDialogBinding;

import imageloader.GlideManager;

import app.util.DrawableUtils;

/**
 * description: 二维码分享提示框
 */
public class QrShareDialog extends Dialog {


    /**
     * Inflated in the constructor with no parent; onCreate attaches its root.
     */
    private ShareQrcodeDialogBinding binding;
    private Context context;
    private String title;
    private String tips;
    private String positiveText;
    private String negativeText;
    private String qrUrl;
    private String approvalModule;
    private String content;
    private String remark;
    private Boolean defaultNegativeRed = false;
    private Boolean negativeRed = defaultNegativeRed;

    private int positiveColor = 0;

    private QrShareClickCallback callback;

    /**
     * approvalModule must not be null, because setupViews calls equals on it.
     */
    public QrShareDialog(final Context context, String title, String content, String qrUrl, String approvalModule,final QrShareClickCallback callback) {
        super(context, R.style.CommonDialog);
        this.context = context;
        this.title = title;
        this.content = content;
        this.qrUrl = qrUrl;
        this.approvalModule = approvalModule;
        this.callback = callback;
        binding = ShareQrcodeDialogBinding.inflate(LayoutInflater.from(context), null, false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        setupViews();
    }

    private void setupViews() {
        // The project title comes from the "shop_name" entry in the "clean_info" preferences read
        // through SPUtils, not from any constructor argument.
        binding.tvProjectTitle.setText(SPUtils.getInstance("clean_info").getString("shop_name"));
        binding.tvDialogContent.setText(content);
        binding.tvApprovalModule.setText(approvalModule);
        // An exact match on "发起审批" picks the start background and wraps the title, so the title
        // "Leave" becomes 发起“Leave”审批单. Any other module uses the detail background and the plain
        // title.
        if (approvalModule.equals("发起审批")) {
            binding.llBg2.setBackgroundResource(R.mipmap.qr_code_bg_start);
            binding.tvDialogTitle.setText("发起“"+title+"”审批单");
        }else {
            binding.llBg2.setBackgroundResource(R.mipmap.qr_code_bg_detail);

            binding.tvDialogTitle.setText(title);
        }
        // The module label's background is built in code by DrawableUtils from two colour
        // resources and a radius of 4.0F.
        binding.tvApprovalModule.setBackground(DrawableUtils.getGradientDrawableLeftRadius(context, R.color.tab_color_blue,R.color.color_3484ff,4.0F));
        // 加载二维码图片
        GlideManager.with(context).url(qrUrl).placeholder(R.mipmap.placeholder_img).into(binding.ivQrcode);
        if (!TextUtils.isEmpty(positiveText)) {
            binding.tvDialogSubmit.setText(positiveText);
        }
        if (positiveColor != 0) {
            binding.tvDialogSubmit.setTextColor(ContextCompat.getColor(context, positiveColor));
        }
        // Here only the cancel text changes when it is set; the cancel button is neither shown,
        // hidden nor tinted by this dialog.
        if (!TextUtils.isEmpty(negativeText)) {
            binding.tvDialogCancel.setText(negativeText);
        }
        binding.ivShareClose.setOnClickListener(this::onCloseClicked);
        binding.tvDialogCancel.setOnClickListener(this::onCancelClicked);
        binding.tvDialogSubmit.setOnClickListener(this::onSubmitClicked);
    }

    /**
     * The close icon is the one control that dismisses the dialog itself.
     */
    private void onCloseClicked(View view) {

        dismiss();
    }
    /**
     * Passes false with the llBg container, and the dialog stays open.
     */
    private void onCancelClicked(View view) {
        if (null != callback) {
            callback.onClick(this, false, binding.llBg);

        }
    }

    /**
     * Passes true with the same llBg container, so the caller receives the card view for either
     * choice.
     */
    private void onSubmitClicked(View view) {
        if (null != callback) {
            callback.onClick(this, true, binding.llBg);

        }
    }


    /**
     * 设置 title
     */
    public QrShareDialog setTitle(final String titleStr) {
        // Replaces the constructor's title. It takes effect only if called before onCreate, since
        // setupViews reads it once.
        title = titleStr;
        return this;
    }
    /**
     * 设置 tips
     */
    public QrShareDialog setTips(final String tipsStr) {
        tips = tipsStr;
        return this;
    }

    /**
     * 设置 remark
     */
    public QrShareDialog setRemark(final String remarkStr) {
        remark = remarkStr;
        return this;
    }
    /**
     * 设置 确定字样 和颜色
     */
    public QrShareDialog setPositiveButton(final String titelStr) {
        positiveText = titelStr;
        return this;
    }

    /**
     * Expects a colour resource id for ContextCompat.getColor; 0 leaves the default colour.
     */
    public QrShareDialog setPositiveButtonColor(final int colorId) {
        positiveColor = colorId;
        return this;
    }

    /**
     * 设置 取消字样 和颜色
     */
    public QrShareDialog setNegativeButton(final String titelStr) {
        negativeText = titelStr;
        return this;
    }

    public QrShareDialog setNegativeColor(final boolean isRed) {
        negativeRed = isRed;
        return this;
    }

    /**
     * callback
     */
    public interface QrShareClickCallback {
        /**
         * llView is always binding.llBg; confirm tells which button was tapped.
         */
        void onClick(Dialog dialog, boolean confirm, View llView);
    }

}
