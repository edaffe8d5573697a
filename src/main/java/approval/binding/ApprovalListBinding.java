/*
 * Holds the six named views of the approval list layout under its LinearLayout root: a title, an
 * edit label, a tab strip, a view pager, a bottom bar and a delete label. Callers inflate the
 * layout, optionally adding it to a parent, or bind an existing view. Both paths end in bind,
 * which finds each child by id and fails on the first one missing.
 */
package approval.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.uf.approval.R;

/**
 * Binds R.layout.approval_list.
 */
public final class ApprovalListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TabLayout tlTab;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final TextView tvDelete;

  private ApprovalListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull TextView tvEdit, @NonNull TabLayout tlTab, @NonNull ViewPager viewPager, @NonNull RelativeLayout rlBottom, @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvEdit = tvEdit;
    this.tlTab = tlTab;
    this.viewPager = viewPager;
    this.rlBottom = rlBottom;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApprovalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApprovalListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the view is added to parent afterwards only when
    // attachToParent is true, so true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.approval_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApprovalListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and id is reassigned before each one. If tvTitle, tvEdit and
    // tlTab are found but viewPager is not, the block is left with id set to R.id.viewPager, the
    // message names that view, and the last two ids are never checked.
    missingId: {
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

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

      id = R.id.rlBottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast throws if the layout's root is some
      // other type.
      return new ApprovalListBinding((LinearLayout) rootView, tvTitle, tvEdit, tlTab, viewPager, rlBottom, tvDelete);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
