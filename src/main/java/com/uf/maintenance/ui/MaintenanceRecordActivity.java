/*
 * Shows the record items of one maintenance task's work report in a list and lets the user fill
 * them through list clicks, picker results and event-bus messages, covering text, options,
 * parameters, signatures, images, video and files. After most edits the whole workbook object,
 * with recordList written back into it, is saved as JSON under taskId in a disk cache. When the
 * activity starts, a cached entry for the task can be restored after a dialog; otherwise the
 * workbook is loaded from the server. Both paths fill workBookData and recordList and then call
 * bindRecordSummary. Submitting first validates every item. It then compresses and uploads any
 * pending media with one counted upload per item, and posts the record JSON once uploadedCount
 * reaches totalUploads.
 */
package com.uf.maintenance.ui;

import android.app.Dialog;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CleanUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.http.Bean.BaseResponse;
import com.uf.commonlibrary.http.bxt.BxtCallBack;
import com.uf.commonlibrary.popupwindow.SlideFromBottomPopup;
import com.uf.commonlibrary.ui.OperationStandardActivity;
import com.uf.commonlibrary.ui.PhotoShowFragment;
import com.uf.commonlibrary.ui.SignActivity;
import com.uf.commonlibrary.ui.adapter.RecordAdapter;
import com.uf.commonlibrary.ui.entity.EventBusEntity;
import com.uf.commonlibrary.ui.entity.RecordEntity;
import com.uf.commonlibrary.ui.entity.UploadEntity;
import com.uf.commonlibrary.ui.entity.WorkBookJsonEntity;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.commonlibrary.widget.filepicker.model.FileEntity;
import com.uf.commonlibrary.widget.filepicker.ui.FilePickerActivity;
import com.uf.maintenance.R;
import com.uf.maintenance.entity.MaintennanceTaskOrderDetailEntity;
import com.uf.maintenance.viewmodule.MaintenanceRecordViewModel;

import app.common.CachePaths;
import app.common.Constants2;
import app.routing.ArouterNavigator;
import app.util.ClickUtils;
import app.util.DataCache;
import app.util.StringUtils2;
import file.util.SelectedFilesHolder;
import imageloader.GlideEngine;
import httprequest.FileDownloader;
import maintenance.binding.RecordBinding;
import ui.dialog.DetailDialog;

import java.io.File;
import java.lang.reflect.UndeclaredThrowableException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.regex.Pattern;

/**
 * Registered with the adapter in initView, which calls back into onClick, onItemClick and
 * onVideoIconClick with the item position in recordList.
 */
public class MaintenanceRecordActivity extends BaseActivity<RecordBinding> implements RecordAdapter.RecordClickListener {

    /**
     * Read from the "taskId" extra in initData. It is the key of this task's entry in orderCache
     * and the id sent with loads, submits and the parts picker.
     */
    private String taskId;
    private RecordAdapter adapter;
    /**
     * This is the same list instance that initView hands to the adapter, so it is filled and
     * edited in place and never reassigned. Its indexes are the positions carried by bus events,
     * picker callbacks and uploads.
     */
    private List<WorkBookJsonEntity.DataEntity.RecordJsonEntity> recordList = new ArrayList<>();
    /**
     * Rebuilt from empty on every submitRecord call and sent as JSON.
     */
    private List<RecordEntity> recordEntities = new ArrayList<>();
    private MaintennanceTaskOrderDetailEntity.DataEntity.OperatingConditionsJsonEntity operatingConditions;
    /**
     * Opened in initView over the order cache directory. Each edit rewrites this task's entry with
     * the full workbook JSON, and a successful submit removes the entry.
     */
    private DataCache orderCache;
    //离线缓存数据
    private WorkBookJsonEntity.DataEntity workBookData;
    private double partsNum;//使用零件数量
    private double partsSaleMoney;//零件计费
    private int isSale;//是否收费：1收费，2免费
    /**
     * Set from the work-cost text watcher or from the loaded workbook. It is sent as manhour_money
     * only when isCharge is 1.
     */
    private String manhourMoney;//工时费
    /**
     * Comes from the "is_charge" extra. A value of 1 shows the charge views and adds is_sale,
     * manhour_money and sale_desc to the submission.
     */
    private int isCharge;//是否显示收费模块
    private int isPicking;//是否支持零件
    private boolean isChoosed = false;//是否勾选
    /**
     * Comes from the "mTendWarningWorkorder" extra in initView. Only "2" shows the exception
     * checkbox row.
     */
    private String tendWarningWorkorder = "";//是否有异常报告
    /**
     * Toggled between "0" and "1" by onChooseClick and always sent as tend_warning_workorder_need.
     */
    private String tendWarningWorkorderNeed = "0";

    /**
     * Keys are record indexes and values resend the upload that failed at that index.
     */
    private Map failedUploads = new HashMap();
    /**
     * Counts the picture or assign items holding images or a video when submit starts. Each
     * finished item raises uploadedCount, and the one that makes the two equal calls submitRecord.
     * For example, three items with media give a total of 3, and the third completion submits.
     */
    private int totalUploads;
    private int uploadedCount;
    private SlideFromBottomPopup chargePopup;
    /**
     * Built on the first failed upload and reused after that, so a single confirm resends every
     * failure remembered in failedUploads.
     */
    private DetailDialog uploadRetryDialog;

