/*
 * Connects the check-content screen's layout to typed fields. Either inflate method builds the
 * view tree from quality_act_checkcontent_new and passes its root to bind. bind finds each
 * required child by id, wraps the included title bar in HeaderTopViewBinding and hands the results
 * to the private constructor. A caller therefore gets either a binding with every field set or a
 * NullPointerException that names the first view it could not find.
 */
package quality;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.uf.quality.R;

import app.ui.binding.HeaderTopViewBinding;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 检查内容
 */
public final class CheckContentBinding2 implements ViewBinding {
  /**
   * Holds the view given to bind, cast to RelativeLayout; it stays private and is read through
   * getRoot.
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
  public final EditText etNum;

  @NonNull
  public final EditText etScore;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rb3;

  @NonNull
  public final RelativeLayout rlBottom;

  /**
   * Holds the nested HeaderTopViewBinding built in bind from the title_bar view, not that view
   * itself.
   */
  @NonNull
  public final HeaderTopViewBinding titleBar;

  @NonNull
  public final TextView tvNotesCount;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvhg;

  @NonNull
  public final View view;

  @NonNull
  public final View viewline;

  /**
   * The constructor is private, so bind (called directly or through inflate) is the only way to
   * get an instance, and it runs only after every lookup has returned a view.
   */
  private CheckContentBinding2(@NonNull RelativeLayout rootView, @NonNull Button btnLeft,
      @NonNull Button btnRight, @NonNull EditText etNotes, @NonNull EditText etNum,
      @NonNull EditText etScore, @NonNull LinearLayout llMain, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton rb1, @NonNull RadioButton rb2, @NonNull RadioButton rb3,
      @NonNull RelativeLayout rlBottom, @NonNull HeaderTopViewBinding titleBar,
      @NonNull TextView tvNotesCount, @NonNull TextView tvNum, @NonNull TextView tvScore,
      @NonNull TextView tvhg, @NonNull View view, @NonNull View viewline) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.etNotes = etNotes;
    this.etNum = etNum;
    this.etScore = etScore;
    this.llMain = llMain;
    this.radioGroup = radioGroup;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rlBottom = rlBottom;
    this.titleBar = titleBar;
    this.tvNotesCount = tvNotesCount;
    this.tvNum = tvNum;
    this.tvScore = tvScore;
    this.tvhg = tvhg;
    this.view = view;
    this.viewline = viewline;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the exact view passed to bind; for a binding made by inflate, that is the freshly
    // inflated layout root.
    return rootView;
  }

  @NonNull
  public static CheckContentBinding2 inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against any container and
    // nothing is attached; use the three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckContentBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; false stops the
    // inflater from attaching, which leaves that to the explicit addView below.
    View root = inflater.inflate(R.layout.quality_act_checkcontent_new, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null. The root is added before bind runs,
      // so if binding then fails, the root stays attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckContentBinding2 bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in this fixed order and stop at the first miss. For example, if etNum is absent
    // after btnLeft, btnRight and etNotes are found, id keeps R.id.etNum and later views are never
    // searched.
    missingId: {
      id = R.id.btn_left;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // instead of throwing when nothing matches.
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

      id = R.id.etNum;
      EditText etNum = ViewBindings.findChildViewById(rootView, id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.etScore;
      EditText etScore = ViewBindings.findChildViewById(rootView, id);
      if (etScore == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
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

      id = R.id.rlBottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // This view is fetched as a plain View because the field holds a nested binding. It is
      // wrapped only after the null check, so HeaderTopViewBinding.bind never receives null.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      HeaderTopViewBinding binding_titleBar = HeaderTopViewBinding.bind(titleBar);

      id = R.id.tvNotesCount;
      TextView tvNotesCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNotesCount == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvhg;
      TextView tvhg = ViewBindings.findChildViewById(rootView, id);
      if (tvhg == null) {
        break missingId;
      }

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

      // The cast requires the layout root to be a RelativeLayout; any other root type fails here
      // with ClassCastException, not with the missing-view message.
      return new CheckContentBinding2((RelativeLayout) rootView, btnLeft, btnRight, etNotes, etNum,
          etScore, llMain, radioGroup, rb1, rb2, rb3, rlBottom, binding_titleBar, tvNotesCount,
          tvNum, tvScore, tvhg, view, viewline);
    }
    // getResourceName turns the numeric id into its full name of the form package:id/entry, so the
    // message names the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
