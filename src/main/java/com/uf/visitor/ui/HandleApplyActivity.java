/*
 * Lets the user confirm an approve or reject decision on a visitor request and attach a note.
 * initView reads the visitor id, token and decision type from the launching intent. submitApply
 * sends them with the trimmed note through VisitorViewModule.buttonData, and onSubmitResult
 * handles the response. On success it posts true on the "order_refresh" event channel, so
 * listening screens can reload, and then closes.
 */
package com.uf.visitor.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import app.visitor.binding.VisitorActHandleApplyBinding;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.http.Bean.BaseResponse;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.visitor.viewmodule.VisitorViewModule;

import java.util.WeakHashMap;

/**
 * 处理申请
 */
public class HandleApplyActivity extends BaseActivity<VisitorActHandleApplyBinding> {

    /**
     * Set once in initView from the intent extras and sent unchanged on every submit.
     */
    private String visitorId;
    private String visitorToken;
    /**
     * Type "1" is shown as approval and any other value as rejection; the raw value is what gets
     * submitted.
     */
    private String handleType;

    private void onSubmitClick(View view) {
        submitApply();
    }

    private void onSubmitResult(BaseResponse baseResponse) {
        // Only return code "0" counts as success; on any other code the screen stays open showing
        // the server message, so the user can submit again.
        if ("0".equals(baseResponse.getReturncode())){
            LiveEventBus.get().with("order_refresh").post(true);
            ToastUtils2.showSuccess(this, "提交成功");
            finish();
        }else {
            ToastUtils2.showFail(this,baseResponse.getReturnmsg());
        }
    }

    private void submitApply() {
        WeakHashMap<String, String> map = new WeakHashMap<>();
        map.put("visitor_id",visitorId);
        map.put("visitor_token",visitorToken);
        map.put("type",handleType);
        // Trimmed, so whitespace-only input is sent as an empty reason.
        map.put("reason",mBinding.etBackup.getText().toString().trim());
        getViewModel(VisitorViewModule.class).buttonData(this,map).observe(this, this::onSubmitResult);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
        mBinding.tvSubmit.setOnClickListener(this::onSubmitClick);

        mBinding.etBackup.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current length against 200, e.g. 12 characters display "12/200"; this
                // listener only reports the length and does not cut the text.
                mBinding.tvBackupCount.setText(s.length()+"/200");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void initView() {
        mBinding.titleBar.tvTitle.setText("处理申请");
        visitorId = getIntent().getExtras().getString("id");
        visitorToken = getIntent().getExtras().getString("token");
        handleType = getIntent().getExtras().getString("type");
        if (handleType.equals("1")) {
            mBinding.handleResult.setText("审核结果：同意申请");
            mBinding.tv.setText("备注");
        } else {
            mBinding.handleResult.setText("审核结果：拒绝申请");
            mBinding.tv.setText("拒绝原因");
        }
    }

    @Override
    public VisitorActHandleApplyBinding getViewBinding() {
        return VisitorActHandleApplyBinding.inflate(getLayoutInflater());
    }
}
