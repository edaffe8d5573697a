/*
 * Holds typed references to the twenty-eight child views of the quality_act_rectification layout
 * under a RelativeLayout root. These include four EditTexts, a video frame with its image and
 * delete views, an image list, a radio group with two buttons, an included title bar and many
 * TextViews. inflate builds the tree and passes it to bind. bind looks up every ID in one fixed
 * order and either returns a complete binding or throws a NullPointerException naming the first
 * missing ID. All fields are final and are set only by the private constructor, which receives
 * views that bind has already found.
 */
package quality;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import app.ui.binding.TitleBarBinding;
import com.uf.commonlibrary.widget.NiceImageView;
import com.uf.commonlibrary.widget.NoScrollRecyclerView;
import com.uf.quality.R;

public final class RectificationBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same view given to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etCheckPro;

  @NonNull
  public final EditText etNotes;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final EditText etQuestion;

  @NonNull
  public final FrameLayout flVideo;

  /**
   * Typed as the library's NoScrollRecyclerView, so the view at gvImage in the layout has to be
   * that class or a subclass.
   */
  @NonNull
  public final NoScrollRecyclerView gvImage;

  @NonNull
  public final ImageView ivDelVideo;

  /**
   * Typed as the library's NiceImageView; any other class at ivVideo fails when bind assigns the
   * lookup result.
   */
  @NonNull
  public final NiceImageView ivVideo;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView orderDescription;

  @NonNull
  public final TextView orderDescription1;

  /**
   * The group and its two buttons rb1 and rb2 are bound as three separate fields. Each is looked
   * up on its own, so this class does not know whether the buttons sit inside the group.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final TextView requiredDescription;

  @NonNull
  public final RelativeLayout rlBottom;

  /**
   * The binding of the included title-bar layout; the bar's own views are reached through it.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView tvCheckObj;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvImageCount;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvKey1;

  @NonNull
  public final TextView tvKey2;

  @NonNull
  public final TextView tvMust;

  @NonNull
  public final TextView tvNoRight;

  @NonNull
  public final TextView tvNotesCount;

  @NonNull
  public final TextView tvQuestionCount;

  @NonNull
  public final View viewline;

  /**
   * Private, so the only way in is bind, which passes twenty-nine arguments in a fixed order that
   * must match this parameter list.
   */
  private RectificationBinding(@NonNull RelativeLayout rootView, @NonNull EditText etCheckPro,
      @NonNull EditText etNotes, @NonNull EditText etNum, @NonNull EditText etQuestion,
      @NonNull FrameLayout flVideo, @NonNull NoScrollRecyclerView gvImage,
      @NonNull ImageView ivDelVideo, @NonNull NiceImageView ivVideo, @NonNull LinearLayout llMain,
      @NonNull TextView orderDescription, @NonNull TextView orderDescription1,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton rb1, @NonNull RadioButton rb2,
      @NonNull TextView requiredDescription, @NonNull RelativeLayout rlBottom,
      @NonNull TitleBarBinding titleBar, @NonNull TextView tvCheckObj, @NonNull TextView tvConfirm,
      @NonNull TextView tvImageCount, @NonNull TextView tvKey, @NonNull TextView tvKey1,
      @NonNull TextView tvKey2, @NonNull TextView tvMust, @NonNull TextView tvNoRight,
      @NonNull TextView tvNotesCount, @NonNull TextView tvQuestionCount, @NonNull View viewline) {
    this.rootView = rootView;
    this.etCheckPro = etCheckPro;
    this.etNotes = etNotes;
    this.etNum = etNum;
    this.etQuestion = etQuestion;
    this.flVideo = flVideo;
    this.gvImage = gvImage;
    this.ivDelVideo = ivDelVideo;
    this.ivVideo = ivVideo;
    this.llMain = llMain;
    this.orderDescription = orderDescription;
    this.orderDescription1 = orderDescription1;
    this.radioGroup = radioGroup;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.requiredDescription = requiredDescription;
    this.rlBottom = rlBottom;
    this.titleBar = titleBar;
    this.tvCheckObj = tvCheckObj;
    this.tvConfirm = tvConfirm;
    this.tvImageCount = tvImageCount;
    this.tvKey = tvKey;
    this.tvKey1 = tvKey1;
    this.tvKey2 = tvKey2;
    this.tvMust = tvMust;
    this.tvNoRight = tvNoRight;
    this.tvNotesCount = tvNotesCount;
    this.tvQuestionCount = tvQuestionCount;
    this.viewline = viewline;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RectificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RectificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only shapes the layout parameters.
    // Attaching happens below, and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.quality_act_rectification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RectificationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the exception names the first missing one.
    int id;
    // All twenty-eight checks follow the order of the fields. Any miss breaks out of this labelled
    // block with id still naming that view. Example: if etCheckPro through llMain are found but
    // order_description is absent, the block exits there, the remaining eighteen lookups are
    // skipped, and the error names order_description.
    missingId: {
      id = R.id.etCheckPro;
      EditText etCheckPro = ViewBindings.findChildViewById(rootView, id);
      if (etCheckPro == null) {
        break missingId;
      }

      id = R.id.etNotes;
      EditText etNotes = ViewBindings.findChildViewById(rootView, id);
      if (etNotes == null) {
        break missingId;
      }

      id = R.id.etNum;
      EditText etNum = ViewBindings.findChildViewById(rootView, id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.etQuestion;
      EditText etQuestion = ViewBindings.findChildViewById(rootView, id);
      if (etQuestion == null) {
        break missingId;
      }

      id = R.id.flVideo;
      FrameLayout flVideo = ViewBindings.findChildViewById(rootView, id);
      if (flVideo == null) {
        break missingId;
      }

      id = R.id.gvImage;
      // The result is returned as the type requested by the local variable; a view with this ID of
      // another class throws ClassCastException before the null check.
      NoScrollRecyclerView gvImage = ViewBindings.findChildViewById(rootView, id);
      if (gvImage == null) {
        break missingId;
      }

      id = R.id.ivDelVideo;
      ImageView ivDelVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivDelVideo == null) {
        break missingId;
      }

      id = R.id.ivVideo;
      NiceImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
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

      id = R.id.required_description;
      TextView requiredDescription = ViewBindings.findChildViewById(rootView, id);
      if (requiredDescription == null) {
        break missingId;
      }

      id = R.id.rlBottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Binding the included title bar also checks the views inside it, so a gap in that layout
      // fails here, before tvCheckObj is looked up.
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      id = R.id.tvCheckObj;
      TextView tvCheckObj = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckObj == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvImageCount;
      TextView tvImageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvImageCount == null) {
        break missingId;
      }

      // IDs mix underscore and camel-case names, and the field names are derived from them, so
      // tv_key becomes tvKey. Renaming an ID in the layout changes which R.id constant this line
      // needs.
      id = R.id.tv_key;
      TextView tvKey = ViewBindings.findChildViewById(rootView, id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.tv_key1;
      TextView tvKey1 = ViewBindings.findChildViewById(rootView, id);
      if (tvKey1 == null) {
        break missingId;
      }

      id = R.id.tv_key2;
      TextView tvKey2 = ViewBindings.findChildViewById(rootView, id);
      if (tvKey2 == null) {
        break missingId;
      }

      id = R.id.tv_must;
      TextView tvMust = ViewBindings.findChildViewById(rootView, id);
      if (tvMust == null) {
        break missingId;
      }

      id = R.id.tvNoRight;
      TextView tvNoRight = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRight == null) {
        break missingId;
      }

      id = R.id.tvNotesCount;
      TextView tvNotesCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNotesCount == null) {
        break missingId;
      }

      id = R.id.tvQuestionCount;
      TextView tvQuestionCount = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionCount == null) {
        break missingId;
      }

      id = R.id.viewline;
      View viewline = ViewBindings.findChildViewById(rootView, id);
      if (viewline == null) {
        break missingId;
      }

      // Many arguments share the TextView or EditText type, so swapping two would still compile
      // and silently bind the wrong view; the order must mirror the constructor. A root that is
      // not a RelativeLayout throws ClassCastException.
      return new RectificationBinding((RelativeLayout) rootView, etCheckPro, etNotes, etNum,
          etQuestion, flVideo, gvImage, ivDelVideo, ivVideo, llMain, orderDescription,
          orderDescription1, radioGroup, rb1, rb2, requiredDescription, rlBottom, binding_titleBar,
          tvCheckObj, tvConfirm, tvImageCount, tvKey, tvKey1, tvKey2, tvMust, tvNoRight,
          tvNotesCount, tvQuestionCount, viewline);
    }
    // getResourceName turns the integer ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
