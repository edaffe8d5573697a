/*
 * Base for activities that inflate a view binding, cover content with loading, empty and error
 * pages, show a modal loading dialog and start other activities by class. onCreate fixes the order
 * subclasses rely on. It keeps the saved state and sets the binding root as content. It then
 * registers the activity itself with a load service shown in its success state, and makes the
 * status bar white with light-mode icons. Finally it calls initView, initListener and initData in
 * that order. The other lifecycle hooks report pause and resume to the analytics agent, and attach
 * or detach the float window manager in onStart and onStop. Retry taps on the state pages are
 * routed to reload.
 */
package com.uf.commonlibrary;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.viewbinding.ViewBinding;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.uf.commonlibrary.http.bxt.EmptyCallback;
import com.uf.commonlibrary.http.bxt.ErrorCallback;
import com.uf.commonlibrary.http.bxt.LoadingCallback;
import com.umeng.analytics.MobclickAgent;

import app.util.StatusBarUtil;

import floatwindow.FloatWindowManager;

/**
 * Describe: BaseActivity
 */
public abstract class BaseActivity<VB extends ViewBinding> extends AppCompatActivity {

    /**
     * Default page size, handed by subclasses to paged requests.
     */
    public int pageSize = 20;

    /**
     * Set in onCreate. A later initLoadService call replaces it with a service bound to a single
     * view.
     */
    public LoadService loadService;

    /**
     * Non-null while a dialog is held. finishDialog dismisses it and clears the field.
     */
    private Dialog loadingDialog;

    public VB mBinding;

    /**
     * When false, getBaseLoadService returns null instead of loadService.
     */
    public boolean mIsShowProgressBar = true;

    /**
     * Kept from onCreate so that subclasses can read the restored state during initView or
     * initData.
     */
    public Bundle mSavedInstanceState;

    /**
     * Called when the user taps retry on an error or empty page. It does nothing unless
     * overridden.
     */
    protected void reload(View v) {

    }

    /**
     * 加载加载框
     */
    public void createLoadingDialog(Context context, String msg) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.loading_dialog, null);// 得到加载view
        LinearLayout layout = v.findViewById(R.id.dialog_view);// 加载布局
        ImageView img = v.findViewById(R.id.img);
        TextView tipTextView = v.findViewById(R.id.tipTextView);// 提示文字
        // 加载动画
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.loading_dialog);
        // 使用ImageView显示动画
        img.startAnimation(animation);
        tipTextView.setText(msg);// 设置加载信息

        // A dialog is only created and shown when none is held. A call made while one is open
        // inflates and animates a new view that is never displayed.
        if (loadingDialog == null) {
            loadingDialog = new Dialog(context, R.style.MyDialog);// 创建自定义样式dialog
            loadingDialog.setCanceledOnTouchOutside(false);
            // Only the dialog_view layout from the inflated view becomes the dialog content,
            // stretched to fill the dialog.
            loadingDialog.setContentView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));// 设置布局
            loadingDialog.show();
        }
    }

    /**
     * 关闭dialog
     */
    public void finishDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            // Clearing the field lets the next createLoadingDialog build a fresh dialog.
            loadingDialog = null;
        }
    }

    /**
     * Registers only the given view, so the state pages cover that region instead of the whole
     * activity. The service created in onCreate is overwritten.
     */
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
                        reload(v);
                    }
                });
        // Starts in the success state so the real content shows until a request switches the
        // state.
        loadService.showSuccess();
    }

    /**
     * Callers pass the result to request callbacks. Setting mIsShowProgressBar to false makes them
     * receive null instead of the service.
     */
    public LoadService getBaseLoadService() {
        if (mIsShowProgressBar) {
            return loadService;
        } else {
            return null;
        }
    }

    /**
     * Type returned by {@link  #getViewBinding} used to
     * inflate the layout of this Activity and introduced as the
     * generic VB of this class
     *
     * @return the {@link ViewBinding} whose root is set as the content view
     */
    public abstract VB getViewBinding();

    /**
     * 返回上一页
     *
     * @param v view
     */
    public void goBack(View v) {
        onBackPressed();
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
     * 获得viewModel实例
     *
     * @param modelClass ViewModel class
     */
    public <T extends ViewModel> T getViewModel(Class<T> modelClass) {
        // The provider is scoped to this activity, so repeated calls for the same class return the
        // same instance while the activity's store lives.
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
     * @param cls    待启动activity类
     * @param bundle 携带参数
     */
    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this, cls);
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
        intent.setClass(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, code);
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSavedInstanceState = savedInstanceState;
        // The subclass must return an inflated binding here, because its root is set as content on
        // the next line.
        mBinding = getViewBinding();
        setContentView(mBinding.getRoot());
        // register the activity itself as the load target
        loadService = new LoadSir.Builder()
                .addCallback(new LoadingCallback())
                .addCallback(new EmptyCallback())
                .addCallback(new ErrorCallback())
                .setDefaultCallback(LoadingCallback.class)
                .build()
                .register(this, new Callback.OnReloadListener() {
                    @Override
                    public void onReload(View v) {
                        reload(v);
                    }
                });
        loadService.showSuccess();
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        StatusBarUtil.setLightMode(this);
        // Subclass setup runs only after the binding and load service exist, so initView and
        // initData can use both.
        initView();
        initListener();
        initData();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Puts the state layer back to content when the activity is destroyed.
        loadService.showSuccess();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Attached on start and detached on stop, so the float window follows whichever activity
        // is visible.
        FloatWindowManager.get().attach(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        FloatWindowManager.get().detach(this);
    }

}
