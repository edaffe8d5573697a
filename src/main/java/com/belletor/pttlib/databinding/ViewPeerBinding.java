/*
 * Holds typed references for the remote peer layout and the PeerProps variable that drives it. The
 * references cover the camera-off and microphone-off indicators and the nested binding of the
 * included peer view. Each inflate and bind overload ends in the library's inflateInternal or bind
 * with R.layout.view_peer. Each returns the concrete subclass that implements setPeerProps.
 */
package com.belletor.pttlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belletor.pttlib.R;
import com.belletor.pttlib.meeting.vm.PeerProps;

public abstract class ViewPeerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView camOff;

  @NonNull
  public final ImageView micOff;

  /**
   * Binding of the included peer view layout, reached through this field rather than through a
   * plain view.
   */
  @NonNull
  public final ViewPeerViewBinding peerView;

  /**
   * Null until setPeerProps runs; read back by getPeerProps and during rebinding.
   */
  @Bindable
  protected PeerProps mPeerProps;

  protected ViewPeerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView camOff, ImageView micOff, ViewPeerViewBinding peerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.camOff = camOff;
    this.micOff = micOff;
    this.peerView = peerView;
  }

  public abstract void setPeerProps(@Nullable PeerProps peerProps);

  @Nullable
  public PeerProps getPeerProps() {
    return mPeerProps;
  }

  /**
   * Uses the library's default binding component; with attachToRoot false the view is not added to
   * the parent.
   */
  @NonNull
  public static ViewPeerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container.
   */
  @NonNull
  public static ViewPeerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPeerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewPeerBinding>inflateInternal(inflater, R.layout.view_peer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewPeerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewPeerBinding>inflateInternal(inflater, R.layout.view_peer, null, false, component);
  }

  /**
   * Expects a view already inflated from view_peer; the cast relies on the library returning this
   * layout's binding.
   */
  public static ViewPeerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPeerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewPeerBinding)bind(component, view, R.layout.view_peer);
  }
}