    /**
     * Builds one RecordEntity per item, skipping check_show items, which are display only. Picture
     * and assign items put their result, the joined ids written by uploadImages, in the third
     * argument. File items use the six-argument constructor with the ids in the fourth slot.
     * Parameter items join one value per check object, and all other items send their result as
     * content.
     */
    private void submitRecord() {
        // submitRecord can run again after a failed response or a retried upload, so old entries
        // must be cleared or they would be sent twice.
        recordEntities.clear();
        for (int i = 0; i < recordList.size(); i++) {
            if (!"check_show".equals(recordList.get(i).getCheck_type())) {
                if ("check_pic".equals(recordList.get(i).getCheck_type()) ||
                        "check_assign".equals(recordList.get(i).getCheck_type())) {
                    String picIds = "";
                    if (!TextUtils.isEmpty(recordList.get(i).getResult())) {
                        picIds = recordList.get(i).getResult();
                    }
                    RecordEntity recordEntity = new RecordEntity(recordList.get(i).getSort(), "", picIds);
                    recordEntities.add(recordEntity);
                } else if ("check_file".equals(recordList.get(i).getCheck_type())) {
                    String picIds = "";
                    if (!TextUtils.isEmpty(recordList.get(i).getResult())) {
                        picIds = recordList.get(i).getResult();
                    }
                    RecordEntity recordEntity = new RecordEntity(recordList.get(i).getSort(), "", "",picIds,"","");
                    recordEntities.add(recordEntity);
                } else if ("check_params".equals(recordList.get(i).getCheck_type())) {
                    // Empty results are kept as "" so each value stays at the position of its
                    // check object. For example, results "3", null and "5" become the list "3",
                    // "", "5" before listToString joins them.
                    List<String> contentList = new ArrayList<>();
                    String content="";
                    for (int j = 0; j < recordList.get(i).getCheck_object().size(); j++) {
                        // Reset for each object so that a null result never carries over the
                        // previous object's value.
                        content = "";
                        if (!TextUtils.isEmpty(recordList.get(i).getCheck_object().get(j).getResult())) {
                            content = recordList.get(i).getCheck_object().get(j).getResult();
                        }
                        contentList.add(content);
                    }
                    RecordEntity recordEntity = new RecordEntity(recordList.get(i).getSort(), StringUtils2.listToString(contentList), "");
                    recordEntities.add(recordEntity);
                } else {
                    String content = "";
                    if (!TextUtils.isEmpty(recordList.get(i).getResult())) {
                        content = recordList.get(i).getResult();
                    }
                    RecordEntity recordEntity = new RecordEntity(recordList.get(i).getSort(), content, "");
                    recordEntities.add(recordEntity);
                }
            }
        }
        // tend_warning_workorder_need is always sent. The three charge fields are added only when
        // the charge module is shown.
        WeakHashMap<String, String> mapParams = new WeakHashMap<>();
        mapParams.put("tend_warning_workorder_need", tendWarningWorkorderNeed);
        if (isCharge == 1) {
            mapParams.put("is_sale", String.valueOf(isSale));
            mapParams.put("manhour_money", manhourMoney);
            mapParams.put("sale_desc", mBinding.etOrderBackup.getText().toString().trim());

        }
        // On success, the compressed image copies and this task's cache entry are deleted, result
        // code 1 is set and the screen closes. On failure only a toast is shown and the cache is
        // kept, so the user can submit again.
        getViewModel(MaintenanceRecordViewModel.class).mAddRecordData(this, taskId, GsonUtils.toJson(recordEntities), mapParams).observe(this, response -> {
            if (Constants2.SUCCESS.equals(response.getReturncode())) {
                ToastUtils2.showSuccess(MaintenanceRecordActivity.this, response.getReturnmsg());
                CleanUtils.cleanCustomDir(CachePaths.get().getBXT_IMAGE_COMPRESS());
                orderCache.remove(taskId);
                setResult(1);
                finish();
            } else {
                ToastUtils2.showFail(MaintenanceRecordActivity.this, response.getReturnmsg());
            }
        });
    }

