/*
 * Implements the local participant card binding: it finds the views, tracks in a bit set which
 * MeProps parts changed, and on each rebind updates the card. The controls row is shown from
 * connected, and the camera buttons' clickability comes from the Me model's progress flags. The
 * three device icons are set through BindingAdapters, and MeProps is passed on to the included
 * peer view binding. Four observable fields of MeProps hold observer slots 0 to 3 and are
 * re-registered whenever their bits are dirty. The included binding is linked as a child:
 * invalidation, pending checks and the lifecycle owner are forwarded to it, and its bindings run
 * at the end of this class's own pass.
 */
package com.belletor.pttlib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.belletor.pttlib.BR;
import com.belletor.pttlib.R;

public class ViewMeBindingImpl extends ViewMeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots; the root in slot 0 contains one include, the peer view layout, whose binding
        // lands in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"view_peer_view"},
            new int[] {5},
            new int[] {R.layout.view_peer_view});
        // No id map: slots 1 to 4 are found by their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView rootView;

    public ViewMeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewMeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observable slots: 0 to 3 for MeProps' connected, me, camState and micState fields,
        // and 4 for the included peer view binding.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.belletor.pttlib.databinding.ViewPeerViewBinding) bindings[5]
            );
        // Clears the layout's binding tags now that the views are captured.
        this.cam.setTag(null);
        this.changeCam.setTag(null);
        this.controls.setTag(null);
        this.rootView = (androidx.cardview.widget.CardView) bindings[0];
        this.rootView.setTag(null);
        this.mic.setTag(null);
        // Links the included binding to this one so that its rebinds are carried out inside this
        // binding's passes.
        setContainedBinding(this.peerView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is in every mask that reads or sets values below, so setting it alone
                // reruns all bindings. The child is invalidated separately because its bits live
                // in its own binding.
                mDirtyFlags = 0x40L;
        }
        peerView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending work counts as pending here, since its bindings run only when this
        // binding executes.
        if (peerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for any id other than meProps, so a caller setting variables by id can tell
     * this layout does not declare it.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.meProps == variableId) {
            setMeProps((com.belletor.pttlib.meeting.vm.MeProps) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMeProps(@Nullable com.belletor.pttlib.meeting.vm.MeProps MeProps) {
        this.mMeProps = MeProps;
        synchronized(this) {
            // Bit 0x20 is in every mask that reads MeProps, so a new MeProps rereads all four
            // fields and is passed to the peer view.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.meProps);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes lifecycle-aware data with the same owner.
        peerView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings. Each handler reacts
        // only to whole-value changes (BR._all) and sets its own bit; returning true makes the
        // base binding schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeMePropsConnected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeMePropsMe((androidx.databinding.ObservableField<com.belletor.pttlib.meetinglib.model.Me>) object, fieldId);
            case 2 :
                return onChangeMePropsCamState((androidx.databinding.ObservableField<com.belletor.pttlib.meeting.vm.MeProps.DeviceState>) object, fieldId);
            case 3 :
                return onChangeMePropsMicState((androidx.databinding.ObservableField<com.belletor.pttlib.meeting.vm.MeProps.DeviceState>) object, fieldId);
            case 4 :
                return onChangePeerView((com.belletor.pttlib.databinding.ViewPeerViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMePropsConnected(androidx.databinding.ObservableField<java.lang.Boolean> MePropsConnected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMePropsMe(androidx.databinding.ObservableField<com.belletor.pttlib.meetinglib.model.Me> MePropsMe, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMePropsCamState(androidx.databinding.ObservableField<com.belletor.pttlib.meeting.vm.MeProps.DeviceState> MePropsCamState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMePropsMicState(androidx.databinding.ObservableField<com.belletor.pttlib.meeting.vm.MeProps.DeviceState> MePropsMicState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x10, which no mask in executeBindings tests, so a change reported by the included
     * binding leads to a pass that only ends by executing that child.
     */
    private boolean onChangePeerView(com.belletor.pttlib.databinding.ViewPeerViewBinding PeerView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving during this pass sets
            // fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belletor.pttlib.meeting.vm.MeProps meProps = mMeProps;
        int meController = 0;
        boolean meMeShareInProgress = false;
        boolean camControlClickable = false;
        androidx.databinding.ObservableField<com.belletor.pttlib.meeting.vm.MeProps.DeviceState> mePropsCamState = null;
        com.belletor.pttlib.meetinglib.model.Me meMe = null;
        com.belletor.pttlib.meeting.vm.MeProps.DeviceState mePropsCamStateGet = null;
        androidx.databinding.ObservableField<com.belletor.pttlib.meetinglib.model.Me> mePropsMe = null;
        androidx.databinding.ObservableField<com.belletor.pttlib.meeting.vm.MeProps.DeviceState> mePropsMicState = null;
        boolean meMeCamInProgress = false;
        androidx.databinding.ObservableField<java.lang.Boolean> mePropsConnected = null;
        boolean mePropsConnectedGet = false;
        boolean meMeCamOrShareInProgress = false;
        com.belletor.pttlib.meeting.vm.MeProps.DeviceState mePropsMicStateGet = null;

        // 0x6f is every input bit except the peer view's 0x10, so properties are read only when
        // MeProps or one of its fields changed, or on a full invalidation.
        if ((dirtyFlags & 0x6fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    // With MeProps null every field stays null, and the reads below fall back to
                    // false or null.
                    if (meProps != null) {
                        // read meProps.connected
                        mePropsConnected = meProps.getConnected();
                    }
                    updateRegistration(0, mePropsConnected);


                    if (mePropsConnected != null) {
                        // read meProps.connected.get()
                        mePropsConnectedGet = androidx.databinding.ViewDataBinding.safeUnbox(mePropsConnected.get());
                    }
                // Records which branch of the connected condition was taken in the local bit copy.
                // The row is then VISIBLE when connected and GONE, taking no layout space,
                // otherwise.
                if((dirtyFlags & 0x61L) != 0) {
                    if(mePropsConnectedGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read meProps.connected ? View.VISIBLE : View.GONE
                    meController = ((mePropsConnectedGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (meProps != null) {
                        // read meProps.me
                        mePropsMe = meProps.getMe();
                    }
                    // Only replacing the value held by the me field marks bit 0x2; the Me object
                    // itself is not registered here.
                    updateRegistration(1, mePropsMe);


                    if (mePropsMe != null) {
                        // read meProps.me.get()
                        meMe = mePropsMe.get();
                    }


                    // A null Me leaves camInProgress false.
                    if (meMe != null) {
                        // read meProps.me.get().camInProgress
                        meMeCamInProgress = meMe.isCamInProgress();
                    }
                // Bit 0x200 marks that camInProgress was false, so shareInProgress must be read
                // below; 0x400 marks it true and skips that read.
                if((dirtyFlags & 0x62L) != 0) {
                    if(meMeCamInProgress) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (meProps != null) {
                        // read meProps.camState
                        mePropsCamState = meProps.getCamState();
                    }
                    updateRegistration(2, mePropsCamState);


                    if (mePropsCamState != null) {
                        // read meProps.camState.get()
                        mePropsCamStateGet = mePropsCamState.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (meProps != null) {
                        // read meProps.micState
                        mePropsMicState = meProps.getMicState();
                    }
                    updateRegistration(3, mePropsMicState);


                    if (mePropsMicState != null) {
                        // read meProps.micState.get()
                        mePropsMicStateGet = mePropsMicState.get();
                    }
            }
        }
        // Short-circuit of camInProgress || shareInProgress: shareInProgress is read only when
        // camInProgress was false.
        if ((dirtyFlags & 0x200L) != 0) {

                if (meMe != null) {
                    // read meProps.me.get().shareInProgress
                    meMeShareInProgress = meMe.isShareInProgress();
                }
        }
        // Example: camInProgress false and shareInProgress true give bit 0x200, a true OR and
        // clickable false. Both false give clickable true, and so does a null Me.
        if ((dirtyFlags & 0x62L) != 0) {

                // read meProps.me.get().camInProgress || meProps.me.get().shareInProgress
                meMeCamOrShareInProgress = (meMeCamInProgress) || (meMeShareInProgress);
                // read !(meProps.me.get().camInProgress || meProps.me.get().shareInProgress)
                camControlClickable = !(meMeCamOrShareInProgress);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Both camera buttons stop taking clicks while a camera or share operation is in
            // progress.
            this.cam.setClickable(camControlClickable);
            this.changeCam.setClickable(camControlClickable);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The same camera state drives both the camera icon and the switch-camera button.
            com.belletor.pttlib.meeting.BindingAdapters.deviceCamState(this.cam, mePropsCamStateGet);
            com.belletor.pttlib.meeting.BindingAdapters.changeCamState(this.changeCam, mePropsCamStateGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.controls.setVisibility(meController);
        }
        // Runs when micState or MeProps changes or on full invalidation; a null state is passed
        // through to the adapter.
        if ((dirtyFlags & 0x68L) != 0) {

            com.belletor.pttlib.meeting.BindingAdapters.deviceMicState(this.mic, mePropsMicStateGet);
        }
        // 0x60 covers a new MeProps or a full invalidation; field changes alone do not pass it
        // again.
        if ((dirtyFlags & 0x60L) != 0) {

            this.peerView.setPeerViewProps(meProps);
        }
        // Runs the included binding's pending work within this pass, after its props were updated.
        executeBindingsOn(peerView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): meProps.connected
        flag 1 (0x2L): meProps.me
        flag 2 (0x4L): meProps.camState
        flag 3 (0x8L): meProps.micState
        flag 4 (0x10L): peerView
        flag 5 (0x20L): meProps
        flag 6 (0x40L): null
        flag 7 (0x80L): meProps.connected ? View.VISIBLE : View.GONE
        flag 8 (0x100L): meProps.connected ? View.VISIBLE : View.GONE
        flag 9 (0x200L): meProps.me.get().camInProgress ? true : meProps.me.get().shareInProgress
        flag 10 (0x400L): meProps.me.get().camInProgress ? true : meProps.me.get().shareInProgress
    flag mapping end*/
}
