/*
 * Lets the user search customers by keyword, page through the results and pick one (RADIO) or
 * several (MULTIPLE) of them, then hands the picks back to other screens over LiveEventBus. The
 * search box and the load-more listener both call loadCustomers, and handleCustomerResult fills
 * the shared customers list and the adapter from each response. Selection lives on the customer
 * entities themselves: row clicks, select-all and restoreSelection set the flags, and
 * collectSelectedFilters turns the selected rows into ItemFilter objects. On finishing, the result
 * goes out on the "stores" and/or "search_data" channels, and "stores" carries the position this
 * screen was opened with.
 */
package com.uf.commonlibrary.ui;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseActivity;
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

import app.ui.binding.SearchRadioBinding;

import java.util.ArrayList;
import java.util.List;

public class SearchCustomersActivity extends BaseActivity<SearchRadioBinding> {
    /**
     * Read from the launching intent and null when there are no extras; then it matches neither
     * RADIO nor MULTIPLE, so rows render with check icons like MULTIPLE and clicks toggle rather
     * than return.
     */
    SelectType selectType;
    private PopupWindow popupWindow;
    private BaseQuickAdapter adapter;
    /**
     * Raw list of CustomerEntity.DataEntity objects in result order; onItemClicked indexes it with
     * the adapter position, so it must stay in the same order as the adapter's rows.
     */
    private List customers;
    /**
     * Page of the latest request; it is advanced before a load-more request and stepped back if
     * that request fails.
     */
    private int pageNo = 1;
    private String keyword = "";
    /**
     * Opaque index from the caller, echoed back unchanged inside every EventBusEntity posted to
     * "stores"; defaults to 0.
     */
    private int position;//第几条
    /**
     * ItemFilter entries received on the sticky "sticky_search" channel; filled only in MULTIPLE
     * mode and used to pre-check matching customers by id.
     */
    private List selectedFilters = new ArrayList<>();

    /**
     * Tracks the select-all toggle only; single row clicks do not update it.
     */
    private Boolean allSelected = false;

