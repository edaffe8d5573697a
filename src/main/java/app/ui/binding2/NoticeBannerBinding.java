/*
 * Binds the notice_banner layout to typed fields; its root RelativeLayout also serves as the
 * notice container. inflate hands the inflated root to bind, which looks up three children and
 * throws naming the first missing ID.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.uf.commonlibrary.widget.textbanner.TextBannerView;

import app.R;

public final class NoticeBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivArr;

  @NonNull
  public final TextView ivNotice;

  @NonNull
  public final RelativeLayout rlNotice;

  @NonNull
  public final TextBannerView tvNotice;

  private NoticeBannerBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView ivArr,
      @NonNull TextView ivNotice, @NonNull RelativeLayout rlNotice,
      @NonNull TextBannerView tvNotice) {
    this.rootView = rootView;
    this.ivArr = ivArr;
    this.ivNotice = ivNotice;
    this.rlNotice = rlNotice;
    this.tvNotice = tvNotice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoticeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoticeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notice_banner, parent, false);
    // The inflater never attaches; attaching is done here so that bind gets the layout root.
    // attachToParent true with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoticeBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_arr;
      AppCompatImageView ivArr = ViewBindings.findChildViewById(rootView, id);
      if (ivArr == null) {
        break missingId;
      }

      id = R.id.iv_notice;
      TextView ivNotice = ViewBindings.findChildViewById(rootView, id);
      if (ivNotice == null) {
        break missingId;
      }

      // The root view itself is the notice container
      RelativeLayout rlNotice = (RelativeLayout) rootView;

      // No lookup is done for the notice container, because ViewBindings.findChildViewById
      // searches only below rootView and would not match the root's own ID.
      id = R.id.tv_notice;
      TextBannerView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      return new NoticeBannerBinding((RelativeLayout) rootView, ivArr, ivNotice, rlNotice,
          tvNotice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
