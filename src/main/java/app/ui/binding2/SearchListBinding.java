/*
 * Wraps the search-list layout: a RecyclerView and two included bars, search and title, each
 * wrapped in its own binding class. bind resolves the list first, then the search bar, then the
 * title bar, and constructs the binding only when all three views exist. inflate loads the layout
 * and passes its root straight to bind.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.R;
import app.ui.binding.SearchBarBinding;
import app.ui.binding.TitleBarBinding;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SearchListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * This nested binding covers the included search bar; callers reach the bar's inner views
   * through its fields, not through this class.
   */
  @NonNull
  public final SearchBarBinding searchBar;

  @NonNull
  public final TitleBarBinding titleBar;

  private SearchListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerview,
      @NonNull SearchBarBinding searchBar, @NonNull TitleBarBinding titleBar) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.searchBar = searchBar;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerview;
      // The list is looked up first, so if both the list and a bar are missing, the message names
      // recyclerview.
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // The search bar id comes from the location library's resources
      id = com.baidu.location.R.id.search_bar;
      View searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }
      // The search bar is wrapped only after its view is known to be non-null, which keeps null
      // out of SearchBarBinding.bind.
      SearchBarBinding binding_searchBar = SearchBarBinding.bind(searchBar);

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      // The root must be a LinearLayout; any other type throws ClassCastException here.
      return new SearchListBinding((LinearLayout) rootView, recyclerview, binding_searchBar,
          binding_titleBar);
    }
    // id still holds the failing lookup's value, which may belong to the library's resources when
    // the search bar is the view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
