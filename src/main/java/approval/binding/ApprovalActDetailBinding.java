/*
 * Holds typed references to the views of the approval_act_detail layout, so callers can use them
 * without their own id lookups. Both inflate overloads build the view tree and pass its root to
 * bind. bind looks up each required child by id in a fixed order and then either builds the
 * binding through the private constructor or throws, naming the first id it could not find. The
 * root must be a RelativeLayout. The title_bar child is wrapped in a nested HeaderTopViewBinding,
 * and all references are final and set once.
 */
package approval.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.uf.approval.R;
import com.uf.commonlibrary.widget.MyScrollView;
import com.uf.commonlibrary.widget.NoScrollRecyclerView;

import app.ui.binding.HeaderTopViewBinding;

/**
 * approval_act_detail 布局的 Binding 类，用于绑定的 View
 *
 */
public final class ApprovalActDetailBinding implements ViewBinding {
    /**
     * The root of the bound tree, returned by getRoot. bind casts the view it is given to
     * RelativeLayout, so a root of any other type fails with ClassCastException instead of
     * producing a binding.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnLeft;

    @NonNull
    public final Button btnRight;

    /**
     * Not looked up by id: bind assigns the root view itself here. flMain and getRoot() are
     * therefore the same object, and a change made through one shows on the other.
     */
    @NonNull
    public final RelativeLayout flMain;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final ImageView ivArrow1;

    @NonNull
    public final RelativeLayout ivMore;

    @NonNull
    public final ImageView ivQrcode;

    @NonNull
    public final ImageView ivZyzArrow;

    /**
     * Held as a plain View, so the line view can be of any view class and still satisfy bind. The
     * same holds for viewLine.
     */
    @NonNull
    public final View line;

    @NonNull
    public final LinearLayout llBottomOutBg;

    @NonNull
    public final LinearLayout llCountersign;

    @NonNull
    public final LinearLayout llMain;

    @NonNull
    public final LinearLayout llNoData;

    @NonNull
    public final LinearLayout llPerson;

    @NonNull
    public final LinearLayout llReturn;

    @NonNull
    public final LinearLayout llTime;

    @NonNull
    public final LinearLayout llTop;

    /**
     * The layout must declare this exact class, or a subclass, under the recyclerView id. Any
     * other view class makes bind fail with ClassCastException rather than the missing-view error.
     */
    @NonNull
    public final NoScrollRecyclerView recyclerView;

    @NonNull
    public final ImageView rightArrowCustomer;

    @NonNull
    public final RelativeLayout rlApprovalName;

    @NonNull
    public final LinearLayout rlCountersign;

    @NonNull
    public final RelativeLayout rlDzbd;

    @NonNull
    public final RelativeLayout rlLog;

    @NonNull
    public final RelativeLayout rlOperation;

    @NonNull
    public final RelativeLayout rlTimeline;

    @NonNull
    public final RelativeLayout rlTopview;

    @NonNull
    public final RelativeLayout rlZyz;

    @NonNull
    public final RelativeLayout rlbd;

    @NonNull
    public final MyScrollView scrollView;

    /**
     * A nested binding rather than a View. bind finds the title_bar view and passes it to
     * HeaderTopViewBinding.bind, so the header's own child views are reached through the fields of
     * titleBar.
     */
    @NonNull
    public final HeaderTopViewBinding titleBar;

    @NonNull
    public final TextView tvBottomLine;

    @NonNull
    public final TextView tvCode;

    @NonNull
    public final TextView tvControlPerson;

    @NonNull
    public final TextView tvControlPersonDo;

    @NonNull
    public final TextView tvCountersignPerson;

    @NonNull
    public final TextView tvCountersignPersonDo;

    @NonNull
    public final TextView tvDes;

    @NonNull
    public final TextView tvDot;

    @NonNull
    public final TextView tvEvent;

    @NonNull
    public final TextView tvFire;

    @NonNull
    public final TextView tvKey;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNoData;

    @NonNull
    public final TextView tvPerson;

    @NonNull
    public final TextView tvReturnPerson;

    @NonNull
    public final TextView tvReturnPersonDo;

    @NonNull
    public final TextView tvReturnReason;

