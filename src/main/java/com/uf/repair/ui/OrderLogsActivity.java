/*
 * Shows the processing log of one repair order as a list. initView reads the order id from the
 * "id" intent extra. initData passes that id to OrderLogsViewModel and observes the returned data
 * with showLogs. On a success code showLogs builds an OrderLogAdapter over the entries and
 * attaches it to the list; on any other code it shows the returned message as a toast.
 */
package com.uf.repair.ui;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.LogUtils;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.repair.R;
import com.uf.repair.entity.OrderLogsEntity;
import com.uf.repair.viewmodel.OrderLogsViewModel;

import app.common.Constants2;
import app.repair.orderdetail.OrderLogAdapter;

import repair.binding.ActOrderLogsBinding;

public class OrderLogsActivity extends BaseActivity<ActOrderLogsBinding> {
    OrderLogAdapter adapter;
    String orderId;

    @Override
    public void initListener() {
    }

    @Override
    public void initData() {
         // orderId is read at this point, so it must already hold the "id" extra; if that extra is
         // absent, the view model receives null.
         ViewModelProviders.of(this).get(OrderLogsViewModel.class).getData(this,orderId).observe(this,this::showLogs);
    }

    @Override
    public void initView() {
        mBinding.titleBar.tvTitle.setText(getString(R.string.repair_order_process));

        orderId = getIntent().getStringExtra("id");
    }


    private void showLogs(OrderLogsEntity entity){
        if (Constants2.SUCCESS.equals(entity.getReturncode())){
            // Each successful result builds a new adapter and layout manager, so a later emission
            // replaces the whole list instead of appending to it.
            adapter = new OrderLogAdapter(this, entity.getData());
            adapter.setOnItemClickListener(new OrderLogsItemClickListener(this));

            mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
            mBinding.recyclerview.setAdapter(adapter);
            LogUtils.i(entity.getReturnmsg());
        }else{
            ToastUtils2.show(this,entity.getReturnmsg());
        }
    }

    @Override
    public ActOrderLogsBinding getViewBinding() {
        return ActOrderLogsBinding.inflate(getLayoutInflater());
    }
}
