/*
 * Shows a cancellable dialog that plays an animated GIF from a drawable resource. Tapping outside
 * it or pressing back closes it.
 */
package ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.uf.commonlibrary.R;

import app.ui.binding.SpeakingDialogBinding;

import imageloader.GlideManager;

public class SpeakingDialog extends Dialog {

    private SpeakingDialogBinding binding;
    private Context context;

    /**
     * Uses the R.style.MyDialog theme, and the binding is inflated here so onCreate only attaches
     * it.
     */
    public SpeakingDialog(Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
        binding = SpeakingDialogBinding.inflate(LayoutInflater.from(context), null, false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());
        setCanceledOnTouchOutside(true);//设置点击屏幕Dialog消失
        setCancelable(true);
        loadSpeakingGif();
    }

    private void loadSpeakingGif() {
        // Loads through getContext(), the dialog's themed context, and runs each time onCreate
        // runs.
        GlideManager.with(getContext()).resId(R.drawable.speaking_gif).gifInto(binding.ivSpeaking);
    }
}