    @Override
    public void initListener() {
        bindClickListeners();
        // Pull-to-refresh and the layout's own load-more are switched off, so paging is driven
        // only by the adapter's load-more listener below.
        mBinding.refreshLayout.setEnableRefresh(false);
        mBinding.refreshLayout.setEnableLoadMore(false);
        // Fires when the list scrolls to the end; loadNextPage requests the next page with the
        // current keyword.
        adapter.setOnLoadMoreListener(() -> {
            loadNextPage();
        }, mBinding.recycleview);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            onItemClicked(adapter1, view, position);
        });
        mBinding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            return onEditorAction(v, actionId, event);
        });

    }

    @Override
    public void initView() {
        // Both extras are optional: position stays 0 and selectType stays null when the intent
        // carries no bundle.
        if (ObjectUtils.isNotEmpty(getIntent().getExtras())) {
            this.position = getIntent().getExtras().getInt("position", 0);
            this.selectType = (SelectType) getIntent().getExtras().getSerializable("selectType");
        }
        // Subscribing here, before any search runs, lets the sticky event fill selectedFilters
        // before the first results arrive and restoreSelection reads them.
        if (this.selectType == SelectType.MULTIPLE) {
            observeStickyFilters();
        }
        customers = new ArrayList();
        // One popup view and its TextView are inflated once and shared by every row; each detail
        // click builds a new PopupWindow around that same view and overwrites its text.
        final View popupView = LayoutInflater.from(this).inflate(R.layout.pop_show_detail, null);
        //展示详细的TextView
        TextView detailText = popupView.findViewById(R.id.tv_detail);
        adapter = new BaseQuickAdapter<CustomerEntity.DataEntity, BaseViewHolder>(R.layout.filter_item_show_selected, customers) {
            protected void convert(BaseViewHolder helper, CustomerEntity.DataEntity entity) {
                // In RADIO mode selection is shown by blue text and the check icon is hidden;
                // otherwise only the check icon reflects the selected flag.
                if (selectType == SelectType.RADIO) {
                    helper.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, entity.isSelected() ? R.color.tab_color_blue : R.color.home_item_text1));
                    helper.setTextColor(R.id.tv_des, ContextCompat.getColor(mContext, entity.isSelected() ? R.color.tab_color_blue : R.color.home_item_text4));
                    helper.setGone(R.id.iv_check, false);
                } else {
                    helper.setImageResource(R.id.iv_check, entity.isSelected() ? R.mipmap.ic_multiple_checked : R.mipmap.ic_multiple_unchecked);
                }
                TextView tv_name = helper.getView(R.id.tv_name);
                tv_name.setText(entity.getStores_name());
                tv_name.setTypeface(Typeface.DEFAULT_BOLD);
                TextView tv_des = helper.getView(R.id.tv_des);
                if (!TextUtils.isEmpty(entity.getPlace_true_names())) {
                    tv_des.setVisibility(View.VISIBLE);
                    tv_des.setText(entity.getPlace_true_names());
                    //获取控件中字符串的长度;
                    Paint paint = tv_des.getPaint();
                    paint.setTextSize(tv_des.getTextSize());
                    // Measures the place names at the TextView's own text size to decide whether
                    // they fit; for example, on a 1080 px wide screen with dp2px(86) = 258, text
                    // wider than 822 px shows the detail button.
                    int textWidth = (int) paint.measureText(entity.getPlace_true_names());
                    //判断文本长度
                    if (textWidth > ScreenUtils.getScreenWidth() - SizeUtils.dp2px(86)) {
                        helper.setGone(R.id.rl_detail, true);
                    } else {
                        helper.setGone(R.id.rl_detail, false);
                    }
                    helper.getView(R.id.rl_detail).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {//创建弹出式菜单对象
                            // The popup is 15 dp narrower than the screen and focusable, so a
                            // touch outside or the back key dismisses it.
                            popupWindow = new PopupWindow(popupView, ScreenUtils.getScreenWidth() - SizeUtils.dp2px(15), ViewGroup.LayoutParams.WRAP_CONTENT, true);
                            detailText.setText(entity.getPlace_true_names());
                            popupWindow.setFocusable(true);//获得焦点
                            popupWindow.setOutsideTouchable(true);//设置可触
                            popupWindow.setBackgroundDrawable(new ColorDrawable());//设置背景
                            popupWindow.showAsDropDown(helper.getView(R.id.iv_detail));
                        }
                    });
                } else {
                    // A dash stands in for missing place names, and the detail button is hidden
                    // because there is nothing more to show.
                    tv_des.setText("-");
                    helper.setGone(R.id.rl_detail, false);
                }
            }
        };
        KeyboardUtils.showSoftInput(mBinding.etSearch);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        mBinding.recycleview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recycleview.addItemDecoration(new DividerItemDecoration2(this, SizeUtils.dp2px(1), null, SizeUtils.dp2px(15)));
        mBinding.recycleview.setAdapter(adapter);
    }

    /**
     * Flips allSelected and sets the same flag on every customer loaded so far; rows from pages
     * loaded later start unselected unless restoreSelection matches them.
     */
    private void toggleSelectAll(View view) {
        if (!allSelected) {//全选
            allSelected = true;
            mBinding.tvSelect.setCompoundDrawablesWithIntrinsicBounds(
                    R.mipmap.ic_multiple_checked, 0, 0, 0);
            //切换全选状态，更新数据
            for (CustomerEntity.DataEntity data : (List<CustomerEntity.DataEntity>) customers) {
                data.setSelected(true);
            }
            adapter.notifyDataSetChanged();
        } else { //全不选
            allSelected = false;
            mBinding.tvSelect.setCompoundDrawablesWithIntrinsicBounds(
                    R.mipmap.ic_multiple_unchecked, 0, 0, 0);
            //切换全选状态，更新数据
            for (CustomerEntity.DataEntity data :
                    (List<CustomerEntity.DataEntity>) customers) {
                data.setSelected(false);
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 加载更多数据（下一页）
     */
    private void loadNextPage() {
        // The page number is advanced before the request; handleCustomerResult steps it back if
        // the server reports an error, so the same page can be retried.
        pageNo++;
        loadCustomers(keyword, pageNo, pageSize);
    }

    @Override
    public void initData() {
    }


    /**
     * 处理列表项的点击事件
     * @param adapter1 适配器实例
     * @param view 被点击的视图
     * @param position 被点击项的位置
     */
    private void onItemClicked(BaseQuickAdapter adapter1, View view, int position) {
        // 如果选择类型为单选
        if (selectType == SelectType.RADIO) {
            // 收集已选择的过滤项
            List dataList = collectSelectedFilters();
            // 将当前点击项添加到已选择的过滤项中
            dataList.add(new ItemFilter(((CustomerEntity.DataEntity) customers.get(position)).getStores_name(), ((CustomerEntity.DataEntity) customers.get(position)).getId()));
            // 发送事件总线事件，通知其他组件
            LiveEventBus.get().with("stores").post(new EventBusEntity(this.position, dataList));
            // 关闭选择客户活动
            ActivityUtils.finishActivity(SelectCustomersActivity.class);
            // 关闭当前活动
            finish();
        } else {
            // 切换项的选择状态
            ((CustomerEntity.DataEntity) customers.get(position)).setSelected(!((CustomerEntity.DataEntity) customers.get(position)).isSelected());
            // 通知适配器数据已更改
            adapter1.notifyDataSetChanged(); // 更新界面，反映选择状态的改变
        }
    }



    /**
     * 处理编辑器动作，针对编辑框中的输入进行搜索操作。
     * @param v 触发动作的 TextView 控件。
     * @param actionId 触发的动作标识，指明是哪种操作（例如搜索或发送）。
     * @param event 用户输入的事件。
     * @return 返回 false 表示不处理该事件，交由系统或视图进一步处理。
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event){
        // 判断是否是搜索操作
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // 检查输入框是否为空
            if (TextUtils.isEmpty(mBinding.etSearch.getText().toString())) {
                // 显示提示信息：请输入搜索关键词
                ToastUtils2.show(SearchCustomersActivity.this, getString(R.string.please_input_search));
            } else {
                // 更新搜索关键词，并重置页码
                keyword = mBinding.etSearch.getText().toString().trim();
                // A new search replaces the list, so the select-all state and icon are reset along
                // with the page number; whitespace-only input passes the empty check and searches
                // with an empty keyword after trimming.
                allSelected = false;
                mBinding.tvSelect.setCompoundDrawablesWithIntrinsicBounds(
                        R.mipmap.ic_multiple_unchecked, 0, 0, 0);
                pageNo = 1; // 重置页码为第一页
                // 加载客户数据
                loadCustomers(keyword, pageNo, pageSize);
                // 隐藏软键盘
                KeyboardUtils.hideSoftInput(SearchCustomersActivity.this);
            }
        }
        // Returning false leaves the editor action to the default handling, even after a search
        // has been started.
        return false;
    }

    /**
     * 根据已选择的过滤条件，更新客户列表中的选择状态
     */
    private void restoreSelection() {
        // 如果没有选择过滤条件，则直接返回，不进行任何操作
        if (selectedFilters.size() == 0) return;
        // 遍历客户列表，更新每个客户的选择状态
        for (Object customer : customers) {
            // 判断该客户是否在已选择的过滤条件中
            if (isFilterSelected((CustomerEntity.DataEntity) customer))
                ((CustomerEntity.DataEntity) customer).setSelected(true);
        }
    }

    /**
     * 加载客户数据。
     *
     * @param keyword  搜索关键词。
     * @param pageNo   页码。
     * @param pageSize 每页的数据条数。
     */
    private void loadCustomers(String keyword, int pageNo, int pageSize) {
        // 获取SelectDepartmentModel实例，并调用getCustomerData方法获取客户数据
        getViewModel(SelectDepartmentModel.class).getCustomerData(this,
                keyword, pageNo, pageSize, "1", "").observe(SearchCustomersActivity.this,
                // 观察客户数据的变化，一旦有数据更新就调用handleCustomerResult处理结果
                customerEntity -> handleCustomerResult(pageSize, customerEntity));
    }

    /**
     * observeSticky also delivers the last list posted before this subscription; each delivery
     * replaces the whole contents rather than merging.
     */
    private void observeStickyFilters() {
        LiveEventBus.get().with("sticky_search", List.class).observeSticky(this, new Observer<List>() {
            public void onChanged(List data) {
                selectedFilters.clear();
                selectedFilters.addAll(data);
            }
        });
    }

    /**
     * 收集并返回已选择的客户列表
     * @return 已选择客户的列表
     */
    private List collectSelectedFilters() {
        // Builds one ItemFilter (store name, id) per selected customer in list order; returns an
        // empty list when nothing is selected.
        List dataList = new ArrayList();
        // 遍历所有客户，将选中的客户添加到dataList中
        for (int j = 0; j < customers.size(); j++) {
            // 判断当前客户是否被选中
            if (((CustomerEntity.DataEntity) customers.get(j)).isSelected()) {
                // 将选中的客户添加到dataList中
                dataList.add(new ItemFilter(((CustomerEntity.DataEntity) customers.get(j)).getStores_name(), ((CustomerEntity.DataEntity) customers.get(j)).getId()));
            }
        }
        // 返回选中的客户列表
        return dataList;

    }


    private void bindClickListeners() {
        mBinding.rlBack.setOnClickListener((v) -> {
            onBackClicked(v);
        });
        mBinding.tvConfirm.setOnClickListener((v) -> {
            onConfirmClicked(v);
        });
        mBinding.tvSelect.setOnClickListener((v) -> {
            toggleSelectAll(v);
        });
    }




    /**
     * Linear scan matching on id with equals, so each customer id must be non-null; for example,
     * filters with ids {5} and customers 3 and 5 mark only customer 5.
     */
    private boolean isFilterSelected(CustomerEntity.DataEntity item) {
        for (Object dataList : this.selectedFilters) {
            if (item.getId().equals(((ItemFilter) dataList).getId())) return true;
        }
        return false;
    }

    /**
     * Return code "0" is success and "002" means no results; anything else is treated as an error.
     */
    private void handleCustomerResult(int pageSize, CustomerEntity customerEntity) {
        if ("0".equals(customerEntity.getReturncode())) {
            mBinding.rlBottom.setVisibility(View.VISIBLE);
            mBinding.tvConfirm.setVisibility(View.VISIBLE);
            // Page 1 replaces both the adapter data and customers, and later pages append;
            // restoreSelection then rescans the whole list but only ever sets flags to true.
            if (this.pageNo == 1) {
                this.customers.clear();
                this.adapter.setNewData(customerEntity.getData());
            } else if (customerEntity.getData() != null) {
                this.adapter.addData(customerEntity.getData());
            }
            if (customerEntity.getData() != null) {
                this.customers.addAll(customerEntity.getData());
            }
            restoreSelection();
            // A short page ends paging: with pageSize 20, a first page of 7 calls
            // loadMoreEnd(true), which hides the footer, while a later short page calls
            // loadMoreEnd(false), which shows the end footer. A null data list falls through to
            // loadMoreComplete.
            if (customerEntity.getData() != null && customerEntity.getData().size() < pageSize) {
                this.adapter.loadMoreEnd(this.pageNo == 1);
            } else {
                this.adapter.loadMoreComplete();
            }
        } else if ("002".equals(customerEntity.getReturncode())) {
            // An empty first page hides the bottom bar and confirm button and shows the
            // empty-state callback; an empty later page only stops paging.
            if (this.pageNo == 1) {
                mBinding.rlBottom.setVisibility(View.GONE);
                mBinding.tvConfirm.setVisibility(View.GONE);
                this.customers.clear();
                this.adapter.setNewData(customerEntity.getData());
                this.loadService.showCallback(EmptyCallback.class);
            } else {
                this.adapter.loadMoreEnd(false);
            }
        } else {
            // Any other code shows the server message and leaves the list untouched. A failed
            // later page is stepped back so it can be requested again.
            ToastUtils2.show(this, customerEntity.getReturnmsg());
            if (this.pageNo > 1) {
                this.pageNo--;
                this.adapter.loadMoreFail();
            }
        }

    }


    /**
     * Back still posts the current selection on "search_data" but sends nothing on "stores", so
     * the caller's per-position result is left unchanged.
     */
    private void onBackClicked(View v) {
        LiveEventBus.get().with("search_data").post(collectSelectedFilters());
        this.finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

    }

    /**
     * Confirm posts the selection twice, as a plain list on "search_data" and wrapped with
     * position on "stores"; collectSelectedFilters runs once for each post.
     */
    private void onConfirmClicked(View v) {
        LiveEventBus.get().with("search_data").post(collectSelectedFilters());// 向 "search_data" 事件总线发送当前筛选的数据
        LiveEventBus.get().with("stores").post(new EventBusEntity(this.position, collectSelectedFilters()));// 向 "stores" 事件总线发送包含位置信息和当前筛选数据的实体对象
        this.finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }


    /**
     * 监听返回键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key closes the screen without posting any selection, unlike the back
        // button in the layout.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public SearchRadioBinding getViewBinding() {
        // Supplies the view binding that BaseActivity exposes as mBinding for the other methods.
        return SearchRadioBinding.inflate(getLayoutInflater());
    }

}
