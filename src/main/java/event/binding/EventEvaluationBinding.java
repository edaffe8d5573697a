/*
 * Gives typed access to the event_act_evaluation screen: a text field, an image list, three
 * SimpleRatingBar widgets, a nested title bar binding and a submit text view. inflate builds the
 * tree and passes its root to bind, which looks up each child by ID in order. bind either returns
 * a complete instance or throws with the name of the first missing ID. The root must be a
 * MyScrollView, because bind casts it to one for getRoot.
 */
package event.binding;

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
import com.uf.event.R;

import app.ui.binding.TitleBarBinding;

public final class EventEvaluationBinding implements ViewBinding {
  @NonNull
  private final MyScrollView rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final NoScrollRecyclerView gvImage;

  @NonNull
  public final SimpleRatingBar ratingBarProfessional;

  @NonNull
  public final SimpleRatingBar ratingBarServiceAttitude;

  @NonNull
  public final SimpleRatingBar ratingBarSpeed;

  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private, so only bind creates instances. The three SimpleRatingBar parameters sit next to each
   * other, so bind's constructor call must keep this exact order; swapping two of them would
   * compile and would silently attach the wrong bar to a field.
   */
  private EventEvaluationBinding(@NonNull MyScrollView rootView, @NonNull EditText etContent,
      @NonNull NoScrollRecyclerView gvImage,
      @NonNull SimpleRatingBar ratingBarProfessional,
      @NonNull SimpleRatingBar ratingBarServiceAttitude,
      @NonNull SimpleRatingBar ratingBarSpeed, @NonNull TitleBarBinding titleBar,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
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
    return rootView;
  }

  @NonNull
  public static EventEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout's own root is returned; the parent, if any,
    // only supplies layout params until addView attaches it.
    View root = inflater.inflate(R.layout.event_act_evaluation, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventEvaluationBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Every break missingId jumps past the return to the exception. For example, a layout missing
    // only ratingBar_speed leaves id equal to R.id.ratingBar_speed.
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.gv_image;
      NoScrollRecyclerView gvImage = ViewBindings.findChildViewById(rootView, id);
      if (gvImage == null) {
        break missingId;
      }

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
      // The nested binding is built from the view found under R.id.title_bar, and the title bar's
      // children are reached through its fields.
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a MyScrollView; the arguments must
      // follow the constructor's parameter order.
      return new EventEvaluationBinding((MyScrollView) rootView, etContent, gvImage,
          ratingBarProfessional, ratingBarServiceAttitude, ratingBarSpeed, binding_titleBar,
          tvSubmit);
    }
    // Converts the failed ID into its package:type/entry resource name, so the
    // NullPointerException message identifies the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
