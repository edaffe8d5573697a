/*
 * Binds an HTTP callback to a LoadSir page-state wrapper, so a registered view shows loading,
 * content or an error page as the request moves along. onStart shows the loading layout,
 * onSuccess(String) parses through the base class and then shows content, and onFailure shows the
 * error layout. onSuccess(String), onFailure and onFinish all call clear, which drops the wrapper
 * and context so later state calls do nothing. Retry taps on the error page go to an optional
 * reload listener.
 */
package com.uf.commonlibrary.http.bxt;

import android.content.Context;
import android.view.View;

import com.kingja.loadsir.callback.Callback;
import com.lzy.okgo.model.Progress;
import com.uf.commonlibrary.http.base.HttpCallBack;

import java.io.File;

import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;

/**
 * Description: <BxtCallBack> <BR>
 *     重写错误回调
 */
public abstract class BxtCallBack<Result> extends HttpCallBack<Result> {
    private LoadService loadService;
    private Context mContext;
    private Callback.OnReloadListener mReloadListener;
    public BxtCallBack() {
    }
    /**
     * A null context leaves loadService null, so no page states are shown.
     */
    public BxtCallBack(Context context) {
        if (context != null) {
            initDialog(context);
        }
    }

    private void initDialog(Context context) {
        mContext = context;
        // Loading is set as the default callback, so the registered target starts out in the
        // loading state.
        loadService = new LoadSir.Builder()
                .addCallback(new LoadingCallback())
                .addCallback(new EmptyCallback())
                .addCallback(new ErrorCallback())
                .setDefaultCallback(LoadingCallback.class)
                .build()
                .register(context, new Callback.OnReloadListener() {
                    @Override
                    public void onReload(View v) {
                        // The listener is read when the tap happens. With the one-argument
                        // constructor it stays null, so retries do nothing.
                        if (mReloadListener != null) {
                            mReloadListener.onReload(v);
                        }
                    }
                });
    }

    public BxtCallBack(Context context, Callback.OnReloadListener reloadListener) {
        this.mReloadListener = reloadListener;
        initDialog(context);
    }

    /**
     * Reuses a wrapper built elsewhere. mContext stays null and no reload listener is attached
     * here.
     */
    public BxtCallBack(LoadService loadService) {
        this.loadService = loadService;
    }

    /**
     * 用于下载的回调
     *
     * @param progress
     */
    @Override
    public void downloadProgress(Progress progress) {

    }

    /**
     * 用于上传的回调
     *
     * @param progress
     */
    @Override
    public void uploadProgress(Progress progress) {

    }

    @Override
    public void onStart() {
        super.onStart();
        if (loadService != null) {
            loadService.showCallback(LoadingCallback.class);
        }
    }

    /**
     * 成功后显示内容并释放引用
     * @param s
     */
    @Override
    public void onSuccess(String s) {
        // Parsing and the login check run first, so any redirect to login happens before the
        // content state is shown.
        super.onSuccess(s);
        if (loadService != null) {
            loadService.showSuccess();
        }
        clear();
    }

    private void clear(){
        mContext = null;
        if (loadService != null) {
            loadService = null;
        }
    }

    /**
     * 成功后获取本地文件
     * @param file
     */
    @Override
    public void onSuccess(File file) {

    }

    /**
     * 请求结束后释放引用
     */
    @Override
    public void onFinish() {
        // Releases references for requests that end without onSuccess(String) or onFailure, such
        // as those finishing through onSuccess(File), which does not clear. Clearing twice has no
        // further effect.
        clear();
    }

    @Override
    public void onFailure(String errorMessage) {
        super.onFailure(errorMessage);//调用基类的错误处理方法
        if (loadService != null) {
            loadService.showCallback(ErrorCallback.class);
        }
        clear();
    }

}
