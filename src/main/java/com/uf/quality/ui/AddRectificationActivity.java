/*
 * Builds a rectification order from a form: a content class, a problem text, one or more targets
 * (people, departments, stores or factories), and up to eight images plus one compressed video.
 * Chooser screens are opened with startActivity and report back through LiveEventBus channels that
 * initListener subscribes to. Each handler stores its IDs, joined by StringUtils2.listToString, in
 * its own field and shows a result in tvCheckObj. On confirm, any media is uploaded first through
 * FileViewModel, and the returned file IDs feed commitReform, which posts the form through
 * QualityViewModel. With no media, commitReform runs at once. Video compression runs on a worker
 * thread and hands its output path back through messageHandler.
 */
package com.uf.quality.ui;

import android.app.Dialog;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.SelectType;
import com.uf.commonlibrary.bean.IdNameBean;
import com.uf.commonlibrary.bean.ItemFilter;
import com.uf.commonlibrary.http.bxt.LoadingCallback;
import com.uf.commonlibrary.ui.ChooseContentClassActivity;
import com.uf.commonlibrary.ui.ChooseInstitutionActivity;
import com.uf.commonlibrary.ui.ChooseRepairerActivity;
import com.uf.commonlibrary.ui.PhotoShowFragment;
import com.uf.commonlibrary.ui.adapter.ImageGridAdapter;
import com.uf.commonlibrary.ui.entity.ChooseRepairerEntity;
import com.uf.commonlibrary.ui.entity.EventBusEntity;
import com.uf.commonlibrary.ui.entity.PostChooseRepairerEntity;
import com.uf.commonlibrary.ui.entity.UploadEntity;
import com.uf.commonlibrary.ui.viewmodel.FileViewModel;
import com.uf.commonlibrary.widget.GridSpacingItemDecoration3;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.commonlibrary.widget.treeview.TreeNode;
import com.uf.quality.R;
import com.uf.quality.entity.CommitResponseEntity;
import com.uf.quality.viewmodule.QualityViewModel;

import app.common.CachePaths;
import app.util.ClickUtils;
import app.util.StringUtils2;
import com.hw.videoprocessor.VideoProcessor;
import imageloader.GlideEngine;
import com.hw.videoprocessor.util.VideoProgressListener;
import ui.dialog.DetailDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

import quality.RectificationBinding;

/**
 * 新建整改单
 */

@Route(path = "/quality/AddRectificationActivity")
public class AddRectificationActivity extends BaseActivity<RectificationBinding> implements ImageGridAdapter.OnDeleteListener {


    /**
     * Starts at 9 and is lowered to 8 in initPhotoView. That leaves one of the nine slots counted
     * in tvImageCount for the video, and the lowered value caps both the image picker and the
     * adapter.
     */
    private int maxImageCount = 9;
    /**
     * Shared with ImageSelectCallback, which replaces its contents with each picker result and
     * sets every entry's path to its compressed path.
     */
    ArrayList<LocalMedia> images = new ArrayList<>();
    ImageGridAdapter imageAdapter;
    /**
     * Holds at most one entry, the compressed video added by messageHandler. VideoSelectCallback
     * and clearVideo both empty it.
     */
    ArrayList<LocalMedia> videos = new ArrayList<>();
    /**
     * "1" sends openTargetChooser to the person chooser and any other value to the institution
     * chooser. The radio group sets it to "1" or "2".
     */
    private String targetType = "1";
    /**
     * Required by onConfirmClick. Only onContentClassSelected fills it.
     */
    private String contentClassId = "";
    private String userIds ="";//接受人id
    private String departmentIds ="";//接受部门id
    private String storeIds ="";//接受门店id

    private String factoryIds =""; //接收工厂门店

    /**
     * These hold the last lists received from the chooser events as raw Lists. They are cast to
     * TreeNode or ItemFilter when read.
     */
    private List departmentNodes = new ArrayList();
    private List storeFilters = new ArrayList();
    private List accountFilters = new ArrayList();


