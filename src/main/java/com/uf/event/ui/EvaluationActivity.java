/*
 * Collects an evaluation of an event: three star ratings, a text note and up to nine photos, sent
 * together as one request. A submit tap first uploads the compressed photos through FileViewModel
 * and gathers the returned ids into uploadedIds. Only then does it post the evaluation through
 * EventViewModel; with no photos it posts at once. The selectedMedia list is shared by the grid
 * adapter, PhotoResultListener and the upload step, so it is changed in place and never replaced.
 * On success the activity broadcasts an order refresh, clears the compression folder and closes.
 */
package com.uf.event.ui;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.CleanUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.ui.PhotoShowFragment;
import com.uf.commonlibrary.ui.adapter.ImageGridAdapter;
import com.uf.commonlibrary.ui.entity.UploadEntity;
import com.uf.commonlibrary.ui.viewmodel.FileViewModel;
import com.uf.commonlibrary.widget.GridSpacingItemDecoration3;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.event.R;
import com.uf.event.viewmodule.EventViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

import app.common.CachePaths;
import app.util.ClickUtils;
import app.util.StringUtils2;
import event.binding.EventEvaluationBinding;
import imageloader.GlideEngine;
import ui.dialog.DetailDialog;

/**
 * 描述　:项目名-事件评价
 */
public class EvaluationActivity extends BaseActivity<EventEvaluationBinding> implements ImageGridAdapter.OnDeleteListener, SimpleRatingBar.OnRatingBarChangeListener {
    /**
     * Holds LocalMedia items. The same instance is handed to ImageGridAdapter and refilled by
     * PhotoResultListener, so reassigning it would leave the grid showing a list nobody updates.
     */
    ArrayList selectedMedia = new ArrayList();
    /**
     * Each score starts at 5 and changes only when its rating bar reports a change, so an
     * untouched bar submits 5.
     */
    private int speedScore = 5;
    private int serviceScore = 5;
    private int professionalScore = 5;
    ImageGridAdapter adapter;
    /**
     * Ids returned by the upload, kept in response order and joined into praise_pic when the
     * evaluation is sent.
     */
    private ArrayList uploadedIds;

    private String eventId;

    /**
     * Sends the trimmed note, the three scores as decimal strings and the joined photo ids. When
     * photos exist, it runs only after onUploadResponse has filled uploadedIds.
     */
    private void submitEvaluation() {
        WeakHashMap<String, String> params = new WeakHashMap<>();
        params.put("id", eventId);
        params.put("praise_notes", mBinding.etContent.getText().toString().trim());
        params.put("serve_result", String.valueOf(serviceScore));
        params.put("speed_result", String.valueOf(speedScore));
        params.put("professional_result", String.valueOf(professionalScore));
        params.put("praise_pic", StringUtils2.listToString(uploadedIds));

        getViewModel(EventViewModel.class).buttonData(this, "https://data.service.example/Event/add_praise", params)
                .observe(this, response -> {
                    // A return code of "0" means success. Any other code shows the server message
                    // and leaves the screen open, so the user can submit again.
                    if ("0".equals(response.getReturncode())) {
                        ToastUtils2.show(this, getString(R.string.event_evaluation_success));
                        // Tells listeners on the order_refresh channel to reload. The compressed
                        // files are deleted only on success, because a failed submit may need them
                        // for another upload.
                        LiveEventBus.get().with("order_refresh").post(true);

                        CleanUtils.cleanCustomDir(CachePaths.get().getBXT_IMAGE_COMPRESS());
                        finish();

                    } else {
                        ToastUtils2.showFail(this, response.getReturnmsg());
                    }
                });
    }

    private void onSubmitClick(View view) {

        // A tap that follows the previous one too closely is ignored, so one press cannot start
        // two uploads or two submissions.
        if (!ClickUtils.isDoubleClick()) {

            if (selectedMedia.size() > 0) {
                uploadImages();
            } else {
                submitEvaluation();
            }

        }
    }

