/*
 * Turns the energy_act_meter_detail layout into typed references. inflate builds the tree and bind
 * resolves seven children by id: two buttons, two linear layouts, a title bar wrapped in
 * HeaderTopViewBinding, a TabLayout and a ViewPager. The private constructor then stores them. The
 * root must be a RelativeLayout, and the first missing child stops binding with a
 * NullPointerException naming its id.
 */
package app.energy.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.uf.energy.R;

import app.ui.binding.HeaderTopViewBinding;

public final class EnergyMeterDetailBinding implements ViewBinding {
  private final RelativeLayout root;

  public final Button btnBlue;

  public final Button btnWhite;

  public final LinearLayout llBottom;

  public final LinearLayout llBottomOne;

  /**
   * A nested binding, built from the title_bar view during bind.
   */
  public final HeaderTopViewBinding titleBar;

  public final TabLayout tlTab;

  public final ViewPager viewPager;

  private EnergyMeterDetailBinding(RelativeLayout root, Button btnBlue, Button btnWhite,
      LinearLayout llBottom, LinearLayout llBottomOne, HeaderTopViewBinding titleBar,
      TabLayout tlTab, ViewPager viewPager) {
    this.root = root;
    this.btnBlue = btnBlue;
    this.btnWhite = btnWhite;
    this.llBottom = llBottom;
    this.llBottomOne = llBottomOne;
    this.titleBar = titleBar;
    this.tlTab = tlTab;
    this.viewPager = viewPager;
  }

  @Override
  public RelativeLayout getRoot() {
    return root;
  }

  public static EnergyMeterDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static EnergyMeterDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that bind receives the inflated layout root; attaching to parent, if
    // requested, happens just below.
    View root = inflater.inflate(R.layout.energy_act_meter_detail, parent, false);
    // parent must be non-null when attachToParent is true, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static EnergyMeterDetailBinding bind(View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // The order of lookups decides which id is reported when more than one child is missing.
    missingId: {
      id = R.id.btn_blue;
      Button btnBlue = ViewBindings.findChildViewById(rootView, id);
      if (btnBlue == null) {
        break missingId;
      }

      id = R.id.btn_white;
      Button btnWhite = ViewBindings.findChildViewById(rootView, id);
      if (btnWhite == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_bottom_one;
      LinearLayout llBottomOne = ViewBindings.findChildViewById(rootView, id);
      if (llBottomOne == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Built in the middle of the sequence, so an exception from the nested bind surfaces before
      // tlTab and viewPager are checked.
      HeaderTopViewBinding binding_titleBar = HeaderTopViewBinding.bind(titleBar);

      // These two ids are referenced as R.id.tlTab and R.id.viewPager, so the layout must declare
      // them under exactly these names.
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

      // The cast requires a RelativeLayout root; any other type throws ClassCastException.
      return new EnergyMeterDetailBinding((RelativeLayout) rootView, btnBlue, btnWhite, llBottom,
          llBottomOne, binding_titleBar, tlTab, viewPager);
    }
    // For example, with only the view pager missing, all six earlier lookups succeed, id equals
    // R.id.viewPager, and the message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
