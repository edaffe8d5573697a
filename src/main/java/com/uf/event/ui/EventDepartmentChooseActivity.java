/*
 * Lets the user pick one handling department from a paged, searchable server list and post it back
 * to the screen that opened this one. Pages come from SearchViewModel.getDepartmentData, and
 * onDepartmentLoaded either replaces or appends rows depending on pageIndex. It also mirrors every
 * row into the departments list so that click positions can be looked up. A row click marks a
 * single selection and stores its id and names. Confirm wraps that selection in a TreeNode list
 * and posts it on the "department_selected" bus channel.
 */
package com.uf.event.ui;

import android.graphics.Paint;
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
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.R;
import com.uf.commonlibrary.ui.SelectDepartmentActivity;
import com.uf.commonlibrary.ui.entity.Department;
import com.uf.commonlibrary.ui.viewmodel.SearchViewModel;
import com.uf.commonlibrary.widget.CustomLoadMoreView;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.commonlibrary.widget.treeview.TreeNode;

import java.util.ArrayList;
import java.util.List;

import event.binding.SearchRadioBinding;

public class EventDepartmentChooseActivity extends BaseActivity<SearchRadioBinding> {

    /**
     * Search text sent with each page request; it is null until the first search, so the first
     * load has no keyword.
     */
    private String keyword;
    /**
     * Ids passed in through the "ids" extra and forwarded unchanged to every page request;
     * initView turns a missing value into "".
     */
    private String departmentIds = "";
    private String selectedName;
    private String selectedTrueName;
    /**
     * Id of the currently marked row; confirm refuses to finish while it is empty, and an empty
     * first page clears it.
     */
    private String selectedId;
    /**
     * 1-based page number; 1 means the response replaces the list, and higher values mean it is
     * appended.
     */
    private int pageIndex = 1;

    /**
     * Rows in the same order as the adapter shows them, kept by clearing on page 1 and adding
     * every received page, so that onItemSelected can index it by adapter position.
     */
    private List departments;
    private com.chad.library.adapter.base.BaseQuickAdapter adapter;
    private PopupWindow popupWindow;

    /**
     * pageSize is inherited; pageIndex must already be set by the caller (initData, loadNextPage
     * or onSearchAction).
     */
    private void loadDepartments() {
        getViewModel(SearchViewModel.class)
                .getDepartmentData(this, departmentIds, keyword, pageIndex, pageSize).observe(this, this::onDepartmentLoaded);
    }

    private void initConfirmButton() {
        mBinding.tvConfirm.setOnClickListener(this::onConfirmClick);
    }

    private void onDepartmentLoaded(Department department) {
        // Return code "0" carries data. A page shorter than pageSize ends paging: for example,
        // with pageSize 20 and 7 rows on page 1, loadMoreEnd(true) is called and the end footer is
        // hidden; a full page of 20 calls loadMoreComplete so scrolling can request page 2.
        if ("0".equals(department.getReturncode())) {
            mBinding.rlBottom.setVisibility(View.VISIBLE);
            if (pageIndex == 1) {
                departments.clear();
                adapter.setNewData(department.getData());
            } else {
                adapter.addData(department.getData());
            }
            departments.addAll(department.getData());
            if (department.getData() != null && department.getData().size() < pageSize) {

                adapter.loadMoreEnd(pageIndex == 1);
            } else {
                adapter.loadMoreComplete();
            }
        } else if ("002".equals(department.getReturncode())) {

            if (pageIndex == 1) {
                mBinding.rlBottom.setVisibility(View.GONE);
                departments.clear();
                adapter.setNewData(new ArrayList<Department.DataEntity>());
                selectedId = null;
                ToastUtils2.show(this, department.getReturnmsg());
            } else {
                adapter.loadMoreEnd(false);
            }
        } else {
            ToastUtils2.show(this, department.getReturnmsg());
            // Any other code is a failure, so the page counter is rolled back and the footer shows
            // a retry state; retrying then requests the same page again.
            if (pageIndex > 1) {
                pageIndex--;
                adapter.loadMoreFail();
            }
        }
    }

    private void onConfirmClick(View view) {
        if (TextUtils.isEmpty(selectedId)) {
            ToastUtils2.show(this, getString(R.string.wb_filter_please_select_department));
        } else {
            // The selection is sent as a one-element list because the observer of
            // "department_selected" takes a list of nodes.
            List<TreeNode> claim = new ArrayList<>();
            claim.add(new TreeNode(selectedId, selectedName, selectedTrueName));
            LiveEventBus.get().with("department_selected").post(claim);
            // Closes the department picker screen that this one was opened from, then closes
            // itself, so the user returns straight to the caller.
            ActivityUtils.finishActivity(SelectDepartmentActivity.class);
            finish();
        }
    }

    private void loadNextPage() {
        // Increments before loading; onDepartmentLoaded decrements again if the page fails.
        pageIndex++;
        loadDepartments();
    }

