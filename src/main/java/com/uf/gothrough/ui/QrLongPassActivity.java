/*
 * Shows a long-term pass looked up by the "id" intent extra: its state name and image, the
 * holder's name, user type, department and power groups. initView stores the id before initData
 * calls loadData, which asks PassCodeViewModel for the pass and fills the views when returncode is
 * "0", or shows returnmsg as a toast otherwise.
 */
package com.uf.gothrough.ui;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.gothrough.R;
import com.uf.gothrough.entity.MyLongPassEntity;
import com.uf.gothrough.viewmodule.PassCodeViewModel;

import app.databinding.QrPassActivityBinding;
import app.util.StringUtils2;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/gothrough/QrLongPassActivity")
public class QrLongPassActivity extends BaseActivity<QrPassActivityBinding> {

    @Override
    public void initData() {
        loadData();
    }

    /**
     * Empty until initView copies the "id" extra; loadData sends whatever value is here, so
     * initView has to run before initData.
     */
    private String passId = "";

    private void loadData() {
        PassCodeViewModel viewModel = getViewModel(PassCodeViewModel.class);
        viewModel.getLongPass(this, passId).observe(this, new Observer<MyLongPassEntity>() {
            @Override
            public void onChanged(@Nullable MyLongPassEntity details) {
                if ("0".equals(details.getReturncode())) {
                    mBinding.tvTitle.setText(details.getData().getState_name());
                    // States 1, 2 and 3 each set their own image; only state 3 also hides
                    // llBottom, and any other state leaves the layout's image and bottom bar
                    // unchanged.
                    if (details.getData().getState() == 1) {//未到有效期
                        mBinding.iv.setBackgroundResource(R.mipmap.qr_pass_no_time);
                    }else if (details.getData().getState() == 2) {//在有效期
                        mBinding.iv.setBackgroundResource(R.mipmap.qr_pass_success);
                    }else if (details.getData().getState() == 3) {//不在有效期
                        mBinding.iv.setBackgroundResource(R.mipmap.qr_pass_error);
                        mBinding.llBottom.setVisibility(View.GONE);
                    }
                    mBinding.tvValue1.setText(details.getData().getName());
                    mBinding.tvValue2.setText(details.getData().getUser_type_name());
                    mBinding.tvValue3.setText(details.getData().getDepartment_name());
                    // Only the names in power_group_arr are kept and joined into one text by
                    // StringUtils2.listToString, in the array's order.
                    List<String> powers = new ArrayList<>();
                    for (int i = 0; i < details.getData().getPower_group_arr().size(); i++) {
                        powers.add(details.getData().getPower_group_arr().get(i).getName());
                    }
                    mBinding.tvValue4.setText(StringUtils2.listToString(powers));
                }else{
                    ToastUtils2.show(QrLongPassActivity.this, details.getReturnmsg());
                }
            }
        });
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView() {
        mBinding.titleBar.tvTitle.setText("长期出入证");
        passId = getIntent().getStringExtra("id");
    }

    @Override
    public QrPassActivityBinding getViewBinding() {
        return QrPassActivityBinding.inflate(getLayoutInflater());
    }
}
