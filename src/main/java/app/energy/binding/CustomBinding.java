/*
 * Holds typed references to the four views of the energy_frg_custom layout under a LinearLayout
 * root: a TextView, a FrameLayout, an ImageView and a TopTabView. Both inflate overloads build the
 * view tree and pass it to bind. bind checks the ids one after another and either returns a fully
 * populated holder through the private constructor or throws. The thrown NullPointerException
 * names the first id that was not found.
 */
package app.energy.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.uf.commonlibrary.widget.TopTabView;
import com.uf.energy.R;

public final class CustomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView energyTextview;

  @NonNull
  public final FrameLayout flCustomContent;

  @NonNull
  public final ImageView ivSelectDate;

  @NonNull
  public final TopTabView topView;

  private CustomBinding(@NonNull LinearLayout rootView, @NonNull TextView energyTextview,
      @NonNull FrameLayout flCustomContent, @NonNull ImageView ivSelectDate,
      @NonNull TopTabView topView) {
    this.rootView = rootView;
    this.energyTextview = energyTextview;
    this.flCustomContent = flCustomContent;
    this.ivSelectDate = ivSelectDate;
    this.topView = topView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, when given, only shapes the root's LayoutParams, because the inflater is told
    // not to attach.
    View root = inflater.inflate(R.layout.energy_frg_custom, parent, false);
    // Attaching by hand keeps the root as the view handed to bind. A true flag with a null parent
    // fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.energy_textview;
      // The generic lookup is cast at this assignment, so a view with this id but the wrong class
      // throws ClassCastException rather than being reported missing.
      TextView energyTextview = ViewBindings.findChildViewById(rootView, id);
      if (energyTextview == null) {
        break missingId;
      }

      id = R.id.fl_custom_content;
      FrameLayout flCustomContent = ViewBindings.findChildViewById(rootView, id);
      if (flCustomContent == null) {
        break missingId;
      }

      id = R.id.iv_select_date;
      ImageView ivSelectDate = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectDate == null) {
        break missingId;
      }

      id = R.id.top_view;
      TopTabView topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null. The cast requires the layout's root
      // element to be a LinearLayout.
      return new CustomBinding((LinearLayout) rootView, energyTextview, flCustomContent,
          ivSelectDate, topView);
    }
    // id still holds the last id tried. If fl_custom_content were missing, energy_textview would
    // already have passed, and the message would name fl_custom_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