    private void onPhotoItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A position equal to the image count is the cell after the last image, and it opens the
        // picker; any lower position previews that image. With two images, position 2 opens the
        // picker and position 1 previews the second image.
        if (position == selectedMedia.size()) {

            // The picker allows one to nine images and starts with the current selection checked.
            // It compresses at quality 60 into the compression folder, creating that folder when
            // it does not exist.
            PictureSelector.create(EvaluationActivity.this)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .isWeChatStyle(true)
                    .isMaxSelectEnabledMask(true)
                    .maxSelectNum(9)
                    .minSelectNum(1)
                    .selectionData(selectedMedia)
                    .isPageStrategy(true, true)
                    .isCompress(true)
                    .compressQuality(60)
                    .minimumCompressSize(100)
                    .compressSavePath(FileUtils.createOrExistsDir(CachePaths.get().getBXT_IMAGE_COMPRESS()) ? CachePaths.get().getBXT_IMAGE_COMPRESS() : "")
                    .forResult(new PhotoResultListener(this));

        } else {
            PhotoShowFragment etimation = PhotoShowFragment.newInstance(position, selectedMedia);
            etimation.show(getSupportFragmentManager(), "");
        }
    }

    /**
     * Confirming uploads every selected photo again from scratch. Giving up only closes the dialog
     * and leaves the screen as it was.
     */
    private void onRetryChoice(Dialog dialog, boolean confirm) {
        if (confirm) {
            // 再次尝试
            uploadImages();
        }

        dialog.dismiss();
    }

    private void onUploadResponse(UploadEntity response) {

        // Ids are collected and the evaluation sent only when the upload succeeded and returned at
        // least one entry. A failed upload offers a retry dialog instead.
        if ("0".equals(response.getReturncode())) {
            if (response.getData() != null) {
                if (response.getData().size() > 0) {
                    for (int i = 0; i < response.getData().size(); i++) {
                        uploadedIds.add(response.getData().get(i).getId());
                    }

                    submitEvaluation();

                }
            }

        } else {
            new DetailDialog(EvaluationActivity.this,
                    getString(R.string.retry_upload_image), this::onRetryChoice)
                    .setNegativeButton(getString(R.string.give_up))
                    .setNegativeColor(true)
                    .show();
        }

    }


    /**
     * 上传图片
     */
    private void uploadImages() {
        // Recreated on each upload, so a retry starts from an empty id list instead of appending
        // to the previous one.
        uploadedIds = new ArrayList();
        List<File> files = new ArrayList<>();
        for (LocalMedia info : (ArrayList<LocalMedia>) selectedMedia) {
            // Each file is taken from the compressed path the picker produced, so this loop relies
            // on the picker's compression setting.
            File file = new File(info.getCompressPath());
            files.add(file);
        }

        getViewModel(FileViewModel.class).getUploadData(files, "")
                .observe(this, response -> onUploadResponse(response));

    }

    @Override
    public void delete(int index) {
        selectedMedia.remove(selectedMedia.get(index));
        adapter.notifyDataSetChanged();
    }


    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        mBinding.tvSubmit.setOnClickListener(view -> onSubmitClick(view));

        mBinding.ratingBarSpeed.setOnRatingBarChangeListener(this);
        mBinding.ratingBarServiceAttitude.setOnRatingBarChangeListener(this);
        mBinding.ratingBarProfessional.setOnRatingBarChangeListener(this);
    }


    public void initPhotoView() {
        mBinding.gvImage.setLayoutManager(new GridLayoutManager(this, 3));
        mBinding.gvImage.addItemDecoration(new GridSpacingItemDecoration3(3, ConvertUtils.dp2px(10), false));
        mBinding.gvImage.setHasFixedSize(true);
        //实例化一个adapter
        adapter = new ImageGridAdapter(R.layout.item_image, selectedMedia);
        //设置删除图片的回调
        adapter.setOnDeleteListener(this);

        mBinding.gvImage.setAdapter(adapter);

        adapter.setOnItemClickListener((adapter, view, position) -> onPhotoItemClick(adapter, view, position));


    }

    @Override
    public void initView() {
        mBinding.titleBar.tvTitle.setText(getString(R.string.repair_evaluation));
        eventId = getIntent().getStringExtra("id");

        initPhotoView();

        // Resets the double-click timer, so the first submit tap on this screen is not taken for a
        // repeat.
        ClickUtils.initLastClickTime();
    }

    @Override
    public void onRatingChanged(SimpleRatingBar simpleRatingBar, float v, boolean b) {
        // One listener serves all three bars, told apart by view id. The float rating is cut to an
        // int, so 3.5 stars becomes 3.
        int id = simpleRatingBar.getId();

        if (id == R.id.ratingBar_speed) {
            speedScore = (int) mBinding.ratingBarSpeed.getRating();

        } else if (id == R.id.ratingBar_service_attitude) {
            serviceScore = (int) mBinding.ratingBarServiceAttitude.getRating();

        } else if (id == R.id.ratingBar_professional) {
            professionalScore = (int) mBinding.ratingBarProfessional.getRating();

        }


    }

    @Override
    public EventEvaluationBinding getViewBinding() {
        return EventEvaluationBinding.inflate(getLayoutInflater());
    }

}
