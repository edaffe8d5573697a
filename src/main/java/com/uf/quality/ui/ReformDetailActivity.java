/*
 * Shows one reform order's details and, when its state allows, collects a written reform
 * description plus up to nine photos and videos to submit. loadData observes the detail request
 * and turns the response into rows for QualityDetailAdapter, showing or hiding the edit form by
 * the order's state. Picked images reach imageList through ImagePickListener. A picked video goes
 * through VideoPickListener to compressVideo, whose background thread reports back through handler
 * before the result joins videoList. On confirm, any media files are uploaded first, their
 * returned ids are gathered in uploadIds, and submitReform then posts the description with those
 * ids; onCommitResult shows the outcome.
 */
package com.uf.quality.ui;

import android.app.Dialog;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.http.bxt.LoadingCallback;
import com.uf.commonlibrary.ui.PhotoShowFragment;
import com.uf.commonlibrary.ui.adapter.ImageGridAdapter;
import com.uf.commonlibrary.ui.entity.UploadEntity;
import com.uf.commonlibrary.ui.entity.WorkBookJsonEntity;
import com.uf.commonlibrary.ui.viewmodel.FileViewModel;
import com.uf.commonlibrary.widget.GridSpacingItemDecoration3;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.quality.R;
import com.uf.quality.entity.CommitResponseEntity;
import com.uf.quality.entity.ReformDetailEntity;
import com.uf.quality.viewmodule.QualityViewModel;

import app.quality.adapter.QualityDetailAdapter;
import app.common.CachePaths;
import app.common.PermissionCodes;
import ui.dialog.DetailDialog;
import imageloader.GlideEngine;
import quality.ReformDetailBinding;
import app.util.ClickUtils;
import app.util.StringUtils2;
import com.hw.videoprocessor.VideoProcessor;
import com.hw.videoprocessor.util.VideoProgressListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

public class ReformDetailActivity extends BaseActivity<ReformDetailBinding> implements ImageGridAdapter.OnDeleteListener {
    @Override
    public ReformDetailBinding getViewBinding(){
        return ReformDetailBinding.inflate(getLayoutInflater());
    }
    private QualityDetailAdapter reformAdapter;
    private String orderId;
    /**
     * Starts at nine and drops to eight when the video slot is shown, so eight images plus one
     * video still fit the "/9" counter.
     */
    private int maxImageCount = 9;
    /**
     * Package-private, like imageList, videoList and mBinding use, because ImagePickListener and
     * VideoPickListener update them directly.
     */
    ImageGridAdapter imageAdapter;
    //已选择的图片
    ArrayList<LocalMedia> imageList = new ArrayList<>();
    //已选择的视频
    ArrayList<LocalMedia> videoList = new ArrayList<>();
    /**
     * Created anew on each upload attempt in uploadImagesThenSubmit and filled by onUploadResult.
     * submitReform sends these ids as reform_pic_ids.
     */
    private ArrayList<String> uploadIds;

    @Override
    public void initData() {
        loadData();
    }