    /**
     * Takes the picked video's real path and shows the loading state. On a new thread it reads
     * width, height and bitrate, then re-encodes at a quarter of each side and a fortieth of the
     * bitrate, using integer division. For example, 1920x1080 at 8000000 bps becomes 480x270 at
     * 200000 bps. The output always goes to the same video.mp4 in the compress cache, so each run
     * overwrites the previous file.
     */
    final void compressVideo(String path) {
        loadService.showCallback(LoadingCallback.class);
        String dir = CachePaths.get().getBXT_VIDEO_COMPRESS();
        // Makes sure the output file and its directory exist before its absolute path is handed to
        // the encoder.
        FileUtils.createOrExistsFile(dir + "video.mp4");
        String outPath = FileUtils.getFileByPath(dir + "video.mp4").getAbsolutePath();
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean ok = false;
                try {
                    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                    int widthX;
                    int heightY;
                    int biteRate;
                    try {
                        retriever.setDataSource(path);
                        // parseInt throws if a metadata key is missing. The catch below absorbs it,
                        // and no path is posted.
                        widthX = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                        heightY = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
                        biteRate = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE));
                    } finally {
                        // Released in finally so the retriever is freed even when setDataSource or
                        // a parse throws.
                        retriever.release();
                    }
                    // ok becomes true only if this chain, ending in process(), returns without
                    // throwing.
                    VideoProcessor.processor(AddRectificationActivity.this)
                            .input(path)
                            .bitrate(biteRate / 40)
                            .outWidth(widthX / 4)
                            .outHeight(heightY / 4)
                            .output(outPath)
                            .progressListener(new VideoProgressListener() {
                                @Override
                                public void onProgress(float progress) {

                                }
                            })
                            .process();
                    ok = true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Sent after the try block, so the loading state is cleared either way; outPath is
                // added only when compression succeeded.
                Message message = messageHandler.obtainMessage();
                message.what = 1;
                message.obj = ok ? outPath : null;
                messageHandler.sendMessage(message);
            }
        }).start();
    }

    /**
     * Created while the activity is being constructed, so with no explicit Looper it binds to the
     * main thread's looper. Messages from the compression thread are therefore handled on the UI
     * thread, where views may be touched.
     */
    private final Handler messageHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            if (message.what == 1) {
                if (loadService != null) {
                    loadService.showSuccess();
                }
                String outPath = (String) message.obj;
                // A null path means compression failed. clearVideo resets the video tile and the
                // count so the screen does not show a video that is not in the list.
                if (outPath == null) {
                    clearVideo(null);
                    return false;
                }
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(outPath);
                videos.add(localMedia);
                // The counter shows images plus videos out of 9. For example, 3 images and the
                // video give "4/9".
                mBinding.tvImageCount.setText(videos.size() + images.size() + "/9");
            }
            return false;
        }
    });

    /**
     * 接收选择的人员信息
     *
     * @param postChooseRepairerEntity
     */
    private void onRepairerSelected(PostChooseRepairerEntity postChooseRepairerEntity) {
        // Rebuilds userIds from every entry in the event, replacing any earlier person selection,
        // and shows the names. The other target ID fields keep whatever they held before.
        List<String> idList = new ArrayList<>();
        List<String> nameList = new ArrayList<>();
        for (ChooseRepairerEntity.DataEntity repairer : postChooseRepairerEntity.getData()) {
            idList.add(repairer.getId());
            nameList.add(repairer.getName());
        }
        userIds = StringUtils2.listToString(idList);
        String result = StringUtils2.listToString(nameList);
        mBinding.tvCheckObj.setText(result);

    }

    /**
     * 接收选择的部门信息
     *
     * @param treeNodes
     */
    private void onDepartmentSelected(List treeNodes) {
        // Keeps the nodes and rebuilds departmentIds and the shown names from them. The raw List
        // is cast to TreeNode, so each element must be a TreeNode.
        departmentNodes = treeNodes;
        List<String> idList = new ArrayList<>();
        List<String> nameList = new ArrayList<>();
        for (TreeNode item : (List<TreeNode>) departmentNodes) {
            idList.add(item.getId());
            nameList.add(item.getName());
        }
        departmentIds = StringUtils2.listToString(idList);
        String result = StringUtils2.listToString(nameList);
        mBinding.tvCheckObj.setText(result);
    }

    /**
     * 接收选择的门店信息
     *
     * @param eventBusEntity
     */
    private void onStoresSelected(EventBusEntity eventBusEntity) {
        List<String> idList = new ArrayList<>();
        storeFilters = eventBusEntity.getItemFilters();
        for (ItemFilter itemFilter : (List<ItemFilter>) storeFilters) {
            idList.add(itemFilter.getId());
        }
        // An empty selection clears storeIds but leaves tvCheckObj as it was. A non-empty one
        // shows the joined store IDs rather than names.
        if (ObjectUtils.isNotEmpty(storeFilters)) {
            storeIds= StringUtils2.listToString(idList);
            mBinding.tvCheckObj.setText(storeIds);
        } else {
            storeIds = "";
        }
    }

    /**
     * 工厂选择回调
     * @param itemFilters
     */
    private void onAccountSelected(List itemFilters) {
        List<String> idList = new ArrayList<>();
        accountFilters = itemFilters;
        for (ItemFilter itemFilter : (List<ItemFilter>) accountFilters) {
            idList.add(itemFilter.getId());
        }
        // Replaces factoryIds with the IDs from the latest list and shows those IDs, not names, in
        // tvCheckObj.
        factoryIds = StringUtils2.listToString(idList);
        mBinding.tvCheckObj.setText(factoryIds);
    }


    private void onContentClassSelected(IdNameBean idNameBean) {
        // Sets the required content class ID and shows its name in tvNoRight.
        contentClassId = idNameBean.getId();
        mBinding.tvNoRight.setText(idNameBean.getName());
    }

    /**
     * 打开选择接收人页面
     *
     * @param view
     */
    private void openTargetChooser(View view) {
        // With targetType "1", the person chooser opens in single-choice mode. The results of
        // either chooser come back only through the LiveEventBus subscriptions made in
        // initListener.
        if (targetType.equals("1")) {
            Bundle data = new Bundle();
            data.putSerializable("chooseType", SelectType.RADIO);
            startActivity(ChooseRepairerActivity.class, data);
        } else {
            startActivity(ChooseInstitutionActivity.class);
        }
    }

      /**
     * 打开选择内容分类页面
     *
     * @param view
     */
    private void openContentClassChooser(View view) {
        startActivity(ChooseContentClassActivity.class);
    }

    /**
     * 确认整改单设置
     *
     * @param view
     */
    private void onConfirmClick(View view) {

        // Every check runs before any message is shown, so one toast covers all missing fields.
        boolean ready = true;
        if (TextUtils.isEmpty(contentClassId)) {
            ready = false;
        }

        String question = mBinding.etQuestion.getText().toString().trim();
        if (TextUtils.isEmpty(question)) {
            ready = false;
        }


        // At least one target kind must be set, and any one of the four ID strings is enough. For
        // example, a chosen department alone passes.
        if (TextUtils.isEmpty(userIds) && TextUtils.isEmpty(departmentIds) && TextUtils.isEmpty(storeIds)&& TextUtils.isEmpty(factoryIds)) {
            ready = false;
        }
        if (ready) {
            // The double-click guard keeps a fast second tap from starting a second upload or
            // commit.
            if (!ClickUtils.isDoubleClick()) {
                // With media present, commitReform runs later from handleUploadResult once file
                // IDs come back. Without media, it runs right away.
                if (images.size() > 0 || videos.size() > 0) {
                    uploadFiles();
                } else {
                    commitReform();
                }
            }
        } else {
            ToastUtils2.show(this, "带*号为必填项");
        }
    }


    // ---------------------------图片视频相关----------------------------------------  start

    public void initPhotoView() {
        // Meant to run once, from initView. A second call would lower the image cap again, to 7.
        maxImageCount--;
        mBinding.gvImage.setLayoutManager(new GridLayoutManager(this, 3));
        // Three columns with 10dp gaps, converted to pixels for the decoration.
        mBinding.gvImage.addItemDecoration(new GridSpacingItemDecoration3(3, ConvertUtils.dp2px(10), false));

        mBinding.gvImage.setHasFixedSize(true);
        // The adapter shares the images list itself, so ImageSelectCallback only has to call
        // notifyDataSetChanged after changing it.
        imageAdapter = new ImageGridAdapter(R.layout.item_image, images, maxImageCount);
        imageAdapter.setOnDeleteListener(this);
        mBinding.gvImage.setAdapter(imageAdapter);
        mBinding.ivDelVideo.setOnClickListener(this::clearVideo);
        mBinding.ivVideo.setOnClickListener(this::pickVideo);

        imageAdapter.setOnItemClickListener(this::onImageItemClick);
    }

    /**
     * 移除视频
     *
     * @param view
     */
    private void clearVideo(View view) {
        // Accepts a null view, as when messageHandler calls it after a failed compression. It
        // empties the list and restores the add tile and the count.
        videos.clear();
        mBinding.tvImageCount.setText(images.size() + videos.size() + "/9");
        mBinding.ivVideo.setImageResource(R.mipmap.add_image);
        mBinding.ivDelVideo.setVisibility(View.GONE);
    }

    /**
     * 选择视频
     *
     * @param view
     */
    private void pickVideo(View view) {

        // With a video already chosen, tapping the tile plays it instead of picking a new one.
        // Otherwise the gallery opens for exactly one video, with recording limited to 15 seconds
        // and videoMaxSecond set to 16.
        if (videos.size() > 0) {
            LocalMedia media = videos.get(0);
            PictureSelector.create(AddRectificationActivity.this).externalPictureVideo(media.getPath());

        } else {
            PictureSelector.create(AddRectificationActivity.this).openGallery(PictureMimeType.ofVideo()).imageEngine(GlideEngine.createGlideEngine())
                    .isWeChatStyle(true)// 是否开启微信图片选择风格
                    .isMaxSelectEnabledMask(true)// 选择数到了最大阀值列表是否启用蒙层效果
                    .maxSelectNum(1)// 最大选择数量 int
                    .minSelectNum(1)// 最小选择数量 int
                    .recordVideoSecond(15)//录制视频秒数 int

                    .isCompress(true)
                    .videoMaxSecond(16)
                    .forResult(new VideoSelectCallback(AddRectificationActivity.this));
        }
    }

    /**
     * 条目点击
     *
     * @param adapter
     * @param view
     * @param position
     */
    private void onImageItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Moves focus to the main layout so no text field keeps it while the picker or preview
        // opens.
        mBinding.llMain.setFocusable(true);
        mBinding.llMain.setFocusableInTouchMode(true);
        mBinding.llMain.requestFocus();

        // The position just past the last image is treated as the add tile. For example, with 2
        // images, position 2 opens the picker, while 0 or 1 opens the preview at that image.
        if (position == images.size()) {
            // selectionData passes the current images so they start out selected. The result then
            // replaces the whole list, capped at maxImageCount.
            PictureSelector.create(AddRectificationActivity.this).openGallery(PictureMimeType.ofImage()).imageEngine(GlideEngine.createGlideEngine())
                    .isWeChatStyle(true)
                    .isMaxSelectEnabledMask(true)
                    .maxSelectNum(maxImageCount)// int
                    .minSelectNum(1)// int
                    .selectionData(images)// List
                    .isPageStrategy(true, true)
                    .isCompress(true)// bool
                    .compressQuality(60)
                    .minimumCompressSize(100)
                    .compressSavePath(FileUtils.createOrExistsDir(CachePaths.get().getBXT_IMAGE_COMPRESS()) ? CachePaths.get().getBXT_IMAGE_COMPRESS() : "")
                    .forResult(new ImageSelectCallback(AddRectificationActivity.this));
        } else {
            PhotoShowFragment.newInstance(position, this.images).show(getSupportFragmentManager(), "");
        }
    }

    @Override
    public void delete(int position) {

    }

    //  ---------------------  结果回调  start----------------------------------------------

    /**
     * 提交结果回调
     *
     * @param commitResponseEntity
     */
    private void onCommitResult(CommitResponseEntity commitResponseEntity) {
        // Return code "0" tells the order list to refresh, shows the message and closes the
        // screen. Any other code shows the server message and keeps the form open.
        if ("0".equals(commitResponseEntity.getReturncode())) {//成功
            LiveEventBus.get().with("order_refresh").post(true);
            ToastUtils2.show(this, commitResponseEntity.getReturnmsg());
            finish();
        } else {
            ToastUtils2.showFail(this, commitResponseEntity.getReturnmsg());
        }
    }

    /**
     * 处理上传文件结果
     *
     * @param uploadEntity
     */
    private void handleUploadResult(UploadEntity uploadEntity) {
        // Only a "0" reply with at least one data entry leads to commitReform. File IDs are
        // appended in the order the server lists them.
        if ("0".equals(uploadEntity.getReturncode())) {
            finishDialog();
            if (uploadEntity.getData() != null) {
                if (uploadEntity.getData().size() > 0) {
                    for (int i = 0; i < uploadEntity.getData().size(); i++) {
                        uploadedPicIds.add(uploadEntity.getData().get(i).getId());
                    }

                    commitReform();
                }
            }
        } else {
            // On failure the user can retry, which uploads every file again, or give up.
            new DetailDialog(this, getString(R.string.retry_upload_image), this::onRetryUploadChoice)
                    .setNegativeButton(getString(R.string.give_up))
                    .setNegativeColor(true).show();
        }
    }


    /**
     * 上传失败重新上传
     *
     * @param dialog
     * @param isConfirm
     */
    private void onRetryUploadChoice(Dialog dialog, boolean isConfirm) {
        if (isConfirm) {
            uploadFiles();
        }
        dialog.dismiss();
    }


    /**
     * Created fresh by each uploadFiles call, so a retry does not carry over IDs from an earlier
     * attempt. commitReform reads it.
     */
    private ArrayList uploadedPicIds;


