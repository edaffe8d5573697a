/*
 * Holds typed references to the views of the article_detail layout so callers need no lookups of
 * their own. inflate builds the view tree from that layout and passes its root to bind. bind finds
 * seventeen required descendants by id in a fixed order and throws a NullPointerException naming
 * the first one that is absent. On success it builds the binding through the private constructor,
 * which sets every field once, so none is null afterwards. The view given to bind must be a
 * LinearLayout, as its final cast requires.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.location.R;
import com.uf.commonlibrary.widget.CustomHorizontalProgresWithNum;
import com.uf.commonlibrary.widget.MyScrollView;

import jp.wasabeef.richeditor.RichEditor;

public final class ArticleDetailBinding implements ViewBinding {
  /**
   * The root of the whole bound tree, kept apart from the public rootView field because that name
   * is taken by the child with id root_view.
   */
  private final LinearLayout rootLayout;

  @NonNull
  public final CustomHorizontalProgresWithNum horizontalProgress;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCenterImage;

  @NonNull
  public final ImageView ivRightImage;

  @NonNull
  public final ImageView ivRightImage1;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final RichEditor richEditor;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final LinearLayout rlRight;

  /**
   * Despite its name, this is a descendant found by the id root_view, not the layout root; getRoot
   * returns rootLayout instead.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final MyScrollView scrollView;

  @NonNull
  public final TextView tvAlreadyRead;

  @NonNull
  public final TextView tvAttachment;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvTextTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument reaches it as null.
   */
  private ArticleDetailBinding(@NonNull LinearLayout rootLayout,
      @NonNull CustomHorizontalProgresWithNum horizontalProgress, @NonNull ImageView ivBack,
      @NonNull ImageView ivCenterImage, @NonNull ImageView ivRightImage,
      @NonNull ImageView ivRightImage1, @NonNull LinearLayout llButton,
      @NonNull RichEditor richEditor, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlBottom, @NonNull LinearLayout rlRight,
      @NonNull RelativeLayout rootView, @NonNull MyScrollView scrollView,
      @NonNull TextView tvAlreadyRead, @NonNull TextView tvAttachment, @NonNull TextView tvAuthor,
      @NonNull TextView tvTextTitle, @NonNull TextView tvTitle) {
    this.rootLayout = rootLayout;
    this.horizontalProgress = horizontalProgress;
    this.ivBack = ivBack;
    this.ivCenterImage = ivCenterImage;
    this.ivRightImage = ivRightImage;
    this.ivRightImage1 = ivRightImage1;
    this.llButton = llButton;
    this.richEditor = richEditor;
    this.rlBack = rlBack;
    this.rlBottom = rlBottom;
    this.rlRight = rlRight;
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.tvAlreadyRead = tvAlreadyRead;
    this.tvAttachment = tvAttachment;
    this.tvAuthor = tvAuthor;
    this.tvTextTitle = tvTextTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns exactly the view bind received; when inflate was not told to attach it, the caller
    // must add this view to a parent or window itself.
    return rootLayout;
  }

  @NonNull
  public static ArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false keeps the returned view as the layout's own root, which bind
    // needs for its cast, while a non-null parent still supplies layout params; attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.article_detail, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleDetailBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // Control leaves this block without returning only through a break, so the code after it runs
    // only when a lookup failed and id still holds that lookup's id.
    missingId: {
      // id is set before each search so that a failure reports exactly the child that was missing;
      // later lookups are skipped after the first miss.
      id = R.id.horizontalProgress;
      // findChildViewById searches the descendants of rootView and returns null when none has the
      // id; the result is cast to the declared type at this assignment, so a view of another class
      // throws ClassCastException.
      CustomHorizontalProgresWithNum horizontalProgress = ViewBindings.findChildViewById(rootView, id);
      if (horizontalProgress == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCenterImage;
      ImageView ivCenterImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCenterImage == null) {
        break missingId;
      }

      id = R.id.iv_right_image;
      ImageView ivRightImage = ViewBindings.findChildViewById(rootView, id);
      if (ivRightImage == null) {
        break missingId;
      }

      id = R.id.iv_right_image1;
      ImageView ivRightImage1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRightImage1 == null) {
        break missingId;
      }

      id = R.id.ll_button;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.richEditor;
      RichEditor richEditor = ViewBindings.findChildViewById(rootView, id);
      if (richEditor == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_right;
      LinearLayout rlRight = ViewBindings.findChildViewById(rootView, id);
      if (rlRight == null) {
        break missingId;
      }

      id = R.id.root_view;
      // Named rootView2 because the parameter already uses rootView; this child fills the public
      // rootView field.
      RelativeLayout rootView2 = ViewBindings.findChildViewById(rootView, id);
      if (rootView2 == null) {
        break missingId;
      }

      id = R.id.scrollView;
      MyScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_already_read;
      TextView tvAlreadyRead = ViewBindings.findChildViewById(rootView, id);
      if (tvAlreadyRead == null) {
        break missingId;
      }

      id = R.id.tv_attachment;
      TextView tvAttachment = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachment == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_text_title;
      TextView tvTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTextTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was given a root that is not a LinearLayout.
      return new ArticleDetailBinding((LinearLayout) rootView, horizontalProgress, ivBack,
          ivCenterImage, ivRightImage, ivRightImage1, llButton, richEditor, rlBack, rlBottom,
          rlRight, rootView2, scrollView, tvAlreadyRead, tvAttachment, tvAuthor, tvTextTitle,
          tvTitle);
    }
    // getResourceName gives the full package:type/entry form, so if every lookup up to
    // tv_attachment succeeded and that one failed, the message ends in :id/tv_attachment after the
    // package name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no partly bound instance is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
