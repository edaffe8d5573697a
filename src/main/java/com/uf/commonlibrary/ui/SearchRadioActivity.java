/*
 * Shows a searchable, paged list of departments and lets the user pick one, then posts it as a
 * one-element TreeNode list on the "department_selected" channel and closes itself together with
 * SelectDepartmentActivity. A search resets page to 1 and calls loadData, which passes the "ids"
 * extra, the keyword and the page to SearchViewModel; handleResult then replaces or appends rows.
 * Tapping a row copies its id, name and full name into fields that onConfirmClick reads. Rows
 * whose full name is wider than the screen get a detail button that opens a popup with the whole
 * text.
 */
package com.uf.commonlibrary.ui;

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
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.R;
import com.uf.commonlibrary.ui.entity.Department;
import com.uf.commonlibrary.ui.viewmodel.SearchViewModel;
import com.uf.commonlibrary.widget.CustomLoadMoreView;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.commonlibrary.widget.treeview.TreeNode;

import app.ui.binding.SearchRadioBinding;

import java.util.ArrayList;
import java.util.List;

public class SearchRadioActivity extends BaseActivity<SearchRadioBinding> {

    /**
     * Set together in onItemClick from the tapped row; selectedId being empty is what blocks
     * confirmation.
     */
    private String selectedId;
    private String selectedName;
    private String selectedTrueName;
    private List dataList;
    private BaseQuickAdapter adapter;
    private int page = 1;
    private String keyword;
    /**
     * Comes from the "ids" intent extra and is turned into "" when absent, so the request never
     * receives null here.
     */
    private String selectedIds = "";
    private PopupWindow detailPopup;

    /**
     * page goes out with the request, and decides whether a result replaces or appends to the list.
     */
    private void loadData() {
        getViewModel(SearchViewModel.class).getDepartmentData(this,selectedIds,keyword,page,pageSize).observe(this,model->{
            handleResult(model);
        });
    }

    private void bindClickListeners() {
        mBinding.tvConfirm.setOnClickListener(v -> onConfirmClick(v));
    }

    /**
     * 渲染数据
     */
    private void handleResult(Department department) {
        // On "0", page 1 replaces the rows and later pages append; a page shorter than pageSize
        // ends paging, hiding the footer only when it is page 1.
        if("0".equals(department.getReturncode())){// 返回数据有
            mBinding.rlBottom.setVisibility(View.VISIBLE);
            if(page==1){
                dataList.clear();
                adapter.setNewData(department.getData());
            }else {
                adapter.addData(department.getData());
            }
            dataList.addAll(department.getData());
            if (department.getData() != null && department.getData().size() < pageSize) {
                adapter.loadMoreEnd(page == 1);
            } else {
                adapter.loadMoreComplete();
            }
        } else if("002".equals(department.getReturncode())){ // 返回数据没有
            if(page==1){
                mBinding.rlBottom.setVisibility(View.GONE);
                ToastUtils2.show(this, department.getReturnmsg());
            }else {
                adapter.loadMoreEnd(false);
            }
        } else { // 返回异常情况
            ToastUtils2.show(this, department.getReturnmsg());
        }
    }

    private void onConfirmClick(View view) {
        if (TextUtils.isEmpty(selectedId)) {
            ToastUtils2.show(this, getResources().getString(R.string.wb_filter_please_select_department));
        } else {
            List<TreeNode> list=new ArrayList<>();
            // The selection is wrapped in a one-element list of TreeNode values, built from the
            // id, name and full name stored by onItemClick.
            list.add(new TreeNode(selectedId,selectedName,selectedTrueName));
            LiveEventBus.get().with("department_selected").post(list);
            ActivityUtils.finishActivity(SelectDepartmentActivity.class);
            finish();
        }
    }

