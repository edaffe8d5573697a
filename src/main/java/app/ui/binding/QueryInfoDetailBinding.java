/*
 * Gives typed access to the act_query_info_detail layout, a LinearLayout root holding a collapsing
 * toolbar, a title bar, name and code-number rows, NFC and QR code text buttons, a refreshable
 * record list and an empty-data placeholder. inflate builds the layout and delegates to bind,
 * which looks up eighteen child views in a fixed order and wraps the title bar view in its own
 * HeaderTopViewBinding. If any required view is absent, bind throws naming it, so a returned
 * instance holds every field non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.uf.commonlibrary.R;

public final class QueryInfoDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnNfc;

  @NonNull
  public final TextView btnQrcode;

  @NonNull
  public final TextView codeNumber;

  @NonNull
  public final CollapsingToolbarLayout collapsing;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final LinearLayout llRecord;

  @NonNull
  public final TextView placeName;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlCodeNumber;

  /**
   * Not a view but a nested binding created from the title_bar view, so the title bar's children
   * are reached through this object.
   */
  @NonNull
  public final HeaderTopViewBinding titleBar;

  @NonNull
  public final TextView tvCodeNumber;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvPlaceName;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvSelectTime;

  @NonNull
  public final TextView tvSubmit;

  private QueryInfoDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView btnNfc,
      @NonNull TextView btnQrcode, @NonNull TextView codeNumber,
      @NonNull CollapsingToolbarLayout collapsing, @NonNull LinearLayout llNoData,
      @NonNull LinearLayout llRecord, @NonNull TextView placeName,
      @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlCodeNumber, @NonNull HeaderTopViewBinding titleBar,
      @NonNull TextView tvCodeNumber, @NonNull TextView tvName, @NonNull TextView tvNoData,
      @NonNull TextView tvPlaceName, @NonNull TextView tvRecord, @NonNull TextView tvSelectTime,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.btnNfc = btnNfc;
    this.btnQrcode = btnQrcode;
    this.codeNumber = codeNumber;
    this.collapsing = collapsing;
    this.llNoData = llNoData;
    this.llRecord = llRecord;
    this.placeName = placeName;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
    this.rlCodeNumber = rlCodeNumber;
    this.titleBar = titleBar;
    this.tvCodeNumber = tvCodeNumber;
    this.tvName = tvName;
    this.tvNoData = tvNoData;
    this.tvPlaceName = tvPlaceName;
    this.tvRecord = tvRecord;
    this.tvSelectTime = tvSelectTime;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QueryInfoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QueryInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater size the root from the parent's
    // layout params without adding it. The explicit addView then attaches it, and that needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.act_query_info_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QueryInfoDetailBinding bind(@NonNull View rootView) {
    // Each lookup stores its id here before searching, so a break out of missingId leaves the id
    // of the first absent view in lookup order. If btnNfc exists but btnQrcode does not, the
    // message names btnQrcode even when later views are absent too.
    int id;
    missingId: {
      id = R.id.btnNfc;
      // The result type is inferred from the variable, so a view with this id but of another class
      // throws ClassCastException here instead of taking the error path.
      TextView btnNfc = ViewBindings.findChildViewById(rootView, id);
      if (btnNfc == null) {
        break missingId;
      }

      id = R.id.btnQrcode;
      TextView btnQrcode = ViewBindings.findChildViewById(rootView, id);
      if (btnQrcode == null) {
        break missingId;
      }

      id = R.id.codeNumber;
      TextView codeNumber = ViewBindings.findChildViewById(rootView, id);
      if (codeNumber == null) {
        break missingId;
      }

      id = R.id.collapsing;
      CollapsingToolbarLayout collapsing = ViewBindings.findChildViewById(rootView, id);
      if (collapsing == null) {
        break missingId;
      }

      id = R.id.llNoData;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.llRecord;
      LinearLayout llRecord = ViewBindings.findChildViewById(rootView, id);
      if (llRecord == null) {
        break missingId;
      }

      id = R.id.placeName;
      TextView placeName = ViewBindings.findChildViewById(rootView, id);
      if (placeName == null) {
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

      id = R.id.rlCodeNumber;
      RelativeLayout rlCodeNumber = ViewBindings.findChildViewById(rootView, id);
      if (rlCodeNumber == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Found as a plain View because it is handed whole to HeaderTopViewBinding.bind, which runs
      // only after the null check. Any exception from that call propagates out of this bind
      // unchanged.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      HeaderTopViewBinding binding_titleBar = HeaderTopViewBinding.bind(titleBar);

      id = R.id.tvCodeNumber;
      TextView tvCodeNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeNumber == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tvPlaceName;
      TextView tvPlaceName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceName == null) {
        break missingId;
      }

      id = R.id.tvRecord;
      TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tvSelectTime;
      TextView tvSelectTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTime == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout, and the nested titleBar binding is stored in place
      // of the raw view.
      return new QueryInfoDetailBinding((LinearLayout) rootView, btnNfc, btnQrcode, codeNumber,
          collapsing, llNoData, llRecord, placeName, recyclerview, refreshLayout, rlCodeNumber,
          binding_titleBar, tvCodeNumber, tvName, tvNoData, tvPlaceName, tvRecord, tvSelectTime,
          tvSubmit);
    }
    // getResourceName yields the full package:type/entry name. The NullPointerException is thrown
    // instead of returning null, so callers never receive a partly bound object.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
