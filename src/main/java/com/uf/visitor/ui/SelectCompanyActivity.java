/*
 * Shows a paged list of customer organizations, lets the user pick one, and posts the pick on the
 * "company" event channel before closing. requestCompanies asks VisitorViewModule.configInfoData
 * for page pageNum. handleCompanyList then replaces the rows for page 1 or appends them for later
 * pages, adding the same entities to companies. Pull-to-refresh resets pageNum to 1, the adapter's
 * load-more raises it, and a failed load-more rolls it back. Tapping a row makes it the only
 * selected entity, and confirming finds that entity in companies.
 */
package com.uf.visitor.ui;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.visitor.R;
import com.uf.visitor.entity.ConfigInfoEntity;
import com.uf.visitor.viewmodule.VisitorViewModule;

import app.visitor.binding.VisitorActSelectcompanyBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

/**
 * 选择客户机构
 */
public class SelectCompanyActivity extends BaseActivity<VisitorActSelectcompanyBinding> {

    /**
     * One-based index of the last page requested; page 1 means a full reload.
     */
    private int pageNum = 1;
    /**
     * Holds every loaded entity across pages; the adapter rows are built from the same objects, so
     * selection flags set here drive the row colors.
     */
    private List companies;
    private BaseQuickAdapter companyAdapter;

    private void bindClickListeners() {
        mBinding.tvConfirm.setOnClickListener(this::confirmSelection);
    }

    private void confirmSelection(View view) {
        // With no row selected nothing is posted and the screen stays open.
        for (int i = 0; i < companies.size(); i++) {
            if (((ConfigInfoEntity.DataEntity.VisitStoresFromEntity.StoresArrEntity) companies.get(i)).isSelected()) {
                LiveEventBus.get().with("company").post(companies.get(i));
                finish();
            }
        }
    }

    private void loadNextPage() {
        // Raised before the request; handleCompanyList undoes this if the page fails.
        pageNum += 1;
        initData();
    }

    private void selectCompany(BaseQuickAdapter adapter, View view, int position) {
        // Clears every other flag so at most one entity is selected, e.g. tapping row 2 after row
        // 0 leaves only row 2 marked.
        for (int i = 0; i < companies.size(); i++) {
            if (i == position) {
                ((ConfigInfoEntity.DataEntity.VisitStoresFromEntity.StoresArrEntity) companies.get(i)).setSelected(true);
            } else {
                ((ConfigInfoEntity.DataEntity.VisitStoresFromEntity.StoresArrEntity) companies.get(i)).setSelected(false);
            }
        }
        // A full refresh is used so the previously selected row also repaints in the unselected
        // colors.
        adapter.notifyDataSetChanged();
    }

    private void handleCompanyList(ConfigInfoEntity baseResponse) {
        if ("0".equals(baseResponse.getReturncode())) {
            if (pageNum == 1) {
                // Drops the old pages before the fresh page 1 entities are added below.
                companies.clear();
                mBinding.refreshLayout.finishRefresh();
                companyAdapter.setNewData(baseResponse.getData().getVisit_stores_from().getStores_arr());
            } else {
                companyAdapter.addData(baseResponse.getData().getVisit_stores_from().getStores_arr());
            }
            companies.addAll(baseResponse.getData().getVisit_stores_from().getStores_arr());
            // Every successful load, a load-more included, clears the selection on all loaded
            // entities, so a pick made before the next page arrives is cleared.
            for (ConfigInfoEntity.DataEntity.VisitStoresFromEntity.StoresArrEntity companyEntity : (List<ConfigInfoEntity.DataEntity.VisitStoresFromEntity.StoresArrEntity>) companies) {
                companyEntity.setSelected(false);
            }
            // A page shorter than pageSize means there is no further data. For example, with a
            // pageSize of 10, a first page of 3 rows ends loading with the flag true, while a
            // second page of 7 rows ends it with the flag false.
            if (baseResponse.getData().getVisit_stores_from().getStores_arr().size() < pageSize) {
                companyAdapter.loadMoreEnd(pageNum == 1 && baseResponse.getData().getVisit_stores_from().getStores_arr().size() < 4);
            } else {
                companyAdapter.loadMoreComplete();
            }
        } else {
            // Stops the refresh indicator on failure too, so a failed pull-to-refresh does not
            // keep spinning.
            mBinding.refreshLayout.finishRefresh();
            if (pageNum > 1) {
                // Rolls back the increment from loadNextPage so the next load-more asks for the
                // same page again, e.g. a failed page 3 leaves pageNum at 2.
                pageNum -= 1;
                companyAdapter.loadMoreFail();
            }
            ToastUtils2.showFail(this, baseResponse.getReturnmsg());
        }
    }