    private void onLoadMore() {
        page++;
        loadData();
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Single choice: the tapped row is flagged and its values stored, every other row is
        // unflagged, then the list is redrawn once.
        for (int i = 0; i < dataList.size(); i++) {
            if (i == position) {
                ((Department.DataEntity) dataList.get(i)).setSelected(true);
                selectedId = ((Department.DataEntity) dataList.get(i)).getId();
                selectedName = ((Department.DataEntity) dataList.get(i)).getDepartment();
                selectedTrueName = ((Department.DataEntity) dataList.get(i)).getTrue_department();
            } else {
                ((Department.DataEntity) dataList.get(i)).setSelected(false);
            }
        }
        adapter.notifyDataSetChanged();
    }

    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // The untrimmed text is checked, so input of only spaces passes and searches with an
            // empty keyword.
            if(TextUtils.isEmpty(mBinding.etSearch.getText().toString())){
                ToastUtils2.show(this,getResources().getString(R.string.please_input_search));
            }else {
                keyword = mBinding.etSearch.getText().toString().trim();
                page=1;
                loadData();
                KeyboardUtils.hideSoftInput(this);
            }
        }
        // Returning false keeps the editor's default action handling.
        return false;
    }

    private void onBackClick(View view) {
        finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public void initListener() {
        bindClickListeners();
        mBinding.refreshLayout.setEnableRefresh(false);
        mBinding.refreshLayout.setEnableLoadMore(false);
        adapter.setOnLoadMoreListener(()-> onLoadMore(), mBinding.recycleview);
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        mBinding.etSearch.setOnEditorActionListener((v, actionId, event) -> onSearchAction(v, actionId, event));
        mBinding.rlBack.setOnClickListener(v -> onBackClick(v));
    }

    @Override
    public void initView() {
        // dataList must exist before the adapter is built on it below.
        dataList=new ArrayList();
        selectedIds=getIntent().getStringExtra("ids");
        if(TextUtils.isEmpty(selectedIds))selectedIds="";

        // One popup layout is inflated once and shared by every row; each tap only rewrites its
        // text.
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_show_detail, null);
        TextView tvDetail = contentView.findViewById(R.id.tv_detail);

        adapter = new BaseQuickAdapter<Department.DataEntity,BaseViewHolder>(R.layout.filter_item_select_type,dataList) {
            @Override
            protected void convert(BaseViewHolder helper, Department.DataEntity item) {
                bindItem(helper,item);
            }
            protected void bindItem(BaseViewHolder holder, Department.DataEntity entity) {
                holder.setText(R.id.tv_name,entity.getDepartment());
                TextView tvDes=holder.getView(R.id.tv_des);
                tvDes.setText(entity.getTrue_department());
                Paint pFont=tvDes.getPaint();
                pFont.setTextSize(tvDes.getTextSize());
                // Measures the full name in the row's text size; for example, on a 1080px wide
                // screen at density 3, 86dp is 258px, so text wider than 822px shows the detail
                // button.
                int len = (int)pFont.measureText(entity.getTrue_department());

                if (len > (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(86))) {
                    //超出屏幕显示
                    holder.setGone(R.id.rl_detail,true);
                } else {
                    holder.setGone(R.id.rl_detail,false);
                }
                if(entity.isSelected()){
                    holder.setTextColor(R.id.tv_name,ContextCompat.getColor(SearchRadioActivity.this,R.color.tab_color_blue));
                    holder.setTextColor(R.id.tv_des,ContextCompat.getColor(SearchRadioActivity.this,R.color.tab_color_blue));
                }else {
                    holder.setTextColor(R.id.tv_name,ContextCompat.getColor(SearchRadioActivity.this,R.color.home_item_text1));
                    holder.setTextColor(R.id.tv_des,ContextCompat.getColor(SearchRadioActivity.this,R.color.home_item_text4));
                }

                holder.getView(R.id.rl_detail).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Being focusable and outside-touchable with a background set lets a touch
                        // outside the popup dismiss it; the popup is 15dp narrower than the screen
                        // and opens under the row's icon.
                        detailPopup = new PopupWindow(contentView,ScreenUtils.getScreenWidth() - SizeUtils.dp2px(15),ViewGroup.LayoutParams.WRAP_CONTENT , true);
                        tvDetail.setText(entity.getTrue_department());
                        detailPopup.setFocusable(true);
                        detailPopup.setOutsideTouchable(true);
                        detailPopup.setBackgroundDrawable(new ColorDrawable());
                        detailPopup.showAsDropDown(holder.getView(R.id.iv_detail));
                    }
                });
            }
        };
        KeyboardUtils.showSoftInput(mBinding.etSearch);

        adapter.setLoadMoreView(new CustomLoadMoreView());
        mBinding.recycleview.setLayoutManager(new LinearLayoutManager(this));

        RecyclerView.ItemDecoration BViewDecoration = new DividerItemDecoration2(this,
                SizeUtils.dp2px(1), null);

        mBinding.recycleview.addItemDecoration(BViewDecoration);

        mBinding.recycleview.setAdapter(adapter);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes with a fade instead of the default transition.
        if(keyCode== KeyEvent.KEYCODE_BACK){
            finish();
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public SearchRadioBinding getViewBinding() {
        return SearchRadioBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
    }
}
