/*
 * Activity screen where a user fills in one or more records and submits them as JSON to the URL it
 * was started with; each record holds a description, photos and one video, and the screen can also
 * carry one customer signature. initView reads the id, URL and config from the Intent, decides
 * which fields are required, and creates the adapter. initData gives that adapter a single item
 * wrapping the shared records, image groups and video list. initListener wires the clicks and the
 * LiveEventBus channels through which item rows and the signature screen report back. Uploaded
 * image and video ids go into each RecordBean's comma-separated photo field, with a video id kept
 * at the head, and submit posts the records through ParkingViewModule.
 */
package com.uf.parking.ui;

import android.app.Dialog;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.http.Bean.BaseResponse;
import com.uf.commonlibrary.http.bxt.LoadingCallback;
import com.uf.commonlibrary.ui.PhotoShowFragment;
import com.uf.commonlibrary.ui.SignActivity;
import com.uf.commonlibrary.ui.entity.EventBusEntity;
import com.uf.commonlibrary.ui.entity.UploadEntity;
import com.uf.commonlibrary.ui.viewmodel.FileViewModel;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.parking.R;
import com.uf.parking.entity.ButtonEntity;
import com.uf.parking.entity.RecordBean;
import com.uf.parking.entity.WidgetBean;
import com.uf.parking.viewmodel.ParkingViewModule;

import app.common.CachePaths;
import app.parking.ui.ActWriteRecordBinding;
import app.util.ClickUtils;
import app.util.StringUtils2;

import imageloader.GlideEngine;
import imageloader.GlideManager;

import com.hw.videoprocessor.VideoProcessor;

import parking.detail.DetailAdapter;

import top.zibin.luban.OnCompressListener;
import top.zibin.luban.Luban;

import ui.dialog.DetailDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

/**
 * Keeps all record state in its fields and changes it only in event callbacks and upload
 * observers, so every mutation happens on the main thread.
 */
public class WriteRecordActivity extends BaseActivity<ActWriteRecordBinding> {

    /**
     * The record id from the Intent's "id" extra, sent as "id" on submit.
     */
    private String recordId = "";
    private String description = "";
    /**
     * Endpoint from the Intent's "url" extra. initView matches it to pick the required flags and
     * title, and submit posts to it.
     */
    private String url = "";
    private DetailAdapter adapter;
    /**
     * The require flags use 1 for required. Each stays 0 unless initView copies a value from the
     * config for the matching URL.
     */
    private int requireDesc = 0;
    private int requirePhoto = 0;
    private int requireImage = 0;
    private int requireSign = 0;
    /**
     * Upper limit passed to the image picker's maxSelectNum.
     */
    private int maxImages = 8;
    /**
     * One image list per record item, matched to its item by the position of the group's first
     * LocalMedia. Groups are replaced or appended in onPicClick and removed in onDeleteItem.
     */
    ArrayList compressedGroups = new ArrayList();
    /**
     * Accumulates the LocalMedia of compressed videos for every item, tagged with their item
     * position.
     */
    private ArrayList mediaList = new ArrayList();
    /**
     * Holds just the latest compressed video, wrapped in a list for uploadMedia.
     */
    private ArrayList selectedMedia;
    /**
     * Widget of the item whose video cell was last tapped. The message handler updates its count
     * text.
     */
    private WidgetBean widgetBean;
    private ButtonEntity.DataEntity dataEntity;
    /**
     * One RecordBean per item, in display order. A LocalMedia position is an index into this list,
     * which is why deleting an item shifts positions.
     */
    List records = new ArrayList();
    /**
     * Id returned by the signature upload. It stays empty until that upload succeeds, and submit
     * treats it as missing while empty.
     */
    private String signId = "";
    private ArrayList signMedia;

    /**
     * Gives the root layout focus so any edited field loses it, then hides the soft keyboard. This
     * runs before leaving for the signature screen.
     */
    private void hideKeyboard() {
        mBinding.llMain.setFocusable(true);
        mBinding.llMain.setFocusableInTouchMode(true);
        mBinding.llMain.requestFocus();
        KeyboardUtils.hideSoftInput(mBinding.llMain);
    }

