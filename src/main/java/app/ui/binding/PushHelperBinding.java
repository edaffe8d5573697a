/*
 * Binds the push-help screen: a nested title bar and a WebView under a LinearLayout root.
 * Inflation leads to bind. bind finds the title bar container, wraps it with TitleBarBinding.bind,
 * then finds the web view. Either all views are present and a binding is returned, or an exception
 * names the first missing id.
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
 * 消息推送帮助界面
 */
public final class PushHelperBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final WebView webView;

  private PushHelperBinding(@NonNull LinearLayout rootView, @NonNull TitleBarBinding titleBar,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PushHelperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PushHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the layout's own root as the returned view; attachment to parent, when
    // asked for, is a separate step.
    View root = inflater.inflate(R.layout.act_push_helper, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PushHelperBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    missingId: {
      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Wrapping happens right after the container is found, so errors from the nested binding
      // come before the web_view check.
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Casting to LinearLayout matches the root type that getRoot declares; any other root type
      // throws ClassCastException.
      return new PushHelperBinding((LinearLayout) rootView, binding_titleBar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
