/*
 * Edits the result of one inspection item and sends it to the server. initView reads the item and
 * the order id from the intent, seeds recordJson from them, restores the on-screen state and
 * downloads any pictures already saved; each finished download rebuilds the matching image grid.
 * The radio group and the two switches write the result, reform and recheck flags into recordJson.
 * The pickers, the compression threads and the downloads fill four media lists: inspection images
 * and video, and reform images and video. Submitting uploads the inspection files, then the reform
 * files when the result is "2" with reform on, and finally posts recordJson as a one-element JSON
 * list, each step starting only from the previous step's success callback.
 */
package com.uf.quality.ui;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.http.bxt.LoadingCallback;
import com.uf.commonlibrary.ui.PhotoShowFragment;
import com.uf.commonlibrary.ui.adapter.ImageGridAdapter;
import com.uf.commonlibrary.ui.entity.UploadEntity;
import com.uf.commonlibrary.ui.viewmodel.FileViewModel;
import com.uf.commonlibrary.widget.GridSpacingItemDecoration3;
import com.uf.commonlibrary.widget.SwitchButton;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.quality.R;
import com.uf.quality.entity.CommitResponseEntity;
import com.uf.quality.entity.OrderDetailEntity;
import com.uf.quality.entity.RecordJsonEntity;
import com.uf.quality.viewmodule.QualityViewModel;

import app.common.CachePaths;
import com.hw.videoprocessor.VideoProcessor;
import ui.dialog.DetailDialog;
import imageloader.GlideEngine;
import httprequest.ServerAddress;
import com.hw.videoprocessor.util.VideoProgressListener;
import quality.CheckContentBinding;
import app.util.StringUtils2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Registers itself as the delete listener of the inspection grid's adapter in initPhotoView, so
 * delete(int) handles removals there; the reform grid gets its own anonymous listener instead.
 */
public class CheckContentEditActivity extends BaseActivity<CheckContentBinding> implements ImageGridAdapter.OnDeleteListener {
    private String title;
    private String score;
    private String orderId;
    /**
     * The record sent on commit: created in initView, then updated by the radio group, both
     * switches, the upload callbacks and commitRecord before it is serialised.
     */
    private RecordJsonEntity recordJson;
    /**
     * The item passed in the intent under "entity"; it supplies the starting result, the reform
     * flag, the saved texts and the URLs of previously saved pictures.
     */
    private OrderDetailEntity.DataEntity.NormListsEntity normEntity;
    /**
     * Image limits for the picker and the grid adapters; see initPhotoView and initPhotoViewReform
     * for the one-time decrement.
     */
    private int imageMaxCount = 9;
    private int reformImageMaxCount = 9;
    /**
     * Raw lists of LocalMedia. images and reformImages back the two grids, while videos and
     * reformVideos hold at most one compressed clip each, because every new video pick clears its
     * list first.
     */
    ArrayList images = new ArrayList<>();
    ArrayList videos = new ArrayList<>();
    ArrayList reformImages = new ArrayList<>();
    ArrayList reformVideos = new ArrayList<>();
    ImageGridAdapter adapter;
    /**
     * Flag string from the intent extra temp_check_config; initView and the image pickers test it
     * for the characters "3", "4" and "6".
     */
    private String tempCheckConfig = "";
    /**
     * Reused by commitRecord, which clears it before adding recordJson, so it holds exactly one
     * record when serialised.
     */
    private List recordList = new ArrayList();
    /**
     * Server ids returned by the uploads, joined by StringUtils2.listToString into pic_ids and
     * reform_pic_ids.
     */
    private ArrayList picIds = new ArrayList();
    private ArrayList reformPicIds = new ArrayList();

    /**
     * Built without an explicit Looper, so it binds to the thread that creates the activity, which
     * is the main thread. Worker threads post here, and views are only touched inside this
     * callback. what 1 adds the inspection video and what 2 adds the reform video (each
     * resets its video when compression failed). Each counter
     * shows videos plus images out of 9.
     */
    private final Handler messageHandler = new Handler(new Handler.Callback() {
        // Both what values are handled the same way, differing only in which list, counter and
        // delete handler they use; any other what value does nothing.
        @Override
        public boolean handleMessage(Message msg) {
            //显示成功页面
            switch (msg.what) {
                case 1:
                    if (loadService != null) {
                        loadService.showSuccess();
                    }
                    String path = (String) msg.obj;
                    if (path == null) {
                        onDeleteVideoClick(null);
                        break;
                    }
                    LocalMedia video = new LocalMedia();
                    video.setPath(path);
                    videos.add(video);
                    // The counter adds the video to the images, so one video plus eight images
                    // reads 9/9.
                    mBinding.tvImageCount.setText(videos.size() + images.size() + "/9");
                    break;
                case 2:
                    if (loadService != null) {
                        loadService.showSuccess();
                    }
                    String path2 = (String) msg.obj;
                    if (path2 == null) {
                        onDeleteReformVideoClick(null);
                        break;
                    }
                    LocalMedia video2 = new LocalMedia();
                    video2.setPath(path2);
                    reformVideos.add(video2);
                    mBinding.tvReformImageCount.setText(reformVideos.size() + reformImages.size() + "/9");
                    break;
            }
            return false;
        }
    });

