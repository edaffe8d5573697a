/*
 * Wraps the visitor_act_from_qrcode layout, a LinearLayout root with an icon, two text views, a
 * list and a title bar, behind typed final fields. Both inflate overloads end in bind. bind
 * searches under the root for each child, wraps the title bar in its own binding and builds the
 * object only if all five are found. Otherwise it throws a NullPointerException naming the first
 * absent id, so no field of a returned binding is null.
 */
package app.visitor.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.uf.visitor.R;

import app.ui.binding.TitleBarBinding;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VisitorActFromQrcodeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TitleBarBinding titleBar;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvDetail;

    private VisitorActFromQrcodeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
            @NonNull RecyclerView recyclerView, @NonNull TitleBarBinding titleBar,
            @NonNull TextView tvContent, @NonNull TextView tvDetail) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
        this.tvContent = tvContent;
        this.tvDetail = tvDetail;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VisitorActFromQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VisitorActFromQrcodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so that addView below is the only attach. When attachToParent is true
        // the parent has to be non-null.
        View root = inflater.inflate(R.layout.visitor_act_from_qrcode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VisitorActFromQrcodeBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id kept for the error below.
        int id;
        missingId: {
            // Order is ivIcon, recyclerView, title_bar, tvContent, tvDetail; a layout lacking both
            // tvContent and tvDetail reports tvContent.
            id = R.id.ivIcon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.title_bar;
            View titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            // The raw title bar view is not kept. Only the binding returned by
            // TitleBarBinding.bind is stored in titleBar, and callers go through that binding.
            TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

            id = R.id.tvContent;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvDetail;
            TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvDetail == null) {
                break missingId;
            }

            // The root cast requires a LinearLayout root; other root types throw
            // ClassCastException here, after every lookup has passed.
            return new VisitorActFromQrcodeBinding((LinearLayout) rootView, ivIcon, recyclerView,
                    binding_titleBar, tvContent, tvDetail);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
