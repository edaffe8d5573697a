/*
 * Shows a paged list of customers (stores), lets the user pick one in RADIO mode or several in
 * MULTIPLE mode, and sends the picks back over LiveEventBus channels. Pages come from
 * SelectDepartmentModel. handleCustomerResult copies each page into both the adapter and the
 * customers list, and every selection method reads that list by adapter position. Picks made on
 * the search and selected-items screens come back as ItemFilter lists, are kept in selectedFilters
 * and are re-applied by id to each page as it loads. Confirming posts the picks on "stores" with
 * the caller's position and finishes the activity. initListener, the result handler and lazyInit
 * all use the adapter and list that initView creates, so initView has to run first.
 */
package com.uf.commonlibrary.ui;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseFragment;
import com.uf.commonlibrary.R;
import com.uf.commonlibrary.SelectType;
import com.uf.commonlibrary.bean.CustomerEntity;
import com.uf.commonlibrary.bean.ItemFilter;
import com.uf.commonlibrary.http.bxt.EmptyCallback;
import com.uf.commonlibrary.ui.entity.EventBusEntity;
import com.uf.commonlibrary.ui.viewmodel.SelectDepartmentModel;
import com.uf.commonlibrary.widget.CustomLoadMoreView;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.commonlibrary.widget.ToastUtils2;

