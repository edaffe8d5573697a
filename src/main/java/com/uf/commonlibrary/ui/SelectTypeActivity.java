/*
 * Lists either maintenance or patrol types, chosen by the "from" intent extra, lets the user pick
 * one, and posts the picked entry as a list of ItemFilter on "wb_select_type" before finishing.
 * initView reads the extra, sets the title, builds the adapter and wraps the list with a load
 * service. initData then calls loadMaintenanceTypes or loadPatrolTypes, which share one LiveData
 * from SelectTypeViewModule and differ only in the request they make. Search works through
 * OrderListSearchFragment and the "search_result" event with type 18. A reload from the load
 * service repeats initData with the current searchName.
 */
package com.uf.commonlibrary.ui;

import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.R;
import com.uf.commonlibrary.bean.ItemFilter;
import com.uf.commonlibrary.bean.OrderSearch;
import com.uf.commonlibrary.http.bxt.EmptyCallback;
import com.uf.commonlibrary.ui.entity.MaintenanceType;
import com.uf.commonlibrary.ui.viewmodel.SelectTypeViewModule;
import com.uf.commonlibrary.widget.CustomLoadMoreView;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.commonlibrary.widget.ToastUtils2;

import app.ui.binding.SelectTypeBinding;

import java.util.ArrayList;
import java.util.List;

public class SelectTypeActivity extends BaseActivity<SelectTypeBinding> {

    public static final int FROM_MAINTENANCE = 1;
    public static final int FROM_PATROL = 2;
    /**
     * Set from the "from" extra in initView; any value other than FROM_MAINTENANCE is treated as
     * patrol by initData and by the search handler.
     */
    private int fromType = FROM_MAINTENANCE;
    /**
     * Replaced by a new window on every detail click.
     */
    private PopupWindow popupWindow;
    /**
     * Last name from a type-18 search; every fetch sends it, and the search bar passes it back to
     * the search fragment.
     */
    private String searchName = "";
    /**
     * Holds MaintenanceType.DataEntity rows in both modes.
     */
    private BaseQuickAdapter adapter;


    /**
     * Return code "0" replaces the adapter data with it, and an empty list changes nothing. Code
     * "002" clears the list and shows the empty state. Any other code shows returnmsg as a toast.
     */
    private void loadMaintenanceTypes() {
        SelectTypeViewModule viewModel = getViewModel(SelectTypeViewModule.class);
        // Observers are removed before a new one is added, so repeated loads from search or reload
        // do not handle one answer several times.
        viewModel.getMainTypeData().removeObservers(this);
        viewModel.getMainTypeData().observe(this, new Observer<MaintenanceType>() {
            @Override
            public void onChanged(MaintenanceType maintenanceType) {
                if ("0".equals(maintenanceType.getReturncode())) {
                    if (!maintenanceType.getData().isEmpty()) {
                        adapter.setNewData(maintenanceType.getData());
                    }
                } else if ("002".equals(maintenanceType.getReturncode())) {
                    adapter.setNewData(null);
                    loadService.showCallback(EmptyCallback.class);
                } else {
                    ToastUtils2.show(SelectTypeActivity.this, maintenanceType.getReturnmsg());
                }
            }
        });
        // The answer reaches the observer above; getBaseLoadService is passed along with the
        // search name.
        viewModel.getMainTypeList(getBaseLoadService(), searchName);
    }

    /**
     * Handles the answer the same way as loadMaintenanceTypes, including code "0" with an empty
     * list leaving the old rows in place; only the request differs.
     */
    private void loadPatrolTypes() {
        SelectTypeViewModule viewModel = getViewModel(SelectTypeViewModule.class);
        // Both loaders observe the same LiveData, so clearing it here also drops an observer left
        // by loadMaintenanceTypes.
        viewModel.getMainTypeData().removeObservers(this);
        viewModel.getMainTypeData().observe(this, new Observer<MaintenanceType>() {
            @Override
            public void onChanged(MaintenanceType maintenanceType) {
                if ("0".equals(maintenanceType.getReturncode())) {
                    if (!maintenanceType.getData().isEmpty()) {
                        adapter.setNewData(maintenanceType.getData());
                    }
                } else if ("002".equals(maintenanceType.getReturncode())) {
                    adapter.setNewData(null);
                    loadService.showCallback(EmptyCallback.class);
                } else {
                    ToastUtils2.show(SelectTypeActivity.this, maintenanceType.getReturnmsg());
                }
            }
        });
        viewModel.getPatrolTypeList(getBaseLoadService(), searchName);
    }

