/*
 * Collects a reason for rejecting an assignment and submits it to the server. initView stores the
 * record id from the intent, and the submit button checks the text, posts the id, a fixed state of
 * "2" and the reason through the view model, then handles the reply. A return code of "0" posts
 * true on the "order_refresh" event and closes the screen; any other code shows the server's
 * message.
 */
package com.uf.firenew.ui;

import android.text.TextUtils;
import android.view.View;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.http.Bean.BaseResponse;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.firenew.viewmodule.FireViewModule;

import app.firenew.binding.ActReasonBinding;

import java.util.WeakHashMap;

public class ReasonActivity extends BaseActivity<ActReasonBinding> {
    private String id;

    @Override
    public void initListener() {
        mBinding.tvSubmit.setOnClickListener(this::submitReason);
    }

    @Override
    public void initData() {

    }

    private void handleResponse(BaseResponse model) {
        // Only the exact string "0" counts as success; a null code falls to the failure branch.
        if ("0".equals(model.getReturncode())) {
            // Listeners on "order_refresh" are told to reload before this screen finishes.
            LiveEventBus.get().with("order_refresh").post(true);
            ToastUtils2.show(this, "拒绝成功");
            finish();
        } else {
            ToastUtils2.showFail(this, model.getReturnmsg());
        }
    }

    private void submitReason(View view) {
        String reason = mBinding.etReason.getText().toString().trim();
        // The text is trimmed first, so a reason of only spaces is rejected as empty.
        if (TextUtils.isEmpty(reason)) {
            ToastUtils2.show(this, "请填写拒绝原因");
            return;
        }
        WeakHashMap<String, String> params = new WeakHashMap<>();
        params.put("id", id);
        params.put("state", "2");
        // Rereads and trims the field, giving the same value as reason above.
        params.put("opt_content", mBinding.etReason.getText().toString().trim());
        FireViewModule module = getViewModel(FireViewModule.class);
        module.buttonData(this, "https://data.example/Alarm/accept_dispatch_alarm", params)
                .observe(this, this::handleResponse);
    }

    @Override
    public void initView() {
        // id can be null if the extra is missing; it is sent as is on submit.
        id = getIntent().getStringExtra("id");
        mBinding.titleBar.tvTitle.setText("拒绝指派");
    }

    @Override
    public ActReasonBinding getViewBinding() {
        return ActReasonBinding.inflate(getLayoutInflater());
    }
}
