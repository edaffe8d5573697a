/*
 * Wraps the score-rank layout: a relative layout, two non-scrolling lists, the title bar and six
 * labels. bind checks ten ids from the root in a fixed order, wraps the title bar in its own
 * binding and only then builds the instance. inflate is a thin front end that loads the layout and
 * delegates to bind, so both paths enforce the same rules.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.uf.commonlibrary.widget.NoScrollRecyclerView;

import app.R;
import app.ui.binding.TitleBarBinding;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ScoreRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlMyRank;

  /**
   * Both lists are typed to NoScrollRecyclerView from the shared widget library, so the layout
   * must declare that class, not a plain RecyclerView, under rv_applause and rv_completion.
   */
  @NonNull
  public final NoScrollRecyclerView rvApplause;

  @NonNull
  public final NoScrollRecyclerView rvCompletion;

  @NonNull
  public final TitleBarBinding titleBar;

  /**
   * totalScore and tvTotalScore are two separate views with the separate ids total_score and
   * tv_total_score; setting one does not change the other.
   */
  @NonNull
  public final TextView totalScore;

  @NonNull
  public final TextView tvCurrentMonth;

  @NonNull
  public final TextView tvLastMonth;

  @NonNull
  public final TextView tvMyRank;

  @NonNull
  public final TextView tvNextMonth;

  @NonNull
  public final TextView tvTotalScore;

  private ScoreRankBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlMyRank,
      @NonNull NoScrollRecyclerView rvApplause, @NonNull NoScrollRecyclerView rvCompletion,
      @NonNull TitleBarBinding titleBar, @NonNull TextView totalScore,
      @NonNull TextView tvCurrentMonth, @NonNull TextView tvLastMonth, @NonNull TextView tvMyRank,
      @NonNull TextView tvNextMonth, @NonNull TextView tvTotalScore) {
    this.rootView = rootView;
    this.rlMyRank = rlMyRank;
    this.rvApplause = rvApplause;
    this.rvCompletion = rvCompletion;
    this.titleBar = titleBar;
    this.totalScore = totalScore;
    this.tvCurrentMonth = tvCurrentMonth;
    this.tvLastMonth = tvLastMonth;
    this.tvMyRank = tvMyRank;
    this.tvNextMonth = tvNextMonth;
    this.tvTotalScore = tvTotalScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScoreRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is returned detached, and the caller sets
    // it as content or adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScoreRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root rather than the parent,
    // which is the view bind expects.
    View root = inflater.inflate(R.layout.activity_score_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScoreRankBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rl_my_rank;
      // findChildViewById searches the root's children and their descendants, not the root itself;
      // if an id appears twice, the match under the earliest child wins.
      RelativeLayout rlMyRank = ViewBindings.findChildViewById(rootView, id);
      if (rlMyRank == null) {
        break missingId;
      }

      id = R.id.rv_applause;
      NoScrollRecyclerView rvApplause = ViewBindings.findChildViewById(rootView, id);
      if (rvApplause == null) {
        break missingId;
      }

      id = R.id.rv_completion;
      NoScrollRecyclerView rvCompletion = ViewBindings.findChildViewById(rootView, id);
      if (rvCompletion == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The title bar is wrapped before the labels are checked, so a missing label still throws
      // after this nested binding has been built.
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      id = R.id.total_score;
      TextView totalScore = ViewBindings.findChildViewById(rootView, id);
      if (totalScore == null) {
        break missingId;
      }

      id = R.id.tv_current_month;
      TextView tvCurrentMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentMonth == null) {
        break missingId;
      }

      id = R.id.tv_last_month;
      TextView tvLastMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvLastMonth == null) {
        break missingId;
      }

      id = R.id.tv_my_rank;
      TextView tvMyRank = ViewBindings.findChildViewById(rootView, id);
      if (tvMyRank == null) {
        break missingId;
      }

      id = R.id.tv_next_month;
      TextView tvNextMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvNextMonth == null) {
        break missingId;
      }

      id = R.id.tv_total_score;
      TextView tvTotalScore = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalScore == null) {
        break missingId;
      }

      // The last six arguments are all TextViews; their order must match the constructor exactly,
      // because a swap compiles silently and crosses the fields.
      return new ScoreRankBinding((LinearLayout) rootView, rlMyRank, rvApplause, rvCompletion,
          binding_titleBar, totalScore, tvCurrentMonth, tvLastMonth, tvMyRank, tvNextMonth,
          tvTotalScore);
    }
    // This line is only reached by a break, and id still holds the value from the lookup that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
