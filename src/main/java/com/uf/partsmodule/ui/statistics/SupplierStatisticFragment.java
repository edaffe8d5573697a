/*
 * Shows purchase statistics of one supplier for a date cycle: part-type count, part count, two
 * money totals and a list of parts, where tapping a part opens PartsDetailActivity. initData
 * fetches the first page of suppliers, builds the supplier popup and loads the first supplier.
 * Every load goes through loadFactoryStatistic, which sends the stored supplierId, cycleType and
 * cycleDate. Picking a supplier or a date cycle updates that state and reloads. The cycle starts
 * as type 2 with the current month pattern, matching the label initView writes.
 */
package com.uf.partsmodule.ui.statistics;

import parts.binding.SupplierStatisticBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.uf.commonlibrary.BaseFragment;
import com.uf.commonlibrary.bean.ItemFilter;
import com.uf.commonlibrary.popupwindow.EnergyCustomPop;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.partsmodule.R;
import com.uf.partsmodule.entity.FactoryStatisticEntity;
import com.uf.partsmodule.entity.SupplierEntity;
import com.uf.partsmodule.ui.list.PartsDetailActivity;
import com.uf.partsmodule.viewmodel.IncomingViewModel;
import com.uf.partsmodule.viewmodel.PartsStatisticViewModel;

import java.util.ArrayList;
import java.util.List;

import app.datepicker.DateSelectPopupHelper;
import listeners.ResultListener;
import app.util.StatisticUtils;

/**
 * 供应商统计
 */
public class SupplierStatisticFragment extends BaseFragment<SupplierStatisticBinding> {

    /**
     * Null until a supplier list loads successfully, so onSupplierNameClick ignores taps until
     * then.
     */
    private EnergyCustomPop supplierPop;
    /**
     * List of ItemFilter entries (factory name, id), rebuilt on each successful supplier load.
     */
    List supplierFilters;
    /**
     * Cycle type and date sent with every request; the date popup replaces both.
     */
    String cycleType = String.valueOf(2);
    String cycleDate = StatisticUtils.getDatePatternMonth();
    /**
     * Current supplier; null until the first load, and a cycle change made before that passes null
     * to the request.
     */
    String supplierId;
    String supplierName;

