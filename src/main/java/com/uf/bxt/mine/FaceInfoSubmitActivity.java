/*
 * Lets the user take or pick exactly one photo, then hands it on to FaceInfoConfirmActivity.
 * initView copies name, type, face id and position from the launching intent. The camera and album
 * handlers each create a PictureSelector model and share configurePictureSelector to launch it.
 * The result is forwarded together with those copied extras, and this screen finishes. It also
 * closes itself when a non-empty "facePicRefresh" event arrives.
 */
package com.uf.bxt.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belletor.pttlib.R;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.uf.commonlibrary.BaseActivity;

import app.ui.binding.FaceInfoSubmitBinding;
import imageloader.GlideEngine;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/app/FaceInfoSubmitActivity")
public class FaceInfoSubmitActivity extends BaseActivity<FaceInfoSubmitBinding> {

    /**
     * Copied from the intent in initView and passed unchanged to the confirm screen.
     */
    private String name, type;
    /**
     * Set by onCameraClick or onAlbumClick before configurePictureSelector uses it; calling that
     * method first would find it null.
     */
    PictureSelectionModel pictureSelector;
    private String faceId;
    //最多上传1张照片
    private ArrayList selectedImages = new ArrayList<>();
    private int position = 0;

    private void onCameraClick(View view) {
        pictureSelector = PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage());
        configurePictureSelector();
    }

    /**
     * Uses the Glide engine and requires exactly one image, since min and max are both 1. It
     * passes no compression and an empty preselection on every launch, and forResult opens the
     * picker.
     */
    private void configurePictureSelector() {
        pictureSelector.imageEngine(GlideEngine.createGlideEngine())
                .isWeChatStyle(true)                // 是否使用微信图片选择风格
                .isMaxSelectEnabledMask(true)
                .maxSelectNum(1)
                .minSelectNum(1)
                .selectionData(new ArrayList<>())
                .isPageStrategy(true, true)
                .isCompress(false)
                .closeAndroidQChangeVideoWH(true)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // The picker's result list replaces the field and is sent as the
                        // Serializable "image" extra. Finishing afterwards means going back from
                        // the confirm screen skips this one.
                        selectedImages.clear();
                        selectedImages = (ArrayList) result;
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("image", selectedImages);
                        bundle.putString("name", name);
                        bundle.putString("type", type);
                        bundle.putString("mFaceId", faceId);
                        bundle.putInt("position", position);
                        startActivity(FaceInfoConfirmActivity.class, bundle);
                        finish();
                    }

                    @Override
                    public void onCancel() {

                    }
                });

    }

    private void onAlbumClick(View view) {
        pictureSelector = PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage());
        configurePictureSelector();
    }

    @Override
    public void initListener() {
        // Any non-empty string closes this screen; null or empty values are ignored.
        LiveEventBus.get().with("facePicRefresh", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                if (!TextUtils.isEmpty(s)) {
                    finish();
                }
            }
        });
        mBinding.rlFaceCamera.setOnClickListener(this::onCameraClick);
        mBinding.rlFaceAlbum.setOnClickListener(this::onAlbumClick);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        mBinding.titleBar.tvTitle.setText(R.string.input1);
        name = getIntent().getStringExtra("name");
        position = getIntent().getIntExtra("position", 0);
        type = getIntent().getStringExtra("type");
        // The name label is hidden when the name is null or empty, for example when the add dialog
        // was confirmed with no text.
        if (android.text.TextUtils.isEmpty(name)) {
            mBinding.tvCurrentName.setVisibility(View.GONE);
        } else {
            mBinding.tvCurrentName.setVisibility(View.VISIBLE);
        }
        // This is null in the add flow, because FaceInfoShowActivity puts "mFaceId" only when
        // modifying.
        faceId = getIntent().getStringExtra("mFaceId");
        mBinding.tvCurrentName.setText("当前人员：" + name);
    }

    @Override
    public FaceInfoSubmitBinding getViewBinding() {
        return FaceInfoSubmitBinding.inflate(getLayoutInflater());
    }
}