    private void onItemSelected(BaseQuickAdapter adapter, View view, int position) {
        // Single selection: every other row is unmarked, and the whole list is redrawn so the
        // colours in convert update.
        for (int i = 0; i < departments.size(); i++) {
            if (i == position) {
                ((Department.DataEntity) departments.get(i)).setSelected(true);
                selectedId = ((Department.DataEntity) departments.get(i)).getId();
                selectedName = ((Department.DataEntity) departments.get(i)).getDepartment();
                selectedTrueName = ((Department.DataEntity) departments.get(i)).getTrue_department();
            } else {
                ((Department.DataEntity) departments.get(i)).setSelected(false);
            }
        }
        adapter.notifyDataSetChanged();
    }

    private boolean onSearchAction(TextView view, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // The emptiness check uses the raw text, but the stored keyword is trimmed, so input
            // of only spaces searches with an empty keyword.
            if (TextUtils.isEmpty(mBinding.etSearch.getText().toString())) {
                ToastUtils2.show(this, getString(R.string.please_input_search));
            } else {
                this.keyword = mBinding.etSearch.getText().toString().trim();
                // Resetting to page 1 makes the response replace the current rows instead of
                // appending.
                this.pageIndex = 1;
                loadDepartments();
                KeyboardUtils.hideSoftInput(this);
            }
        }
        // Returning false leaves the editor's default action handling in place.
        return false;
    }

    @Override
    public void initData() {
        loadDepartments();
    }

    @Override
    public void initListener() {
        initConfirmButton();

        // The refresh layout's own pull gestures are turned off; paging is driven only by the
        // adapter's load-more listener.
        mBinding.refreshLayout.setEnableRefresh(false);
        mBinding.refreshLayout.setEnableLoadMore(false);
        adapter.setOnLoadMoreListener(this::loadNextPage, mBinding.recycleview);

        adapter.setOnItemClickListener(this::onItemSelected);

        mBinding.etSearch.setOnEditorActionListener(this::onSearchAction);
    }

    @Override
    public void initView() {
        mBinding.titleBar.tvTitle.setText("选择处理部门");
        departments = new ArrayList();
        departmentIds = getIntent().getStringExtra("ids");
        if (TextUtils.isEmpty(departmentIds)) {
            departmentIds = "";
        }
        View popView = LayoutInflater.from(this).inflate(R.layout.pop_show_detail, null);
        TextView tv_detail = popView.findViewById(R.id.tv_detail);

        // The adapter is created on the departments list, but setNewData later hands it the page
        // list, which is why departments is refilled separately.
        adapter = new com.chad.library.adapter.base.BaseQuickAdapter<Department.DataEntity, com.chad.library.adapter.base.BaseViewHolder>(R.layout.filter_item_select_type, departments) {

            @Override
            protected void convert(BaseViewHolder helper, Department.DataEntity item) {
                helper.setText(R.id.tv_name, item.getDepartment());
                TextView tvDepartment = helper.getView(R.id.tv_des);
                tvDepartment.setText(item.getTrue_department());
                Paint paint0 =tvDepartment.getPaint();
                paint0.setTextSize(tvDepartment.getTextSize());
                // The detail icon appears only when the full name is wider than the screen minus
                // 86dp; for example, on a 1080px screen at density 3 the limit is 1080 - 258 =
                // 822px.
                int fontWidth0 = (int)paint0.measureText(item.getTrue_department());
                if(fontWidth0 > (ScreenUtils.getScreenWidth()- SizeUtils.dp2px(86))){
                    helper.setGone(R.id.rl_detail,true);
                }else {
                    helper.setGone(R.id.rl_detail,false);
                }
                if (item.isSelected()) {
                    helper.setTextColor(R.id.tv_name, ContextCompat.getColor(EventDepartmentChooseActivity.this, R.color.tab_color_blue));
                    helper.setTextColor(R.id.tv_des, ContextCompat.getColor(EventDepartmentChooseActivity.this, R.color.tab_color_blue));
                } else {
                    helper.setTextColor(R.id.tv_name, ContextCompat.getColor(EventDepartmentChooseActivity.this, R.color.home_item_text1));
                    helper.setTextColor(R.id.tv_des, ContextCompat.getColor(EventDepartmentChooseActivity.this, R.color.home_item_text4));
                }

                helper.getView(R.id.rl_detail).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // One popup view and text view are shared by all rows, and a new window is
                        // created on each click with a width of the screen minus 15dp.
                        popupWindow = new PopupWindow(popView, ScreenUtils.getScreenWidth()-SizeUtils.dp2px(15),
                                ViewGroup.LayoutParams.WRAP_CONTENT, true);

                        tv_detail.setText(item.getTrue_department());
                        //设置可以获取焦点
                        popupWindow.setFocusable(true);
                        //设置点击弹窗外部时消失
                        popupWindow.setOutsideTouchable(true);
                        //设置弹出窗体的背景
                        popupWindow.setBackgroundDrawable(new ColorDrawable());
                        popupWindow.showAsDropDown(helper.getView(R.id.iv_detail));
                    }
                });
            }
        };
        KeyboardUtils.showSoftInput(mBinding.etSearch);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        mBinding.recycleview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recycleview.addItemDecoration(new DividerItemDecoration2(this, SizeUtils.dp2px(1), null));
        mBinding.recycleview.setAdapter(adapter);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the screen with a fade, and super still receives the key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public SearchRadioBinding getViewBinding() {
        return SearchRadioBinding.inflate(getLayoutInflater());
    }
}
