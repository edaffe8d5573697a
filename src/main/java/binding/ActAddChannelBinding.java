/*
 * Gives typed access to the views of the ptt_act_add_channel layout. The inflate methods inflate
 * the layout, attach it to a parent only when asked, and hand the root to bind. bind looks up each
 * required child id in a fixed order and stops at the first one that is missing. The title_bar
 * child is wrapped in its own HeaderTopViewBinding instead of being held as a plain view. bind
 * casts the root to LinearLayout, so it must be given a view whose root has that type.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.uf.commonlibrary.widget.NoScrollRecyclerView;
import com.uf.ptt.R;

import app.ui.binding.HeaderTopViewBinding;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, because the constructor is private, and bind checks every
 * looked-up view for null before constructing, so callers can use the public view fields without
 * null checks.
 */
public final class ActAddChannelBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the same LinearLayout that bind cast
   * from the view it received.
   */
  private final LinearLayout rootView;

  public final TextView channelAttr;

  public final TextView channelName;

  public final TextView endTime;

  public final LinearLayout llMain;

  public final NoScrollRecyclerView recyclerview;

  public final TextView requiredAttr;

  public final TextView requiredName;

  public final ImageView rightArrowAttr;

  public final ImageView rightArrowName;

  public final ImageView rightArrowTime;

  public final RelativeLayout rlChannelAttr;

  public final RelativeLayout rlChannelName;

  public final RelativeLayout rlEndTime;

  /**
   * A nested binding rather than a view: its own fields give access to the views inside the
   * included header.
   */
  public final HeaderTopViewBinding titleBar;

  public final TextView tvChannelAttr;

  public final TextView tvChannelName;

  public final TextView tvCount;

  public final TextView tvEndTime;

  public final TextView tvSubmit;

  public final ImageView warningAttr;

  public final ImageView warningName;

  /**
   * Only stores the references; all lookups and null checks happen in bind before this runs.
   */
  private ActAddChannelBinding(LinearLayout rootView, TextView channelAttr, TextView channelName,
      TextView endTime, LinearLayout llMain, NoScrollRecyclerView recyclerview,
      TextView requiredAttr, TextView requiredName, ImageView rightArrowAttr,
      ImageView rightArrowName, ImageView rightArrowTime, RelativeLayout rlChannelAttr,
      RelativeLayout rlChannelName, RelativeLayout rlEndTime, HeaderTopViewBinding titleBar,
      TextView tvChannelAttr, TextView tvChannelName, TextView tvCount, TextView tvEndTime,
      TextView tvSubmit, ImageView warningAttr, ImageView warningName) {
    this.rootView = rootView;
    this.channelAttr = channelAttr;
    this.channelName = channelName;
    this.endTime = endTime;
    this.llMain = llMain;
    this.recyclerview = recyclerview;
    this.requiredAttr = requiredAttr;
    this.requiredName = requiredName;
    this.rightArrowAttr = rightArrowAttr;
    this.rightArrowName = rightArrowName;
    this.rightArrowTime = rightArrowTime;
    this.rlChannelAttr = rlChannelAttr;
    this.rlChannelName = rlChannelName;
    this.rlEndTime = rlEndTime;
    this.titleBar = titleBar;
    this.tvChannelAttr = tvChannelAttr;
    this.tvChannelName = tvChannelName;
    this.tvCount = tvCount;
    this.tvEndTime = tvEndTime;
    this.tvSubmit = tvSubmit;
    this.warningAttr = warningAttr;
    this.warningName = warningName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no parent to build layout params from, and the root is
   * returned unattached.
   */
  public static ActAddChannelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActAddChannelBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always told not to attach, but a non-null parent still lets it build layout
    // params; attaching happens separately just below.
    View root = inflater.inflate(R.layout.ptt_act_add_channel, parent, false);
    // attachToParent true needs a non-null parent, otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if an id is missing the exception is thrown while the
    // inflated root is already inside parent.
    return bind(root);
  }

  public static ActAddChannelBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the id being looked up, so after a break it names the view that was not
    // found. Example: if channel_attr and channel_name are found but end_time is not, the block
    // exits with id equal to R.id.end_time.
    missingId: {
      // The checks run in declaration order and the first failure ends the search, so at most one
      // missing view is reported per call.
      id = R.id.channel_attr;
      TextView channelAttr = ViewBindings.findChildViewById(rootView, id);
      if (channelAttr == null) {
        break missingId;
      }

      id = R.id.channel_name;
      TextView channelName = ViewBindings.findChildViewById(rootView, id);
      if (channelName == null) {
        break missingId;
      }

      id = R.id.end_time;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      NoScrollRecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.required_attr;
      TextView requiredAttr = ViewBindings.findChildViewById(rootView, id);
      if (requiredAttr == null) {
        break missingId;
      }

      id = R.id.required_name;
      TextView requiredName = ViewBindings.findChildViewById(rootView, id);
      if (requiredName == null) {
        break missingId;
      }

      id = R.id.right_arrow_attr;
      ImageView rightArrowAttr = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowAttr == null) {
        break missingId;
      }

      id = R.id.right_arrow_name;
      ImageView rightArrowName = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowName == null) {
        break missingId;
      }

      id = R.id.right_arrow_time;
      ImageView rightArrowTime = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowTime == null) {
        break missingId;
      }

      id = R.id.rl_channel_attr;
      RelativeLayout rlChannelAttr = ViewBindings.findChildViewById(rootView, id);
      if (rlChannelAttr == null) {
        break missingId;
      }

      id = R.id.rl_channel_name;
      RelativeLayout rlChannelName = ViewBindings.findChildViewById(rootView, id);
      if (rlChannelName == null) {
        break missingId;
      }

      id = R.id.rl_end_time;
      RelativeLayout rlEndTime = ViewBindings.findChildViewById(rootView, id);
      if (rlEndTime == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Looked up as a plain View because the header is bound separately by HeaderTopViewBinding,
      // which makes its own lookups within that subtree.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      HeaderTopViewBinding binding_titleBar = HeaderTopViewBinding.bind(titleBar);

      id = R.id.tv_channel_attr;
      TextView tvChannelAttr = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelAttr == null) {
        break missingId;
      }

      id = R.id.tv_channel_name;
      TextView tvChannelName = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelName == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.warning_attr;
      ImageView warningAttr = ViewBindings.findChildViewById(rootView, id);
      if (warningAttr == null) {
        break missingId;
      }

      id = R.id.warning_name;
      ImageView warningName = ViewBindings.findChildViewById(rootView, id);
      if (warningName == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ActAddChannelBinding((LinearLayout) rootView, channelAttr, channelName, endTime,
          llMain, recyclerview, requiredAttr, requiredName, rightArrowAttr, rightArrowName,
          rightArrowTime, rlChannelAttr, rlChannelName, rlEndTime, binding_titleBar, tvChannelAttr,
          tvChannelName, tvCount, tvEndTime, tvSubmit, warningAttr, warningName);
    }
    // Only a break from the labeled block gets here; getResourceName turns the numeric id into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
