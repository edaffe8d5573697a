/*
 * Collects fifteen views of this picker layout, plus its LinearLayout root, into final, non-null
 * fields so screens never look views up themselves. Three of them, the title bar, the search bar
 * and the bottom filter, are included layouts: bind finds each as a plain View and wraps it with
 * its own binding class. The rest are looked up by id with the type their field declares.
 * Construction goes through bind only, either directly or from an inflate overload, and fails with
 * a NullPointerException naming the first absent id if any of the fifteen lookups comes up empty.
 */
package repair.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ui.binding.BottomFilterBinding;
import app.ui.binding.SearchBarBinding;
import app.ui.binding.TitleBarBinding;
import com.uf.repair.R;

/**
 * Binds R.layout.repair_activity_select_fault_type_one: the tree picker shared by the fault-type and place
 * screens (title, search, the customer-place rows the place screen shows, the tree list, reset/confirm).
 */
public final class ActivitySelectFaultTypeOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final SearchBarBinding searchBar;

  @NonNull
  public final RelativeLayout rlCustomerPlace;

  @NonNull
  public final RelativeLayout rlRelationCustomer;

  @NonNull
  public final View vRelationCustomer;

  @NonNull
  public final RelativeLayout rlPlaceText;

  @NonNull
  public final TextView tvPlaceText;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final View vPlaceText;

  @NonNull
  public final ImageView ivNode;

  @NonNull
  public final LinearLayout llCustomerPlace;

  @NonNull
  public final RecyclerView rvCustomerPlace;

  @NonNull
  public final View vDivider;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final BottomFilterBinding filterId;

  private ActivitySelectFaultTypeOneBinding(@NonNull LinearLayout rootView, @NonNull TitleBarBinding titleBar, @NonNull SearchBarBinding searchBar, @NonNull RelativeLayout rlCustomerPlace, @NonNull RelativeLayout rlRelationCustomer, @NonNull View vRelationCustomer, @NonNull RelativeLayout rlPlaceText, @NonNull TextView tvPlaceText, @NonNull ImageView ivEdit, @NonNull View vPlaceText, @NonNull ImageView ivNode, @NonNull LinearLayout llCustomerPlace, @NonNull RecyclerView rvCustomerPlace, @NonNull View vDivider, @NonNull RecyclerView recycleview, @NonNull BottomFilterBinding filterId) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.searchBar = searchBar;
    this.rlCustomerPlace = rlCustomerPlace;
    this.rlRelationCustomer = rlRelationCustomer;
    this.vRelationCustomer = vRelationCustomer;
    this.rlPlaceText = rlPlaceText;
    this.tvPlaceText = tvPlaceText;
    this.ivEdit = ivEdit;
    this.vPlaceText = vPlaceText;
    this.ivNode = ivNode;
    this.llCustomerPlace = llCustomerPlace;
    this.rvCustomerPlace = rvCustomerPlace;
    this.vDivider = vDivider;
    this.recycleview = recycleview;
    this.filterId = filterId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectFaultTypeOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a content view: no parent, no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectFaultTypeOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, if any, only shapes the root's layout params; attaching is a separate addView
    // that needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.repair_activity_select_fault_type_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectFaultTypeOneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first lookup sets id before searching, as every later one does, so the throw after the
      // block can name whichever id broke out; title_bar missing gives a message naming title_bar.
      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Each included bar is wrapped as soon as its view is found, before the next id is tried.
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      id = R.id.search_bar;
      View searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }
      SearchBarBinding binding_searchBar = SearchBarBinding.bind(searchBar);

      // From here the lookups take their types from the assignments: a view with this id that is a
      // different class throws ClassCastException instead of the missing-view error.
      id = R.id.rl_customer_place;
      RelativeLayout rlCustomerPlace = ViewBindings.findChildViewById(rootView, id);
      if (rlCustomerPlace == null) {
        break missingId;
      }

      id = R.id.rl_relation_customer;
      RelativeLayout rlRelationCustomer = ViewBindings.findChildViewById(rootView, id);
      if (rlRelationCustomer == null) {
        break missingId;
      }

      id = R.id.v_relation_customer;
      View vRelationCustomer = ViewBindings.findChildViewById(rootView, id);
      if (vRelationCustomer == null) {
        break missingId;
      }

      id = R.id.rl_place_text;
      RelativeLayout rlPlaceText = ViewBindings.findChildViewById(rootView, id);
      if (rlPlaceText == null) {
        break missingId;
      }

      id = R.id.tv_place_text;
      TextView tvPlaceText = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceText == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.v_place_text;
      View vPlaceText = ViewBindings.findChildViewById(rootView, id);
      if (vPlaceText == null) {
        break missingId;
      }

      id = R.id.ivNode;
      ImageView ivNode = ViewBindings.findChildViewById(rootView, id);
      if (ivNode == null) {
        break missingId;
      }

      id = R.id.ll_customer_place;
      LinearLayout llCustomerPlace = ViewBindings.findChildViewById(rootView, id);
      if (llCustomerPlace == null) {
        break missingId;
      }

      id = R.id.rv_customer_place;
      RecyclerView rvCustomerPlace = ViewBindings.findChildViewById(rootView, id);
      if (rvCustomerPlace == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // Two RecyclerViews are bound under separate ids, rv_customer_place above and recycleview
      // here, so an adapter meant for one must go to the matching field.
      id = R.id.recycleview;
      RecyclerView recycleview = ViewBindings.findChildViewById(rootView, id);
      if (recycleview == null) {
        break missingId;
      }

      id = R.id.filter_id;
      View filterId = ViewBindings.findChildViewById(rootView, id);
      if (filterId == null) {
        break missingId;
      }
      BottomFilterBinding binding_filterId = BottomFilterBinding.bind(filterId);

      // Argument order must match the constructor's parameters; several share a type (three View,
      // three RelativeLayout, two ImageView, two RecyclerView), so a swap would still compile and
      // bind the wrong view. The root cast also requires a LinearLayout.
      return new ActivitySelectFaultTypeOneBinding((LinearLayout) rootView, binding_titleBar, binding_searchBar, rlCustomerPlace, rlRelationCustomer, vRelationCustomer, rlPlaceText, tvPlaceText, ivEdit, vPlaceText, ivNode, llCustomerPlace, rvCustomerPlace, vDivider, recycleview, binding_filterId);
    }
    // Only reached after a break, with id then holding the failing id; getResourceName turns it
    // into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
