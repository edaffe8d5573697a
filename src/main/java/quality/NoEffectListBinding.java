/*
 * Holds typed references to the twelve child views of the quality_act_noeffect_list layout under a
 * FrameLayout root. These include a SelectPop, a SmartRefreshLayout that holds nothing in this
 * class beyond its reference, a RecyclerView, an included title bar, and several text, image and
 * layout views. inflate builds the tree and passes it to bind. bind resolves each ID in a fixed
 * order and either returns a fully populated binding or throws a NullPointerException naming the
 * first ID it could not find. Every field is final and non-null once construction succeeds.
 */
package quality;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.TitleBarBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.uf.commonlibrary.widget.pop.SelectPop;
import com.uf.quality.R;

public final class NoEffectListBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same view that bind was given, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flSearch;

  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llLookme;

  @NonNull
  public final LinearLayout llTitle2;

  /**
   * Typed as the library's SelectPop widget, so a view with this ID of any other class fails at
   * the assignment's implicit cast.
   */
  @NonNull
  public final SelectPop popFilter;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The binding of the included title-bar layout, not the bar view itself.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvLookme;

  /**
   * Private, and reached only from bind once all twelve lookups have succeeded, so no argument is
   * null.
   */
  private NoEffectListBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flSearch,
      @NonNull ImageView ivChoose, @NonNull LinearLayout llBottom, @NonNull LinearLayout llLookme,
      @NonNull LinearLayout llTitle2, @NonNull SelectPop popFilter,
      @NonNull RecyclerView recycleview, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TitleBarBinding titleBar, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvLookme) {
    this.rootView = rootView;
    this.flSearch = flSearch;
    this.ivChoose = ivChoose;
    this.llBottom = llBottom;
    this.llLookme = llLookme;
    this.llTitle2 = llTitle2;
    this.popFilter = popFilter;
    this.recycleview = recycleview;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvLookme = tvLookme;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoEffectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoEffectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true, the root is added to the parent
    // explicitly afterwards, which needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.quality_act_noeffect_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoEffectListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the exception names the first missing one.
    int id;
    // Lookups follow the order of the constructor's fields. The first miss breaks out of this
    // labelled block with id still set to that view's ID. Example: with fl_search through
    // pop_filter present but recycleview absent, the loop of checks stops there, refreshLayout is
    // never looked up, and the error names recycleview.
    missingId: {
      id = R.id.fl_search;
      FrameLayout flSearch = ViewBindings.findChildViewById(rootView, id);
      if (flSearch == null) {
        break missingId;
      }

      id = R.id.ivChoose;
      ImageView ivChoose = ViewBindings.findChildViewById(rootView, id);
      if (ivChoose == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llLookme;
      LinearLayout llLookme = ViewBindings.findChildViewById(rootView, id);
      if (llLookme == null) {
        break missingId;
      }

      id = R.id.llTitle2;
      LinearLayout llTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (llTitle2 == null) {
        break missingId;
      }

      id = R.id.pop_filter;
      // findChildViewById returns the type the local variable asks for, so a view here that is not
      // a SelectPop raises ClassCastException rather than reaching the null check.
      SelectPop popFilter = ViewBindings.findChildViewById(rootView, id);
      if (popFilter == null) {
        break missingId;
      }

      id = R.id.recycleview;
      RecyclerView recycleview = ViewBindings.findChildViewById(rootView, id);
      if (recycleview == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Wrapping the title bar here also checks the views inside the included layout; a gap there
      // fails before tvCancel is looked up.
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvLookme;
      TextView tvLookme = ViewBindings.findChildViewById(rootView, id);
      if (tvLookme == null) {
        break missingId;
      }

      // Arguments must stay in the same order as the constructor parameters; several share a type,
      // so a swap would still compile. A root that is not a FrameLayout throws ClassCastException.
      return new NoEffectListBinding((FrameLayout) rootView, flSearch, ivChoose, llBottom,
          llLookme, llTitle2, popFilter, recycleview, refreshLayout, binding_titleBar, tvCancel,
          tvConfirm, tvLookme);
    }
    // The ID is turned into its full resource name so the message identifies the view rather than
    // a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
