/*
 * Lists the parts already drawn for one record and links to that record's document history.
 * initView reads the record id and the stored role, then sets up the list, adapter and load
 * service. initData observes the ViewModel result before sending the request, so the observer is
 * in place when data arrives. initListener opens PartsMyOrderBillRecordActivity with the same id
 * and item type, and reload runs initData again.
 */
package com.uf.partsmodule.ui;

import parts.binding.UsePartsBinding;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SPUtils;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.http.bxt.EmptyCallback;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.partsmodule.R;
import com.uf.partsmodule.entity.AlreadyGetPartsEntity;
import com.uf.partsmodule.viewmodel.PartsManagerListViewViewModel;

import java.util.ArrayList;
import java.util.List;

import parts.adapter.AlreadyGetPartsAdapter;

@Route(path = "/parts/UsePartsActivity")
public class UsePartsActivity extends BaseActivity<UsePartsBinding> {

    AlreadyGetPartsAdapter partsAdapter;
    /**
     * Adapter's backing list, created in initView; a successful load clears and refills it instead
     * of reassigning it, so the adapter keeps the same list.
     */
    private List alreadyGetParts;
    private String recordId;
    private String roleId;
    /**
     * Taken from the "itemType" extra, or "1" when that is missing or empty; it is sent with the
     * request and passed on to the record screen.
     */
    private String itemType;

    @Override
    protected void reload(View v) {
        // Repeats the whole load: initData re-reads itemType, adds another observer and sends the
        // request again.
        super.reload(v);
        initData();
    }

    @Override
    public void initData() {
        itemType = getIntent().getStringExtra("itemType");
        if (TextUtils.isEmpty(itemType)) {
            itemType = "1";
        }
        PartsManagerListViewViewModel partsManagerListViewViewModel = getViewModel(PartsManagerListViewViewModel.class);
        partsManagerListViewViewModel.getAlreadyData().observe(this, new Observer<AlreadyGetPartsEntity>() {
            @Override
            public void onChanged(AlreadyGetPartsEntity alreadyGetPartsEntity) {
                if ("0".equals(alreadyGetPartsEntity.getReturncode())) {
                    // Code "0" replaces the list with the order parts, "002" means there is nothing
                    // to show, and any other code shows the server message as a toast.
                    alreadyGetParts.clear();
                    alreadyGetParts.addAll(alreadyGetPartsEntity.getData().getOrder_parts());
                    partsAdapter.notifyDataSetChanged();
                    //数据为空
                } else if ("002".equals(alreadyGetPartsEntity.getReturncode())) {
                    loadService.showCallback(EmptyCallback.class);
                }else {
                    ToastUtils2.show(getApplicationContext(),alreadyGetPartsEntity.getReturnmsg());
                }
            }
        });

        // recordId comes from initView and is null if the launch had no "id" extra.
        partsManagerListViewViewModel.loadAlreadyData(loadService, itemType, recordId, 0);

    }

    @Override
    public void initListener() {
        // The record screen receives the same id and itemType that this screen used for its
        // request.
        mBinding.topView.tvRightText.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", recordId);
            bundle.putString("itemType", itemType);
            startActivity(PartsMyOrderBillRecordActivity.class, bundle);
        });
    }


    @Override
    public void initView() {
        recordId = getIntent().getStringExtra("id");

        roleId = SPUtils.getInstance("clean_info").getString("role_id");
        mBinding.topView.tvTitle.setText(getString(R.string.parts_use_parts));
        mBinding.topView.tvRightText.setText(getString(R.string.parts_document_record));

        // Roles "2", "3" and "7" from the clean_info preferences hide the document-record link;
        // any other value, including an empty one, shows it.
        if ("2".equals(roleId) || "3".equals(roleId) || "7".equals(roleId)) {

            mBinding.topView.tvRightText.setVisibility(View.GONE);
        } else {
            mBinding.topView.tvRightText.setVisibility(View.VISIBLE);
        }
        alreadyGetParts = new ArrayList();
        // Pull-to-refresh and load-more are both off, so the list changes only through initData's
        // request.
        mBinding.refreshLayout.setEnableRefresh(false);
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.recycleview.setHasFixedSize(true);
        mBinding.recycleview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recycleview.addItemDecoration(new DividerItemDecoration2(this));
        partsAdapter = new AlreadyGetPartsAdapter(R.layout.parts_item_already_get_parts, alreadyGetParts);
        mBinding.recycleview.setAdapter(partsAdapter);
        // initLoadService gets the refresh layout last, after the adapter is attached; initData
        // later passes loadService to the request and shows the empty callback through it.
        initLoadService(mBinding.refreshLayout);

    }

    @Override
    public UsePartsBinding getViewBinding() {
        return UsePartsBinding.inflate(getLayoutInflater());
    }

}
