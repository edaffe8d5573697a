/*
 * Inflates or wraps the device_act_list_filter layout and holds typed references to its root
 * LinearLayout, the footer bar, the close row and the list. Both inflate overloads end in bind,
 * which looks up each required child by id and builds the instance, throwing as soon as any one of
 * them is absent. Once built, the object only hands out the views it captured.
 */
package app.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.BottomFilterBinding;
import com.uf.device.R;

public final class ActListFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomFilterBinding footerBar;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final RecyclerView recycleview;

  private ActListFilterBinding(@NonNull LinearLayout rootView,
      @NonNull BottomFilterBinding footerBar, @NonNull LinearLayout llClose,
      @NonNull RecyclerView recycleview) {
    this.rootView = rootView;
    this.footerBar = footerBar;
    this.llClose = llClose;
    this.recycleview = recycleview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActListFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActListFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are resolved against it, but attaching is
    // left to the next lines. When attachToParent is true the parent must be non-null.
    View root = inflater.inflate(R.layout.device_act_list_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActListFilterBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so on any break it holds the id of the first view that
    // was not found, and the exception below reports that id.
    missingId: {
      id = R.id.footer_bar;
      View footerBar = ViewBindings.findChildViewById(rootView, id);
      if (footerBar == null) {
        break missingId;
      }
      // The footer bar is an included layout, so a binding is built from the found view and stored
      // instead of the raw View.
      BottomFilterBinding binding_footerBar = BottomFilterBinding.bind(footerBar);

      id = R.id.ll_close;
      LinearLayout llClose = ViewBindings.findChildViewById(rootView, id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.recycleview;
      RecyclerView recycleview = ViewBindings.findChildViewById(rootView, id);
      if (recycleview == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new ActListFilterBinding((LinearLayout) rootView, binding_footerBar, llClose,
          recycleview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
