package app.fire;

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

import app.ui.binding.HeaderTopViewBinding;

import com.uf.commonlibrary.widget.MyScrollView;
import com.uf.commonlibrary.widget.NoScrollRecyclerView;
import com.uf.fire.R;

/**
 * A view binding class for the layout file {@code fire_act_detail.xml}.
 * <p>
 * Provides direct and type-safe access to the views defined in the layout configuration.
 *
 * @see androidx.viewbinding.ViewBinding
 */
public final class FireActDetailBinding implements ViewBinding {

    /**
     * The root view of the layout, which binding is based on.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Reference to the view with ID {@code R.id.btn_left}.
     */
    @NonNull
    public final Button btnLeft;

    /**
     * Reference to the view with ID {@code R.id.btn_right}.
     */
    @NonNull
    public final Button btnRight;

    /**
     * The root view of the layout itself.
     */
    @NonNull
    public final RelativeLayout flMain;

    /**
     * Reference to the view with ID {@code R.id.ivArrow}.
     */
    @NonNull
    public final ImageView ivArrow;

    /**
     * Reference to the view with ID {@code R.id.iv_more}.
     */
    @NonNull
    public final RelativeLayout ivMore;

    /**
     * Reference to the view with ID {@code R.id.iv_timeout}.
     */
    @NonNull
    public final ImageView ivTimeout;

    /**
     * Reference to the view with ID {@code R.id.line}.
     */
    @NonNull
    public final View line;

    /**
     * Reference to the view with ID {@code R.id.llBottomOutBg}.
     */
    @NonNull
    public final LinearLayout llBottomOutBg;

    /**
     * Reference to the view with ID {@code R.id.ll_main}.
     */
    @NonNull
    public final LinearLayout llMain;

    /**
     * Reference to the view with ID {@code R.id.llNoData}.
     */
    @NonNull
    public final LinearLayout llNoData;

    /**
     * Reference to the view with ID {@code R.id.ll_person}.
     */
    @NonNull
    public final LinearLayout llPerson;

    /**
     * Reference to the view with ID {@code R.id.ll_time}.
     */
    @NonNull
    public final LinearLayout llTime;

    /**
     * Reference to the view with ID {@code R.id.llTop}.
     */
    @NonNull
    public final LinearLayout llTop;

    /**
     * Reference to the view with ID {@code R.id.recyclerView}.
     */
    @NonNull
    public final NoScrollRecyclerView recyclerView;

    /**
     * Reference to the view with ID {@code R.id.rl_approval_name}.
     */
    @NonNull
    public final RelativeLayout rlApprovalName;

    /**
     * Reference to the view with ID {@code R.id.rlLog}.
     */
    @NonNull
    public final RelativeLayout rlLog;

    /**
     * Reference to the view with ID {@code R.id.rlTimeline}.
     */
    @NonNull
    public final RelativeLayout rlTimeline;

    /**
     * Reference to the view with ID {@code R.id.rl_topview}.
     */
    @NonNull
    public final RelativeLayout rlTopview;

    /**
     * Reference to the view with ID {@code R.id.scrollView}.
     */
    @NonNull
    public final MyScrollView scrollView;

    /**
     * Reference to the view with ID {@code R.id.title_bar}.
     */
    @NonNull
    public final HeaderTopViewBinding titleBar;

    /**
     * Reference to the view with ID {@code R.id.tvBottomLine}.
     */
    @NonNull
    public final TextView tvBottomLine;

    /**
     * Reference to the view with ID {@code R.id.tv_code}.
     */
    @NonNull
    public final TextView tvCode;

    /**
     * Reference to the view with ID {@code R.id.tv_control_person}.
     */
    @NonNull
    public final TextView tvControlPerson;

    /**
     * Reference to the view with ID {@code R.id.tv_control_person_do}.
     */
    @NonNull
    public final TextView tvControlPersonDo;

