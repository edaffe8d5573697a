/*
 * LoadSir page state that shows the common error layout, which BxtCallBack selects on failure.
 */
package com.uf.commonlibrary.http.bxt;

import com.kingja.loadsir.callback.Callback;
import com.uf.commonlibrary.R;

public class ErrorCallback extends Callback {
    @Override
    protected int onCreateView() {
        return R.layout.common_layout_error;
    }


}
