/*
 * Shows and edits the signed-in user's profile. Every displayed value is read from the
 * "clean_info" SPUtils store, and changes are written back there only after the server accepts
 * them. Name and email edits return from InputActivity on the LiveEventBus "input_result" key, and
 * sex comes from a bottom popup; each goes through modifyInfo to PersonalInfoViewModel, and
 * onModifyResult then updates the store and views. A new avatar takes a longer chain: camera
 * permission, photo popup, camera or gallery, square uCrop crop, Luban compression, upload through
 * FileViewModel, and finally modifyInfo with the returned image URL.
 */
package com.uf.bxt.mine;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.CleanUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belletor.pttlib.R;
import com.uf.bxt.mine.viewmodel.PersonalInfoViewModel;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.http.Bean.BaseResponse;
import com.uf.commonlibrary.popupwindow.SlideFromBottomPopup;
import com.uf.commonlibrary.ui.InputActivity;
import com.uf.commonlibrary.ui.entity.StringEventBusEntity;
import com.uf.commonlibrary.ui.entity.UploadEntity;
import com.uf.commonlibrary.ui.viewmodel.FileViewModel;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import app.common.CachePaths;
import app.ui.binding2.PersonalInfoBinding;
import app.util.StringUtils2;
import imageloader.GlideManager;
import top.zibin.luban.OnCompressListener;
import top.zibin.luban.Luban;
import ui.dialog.DetailDialog;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 个人信息
 */
public class PersonalInfoActivity extends BaseActivity<PersonalInfoBinding> {

    /**
     * Both popups are created once in initView. The photo popup is shown only from
     * requestCameraPermission's granted callback.
     */
    private SlideFromBottomPopup sexPopup;
    private SlideFromBottomPopup photoPopup;
    /**
     * The request codes are told apart in the onActivityResult switch, which also has a case for
     * UCrop.REQUEST_CROP, so the case values there must stay distinct or the switch will not
     * compile.
     */
    private final int cameraRequestCode = 1;
    private final int pickRequestCode = 2;


    /**
     * Absolute path of the file the camera writes into. It is set by takePhoto and read when the
     * camera result comes back, and it is saved with the instance state so a recreated activity
     * still knows it.
     */
    private String photoPath = "";//原照片路径
    /**
     * Absolute path of uCrop's output file. It is set in crop and read in the UCrop.REQUEST_CROP
     * case of onActivityResult.
     */
    private String cropPath = "";//裁剪照片路径
    /**
     * Working directory for captured, cropped and compressed avatar files. takePhoto joins it to
     * file names by plain string concatenation, so it needs a trailing separator there. It is
     * emptied after a successful avatar change.
     */
    private String headImageDir;
    private String userName;
    private String score;
    /**
     * Read from the store when the activity is constructed and refreshed by the facePicRefresh
     * event. An empty value means no face picture, which sets the label and decides the page
     * onFaceInfoClick opens.
     */
    private String facePic = SPUtils.getInstance("clean_info").getString("face_pic", "");
    private String cameraPermission = "CAMERA";

