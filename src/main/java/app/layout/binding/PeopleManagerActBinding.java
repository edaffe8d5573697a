/*
 * Binds the shopmanager_act_peoplemanager layout, a RelativeLayout root, to typed fields covering
 * a head image, two divider views, a RecyclerView inside a SmartRefreshLayout, top and bottom
 * containers, three TextViews and a nested title-bar binding. inflate creates the view tree and
 * optionally attaches it, then delegates to bind. bind resolves ten ids one after another and
 * wraps the title bar, then builds the binding. The root also fills rlMain, so getRoot() and
 * rlMain return the same object.
 */
package app.layout.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.uf.commonlibrary.widget.NiceImageView;
import com.uf.shopmanager.R;

import app.ui.binding.HeaderTopViewBinding;

/**
 * A binding from this class either has all twelve view fields populated or was never constructed,
 * because bind throws before reaching the constructor when any lookup fails.
 */
public final class PeopleManagerActBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NiceImageView ivHead;

  @NonNull
  public final View line;

  @NonNull
  public final View lineTop;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final HeaderTopViewBinding titleBar;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPeopleNum;

  /**
   * The parameter order matches the order in which bind resolves the views, except that the root
   * comes first. A new view must be added in the same position in both places.
   */
  private PeopleManagerActBinding(@NonNull RelativeLayout rootView, @NonNull NiceImageView ivHead,
      @NonNull View line, @NonNull View lineTop, @NonNull RecyclerView recycleview,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlBottom,
      @NonNull RelativeLayout rlMain, @NonNull RelativeLayout rlTop,
      @NonNull HeaderTopViewBinding titleBar, @NonNull TextView tvAdd, @NonNull TextView tvName,
      @NonNull TextView tvPeopleNum) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.line = line;
    this.lineTop = lineTop;
    this.recycleview = recycleview;
    this.refreshLayout = refreshLayout;
    this.rlBottom = rlBottom;
    this.rlMain = rlMain;
    this.rlTop = rlTop;
    this.titleBar = titleBar;
    this.tvAdd = tvAdd;
    this.tvName = tvName;
    this.tvPeopleNum = tvPeopleNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PeopleManagerActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PeopleManagerActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attachment happens through addView below, so a true
    // attachToParent with a null parent throws.
    View root = inflater.inflate(R.layout.shopmanager_act_peoplemanager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PeopleManagerActBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the exception can name the first missing view.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches the root's descendants for the id and returns null
      // when none matches, which triggers the break.
      id = R.id.ivHead;
      NiceImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      // line and lineTop are typed as plain View, so any view class with these ids satisfies the
      // lookup.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.lineTop;
      View lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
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

      id = R.id.rlBottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      // rlMain is taken from the root by cast instead of an id lookup, so this step can never
      // break out of the block.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      id = R.id.rlTop;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The found title_bar view is passed to HeaderTopViewBinding.bind, and the resulting nested
      // binding, not the raw view, is stored in titleBar.
      HeaderTopViewBinding binding_titleBar = HeaderTopViewBinding.bind(titleBar);

      id = R.id.tvAdd;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // tvPeopleNum is the last lookup. If, say, tvAdd and tvPeopleNum are both absent, the break
      // at tvAdd means only tvAdd is named.
      id = R.id.tvPeopleNum;
      TextView tvPeopleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPeopleNum == null) {
        break missingId;
      }

      return new PeopleManagerActBinding((RelativeLayout) rootView, ivHead, line, lineTop,
          recycleview, refreshLayout, rlBottom, rlMain, rlTop, binding_titleBar, tvAdd, tvName,
          tvPeopleNum);
    }
    // Only the first failing id is reported. getResourceName resolves the integer against the
    // root's Resources to produce a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
