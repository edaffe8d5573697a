/*
 * Base binding for the view_peer_view layout. It holds final references to the avatar image, the
 * peer container, the display-name text, the hidden-video placeholder and a WebRTC
 * SurfaceViewRenderer, together with the bindable PeerViewProps variable that a subclass applies
 * through setPeerViewProps. The static inflate and bind factories all resolve
 * R.layout.view_peer_view and cast the result. The overloads that take no component use
 * DataBindingUtil's default component.
 */
package com.belletor.pttlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belletor.pttlib.R;

public abstract class ViewPeerViewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivViewAvatar;
    @NonNull
    public final android.widget.LinearLayout peer;
    @NonNull
    public final android.widget.TextView peerDisplayName;
    @NonNull
    public final android.widget.LinearLayout videoHidden;
    @NonNull
    public final org.webrtc.SurfaceViewRenderer videoRenderer;
    /**
     * The variable read by getPeerViewProps; it is assigned only through the subclass's
     * setPeerViewProps.
     */
    @Bindable
    protected com.belletor.pttlib.meeting.vm.PeerViewProps mPeerViewProps;

    /**
     * _localFieldCount is the number of observable slots that the subclass registers listeners in.
     */
    protected ViewPeerViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivViewAvatar
        , android.widget.LinearLayout peer
        , android.widget.TextView peerDisplayName
        , android.widget.LinearLayout videoHidden
        , org.webrtc.SurfaceViewRenderer videoRenderer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivViewAvatar = ivViewAvatar;
        this.peer = peer;
        this.peerDisplayName = peerDisplayName;
        this.videoHidden = videoHidden;
        this.videoRenderer = videoRenderer;
    }

    public abstract void setPeerViewProps(@Nullable com.belletor.pttlib.meeting.vm.PeerViewProps peerViewProps);

    @Nullable
    public com.belletor.pttlib.meeting.vm.PeerViewProps getPeerViewProps() {
        return mPeerViewProps;
    }

    @NonNull
    public static ViewPeerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, so the deprecated overload below does the inflation.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewPeerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewPeerViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_peer_view, root, attachToRoot, component);
    }
    @NonNull
    public static ViewPeerViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewPeerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller has to add the root view
        // to a hierarchy.
        return (ViewPeerViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_peer_view, null, false, component);
    }
    public static ViewPeerViewBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewPeerViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the data binding library pick the binding class for this layout
        // before the cast.
        return (ViewPeerViewBinding)bind(component, view, R.layout.view_peer_view);
    }
}
