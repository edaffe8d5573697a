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

    /** This status's view, made once from onCreateView() (or onBuildView(Context)). */
    public View getRootView() {
        if (rootView != null) {
            return rootView;
        }
        View view = onBuildView(context);
        if (view == null) {
            view = LayoutInflater.from(context).inflate(onCreateView(), null);
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onReloadEvent(context, rootView)) {
                    return;
                }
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

    /** A view built in code instead of the layout of onCreateView(); null for the layout. */
    protected View onBuildView(Context context) {
        return null;
    }

    /** true: the tap is handled here and not passed to the OnReloadListener. */
    protected boolean onReloadEvent(Context context, View view) {
        return false;
    }

    /** true: the content stays visible under this status view. */
    public boolean getSuccessVisible() {
        return false;
    }

    public void onAttach(Context context, View view) {
    }

    public void onDetach() {
    }

    public interface OnReloadListener {
        void onReload(View v);
    }
}