    /**
     * Compresses the signature image with Luban into the image compress cache dir, then uploads it
     * through uploadFiles. The cache dir is created first so Luban has a target.
     */
    private void compressImage(String path) {//图片路径
        // Luban writes into this directory, so it has to exist before launch.
        FileUtils.createOrExistsDir(CachePaths.get().getBXT_IMAGE_COMPRESS());
        // Each call loads a single path, so this list gets one file and is uploaded once.
        List files = new ArrayList();
        Luban.with(this)
                .load(path)
                .ignoreBy(100)
                .setTargetDir(CachePaths.get().getBXT_IMAGE_COMPRESS())
                .filter(path1 -> WriteRecordActivity.isCompressable(path1))
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        files.add(file);
                        uploadFiles(files);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                }).launch();
    }

    //压缩视频，完成后交给 messageHandler 上传
    final void compressVideo(final String path, int position) {
        loadService.showCallback(LoadingCallback.class);
        final long time = System.currentTimeMillis();
        // The timestamped name keeps each run's output separate in the video cache dir.
        final String videoName = "video" + time + ".mp4";
        final String dirPath = CachePaths.get().getBXT_VIDEO_COMPRESS();
        // Creates the output file first so its absolute path can be handed to VideoProcessor.
        FileUtils.createOrExistsFile(dirPath + videoName);
        File file = FileUtils.getFileByPath(dirPath + videoName);
        final String outPath = file.getAbsolutePath();
        new Thread(new Runnable() {
            @Override
            public void run() {
                String result = null;
                try {
                    MediaMetadataRetriever media = new MediaMetadataRetriever();
                    int videoWidth;
                    int videoHeight;
                    try {
                        media.setDataSource(path);

                        // If any of these three metadata values is missing, parseInt throws. The
                        // catch below absorbs it, so result stays null and no upload happens.
                        videoWidth = Integer.parseInt(media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                        videoHeight = Integer.parseInt(media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
                        Integer.parseInt(media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE));
                    } finally {
                        // Releases the retriever even when reading metadata throws.
                        media.release();
                    }
                    // Re-encodes at 1 Mbps and half the source size in each dimension; for
                    // example, 1920x1080 becomes 960x540.
                    VideoProcessor.processor(WriteRecordActivity.this)
                            .input(path)
                            .bitrate(1000000)
                            .outWidth(videoWidth / 2)
                            .outHeight(videoHeight / 2)
                            .output(outPath)
                            .progressListener(progress -> {

                            }).process();
                    // Set only after process() returns without throwing.
                    result = outPath;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // This is reached whether or not processing threw, so the loading view is always
                // cleared. outPath is handed on only when processing succeeded.
                Message message = messageHandler.obtainMessage();
                message.what = 1;
                // The item position travels in arg1 so the handler can tag the video with its
                // record.
                message.arg1 = position;
                message.obj = result;
                messageHandler.sendMessage(message);
            }

        }).start();
    }

    /**
     * Video list of the tapped widget, assigned in onVideoClick before any compression starts. The
     * handler appends to it and bindUploadedPhotos reads it.
     */
    ArrayList videos;
    /**
     * Created while the activity is being constructed, which happens on the main thread, so
     * handleMessage runs there and can touch views.
     */
    private final Handler messageHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // The loading view is cleared before the null check, so a failed compression
                    // still removes it.
                    if (loadService != null) {
                        loadService.showSuccess();
                    }
                    if (msg.obj == null) {
                        break;
                    }
                    // Case 1 comes from compressVideo. obj is the output path, or null when
                    // compression failed, and arg1 is the item position.
                    String path = (String) msg.obj;
                    int position1 = msg.arg1;
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(path);
                    localMedia.setPosition(position1);
                    // videos was cleared when the video was picked, so it now holds only this one
                    // entry.
                    videos.add(localMedia);
                    mediaList.addAll(videos);
                    selectedMedia = new ArrayList();
                    selectedMedia.add(localMedia);
                    // uploadMedia sends the video, and onUploadPhotoResult puts its id at the head
                    // of the item's photo.
                    uploadMedia(selectedMedia);
                    // The count text is this video plus the item's image group. For example, with
                    // 3 images at the same position the text is "4/9"; with no matching group it
                    // is "1/9".
                    if (compressedGroups.size() > 0) {
                        for (int i = 0; i < compressedGroups.size(); i++) {
                            // A non-matching group writes "1/9" and the loop goes on, so a later
                            // match still overwrites the text with the combined count.
                            if (((LocalMedia) ((ArrayList) compressedGroups.get(i)).get(0)).getPosition() == position1) {
                                widgetBean.getTvImageCount().setText(selectedMedia.size() + ((ArrayList) compressedGroups.get(i)).size() + "/9");
                                break;
                            } else {
                                widgetBean.getTvImageCount().setText(selectedMedia.size() + "" + "/9");
                            }
                        }
                    } else {
                        widgetBean.getTvImageCount().setText(selectedMedia.size() + "" + "/9");
                    }


                    break;
            }
            // Returning false leaves the message unhandled as far as Handler is concerned; nothing
            // else here depends on that.
            return false;
        }
    });

    private void bindClicks() {
        // Signature, back and submit are the only views wired directly. Item-level taps arrive
        // through LiveEventBus.
        mBinding.rlHandleSign.setOnClickListener(this::onSignClick);
        mBinding.titleBar.rlBack.setOnClickListener(this::onBackClick);
        mBinding.tvSubmit.setOnClickListener(this::onSubmitClick);
    }

    /**
     * Filter for Luban: only non-empty, non-GIF paths are compressed. The check ignores case, so
     * ".GIF" is skipped too.
     */
    private static boolean isCompressable(String path) {
        return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");
    }

    /**
     * Opens the signature screen with an empty bundle. The drawn image comes back through the
     * "sign_path" event.
     */
    private void onSignClick(View v) {
        hideKeyboard();
        Bundle bundle = new Bundle();
        startActivity(SignActivity.class, bundle);
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onSubmitClick(View v) {
        // submit runs only when ClickUtils.isDoubleClick() returns false.
        if (!ClickUtils.isDoubleClick()) {
            submit();
        }
    }


    /**
     * Receives the signature file path from the signature screen, shows it in place of the prompt,
     * then compresses and uploads it. An empty name is ignored.
     */
    private void onSignPath(EventBusEntity busEntity) {
        if (!TextUtils.isEmpty(busEntity.getName())) {
            signMedia = new ArrayList();
            signMedia.add(new LocalMedia(busEntity.getName()));
            GlideManager.with(WriteRecordActivity.this)
                    .url(busEntity.getName())
                    .placeholder(R.mipmap.placeholder_banner)
                    .into(mBinding.ivHandleSign);
            // Hides the "tap to sign" prompt once an image is shown.
            mBinding.llHandleSign.setVisibility(View.GONE);
            compressImage(busEntity.getName());
        }

    }

    /**
     * Inserts a blank RecordBean at index position1 - 1; for example, position1 = 2 inserts at
     * index 1. The adapter's only item is then rebuilt at index 0 around the same shared lists.
     */
    private void onAddItem(EventBusEntity busEntity) {
        RecordBean recordBean = new RecordBean();
        records.add(busEntity.getPosition1() - 1, recordBean);
        DetailItemEntity itemEntity = new DetailItemEntity(DetailItemEntity.KEY_RECORD_LISTS, records, busEntity.getPosition1() - 1, compressedGroups, mediaList, requireDesc, requirePhoto, requireImage);
        adapter.setData(0, itemEntity);
    }

    /**
     * Removes the record at position1 and every image group and video tagged with that position.
     * Media of later items then move down by one so their positions still match records.
     */
    private void onDeleteItem(EventBusEntity busEntity) {
        records.remove(busEntity.getPosition1());
        for (int i = 0; i < compressedGroups.size(); i++) {
            if (((LocalMedia) ((ArrayList) compressedGroups.get(i)).get(0)).getPosition() == busEntity.getPosition1()) {
                compressedGroups.remove(i);
            }
        }
        // Walks backwards so removing an entry does not skip the next one.
        for (int i = mediaList.size() - 1; i >= 0; i--) {
            if (((LocalMedia) mediaList.get(i)).getPosition() == busEntity.getPosition1()) {
                mediaList.remove(i);
            }

        }
        // For example, deleting item 1 of four turns media positions 2 and 3 into 1 and 2.
        shiftPositions(busEntity.getPosition1() + 1, -1);
        DetailItemEntity itemEntity = new DetailItemEntity(DetailItemEntity.KEY_RECORD_LISTS, records, busEntity.getPosition1(), compressedGroups, mediaList, requireDesc, requirePhoto, requireImage);
        adapter.setData(0, itemEntity);
    }

    /**
     * Adds delta to the position of every LocalMedia at or after from, across both mediaList and
     * all image groups. The combined list only gathers references, so the LocalMedia objects
     * themselves are changed.
     */
    private void shiftPositions(int from, int delta) {
        List all = new ArrayList(mediaList);
        for (Object group : compressedGroups) {
            all.addAll((ArrayList) group);
        }
        for (Object o : all) {
            LocalMedia media = (LocalMedia) o;
            if (media.getPosition() >= from) {
                media.setPosition(media.getPosition() + delta);
            }
        }
    }

    /**
     * Stores the row's text as the description of the record at the event's position.
     */
    private void onDescChanged(EventBusEntity busEntity) {
        ((RecordBean) records.get(busEntity.getPosition())).setDesc(busEntity.getName());
    }

    /**
     * If the item already has a video, tapping plays it; otherwise it opens a picker for one video
     * of at most 30 seconds. The widget is kept in widgetBean for the handler's count update.
     */
    private void onVideoClick(WidgetBean bean) {
        widgetBean = bean;
        videos = widgetBean.getmVideos();
        if (videos.size() > 0) {
            PictureSelector.create(this).externalPictureVideo(((LocalMedia) videos.get(0)).getPath());
        } else {
            PictureSelector.create(WriteRecordActivity.this)
                    .openGallery(PictureMimeType.ofVideo())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .isWeChatStyle(true)// 是否使用微信图片选择风格
                    .isMaxSelectEnabledMask(true)// 选择数到了最大阈值列表是否启用蒙层效果
                    .maxSelectNum(1)// 视频最大选择数量
                    .minSelectNum(1)// 视频最小选择数量
                    .recordVideoSecond(30)//视频录制秒数
                    .isCompress(true)
                    .videoMaxSecond(30)
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(List<LocalMedia> result) {
                            // Clears the old entry so the handler's append leaves exactly one
                            // video for this widget.
                            videos.clear();
                            bean.getIvDelVideo().setVisibility(View.VISIBLE);
                            bean.getIvVideo().setImageResource(R.mipmap.video_default);
                            // getRealPath is used as the source, and the widget's position tags
                            // the compressed result.
                            compressVideo(result.get(0).getRealPath(), bean.getPosition());
                        }

                        @Override
                        public void onCancel() {
                            bean.getIvDelVideo().setVisibility(View.GONE);
                        }
                    });
        }

    }

    /**
     * A tap on index images.size() is the add cell after the last image and opens the picker; any
     * lower index previews that image. For example, with 3 images, index 3 picks and index 1
     * previews.
     */
    private void onPicClick(WidgetBean bean) {
        ArrayList<LocalMedia> images = bean.getmImages();
        mBinding.llMain.setFocusable(true);
        mBinding.llMain.setFocusableInTouchMode(true);
        mBinding.llMain.requestFocus();
        // picPosition equal to the list size means the tapped cell is past the last image.
        if (bean.getPicPosition() == images.size()) {

            PictureSelector.create(WriteRecordActivity.this)
                    .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                    .imageEngine(GlideEngine.createGlideEngine())// 图片加载引擎
                    .isWeChatStyle(true)// 是否使用微信图片选择风格
                    .isMaxSelectEnabledMask(true)
                    .maxSelectNum(maxImages)// 图片最大选择数量
                    .minSelectNum(1)// 最小选择数量
                    .selectionData(images)//传入已选择的图片
                    .isPageStrategy(true, true)//开启分页
                    .isCompress(true)// 是否压缩
                    .compressQuality(60)// 图片压缩后输出质量
                    .minimumCompressSize(100)// 小于100kb的图片不压缩
                    .compressSavePath(FileUtils.createOrExistsDir(CachePaths.get().getBXT_IMAGE_COMPRESS()) ? CachePaths.get().getBXT_IMAGE_COMPRESS() : "")
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onResult(List<LocalMedia> result) {
                            // The widget's own image list is refilled in place, so its image
                            // adapter sees the new selection.
                            images.clear();
                            for (LocalMedia media : result) {
                                // Each image's path is set to its compressed file and it is tagged
                                // with the item position used to find its group.
                                media.setPath(media.getCompressPath());
                                media.setPosition(bean.getPosition());
                                images.add(media);
                            }
                            // Replaces the group whose first image has this item's position, or
                            // appends a new group if none matches.
                            if (compressedGroups.size() < 1) {
                                compressedGroups.add(images);
                            } else {
                                boolean grouped = false;
                                for (int i = 0; i < compressedGroups.size(); i++) {
                                    if (((LocalMedia) ((ArrayList) compressedGroups.get(i)).get(0)).getPosition() == bean.getPosition()) {
                                        compressedGroups.set(i, images);
                                        grouped = true;
                                    }
                                }
                                if (!grouped) {
                                    compressedGroups.add(images);
                                }
                            }

                            // 创建文件列表
                            List<File> filesToUpload = new ArrayList<>();
                            for (LocalMedia media : images) {
                                // Uploads the compressed files, which are the ones the paths now
                                // point at.
                                File file = new File(media.getCompressPath());
                                filesToUpload.add(file);
                            }
                            // 调用上传方法并添加观察者
                            getViewModel(FileViewModel.class).getUploadData(filesToUpload, "").observe(WriteRecordActivity.this, uploadEntity -> bindUploadedPhotos(bean, images, uploadEntity));
                        }

                        // 将上传后的图片id写入细目的photo，并刷新图片数量
                        private void bindUploadedPhotos(WidgetBean widget, ArrayList imageList, UploadEntity uploadEntity) {
                            // Nothing changes unless returncode is "0" and at least one id came
                            // back.
                            if ("0".equals(uploadEntity.getReturncode()) && uploadEntity.getData() != null && uploadEntity.getData().size() > 0) {
                                ArrayList ids = new ArrayList();
                                for (int i = 0; i < uploadEntity.getData().size(); i++) {
                                    ids.add(uploadEntity.getData().get(i).getId());
                                }
                                // When this item has a video, the first id already in photo is the
                                // video's. It is kept at the head and counted; for example,
                                // "v,a,b" with two new uploads c and d becomes "v,c,d" and "3/9".
                                if (ObjectUtils.isNotEmpty(videos) && videos.size() > 0) {
                                    if (((LocalMedia) videos.get(0)).getPosition() == widget.getPosition()) {
                                        String photo = ((RecordBean) records.get(widget.getPosition())).getPhoto();
                                        if (!TextUtils.isEmpty(photo)) {
                                            ids.add(0, photo.split(",")[0]);
                                        }
                                        widget.getTvImageCount().setText(imageList.size() + videos.size() + "/9");
                                    } else {
                                        widget.getTvImageCount().setText(imageList.size() + "/9");
                                    }
                                } else {
                                    widget.getTvImageCount().setText(imageList.size() + "/9");
                                }
                                ((RecordBean) records.get(widget.getPosition())).setPhoto(StringUtils2.listToString(ids));
                                widget.getmImageAdapter().notifyDataSetChanged();
                            }
                        }
                    });

        } else {
            // Shows the tapped image, starting at its index, in a full-screen viewer.
            PhotoShowFragment photoShowFragment = PhotoShowFragment.newInstance(bean.getPicPosition(), images);
            photoShowFragment.show(getSupportFragmentManager(), "");
        }

    }

    /**
     * Drops the deleted image's id from the item's photo. The image list has already lost that
     * image, so an id beyond it and the images left is the video's at the head: deleting image 0
     * turns "v,a,b" into "v,b" and "a,b" into "b". A single id with no comma leaves the photo
     * empty. The image list itself is not changed here.
     */
    private void onDeletePic(WidgetBean bean) {
        // photo is expected to be non-null here, since contains is called on it.
        String photos = ((RecordBean) records.get(bean.getPosition())).getPhoto();
        if (photos.contains(",")) {
            String[] split = photos.split(",");
            ArrayList list = new ArrayList();
            for (int i = 0; i < split.length; i++) {
                list.add(split[i]);
            }
            // The video id, if present, is the one beyond the images left. For example, deleting
            // image 1 from "v,a,b" leaves 1 image: 1 + 3 - 1 - 1 = 2 removes "b".
            list.remove(bean.getPicPosition() + list.size() - 1 - bean.getmImages().size());
            ((RecordBean) records.get(bean.getPosition())).setPhoto(StringUtils2.listToString(list));
        } else {
            ((RecordBean) records.get(bean.getPosition())).setPhoto("" + "");
        }
    }

    /**
     * Drops the first id from the item's photo, which is where a video id is placed. A single id
     * with no comma clears the photo.
     */
    private void onDeleteVideo(WidgetBean bean) {
        String photos = ((RecordBean) records.get(bean.getPosition())).getPhoto();
        if (photos.contains(",")) {
            String[] split = photos.split(",");
            ArrayList list = new ArrayList();
            for (int i = 0; i < split.length; i++) {
                list.add(split[i]);
            }
            list.remove(0);
            ((RecordBean) records.get(bean.getPosition())).setPhoto(StringUtils2.listToString(list));
        } else {
            ((RecordBean) records.get(bean.getPosition())).setPhoto("" + "");
        }
    }

    /**
     * On returncode "0", it broadcasts refresh flags to other screens, closes this one, and shows
     * the server message. Any other code shows it as a failure and keeps the form open.
     */
    private void onSubmitResult(BaseResponse baseResponse) {
        if ("0".equals(baseResponse.getReturncode())) {
            LiveEventBus.get().with("refresh").post(true);
            LiveEventBus.get().with("order_refresh").post(true);
            finish();
            ToastUtils2.show(this, baseResponse.getReturnmsg());
        } else {
            ToastUtils2.showFail(WriteRecordActivity.this, baseResponse.getReturnmsg());
        }
    }

    /**
     * The user's choice in the retry dialog: if they confirm, the same files are uploaded again.
     * The dialog is dismissed either way.
     */
    private void onRetryUpload(List files, Dialog dialog, boolean sure) {
        if (sure) {
            uploadFiles(files);
        }
        dialog.dismiss();
    }

    /**
     * Handles the signature upload. On success, the first returned id becomes signId. On failure,
     * a dialog offers to retry with the same files or give up.
     */
    private void onUploadResult(List list, UploadEntity uploadEntity) {
        if ("0".equals(uploadEntity.getReturncode())) {
            if (uploadEntity.getData() != null && uploadEntity.getData().size() > 0) {
                signId = uploadEntity.getData().get(0).getId();
            }
        } else {
            DetailDialog detailDialog = new DetailDialog(this, getString(R.string.retry_upload_image), (dialog, sure) -> {
                onRetryUpload(list, dialog, sure);
            });
            detailDialog.setNegativeButton(getString(R.string.give_up)).show();
        }
    }

    /**
     * Handles the video upload. If the item already has an image group, the first returned id is
     * prepended to its photo, for example "a,b" becomes "v,a,b". Otherwise the photo is set to
     * that id alone.
     */
    private void onUploadPhotoResult(ArrayList images, UploadEntity uploadEntity) {
        if ("0".equals(uploadEntity.getReturncode())) {
            if (uploadEntity.getData() != null && uploadEntity.getData().size() > 0) {
                //记录图片id到细目中的photo上
                if (compressedGroups.size() > 0) {
                    boolean matched = false;
                    for (int i = 0; i < compressedGroups.size(); i++) {
                        // 检查当前组的position是否匹配图片的position
                        if (((LocalMedia) ((ArrayList) compressedGroups.get(i)).get(0)).getPosition() == ((LocalMedia) images.get(0)).getPosition()) {
                            // 将新图片的ID加在已有photo前面，用逗号分隔
                            String imageId = uploadEntity.getData().get(0).getId();
                            String data = ((RecordBean) records.get(((LocalMedia) images.get(0)).getPosition())).getPhoto();
                            ((RecordBean) records.get(((LocalMedia) images.get(0)).getPosition())).setPhoto(imageId + "," + data);
                            // Only the first matching group matters, since a group is identified
                            // by its item's position.
                            matched = true;
                            break;
                        }
                    }
                    if (!matched) {
                        // 记录第一张图片的ID
                        ((RecordBean) records.get(((LocalMedia) images.get(0)).getPosition())).setPhoto(uploadEntity.getData().get(0).getId());
                    }
                } else {
                    // 记录第一张图片的ID
                    ((RecordBean) records.get(((LocalMedia) images.get(0)).getPosition())).setPhoto(uploadEntity.getData().get(0).getId());

                }
            }
        }
    }

    /**
     * Checks required fields before sending, then posts the records as JSON. Both checks show the
     * same "required field" toast and stop the submission.
     */
    private void submit() {
        finishDialog();

        if (requireDesc == 1) {
            // With descriptions required, every record needs one; the first empty description
            // stops the submission.
            for (int i = 0; i < records.size(); i++) {
                if (TextUtils.isEmpty(((RecordBean) records.get(i)).getDesc())) {
                    ToastUtils2.show(WriteRecordActivity.this, "带*号为必填项");
                    return;
                }
            }
        }
        // A signature counts only once its upload has produced an id, so a drawn but un-uploaded
        // signature still fails this check.
        if (requireSign == 1 && TextUtils.isEmpty(signId)) {
            ToastUtils2.show(WriteRecordActivity.this, "带*号为必填项");
            return;
        }
        // The records, with their desc and photo ids, go to the server as one JSON string under
        // "set_of".
        String toJson = GsonUtils.toJson(records);
        WeakHashMap<String, String> map = new WeakHashMap<>();
        map.put("id", recordId);
        map.put("set_of", toJson);
        map.put("sign", signId);
        getViewModel(ParkingViewModule.class).buttonData(this, url, map)
                .observe(this, baseResponse -> {
                    onSubmitResult(baseResponse);
                });
    }


    /**
     * Uploads the files at the given media paths and passes the same list to onUploadPhotoResult,
     * which uses its first entry's position to find the record.
     */
    private void uploadMedia(ArrayList mediaArrayList) {
        List<File> files = new ArrayList<>();

        // 遍历所有媒体文件并添加到文件列表中
        if (mediaArrayList.size() > 0) {
            for (LocalMedia media : (ArrayList<LocalMedia>) mediaArrayList) {
                File file = new File(media.getPath());
                files.add(file);
            }
        }

        // 调用上传方法并添加观察者
        getViewModel(FileViewModel.class).getUploadData(files, "").observe(this, uploadEntity -> onUploadPhotoResult(mediaArrayList, uploadEntity));
    }

    /**
     * Used for the signature image. The file list is captured so a failed upload can be retried
     * with the same files.
     */
    private void uploadFiles(List<File> files) {
        getViewModel(FileViewModel.class).getUploadData(files, "").observe(WriteRecordActivity.this, uploadEntity -> onUploadResult(files, uploadEntity));

    }

    /**
     * Gives the adapter its only item, at index 0, built around records, compressedGroups and
     * mediaList. It needs the adapter that initView creates.
     */
    @Override
    public void initData() {
        List list = new ArrayList<>();
        DetailItemEntity detailItemEntity = new DetailItemEntity(DetailItemEntity.KEY_RECORD_LISTS, records, 0, compressedGroups, mediaList, requireDesc, requirePhoto, requireImage);
        list.add(detailItemEntity);
        adapter.setNewData(list);
    }

    @Override
    public void initListener() {
        bindClicks();
        LiveEventBus.get().with("sign_path", EventBusEntity.class).observe(this, this::onSignPath);
        LiveEventBus.get().with("parking_add_item", EventBusEntity.class).observe(this, this::onAddItem);
        LiveEventBus.get().with("parking_delete_item", EventBusEntity.class).observe(this, this::onDeleteItem);
        LiveEventBus.get().with("parking_desc", EventBusEntity.class).observe(this, this::onDescChanged);
        LiveEventBus.get().with("ivVideo_click", WidgetBean.class).observe(this, this::onVideoClick);
        LiveEventBus.get().with("ivPic_click", WidgetBean.class).observe(this, this::onPicClick);
        LiveEventBus.get().with("delete_pic", WidgetBean.class).observe(this, this::onDeletePic);
        LiveEventBus.get().with("delete_video", WidgetBean.class).observe(this, this::onDeleteVideo);
    }

    @Override
    public void initView() {
        // An Intent without "url" would make the matching below fail, so callers must supply it.
        recordId = getIntent().getStringExtra("id");
        url = getIntent().getStringExtra("url");
        dataEntity = (ButtonEntity.DataEntity) getIntent().getSerializableExtra("dataEntity");
        String title = "";
        // Each known endpoint chooses its own description, image and signature flags and its
        // title. An unmatched URL leaves every flag at 0 and the title empty.
        if (url.equals("https://data.valet-service.example/Valet_parking/pickup_car")) {// 接车记录
            requireDesc = dataEntity.getConfig().getWhen_picking_text_desc();
            requireImage = dataEntity.getConfig().getWhen_picking_image();
            requireSign = dataEntity.getConfig().getWhen_picking_customer_sign();
            title = "填写接车记录";
        } else if (url.equals("https://data.valet-service.example/Valet_parking/stop_car")) {// 停车记录
            // The parking and pickup-record forms hide the signature section and never set
            // requireSign.
            mBinding.lLsign.setVisibility(View.GONE);
            requireDesc = dataEntity.getConfig().getWhen_parking_text_desc();
            requireImage = dataEntity.getConfig().getWhen_parking_image();
            title = "填写停车记录";
        } else if (url.equals("https://data.valet-service.example/Valet_parking/pickup_car_record")) {// 取车记录
            mBinding.lLsign.setVisibility(View.GONE);
            requireDesc = dataEntity.getConfig().getWhen_pickup_text_desc();
            requireImage = dataEntity.getConfig().getWhen_pickup_image();
            title = "填写取车记录";
        } else if (url.equals("https://data.valet-service.example/Valet_parking/handover_car")) {// 交车记录
            requireDesc = dataEntity.getConfig().getWhen_handover_text_desc();
            requireImage = dataEntity.getConfig().getWhen_handover_image();
            requireSign = dataEntity.getConfig().getWhen_handover_customer_sign();
            title = "填写交车记录";
        }
        // The required marker next to the signature follows the flag chosen above.
        if (requireSign == 1) {
            mBinding.requiredSign.setVisibility(View.VISIBLE);
        } else {
            mBinding.requiredSign.setVisibility(View.GONE);
        }
        mBinding.titleBar.tvTitle.setText(title);
        RecordBean recordBean = new RecordBean();
        // The form starts with one empty record, which initData wraps for the adapter.
        records.add(0, recordBean);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ArrayList<DetailItemEntity> list = new ArrayList<>();
        // The adapter starts empty; initData fills it.
        adapter = new DetailAdapter(list);
        mBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    public ActWriteRecordBinding getViewBinding() {
        return ActWriteRecordBinding.inflate(getLayoutInflater());
    }

}