    /**
     * Picks one of three cases from whether pictureList and video are empty. Pictures that already
     * carry an image id are on the server, so they go to notChanged and their ids to hasChanged.
     * Only pictures without an id are compressed. The upload starts once every compressed file has
     * been returned.
     */
    private void uploadRecordImages(ArrayList<LocalMedia> pictureList, LocalMedia video, int position) {
        // Case 1 covers pictures with no video, and the upload runs in mode 1.
        if (pictureList.size() > 0 && ObjectUtils.isEmpty(video)) {//1:上传图片
            FileUtils.createOrExistsDir(CachePaths.get().getBXT_IMAGE_COMPRESS());
            List<File> compressImageFiles = new ArrayList<>();
            ArrayList<LocalMedia> notChanged = new ArrayList<>();//重新维修记录重复利用接口不进行更改的图片
            List<String> hasChanged = new ArrayList<>();
            List<String> compress = new ArrayList<>();//需要压缩上传的图片地址
            for (int i = 0; i < pictureList.size(); i++) {
                if (TextUtils.isEmpty(pictureList.get(i).getImageId())) {
                    compress.add(pictureList.get(i).getPath());
                } else {
                    hasChanged.add(pictureList.get(i).getImageId());
                    notChanged.add(pictureList.get(i));
                }
            }
            if (compress.size() > 0) {
                // ignoreBy(100) is Luban's size threshold in KB, below which a picture is not
                // compressed. The filter keeps gif paths out of compression. Output goes to the
                // image compress directory, which submitRecord empties after success.
                top.zibin.luban.Luban.with(MaintenanceRecordActivity.this)
                        .load(compress)
                        .ignoreBy(100)
                        .setTargetDir(CachePaths.get().getBXT_IMAGE_COMPRESS())
                        .filter(MaintenanceRecordActivity::isNotGifPath)
                        .setCompressListener(new top.zibin.luban.OnCompressListener() {
                            @Override
                            public void onStart() {
                            }

                            @Override
                            public void onSuccess(File file) {
                                compressImageFiles.add(file);
                                // Luban reports each loaded path separately, so the upload waits
                                // until the count matches. For example, three new pictures upload
                                // on the third onSuccess, together with the kept pictures and ids.
                                if (compressImageFiles.size() == compress.size()) {
                                    uploadImages(compressImageFiles, 1, position, notChanged, null, hasChanged, new ArrayList<>(),false);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // The message of a wrapped cause is unwrapped for the toast. No
                                // upload starts for this item, so uploadedCount cannot reach
                                // totalUploads in this submit.
                                String errorMsg = null;
                                if (e instanceof UndeclaredThrowableException) {
                                    Throwable throwable = ((UndeclaredThrowableException) e).getUndeclaredThrowable();
                                    if (throwable != null) {
                                        errorMsg = throwable.getMessage();
                                    }
                                } else {
                                    errorMsg = e.getMessage();
                                }
                                ToastUtils2.show(MaintenanceRecordActivity.this, errorMsg);
                            }
                        }).launch();
            } else {
                // Every picture already has an id, so nothing is sent and the item counts as done
                // at once. This can be the call that triggers submitRecord.
                uploadedCount++;
                if (totalUploads == uploadedCount) {
                    submitRecord();
                }

            }
        }
        // Case 2 covers a video with no pictures. isEmpty treats a null list as empty, so the
        // video file goes alone in mode 2.
        if (ObjectUtils.isEmpty(pictureList) && ObjectUtils.isNotEmpty(video)) {//2:只上传视频
            List<File> videoFile = new ArrayList<>();
            videoFile.add(new File(video.getPath()));
            uploadImages(videoFile, 2, position, new ArrayList<>(), video, new ArrayList<>(), new ArrayList<>(),false);
        }
        // Case 3 covers pictures together with a video.
        if (pictureList.size() > 0 && ObjectUtils.isNotEmpty(video)) {//3：上传图片和视频
            FileUtils.createOrExistsDir(CachePaths.get().getBXT_IMAGE_COMPRESS());
            List<File> compressImageFiles = new ArrayList<>();
            ArrayList<LocalMedia> notChanged = new ArrayList<>();//重新维修记录重复利用接口不进行更改的图片
            List<String> hasChanged = new ArrayList<>();
            List<String> compress = new ArrayList<>();//需要压缩上传的图片地址

            for (int i = 0; i < pictureList.size(); i++) {
                if (TextUtils.isEmpty(pictureList.get(i).getImageId())) {
                    compress.add(pictureList.get(i).getPath());
                } else {
                    hasChanged.add(pictureList.get(i).getImageId());
                    notChanged.add(pictureList.get(i));
                }
            }

            if (compress.size() > 0) {
                top.zibin.luban.Luban.with(MaintenanceRecordActivity.this)
                        .load(compress)
                        .ignoreBy(100)
                        .setTargetDir(CachePaths.get().getBXT_IMAGE_COMPRESS())
                        .filter(MaintenanceRecordActivity::isNotGifFilePath)
                        .setCompressListener(new top.zibin.luban.OnCompressListener() {
                            @Override
                            public void onStart() {
                            }

                            @Override
                            public void onSuccess(File file) {
                                compressImageFiles.add(file);
                                if (compressImageFiles.size() == compress.size()) {
                                    // The video file is appended after all compressed pictures so
                                    // that both travel in one request in mode 3.
                                    compressImageFiles.add(new File(video.getPath()));
                                    uploadImages(compressImageFiles, 3, position, notChanged, video, hasChanged, new ArrayList<>(),false);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                String errorMsg = null;
                                if (e instanceof UndeclaredThrowableException) {
                                    Throwable throwable = ((UndeclaredThrowableException) e).getUndeclaredThrowable();
                                    if (throwable != null) {
                                        errorMsg = throwable.getMessage();
                                    }
                                } else {
                                    errorMsg = e.getMessage();
                                }
                                ToastUtils2.show(MaintenanceRecordActivity.this, errorMsg);
                            }
                        }).launch();
            } else {
                // No new pictures exist, so only the video is sent in mode 2. hasChanged is passed
                // in so the existing picture ids stay in the result ahead of the video's id.
                List<File> videoFile = new ArrayList<>();
                videoFile.add(new File(video.getPath()));
                uploadImages(videoFile, 2, position, new ArrayList<>(), video, hasChanged, new ArrayList<>(),false);
            }
        }
    }

    /**
     * Runs on a worker thread and hands the result back through the handler, so the list, adapter
     * and cache are only touched on the main thread. The output file is named from the current
     * time in milliseconds inside the video compress directory. Any exception, such as missing
     * metadata making parseInt fail, is printed, and the message is then sent with the original
     * path instead, so the handler always runs.
     */
    private void compressVideo(String videoPath, int pos) {
        createLoadingDialog(this, "加载中...");
        String outVideoPath;
        // The output file is named from the current time in milliseconds, for example
        // 1700000000000.mp4 inside the video compress directory.
        String outputDir = System.currentTimeMillis() + ".mp4";
        String outputPath = CachePaths.get().getBXT_VIDEO_COMPRESS();
        FileUtils.createOrExistsFile(outputPath + outputDir);
        outVideoPath = FileUtils.getFileByPath(outputPath + outputDir).getAbsolutePath();
        final String finalOutVideoPath = outVideoPath;
        new Thread(new Runnable() {
            @Override
            public void run() {
                String resultPath = finalOutVideoPath;
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                try {
                    retriever.setDataSource(videoPath);
                    // Width, height and bit rate are read from the source and parsed as integers.
                    // A missing value makes parseInt throw, which falls through to the catch.
                    int wVideo = Integer.parseInt(retriever.extractMetadata(
                            MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                    int hVideo = Integer.parseInt(retriever.extractMetadata(
                            MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
                    int bitRate = Integer.parseInt(retriever.extractMetadata(
                            MediaMetadataRetriever.METADATA_KEY_BITRATE));
                    // The bit rate is divided by 40 and each side by 4. For example, an 8,000,000
                    // bps 1920x1080 video becomes 200,000 bps at 480x270.
                    com.hw.videoprocessor.VideoProcessor.processor(MaintenanceRecordActivity.this)
                            .input(videoPath)
                            .bitrate(bitRate / 40)
                            .outWidth(wVideo / 4)
                            .outHeight(hVideo / 4)
                            .output(finalOutVideoPath)
                            .progressListener(new com.hw.videoprocessor.util.VideoProgressListener() {
                                @Override
                                public void onProgress(float progress) {

                                }
                            })
                            .process();
                } catch (Exception e) {
                    e.printStackTrace();
                    // If anything fails, the original uncompressed path is used so the item still
                    // receives a video.
                    resultPath = videoPath;
                } finally {
                    try {
                        retriever.release();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // what 1 marks a finished compression, obj carries the resulting path and arg1 the
                // record index, all read back in handleMessage.
                Message message = handler.obtainMessage();
                message.what = 1;
                message.obj = resultPath;
                message.arg1 = pos;
                handler.sendMessage(message);
            }
        }).start();
    }

    /**
     * Handler(Callback) binds to the Looper of the thread that builds the activity. That lets
     * compressVideo's worker post its result here to update the list, adapter and cache.
     */
    private final Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            if (message.what == 1) {
                finishDialog();
                String videoPath = (String) message.obj;
                // The video is stored as a path-only LocalMedia with no id, so the next submit
                // uploads it.
                LocalMedia videoMedia = new LocalMedia();
                videoMedia.setPath(videoPath);
                int pos = message.arg1;
                recordList.get(pos).setVideo(videoMedia);
                recordList.get(pos).setEmpty(false);

                adapter.notifyDataSetChanged();
                workBookData.setRecord_json(recordList);
                orderCache.put(taskId, GsonUtils.toJson(workBookData));
            }
            return false;
        }
    });

    /**
     * Runs only when the response succeeds and carries data. Server images in pic_arr become
     * LocalMedia objects holding their id, and file_arr entries become FileEntity objects holding
     * their id. Because they carry ids, uploadRecordImages and onActivityResult treat them as
     * already uploaded and reuse the ids.
     */
    private void loadRecordData() {
        getViewModel(MaintenanceRecordViewModel.class).mRecordData(MaintenanceRecordActivity.this, taskId).observe(MaintenanceRecordActivity.this, workBook -> {
            if (Constants2.SUCCESS.equals(workBook.getReturncode()) && ObjectUtils.isNotEmpty(workBook.getData())) {
                workBookData = workBook.getData();
                bindRecordSummary();
                // addAll fills the adapter's own list instance; a new list would not be shown.
                recordList.addAll(workBook.getData().getRecord_json());
                if (ObjectUtils.isNotEmpty(recordList)) {
                    for (int i = 0; i < recordList.size(); i++) {
                        ArrayList<LocalMedia> pictures = new ArrayList<>();
                        ArrayList<FileEntity> files = new ArrayList<>();
                        if ("check_pic".equals(recordList.get(i).getCheck_type()) ||
                                "check_assign".equals(recordList.get(i).getCheck_type())) {
                            if (!ObjectUtils.isEmpty(recordList.get(i).getPic_arr())) {
                                for (int j = 0; j < recordList.get(i).getPic_arr().size(); j++) {
                                    LocalMedia media = new LocalMedia(recordList.get(i).getPic_arr().get(j).getId(),
                                            recordList.get(i).getPic_arr().get(j).getPhoto_file(),
                                            recordList.get(i).getPic_arr().get(j).getPhoto_file());
                                    pictures.add(media);
                                }
                                recordList.get(i).setImages(pictures);
                            }
                        } else if ("check_file".equals(recordList.get(i).getCheck_type())) {
                            if (!ObjectUtils.isEmpty(recordList.get(i).getFile_arr())) {
                                for (int j = 0; j < recordList.get(i).getFile_arr().size(); j++) {
                                    FileEntity fileEntity = new FileEntity(recordList.get(i).getFile_arr().get(j).getId(),
                                            recordList.get(i).getFile_arr().get(j).getFile_name(),
                                            recordList.get(i).getFile_arr().get(j).getFile_size(),
                                            recordList.get(i).getFile_arr().get(j).getPhoto_file(),
                                            recordList.get(i).getFile_arr().get(j).getPhoto_type());
                                    files.add(fileEntity);
                                }
                                recordList.get(i).setFiles(files);
                            }
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
                // The bottom bar, which holds the submit button, is only shown once data exists.
                mBinding.rlBottom.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * On confirm, the workbook is rebuilt from the cached JSON and every item's empty flag is
     * cleared, so validation marks saved with the state are not shown. On cancel, fresh data is
     * loaded from the server. The dialog is dismissed either way.
     */
    private void restoreFromCache(Dialog _dialog, boolean isConfirm) {
        if (isConfirm) {//显示缓存
            workBookData = GsonUtils.fromJson(orderCache.getAsString(taskId), WorkBookJsonEntity.DataEntity.class);
            bindRecordSummary();
            recordList.addAll(workBookData.getRecord_json());
            if (!ObjectUtils.isEmpty(recordList)) {
                for (int i = 0; i < recordList.size(); i++) {
                    recordList.get(i).setEmpty(false);
                }
            }
            adapter.notifyDataSetChanged();
            mBinding.rlBottom.setVisibility(View.VISIBLE);
        } else {//显示新的
            loadRecordData();//加载工作报告数据
        }
        _dialog.dismiss();
    }

    /**
     * Only type 3 events are handled. The keys of all options whose click flag is set are joined
     * into the item's result, and a partial rebind runs using the "payload" tag.
     */
    private void onSelectResult(EventBusEntity eventBusEntity) {
        if (eventBusEntity.getType() == 3) {
            List<String> tempList = new ArrayList<>();
            for (int i = 0; i < recordList.get(eventBusEntity.getPosition()).getOption().size(); i++) {
                if (recordList.get(eventBusEntity.getPosition()).getOption().get(i).isClick()) {
                    tempList.add(recordList.get(eventBusEntity.getPosition()).getOption().get(i).getKey());
                }
            }
            recordList.get(eventBusEntity.getPosition()).setResult(StringUtils2.listToString(tempList));
            recordList.get(eventBusEntity.getPosition()).setEmpty(false);
            adapter.notifyItemChanged(eventBusEntity.getPosition(), "payload");
            workBookData.setRecord_json(recordList);
            orderCache.put(taskId, GsonUtils.toJson(workBookData));
        }
    }

    /**
     * A code of -1 means the text belongs to the whole item. Any other code indexes a check
     * object, so code 2 writes the third parameter's result. Only the data and the cache are
     * updated here; no adapter refresh is made.
     */
    private void onWorkbookInputResult(EventBusEntity eventBusEntity) {
        if (eventBusEntity.getType() == 3) {
            if (eventBusEntity.getCode() == -1) {
                recordList.get(eventBusEntity.getPosition()).setResult(eventBusEntity.getName());
                recordList.get(eventBusEntity.getPosition()).setEmpty(false);
            } else {
                recordList.get(eventBusEntity.getPosition()).getCheck_object().get(eventBusEntity.getCode()).setResult(eventBusEntity.getName());
                recordList.get(eventBusEntity.getPosition()).getCheck_object().get(eventBusEntity.getCode()).setEmpty(false);
            }
            workBookData.setRecord_json(recordList);
            orderCache.put(taskId, GsonUtils.toJson(workBookData));
        }
    }

    /**
     * A code of 1 carries a signature image path in name. That path replaces all images of the
     * item, and an empty name leaves the item with an empty image list.
     */
    private void onSignResult(EventBusEntity eventBusEntity) {
        if (eventBusEntity.getCode() == 1) {
            ArrayList<LocalMedia> pictures = new ArrayList<>();
            if (!TextUtils.isEmpty(eventBusEntity.getName())) {
                LocalMedia pMedia = new LocalMedia(eventBusEntity.getName());
                pictures.add(pMedia);
            }
            recordList.get(eventBusEntity.getPosition()).setImages(pictures);
            recordList.get(eventBusEntity.getPosition()).setEmpty(false);
            adapter.notifyItemChanged(eventBusEntity.getPosition(), "payload");
            workBookData.setRecord_json(recordList);
            orderCache.put(taskId, GsonUtils.toJson(workBookData));
        }
    }

    /**
     * This event reuses position for the part count and name for the cost text. Only the labels
     * change; nothing is cached here.
     */
    private void onPartNumResult(EventBusEntity eventBusEntity) {
        mBinding.tvUseMateriel.setText(String.valueOf(eventBusEntity.getPosition()));
        mBinding.tvMaterielCost.setText(eventBusEntity.getName() + getString(R.string.yuan));
    }


    //用于点击勾选异常选框图片
    private void onChooseClick(View view) {
        // Each click flips both the checkbox image and the value sent as
        // tend_warning_workorder_need.
        if (!isChoosed) {
            isChoosed = true;
            tendWarningWorkorderNeed = "1"; //有异常工作报告
            mBinding.ivChoose.setBackground(ContextCompat.getDrawable(this, R.mipmap.rect_selected));

        } else {
            isChoosed = false;
            tendWarningWorkorderNeed = "0"; //没有异常工作报告
            mBinding.ivChoose.setBackground(ContextCompat.getDrawable(this, R.mipmap.rect_unselected));
        }
    }

    //用于查看操作规范内容
    private void openOperationStandard(View view) {
        // This is only reachable from rlOperation, which initData shows only when
        // operatingConditions is non-null and its is_have is 1.
        Bundle bundle = new Bundle();
        bundle.putString("content", operatingConditions.getContent());
        startActivity(OperationStandardActivity.class, bundle);
    }

    //使用零件
    private void openPartsPicker(View view) {
        // Moving focus onto llMain takes it off the note field, so onBackupFocusChanged saves the
        // note to the cache before the keyboard is hidden and the picker opens.
        mBinding.llMain.setFocusable(true);
        mBinding.llMain.setFocusableInTouchMode(true);
        mBinding.llMain.requestFocus();
        KeyboardUtils.hideSoftInput(mBinding.llMain);
        Bundle bundle = new Bundle();
        bundle.putString("id", taskId);
        bundle.putString("itemType", "2");
        // Item type "2" goes to the parts screen. The chosen count and cost come back through the
        // "part_num" bus event.
        ArouterNavigator.navigation("/parts/AlreadyGetPartsActivity", bundle);
    }

    //处理收费
    private void showChargePopup(View view) {
        mBinding.llMain.setFocusable(true);
        mBinding.llMain.setFocusableInTouchMode(true);
        mBinding.llMain.requestFocus();
        KeyboardUtils.hideSoftInput(mBinding.llMain);
        // chargePopup exists only when isCharge is 1, which is also the only case where
        // bindRecordSummary makes rlHandleCharge visible.
        chargePopup.showPopupWindow();
    }

    /**
     * The first pass marks every missing or invalid required field, and only a fully valid list
     * moves on to the upload pass. The focus change first commits any note being edited.
     */
    private void onSubmitClick(View view) {
        mBinding.llMain.setFocusable(true);
        mBinding.llMain.setFocusableInTouchMode(true);
        mBinding.llMain.requestFocus();
        KeyboardUtils.hideSoftInput(mBinding.llMain);
        boolean isAllFill = true;
        for (int i = 0; i < recordList.size(); i++) {
            if (!"check_show".equals(recordList.get(i).getCheck_type())) {
                if ("check_pic".equals(recordList.get(i).getCheck_type()) ||
                        "check_assign".equals(recordList.get(i).getCheck_type())) {
                    // A required picture or assign item with no images passes only when
                    // allow_video is "1" and a video is set. For example, allow_video "1" with a
                    // video passes, while allow_video "0" or null is flagged.
                    if (recordList.get(i).getIs_checked() == 1 &&
                            ObjectUtils.isEmpty(recordList.get(i).getImages())) {
                        if (ObjectUtils.isNotEmpty(recordList.get(i).getAllow_video())) {
                            if ("1".equals(recordList.get(i).getAllow_video())) {
                                if (ObjectUtils.isEmpty(recordList.get(i).getVideo()) &&
                                        ObjectUtils.isEmpty(recordList.get(i).getImages())) {
                                    recordList.get(i).setEmpty(true);
                                    isAllFill = false;
                                }
                            } else {
                                recordList.get(i).setEmpty(true);
                                isAllFill = false;
                            }
                        } else {
                            recordList.get(i).setEmpty(true);
                            isAllFill = false;
                        }
                    }
                } else if ("check_file".equals(recordList.get(i).getCheck_type())) {
                    if (recordList.get(i).getIs_checked() == 1 &&
                            ObjectUtils.isEmpty(recordList.get(i).getFiles())) {
                        recordList.get(i).setEmpty(true);
                        isAllFill = false;
                    }
                } else if ("check_params".equals(recordList.get(i).getCheck_type())) {
                    // Each check object is validated on its own. An empty value fails only when
                    // the item is required, but any non-empty value must match REGEX_NUMBER even
                    // when the item is optional.
                    for (int j = 0; j < recordList.get(i).getCheck_object().size(); j++) {
                        if (recordList.get(i).getIs_checked() == 1 &&
                                ObjectUtils.isEmpty(recordList.get(i).getCheck_object().get(j).getResult())) {
                            recordList.get(i).getCheck_object().get(j).setEmpty(true);
                            isAllFill = false;
                        } else {
                            if (ObjectUtils.isNotEmpty(recordList.get(i).getCheck_object().get(j).getResult())) {
                                boolean matches = Pattern.matches(Constants2.REGEX_NUMBER, recordList.get(i).getCheck_object().get(j).getResult());
                                if (!matches) {
                                    recordList.get(i).getCheck_object().get(j).setEmpty(true);
                                    isAllFill = false;
                                }
                            }
                        }
                    }
                } else {
                    if (recordList.get(i).getIs_checked() == 1 &&
                            TextUtils.isEmpty(recordList.get(i).getResult())) {
                        recordList.get(i).setEmpty(true);
                        isAllFill = false;
                    }
                }
            }
        }

        // The double-click guard stops a second tap from starting a second set of uploads and a
        // second submit.
        if (isAllFill) {
            if (!ClickUtils.isDoubleClick()) {
                // Retries and counters start fresh for each submit, so failures from an earlier
                // attempt are not resent.
                failedUploads = new HashMap();
                totalUploads = 0;
                uploadedCount = 0;
                for (int i = 0; i < recordList.size(); i++) {
                    if ("check_pic".equals(recordList.get(i).getCheck_type()) ||
                            "check_assign".equals(recordList.get(i).getCheck_type())) {
                        // Only items with images or a video are counted and uploaded. File items
                        // are not handled here, because their uploads happen in onActivityResult
                        // and their ids are already in the result.
                        if (!(ObjectUtils.isEmpty(recordList.get(i).getImages()) && ObjectUtils.isEmpty(recordList.get(i).getVideo()))) {//当记录项包含图片或视频时
                            totalUploads++;
                            uploadRecordImages(recordList.get(i).getImages(), recordList.get(i).getVideo(), i);
                        }
                    }
                }

                // With nothing to upload, the record is sent at once. Otherwise the item that
                // finishes last triggers submitRecord.
                if (totalUploads == 0) {
                    submitRecord();
                }
            }
        } else {
            adapter.notifyDataSetChanged();
            ToastUtils2.show(this, getString(R.string.repair_please_input_correct_info));
        }

    }

    /**
     * Returns true only for a non-empty path whose lowercase form does not end in ".gif". For
     * example, "a.GIF" returns false and "a.jpg" returns true.
     */
    private static boolean isNotGifPath(String path) {
        return !TextUtils.isEmpty(path)
                && !path.toLowerCase().endsWith(".gif");
    }

    /**
     * Uses the same test as isNotGifPath; this one is the filter for the pictures-with-video case.
     */
    private static boolean isNotGifFilePath(String path) {
        return !TextUtils.isEmpty(path)
                && !path.toLowerCase().endsWith(".gif");
    }

    /**
     * @param position 0：文件
     *                 1：图片长传成功后索要记录项中的图片
     *                 2：仅视频上传成功后需要记录的内容
     *                 3：图片和视频同时上传成功后需要
     */
    private void uploadImages(List<File> fileList, int position, int index, ArrayList<LocalMedia> images,
                              LocalMedia video, List<String> imageIds, ArrayList<FileEntity> files,boolean isFile) {
        // The position argument is a mode: 0 for files, 1 for images, 2 for video, 3 for both.
        // index is the record position. imageIds arrives holding the ids of kept items, and each
        // returned id is appended before the joined list becomes the item's result. Uploaded
        // pictures join images, and uploaded files join files when isFile is set.
        FileDownloader.upload("https://upload.example/Mydb/save_img")
                .files(fileList)
                .execute(new BxtCallBack<UploadEntity>(loadService) {
                    @Override
                    public void onSuccess(UploadEntity uploadInfo) {
                        if (Constants2.SUCCESS.equals(uploadInfo.getReturncode())) {
                            if (uploadInfo.getData() != null && uploadInfo.getData().size() > 0) {
                                for (int i = 0; i < uploadInfo.getData().size(); i++) {
                                    imageIds.add(uploadInfo.getData().get(i).getId());
                                    if (isFile) {
                                        FileEntity fileEntity = new FileEntity(uploadInfo.getData().get(i).getId(),
                                                uploadInfo.getData().get(i).getFile_name(),
                                                uploadInfo.getData().get(i).getFile_size(),
                                                uploadInfo.getData().get(i).getImg_url(),
                                                uploadInfo.getData().get(i).getFile_type());
                                        files.add(fileEntity);
                                    } else {
                                        if (position == 1) {
                                            LocalMedia media = new LocalMedia(uploadInfo.getData().get(i).getId(), uploadInfo.getData().get(i).getImg_url(), uploadInfo.getData().get(i).getImg_url());
                                            images.add(media);
                                        } else if (position == 2) {

                                        } else if (position == 3) {
                                            LocalMedia media = new LocalMedia(uploadInfo.getData().get(i).getId(), uploadInfo.getData().get(i).getImg_url(), uploadInfo.getData().get(i).getImg_url());
                                            images.add(media);
                                        } else {
                                            LocalMedia media = new LocalMedia(uploadInfo.getData().get(i).getId(), uploadInfo.getData().get(i).getImg_url(), uploadInfo.getData().get(i).getImg_url());
                                            images.add(media);
                                        }
                                    }

                                }
                                // For example, kept ids "a" plus returned "b" and "c" make the
                                // list a, b, c, which listToString joins into the result.
                                recordList.get(index).setResult(StringUtils2.listToString(imageIds));
                                // A file upload changes no counter because it was started from
                                // onActivityResult and is not part of totalUploads.
                                if (isFile) {
                                    recordList.get(index).setFiles(files);
                                } else {
                                    if (position == 1) {
                                        recordList.get(index).setImages(images);
                                        uploadedCount++;
                                        if (totalUploads == uploadedCount) {
                                            submitRecord();
                                        }
                                    } else if (position == 2) {
                                        recordList.get(index).setVideo(video);
                                        uploadedCount++;
                                        if (totalUploads == uploadedCount) {
                                            submitRecord();
                                        }
                                    } else if (position == 3) {
                                        recordList.get(index).setImages(images);
                                        recordList.get(index).setVideo(video);
                                        uploadedCount++;
                                        if (totalUploads == uploadedCount) {
                                            submitRecord();
                                        }
                                    } else {
                                        recordList.get(index).setImages(images);
                                        uploadedCount++;
                                        if (totalUploads == uploadedCount) {
                                            submitRecord();
                                        }
                                    }
                                }
                                // Every successful upload refreshes the list and saves the
                                // workbook, so uploaded ids survive if the screen closes before
                                // submitting.
                                adapter.notifyDataSetChanged();
                                workBookData.setRecord_json(recordList);
                                orderCache.put(taskId, GsonUtils.toJson(workBookData));
                            }

                        } else {//上传失败后弹窗：确定重新上传，取消放弃
                            // Remembers the failed upload under its record index, so a confirm on
                            // the dialog resends every remembered entry.
                            failedUploads.put(index, (Runnable) () -> uploadImages(fileList, position, index, images, video, imageIds, files, isFile));
                            String dialogMsg = getString(R.string.retry_upload_image);
                            if (isFile) {
                                dialogMsg=getString(R.string.retry_upload_file);
                            }
                            // A single dialog serves every failure. Choosing give up only
                            // dismisses it, and the remembered retries stay until the next confirm
                            // or the next submit.
                            if (uploadRetryDialog == null) {
                                uploadRetryDialog = new DetailDialog(MaintenanceRecordActivity.this, dialogMsg, (_dialog, isConfirm) -> {
                                    if (isConfirm) {
                                        // The map is copied and cleared before running, so a retry
                                        // that fails again can register itself anew without being
                                        // removed or changing the map during the loop.
                                        List<Runnable> retries = new ArrayList<Runnable>(failedUploads.values());
                                        failedUploads.clear();
                                        for (Iterator<Runnable> it = retries.iterator(); it.hasNext(); ) {
                                            it.next().run();
                                        }
                                    }
                                    _dialog.dismiss();
                                }).setNegativeButton(getString(R.string.give_up));
                            }
                            uploadRetryDialog.show();
                        }
                    }
                });
    }

    //更改备注输入框
    private void onBackupFocusChanged(View view, boolean hasFocus) {
        // Saves the note to the cache only when focus leaves the field, rather than on every
        // keystroke.
        if (!hasFocus) {
            workBookData.setSale_desc(mBinding.etOrderBackup.getText().toString().trim());
            orderCache.put(taskId, GsonUtils.toJson(workBookData));
        }
    }

    //选择免费或收费时回调
    private void onChargeChosen(Boolean isChargeChosen) {
        // true means charge: isSale becomes 1 and the cost row is shown. false means free: isSale
        // becomes 2 and the cost row is hidden. The choice is cached and the popup closed.
        if (isChargeChosen) {
            mBinding.tvHandleCharge.setText(getString(R.string.repair_charge));
            isSale = 1;
            mBinding.llCost.setVisibility(View.VISIBLE);

        } else {
            mBinding.tvHandleCharge.setText(getString(R.string.repair_free));
            isSale = 2;
            mBinding.llCost.setVisibility(View.GONE);
        }
        workBookData.setIs_sale(isSale);
        orderCache.put(taskId, GsonUtils.toJson(workBookData));
        chargePopup.dismiss();
    }

    //初始化界面数据
    private void bindRecordSummary() {
        // Reads the is_picking and is_charge extras on each call. Both the load path and the
        // restore path call this after setting workBookData.
        isPicking = getIntent().getIntExtra("is_picking", 0);//是否能领取零件
        if (isPicking == 1) {
            mBinding.rlUseMateriel.setVisibility(View.VISIBLE);
        }
        partsNum = workBookData.getParts_num();
        if (isPicking == 1) {
            // The part count is shown only when parts are enabled and the count is above 0.
            if (partsNum > 0) {
                mBinding.tvUseMateriel.setText(String.valueOf(partsNum));

            }
        }
        // A cost of 0 or less is shown as "0" followed by the currency unit, and partsSaleMoney
        // keeps its earlier value.
        if (workBookData.getParts_sale_money() > 0) {
            partsSaleMoney = workBookData.getParts_sale_money();
            mBinding.tvMaterielCost.setText(partsSaleMoney + getString(R.string.yuan));
        } else {
            mBinding.tvMaterielCost.setText("0" + getString(R.string.yuan));
        }
        isCharge = getIntent().getIntExtra("is_charge", 0);//是否收费
        if (isCharge == 1) {//初始化popup
            createChargePopup();
            mBinding.rlHandleCharge.setVisibility(View.VISIBLE);
            // The counter shows the note length out of 200 and is updated on every text change.
            mBinding.tvBackupCount.setText("0/200");
            mBinding.etOrderBackup.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    mBinding.tvBackupCount.setText(s.length() + "/200");
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            mBinding.etOrderBackup.setOnFocusChangeListener((v, hasFocus) -> onBackupFocusChanged(v, hasFocus));
        }
        if (isCharge == 1) {
            isSale = workBookData.getIs_sale();
            if (isSale == 1) {
                mBinding.tvHandleCharge.setText(getString(R.string.repair_charge));
                mBinding.llCost.setVisibility(View.VISIBLE);

                // A zero amount is not written into the work-cost field.
                if (workBookData.getManhour_money() != 0) {
                    manhourMoney = String.valueOf(workBookData.getManhour_money());
                    mBinding.etWorkCost.setText(manhourMoney);
                }

                if (!TextUtils.isEmpty(workBookData.getSale_desc())) {
                    mBinding.etOrderBackup.setText(workBookData.getSale_desc());
                    mBinding.tvBackupCount.setText(workBookData.getSale_desc().length() + "/200");
                }
            } else {
                mBinding.tvHandleCharge.setText(getString(R.string.repair_free));
            }

        }
    }

    private void createChargePopup() {
        // Built once and reused; the callback passes true for the charge option and false for
        // free.
        if (chargePopup == null) {
            chargePopup = new SlideFromBottomPopup(this, getString(R.string.repair_charge), getString(R.string.repair_free), isChargeChosen -> onChargeChosen(isChargeChosen));
        }
    }

    @Override
    public void initData() {
        // Without extras, nothing is loaded and the list stays empty.
        if (!ObjectUtils.isEmpty(getIntent().getExtras())) {
            operatingConditions = (MaintennanceTaskOrderDetailEntity.DataEntity.OperatingConditionsJsonEntity) getIntent().getExtras().getSerializable("operationJson");
            if (operatingConditions != null) {
                if (operatingConditions.getIs_have() == 1) {
                    mBinding.rlOperation.setVisibility(View.VISIBLE);
                }
            }
            taskId = getIntent().getExtras().getString("taskId");

            // An entry for this task means unsent edits exist, so the user chooses between the
            // cached state and fresh server data.
            if (!ObjectUtils.isEmpty(orderCache.getAsString(taskId))) {
                new DetailDialog(this, getString(R.string.has_cache_is_continue), (_dialog, isConfirm) -> restoreFromCache(_dialog, isConfirm))
                        .setNegativeButton(getString(R.string.cancel)).show();
            } else {
                loadRecordData();
            }
        }
    }

    @Override
    public void initListener() {
        mBinding.llException.setOnClickListener(this::onChooseClick);
        mBinding.rlOperation.setOnClickListener(this::openOperationStandard);
        mBinding.rlUseMateriel.setOnClickListener(this::openPartsPicker);
        mBinding.rlHandleCharge.setOnClickListener(this::showChargePopup);
        mBinding.btSubmit.setOnClickListener(this::onSubmitClick);

        // Each bus key feeds one handler. The observers are tied to this activity's lifecycle.
        LiveEventBus.get().with("select_result", EventBusEntity.class).observe(this, eventBusEntity -> onSelectResult(eventBusEntity));
        LiveEventBus.get().with("workbook_input_result", EventBusEntity.class).observe(this, eventBusEntity -> onWorkbookInputResult(eventBusEntity));
        LiveEventBus.get().with("sign_path", EventBusEntity.class).observe(this, eventBusEntity -> onSignResult(eventBusEntity));
        LiveEventBus.get().with("part_num", EventBusEntity.class).observe(this, eventBusEntity -> onPartNumResult(eventBusEntity));
        mBinding.etWorkCost.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The cached amount falls back to 0 when the text does not match REGEX_NUMBER.
                // manhourMoney still keeps the text returned by getDecimal and sends it as is.
                manhourMoney = StringUtils2.getDecimal(mBinding.etWorkCost, s.toString(), 2);
                if (Pattern.matches(Constants2.REGEX_NUMBER, manhourMoney)) {
                    workBookData.setManhour_money(Double.parseDouble(manhourMoney));
                } else {
                    workBookData.setManhour_money(0);
                }
                orderCache.put(taskId, GsonUtils.toJson(workBookData));
            }
        });
    }

    @Override
    public void initView() {
        // The directory must exist before DataCache is opened on it. initData reads orderCache, so
        // this setup is required first.
        FileUtils.createOrExistsDir(CachePaths.get().getBXT_ORDER_CACHE());
        orderCache = DataCache.get(FileUtils.getFileByPath(CachePaths.get().getBXT_ORDER_CACHE()));
        tendWarningWorkorder = getIntent().getStringExtra("mTendWarningWorkorder");//获取是否显示勾选框
        mBinding.titleBar.tvTitle.setText(R.string.repair_handle_record);
        // The adapter shares recordList; the 3 is passed through to RecordAdapter unchanged.
        adapter = new RecordAdapter(this, recordList, 3);
        adapter.addOnClickListener(this);
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerview.addItemDecoration(new DividerItemDecoration2(this, getResources().getDimensionPixelSize(R.dimen.dp_0_5), false));
        mBinding.recyclerview.setAdapter(adapter);
        if (tendWarningWorkorder.equals("2")) {
            mBinding.llException.setVisibility(View.VISIBLE);
        } else {
            mBinding.llException.setVisibility(View.GONE);
        }
        // Resets the time used by isDoubleClick, so the first submit tap on this screen is not
        // treated as a repeat.
        ClickUtils.initLastClickTime();
    }

    @Override
    public RecordBinding getViewBinding() {
        return RecordBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 100 comes from the file picker opened in onClick for check_file items. The
        // selected files are read from the shared SelectedFilesHolder, not from the intent.
        if (requestCode == 100 && data != null && resultCode == RESULT_OK) {
            ArrayList<FileEntity> resultFiles = SelectedFilesHolder.getInstance().files;
            EventBusEntity eventBusEntity = (EventBusEntity) data.getSerializableExtra("eventBusEntity");
            List<File> compressImageFiles = new ArrayList<>();
            ArrayList<FileEntity> notChanged = new ArrayList<>();
            List<String> hasChanged = new ArrayList<>();
            for (FileEntity file : resultFiles) {
                // Files without an id are new and get uploaded. Files with an id stay in the item
                // as they are, and their ids lead the new result.
                if (TextUtils.isEmpty(file.getId())) {
                    compressImageFiles.add(FileUtils.getFileByPath(file.getPath()));
                } else {
                    notChanged.add(file);
                    hasChanged.add(file.getId());
                }
            }
            // The item position travels in the returned eventBusEntity extra. The upload runs in
            // mode 0 with isFile set, so files rather than images are updated.
            uploadImages(compressImageFiles, 0, eventBusEntity.getPosition(), new ArrayList<>(), null, hasChanged, notChanged,true);
        }
    }

    //以下为recyclerview点击事件回调
    @Override
    public void onClick(int position) {//点击整个条目
        mBinding.llMain.setFocusable(true);
        mBinding.llMain.setFocusableInTouchMode(true);
        mBinding.llMain.requestFocus();

        Bundle bundle = new Bundle();
        // Only assign and file items react to a whole-row click. Assign items open SignActivity,
        // whose result returns through "sign_path"; other types do nothing here.
        switch (recordList.get(position).getCheck_type()) {
            case "check_assign"://指派
                bundle.putString("title", recordList.get(position).getTitle());
                bundle.putInt("position", position);
                bundle.putBoolean("needSign", recordList.get(position).getIs_checked() == 1 ? true : false);
                bundle.putBoolean("isWorkBook", true);
                startActivity(SignActivity.class, bundle);
                break;
            case "check_file":
                // A photo_num of 0 becomes a limit of 3, while any other value is used as is, for
                // example 5 stays 5.
                SelectedFilesHolder.getInstance().setMaxCount(recordList.get(position).getPhoto_num()==0?3:recordList.get(position).getPhoto_num());
                //确保每次打开选择附件页面时， 都是干净的状态
                SelectedFilesHolder.getInstance().files.clear();
                if (ObjectUtils.isNotEmpty(recordList.get(position).getFiles())) {
                    SelectedFilesHolder.getInstance().files.addAll(recordList.get(position).getFiles());
                }
                bundle.putInt("position",position);
                startActivityForResult(FilePickerActivity.class,bundle,100);
                break;
        }
    }

    @Override
    public void onItemClick(int position, int pos) {//点击九宫格中的某一项
        mBinding.llMain.setFocusable(true);
        mBinding.llMain.setFocusableInTouchMode(true);
        mBinding.llMain.requestFocus();
        Bundle bundle = new Bundle();
        //如果点击的是添加图片
        if (pos == recordList.get(position).getImages().size()) {
            PictureSelectionModel selectionModel;
            // A pic_type of 1 opens the camera directly; any other value opens the gallery.
            if (recordList.get(position).getPic_type() == 1) {//直接拍照
                selectionModel = PictureSelector.create(this)
                        .openCamera(PictureMimeType.ofImage());
            } else {//相册选择
                selectionModel = PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage());
            }
            int maxSelectNum = 0;
            // A set video takes one of the item's slots. For example, a photo_num of 9 with a
            // video allows 8 pictures.
            if (ObjectUtils.isNotEmpty(recordList.get(position).getVideo())) {
                maxSelectNum = recordList.get(position).getPhoto_num() - 1;
            } else {
                maxSelectNum = recordList.get(position).getPhoto_num();
            }
            selectionModel.imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎
                    .isWeChatStyle(true)//是否WeChat微信风格
                    .isMaxSelectEnabledMask(true)// 是否显示选择数达到最大限度时可点击状态
                    .maxSelectNum(maxSelectNum)
                    .minSelectNum(1)// 最小选择数
                    .selectionData(recordList.get(position).getImages())// 当前已选中的图片 Values<LocalMedia>
                    .isPageStrategy(true, true)// 分页策略
                    .isCompress(false)// 不压缩，直接返回原图
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        public void onResult(List<LocalMedia> result) {
                            // A new list replaces the old one before the result is copied in.
                            recordList.get(position).setImages(new ArrayList<>());
                            recordList.get(position).getImages().addAll(result);
                            recordList.get(position).setEmpty(false);
                            adapter.notifyItemChanged(position);
                            workBookData.setRecord_json(recordList);
                            orderCache.put(taskId, GsonUtils.toJson(workBookData));
                        }

                        public void onCancel() {

                        }
                    });
        } else {
            // Any other cell previews the tapped image within the item's images.
            PhotoShowFragment dialogFragment = PhotoShowFragment.newInstance(pos, recordList.get(position).getImages());
            dialogFragment.show(getSupportFragmentManager(), "");
        }
    }

    @Override
    public void onVideoIconClick(int position, int pos, ImageView ivImage, ImageView ivIcon) {//点击视频上的操作按钮
        // pos 1 picks a video, pos 2 plays the current one and pos 3 removes it. The picker limits
        // the pick to one video of at most 16 seconds, and recording to 15.
        if (pos == 1) {
            PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofVideo())
                    .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎
                    .isWeChatStyle(true)//是否WeChat微信风格
                    .isMaxSelectEnabledMask(true)// 是否显示选择数达到最大限度时可点击状态
                    .maxSelectNum(1)
                    .minSelectNum(1)// 最小选择数
                    .recordVideoSecond(15)
                    .isCompress(true)
                    .videoMaxSecond(16)
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        public void onResult(List<LocalMedia> result) {
                            // The icon and placeholder are shown right away. The item's data only
                            // changes when compressVideo's result reaches the handler.
                            ivIcon.setVisibility(View.VISIBLE);
                            ivImage.setImageResource(R.mipmap.video_default);
                            createLoadingDialog(MaintenanceRecordActivity.this, "加载中...");
                            compressVideo(result.get(0).getRealPath(), position);

                        }

                        public void onCancel() {

                        }
                    });
        } else if (pos == 2) {
            PictureSelector.create(MaintenanceRecordActivity.this).externalPictureVideo(recordList.get(position).getVideo().getPath());
        } else if (pos == 3) {//移除视频
            // Clears the item's video and redraws the list; the cache is not written here.
            recordList.get(position).setVideo(null);
            adapter.notifyDataSetChanged();
        }
    }

}
