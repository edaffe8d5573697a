/*
 * A screen for writing an announcement: title and author fields, a rich-text editor and an
 * optional cover image cropped to 3:2. The title-bar issue button is enabled only when title,
 * author and editor content are all non-empty, and three listeners re-check this. A cover goes
 * from click to permission request, then to a bottom popup, then to the camera or gallery, then to
 * onActivityResult, crop and UCrop, and finally back to onActivityResult, which moves
 * pendingCropPath into cropPath and shows the image. The three path fields survive activity
 * recreation, and any "update_data" event closes the screen.
 */
package com.uf.bxt.announcement;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belletor.pttlib.R;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.popupwindow.SlideFromBottomPopup;
import com.uf.commonlibrary.widget.ClearEditText;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.io.IOException;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import app.common.CachePaths;
import app.ui.binding2.ArticleEditBinding;
import app.util.PopupWindowHelper;
import imageloader.GlideManager;

public class AddAnnouncementActivity extends BaseActivity<ArticleEditBinding> {


    /**
     * Request codes that onActivityResult uses to tell the camera and gallery results apart;
     * UCrop.REQUEST_CROP is the third case handled there.
     */
    private final int cameraRequestCode = 1;
    private final int pickRequestCode = 2;

    /**
     * Passed as-is to PermissionUtils.permission before the cover popup is shown.
     */
    private String cameraPermission = "CAMERA";

    private String photoPath = "";   //拍照时照片的保存路径，在onSaveInstanceState的时候保存，
    // 然后在onRestoreInstanceState恢复, 在拍照的回调中拿到photoPath进行裁剪
    private String cropPath = "";
    private String pendingCropPath = "";
    /**
     * The latest text reported by the editor's change listener, empty until the first change; it
     * counts toward enabling the issue button.
     */
    private String richContent = "";
    /**
     * Created only once, in initPopup during initView; both cover click handlers rely on it being
     * non-null.
     */
    private SlideFromBottomPopup popupWindow;
    /**
     * Inflated in initView and used as popup content by showFontPopup and showHeadingPopup.
     */
    private View fontPopupView;
    private View headingPopupView;

