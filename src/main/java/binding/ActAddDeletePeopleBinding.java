/*
 * Gives typed access to the views of the ptt_act_add_delete_people layout, whose root is a
 * RelativeLayout. inflate inflates the layout, attaches it to a parent only when asked, then calls
 * bind. bind finds each required child by id in a fixed order, wraps the title_bar child in a
 * HeaderTopViewBinding, and throws NullPointerException naming the first missing id.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.uf.commonlibrary.widget.ClearEditText;
import com.uf.ptt.R;

import app.ui.binding.HeaderTopViewBinding;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The constructor is private, so bind is the only way to create an instance, and bind has checked
 * each looked-up view for null before creating it.
 */
public final class ActAddDeletePeopleBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView btnConfirm;

  public final TextView btnReset;

  public final ClearEditText etSearch;

  /**
   * line and viewLine are held only as View, so nothing beyond the base View API is assumed about
   * them.
   */
  public final View line;

  public final LinearLayout llBottom;

  public final LinearLayout llMainSearch;

  public final RecyclerView recyclerview;

  public final SmartRefreshLayout refreshLayout;

  public final LinearLayout search;

  /**
   * A nested binding for the included header, built from the title_bar view found in bind.
   */
  public final HeaderTopViewBinding titleBar;

  public final View viewLine;

  private ActAddDeletePeopleBinding(RelativeLayout rootView, TextView btnConfirm,
      TextView btnReset, ClearEditText etSearch, View line, LinearLayout llBottom,
      LinearLayout llMainSearch, RecyclerView recyclerview, SmartRefreshLayout refreshLayout,
      LinearLayout search, HeaderTopViewBinding titleBar, View viewLine) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnReset = btnReset;
    this.etSearch = etSearch;
    this.line = line;
    this.llBottom = llBottom;
    this.llMainSearch = llMainSearch;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
    this.search = search;
    this.titleBar = titleBar;
    this.viewLine = viewLine;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActAddDeletePeopleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because addView is called on it directly.
   */
  public static ActAddDeletePeopleBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches here; parent only supplies layout params, and any attaching is
    // done by the explicit addView.
    View root = inflater.inflate(R.layout.ptt_act_add_delete_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActAddDeletePeopleBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before each lookup, so after a break it identifies exactly the view that
    // was missing. Example: if btn_confirm and btn_reset exist but et_search does not, the message
    // names et_search.
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      TextView btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.et_search;
      ClearEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_main_search;
      LinearLayout llMainSearch = ViewBindings.findChildViewById(rootView, id);
      if (llMainSearch == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.search;
      LinearLayout search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // HeaderTopViewBinding does its own lookups inside the title_bar subtree.
      HeaderTopViewBinding binding_titleBar = HeaderTopViewBinding.bind(titleBar);

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; a root that is not a RelativeLayout fails
      // here with ClassCastException.
      return new ActAddDeletePeopleBinding((RelativeLayout) rootView, btnConfirm, btnReset,
          etSearch, line, llBottom, llMainSearch, recyclerview, refreshLayout, search,
          binding_titleBar, viewLine);
    }
    // Builds the message from the resource name of the id that caused the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
