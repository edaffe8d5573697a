/*
 * Shows a signature pad configured from intent extras in initView, and keeps the clear action and
 * confirm button in step with Boolean events on the "refresh" channel. When confirm is pressed, a
 * non-empty drawing is saved as a JPEG. An EventBusEntity is then posted on "sign_path", built one
 * of four ways depending on isWorkBook, isEvent and whether an entity was passed in, and the
 * activity finishes. An empty pad still posts, with an empty path, so the caller hears back
 * whenever confirm is pressed.
 */
package com.uf.commonlibrary.ui;

import android.graphics.Bitmap;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ObjectUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.R;
import com.uf.commonlibrary.ui.entity.EventBusEntity;

import app.ui.binding.SignBinding;

import me.jessyan.autosize.internal.CancelAdapt;

/**
 * 签名页面
 */
public class SignActivity extends BaseActivity<SignBinding> implements CancelAdapt {
    /**
     * 是否是必须项（是否有签名项）
     */
    private boolean needSign = false;
    /**
     * Sent back only on the fallback branch, when neither isWorkBook nor isEvent is set; it stays
     * null if the extra is absent.
     */
    private String type;
    /**
     * Checked before isEvent in submitSign, so if both extras are true the workbook form of the
     * result is posted.
     */
    private boolean isWorkBook = false;
    private boolean isEvent = false;
    /**
     * Echoed back for event results, and for workbook results when no entity was passed; defaults
     * to 0.
     */
    private int position;
    /**
     * When present, its three positions are copied into the workbook result instead of position.
     */
    private EventBusEntity entity;

    @Override
    public SignBinding getViewBinding() {
        return SignBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {

    }

    /**
     * 改变确定按钮和清除文字的状态
     */
    private void updateConfirmState(Boolean isSigned) {
        // Only with needSign set does the event drive the confirm button: true hides it and false
        // shows it; otherwise it keeps the visibility initView gave it.
        if (needSign) {
            if (isSigned) {
                mBinding.tvConfirm.setVisibility(View.GONE);
            } else {
                mBinding.tvConfirm.setVisibility(View.VISIBLE);
            }
        }
        // A true event grays out and disables the clear text, while false turns it blue and
        // enables it.
        if (isSigned) {
            mBinding.titleBar.tvRightText.setTextColor(ContextCompat.getColor(this, R.color.gray));
            mBinding.titleBar.tvRightText.setEnabled(false);
        } else {
            mBinding.titleBar.tvRightText.setTextColor(ContextCompat.getColor(this, R.color.tab_color_blue));
            mBinding.titleBar.tvRightText.setEnabled(true);
        }
    }

    /**
     * 清除签名
     *
     * @param view 当前被点击的按钮
     */
    private void clearSign(View view) {
        mBinding.signView.clear();
    }

    /**
     * 提交签名
     */
    private void submitSign(View view) {
        //1、签名板不为空
        if (!mBinding.signView.isSignPathEmpty()) {
            //2、保存签名 获取保存的路径
            mBinding.signView.saveToGallery("hellouf" + System.currentTimeMillis(), "hellouf", Bitmap.CompressFormat.JPEG, 50);
            // Both the saved and the empty branches below choose the same constructor; only the
            // path differs, here the one getPath returns after saving.
            if (isWorkBook) {
                if (ObjectUtils.isNotEmpty(entity)) {
                    LiveEventBus.get().with("sign_path").post(new EventBusEntity(entity.getPosition(), entity.getPosition1(), entity.getPosition2(), mBinding.signView.getPath(), -1));
                } else {
                    LiveEventBus.get().with("sign_path").post(new EventBusEntity(position, 1, mBinding.signView.getPath()));
                }
            } else if (isEvent) {
                LiveEventBus.get().with("sign_path").post(new EventBusEntity(position, mBinding.signView.getPath()));
            } else {
                LiveEventBus.get().with("sign_path").post(new EventBusEntity(type, mBinding.signView.getPath()));
            }
        } else if (isWorkBook) {
            if (ObjectUtils.isNotEmpty(entity)) {
                LiveEventBus.get().with("sign_path").post(new EventBusEntity(entity.getPosition(), entity.getPosition1(), entity.getPosition2(), "", -1));
            } else {
                LiveEventBus.get().with("sign_path").post(new EventBusEntity(position, 1, ""));
            }
        } else if (isEvent) {
            LiveEventBus.get().with("sign_path").post(new EventBusEntity(position, ""));
        } else {
            LiveEventBus.get().with("sign_path").post(new EventBusEntity(type, ""));
        }
        //3、执行返回功能
        finish();
    }

    @Override
    public void initListener() {
        //监听确定按钮的状态
        LiveEventBus.get().with("refresh", Boolean.class).observe(this, aBoolean -> updateConfirmState(aBoolean));
        //监听清除按钮
        mBinding.titleBar.tvRightText.setOnClickListener(view -> clearSign(view));
        //监听提交按钮
        mBinding.tvConfirm.setOnClickListener(view -> submitSign(view));
    }

    @Override
    public void initView() {
        String title = getString(R.string.sign);
        // Without extras every field keeps its default: needSign, isWorkBook and isEvent false,
        // position 0, type and entity null.
        if (!ObjectUtils.isEmpty(getIntent().getExtras())) {
            //接收intent
            needSign = getIntent().getExtras().getBoolean("needSign", false);
            title = getIntent().getExtras().getString("title", getString(R.string.sign));
            type = getIntent().getExtras().getString("type");
            isWorkBook = getIntent().getExtras().getBoolean("isWorkBook", false);
            isEvent = getIntent().getExtras().getBoolean("isEvent", false);
            position = getIntent().getExtras().getInt("position", 0);
            // getSerializable yields null when the caller sent no entity, which leads submitSign
            // to use position instead.
            entity = (EventBusEntity) getIntent().getExtras().getSerializable("entity");
        }
        mBinding.titleBar.tvTitle.setText(title);
        mBinding.titleBar.tvRightText.setText(getString(R.string.clean_up));
        // The clear action starts gray and disabled until a refresh event enables it.
        mBinding.titleBar.tvRightText.setTextColor(ContextCompat.getColor(this, R.color.gray));
        mBinding.titleBar.tvRightText.setEnabled(false);
        //判断是否有签名控件
        if (needSign) {
            mBinding.tvConfirm.setVisibility(View.GONE);
        } else {
            mBinding.tvConfirm.setVisibility(View.VISIBLE);
        }
    }

}
