/*
 * Shows one object template fetched by objectTempId, lets the user fill in its rows, and commits
 * the answers. loadData fetches the detail, and a TempJsonLoader posted on a Handler fills
 * tempJsonList, the same list the adapter renders; initImageItems then wraps the stored photos for
 * display. Adapter callbacks write answers back into that list, and photo picks go through
 * compressAndUpload and uploadImages, which replace a row's images and pic_ids. The right button
 * runs checkRequiredFilled, then buildResultJson fills the json field, which commitObjectTemp
 * sends with the id and content extras.
 */
package com.uf.device.ui;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.bean.ObjTempDetailEntity.DataEntity;
import com.uf.commonlibrary.http.bxt.BxtCallBack;
import com.uf.commonlibrary.ui.PhotoShowFragment;
import com.uf.commonlibrary.ui.entity.EventBusEntity;
import com.uf.commonlibrary.ui.entity.UploadEntity;
import com.uf.commonlibrary.ui.viewmodel.SelectObjectTempModel;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.commonlibrary.widget.filepicker.model.FileEntity;
import com.uf.device.R;
import com.uf.device.viewmodel.ObjectTempModifyModule;

import app.common.CachePaths;
import app.device.adapter.TempDetailAdapter;
import app.device.databinding.ActObjDetailBinding;
import app.util.ClickUtils;
import app.util.StringUtils2;
import ui.dialog.DetailDialog;
import imageloader.GlideEngine;
import httprequest.FileDownloader;
import top.zibin.luban.OnCompressListener;
import top.zibin.luban.Luban;

import java.io.File;
import java.lang.reflect.UndeclaredThrowableException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Registered with ARouter under this path; the caller supplies the extras id and content, which
 * initView reads.
 */
@Route(path = "/device/ObjectDetailActivity")
public class ObjectDetailActivity extends BaseActivity<ActObjDetailBinding> implements TempDetailAdapter.ClickListener {

    /**
     * Built over tempJsonList itself, so changes made to that list appear after a notify call on
     * this adapter.
     */
    private TempDetailAdapter adapter;
    private String objectTempId;
    private String content;
    /**
     * Retry prompt for a failed upload. uploadImages dismisses any previous one before building a
     * new one, so only one is kept here.
     */
    private DetailDialog retryDialog;
    private ArrayList selectedImages = new ArrayList();

    /**
     * Holds DataEntity.TempJsonEntity rows and starts empty. TempJsonLoader fills it, and it is
     * the same instance the adapter displays, so rows are cast on every access.
     */
    List tempJsonList = new ArrayList();
    /**
     * Cleared by buildResultJson when arg is 0 and logged at the end of that method.
     */
    private Map resultMap = new HashMap<>();
    private Map map = null;
    /**
     * Answers keyed by template item id. addProperty and add replace an existing key, so running
     * buildResultJson again overwrites each item's entry.
     */
    JsonObject json = new JsonObject();

    @Override
    public void onClick(int position) {

    }

    @Override
    public void initData() {
        // loadData uses objectTempId, which initView reads from the intent.
        loadData();
    }


