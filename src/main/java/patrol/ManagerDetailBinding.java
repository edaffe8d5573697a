/*
 * Gives typed access to the views of the patrol_act_manager_detail layout. Its root is a
 * RelativeLayout holding a divider view, a bottom bar, a TabLayout with a right-hand text view, a
 * ViewPager and an included title bar. inflate builds the tree and bind looks up the six required
 * children in order, wrapping the title bar in a HeaderTopViewBinding. bind throws on the first
 * child it cannot find. This object only holds the references; nothing here links the tabs to the
 * pager.
 */
package patrol;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.uf.patrol.R;

import app.ui.binding.HeaderTopViewBinding;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ManagerDetailBinding implements ViewBinding {
  /**
   * The RelativeLayout root, available through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout rlBottom;

  /**
   * Nested binding for the included title bar.
   */
  @NonNull
  public final HeaderTopViewBinding titleBar;

  @NonNull
  public final TabLayout tlTab;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final ViewPager viewPager;

  private ManagerDetailBinding(@NonNull RelativeLayout rootView, @NonNull View line,
      @NonNull RelativeLayout rlBottom, @NonNull HeaderTopViewBinding titleBar,
      @NonNull TabLayout tlTab, @NonNull TextView tvRight, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.line = line;
    this.rlBottom = rlBottom;
    this.titleBar = titleBar;
    this.tlTab = tlTab;
    this.tvRight = tvRight;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManagerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller is responsible for placing the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManagerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout parameters here. If attachToParent is true, the view is added
    // afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.patrol_act_manager_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManagerDetailBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported.
    int id;
    // Lookups proceed in the written order; on the first null the block is left with id naming
    // that view. If tlTab and viewPager are both absent, tlTab is reported.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // HeaderTopViewBinding.bind validates the title bar's inner views. A failure there comes
      // from that call, before tlTab is looked up.
      HeaderTopViewBinding binding_titleBar = HeaderTopViewBinding.bind(titleBar);

      id = R.id.tlTab;
      TabLayout tlTab = ViewBindings.findChildViewById(rootView, id);
      if (tlTab == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ManagerDetailBinding((RelativeLayout) rootView, line, rlBottom, binding_titleBar,
          tlTab, tvRight, viewPager);
    }
    // The failing id is turned into a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
