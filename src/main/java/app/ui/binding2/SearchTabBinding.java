/*
 * Binds the search_tab layout: a ClearEditText, a LinearLayout, a TabLayout, a ViewPager, and a
 * title bar wrapped in ListTopBarEventBinding. inflate builds the tree and defers to bind. bind
 * checks the five ids in order and either builds the binding or throws a NullPointerException
 * naming the first missing id. The root is exposed as a LinearLayout through getRoot.
 */
package app.ui.binding2;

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
import com.uf.commonlibrary.widget.ClearEditText;

import app.ui.binding.ListTopBarEventBinding;

public final class SearchTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final ListTopBarEventBinding titleBar;

  @NonNull
  public final TabLayout tlTab;

  /**
   * tlTab and vpContent are kept as separate fields, and this class does not connect the tabs to
   * the pager.
   */
  @NonNull
  public final ViewPager vpContent;

  private SearchTabBinding(@NonNull LinearLayout rootView, @NonNull ClearEditText etSearch,
      @NonNull LinearLayout llSearch, @NonNull ListTopBarEventBinding titleBar,
      @NonNull TabLayout tlTab, @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.llSearch = llSearch;
    this.titleBar = titleBar;
    this.tlTab = tlTab;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout root; it is then added by hand when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.search_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchTabBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With tlTab missing, for example, etSearch and ll_search pass and title_bar is found and
    // wrapped. id is then left at R.id.tlTab, and vp_content is never checked.
    missingId: {
      id = R.id.etSearch;
      ClearEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      ListTopBarEventBinding binding_titleBar = ListTopBarEventBinding.bind(titleBar);

      id = R.id.tlTab;
      TabLayout tlTab = ViewBindings.findChildViewById(rootView, id);
      if (tlTab == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if bind was given a root of another
      // class.
      return new SearchTabBinding((LinearLayout) rootView, etSearch, llSearch, binding_titleBar,
          tlTab, vpContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
