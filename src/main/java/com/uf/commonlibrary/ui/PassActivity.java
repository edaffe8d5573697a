/*
 * Shows the current user's entry pass, loaded through ScanViewModel. Status "1" shows allowed and
 * "2" shows expired; any other status shows the not-yet-started state. Alongside the status it
 * shows the photo, date slot, name, ID number and place. Return code "002" hides the top section
 * and shows the no-data view, and any other failing code shows returnmsg as a toast.
 */
package com.uf.commonlibrary.ui;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.R;
import com.uf.commonlibrary.ui.entity.PassInfoEntity;
import com.uf.commonlibrary.ui.viewmodel.ScanViewModel;
import com.uf.commonlibrary.widget.ToastUtils2;

import app.ui.binding.PassActivityBinding;

import imageloader.GlideManager;

public class PassActivity extends BaseActivity<PassActivityBinding> {

    @Override
    public void initView() {
        mBinding.titleBar.tvTitle.setText("出入证");
    }

    @Override
    public PassActivityBinding getViewBinding() {
        return PassActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        loadPassInfo();
    }

    @Override
    public void initListener() {

    }

    /**
     * showPassInfo runs whenever the LiveData returned by getPassInfo emits.
     */
    private void loadPassInfo() {
        ScanViewModel viewModel = getViewModel(ScanViewModel.class);
        viewModel.getPassInfo(this).observe(this, entity -> {
            showPassInfo(entity);
        });
        // 开启进度条
        mIsShowProgressBar = true;
    }

    private void showPassInfo(PassInfoEntity entity) {
        if ("0".equals(entity.getReturncode())) {
            GlideManager.with(this)
                    .url(entity.getData().getPersonal_photo())
                    .placeholder(R.mipmap.placeholder_banner)
                    .into(mBinding.ivHead);
            // Each status gets its own icon, label and text color.
            if (entity.getData().getStatus().equals("1")) {
                mBinding.ivStatus.setBackgroundResource(R.mipmap.icon_pass);
                mBinding.tvValue.setText("允许通行");
                mBinding.tvValue.setTextColor(ContextCompat.getColor(this, R.color.color_1ed278));
            } else {
                if (entity.getData().getStatus().equals("2")) {
                    mBinding.ivStatus.setBackgroundResource(R.mipmap.icon_error);
                    mBinding.tvValue.setText("已过期");
                    mBinding.tvValue.setTextColor(ContextCompat.getColor(this, R.color.home_item_text1));
                } else {
                    mBinding.ivStatus.setBackgroundResource(R.mipmap.icon_no_time);
                    mBinding.tvValue.setText("未到入场时间");
                    mBinding.tvValue.setTextColor(ContextCompat.getColor(this, R.color.color_fc9320));
                }
            }
            // These fields are filled only on return code "0", after the status is set.
            mBinding.tvValue1.setText(entity.getData().getDateslot());
            mBinding.tvValue2.setText(entity.getData().getName());
            mBinding.tvValue3.setText(entity.getData().getId_card_number());
            mBinding.tvValue4.setText(entity.getData().getTrue_place());
        } else if ("002".equals(entity.getReturncode())) {
            mBinding.llTop.setVisibility(View.GONE);
            mBinding.llNoData.setVisibility(View.VISIBLE);
        } else {
            ToastUtils2.show(this, entity.getReturnmsg());
        }
    }
}
