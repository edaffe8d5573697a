/*
 * Binds the act_choose_institution layout: a LinearLayout root with an included title bar, a
 * TabLayout and a ViewPager. Either inflate overload inflates the tree and passes it to bind. bind
 * checks title_bar, tlTab and viewPager in that order and constructs the binding only if all three
 * are found. Otherwise it throws a NullPointerException naming the first missing id.
 */
package app.ui.binding;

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
import com.uf.commonlibrary.R;

public final class InstitutionChooseBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to LinearLayout, which fixes the class the layout's
   * outermost element must have.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListTopBarBinding titleBar;

  @NonNull
  public final TabLayout tlTab;

  @NonNull
  public final ViewPager viewPager;

  private InstitutionChooseBinding(@NonNull LinearLayout rootView,
      @NonNull ListTopBarBinding titleBar, @NonNull TabLayout tlTab,
      @NonNull ViewPager viewPager) {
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
  public static InstitutionChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InstitutionChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because the view is added by hand
    // after an inflate that did not attach it.
    View root = inflater.inflate(R.layout.act_choose_institution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InstitutionChooseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Here title_bar is wrapped in ListTopBarBinding, so code reading titleBar gets that
      // binding's fields; the class is set by this line, not by the id.
      ListTopBarBinding binding_titleBar = ListTopBarBinding.bind(titleBar);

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

      // The constructor is private, so this line is the only place an instance is created, and it
      // is reached only after every lookup has succeeded.
      return new InstitutionChooseBinding((LinearLayout) rootView, binding_titleBar, tlTab,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