    @Override
    public PersonalInfoBinding getViewBinding() {
        return PersonalInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {

    }


    @Override
    public void initListener() {
        // Both input_result observers receive every result posted to that key. Each acts only on
        // its own type, "name" here and "email" below, so one result leads to at most one
        // modifyInfo call.
        LiveEventBus.get()
                .with("input_result", StringEventBusEntity.class)
                .observe(this, stringEventBusEntity -> onNameInput(stringEventBusEntity));

        // Only the masked label is updated here. The stored my_bind_phone value is not written.
        LiveEventBus.get()
                .with("update_phone", String.class)
                .observe(this, phone -> showHiddenPhone(phone));

        LiveEventBus.get()
                .with("input_result", StringEventBusEntity.class)
                .observe(this, stringEventBusEntity -> onEmailInput(stringEventBusEntity));
        LiveEventBus.get()
                .with("facePicRefresh", String.class)
                .observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(String s) {
                        if (!TextUtils.isEmpty(s)) {
                            mBinding.tvFace.setText("已完善");
                        } else {
                            mBinding.tvFace.setText("未完善");
                        }
                        // The posted value is stored even when it is empty, so the face state
                        // survives to the next launch. facePic is then reread so that
                        // onFaceInfoClick routes correctly.
                        SPUtils.getInstance("clean_info").put("face_pic", s);
                        facePic = SPUtils.getInstance("clean_info").getString("face_pic", "");
                    }
                });
        bindClickListeners();
    }

    private void onNameInput(StringEventBusEntity stringEventBusEntity) {
        if ("name".equals(stringEventBusEntity.getType())) {
            // Only the name is filled in. onModifyResult treats the empty strings as fields that
            // did not change.
            modifyInfo(stringEventBusEntity.getResult(), "", "", "", "");
        }
    }

    private void showHiddenPhone(final String phoneStr) {
        mBinding.tvPhoneNumber.setText(StringUtils2.hideMobile(phoneStr));
    }

    private void onEmailInput(StringEventBusEntity stringEventBusEntity) {
        if ("email".equals(stringEventBusEntity.getType())) {
            // Mirrors onNameInput: only the email argument is filled in.
            modifyInfo("", "", "", stringEventBusEntity.getResult(), "");
        }
    }

    @Override
    public void initView() {
        mBinding.titleBar.tvTitle.setText(getString(R.string.personal_info));
        // Kept in a field because onNameClick passes it to InputActivity as the current value, and
        // onModifyResult updates it.
        userName = SPUtils.getInstance("clean_info").getString("my_name");
        if (!ObjectUtils.isEmpty(userName)) {
            mBinding.tvName.setText(userName);
        }
        if (!ObjectUtils.isEmpty(SPUtils.getInstance("clean_info").getString("my_head"))) {
            GlideManager.with(this).url(SPUtils.getInstance("clean_info").getString("my_head")).placeholder(R.drawable.ic_avtar1).into(mBinding.ivHeader);
        } else {
            mBinding.ivHeader.setVisibility(View.VISIBLE);
            mBinding.ivHeader.setVisibility(View.GONE);
            // With no stored avatar URL, the first character of the name goes into tvHeader.
            // substring(0, 1) needs at least one character, which the isEmpty check guarantees.
            if (!ObjectUtils.isEmpty(userName))
                mBinding.tvHeader.setText(userName.substring(0, 1));
        }
        // my_sex holds 1 for male and 2 for female, the same codes onSexChoice sends. The default
        // of 0, or any other value, shows the unknown label.
        if (SPUtils.getInstance("clean_info").getInt("my_sex", 0) == 1) {
            mBinding.tvSex.setText(getString(R.string.male));
        } else if (SPUtils.getInstance("clean_info").getInt("my_sex", 0) == 2) {
            mBinding.tvSex.setText(getString(R.string.female));
        } else {
            mBinding.tvSex.setText(getString(R.string.unknow));
        }
        if (TextUtils.isEmpty(facePic)) {
            mBinding.tvFace.setText("未完善");
        } else {
            mBinding.tvFace.setText("已完善");
        }
        if (!ObjectUtils.isEmpty(SPUtils.getInstance("clean_info").getString("my_department"))) {
            mBinding.tvDepartment.setText(SPUtils.getInstance("clean_info").getString("my_department"));
        }
        if (!ObjectUtils.isEmpty(SPUtils.getInstance("clean_info").getString("my_duty"))) {
            mBinding.tvDuty.setText(SPUtils.getInstance("clean_info").getString("my_duty"));
        }
        if (!ObjectUtils.isEmpty(SPUtils.getInstance("clean_info").getString("my_specialty"))) {
            // The "nothing" placeholder is swapped for the specialty row only when a specialty is
            // stored. Otherwise these views are left as they are.
            mBinding.tvSpecialtyNothing.setVisibility(View.GONE);
            mBinding.rlSpecialty.setVisibility(View.VISIBLE);
            mBinding.tvSpecialty.setText(SPUtils.getInstance("clean_info").getString("my_specialty"));
        }

        if (!ObjectUtils.isEmpty(SPUtils.getInstance("clean_info").getString("my_bind_phone"))) {
            mBinding.tvPhoneNumber.setText(StringUtils2.hideMobile(SPUtils.getInstance("clean_info").getString("my_bind_phone")));
        }
        if (!ObjectUtils.isEmpty(SPUtils.getInstance("clean_info").getString("my_email"))) {
            mBinding.tvEmail.setText(StringUtils2.hideEmail(SPUtils.getInstance("clean_info").getString("my_email")));
        }
        // The score is shown as stored, even if that value is empty.
        score = SPUtils.getInstance("clean_info").getString("my_score");
        mBinding.tvScore.setText(score);

        initPhotoPopup();
        initSexPopup();
        // takePhoto and crop build their paths from headImageDir, so it is set while the screen is
        // being built.
        headImageDir = CachePaths.get().getBXT_IMAGE_HEAD();


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // The camera wrote straight to photoPath because takePhoto passed EXTRA_OUTPUT, so
            // data is not read here. The file is wrapped in a URI with the same FileProvider
            // authority takePhoto used.
            case cameraRequestCode:
                if (resultCode == Activity.RESULT_OK) {
                    //照片
                    File file = FileUtils.getFileByPath(photoPath);
                    Uri photouri = FileProvider.getUriForFile(this, AppUtils.getAppPackageName() + ".FileProvider", file);
                    crop(photouri);
                }

                break;
            case pickRequestCode:
                // resultCode is not checked for the gallery; a returned data URI is taken as
                // success. If no URI comes back, nothing happens.
                if (data != null && data.getData() != null) {
                    //相册
                    Uri pickUri = data.getData();
                    crop(pickUri);
                }

                break;
            case UCrop.REQUEST_CROP://裁剪照片
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // uCrop wrote its output to cropPath, which was set in crop, so the file is
                    // taken from there rather than from data.
                    File file = FileUtils.getFileByPath(cropPath);
                    compressAndUpload(file);

                }
                break;
            case UCrop.RESULT_ERROR:
                com.blankj.utilcode.util.LogUtils.e("RESULT_ERROR", "UCrop_RESULT_ERROR");
                break;
        }
    }


    private void compressAndUpload(File file) {
        // Luban writes into headImageDir, so the directory is created first. ignoreBy(100) is
        // Luban's size threshold in KB, and isNotGif is passed as its filter.
        FileUtils.createOrExistsDir(headImageDir);
        List<File> files = new ArrayList<>();
        Luban.with(this)
                .load(file)
                .ignoreBy(100)
                .setTargetDir(headImageDir)
                .filter(path -> isNotGif(path))
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file1) {
                        // The list is shared with the retry path: onUploadResult hands this same
                        // list back to uploadFiles when the user retries.
                        files.add(file1);
                        startUpload(PersonalInfoActivity.this, files);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A compression error ends the flow with the upload-failed toast; nothing
                        // is uploaded.
                        ToastUtils2.show(PersonalInfoActivity.this, getString(R.string.head_img_upload_failed));
                    }
                }).launch();
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restores the paths saved in onSaveInstanceState, so a camera or crop result delivered to
        // a recreated activity still finds its file.
        photoPath = savedInstanceState.getString("photoPath");
        cropPath = savedInstanceState.getString("cropPath");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putString("photoPath", photoPath);
        outState.putString("cropPath", cropPath);
        super.onSaveInstanceState(outState);
    }

    /**
     * 打开相机
     */
    public void takePhoto() {
        // The timestamp name gives each capture its own file. The file is created in advance
        // because the camera writes to the URI and returns only a result code.
        String fileName = System.currentTimeMillis() + ".jpg";
        FileUtils.createOrExistsFile(headImageDir + fileName);
        File outputImage = FileUtils.getFileByPath(headImageDir + fileName);
        photoPath = outputImage.getAbsolutePath();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The authority is the package name plus ".FileProvider", and it must match the one used
        // in onActivityResult. The grant flags let the camera app write to this URI.
        Uri imageUri = FileProvider.getUriForFile(this, AppUtils.getAppPackageName() + ".FileProvider", outputImage);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intent, cameraRequestCode);
    }

    /**
     * 打开相册
     */
    protected void pickPhotoFromGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        // The chosen image's URI returns in the result data and is read in the pickRequestCode
        // case.
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, pickRequestCode);
    }


    private static boolean isNotGif(String path) {
        // Returns false for an empty path or one ending in ".gif", compared case-insensitively;
        // for example, "a.GIF" gives false and "a.jpg" gives true.
        if ((TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif")))
            return false;
        return true;
    }

    /**
     * 裁剪头像
     */
    public void crop(Uri sourceUri) {
        // Each crop gets a new timestamped name. If that file already exists it is deleted and
        // recreated empty; otherwise only its parent directories are made, and a failed recreate
        // is only printed.
        File cropImage = new File(headImageDir, System.currentTimeMillis() + "head.jpg");
        if (!cropImage.exists()) {
            cropImage.getParentFile().mkdirs();
        } else {
            cropImage.delete();
            try {
                cropImage.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // This must be set before uCrop starts, because the crop result is read back from this
        // path.
        cropPath = cropImage.getAbsolutePath();
        //初始化，设置源文件及目标文件的存储路径
        UCrop uCrop = UCrop.of(sourceUri, Uri.fromFile(cropImage));
        UCrop.Options options = new UCrop.Options();
        options.setHideBottomControls(true);
        options.setToolbarColor(ContextCompat.getColor(this, R.color.white));
        options.setStatusBarColor(ContextCompat.getColor(this, R.color.white));
        // setAllowedGestures takes one gesture setting per uCrop tab, in the order scale, rotate,
        // aspect ratio. Together with the 1:1 ratio below, this gives a square avatar.
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.NONE, UCropActivity.ALL);
        uCrop.withOptions(options);
        uCrop.withAspectRatio(1f, 1f);
        uCrop.start(this);
    }

    /**
     * 修改信息
     */
    private void modifyInfo(String uuname, String usex, String uhead, String uemail, String signature) {
        // Each call observes a new LiveData, with this activity as the owner. The arguments are
        // passed on to onModifyResult, which learns from them which fields were sent.
        getViewModel(PersonalInfoViewModel.class).getModifyData(this, uuname, usex, uhead, uemail, signature).observe(this, baseResponse -> {
            onModifyResult(uuname, usex, uhead, uemail, baseResponse);
        });
    }

    private void startUpload(PersonalInfoActivity personalInfoActivity, List<File> files) {
        // Reached from the Luban callback, which holds the activity as PersonalInfoActivity.this;
        // the call just forwards to uploadFiles.
        personalInfoActivity.uploadFiles(files);
    }

    /**
     * 上传文件
     *
     * @param files
     */
    private void uploadFiles(List<File> files) {
        // The "1" argument goes to FileViewModel.getUploadData unchanged. onRetryUpload calls this
        // method again with the same list.
        getViewModel(FileViewModel.class).getUploadData(files, "1").observe(this, uploadEntity -> onUploadResult(files, uploadEntity));
    }

    private void onUploadResult(List<File> files, UploadEntity uploadEntity) {
        // On return code "0", only the first returned entry's img_url is used, and it becomes the
        // new avatar through modifyInfo. A success with a null or empty data list does nothing.
        if ("0".equals(uploadEntity.getReturncode())) {//0:成功
            if (uploadEntity.getData() != null && uploadEntity.getData().size() > 0) {
                modifyInfo("", "", uploadEntity.getData().get(0).getImg_url(), "", "");
                String im_userinfo_id = SPUtils.getInstance("clean_info").getString("im_userinfo_id");
                String userName = SPUtils.getInstance("clean_info").getString("my_name");
                String headImg = uploadEntity.getData().get(0).getImg_url();
            }
        } else {
            // Any other return code opens a dialog whose button is labelled retry. Its callback
            // goes to onRetryUpload with the same files.
            new DetailDialog(this, getString(R.string.head_img_upload_failed), (dialog, confirm) -> onRetryUpload(files, dialog, confirm))
                    .setNegativeButton(getString(R.string.retry)).setNegativeColor(true).show();
        }
    }

    private void onRetryUpload(List<File> files, Dialog dialog, boolean confirm) {
        // The same compressed files are uploaded again only when confirm is true; the dialog is
        // dismissed in both cases.
        if (confirm) {
            uploadFiles(files);
        }
        dialog.dismiss();
    }

    /**
     * 修改信息请求回调
     *
     * @param uuname
     * @param usex
     * @param uhead
     * @param uemail
     * @param baseResponse
     */
    private void onModifyResult(String uuname, String usex, String uhead, String uemail, BaseResponse baseResponse) {
        // The server message is shown whether or not the change worked. On code "0", each
        // non-empty argument is applied; for example, a call carrying only a name updates only the
        // name.
        ToastUtils2.show(this, baseResponse.getReturnmsg());
        if ("0".equals(baseResponse.getReturncode())) {
            if (!TextUtils.isEmpty(uuname)) {
                userName = uuname;
                SPUtils.getInstance("clean_info").put("my_name", uuname);
                mBinding.tvName.setText(uuname);
                // Posts the new name to any observers of update_name; update_header below does the
                // same for the avatar URL.
                LiveEventBus.get().with("update_name").post(uuname);
            }
            if (!TextUtils.isEmpty(usex)) {
                // usex must be a numeric string, as onSexChoice sends ("1" or "2"). Any value
                // other than 1 shows the female label.
                SPUtils.getInstance("clean_info").put("my_sex", Integer.valueOf(usex).intValue());
                if (Integer.valueOf(usex) == 1) {
                    mBinding.tvSex.setText(R.string.male);
                } else {
                    mBinding.tvSex.setText(R.string.female);
                }
            }
            if (!TextUtils.isEmpty(uhead)) {
                SPUtils.getInstance("clean_info").put("my_head", uhead);
                GlideManager.with(this).url(uhead).placeholder(R.drawable.ic_avtar1).into(mBinding.ivHeader);
                mBinding.ivHeader.setVisibility(View.VISIBLE);
                mBinding.tvHeader.setVisibility(View.GONE);
                LiveEventBus.get().with("update_header").post(uhead);
                // Once the server URL is stored, the local capture, crop and compressed files in
                // headImageDir are cleared.
                CleanUtils.cleanCustomDir(headImageDir);
            }
            if (!TextUtils.isEmpty(uemail)) {
                SPUtils.getInstance("clean_info").put("my_email", uemail);
                mBinding.tvEmail.setText(StringUtils2.hideEmail(uemail));
            }
        }
    }


    private void onHeaderClick(View v) {
        // The photo popup, including its gallery option, opens only after camera permission is
        // granted.
        requestCameraPermission();
    }

    private void onNameClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putString("title", getString(R.string.username));
        bundle.putString("type", "name");
        // InputActivity gets the current name, and its "name" type comes back on input_result,
        // where onNameInput matches it. regexType 4 is passed as given.
        bundle.putString("value", userName);
        bundle.putBoolean("isRequire", true);
        bundle.putInt("regexType", 4);
        startActivity(InputActivity.class, bundle);
    }

    private void onSexClick(View v) {
        sexPopup.showPopupWindow();
    }

    private void onFaceInfoClick(View v) {
        // The face picture state picks the page: entry when none is stored, display when one is.
        if (TextUtils.isEmpty(facePic)) {
            //跳转到人脸录入页面
            startActivity(FaceInfoSubmitActivity.class);
        } else {
            //跳转到人脸信息展示页面
            startActivity(FaceInfoShowActivity.class, new Bundle());
        }
    }

    private void onPhoneClick(View v) {
        Bundle bundle = new Bundle();
        // With no bound phone, BindPhoneActivity opens in bind mode. Otherwise NewPasswordActivity
        // opens with the phone and verify flags set.
        if (ObjectUtils.isEmpty(SPUtils.getInstance("clean_info").getString("my_bind_phone"))) {
            bundle.putBoolean("isBind", true);
            startActivity(BindPhoneActivity.class, bundle);
        } else {
            bundle.putBoolean("isPhone", true);
            bundle.putBoolean("isVerify", true);
            startActivity(NewPasswordActivity.class, bundle);
        }
    }

    private void onEmailClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putString("title", getString(R.string.email));
        // No current value is passed, only the "email" type that onEmailInput matches. regexType 1
        // is passed as given.
        bundle.putString("type", "email");
        bundle.putInt("regexType", 1);
        bundle.putBoolean("isRequire", true);
        startActivity(InputActivity.class, bundle);
    }

    private void onScoreClick(View v) {
        startActivity(MyScoreActivity.class);
    }

    /**
     * 点击打开相机或相册
     *
     * @param aBoolean
     */
    private void onPhotoChoice(Boolean aBoolean) {
        // true opens the camera and false the gallery. The popup closes in both cases.
        if (aBoolean) {
            takePhoto();
        } else {
            pickPhotoFromGallery();
        }
        photoPopup.dismiss();
    }

    /**
     * 修改性别
     *
     * @param aBoolean
     */
    private void onSexChoice(Boolean aBoolean) {
        // true sends sex code 1 and false sends code 2, matching the values initView reads from
        // my_sex.
        if (aBoolean) {
            modifyInfo("", "1", "", "", "");
        } else {
            modifyInfo("", "2", "", "", "");
        }
        sexPopup.dismiss();
    }


    private void initSexPopup() {
        // The null check keeps a single popup instance even if this is called again;
        // initPhotoPopup does the same.
        if (sexPopup == null) {
            sexPopup = new SlideFromBottomPopup(this, getString(R.string.male),
                    getString(R.string.female), this::onSexChoice);
        }
    }

    private void initPhotoPopup() {
        if (photoPopup == null) {
            photoPopup = new SlideFromBottomPopup(this, getString(R.string.camera),
                    getString(R.string.photo_gallery), this::onPhotoChoice);
        }
    }


    private void bindClickListeners() {
        mBinding.rlHeader.setOnClickListener(this::onHeaderClick);
        mBinding.rlName.setOnClickListener(this::onNameClick);
        mBinding.rlSex.setOnClickListener(this::onSexClick);
        mBinding.rlFaceInfo.setOnClickListener(this::onFaceInfoClick);
        mBinding.rlPhoneNumber.setOnClickListener(this::onPhoneClick);
        mBinding.rlEmail.setOnClickListener(this::onEmailClick);
        mBinding.rlScore.setOnClickListener(this::onScoreClick);
    }

    private void requestCameraPermission() {
        // cameraPermission is the string "CAMERA" passed to PermissionUtils. When it is denied, a
        // toast is the only response and the photo popup stays closed.
        PermissionUtils.permission(cameraPermission).callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(List<String> permissionsGranted) {
                photoPopup.showPopupWindow();
                LogUtils.d(permissionsGranted);
            }

            @Override
            public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                ToastUtils2.show(PersonalInfoActivity.this, getString(R.string.permissions_camera_authority));
            }
        }).request();
    }
}