    /**
     * Shows the loading view, then on a new thread reads the clip's width, height and bitrate and
     * re-encodes it at a quarter of each side and a fortieth of the bitrate. For example, a
     * 1920x1080 clip at 8,000,000 bps becomes 480x270 at 200,000 bps. The output always goes to
     * the same video.mp4 in the video cache folder, so each new pick overwrites the previous
     * result, and the outcome is reported to messageHandler as what 1.
     */
    final void compressVideo(String videoUrl) {
        loadService.showCallback(LoadingCallback.class);
        String videoCompress = CachePaths.get().getBXT_VIDEO_COMPRESS();
        // Creates the file, with its folders if needed, so the absolute path taken next names an
        // existing location for the encoder to write to.
        FileUtils.createOrExistsFile(videoCompress + "video.mp4");
        File videoThumbTmpFile = FileUtils.getFileByPath(videoCompress + "video.mp4");
        String outputPath = videoThumbTmpFile.getAbsolutePath();
        // The rest runs off the main thread, so it touches no views and reports only through
        // messageHandler.
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean failed = false;
                try {
                    MediaMetadataRetriever metaRetriever = new MediaMetadataRetriever();
                    int width;
                    int height;
                    int bitrate;
                    try {
                        // If a metadata key is missing, extractMetadata returns null and parseInt
                        // throws NumberFormatException, which the outer catch turns into a failed
                        // result.
                        metaRetriever.setDataSource(videoUrl);
                        width = Integer.parseInt(metaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                        height = Integer.parseInt(metaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
                        bitrate = Integer.parseInt(metaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE));
                    } finally {
                        // Released in finally so the retriever is freed even when a parse throws.
                        metaRetriever.release();
                    }

                    // Runs on the worker thread; the message below is built only after process()
                    // returns or throws.
                    VideoProcessor.processor(CheckContentEditActivity.this)
                            .input(videoUrl)
                            .bitrate(bitrate / 40)
                            .outWidth(width / 4)
                            .outHeight(height / 4).
                            output(outputPath)
                            .progressListener(new VideoProgressListener() {
                                @Override
                                public void onProgress(float progress) {
                                }
                            })
                            .process();
                } catch (Exception e) {
                    e.printStackTrace();
                    failed = true;
                }
                // This runs whether or not compression threw, so the loading view is always
                // cleared. The output path is added as the video only when compression succeeded.
                Message message = messageHandler.obtainMessage();
                message.what = 1;
                message.obj = failed ? null : outputPath;
                messageHandler.sendMessage(message);
            }
        }).start();
    }

    /**
     * Works exactly like compressVideo but writes videoReform.mp4, a separate file so inspection
     * and reform clips do not overwrite each other, and reports as what 2 so the handler fills
     * reformVideos.
     */
    final void compressReformVideo(String videoUrl) {
        loadService.showCallback(LoadingCallback.class);
        String videoCompress = CachePaths.get().getBXT_VIDEO_COMPRESS();
        FileUtils.createOrExistsFile(videoCompress + "videoReform.mp4");
        File videoThumbTmpFile = FileUtils.getFileByPath(videoCompress + "videoReform.mp4");
        String outputPath = videoThumbTmpFile.getAbsolutePath();
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean failed = false;
                try {
                    MediaMetadataRetriever metaRetriever = new MediaMetadataRetriever();
                    int width;
                    int height;
                    int bitrate;
                    try {
                        metaRetriever.setDataSource(videoUrl);
                        width = Integer.parseInt(metaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                        height = Integer.parseInt(metaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
                        bitrate = Integer.parseInt(metaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE));
                    } finally {
                        metaRetriever.release();
                    }

                    VideoProcessor.processor(CheckContentEditActivity.this)
                            .input(videoUrl)
                            .bitrate(bitrate / 40)
                            .outWidth(width / 4)
                            .outHeight(height / 4).
                            output(outputPath)
                            .progressListener(new VideoProgressListener() {
                                @Override
                                public void onProgress(float progress) {
                                }
                            })
                            .process();
                } catch (Exception e) {
                    e.printStackTrace();
                    failed = true;
                }
                // Sent whether or not compression threw; a null obj makes the handler reset the
                // reform video tile instead of adding a clip.
                Message message = messageHandler.obtainMessage();
                message.what = 2;
                message.obj = failed ? null : outputPath;
                messageHandler.sendMessage(message);
            }
        }).start();
    }

    /**
     * Downloads one saved picture off the main thread and hands the Bitmap to saveImageToStorage
     * on the main thread. A type of "1" routes the result to the inspection images and any other
     * value to the reform images; fileName is the name it is stored under.
     */
    public class ImageDownloadTask extends AsyncTask {
        private String fileName;
        private String type;

        public ImageDownloadTask(String type, String fileName) {
            this.type = type;
            this.fileName = fileName;
        }

        /**
         * Receives the URL as its only argument. The URL passes through ServerAddress.resolve
         * before connecting; an IOException is printed and yields null, as does a stream that
         * BitmapFactory cannot decode.
         */
        protected Bitmap decodeBitmap(String... urls) {
            String imageUrl = urls[0];
            Bitmap bitmap = null;
            try {
                URL url = new URL(ServerAddress.resolve(imageUrl));
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                connection.setDoInput(true);
                connection.connect();
                InputStream inputStream = connection.getInputStream();
                bitmap = BitmapFactory.decodeStream(inputStream);
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return bitmap;
        }

        /**
         * Runs on the main thread through onPostExecute, so saveImageToStorage may rebuild the
         * grid views directly, including when bitmap is null.
         */
        protected void onBitmapDecoded(Bitmap bitmap) {
            saveImageToStorage(bitmap, fileName, type);
        }

        @Override
        protected Object doInBackground(Object[] objects) {
            // initView always calls execute with a String[], so this cast holds for the arguments
            // it gives.
            return decodeBitmap((String[]) objects);
        }

        @Override
        protected void onPostExecute(Object o) {
            onBitmapDecoded((Bitmap) o);
        }
    }

    /**
     * Turning reform on writes "1" and shows the reform section, and turning it off writes "0" and
     * hides it. On submit, reform files are uploaded only while this flag is "1" and the result is
     * "2".
     */
    private void onReformSwitchChanged(CompoundButton switchButton, boolean isChecked) {
        if (isChecked) {
            recordJson.setReform_live("1");
            mBinding.llReformPart.setVisibility(View.VISIBLE);
        } else {
            recordJson.setReform_live("0");
            mBinding.llReformPart.setVisibility(View.GONE);
        }
    }

    /**
     * The recheck switch writes "1" when on and "2" when off, while the radio group writes "1" for
     * result 2 and an empty string for results 1 and 3.
     */
    private void onRecheckSwitchChanged(CompoundButton switchButton, boolean isChecked) {
        if (isChecked) {
            recordJson.setRecheck_need("1");
        } else {
            recordJson.setRecheck_need("2");
        }
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * For result "2", the question text must be non-blank and at least one image or video must be
     * present; otherwise a required-field toast is shown and nothing is sent. Any other result
     * skips these checks. With media present, uploadImages runs and commits after its upload
     * succeeds; with no media, the record is committed directly.
     */
    private void onSubmitClick(View v) {
        if (recordJson.getResult().equals("2")) {
            boolean isCanCommit = true;
            if (TextUtils.isEmpty(mBinding.etQuestion.getText().toString().trim())) {
                isCanCommit = false;
            }

            if (images.size() == 0 && videos.size() == 0) {
                isCanCommit = false;
            }

            if (!isCanCommit) {
                ToastUtils2.show(CheckContentEditActivity.this, "带*为必填项");
            } else {
                if (images.size() > 0 || videos.size() > 0) {
                    uploadImages();
                } else {
                    commitRecord();
                }
            }
        } else {
            if (images.size() > 0 || videos.size() > 0) {
                uploadImages();
            } else {
                commitRecord();
            }
        }
    }

    /**
     * With a clip already present, the tile plays it; otherwise it opens a single-video picker
     * limited to 15 seconds of recording and 16 seconds per chosen clip.
     */
    private void onVideoClick(View v) {
        if (videos.size() > 0) {
            PictureSelector.create(CheckContentEditActivity.this).externalPictureVideo(((LocalMedia) videos.get(0)).getPath());
        } else {
            PictureSelector.create(CheckContentEditActivity.this)
                    .openGallery(PictureMimeType.ofVideo())
                    .imageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎
                    .isWeChatStyle(true)
                    .isMaxSelectEnabledMask(true)
                    .maxSelectNum(1)
                    .minSelectNum(1)
                    .recordVideoSecond(15)
                    .isCompress(true)
                    .videoMaxSecond(16)
                    .forResult(new OnResultCallbackListener() {
                        @Override
                        public void onResult(List result) {
                            // The list is emptied at once, but the new clip is added only when
                            // compression reports back through messageHandler, so until then the
                            // counter leaves it out.
                            videos.clear();
                            mBinding.ivDelVideo.setVisibility(View.VISIBLE);
                            mBinding.ivVideo.setImageResource(R.mipmap.video_default);
                            compressVideo(((LocalMedia) result.get(0)).getRealPath());
                        }

                        @Override
                        public void onCancel() {
                            // Cancelling only hides the delete icon, because videos was already
                            // empty when the picker opened.
                            mBinding.ivDelVideo.setVisibility(View.GONE);
                        }
                    });
        }
    }

    /**
     * A position below images.size() opens a preview at that index, while the position equal to
     * images.size() is the cell after the last image and opens the picker.
     */
    private void onImageItemClick(BaseQuickAdapter adapter, View v, int position) {
        //第一个获取焦点
        mBinding.llMain.setFocusable(true);
        mBinding.llMain.setFocusableInTouchMode(true);
        mBinding.llMain.requestFocus();
        if (position == images.size()) {
            PictureSelectionModel model;
            // When tempCheckConfig contains "3", images come only from the camera; otherwise they
            // come from the gallery.
            if (tempCheckConfig.contains("3")) {
                model = PictureSelector.create(CheckContentEditActivity.this).openCamera(PictureMimeType.ofImage());
            } else {
                model = PictureSelector.create(CheckContentEditActivity.this).openGallery(PictureMimeType.ofImage());
            }
            // The picker is seeded with the current images and capped at imageMaxCount. Picks are
            // compressed at quality 60 when above minimumCompressSize 100, into the image cache
            // folder, or with an empty save path when that folder cannot be created.
            model.imageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎
                    .isWeChatStyle(true)
                    .isMaxSelectEnabledMask(true)
                    .maxSelectNum(imageMaxCount) // 最大图片选择数量
                    .minSelectNum(1) // 最小选择数量
                    .selectionData(images)
                    .isPageStrategy(true, true)
                    .isCompress(true)
                    .compressQuality(60)
                    .minimumCompressSize(100)
                    .compressSavePath(FileUtils.createOrExistsDir(CachePaths.get().getBXT_IMAGE_COMPRESS()) ? CachePaths.get().getBXT_IMAGE_COMPRESS() : "")
                    .forResult(new OnResultCallbackListener() {
                        @Override
                        public void onResult(List result) {
                            // The returned selection replaces the list wholesale, and each entry's
                            // path is pointed at its compressed file so that previews and uploads
                            // use the same file.
                            images.clear();
                            for (LocalMedia localMedia : (List<LocalMedia>) result) {
                                localMedia.setPath(localMedia.getCompressPath());
                                images.add(localMedia);
                            }
                            mBinding.tvImageCount.setText(images.size() + videos.size() + "/9");
                            CheckContentEditActivity.this.adapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
        } else {
            // The preview receives the whole list together with the tapped index.
            PhotoShowFragment.newInstance(position, images)
                    .show(getSupportFragmentManager(), "");
        }
    }

    /**
     * v is not read, so the handler's failure path and the rb3 branch call this with null. It
     * clears the clip, recounts, restores the add icon and hides the delete icon.
     */
    private void onDeleteVideoClick(View v) {
        videos.clear();
        mBinding.tvImageCount.setText(images.size() + videos.size() + "/9");
        mBinding.ivVideo.setImageResource(R.mipmap.add_image);
        mBinding.ivDelVideo.setVisibility(View.GONE);
    }

    /**
     * Reform counterpart of onDeleteVideoClick, also called with null by the handler and by the
     * rb3 branch.
     */
    private void onDeleteReformVideoClick(View v) {
        reformVideos.clear();
        mBinding.tvReformImageCount.setText(reformImages.size() + reformVideos.size() + "/9");
        mBinding.ivVideoReform.setImageResource(R.mipmap.add_image);
        mBinding.ivDelVideoReform.setVisibility(View.GONE);
    }

    /**
     * Reform counterpart of onVideoClick, using the same picker limits and feeding
     * compressReformVideo.
     */
    private void onReformVideoClick(View v) {
        if (reformVideos.size() > 0) {
            PictureSelector.create(CheckContentEditActivity.this).externalPictureVideo(((LocalMedia) reformVideos.get(0)).getPath());
        } else {
            PictureSelector.create(CheckContentEditActivity.this)
                    .openGallery(PictureMimeType.ofVideo())
                    .imageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎
                    .isWeChatStyle(true)
                    .isMaxSelectEnabledMask(true)
                    .maxSelectNum(1)
                    .minSelectNum(1)
                    .recordVideoSecond(15)
                    .isCompress(true)
                    .videoMaxSecond(16)
                    .forResult(new OnResultCallbackListener() {
                        @Override
                        public void onResult(List result) {
                            reformVideos.clear();
                            mBinding.ivDelVideoReform.setVisibility(View.VISIBLE);
                            mBinding.ivVideoReform.setImageResource(R.mipmap.video_default);
                            compressReformVideo(((LocalMedia) result.get(0)).getRealPath());
                        }

                        @Override
                        public void onCancel() {
                            mBinding.ivDelVideoReform.setVisibility(View.GONE);
                        }
                    });
        }
    }

    /**
     * adapter is the reform grid's adapter, passed in because initPhotoViewReform keeps it only in
     * a local variable; adapter2 is the adapter that reported the click.
     */
    private void onReformImageItemClick(ImageGridAdapter adapter, BaseQuickAdapter adapter2, View v, int position) {
        //第一个获取焦点
        mBinding.llMain.setFocusable(true);
        mBinding.llMain.setFocusableInTouchMode(true);
        mBinding.llMain.requestFocus();
        if (position == reformImages.size()) {
            PictureSelectionModel model;
            if (tempCheckConfig.contains("3")) {
                model = PictureSelector.create(CheckContentEditActivity.this).openCamera(PictureMimeType.ofImage());
            } else {
                model = PictureSelector.create(CheckContentEditActivity.this).openGallery(PictureMimeType.ofImage());
            }
            model.imageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎
                    .isWeChatStyle(true)
                    .isMaxSelectEnabledMask(true)
                    .maxSelectNum(reformImageMaxCount) // 最大图片选择数量
                    .minSelectNum(1) // 最小选择数量
                    .selectionData(reformImages)
                    .isPageStrategy(true, true)
                    .isCompress(true)
                    .compressQuality(60)
                    .minimumCompressSize(100)
                    .compressSavePath(FileUtils.createOrExistsDir(CachePaths.get().getBXT_IMAGE_COMPRESS()) ? CachePaths.get().getBXT_IMAGE_COMPRESS() : "")
                    .forResult(new OnResultCallbackListener() {
                        @Override
                        public void onResult(List result) {
                            reformImages.clear();
                            for (LocalMedia localMedia : (List<LocalMedia>) result) {
                                localMedia.setPath(localMedia.getCompressPath());
                                reformImages.add(localMedia);
                            }
                            mBinding.tvReformImageCount.setText(reformImages.size() + reformVideos.size() + "/9");
                            adapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
        } else {
            PhotoShowFragment.newInstance(position, reformImages)
                    .show(getSupportFragmentManager(), "");
        }
    }

    /**
     * Return code "0" posts true on the "order_refresh" LiveEventBus channel, shows the server
     * message and closes the screen. Any other code shows the message as a failure and leaves the
     * form as it was, so it can be submitted again.
     */
    private void onCommitResult(CommitResponseEntity responseEntity) {
        if ("0".equals(responseEntity.getReturncode())) {
            LiveEventBus.get().with("order_refresh").post(true);
            ToastUtils2.show(CheckContentEditActivity.this, responseEntity.getReturnmsg());
            finish();
        } else {
            ToastUtils2.showFail(CheckContentEditActivity.this, responseEntity.getReturnmsg());
        }
    }

    /**
     * Callback of the retry dialog: true repeats the whole inspection upload from the start. The
     * dialog is dismissed either way, and giving up sends nothing.
     */
    private void onRetryUploadResult(Dialog dialog, boolean isRetry) {
        if (isRetry) {
            uploadImages();
        }
        dialog.dismiss();
    }

    /**
     * On return code "0" with ids, each id is appended to picIds and they are stored joined as
     * pic_ids. The code then either uploads the reform files, for result "2" with reform on, or
     * commits. A success carrying no data ends the chain without committing, and any other code
     * offers a retry dialog.
     */
    private void onUploadResult(UploadEntity uploadEntity) {
        if ("0".equals(uploadEntity.getReturncode())) {
            if (uploadEntity.getData() != null && uploadEntity.getData().size() > 0) {
                for (int i = 0; i < uploadEntity.getData().size(); i++) {
                    picIds.add(uploadEntity.getData().get(i).getId());
                }
                recordJson.setPic_ids(StringUtils2.listToString(picIds));
                if (recordJson.getResult().equals("2")) {
                    if (recordJson.getReform_live().equals("1")) {
                        uploadReformImages();
                    } else {
                        commitRecord();
                    }
                } else {
                    commitRecord();
                }
            }
        } else {
            new DetailDialog(CheckContentEditActivity.this, getString(R.string.retry_upload_image), (dialog, isRight) -> onRetryUploadResult(dialog, isRight))
                    .setNegativeButton(getString(R.string.give_up))
                    .setNegativeColor(true)
                    .show();
        }
    }

    /**
     * Retry callback for the reform upload; retrying repeats only the reform upload, because
     * pic_ids is already set on recordJson.
     */
    private void onRetryReformUploadResult(Dialog dialog, boolean isRetry) {
        if (isRetry) {
            uploadReformImages();
        }
        dialog.dismiss();
    }

    /**
     * Stores the reform ids as reform_pic_ids and commits. As in onUploadResult, a success with no
     * ids stops here and a failure offers a retry.
     */
    private void onReformUploadResult(UploadEntity uploadEntity) {
        if ("0".equals(uploadEntity.getReturncode())) {
            if (uploadEntity.getData() != null && uploadEntity.getData().size() > 0) {
                for (int i = 0; i < uploadEntity.getData().size(); i++) {
                    reformPicIds.add(uploadEntity.getData().get(i).getId());
                }
                recordJson.setReform_pic_ids(StringUtils2.listToString(reformPicIds));
                commitRecord();
            }
        } else {
            new DetailDialog(CheckContentEditActivity.this, getString(R.string.retry_upload_image), (dialog, isRight) -> onRetryReformUploadResult(dialog, isRight))
                    .setNegativeButton(getString(R.string.give_up))
                    .setNegativeColor(true)
                    .show();
        }
    }

    /**
     * Shows the sections for recordJson's result: "1" shows photos only, "2" adds the question,
     * the required-photo mark and the reform switch, and "3" shows none of them. Any other value
     * is treated as "1" and also sets normEntity's reform flag to "0". In every case the question
     * and notes fields are then filled from normEntity.
     */
    private void refreshCheckState() {
        if (recordJson.getResult().equals("1")) {
            mBinding.rb1.setChecked(true);
            mBinding.rlQuestion.setVisibility(View.GONE);
            mBinding.etQuestion.setVisibility(View.GONE);
            mBinding.rlPhoto.setVisibility(View.VISIBLE);
            mBinding.llPhoto.setVisibility(View.VISIBLE);
            mBinding.tvPhotoMust.setVisibility(View.GONE);
            mBinding.rlReformSwitch.setVisibility(View.GONE);
            mBinding.llReformPart.setVisibility(View.GONE);
        } else if (recordJson.getResult().equals("2")) {
            mBinding.rb2.setChecked(true);
            mBinding.rlQuestion.setVisibility(View.VISIBLE);
            mBinding.etQuestion.setVisibility(View.VISIBLE);
            mBinding.rlPhoto.setVisibility(View.VISIBLE);
            mBinding.llPhoto.setVisibility(View.VISIBLE);
            mBinding.tvPhotoMust.setVisibility(View.VISIBLE);
            mBinding.rlReformSwitch.setVisibility(View.VISIBLE);
            // The switch and the reform section follow the item's saved flag, so any value other
            // than "0" turns reform on.
            if (normEntity.getReform_live().equals("0")) {
                mBinding.switchReform.setChecked(false);
                mBinding.llReformPart.setVisibility(View.GONE);
            } else {
                mBinding.switchReform.setChecked(true);
                mBinding.llReformPart.setVisibility(View.VISIBLE);
            }
            mBinding.etReform.setText(normEntity.getReform_desc());
        } else if (recordJson.getResult().equals("3")) {
            mBinding.rb3.setChecked(true);
            mBinding.rlQuestion.setVisibility(View.GONE);
            mBinding.etQuestion.setVisibility(View.GONE);
            mBinding.rlPhoto.setVisibility(View.GONE);
            mBinding.llPhoto.setVisibility(View.GONE);
            mBinding.rlReformSwitch.setVisibility(View.GONE);
            mBinding.llReformPart.setVisibility(View.GONE);
        } else {
            mBinding.rb1.setChecked(true);
            recordJson.setResult("1");
            normEntity.setReform_live("0");
            mBinding.rlQuestion.setVisibility(View.GONE);
            mBinding.etQuestion.setVisibility(View.GONE);
            mBinding.rlPhoto.setVisibility(View.VISIBLE);
            mBinding.llPhoto.setVisibility(View.VISIBLE);
            mBinding.tvPhotoMust.setVisibility(View.GONE);
            mBinding.rlReformSwitch.setVisibility(View.GONE);
            mBinding.llReformPart.setVisibility(View.GONE);
        }
        mBinding.etQuestion.setText(normEntity.getProblem());
        mBinding.etNotes.setText(normEntity.getDesc());
    }

    /**
     * Copies the three trimmed text fields into recordJson, wraps it as the only element of
     * recordList and sends the list as JSON with orderId; the reply goes to onCommitResult,
     * observed with this activity as owner.
     */
    private void commitRecord() {
        recordJson.setProblem(mBinding.etQuestion.getText().toString().trim());
        recordJson.setDesc(mBinding.etNotes.getText().toString().trim());
        recordJson.setReform_desc(mBinding.etReform.getText().toString().trim());
        recordList.clear();
        recordList.add(recordJson);
        String reordListJson = GsonUtils.toJson(recordList);
        QualityViewModel qualityViewModel = getViewModel(QualityViewModel.class);
        qualityViewModel.aboutCommit(CheckContentEditActivity.this, orderId, GsonUtils.toJson(recordList)).observe(CheckContentEditActivity.this, responseEntity -> {
            onCommitResult(responseEntity);
        });
    }

    /**
     * picIds is replaced before each upload, so a retry starts from an empty list instead of
     * adding to ids from an earlier attempt. The video file goes first, followed by the images,
     * and all are sent in one request.
     */
    private void uploadImages() {
        picIds = new ArrayList();
        List<File> files = new ArrayList<>();
        if (videos.size() > 0) {
            for (LocalMedia localMedia : (ArrayList<LocalMedia>) videos) {
                files.add(new File(localMedia.getPath()));
            }
        }

        // Images are read from getCompressPath; picker results and downloaded pictures both set
        // it, so it names a file on disk.
        for (LocalMedia localMedia : (ArrayList<LocalMedia>) images) {
            files.add(new File(localMedia.getCompressPath()));
        }

        FileViewModel fileViewModel = getViewModel(FileViewModel.class);
        fileViewModel.getUploadData(files, "").observe(CheckContentEditActivity.this, uploadEntity -> {
            onUploadResult(uploadEntity);
        });

    }

    /**
     * Reform counterpart of uploadImages: it resets reformPicIds, sends the reform video and
     * images, and reports to onReformUploadResult.
     */
    private void uploadReformImages() {
        reformPicIds = new ArrayList();
        List<File> files = new ArrayList<>();
        if (reformVideos.size() > 0) {
            for (LocalMedia localMedia : (ArrayList<LocalMedia>) reformVideos) {
                files.add(new File(localMedia.getPath()));
            }
        }

        for (LocalMedia localMedia : (ArrayList<LocalMedia>) reformImages) {
            files.add(new File(localMedia.getCompressPath()));
        }

        FileViewModel fileViewModel = getViewModel(FileViewModel.class);
        fileViewModel.getUploadData(files, "").observe(CheckContentEditActivity.this, uploadEntity -> {
            onReformUploadResult(uploadEntity);
        });
    }

    /**
     * Fills the header from the fields set in initView; initView hides the score unless
     * tempCheckConfig contains "4".
     */
    private void loadData() {
        mBinding.tvTitle.setText(title);
        mBinding.tvScore.setText("分值：" + score);
    }

    /**
     * Called by the inspection grid's adapter; it removes the entry at position from images, then
     * refreshes the shared counter and the grid.
     */
    @Override
    public void delete(int position) {
        images.remove(images.get(position));
        mBinding.tvImageCount.setText(images.size() + videos.size() + "/9");
        adapter.notifyDataSetChanged();
    }

    @Override
    public void initData() {
        loadData();
    }


    @Override
    public void initListener() {
        // Each watcher shows the current length out of 200 and switches its counter to
        // home_item_text4 once the text is non-empty.
        mBinding.etQuestion.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                mBinding.tvQuestionCount.setText(charSequence.length() + "/200");
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!ObjectUtils.isEmpty(editable.toString())) {
                    mBinding.tvQuestionCount.setTextColor(ContextCompat.getColor(CheckContentEditActivity.this, R.color.home_item_text4));
                }
            }
        });
        mBinding.etReform.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                mBinding.tvReform.setText(charSequence.length() + "/200");
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!ObjectUtils.isEmpty(editable.toString())) {
                    mBinding.tvReform.setTextColor(ContextCompat.getColor(CheckContentEditActivity.this, R.color.home_item_text4));
                }
            }
        });

        mBinding.etNotes.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                mBinding.tvNotesCount.setText(charSequence.length() + "/200");
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!ObjectUtils.isEmpty(editable.toString())) {
                    mBinding.tvNotesCount.setTextColor(ContextCompat.getColor(CheckContentEditActivity.this, R.color.home_item_text4));
                }

            }
        });

        mBinding.switchReform.setOnCheckedChangeListener((switchButton, isChecked) -> onReformSwitchChanged(switchButton, isChecked));
        mBinding.switchFj.setOnCheckedChangeListener((switchButton, isChecked) -> onRecheckSwitchChanged(switchButton, isChecked));
        // Each choice sets the visible sections like refreshCheckState does, and also writes the
        // result, reform and recheck flags into recordJson.
        mBinding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb1) {
                    mBinding.rlQuestion.setVisibility(View.GONE);
                    mBinding.etQuestion.setVisibility(View.GONE);
                    mBinding.rlPhoto.setVisibility(View.VISIBLE);
                    mBinding.llPhoto.setVisibility(View.VISIBLE);
                    recordJson.setResult("1");
                    mBinding.tvPhotoMust.setVisibility(View.GONE);
                    mBinding.rlReformSwitch.setVisibility(View.GONE);
                    mBinding.llReformPart.setVisibility(View.GONE);
                    // Result "1" forces reform off and clears the recheck flag to an empty string;
                    // the chosen media is kept.
                    recordJson.setReform_live("0");
                    recordJson.setRecheck_need("");
                } else if (checkedId == R.id.rb2) {
                    mBinding.rlQuestion.setVisibility(View.VISIBLE);
                    mBinding.etQuestion.setVisibility(View.VISIBLE);
                    mBinding.rlPhoto.setVisibility(View.VISIBLE);
                    mBinding.llPhoto.setVisibility(View.VISIBLE);
                    recordJson.setResult("2");
                    mBinding.tvPhotoMust.setVisibility(View.VISIBLE);
                    // The reform switch follows the item's saved flag each time "2" is chosen, so
                    // a change made earlier on this screen is not carried over.
                    if (normEntity.getReform_live().equals("0")) {
                        mBinding.switchReform.setChecked(false);
                        mBinding.llReformPart.setVisibility(View.GONE);
                    } else {
                        mBinding.switchReform.setChecked(true);
                        mBinding.llReformPart.setVisibility(View.VISIBLE);
                    }

                    mBinding.rlReformSwitch.setVisibility(View.VISIBLE);
                    // Written explicitly so that reform_live matches the switch whether or not
                    // setChecked above went through onReformSwitchChanged.
                    recordJson.setReform_live(mBinding.switchReform.isChecked() ? "1" : "0");
                    recordJson.setRecheck_need("1");
                } else if (checkedId == R.id.rb3) {
                    mBinding.rlQuestion.setVisibility(View.GONE);
                    mBinding.etQuestion.setVisibility(View.GONE);
                    mBinding.rlPhoto.setVisibility(View.GONE);
                    mBinding.llPhoto.setVisibility(View.GONE);
                    recordJson.setResult("3");
                    mBinding.rlReformSwitch.setVisibility(View.GONE);
                    mBinding.llReformPart.setVisibility(View.GONE);
                    recordJson.setReform_live("0");
                    recordJson.setRecheck_need("");
                    // Result "3" discards all chosen media so that none of it is uploaded. The two
                    // delete handlers then reset the video tiles and counters, and both grids are
                    // refreshed when their adapters exist.
                    images.clear();
                    reformImages.clear();
                    videos.clear();
                    reformVideos.clear();
                    onDeleteVideoClick(null);
                    onDeleteReformVideoClick(null);
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    if (mBinding.gvImageReform.getAdapter() != null) {
                        mBinding.gvImageReform.getAdapter().notifyDataSetChanged();
                    }
                    // The question text is cleared too, so switching back to "2" starts with an
                    // empty required field.
                    mBinding.etQuestion.setText("");
                }
            }
        });

        mBinding.btnLeft.setOnClickListener(v -> onBackClick(v));
        mBinding.btnRight.setOnClickListener(v -> onSubmitClick(v));
    }

    @Override
    public void initView() {
        mBinding.titleBar.tvTitle.setText("检查内容");
        // The extra must hold the item, because its fields are read on the following lines.
        normEntity = (OrderDetailEntity.DataEntity.NormListsEntity) getIntent().getSerializableExtra("entity");
        title = normEntity.getTitle();
        score = normEntity.getScore();
        orderId = getIntent().getStringExtra("orderId");
        tempCheckConfig = getIntent().getStringExtra("temp_check_config");
        // recordJson starts from the item's id, result and reform flag before refreshCheckState
        // reads them.
        recordJson = new RecordJsonEntity();
        recordJson.setNorm_id(normEntity.getId());
        recordJson.setResult(normEntity.getResult());
        recordJson.setReform_live(normEntity.getReform_live());
        refreshCheckState();

        // Each saved picture is downloaded in its own task, and the grid is built when a download
        // finishes, in saveImageToStorage; with no saved pictures, the empty grid is built here
        // instead.
        if (ObjectUtils.isNotEmpty(normEntity.getPic_arr())) {
            for (int i = 0; i < normEntity.getPic_arr().size(); i++) {
                String imageUrl = normEntity.getPic_arr().get(i).getPhoto_file();
                ImageDownloadTask imageDownloadTask = new ImageDownloadTask("1", normEntity.getPic_arr().get(i).getFile_name());
                imageDownloadTask.execute(new String[]{imageUrl});
                String filePath = CachePaths.get().getBXT_IMAGE_COMPRESS();
                FileUtils.getFileName(filePath);
            }
        } else {
            initPhotoView();
        }

        // Same for the reform pictures, downloaded with type "2" so that they land in
        // reformImages.
        if (ObjectUtils.isNotEmpty(normEntity.getReform_pic_arr())) {
            for (int i = 0; i < normEntity.getReform_pic_arr().size(); i++) {
                String imageUrl = normEntity.getReform_pic_arr().get(i).getPhoto_file();
                ImageDownloadTask imageDownloadTask = new ImageDownloadTask("2", normEntity.getReform_pic_arr().get(i).getFile_name());
                imageDownloadTask.execute(new String[]{imageUrl});
            }
        } else {
            initPhotoViewReform();
        }

        // Without "4" in tempCheckConfig the score is hidden; with "6" the rlFj row is shown.
        if (!tempCheckConfig.contains("4")) {
            mBinding.tvScore.setVisibility(View.GONE);
        }
        if (tempCheckConfig.contains("6")) {
            mBinding.rlFj.setVisibility(View.VISIBLE);
        } else {
            mBinding.rlFj.setVisibility(View.GONE);
        }
    }

    /**
     * Saves the downloaded bitmap as PNG under imageName in the image cache folder, adds it to the
     * inspection list for type "1" or to the reform list otherwise, and rebuilds that grid. A name
     * that is not a single plain file name is rejected before anything is written, and a null
     * bitmap only rebuilds the grid.
     */
    public void saveImageToStorage(Bitmap bitmap, String imageName, String type) {
        if (!isPlainFileName(imageName)) {
            return;
        }
        if (bitmap == null) {
            if (type.equals("1")) {
                initPhotoView();
            } else {
                initPhotoViewReform();
            }
            return;
        }
        File imageFile = new File(CachePaths.get().getBXT_IMAGE_COMPRESS(), imageName);
        try {
            FileOutputStream outputStream = new FileOutputStream(imageFile);
            // PNG is lossless, so the quality argument 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
            outputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Path and compress path both point at the saved file, so the preview reads it and
        // uploadImages sends it.
        LocalMedia localMedia = new LocalMedia();
        localMedia.setPath(imageFile.getAbsolutePath());
        localMedia.setCompressPath(imageFile.getAbsolutePath());
        if (type.equals("1")) {
            images.add(localMedia);
            initPhotoView();
        } else {
            reformImages.add(localMedia);
            initPhotoViewReform();
        }
    }

    /**
     * Accepts a name only when it has no directory part. File.getName returns the part after the
     * last '/', so "a/b.png" yields "b.png" and fails the equality. A backslash is checked
     * separately because it is not a separator here, and ".", ".." and empty names are rejected
     * outright.
     */
    private static boolean isPlainFileName(String name) {
        if (name == null || name.isEmpty() || name.equals(".") || name.equals("..")) {
            return false;
        }
        return name.equals(new File(name).getName()) && name.indexOf('\\') < 0;
    }

    /**
     * Rebuilds the inspection grid with three columns and a fresh adapter over images; it runs at
     * start-up, or once per finished download when saved pictures exist.
     */
    public void initPhotoView() {
        // The first call lowers the image limit by one before it is passed to the adapter and the
        // picker. It is 8 after the first call and stays there on later rebuilds.
        if (adapter == null) {
            imageMaxCount--;
        }
        mBinding.gvImage.setLayoutManager(new GridLayoutManager(CheckContentEditActivity.this, 3));
        // The decoration is added only once, because this method can run again on the same
        // RecyclerView and each extra decoration would add more spacing.
        if (mBinding.gvImage.getItemDecorationCount() == 0) {
            mBinding.gvImage.addItemDecoration(new GridSpacingItemDecoration3(3, ConvertUtils.dp2px(10), false));
        }
        mBinding.gvImage.setHasFixedSize(true);
        // The adapter gets the lowered limit, so up to 8 images plus the one video fill the 9 of
        // the counter.
        adapter = new ImageGridAdapter(R.layout.item_image, images, imageMaxCount);
        adapter.setOnDeleteListener(this);
        mBinding.gvImage.setAdapter(adapter);
        // The video tile listeners are attached here as well, so they exist only after the grid
        // has been built.
        mBinding.ivDelVideo.setOnClickListener(v -> onDeleteVideoClick(v));
        mBinding.ivVideo.setOnClickListener(v -> onVideoClick(v));
        adapter.setOnItemClickListener((adapter2, v, position) -> onImageItemClick(adapter2, v, position));
    }

    public void initPhotoViewReform() {
        // Same first-call decrement as imageMaxCount, applied to the reform grid.
        if (mBinding.gvImageReform.getAdapter() == null) {
            reformImageMaxCount--;
        }
        mBinding.gvImageReform.setLayoutManager(new GridLayoutManager(CheckContentEditActivity.this, 3));
        if (mBinding.gvImageReform.getItemDecorationCount() == 0) {
            mBinding.gvImageReform.addItemDecoration(new GridSpacingItemDecoration3(3, ConvertUtils.dp2px(10), false));
        }
        mBinding.gvImageReform.setHasFixedSize(true);
        // The adapter is kept in a local variable; the delete callback and the item click reach it
        // through the closure.
        ImageGridAdapter reformAdapter = new ImageGridAdapter(R.layout.item_image, reformImages, reformImageMaxCount);
        // Delete listener for the reform grid, working like delete(int) on reformImages and its
        // counter.
        reformAdapter.setOnDeleteListener(new ImageGridAdapter.OnDeleteListener() {
            @Override
            public void delete(int position) {
                reformImages.remove(reformImages.get(position));
                mBinding.tvReformImageCount.setText(reformImages.size() + reformVideos.size() + "/9");
                reformAdapter.notifyDataSetChanged();
            }
        });
        mBinding.gvImageReform.setAdapter(reformAdapter);
        mBinding.ivDelVideoReform.setOnClickListener(v -> onDeleteReformVideoClick(v));
        mBinding.ivVideoReform.setOnClickListener(v -> onReformVideoClick(v));
        reformAdapter.setOnItemClickListener((adapter2, v, position) -> onReformImageItemClick(reformAdapter, adapter2, v, position));
    }

    @Override
    public CheckContentBinding getViewBinding() {
        return CheckContentBinding.inflate(getLayoutInflater());
    }
}
