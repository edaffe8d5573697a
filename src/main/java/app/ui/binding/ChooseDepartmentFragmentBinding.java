/*
 * Gives typed references to the views of the frg_choose_department layout, including a search bar
 * that is wrapped in its own SearchBarBinding. inflate creates the tree and calls bind. bind finds
 * nine children in a fixed order and stops at the first missing id, turning that id into a
 * resource name for a NullPointerException. Only a fully resolved tree produces an instance, and
 * its root must be a FrameLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.uf.commonlibrary.R;

public final class ChooseDepartmentFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TextView btnReset;

  @NonNull
  public final FrameLayout flSelected;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final RelativeLayout rlLeft;

  /**
   * Holds a nested binding rather than a bare View, so the search bar's own children are reached
   * through this object.
   */
  @NonNull
  public final SearchBarBinding searchBar;

  @NonNull
  public final TextView tvSelect;

  /**
   * Typed as plain View, so the layout's element with this id may be of any view class.
   */
  @NonNull
  public final View viewLine;

  private ChooseDepartmentFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnConfirm, @NonNull TextView btnReset, @NonNull FrameLayout flSelected,
      @NonNull LinearLayout llBottom, @NonNull RecyclerView recycleview,
      @NonNull RelativeLayout rlLeft, @NonNull SearchBarBinding searchBar,
      @NonNull TextView tvSelect, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnReset = btnReset;
    this.flSelected = flSelected;
    this.llBottom = llBottom;
    this.recycleview = recycleview;
    this.rlLeft = rlLeft;
    this.searchBar = searchBar;
    this.tvSelect = tvSelect;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseDepartmentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseDepartmentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. When a parent is given it only provides layout
    // parameters, and attachment happens below if requested.
    View root = inflater.inflate(R.layout.frg_choose_department, parent, false);
    // attachToParent true with a null parent fails at addView, so a parent must be supplied
    // whenever attachment is asked for.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseDepartmentFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it still names the view that was not
    // found. Lookups after the first miss never run.
    missingId: {
      id = R.id.btn_confirm;
      // The lookup result is cast on assignment, so a btn_confirm that is not a Button raises
      // ClassCastException rather than the missing-view exception.
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      TextView btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.fl_selected;
      FrameLayout flSelected = ViewBindings.findChildViewById(rootView, id);
      if (flSelected == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.recycleview;
      RecyclerView recycleview = ViewBindings.findChildViewById(rootView, id);
      if (recycleview == null) {
        break missingId;
      }

      id = R.id.rlLeft;
      RelativeLayout rlLeft = ViewBindings.findChildViewById(rootView, id);
      if (rlLeft == null) {
        break missingId;
      }

      id = R.id.search_bar;
      // Found as a plain View first, so only its presence is checked here before it is passed on
      // to SearchBarBinding.bind.
      View searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }
      // Runs before tvSelect and viewLine are looked up. If this call throws, those later ids are
      // never checked.
      SearchBarBinding binding_searchBar = SearchBarBinding.bind(searchBar);

      id = R.id.tvSelect;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after every child has been found, so a root of
      // another class fails last, with ClassCastException.
      return new ChooseDepartmentFragmentBinding((FrameLayout) rootView, btnConfirm, btnReset,
          flSelected, llBottom, recycleview, rlLeft, binding_searchBar, tvSelect, viewLine);
    }
    // Reached only through a break. It resolves the id of the first missing view to its resource
    // name and throws it as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
