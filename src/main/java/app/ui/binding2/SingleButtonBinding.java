/*
 * Binds a layout whose only required child is a button, wrapping it and its LinearLayout root in
 * typed fields. inflate creates the layout and bind finds the button or throws.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SingleButtonBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final Button btn;

    private SingleButtonBinding(LinearLayout rootView, Button btn) {
        this.rootView = rootView;
        this.btn = btn;
    }

    public static SingleButtonBinding bind(View view) {
        // With a single lookup no id variable is needed, and R.id.btn is used in both the lookup
        // and the exception message.
        Button button = ViewBindings.findChildViewById(view, R.id.btn);
        if (button != null) {
            // The cast requires the root to be a LinearLayout, or it throws ClassCastException.
            return new SingleButtonBinding((LinearLayout) view, button);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.btn)));
    }

    public static SingleButtonBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static SingleButtonBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The root is inflated unattached so that bind always receives the layout root. It is
        // added to viewGroup below when asked, and a null viewGroup then throws
        // NullPointerException.
        View root = layoutInflater.inflate(R.layout.single_button, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
