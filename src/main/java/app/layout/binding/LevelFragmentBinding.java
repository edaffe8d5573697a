/*
 * Gives typed access to the views of a RelativeLayout-rooted layout with a search row, four filter
 * entries, two RecyclerViews and empty-state views, and no included header. Both inflate overloads
 * create the tree and send its root to bind; bind can also be called on a tree inflated elsewhere.
 * bind finds each required id below the root in a fixed order and throws on the first one absent,
 * so a returned instance has every field filled. The fields are final and assigned once in the
 * private constructor.
 */
package app.layout.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.uf.shopmanager.R;

public final class LevelFragmentBinding implements ViewBinding {
  /**
   * Private, and reached through getRoot as the ViewBinding contract requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView etSearch;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llFilter1;

  @NonNull
  public final LinearLayout llFilter2;

  @NonNull
  public final LinearLayout llFilter3;

  @NonNull
  public final LinearLayout llFilter4;

  @NonNull
  public final RecyclerView rcClickChoose;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final RelativeLayout rlClickChoose;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final LinearLayout search;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvFilter1;

  @NonNull
  public final TextView tvFilter2;

  @NonNull
  public final TextView tvFilter3;

  @NonNull
  public final TextView tvFilter4;

  /**
   * Only bind calls this, after confirming that each view was found.
   */
  private LevelFragmentBinding(@NonNull RelativeLayout rootView, @NonNull TextView etSearch,
      @NonNull LinearLayout llEmpty, @NonNull LinearLayout llFilter,
      @NonNull LinearLayout llFilter1, @NonNull LinearLayout llFilter2,
      @NonNull LinearLayout llFilter3, @NonNull LinearLayout llFilter4,
      @NonNull RecyclerView rcClickChoose, @NonNull RecyclerView recycleview,
      @NonNull RelativeLayout rlClickChoose, @NonNull RelativeLayout rlSearch,
      @NonNull LinearLayout search, @NonNull TextView tvCancel, @NonNull TextView tvEmpty,
      @NonNull TextView tvFilter1, @NonNull TextView tvFilter2, @NonNull TextView tvFilter3,
      @NonNull TextView tvFilter4) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.llEmpty = llEmpty;
    this.llFilter = llFilter;
    this.llFilter1 = llFilter1;
    this.llFilter2 = llFilter2;
    this.llFilter3 = llFilter3;
    this.llFilter4 = llFilter4;
    this.rcClickChoose = rcClickChoose;
    this.recycleview = recycleview;
    this.rlClickChoose = rlClickChoose;
    this.rlSearch = rlSearch;
    this.search = search;
    this.tvCancel = tvCancel;
    this.tvEmpty = tvEmpty;
    this.tvFilter1 = tvFilter1;
    this.tvFilter2 = tvFilter2;
    this.tvFilter3 = tvFilter3;
    this.tvFilter4 = tvFilter4;
  }

  /**
   * The returned view is the RelativeLayout that bind received, the top of the inflated tree.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root gets no layout params from a container and is left unattached for the
   * caller to add.
   */
  @NonNull
  @CheckResult
  public static LevelFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @CheckResult
  public static LevelFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is the layout root, not parent; parent,
    // if any, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.shopmanagner_frg_level, parent, false);
    // A true flag with a null parent reaches addView on null, so callers that attach must pass a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout that holds all the ids looked up below; the cast comes last,
   * after every lookup passed.
   */
  @NonNull
  @CheckResult
  public static LevelFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first absent view;
    // with tvFilter3 missing, id ends as R.id.tvFilter3 and tvFilter4 is never looked up.
    missingId: {
      id = R.id.et_search;
      // The search covers the views under rootView; a match of the wrong class fails at this
      // assignment with ClassCastException, not with the missing-view message.
      TextView etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.llEmpty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.llFilter;
      LinearLayout llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.llFilter1;
      LinearLayout llFilter1 = ViewBindings.findChildViewById(rootView, id);
      if (llFilter1 == null) {
        break missingId;
      }

      id = R.id.llFilter2;
      LinearLayout llFilter2 = ViewBindings.findChildViewById(rootView, id);
      if (llFilter2 == null) {
        break missingId;
      }

      id = R.id.llFilter3;
      LinearLayout llFilter3 = ViewBindings.findChildViewById(rootView, id);
      if (llFilter3 == null) {
        break missingId;
      }

      id = R.id.llFilter4;
      LinearLayout llFilter4 = ViewBindings.findChildViewById(rootView, id);
      if (llFilter4 == null) {
        break missingId;
      }

      // Two RecyclerViews are looked up separately, each under its own id.
      id = R.id.rcClickChoose;
      RecyclerView rcClickChoose = ViewBindings.findChildViewById(rootView, id);
      if (rcClickChoose == null) {
        break missingId;
      }

      id = R.id.recycleview;
      RecyclerView recycleview = ViewBindings.findChildViewById(rootView, id);
      if (recycleview == null) {
        break missingId;
      }

      id = R.id.rlClickChoose;
      RelativeLayout rlClickChoose = ViewBindings.findChildViewById(rootView, id);
      if (rlClickChoose == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.search;
      LinearLayout search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvFilter1;
      TextView tvFilter1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter1 == null) {
        break missingId;
      }

      id = R.id.tvFilter2;
      TextView tvFilter2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter2 == null) {
        break missingId;
      }

      id = R.id.tvFilter3;
      TextView tvFilter3 = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter3 == null) {
        break missingId;
      }

      id = R.id.tvFilter4;
      TextView tvFilter4 = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter4 == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups returned non-null.
      return new LevelFragmentBinding((RelativeLayout) rootView, etSearch, llEmpty, llFilter,
          llFilter1, llFilter2, llFilter3, llFilter4, rcClickChoose, recycleview, rlClickChoose,
          rlSearch, search, tvCancel, tvEmpty, tvFilter1, tvFilter2, tvFilter3, tvFilter4);
    }
    // The numeric id becomes its resource name, so the message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned; a missing view always ends in this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
