/*
 * Connects the views of the quality_act_checkcontent layout to typed, final fields so screen code
 * can reach each child without its own lookups. The inflate overloads build the view tree from
 * that layout and pass its root to bind, which looks up every required child by id in a fixed
 * order. bind also wraps the title bar child in its own binding and then calls the private
 * constructor, which stores each reference once. If any required child is absent, bind throws
 * rather than returning a partly filled binding. Adding or removing a view in the layout means
 * matching edits to the fields, the constructor and the lookups in bind.
 */
package quality;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.HeaderTopViewBinding;

import com.uf.commonlibrary.widget.NiceImageView;
import com.uf.commonlibrary.widget.NoScrollRecyclerView;
import com.uf.commonlibrary.widget.SwitchButton;
import com.uf.quality.R;

/**
 * The quality_act_checkcontent . 可以使用 {@link CheckContentBinding#getRoot} 为根视图.
 */
public final class CheckContentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a RelativeLayout; it is the
   * same object bind received, cast to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnLeft;

  @NonNull
  public final Button btnRight;

  @NonNull
  public final EditText etNotes;

  @NonNull
  public final EditText etQuestion;

  @NonNull
  public final EditText etReform;

  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final FrameLayout flVideoReform;

  /**
   * The image list holders use NoScrollRecyclerView from the common widget library, so bind
   * requires the view with this id to be of that class, not a plain RecyclerView.
   */
  @NonNull
  public final NoScrollRecyclerView gvImage;

  @NonNull
  public final NoScrollRecyclerView gvImageReform;

  @NonNull
  public final ImageView ivDelVideo;

  @NonNull
  public final ImageView ivDelVideoReform;

  @NonNull
  public final NiceImageView ivVideo;

  @NonNull
  public final NiceImageView ivVideoReform;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llPhoto;

  @NonNull
  public final LinearLayout llReformPart;

  @NonNull
  public final LinearLayout llReformPhoto;

  @NonNull
  public final TextView orderDescription;

  @NonNull
  public final TextView orderDescription1;

  @NonNull
  public final TextView orderDescription2;

  @NonNull
  public final TextView orderDescription4;

  /**
   * The RadioGroup and the three RadioButton fields are looked up separately by id, so each button
   * is reachable directly without going through the group's children.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rb3;

  @NonNull
  public final TextView requiredDescription;

  @NonNull
  public final TextView requiredDescription2;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlFj;

  @NonNull
  public final RelativeLayout rlPhoto;

  @NonNull
  public final RelativeLayout rlQuestion;

  @NonNull
  public final RelativeLayout rlReform;

  @NonNull
  public final RelativeLayout rlReformPhoto;

  @NonNull
  public final RelativeLayout rlReformSwitch;

  @NonNull
  public final SwitchButton switchFj;

  @NonNull
  public final SwitchButton switchReform;

  /**
   * Unlike the other fields this holds a nested binding, not a View; the title bar's own children
   * are reached through it, and its root view is whatever bind found under the title_bar id.
   */
  @NonNull
  public final HeaderTopViewBinding titleBar;

  @NonNull
  public final TextView tvImageCount;

  @NonNull
  public final TextView tvNorm;

  @NonNull
  public final TextView tvNotesCount;

  @NonNull
  public final TextView tvPhotoMust;

  @NonNull
  public final TextView tvQuestionCount;

  @NonNull
  public final TextView tvReform;

  @NonNull
  public final TextView tvReformImageCount;

  @NonNull
  public final TextView tvReformPhotoMust;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTitle;

  /**
   * Both this field and viewline are typed as plain View, so bind accepts any view class under
   * these ids and callers get no subclass methods without a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewline;

  /**
   * Only bind calls this constructor, passing arguments in exactly the order of this parameter
   * list. Many neighbouring parameters share a type, such as the runs of TextView and
   * RelativeLayout, so swapping two of them would still compile but leave fields pointing at the
   * wrong views.
   */
  private CheckContentBinding(@NonNull RelativeLayout rootView, @NonNull Button btnLeft,
      @NonNull Button btnRight, @NonNull EditText etNotes, @NonNull EditText etQuestion,
      @NonNull EditText etReform, @NonNull FrameLayout flVideo, @NonNull FrameLayout flVideoReform,
      @NonNull NoScrollRecyclerView gvImage, @NonNull NoScrollRecyclerView gvImageReform,
      @NonNull ImageView ivDelVideo, @NonNull ImageView ivDelVideoReform,
      @NonNull NiceImageView ivVideo, @NonNull NiceImageView ivVideoReform,
      @NonNull LinearLayout llMain, @NonNull LinearLayout llPhoto,
      @NonNull LinearLayout llReformPart, @NonNull LinearLayout llReformPhoto,
      @NonNull TextView orderDescription, @NonNull TextView orderDescription1,
      @NonNull TextView orderDescription2, @NonNull TextView orderDescription4,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton rb1, @NonNull RadioButton rb2,
      @NonNull RadioButton rb3, @NonNull TextView requiredDescription,
      @NonNull TextView requiredDescription2, @NonNull RelativeLayout rlBottom,
      @NonNull RelativeLayout rlFj, @NonNull RelativeLayout rlPhoto,
      @NonNull RelativeLayout rlQuestion, @NonNull RelativeLayout rlReform,
      @NonNull RelativeLayout rlReformPhoto, @NonNull RelativeLayout rlReformSwitch,
      @NonNull SwitchButton switchFj, @NonNull SwitchButton switchReform,
      @NonNull HeaderTopViewBinding titleBar, @NonNull TextView tvImageCount,
      @NonNull TextView tvNorm, @NonNull TextView tvNotesCount, @NonNull TextView tvPhotoMust,
      @NonNull TextView tvQuestionCount, @NonNull TextView tvReform,
      @NonNull TextView tvReformImageCount, @NonNull TextView tvReformPhotoMust,
      @NonNull TextView tvScore, @NonNull TextView tvTitle, @NonNull View view,
      @NonNull View viewline) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.etNotes = etNotes;
    this.etQuestion = etQuestion;
    this.etReform = etReform;
    this.flVideo = flVideo;
    this.flVideoReform = flVideoReform;
    this.gvImage = gvImage;
    this.gvImageReform = gvImageReform;
    this.ivDelVideo = ivDelVideo;
    this.ivDelVideoReform = ivDelVideoReform;
    this.ivVideo = ivVideo;
    this.ivVideoReform = ivVideoReform;
    this.llMain = llMain;
    this.llPhoto = llPhoto;
    this.llReformPart = llReformPart;
    this.llReformPhoto = llReformPhoto;
    this.orderDescription = orderDescription;
    this.orderDescription1 = orderDescription1;
    this.orderDescription2 = orderDescription2;
    this.orderDescription4 = orderDescription4;
    this.radioGroup = radioGroup;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.requiredDescription = requiredDescription;
    this.requiredDescription2 = requiredDescription2;
    this.rlBottom = rlBottom;
    this.rlFj = rlFj;
    this.rlPhoto = rlPhoto;
    this.rlQuestion = rlQuestion;
    this.rlReform = rlReform;
    this.rlReformPhoto = rlReformPhoto;
    this.rlReformSwitch = rlReformSwitch;
    this.switchFj = switchFj;
    this.switchReform = switchReform;
    this.titleBar = titleBar;
    this.tvImageCount = tvImageCount;
    this.tvNorm = tvNorm;
    this.tvNotesCount = tvNotesCount;
    this.tvPhotoMust = tvPhotoMust;
    this.tvQuestionCount = tvQuestionCount;
    this.tvReform = tvReform;
    this.tvReformImageCount = tvReformImageCount;
    this.tvReformPhotoMust = tvReformPhotoMust;
    this.tvScore = tvScore;
    this.tvTitle = tvTitle;
    this.view = view;
    this.viewline = viewline;
  }

  /**
   * Narrows the View return type of ViewBinding to RelativeLayout, so callers can use
   * RelativeLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attachment. With no parent, LayoutInflater does not turn the layout_
   * attributes of the layout's root element into layout params, so the caller must set them if the
   * root is added to a container later.
   */
  @NonNull
  public static CheckContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, and binds it. A non-null parent is used
   * only so LayoutInflater can build layout params for the root from the layout_ attributes.
   * Callers that pass attachToParent as true must also pass a non-null parent.
   */
  @NonNull
  public static CheckContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because LayoutInflater returns the parent, not the
    // inflated view, when it attaches. bind needs the layout's own root, so attachment is done
    // separately below.
    View root = inflater.inflate(R.layout.quality_act_checkcontent, parent, false);
    // When attachToParent is true, parent is dereferenced here without a null check, so a null
    // parent with true throws before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // The inflated root goes through the same lookups as an externally supplied view, so both
    // paths get identical checks and the same error on a missing child.
    return bind(root);
  }

  /**
   * Builds a binding from an already inflated tree of quality_act_checkcontent. Each lookup either
   * yields a view or breaks out of the labeled block with id naming the view it failed to find.
   * Only if all fifty lookups succeed does the block reach its return; otherwise control falls
   * through to the throw after it.
   */
  @NonNull
  public static CheckContentBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id set, for the error message below.
    int id;
    // The block ends in a return, so the code after it runs only through a break, which means id
    // always names a lookup that returned null.
    missingId: {
      id = R.id.btn_left;
      // The generic return type is inferred from the assignment, so a view that has this id but a
      // different class fails with ClassCastException on this line instead of producing null.
      Button btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      Button btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.etNotes;
      EditText etNotes = ViewBindings.findChildViewById(rootView, id);
      if (etNotes == null) {
        break missingId;
      }

      id = R.id.etQuestion;
      EditText etQuestion = ViewBindings.findChildViewById(rootView, id);
      if (etQuestion == null) {
        break missingId;
      }

      id = R.id.etReform;
      EditText etReform = ViewBindings.findChildViewById(rootView, id);
      if (etReform == null) {
        break missingId;
      }

      id = R.id.flVideo;
      FrameLayout flVideo = ViewBindings.findChildViewById(rootView, id);
      if (flVideo == null) {
        break missingId;
      }

      id = R.id.flVideoReform;
      FrameLayout flVideoReform = ViewBindings.findChildViewById(rootView, id);
      if (flVideoReform == null) {
        break missingId;
      }

      id = R.id.gvImage;
      NoScrollRecyclerView gvImage = ViewBindings.findChildViewById(rootView, id);
      if (gvImage == null) {
        break missingId;
      }

      id = R.id.gvImageReform;
      NoScrollRecyclerView gvImageReform = ViewBindings.findChildViewById(rootView, id);
      if (gvImageReform == null) {
        break missingId;
      }

      id = R.id.ivDelVideo;
      ImageView ivDelVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivDelVideo == null) {
        break missingId;
      }

      id = R.id.ivDelVideoReform;
      ImageView ivDelVideoReform = ViewBindings.findChildViewById(rootView, id);
      if (ivDelVideoReform == null) {
        break missingId;
      }

      id = R.id.ivVideo;
      NiceImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.ivVideoReform;
      NiceImageView ivVideoReform = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoReform == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.llPhoto;
      LinearLayout llPhoto = ViewBindings.findChildViewById(rootView, id);
      if (llPhoto == null) {
        break missingId;
      }

      id = R.id.llReformPart;
      LinearLayout llReformPart = ViewBindings.findChildViewById(rootView, id);
      if (llReformPart == null) {
        break missingId;
      }

      id = R.id.llReformPhoto;
      LinearLayout llReformPhoto = ViewBindings.findChildViewById(rootView, id);
      if (llReformPhoto == null) {
        break missingId;
      }

      id = R.id.order_description;
      TextView orderDescription = ViewBindings.findChildViewById(rootView, id);
      if (orderDescription == null) {
        break missingId;
      }

      id = R.id.order_description1;
      TextView orderDescription1 = ViewBindings.findChildViewById(rootView, id);
      if (orderDescription1 == null) {
        break missingId;
      }

      id = R.id.order_description2;
      TextView orderDescription2 = ViewBindings.findChildViewById(rootView, id);
      if (orderDescription2 == null) {
        break missingId;
      }

      id = R.id.order_description4;
      TextView orderDescription4 = ViewBindings.findChildViewById(rootView, id);
      if (orderDescription4 == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rb1;
      RadioButton rb1 = ViewBindings.findChildViewById(rootView, id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb2;
      RadioButton rb2 = ViewBindings.findChildViewById(rootView, id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.rb3;
      RadioButton rb3 = ViewBindings.findChildViewById(rootView, id);
      if (rb3 == null) {
        break missingId;
      }

      id = R.id.required_description;
      TextView requiredDescription = ViewBindings.findChildViewById(rootView, id);
      if (requiredDescription == null) {
        break missingId;
      }

      id = R.id.required_description2;
      TextView requiredDescription2 = ViewBindings.findChildViewById(rootView, id);
      if (requiredDescription2 == null) {
        break missingId;
      }

      id = R.id.rlBottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rlFj;
      RelativeLayout rlFj = ViewBindings.findChildViewById(rootView, id);
      if (rlFj == null) {
        break missingId;
      }

      id = R.id.rlPhoto;
      RelativeLayout rlPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rlPhoto == null) {
        break missingId;
      }

      id = R.id.rlQuestion;
      RelativeLayout rlQuestion = ViewBindings.findChildViewById(rootView, id);
      if (rlQuestion == null) {
        break missingId;
      }

      id = R.id.rlReform;
      RelativeLayout rlReform = ViewBindings.findChildViewById(rootView, id);
      if (rlReform == null) {
        break missingId;
      }

      id = R.id.rlReformPhoto;
      RelativeLayout rlReformPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rlReformPhoto == null) {
        break missingId;
      }

      id = R.id.rlReformSwitch;
      RelativeLayout rlReformSwitch = ViewBindings.findChildViewById(rootView, id);
      if (rlReformSwitch == null) {
        break missingId;
      }

      id = R.id.switchFj;
      SwitchButton switchFj = ViewBindings.findChildViewById(rootView, id);
      if (switchFj == null) {
        break missingId;
      }

      id = R.id.switchReform;
      SwitchButton switchReform = ViewBindings.findChildViewById(rootView, id);
      if (switchReform == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Fetched as a plain View because its contents are handled by another binding class; only
      // its presence is checked here before it is passed on.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The nested binding is created as soon as the title bar view is found, before the remaining
      // lookups, so it is built even when a later lookup fails and bind throws.
      HeaderTopViewBinding binding_titleBar = HeaderTopViewBinding.bind(titleBar);

      id = R.id.tvImageCount;
      TextView tvImageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvImageCount == null) {
        break missingId;
      }

      id = R.id.tvNorm;
      TextView tvNorm = ViewBindings.findChildViewById(rootView, id);
      if (tvNorm == null) {
        break missingId;
      }

      id = R.id.tvNotesCount;
      TextView tvNotesCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNotesCount == null) {
        break missingId;
      }

      id = R.id.tvPhotoMust;
      TextView tvPhotoMust = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoMust == null) {
        break missingId;
      }

      id = R.id.tvQuestionCount;
      TextView tvQuestionCount = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionCount == null) {
        break missingId;
      }

      id = R.id.tvReform;
      TextView tvReform = ViewBindings.findChildViewById(rootView, id);
      if (tvReform == null) {
        break missingId;
      }

      id = R.id.tvReformImageCount;
      TextView tvReformImageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReformImageCount == null) {
        break missingId;
      }

      id = R.id.tvReformPhotoMust;
      TextView tvReformPhotoMust = ViewBindings.findChildViewById(rootView, id);
      if (tvReformPhotoMust == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Because the target type is plain View, only a missing id can make this lookup fail; any
      // view class under this id is accepted.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewline;
      View viewline = ViewBindings.findChildViewById(rootView, id);
      if (viewline == null) {
        break missingId;
      }

      // The cast comes only after every child lookup has succeeded, so a root of another class
      // passes all the checks above and then fails here with ClassCastException instead of the
      // missing-view error.
      return new CheckContentBinding((RelativeLayout) rootView, btnLeft, btnRight, etNotes,
          etQuestion, etReform, flVideo, flVideoReform, gvImage, gvImageReform, ivDelVideo,
          ivDelVideoReform, ivVideo, ivVideoReform, llMain, llPhoto, llReformPart, llReformPhoto,
          orderDescription, orderDescription1, orderDescription2, orderDescription4, radioGroup,
          rb1, rb2, rb3, requiredDescription, requiredDescription2, rlBottom, rlFj, rlPhoto,
          rlQuestion, rlReform, rlReformPhoto, rlReformSwitch, switchFj, switchReform,
          binding_titleBar, tvImageCount, tvNorm, tvNotesCount, tvPhotoMust, tvQuestionCount,
          tvReform, tvReformImageCount, tvReformPhotoMust, tvScore, tvTitle, view, viewline);
    }
    // id still holds the first id that was not found. For example, if btn_left exists but
    // btn_right does not, the break in the second lookup leaves R.id.btn_right here, and
    // getResourceName returns its full name in the form package:id/btn_right.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported; any views later in the lookup order that are also
    // missing are never checked, so fixing one id can reveal the next one on the following run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
