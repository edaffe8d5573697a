/*
 * Binds the guide layout, which holds a ViewPager, a LinearLayout container, an ImageView and a
 * start button, to typed fields. The inflate overloads inflate the layout and pass the root to
 * bind. bind checks the four ids in order and constructs the binding only if all are present.
 * Otherwise it throws, naming the first missing id.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

public final class GuideBinding implements ViewBinding {
    /**
     * Root returned by getRoot. bind casts the given view to RelativeLayout, so another root type
     * throws ClassCastException.
     */
    private final RelativeLayout rootView;

    public final ImageView ivPoint;

    public final LinearLayout llContainer;

    /**
     * Holds a Button, not a TextView, and bind assigns the looked-up view to this type.
     */
    public final Button tvGuideStart;

    public final ViewPager vpGuide;

    private GuideBinding(RelativeLayout rootView, ImageView ivPoint, LinearLayout llContainer,
                         Button tvGuideStart, ViewPager vpGuide) {
        this.rootView = rootView;
        this.ivPoint = ivPoint;
        this.llContainer = llContainer;
        this.tvGuideStart = tvGuideStart;
        this.vpGuide = vpGuide;
    }

    public static GuideBinding bind(View view) {
        // id tracks the id of the current lookup so the exception below can name the one that
        // failed.
        int id = R.id.iv_point;
        ImageView ivPoint = ViewBindings.findChildViewById(view, id);
        if (ivPoint != null) {
            id = R.id.ll_container;
            LinearLayout llContainer = ViewBindings.findChildViewById(view, id);
            if (llContainer != null) {
                id = R.id.tv_guide_start;
                Button tvGuideStart = ViewBindings.findChildViewById(view, id);
                if (tvGuideStart != null) {
                    id = R.id.vp_guide;
                    ViewPager vpGuide = ViewBindings.findChildViewById(view, id);
                    if (vpGuide != null) {
                        // Built only when all four lookups returned a view.
                        return new GuideBinding((RelativeLayout) view, ivPoint, llContainer, tvGuideStart, vpGuide);
                    }
                }
            }
        }
        // For example, a layout lacking vp_guide leaves id at R.id.vp_guide, and the message ends
        // with its resource name id/vp_guide.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static GuideBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static GuideBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The view is inflated unattached so that bind receives the layout root. Attaching is done
        // separately when requested.
        View root = layoutInflater.inflate(R.layout.guide, viewGroup, false);
        if (attachToParent) {
            // A null viewGroup with attachToParent true throws NullPointerException.
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
