/*
 * Gives typed access to a screen whose single required child is a WebView under a LinearLayout
 * root. The inflate overloads build the tree and pass it to bind, which wraps it or throws if the
 * child is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.uf.commonlibrary.R;

/**
 * ViewBinding for the act_web_view layout.
 */
public final class ActWebViewBinding implements ViewBinding {

    private final LinearLayout root;

    @NonNull
    public final WebView webView;

    private ActWebViewBinding(@NonNull LinearLayout root, @NonNull WebView webView) {
        this.root = root;
        this.webView = webView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means the root's layout attributes are not turned into layout params until the
        // view is added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.act_web_view, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActWebViewBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.webView;
            // With only one lookup, a break here is the only way to reach the throw below, so the
            // message always names the webView id.
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            return new ActWebViewBinding((LinearLayout) rootView, webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
