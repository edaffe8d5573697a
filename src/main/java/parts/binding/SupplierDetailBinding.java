/*
 * Gives typed access to the views of the parts_act_supplier_detail layout, whose root is a
 * LinearLayout. inflate creates the view tree and passes the root to bind. bind looks up 17 child
 * views in a fixed order and stops at the first absent one. A binding is built only when every
 * lookup succeeds, so all public fields of a returned instance are non-null. The title_bar child
 * is held as a nested HeaderTopViewBinding.
 */
package parts.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.uf.partsmodule.R;

import app.ui.binding.HeaderTopViewBinding;

/**
 * Instances come only from bind, through the private constructor.
 */
public final class SupplierDetailBinding implements ViewBinding {
    /**
     * Private, reached through getRoot. Its LinearLayout type relies on the cast in bind.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView address;

    @NonNull
    public final TextView brand;

    @NonNull
    public final TextView contact;

    /**
     * The only LinearLayout among the child fields. Apart from titleBar, every other child field
     * is a TextView.
     */
    @NonNull
    public final LinearLayout llMain;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView phone;

    /**
     * Holds the binding built over the title_bar view, not the view itself.
     */
    @NonNull
    public final HeaderTopViewBinding titleBar;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvAddressName;

    @NonNull
    public final TextView tvBrand;

    @NonNull
    public final TextView tvBrandName;

    @NonNull
    public final TextView tvContact;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNameName;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvType;

    @NonNull
    public final TextView type;

    /**
     * Assigns references with no checks; bind guarantees each is non-null before calling this.
     */
    private SupplierDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
            @NonNull TextView brand, @NonNull TextView contact, @NonNull LinearLayout llMain,
            @NonNull TextView name, @NonNull TextView phone, @NonNull HeaderTopViewBinding titleBar,
            @NonNull TextView tvAddress, @NonNull TextView tvAddressName,
            @NonNull TextView tvBrand, @NonNull TextView tvBrandName, @NonNull TextView tvContact,
            @NonNull TextView tvName, @NonNull TextView tvNameName, @NonNull TextView tvPhone,
            @NonNull TextView tvType, @NonNull TextView type) {
        this.rootView = rootView;
        this.address = address;
        this.brand = brand;
        this.contact = contact;
        this.llMain = llMain;
        this.name = name;
        this.phone = phone;
        this.titleBar = titleBar;
        this.tvAddress = tvAddress;
        this.tvAddressName = tvAddressName;
        this.tvBrand = tvBrand;
        this.tvBrandName = tvBrandName;
        this.tvContact = tvContact;
        this.tvName = tvName;
        this.tvNameName = tvNameName;
        this.tvPhone = tvPhone;
        this.tvType = tvType;
        this.type = type;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SupplierDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attach, leaving the caller to place getRoot() in a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SupplierDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the layout root itself, which bind
        // requires. The parent, if given, still shapes the root's layout params.
        View root = inflater.inflate(R.layout.parts_act_supplier_detail, parent, false);
        // Requires a non-null parent when attachToParent is true, because addView is called on it
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SupplierDetailBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its id.
        int id;
        // Any break out of this labeled block jumps past the return to the error path.
        missingId: {
            // Assigning id before each lookup keeps it equal to the id being tried. For example,
            // if phone is the first missing view, the five lookups before it pass, id holds
            // R.id.phone at the break, and the message names phone.
            id = R.id.address;
            TextView address = ViewBindings.findChildViewById(rootView, id);
            if (address == null) {
                break missingId;
            }

            id = R.id.brand;
            TextView brand = ViewBindings.findChildViewById(rootView, id);
            if (brand == null) {
                break missingId;
            }

            id = R.id.contact;
            TextView contact = ViewBindings.findChildViewById(rootView, id);
            if (contact == null) {
                break missingId;
            }

            id = R.id.ll_main;
            LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
            if (llMain == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.phone;
            TextView phone = ViewBindings.findChildViewById(rootView, id);
            if (phone == null) {
                break missingId;
            }

            // Fetched as a generic View because it is passed straight to
            // HeaderTopViewBinding.bind.
            id = R.id.title_bar;
            View titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            // If this call throws, none of the lookups for the ids after title_bar run.
            HeaderTopViewBinding binding_titleBar = HeaderTopViewBinding.bind(titleBar);

            id = R.id.tv_address;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_address_name;
            TextView tvAddressName = ViewBindings.findChildViewById(rootView, id);
            if (tvAddressName == null) {
                break missingId;
            }

            id = R.id.tv_brand;
            TextView tvBrand = ViewBindings.findChildViewById(rootView, id);
            if (tvBrand == null) {
                break missingId;
            }

            id = R.id.tv_brand_name;
            TextView tvBrandName = ViewBindings.findChildViewById(rootView, id);
            if (tvBrandName == null) {
                break missingId;
            }

            id = R.id.tv_contact;
            TextView tvContact = ViewBindings.findChildViewById(rootView, id);
            if (tvContact == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_name_name;
            TextView tvNameName = ViewBindings.findChildViewById(rootView, id);
            if (tvNameName == null) {
                break missingId;
            }

            id = R.id.tv_phone;
            TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tv_type;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            // This is the final lookup. Reaching past its check is the only path to construction.
            id = R.id.type;
            TextView type = ViewBindings.findChildViewById(rootView, id);
            if (type == null) {
                break missingId;
            }

            // The cast of the root to LinearLayout occurs only once all 17 children are found.
            return new SupplierDetailBinding((LinearLayout) rootView, address, brand, contact,
                    llMain, name, phone, binding_titleBar, tvAddress, tvAddressName, tvBrand,
                    tvBrandName, tvContact, tvName, tvNameName, tvPhone, tvType, type);
        }
        // getResourceName yields package:type/entry text. A missing tv_brand, for instance,
        // produces a message ending in id/tv_brand.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
