/*
 * Lets a user fill in the record items of one patrol point (choices, text and numbers, photos, one
 * video, attachments, a signature), then submit them online or save them to a local file when
 * offline. initView reads the intent extras and builds the per-task draft cache and the adapter
 * over recordList. initData then restores the cached draft or loads the items from the server or
 * the offline JSON. Most edit handlers change recordList in place, set it back into workBook and
 * write workBook as JSON into the cache under pointId. On submit, validateAndSubmit checks
 * required items, counts the records with media into totalCount and starts their compression or
 * upload; each record raises finishedCount when its work completes, and the one that makes both
 * counts equal calls submitData online or finishRecording offline.
 */
package com.uf.patrol.ui;

import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CleanUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.http.Bean.BaseResponse;
import com.uf.commonlibrary.http.bxt.BxtCallBack;
import com.uf.commonlibrary.http.bxt.LoadingCallback;
import com.uf.commonlibrary.popupwindow.RecyclerViewPopup;
import com.uf.commonlibrary.ui.OperationStandardActivity;
import com.uf.commonlibrary.ui.PhotoShowFragment;
import com.uf.commonlibrary.ui.SignActivity;
import com.uf.commonlibrary.ui.adapter.RecordAdapter;
import com.uf.commonlibrary.ui.entity.EventBusEntity;
import com.uf.commonlibrary.ui.entity.OffLineJsonEntity;
import com.uf.commonlibrary.ui.entity.PartrolDetailEntity;
import com.uf.commonlibrary.ui.entity.PartrolDetailEntity.DataEntity.OptTaskConEntity.PointListsEntity.DeviceInfo;
import com.uf.commonlibrary.ui.entity.PartrolDetailEntity.DataEntity.OptTaskConEntity.PointListsEntity.PointSpaceInfo;
import com.uf.commonlibrary.ui.entity.RecordEntity;
import com.uf.commonlibrary.ui.entity.UploadEntity;
import com.uf.commonlibrary.ui.entity.WorkBookJsonEntity;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.commonlibrary.widget.filepicker.model.FileEntity;
import com.uf.commonlibrary.widget.filepicker.ui.FilePickerActivity;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.patrol.R;
import com.uf.patrol.entity.OfflineRecordEntity;
import com.uf.patrol.viewmodel.PatrolRecordViewModel;

import app.common.CachePaths;
import app.common.PermissionCodes;
import app.common.PrefsCache;
import app.routing.ArouterNavigator;
import app.util.ClickUtils;
import app.util.DataCache;
import app.util.StringUtils2;
import file.util.SelectedFilesHolder;
import httprequest.FileDownloader;
import imageloader.GlideEngine;
import com.alibaba.android.arouter.launcher.ARouter;
import patrol.RecordBinding;
import top.zibin.luban.OnCompressListener;
import top.zibin.luban.Luban;
import ui.dialog.DetailDialog;
import com.hw.videoprocessor.VideoProcessor;
import com.hw.videoprocessor.util.VideoProgressListener;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.UndeclaredThrowableException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.regex.Pattern;

/**
 * The adapter reports taps through the RecordClickListener methods below, each with an index into
 * recordList; every handler uses that index directly on the list.
 */
public class PatrolRecordActivity extends BaseActivity<RecordBinding> implements RecordAdapter.RecordClickListener {

    /**
     * Keys the draft in cache, picks this point's entry out of the offline JSON, and names the
     * offline output file point_data_<pointId>.json.
     */
    private String pointId;
    private String tagId;
    private String placeId;
    private String placeName;
    /**
     * Part of every per-task path: the draft folder <cacheDir><taskPoolId>_temp, the offline image
     * folder <cacheDir><taskPoolId>_img and the offline JSON under the download folder.
     */
    private String taskPoolId;
    private String taskId;
    private String pointName;
    /**
     * deviceInfo and spaceInfo are optional extras; when present, their ids and names are passed
     * on to the new repair order screen in openAddAction.
     */
    private DeviceInfo deviceInfo;
    private PointSpaceInfo spaceInfo;
    private String cacheDir;
    private RecordAdapter adapter;
    /**
     * The adapter receives this same list instance in initView, so loading fills it with addAll
     * and it is never reassigned; every notify call relies on that.
     */
    private List<WorkBookJsonEntity.DataEntity.RecordJsonEntity> recordList = new ArrayList<>();
    /**
     * Rebuilt from recordList by buildRecordEntities before every online submit and every offline
     * save.
     */
    private List<RecordEntity> recordEntities = new ArrayList<>();
    private RecyclerViewPopup popup;
    private boolean isOffline = false;//是否是离线状态
    private String patrolWarningFlag; //为2时显示异常选择
    /**
     * The loaded item set; before each cache write its record_json is replaced with recordList, so
     * the cached JSON mirrors the screen. It stays null until a draft, the server or the offline
     * file provides it.
     */
    private WorkBookJsonEntity.DataEntity workBook;
    /**
     * Per-task DataCache over the _temp folder, with one entry per point holding that point's
     * draft JSON.
     */
    private DataCache cache;
    private PartrolDetailEntity.DataEntity.OptTaskConEntity.PointListsEntity.OperatingConditions operatingConditions;
    /**
     * Set to "1" or "0" by onChooseToggle and sent as is with the online submit and inside the
     * offline record.
     */
    private String checkedFlag = "0";//选择是否异常

