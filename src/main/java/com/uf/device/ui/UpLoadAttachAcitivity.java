/*
 * Screen for creating or editing one attachment record of a device. initView reads deviceId, the
 * mode flag and the existing record from the intent. initListener uses those to prefill the form
 * in edit mode and wires the add icon, upload button and type row. initData loads attachment types
 * into typeList for the type popup. A picked file is uploaded, and the first resulting file id
 * becomes photoId. submit sends the form with that id and, on returncode "0", posts "refresh" and
 * finishes.
 */
package com.uf.device.ui;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.entity.LocalMedia;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.bean.IdNameBean;
import com.uf.commonlibrary.http.Bean.BaseResponse;
import com.uf.commonlibrary.http.bxt.BxtCallBack;
import com.uf.commonlibrary.popupwindow.SlideFromBottomCustomPopup;
import com.uf.commonlibrary.ui.entity.EventBusEntity;
import com.uf.commonlibrary.ui.entity.UploadEntity;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.commonlibrary.widget.filepicker.model.FileEntity;
import com.uf.commonlibrary.widget.filepicker.ui.FilePickerActivity;
import com.uf.device.R;
import com.uf.device.entity.EnclosureDetailEntity;
import com.uf.device.entity.EnclosureTypeEntity;
import com.uf.device.viewmodel.DeviceViewModel;

import httprequest.FileDownloader;
import file.util.SelectedFilesHolder;
import ui.dialog.DetailDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.device.databinding.ActUploadBinding;

/**
 * 上传附件
 */
public class UpLoadAttachAcitivity extends BaseActivity<ActUploadBinding> {

    /**
     * Taken from the "deviceId" intent extra and passed with every submit.
     */
    private String deviceId;
    private String name;
    /**
     * Sent as "1" unless the user picks a type in the popup or edit mode loads the record's
     * type_id.
     */
    String typeId = "1";
    /**
     * Id of the attached file sent by submit. In new mode it stays null until an upload succeeds;
     * in edit mode it starts as the record's photo_id.
     */
    private String photoId;
    private String desc;
    /**
     * Rebuilt on each tap of the type row; TypeClickListener dismisses it after a pick.
     */
    SlideFromBottomCustomPopup typePopup;
    /**
     * Package-private so TypeClickListener can read it. The initData observer appends entries and
     * never clears the list.
     */
    List typeList = new ArrayList<IdNameBean>();
    /**
     * The record being edited; read only when from == 1.
     */
    EnclosureDetailEntity.DataEntity detailEntity;

    //0新建 1编辑
    private int from;

    /**
     * Built again on each failed upload. Its callback keeps the arguments of the latest failing
     * call.
     */
    private DetailDialog retryDialog;


    @Override
    public void initData() {
        DeviceViewModel deviceViewModel = getViewModel(DeviceViewModel.class);
        deviceViewModel.getEnclosureTypeData().observe(this, new Observer<EnclosureTypeEntity>() {
            @Override
            public void onChanged(EnclosureTypeEntity entity) {
                // Returncode "0" converts every returned type into an IdNameBean for the popup.
                // "002" is ignored silently, and any other code shows the server message as a
                // toast.
                if ("0".equals(entity.getReturncode())) {
                    for (EnclosureTypeEntity.DataEntity enclosureTypeInfo : entity.getData()) {
                        IdNameBean idNameBean = new IdNameBean();
                        idNameBean.setId(enclosureTypeInfo.getId());
                        idNameBean.setName(enclosureTypeInfo.getName());
                        typeList.add(idNameBean);
                    }
                } else if (!"002".equals(entity.getReturncode())) {
                    ToastUtils2.show(UpLoadAttachAcitivity.this, entity.getReturnmsg());
                }
            }
        });
        // Starts the request; its result arrives through the observer registered above.
        deviceViewModel.loadEnclosureTypeData(this);

    }


