/*
 * Slides two stacked children up and down by one shared vertical offset, slideOffset. Child 0
 * fills the layout, and child 1 sits just below its bottom, so an offset near minus the height
 * brings child 1 into view. onInterceptTouchEvent records the down point and takes a vertical drag
 * only when the current target child cannot scroll that way. onTouchEvent then moves the offset
 * with the finger through processTouchEvent, and on release settleSlide chooses open or closed and
 * animates there. Every offset change ends in requestLayout, and onLayout places both children
 * from slideOffset.
 */
package com.uf.commonlibrary.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.core.view.MotionEventCompat;
import androidx.core.view.ViewCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.uf.commonlibrary.R;

/**
 *
 * @description 滑动布局
 */
public class SlideDetailsLayout extends ViewGroup {
  /**
   * Child 0, laid out over the whole layout and shifted by slideOffset.
   */
  private View mainView;
  /**
   * Child 1, placed directly below the layout's bottom edge and pulled up into view as slideOffset
   * becomes negative.
   */
  private View detailView;
  /**
   * The child whose scrollability decides touch handling; updateTargetView refreshes it from
   * status before each touch event.
   */
  private View targetView;
  /**
   * Settled state. It changes on drag release, in smoothOpen, smoothClose and setStatus, and on
   * state restore, but never while the finger moves.
   */
  private Status status = Status.CLOSE;
  /**
   * Height left uncovered above child 1 when open, because the resting open offset is -height +
   * statusBarHeight.
   */
  private int statusBarHeight = 0;
  /**
   * Added to downY on ACTION_DOWN while firstIn is set, and used as the start offset -firstHeight
   * in smoothOpen.
   */
  private int firstHeight; // 第一次进入，需要滚动的高度

  /**
   * Vertical shift applied to both children in onLayout: 0 when closed, and about
   * -getMeasuredHeight() when open.
   */
  private float slideOffset;
  private float downX;
  private float downY;
  /**
   * System touch slop in pixels; finger moves shorter than this are ignored as jitter.
   */
  private float touchSlop;
  private boolean initialized = true;
  /**
   * Obtained or cleared on each intercepted ACTION_DOWN, fed on ACTION_MOVE, read in settleSlide
   * and recycled on ACTION_UP or ACTION_CANCEL.
   */
  private VelocityTracker velocityTracker;

  /**
   * Fraction of the height a drag must cover before release switches state; with height 1000 and
   * 0.2, the drag must reach 200 px.
   */
  private float percent = 0.2f;
  /**
   * Animation length in milliseconds for settling and for smooth open or close.
   */
  private long duration = 300;
  /**
   * 1 opens child 1 right after inflation; any other value starts closed.
   */
  private int defaultPanel = 0;

  /** 第一次进入, 是否需要滚动 */
  private boolean firstIn = false;

  public enum Status {
    CLOSE,
    OPEN
    ;

    /**
     * Maps a saved ordinal back to a state: 1 gives OPEN, and every other value, including unknown
     * ones, gives CLOSE.
     */
    public static Status valueOf(int status) {
      if (status == 0) {
        return CLOSE;
      } else if (1 == status) {
        return OPEN;
      } else {
        return CLOSE;
      }
    }
  }

  public interface SlideDetailsListener {
  }

  public interface StartCloseListener {
  }

  /**
   * When false, both touch callbacks return false at once, so no drag moves the panels.
   */
  private boolean supportSlide = true;

  public void setSupportSlide(boolean supportSlide) {
    this.supportSlide = supportSlide;
  }

  public SlideDetailsLayout(Context context) {
    this(context, null);
  }

