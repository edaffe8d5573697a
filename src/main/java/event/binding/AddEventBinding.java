/*
 * Gives typed access to the views of the event_act_add layout, either by inflating that layout or
 * by wrapping a view tree that is already inflated. Both inflate overloads end in bind, which
 * looks up each required child by id in a fixed order and wraps the title_bar child in its own
 * HeaderTopViewBinding. The private constructor only stores what bind found. If any child is
 * absent, bind throws a NullPointerException naming the first missing id, so a partly filled
 * binding is never returned.
 */
package event.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.uf.commonlibrary.widget.NoScrollRecyclerView;
import com.uf.event.R;

import app.ui.binding.HeaderTopViewBinding;

/**
 * Binding for event_act_add.
 */
public final class AddEventBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is the view passed to bind, cast to LinearLayout, so the layout's
     * top element must be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btSubmit;

    @NonNull
    public final View line;

    @NonNull
    public final LinearLayout llEvent;

    @NonNull
    public final LinearLayout llMain;

    @NonNull
    public final NoScrollRecyclerView recyclerview;

    @NonNull
    public final RelativeLayout rlEvent;

    /**
     * Holds the HeaderTopViewBinding built from the title_bar view in bind, not the view itself.
     */
    @NonNull
    public final HeaderTopViewBinding titleBar;

    @NonNull
    public final TextView tvEventCode;

    private AddEventBinding(@NonNull LinearLayout rootView, @NonNull TextView btSubmit, @NonNull View line,
            @NonNull LinearLayout llEvent, @NonNull LinearLayout llMain, @NonNull NoScrollRecyclerView recyclerview,
            @NonNull RelativeLayout rlEvent, @NonNull HeaderTopViewBinding titleBar,
            @NonNull TextView tvEventCode) {
        this.rootView = rootView;
        this.btSubmit = btSubmit;
        this.line = line;
        this.llEvent = llEvent;
        this.llMain = llMain;
        this.recyclerview = recyclerview;
        this.rlEvent = rlEvent;
        this.titleBar = titleBar;
        this.tvEventCode = tvEventCode;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AddEventBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddEventBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the layout's own root rather than parent, and
        // bind needs that root. The parent is still passed so the root's layout params are built
        // for it. When attachToParent is true, parent must not be null because addView is called
        // on it.
        View root = inflater.inflate(R.layout.event_act_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AddEventBinding bind(@NonNull View view) {
        int id;
        // Each step stores its id before the lookup, so a break leaves id holding the first child
        // not found. Lookups run in the order written: with bt_submit present and line absent, the
        // message names line.
        missingId: {
            id = R.id.bt_submit;
            TextView btSubmit = ViewBindings.findChildViewById(view, id);
            if (btSubmit == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(view, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.llEvent;
            LinearLayout llEvent = ViewBindings.findChildViewById(view, id);
            if (llEvent == null) {
                break missingId;
            }

            id = R.id.ll_main;
            LinearLayout llMain = ViewBindings.findChildViewById(view, id);
            if (llMain == null) {
                break missingId;
            }

            id = R.id.recyclerview;
            NoScrollRecyclerView recyclerview = ViewBindings.findChildViewById(view, id);
            if (recyclerview == null) {
                break missingId;
            }

            id = R.id.rlEvent;
            RelativeLayout rlEvent = ViewBindings.findChildViewById(view, id);
            if (rlEvent == null) {
                break missingId;
            }

            id = R.id.title_bar;
            View titleBar = ViewBindings.findChildViewById(view, id);
            if (titleBar == null) {
                break missingId;
            }
            // This runs before the tvEventCode lookup, so if tvEventCode is missing, the nested
            // binding just built is thrown away.
            HeaderTopViewBinding binding_titleBar = HeaderTopViewBinding.bind(titleBar);

            id = R.id.tvEventCode;
            TextView tvEventCode = ViewBindings.findChildViewById(view, id);
            if (tvEventCode == null) {
                break missingId;
            }

            // Throws ClassCastException if the bound view is not a LinearLayout, even when every
            // child was found.
            return new AddEventBinding((LinearLayout) view, btSubmit, line, llEvent, llMain, recyclerview,
                    rlEvent, binding_titleBar, tvEventCode);
        }
        // Reached only through a break. getResourceName turns the stored id into its resource name
        // for the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
