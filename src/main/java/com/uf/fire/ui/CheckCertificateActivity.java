/*
 * Shows a person's qualification certificates passed in through the intent extras and lets a user
 * holding permission code 550702 add one by uploading a file. Certificates can also be deleted
 * after a confirmation. Adding goes through FilePickerActivity and the shared SelectedFilesHolder;
 * onActivityResult turns the picked entries into Files, uploadFiles posts them, and
 * saveCertificate registers the uploaded file with the server. certificateLists is the one list
 * shared by the adapter and every callback, so each add or remove here is followed by an adapter
 * notification. Tapping an entry opens an image preview, or for a PDF a cached or freshly
 * downloaded copy.
 */
package com.uf.fire.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.repair.adapter.CertificateAdapter;
import app.fire.CheckCertificateBinding;
import app.common.CachePaths;
import app.common.PermissionCodes;
import app.util.FileOpener;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.model.Progress;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.http.bxt.BxtCallBack;
import com.uf.commonlibrary.http.bxt.LoadingCallback;
import com.uf.commonlibrary.ui.PhotoShowFragment;
import com.uf.commonlibrary.ui.entity.ChooseRepairerEntity;
import com.uf.commonlibrary.ui.entity.UploadEntity;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.commonlibrary.widget.filepicker.model.FileEntity;
import com.uf.commonlibrary.widget.filepicker.ui.FilePickerActivity;
import com.uf.fire.R;
import com.uf.fire.viewmodule.FireViewModule;

import ui.dialog.DetailDialog;
import file.util.SelectedFilesHolder;
import httprequest.FileDownloader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

/**
 * 功能描述 : 查看资质证书
 */
public class CheckCertificateActivity extends BaseActivity<CheckCertificateBinding> implements CertificateAdapter.OnCertificateActionListener {
    /**
     * Reports taps back to this activity through onCheck for viewing and onClick for deleting.
     */
    private CertificateAdapter adapter;

    /**
     * Handed to the adapter by reference, so changes made here show up after the matching notify
     * call.
     */
    private ArrayList<ChooseRepairerEntity.DataEntity.CertificateDetail.CertificateList>
            certificateLists = new ArrayList<>();
    /**
     * Read from the "userId" extra and sent as user_id when adding; it stays null when the
     * activity is opened without extras.
     */
    private String userId;
    /**
     * File paths in onCheck are built by plain concatenation with the file name, so this value has
     * to end with a path separator.
     */
    private String downloadDir;
    /**
     * Built on the first failed upload and reused for later failures.
     */
    private DetailDialog uploadRetryDialog;
    /**
     * Read by the retry dialog's confirm action, which is created once, so it must hold the latest
     * failed list rather than one captured at creation.
     */
    private List<File> retryFiles;

