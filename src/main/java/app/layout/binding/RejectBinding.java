/*
 * Checked references to the reject layout: an included title bar, a content LinearLayout, a
 * recycler view, an EditText for the reason and a submit text. bind resolves them in field order,
 * wrapping the title bar in HeaderTopViewBinding first. It throws a NullPointerException naming
 * the first id it cannot find, so a returned binding has every field non-null.
 */
package app.layout.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ui.binding.HeaderTopViewBinding;
import com.uf.shopmanager.R;

/**
 * The views of reject that its screen reads.
 */
public final class RejectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeaderTopViewBinding titleBar;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private so that bind is the only way to create a binding, which keeps every field non-null.
   */
  private RejectBinding(@NonNull LinearLayout rootView, @NonNull HeaderTopViewBinding titleBar, @NonNull LinearLayout llContent, @NonNull RecyclerView recyclerview, @NonNull EditText etReason, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.llContent = llContent;
    this.recyclerview = recyclerview;
    this.etReason = etReason;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RejectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RejectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached and is added to parent only when attachToParent is true; a null
    // parent with true would fail at addView.
    View root = inflater.inflate(R.layout.reject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RejectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters only for the error: if both title_bar and et_reason are missing, the message
      // names title_bar, because the block breaks on the first miss.
      id = R.id.title_bar;
      View titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }
      HeaderTopViewBinding titleBar = HeaderTopViewBinding.bind(titleBarView);

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.et_reason;
      // findChildViewById's generic result is cast to EditText at this assignment, so a different
      // widget under this id would throw a ClassCastException here.
      EditText etReason = ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new RejectBinding((LinearLayout) rootView, titleBar, llContent, recyclerview, etReason, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