    @Override
    public void initListener() {
        // Edit mode reads from detailEntity and its photo_arr, so both must be non-null when from
        // is 1.
        if (from == 1) {
            name = detailEntity.getName();
            typeId = detailEntity.getType_id();
            desc = detailEntity.getDesc();
            photoId = detailEntity.getPhoto_id();
            // Matching is on the exact lower-case extension: "docx" gives the Word icon, while
            // "PDF" falls through to the generic icon.
            if ("png".equals(detailEntity.getPhoto_arr().getPhoto_type()) || "jpg".equals(detailEntity.getPhoto_arr().getPhoto_type()) || "jpeg".equals(detailEntity.getPhoto_arr().getPhoto_type())) {
                mBinding.ivAdd.setImageResource(R.mipmap.ic_file_img);
            } else if ("pdf".equals(detailEntity.getPhoto_arr().getPhoto_type())) {
                mBinding.ivAdd.setImageResource(R.mipmap.ic_file_pdf);
            } else if ("ppt".equals(detailEntity.getPhoto_arr().getPhoto_type()) || "pptx".equals(detailEntity.getPhoto_arr().getPhoto_type())) {
                mBinding.ivAdd.setImageResource(R.mipmap.ic_file_ppt);
            } else if ("doc".equals(detailEntity.getPhoto_arr().getPhoto_type()) || "docx".equals(detailEntity.getPhoto_arr().getPhoto_type()) || "dot".equals(detailEntity.getPhoto_arr().getPhoto_type()) || "dotx".equals(detailEntity.getPhoto_arr().getPhoto_type())) {
                mBinding.ivAdd.setImageResource(R.mipmap.ic_file_word);
            } else if ("xls".equals(detailEntity.getPhoto_arr().getPhoto_type()) || "xlt".equals(detailEntity.getPhoto_arr().getPhoto_type()) || "xlsx".equals(detailEntity.getPhoto_arr().getPhoto_type()) || "xltx".equals(detailEntity.getPhoto_arr().getPhoto_type())) {
                mBinding.ivAdd.setImageResource(R.mipmap.ic_file_excel);
            } else {
                mBinding.ivAdd.setImageResource(R.mipmap.ic_file_other);
            }
            mBinding.etValue.setText(detailEntity.getName());
            mBinding.tvValue.setText(detailEntity.getType_name());
            mBinding.etValue2.setText(detailEntity.getDesc());
        }
        mBinding.ivAdd.setOnClickListener(this::openFilePicker);
        mBinding.tvUpload.setOnClickListener(this::onUploadClick);
        mBinding.ll3.setOnClickListener(this::showTypePopup);
    }


    @Override
    public void initView() {
        mBinding.titleBar.tvTitle.setText("上传附件");
        deviceId = getIntent().getStringExtra("deviceId");
        from = getIntent().getIntExtra("from", 0);
        // Null when the caller passes no "entity" extra, which is fine in new mode because
        // detailEntity is then never read.
        detailEntity = (EnclosureDetailEntity.DataEntity) getIntent().getSerializableExtra("entity");
    }

    /**
     * Each tap builds a new popup over the current typeList; if the types have not loaded yet, the
     * popup lists nothing.
     */
    private void showTypePopup(View view) {
        typePopup = new SlideFromBottomCustomPopup(this, typeList, new TypeClickListener(this));
        typePopup.showPopupWindow();
    }

    private void submit() {
        name = mBinding.etValue.getText().toString().trim();
        desc = mBinding.etValue2.getText().toString().trim();
        // Stays empty for a new record; in edit mode the existing record's id is sent instead.
        String id = "";
        if (from == 1) {
            id = detailEntity.getId();
        }
        DeviceViewModel deviceViewModel = getViewModel(DeviceViewModel.class);
        LiveData<BaseResponse> result = deviceViewModel.enclosureModify(this, id, deviceId, photoId, name, typeId, desc);
        // Every tap of upload creates a new LiveData and attaches a new observer tied to this
        // activity's lifecycle.
        result.observe(this, baseResponse -> onModifyResult(baseResponse));

    }


