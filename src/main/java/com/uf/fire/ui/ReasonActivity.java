/*
 * Lets the user give a reason for rejecting a dispatch, under the title "拒绝指派". initView keeps the
 * "id" extra, and submit sends that id, state "2" and the trimmed reason text through
 * FireViewModule.buttonData, then observes the reply.
 */
package com.uf.fire.ui;

import android.view.View;

import app.fire.ReasonBinding;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.http.Bean.BaseResponse;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.fire.viewmodule.FireViewModule;

import java.util.WeakHashMap;

public class ReasonActivity extends BaseActivity<ReasonBinding> {
    private String id;


    @Override
    public void initListener() {
        mBinding.tvSubmit.setOnClickListener(this::submit);

    }

    @Override
    public void initView() {
        id=getIntent().getStringExtra("id");
        mBinding.titleBar.tvTitle.setText("拒绝指派");

    }

    @Override
    public void initData() {

    }



    @Override
    public ReasonBinding getViewBinding() {
        return ReasonBinding.inflate(getLayoutInflater());
    }


    /**
     * 提交按钮点击
     */
    private void submit(View v) {
        WeakHashMap<String, String> map = new WeakHashMap<>();
        map.put("id", id);
        map.put("state","2");
        map.put("opt_content",mBinding.etReason.getText().toString().trim());
        FireViewModule buttonViewModule=getViewModel(FireViewModule.class);
        // The response arrives asynchronously through LiveData and is handled in onSubmitResult.
        buttonViewModule.buttonData(this, "https://data.app.example/Fire_control/accept_dispatch_fire", map).observe(this,this::onSubmitResult);
    }

    /**
     * 提交按钮请求返回
     */
    private void onSubmitResult(BaseResponse response) {
        // Only returncode "0" counts as success; any other code shows returnmsg and leaves the
        // screen open so the reason can be edited and sent again.
        if ("0".equals(response.getReturncode())) {
            // Posting true on "order_refresh" lets screens observing that key reload their order
            // lists before this one closes.
            LiveEventBus.get().with("order_refresh").post(Boolean.TRUE);
            ToastUtils2.show(this, "拒绝成功");
            finish();
        } else {
            ToastUtils2.showFail(this, response.getReturnmsg());
        }
    }
}
