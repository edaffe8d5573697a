/*
 * Reads the "payload" string extra from the launching intent and logs it. When the payload is
 * non-empty, it is stored under "offline_gt_json" in the "offline_gt" SharedPreferences, and
 * LoadingActivity is then started.
 */
package com.uf.bxt;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.uf.bxt.login.LoadingActivity;
import com.uf.commonlibrary.BaseActivity;

import app.ui.binding2.SingleButtonBinding;

public class GeTuiOfflineReceiveActivity extends BaseActivity<SingleButtonBinding> {

    @Override
    public SingleButtonBinding getViewBinding() {
        return SingleButtonBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() { }

    @Override
    public void initView() {


        String payload = getIntent().getStringExtra("payload");

        LogUtils.i("GT离线厂商数据" + payload);

        // A null or empty payload skips the write, so any value stored earlier stays as it was.
        if (!TextUtils.isEmpty(payload)) {
            SPUtils.getInstance("offline_gt").put("offline_gt_json", payload);
        }

        // LoadingActivity is started whether or not a payload arrived.
        startActivity(LoadingActivity.class);

        mBinding.btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }


}
