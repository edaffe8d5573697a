/*
 * Shows a consent dialog that cannot be cancelled and that carries a fixed agreement notice. The
 * notice has three tappable document titles, drawn blue without underline, and each one opens
 * WebViewActivity with its own type code and address. Callers set the optional title, tips, remark
 * and button texts and colors through chained setters before the dialog is shown, and onCreate
 * sets the content view and then calls render to apply that state and wire up the clicks. A
 * tappable row flips the agreed flag. Both buttons report confirm and the current agreed value to
 * the listener; cancel also dismisses, while submit leaves dismissal to the listener.
 */
package ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.uf.commonlibrary.R;
import com.uf.commonlibrary.ui.WebViewActivity;

import app.ui.binding.SecretDialogBinding;

public class AgreementDialog extends Dialog {

    /**
     * Used for inflating, for resolving colors and for starting WebViewActivity from the link
     * taps.
     */
    private Context context;
    /**
     * Inflated with no parent in the constructor so that onCreate can install its root as the
     * content view; render reads every view from it.
     */
    private SecretDialogBinding binding;
    private AgreementClickListener listener;

    private String titleText;
    private String positiveText;
    private String negativeText;
    private String tipsText;
    private String remarkText;

    /**
     * Read by render to fake-bold the body text; it starts false.
     */
    private Boolean boldContent = false;
    private Boolean negativeColorEnabled = false;
    /**
     * Holds a color resource id; 0 means the layout's own color stays, because render only applies
     * the value when it is non-zero.
     */
    private int positiveColor = 0;
    /**
     * The consent state, flipped by onCheckToggle and passed with every button callback; it starts
     * false, so a user who never taps the row reports false.
     */
    private Boolean agreed = false;

    /**
     * confirm is true for submit and false for cancel; agree is the checkbox state at the moment
     * of the tap.
     */
    public interface AgreementClickListener {
        void onClick(Dialog dialog, boolean confirm,boolean agree);
    }

    public AgreementDialog setTitle(String title) {
        titleText = title;
        return this;
    }

    public AgreementDialog setTips(String tips) {
        this.tipsText = tips;
        return this;
    }

    public AgreementDialog setRemark(String remark) {
        this.remarkText = remark;
        return this;
    }

    public AgreementDialog setPositiveButton(String text) {
        this.positiveText = text;
        return this;
    }

    public AgreementDialog setNegativeButton(String text) {
        this.negativeText = text;
        return this;
    }

    /**
     * Expects a color resource id rather than a color value, since render resolves it with
     * ContextCompat.getColor.
     */
    public AgreementDialog setPositiveButtonColor(int colorRes) {
        this.positiveColor = colorRes;
        return this;
    }
    /**
     * When true and a negative text is set, render paints the cancel text with order_list_orange.
     */
    public AgreementDialog setNegativeColor(boolean enabled) {
        this.negativeColorEnabled = enabled;
        return this;
    }

    /**
     * Uses the CommonDialog style and inflates the binding at once; the setters only store fields,
     * and render copies them to the views later.
     */
    public AgreementDialog(Context context, AgreementClickListener listener) {
        super(context, R.style.CommonDialog);
        this.context = context;
        this.listener = listener;
        binding = SecretDialogBinding.inflate(LayoutInflater.from(context), null, false);
    }

    /**
     * Runs once, from onCreate, so setter calls made after the dialog is first shown do not change
     * what is displayed.
     */
    private void render() {

        SpannableStringBuilder spannableBuilder = new SpannableStringBuilder();
        // Appended without spans, so only the document titles below can be tapped or coloured.
        spannableBuilder.append("请你务必审慎阅读、充分理解\"服务协议\"和\"隐私政策\"各条款，包括但不限于：为你提供及时通讯、内容分享等服务，我们需要收集你的设备信息、操作日志等个人信息。你可以在\"设置\"中查看、变更、删除个人信息并管理你的授权。你可阅读");

        SpannableString ss1 = new SpannableString("《服务协议》");
        // A tap opens WebViewActivity with type 2 and the service-agreement address; the three
        // links use type codes 2, 3 and 4.
        ClickableSpan service = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("type", 2);
                intent.putExtra("url", "https://docs.example/protocol/service");
                context.startActivity(intent);
            }

