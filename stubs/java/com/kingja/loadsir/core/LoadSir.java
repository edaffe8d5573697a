// Stands in for LoadSir (KingJA): com.kingja.loadsir.core.LoadSir, which lays status views (loading, empty,
// error, ...) over a target (an Activity's content or a View) and gives a LoadService to switch them.
package com.kingja.loadsir.core;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;

import java.util.ArrayList;
import java.util.List;

public class LoadSir {

    private final Builder builder;

    private LoadSir(Builder builder) {
        this.builder = builder;
    }

    /**
     * Wraps target (an Activity: its content view; a View: the view, in its place in its parent)
     * in a LoadLayout with the builder's status views, and shows the default one (else the content).
     */
    public LoadService register(Object target, Callback.OnReloadListener onReloadListener) {
        View oldContent;
        ViewGroup parent;
        if (target instanceof Activity) {
            parent = ((Activity) target).findViewById(Window.ID_ANDROID_CONTENT);
            oldContent = parent.getChildAt(0);
        } else if (target instanceof View) {
            oldContent = (View) target;
            parent = (ViewGroup) oldContent.getParent();
        } else {
            throw new IllegalArgumentException("No TargetContext fit it: " + target);
        }
        LoadLayout loadLayout = new LoadLayout(oldContent.getContext(), onReloadListener);
        if (parent != null) {
            int index = parent.indexOfChild(oldContent);
            ViewGroup.LayoutParams layoutParams = oldContent.getLayoutParams();
            parent.removeView(oldContent);
            parent.addView(loadLayout, index, layoutParams);
        } else if (oldContent.getLayoutParams() != null) {
            loadLayout.setLayoutParams(oldContent.getLayoutParams());
        }
        loadLayout.setupSuccessLayout(new SuccessCallback(oldContent, oldContent.getContext(), onReloadListener));
        for (Callback callback : builder.callbacks) {
            loadLayout.setupCallback(callback);
        }
        LoadService loadService = new LoadService(loadLayout);
        if (builder.defaultCallback != null) {
            loadService.showCallback(builder.defaultCallback);
        } else {
            loadService.showSuccess();
        }
        return loadService;
    }

    public static class Builder {

        private final List<Callback> callbacks = new ArrayList<>();
        private Class<? extends Callback> defaultCallback;

        public Builder addCallback(Callback callback) {
            callbacks.add(callback);
            return this;
        }

        public Builder setDefaultCallback(Class<? extends Callback> defaultCallback) {
            this.defaultCallback = defaultCallback;
            return this;
        }

        public LoadSir build() {
            return new LoadSir(this);
        }
    }
}
