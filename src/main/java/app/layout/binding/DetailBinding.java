/*
 * Inflates or wraps a large RelativeLayout detail screen and exposes 30 of its views: buttons,
 * linear and relative containers, a custom scroll view, a custom non-scrolling RecyclerView, an
 * included title bar and many text labels. The inflate overloads inflate detached, optionally
 * attach, then call bind. bind performs 29 id lookups in a fixed order, reuses the root as flMain,
 * and throws a NullPointerException naming the first id that found no view. Otherwise it passes
 * everything to the private constructor, whose parameter order matches the lookups.
 */
package app.layout.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.uf.commonlibrary.widget.MyScrollView;
import com.uf.commonlibrary.widget.NoScrollRecyclerView;
import com.uf.shopmanager.R;

import app.ui.binding.HeaderTopViewBinding;

/**
 * All references are final and resolved once, so views later swapped into the hierarchy are not
 * reflected here.
 */
public final class DetailBinding implements ViewBinding {
    /**
     * Same object as flMain; kept private so getRoot can satisfy ViewBinding.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnLeft;

    @NonNull
    public final Button btnRight;

    /**
     * Holds the root view itself, not a child.
     */
    @NonNull
    public final RelativeLayout flMain;

    /**
     * Typed as RelativeLayout, so the element with id iv_more must be a RelativeLayout or a
     * subclass for bind to succeed.
     */
    @NonNull
    public final RelativeLayout ivMore;

    /**
     * Typed only as View, so any widget class under this id binds.
     */
    @NonNull
    public final View line;

    @NonNull
    public final LinearLayout llBottomOutBg;

    @NonNull
    public final LinearLayout llMain;

    @NonNull
    public final LinearLayout llNoData;

    @NonNull
    public final LinearLayout llTime;

    @NonNull
    public final LinearLayout llTop;

    /**
     * A custom widget type; the lookup returns it through a generic cast, so the XML element must
     * be this class or a subclass.
     */
    @NonNull
    public final NoScrollRecyclerView recyclerView;

    @NonNull
    public final RelativeLayout rlApprovalName;

    @NonNull
    public final RelativeLayout rlLog;

    @NonNull
    public final RelativeLayout rlTimeline;

    @NonNull
    public final RelativeLayout rlTopview;

    @NonNull
    public final MyScrollView scrollView;

    @NonNull
    public final HeaderTopViewBinding titleBar;

    @NonNull
    public final TextView tvAddContent;

    @NonNull
    public final TextView tvAddContent1;

    @NonNull
    public final TextView tvBottomLine;

    @NonNull
    public final TextView tvCode;

    @NonNull
    public final TextView tvDot;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNoData;

    @NonNull
    public final TextView tvPerson;

    @NonNull
    public final TextView tvPersonDo;

    @NonNull
    public final TextView tvState;

    @NonNull
    public final TextView tvTimeHour;

    @NonNull
    public final TextView tvTimeYmd;

    @NonNull
    public final View viewLine;

    /**
     * Takes the root plus one argument per public field; since many share the TextView,
     * LinearLayout or RelativeLayout types, the argument order in bind is the only guard against
     * crossing views.
     */
    private DetailBinding(@NonNull RelativeLayout rootView, @NonNull Button btnLeft, @NonNull Button btnRight,
            @NonNull RelativeLayout flMain, @NonNull RelativeLayout ivMore, @NonNull View line,
            @NonNull LinearLayout llBottomOutBg, @NonNull LinearLayout llMain, @NonNull LinearLayout llNoData,
            @NonNull LinearLayout llTime, @NonNull LinearLayout llTop,
            @NonNull NoScrollRecyclerView recyclerView, @NonNull RelativeLayout rlApprovalName,
            @NonNull RelativeLayout rlLog, @NonNull RelativeLayout rlTimeline, @NonNull RelativeLayout rlTopview,
            @NonNull MyScrollView scrollView, @NonNull HeaderTopViewBinding titleBar, @NonNull TextView tvAddContent,
            @NonNull TextView tvAddContent1, @NonNull TextView tvBottomLine, @NonNull TextView tvCode,
            @NonNull TextView tvDot, @NonNull TextView tvName, @NonNull TextView tvNoData,
            @NonNull TextView tvPerson, @NonNull TextView tvPersonDo, @NonNull TextView tvState,
            @NonNull TextView tvTimeHour, @NonNull TextView tvTimeYmd, @NonNull View viewLine) {
        this.rootView = rootView;
        this.btnLeft = btnLeft;
        this.btnRight = btnRight;
        this.flMain = flMain;
        this.ivMore = ivMore;
        this.line = line;
        this.llBottomOutBg = llBottomOutBg;
        this.llMain = llMain;
        this.llNoData = llNoData;
        this.llTime = llTime;
        this.llTop = llTop;
        this.recyclerView = recyclerView;
        this.rlApprovalName = rlApprovalName;
        this.rlLog = rlLog;
        this.rlTimeline = rlTimeline;
        this.rlTopview = rlTopview;
        this.scrollView = scrollView;
        this.titleBar = titleBar;
        this.tvAddContent = tvAddContent;
        this.tvAddContent1 = tvAddContent1;
        this.tvBottomLine = tvBottomLine;
        this.tvCode = tvCode;
        this.tvDot = tvDot;
        this.tvName = tvName;
        this.tvNoData = tvNoData;
        this.tvPerson = tvPerson;
        this.tvPersonDo = tvPersonDo;
        this.tvState = tvState;
        this.tvTimeHour = tvTimeHour;
        this.tvTimeYmd = tvTimeYmd;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the RelativeLayout root, the object callers add to a window or container.
        return rootView;
    }