            // Overriding without calling super drops the default link styling, so the colour comes
            // from the separate ForegroundColorSpan and the underline stays off.
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };
        // The end index 6 equals the length of this six-character title, brackets included, so the
        // whole title is tappable.
        ss1.setSpan(service, 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ss1.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context,R.color.tab_color_blue)), 0, ss1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableBuilder.append(ss1);
        spannableBuilder.append("和");
        SpannableString ss2 = new SpannableString("《隐私协议》");
        ClickableSpan privacy = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("type", 3);
                intent.putExtra("url", "https://docs.example/protocol/privacy");
                context.startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };
        // INCLUSIVE_EXCLUSIVE differs from EXCLUSIVE_EXCLUSIVE only when text is inserted at the
        // span's start, and this string is never edited afterwards, so both links behave the same.
        ss2.setSpan(privacy, 0, 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ss2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context,R.color.tab_color_blue)), 0, ss2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableBuilder.append(ss2);
        spannableBuilder.append("。");
        spannableBuilder.append("\n");
        spannableBuilder.append("如果您是14周岁以下的未成年人，您需要和您的监护人一起仔细阅读");

        SpannableString ss3 = new SpannableString("《儿童隐私保护声明》");
        ClickableSpan children = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("type", 4);
                intent.putExtra("url", "https://docs.example/protocol/children");
                context.startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };
        // The end index 10 matches the ten characters of this title.
        ss3.setSpan(children, 0, 10, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ss3.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context,R.color.tab_color_blue)), 0, ss3.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableBuilder.append(ss3);
        spannableBuilder.append("，并在征得您的监护人同意后，使用我们的产品、服务或向我们提供信息。");

        // Without LinkMovementMethod the ClickableSpans would be drawn but would never receive
        // taps.
        binding.tvDialogContent.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvDialogContent.setText(spannableBuilder);
        // This only ever switches fake bold on; no branch turns it back off.
        if (boldContent)
            binding.tvDialogContent.getPaint().setFakeBoldText(true);
        // A null or empty text keeps the label defined in the layout.
        if (!TextUtils.isEmpty(positiveText))
            binding.tvDialogSubmit.setText(positiveText);
        if (positiveColor != 0)
            binding.tvDialogSubmit.setTextColor(ContextCompat.getColor(context, positiveColor));
        // The whole row toggles consent, not just the icon.
        binding.rlSelect.setOnClickListener(this::onCheckToggle);
        // The cancel button and its divider are made visible only here, when a negative text
        // exists; otherwise they keep the visibility set in the layout.
        if (!TextUtils.isEmpty(negativeText) ) {
            binding.tvDialogCancel.setVisibility(View.VISIBLE);
            binding.vMiddle.setVisibility(View.VISIBLE);
            if(negativeColorEnabled)
                binding.tvDialogCancel.setTextColor(ContextCompat.getColor(context, R.color.order_list_orange) );
            binding.tvDialogCancel.setText(negativeText);
        }
        // Title, tips and remark each become visible only when their text is non-empty.
        if (!TextUtils.isEmpty(titleText)) {
            binding.tvDialogTitle.setVisibility(View.VISIBLE);
            binding.tvDialogTitle.setText(titleText);
        }
        if (!TextUtils.isEmpty(tipsText)) {
            binding.tvDialogTips.setVisibility(View.VISIBLE);
            binding.tvDialogTips.setText(tipsText);
        }
        if (!TextUtils.isEmpty(remarkText)) {
            binding.tvDialogRemark.setVisibility(View.VISIBLE);
            binding.tvDialogRemark.setText(remarkText);
        }
        // The listeners are attached even when the cancel view stays hidden.
        binding.tvDialogCancel.setOnClickListener(this::onCancelClick);
        binding.tvDialogSubmit.setOnClickListener(this::onSubmitClick);
    }

    // Toggles the consent checkbox
    private void onCheckToggle(View v) {
        // Each tap flips agreed and swaps the icon to match, so the two stay in step; from the
        // initial false, the first tap gives true and the checked icon, and the second returns
        // both to unchecked.
        if (!agreed) {
            agreed = true;
            binding.ivSelect.setBackgroundResource(R.mipmap.ic_multiple_checked);
        } else {
            agreed = false;
            binding.ivSelect.setBackgroundResource(R.mipmap.ic_multiple_unchecked);
        }
    }

    /**
     * Reports confirm false with the current consent, then dismisses even when there is no
     * listener.
     */
    private void onCancelClick(View v) {
        if (null != listener) {
            listener.onClick(this, false,agreed);
        }
        dismiss();
    }

    /**
     * Does not dismiss, so the listener must do it, for example after checking that agree is true;
     * with a null listener a submit tap does nothing.
     */
    private void onSubmitClick(View v) {
        if (null != listener) {
            listener.onClick(this, true,agreed);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());
        // Outside touches and the back key are both disabled, so the two buttons are the only way
        // to respond.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        // Called after setContentView so that the binding's views are attached when they are
        // configured.
        render();
    }
}