import app.ui.binding.SelectCustomerBinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class SelectCustomersFragment extends BaseFragment<SelectCustomerBinding> {
    private BaseQuickAdapter adapter;

    /**
     * Index read from the launching intent (default 0); it is passed to the search screen and sent
     * back with the confirmed result.
     */
    private int position;
    /**
     * One-based page of the last request. loadNextPage raises it before requesting, and a failed
     * later page lowers it again.
     */
    private int page = 1;
    /**
     * Holds the same entities in the same order as the adapter rows, so a click position indexes
     * straight into it. The isSelected flag on each entity is the selection state.
     */
    private List customers;
    /**
     * ItemFilter entries received from the search or selected-items screens. Loaded customers
     * whose id matches one of them are marked selected.
     */
    private List selectedFilters = new ArrayList();
    SelectType selectType;
    /**
     * Tracks the select-all toggle only. Single item clicks do not change it.
     */
    private Boolean allSelected = false;
    /**
     * Points at the most recently opened detail popup; each tap on a row's detail button replaces
     * it.
     */
    private PopupWindow detailPopup;

    public static SelectCustomersFragment newInstance(Context context) {
        return new SelectCustomersFragment();
    }


    @Override
    protected SelectCustomerBinding getViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return SelectCustomerBinding.inflate(layoutInflater, viewGroup, false);
    }

    @Override
    protected void lazyInit() {
        super.lazyInit();
        // The first load asks for page 1 with an empty search string.
        requestCustomers("", this.page, this.pageSize);
    }

    private void requestCustomers(String searchContent, int currentPage, int pageSize) {
        // Each call observes a fresh LiveData bound to this fragment's lifecycle, so the result is
        // handled only while the fragment is active.
        getViewModel(SelectDepartmentModel.class).getCustomerData(getActivity(), searchContent, currentPage, pageSize, "1", "").observe(this, customerEntity -> handleCustomerResult(pageSize, customerEntity));
    }

    /**
     * Return code "0" is success, "002" means no data, and any other code shows the server
     * message. The page field at the time the result arrives decides whether the list is replaced
     * or extended.
     */
    private void handleCustomerResult(int pageSize, CustomerEntity customerEntity) {
        if ("0".equals(customerEntity.getReturncode())) {
            // On page 1 the old rows are dropped and the adapter gets the new page. Later pages
            // are appended, and a null page adds nothing.
            if (this.page == 1) {
                this.customers.clear();
                this.adapter.setNewData(customerEntity.getData());
            } else if (customerEntity.getData() != null) {
                this.adapter.addData((Collection) customerEntity.getData());
            }
            if (customerEntity.getData() != null) {
                this.customers.addAll(customerEntity.getData());
            }
            // Newly loaded rows have not been marked yet, so ids already picked elsewhere are
            // re-applied to each page.
            if (this.selectType == SelectType.MULTIPLE) {
                applySelectedFilters();
            }
            // A full page, or a null one, means more may exist. With pageSize 20, a page of 20
            // leaves load-more open, while a page of 12 ends it. Passing true on page 1 hides the
            // end footer when everything fits on one page.
            if (customerEntity.getData() == null || customerEntity.getData().size() >= pageSize) {
                this.adapter.loadMoreComplete();
            } else {
                this.adapter.loadMoreEnd(this.page == 1);
            }
        } else if ("002".equals(customerEntity.getReturncode())) {
            // With no data on the first page, the list is emptied and the empty-state view
            // replaces it. On later pages, load-more simply ends.
            if (this.page == 1) {
                this.customers.clear();
                this.adapter.setNewData(customerEntity.getData());
                this.loadService.showCallback(EmptyCallback.class);
                return;
            }
            this.adapter.loadMoreEnd(false);
        } else {
            ToastUtils2.show(getActivity(), customerEntity.getReturnmsg());
            // On a failed later page, the counter is rolled back so a retry asks for the same
            // page. For example, page 3 fails, page becomes 2, and the next load-more requests 3
            // again. A failed first page only shows the toast.
            if (this.page > 1) {
                this.page--;
                this.adapter.loadMoreFail();
            }
        }
    }

    /**
     * Paging always uses an empty search string.
     */
    private void loadNextPage() {
        int nextPage = this.page + 1;
        this.page = nextPage;
        requestCustomers("", nextPage, this.pageSize);
    }

    /**
     * Unlike getSelectedItems, this collects the entity objects themselves. It posts them before
     * adding the overlay fragment.
     */
    private void showSelectedCustomers() {
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < this.customers.size(); i++) {
            if (((CustomerEntity.DataEntity) this.customers.get(i)).isSelected()) {
                arrayList.add(this.customers.get(i));
            }
        }
        LiveEventBus.get().with("show_selected").post(arrayList);
        // The overlay goes into fl_selected under tag "close", which the "close" observer in
        // initListener later looks up to remove it.
        getActivity().getSupportFragmentManager().beginTransaction().add(R.id.fl_selected, SelectedCustomersFragment.newInstance(), "close").commit();
    }

    private void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // In RADIO mode every flag is rewritten so that only the clicked row stays selected. In
        // MULTIPLE mode only the clicked row flips, and the button shows the new selected count.
        if (this.selectType == SelectType.RADIO) {
            int i = 0;
            while (i < this.customers.size()) {
                if (i == position) {
                    ((CustomerEntity.DataEntity) this.customers.get(i)).setSelected(true);
                } else {
                    ((CustomerEntity.DataEntity) this.customers.get(i)).setSelected(false);
                }
                i++;
            }
        } else {
            ((CustomerEntity.DataEntity) this.customers.get(position)).setSelected(!((CustomerEntity.DataEntity) this.customers.get(position)).isSelected());
            this.mBinding.btnReset.setText(getString(R.string.confirm_, Integer.valueOf(getSelectedItems().size())));
        }
        // The whole list is redrawn because a RADIO click can clear a row far from the clicked
        // one.
        baseQuickAdapter.notifyDataSetChanged();
    }

    private void onSearchClick(View view) {
        // The current picks are posted before the search screen opens, so it can start from the
        // same selection.
        LiveEventBus.get().with("sticky_search").post(getSelectedItems());
        Bundle bundle = new Bundle();
        bundle.putSerializable("selectType", this.selectType);
        bundle.putInt("position", this.position);
        ActivityUtils.startActivity(bundle, SearchCustomersActivity.class, 17432576, 17432577);
    }

    /**
     * The reset button opens the selected-customers overlay instead of clearing anything.
     */
    private void onResetClick(View view) {
        showSelectedCustomers();
    }

    private void onConfirmClick(View view) {
        // Only rows loaded so far can be in this list, since selection lives on the loaded
        // entities.
        List selectedItems = getSelectedItems();
        LiveEventBus.get().with("stores").post(new EventBusEntity(this.position, selectedItems));
        getActivity().finish();
    }

    private void onSelectAllClick(View view) {
        // The toggle marks or clears every loaded customer. Rows on pages not yet loaded are
        // unaffected until they arrive.
        if (!this.allSelected.booleanValue()) {
            this.allSelected = true;
            this.mBinding.tvSelect.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_multiple_checked, 0, 0, 0);
            Iterator it = this.customers.iterator();
            while (it.hasNext()) {
                ((CustomerEntity.DataEntity) it.next()).setSelected(true);
            }
            this.adapter.notifyDataSetChanged();
            return;
        }
        this.allSelected = false;
        this.mBinding.tvSelect.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_multiple_unchecked, 0, 0, 0);
        Iterator it = this.customers.iterator();
        while (it.hasNext()) {
            ((CustomerEntity.DataEntity) it.next()).setSelected(false);
        }
        this.adapter.notifyDataSetChanged();
    }

    /**
     * Returns an ItemFilter of name and id for each selected customer, in list order. The list is
     * empty when nothing is selected.
     */
    private List getSelectedItems() {
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < this.customers.size(); i++) {
            if (((CustomerEntity.DataEntity) this.customers.get(i)).isSelected()) {
                arrayList.add(new ItemFilter(((CustomerEntity.DataEntity) this.customers.get(i)).getStores_name(), ((CustomerEntity.DataEntity) this.customers.get(i)).getId()));
            }
        }
        return arrayList;
    }

    /**
     * This only ever sets flags to true. Customers whose id is not in selectedFilters keep
     * whatever flag they already had, and an empty filter list changes nothing.
     */
    private void applySelectedFilters() {
        if (this.selectedFilters.size() == 0) {
            return;
        }
        for (CustomerEntity.DataEntity dataEntity : (List<CustomerEntity.DataEntity>) this.customers) {
            if (matchesFilter(dataEntity)) {
                dataEntity.setSelected(true);
            }
        }
    }

    /**
     * A linear scan comparing ids with equals. Each call costs one pass over selectedFilters, so
     * applying filters to n rows takes n times that.
     */
    private boolean matchesFilter(CustomerEntity.DataEntity dataEntity) {
        for (ItemFilter itemFilter : (List<ItemFilter>) this.selectedFilters) {
            if (dataEntity.getId().equals(itemFilter.getId())) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void initListener() {
        bindClickListeners();
        // Pull-to-refresh and the layout's own load-more are switched off. Paging runs only
        // through the adapter's load-more listener attached to the RecyclerView.
        this.mBinding.refreshLayout.setEnableRefresh(false);
        this.mBinding.refreshLayout.setEnableLoadMore(false);
        this.adapter.setOnLoadMoreListener(() -> loadNextPage(), this.mBinding.recycleview);
        this.adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> onItemClick(baseQuickAdapter, view, i));
        // Only values posted after this fragment starts observing are applied, so a result sent
        // from an earlier search does not close a newly opened screen.
        LiveEventBus.get().with("search_data", List.class).observe(this, new Observer<List>() {
            public void onChanged(List list) {
                SelectCustomersFragment.this.getActivity().finish();
                SelectCustomersFragment.this.selectedFilters.clear();
                SelectCustomersFragment.this.selectedFilters.addAll(list);
                SelectCustomersFragment.this.applySelectedFilters();
                SelectCustomersFragment.this.adapter.notifyDataSetChanged();
                // The button count here is the size of the received filter list, not the number of
                // rows currently marked in this list.
                SelectCustomersFragment.this.mBinding.btnReset.setText(SelectCustomersFragment.this.getString(R.string.confirm_, Integer.valueOf(SelectCustomersFragment.this.selectedFilters.size())));
            }
        });
        // Same handling as "search_data" without finishing the activity. It replaces
        // selectedFilters with the list edited on the selected-items screen.
        LiveEventBus.get().with("selected_is_change", List.class).observe(this, new Observer<List>() {
            public void onChanged(List list) {
                SelectCustomersFragment.this.selectedFilters.clear();
                SelectCustomersFragment.this.selectedFilters.addAll(list);
                SelectCustomersFragment.this.applySelectedFilters();
                SelectCustomersFragment.this.adapter.notifyDataSetChanged();
                SelectCustomersFragment.this.mBinding.btnReset.setText(SelectCustomersFragment.this.getString(R.string.confirm_, Integer.valueOf(SelectCustomersFragment.this.selectedFilters.size())));
            }
        });
        LiveEventBus.get().with("close", String.class).observe(this, new Observer<String>() {
            public void onChanged(String str) {
                // The string "close" removes only the overlay tagged "close", if one is present.
                // Any other string finishes the host activity.
                if ("close".equals(str)) {
                    Fragment overlay = SelectCustomersFragment.this.getActivity().getSupportFragmentManager().findFragmentByTag("close");
                    if (overlay != null) {
                        SelectCustomersFragment.this.getActivity().getSupportFragmentManager().beginTransaction().remove(overlay).commit();
                        return;
                    }
                    return;
                }
                SelectCustomersFragment.this.getActivity().finish();
            }
        });
        this.mBinding.btnReset.setOnClickListener(view -> onResetClick(view));
        this.mBinding.tvSelect.setOnClickListener(view -> onSelectAllClick(view));
    }

    @Override
    protected void onReload2(View view) {
        super.onReload2(view);
        initData();
    }

    private void bindClickListeners() {
        this.mBinding.searchBar.llSearch.setOnClickListener(view -> onSearchClick(view));
        this.mBinding
                .tvConfirm.setOnClickListener(view -> onConfirmClick(view));
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        this.position = getActivity().getIntent().getIntExtra("position", 0);
        // The intent value is read here but replaced on the next line, so the adapter and click
        // logic always see MULTIPLE.
        this.selectType = (SelectType) getActivity().getIntent().getSerializableExtra("selectType");
        this.selectType = SelectType.MULTIPLE;
        this.mBinding.btnReset.setVisibility(View.INVISIBLE);
        // Must exist before the adapter below is built on it and before any result handler clears
        // or fills it.
        this.customers = new ArrayList();
        // Inflated once, so every detail popup reuses this view and its text view, which is filled
        // with the tapped row's text just before showing.
        final View popupView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_show_detail, null);
        final TextView detailTextView = popupView.findViewById(R.id.tv_detail);
        this.adapter = new BaseQuickAdapter<CustomerEntity.DataEntity, BaseViewHolder>(R.layout.filter_item_show_selected, this.customers) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, CustomerEntity.DataEntity dataEntity) {
                // RADIO rows show selection by text colour and hide the check icon. MULTIPLE rows
                // keep the default colours and show a checked or unchecked icon.
                if (SelectCustomersFragment.this.selectType == SelectType.RADIO) {
                    baseViewHolder.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, dataEntity.isSelected() ? R.color.tab_color_blue : R.color.home_item_text1));
                    baseViewHolder.setTextColor(R.id.tv_des, ContextCompat.getColor(mContext, dataEntity.isSelected() ? R.color.tab_color_blue : R.color.home_item_text4));
                    baseViewHolder.setGone(R.id.iv_check, false);
                } else {
                    baseViewHolder.setImageResource(R.id.iv_check, dataEntity.isSelected() ? R.mipmap.ic_multiple_checked : R.mipmap.ic_multiple_unchecked);
                }
                TextView nameView = baseViewHolder.getView(R.id.tv_name);
                nameView.setText(dataEntity.getStores_name());
                nameView.setTypeface(Typeface.DEFAULT_BOLD);
                TextView desView = baseViewHolder.getView(R.id.tv_des);
                if (!TextUtils.isEmpty(dataEntity.getPlace_true_names())) {
                    desView.setVisibility(View.VISIBLE);
                    desView.setText(dataEntity.getPlace_true_names());
                    Paint paint = desView.getPaint();
                    paint.setTextSize(desView.getTextSize());
                    // Show the detail button only when the text is wider than the available space
                    if ((int) paint.measureText(dataEntity.getPlace_true_names()) > ScreenUtils.getScreenWidth() - SizeUtils.dp2px(86.0f)) {
                        baseViewHolder.setGone(R.id.rl_detail, true);
                    } else {
                        baseViewHolder.setGone(R.id.rl_detail, false);
                    }
                    baseViewHolder.getView(R.id.rl_detail).setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            // The width is the screen minus 15dp, and the height wraps the
                            // content. A new PopupWindow is created on each click and stored in
                            // detailPopup.
                            SelectCustomersFragment.this.detailPopup = new PopupWindow(popupView, ScreenUtils.getScreenWidth() - SizeUtils.dp2px(15.0f), ViewGroup.LayoutParams.WRAP_CONTENT, true);
                            detailTextView.setText(dataEntity.getPlace_true_names());
                            SelectCustomersFragment.this.detailPopup.setFocusable(true);
                            SelectCustomersFragment.this.detailPopup.setOutsideTouchable(true);
                            SelectCustomersFragment.this.detailPopup.setBackgroundDrawable(new ColorDrawable());
                            SelectCustomersFragment.this.detailPopup.showAsDropDown(baseViewHolder.getView(R.id.iv_detail));
                        }
                    });
                } else {
                    desView.setVisibility(View.GONE);
                    baseViewHolder.setGone(R.id.rl_detail, false);
                }
            }
        };
        this.adapter.setLoadMoreView(new CustomLoadMoreView());
        // The adapter's load-more footer needs the layout manager and adapter attached to this
        // RecyclerView before paging can start.
        this.mBinding.recycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
        this.mBinding.recycleview.addItemDecoration(new DividerItemDecoration2(getActivity(), SizeUtils.dp2px(1.0f), null, SizeUtils.dp2px(15.0f)));
        this.mBinding.recycleview.setAdapter(this.adapter);
        onViewBound(this.mBinding.refreshLayout);
    }
}