    @Override
    public void initView() {
        downloadDir = CachePaths.get().getBXT_DOWNLOAD();
        mBinding.titleBar.tvTitle.setText("资格证");
        // The upload bar stays hidden unless the permission is held; no other code shows it.
        if (PermissionCodes.hasPermission("550702")) {
            mBinding.rlBottom.setVisibility(View.VISIBLE);
        }
        String name = "";
        if (ObjectUtils.isNotEmpty(getIntent().getExtras())) {
            userId = getIntent().getExtras().getString("userId");
            //传入的证书对象
            ChooseRepairerEntity.DataEntity.CertificateDetail certificateDetail = (ChooseRepairerEntity.DataEntity.CertificateDetail) getIntent().getExtras().getSerializable("certificate");
            if (certificateDetail != null) {
                name = certificateDetail.getName();
                mBinding.tvName.setText(certificateDetail.getName());
                if (ObjectUtils.isNotEmpty(certificateDetail.getLists())) {
                    certificateLists.addAll(certificateDetail.getLists());
                }
            }
        }

        // The empty state is chosen once here; a successful add in saveCertificate switches back
        // to the list.
        if (certificateLists.size() == 0) {
            mBinding.recyclerview.setVisibility(View.GONE);
            mBinding.llNoData.setVisibility(View.VISIBLE);
        }
        adapter = new CertificateAdapter(CheckCertificateActivity.this, name, certificateLists);
        adapter.addOnClickListener(this);
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(CheckCertificateActivity.this));
        mBinding.recyclerview.addItemDecoration(new DividerItemDecoration2(CheckCertificateActivity.this, false));
        mBinding.recyclerview.setAdapter(adapter);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        mBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //初始化文件选中类
                SelectedFilesHolder.getInstance().setMaxCount(1);
                SelectedFilesHolder.getInstance().files.clear();
                Bundle bundle = new Bundle();
                String[] types = {"pdf", "png", "jpg", "jpeg"};
                bundle.putStringArray("fileTypes", types);
                // Request code 100 is the one onActivityResult checks for.
                startActivityForResult(FilePickerActivity.class, bundle, 100);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picked files are read from the shared holder, not from the intent, so data only has
        // to be non-null.
        if (requestCode == 100 && data != null) {
            if (resultCode == RESULT_OK) {
                List<File> uploadFiles = new ArrayList<>();
                ArrayList<FileEntity> files = SelectedFilesHolder.getInstance().files;
                // With the max count set to 1 this gives at most one file, which fits onSuccess
                // using only the first returned item.
                for (FileEntity fileEntity : files) {
                    File file = FileUtils.getFileByPath(fileEntity.getPath());
                    uploadFiles.add(file);
                }
                uploadFiles(uploadFiles);
            }
        }
    }

    private void uploadFiles(List<File> files) {
        FileDownloader.upload("https://files.example/Mydb/save_img")
                .files(files)
                .parama("is_file", "1")
                .execute(new BxtCallBack<UploadEntity>(loadService) {
                    @Override
                    public void onSuccess(UploadEntity result) {
                        // Returncode "0" means success, and only the first returned entry becomes
                        // a certificate.
                        if ("0".equals(result.getReturncode())) {
                            if (result.getData() != null && result.getData().size() > 0) {
                                // The entry is appended before the server save, so its index is
                                // size - 1: with two existing certificates the new one sits at
                                // index 2. saveCertificate removes it again if the save fails.
                                certificateLists.add(new ChooseRepairerEntity.DataEntity.CertificateDetail.CertificateList(result.getData().get(0).getId(),
                                        result.getData().get(0).getFile_name(), result.getData().get(0).getFile_size(), result.getData().get(0).getImg_url(),
                                        result.getData().get(0).getFile_type()));
                                saveCertificate(true, certificateLists.size() - 1);
                            }
                        } else {
                            // The dialog is built once and reused; its confirm action resends
                            // the most recently failed file list.
                            retryFiles = files;
                            if (uploadRetryDialog == null) {
                                uploadRetryDialog = new DetailDialog(CheckCertificateActivity.this,
                                        getString(R.string.retry_upload_file),
                                        (Dialog detailDialog, boolean isConfirm) -> {
                                            if (isConfirm) {
                                                uploadFiles(retryFiles);
                                            }

                                            detailDialog.dismiss();
                                        })
                                        .setNegativeButton(getString(R.string.give_up));
                            }
                            uploadRetryDialog.show();
                        }
                    }
                });
    }


    /**
     * @param isAdd 为true是新增证书 false 是删除证书
     * @param index 证书在列表中的位置
     */
    private void saveCertificate(boolean isAdd, int index) {
        // Adding sends photo_id and user_id, and deleting sends only id; both go to the same
        // editCertificateData call.
        WeakHashMap<String, String> map = new WeakHashMap<>();
        if (isAdd) {
            map.put("photo_id", certificateLists.get(index).getId());
            map.put("user_id", userId);
        } else {
            map.put("id", certificateLists.get(index).getId());
        }
        // The server's return message is shown as a toast whether or not the call succeeded.
        getViewModel(FireViewModule.class).editCertificateData(CheckCertificateActivity.this, map).observe(CheckCertificateActivity.this, result -> {
            ToastUtils2.show(CheckCertificateActivity.this, result.getReturnmsg());
            if ("0".equals(result.getReturncode())) {
                // Tells any observer of the "refresh" event that certificate data changed.
                LiveEventBus.get().with("refresh").post(true);
                if (isAdd) {
                    // Replaces the uploaded file's id with the record id from the server, so a
                    // later delete sends the record id.
                    certificateLists.get(index).setId(result.getFinish_id());
                    mBinding.recyclerview.setVisibility(View.VISIBLE);
                    mBinding.llNoData.setVisibility(View.GONE);
                    adapter.notifyDataSetChanged();
                } else {
                    // Items after the removed one are rebound so their positions stay current. For
                    // example, removing index 1 of four leaves three items, and the range
                    // refreshed is 1 to 2.
                    certificateLists.remove(index);
                    adapter.notifyItemRemoved(index);
                    adapter.notifyItemRangeChanged(index, certificateLists.size() - index);
                }
            } else if (isAdd) {
                // A failed add undoes the entry appended in uploadFiles.
                certificateLists.remove(index);
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onCheck(int index, boolean isPdf) {
        if (isPdf) {
            // The cache name is the last URL segment after the final '/', so ".../certs/a.pdf"
            // gives "a.pdf". Two URLs ending in the same name share one cached file.
            String pdfUrl = certificateLists.get(index).getPhoto_file();
            String[] split = pdfUrl.split("/");
            String pdfName = split[split.length - 1];
            FileUtils.createOrExistsDir(downloadDir);
            // An existing cached copy opens straight away, with no download.
            if (FileUtils.isFileExists(downloadDir + pdfName)) {
                FileOpener.getInstance().openFile(CheckCertificateActivity.this, downloadDir + pdfName);
            } else {
                FileDownloader.download(certificateLists.get(index).getPhoto_file())
                        .execute(downloadDir, pdfName, new BxtCallBack<File>() {
                            @Override
                            public void onStart() {
                                loadService.showCallback(LoadingCallback.class);
                            }

                            @Override
                            public void downloadProgress(Progress progress) {
                                super.downloadProgress(progress);

                            }

                            @Override
                            public void onSuccess(File result) {
                                // Opens the path built from downloadDir and pdfName, the same
                                // target the download was given.
                                FileOpener.getInstance().openFile(CheckCertificateActivity.this, downloadDir + pdfName);
                                if (loadService != null) {
                                    loadService.showSuccess();
                                }
                            }

                            @Override
                            public void onFinish() {
                                super.onFinish();

                            }
                        });
            }
        } else {
            // Other file types are previewed as a one-item list built from the entry's URL.
            ArrayList<LocalMedia> images = new ArrayList<>();
            images.add(new LocalMedia(certificateLists.get(index).getPhoto_file()));
            PhotoShowFragment.newInstance(index, images).show(getSupportFragmentManager(), "");
        }
    }

    @Override
    public void onClick(int index) {
        // Only the confirm button deletes; the dialog is dismissed on either choice.
        DetailDialog saveNoticeDialog = new DetailDialog(CheckCertificateActivity.this, getString(R.string.fire_is_delete_certificate),
                (detailDialog, isConfirm) -> {
                    if (isConfirm) {
                        saveCertificate(false, index);
                    }
                    detailDialog.dismiss();
                }).setNegativeButton(getString(R.string.cancel)).setPositiveButton("确认");
        saveNoticeDialog.show();
    }

    @Override
    public CheckCertificateBinding getViewBinding() {
        return CheckCertificateBinding.inflate(getLayoutInflater());
    }
}
