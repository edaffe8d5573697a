/*
 * Collects a repair-order evaluation: three star ratings, a text comment and optional photos. All
 * of these are submitted through the order view model for the order id passed in the intent.
 * Submitting with photos first uploads their compressed files. It then submits with the image ids
 * the server returns. Without photos it submits at once. Starting ratings come from the saved
 * "evaluate_star" preference, defaulting to 5. A successful submit sets result code 1, clears the
 * compressed-image cache directory and closes the screen.
 */
package com.uf.repair.ui;

import android.app.Dialog;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.CleanUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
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
import com.uf.repair.R;
import com.uf.repair.entity.OrderDetailBtnProcessEntity;
import com.uf.repair.viewmodel.OderDetailBtnProcessViewModel;

import repair.binding.RepairEvaluationBinding;
import app.common.CachePaths;
import ui.dialog.DetailDialog;
import imageloader.GlideEngine;
import app.common.Constants2;
import app.util.ClickUtils;
import app.util.StringUtils2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * @description 评价界面
 */
public class EvaluationActivity extends BaseActivity<RepairEvaluationBinding> implements ImageGridAdapter.OnDeleteListener, SimpleRatingBar.OnRatingBarChangeListener {

    ImageGridAdapter photoAdapter;
    /**
     * Media chosen in the gallery. PhotoSelectCallback replaces its contents, the grid adapter
     * displays it, and uploadImages reads each entry's compressed path.
     */
    ArrayList selectedMedia = new ArrayList();
    private String orderId;
    private int defaultStars = 5;
    /**
     * Current whole-star values sent with the evaluation. initView seeds them from defaultStars,
     * and onRatingChanged updates them.
     */
    private int speedRating = 5, attitudeRating = 5, professionalRating = 5;

    /**
     * 服务器返回的图片ID
     */
    private ArrayList uploadedImageIds;

    @Override
    public void initData() {

    }

    @Override
    public RepairEvaluationBinding getViewBinding() {
        return RepairEvaluationBinding.inflate(getLayoutInflater());
    }

    /**
     * 提交订单结果
     */
    private void onSubmitResult(OrderDetailBtnProcessEntity entity) {
        if (Constants2.SUCCESS.equals(entity.getReturncode())) {
            setResult(1);
            // The compressed copies are only needed for the upload, so that directory is emptied
            // once the evaluation is saved.
            CleanUtils.cleanCustomDir(CachePaths.get().getBXT_IMAGE_COMPRESS());
            finish();
            LogUtils.i(entity.getReturnmsg());
        } else {
            ToastUtils2.show(this, entity.getReturnmsg());
        }
    }

    private void submitEvaluation() {
        // The three ratings go as strings, and the image ids are joined into one string. Before
        // any upload the id list is still null.
        ViewModelProviders.of(this).get(OderDetailBtnProcessViewModel.class).addPraise(this,
                orderId,
                mBinding.etContent.getText().toString().trim(),
                String.valueOf(attitudeRating),
                String.valueOf(speedRating),
                String.valueOf(professionalRating),
                StringUtils2.listToString(uploadedImageIds)).observe(this, this::onSubmitResult);
    }

    private void onSubmitClick(View view) {
        // Ignores repeated taps within the double-click window, so one tap cannot start two
        // uploads or submissions.
        if (ClickUtils.isDoubleClick()) {
            return;
        }
        if (selectedMedia.size() > 0) {
            uploadImages();
        } else {
            submitEvaluation();
        }
    }

