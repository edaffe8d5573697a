/*
 * Shows the details of one supplier fetched by id. initView sets the title and reads the id extra,
 * and initData then requests the detail with that id, so initView must run first. On return code
 * "0" each non-empty field is written to its view, and empty fields leave the layout as it is. Any
 * other code shows nothing.
 */
package com.uf.partsmodule.ui;

import parts.binding.SupplierDetailBinding;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ObjectUtils;
import com.uf.commonlibrary.BaseActivity;
import com.uf.partsmodule.R;
import com.uf.partsmodule.entity.SupplierDetailEntity;
import com.uf.partsmodule.viewmodel.SupplierDetailViewModel;

public class SupplierDetailActivity extends BaseActivity<SupplierDetailBinding> {
    /**
     * Stays null when the screen opens without extras; with extras but no "id" key it is an empty
     * string.
     */
    private String supplierId;

    @Override

    public void initData() {
        SupplierDetailViewModel supplierDetailViewModel = getViewModel(SupplierDetailViewModel.class);
        supplierDetailViewModel.supplierDetail(this, supplierId).observe(this, supplierDetailEntity -> {
            if ("0".equals(supplierDetailEntity.getReturncode())) {
                SupplierDetailEntity.DataEntity dataEntity = supplierDetailEntity.getData();
                // Name, address and brand each hide a placeholder view and show a second view
                // holding the value, while type, contact and phone are written into a single view.
                if (!TextUtils.isEmpty(dataEntity.getFactory_name())) {
                    mBinding.tvName.setVisibility(View.GONE);
                    mBinding.tvNameName.setVisibility(View.VISIBLE);
                    mBinding.tvNameName.setText(dataEntity.getFactory_name());
                }
                if (!TextUtils.isEmpty(dataEntity.getFactory_type_name())) {
                    mBinding.tvType.setText(dataEntity.getFactory_type_name());
                }
                if (!TextUtils.isEmpty(dataEntity.getComplete_address())) {
                    mBinding.tvAddress.setVisibility(View.GONE);
                    mBinding.tvAddressName.setVisibility(View.VISIBLE);
                    mBinding.tvAddressName.setText(dataEntity.getComplete_address());
                }
                if (!TextUtils.isEmpty(dataEntity.getBread())) {
                    mBinding.tvBrand.setVisibility(View.GONE);
                    mBinding.tvBrandName.setVisibility(View.VISIBLE);
                    mBinding.tvBrandName.setText(dataEntity.getBread());
                }

                if (!TextUtils.isEmpty(dataEntity.getLinkman())) {
                    mBinding.tvContact.setText(dataEntity.getLinkman());
                }
                if (!TextUtils.isEmpty(dataEntity.getMobile())) {
                    mBinding.tvPhone.setText(dataEntity.getMobile());
                }
            }

        });
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView() {
        mBinding.titleBar.tvTitle.setText(R.string.supplier_detail);
        if (ObjectUtils.isNotEmpty(getIntent().getExtras())) {
            supplierId = getIntent().getExtras().getString("id", "");
        }
    }

    @Override
    public SupplierDetailBinding getViewBinding() {
        return SupplierDetailBinding.inflate(getLayoutInflater());
    }

}
