/*
 * Shows one peer from a PeerViewProps value: the peer info's display name goes into a TextView,
 * and the current WebRTC video track goes to both the renderer and the hidden-video placeholder
 * through the BindingAdapters render methods. Setting the props, or a change to its observable
 * videoTrack or peer field, sets bits in mDirtyFlags and requests a rebind. executeBindings reads
 * and clears those bits under the lock, re-registers listeners on the current fields, and updates
 * only the views whose bits are set.
 */
package com.belletor.pttlib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belletor.pttlib.BR;
import com.belletor.pttlib.R;

public class ViewPeerViewBindingImpl extends ViewPeerViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The avatar and peer views are found by id rather than by binding tag; they have no
        // expressions, which is why the constructor does not clear their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_view_avatar, 4);
        sViewsWithIds.put(R.id.peer, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ViewPeerViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 slots are: 0 the root FrameLayout, 1 the renderer, 2 videoHidden, 3 the display
        // name, and 4 and 5 the views listed by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewPeerViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 observable slots are videoTrack (0) and peer (1), matching the updateRegistration
        // calls.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (org.webrtc.SurfaceViewRenderer) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.peerDisplayName.setTag(null);
        this.videoHidden.setTag(null);
        this.videoRenderer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is in every mask tested in executeBindings (0xf, 0xd, 0xe), so all views
                // are refreshed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.peerViewProps == variableId) {
            setPeerViewProps((com.belletor.pttlib.meeting.vm.PeerViewProps) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPeerViewProps(@Nullable com.belletor.pttlib.meeting.vm.PeerViewProps PeerViewProps) {
        this.mPeerViewProps = PeerViewProps;
        synchronized(this) {
            // 0x4 is in both 0xd and 0xe, so a new props object refreshes the video views and the
            // name.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.peerViewProps);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slots 0 and 1 match the ids passed to updateRegistration in executeBindings.
                return onChangePeerViewPropsVideoTrack((androidx.databinding.ObservableField<org.webrtc.VideoTrack>) object, fieldId);
            case 1 :
                return onChangePeerViewPropsPeer((androidx.databinding.ObservableField<com.belletor.pttlib.meetinglib.model.Info>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePeerViewPropsVideoTrack(androidx.databinding.ObservableField<org.webrtc.VideoTrack> PeerViewPropsVideoTrack, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePeerViewPropsPeer(androidx.databinding.ObservableField<com.belletor.pttlib.meetinglib.model.Info> PeerViewPropsPeer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so changes made during binding are kept
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String peerPropsPeerGetDisplayName = null;
        androidx.databinding.ObservableField<org.webrtc.VideoTrack> peerPropsVideoTrack = null;
        org.webrtc.VideoTrack peerPropsVideoTrackGet = null;
        com.belletor.pttlib.meeting.vm.PeerViewProps peerViewProps = mPeerViewProps;
        androidx.databinding.ObservableField<com.belletor.pttlib.meetinglib.model.Info> peerPropsPeer = null;
        com.belletor.pttlib.meetinglib.model.Info peerPropsPeerGet = null;

        if ((dirtyFlags & 0xfL) != 0) {



                // 0xd is videoTrack (0x1), peerViewProps (0x4) or invalidate-all (0x8).
                if ((dirtyFlags & 0xdL) != 0) {


                    // read peerViewProps.videoTrack
                    peerPropsVideoTrack = null;
                    if (peerViewProps != null) {
                        // read peerViewProps.videoTrack
                        peerPropsVideoTrack = peerViewProps.getVideoTrack();
                    }
                    // Moves the slot-0 listener to the current field; with null props the slot is
                    // cleared.
                    updateRegistration(0, peerPropsVideoTrack);


                    // If the field or the props are null the track stays null, and null is what
                    // both render adapters receive.
                    if (peerPropsVideoTrack != null) {
                        // read peerViewProps.videoTrack.get()
                        peerPropsVideoTrackGet = peerPropsVideoTrack.get();
                    }
                }
                // 0xe is peer (0x2), peerViewProps (0x4) or invalidate-all (0x8).
                if ((dirtyFlags & 0xeL) != 0) {


                    // read peerViewProps.peer
                    peerPropsPeer = null;
                    if (peerViewProps != null) {
                        // read peerViewProps.peer
                        peerPropsPeer = peerViewProps.getPeer();
                    }
                    updateRegistration(1, peerPropsPeer);


                    if (peerPropsPeer != null) {
                        // read peerViewProps.peer.get()
                        peerPropsPeerGet = peerPropsPeer.get();
                    }


                    // If the peer info is null, the name stays null and null is passed to setText.
                    if (peerPropsPeerGet != null) {
                        // read peerViewProps.peer.get().displayName
                        peerPropsPeerGetDisplayName = peerPropsPeerGet.getDisplayName();
                    }
                }
        }
        // With dirtyFlags 0x1 (only the track changed), 0x1 & 0xe = 0, so the name is left as it
        // is while 0x1 & 0xd passes and the video views are updated.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.peerDisplayName, peerPropsPeerGetDisplayName);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Both adapters get the same track value, so the placeholder and the renderer are
            // always updated together.
            com.belletor.pttlib.meeting.BindingAdapters.renderEmpty(this.videoHidden, peerPropsVideoTrackGet);
            com.belletor.pttlib.meeting.BindingAdapters.render(this.videoRenderer, peerPropsVideoTrackGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): peerViewProps.videoTrack
        flag 1 (0x2L): peerViewProps.peer
        flag 2 (0x4L): peerViewProps
        flag 3 (0x8L): null
    flag mapping end*/
}