    @Override
    public ArticleEditBinding getViewBinding() {
        return ArticleEditBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {

    }

    /**
     * The formatting toolbar is shown only while the rich editor has focus.
     */
    private void onRichEditorFocusChanged(View v, boolean hasFocus) {
        if (hasFocus) {
            mBinding.llRicheditor.setVisibility(View.VISIBLE);
        } else {
            mBinding.llRicheditor.setVisibility(View.GONE);
        }
    }

    /**
     * Applies the same enable rule as the title and author watchers, but uses the new editor text
     * together with the current field values.
     */
    private void onRichEditorTextChanged(String text) {
        LogUtils.d("RichEditor", text);
        richContent = text;
        if (!TextUtils.isEmpty(mBinding.etAuthor.getText().toString().trim()) &&
                !TextUtils.isEmpty(mBinding.etTitle.getText().toString().trim()) && ObjectUtils.isNotEmpty(richContent)) {
            mBinding.titleBar.tvRightText.setTextColor(ContextCompat.getColor(this, R.color.color_main_blue));
            mBinding.titleBar.tvRightText.setEnabled(true);
        } else {
            mBinding.titleBar.tvRightText.setTextColor(ContextCompat.getColor(this, R.color.colorHintGray));
            mBinding.titleBar.tvRightText.setEnabled(false);
        }
    }

    /**
     * Shared by the font and heading popups: each case applies one format and then dismisses the
     * popup through PopupWindowHelper's static field. The inline styles call focusEditor first,
     * while headings and bullets are applied without it.
     */
    private View.OnClickListener formatClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.heading1:
                    mBinding.richEditor.setHeading(1);
                    PopupWindowHelper.popupWindow.dismiss();
                    break;
                case R.id.heading2:
                    mBinding.richEditor.setHeading(2);
                    PopupWindowHelper.popupWindow.dismiss();
                    break;
                case R.id.heading3:
                    mBinding.richEditor.setHeading(3);
                    PopupWindowHelper.popupWindow.dismiss();
                    break;
                case com.belletor.pttlib.R.id.bold:
                    mBinding.richEditor.focusEditor();
                    mBinding.richEditor.setBold();
                    PopupWindowHelper.popupWindow.dismiss();
                    break;
                case R.id.italic:
                    mBinding.richEditor.focusEditor();
                    mBinding.richEditor.setItalic();
                    PopupWindowHelper.popupWindow.dismiss();
                    break;
                case R.id.strikeThrough:
                    mBinding.richEditor.focusEditor();
                    mBinding.richEditor.setStrikeThrough();
                    PopupWindowHelper.popupWindow.dismiss();
                    break;
                case R.id.underline:
                    mBinding.richEditor.focusEditor();
                    mBinding.richEditor.setUnderline();
                    PopupWindowHelper.popupWindow.dismiss();
                    break;
                case R.id.unOrderedList:
                    mBinding.richEditor.setBullets();
                    PopupWindowHelper.popupWindow.dismiss();
                    break;
            }

        }
    };


    /**
     * Both popups are anchored to the tapped view and share formatClickListener.
     */
    private void showHeadingPopup(View view) {
        PopupWindowHelper.showPopupWindow(this, headingPopupView, view, 1, formatClickListener);
    }

    private void undoEdit(View view) {
        mBinding.richEditor.undo();
    }

    /**
     * Only reachable while the issue button is enabled. cropPath can still be empty here if no
     * cover was cropped.
     */
    private void goToIssue(View view) {
        KeyboardUtils.hideSoftInput(mBinding.llMain);

        Bundle bundle = new Bundle();
        bundle.putString("mCorpPath", cropPath);
        bundle.putString("content", richContent);
        bundle.putString("title", mBinding.etTitle.getText().toString().trim());
        bundle.putString("author", mBinding.etAuthor.getText().toString().trim());
        startActivity(IssueAnnouncementActivity.class, bundle);
    }

    private void onCoverClick(View view) {
        KeyboardUtils.hideSoftInput(mBinding.llMain);
        checkPermissionThenShowPopup();

    }

    /**
     * Unlike onCoverClick, this opens the existing popup directly, without asking for the
     * permission again.
     */
    private void onChangeCoverClick(View view) {
        KeyboardUtils.hideSoftInput(mBinding.llMain);
        popupWindow.showPopupWindow();
    }

    private void focusRichEditor(View view) {

        mBinding.richEditor.focusEditor();
    }

    private void showFontPopup(View view) {
        PopupWindowHelper.showPopupWindow(this, fontPopupView, view, 1, formatClickListener);
    }

    /**
     * true starts the camera and false opens the gallery. The popup is dismissed after the intent
     * is launched.
     */
    private void onPopupChoice(Boolean takePhoto) {
        if (takePhoto) {
            takePhoto();
        } else {
            pickImageFromGallery();
        }
        popupWindow.dismiss();
    }

    /**
     * On grant the photo-source popup opens; on denial only a toast is shown and no popup appears.
     */
    private void checkPermissionThenShowPopup() {

        PermissionUtils.permission(cameraPermission).callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(List<String> permissionsGranted) {
                getPopup(AddAnnouncementActivity.this).showPopupWindow();
                LogUtils.d(permissionsGranted);
            }

            @Override
            public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                Context context = AddAnnouncementActivity.this;
                ToastUtils2.show(context, context.getString(R.string.camera_permission));
            }
        }).request();
    }


    private void bindClickListeners() {

        mBinding.titleBar.tvRightText.setOnClickListener(this::goToIssue);
        mBinding.rlCover.setOnClickListener(this::onCoverClick);
        mBinding.tvChangeCover.setOnClickListener(this::onChangeCoverClick);
        mBinding.imgInset.setOnClickListener(this::focusRichEditor);
        mBinding.tvA.setOnClickListener(this::showFontPopup);
        mBinding.tvH.setOnClickListener(this::showHeadingPopup);
        mBinding.actionUndo.setOnClickListener(this::undoEdit);

    }

    private void initPopup() {
        if (popupWindow == null) {
            // The two strings become the popup's options, and the choice comes back through
            // onPopupChoice.
            popupWindow = new SlideFromBottomPopup(this, getString(R.string.get_photo_from_phone), getString(R.string.take_photo_from_camera), this::onPopupChoice);
        }
    }

    /**
     * Static accessors that return the instance's fields unchanged.
     */
    static String getRichContent(AddAnnouncementActivity activity) {
        return activity.richContent;
    }

    static SlideFromBottomPopup getPopup(AddAnnouncementActivity activity) {
        return activity.popupWindow;
    }

    /**
     * The Boolean value is ignored, so any "update_data" event closes this screen.
     */
    private void finishActivity(Boolean aBoolean) {
        finish();
    }

    /**
     * Calls the field's own onFocusChange first, then colors the underline view blue while focused
     * and divider gray otherwise.
     */
    private void onTitleFocusChange(View v, boolean hasFocus) {

        mBinding.etTitle.onFocusChange(v, hasFocus);

        if (hasFocus) {
            mBinding.viewTitle.setBackgroundColor(ContextCompat.getColor(this, R.color.color_main_blue));
        } else {
            mBinding.viewTitle.setBackgroundColor(ContextCompat.getColor(this, R.color.divider_gray));
        }
    }

    /**
     * Same handling as onTitleFocusChange, applied to the author field and its underline.
     */
    private void onAuthorFocusChange(View v, boolean hasFocus) {
        mBinding.etAuthor.onFocusChange(v, hasFocus);

        if (hasFocus) {
            mBinding.viewAuthor.setBackgroundColor(ContextCompat.getColor(this, R.color.color_main_blue));
        } else {
            mBinding.viewAuthor.setBackgroundColor(ContextCompat.getColor(this, R.color.divider_gray));
        }
    }


    /**
     * The chosen image comes back in onActivityResult under pickRequestCode.
     */
    protected void pickImageFromGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, pickRequestCode);
    }

    /**
     * 将图片裁剪为封面
     *
     * @param imgUri 待裁剪的图片
     */
    public void crop(Uri imgUri) {
        // The file name is the current milliseconds plus "cover.jpg". imageHeadPath is set in
        // initView, so cropping has to come after it. An IOException below is only printed, and
        // cropping goes on anyway.
        File file = new File(imageHeadPath, System.currentTimeMillis() + "cover.jpg");
        try {
            // A new file only gets its parent directories created; an existing file is deleted and
            // recreated empty.
            if (!file.exists()) {
                File directory = file.getParentFile();
                directory.mkdirs();
            } else {
                file.delete();
                file.createNewFile();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Stored before cropping starts and copied into cropPath when the crop succeeds. It is also
        // kept across activity recreation.
        pendingCropPath = file.getAbsolutePath();

        Uri fileUri = Uri.fromFile(file);
        // The cropped output is written to this file through a file Uri.
        UCrop uCrop = UCrop.of(imgUri, fileUri);
        UCrop.Options options = new UCrop.Options();
        //隐藏下方控制图片缩放旋转的view
        options.setHideBottomControls(true);
        options.setToolbarColor(ContextCompat.getColor(this, R.color.white));
        options.setStatusBarColor(ContextCompat.getColor(this, R.color.white));
        // UCrop takes the allowed gestures for its scale, rotate and aspect-ratio tabs in that
        // order.
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.NONE, UCropActivity.ALL);
        uCrop.withOptions(options);
        //设置裁剪比例
        uCrop.withAspectRatio(3, 2);
        //开始裁剪
        uCrop.start(AddAnnouncementActivity.this);
    }

    @Override
    public void initListener() {

        // Observed with this activity as lifecycle owner, so the observer stops when the activity
        // is destroyed.
        LiveEventBus.get().with("update_data", Boolean.class).observe(this, this::finishActivity);

        mBinding.etTitle.setOnFocusChangeListener(this::onTitleFocusChange);
        mBinding.etTitle.setOnTextChangedListener(new ClearEditText.OnTextChangedListener() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Enable rule: the new title, the author and richContent must all be non-empty
                // after trimming; otherwise the button is grayed out and disabled.
                if (!TextUtils.isEmpty(s.toString().trim()) && !TextUtils.isEmpty(mBinding.etAuthor.getText().toString().trim()) && ObjectUtils.isNotEmpty(richContent)) {
                    mBinding.titleBar.tvRightText.setTextColor(ContextCompat.getColor(AddAnnouncementActivity.this, R.color.color_main_blue));
                    mBinding.titleBar.tvRightText.setEnabled(true);
                } else {
                    mBinding.titleBar.tvRightText.setTextColor(ContextCompat.getColor(AddAnnouncementActivity.this, R.color.colorHintGray));
                    mBinding.titleBar.tvRightText.setEnabled(false);
                }
            }
        });

        mBinding.etAuthor.setOnFocusChangeListener(this::onAuthorFocusChange);
        mBinding.etAuthor.setOnTextChangedListener(new ClearEditText.OnTextChangedListener() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Mirror of the title rule, using the new author text and the current title.
                if (!TextUtils.isEmpty(s.toString().trim()) && !TextUtils.isEmpty(mBinding.etTitle.getText().toString().trim()) && ObjectUtils.isNotEmpty(richContent)) {
                    mBinding.titleBar.tvRightText.setTextColor(ContextCompat.getColor(AddAnnouncementActivity.this, R.color.color_main_blue));
                    mBinding.titleBar.tvRightText.setEnabled(true);
                } else {
                    mBinding.titleBar.tvRightText.setTextColor(ContextCompat.getColor(AddAnnouncementActivity.this, R.color.colorHintGray));
                    mBinding.titleBar.tvRightText.setEnabled(false);
                }

            }
        });

        mBinding.richEditor.setOnFocusChangeListener(this::onRichEditorFocusChanged);
        mBinding.richEditor.setOnTextChangeListener(this::onRichEditorTextChanged);
        // Binds the click handlers after the focus and text listeners.
        bindClickListeners();
    }

    @Override
    public void initView() {

        // Editor defaults: 15 font size, black text, vertical padding and a placeholder.
        mBinding.richEditor.setEditorFontSize(15);
        mBinding.richEditor.setEditorFontColor(Color.BLACK);
        mBinding.richEditor.setPadding(0, 15, 0, 15);
        mBinding.richEditor.setPlaceholder(getString(R.string.placeholder));
        mBinding.richEditor.setInputEnabled(true);

        mBinding.titleBar.tvTitle.setText(R.string.create_announcement);
        // The issue button starts disabled until the text listeners enable it.
        mBinding.titleBar.tvRightText.setTextColor(ContextCompat.getColor(this, R.color.colorHintGray));
        mBinding.titleBar.tvRightText.setEnabled(false);
        mBinding.titleBar.tvRightText.setText(R.string.issue);

        // The popup is created here so that both cover click handlers find it already built.
        initPopup();

        fontPopupView = View.inflate(this, R.layout.popup_text_format, null);
        headingPopupView = View.inflate(this, R.layout.popup_heading_format, null);

        // imageHeadPath is not saved with the instance state; it is set again here and used as the
        // folder for both camera photos and crops.
        imageHeadPath = CachePaths.get().getBXT_IMAGE_HEAD();

    }


    /**
     * 选择图片回调方法
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // photoPath points to the file that takePhoto handed to the camera, restored from
            // saved state if the activity was recreated. FileProvider turns it into a content Uri
            // for UCrop, using the package name plus ".FileProvider" as the authority.
            case cameraRequestCode:
                if (resultCode == Activity.RESULT_OK) {
                    //获得照片本地路径
                    File imgFile = new File(photoPath);//打开相机的时候需要"photoPath"
                    //调用裁剪方法
                    Uri imgUri = FileProvider.getUriForFile(AddAnnouncementActivity.this, AppUtils.getAppPackageName() + ".FileProvider", imgFile);
                    crop(imgUri);
                }
                break;
            case pickRequestCode:
                // This branch checks that data and its Uri are non-null instead of checking
                // resultCode.
                if (data != null && data.getData() != null) {
                    //返回图片路径
                    Uri imgUri = data.getData();
                    crop(imgUri);
                }
                break;
            case UCrop.REQUEST_CROP:
                // Only a successful crop replaces cropPath; a cancel leaves the previous cover in
                // place.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    cropPath = pendingCropPath;
                    mBinding.rlCover.setVisibility(View.GONE);
                    mBinding.tvChangeCover.setVisibility(View.VISIBLE);
                    Bitmap bitmap = BitmapFactory.decodeFile(cropPath);
                    ViewGroup.LayoutParams params = mBinding.ivCover.getLayoutParams();
                    // Scales the view height to keep the bitmap's ratio. For example, a 900 px
                    // wide view and a 600×400 bitmap give a percent of 1.5 and a height of 600.
                    float percent = mBinding.ivCover.getWidth() / (float) bitmap.getWidth();
                    //调整imageView高度
                    Float height = bitmap.getHeight() * percent;
                    params.height = Math.round(height);
                    mBinding.ivCover.setLayoutParams(params);

                    // Loads the crop with corners rounded at 6 dp converted to pixels and a margin
                    // of 0.
                    GlideManager.with(AddAnnouncementActivity.this).url(cropPath).placeholder(R.mipmap.default_schedule).into(mBinding.ivCover, new RoundedCornersTransformation(ConvertUtils.dp2px(6), 0));
                } else if (resultCode == UCrop.RESULT_ERROR) {
                    LogUtils.e("RESULT_ERROR", "UCrop_RESULT_ERROR");
                }
                break;
        }

    }

    /**
     * 调用系统相机拍摄
     */
    public void takePhoto() {
        // The photo is named by the current milliseconds plus ".jpg" in imageHeadPath and created
        // empty, so the FileProvider Uri points at an existing file.
        String photoName = System.currentTimeMillis() + ".jpg";
        FileUtils.createOrExistsFile(imageHeadPath + photoName);

        File file = FileUtils.getFileByPath(imageHeadPath + photoName);
        // 将拍摄的照片保存的路径拿到
        photoPath = file.getAbsolutePath();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri imageUri = FileProvider.getUriForFile(AddAnnouncementActivity.this, AppUtils.getAppPackageName() + ".FileProvider", file);
        // The camera app gets read and write grants on the Uri, and EXTRA_OUTPUT makes it write
        // the full image into this file.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intent, cameraRequestCode);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Keys match those in onSaveInstanceState, so an unfinished camera or crop result can
        // still find its file after recreation.
        photoPath = savedInstanceState.getString("photoPath");
        cropPath = savedInstanceState.getString("cropPath");
        pendingCropPath = savedInstanceState.getString("pendingCropPath");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putString("photoPath", photoPath);
        outState.putString("cropPath", cropPath);
        outState.putString("pendingCropPath", pendingCropPath);
        super.onSaveInstanceState(outState);
    }

    private String imageHeadPath;
}
