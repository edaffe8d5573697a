/*
 * Gives typed access to the act_query_info_place_detail layout, a LinearLayout root with a
 * collapsing toolbar, a nested title bar binding, name and place texts, left and right Buttons,
 * NFC and QR code text buttons, and a TabLayout above a ViewPager. inflate builds the layout and
 * delegates to bind. bind resolves each child in a fixed order, wraps the title_bar view in
 * HeaderTopViewBinding, and throws naming the first absent view, so every field of a returned
 * instance is non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.uf.commonlibrary.R;

public final class QueryInfoPlaceDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A Button, while btnNfc and btnQrcode below are typed as TextView. Each lookup casts to its
   * declared type, so the layout's widgets must match these types.
   */
  @NonNull
  public final Button btnLeft;

  @NonNull
  public final TextView btnNfc;

  @NonNull
  public final TextView btnQrcode;

  @NonNull
  public final Button btnRight;

  @NonNull
  public final CollapsingToolbarLayout collapsing;

  @NonNull
  public final TextView placeName;

  /**
   * A nested binding built by HeaderTopViewBinding.bind from the title_bar view, not the view
   * itself.
   */
  @NonNull
  public final HeaderTopViewBinding titleBar;

  @NonNull
  public final TabLayout tlTab;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPlaceName;

  @NonNull
  public final ViewPager viewPager;

  private QueryInfoPlaceDetailBinding(@NonNull LinearLayout rootView, @NonNull Button btnLeft,
      @NonNull TextView btnNfc, @NonNull TextView btnQrcode, @NonNull Button btnRight,
      @NonNull CollapsingToolbarLayout collapsing, @NonNull TextView placeName,
      @NonNull HeaderTopViewBinding titleBar, @NonNull TabLayout tlTab, @NonNull TextView tvName,
      @NonNull TextView tvPlaceName, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnNfc = btnNfc;
    this.btnQrcode = btnQrcode;
    this.btnRight = btnRight;
    this.collapsing = collapsing;
    this.placeName = placeName;
    this.titleBar = titleBar;
    this.tlTab = tlTab;
    this.tvName = tvName;
    this.tvPlaceName = tvPlaceName;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QueryInfoPlaceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QueryInfoPlaceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attached by the explicit addView below rather than by the inflater, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.act_query_info_place_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QueryInfoPlaceDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After a break out of missingId it is the first
    // absent view in the order below, for example btnRight when btnLeft, btnNfc and btnQrcode were
    // found.
    int id;
    missingId: {
      id = R.id.btnLeft;
      Button btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btnNfc;
      TextView btnNfc = ViewBindings.findChildViewById(rootView, id);
      if (btnNfc == null) {
        break missingId;
      }

      id = R.id.btnQrcode;
      TextView btnQrcode = ViewBindings.findChildViewById(rootView, id);
      if (btnQrcode == null) {
        break missingId;
      }

      id = R.id.btnRight;
      Button btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.collapsing;
      CollapsingToolbarLayout collapsing = ViewBindings.findChildViewById(rootView, id);
      if (collapsing == null) {
        break missingId;
      }

      id = R.id.placeName;
      TextView placeName = ViewBindings.findChildViewById(rootView, id);
      if (placeName == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Fetched as a plain View and bound separately. HeaderTopViewBinding.bind is reached only
      // with a non-null view, and whatever it throws escapes this method unchanged.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      HeaderTopViewBinding binding_titleBar = HeaderTopViewBinding.bind(titleBar);

      id = R.id.tlTab;
      TabLayout tlTab = ViewBindings.findChildViewById(rootView, id);
      if (tlTab == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPlaceName;
      TextView tvPlaceName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceName == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a LinearLayout, and this happens
      // only after all eleven children were found.
      return new QueryInfoPlaceDetailBinding((LinearLayout) rootView, btnLeft, btnNfc, btnQrcode,
          btnRight, collapsing, placeName, binding_titleBar, tlTab, tvName, tvPlaceName, viewPager);
    }
    // getResourceName gives the fully qualified name of the missing id, which goes into the
    // message of a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
