/*
 * Wraps the web-page layout, whose LinearLayout root also serves as llMain, together with the
 * title bar and a WebView. bind checks two ids, title_bar and wvMain, in that order and throws
 * naming whichever is missing first; inflate loads the layout and delegates to bind.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.R;
import app.ui.binding.TitleBarBinding;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WebPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, so getRoot() and llMain can be used in place of each
   * other.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final WebView wvMain;

  private WebPageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMain,
      @NonNull TitleBarBinding titleBar, @NonNull WebView wvMain) {
    this.rootView = rootView;
    this.llMain = llMain;
    this.titleBar = titleBar;
    this.wvMain = wvMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_web_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebPageBinding bind(@NonNull View rootView) {
    int id;
    // The cast at the top of this block runs before any id is assigned, so a root that is not a
    // LinearLayout throws ClassCastException, never the missing-view exception.
    missingId: {
      // The root view itself is the llMain layout
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      // This id is written in camel case, wvMain, and has to match the layout exactly.
      id = R.id.wvMain;
      WebView wvMain = ViewBindings.findChildViewById(rootView, id);
      if (wvMain == null) {
        break missingId;
      }

      // Casting rootView again gives the same object that is already held in llMain.
      return new WebPageBinding((LinearLayout) rootView, llMain, binding_titleBar, wvMain);
    }
    // This is only reached by a break after one of the two lookups, so id is always assigned here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
