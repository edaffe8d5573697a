package com.uf.approval.ui;

import com.lzy.okgo.model.Progress;
import com.uf.commonlibrary.http.bxt.BxtCallBack;

import java.io.File;

import app.util.FileOpener;

/**
 * Download callback for `ApprovalInfoActivity` that opens the finished file by its path through
 * `FileOpener`, with the activity as context. The empty `onStart` replaces the base class's start
 * handling.
 */
class InfoFileCallback extends BxtCallBack<File> {
    final ApprovalInfoActivity activity;

     @Override
    public void onStart() {
    }

     InfoFileCallback(ApprovalInfoActivity activity) {
        this.activity = activity;
    }

     @Override
    public void onSuccess(File file) {
        FileOpener.getInstance().openFile(this.activity, file.toString());
    }

    @Override
    public void downloadProgress(Progress progress) {
        super.downloadProgress(progress);
    }

     @Override
    public void onFinish() {
        super.onFinish();
    }
}
