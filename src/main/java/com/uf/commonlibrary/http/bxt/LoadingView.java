/*
 * Custom frame layout that inflates the loading layout into itself and plays an animated GIF in
 * its image view through the Glide wrapper, so it can be placed in XML or built in code. Both
 * shorter constructors chain to the three-argument one, which runs the setup.
 */
package com.uf.commonlibrary.http.bxt;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.uf.commonlibrary.R;

import imageloader.GlideManager;

public class LoadingView extends FrameLayout {

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Inflated with a null parent and then added, so layout params declared on the root of
        // view_loading are not applied.
        View view = LayoutInflater.from(context).inflate(R.layout.view_loading, null);
        addView(view);
        ImageView gifImageView = ((ImageView) view.findViewById(R.id.iv_loading));
        // 加载 GIF 动画
        GlideManager.with(getContext()).resId(R.drawable.loading_view).gifInto(gifImageView);
    }
}