    /**
     * Stores the supplier before observing, so the observer writes the latest supplierName; the
     * observer is registered before factoryStatistic starts the request.
     */
    final void loadFactoryStatistic(String supplierId, String name) {
        this.supplierId = supplierId;
        this.supplierName = name;
        PartsStatisticViewModel viewModel = getViewModel(PartsStatisticViewModel.class);
        viewModel.getFactoryData().observe(this, monthStatisticEntity -> {
            if ("0".equals(monthStatisticEntity.getReturncode())){
                mBinding.tvShopOrBuildingName.setText(supplierName);
                mBinding.tvNum.setText(monthStatisticEntity.getData().getParts_type_num());
                mBinding.tvNum2.setText(monthStatisticEntity.getData().getParts_num());
                mBinding.tvSqMoney.setText(monthStatisticEntity.getData().getTax_total_money());
                mBinding.tvShMoney.setText(monthStatisticEntity.getData().getTotal_money());
                // Each successful result gets a new adapter over its parts list; the list is not
                // updated in place.
                List<FactoryStatisticEntity.DataEntity.PartsListsEntity> partsListsEntities = monthStatisticEntity.getData().getParts_lists();
                BaseQuickAdapter adapter = new BaseQuickAdapter(R.layout.parts_item_parts_supplier_money,partsListsEntities) {
                    @Override
                    protected void convert(BaseViewHolder helper, Object item) {
                        FactoryStatisticEntity.DataEntity.PartsListsEntity mitem = (FactoryStatisticEntity.DataEntity.PartsListsEntity) item;
                        // 1-based row number taken from the adapter position.
                        helper.setText(R.id.tv_num, String.valueOf(helper.getAdapterPosition()+1));
                        helper.setText(R.id.tv_name,mitem.getName());
                        helper.setText(R.id.tv_value1,mitem.getModel_number());
                        helper.setText(R.id.tv_value2,mitem.getNum());
                        helper.setText(R.id.tv_value3,mitem.getTax_money()+"元");
                        helper.setText(R.id.tv_value4,mitem.getMoney()+"元");
                    }
                };
                mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                // The list view is reused across loads, so its divider is added only once.
                if (mBinding.recyclerView.getItemDecorationCount() == 0) {
                    mBinding.recyclerView.addItemDecoration(new DividerItemDecoration2(getActivity()));
                }
                mBinding.recyclerView.setAdapter(adapter);
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter1, View view, int position) {
                        Bundle bundle = new Bundle();
                        // The part id is read from the captured adapter's data by row position and
                        // passed as "partsId".
                        bundle.putString("partsId",((FactoryStatisticEntity.DataEntity.PartsListsEntity)adapter.getData().get(position)).getDepot_parts_id());
                        startActivity(PartsDetailActivity.class,bundle);
                    }
                });
            }else if ("002".equals(monthStatisticEntity.getReturncode())){

            }else {

            }
        });
        // cycleType is the date popup's index as a string, "2" by default.
        viewModel.factoryStatistic(getActivity(),this.supplierId,cycleType,cycleDate);
    }

    public static SupplierStatisticFragment newInstance() {
        SupplierStatisticFragment fragment = new SupplierStatisticFragment();
        Bundle args = new Bundle();
        // The arguments bundle is empty; nothing in this fragment reads from it.
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 获取供应商列表
     */
    private void loadSupplierList() {
        // Requests page 1 with the base class's pageSize, so only that first page of suppliers
        // reaches the popup.
        IncomingViewModel viewModel = getViewModel(IncomingViewModel.class);
        viewModel.getSupplierList(getActivity(),"","",1,pageSize).observe(this,
                entity -> onSupplierListLoaded(entity));
    }

    private void bindClickListeners() {
        mBinding.ivSelectDate.setOnClickListener(v -> {
            onCycleClick(v);
        });
        mBinding.tvShopOrBuildingName.setOnClickListener(v -> {
            onSupplierNameClick(v);
        });
    }


    private void onSupplierFilterSelected(ItemFilter itemFilter, int i) {
        loadFactoryStatistic(itemFilter.getId(),itemFilter.getName());
    }

    /**
     * On "002" and on any other code, the server message is shown and the existing popup and
     * filters are left as they were.
     */
    private void onSupplierListLoaded(SupplierEntity entity) {
        if ("0".equals(entity.getReturncode())) {
            // The filter list and popup are rebuilt on each successful load, then the first
            // supplier is loaded. An empty data list loads no supplier.
            supplierFilters = new ArrayList<ItemFilter>();
            for (SupplierEntity.DataEntity supplierAccountEntity : entity.getData()) {
                supplierFilters.add(new ItemFilter(supplierAccountEntity.getFactory_name(),supplierAccountEntity.getId()));
            }
            supplierPop = new EnergyCustomPop(requireActivity(), "选择供应商", supplierFilters,
                    (itemFilter, aInt) -> onSupplierFilterSelected(itemFilter,aInt));
            if (!entity.getData().isEmpty()) {
                loadFactoryStatistic(entity.getData().get(0).getId(),entity.getData().get(0).getFactory_name());
            }
        } else if("002".equals(entity.getReturncode())){
            ToastUtils2.show(getActivity(),entity.getReturnmsg());
        }else {
            ToastUtils2.show(getActivity(),entity.getReturnmsg());
        }


    }

    private void onCycleClick(View v) {
        DateSelectPopupHelper.show(getActivity(),new ResultListener() {
            @Override
            public void result(int index, String value) {
                // Both callbacks store the index and value the same way and reload the current
                // supplier. They differ only in the extra time text passed to the cycle label,
                // which the two-argument one leaves empty.
                cycleType = String.valueOf(index);
                cycleDate = value;
                mBinding.tvTimeCycle.setText(StatisticUtils.getStatisticCycle(getActivity(),index,value,""));
                loadFactoryStatistic(supplierId,supplierName);
            }

            @Override
            public void result(int index, String value, String time) {
                cycleType = String.valueOf(index);
                cycleDate = value;
                mBinding.tvTimeCycle.setText(StatisticUtils.getStatisticCycle(getActivity(),index,value,time));
                loadFactoryStatistic(supplierId,supplierName);
            }
        });
    }

    /**
     * 选择供应商
     */
    private void onSupplierNameClick(View v) {
        // The popup exists only after a successful supplier load, so taps made before that do
        // nothing.
        if (supplierPop != null) {
            supplierPop.showPopupWindow();
        }
    }

    @Override
    protected void lazyInit() {
        super.lazyInit();
    }

    @Override
    public void initData() {
        loadSupplierList();
    }

    @Override
    public void initListener() {
        bindClickListeners();
    }

    @Override
    public void initView() {
        // The label uses the same cycle type 2 and month pattern as the field defaults, so the
        // first request matches what is shown.
        mBinding.tvTimeCycle.setText(StatisticUtils.getStatisticCycle(getActivity(),2,StatisticUtils.getDatePatternMonth(),""));
    }

    @Override
    protected void onReload2(View v) {
        super.onReload2(v);
        // Reload only calls lazyInit, which adds nothing here beyond the base class.
        lazyInit();
    }

    @Override
    protected SupplierStatisticBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return SupplierStatisticBinding.inflate(inflater, container, false);
    }


}
