/*
 * Uploads files and downloads a file, and reports each result through LiveData. Each get method
 * creates a new holder, stores it in a field and starts the transfer. The transfer method copies
 * the field into a local variable before the request starts, so later calls cannot redirect an
 * earlier transfer's result.
 */
package com.uf.commonlibrary.ui.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.LogUtils;
import com.lzy.okgo.model.Progress;
import com.uf.commonlibrary.http.bxt.BxtCallBack;
import com.uf.commonlibrary.ui.entity.UploadEntity;

import java.io.File;
import java.util.List;

import httprequest.FileDownloader;

public class FileViewModel extends AndroidViewModel {
    private MutableLiveData<UploadEntity> uploadData;
    private MutableLiveData<File> downloadData;

    public FileViewModel(Application application) {
        super(application);
    }

    /**
     * 上传文件
     */
    public MutableLiveData<UploadEntity> getUploadData(List<File> files, String isUf) {
        // Replacing the holder on each call gives every upload its own result stream.
        uploadData = new MutableLiveData<>();
        uploadFiles(files, isUf);
        return uploadData;
    }

    /**
     * 下载文件
     */
    public MutableLiveData<File> getDownloadData(String url, String destFileDir, String destFileName) {
        downloadData = new MutableLiveData<>();
        downloadFile(url, destFileDir, destFileName);
        return downloadData;
    }

    /**
     * 上传文件
     */
    private void uploadFiles(List<File> files, String isUf) {
        // Captured now, because the callback runs later. By then another getUploadData call may
        // have replaced uploadData, and this upload's result must still reach its own caller.
        final MutableLiveData<UploadEntity> target = uploadData;
        // Sends the whole file list in one request, together with the is_uf field.
        FileDownloader.upload("https://api.example/Mydb/save_img")
                .files(files)
                .parama("is_uf", isUf)
                .execute(new BxtCallBack<UploadEntity>() {
                    @Override
                    public void onSuccess(UploadEntity entity) {
                        target.postValue(entity);
                    }
                });
    }


    /**
     * 下载文件
     */
    private void downloadFile(String url, String destFileDir, String destFileName) {
        // Captured for the same reason as in uploadFiles, so overlapping downloads each post to
        // their own holder.
        final MutableLiveData<File> target = downloadData;
        FileDownloader.download(url)
                .execute(destFileDir, destFileName, new BxtCallBack<File>() {
                    @Override
                    public void downloadProgress(Progress progress) {
                        // The base class handling runs first, and then each progress update is
                        // logged.
                        super.downloadProgress(progress);
                        LogUtils.i(progress);
                    }

                    @Override
                    public void onSuccess(File file) {
                        target.postValue(file);
                    }
                });
    }
}