  public SlideDetailsLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  /**
   * Reads percent, duration and default_panel from XML, falling back to 0.2, 300 and 0, and caches
   * the scaled touch slop.
   */
  public SlideDetailsLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SlideDetailsLayout, defStyleAttr, 0);
    this.percent = ta.getFloat(R.styleable.SlideDetailsLayout_percent, 0.2f);
    this.duration = ta.getInt(R.styleable.SlideDetailsLayout_duration, 300);
    this.defaultPanel = ta.getInt(R.styleable.SlideDetailsLayout_default_panel, 0);

    ta.recycle();

    ViewConfiguration configuration = ViewConfiguration.get(getContext());
    touchSlop = configuration.getScaledTouchSlop();
  }

  public void setOnSlideDetailsListener(SlideDetailsListener listener) {
  }

  public void setStartCloseListener(StartCloseListener startCloseListener) {
  }

  private void animateSlide(float startOffset, float endOffset, final boolean notify) {
    animateOffset(startOffset, endOffset, notify, duration);
  }

  /**
   * Animates slideOffset from startOffset to endOffset and calls requestLayout on every frame so
   * onLayout moves the children; a duration of 0 jumps straight to the end value.
   */
  private void animateOffset(float startOffset, float endOffset, final boolean notify, long duration) {
    ValueAnimator settleAnimator = ValueAnimator.ofFloat(startOffset, endOffset);
    settleAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override
      public void onAnimationUpdate(ValueAnimator animation) {
        slideOffset = (float) animation.getAnimatedValue();
        requestLayout();
      }
    });
    settleAnimator.addListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
      }
    });
    settleAnimator.setDuration(duration);
    settleAnimator.start();
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    if (getChildCount() > 1) {
      mainView = getChildAt(0);
      detailView = getChildAt(1);
      if (defaultPanel == 1) {
        post(new Runnable() {
          @Override
          public void run() {
            smoothOpen(false);
          }
        });
      }
    } else {
      throw new RuntimeException("SlideDetailsLayout only accept childs more than 1!!");
    }
  }

  /**
   * Child 0 is the target while closed, and child 1 while open.
   */
  private void updateTargetView() {
    if (status == Status.CLOSE) {
      targetView = mainView;
    } else {
      targetView = detailView;
    }
  }

  /**
   * A move is intercepted only when the target cannot scroll against the finger and the vertical
   * distance passes touch slop and is at least the horizontal one. A downward pull while closed
   * and an upward pull while open are also left alone. Returning true sends the rest of the
   * gesture to onTouchEvent.
   */
  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {
    if (!supportSlide) {
      return false;
    }

    updateTargetView();

    if (null == targetView) {
      return false;
    }

    if (!isEnabled()) {
      return false;
    }
    boolean intercept = false;
    int action = MotionEventCompat.getActionMasked(ev);

    switch (action) {
      case MotionEvent.ACTION_DOWN:
        // 在离开子控件的时候会收到父控件的action_down
        // 创建或者清空velocityTracker 对象
        if (velocityTracker == null) {
          // 创建一个VelocityTracker对象
          velocityTracker = VelocityTracker.obtain();
        } else {
          // 重置
          velocityTracker.clear();
        }
        // 把当前触摸信息添加到velocityTracker对象中
        velocityTracker.addMovement(ev);
        downX = ev.getX();
        // While firstIn is set, firstHeight is added to the down point, so offsetY begins at
        // -firstHeight and the drag continues from that initial shift; for example, firstHeight
        // 300 and a still finger give offsetY -300.
        if (firstIn) {
          downY = ev.getY() + firstHeight;
        } else {
          downY = ev.getY();
        }
        break;
      case MotionEvent.ACTION_MOVE:
        // These locals hold the current point and shadow the fields, which keep the down point;
        // offsetY is negative for an upward finger.
        float downX = ev.getX();
        float downY = ev.getY();
        float offsetX = downX - this.downX;
        float offsetY = downY - this.downY;

        // 父窗体是否拦截
        if (canTargetScroll((int) offsetY)) {
          intercept = false;
        } else {
          float adx = Math.abs(offsetX);
          float ody = Math.abs(offsetY);
          // Only a mostly vertical move beyond touch slop is considered; for example, dx 30 and dy
          // 20 stays with the child.
          if (ody > touchSlop && ody >= adx) {
            // 关闭时手指向下滑、开启时手指向上滑不拦截，其余拦截
            if ((status == Status.CLOSE && offsetY > 0) || (status == Status.OPEN && offsetY < 0
            )) {
              intercept = false;
            } else {
              intercept = true;
            }
          }
        }
        break;
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        break;
      default:
        break;
    }
    // intercept 为true，调用自己的onTouchEvent()方法；onInterceptTouchEvent()
    // 会调用拦截onTouch()事件；
    // intercept 为false，调用子控件的onTouchEvent()方法；onInterceptTouchEvent()
    // 不会拦截onTouch()事件；
    return intercept;
  }

  /**
   * ACTION_MOVE moves the panels through processTouchEvent while the target cannot scroll.
   * ACTION_UP and ACTION_CANCEL pass the final distance to settleSlide and free the velocity
   * tracker.
   */
  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (!supportSlide) {
      return false;
    }

    // While open, gestures that began more than 50dp below the top are refused, so only a drag
    // starting in the top 50dp strip can move child 1 back down.
    if (status == Status.OPEN && downY > SizeUtils.dp2px(50)) {
      return false;
    }

    updateTargetView();

    if (null == targetView) {
      return false;
    }

    if (!isEnabled()) {
      return false;
    }
    int action = MotionEventCompat.getActionMasked(event);
    switch (action) {
      case MotionEvent.ACTION_DOWN:
        // 当前触摸到了目标View，消费事件，必须返回true，否则后续事件收不到
        return targetView instanceof View;
      // Velocity is in pixels per second and needs the tracker obtained at ACTION_DOWN in
      // onInterceptTouchEvent.
      case MotionEvent.ACTION_MOVE:
        // 把当前触摸信息添加到velocityTracker对象中
        velocityTracker.addMovement(event);
        // 计算每1000ms时间单位上的速率
        velocityTracker.computeCurrentVelocity(1000);

        float downY = event.getY();
        float offsetY = downY - this.downY;
        // 如果当前可以滚动，则不处理
        if (canTargetScroll((int) offsetY)) {
          return false;
        } else {
          processTouchEvent(offsetY);
          return true;
        }
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        // These reuse the locals declared in the ACTION_MOVE case, which share the switch's scope.
        downY = event.getY();
        offsetY = downY - this.downY;
        settleSlide(offsetY);
        // 回收
        recycleVelocityTracker();
        return false;
      default:
        break;
    }
    return true;
  }

  /** 根据手指滑动距离 处理滑动操作 */
  public void processTouchEvent(float offsetY) {
    // 抖动距离
    if (Math.abs(offsetY) < touchSlop) {
      return;
    }
    float old = slideOffset;
    // Closed: the offset follows an upward finger one to one and is clamped at 0 for a downward
    // one, so child 0 never moves below its resting place.
    if (status == Status.CLOSE) {
      if (offsetY >= 0) {
        // 向下滑动, 从小往大
        slideOffset = 0;
      } else {
        // 向上滑,从大到小
        slideOffset = offsetY;
      }
      // Skips the layout pass when the clamped value did not change, as during repeated downward
      // moves while closed.
      if (slideOffset == old) {
        return;
      }
    } else if (status == Status.OPEN) {
      // 打开
      float range = -getMeasuredHeight();
      if (offsetY <= 0) {
        // 往上滑
        slideOffset = range;
      } else {
        // 往下滑
        slideOffset = range + offsetY;
      }
      if (slideOffset == old) {
        return;
      }
    }
    requestLayout();
  }

  /** 目标View能否沿手指滑动的反方向滚动 */
  protected boolean canTargetScroll(int direction) {
    // Negates the finger delta, so a downward finger (positive) asks whether the child can still
    // scroll up toward its start.
    return canChildScroll(targetView, -direction);
  }

  /**
   * While open, a ViewGroup target is judged only by the down point: false above 50dp, true below
   * it, and exactly 50dp falls through. Otherwise each direct child is checked with
   * ViewCompat.canScrollVertically, then the view itself.
   */
  private boolean canChildScroll(View view, int direction) {
    // 如果具有复合结构，则判断包含的各个子View是否具有滑动性
    if (view instanceof ViewGroup) {
      if (status == Status.OPEN && downY < SizeUtils.dp2px(50)) {
        return false;
      }

      if (status == Status.OPEN && downY > SizeUtils.dp2px(50)) {
        return true;
      }

      final ViewGroup viewGroup = (ViewGroup) view;
      for (int i = 0; i < viewGroup.getChildCount(); i++) {
        View child = viewGroup.getChildAt(i);
          boolean result = child instanceof View
              ? ViewCompat.canScrollVertically(child, direction)
              : canChildScroll(child, direction);
          if (result) {
            return true;
          }
        }
    }
    return ViewCompat.canScrollVertically(view, direction);
  }

  /**
   * 执行复位
   */
  private void settleSlide(float offsetY) {
    // 抖动距离
    if (Math.abs(offsetY) < touchSlop) {
      return;
    }
    // Thresholds come from the height: with height 1000 and percent 0.2, threshold_max is -200
    // (the offset needed to open) and threshold_min is 200 (the pull from fully open needed to
    // close).
    float range = -getMeasuredHeight();
    int threshold_max = (int) (range * (percent));
    int threshold_min = (int) (range * (-percent));
    float oldOffset = slideOffset;
    boolean isSmooth = true;
    // Fling speed in px/s that settles regardless of distance; a negative y velocity is upward.
    float velocityThreshold = 2500;
    float yVelocity = velocityTracker.getYVelocity();
    // On the first drag the branch is chosen from net finger movement, slideOffset + firstHeight.
    // Downward leads to the OPEN branch, which can settle at 0, and upward leads to the CLOSE
    // branch; zero keeps status.
    if (firstIn) {
      if (slideOffset + firstHeight > 0) {
        status = Status.OPEN;
      } else if (slideOffset + firstHeight < 0) {
        status = Status.CLOSE;
      }
    }
    if (Status.CLOSE == status) {
      // 打开的时候，判断是否distance或者滑动的速度是否满足打开的要求
      if (slideOffset <= threshold_max || yVelocity <= -velocityThreshold) {
        // The resting open offset is -height + statusBarHeight, which leaves the bottom
        // statusBarHeight pixels of child 0 above child 1.
        slideOffset = range + statusBarHeight;
        status = Status.OPEN;
      } else {
        // 不能则还原
        slideOffset = 0;
        isSmooth = false;
      }
    } else if (Status.OPEN == status) {
      // 关闭的时候，判断是否distance或者滑动的速度是否满足关闭的要求
      if (getMeasuredHeight() + slideOffset >= threshold_min || yVelocity >= velocityThreshold) {
        slideOffset = 0;
        status = Status.CLOSE;
      } else {
        // 不能则还原
        slideOffset = range + statusBarHeight;
        isSmooth = false;
      }
    } else {
      isSmooth = false;
    }

    // Animates from where the finger left the panels to the chosen end, then clears firstIn so
    // later gestures use plain coordinates.
    animateSlide(oldOffset, slideOffset, isSmooth);
    firstIn = false;
  }

  /**
   * 回收
   */
  private void recycleVelocityTracker() {
    // Setting the field to null makes the next ACTION_DOWN obtain a fresh tracker.
    if (velocityTracker != null) {
      velocityTracker.recycle();
      velocityTracker = null;
    }
  }

  /** 滑动打开,是否动画 */
  public void smoothOpen(boolean smooth) {
    // Does nothing when already open, and status changes before the animation runs. With firstIn
    // set, the animation starts from the initial shift -firstHeight instead of 0.
    if (status != Status.OPEN) {
      this.status = Status.OPEN;
      float range = -getMeasuredHeight();
      // 当前已经是关闭状态
      if (firstIn) {
        animateOffset(-firstHeight, range + statusBarHeight, true, smooth ? duration : 0L);
      } else {
        animateOffset(0, range + statusBarHeight, true, smooth ? duration : 0L);
      }
    }
  }

  /** 滑动关闭,是否动画 */
  public void smoothClose(boolean smooth) {
    // Sets CLOSE at once and animates from -height to 0; does nothing when already closed.
    if (status != Status.CLOSE) {
      this.status = Status.CLOSE;
      float range = -getMeasuredHeight();
      animateOffset(range, 0, true, smooth ? duration : 0L);
    }
  }

  /**
   * Children get MarginLayoutParams, WRAP_CONTENT in both directions when none are given.
   */
  @Override
  protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
    return new MarginLayoutParams(
        MarginLayoutParams.WRAP_CONTENT, MarginLayoutParams.WRAP_CONTENT);
  }

  @Override
  public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
    return new MarginLayoutParams(getContext(), attrs);
  }

  @Override
  protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
    return new MarginLayoutParams(p);
  }

  /**
   * Takes both sizes from the specs whatever their mode, and measures each visible child against
   * exactly that size through measureChild, so the child's own layout params still shape its spec.
   */
  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int width = MeasureSpec.getSize(widthMeasureSpec);
    int height = MeasureSpec.getSize(heightMeasureSpec);
    int mDrawerWidthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
    int mDrawerHeightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      if (child.getVisibility() == GONE) {
        continue;
      }
      measureChild(child, mDrawerWidthSpec, mDrawerHeightSpec);
    }
    setMeasuredDimension(width, height);
  }

  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    // Child 1 starts at bottom plus the offset and keeps the full height, while other children
    // span top to bottom shifted by it. For example, height 1000 and offset -400 lift child 0 by
    // 400 and put child 1's top 400 above the bottom.
    final int offset = (int) slideOffset;
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      if (child.getVisibility() == GONE) {
        continue;
      }
      if (child == detailView) {
        child.layout(left, bottom + offset, right, bottom + offset + bottom - top);
      } else {
        child.layout(left, top + offset, right, bottom + offset);
      }
    }
  }

  @Override
  protected void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
    super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
  }

  /**
   * Carries slideOffset and the status ordinal through instance state, written and read in the
   * same order.
   */
  static class SavedState extends BaseSavedState {
    private float slideOffset;
    private int statusIndex;

    public SavedState(Parcelable superState) {
      super(superState);
    }

    public SavedState(Parcel in) {
      super(in);
      slideOffset = in.readFloat();
      statusIndex = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
      super.writeToParcel(out, flags);
      out.writeFloat(slideOffset);
      out.writeInt(statusIndex);
    }

    public static final Parcelable.Creator<SavedState> CREATOR =
        new Parcelable.Creator<SavedState>() {

          @Override
          public SavedState createFromParcel(Parcel source) {
            return new SavedState(source);
          }

          @Override
          public SavedState[] newArray(int size) {
            return new SavedState[size];
          }
        };
  }

  @Override
  protected Parcelable onSaveInstanceState() {
    final SavedState ss = new SavedState(super.onSaveInstanceState());
    ss.slideOffset = slideOffset;
    // Stored as an ordinal and mapped back by Status.valueOf(int).
    ss.statusIndex = status.ordinal();
    return ss;
  }

  @Override
  protected void onRestoreInstanceState(Parcelable state) {
    // The unchecked cast requires the state to come from this class's onSaveInstanceState.
    SavedState ss = (SavedState) state;
    super.onRestoreInstanceState(ss.getSuperState());
    slideOffset = ss.slideOffset;
    status = Status.valueOf(ss.statusIndex);
    // Child 1 is made visible when restored open, and the requestLayout below applies the saved
    // offset.
    if (status == Status.OPEN) {
      detailView.setVisibility(VISIBLE);
    }
    requestLayout();
  }

  /** 第一次进入, 是否需要滚动 */
  public void setFirstIn(boolean firstIn) {
    this.firstIn = firstIn;
  }

  /**
   * Read only while firstIn is set.
   */
  public void setFirstHeight(int firstHeight) {
    this.firstHeight = firstHeight;
  }

  public void setPercent(float percent) {
    this.percent = percent;
  }

  public void setStatusBarHeight(int statusBarHeight) {
    this.statusBarHeight=statusBarHeight;
  }

  /**
   * Sets status without moving the panels or requesting a layout.
   */
  public void setStatus(Status status) {
    this.status = status;
  }

  /**
   * Adds to the current offset instead of replacing it and requests no layout, so the shift shows
   * on the next layout pass.
   */
  public void setSlideOffset(float offsetY) {
    this.slideOffset += offsetY;
  }
}