    /**
     * Turns each selected row into an ItemFilter of name and id. When no row is marked the list is
     * empty, and the click handler marks one row at a time.
     */
    private List getSelectedItems() {
        List<ItemFilter> types = new ArrayList<>();
        for (MaintenanceType.DataEntity e : (List<MaintenanceType.DataEntity>) adapter.getData()) {
            if (e.isSelected()) {
                types.add(new ItemFilter(e.getName(), e.getId()));
            }
        }
        return types;
    }

    /**
     * One popup view and its TextView are inflated once and shared by every row; each detail click
     * wraps that view in a new PopupWindow.
     */
    private void setupAdapter() {
        View popupView = LayoutInflater.from(SelectTypeActivity.this).inflate(R.layout.pop_show_detail, null);
        TextView detailText = popupView.findViewById(R.id.tv_detail);
        adapter = new BaseQuickAdapter<MaintenanceType.DataEntity, BaseViewHolder>(R.layout.filter_item_select_type, new ArrayList<MaintenanceType.DataEntity>()) {
            @Override
            protected void convert(BaseViewHolder helper, MaintenanceType.DataEntity item) {
                helper.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, item.isSelected() ? R.color.tab_color_blue : R.color.home_item_text1));
                helper.setTextColor(R.id.tv_des, ContextCompat.getColor(mContext, item.isSelected() ? R.color.tab_color_blue : R.color.home_item_text4));
                ((TextView) helper.getView(R.id.tv_name)).setText(item.getName());
                final TextView view = helper.getView(R.id.tv_des);
                view.setText(item.getDepartment_name());
                // The name's width is measured with tv_des's paint at tv_des's text size, not with
                // tv_name.
                Paint paint = view.getPaint();
                paint.setTextSize(view.getTextSize());
                int myTextWidth = (int) paint.measureText(item.getName());
                // The detail button is shown only when the name is wider than the screen less
                // 86dp. On a 1080px screen at density 3 the limit is 1080 - 258 = 822px, so a
                // 900px name shows it and a 700px name hides it.
                if (myTextWidth > ScreenUtils.getScreenWidth() - SizeUtils.dp2px(86)) {
                    helper.setGone(R.id.rl_detail, true);
                } else {
                    helper.setGone(R.id.rl_detail, false);
                }

                // Set again on each bind so the listener uses the item now in this row, as row
                // views are reused.
                helper.getView(R.id.rl_detail).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Width is the screen less 15dp, height wraps the text, and the window
                        // takes focus.
                        popupWindow = new PopupWindow(popupView, ScreenUtils.getScreenWidth() - SizeUtils.dp2px(15), ViewGroup.LayoutParams.WRAP_CONTENT, true);
                        detailText.setText(item.getName());
                        popupWindow.setFocusable(true);
                        popupWindow.setOutsideTouchable(true);
                        // A background drawable together with outside touchable lets a tap outside
                        // close the popup.
                        popupWindow.setBackgroundDrawable(new ColorDrawable());
                        // Anchored below the row's detail icon.
                        popupWindow.showAsDropDown(helper.getView(R.id.iv_detail));

                    }
                });
            }
        };
        adapter.setLoadMoreView(new CustomLoadMoreView());
        mBinding.recycleview.setLayoutManager(new LinearLayoutManager(this));
        // A 1dp divider between rows.
        mBinding.recycleview.addItemDecoration(new DividerItemDecoration2(this, SizeUtils.dp2px(1), null));
        mBinding.recycleview.setAdapter(adapter);
    }

    /**
     * Sends the current name with type 18 on "stick_search" and places the search fragment in
     * fl_search under the tag "close", which the close handler and onBackPressed look up.
     */
    private void onSearchClick(View view) {
        LiveEventBus.get().with("stick_search")
                .post(new OrderSearch(18, searchName));
        getSupportFragmentManager().beginTransaction().add(
                R.id.fl_search, OrderListSearchFragment.newInstance(),
                "close"
        ).commit();
    }

    /**
     * Posts the selected entries, an empty list when nothing was picked, and closes the screen.
     */
    private void onConfirmClick(View view) {
        LiveEventBus.get().with("wb_select_type").post(getSelectedItems());
        finish();
    }

    /**
     * A retry from the load service fetches again with the current mode and search name.
     */
    @Override
    protected void reload(View v) {
        super.reload(v);
        initData();
    }

    /**
     * Picks the loader that matches fromType.
     */
    @Override
    public void initData() {
        if (fromType == FROM_MAINTENANCE) {
            loadMaintenanceTypes();
        } else {
            loadPatrolTypes();
        }
    }

    @Override
    public void initListener() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Single choice: only the clicked row stays selected, and the rest are cleared.
                for (int i = 0; i < SelectTypeActivity.this.adapter.getData().size(); i++) {
                    MaintenanceType.DataEntity e = (MaintenanceType.DataEntity) SelectTypeActivity.this.adapter.getData().get(i);
                    if (i == position) {
                        e.setSelected(true);
                    } else {
                        e.setSelected(false);
                    }
                }
                SelectTypeActivity.this.adapter.notifyDataSetChanged();
            }
        });
        LiveEventBus.get().with("search_result", OrderSearch.class).observe(this, new Observer<OrderSearch>() {
            @Override
            public void onChanged(OrderSearch orderSearch) {
                // Only type-18 results are taken. The name is stored first because both loaders
                // read searchName.
                if (orderSearch.getType() == 18) {
                    searchName = orderSearch.getSearchName();
                    if (fromType == FROM_MAINTENANCE) {
                        loadMaintenanceTypes();
                    } else {
                        loadPatrolTypes();
                    }
                    if (KeyboardUtils.isSoftInputVisible(SelectTypeActivity.this)) {
                        KeyboardUtils.hideSoftInput(SelectTypeActivity.this);
                    }
                }
            }
        });
        LiveEventBus.get().with("close", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String close) {
                // The search fragment is removed only for the payload "close"; the keyboard is
                // hidden for any payload.
                if ("close".equals(close)) {
                    Fragment fragmentByTag = getSupportFragmentManager().findFragmentByTag("close");
                    if (fragmentByTag != null) {
                        getSupportFragmentManager().beginTransaction().remove(fragmentByTag).commit();
                    }
                }
                if (KeyboardUtils.isSoftInputVisible(SelectTypeActivity.this)) {
                    KeyboardUtils.hideSoftInput(SelectTypeActivity.this);
                }
            }
        });
        mBinding.searchBar.llSearch.setOnClickListener(this::onSearchClick);
        mBinding.btnConfirm.setOnClickListener(this::onConfirmClick);
    }

    @Override
    public void initView() {
        // A missing extra falls back to maintenance mode.
        fromType = getIntent().getIntExtra("from", FROM_MAINTENANCE);
        if (fromType == FROM_MAINTENANCE) {
            mBinding.titleBar.tvTitle.setText(getString(R.string.filter_select_wb_type));
        } else {
            mBinding.titleBar.tvTitle.setText(getString(R.string.filter_select_patrol_type));
        }
        setupAdapter();
        // Wraps recyclerviewWrap so loadService can show the empty state that a "002" answer asks
        // for.
        initLoadService(mBinding.recyclerviewWrap);

    }

    @Override
    public SelectTypeBinding getViewBinding() {
        return SelectTypeBinding.inflate(getLayoutInflater());
    }

    /**
     * Back closes an open search fragment first and leaves the screen only when none is shown.
     */
    @Override
    public void onBackPressed() {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("close");
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().remove(fragment).commit();
        } else {
            super.onBackPressed();
        }
    }
}