// ---------------------  结果回调回调  end----------------------------------------------

    /**
     * 提交整改单
     */
    private void commitReform() {
        // Unchosen target kinds are sent as empty strings, so all four target keys are always
        // present.
        WeakHashMap<String, String> params = new WeakHashMap<>();
        params.put("norm_id", contentClassId);
        params.put("user_id",userIds);
        params.put("department_id",departmentIds);
        params.put("stores_id",storeIds);
        params.put("factory_id",factoryIds);
        params.put("item_name", mBinding.etCheckPro.getText().toString().trim());
        params.put("problem", mBinding.etQuestion.getText().toString().trim());
        params.put("pic_ids", StringUtils2.listToString(uploadedPicIds));
        params.put("desc", mBinding.etNotes.getText().toString().trim());
        // reform_over_time is added only when etNum holds something other than "" or "0". For
        // example, "3" is sent, while "0" leaves the key out.
        if(mBinding.etNum.getText().toString().trim().equals("0")||mBinding.etNum.getText().toString().trim().equals("")){

        }else{
              params.put("reform_over_time", mBinding.etNum.getText().toString().trim());
        }

        QualityViewModel qualityViewModel = getViewModel(QualityViewModel.class);
        qualityViewModel.aboutCommit(this, "https://data.quality-service.example/Quality/reform_modify", params).observe(this, this::onCommitResult);
    }


    /**
     * 上传照片和视频
     */
    private void uploadFiles() {
        // Shows the loading dialog, which handleUploadResult closes on a "0" reply.
        createLoadingDialog(this, "提交中...");
        uploadedPicIds = new ArrayList();
        List<File> uploadFiles = new ArrayList<>();
        // Files are ordered with the video first, then each image by its compressed path in list
        // order.
        if (videos.size() > 0) {
            for (LocalMedia media : videos) {
                uploadFiles.add(new File(media.getPath()));
            }
        }
        for (LocalMedia media : images) {
            uploadFiles.add(new File(media.getCompressPath()));
        }
        FileViewModel fileViewModel = getViewModel(FileViewModel.class);
        fileViewModel.getUploadData(uploadFiles, "").observe(this, this::handleUploadResult);
    }

