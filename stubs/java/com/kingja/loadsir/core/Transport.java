// Stands in for LoadSir (KingJA): com.kingja.loadsir.core.Transport, a change made to a status view
// (LoadService.setCallBack).
package com.kingja.loadsir.core;

import android.content.Context;
import android.view.View;

public interface Transport {
    void order(Context context, View view);
}
