/*
 * Binds the wb_act_orderdetail2 layout to typed fields for its two buttons, a RecyclerView, a
 * HeaderTopViewBinding header, two TextViews, a LinearLayout, a RelativeLayout and two plain
 * divider-type Views. flMain is the root itself, and every other field is found by ID. Both
 * inflate overloads create the root and delegate to bind. bind resolves the fields in a fixed
 * order and throws on the first ID it cannot find, so a returned instance has no null fields.
 */
package maintenance.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.uf.maintenance.R;

import app.ui.binding.HeaderTopViewBinding;

public final class ActOrderDetail2Binding implements ViewBinding {
  /**
   * Same object as flMain, because bind passes the one root view for both.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnLeft;

  @NonNull
  public final Button btnRight;

  @NonNull
  public final FrameLayout flMain;

  @NonNull
  public final RelativeLayout ivMore;

  /**
   * line and viewLine are typed as plain View, so only the base View API is exposed for them.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llBottomOutBg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final HeaderTopViewBinding titleBar;

  @NonNull
  public final TextView tvAddEvent;

  @NonNull
  public final TextView tvOvalEvent;

  @NonNull
  public final View viewLine;

  /**
   * Private; bind is the only caller and passes the root twice, as rootView and as flMain.
   */
  private ActOrderDetail2Binding(@NonNull FrameLayout rootView, @NonNull Button btnLeft,
      @NonNull Button btnRight, @NonNull FrameLayout flMain, @NonNull RelativeLayout ivMore,
      @NonNull View line, @NonNull LinearLayout llBottomOutBg,
      @NonNull RecyclerView recyclerView, @NonNull HeaderTopViewBinding titleBar,
      @NonNull TextView tvAddEvent, @NonNull TextView tvOvalEvent, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.flMain = flMain;
    this.ivMore = ivMore;
    this.line = line;
    this.llBottomOutBg = llBottomOutBg;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.tvAddEvent = tvAddEvent;
    this.tvOvalEvent = tvOvalEvent;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActOrderDetail2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActOrderDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView, because the inflater is never asked
    // to attach.
    View root = inflater.inflate(R.layout.wb_act_orderdetail2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActOrderDetail2Binding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break skips the constructor; id then holds the last ID tried.
    missingId: {
      id = R.id.btnLeft;
      Button btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btnRight;
      Button btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      // No lookup or null check: flMain is the root cast to FrameLayout, and it fails with
      // ClassCastException before ivMore is searched if the root has another type.
      FrameLayout flMain = (FrameLayout) rootView;

      id = R.id.ivMore;
      // ivMore is typed as RelativeLayout, so the layout element with this ID must be a
      // RelativeLayout for the returned reference to be used as one.
      RelativeLayout ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.llBottomOutBg;
      LinearLayout llBottomOutBg = ViewBindings.findChildViewById(rootView, id);
      if (llBottomOutBg == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View title_bar = ViewBindings.findChildViewById(rootView, id);
      if (title_bar == null) {
        break missingId;
      }
      // The header's inner views are bound by HeaderTopViewBinding.bind on the view found under
      // title_bar.
      HeaderTopViewBinding titleBar = HeaderTopViewBinding.bind(title_bar);

      id = R.id.tvAddEvent;
      TextView tvAddEvent = ViewBindings.findChildViewById(rootView, id);
      if (tvAddEvent == null) {
        break missingId;
      }

      id = R.id.tv_oval_event;
      TextView tvOvalEvent = ViewBindings.findChildViewById(rootView, id);
      if (tvOvalEvent == null) {
        break missingId;
      }

      // Last lookup: if only viewLine is absent, every earlier view was found, and the error names
      // viewLine.
      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root cast repeats the one done for flMain, so both fields refer to the same
      // FrameLayout.
      return new ActOrderDetail2Binding((FrameLayout) rootView, btnLeft, btnRight, flMain, ivMore,
          line, llBottomOutBg, recyclerView, titleBar, tvAddEvent, tvOvalEvent, viewLine);
    }
    // Reached only after a break, with id naming the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
