/*
 * Confirms a face photo chosen earlier. It shows the last image from the "image" extra, uploads
 * every image right away and keeps the first returned URL in facePicUrl. Confirm retries the
 * upload while no URL exists. With a URL, it calls getModifyData when no name was passed;
 * otherwise it sends name, face_pic and possibly id to one of two endpoints chosen by type and
 * position. On the named path, success posts "order_refresh", opens FaceInfoShowActivity and
 * closes. On the unnamed path, a dialog's confirm posts the URL on "facePicRefresh" and closes.
 * initData reads imageList, which initView fills from the intent, so initView must run first.
 */
package com.uf.bxt.mine;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.entity.LocalMedia;
import com.uf.bxt.R;
import com.uf.bxt.mine.viewmodel.PersonalInfoViewModel;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.http.Bean.BaseResponse;
import com.uf.commonlibrary.ui.entity.UploadEntity;
import com.uf.commonlibrary.ui.viewmodel.FileViewModel;
import com.uf.commonlibrary.widget.ToastUtils2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

import imageloader.GlideManager;

import app.ui.binding2.AvatarPickerBinding;
import ui.dialog.DetailDialog;

/**
 * Registered under this ARouter path so other modules can open it by path string.
 */
@Route(path = "/app/FaceInfoConfirmActivity")
public class FaceInfoConfirmActivity extends BaseActivity<AvatarPickerBinding> {
    private ArrayList imageList = new ArrayList();
    private String name;
    private String faceId;
    private String type;
    /**
     * Empty until an upload succeeds with at least one item. onConfirmClick uses emptiness to
     * choose between retrying the upload and submitting.
     */
    private String facePicUrl = "";
    /**
     * Together with type, this picks the endpoint: 0 selects user_info_change, any other value
     * selects related_face_modify.
     */
    private int position = 0;

    @Override
    public void initData() {
        // Previews the last selected item by its real path, which requires a non-empty list.
        GlideManager.with(this).url(((LocalMedia) imageList.get(imageList.size() - 1)).getRealPath())
                .placeholder(R.mipmap.ic_placeholder)
                .into(mBinding.ivPhoto);
        uploadImages();
    }

    @Override
    public void initListener() {
        mBinding.tvCancel.setOnClickListener(this::onCancelClick);
        mBinding.tvConfirm.setOnClickListener(this::onConfirmClick);
    }

    @Override
    public void initView() {
        mBinding.titleBar.tvTitle.setText("确认提交");
        name = getIntent().getStringExtra("name");
        faceId = getIntent().getStringExtra("mFaceId");
        position = getIntent().getIntExtra("position", 0);
        type = getIntent().getStringExtra("type");
        // The name line is hidden when no name was passed, although its text is still set with the
        // prefix.
        if (TextUtils.isEmpty(name)) {
            mBinding.tvCurrentName.setVisibility(View.GONE);
        } else {
            mBinding.tvCurrentName.setVisibility(View.VISIBLE);
        }
        mBinding.tvCurrentName.setText("当前人员：" + name);
        imageList = (ArrayList) getIntent().getSerializableExtra("image");
    }

    @Override
    public AvatarPickerBinding getViewBinding() {
        return AvatarPickerBinding.inflate(getLayoutInflater());
    }

    private void onCancelClick(View view) {
        finish();
    }

    private void onSubmitResult(BaseResponse entity) {
        if ("0".equals(entity.getReturncode())) {
            ToastUtils2.show(this, entity.getReturnmsg());
            LiveEventBus.get().with("order_refresh").post(true);
            startActivity(FaceInfoShowActivity.class);
            finish();
        } else {
            ToastUtils2.show(this, entity.getReturnmsg());
        }
    }

    private void onConfirmClick(View view) {
        if (TextUtils.isEmpty(facePicUrl)) {
            uploadImages();
            return;
        }
        if (TextUtils.isEmpty(name)) {
            submitFaceData("", "", "", "", facePicUrl);
        } else {
            WeakHashMap<String, String> params = new WeakHashMap<>();
            params.put("name", name);
            String url = "https://data.app-portal.example/Visitor/related_face_modify";
            params.put("face_pic", facePicUrl);
            // Worked cases: type "add" goes to related_face_modify without id. Another type with
            // position 2 goes to related_face_modify with id. position 0 goes to user_info_change
            // with id.
            if (!type.equals("add")) {
                if (position != 0) {
                    params.put("id", faceId);
                } else {
                    url = "https://data.app-portal.example/User/user_info_change";
                    params.put("id", faceId);
                }
            }
            PersonalInfoViewModel pv = getViewModel(PersonalInfoViewModel.class);
            pv.controlFace(this, url, params).observe(this, this::onSubmitResult);
        }
    }

    private void showResultDialog(String picFacePath, BaseResponse entity) {
        // On success, only the confirm button posts the URL and finishes. On failure, the dialog
        // simply dismisses and the screen stays open.
        if ("0".equals(entity.getReturncode())) {
            new DetailDialog(this, entity.getReturnmsg(), ((dialog, confirm) -> {
                if (confirm) {
                    LiveEventBus.get().with("facePicRefresh").post(picFacePath);
                    finish();
                }
            }))
                    .setTitle("提示")
                    .setPositiveButton(getString(R.string.sure))
                    .show();
        } else {
            new DetailDialog(this, entity.getReturnmsg(), ((dialog, confirm) -> {
                dialog.dismiss();
            }))
                    .setTitle("提示")
                    .setPositiveButton(getString(R.string.sure))
                    .show();
        }
    }

    private void onUploadRetryDialog(Dialog dialog, boolean confirm) {
        if (confirm) uploadImages();
        dialog.dismiss();
    }

    private void onUploadResult(UploadEntity entity) {
        // The loading dialog opened by uploadImages is closed first, whatever the outcome.
        finishDialog();

        if ("0".equals(entity.getReturncode())) {
            //上传图片后返回的结果
            if (entity.getData() != null && entity.getData().size() > 0) {
                facePicUrl = entity.getData().get(0).getImg_url();
            }
        } else {
            // Failure offers a retry: confirm runs uploadImages again, and cancel only closes the
            // dialog.
            new DetailDialog(this, getString(R.string.network_failed), ((dialog, confirm) ->
                    onUploadRetryDialog(dialog, confirm)))
                    .setNegativeButton(getString(R.string.cancel_upload))
                    .setNegativeColor(true)
                    .show();
        }
    }


    /**
     * Used when no name was given. Only the picture path carries a value, and it is reused when
     * the success dialog posts "facePicRefresh".
     */
    private void submitFaceData(String outUserId, String faceContent, String previewFaceContent, String faceId, String picFacePath) {
        PersonalInfoViewModel pv = getViewModel(PersonalInfoViewModel.class);
        pv.getModifyData(this, outUserId, faceContent, previewFaceContent, faceId, picFacePath)
                .observe(this, entity -> showResultDialog(picFacePath, entity));
    }

    private void uploadImages() {
        // Opens the loading dialog that onUploadResult closes.
        createLoadingDialog(this, "提交中...");

        List<File> localFiles = new ArrayList<>();
        // Each picked item becomes a File from its real path, and all of them go up in one
        // request.
        for (LocalMedia m : (ArrayList<LocalMedia>) imageList) {
            localFiles.add(new File(m.getRealPath()));
        }

        FileViewModel fileViewModel = getViewModel(FileViewModel.class);
        fileViewModel.getUploadData(localFiles, "").observe(this, this::onUploadResult);
    }
}