    /**
     * Reference to the view with ID {@code R.id.tvDot}.
     */
    @NonNull
    public final TextView tvDot;

    /**
     * Reference to the view with ID {@code R.id.tv_name}.
     */
    @NonNull
    public final TextView tvName;

    /**
     * Reference to the view with ID {@code R.id.tvNoData}.
     */
    @NonNull
    public final TextView tvNoData;

    /**
     * Reference to the view with ID {@code R.id.tvPerson}.
     */
    @NonNull
    public final TextView tvPerson;

    /**
     * Reference to the view with ID {@code R.id.tvPersonDo}.
     */
    @NonNull
    public final TextView tvPersonDo;

    /**
     * Reference to the view with ID {@code R.id.tv_state}.
     */
    @NonNull
    public final TextView tvState;

    /**
     * Reference to the view with ID {@code R.id.tv_time_hour}.
     */
    @NonNull
    public final TextView tvTimeHour;

    /**
     * Reference to the view with ID {@code R.id.tv_time_ymd}.
     */
    @NonNull
    public final TextView tvTimeYmd;

    /**
     * Reference to the view with ID {@code R.id.viewLine}.
     */
    @NonNull
    public final View viewLine;

    /**
     * Private, so instances come only from bind, which passes a non-null view for every parameter.
     * Every public field is therefore non-null for the life of the binding.
     */
    private FireActDetailBinding(
        @NonNull RelativeLayout rootView,
        @NonNull Button btnLeft,
        @NonNull Button btnRight,
        @NonNull RelativeLayout flMain,
        @NonNull ImageView ivArrow,
        @NonNull RelativeLayout ivMore,
        @NonNull ImageView ivTimeout,
        @NonNull View line,
        @NonNull LinearLayout llBottomOutBg,
        @NonNull LinearLayout llMain,
        @NonNull LinearLayout llNoData,
        @NonNull LinearLayout llPerson,
        @NonNull LinearLayout llTime,
        @NonNull LinearLayout llTop,
        @NonNull NoScrollRecyclerView recyclerView,
        @NonNull RelativeLayout rlApprovalName,
        @NonNull RelativeLayout rlLog,
        @NonNull RelativeLayout rlTimeline,
        @NonNull RelativeLayout rlTopview,
        @NonNull MyScrollView scrollView,
        @NonNull HeaderTopViewBinding titleBar,
        @NonNull TextView tvBottomLine,
        @NonNull TextView tvCode,
        @NonNull TextView tvControlPerson,
        @NonNull TextView tvControlPersonDo,
        @NonNull TextView tvDot,
        @NonNull TextView tvName,
        @NonNull TextView tvNoData,
        @NonNull TextView tvPerson,
        @NonNull TextView tvPersonDo,
        @NonNull TextView tvState,
        @NonNull TextView tvTimeHour,
        @NonNull TextView tvTimeYmd,
        @NonNull View viewLine) {
        this.rootView = rootView;
        this.btnLeft = btnLeft;
        this.btnRight = btnRight;
        this.flMain = flMain;
        this.ivArrow = ivArrow;
        this.ivMore = ivMore;
        this.ivTimeout = ivTimeout;
        this.line = line;
        this.llBottomOutBg = llBottomOutBg;
        this.llMain = llMain;
        this.llNoData = llNoData;
        this.llPerson = llPerson;
        this.llTime = llTime;
        this.llTop = llTop;
        this.recyclerView = recyclerView;
        this.rlApprovalName = rlApprovalName;
        this.rlLog = rlLog;
        this.rlTimeline = rlTimeline;
        this.rlTopview = rlTopview;
        this.scrollView = scrollView;
        this.titleBar = titleBar;
        this.tvBottomLine = tvBottomLine;
        this.tvCode = tvCode;
        this.tvControlPerson = tvControlPerson;
        this.tvControlPersonDo = tvControlPersonDo;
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

    /**
     * Returns the root given to bind. After inflate, it is attached to a parent only if
     * attachToParent was true.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FireActDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes from the XML are not turned into layout
        // parameters. Whoever adds the view later supplies them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FireActDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated with attachToRoot false, so the call returns the layout's
        // own root rather than the parent. The parent is passed only so that the root's layout
        // parameters are built for it.
        View root = inflater.inflate(R.layout.fire_act_detail, parent, false);
        if (attachToParent) {
            // With attachToParent true the parent must not be null. Otherwise addView throws a
            // NullPointerException after the layout has already been inflated.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FireActDetailBinding bind(@NonNull View rootView) {
        // Each lookup stores its ID first, so a missing view can be reported by name.
        int id;
        // Every failed lookup breaks out of this labeled block to the exception below; only the
        // path where all views are found returns from inside it. Lookups run in field order and
        // stop at the first missing view, so only that ID is reported even when several are
        // absent.
        missingId: {
            id = R.id.btn_left;
            // findChildViewById searches the children of rootView, not rootView itself. The
            // generic result is cast to the declared type on assignment. A view of another type
            // under this ID therefore throws ClassCastException instead of taking the missing-view
            // path.
            Button btnLeft = ViewBindings.findChildViewById(rootView, id);
            if (btnLeft == null) {
                break missingId;
            }

            id = R.id.btn_right;
            Button btnRight = ViewBindings.findChildViewById(rootView, id);
            if (btnRight == null) {
                break missingId;
            }

            // flMain is the root itself, cast with no ID lookup, so it is the same object that
            // getRoot() returns. The cast comes after the btn_left and btn_right lookups. If the
            // root is not a RelativeLayout and those two views are found, a ClassCastException is
            // thrown here, before the remaining lookups run.
            RelativeLayout flMain = (RelativeLayout) rootView;

            id = R.id.ivArrow;
            ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.iv_more;
            // The view under iv_more is declared as a RelativeLayout. If the layout gives that ID
            // to another view type, this assignment throws ClassCastException.
            RelativeLayout ivMore = ViewBindings.findChildViewById(rootView, id);
            if (ivMore == null) {
                break missingId;
            }

            id = R.id.iv_timeout;
            ImageView ivTimeout = ViewBindings.findChildViewById(rootView, id);
            if (ivTimeout == null) {
                break missingId;
            }

            id = R.id.line;
            // line and viewLine are typed as plain View, so a view of any type carrying these IDs
            // satisfies the lookup.
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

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

            id = R.id.ll_person;
            LinearLayout llPerson = ViewBindings.findChildViewById(rootView, id);
            if (llPerson == null) {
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

            id = R.id.title_bar;
            // The title bar is looked up as a plain View and passed to HeaderTopViewBinding.bind,
            // which resolves the header's own children. The field keeps that nested binding, not
            // the View.
            View titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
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

            id = R.id.tvPerson;
            TextView tvPerson = ViewBindings.findChildViewById(rootView, id);
            if (tvPerson == null) {
                break missingId;
            }

            id = R.id.tvPersonDo;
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
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // The root is cast again here. Both casts apply to the same object, so the rootView
            // field and flMain always refer to one view. The arguments must follow the
            // constructor's parameter order: many neighbouring parameters share a type, so a swap
            // would still compile.
            return new FireActDetailBinding((RelativeLayout) rootView, btnLeft, btnRight, flMain,
                    ivArrow, ivMore, ivTimeout, line, llBottomOutBg, llMain, llNoData, llPerson,
                    llTime, llTop, recyclerView, rlApprovalName, rlLog, rlTimeline, rlTopview,
                    scrollView, binding_titleBar, tvBottomLine, tvCode, tvControlPerson,
                    tvControlPersonDo, tvDot, tvName, tvNoData, tvPerson, tvPersonDo, tvState,
                    tvTimeHour, tvTimeYmd, viewLine);
        }
        // id still holds the ID of the failed lookup, because each step assigns it before
        // searching. getResourceName turns it into the resource's full name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