    private void onModifyResult(@Nullable BaseResponse baseResponse) {
        // Only success is handled here; any other returncode leaves the screen open with no
        // message.
        if ("0".equals(baseResponse.getReturncode())) {
            ToastUtils2.show(this, baseResponse.getReturnmsg());
            // Tells any listeners on the "refresh" channel to reload before this screen closes.
            LiveEventBus.get().with("refresh").post(true);
            this.finish();
        }
    }

    private void onUploadClick(View view) {
        submit();
    }


    private void openFilePicker(View view) {
        // The picker reads its limit from the shared SelectedFilesHolder singleton, so it must be
        // set before launching. Request code 102 is matched in onActivityResult.
        SelectedFilesHolder.getInstance().setMaxCount(1);
        startActivityForResult(FilePickerActivity.class, 102);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both a non-null result intent and RESULT_OK are required; a cancelled pick changes
        // nothing.
        if (requestCode == 102 && data != null) {
            if (resultCode == Activity.RESULT_OK) {
                // The picked files are read from the singleton holder, not from the result intent.
                ArrayList<FileEntity> selectedFiles = SelectedFilesHolder.getInstance().files;
                EventBusEntity eventBusEntity = (EventBusEntity) data.getSerializableExtra("eventBusEntity");
                List<File> uploadfiles = new ArrayList<>();
                List<String> fileIds = new ArrayList<>();
                for (FileEntity fileEntity : selectedFiles) {
                    // An entry without an id is a local file that still needs uploading. An entry
                    // with an id is already on the server, so only its id is kept.
                    if (TextUtils.isEmpty(fileEntity.getId())) {
                        File file = FileUtils.getFileByPath(fileEntity.getPath());
                        uploadfiles.add(file);
                    } else {
                        fileIds.add(fileEntity.getId());
                    }
                }
                // fileIds goes in as imgIds, so new server ids are appended after the ids of files
                // that were already uploaded.
                uploadFiles(uploadfiles, eventBusEntity, true, new ArrayList<>(), fileIds, selectedFiles);
            }
        }
    }


