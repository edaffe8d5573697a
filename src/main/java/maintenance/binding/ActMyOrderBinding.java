/*
 * Binds the wb_act_my_order layout to typed fields: two FrameLayouts, a ListTopBarBinding header,
 * a TabLayout and a ViewPager. The inflate overloads create the root and pass it to bind. bind
 * resolves the children in a fixed order and either returns an instance with every field set or
 * throws at the first one it cannot find. Pairing the tabs with the pager is left to the caller.
 */
package maintenance.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.uf.maintenance.R;

import app.ui.binding.ListTopBarBinding;

public final class ActMyOrderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final FrameLayout flSearch;

  @NonNull
  public final ListTopBarBinding titleBar;

  @NonNull
  public final TabLayout tlTab;

  @NonNull
  public final ViewPager viewPager;

  private ActMyOrderBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flContent,
      @NonNull FrameLayout flSearch, @NonNull ListTopBarBinding titleBar,
      @NonNull TabLayout tlTab, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.flSearch = flSearch;
    this.titleBar = titleBar;
    this.tlTab = tlTab;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and then added with addView when attachToParent is true, so
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.wb_act_my_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMyOrderBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so any break carries the ID of the view that was not found.
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.fl_search;
      FrameLayout flSearch = ViewBindings.findChildViewById(rootView, id);
      if (flSearch == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View title_bar = ViewBindings.findChildViewById(rootView, id);
      if (title_bar == null) {
        break missingId;
      }
      // This header uses ListTopBarBinding rather than the header binding used by the other
      // screens, so its fields come from that class.
      ListTopBarBinding titleBar = ListTopBarBinding.bind(title_bar);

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

      // The root must be a FrameLayout; the cast throws otherwise.
      return new ActMyOrderBinding((FrameLayout) rootView, flContent, flSearch, titleBar, tlTab,
          viewPager);
    }
    // Turns the failing numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