    @NonNull
    public final TextView tvState;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTimeHour;

    @NonNull
    public final TextView tvTimeYmd;

    @NonNull
    public final TextView tvZyz;

    @NonNull
    public final TextView tvbdNum;

    @NonNull
    public final View viewLine;

    /**
     * Private, so instances come only from bind, either directly or through inflate. The argument
     * order must match the call at the end of bind. Many parameters share a type, so two swapped
     * arguments would still compile and would bind the wrong views.
     */
    private ApprovalActDetailBinding(@NonNull RelativeLayout rootView, @NonNull Button btnLeft,
            @NonNull Button btnRight, @NonNull RelativeLayout flMain, @NonNull ImageView ivArrow,
            @NonNull ImageView ivArrow1, @NonNull RelativeLayout ivMore,
            @NonNull ImageView ivQrcode, @NonNull ImageView ivZyzArrow, @NonNull View line,
            @NonNull LinearLayout llBottomOutBg, @NonNull LinearLayout llCountersign,
            @NonNull LinearLayout llMain, @NonNull LinearLayout llNoData,
            @NonNull LinearLayout llPerson, @NonNull LinearLayout llReturn,
            @NonNull LinearLayout llTime, @NonNull LinearLayout llTop,
            @NonNull NoScrollRecyclerView recyclerView, @NonNull ImageView rightArrowCustomer,
            @NonNull RelativeLayout rlApprovalName, @NonNull LinearLayout rlCountersign,
            @NonNull RelativeLayout rlDzbd, @NonNull RelativeLayout rlLog,
            @NonNull RelativeLayout rlOperation, @NonNull RelativeLayout rlTimeline,
            @NonNull RelativeLayout rlTopview, @NonNull RelativeLayout rlZyz,
            @NonNull RelativeLayout rlbd, @NonNull MyScrollView scrollView,
            @NonNull HeaderTopViewBinding titleBar, @NonNull TextView tvBottomLine,
            @NonNull TextView tvCode, @NonNull TextView tvControlPerson,
            @NonNull TextView tvControlPersonDo, @NonNull TextView tvCountersignPerson,
            @NonNull TextView tvCountersignPersonDo, @NonNull TextView tvDes,
            @NonNull TextView tvDot, @NonNull TextView tvEvent, @NonNull TextView tvFire,
            @NonNull TextView tvKey, @NonNull TextView tvName, @NonNull TextView tvNoData,
            @NonNull TextView tvPerson, @NonNull TextView tvReturnPerson,
            @NonNull TextView tvReturnPersonDo, @NonNull TextView tvReturnReason,
            @NonNull TextView tvState, @NonNull TextView tvTime, @NonNull TextView tvTimeHour,
            @NonNull TextView tvTimeYmd, @NonNull TextView tvZyz, @NonNull TextView tvbdNum,
            @NonNull View viewLine) {
        // No checks here: the non-null guarantee on every field comes from bind, which has already
        // broken out on any absent view before it calls this constructor.
        this.rootView = rootView;
        this.btnLeft = btnLeft;
        this.btnRight = btnRight;
        this.flMain = flMain;
        this.ivArrow = ivArrow;
        this.ivArrow1 = ivArrow1;
        this.ivMore = ivMore;
        this.ivQrcode = ivQrcode;
        this.ivZyzArrow = ivZyzArrow;
        this.line = line;
        this.llBottomOutBg = llBottomOutBg;
        this.llCountersign = llCountersign;
        this.llMain = llMain;
        this.llNoData = llNoData;
        this.llPerson = llPerson;
        this.llReturn = llReturn;
        this.llTime = llTime;
        this.llTop = llTop;
        this.recyclerView = recyclerView;
        this.rightArrowCustomer = rightArrowCustomer;
        this.rlApprovalName = rlApprovalName;
        this.rlCountersign = rlCountersign;
        this.rlDzbd = rlDzbd;
        this.rlLog = rlLog;
        this.rlOperation = rlOperation;
        this.rlTimeline = rlTimeline;
        this.rlTopview = rlTopview;
        this.rlZyz = rlZyz;
        this.rlbd = rlbd;
        this.scrollView = scrollView;
        this.titleBar = titleBar;
        this.tvBottomLine = tvBottomLine;
        this.tvCode = tvCode;
        this.tvControlPerson = tvControlPerson;
        this.tvControlPersonDo = tvControlPersonDo;
        this.tvCountersignPerson = tvCountersignPerson;
        this.tvCountersignPersonDo = tvCountersignPersonDo;
        this.tvDes = tvDes;
        this.tvDot = tvDot;
        this.tvEvent = tvEvent;
        this.tvFire = tvFire;
        this.tvKey = tvKey;
        this.tvName = tvName;
        this.tvNoData = tvNoData;
        this.tvPerson = tvPerson;
        this.tvReturnPerson = tvReturnPerson;
        this.tvReturnPersonDo = tvReturnPersonDo;
        this.tvReturnReason = tvReturnReason;
        this.tvState = tvState;
        this.tvTime = tvTime;
        this.tvTimeHour = tvTimeHour;
        this.tvTimeYmd = tvTimeYmd;
        this.tvZyz = tvZyz;
        this.tvbdNum = tvbdNum;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Narrows ViewBinding's View return type to RelativeLayout, so callers can use the root's
        // layout methods without a cast. It returns the same object as flMain.
        return rootView;
    }

