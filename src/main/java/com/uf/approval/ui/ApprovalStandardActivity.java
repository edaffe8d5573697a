/*
 * Bottom-sheet style screen that shows read-only HTML from the "content" extra and, when the
 * "files" extra is non-empty, an attachment button with a popup list. Tapping an attachment opens
 * a local copy named after the last segment of its URL, downloading it into the approval download
 * directory first if absent. Confirm posts a "refresh" event and closes, and back closes with the
 * same animation, also closing LaunchApprovalActivity when the "from" extra is 1.
 */
package com.uf.approval.ui;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Progress;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.R;
import com.uf.commonlibrary.bean.FileItem;
import com.uf.commonlibrary.http.bxt.BxtCallBack;
import com.uf.commonlibrary.http.bxt.LoadingCallback;
import com.uf.commonlibrary.popupwindow.SlideFromBottomFilePopup;

import approval.binding.ApprovalActStandardBinding;
import app.common.CachePaths;
import httprequest.FileDownloader;
import app.util.FileOpener;

import java.io.File;
import java.util.List;

/**
 * 审批模板Activity
 */
public class ApprovalStandardActivity extends BaseActivity<ApprovalActStandardBinding> {
    /**
     * Local paths are built as downloadPath + fileName with no separator added, so this value
     * needs to end with one.
     */
    private String downloadPath;
    /**
     * Built only in showFilePopup, which initView calls only when files is non-empty; the
     * attachment button listener relies on that.
     */
    private SlideFromBottomFilePopup filePopup;
    private List files;
    /**
     * Defaults to an empty string so setHtml gets a value even without extras.
     */
    private String content = "";
    /**
     * 1 means back also closes LaunchApprovalActivity; 0 when the extra is absent.
     */
    private int from;

    @Override
    public ApprovalActStandardBinding getViewBinding() {
        return ApprovalActStandardBinding.inflate(this.getLayoutInflater());
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
        mBinding.btnFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SlideFromBottomFilePopup newWindow = filePopup;
                newWindow.getPopupWindow().showAtLocation(view, Gravity.BOTTOM, 0, 0);
            }
        });
        mBinding.btnConfirm.setOnClickListener(view -> onConfirmClick(view));
    }

    @Override
    public void initView() {
        downloadPath = CachePaths.get().getBXT_DOWNLOAD_APPROVAL();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // The window takes 90% of the app screen height, e.g. 2000 px gives 1800 px; the cast
        // truncates any fraction.
        params.height = (int) (ScreenUtils.getAppScreenHeight() * 0.9);
        params.width = ScreenUtils.getAppScreenWidth();
        params.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(params);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

        if (ObjectUtils.isNotEmpty(getIntent().getExtras())) {
            content = getIntent().getExtras().getString("content", "");
            from = getIntent().getExtras().getInt("from", 0);
            // files stays null if the extra is missing, and the non-empty check below then skips
            // the attachment UI.
            files = (List) getIntent().getExtras().getSerializable("files");
        }

        if (ObjectUtils.isNotEmpty(files)) {
            mBinding.btnFile.setVisibility(View.VISIBLE);
            // The label shows the attachment count, e.g. "附件 3" for three files.
            mBinding.btnFile.setText("附件 " + files.size());
            showFilePopup(files);
        }

        mBinding.richEditor.setEditorFontSize(14);
        mBinding.richEditor.setEditorFontColor(Color.BLACK);
        // Input is disabled so the template is display-only.
        mBinding.richEditor.setInputEnabled(false);
        mBinding.richEditor.setHtml(content);
    }

    @Override
    public void onBackPressed() {
        finish();
        // Called right after finish so the popup-style exit animation replaces the default
        // transition.
        overridePendingTransition(R.anim.popwindow_enter, R.anim.popwindow_exit);
        if (from == 1) {
            // 同时关闭发起审批页面
            ActivityUtils.finishActivity(LaunchApprovalActivity.class);
        }
    }

    private void showFilePopup(List files) {
        // The null check keeps one popup per activity even if this is called again.
        if (filePopup == null) {
            filePopup = new SlideFromBottomFilePopup(this, files, new SlideFromBottomFilePopup.FileClickListener() {
                @Override
                public void onClick(int position) {
                    // The local name is the text after the last "/", e.g. ".../docs/a.pdf" gives
                    // "a.pdf", so attachments with the same file name share one local file.
                    String[] downloadFiles = ((FileItem) ApprovalStandardActivity.this.files.get(position)).getPhoto_file().split("/");
                    String fileName = downloadFiles[downloadFiles.length - 1];
                    // The directory is made before the existence check and before a download
                    // writes into it.
                    FileUtils.createOrExistsDir(downloadPath);
                    // A file already on disk is opened directly with no network call.
                    if (FileUtils.isFileExists(downloadPath + fileName)) {
                        FileOpener.getInstance().openFile(ApprovalStandardActivity.this, downloadPath + fileName);
                    } else {
                        FileDownloader.download(((FileItem) ApprovalStandardActivity.this.files.get(position)).getPhoto_file())
                                .execute(downloadPath, fileName, new BxtCallBack<File>() {
                                    @Override
                                    public void downloadProgress(final Progress progress) {
                                        super.downloadProgress(progress);
                                    }

                                    @Override
                                    public void onSuccess(File file) {
                                        // The file is opened by the same path used in the
                                        // existence check rather than through the returned File.
                                        FileOpener.getInstance().openFile(ApprovalStandardActivity.this, downloadPath + fileName);
                                        if (loadService != null) {
                                            loadService.showSuccess();
                                        }
                                    }

                                    @Override
                                    public void onStart() {
                                        // The loading view shows while the download runs and is
                                        // cleared in onFinish.
                                        loadService.showCallback(LoadingCallback.class);
                                    }

                                    @Override
                                    public void onFinish() {
                                        super.onFinish();
                                        if (loadService != null) {
                                            loadService.showSuccess();
                                        }
                                    }
                                });
                    }
                    // The popup closes as soon as the open or download is started; the download
                    // continues in its callback.
                    filePopup.dismiss();
                }
            });
        }

    }

    private void onConfirmClick(View v) {
        if (v.getId() == R.id.btn_confirm) {
            // Listeners of "refresh" are told to reload before this screen closes.
            LiveEventBus.get().with("refresh").post(true);
            finish();
            overridePendingTransition(R.anim.popwindow_enter, R.anim.popwindow_exit);
        }
    }
}