    private void onPhotoItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // A position equal to the number of selected images, one past the last image, opens the
        // gallery. For example, with 2 images, position 2 opens it, while positions 0 and 1 open
        // the preview.
        if (position == selectedMedia.size()) {
            // The gallery is seeded with the current selection and capped at MAX_IMAGE_SIZE.
            // Images over 100 KB are compressed at quality 60. If the cache directory cannot be
            // created, an empty save path is passed instead.
            PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .isWeChatStyle(true)
                    .isMaxSelectEnabledMask(true)
                    .maxSelectNum(Constants2.MAX_IMAGE_SIZE)
                    .minSelectNum(1)
                    .selectionData(selectedMedia)
                    .isPageStrategy(true, true)
                    .isCompress(true)
                    .compressQuality(60)
                    .minimumCompressSize(100)
                    .compressSavePath(FileUtils.createOrExistsDir(CachePaths.get().getBXT_IMAGE_COMPRESS()) ? CachePaths.get().getBXT_IMAGE_COMPRESS() : "")
                    .forResult(new PhotoSelectCallback(this));
        } else {
            PhotoShowFragment photoShowFragment = PhotoShowFragment.newInstance(position, selectedMedia);
            photoShowFragment.show(getSupportFragmentManager(), "");
        }
    }

    private void onRetryChoice(Dialog dialog, boolean confirm) {
        // Confirming runs the whole upload again; giving up only closes the dialog and leaves the
        // form as it was.
        if (confirm) {
            uploadImages();
        }
        dialog.dismiss();
    }

    /**
     * 上传结果
     */
    private void onUploadResult(UploadEntity entity) {
        if (Constants2.SUCCESS.equals(entity.getReturncode())) {
            // Each returned id is collected before submitting. A success that carries no ids
            // submits nothing and shows nothing.
            if (entity.getData() != null && entity.getData().size() > 0) {
                for (int i = 0; i < entity.getData().size(); i++) {
                    uploadedImageIds.add(entity.getData().get(i).getId());
                }
                submitEvaluation();
            }
        } else {
            new DetailDialog(this, getString(R.string.retry_upload_image), this::onRetryChoice)
                    .setNegativeButton(getString(R.string.give_up)).setNegativeColor(true).show();
        }
    }

    /**
     * 上传图片
     */
    private void uploadImages() {
        uploadedImageIds = new ArrayList<>();
        List<File> list = new ArrayList<>();
        for (LocalMedia localMedia : (ArrayList<LocalMedia>) selectedMedia) {
            // Relies on compression being enabled in the gallery options, since only the
            // compressed path is uploaded.
            File file = new File(localMedia.getCompressPath());
            list.add(file);
        }
        getViewModel(FileViewModel.class).getUploadData(list, "").observe(this, this::onUploadResult);
    }

    @Override
    public void delete(int position) {
        // Removes by element rather than index, then redraws the whole grid.
        selectedMedia.remove(selectedMedia.get(position));
        photoAdapter.notifyDataSetChanged();
    }

    @Override
    public void initListener() {

        mBinding.tvSubmit.setOnClickListener(this::onSubmitClick);

        // The bars show defaultStars, and this activity listens for changes to keep the three
        // rating fields in step.
        mBinding.ratingBarSpeed.setRating(defaultStars);
        mBinding.ratingBarServiceAttitude.setRating(defaultStars);
        mBinding.ratingBarProfessional.setRating(defaultStars);
        mBinding.ratingBarSpeed.setOnRatingBarChangeListener(this);
        mBinding.ratingBarServiceAttitude.setOnRatingBarChangeListener(this);
        mBinding.ratingBarProfessional.setOnRatingBarChangeListener(this);
    }

    /**
     * 初始化图片
     */
    public void initPhotoView() {
        // The grid has three columns with 10 dp spacing.
        mBinding.gvImage.setLayoutManager(new GridLayoutManager(this, 3));
        mBinding.gvImage.addItemDecoration(new GridSpacingItemDecoration3(3, ConvertUtils.dp2px(10), false));
        mBinding.gvImage.setHasFixedSize(true);
        photoAdapter = new ImageGridAdapter(R.layout.item_image, selectedMedia);
        photoAdapter.setOnDeleteListener(this);
        mBinding.gvImage.setAdapter(photoAdapter);
        photoAdapter.setOnItemClickListener(this::onPhotoItemClick);
    }

    @Override
    public void initView() {
        mBinding.titleBar.tvTitle.setText(getString(R.string.repair_evaluation));
        orderId = getIntent().getStringExtra("id");

        // Reads the saved star count from the "clean_info" preferences, falling back to 5, and
        // uses it for all three ratings.
        defaultStars = SPUtils.getInstance("clean_info").getInt("evaluate_star", 5);
        speedRating = defaultStars;
        attitudeRating = defaultStars;
        professionalRating = defaultStars;

        initPhotoView();
        // Resets the double-click timer so the first tap on submit is not dropped.
        ClickUtils.initLastClickTime();
    }


    @Override
    public void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser) {
        // The bar's id picks which rating to update. The cast to int drops any fraction, so 3.5
        // stars is stored as 3.
        int id = simpleRatingBar.getId();
        if (id == R.id.ratingBar_speed) {
            speedRating = (int) mBinding.ratingBarSpeed.getRating();
        } else if (id == R.id.ratingBar_service_attitude) {
            attitudeRating = (int) mBinding.ratingBarServiceAttitude.getRating();
        } else if (id == R.id.ratingBar_professional) {
            professionalRating = (int) mBinding.ratingBarProfessional.getRating();
        }
    }

}