// ---------------------------图片视频相关----------------------------------------  end

    @Override
    public void initData() {
        loadData();
    }

    @Override
    public void initListener() {
        // Each chooser result arrives on its own channel, and these observers are tied to this
        // activity's lifecycle.
        LiveEventBus.get().with("select_confirm", PostChooseRepairerEntity.class).observe(this, this::onRepairerSelected);
        LiveEventBus.get().with("department_selected", List.class).observe(this, this::onDepartmentSelected);
        LiveEventBus.get().with("stores", EventBusEntity.class).observe(this, this::onStoresSelected);
        LiveEventBus.get().with("account", List.class).observe(this, this::onAccountSelected);
        LiveEventBus.get().with("quality_choose_content_class", IdNameBean.class).observe(this, this::onContentClassSelected);
        mBinding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // rb1 selects people ("1") and rb2 institutions ("2"). Switching does not clear
                // IDs already chosen under the other type.
                if (i == R.id.rb1) {
                    targetType = "1";
                } else if (i == R.id.rb2) {
                    targetType = "2";
                }
            }
        });
        mBinding.tvCheckObj.setOnClickListener(this::openTargetChooser);
        mBinding.tvNoRight.setOnClickListener(this::openContentClassChooser);
        mBinding.tvConfirm.setOnClickListener(this::onConfirmClick);
    }


    @Override
    public void initView() {
        mBinding.titleBar.tvTitle.setText("新建整改单");
        // This is the single call to initPhotoView, which fixes maxImageCount at 8 before any
        // picking.
        initPhotoView();
    }

    private void loadData() {
    }

    @Override
    public RectificationBinding getViewBinding() {
        return RectificationBinding.inflate(getLayoutInflater());
    }
}
