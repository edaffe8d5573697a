// Stands in for the UVC camera library's preview view (the program carries that library; a USB camera
// is a device): a plain view, no picture comes.
package com.belletor.pttlib.broadcastvideo.com.serenegiant;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class UVCCameraView extends View {

    public UVCCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
