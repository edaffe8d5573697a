/*
 * Shows a paged, keyword-searchable list of contracts and lets the user pick one, posting its
 * contract number on "constract_code". initData and loadNextPage both request the page held in the
 * pageNum field, and handleContractResult uses that same field to decide between replacing and
 * appending. A search resets pageNum to 1 and clears the selection, and a failed later page steps
 * it back. contractList is kept in parallel with the adapter data so that a clicked position can
 * be mapped to a contract and its selected flag.
 */
package com.uf.repair.ui;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.http.bxt.EmptyCallback;
import com.uf.commonlibrary.widget.CustomLoadMoreView;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.repair.R;
import com.uf.repair.entity.ContractCodeEntity;
import com.uf.repair.viewmodel.SelectContractCodeViewModel;

import app.common.Constants2;
import app.ui.binding.SelectContractBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择合同
 */

/**
 * Contract code picker.
 * Lists contracts, searchable by keyword, and returns the selected code.
 */
public class SelectContractCodeActivity extends BaseActivity<SelectContractBinding> {
    // Contracts fetched from the API and rendered in the picker list.
    private List<ContractCodeEntity.DataEntity> contractList;
    private BaseQuickAdapter adapter;
    /**
     * Pages are 1-based: page 1 replaces the list and any later page is appended.
     */
    private int pageNum = 1;
    // Category and search keyword used by the contract code API.
    private String category = "";
    private String keyword = "";
    // Contract code posted when the user confirms.
    private String selectedContractNumber = "";
    private ContractCodeEntity.DataEntity selectedContract;

    /**
     * Retry from the load service reruns the request with the current keyword and page.
     */
    @Override
    protected void reload(View v) {
        super.reload(v);
        initData();
    }

    @Override
    public void initData() {

        // pageSize is not declared in this class; it comes from BaseActivity.
        loadContracts(category, keyword, pageNum, pageSize);
    }

    /**
     * The handler gets the page size, but it reads the pageNum field rather than this parameter to
     * decide between replacing and appending.
     */
    private void loadContracts(String category, String keyword, int pageNum, int pageSize) {
        getViewModel(SelectContractCodeViewModel.class)
                .getData(this,category,keyword,pageNum,pageSize)
                .observe(this, new Observer<ContractCodeEntity>() {
                    @Override
                    public void onChanged(ContractCodeEntity contractCodeEntity) {
                        handleContractResult(pageSize, contractCodeEntity);
                    }
                });
    }

    @Override
    public void initListener() {

        onClick();

        // Paging goes through the adapter's load-more instead of the refresh layout.
        mBinding.refreshLayout.setEnableRefresh(false);
        mBinding.refreshLayout.setEnableLoadMore(false);
        adapter.setOnLoadMoreListener(() -> loadNextPage(), mBinding.recycleview);
        // Mark the selected row locally before the contract code is sent back.
        adapter.setOnItemClickListener((adapter, view, position) -> onContractItemClick(adapter, view, position));
    }

    @Override
    public void initView() {
        mBinding.titleBar.tvTitle.setText(getString(R.string.repair_select_contract));

        contractList = new ArrayList<>();
        adapter = new BaseQuickAdapter<ContractCodeEntity.DataEntity, BaseViewHolder>(R.layout.repair_item_contract_code, contractList) {
            @Override
            protected void convert(BaseViewHolder helper, ContractCodeEntity.DataEntity item) {
                bindContract(helper, item);
            }

            // The selected row is drawn in blue; all others use the normal text colours.
            protected void bindContract(BaseViewHolder helper, ContractCodeEntity.DataEntity item) {
                helper.setText(R.id.tv_name, item.getStores_name());
                helper.setText(R.id.tv_des,"楼层:" + item.getPlace_desc() + " | " + "合同编号:" + item.getContract_number());
                if (item.isSelected()) {
                    helper.setTextColor(R.id.tv_name, ContextCompat.getColor(SelectContractCodeActivity.this, R.color.tab_color_blue));
                    helper.setTextColor(R.id.tv_des, ContextCompat.getColor(SelectContractCodeActivity.this, R.color.tab_color_blue));
                } else {
                    helper.setTextColor(R.id.tv_name, ContextCompat.getColor(SelectContractCodeActivity.this, R.color.home_item_text1));
                    helper.setTextColor(R.id.tv_des, ContextCompat.getColor(SelectContractCodeActivity.this, R.color.order_gray));
                }
            }
        };
        // CustomLoadMoreView provides the footer used by loadMoreComplete, loadMoreEnd and
        // loadMoreFail.
        adapter.setLoadMoreView(new CustomLoadMoreView());
        mBinding.recycleview.setLayoutManager(new LinearLayoutManager(SelectContractCodeActivity.this));
        mBinding.recycleview.setAdapter(adapter);
        // The load service wraps refreshLayout so the empty callback can be shown in its place
        // when there is no data.
        initLoadService(mBinding.refreshLayout);

    }