    @Override
    public void initListener() {
        // Keeps the character counter and the required-field markers in step with the description
        // text.
        mBinding.etOrderDescription.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
             // Shows the current length against 200, for example "57/200".
             mBinding.tvDescriptionCount.setText(charSequence.length() + "/200");
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Once any text is present, the required marker is shown, the warning is hidden
                // and the counter returns to its normal color.
                if (!ObjectUtils.isEmpty(editable.toString())) {
                    mBinding.requiredDescription.setVisibility(View.VISIBLE);
                    mBinding.warningDescription.setVisibility(View.GONE);
                    mBinding.tvDescriptionCount.setTextColor(ContextCompat.getColor(ReformDetailActivity.this
                            , R.color.home_item_text4));
                }
            }
        });
        mBinding.tvConfirm.setOnClickListener(this::onConfirmClick);
    }

    @Override
    public void initView() {
        mBinding.titleBar.tvTitle.setText("整改详情");
        // The order id from the launching intent, used both to load the details and as "id" in the
        // submitted form.
        orderId = getIntent().getStringExtra("id");
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ArrayList<CheckDetailItem> itemList = new ArrayList<>();
        // Starts empty; loadData replaces the rows through setNewData once the detail response
        // arrives.
        reformAdapter = new QualityDetailAdapter(itemList);
        reformAdapter.setCallBack(new QualityDetailAdapter.DetailActionListener() {
            @Override
            public void onItemPicClick(int position, int picsPosition) {

            }
            @Override
            public void itemDispatch(String id) {

            }
            @Override
            public void showPopList() {

            }
            @Override
            public void onItemPicClick(List<WorkBookJsonEntity.DataEntity.RecordJsonEntity.PicArrEntity> imageList, int position) {
                ArrayList<LocalMedia> localImageList = new ArrayList<>();
                for (WorkBookJsonEntity.DataEntity.RecordJsonEntity.PicArrEntity entity : imageList) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(entity.getPhoto_file());
                    localImageList.add(localMedia);
                }
                PhotoShowFragment.newInstance(position, localImageList).show(getSupportFragmentManager(), "");
            }
            @Override
            public void deleteRepeat() {
            }
        });

        mBinding.recyclerView.setAdapter(reformAdapter);
        initPhotoView();
    }

    public void initPhotoView() {
        // With this permission code, the video slot is shown and one image place is given up to
        // it.
        if (PermissionCodes.hasPermission("151")) {
            mBinding.flVideo.setVisibility(View.VISIBLE);
            maxImageCount--;
        }
        // Three-column grid with 10dp spacing, backed by the shared imageList so picker results
        // show up after notifyDataSetChanged.
        mBinding.gvImage.setLayoutManager(new GridLayoutManager(this, 3));
        mBinding.gvImage.addItemDecoration(new GridSpacingItemDecoration3(3, ConvertUtils.dp2px(10),
                false));
        mBinding.gvImage.setHasFixedSize(true);
        imageAdapter = new ImageGridAdapter(R.layout.item_image, imageList, maxImageCount);
        imageAdapter.setOnDeleteListener(this);
        mBinding.gvImage.setAdapter(imageAdapter);
        mBinding.ivDelVideo.setOnClickListener(this::onVideoDeleteClick);
        mBinding.ivVideo.setOnClickListener(this::onVideoClick);
        imageAdapter.setOnItemClickListener(this::onImageItemClick);
    }

    /**
     * Clears the single video and restores the empty slot: recounts, shows the add icon again and
     * hides the delete button. The handler also calls it with a null view when compression fails.
     */
    private void onVideoDeleteClick(View v) {
        videoList.clear();
        mBinding.tvImageCount.setText(imageList.size() + videoList.size() + "/9");
        mBinding.ivVideo.setImageResource(R.mipmap.add_image);
        mBinding.ivDelVideo.setVisibility(View.GONE);
    }

    private void onVideoClick(View v) {
        // If a video is already held, tapping plays it. Otherwise the gallery opens for exactly
        // one video, with recording capped at 15 seconds and longer clips filtered at 16 seconds.
        if (videoList.size() > 0) {
            PictureSelector.create(this).externalPictureVideo(videoList.get(0).getPath());
        } else {
            PictureSelector.create(this).openGallery(PictureMimeType.ofVideo())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .isWeChatStyle(true)// 是否开启微信图片选择风格
                    .isMaxSelectEnabledMask(true)// 选择数到了最大阀值列表是否启用蒙层效果
                    .maxSelectNum(1)
                    .minSelectNum(1)
                    .recordVideoSecond(15)
                    .isCompress(true)
                    .videoMaxSecond(16)
                    .forResult(new VideoPickListener(ReformDetailActivity.this));
        }
    }

    private void onImageItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Moves focus onto the main layout, taking it from whichever view held it, before the
        // picker or preview opens.
        mBinding.llMain.setFocusable(true);
        mBinding.llMain.setFocusableInTouchMode(true);
        mBinding.llMain.requestFocus();
        String path = "";
        // A click at the index equal to the image count is treated as the add action and opens the
        // gallery. For example, with 2 images, position 2 opens the picker while positions 0 and 1
        // preview those images.
        if (position == imageList.size()) {
            PictureSelector.create(this).openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .isWeChatStyle(true)// 是否开启微信图片选择风格
                    .isMaxSelectEnabledMask(true)// 选择数到了最大阀值列表是否启用蒙层效果
                    .maxSelectNum(maxImageCount)
                    .minSelectNum(1)
                    .selectionData(imageList)
                    .isPageStrategy(true, true)
                    .isCompress(true)
                    .compressQuality(60)

                    .minimumCompressSize(100)
                    .compressSavePath(FileUtils.createOrExistsDir(CachePaths.get().getBXT_IMAGE_COMPRESS()) ?
                            CachePaths.get().getBXT_IMAGE_COMPRESS() : path)
                    .forResult(new ImagePickListener(ReformDetailActivity.this));
        } else {
            PhotoShowFragment.newInstance(position, imageList).show(getSupportFragmentManager(), "");
        }
    }

    private void onConfirmClick(View v) {
        // The description is required after trimming, so whitespace-only text shows the
        // required-field toast. Repeated taps are ignored by the double-click check.
        if (!TextUtils.isEmpty(mBinding.etOrderDescription.getText().toString().trim())) {
            if (!ClickUtils.isDoubleClick()) {
                // With any media, files are uploaded first and submitReform runs after a
                // successful upload. Without media, the form is submitted directly.
                if (imageList.size() > 0 || videoList.size() > 0) {
                    uploadImagesThenSubmit();
                } else {//提交数据
                    submitReform();
                }
            }
        } else {
            ToastUtils2.show(ReformDetailActivity.this,"带*号为必填项");
        }
    }

    private void onCommitResult(CommitResponseEntity commitResponseEntity) {
        // Return code "0" means success. Other apps listening on "order_refresh" are notified, and
        // the result dialog is shown.
        if ("0".equals(commitResponseEntity.getReturncode())) {
            LiveEventBus.get().with("order_refresh").post(true);
            String returnMsg = commitResponseEntity.getReturnmsg();
            String title = "";
            // A message containing "|" is split into a title and a body. For example, "Done|Reform
            // submitted" gives the title "Done" and the message "Reform submitted".
            if (commitResponseEntity.getReturnmsg().contains("|")) {
                String[] splits = commitResponseEntity.getReturnmsg().split("\\|");
                title = splits[0];
                returnMsg = splits[1];
            }

            new DetailDialog(this,returnMsg,
                    (dialog, action) -> finishIfConfirmed(dialog,action))
                    .setTitle(title)
                    .show();
        } else {
            ToastUtils2.showFail(this,commitResponseEntity.getReturnmsg());
        }
    }
    /**
     * The activity closes only when the dialog's confirm action was chosen; the dialog is
     * dismissed in both cases.
     */
    private void finishIfConfirmed(Dialog dialog, boolean action) {
        if (action) {
            finish();
        }
        dialog.dismiss();
    }
    private void onUploadResult(UploadEntity uploadEntity) {
        // On upload success, the loading dialog closes and every returned id is appended to
        // uploadIds before submitting. Submission happens only when the response carries at least
        // one id.
        if ("0".equals(uploadEntity.getReturncode())) {//图片上传成功
            finishDialog();
            if (uploadEntity.getData() != null && uploadEntity.getData().size() > 0) {
                for (int i = 0; i < (uploadEntity).getData().size(); i++) {
                    uploadIds.add(uploadEntity.getData().get(i).getId());
                }
                submitReform();
            }
        } else {
            finishDialog();
            // On upload failure, the user can retry the whole upload or give up.
            new DetailDialog(this,getString(R.string.retry_upload_image),
                    (dialog, action) -> onRetryUploadConfirmed(dialog,action))
                    .setNegativeButton(getString(R.string.give_up))
                    .setNegativeColor(true)
                    .show();
        }
    }
    /**
     * A retry calls uploadImagesThenSubmit again, which resets uploadIds, so ids from a failed
     * attempt are not sent.
     */
    private void onRetryUploadConfirmed(Dialog dialog, boolean action) {
        if (action) {
            uploadImagesThenSubmit();
        }
        dialog.dismiss();
    }

    //提交数据
    private void submitReform() {
        // The form sends the order id, the trimmed description and the uploaded file ids joined by
        // StringUtils2.listToString.
        WeakHashMap<String, String> jsonMap = new WeakHashMap<>();
        jsonMap.put("id", orderId);
        jsonMap.put("reform_desc", mBinding.etOrderDescription.getText().toString().trim());
        jsonMap.put("reform_pic_ids", StringUtils2.listToString(uploadIds));
        getViewModel(QualityViewModel.class).aboutCommit(this, "https://data.api.example/Quality/reform_do",
                jsonMap).observe(this, response -> onCommitResult(response));
    }
    /**
     * Builds the intent behind the header-content row. It passes the pool id and the recheck and
     * repeat counts from the detail response as extras to THeadDetailActivity.
     */
    private Intent createPoolDetailIntent(String id, String lastTime, String times) {
        Intent intent = new Intent(this, THeadDetailActivity.class);
        intent.putExtra("pool_id", id);
        intent.putExtra("recheck_num", lastTime);
        intent.putExtra("repeat_num", times);
        return intent;
    }

    private void uploadImagesThenSubmit() {
        // The loading dialog stays up until onUploadResult closes it on either outcome.
        createLoadingDialog(ReformDetailActivity.this,"提交中...");
        uploadIds = new ArrayList<>();
        List<File> fileList = new ArrayList<>();
        // Video files go in first, by their path, which for a compressed video is the output file.
        // Images follow, using their compressed paths.
        if (videoList.size() > 0) {
            for (LocalMedia localMedia : videoList) {
                fileList.add(new File(localMedia.getPath()));
            }
        }
        for (LocalMedia image : imageList) {
            fileList.add(new File(image.getCompressPath()));
        }
        FileViewModel fileViewModel = getViewModel(FileViewModel.class);
        fileViewModel.getUploadData(fileList, "").observe(this, response ->onUploadResult(response));
    }
    private void loadData() {
        QualityViewModel qualityViewModel = getViewModel(QualityViewModel.class);
        // The observer is registered before loadReformDetailData at the end of this method, so the
        // response from that call reaches it.
        qualityViewModel.getReformDetail().observe(this, new Observer<ReformDetailEntity>() {
            @Override
            public void onChanged(ReformDetailEntity reformDetailEntity) {
                if ("0".equals(reformDetailEntity.getReturncode())) {
                    List<CheckDetailItem> detailList = new ArrayList<>();
                    // Rows are built in display order: a state banner, order fields, a divider,
                    // the task section, optional photo rows, remarks and a closing divider.
                    detailList.add(new CheckDetailItem(CheckDetailItem.TOP_BLUE_BG
                            , reformDetailEntity.getData().getState_name()));
                    detailList.add(new CheckDetailItem(CheckDetailItem.KEY_VALUE_HORIZONTAL
                            , "整改单号：", reformDetailEntity.getData().getOrderid()));
                    detailList.add(new CheckDetailItem(CheckDetailItem.KEY_VALUE_HORIZONTAL
                            , "关联检查：", reformDetailEntity.getData().getPool_orderid()));
                    detailList.add(new CheckDetailItem(CheckDetailItem.KEY_VALUE_HORIZONTAL
                            , "检查人：", reformDetailEntity.getData().getHandler_user_info().getName()));
                    detailList.add(new CheckDetailItem(CheckDetailItem.KEY_VALUE_HORIZONTAL
                            , "开始时间：", reformDetailEntity.getData().getCreate_time_name()));
                    detailList.add(new CheckDetailItem(CheckDetailItem.KEY_VALUE_HORIZONTAL
                            , "完成期限：", reformDetailEntity.getData().getOver_time_name()));

                    detailList.add(new CheckDetailItem(CheckDetailItem.LINE, true));

                    detailList.add(new CheckDetailItem(CheckDetailItem.TITLE, "任务信息"));

                    detailList.add(new CheckDetailItem(CheckDetailItem.LINE, false));

                    detailList.add(new CheckDetailItem(CheckDetailItem.KEY_VALUE_HORIZONTAL
                            , "任务名称：", reformDetailEntity.getData().getPool_name()));
                    detailList.add(new CheckDetailItem(CheckDetailItem.KEY_VALUE_HORIZONTAL
                            , "检查项目：", reformDetailEntity.getData().getItem_name()));
                    // The header-content row is added only when pool_thead is "1"; tapping it
                    // opens THeadDetailActivity through the intent built here.
                    if (reformDetailEntity.getData().getPool_thead().equals("1")) {
                        detailList.add(new CheckDetailItem(CheckDetailItem.KEY_VALUE_HORIZONTAL
                                , "表头内容：", "点击查看", true
                                , createPoolDetailIntent(reformDetailEntity.getData().getPool_id()
                                , reformDetailEntity.getData().getRecheck_num()
                                , reformDetailEntity.getData().getRepeat_num())));
                    }

                    detailList.add(new CheckDetailItem(CheckDetailItem.KEY_VALUE_HORIZONTAL_ICON
                            , "检查内容：", reformDetailEntity.getData().getNorm_title()));
                    detailList.add(new CheckDetailItem(CheckDetailItem.KEY_VALUE_HORIZONTAL
                            , "存在问题：", reformDetailEntity.getData().getProblem()));

                    // Photo rows are added only when the picture list is non-empty, so orders
                    // without pictures show no empty photo section.
                    if (!ObjectUtils.isEmpty(reformDetailEntity.getData().getPic_arr())) {
                        detailList.add(new CheckDetailItem(CheckDetailItem.TITLE_PIC
                                , "问题照片：", reformDetailEntity.getData().getPic_arr()));
                    }

                    detailList.add(new CheckDetailItem(CheckDetailItem.KEY_VALUE_HORIZONTAL
                            , "备注：", reformDetailEntity.getData().getDesc()));
                    detailList.add(new CheckDetailItem(CheckDetailItem.LINE, true));

                    // State "1" shows the reform input form. State "2" hides it and instead
                    // appends the submitted reform description and any reform photos as read-only
                    // rows. Other states leave the form's visibility unchanged.
                    if (reformDetailEntity.getData().getState().equals("1")) {
                        mBinding.rlReform.setVisibility(View.VISIBLE);
                        mBinding.etOrderDescription.setVisibility(View.VISIBLE);
                        mBinding.rlPhoto.setVisibility(View.VISIBLE);
                        mBinding.llPhoto.setVisibility(View.VISIBLE);
                    } else if (reformDetailEntity.getData().getState().equals("2")) {
                        mBinding.rlReform.setVisibility(View.GONE);
                        mBinding.etOrderDescription.setVisibility(View.GONE);
                        mBinding.rlPhoto.setVisibility(View.GONE);
                        mBinding.llPhoto.setVisibility(View.GONE);
                        detailList.add(new CheckDetailItem(CheckDetailItem.TITLE, "任务信息"));
                        detailList.add(new CheckDetailItem(CheckDetailItem.LINE, false));
                        detailList.add(new CheckDetailItem(CheckDetailItem.KEY_VALUE_HORIZONTAL
                                , "整改说明：", reformDetailEntity.getData().getReform_desc()));
                        if (!ObjectUtils.isEmpty(reformDetailEntity.getData().getReform_pic_arr())) {
                            detailList.add(new CheckDetailItem(CheckDetailItem.TITLE_PIC
                                    , "整改照片：", reformDetailEntity.getData().getReform_pic_arr()));
                        }
                    }
                    // The bottom bar appears only when the response lists actions, and the confirm
                    // button takes the first action's name.
                    if (ObjectUtils.isNotEmpty(reformDetailEntity.getData().getOpt_lists())) {
                        mBinding.rlBottom.setVisibility(View.VISIBLE);
                        mBinding.tvConfirm.setText(reformDetailEntity.getData().getOpt_lists().get(0).getName());
                    } else {
                        mBinding.rlBottom.setVisibility(View.GONE);
                    }
                    reformAdapter.setNewData(detailList);
                } else if (!"002".equals(reformDetailEntity.getReturncode())) {
                    ToastUtils2.show(ReformDetailActivity.this, reformDetailEntity.getReturnmsg());
                }
            }
        });
        qualityViewModel.loadReformDetailData(getBaseLoadService(),orderId);
    }

     /**
      * Shows the loading state, then shrinks the video on a background thread. The result comes
      * back to the main thread through handler, as a message with what set to 1. The output always
      * uses the same file name in the video compression directory, so each compression writes over
      * the previous output.
      */
     final void compressVideo(String path) {
        loadService.showCallback(LoadingCallback.class);
        String bxtVideoCompress = CachePaths.get().getBXT_VIDEO_COMPRESS();
        FileUtils.createOrExistsFile(bxtVideoCompress + "video.mp4");
        String outPath = FileUtils.getFileByPath(bxtVideoCompress + "video.mp4").getAbsolutePath();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Holds the output path on success and is set to null in the catch block, which
                // tells the handler whether to keep the video.
                String result = outPath;
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                try {
                    //获取视频文件的信息
                    retriever.setDataSource(path);
                    // Any missing or non-numeric metadata makes parseInt throw, which the catch
                    // turns into a failed result.
                    int outWidth = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                    int outHeight = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
                    int bitrate = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE));//获得比特率
                    // The output keeps a quarter of each side and a fortieth of the bitrate. For
                    // example, 1920x1080 at 8,000,000 bps becomes 480x270 at 200,000 bps.
                    VideoProcessor.processor(ReformDetailActivity.this)
                            .input(path)
                            .bitrate(bitrate / 40)
                            .outWidth(outWidth / 4)
                            .outHeight(outHeight / 4)
                            .output(outPath)
                            .progressListener(new VideoProgressListener() {
                                @Override
                                public void onProgress(float progress) {
                                }
                            })
                            .process();
                } catch (Exception e) {
                    e.printStackTrace();
                    result = null;
                } finally {
                    try {
                        // The retriever is released on both paths, and any error from release is
                        // only logged.
                        retriever.release();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // The message is sent whether or not compression succeeded. outPath is added as
                // the video only on success.
                Message message = handler.obtainMessage();
                message.what = 1;
                message.obj = result;
                handler.sendMessage(message);
            }
        }).start();
    }

    /**
     * Created when the activity is constructed, so its messages are handled on that thread's
     * looper. Once there, the views and videoList can be touched.
     */
    private final Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 1) {
                // Ends the loading state shown by compressVideo before the outcome is applied.
                if (loadService != null) {
                    loadService.showSuccess();
                }
                String videoPath = (String) msg.obj;
                // A non-null path becomes the single held video and the counter is updated. Null
                // resets the video slot through onVideoDeleteClick.
                if (videoPath != null) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(videoPath);
                    videoList.add(localMedia);
                    mBinding.tvImageCount.setText(videoList.size() + imageList.size() + "/9");
                } else {
                    onVideoDeleteClick(null);
                }
            }
            return false;
        }
    });

    @Override
    public void delete(int position) {
        // Removes the image at the grid position the adapter reports, then updates the counter and
        // the grid.
        imageList.remove(imageList.get(position));
        mBinding.tvImageCount.setText(imageList.size() + videoList.size() + "/9");
        imageAdapter.notifyDataSetChanged();
    }

}
