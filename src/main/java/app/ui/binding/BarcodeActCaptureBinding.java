/*
 * Gives typed access to a capture screen with two image views, a nested FrameLayout and an
 * included title bar under a FrameLayout root. Inflating defers to bind, which resolves the
 * children in order, wraps the title bar in its own binding and throws on the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.uf.commonlibrary.R;

/**
 * ViewBinding for the barcode_act_capture layout.
 */
public final class BarcodeActCaptureBinding implements ViewBinding {

    /**
     * The root is a FrameLayout here, unlike the LinearLayout roots of most other bindings in this
     * package, so getRoot returns that type.
     */
    private final FrameLayout root;

    @NonNull
    public final ImageView ivTorch;

    @NonNull
    public final FrameLayout rim;

    @NonNull
    public final ImageView scanArea;

    @NonNull
    public final TitleBarBinding titleBar;

    private BarcodeActCaptureBinding(@NonNull FrameLayout root, @NonNull ImageView ivTorch, @NonNull FrameLayout rim, @NonNull ImageView scanArea, @NonNull TitleBarBinding titleBar) {
        this.root = root;
        this.ivTorch = ivTorch;
        this.rim = rim;
        this.scanArea = scanArea;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static BarcodeActCaptureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BarcodeActCaptureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached and adds the view manually; attachToParent true with a null parent
        // throws at addView.
        View view = inflater.inflate(R.layout.barcode_act_capture, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static BarcodeActCaptureBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.ivTorch;
            ImageView ivTorch = ViewBindings.findChildViewById(rootView, id);
            if (ivTorch == null) {
                break missingId;
            }

            id = R.id.rim;
            FrameLayout rim = ViewBindings.findChildViewById(rootView, id);
            if (rim == null) {
                break missingId;
            }

            // The scan_area id maps to the scanArea field; id is set before the search so a break
            // reports this resource if it is missing.
            id = R.id.scan_area;
            ImageView scanArea = ViewBindings.findChildViewById(rootView, id);
            if (scanArea == null) {
                break missingId;
            }

            id = R.id.title_bar;
            View titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

            // The rim frame found above is a child FrameLayout distinct from the root cast here; a
            // root of another type throws ClassCastException.
            return new BarcodeActCaptureBinding((FrameLayout) rootView, ivTorch, rim, scanArea, binding_titleBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
