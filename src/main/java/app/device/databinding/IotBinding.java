/*
 * Binds the device_act_iot layout, a LinearLayout root holding a title bar and a WebView, to typed
 * fields. inflate builds the tree and delegates to bind. bind treats the root itself as llMain,
 * then requires the title_bar and web_view ids.
 */
package app.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.TitleBarBinding;
import com.uf.device.R;

public final class IotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TitleBarBinding titleBar;

  /**
   * Holds the child with id web_view, cast to the platform WebView on assignment in bind.
   */
  @NonNull
  public final WebView webView;

  private IotBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMain,
      @NonNull TitleBarBinding titleBar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.llMain = llMain;
    this.titleBar = titleBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.device_act_iot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IotBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // llMain is taken from the root before any lookup. A root that is not a LinearLayout therefore
    // throws ClassCastException before any id is checked.
    missingId: {
      // The root layout itself is the llMain view.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // rootView and llMain are the same object, so getRoot() and the llMain field return one
      // view.
      return new IotBinding((LinearLayout) rootView, llMain, binding_titleBar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
