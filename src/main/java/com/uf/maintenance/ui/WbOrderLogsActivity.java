/*
 * Fetches and lists the operation log of one order. initView reads the order id, and initData
 * registers an observer on the view model's log data before starting the request for that id. A
 * success response fills the list; a failure shows the server message.
 */
package com.uf.maintenance.ui;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.LogUtils;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.maintenance.entity.WbLogEntity;
import com.uf.maintenance.viewmodule.MaintenanceOrderDetailViewModel;

import maintenance.binding.ActOrderLogsBinding;
import app.common.Constants2;

public class WbOrderLogsActivity extends BaseActivity<ActOrderLogsBinding> {

    String orderId;
    WbLogAdapter logAdapter;

    @Override
    public void initData() {
        // Uses orderId set in initView, so it relies on initView having run before this method.
        MaintenanceOrderDetailViewModel mViewModel = getViewModel(MaintenanceOrderDetailViewModel.class);
        mViewModel.getWbLogData().observe(this, new Observer<WbLogEntity>() {
            @Override
            public void onChanged(WbLogEntity wbLogEntity) {
                if(Constants2.SUCCESS.equals(wbLogEntity.getReturncode())){
                    // Each successful emission builds a new adapter and layout manager instead of
                    // updating the current ones.
                    logAdapter = new WbLogAdapter(WbOrderLogsActivity.this,wbLogEntity.getData());
                    logAdapter.setOnItemClickListener(new WbLogAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int pos) {
                        }
                    });
                    mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(WbOrderLogsActivity.this));
                    mBinding.recyclerview.setAdapter(logAdapter);
                    LogUtils.i(wbLogEntity.getReturnmsg());
                }else {
                    // The failure message is shown with the application context rather than the
                    // activity.
                    ToastUtils2.show(getApplicationContext(),wbLogEntity.getReturnmsg());
                }
            }
                       });
    // The request starts only after the observer is attached, passing the inherited loadService
    // together with the order id.
    mViewModel.getWbLogList(loadService,orderId);
    }

    @Override
    public void initView() {
        mBinding.titleBar.tvTitle.setText("操作记录");

        orderId = getIntent().getStringExtra("id");
    }

    @Override
    public void initListener() {

    }

    @Override
    public ActOrderLogsBinding getViewBinding() {
        return ActOrderLogsBinding.inflate(getLayoutInflater());
    }
}
