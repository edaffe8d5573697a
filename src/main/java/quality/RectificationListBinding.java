/*
 * Holds typed references to the quality_act_rectification_list layout: a FrameLayout root with two
 * FrameLayouts, an included top bar, a TabLayout and a ViewPager. inflate creates the tree and
 * delegates to bind. bind finds each child by ID in a fixed order, wraps the top bar in
 * ListTopBarBinding, and either builds the binding or throws a NullPointerException naming the
 * first ID not found. This class only holds the TabLayout and ViewPager and does not link them to
 * each other.
 */
package quality;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import app.ui.binding.ListTopBarBinding;
import com.google.android.material.tabs.TabLayout;
import com.uf.quality.R;

/**
 * 整改任务
 */
public final class RectificationListBinding implements ViewBinding {
  /**
   * Returned by getRoot with its FrameLayout type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final FrameLayout flSearch;

  /**
   * Although the field and ID are titleBar and title_bar, the included layout is bound with
   * ListTopBarBinding rather than TitleBarBinding, so its inner views follow that class.
   */
  @NonNull
  public final ListTopBarBinding titleBar;

  @NonNull
  public final TabLayout tlTab;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so every instance comes from bind once all five children have been found.
   */
  private RectificationListBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flContent,
      @NonNull FrameLayout flSearch, @NonNull ListTopBarBinding titleBar, @NonNull TabLayout tlTab,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.flSearch = flSearch;
    this.titleBar = titleBar;
    this.tlTab = tlTab;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RectificationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RectificationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left out of inflation, so the parent only provides layout parameters; the
    // explicit addView below throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.quality_act_rectification_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RectificationListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the exception names the first missing one.
    int id;
    // Each ID is recorded before its lookup, and the first miss breaks to the throw with that ID
    // still in id. Example: if fl_content and fl_search exist but title_bar does not, the message
    // names title_bar, and tlTab and viewPager are not checked.
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.fl_search;
      FrameLayout flSearch = ViewBindings.findChildViewById(rootView, id);
      if (flSearch == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Wrapping the bar validates the views inside it, so a gap there fails before tlTab is
      // looked up.
      ListTopBarBinding binding_titleBar = ListTopBarBinding.bind(titleBar);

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

      // A root that is not a FrameLayout throws ClassCastException at this cast; otherwise every
      // field is non-null.
      return new RectificationListBinding((FrameLayout) rootView, flContent, flSearch,
          binding_titleBar, tlTab, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