    @Override
    public void initListener() {
        mBinding.btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // checkRequiredFilled also flags unmet rows with setEmpty(true), which is why the
                // failure branch refreshes the whole list before showing the toast.
                if (checkRequiredFilled(tempJsonList)) {
                    //控制按钮多次点击
                    if (!ClickUtils.isDoubleClick()) {
                        // Taps that ClickUtils.isDoubleClick reports as repeats are ignored, so
                        // quick taps do not send duplicate commits.
                        commitObjectTemp();
                    }
                } else {
                    //刷新 RecyclerView
                    adapter.notifyDataSetChanged();
                    ToastUtils2.show(ObjectDetailActivity.this, "请填写必填项");
                }
            }
        });
    }

    //初始化图片的选择回显
    void initImageItems() {
        // Converts each photo row's server pic_arr into LocalMedia items so the adapter and picker
        // can show them; a photo row with an empty pic_arr keeps its current image items.
        if (ObjectUtils.isNotEmpty(tempJsonList)) {
            for (int index = 0; index < tempJsonList.size(); index++) {
                ArrayList<LocalMedia> items = new ArrayList<>();
                // Only check_photo rows are converted; rows of every other type are left
                // untouched.
                if ("check_photo".equals(((DataEntity.TempJsonEntity) tempJsonList.get(index)).getCheck_type())) {
                    if (!ObjectUtils.isEmpty(((DataEntity.TempJsonEntity) tempJsonList.get(index)).getPic_arr())) {
                        for (int j = 0; j < ((DataEntity.TempJsonEntity) tempJsonList.get(index)).getPic_arr().size(); j++) {
                            // Each server photo becomes LocalMedia(id, photo_file, photo_file),
                            // the same shape uploadImages builds for new uploads, so
                            // buildResultJson and compressAndUpload read both kinds the same way.
                            items.add(new LocalMedia(
                                    ((DataEntity.TempJsonEntity) tempJsonList.get(index)).getPic_arr().get(j).getId(),
                                    ((DataEntity.TempJsonEntity) tempJsonList.get(index)).getPic_arr().get(j).getPhoto_file(),
                                    ((DataEntity.TempJsonEntity) tempJsonList.get(index)).getPic_arr().get(j).getPhoto_file()));
                        }
                        ((DataEntity.TempJsonEntity) tempJsonList.get(index)).setImageItems(items);
                    }
                }
            }
            // One full refresh after every row is converted, since TempJsonLoader added all rows
            // at once.
            adapter.notifyDataSetChanged();
        }
    }

    //提交模板结果
    private void commitObjectTemp() {

        // Rebuilds the json field from the current rows; arg 0 also clears resultMap.
        buildResultJson(0, tempJsonList);
        // Carries the template id and content from the intent plus the serialized answers.
        WeakHashMap<String, String> params = new WeakHashMap<>();
        params.put("object_temp_id", objectTempId);
        params.put("object_json_result", json.toString());
        params.put("content", content);
        // The response LiveData is observed with this activity as owner, so the callback stops
        // once the activity is destroyed.
        getViewModel(ObjectTempModifyModule.class).aboutCommit(this, "https://api.example/Qrcode/object_bind", params)
                .observe(this, response -> {
                    //执行成功
                    if ("0".equals(response.getReturncode())) {
                        // Returncode "0" means success: posts true on update_data for observers of
                        // that key, then closes this screen.
                        LiveEventBus.get().with("update_data").post(Boolean.TRUE);
                        finish();
                        ToastUtils2.show(this, response.getReturnmsg());
                    } else {
                        //执行失败
                        ToastUtils2.showFail(this, response.getReturnmsg());
                    }
                });
    }

    @Override
    public void initView() {
        // Both extras are only passed through to the detail request and the commit request.
        objectTempId = getIntent().getStringExtra("id");
        content = getIntent().getStringExtra("content");
        mBinding.titleBar.tvTitle.setText(R.string.device_obj_detail);

        // The third argument tags the caller for the adapter. This activity registers as its
        // listener for row, photo, number and argument clicks.
        adapter = new TempDetailAdapter(this, tempJsonList, "ObjectDetailActivity");
        adapter.addOnClickListener(this);
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // Rows are separated by a dp_10 divider drawn with line_divider_bgcolor.
        mBinding.recyclerview.addItemDecoration(new DividerItemDecoration2(this, getResources().getDimensionPixelSize(R.dimen.dp_10), ContextCompat.getDrawable(this, R.drawable.line_divider_bgcolor), false, false));
        mBinding.recyclerview.setAdapter(adapter);
    }

    @Override
    public ActObjDetailBinding getViewBinding() {
        return ActObjDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onItemPhotoDeleteClick(int itemPosition, int imagePosition) {

    }

    @Override
    public void onItemClick(int itemPosition, int imagePosition) {
        // Moving focus to the root layout takes it off any input row before the picker or preview
        // opens.
        mBinding.llMain.setFocusable(true);
        mBinding.llMain.setFocusableInTouchMode(true);
        mBinding.llMain.requestFocus();

        Bundle bundle = new Bundle();
        switch (((DataEntity.TempJsonEntity) tempJsonList.get(itemPosition)).getCheck_type()) {
            case "check_photo":
                // The add tile sits after the last image, so its index equals the image count:
                // with 2 photos, indices 0 and 1 open a preview and index 2 opens the picker.
                if (imagePosition == ((DataEntity.TempJsonEntity) tempJsonList.get(itemPosition)).getImageItems().size()) {
                    // Opens the gallery for images only, capped at the row's photo_num and
                    // pre-selected with its current images. The result therefore holds the kept
                    // images plus new picks, which compressAndUpload separates.
                    PictureSelector.create(this)
                            .openGallery(PictureMimeType.ofImage())
                            .imageEngine(GlideEngine.createGlideEngine())
                            .isWeChatStyle(true)
                            .isMaxSelectEnabledMask(true)
                            .maxSelectNum(((DataEntity.TempJsonEntity) tempJsonList.get(itemPosition)).getPhoto_num())
                            .minSelectNum(1)
                            //回显选中照片数据
                            .selectionData(((DataEntity.TempJsonEntity) tempJsonList.get(itemPosition)).getImageItems())
                            //开启分页模式
                            .isPageStrategy(true, true)
                            .isCompress(false)
                            .forResult(new OnResultCallbackListener() {
                                @Override
                                public void onResult(List result) {
                                    // Only its position is read later, to find the row to update.
                                    EventBusEntity mEventBusEntity = new EventBusEntity(itemPosition, "");
                                    //压缩和上传照片
                                    compressAndUpload(result, mEventBusEntity, false, false);

                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                } else {
                    // Tapping an existing image opens PhotoShowFragment at that index over the
                    // row's images.
                    PhotoShowFragment.newInstance(imagePosition, ((DataEntity.TempJsonEntity) tempJsonList.get(
                            itemPosition)).getImageItems()).show(getSupportFragmentManager(), "");
                }

                break;
        }
    }

    private void uploadImages(List fileList, EventBusEntity mEventBusEntity, boolean isDetail, boolean isFile,
                              ArrayList<LocalMedia> images, List<String> ids, ArrayList<FileEntity> files) {
        // Sends the compressed files with is_file set to "1" for files and "0" for images; the
        // callback extends the lists that were passed in.
        FileDownloader.upload("https://api.example/Mydb/save_img")
                .files(fileList)
                .parama("is_file", isFile ? "1" : "0")
                .execute(new BxtCallBack<UploadEntity>(loadService) {
                    @Override
                    public void onSuccess(UploadEntity uploadEntity) {
                        // Returncode "0" with a non-empty data list updates the row; "0" with no
                        // data changes nothing.
                        if ("0".equals(uploadEntity.getReturncode())) {
                            if (uploadEntity.getData() != null && uploadEntity.getData().size() > 0) {
                                // ids and images already hold the kept uploads from
                                // compressAndUpload, so new server ids are appended after them;
                                // for example, 2 kept photos plus 1 upload gives 3 ids.
                                for (int idsIndex = 0; idsIndex < uploadEntity.getData().size(); idsIndex++) {
                                    //加入到集合中
                                    ids.add(uploadEntity.getData().get(idsIndex).getId());

                                    if (isFile) {
                                        //加入到上传文件中
                                        files.add(new FileEntity(uploadEntity.getData().get(idsIndex).getId(),
                                                uploadEntity.getData().get(idsIndex).getFile_name(),
                                                uploadEntity.getData().get(idsIndex).getFile_size(),
                                                uploadEntity.getData().get(idsIndex).getImg_url(),
                                                uploadEntity.getData().get(idsIndex).getFile_type()));
                                    } else {
                                        //加入到上传图片中
                                        images.add(new LocalMedia(uploadEntity.getData().get(idsIndex).getId(),
                                                uploadEntity.getData().get(idsIndex).getImg_url(),
                                                uploadEntity.getData().get(idsIndex).getImg_url()));
                                    }
                                }

                                // For image rows, the row's images and pic_ids are replaced by the
                                // merged lists.
                                if (!isFile) {
                                    ((DataEntity.TempJsonEntity) tempJsonList.get(mEventBusEntity.getPosition()))
                                            .setImageItems(images);
                                    ((DataEntity.TempJsonEntity) tempJsonList.get(mEventBusEntity.getPosition()))
                                            .setPic_ids(StringUtils2.listToString(ids));
                                }

                                ((DataEntity.TempJsonEntity) tempJsonList.get(mEventBusEntity.getPosition())).setEmpty(false);

                                // The payload asks the adapter to rebind just this row partially.
                                adapter.notifyItemChanged(mEventBusEntity.getPosition(), "payload");
                            }
                        } else {
                            //上传照片失败
                            if (retryDialog != null) {
                                retryDialog.dismiss();
                                retryDialog = null;
                            }
                            if (retryDialog == null) {
                                // This local content shadows the field of the same name; the
                                // message depends on isFile.
                                String content = getString(R.string.retry_upload_image);
                                if (isFile) {
                                    content = getString(R.string.retry_upload_file);
                                }
                                retryDialog = new DetailDialog(ObjectDetailActivity.this, content, (dlg, confirm) -> {
                                    //重新上传
                                    if (confirm) {
                                        // Retries with the same files and lists. Those lists only
                                        // grow on success, so a failed attempt adds nothing twice.
                                        uploadImages(fileList, mEventBusEntity, isDetail, isFile, images, ids, files);
                                    }
                                    dlg.dismiss();
                                }).setNegativeButton(getString(R.string.give_up));
                            }
                            retryDialog.show();
                        }
                    }
                });
    }

    private void loadData() {

        // Observed with this activity as owner; getObjTempDetailData takes objectTempId from the
        // intent.
        getViewModel(SelectObjectTempModel.class).getObjTempDetailData(this, objectTempId).observe(this, response -> {
            if ("0".equals(response.getReturncode())) {
                DataEntity data = response.getData();

                mBinding.tvValue.setText(data.getTitle());

                // Posting with zero delay runs the list fill in a later message on this thread's
                // looper, outside this observer callback. TempJsonLoader appends the rows and then
                // calls initImageItems.
                new Handler().postDelayed(new TempJsonLoader(this, response), 0);

            } else if ("002".equals(response.getReturncode())) {

            } else {
                //获取失败
                ToastUtils2.show(this, response.getReturnmsg());
            }
        });


    }


    /**
     * 校验必填项
     */

    private boolean checkRequiredFilled(List<DataEntity.TempJsonEntity> entityList) {
        // Checks every row and keeps going after a failure, so all missing rows get flagged in one
        // pass.
        boolean isPass = true;
        for (int i = 0; i < entityList.size(); i++) {
            // Rows with no check_type are skipped.
            if (entityList.get(i).getCheck_type() == null) {
                continue;
            }
            switch (entityList.get(i).getCheck_type()) {
                //非填写项 不作校验
                case "check_show":
                    break;

                //标题项
                case "check_title":
                case "check_desc":
                    // Is_checked "1" marks the row as required; for example, a required title with
                    // empty default_content fails and is flagged.
                    if (entityList.get(i).getIs_checked().equals("1") && TextUtils.isEmpty(entityList.get(i).getDefault_content())) {
                        entityList.get(i).setEmpty(true);
                        isPass = false;
                    }
                    break;

                case "check_photo":
                    // A required photo row passes once it has at least one image item.
                    if (entityList.get(i).getIs_checked().equals("1") && ObjectUtils.isEmpty(entityList.get(i).getImageItems())) {
                        entityList.get(i).setEmpty(true);
                        isPass = false;
                    }
                    break;

                case "check_arguments":
                    // Each required sub-item needs a result or a default_value; for example, a
                    // result of "" with a default of "5" passes.
                    for (int j = 0; j < entityList.get(i).getLists().size(); j++) {
                        if (entityList.get(i).getLists().get(j).getIs_checked().equals("1")) {
                            if (TextUtils.isEmpty(entityList.get(i).getLists().get(j).getResult())
                                    && TextUtils.isEmpty(entityList.get(i).getLists().get(j).getDefault_value())) {
                                isPass = false;
                            }
                        }
                    }
                    break;
            }
        }
        return isPass;
    }

    /**
     * 压缩和上传图片
     */

    private void compressAndUpload(List<LocalMedia> selectList, EventBusEntity mEventBusEntity, boolean isDetail, boolean isFile) {
        //创建存储目录
        FileUtils.createOrExistsDir(CachePaths.get().getBXT_IMAGE_COMPRESS());
        // compressFiles collects Luban's output, while the other lists split the picker result
        // into new paths and already uploaded items.
        List<File> compressFiles = new ArrayList<>();
        List<String> imagePaths = new ArrayList<>();
        List<String> uploadedIds = new ArrayList<>();
        ArrayList<LocalMedia> uploadedImages = new ArrayList<>();
        // A LocalMedia without an image id is a new pick that needs uploading; one with an id was
        // uploaded before and is kept as it is.
        for (int i = 0; i < selectList.size(); i++) {
            //新选择的照片
            if (TextUtils.isEmpty(selectList.get(i).getImageId())) {
                imagePaths.add(selectList.get(i).getRealPath());
            } else {
                //已上传的图片
                uploadedImages.add(selectList.get(i));
                uploadedIds.add(selectList.get(i).getImageId());
            }
        }

        //需要压缩的图片数量
        int fileNum = imagePaths.size();
        // Luban runs only when there are new photos. ignoreBy(100) leaves files under 100 KB
        // uncompressed, and gif paths fail the filter.
        if (imagePaths.size() > 0) {
            //压缩新选择的图片
            Luban.with(this)
                    .load(imagePaths)
                    .ignoreBy(100)
                    .setTargetDir(CachePaths.get().getBXT_IMAGE_COMPRESS())
                    .filter(path -> isNotGif(path))
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(File file) {
                            compressFiles.add(file);
                            // The upload starts once, when the number of compressed files reaches
                            // the number of new paths. If no new photo was picked, nothing is
                            // uploaded and the row takes the kept images directly.
                            if (compressFiles.size() == fileNum) {
                                uploadImages(compressFiles, mEventBusEntity, isDetail, isFile, uploadedImages, uploadedIds, new ArrayList<>());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Unwraps UndeclaredThrowableException to show the underlying cause's
                            // message; if there is no cause, the toast gets null.
                            String message = null;
                            if (e instanceof UndeclaredThrowableException) {
                                Throwable throwable = ((UndeclaredThrowableException) e).getUndeclaredThrowable();
                                if (null != throwable) {
                                    message = throwable.getMessage();
                                }
                            } else {
                                message = e.getMessage();
                            }
                            ToastUtils2.show(ObjectDetailActivity.this, message);
                        }
                    }).launch();
        } else if (!isFile) {
            ((DataEntity.TempJsonEntity) tempJsonList.get(mEventBusEntity.getPosition())).setImageItems(uploadedImages);
            ((DataEntity.TempJsonEntity) tempJsonList.get(mEventBusEntity.getPosition())).setPic_ids(StringUtils2.listToString(uploadedIds));
            // This branch is taken when nothing new was picked and replaces the row's images with
            // only the kept ones: deselecting one of 3 kept photos leaves 2, and pic_ids lists
            // those 2 ids.
            adapter.notifyItemChanged(mEventBusEntity.getPosition(), "payload");
        }
    }

    /**
     * 过滤 gif 图片
     */
    private static boolean isNotGif(String path) {
        // The check ignores case, so "a.GIF" gives false, and an empty or null path also gives
        // false.
        return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");
    }

    /**
     * Text answers for title and desc rows go into default_content, the field that
     * checkRequiredFilled checks and buildResultJson sends.
     */
    @Override
    public void onNumClick(int i, String result) {
        ((DataEntity.TempJsonEntity) tempJsonList.get(i)).setDefault_content(result);
        ((DataEntity.TempJsonEntity) tempJsonList.get(i)).setEmpty(false);
    }


    /**
     * Stores the text as the result of sub-item pos in row num; buildResultJson prefers it over
     * that sub-item's default value.
     */
    @Override
    public void onArgumentsClick(int num, int pos, String data) {
        ((DataEntity.TempJsonEntity) tempJsonList.get(num)).getLists().get(pos).setResult(data);
        ((DataEntity.TempJsonEntity) tempJsonList.get(num)).setEmpty(false);
    }

    //根据模板项的id 封装 json
    private void buildResultJson(int arg, List tempJsonList) {

        if (arg == 0) {
            //清理之前的
            resultMap.clear();

        } else {
            map = new HashMap<>();
        }

        for (int i = 0; i < tempJsonList.size(); i++) {

            if (((DataEntity.TempJsonEntity) tempJsonList.get(i)).getCheck_type() == null) {
                continue;
            }
            switch (((DataEntity.TempJsonEntity) tempJsonList.get(i)).getCheck_type()) {
                // Title and desc rows send their default_content, which holds the text stored by
                // onNumClick.
                case "check_title":
                    json.addProperty(((DataEntity.TempJsonEntity) tempJsonList.get(i)).getId(), ((DataEntity.TempJsonEntity) tempJsonList.get(i)).getDefault_content());
                    break;
                case "check_desc":
                    json.addProperty(((DataEntity.TempJsonEntity) tempJsonList.get(i)).getId(), ((DataEntity.TempJsonEntity) tempJsonList.get(i)).getDefault_content());
                    break;

                case "check_photo":
                    if (!ObjectUtils.isEmpty(((DataEntity.TempJsonEntity) tempJsonList.get(i)).getImageItems())) {
                        List<String> imageId = new ArrayList<>();
                        for (int j = 0; j < ((DataEntity.TempJsonEntity) tempJsonList.get(i)).getImageItems().size(); j++) {
                            imageId.add(((DataEntity.TempJsonEntity) tempJsonList.get(i)).getImageItems().get(j).getImageId());

                            // Each pass writes the ids joined so far under the same key, so the
                            // last write, made after all images, holds every id.
                            json.addProperty(((DataEntity.TempJsonEntity) tempJsonList.get(i)).getId(), StringUtils2.listToString(imageId));
                        }
                    } else {
                        // A photo row with no images is sent as an empty string.
                        json.addProperty(((DataEntity.TempJsonEntity) tempJsonList.get(i)).getId(), "");
                    }
                    break;

                case "check_arguments":
                    // For each sub-item the result wins and the default is added only when the
                    // result is empty: default "5" with result "" gives "5", both set gives the
                    // result, and both empty adds nothing.
                    JsonArray elements = new JsonArray();
                    for (int j = 0; j < ((DataEntity.TempJsonEntity) tempJsonList.get(i)).getLists().size(); j++) {
                        if (!TextUtils.isEmpty(((DataEntity.TempJsonEntity) tempJsonList.get(i)).getLists().get(j).getDefault_value())) {
                            if (TextUtils.isEmpty(((DataEntity.TempJsonEntity) tempJsonList.get(i)).getLists().get(j).getResult())) {
                                elements.add(((DataEntity.TempJsonEntity) tempJsonList.get(i)).getLists().get(j).getDefault_value());
                            }
                        }
                        if (!TextUtils.isEmpty(((DataEntity.TempJsonEntity) tempJsonList.get(i)).getLists().get(j).getResult())) {
                            elements.add(((DataEntity.TempJsonEntity) tempJsonList.get(i)).getLists().get(j).getResult());
                        }
                    }

                    //合并记录
                    json.add(((DataEntity.TempJsonEntity) tempJsonList.get(i)).getId(), elements);
                    break;
            }
        }
        // Logs resultMap as JSON at debug level.
        LogUtils.d(GsonUtils.toJson(resultMap));
    }
}
