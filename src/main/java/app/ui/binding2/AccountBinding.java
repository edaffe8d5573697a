/*
 * Gives callers typed, final references to the views in the account layout, so they skip repeated
 * id lookups. Either inflate call builds the layout and passes its root to bind. bind looks up
 * each required child under the root, wraps the title bar in its own HeaderTopViewBinding, and
 * returns an instance only when every child is found. Otherwise it throws a NullPointerException
 * that names the missing id. getRoot returns the top LinearLayout, which the caller places in a
 * window or parent.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.uf.commonlibrary.widget.ClearEditText;

import app.R;
import app.ui.binding.HeaderTopViewBinding;

/**
 * The constructor is private, so instances come only from bind, and every field is non-null once
 * an instance exists.
 */
public final class AccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btSubmit;

  @NonNull
  public final ClearEditText etAccount;

  @NonNull
  public final HeaderTopViewBinding titleBar;

  @NonNull
  public final View viewAccount;

  private AccountBinding(@NonNull LinearLayout rootView, @NonNull Button btSubmit,
      @NonNull ClearEditText etAccount, @NonNull HeaderTopViewBinding titleBar,
      @NonNull View viewAccount) {
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.etAccount = etAccount;
    this.titleBar = titleBar;
    this.viewAccount = viewAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it. Attaching is
    // done by addView below, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bt_submit;
      Button btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.et_account;
      ClearEditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      HeaderTopViewBinding binding_titleBar = HeaderTopViewBinding.bind(titleBar);

      id = R.id.view_account;
      View viewAccount = ViewBindings.findChildViewById(rootView, id);
      if (viewAccount == null) {
        break missingId;
      }

      // The cast expects a LinearLayout at the top of the layout. Any other root type raises
      // ClassCastException here, after all four lookups have passed.
      return new AccountBinding((LinearLayout) rootView, btSubmit, etAccount, binding_titleBar,
          viewAccount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
