// Stands in for LoadSir (KingJA): com.kingja.loadsir.callback.SuccessCallback, the "content" status: the
// target's own view.
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.View;

public class SuccessCallback extends Callback {

    private final View successView;

    public SuccessCallback(View view, Context context, OnReloadListener onReloadListener) {
        this.successView = view;
        setCallback(context, onReloadListener);
    }

    @Override
    protected int onCreateView() {
        return 0;
    }

    @Override
    public View getRootView() {
        return successView;
    }

    @Override
    public Callback copy() {
        return this;
    }

    /** Shows the content alone. */
    public void show() {
        successView.setVisibility(View.VISIBLE);
    }

    /** Hides the content under another status view. */
    public void hide() {
        successView.setVisibility(View.INVISIBLE);
    }
}