    private void onClick() {
        mBinding.etSearch.setOnEditorActionListener(this::onSearchAction);
        // Confirm posts the selected contract code.
        mBinding.tvConfirm.setOnClickListener(this::onConfirmClick);
    }

    /**
     * Example with pageSize 10: page 1 returns 10 rows and load-more stays open; page 2 returns 4,
     * which are appended and end loading with the footer kept. If page 1 returns only 3 rows,
     * loadMoreEnd(true) ends loading with the footer hidden.
     */
    private void handleContractResult(int pageSize, ContractCodeEntity contractCodeEntity) {
        // First page replaces the list; later pages append until the returned count is short.
        if (Constants2.SUCCESS.equals(contractCodeEntity.getReturncode())) {
            // Confirm is shown again on any successful page, undoing a previous empty search that
            // hid it.
            mBinding.tvConfirm.setVisibility(View.VISIBLE);
            if (pageNum == 1) {
                contractList.clear();
                adapter.setNewData(contractCodeEntity.getData());
            } else if (contractCodeEntity.getData() != null) {
                adapter.addData(contractCodeEntity.getData());
            }
            // contractList is filled separately from the adapter data so that click positions
            // index the same rows.
            if (contractCodeEntity.getData() != null) {
                contractList.addAll(contractCodeEntity.getData());
            }
            // A successful page with null data is treated as complete rather than as the end.
            if (contractCodeEntity.getData() != null && contractCodeEntity.getData().size() < pageSize) {
                adapter.loadMoreEnd(pageNum == 1 ? true : false);

            } else {
                adapter.loadMoreComplete();

            }
        } else if (Constants2.NODATA.equals(contractCodeEntity.getReturncode())) {
            // 002 means no contract rows are available for this search.
            if (pageNum == 1) {
                mBinding.tvConfirm.setVisibility(View.GONE);
                contractList.clear();
                adapter.setNewData(contractCodeEntity.getData());
                // Only an empty first page replaces the list with the empty callback; an empty
                // later page just ends load-more.
                loadService.showCallback(EmptyCallback.class);
            } else {
                adapter.loadMoreEnd(false);
            }
        } else {
            // Other codes show the message. The list is left as it is; a failed later page is stepped back.
            ToastUtils2.show(this, contractCodeEntity.getReturnmsg());
            // Stepping pageNum back means the next load-more asks for the same page again.
            if (pageNum > 1) {
                pageNum--;
                adapter.loadMoreFail();
            }
        }
    }

    /**
     * Old rows are replaced by the new search, so the selected number and entity are cleared.
     * Returning false leaves the editor event unconsumed.
     */
    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        // Start searching only when the keyboard search action is confirmed.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            mBinding.etSearch.clearFocus();
            keyword = mBinding.etSearch.getText().toString();
            pageNum = 1;
            selectedContractNumber = "";
            selectedContract = null;
            loadContracts(category, keyword, pageNum, pageSize);
            KeyboardUtils.hideSoftInput(this);
        }
        return false;
    }

    private void onConfirmClick(View view) {
        // Publish the selected contract code and close.
        if ("".equals(selectedContractNumber)) {
            ToastUtils2.show(this, getString(R.string.repair_please_select_constract));
        } else {
            LiveEventBus.get().with("constract_code").post(selectedContractNumber);
            finish();
        }
    }

    /**
     * The page is advanced first, since initData reads the pageNum field.
     */
    private void loadNextPage() {
        pageNum++;
        this.initData();
    }

    /**
     * Example: clicking position 2 stores row 2's contract number and marks only that row
     * selected; every other row is unmarked before the adapter redraws.
     */
    private void onContractItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
        // Keep only one contract selected so the confirm button always uses the visible choice.
        for (int i = 0; i < contractList.size(); i++) {
            if (i == position) {
                selectedContractNumber = contractList.get(i).getContract_number();
                contractList.get(i).setSelected(true);
                selectedContract = contractList.get(i);
            } else {
                contractList.get(i).setSelected(false);
            }
        }
        quickAdapter.notifyDataSetChanged();
    }

    @Override
    public SelectContractBinding getViewBinding() {
        return SelectContractBinding.inflate(getLayoutInflater());
    }
}
