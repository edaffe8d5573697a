/*
 * Gives typed access to the event_act_filter screen: a RecyclerView plus two nested bindings, one
 * for the footer bar and one for the top bar found under R.id.title_bar. bind looks up the three
 * IDs in order, wrapping each included bar in its own binding class as soon as it is found. It
 * throws with the name of the first missing ID, and the root must be a LinearLayout for the final
 * cast to succeed.
 */
package event.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.uf.event.R;

import app.ui.binding.BottomFilterBinding;
import app.ui.binding.CommonFilterTopBinding;

public final class EventFilterBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomFilterBinding footerBar;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final CommonFilterTopBinding titleBar;

  private EventFilterBinding(@NonNull LinearLayout rootView,
      @NonNull BottomFilterBinding footerBar, @NonNull RecyclerView recycleview,
      @NonNull CommonFilterTopBinding titleBar) {
    this.rootView = rootView;
    this.footerBar = footerBar;
    this.recycleview = recycleview;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the layout's root comes back; attaching happens
    // afterwards through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.event_act_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventFilterBinding bind(@NonNull View rootView) {
    int id;
    // Any break skips the return and reaches the exception with id still holding the ID that
    // failed, for example R.id.recycleview if only the list is absent.
    missingId: {
      id = R.id.footer_bar;
      // Fetched as a plain View because it is only passed to BottomFilterBinding.bind to build the
      // nested footer binding.
      View footerBar = ViewBindings.findChildViewById(rootView, id);
      if (footerBar == null) {
        break missingId;
      }
      BottomFilterBinding binding_footerBar = BottomFilterBinding.bind(footerBar);

      id = R.id.recycleview;
      RecyclerView recycleview = ViewBindings.findChildViewById(rootView, id);
      if (recycleview == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // This field is a CommonFilterTopBinding, not the TitleBarBinding used under the same
      // R.id.title_bar ID elsewhere, so the view under this ID must match what this binding class
      // expects.
      CommonFilterTopBinding binding_titleBar = CommonFilterTopBinding.bind(titleBar);

      return new EventFilterBinding((LinearLayout) rootView, binding_footerBar, recycleview,
          binding_titleBar);
    }
    // Turns the failed ID into its resource name so the exception message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
