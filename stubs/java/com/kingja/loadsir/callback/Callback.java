// Stands in for LoadSir (KingJA): com.kingja.loadsir.callback.Callback, one status view (loading, empty,
// error, ...) that a LoadService lays over its target. A subclass names its layout in onCreateView();
// a tap on the view asks the OnReloadListener to load again.
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

public abstract class Callback {

    private View rootView;
    private Context context;
    private OnReloadListener onReloadListener;

    public Callback() {
    }

    /** Called by the LoadService that shows this status. */
    public Callback setCallback(Context context, OnReloadListener onReloadListener) {
        this.context = context;
        this.onReloadListener = onReloadListener;
        return this;
    }

    /** This status's view, made once from the layout of onCreateView(). */
    public View getRootView() {
        if (rootView != null) {
            return rootView;
        }
        View view = LayoutInflater.from(context).inflate(onCreateView(), null);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onReloadListener != null) {
                    onReloadListener.onReload(v);
                }
            }
        });
        rootView = view;
        return rootView;
    }

    /** A copy of this status, for another LoadService (each target gets views of its own). */
    public Callback copy() {
        try {
            java.lang.reflect.Constructor<? extends Callback> constructor = getClass().getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            return this;
        }
    }

    protected abstract int onCreateView();

    public interface OnReloadListener {
        void onReload(View v);
    }
}
