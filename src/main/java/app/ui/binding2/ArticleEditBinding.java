/*
 * Gives typed access to the views of the article_edit layout. inflate creates the tree and passes
 * its root to bind. bind looks up seventeen required descendants by id in order, throws a
 * NullPointerException naming the first one that is absent, and otherwise builds the binding
 * through the private constructor. The title_bar child is not kept as a view: it goes to
 * TitleBarBinding.bind, and the resulting nested binding is stored in titleBar. All fields are
 * final and set once, and the root must be a LinearLayout.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.uf.commonlibrary.widget.ClearEditText;

import app.ui.binding.TitleBarBinding;

import jp.wasabeef.richeditor.RichEditor;

public final class ArticleEditBinding implements ViewBinding {
  /**
   * The view handed to bind and returned by getRoot.
   */
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton actionUndo;

  @NonNull
  public final ClearEditText etAuthor;

  @NonNull
  public final ClearEditText etTitle;

  @NonNull
  public final ImageView imgInset;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llRicheditor;

  @NonNull
  public final LinearLayout lyH;

  @NonNull
  public final RichEditor richEditor;

  @NonNull
  public final RelativeLayout rlCover;

  /**
   * A nested binding built over the title_bar child rather than the child view itself, so its
   * inner views are reached through it.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView tvA;

  @NonNull
  public final TextView tvChangeCover;

  @NonNull
  public final TextView tvH;

  @NonNull
  public final TextView uploadCover;

  /**
   * Typed only as View, like viewTitle below, so code that needs subclass methods has to cast.
   */
  @NonNull
  public final View viewAuthor;

  @NonNull
  public final View viewTitle;

  /**
   * Called only from bind once every lookup has returned non-null.
   */
  private ArticleEditBinding(@NonNull LinearLayout rootView, @NonNull ImageButton actionUndo,
      @NonNull ClearEditText etAuthor, @NonNull ClearEditText etTitle,
      @NonNull ImageView imgInset, @NonNull ImageView ivCover, @NonNull LinearLayout llMain,
      @NonNull LinearLayout llRicheditor, @NonNull LinearLayout lyH, @NonNull RichEditor richEditor,
      @NonNull RelativeLayout rlCover, @NonNull TitleBarBinding titleBar, @NonNull TextView tvA,
      @NonNull TextView tvChangeCover, @NonNull TextView tvH, @NonNull TextView uploadCover,
      @NonNull View viewAuthor, @NonNull View viewTitle) {
    this.rootView = rootView;
    this.actionUndo = actionUndo;
    this.etAuthor = etAuthor;
    this.etTitle = etTitle;
    this.imgInset = imgInset;
    this.ivCover = ivCover;
    this.llMain = llMain;
    this.llRicheditor = llRicheditor;
    this.lyH = lyH;
    this.richEditor = richEditor;
    this.rlCover = rlCover;
    this.titleBar = titleBar;
    this.tvA = tvA;
    this.tvChangeCover = tvChangeCover;
    this.tvH = tvH;
    this.uploadCover = uploadCover;
    this.viewAuthor = viewAuthor;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add getRoot() to its parent
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root for bind's cast, while a
    // non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.article_edit, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleEditBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // The only way out of this block other than the return is a break, so the code after it always
    // has a failed lookup's id in id.
    missingId: {
      // id is assigned before each search so that the message reports the child that was missing,
      // not the last one found.
      id = R.id.action_undo;
      ImageButton actionUndo = ViewBindings.findChildViewById(rootView, id);
      if (actionUndo == null) {
        break missingId;
      }

      id = R.id.et_author;
      ClearEditText etAuthor = ViewBindings.findChildViewById(rootView, id);
      if (etAuthor == null) {
        break missingId;
      }

      id = R.id.et_title;
      ClearEditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.img_inset;
      ImageView imgInset = ViewBindings.findChildViewById(rootView, id);
      if (imgInset == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.ll_richeditor;
      LinearLayout llRicheditor = ViewBindings.findChildViewById(rootView, id);
      if (llRicheditor == null) {
        break missingId;
      }

      id = R.id.ly_h;
      LinearLayout lyH = ViewBindings.findChildViewById(rootView, id);
      if (lyH == null) {
        break missingId;
      }

      id = R.id.rich_editor;
      RichEditor richEditor = ViewBindings.findChildViewById(rootView, id);
      if (richEditor == null) {
        break missingId;
      }

      id = R.id.rl_cover;
      RelativeLayout rlCover = ViewBindings.findChildViewById(rootView, id);
      if (rlCover == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Found as a plain View because only its presence is checked here; its inner views are
      // resolved by TitleBarBinding.bind next.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Runs only after the null check, so it never receives null; if it throws, that exception
      // leaves bind as it is and the lookups after it never run.
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      id = R.id.tv_a;
      TextView tvA = ViewBindings.findChildViewById(rootView, id);
      if (tvA == null) {
        break missingId;
      }

      id = R.id.tv_change_cover;
      TextView tvChangeCover = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeCover == null) {
        break missingId;
      }

      id = R.id.tv_h;
      TextView tvH = ViewBindings.findChildViewById(rootView, id);
      if (tvH == null) {
        break missingId;
      }

      id = R.id.upload_cover;
      TextView uploadCover = ViewBindings.findChildViewById(rootView, id);
      if (uploadCover == null) {
        break missingId;
      }

      id = R.id.view_author;
      View viewAuthor = ViewBindings.findChildViewById(rootView, id);
      if (viewAuthor == null) {
        break missingId;
      }

      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not a LinearLayout.
      return new ArticleEditBinding((LinearLayout) rootView, actionUndo, etAuthor, etTitle,
          imgInset, ivCover, llMain, llRicheditor, lyH, richEditor, rlCover, binding_titleBar,
          tvA, tvChangeCover, tvH, uploadCover, viewAuthor, viewTitle);
    }
    // If every lookup before tv_change_cover succeeded and that one failed, id is
    // R.id.tv_change_cover and the message ends in :id/tv_change_cover after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
