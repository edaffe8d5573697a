/*
 * Typed view holder for R.layout.parking_act_mylist, which has a TabLayout, a ViewPager, two
 * FrameLayout containers and a title bar bound through ListTopBarBinding. Callers either go
 * through inflate, which builds the tree detached, optionally adds it to parent and then binds, or
 * call bind on a root they already have. bind returns a complete instance or throws, naming the
 * first child id it did not find.
 */
package app.parking.ui;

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
import com.uf.parking.R;

import app.ui.binding.ListTopBarBinding;

public final class ActMylistBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final FrameLayout flSearch;

  /**
   * Bound with ListTopBarBinding, not the HeaderTopViewBinding used by ActListBinding and
   * ActDetailBinding.
   */
  @NonNull
  public final ListTopBarBinding titleBar;

  @NonNull
  public final TabLayout tlTab;

  @NonNull
  public final ViewPager viewPager;

  private ActMylistBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flContent,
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
  public static ActMylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned root is the layout's own root; with
    // attachToParent true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.parking_act_mylist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMylistBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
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

      // The FrameLayout cast throws ClassCastException if the root passed to bind is of another
      // class.
      return new ActMylistBinding((FrameLayout) rootView, flContent, flSearch, titleBar, tlTab,
          viewPager);
    }
    // id is the value that was being looked up when the search stopped, so the message names that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