    /**
     * Uploads the given files and, on returncode "0", collects the returned ids into imgIds. It
     * rebuilds selectedFiles as FileEntity items when isFile is true, or as LocalMedia items when
     * it is false. It then sets the add icon and photoId from the first entry. Any other
     * returncode offers a retry dialog.
     */
    private void uploadFiles(List uploadFiles, EventBusEntity eventBusEntity, boolean isFile, ArrayList<LocalMedia> localMediaList, List<String> imgIds, ArrayList<FileEntity> selectedFiles) {
        FileDownloader.upload("https://data.files.example/Mydb/save_img")
                .files(uploadFiles)
                .parama("is_file", isFile ? "1" : "0")
                .execute(new BxtCallBack<UploadEntity>(loadService) {
                    @Override
                    public void onSuccess(UploadEntity uploadEntity) {
                        if ("0".equals(uploadEntity.getReturncode())) {
                            if (uploadEntity.getData() != null && uploadEntity.getData().size() > 0) {
                                List<FileEntity> fileEntityList = new ArrayList<>();
                                // Removes the local entries from the holder's own list in place.
                                // The i-- stops the next element, which shifts into index i, from
                                // being skipped: for [local, local, remote] index 0 is removed
                                // twice, then remote is kept.
                                if (ObjectUtils.isNotEmpty(selectedFiles)) {
                                    for (int i = 0; i < selectedFiles.size(); i++) {
                                        if (TextUtils.isEmpty(selectedFiles.get(i).getId())) {
                                            selectedFiles.remove(i);
                                            i--;
                                        }
                                    }
                                    // Entries already on the server go first, so get(0) below is
                                    // one of them whenever any were selected; the new uploads
                                    // follow.
                                    fileEntityList.addAll(selectedFiles);
                                }
                                for (int i = 0; i < uploadEntity.getData().size(); i++) {
                                    imgIds.add(uploadEntity.getData().get(i).getId());
                                    if (isFile) {
                                        FileEntity fileEntity =
                                                new FileEntity(
                                                        uploadEntity.getData().get(i).getId(),
                                                        uploadEntity.getData().get(i).getFile_name(),
                                                        uploadEntity.getData().get(i).getFile_size(),
                                                        uploadEntity.getData().get(i).getImg_url(),
                                                        uploadEntity.getData().get(i).getFile_type()
                                                );
                                        fileEntityList.add(fileEntity);
                                    } else {
                                        LocalMedia localMedia = new LocalMedia(uploadEntity.getData().get(i).getId(), uploadEntity.getData().get(i).getImg_url());
                                        localMediaList.add(localMedia);
                                    }
                                }
                                // Same extension-to-icon mapping as in initListener, applied to
                                // the first entry. When isFile is true the list is non-empty here,
                                // because data held at least one item.
                                if ("png".equals((fileEntityList.get(0)).getType()) || "jpg".equals((fileEntityList.get(0)).getType()) || "jpeg".equals((fileEntityList.get(0)).getType())) {
                                    mBinding.ivAdd.setImageResource(R.mipmap.ic_file_img);
                                } else if ("pdf".equals((fileEntityList.get(0)).getType())) {
                                    mBinding.ivAdd.setImageResource(R.mipmap.ic_file_pdf);
                                } else if ("ppt".equals((fileEntityList.get(0)).getType()) || "pptx".equals((fileEntityList.get(0)).getType())) {
                                    mBinding.ivAdd.setImageResource(R.mipmap.ic_file_ppt);
                                } else if ("doc".equals((fileEntityList.get(0)).getType()) || "docx".equals((fileEntityList.get(0)).getType()) || "dot".equals((fileEntityList.get(0)).getType()) || "dotx".equals((fileEntityList.get(0)).getType())) {
                                    mBinding.ivAdd.setImageResource(R.mipmap.ic_file_word);
                                } else if ("xls".equals((fileEntityList.get(0)).getType()) || "xlt".equals((fileEntityList.get(0)).getType()) || "xlsx".equals((fileEntityList.get(0)).getType()) || "xltx".equals((fileEntityList.get(0)).getType())) {
                                    mBinding.ivAdd.setImageResource(R.mipmap.ic_file_excel);
                                } else {
                                    mBinding.ivAdd.setImageResource(R.mipmap.ic_file_other);
                                }

                                // This id is the one submit later sends as photoId.
                                photoId = fileEntityList.get(0).getId();
                            }
                        } else {
                            retryDialog = null;
                            if (retryDialog == null) {
                                // The image wording is the default and is replaced by the file
                                // wording when isFile is true.
                                String messageTip = UpLoadAttachAcitivity.this.getString(R.string.retry_upload_image);
                                if (isFile) {
                                    messageTip = UpLoadAttachAcitivity.this.getString(R.string.retry_upload_file);
                                }
                                retryDialog =
                                        new DetailDialog(
                                                UpLoadAttachAcitivity.this,
                                                messageTip,
                                                (type, data) -> {
                                                    if (data) {
                                                        uploadFiles(uploadFiles, eventBusEntity, isFile, localMediaList, imgIds, selectedFiles);
                                                    }
                                                    type.dismiss();
                                                })
                                                .setNegativeButton(UpLoadAttachAcitivity.this.getString(R.string.give_up));
                            }
                            retryDialog.show();
                        }
                    }
                });
    }


    @NonNull
    @Override
    public ActUploadBinding getViewBinding() {
        return ActUploadBinding.inflate(getLayoutInflater());
    }
}
