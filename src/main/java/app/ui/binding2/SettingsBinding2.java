/*
 * Binds the settings screen to typed fields: rows laid out as RelativeLayouts, two SwitchButtons,
 * two arrow images, two text views, a logout button and a nested title bar binding. The inflate
 * overloads inflate the layout and pass its root to bind. bind performs seventeen lookups in a
 * fixed order and calls the private constructor only when all succeed. If any lookup returns null,
 * the method throws a NullPointerException naming the first missing id. Once built, the binding
 * only holds references and does not read or change the state of the views.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.uf.commonlibrary.widget.SwitchButton;

import app.ui.binding.HeaderTopViewBinding;

public final class SettingsBinding2 implements ViewBinding {
    /**
     * Root of the layout, returned by getRoot. bind casts the incoming view to LinearLayout, so a
     * root of another type throws ClassCastException.
     */
    private final LinearLayout rootView;

    /**
     * The two arrow images and the two text views below are separate lookups from the row
     * containers, so each must exist under its own id.
     */
    public final ImageView arrowCache;

    public final ImageView arrowIndex;

    public final Button btLogout;

    /**
     * Nine row containers share the RelativeLayout type. Because of this, a mix-up between them
     * compiles without complaint.
     */
    public final RelativeLayout rlAbout;

    public final RelativeLayout rlAccountSecurity;

    public final RelativeLayout rlBb;

    public final RelativeLayout rlCleanCache;

    public final RelativeLayout rlDefaultIndex;

    public final RelativeLayout rlFeedback;

    public final RelativeLayout rlIndexSort;

    public final RelativeLayout rlNoticeSetting;

    public final RelativeLayout rlSuspension;

    /**
     * The two switches are fetched independently of their rows. A missing switch fails bind even
     * if its row is present.
     */
    public final SwitchButton switchBb;

    public final SwitchButton switchSuspension;

    /**
     * Nested binding for the included header, built from the view found under R.id.title_bar.
     */
    public final HeaderTopViewBinding titleBar;

    public final TextView tvCleanCache;

    public final TextView tvDefaultIndex;

    /**
     * The eighteen parameters are matched by position, and nine of them are RelativeLayouts. When
     * adding a view, insert it at the same position here, in the field list and in the call inside
     * bind, or rows will be bound to the wrong fields.
     */
    private SettingsBinding2(LinearLayout rootView, ImageView arrowCache, ImageView arrowIndex,
                             Button btLogout, RelativeLayout rlAbout, RelativeLayout rlAccountSecurity,
                             RelativeLayout rlBb, RelativeLayout rlCleanCache, RelativeLayout rlDefaultIndex,
                             RelativeLayout rlFeedback, RelativeLayout rlIndexSort, RelativeLayout rlNoticeSetting,
                             RelativeLayout rlSuspension, SwitchButton switchBb, SwitchButton switchSuspension,
                             HeaderTopViewBinding titleBar, TextView tvCleanCache, TextView tvDefaultIndex) {
        this.rootView = rootView;
        this.arrowCache = arrowCache;
        this.arrowIndex = arrowIndex;
        this.btLogout = btLogout;
        this.rlAbout = rlAbout;
        this.rlAccountSecurity = rlAccountSecurity;
        this.rlBb = rlBb;
        this.rlCleanCache = rlCleanCache;
        this.rlDefaultIndex = rlDefaultIndex;
        this.rlFeedback = rlFeedback;
        this.rlIndexSort = rlIndexSort;
        this.rlNoticeSetting = rlNoticeSetting;
        this.rlSuspension = rlSuspension;
        this.switchBb = switchBb;
        this.switchSuspension = switchSuspension;
        this.titleBar = titleBar;
        this.tvCleanCache = tvCleanCache;
        this.tvDefaultIndex = tvDefaultIndex;
    }

    public static SettingsBinding2 bind(View view) {
        // Lookups run in the alphabetical order of their id names, from arrow_cache to
        // tv_default_index. id is reassigned before each lookup so it names the one in progress.
        int id = R.id.arrow_cache;
        // findChildViewById searches the children of view and returns null if none has the id. The
        // result is assigned to the declared type unchecked, so a view of another class throws
        // ClassCastException at that point.
        ImageView arrowCache = ViewBindings.findChildViewById(view, id);
        if (arrowCache != null) {
            id = R.id.arrow_index;
            ImageView arrowIndex = ViewBindings.findChildViewById(view, id);
            if (arrowIndex != null) {
                id = R.id.bt_logout;
                Button btLogout = ViewBindings.findChildViewById(view, id);
                if (btLogout != null) {
                    id = R.id.rl_about;
                    RelativeLayout rlAbout = ViewBindings.findChildViewById(view, id);
                    if (rlAbout != null) {
                        id = R.id.rl_account_security;
                        RelativeLayout rlAccountSecurity = ViewBindings.findChildViewById(view, id);
                        if (rlAccountSecurity != null) {
                            id = R.id.rl_bb;
                            RelativeLayout rlBb = ViewBindings.findChildViewById(view, id);
                            if (rlBb != null) {
                                id = R.id.rl_clean_cache;
                                RelativeLayout rlCleanCache = ViewBindings.findChildViewById(view, id);
                                if (rlCleanCache != null) {
                                    id = R.id.rl_default_index;
                                    RelativeLayout rlDefaultIndex = ViewBindings.findChildViewById(view, id);
                                    if (rlDefaultIndex != null) {
                                        id = R.id.rl_feedback;
                                        RelativeLayout rlFeedback = ViewBindings.findChildViewById(view, id);
                                        if (rlFeedback != null) {
                                            id = R.id.rl_index_sort;
                                            RelativeLayout rlIndexSort = ViewBindings.findChildViewById(view, id);
                                            if (rlIndexSort != null) {
                                                id = R.id.rl_notice_setting;
                                                RelativeLayout rlNoticeSetting = ViewBindings.findChildViewById(view, id);
                                                if (rlNoticeSetting != null) {
                                                    id = R.id.rl_suspension;
                                                    RelativeLayout rlSuspension = ViewBindings.findChildViewById(view, id);
                                                    if (rlSuspension != null) {
                                                        id = R.id.switch_bb;
                                                        SwitchButton switchBb = ViewBindings.findChildViewById(view, id);
                                                        if (switchBb != null) {
                                                            id = R.id.switch_suspension;
                                                            SwitchButton switchSuspension = ViewBindings.findChildViewById(view, id);
                                                            if (switchSuspension != null) {
                                                                id = R.id.title_bar;
                                                                // The header is fetched as a plain View, because
                                                                // HeaderTopViewBinding.bind takes the included root
                                                                // and resolves its children itself.
                                                                View titleBarView = ViewBindings.findChildViewById(view, id);
                                                                if (titleBarView != null) {
                                                                    HeaderTopViewBinding titleBar = HeaderTopViewBinding.bind(titleBarView);
                                                                    id = R.id.tv_clean_cache;
                                                                    TextView tvCleanCache = ViewBindings.findChildViewById(view, id);
                                                                    if (tvCleanCache != null) {
                                                                        id = R.id.tv_default_index;
                                                                        TextView tvDefaultIndex = ViewBindings.findChildViewById(view, id);
                                                                        if (tvDefaultIndex != null) {
                                                                            // Reached only if all seventeen lookups returned
                                                                            // views, sixteen plain ones plus the title bar root.
                                                                            return new SettingsBinding2((LinearLayout) view, arrowCache, arrowIndex, btLogout, rlAbout, rlAccountSecurity, rlBb, rlCleanCache, rlDefaultIndex, rlFeedback, rlIndexSort, rlNoticeSetting, rlSuspension, switchBb, switchSuspension, titleBar, tvCleanCache, tvDefaultIndex);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only the first missing id is reported. If both rl_feedback and switch_bb are absent, id
        // still holds R.id.rl_feedback when the chain stops, so the message ends with
        // id/rl_feedback and switch_bb goes unmentioned.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static SettingsBinding2 inflate(LayoutInflater layoutInflater) {
        // Passing a null parent means the root's layout_ attributes from the XML are not applied.
        return inflate(layoutInflater, null, false);
    }

    public static SettingsBinding2 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so that the inflater returns the layout root rather than
        // viewGroup. bind relies on that to cast and search it.
        View root = layoutInflater.inflate(R.layout.settings_binding2, viewGroup, false);
        if (attachToParent) {
            // Attaching is done here only on request. A null viewGroup with attachToParent true
            // throws NullPointerException.
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
