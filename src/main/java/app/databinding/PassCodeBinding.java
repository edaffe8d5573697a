/*
 * Inflates or wraps the gothrough_act_pass_code layout and holds its header bar, a TabLayout and a
 * ViewPager. Both inflate overloads create the tree and pass it to bind. bind resolves the three
 * IDs in order, starting with the header, which it wraps in a HeaderTopViewBinding. On the first
 * absent view it throws a NullPointerException naming that resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.uf.gothrough.R;

import app.ui.binding.HeaderTopViewBinding;

public final class PassCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a nested HeaderTopViewBinding, so the header's own children are reached through this
   * field's members.
   */
  @NonNull
  public final HeaderTopViewBinding titleBar;

  @NonNull
  public final TabLayout tlTab;

  @NonNull
  public final ViewPager viewPager;

  private PassCodeBinding(@NonNull LinearLayout rootView, @NonNull HeaderTopViewBinding titleBar,
      @NonNull TabLayout tlTab, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tlTab = tlTab;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PassCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PassCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself; the view is added to parent afterwards when
    // requested, so bind receives the layout root.
    View root = inflater.inflate(R.layout.gothrough_act_pass_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PassCodeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so breaking out of this block carries the failing ID to the error
    // message below.
    missingId: {
      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The header binding is created before tlTab and viewPager are checked and is discarded if
      // either of them is absent.
      HeaderTopViewBinding binding_titleBar = HeaderTopViewBinding.bind(titleBar);

      id = R.id.tlTab;
      TabLayout tlTab = ViewBindings.findChildViewById(rootView, id);
      if (tlTab == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Needs the layout's root to be a LinearLayout; any other root type fails this cast after
      // all three lookups succeed.
      return new PassCodeBinding((LinearLayout) rootView, binding_titleBar, tlTab, viewPager);
    }
    // Converts the numeric ID into its package:type/name form, so the exception shows, for
    // example, the name of viewPager rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
