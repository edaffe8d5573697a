/*
 * Holds typed references to the local participant card and the MeProps variable that drives it.
 * The references cover the camera, camera-switch and microphone buttons, the row containing them,
 * and the nested binding of the included peer view. Every inflate and bind overload ends in the
 * library's inflateInternal or bind with R.layout.view_me. Each returns the concrete subclass that
 * implements setMeProps.
 */
package com.belletor.pttlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belletor.pttlib.R;
import com.belletor.pttlib.meeting.vm.MeProps;

public abstract class ViewMeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cam;

  @NonNull
  public final ImageView changeCam;

  @NonNull
  public final LinearLayout controls;

  @NonNull
  public final ImageView mic;

  /**
   * Binding of the included peer view layout, so its own views and variables are reached through
   * this field rather than through a plain view.
   */
  @NonNull
  public final ViewPeerViewBinding peerView;

  /**
   * Null until setMeProps runs; read back by getMeProps and during rebinding.
   */
  @Bindable
  protected MeProps mMeProps;

  protected ViewMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cam, ImageView changeCam, LinearLayout controls, ImageView mic,
      ViewPeerViewBinding peerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cam = cam;
    this.changeCam = changeCam;
    this.controls = controls;
    this.mic = mic;
    this.peerView = peerView;
  }

  public abstract void setMeProps(@Nullable MeProps meProps);

  @Nullable
  public MeProps getMeProps() {
    return mMeProps;
  }

  /**
   * Uses the library's default binding component; with attachToRoot false the view is not added to
   * the parent.
   */
  @NonNull
  public static ViewMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the card gets no layout parameters from a container.
   */
  @NonNull
  public static ViewMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewMeBinding>inflateInternal(inflater, R.layout.view_me, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewMeBinding>inflateInternal(inflater, R.layout.view_me, null, false, component);
  }

  /**
   * Expects a view already inflated from view_me; the cast relies on the library returning this
   * layout's binding.
   */
  public static ViewMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewMeBinding)bind(component, view, R.layout.view_me);
  }
}
