/*
 * Holds typed references to the views of the reform-detail layout, so callers reach them without
 * doing their own id lookups. A caller either inflates the layout through one of the inflate
 * methods, which hand the new root to bind, or passes an already inflated root straight to bind.
 * bind looks up each required child by id in a fixed order and, once all are found, passes them to
 * the private constructor; the title bar is wrapped in its own HeaderTopViewBinding. If any view
 * is absent, bind throws instead of returning a partly filled object, so every public field is set
 * on any binding that exists.
 */
package quality;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.uf.commonlibrary.widget.MyScrollView;
import com.uf.commonlibrary.widget.NiceImageView;
import com.uf.commonlibrary.widget.NoScrollRecyclerView;
import com.uf.quality.R;

import app.ui.binding.HeaderTopViewBinding;

/**
 * All fields are final and there are no setters, so a binding keeps the view references found at
 * bind time and does not look them up again if the hierarchy later changes.
 */
public final class ReformDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; its type is RelativeLayout because bind casts the
   * passed root to that type.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final EditText etOrderDescription;

  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final NoScrollRecyclerView gvImage;

  @NonNull
  public final ImageView ivDelVideo;

  @NonNull
  public final NiceImageView ivVideo;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llPhoto;

  @NonNull
  public final TextView orderDescription;

  @NonNull
  public final NoScrollRecyclerView recyclerView;

  @NonNull
  public final TextView requiredDescription;

  @NonNull
  public final TextView requiredImg;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlPhoto;

  @NonNull
  public final RelativeLayout rlReform;

  @NonNull
  public final MyScrollView scrollView;

  /**
   * A nested binding rather than a view, so the header's own child views are reached through this
   * object's members.
   */
  @NonNull
  public final HeaderTopViewBinding titleBar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDescriptionCount;

  @NonNull
  public final TextView tvImageCount;

  @NonNull
  public final TextView uploadImage;

  @NonNull
  public final View viewline;

  @NonNull
  public final ImageView warningDescription;

  @NonNull
  public final ImageView warningImg;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; it stores the
   * references and checks nothing itself.
   */
  private ReformDetailBinding(@NonNull RelativeLayout root, @NonNull EditText etOrderDescription,
      @NonNull FrameLayout flVideo, @NonNull NoScrollRecyclerView gvImage,
      @NonNull ImageView ivDelVideo, @NonNull NiceImageView ivVideo, @NonNull LinearLayout llMain,
      @NonNull LinearLayout llPhoto, @NonNull TextView orderDescription,
      @NonNull NoScrollRecyclerView recyclerView, @NonNull TextView requiredDescription,
      @NonNull TextView requiredImg, @NonNull RelativeLayout rlBottom,
      @NonNull RelativeLayout rlPhoto, @NonNull RelativeLayout rlReform,
      @NonNull MyScrollView scrollView, @NonNull HeaderTopViewBinding titleBar,
      @NonNull TextView tvConfirm, @NonNull TextView tvDescriptionCount,
      @NonNull TextView tvImageCount, @NonNull TextView uploadImage, @NonNull View viewline,
      @NonNull ImageView warningDescription, @NonNull ImageView warningImg) {
    this.root = root;
    this.etOrderDescription = etOrderDescription;
    this.flVideo = flVideo;
    this.gvImage = gvImage;
    this.ivDelVideo = ivDelVideo;
    this.ivVideo = ivVideo;
    this.llMain = llMain;
    this.llPhoto = llPhoto;
    this.orderDescription = orderDescription;
    this.recyclerView = recyclerView;
    this.requiredDescription = requiredDescription;
    this.requiredImg = requiredImg;
    this.rlBottom = rlBottom;
    this.rlPhoto = rlPhoto;
    this.rlReform = rlReform;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.tvConfirm = tvConfirm;
    this.tvDescriptionCount = tvDescriptionCount;
    this.tvImageCount = tvImageCount;
    this.uploadImage = uploadImage;
    this.viewline = viewline;
    this.warningDescription = warningDescription;
    this.warningImg = warningImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Narrows the ViewBinding return type to RelativeLayout, so callers get the concrete root
    // without a cast.
    return root;
  }

  @NonNull
  public static ReformDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params from for the root, and the
    // view comes back detached from any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReformDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while inflating with attach set to false lets the inflater build layout
    // params of the parent's type; attaching is then done by hand just below. A null parent with
    // attachToParent true fails at parent.addView with a NullPointerException.
    View root = inflater.inflate(R.layout.quality_act_reform_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown after root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ReformDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before searching, so a break leaves id naming the view that failed. Once
    // one is missing, later views are not checked, so only the first gap is reported; for example,
    // if etOrderDescription and flVideo are found but gvImage is not, the block exits with id
    // equal to R.id.gvImage.
    missingId: {
      id = R.id.etOrderDescription;
      EditText etOrderDescription = ViewBindings.findChildViewById(rootView, id);
      if (etOrderDescription == null) {
        break missingId;
      }

      id = R.id.flVideo;
      FrameLayout flVideo = ViewBindings.findChildViewById(rootView, id);
      if (flVideo == null) {
        break missingId;
      }

      id = R.id.gvImage;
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

      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.llPhoto;
      LinearLayout llPhoto = ViewBindings.findChildViewById(rootView, id);
      if (llPhoto == null) {
        break missingId;
      }

      id = R.id.order_description;
      TextView orderDescription = ViewBindings.findChildViewById(rootView, id);
      if (orderDescription == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      NoScrollRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.required_description;
      TextView requiredDescription = ViewBindings.findChildViewById(rootView, id);
      if (requiredDescription == null) {
        break missingId;
      }

      id = R.id.required_img;
      TextView requiredImg = ViewBindings.findChildViewById(rootView, id);
      if (requiredImg == null) {
        break missingId;
      }

      id = R.id.rlBottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rlPhoto;
      RelativeLayout rlPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rlPhoto == null) {
        break missingId;
      }

      id = R.id.rlReform;
      RelativeLayout rlReform = ViewBindings.findChildViewById(rootView, id);
      if (rlReform == null) {
        break missingId;
      }

      id = R.id.scrollView;
      MyScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Found as a plain View and then handed to HeaderTopViewBinding.bind, which resolves the
      // header's own children; any failure reported there comes before the lookups that follow.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      HeaderTopViewBinding binding_titleBar = HeaderTopViewBinding.bind(titleBar);

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_description_count;
      TextView tvDescriptionCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionCount == null) {
        break missingId;
      }

      id = R.id.tv_image_count;
      TextView tvImageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvImageCount == null) {
        break missingId;
      }

      id = R.id.upload_image;
      TextView uploadImage = ViewBindings.findChildViewById(rootView, id);
      if (uploadImage == null) {
        break missingId;
      }

      id = R.id.viewline;
      View viewline = ViewBindings.findChildViewById(rootView, id);
      if (viewline == null) {
        break missingId;
      }

      id = R.id.warning_description;
      ImageView warningDescription = ViewBindings.findChildViewById(rootView, id);
      if (warningDescription == null) {
        break missingId;
      }

      id = R.id.warning_img;
      ImageView warningImg = ViewBindings.findChildViewById(rootView, id);
      if (warningImg == null) {
        break missingId;
      }

      // The cast requires rootView to be a RelativeLayout; a root of any other type fails here
      // with a ClassCastException even though every child was found.
      return new ReformDetailBinding((RelativeLayout) rootView, etOrderDescription, flVideo, gvImage,
          ivDelVideo, ivVideo, llMain, llPhoto, orderDescription, recyclerView, requiredDescription,
          requiredImg, rlBottom, rlPhoto, rlReform, scrollView, binding_titleBar, tvConfirm,
          tvDescriptionCount, tvImageCount, uploadImage, viewline, warningDescription, warningImg);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so in the example above the message ends with id/gvImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
