/*
 * Base for fragments that inflate a view binding, wrap its root in a load service with loading,
 * empty and error pages, and offer navigation and ViewModel helpers. onCreateView drives setup. It
 * inflates through getViewBinding, registers the load service on the root and calls onViewBound.
 * It shows the success state, then calls initView, initData and initListener, with data before
 * listeners. It returns the load layout, or the bare root when includeViewBinding is set. onResume
 * calls onVisible every time and runs lazyInit at most once, guarded by lazyLoaded.
 */
package com.uf.commonlibrary;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.LogUtils;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.uf.commonlibrary.http.bxt.EmptyCallback;
import com.uf.commonlibrary.http.bxt.ErrorCallback;
import com.uf.commonlibrary.http.bxt.LoadingCallback;

public abstract class BaseFragment<VB extends ViewBinding> extends Fragment {
    /**
     * Valid only between onCreateView and onDestroyView; it is set to null afterwards.
     */
    public VB mBinding;

    protected LoadService loadService;
    public int pageSize = 20;
    /**
     * When true, onCreateView returns the binding root itself instead of the load layout.
     */
    protected boolean includeViewBinding = false;
    /**
     * Becomes true after lazyInit has run, so later resumes skip it.
     */
    protected boolean lazyLoaded = false;

    /**
     * When false, getBaseLoadService returns null instead of loadService.
     */
    protected boolean isShowProgressBar = true;

    /**
     * Set in onAttach, so it is null before the fragment is attached.
     */
    private Context activityContext;

    public Context getActivityContext() {
        return activityContext;
    }

    public LoadService getBaseLoadService() {
        if (isShowProgressBar) {
            return loadService;
        } else {
            return null;
        }
    }

    /**
     * 初始化视图
     */
    public abstract void initView();

    /**
     * 初始化监听回调
     */
    public abstract void initListener();

    /**
     * 初始化数据
     */
    public abstract void initData();

    /**
     * 获得viewModel实例
     *
     * @param modelClass ViewModel class
     */
    public <T extends ViewModel> T getViewModel(Class<T> modelClass) {
        return new ViewModelProvider(this).get(modelClass);
    }

    /**
     * 获得viewModel实例
     *
     * @param storeOwner ViewModelStoreOwner
     * @param modelClass ViewModel class
     */
    public <T extends ViewModel> T getViewModel(ViewModelStoreOwner storeOwner, Class<T> modelClass) {
        return new ViewModelProvider(storeOwner).get(modelClass);
    }

    /**
     * activity 的跳转
     *
     * @param cls 待启动activity类
     */
    public void startActivity(Class<?> cls) {
        startActivity(cls, null);
    }

    /**
     * activity 的跳转
     *
     * @param cls 待启动activity类
     */
    public void startActivityForResult(Class<?> cls, int requestCode) {
        startActivityForResult(cls, null, requestCode);
    }

    /**
     * activity 的跳转
     *
     * @param cls    待启动activity类
     * @param bundle 携带参数
     */
    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(getActivity(), cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * activity 的跳转
     *
     * @param cls    待启动fragmentActivity类
     * @param bundle 携带参数
     * @param code   请求码
     */
    public void startActivityForResult(Class<?> cls, Bundle bundle, int code) {
        Intent intent = new Intent();
        intent.setClass(getActivity(), cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, code);
    }

    protected abstract ViewBinding getViewBinding(LayoutInflater layoutInflater, ViewGroup container);

    @Nullable
    public VB setIncludeViewBinding() {
        return null;
    }

    /**
     * Retry hook for the state pages. It does nothing unless overridden.
     */
    protected void onReload2(View v) {

    }

    protected void initLoadService(View view) {
        loadService = new LoadSir.Builder()
                .addCallback(new LoadingCallback())
                .addCallback(new EmptyCallback())
                .addCallback(new ErrorCallback())
                .setDefaultCallback(LoadingCallback.class)
                .build()
                .register(view, new Callback.OnReloadListener() {
                    @Override
                    public void onReload(View v) {
                        onReload2(v);
                    }
                });
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        activityContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Unchecked cast, so the subclass must return a binding of type VB.
        mBinding = (VB) getViewBinding(inflater, container);
        LogUtils.d(mBinding);
        initLoadService(mBinding.getRoot());
        onViewBound(mBinding.getRoot());
        loadService.showSuccess();
        initView();
        initData();
        initListener();
        // A view returned from onCreateView must not already have a parent. The root is therefore
        // detached from whatever parent it holds at this point.
        if (includeViewBinding) {
            View root = mBinding.getRoot();
            ViewGroup parent = (ViewGroup) root.getParent();
            if (parent != null) {
                parent.removeView(root);
            }
            return root;
        }
        // The default path returns the layout that carries the state pages around the root.
        return loadService.getLoadLayout();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the binding with the view. Any use after this point sees null.
        mBinding = null;
    }

    protected void onViewBound(View rootView) {
    }

    @Override
    public void onResume() {
        super.onResume();
        onVisible();
        // lazyInit only runs if the lifecycle still reports STARTED while onResume runs.
        // lazyLoaded then keeps it from running again.
        if (!lazyLoaded) {
            loadWhenStarted();
        }
    }

    protected void onVisible() {
    }

    private void loadWhenStarted() {
        if (this.getLifecycle().getCurrentState() == Lifecycle.State.STARTED) {
            lazyInit();
            lazyLoaded = true;
        }
    }

    protected void lazyInit() {
    }
}
