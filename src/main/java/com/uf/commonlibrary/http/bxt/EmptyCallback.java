/*
 * LoadSir page state that shows the common empty layout when selected.
 */
package com.uf.commonlibrary.http.bxt;

import com.kingja.loadsir.callback.Callback;
import com.uf.commonlibrary.R;

public class EmptyCallback extends Callback {
    @Override
    protected int onCreateView() {
        return R.layout.common_layout_empty;
    }


}