    private void requestCompanies() {
        WeakHashMap<String, String> params = new WeakHashMap<>();
        params.put("page", String.valueOf(pageNum));
        // The same pageSize is what handleCompanyList compares against to detect the last page.
        params.put("pagesize", String.valueOf(pageSize));
        getViewModel(VisitorViewModule.class).configInfoData(this, params).observe(this, this::handleCompanyList);
    }

    @Override
    public void initData() {
        requestCompanies();
    }

    @Override
    public void initListener() {
        bindClickListeners();
        mBinding.refreshLayout.setEnableRefresh(true);
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            pageNum = 1;
            initData();
        });
        // Paging is driven by the adapter's load-more, tied to the list view, rather than by the
        // refresh layout.
        mBinding.refreshLayout.setEnableLoadMore(false);
        companyAdapter.setOnLoadMoreListener(this::loadNextPage, mBinding.recycleview);
        companyAdapter.setOnItemClickListener(this::selectCompany);
    }

    @Override
    public void initView() {
        mBinding.titleBar.tvTitle.setText("客户机构");
        // Created before the adapter because it is handed to the adapter's constructor.
        companies = new ArrayList();
        companyAdapter = new BaseQuickAdapter<ConfigInfoEntity.DataEntity.VisitStoresFromEntity.StoresArrEntity, BaseViewHolder>(R.layout.visitor_item_customer, companies) {
            @Override
            protected void convert(BaseViewHolder holder, ConfigInfoEntity.DataEntity.VisitStoresFromEntity.StoresArrEntity item) {
                bindCompany(holder, item);
            }

            protected void bindCompany(BaseViewHolder holder, ConfigInfoEntity.DataEntity.VisitStoresFromEntity.StoresArrEntity item) {
                holder.setText(R.id.tv_customer_name, item.getStores_name());
                // The header shows the first character of the name, or is blank for an empty name.
                holder.setText(R.id.tv_header, item.getStores_name().isEmpty() ? "" : item.getStores_name().substring(0, 1));
                holder.setVisible(R.id.tv_header, true);
                // Selected rows color both the name and place views in the blue tab color; other
                // rows use separate colors for each.
                if (item.isSelected()) {
                    holder.setTextColor(R.id.tv_customer_name, ContextCompat.getColor(SelectCompanyActivity.this, R.color.tab_color_blue));
                    holder.setTextColor(R.id.tv_customer_place, ContextCompat.getColor(SelectCompanyActivity.this, R.color.tab_color_blue));
                } else {
                    holder.setTextColor(R.id.tv_customer_name, ContextCompat.getColor(SelectCompanyActivity.this, R.color.home_item_text1));
                    holder.setTextColor(R.id.tv_customer_place, ContextCompat.getColor(SelectCompanyActivity.this, R.color.order_gray));
                }
            }
        };
        mBinding.recycleview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recycleview.setAdapter(companyAdapter);
    }

    @Override
    public VisitorActSelectcompanyBinding getViewBinding() {
        return VisitorActSelectcompanyBinding.inflate(getLayoutInflater());
    }
}
