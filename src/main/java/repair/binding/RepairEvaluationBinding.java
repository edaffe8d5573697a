/*
 * Binds the evaluation screen, a scrolling page with a comment box, an image grid, three rating
 * bars, a header and a submit button. inflate builds the layout unattached, optionally adds it to
 * a parent, then calls bind. bind resolves seven views in order and throws, naming the first one
 * that is absent.
 */
package repair.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.uf.commonlibrary.widget.MyScrollView;
import com.uf.commonlibrary.widget.NoScrollRecyclerView;
import com.uf.repair.R;

import app.ui.binding.HeaderTopViewBinding;

/**
 * 评价
 */
public final class RepairEvaluationBinding implements ViewBinding {
  /**
   * The root is the custom scroll container returned by getRoot; bind casts the passed view to
   * this type.
   */
  @NonNull
  private final MyScrollView root;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final NoScrollRecyclerView gvImage;

  /**
   * Three separate rating bars, each found by its own id. They share a type, so swapping their ids
   * would not be caught by any cast.
   */
  @NonNull
  public final SimpleRatingBar ratingBarProfessional;

  @NonNull
  public final SimpleRatingBar ratingBarServiceAttitude;

  @NonNull
  public final SimpleRatingBar ratingBarSpeed;

  @NonNull
  public final HeaderTopViewBinding titleBar;

  @NonNull
  public final TextView tvSubmit;

  private RepairEvaluationBinding(@NonNull MyScrollView root, @NonNull EditText etContent,
      @NonNull NoScrollRecyclerView gvImage, @NonNull SimpleRatingBar ratingBarProfessional,
      @NonNull SimpleRatingBar ratingBarServiceAttitude, @NonNull SimpleRatingBar ratingBarSpeed,
      @NonNull HeaderTopViewBinding titleBar, @NonNull TextView tvSubmit) {
    this.root = root;
    this.etContent = etContent;
    this.gvImage = gvImage;
    this.ratingBarProfessional = ratingBarProfessional;
    this.ratingBarServiceAttitude = ratingBarServiceAttitude;
    this.ratingBarSpeed = ratingBarSpeed;
    this.titleBar = titleBar;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public MyScrollView getRoot() {
    return root;
  }

  @NonNull
  public static RepairEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RepairEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the same layout resource on every call, and each call creates a new view tree and a new
    // binding.
    View root = inflater.inflate(R.layout.repair_act_evaluation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RepairEvaluationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_content;
      // findChildViewById is generic, so a view with this id that is not an EditText throws
      // ClassCastException at this assignment instead of returning null.
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.gv_image;
      NoScrollRecyclerView gvImage = ViewBindings.findChildViewById(rootView, id);
      if (gvImage == null) {
        break missingId;
      }

      // Example: a layout lacking ratingBar_professional breaks here with id set to it. etContent
      // and gvImage were found but are discarded, and the message names ratingBar_professional.
      id = R.id.ratingBar_professional;
      SimpleRatingBar ratingBarProfessional = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarProfessional == null) {
        break missingId;
      }

      id = R.id.ratingBar_service_attitude;
      SimpleRatingBar ratingBarServiceAttitude = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarServiceAttitude == null) {
        break missingId;
      }

      id = R.id.ratingBar_speed;
      SimpleRatingBar ratingBarSpeed = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarSpeed == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Wrapped before tv_submit is checked. A missing submit button therefore still throws after
      // the header binding was built, and that header binding is dropped.
      HeaderTopViewBinding binding_titleBar = HeaderTopViewBinding.bind(titleBar);

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new RepairEvaluationBinding((MyScrollView) rootView, etContent, gvImage,
          ratingBarProfessional, ratingBarServiceAttitude, ratingBarSpeed, binding_titleBar,
          tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