    @NonNull
    public static ApprovalActDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching. As a result, the layout_ attributes on
        // the layout's root are not resolved against any container. Use the three-argument form
        // when the parent is known.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ApprovalActDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot set to false, even when attachToParent is true.
        // Otherwise inflate would return the parent instead of the layout root, and bind needs the
        // root. Passing parent still lets LayoutInflater build the root's layout params for that
        // container type.
        View root = inflater.inflate(R.layout.approval_act_detail, parent, false);
        // Attaching by hand keeps root pointing at the layout itself. parent must be non-null
        // whenever attachToParent is true, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attaching. A missing view therefore throws only after root has
        // already been added to parent.
        return bind(root);
    }

    /**
     * Works on any view tree that has the approval_act_detail shape, not only one made by inflate.
     * The view passed in must be that layout's root, because flMain is taken from it by a cast,
     * not found among its children.
     */
    @NonNull
    public static ApprovalActDetailBinding bind(@NonNull View rootView) {
        // On the first missing child view, break out with its id and throw below.
        int id;
        // Each step writes id just before its lookup, so when a break happens id holds exactly the
        // id that failed. Lookups run top to bottom, so when two views are absent only the earlier
        // one is reported. For example, with both btn_left and btn_right gone, the message names
        // btn_left.
        missingId: {
            id = R.id.btn_left;
            // findChildViewById searches below the root, not the root itself. Its generic result
            // is cast to the declared local type on assignment, so a view of the wrong class
            // throws ClassCastException at that line instead of breaking out with an id.
            Button btnLeft = ViewBindings.findChildViewById(rootView, id);
            if (btnLeft == null) {
                break missingId;
            }

            id = R.id.btn_right;
            Button btnRight = ViewBindings.findChildViewById(rootView, id);
            if (btnRight == null) {
                break missingId;
            }

            // The root is cast directly instead of being searched for. If btn_left and btn_right
            // are both found but the root is not a RelativeLayout, bind fails here with
            // ClassCastException and never reaches the missing-view message.
            RelativeLayout flMain = (RelativeLayout) rootView;

            id = R.id.ivArrow;
            ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.ivArrow1;
            ImageView ivArrow1 = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow1 == null) {
                break missingId;
            }

            id = R.id.iv_more;
            // Fetched as a RelativeLayout, so the view with the iv_more id must be a
            // RelativeLayout or a subclass of it. This local type, the field type and the
            // constructor parameter must all change together.
            RelativeLayout ivMore = ViewBindings.findChildViewById(rootView, id);
            if (ivMore == null) {
                break missingId;
            }

            id = R.id.ivQrcode;
            ImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
            if (ivQrcode == null) {
                break missingId;
            }

            id = R.id.ivZyzArrow;
            ImageView ivZyzArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivZyzArrow == null) {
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

            id = R.id.llCountersign;
            LinearLayout llCountersign = ViewBindings.findChildViewById(rootView, id);
            if (llCountersign == null) {
                break missingId;
            }

            id = R.id.ll_main;
            LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
            if (llMain == null) {
                break missingId;
            }

            id = R.id.llNoData;
            LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
            if (llNoData == null) {
                break missingId;
            }

            id = R.id.ll_person;
            LinearLayout llPerson = ViewBindings.findChildViewById(rootView, id);
            if (llPerson == null) {
                break missingId;
            }

            id = R.id.llReturn;
            LinearLayout llReturn = ViewBindings.findChildViewById(rootView, id);
            if (llReturn == null) {
                break missingId;
            }

            id = R.id.ll_time;
            LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
            if (llTime == null) {
                break missingId;
            }

            id = R.id.llTop;
            LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
            if (llTop == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            NoScrollRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.right_arrow_customer;
            ImageView rightArrowCustomer = ViewBindings.findChildViewById(rootView, id);
            if (rightArrowCustomer == null) {
                break missingId;
            }

            id = R.id.rl_approval_name;
            RelativeLayout rlApprovalName = ViewBindings.findChildViewById(rootView, id);
            if (rlApprovalName == null) {
                break missingId;
            }

            id = R.id.rlCountersign;
            // Fetched as a LinearLayout, matching the field's type. As with every lookup here, the
            // three declared types for this view have to agree with the class used in the layout.
            LinearLayout rlCountersign = ViewBindings.findChildViewById(rootView, id);
            if (rlCountersign == null) {
                break missingId;
            }

            id = R.id.rlDzbd;
            RelativeLayout rlDzbd = ViewBindings.findChildViewById(rootView, id);
            if (rlDzbd == null) {
                break missingId;
            }

            id = R.id.rlLog;
            RelativeLayout rlLog = ViewBindings.findChildViewById(rootView, id);
            if (rlLog == null) {
                break missingId;
            }

            id = R.id.rl_operation;
            RelativeLayout rlOperation = ViewBindings.findChildViewById(rootView, id);
            if (rlOperation == null) {
                break missingId;
            }

            id = R.id.rlTimeline;
            RelativeLayout rlTimeline = ViewBindings.findChildViewById(rootView, id);
            if (rlTimeline == null) {
                break missingId;
            }

            id = R.id.rl_topview;
            RelativeLayout rlTopview = ViewBindings.findChildViewById(rootView, id);
            if (rlTopview == null) {
                break missingId;
            }

            id = R.id.rlZyz;
            RelativeLayout rlZyz = ViewBindings.findChildViewById(rootView, id);
            if (rlZyz == null) {
                break missingId;
            }

            id = R.id.rlbd;
            RelativeLayout rlbd = ViewBindings.findChildViewById(rootView, id);
            if (rlbd == null) {
                break missingId;
            }

            id = R.id.scrollView;
            MyScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.title_bar;
            // Looked up as a plain View because it is only wrapped, not stored. A null here breaks
            // out with the title_bar id before any of the header's own children are searched.
            View titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            // Runs HeaderTopViewBinding.bind on the title_bar subtree only. If that nested bind
            // throws for one of its own views, none of the later lookups in this method run, and
            // the error comes from the nested binding, not from the message below.
            HeaderTopViewBinding binding_titleBar = HeaderTopViewBinding.bind(titleBar);

            id = R.id.tvBottomLine;
            TextView tvBottomLine = ViewBindings.findChildViewById(rootView, id);
            if (tvBottomLine == null) {
                break missingId;
            }

            id = R.id.tv_code;
            TextView tvCode = ViewBindings.findChildViewById(rootView, id);
            if (tvCode == null) {
                break missingId;
            }

            id = R.id.tv_control_person;
            TextView tvControlPerson = ViewBindings.findChildViewById(rootView, id);
            if (tvControlPerson == null) {
                break missingId;
            }

            id = R.id.tv_control_person_do;
            TextView tvControlPersonDo = ViewBindings.findChildViewById(rootView, id);
            if (tvControlPersonDo == null) {
                break missingId;
            }

            id = R.id.tvCountersignPerson;
            TextView tvCountersignPerson = ViewBindings.findChildViewById(rootView, id);
            if (tvCountersignPerson == null) {
                break missingId;
            }

            id = R.id.tvCountersignPersonDo;
            TextView tvCountersignPersonDo = ViewBindings.findChildViewById(rootView, id);
            if (tvCountersignPersonDo == null) {
                break missingId;
            }

            id = R.id.tv_des;
            TextView tvDes = ViewBindings.findChildViewById(rootView, id);
            if (tvDes == null) {
                break missingId;
            }

            id = R.id.tvDot;
            TextView tvDot = ViewBindings.findChildViewById(rootView, id);
            if (tvDot == null) {
                break missingId;
            }

            id = R.id.tv_event;
            TextView tvEvent = ViewBindings.findChildViewById(rootView, id);
            if (tvEvent == null) {
                break missingId;
            }

            id = R.id.tv_fire;
            TextView tvFire = ViewBindings.findChildViewById(rootView, id);
            if (tvFire == null) {
                break missingId;
            }

            id = R.id.tv_key;
            TextView tvKey = ViewBindings.findChildViewById(rootView, id);
            if (tvKey == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvNoData;
            TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
            if (tvNoData == null) {
                break missingId;
            }

            id = R.id.tvPerson;
            TextView tvPerson = ViewBindings.findChildViewById(rootView, id);
            if (tvPerson == null) {
                break missingId;
            }

            id = R.id.tv_return_person;
            TextView tvReturnPerson = ViewBindings.findChildViewById(rootView, id);
            if (tvReturnPerson == null) {
                break missingId;
            }

            id = R.id.tv_return_person_do;
            TextView tvReturnPersonDo = ViewBindings.findChildViewById(rootView, id);
            if (tvReturnPersonDo == null) {
                break missingId;
            }

            id = R.id.tv_return_reason;
            TextView tvReturnReason = ViewBindings.findChildViewById(rootView, id);
            if (tvReturnReason == null) {
                break missingId;
            }

            id = R.id.tv_state;
            TextView tvState = ViewBindings.findChildViewById(rootView, id);
            if (tvState == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_time_hour;
            TextView tvTimeHour = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeHour == null) {
                break missingId;
            }

            id = R.id.tv_time_ymd;
            TextView tvTimeYmd = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeYmd == null) {
                break missingId;
            }

            id = R.id.tvZyz;
            TextView tvZyz = ViewBindings.findChildViewById(rootView, id);
            if (tvZyz == null) {
                break missingId;
            }

            id = R.id.tvbdNum;
            TextView tvbdNum = ViewBindings.findChildViewById(rootView, id);
            if (tvbdNum == null) {
                break missingId;
            }

            // The last lookup. Reaching past it means every required view, including the nested
            // header, was found with the expected type.
            id = R.id.viewLine;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // Reached only when every lookup has succeeded. The root is cast again here even
            // though flMain already holds it, so the rootView and flMain slots of the constructor
            // receive the same object.
            return new ApprovalActDetailBinding((RelativeLayout) rootView, btnLeft, btnRight, flMain,
                    ivArrow, ivArrow1, ivMore, ivQrcode, ivZyzArrow, line, llBottomOutBg,
                    llCountersign, llMain, llNoData, llPerson, llReturn, llTime, llTop, recyclerView,
                    rightArrowCustomer, rlApprovalName, rlCountersign, rlDzbd, rlLog, rlOperation,
                    rlTimeline, rlTopview, rlZyz, rlbd, scrollView, binding_titleBar, tvBottomLine,
                    tvCode, tvControlPerson, tvControlPersonDo, tvCountersignPerson,
                    tvCountersignPersonDo, tvDes, tvDot, tvEvent, tvFire, tvKey, tvName, tvNoData,
                    tvPerson, tvReturnPerson, tvReturnPersonDo, tvReturnReason, tvState, tvTime,
                    tvTimeHour, tvTimeYmd, tvZyz, tvbdNum, viewLine);
        }
        // Reached only through a break. getResourceName turns the failing integer id into
        // package:type/entry form. For example, a failed lookup of R.id.tv_state gives a name
        // ending in id/tv_state, so the message names the view by its resource name instead of a
        // raw number.
        String missingId = rootView.getResources().getResourceName(id);
        // The error is thrown as NullPointerException, and no binding is returned. A caller never
        // receives a binding with some fields unset; it gets either a complete binding or this
        // exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
