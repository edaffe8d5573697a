/*
 * Submits a close check for one event. The id comes from the launching intent, the radio group
 * sets state to "1" or "2", and the remark box supplies desc. Tapping submit sends these three
 * values through EventViewModel.buttonData. A "0" return code shows a success toast, posts true on
 * "order_refresh" and closes the screen; any other code shows the server message and leaves the
 * screen open.
 */
package com.uf.event.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RadioGroup;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.http.Bean.BaseResponse;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.event.R;
import com.uf.event.viewmodule.EventViewModel;
import event.binding.EventActCloseCheckBinding;

import java.util.WeakHashMap;

public class CloseCheckActivity extends BaseActivity<EventActCloseCheckBinding> {

    /**
     * state defaults to "1", so submitting without touching the radio group sends that value.
     */
    private String eventId, state = "1";

    @Override
    public void initListener() {
        mBinding.tvSubmit.setOnClickListener(this::onSubmitClick);
        mBinding.etBackup.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Updates the counter only, so typing twelve characters shows "12/200".
                mBinding.tvBackupCount.setText(s.length() + "/200");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mBinding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any other checked id leaves state as it was.
                if (checkedId == R.id.rbAgree) {
                    state = "1";
                } else if (checkedId == R.id.rbReject) {
                    state = "2";
                }
            }
        });
    }

    @Override
    public void initView() {
        eventId = getIntent().getExtras().getString("id");
    }

    @Override
    public void initData() {

    }

    /**
     * 提交
     */
    private void onSubmitClick(View view) {
        submitCheck();
    }

    private void onSubmitResponse(BaseResponse res) {
        // Only "0" counts as success; null or any other code keeps the screen open so the user can
        // resubmit.
        if ("0".equals(res.getReturncode())) {
            ToastUtils2.showSuccess(this, getString(R.string.event_approval_submit_success));
            // 刷新列表
            LiveEventBus.get().with("order_refresh").post(true);
            finish();
        } else {
            ToastUtils2.show(this, res.getReturnmsg());
        }
    }

    private void submitCheck() {
        // desc is the trimmed remark and may be empty; state is whatever the radio group last set.
        WeakHashMap<String, String> map = new WeakHashMap<>();
        map.put("id", eventId);
        map.put("state", state);
        map.put("desc", mBinding.etBackup.getText().toString().trim());
        EventViewModel eventViewModel = getViewModel(EventViewModel.class);
        eventViewModel.buttonData(CloseCheckActivity.this, "https://service.example/Event/exanube_event", map)
                .observe(this, this::onSubmitResponse);
    }

    @Override
    public EventActCloseCheckBinding getViewBinding() {
        return EventActCloseCheckBinding.inflate(getLayoutInflater());
    }
}