    @NonNull
    public static DetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's XML layout params are not resolved against a container and
        // no attachment can happen.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false keeps the inflater from attaching; a non-null parent still shapes
        // layout params, and attaching happens below when asked, which then needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.shopmanager_act_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DetailBinding bind(@NonNull View rootView) {
        // Looks up each child in turn; the first missing one is reported by its resource name.
        int id;
        // Labeled block with early exits: every step stores its id before searching, so a break
        // carries the failing id to the throw at the end. If llNoData and tvNoData were both
        // missing, llNoData is checked first and is the only one reported.
        missingId: {
            id = R.id.btn_left;
            Button btnLeft = ViewBindings.findChildViewById(rootView, id);
            if (btnLeft == null) {
                break missingId;
            }

            id = R.id.btn_right;
            Button btnRight = ViewBindings.findChildViewById(rootView, id);
            if (btnRight == null) {
                break missingId;
            }

            // findChildViewById only searches descendants, so the root is taken directly; a root
            // that is not a RelativeLayout throws ClassCastException.
            RelativeLayout flMain = (RelativeLayout) rootView;

            id = R.id.iv_more;
            // The generic return type is cast at this assignment, so a view of another class under
            // iv_more throws ClassCastException instead of reaching the break.
            RelativeLayout ivMore = ViewBindings.findChildViewById(rootView, id);
            if (ivMore == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            // Ids here mix camelCase and snake_case entries, such as llBottomOutBg next to
            // ll_main; each must match the layout's id exactly.
            id = R.id.llBottomOutBg;
            LinearLayout llBottomOutBg = ViewBindings.findChildViewById(rootView, id);
            if (llBottomOutBg == null) {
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
            // Typed as the custom list widget; the same assignment cast applies.
            NoScrollRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.rl_approval_name;
            RelativeLayout rlApprovalName = ViewBindings.findChildViewById(rootView, id);
            if (rlApprovalName == null) {
                break missingId;
            }

            id = R.id.rlLog;
            RelativeLayout rlLog = ViewBindings.findChildViewById(rootView, id);
            if (rlLog == null) {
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

            id = R.id.scrollView;
            MyScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            // Looked up as a plain View because only its included binding is kept.
            id = R.id.title_bar;
            View titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            // The included title bar is bound by its own binding class before the remaining text
            // views are checked; anything it throws leaves this method at once.
            HeaderTopViewBinding binding_titleBar = HeaderTopViewBinding.bind(titleBar);

            id = R.id.tvAddContent;
            TextView tvAddContent = ViewBindings.findChildViewById(rootView, id);
            if (tvAddContent == null) {
                break missingId;
            }

            // tvAddContent and tvAddContent1 are two distinct ids, and both must exist in the
            // layout.
            id = R.id.tvAddContent1;
            TextView tvAddContent1 = ViewBindings.findChildViewById(rootView, id);
            if (tvAddContent1 == null) {
                break missingId;
            }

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

            id = R.id.tvDot;
            TextView tvDot = ViewBindings.findChildViewById(rootView, id);
            if (tvDot == null) {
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

            id = R.id.tv_person;
            TextView tvPerson = ViewBindings.findChildViewById(rootView, id);
            if (tvPerson == null) {
                break missingId;
            }

            id = R.id.tv_person_do;
            TextView tvPersonDo = ViewBindings.findChildViewById(rootView, id);
            if (tvPersonDo == null) {
                break missingId;
            }

            id = R.id.tv_state;
            TextView tvState = ViewBindings.findChildViewById(rootView, id);
            if (tvState == null) {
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

            id = R.id.viewLine;
            // Last lookup; viewLine and line are separate ids, both held as plain Views.
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // Argument order follows the constructor parameters; flMain and the cast root passed
            // here are the same object.
            return new DetailBinding((RelativeLayout) rootView, btnLeft, btnRight, flMain, ivMore, line,
                    llBottomOutBg, llMain, llNoData, llTime, llTop, recyclerView, rlApprovalName, rlLog,
                    rlTimeline, rlTopview, scrollView, binding_titleBar, tvAddContent, tvAddContent1, tvBottomLine,
                    tvCode, tvDot, tvName, tvNoData, tvPerson, tvPersonDo, tvState, tvTimeHour, tvTimeYmd,
                    viewLine);
        }
        // Resolves the failing id to its package:type/entry resource name for the message, for
        // example one ending in id/viewLine when that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