    /**
     * 视频压缩完成后更新记录并缓存
     */
    private final Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Only what == 1 is handled, sent from compressVideo with the output path, or null when
            // compression failed, in obj and
            // the record position in arg1. This Handler is built on the activity thread, so the
            // list and adapter are touched only there. The draft is re-cached so the video
            // survives a restart.
            switch (msg.what) {
                case 1:
                    // Dismisses the loading dialog opened for video compression before the result
                    // is applied, including when compression failed.
                    finishDialog();
                    String videoPath = (String) msg.obj;
                    if (videoPath == null) {
                        adapter.notifyDataSetChanged();
                        break;
                    }
                    LocalMedia video = new LocalMedia();
                    video.setPath(videoPath);
                    int position = msg.arg1;
                    // The record index captured when the video was picked; the compressed file
                    // replaces any earlier video of that record.
                    recordList.get(position).setVideo(video);
                    recordList.get(position).setEmpty(false);
                    adapter.notifyDataSetChanged();
                    workBook.setRecord_json(recordList);
                    cache.put(pointId, GsonUtils.toJson(workBook));
                    break;
            }
            return false;
        }
    });
    /**
     * Mirrors checkedFlag: true exactly when checkedFlag is "1".
     */
    private boolean isChooseSelected = false;
    private DetailDialog retryDialog;
    /**
     * Offline item set for the whole task, <download patrol dir><taskPoolId>/point_record.json,
     * read by loadOfflineData.
     */
    private String recordJsonPath;
    /**
     * finishedCount and totalCount coordinate the asynchronous per-record work of one submit;
     * validateAndSubmit zeroes both, and they are compared after each record completes.
     */
    private int finishedCount;
    private int totalCount;
    /**
     * Maps record position to the retry of a failed upload. It is reset on every submit.
     */
    private Map failedUploads = new HashMap();
    /**
     * Path of the most recent signature moved into the _temp folder. It is deleted after a
     * successful online submit and set to empty when a signature is cleared.
     */
    private String tempFilePath;

    @Override
    public RecordBinding getViewBinding() {
        return RecordBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        // A non-empty string under pointId means an earlier session left a draft, so the user
        // chooses between resuming it and loading fresh items.
        if (!ObjectUtils.isEmpty(cache.getAsString(pointId))) {
            DetailDialog detailDialog = new DetailDialog(this, getString(R.string.has_cache_is_continue), (dialog, isConfirm) -> {
                if (isConfirm) {
                    // Restores the whole DataEntity written by the edit handlers; images and files
                    // come back from the JSON directly, so prepareRecordMedia is not run on this
                    // path.
                    workBook = GsonUtils.fromJson(cache.getAsString(pointId), WorkBookJsonEntity.DataEntity.class);
                    recordList.addAll(workBook.getRecord_json());
                    if (!ObjectUtils.isEmpty(recordList)) {
                        for (int i = 0; i < recordList.size(); i++) {
                            // Clears missing-input marks that a failed validation may have left in
                            // the cached JSON, so no row starts highlighted.
                            recordList.get(i).setEmpty(false);
                        }
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    // Declining does not delete the draft; the next edit overwrites it, or a
                    // successful online submit removes it.
                    if (isOffline) {
                        loadOfflineData();
                    } else {
                        loadRecordData();
                    }
                }
                dialog.dismiss();
            }).setNegativeButton(getString(R.string.cancel));
            detailDialog.show();
        } else {
            if (isOffline) {
                loadOfflineData();
            } else {
                loadRecordData();
            }
        }
    }

    @Override
    public void initListener() {
        bindClickListeners();

        // Results from other screens arrive as events bound to this activity's lifecycle; each
        // carries the position in recordList of the record it belongs to.
        LiveEventBus.get().with("select_result", EventBusEntity.class).observe(this, entity -> onSelectResult(entity));
        LiveEventBus.get().with("workbook_input_result", EventBusEntity.class).observe(this, entity -> onWorkbookInputResult(entity));
        LiveEventBus.get().with("sign_path", EventBusEntity.class).observe(this, entity -> onSignResult(entity));
    }

    @Override
    public void initView() {
        // All cache paths below are built by plain string concatenation onto this directory.
        cacheDir = CachePaths.get().getBXT_PATROL_CACHE();
        // Without extras, every id stays null, the more button keeps its layout visibility and
        // popup is not built.
        if (ObjectUtils.isNotEmpty(getIntent().getExtras())) {
            pointId = getIntent().getExtras().getString("pointId");
            taskPoolId = getIntent().getExtras().getString("taskPoolId");
            taskId = getIntent().getExtras().getString("taskId");
            placeId = getIntent().getExtras().getString("placeId");
            placeName = getIntent().getExtras().getString("placeName");
            spaceInfo = (PointSpaceInfo) getIntent().getExtras().getSerializable("spaceInfo");
            pointName = getIntent().getExtras().getString("pointName");
            deviceInfo = (DeviceInfo) getIntent().getExtras().getSerializable("deviceInfo");
            tagId = getIntent().getExtras().getString("tagId", "");
            isOffline = getIntent().getExtras().getBoolean("isOffline", false);
            mBinding.rlMore.setVisibility(View.VISIBLE);
            // The menu has one or two entries: with permission "550600" it is [report event, add
            // repair], otherwise just [add repair]. openAddAction uses the list size to tell what
            // position 0 means.
            List menuStrings = new ArrayList();
            if (PermissionCodes.hasPermission("550600")) {
                menuStrings.add(getString(R.string.patrol_report_event));
            }
            menuStrings.add(getString(R.string.add_repair));
            popup = new RecyclerViewPopup(this, menuStrings, position -> openAddAction(menuStrings, position));
            operatingConditions = (PartrolDetailEntity.DataEntity.OptTaskConEntity.PointListsEntity.OperatingConditions) getIntent().getExtras().getSerializable("operationJson");
            patrolWarningFlag = getIntent().getExtras().getString("patrol_warning_workorder", "");
            // The extra defaults to an empty string, so only the exact value "2" shows the
            // exception toggle.
            if (patrolWarningFlag.equals("2")) {
                mBinding.llException.setVisibility(View.VISIBLE);
            } else {
                mBinding.llException.setVisibility(View.GONE);
            }
        }
        // The _temp folder must exist before DataCache.get opens it; it holds the draft entries
        // and the moved signature files.
        FileUtils.createOrExistsDir(cacheDir + taskPoolId + "_temp");
        cache = DataCache.get(FileUtils.getFileByPath(cacheDir + taskPoolId + "_temp"));
        recordJsonPath = CachePaths.get().getBXT_DOWNLOAD_PATROL() + taskPoolId + "/point_record.json";
        mBinding.titleBar.tvTitle.setText(R.string.patrol_record);
        // The adapter shares recordList and isOffline; the literal 2 is passed through as is.
        adapter = new RecordAdapter(this, recordList, 2, isOffline);
        adapter.addOnClickListener(this);
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerview.addItemDecoration(new DividerItemDecoration2(this, getResources().getDimensionPixelSize(R.dimen.dp_0_5), false));
        mBinding.recyclerview.setAdapter(adapter);
        // The row appears only when operating conditions were passed with is_have equal to 1, so
        // onOperationClick can rely on operatingConditions being set.
        if (operatingConditions != null && operatingConditions.getIs_have() == 1) {
            mBinding.rlOperation.setVisibility(View.VISIBLE);
        }
        // Initializes the click timing that ClickUtils.isDoubleClick checks in validateAndSubmit.
        ClickUtils.initLastClickTime();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 101 is the request code used for check_file in onClick. The picked files come back
        // through the shared SelectedFilesHolder, while the intent only carries the entity with
        // the record position.
        if (requestCode == 101 && data != null && resultCode == RESULT_OK) {
            ArrayList<FileEntity> files = SelectedFilesHolder.getInstance().files;
            ArrayList<FileEntity> originFileEntities = new ArrayList<>();
            List<File> uploadFiles = new ArrayList<>();
            EventBusEntity eventBusEntity = (EventBusEntity) data.getSerializableExtra("eventBusEntity");
            // Online, a file with an id is already on the server and is kept, while one without an
            // id is local and must be uploaded. Example: files a (id 11), b (id 12) and c (no id)
            // give cacheIds [11, 12] and uploadFiles [c]; after the upload the record result holds
            // 11, 12 and c's new id.
            if (!isOffline) {
                List cacheIds = new ArrayList();
                for (FileEntity file : files) {
                    if (TextUtils.isEmpty(file.getId())) {
                        uploadFiles.add(FileUtils.getFileByPath(file.getPath()));
                    } else {
                        originFileEntities.add(file);
                        cacheIds.add(file.getId());
                    }
                }
                // With nothing new to upload, the result is just the kept ids and the draft is
                // saved at once.
                if (uploadFiles.isEmpty()) {
                    recordList.get(eventBusEntity.getPosition()).setResult(StringUtils2.listToString(cacheIds));
                    recordList.get(eventBusEntity.getPosition()).setFiles(originFileEntities);
                    adapter.notifyDataSetChanged();
                    workBook.setRecord_json(recordList);
                    cache.put(pointId, GsonUtils.toJson(workBook));
                } else {
                    // With isFile true, uploadFiles sets only the record's files and result and
                    // does not touch finishedCount, so attachments take no part in the submit
                    // counting.
                    uploadFiles(uploadFiles, 0, eventBusEntity.getPosition(), new ArrayList<>(), null, cacheIds, originFileEntities, true);
                }
            } else {
                // Offline, the picked files are kept as they are; finishRecording copies them into
                // the task image folder at save time.
                ArrayList<FileEntity> cacheFiles = new ArrayList();
                for (FileEntity filleEntity : files) {
                    cacheFiles.add(filleEntity);
                }
                recordList.get(eventBusEntity.getPosition()).setFiles(cacheFiles);
                workBook.setRecord_json(recordList);
                cache.put(pointId, GsonUtils.toJson(workBook));
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onClick(int position) {
        // Moving focus to the container takes it away from any text field in the list before
        // another screen or picker opens.
        mBinding.llMain.setFocusable(true);
        mBinding.llMain.setFocusableInTouchMode(true);
        mBinding.llMain.requestFocus();
        Bundle bundle = new Bundle();
        switch (recordList.get(position).getCheck_type()) {
            case "check_file":
                // A photo_num of 0 falls back to a limit of 3 files; for example, photo_num 5
                // allows 5.
                SelectedFilesHolder.getInstance().setMaxCount(recordList.get(position).getPhoto_num() == 0 ? 3 : recordList.get(position).getPhoto_num());
                // The holder is a shared singleton, so it is cleared and refilled with this
                // record's current files. The picker starts from that selection, and
                // onActivityResult reads the final one back from it.
                SelectedFilesHolder.getInstance().files.clear();
                if (ObjectUtils.isNotEmpty(recordList.get(position).getFiles())) {
                    SelectedFilesHolder.getInstance().files.addAll(recordList.get(position).getFiles());
                }
                bundle.putInt("position", position);
                startActivityForResult(FilePickerActivity.class, bundle, 101);
                break;
            case "check_assign":
                bundle.putString("title", recordList.get(position).getTitle());
                bundle.putInt("position", position);
                // The signature is required when the record is marked required (is_checked 1). The
                // signature path returns through the "sign_path" event handled by onSignResult.
                bundle.putBoolean("needSign", recordList.get(position).getIs_checked() == 1);
                bundle.putBoolean("isWorkBook", true);
                startActivity(SignActivity.class, bundle);
                break;
        }
    }

    @Override
    public void onItemClick(int position, int imagePosition) {
        mBinding.llMain.setFocusable(true);
        mBinding.llMain.setFocusableInTouchMode(true);
        mBinding.llMain.requestFocus();
        // The add cell sits after the images, so an index equal to the image count means add: with
        // 2 images, index 2 opens the picker and 0 or 1 opens the preview. pic_type 1 opens the
        // camera, any other value the gallery, and the current images are passed as the selection.
        if (imagePosition == recordList.get(position).getImages().size()) {
            (recordList.get(position).getPic_type() == 1
                    ? PictureSelector.create(this).openCamera(PictureMimeType.ofImage())
                    : PictureSelector.create(this).openGallery(PictureMimeType.ofImage()))
                    .imageEngine(GlideEngine.createGlideEngine())
                    .isWeChatStyle(true)
                    .isMaxSelectEnabledMask(true)
                    .maxSelectNum(recordList.get(position).getPhoto_num())
                    .minSelectNum(1)
                    .selectionData(recordList.get(position).getImages())
                    .isPageStrategy(true, true)
                    .isCompress(false)
                    .closeAndroidQChangeVideoWH(true)
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                @Override
                public void onResult(List<LocalMedia> result) {
                    // The result replaces the record's images instead of adding to them, since the
                    // picker returns the complete selection it was given plus any changes.
                    recordList.get(position).setImages(new ArrayList<>());
                    recordList.get(position).getImages().addAll(result);
                    recordList.get(position).setEmpty(false);
                    adapter.notifyItemChanged(position);
                    workBook.setRecord_json(recordList);
                    cache.put(pointId, GsonUtils.toJson(workBook));
                }

                @Override
                public void onCancel() {
                }
            });
        } else {
            PhotoShowFragment photoShowFragment = PhotoShowFragment.newInstance(imagePosition, recordList.get(position).getImages());
            photoShowFragment.show(getSupportFragmentManager(), "");
        }
    }

    @Override
    public void onVideoIconClick(int position, int clickType, ImageView videoIcon, ImageView videoPlay) {
        // clickType 1 picks a new video, 2 plays the stored one, and 3 removes it from the record.
        if (clickType == 1) {
            PictureSelector.create(PatrolRecordActivity.this)
                    .openGallery(PictureMimeType.ofVideo())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .isWeChatStyle(true)
                    .isMaxSelectEnabledMask(true)
                    .maxSelectNum(1)
                    .minSelectNum(1)
                    .recordVideoSecond(15)
                    .isCompress(true)
                    .videoMaxSecond(16)
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                @Override
                public void onResult(List<LocalMedia> result) {
                    // The row icons switch to the video state at once; the record itself gets the
                    // video only when mHandler receives the compressed path.
                    videoPlay.setVisibility(View.VISIBLE);
                    videoIcon.setImageResource(R.mipmap.video_default);
                    createLoadingDialog(PatrolRecordActivity.this, "加载中...");
                    // Only the first picked item is used, since the selection is limited to one
                    // video.
                    compressVideo(result.get(0).getRealPath(), position);
                }

                @Override
                public void onCancel() {
                }
            });
        } else if (clickType == 2) {
            PictureSelector.create(PatrolRecordActivity.this).externalPictureVideo(recordList.get(position).getVideo().getPath());
        } else if (clickType == 3) {
            recordList.get(position).setVideo(null);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Called only when every media record has finished, or directly when there is none;
     * onSubmitResult handles the response.
     */
    private void submitData() {
        buildRecordEntities();
        getViewModel(PatrolRecordViewModel.class).getData(PatrolRecordActivity.this, pointId, taskPoolId, taskId, GsonUtils.toJson(recordEntities), checkedFlag).observe(PatrolRecordActivity.this, response -> onSubmitResult(response));
    }

    /**
     * Handles one record's media in one of three branches: images only, video only, or both. Each
     * path ends by counting the record as finished, either at once or in a compression or upload
     * callback, and the record that reaches totalCount triggers submitData or finishRecording.
     */
    private void uploadRecordImages(ArrayList<LocalMedia> mImages, LocalMedia mVideo, int position) {
        if (mImages.size() > 0 && ObjectUtils.isEmpty(mVideo)) {
            // Shows the loading view while this record is processed; onError and finishRecording
            // switch it back.
            loadService.showCallback(LoadingCallback.class);
            String imageTempDir = cacheDir + taskPoolId + "_img";
            FileUtils.createOrExistsDir(CachePaths.get().getBXT_IMAGE_COMPRESS());
            FileUtils.createOrExistsDir(imageTempDir);
            List compressFiles = new ArrayList<>();
            ArrayList mediaFiles = new ArrayList<>();
            List ids = new ArrayList<>();
            List mediaUrls = new ArrayList<>();
            List tempFiles = new ArrayList<>();
            // Images with an imageId came from the server and are kept as they are, while the rest
            // are local paths to compress. Example: [server x, local p1, local p2] gives ids [x],
            // mediaFiles [x] and mediaUrls [p1, p2].
            for (int i = 0; i < mImages.size(); i++) {
                if (TextUtils.isEmpty(mImages.get(i).getImageId())) {
                    mediaUrls.add(mImages.get(i).getPath());
                } else {
                    ids.add(mImages.get(i).getImageId());
                    mediaFiles.add(mImages.get(i));
                }
            }
            if (mediaUrls.size() > 0) {
                // Luban writes the compressed copies into the shared compression folder and leaves
                // small files under its 100 KB threshold uncompressed; the filter excludes empty
                // and .gif paths from compression.
                Luban.with(this).load(mediaUrls).ignoreBy(100).setTargetDir(CachePaths.get().getBXT_IMAGE_COMPRESS()).filter(objPath -> isCompressibleImage(objPath)).setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File compressFile) {
                        // onSuccess runs once per path, so the list reaching mediaUrls.size()
                        // marks the last file; with 2 paths, the second call continues past this
                        // check.
                        compressFiles.add(compressFile);
                        if (isOffline) {
                            Random r = new Random();
                            // nextInt(9000) gives 0..8999, so random4 is always four digits,
                            // 1000..9999. The file is copied out of the compression directory,
                            // which is wiped after the final step.
                            int random4 = r.nextInt(9000) + 1000;
                            // The name is the shop id, an underscore, the four digits, then the
                            // millisecond time: shop 7, digits 4831 and time 123456 give
                            // 7_4831123456.jpeg.
                            String mCurrentPhotoName = PrefsCache.get().getsShopId() + "_" + random4 + System.currentTimeMillis() + ".jpeg";
                            String cacheImagePath = imageTempDir + "/" + mCurrentPhotoName;
                            tempFiles.add(mCurrentPhotoName);
                            FileUtils.copy(compressFile, FileUtils.getFileByPath(cacheImagePath));
                        }
                        if (compressFiles.size() == mediaUrls.size()) {
                            if (isOffline) {
                                // Offline, the result becomes the joined copy names, which
                                // finishRecording puts into the offline record.
                                recordList.get(position).setResult(StringUtils2.listToString(tempFiles));
                                finishedCount++;
                                if (totalCount == finishedCount) {
                                    finishRecording();
                                }
                            } else {
                                // Online, the compressed files go up as type 1, while ids already
                                // holds the kept server ids.
                                uploadFiles(compressFiles, 1, position, mediaFiles, null, ids, new ArrayList<>(), false);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a compression error, the loading view is cleared and the message
                        // shown. This record never reaches its finished count, so this submit runs
                        // neither submitData nor finishRecording.
                        if (loadService != null) {
                            loadService.showSuccess();
                        }
                        // An UndeclaredThrowableException wraps the real failure, so the message
                        // of its cause is shown; a null cause gives a null message.
                        String errorMsg = null;
                        if (e instanceof UndeclaredThrowableException) {
                            Throwable funcException = ((UndeclaredThrowableException) e).getUndeclaredThrowable();
                            errorMsg = funcException != null ? funcException.getMessage() : null;
                        } else {
                            errorMsg = e.getMessage();
                        }
                        ToastUtils2.show(PatrolRecordActivity.this, errorMsg);
                    }
                }).launch();
            } else {
                // Every image is already on the server, so nothing is uploaded and the record
                // counts as finished at once; online, the kept images and the result stay
                // unchanged.
                finishedCount++;
                if (totalCount == finishedCount) {
                    if (isOffline) {
                        finishRecording();
                    } else {
                        submitData();
                    }
                }
            }
        }
        //仅上传视频
        if (ObjectUtils.isEmpty(mImages) && ObjectUtils.isNotEmpty(mVideo)) {
            // Video-only records upload the stored file without compression, as type 2.
            // Offline, the record counts as finished at once.
            if (isOffline) {
                finishedCount++;
                if (totalCount == finishedCount) {
                    finishRecording();
                }
            } else {
                List compressFiles = new ArrayList<>();
                compressFiles.add(new File(mVideo.getPath()));
                // Type 2 with empty ids, so after the upload the result holds only the video's id.
                uploadFiles(compressFiles, 2, position, new ArrayList<>(), mVideo, new ArrayList<>(), new ArrayList<>(), false);
            }
        }
        //图片，视频一起上传
        if (mImages.size() > 0 && ObjectUtils.isNotEmpty(mVideo)) {
            String imageTempDir = cacheDir + taskPoolId + "_img";
            FileUtils.createOrExistsDir(CachePaths.get().getBXT_IMAGE_COMPRESS());
            FileUtils.createOrExistsDir(imageTempDir);
            List compressFiles = new ArrayList<>();
            ArrayList mediaFiles = new ArrayList<>();
            List ids = new ArrayList<>();
            List mediaUrls = new ArrayList<>();
            List tempFiles = new ArrayList<>();
            for (int i = 0; i < mImages.size(); i++) {
                if (TextUtils.isEmpty(mImages.get(i).getImageId())) {
                    mediaUrls.add(mImages.get(i).getPath());
                } else {
                    ids.add(mImages.get(i).getImageId());
                    mediaFiles.add(mImages.get(i));
                }
            }
            if (mediaUrls.size() > 0) {
                Luban.with(this).load(mediaUrls).ignoreBy(100).setTargetDir(CachePaths.get().getBXT_IMAGE_COMPRESS()).filter(objPath -> isCompressibleMedia(objPath)).setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File compressFile) {
                        compressFiles.add(compressFile);
                        if (isOffline) {
                            Random r = new Random();
                            int random4 = r.nextInt(9000) + 1000;
                            String mCurrentPhotoName = PrefsCache.get().getsShopId() + "_" + random4 + System.currentTimeMillis() + ".jpeg";
                            String cacheImagePath = imageTempDir + "/" + mCurrentPhotoName;
                            tempFiles.add(mCurrentPhotoName);
                            FileUtils.copy(compressFile, FileUtils.getFileByPath(cacheImagePath));
                        }
                        if (compressFiles.size() == mediaUrls.size()) {
                            if (isOffline) {
                                recordList.get(position).setResult(StringUtils2.listToString(tempFiles));
                                finishedCount++;
                                if (totalCount == finishedCount) {
                                    finishRecording();
                                }
                            } else {
                                // The video goes last in the upload, which case 3 of uploadFiles
                                // relies on: with 2 new images, response items 0 and 1 become
                                // images and item 2 is the video.
                                compressFiles.add(new File(mVideo.getPath()));
                                uploadFiles(compressFiles, 3, position, mediaFiles, mVideo, ids, new ArrayList<>(), false);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (loadService != null) {
                            loadService.showSuccess();
                        }
                        String errorMsg = null;
                        if (e instanceof UndeclaredThrowableException) {
                            Throwable funcException = ((UndeclaredThrowableException) e).getUndeclaredThrowable();
                            errorMsg = funcException != null ? funcException.getMessage() : null;
                        } else {
                            errorMsg = e.getMessage();
                        }
                        ToastUtils2.show(PatrolRecordActivity.this, errorMsg);
                    }
                }).launch();
            } else if (!isOffline) {
                // Only the video is new, so it is sent alone as type 3 with the kept ids.
                compressFiles.add(new File(mVideo.getPath()));
                uploadFiles(compressFiles, 3, position, mediaFiles, mVideo, ids, new ArrayList<>(), false);
            } else {
                // Offline with every image kept, the record counts as finished without copying
                // anything.
                finishedCount++;
                if (totalCount == finishedCount) {
                    if (isOffline) {
                        finishRecording();
                    } else {
                        submitData();
                    }
                }
            }
        }
    }

    /**
     * Returns false for a null or empty path and for a .gif in any letter case, such as "A.GIF";
     * Luban uses it as its filter in the images-only branch.
     */
    private static boolean isCompressibleImage(String objPath) {
        return !TextUtils.isEmpty(objPath) && !objPath.toLowerCase().endsWith(".gif");
    }

    /**
     * Same rule as isCompressibleImage, used by the branch that uploads images together with a
     * video.
     */
    private static boolean isCompressibleMedia(String objPath) {
        return !TextUtils.isEmpty(objPath) && !objPath.toLowerCase().endsWith(".gif");
    }

    /**
     * Creates an empty output file named by the current millisecond time in the video compression
     * folder, then compresses on a new thread and reports through mHandler with what set to 1.
     */
    private void compressVideo(String filePath, int position) {
        createLoadingDialog(this, "加载中...");
        String mCurrentVideoName = System.currentTimeMillis() + ".mp4";
        String outPutDir = CachePaths.get().getBXT_VIDEO_COMPRESS();
        FileUtils.createOrExistsFile(outPutDir + mCurrentVideoName);
        String outPutPath = FileUtils.getFileByPath(outPutDir + mCurrentVideoName).getAbsolutePath();
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean failed = false;
                //进行压缩
                try {
                    // parseInt throws when a metadata value is missing; that lands in the outer
                    // catch, so the handler receives a null path.
                    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                    int width;
                    int height;
                    int bitrate;
                    try {
                        retriever.setDataSource(filePath);
                        width = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                        height = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
                        bitrate = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE));
                    } finally {
                        // release runs in finally, so the retriever is freed even when reading
                        // metadata fails.
                        retriever.release();
                    }
                    // The output is a quarter of each dimension at one fortieth of the bitrate:
                    // 1920x1080 at 16,000,000 bit/s becomes 480x270 at 400,000 bit/s.
                    VideoProcessor.processor(PatrolRecordActivity.this)
                            .input(filePath)
                            .bitrate(bitrate / 40)
                            .outWidth(width / 4)
                            .outHeight(height / 4)
                            .output(outPutPath)
                            .progressListener(new VideoProgressListener() {
                                @Override
                                public void onProgress(float v) {

                                }
                            })
                            .process();
                } catch (Exception e) {
                    e.printStackTrace();
                    failed = true;
                }
                //压缩完成
                Message message = mHandler.obtainMessage();
                // The message is sent even when compression threw, so the handler always dismisses
                // the loading dialog. The path is the output file created before the thread
                // started, or null when compression threw.
                message.what = 1;
                message.obj = failed ? null : outPutPath;
                message.arg1 = position;
                // sendMessage hands the result to the activity thread, where the record list and
                // adapter are changed.
                mHandler.sendMessage(message);
            }
        }).start();
    }

    /**
     * 加载离线本地json
     */
    private void loadOfflineData() {
        // The reader is closed by try-with-resources. The first entry whose id equals pointId
        // becomes workBook; with no match, recordList stays empty and workBook stays null, and a
        // read failure is only printed.
        try (FileReader reader = new FileReader(recordJsonPath)) {
            OffLineJsonEntity entity = GsonUtils.fromJson(reader, OffLineJsonEntity.class);
            for (int i = 0; i < entity.getData().size(); i++) {
                if (pointId.equals(entity.getData().get(i).getId())) {
                    workBook = entity.getData().get(i);
                    recordList.addAll(workBook.getRecord_json());
                    // Converts the entry's server media lists into images and files before the
                    // first display.
                    prepareRecordMedia();
                    break;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载记录数据
     */
    private void loadRecordData() {
        // The view model delivers the server result through LiveData to onRecordLoaded while this
        // activity is active.
        getViewModel(PatrolRecordViewModel.class).getRecordData(PatrolRecordActivity.this, pointId, taskPoolId).observe(this, workBookJsonEntity -> onRecordLoaded(workBookJsonEntity));
    }

    /**
     * 构建记录entity
     */
    private void buildRecordEntities() {
        // Clears and refills recordEntities in recordList order, skipping check_show items; a null
        // or empty result becomes "".
        recordEntities.clear();
        for (int i = 0; i < recordList.size(); i++) {
            if (!"check_show".equals(recordList.get(i).getCheck_type())) {
                if ("check_pic".equals(recordList.get(i).getCheck_type()) || "check_assign".equals(recordList.get(i).getCheck_type())) {
                    String content = "";
                    if (!TextUtils.isEmpty(recordList.get(i).getResult())) {
                        content = recordList.get(i).getResult();
                    }
                    // Picture and signature records send their result (uploaded ids or offline
                    // copy names) as the third argument and leave the second empty.
                    RecordEntity entity = new RecordEntity(recordList.get(i).getSort(), "", content);
                    recordEntities.add(entity);
                } else if ("check_file".equals(recordList.get(i).getCheck_type())) {
                    String content = "";
                    if (!TextUtils.isEmpty(recordList.get(i).getResult())) {
                        content = recordList.get(i).getResult();
                    }
                    // Attachment records also send content and oldNames, which finishRecording
                    // fills offline with the file sizes and original names.
                    RecordEntity entity = new RecordEntity(recordList.get(i).getSort(), "", "", content, recordList.get(i).getContent(), recordList.get(i).getOldNames());
                    recordEntities.add(entity);
                } else if ("check_params".equals(recordList.get(i).getCheck_type())) {
                    // Each check object gives one entry, empty when unset, and the entries are
                    // joined into the second argument: results "1.2", null and "3" give the list
                    // ["1.2", "", "3"].
                    List paramsItems = new ArrayList();
                    String paramsResult = "";
                    for (int j = 0; j < recordList.get(i).getCheck_object().size(); j++) {
                        paramsResult = "";
                        if (!TextUtils.isEmpty(recordList.get(i).getCheck_object().get(j).getResult())) {
                            paramsResult = recordList.get(i).getCheck_object().get(j).getResult();
                        }
                        paramsItems.add(paramsResult);
                    }
                    RecordEntity entity = new RecordEntity(recordList.get(i).getSort(), StringUtils2.listToString(paramsItems), "");
                    recordEntities.add(entity);
                } else {
                    // Every other type sends its result as the second argument.
                    String result = "";
                    if (!TextUtils.isEmpty(recordList.get(i).getResult())) {
                        result = recordList.get(i).getResult();
                    }
                    RecordEntity entity = new RecordEntity(recordList.get(i).getSort(), result, "");
                    recordEntities.add(entity);
                }
            }
        }
    }

    /**
     * 绑定点击事件
     */
    private void bindClickListeners() {
        // 切换选择状态
        mBinding.llException.setOnClickListener(v -> onChooseToggle(v));

        // 打开操作标准
        mBinding.rlOperation.setOnClickListener(v -> onOperationClick(v));
        // 打开更多菜单
        mBinding.rlMore.setOnClickListener(v -> onMoreClick(v));
        // 验证并提交数据
        mBinding.btSubmit.setOnClickListener(v -> validateAndSubmit(v));
    }

    /**
     * 提交结果处理
     */
    private void onSubmitResult(BaseResponse response) {
        // Return code "0" means success: the compression folder, the moved signature file and this
        // point's draft are removed, a refresh event is posted and the screen closes. On any other
        // code the message is shown and everything, including the draft, stays.
        if ("0".equals(response.getReturncode())) {
            ToastUtils2.showSuccess(PatrolRecordActivity.this, response.getReturnmsg());
            CleanUtils.cleanCustomDir(CachePaths.get().getBXT_IMAGE_COMPRESS());
            if (!TextUtils.isEmpty(tempFilePath)) {
                FileUtils.delete(tempFilePath);
            }
            cache.remove(pointId);
            LiveEventBus.get().with("refresh").post(new EventBusEntity("", "", 0));
            finish();
        } else {
            ToastUtils2.showFail(PatrolRecordActivity.this, response.getReturnmsg());
        }
    }

    /**
     * 记录数据加载完成
     */
    private void onRecordLoaded(WorkBookJsonEntity workBookJsonEntity) {
        // Only return code "0" with data fills the list; any other response leaves it empty.
        if ("0".equals(workBookJsonEntity.getReturncode())) {
            if (ObjectUtils.isNotEmpty(workBookJsonEntity.getData())) {
                workBook = workBookJsonEntity.getData();
                recordList.addAll(workBook.getRecord_json());
                prepareRecordMedia();
            }
        }
    }

    /**
     * 选择结果处理
     */
    private void onSelectResult(EventBusEntity entity) {
        // Only type 2 events are handled. The result is the joined keys of all clicked options,
        // and the record becomes a warning when any of them has is_warning 1: clicked options with
        // warnings 0 and 1 join to a string containing "1", which gives 1.
        if (entity.getType() == 2) {
            List<String> choose_result_keys = new ArrayList<>();
            List<Integer> is_warping = new ArrayList<>();
            for (int i = 0; i < recordList.get(entity.getPosition()).getOption().size(); i++) {
                if (recordList.get(entity.getPosition()).getOption().get(i).isClick()) {
                    choose_result_keys.add(recordList.get(entity.getPosition()).getOption().get(i).getKey());
                    is_warping.add(recordList.get(entity.getPosition()).getOption().get(i).getIs_warning());
                }
            }
            String isWarping = StringUtils2.listToString(is_warping);
            if (isWarping.contains("1")) {
                recordList.get(entity.getPosition()).setIs_warning(1);
            } else {
                recordList.get(entity.getPosition()).setIs_warning(0);
            }
            String result = StringUtils2.listToString(choose_result_keys);
            recordList.get(entity.getPosition()).setResult(result);
            recordList.get(entity.getPosition()).setEmpty(false);
            // The "payload" argument asks for a partial rebind of just this row.
            adapter.notifyItemChanged(entity.getPosition(), "payload");
            workBook.setRecord_json(recordList);
            cache.put(pointId, GsonUtils.toJson(workBook));
        }
    }

    /**
     * 工单输入结果处理
     */
    private void onWorkbookInputResult(EventBusEntity entity) {
        // Type 2 only. Code -1 targets the record's own result, and any other code is an index
        // into check_object; code 2, for example, sets the third parameter's result.
        if (entity.getType() == 2) {
            if (entity.getCode() == -1) {
                recordList.get(entity.getPosition()).setResult(entity.getName());
                recordList.get(entity.getPosition()).setEmpty(false);
            } else {
                recordList.get(entity.getPosition()).getCheck_object().get(entity.getCode()).setResult(entity.getName());
                recordList.get(entity.getPosition()).getCheck_object().get(entity.getCode()).setEmpty(false);
            }
            // Only the draft is saved here; the adapter is not notified.
            workBook.setRecord_json(recordList);
            cache.put(pointId, GsonUtils.toJson(workBook));
        }
    }

    /**
     * 签名结果处理
     */
    private void onSignResult(EventBusEntity entity) {
        // Code 1 carries a signature result. A non-empty name is a file path that is moved into
        // the _temp folder, and the record's images become just that file; an empty name clears
        // the images.
        if (entity.getCode() == 1) {
            ArrayList<LocalMedia> images = new ArrayList<>();
            if (!TextUtils.isEmpty(entity.getName())) {
                tempFilePath = cacheDir + taskPoolId + "_temp/" + FileUtils.getFileName(entity.getName());
                // tempFilePath tracks only the latest move, so onSubmitResult deletes that one
                // file.
                FileUtils.move(entity.getName(), tempFilePath);
                images.add(new LocalMedia(tempFilePath));
            } else {
                tempFilePath = "";
            }
            recordList.get(entity.getPosition()).setImages(images);
            recordList.get(entity.getPosition()).setEmpty(false);
            adapter.notifyItemChanged(entity.getPosition(), "payload");
            workBook.setRecord_json(recordList);
            cache.put(pointId, GsonUtils.toJson(workBook));
        }
    }

    /**
     * 切换选择状态
     */
    private void onChooseToggle(View view) {
        // Flips the exception choice; the icon and checkedFlag follow the boolean.
        if (!isChooseSelected) {
            isChooseSelected = true;
            checkedFlag = "1";
            mBinding.ivChoose.setBackground(ContextCompat.getDrawable(PatrolRecordActivity.this, R.mipmap.rect_selected));
        } else {
            isChooseSelected = false;
            checkedFlag = "0";
            mBinding.ivChoose.setBackground(ContextCompat.getDrawable(PatrolRecordActivity.this, R.mipmap.rect_unselected));
        }
    }

    /**
     * 打开操作标准
     */
    private void onOperationClick(View view) {
        Bundle bundle = new Bundle();
        // The standard's content is handed to the standard screen unchanged.
        bundle.putString("content", operatingConditions.getContent());
        startActivity(OperationStandardActivity.class, bundle);
    }

    /**
     * 打开更多菜单
     */
    private void onMoreClick(View view) {
        // popup is built in initView in the same branch that makes this button visible.
        popup.showPopupWindow(view);
    }

    /**
     * 验证并提交数据
     */
    private void validateAndSubmit(View view) {
        //必填项
        boolean allVerification = true;
        // Validation marks every failing row or parameter with setEmpty(true) and keeps going, so
        // all problems show at once; any single failure stops the submission.
        for (int i = 0; i < recordList.size(); i++) {
            if (!"check_show".equals(recordList.get(i).getCheck_type())) {
                if ("check_pic".equals(recordList.get(i).getCheck_type()) || "check_assign".equals(recordList.get(i).getCheck_type())) {
                    if (recordList.get(i).getIs_checked() == 1 && ObjectUtils.isEmpty(recordList.get(i).getImages())) {
                        // A required picture or signature record with no images passes only when
                        // allow_video is "1" and a video exists; a missing or different
                        // allow_video value fails it.
                        if (ObjectUtils.isNotEmpty(recordList.get(i).getAllow_video())) {
                            if ("1".equals(recordList.get(i).getAllow_video())) {
                                if (ObjectUtils.isEmpty(recordList.get(i).getVideo()) && ObjectUtils.isEmpty(recordList.get(i).getImages())) {
                                    recordList.get(i).setEmpty(true);
                                    allVerification = false;
                                }
                            } else {
                                recordList.get(i).setEmpty(true);
                                allVerification = false;
                            }
                        } else {
                            recordList.get(i).setEmpty(true);
                            allVerification = false;
                        }
                    }
                } else if ("check_file".equals(recordList.get(i).getCheck_type())) {
                    if (recordList.get(i).getIs_checked() == 1 && ObjectUtils.isEmpty(recordList.get(i).getFiles())) {
                        recordList.get(i).setEmpty(true);
                        allVerification = false;
                    }
                } else if ("check_params".equals(recordList.get(i).getCheck_type())) {
                    for (int j = 0; j < recordList.get(i).getCheck_object().size(); j++) {
                        // Each parameter fails when it is required and empty, or when it has text
                        // that is not a plain signed decimal.
                        if (recordList.get(i).getIs_checked() == 1 && ObjectUtils.isEmpty(recordList.get(i).getCheck_object().get(j).getResult())) {
                            recordList.get(i).getCheck_object().get(j).setEmpty(true);
                            allVerification = false;
                        } else if (ObjectUtils.isNotEmpty(recordList.get(i).getCheck_object().get(j).getResult()) && !Pattern.matches("^[-+]?[0-9]+(\\.[0-9]+)?$", recordList.get(i).getCheck_object().get(j).getResult())) {
                            recordList.get(i).getCheck_object().get(j).setEmpty(true);
                            allVerification = false;
                        }
                    }
                } else if ("check_number".equals(recordList.get(i).getCheck_type())) {
                    // check_number applies the same number rule to the record's own result.
                    if (recordList.get(i).getIs_checked() == 1 && TextUtils.isEmpty(recordList.get(i).getResult())) {
                        recordList.get(i).setEmpty(true);
                        allVerification = false;
                    } else if (!TextUtils.isEmpty(recordList.get(i).getResult())) {
                        if (!Pattern.matches("^[-+]?[0-9]+(\\.[0-9]+)?$", recordList.get(i).getResult())) {
                            recordList.get(i).setEmpty(true);
                            allVerification = false;
                        }
                    }
                } else {
                    // Any other type only needs a non-empty result when required.
                    if (recordList.get(i).getIs_checked() == 1 && TextUtils.isEmpty(recordList.get(i).getResult())) {
                        recordList.get(i).setEmpty(true);
                        allVerification = false;
                    }
                }
            }
        }
        if (allVerification) {
            // A second tap within the click interval is ignored, so uploads are not started twice.
            if (!ClickUtils.isDoubleClick()) {
                // A fresh retry map and zeroed counters begin this submit.
                failedUploads = new HashMap();
                totalCount = 0;
                finishedCount = 0;
                for (int i = 0; i < recordList.size(); i++) {
                    if (("check_pic".equals(recordList.get(i).getCheck_type()) || "check_assign".equals(recordList.get(i).getCheck_type()))) {
                        if ((!ObjectUtils.isEmpty(recordList.get(i).getImages()) || !ObjectUtils.isEmpty(recordList.get(i).getVideo()))) {
                            // totalCount is counted before any record starts, and only for records
                            // that have images or a video.
                            totalCount++;
                        }
                    }
                }
                // Some records finish synchronously inside uploadRecordImages, so counting all of
                // them first keeps an early record from matching totalCount too soon; with two
                // media records, the first to finish makes finishedCount 1 of 2.
                for (int i = 0; i < recordList.size(); i++) {
                    if (("check_pic".equals(recordList.get(i).getCheck_type()) || "check_assign".equals(recordList.get(i).getCheck_type()))) {
                        if ((!ObjectUtils.isEmpty(recordList.get(i).getImages()) || !ObjectUtils.isEmpty(recordList.get(i).getVideo()))) {
                            uploadRecordImages(recordList.get(i).getImages(), recordList.get(i).getVideo(), i);
                        }
                    }
                }
                // With no media records, no upload or compression callback will call submitData or
                // finishRecording, so this call does.
                if (totalCount == 0) {
                    if (isOffline) {
                        finishRecording();
                    } else {
                        submitData();
                    }
                }
            }
        } else {
            adapter.notifyDataSetChanged();
            ToastUtils2.show(PatrolRecordActivity.this, getString(R.string.repair_please_input_correct_info));
        }
    }

    /**
     * 打开添加动作
     */
    private void openAddAction(List menuStrings, int position) {
        // The task, pool and point ids go to whichever screen opens.
        Bundle bundle = new Bundle();
        bundle.putString("taskId", taskId);
        bundle.putString("taskPoolId", taskPoolId);
        bundle.putString("pointId", pointId);
        // Position 0 is the repair entry when the menu has one item and the event entry when it
        // has two; position 1 exists only in the two-item menu, where it is repair.
        if (position == 0) {
            if (menuStrings.size() == 1) {
                if (ObjectUtils.isNotEmpty(deviceInfo)) {
                    bundle.putString("deviceId", deviceInfo.getId());
                    bundle.putString("deviceName", deviceInfo.getName());
                    bundle.putString("deviceCode", deviceInfo.getCode_number());
                }
                if (ObjectUtils.isNotEmpty(spaceInfo)) {
                    bundle.putString("spaceId", spaceInfo.getId());
                    bundle.putString("spaceName", spaceInfo.getName());
                }
                bundle.putString("placeId", placeId);
                bundle.putString("placeName", placeName);
                ArouterNavigator.navigation("/repair/AddNewOrderActivity", bundle);
            } else {
                // The event screen opens through ARouter with the pool id as patrolTaskId and
                // attribute 3.
                ARouter.getInstance().build("/event/EventModelActivity").withString("patrolTaskId", taskPoolId).withString("pointId", pointId).withInt("attribute", 3).withTransition(R.anim.popwindow_enter, 0).navigation(PatrolRecordActivity.this);
            }
        } else {
            //添加维修
            if (ObjectUtils.isNotEmpty(deviceInfo)) {
                bundle.putString("deviceId", deviceInfo.getId());
                bundle.putString("deviceName", deviceInfo.getName());
                bundle.putString("deviceCode", deviceInfo.getCode_number());
            }
            if (ObjectUtils.isNotEmpty(spaceInfo)) {
                bundle.putString("spaceId", spaceInfo.getId());
                bundle.putString("spaceName", spaceInfo.getName());
            }
            bundle.putString("placeId", placeId);
            bundle.putString("placeName", placeName);
            ArouterNavigator.navigation("/repair/AddNewOrderActivity", bundle);
        }
        popup.dismiss();
    }

    /**
     * 完成记录并保存结果
     */
    private void finishRecording() {
        // Offline save: copies the attachments into the task's _img folder, writes the records for
        // this point as JSON and closes the screen.
        String imageTempDir = cacheDir + taskPoolId + "_img";
        int flag = 0;
        for (int i = 0; i < recordList.size(); i++) {
            if ("check_file".equals(recordList.get(i).getCheck_type()) && !ObjectUtils.isEmpty(recordList.get(i).getFiles())) {
                List tempFiles = new ArrayList();
                List contentFiles = new ArrayList();
                List oldFileNames = new ArrayList();
                for (int j = 0; j < recordList.get(i).getFiles().size(); j++) {
                    // A file without a name stops the whole save with a message, before anything
                    // is written.
                    if (!ObjectUtils.isNotEmpty(recordList.get(i).getFiles().get(j).getName())) {
                        ToastUtils2.show(PatrolRecordActivity.this, "附件损坏，请重新选择");
                        return;
                    }
                    Random r = new Random();
                    int random4 = r.nextInt(9000) + 1000;
                    String[] names = recordList.get(i).getFiles().get(j).getName().split("\\.");
                    // The copy keeps the original extension in lower case, so "Report.PDF" becomes
                    // <shopId>_<four digits><millis>.pdf; a name with no dot gives the whole name
                    // as the extension.
                    String mCurrentPhotoName = PrefsCache.get().getsShopId() + "_" + random4 + System.currentTimeMillis() + "." + names[names.length - 1].toLowerCase();
                    String cacheImagePath = imageTempDir + "/" + mCurrentPhotoName;
                    tempFiles.add(mCurrentPhotoName);
                    // For each file, result gets the copy name, content the size and oldNames the
                    // original name, all in the same order.
                    contentFiles.add(recordList.get(i).getFiles().get(j).getSize());
                    oldFileNames.add(recordList.get(i).getFiles().get(j).getName());
                    FileUtils.copy(recordList.get(i).getFiles().get(j).getPath(), cacheImagePath);
                }
                recordList.get(i).setResult(StringUtils2.listToString(tempFiles));
                recordList.get(i).setContent(StringUtils2.listToString(contentFiles));
                recordList.get(i).setOldNames(StringUtils2.listToString(oldFileNames));
            }
            // flag becomes 1 when any record is a warning, and it goes out with the refresh event.
            if (recordList.get(i).getIs_warning() == 1) {
                flag = 1;
            }
        }
        buildRecordEntities();
        // The timestamp is in seconds.
        String timeStamp = String.valueOf(System.currentTimeMillis() / 1000);
        // errorId is read from a DataCache at the cache root, keyed by taskPoolId, and stored as
        // is in the offline record.
        String errorId = DataCache.get(FileUtils.getFileByPath(cacheDir)).getAsString(taskPoolId);
        OfflineRecordEntity offlineRecordEntity = new OfflineRecordEntity(errorId, GsonUtils.toJson(recordEntities), pointId, tagId, timeStamp, checkedFlag);
        // There is one file per point, so saving the same point again replaces its earlier record.
        FileIOUtils.writeFileFromString(cacheDir + taskPoolId + "/point_data_" + pointId + ".json", GsonUtils.toJson(offlineRecordEntity));
        LiveEventBus.get().with("refresh").post(new EventBusEntity(pointId, timeStamp, flag));
        // Wipes the shared compression folder; offline images were already copied into the _img
        // folder.
        CleanUtils.cleanCustomDir(CachePaths.get().getBXT_IMAGE_COMPRESS());
        if (loadService != null) {
            loadService.showSuccess();
        }
        finish();
    }

    /**
     * 准备记录中的媒体文件
     */
    private void prepareRecordMedia() {
        // Converts server media into the forms the adapter and uploads use: each pic_arr entry
        // becomes a LocalMedia built with its server id, in the same three-argument form
        // uploadFiles uses, and each file_arr entry becomes a FileEntity carrying its id.
        if (ObjectUtils.isNotEmpty(recordList)) {
            for (int i = 0; i < recordList.size(); i++) {
                if ("check_pic".equals(recordList.get(i).getCheck_type()) || "check_assign".equals(recordList.get(i).getCheck_type())) {
                    if (!ObjectUtils.isEmpty(recordList.get(i).getPic_arr())) {
                        ArrayList<LocalMedia> mImages = new ArrayList<>();
                        for (int j = 0; j < recordList.get(i).getPic_arr().size(); j++) {
                            mImages.add(new LocalMedia(recordList.get(i).getPic_arr().get(j).getId(), recordList.get(i).getPic_arr().get(j).getPhoto_file(), recordList.get(i).getPic_arr().get(j).getPhoto_file()));
                        }
                        recordList.get(i).setImages(mImages);
                    }
                } else if ("check_file".equals(recordList.get(i).getCheck_type())) {
                    if (!ObjectUtils.isEmpty(recordList.get(i).getFile_arr())) {
                        ArrayList<FileEntity> mFiles = new ArrayList<>();
                        for (int j = 0; j < recordList.get(i).getFile_arr().size(); j++) {
                            mFiles.add(new FileEntity(recordList.get(i).getFile_arr().get(j).getId(), recordList.get(i).getFile_arr().get(j).getFile_name(), recordList.get(i).getFile_arr().get(j).getFile_size(), recordList.get(i).getFile_arr().get(j).getPhoto_file(), recordList.get(i).getFile_arr().get(j).getPhoto_type()));
                        }
                        recordList.get(i).setFiles(mFiles);
                    }
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 上传文件
     */
    private void uploadFiles(List compressFiles, int uploadType, int position, ArrayList mediaFiles, LocalMedia mVideo, List ids, ArrayList mFiles, boolean isFile) {
        // Uploads the given files in one request. On return code "0" with data, each item's id is
        // appended to ids and the item becomes an entry: a FileEntity for attachments, otherwise
        // images chosen by uploadType. The record's result and media and the draft are then
        // updated, and every non-attachment success counts the record as finished and may trigger
        // submitData.
        FileDownloader.upload("https://api.example/Mydb/save_img").files(compressFiles).execute(new BxtCallBack<UploadEntity>(loadService) {
            @Override
            public void onSuccess(UploadEntity uploadEntity) {
                if ("0".equals(uploadEntity.getReturncode())) {
                    // A successful code with no data items changes nothing and does not count the
                    // record.
                    if (uploadEntity.getData() != null && uploadEntity.getData().size() > 0) {
                        for (int j = 0; j < uploadEntity.getData().size(); j++) {
                            ids.add(uploadEntity.getData().get(j).getId());
                            if (isFile) {
                                mFiles.add(new FileEntity(uploadEntity.getData().get(j).getId(), uploadEntity.getData().get(j).getFile_name(), uploadEntity.getData().get(j).getFile_size(), uploadEntity.getData().get(j).getImg_url(), uploadEntity.getData().get(j).getFile_type()));
                            } else {
                                switch (uploadType) {
                                    case 1:
                                        // Type 1 (images only): every item becomes an image,
                                        // appended after the kept ones.
                                        mediaFiles.add(new LocalMedia(uploadEntity.getData().get(j).getId(), uploadEntity.getData().get(j).getImg_url(), uploadEntity.getData().get(j).getImg_url()));
                                        break;
                                    case 3:
                                        // The last item is the trailing video, kept as mVideo.
                                        if (j < uploadEntity.getData().size() - 1) {
                                            mediaFiles.add(new LocalMedia(uploadEntity.getData().get(j).getId(), uploadEntity.getData().get(j).getImg_url(), uploadEntity.getData().get(j).getImg_url()));
                                        }
                                        break;
                                    case 2:
                                        break;
                                    default:
                                        // Any other type, including 0, treats every item as an
                                        // image.
                                        mediaFiles.add(new LocalMedia(uploadEntity.getData().get(j).getId(), uploadEntity.getData().get(j).getImg_url(), uploadEntity.getData().get(j).getImg_url()));
                                }
                            }
                        }
                        // ids already holds the ids of files uploaded earlier, so the result
                        // covers both kept and new files. For the video (type 2, and the last
                        // item of type 3), no LocalMedia is added and the record keeps mVideo.
                        recordList.get(position).setResult(StringUtils2.listToString(ids));
                        // Attachments only replace the record's files and skip the submit
                        // counting.
                        if (isFile) {
                            recordList.get(position).setFiles(mFiles);
                        } else {
                            switch (uploadType) {
                                case 1:
                                    recordList.get(position).setImages(mediaFiles);
                                    finishedCount++;
                                    if (totalCount == finishedCount) {
                                        submitData();
                                    }
                                    break;
                                case 2:
                                    recordList.get(position).setVideo(mVideo);
                                    finishedCount++;
                                    if (totalCount == finishedCount) {
                                        submitData();
                                    }
                                    break;
                                case 3:
                                    recordList.get(position).setImages(mediaFiles);
                                    recordList.get(position).setVideo(mVideo);
                                    finishedCount++;
                                    if (totalCount == finishedCount) {
                                        submitData();
                                    }
                                    break;
                                default:
                                    recordList.get(position).setImages(mediaFiles);
                                    finishedCount++;
                                    if (totalCount == finishedCount) {
                                        submitData();
                                    }
                            }
                        }
                        // The whole list is redrawn and the draft saved, so the uploaded ids
                        // survive a restart.
                        adapter.notifyDataSetChanged();
                        workBook.setRecord_json(recordList);
                        cache.put(pointId, GsonUtils.toJson(workBook));
                    }
                } else {
                    // A failed batch is stored by record position, so a later failure for the same
                    // position replaces the earlier one. The dialog is built once and reused.
                    // Confirming re-sends every stored batch once; a batch that fails again is
                    // stored again.
                    failedUploads.put(position, (Runnable) () -> uploadFiles(compressFiles, uploadType, position, mediaFiles, mVideo, ids, mFiles, isFile));
                    if (retryDialog == null) {
                        String tips = getString(R.string.retry_upload_image);
                        if (isFile) {
                            tips = getString(R.string.retry_upload_file);
                        }
                        retryDialog = new DetailDialog(PatrolRecordActivity.this, tips, (dialog, isConfirm) -> {
                            if (isConfirm) {
                                // The stored retries are copied and the map is cleared before they
                                // run, so only failures reported after this point stay stored.
                                List retries = new ArrayList(failedUploads.values());
                                failedUploads.clear();
                                for (Object retry : retries) {
                                    // Each retry repeats its own failed call with the same
                                    // arguments.
                                    ((Runnable) retry).run();
                                }
                            }
                            dialog.dismiss();
                        }).setNegativeButton(getString(R.string.give_up));
                    }
                    retryDialog.show();
                }
            }
        });
    }
}
