/*
 * Shows the store record linked to a repair order. initView reads the order from the intent extra
 * "orderDetailEntity" and keeps its store id. initData asks ScanViewModel.supplierDetail for that
 * id and observes the result. showStoresDetail then fills the text labels, a three-column image
 * grid, and one title/value row for each custom field. storesId must be set in initView before
 * initData runs, or the request goes out with the empty default.
 */
package com.uf.repair.ui;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.ui.entity.StoresDetailEntity;
import com.uf.commonlibrary.ui.viewmodel.ScanViewModel;
import com.uf.commonlibrary.widget.GridSpacingItemDecoration3;
import com.uf.repair.R;
import com.uf.repair.entity.OrderDetailEntity;
import repair.binding.AssociatedCustomerBinding;
import app.common.Constants2;

public class AssociatedCustomerActivity extends BaseActivity<AssociatedCustomerBinding> {
    private OrderDetailEntity.DataEntity orderDetail;
    /**
     * Empty string until initView copies the order's store id.
     */
    private String storesId = "";

    private void loadSupplierDetail() {
        ScanViewModel model = getViewModel(ScanViewModel.class);
        // Every StoresDetailEntity emitted for this request is handed to showStoresDetail.
        model.supplierDetail(this, storesId).observe(this, entity -> showStoresDetail(entity));
    }

    private void showStoresDetail(StoresDetailEntity entity) {
        String content = "";
        // The screen is filled only when the return code matches Constants2.SUCCESS; otherwise the
        // views keep their layout defaults. Only the first data record is read, so the list must
        // hold at least one element.
        if (Constants2.SUCCESS.equals(entity.getReturncode())) {
            StoresDetailEntity.DataEntity dataEntity = entity.getData().get(0);

            // Each label falls back to "无" when its value is null or empty, because
            // TextUtils.isEmpty treats both the same.
            content = TextUtils.isEmpty(dataEntity.getStores_name()) ? "无" : dataEntity.getStores_name();
            mBinding.tvOrganizationName.setText(content);

            content = TextUtils.isEmpty(dataEntity.getAttribute_name()) ? "无" : dataEntity.getAttribute_name();
            mBinding.tvRepairType.setText(content);

            content = TextUtils.isEmpty(dataEntity.getStores_sub_name()) ? "无" : dataEntity.getStores_sub_name();
            mBinding.tvProperty.setText(content);

            content = TextUtils.isEmpty(dataEntity.getOwner_name()) ? "无" : dataEntity.getOwner_name();
            mBinding.tvBelongProject.setText(content);

            content = TextUtils.isEmpty(dataEntity.getPlace_names()) ? "无" : dataEntity.getPlace_names();
            mBinding.tvProjectLocation.setText(content);

            content = TextUtils.isEmpty(dataEntity.getOwner_name()) ? "无" : dataEntity.getOwner_name();
            mBinding.tvLegalPeople.setText(content);

            content = TextUtils.isEmpty(dataEntity.getOwner_tel()) ? "无" : dataEntity.getOwner_tel();
            mBinding.tvContactWay.setText(content);

            content = TextUtils.isEmpty(dataEntity.getOwner_address()) ? "无" : dataEntity.getOwner_address();
            mBinding.tvContactPlace.setText(content);

            content = TextUtils.isEmpty(dataEntity.getInfo()) ? "无" : dataEntity.getInfo();
            mBinding.tvRemark.setText(content);
            // The decoration is added only when the grid has none yet. Calling this method again
            // therefore does not stack a second 10dp spacing on the three columns.
            mBinding.gvImage.setLayoutManager(new GridLayoutManager(this, 3));
            if (mBinding.gvImage.getItemDecorationCount() == 0) {
                mBinding.gvImage.addItemDecoration(new GridSpacingItemDecoration3(3, ConvertUtils.dp2px(10), false));
            }
            mBinding.gvImage.setHasFixedSize(true);
            // The adapter receives both the picture list and the whole record. Its click listener
            // can then rebuild the full gallery from the record.
            mBinding.gvImage.setAdapter(new ImageAdapter(this, R.layout.item_image, dataEntity.getStores_pic_arr(), dataEntity));
            // Each custom field entry inflates one title/value row and appends it to the
            // container, in list order.
            if (ObjectUtils.isNotEmpty(dataEntity.getDiy_json()) && !dataEntity.getDiy_json().isEmpty()) {
                LayoutInflater inflater = LayoutInflater.from(this);
                ViewGroup container = findViewById(R.id.container);
                for (int i = 0; i < dataEntity.getDiy_json().size(); i++) {
                    // attachToRoot is false, so the container supplies layout params but does not
                    // add the view. The explicit addView below adds it.
                    View view = inflater.inflate(R.layout.repair_act_diy_json, container, false);
                    TextView tvTitle = view.findViewById(R.id.tvTitle);
                    TextView tvValue = view.findViewById(R.id.tvValue);
                    tvTitle.setText(dataEntity.getDiy_json().get(i).getTitle());
                    tvValue.setText(dataEntity.getDiy_json().get(i).getContent());
                    container.addView(view);
                }
            }
        }

    }


    @Override
    public void initData() {
        loadSupplierDetail();
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView() {
        mBinding.titleBar.tvTitle.setText(getString(R.string.repair_customer_info));
        // The caller must put an OrderDetailEntity.DataEntity under this key. If it is absent,
        // orderDetail is null and reading the store id on the next line throws.
        orderDetail = (OrderDetailEntity.DataEntity) getIntent().getSerializableExtra("orderDetailEntity");
        storesId = orderDetail.getStores_id();
    }

    @Override
    public AssociatedCustomerBinding getViewBinding() {
        return AssociatedCustomerBinding.inflate(getLayoutInflater());
    }
}
