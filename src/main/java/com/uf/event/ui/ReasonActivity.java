/*
 * Rejects an event assignment. The event id comes from the "id" extra, and the submit button sends
 * it with state "2" and the trimmed reason text. A return code of "0" posts "order_refresh" so
 * order lists reload, then shows a toast and closes. Any other code shows the server's message as
 * a failure toast.
 */
package com.uf.event.ui;

import android.view.View;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.http.Bean.BaseResponse;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.event.viewmodule.EventViewModel;

import java.util.WeakHashMap;

import event.binding.ReasonBinding;

public class ReasonActivity extends BaseActivity<ReasonBinding> {
    private String eventId;

    private void onRejectResult(BaseResponse baseResponse) {
        if ("0".equals(baseResponse.getReturncode())) {
            // 通知工单列表更新数据
            LiveEventBus.get().with("order_refresh").post(true);
            ToastUtils2.show(this,"拒绝成功");
            finish();
        } else {
            ToastUtils2.showFail(this,baseResponse.getReturnmsg());
        }
    }

    private void submitReject(View view) {
        WeakHashMap<String, String> map = new WeakHashMap<>();
        // The map's keys are the request's form fields; the reason text is trimmed and sent even
        // if empty.
        map.put("id", eventId);
        map.put("state", "2");
        map.put("opt_content", mBinding.etReason.getText().toString().trim());

        EventViewModel viewModel = getViewModel(EventViewModel.class);
        // The response is observed for this activity's lifecycle and handled in onRejectResult.
        viewModel.buttonData(this, "https://api.service.example/Event/accept_dispatch_event", map).observe(this, this::onRejectResult);
    }

    @Override
    public void initListener() {
       mBinding.tvSubmit.setOnClickListener(this::submitReject);
    }

    @Override
    public void initView() {
        eventId = getIntent().getStringExtra("id");
        mBinding.titleBar.tvTitle.setText("拒绝指派");
    }

    @Override
    public ReasonBinding getViewBinding() {
        return ReasonBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {

    }
}
