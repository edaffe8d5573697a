/*
 * Gives typed access to the child views of the act_choose_content_class layout, whose root is a
 * FrameLayout. Both inflate overloads build the tree and pass it to bind, and callers may also
 * call bind directly on a tree they already have. bind looks up each required child by id and
 * wraps the three included sub-layouts in their own binding classes. Only after all of that does
 * it call the private constructor. The fields are final and set once, so a binding stays tied to
 * the tree it was built from.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.uf.commonlibrary.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChooseContentClassBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flSelected;

  @NonNull
  public final BottomFilterBinding footerBar;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final SearchBarBinding searchBar;

  @NonNull
  public final TitleBarBinding titleBar;

  /**
   * Private, so an instance can only come from bind after every child has been found; the
   * constructor itself does no null checks.
   */
  private ChooseContentClassBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flSelected, @NonNull BottomFilterBinding footerBar,
      @NonNull RecyclerView recycleview, @NonNull SearchBarBinding searchBar,
      @NonNull TitleBarBinding titleBar) {
    this.rootView = rootView;
    this.flSelected = flSelected;
    this.footerBar = footerBar;
    this.recycleview = recycleview;
    this.searchBar = searchBar;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseContentClassBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the root's
    // layout_ attributes take effect only once a container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseContentClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the parent only supplies layout params here and
    // addView below does the attaching; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.act_choose_content_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseContentClassBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.fl_selected;
      FrameLayout flSelected = ViewBindings.findChildViewById(rootView, id);
      if (flSelected == null) {
        break missingId;
      }

      id = R.id.footer_bar;
      // The included footer is found as a plain View and handed to BottomFilterBinding.bind as
      // that binding's root; the field keeps the nested binding, not the raw view.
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

      id = R.id.search_bar;
      View searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }
      SearchBarBinding binding_searchBar = SearchBarBinding.bind(searchBar);

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      // The cast throws ClassCastException unless rootView is a FrameLayout, so bind accepts only
      // trees whose root has that type.
      return new ChooseContentClassBinding((FrameLayout) rootView, flSelected, binding_footerBar,
          recycleview, binding_searchBar, binding_titleBar);
    }
    // This line is reached only through a break, so id holds the first id in check order that was
    // not found; getResourceName turns it into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
