/*
 * Binds the parts_frg_crktype layout, rooted in a LinearLayout, to ten typed children: an
 * ImageView, a plain View, a RecyclerView, a TopTabView and six TextViews. inflate builds the view
 * tree and bind resolves each child in a fixed order, throwing a NullPointerException that names
 * the first one absent. No child is wrapped in a nested binding; top_view is kept as the
 * TopTabView widget itself.
 */
package parts.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.uf.commonlibrary.widget.TopTabView;
import com.uf.partsmodule.R;

public final class CrkTypeBinding implements ViewBinding {
    /**
     * Private root, exposed through getRoot with the LinearLayout return type.
     */
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final ImageView ivSelectDate;

    @NonNull
    public final View line;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Held as the TopTabView widget, so the element with id top_view must be that class or the
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final TopTabView topView;

    @NonNull
    public final TextView tvShopOrBuildingName;

    @NonNull
    public final TextView tvTimeCycle;

    @NonNull
    public final TextView tvTotalMoney;

    @NonNull
    public final TextView tvTotalMoneyName;

    @NonNull
    public final TextView tvTotalNum;

    @NonNull
    public final TextView tvTotalNumName;

    private CrkTypeBinding(@NonNull LinearLayout root, @NonNull ImageView ivSelectDate,
                           @NonNull View line, @NonNull RecyclerView recyclerView,
                           @NonNull TopTabView topView, @NonNull TextView tvShopOrBuildingName,
                           @NonNull TextView tvTimeCycle, @NonNull TextView tvTotalMoney,
                           @NonNull TextView tvTotalMoneyName, @NonNull TextView tvTotalNum,
                           @NonNull TextView tvTotalNumName) {
        this.root = root;
        this.ivSelectDate = ivSelectDate;
        this.line = line;
        this.recyclerView = recyclerView;
        this.topView = topView;
        this.tvShopOrBuildingName = tvShopOrBuildingName;
        this.tvTimeCycle = tvTimeCycle;
        this.tvTotalMoney = tvTotalMoney;
        this.tvTotalMoneyName = tvTotalMoneyName;
        this.tvTotalNum = tvTotalNum;
        this.tvTotalNumName = tvTotalNumName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static CrkTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no container layout params and no attachment; the caller attaches
        // getRoot() later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CrkTypeBinding inflate(@NonNull LayoutInflater inflater,
                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false so the returned View is the layout root that bind walks; with true it
        // would be the parent. Attaching by hand needs a non-null parent.
        View root = inflater.inflate(R.layout.parts_frg_crktype, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CrkTypeBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out with its id.
        int id;
        // Because id is reassigned before every lookup, a break carries the first failure out.
        // Example: iv_select_date, line and recyclerView are found but top_view is not, so the
        // message names top_view and the six TextViews are never searched.
        missingId: {
            id = R.id.iv_select_date;
            ImageView ivSelectDate = ViewBindings.findChildViewById(rootView, id);
            if (ivSelectDate == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.top_view;
            TopTabView topView = ViewBindings.findChildViewById(rootView, id);
            if (topView == null) {
                break missingId;
            }

            id = R.id.tv_shop_or_building_name;
            TextView tvShopOrBuildingName = ViewBindings.findChildViewById(rootView, id);
            if (tvShopOrBuildingName == null) {
                break missingId;
            }

            id = R.id.tv_time_cycle;
            TextView tvTimeCycle = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeCycle == null) {
                break missingId;
            }

            id = R.id.tv_total_money;
            TextView tvTotalMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalMoney == null) {
                break missingId;
            }

            id = R.id.tv_total_money_name;
            TextView tvTotalMoneyName = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalMoneyName == null) {
                break missingId;
            }

            // These two ids are camel case in the resources, as is recyclerView above; the R.id
            // names must match them exactly or the field names would not line up.
            id = R.id.tvTotalNum;
            TextView tvTotalNum = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalNum == null) {
                break missingId;
            }

            id = R.id.tvTotalNumName;
            TextView tvTotalNumName = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalNumName == null) {
                break missingId;
            }

            // The cast assumes a LinearLayout root; any other root type throws ClassCastException
            // after every child was found.
            return new CrkTypeBinding((LinearLayout) rootView, ivSelectDate, line, recyclerView,
                    topView, tvShopOrBuildingName, tvTimeCycle, tvTotalMoney, tvTotalMoneyName,
                    tvTotalNum, tvTotalNumName);
        }
        // Only a break reaches this point. The numeric id is turned into its full resource name so
        // the message identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
