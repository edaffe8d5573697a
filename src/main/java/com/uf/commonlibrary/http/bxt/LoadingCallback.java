/*
 * Gives LoadSir its loading view: onCreateView returns the common loading layout resource.
 */
package com.uf.commonlibrary.http.bxt;

import com.kingja.loadsir.callback.Callback;
import com.uf.commonlibrary.R;

/**
 * 加载中：BxtCallBack 的默认状态，请求开始时显示
 */
public class LoadingCallback extends Callback {
    @Override
    protected int onCreateView() {
        return R.layout.common_layout_loading;
    }
}
