/*
 * Shows a peer card from a PeerProps value: the cam-off and mic-off icons appear when video or
 * audio is off, and the same props object is handed to the included peer-view binding as its
 * PeerViewProps. A new props object, or a change to one of its two observable Boolean fields, sets
 * bits in mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits
 * under the lock and updates only the views whose bits are set. Invalidation, pending-work checks
 * and the lifecycle owner are also passed on to the included binding, which keeps its own flags.
 */
package com.belletor.pttlib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belletor.pttlib.BR;
import com.belletor.pttlib.R;

public class ViewPeerBindingImpl extends ViewPeerBinding {

    /**
     * Tells mapBindings that root slot 0 includes view_peer_view, whose binding is stored at index
     * 3 of the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The capacity 4 matches the 4 binding slots passed to mapBindings in the public
        // constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"view_peer_view"},
            new int[] {3},
            new int[] {R.layout.view_peer_view});
        // No view in this layout is looked up by id; every bound view is reached by its binding
        // tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ViewPeerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-element array: 0 the root CardView, 1 micOff, 2 camOff and 3 the
        // included ViewPeerViewBinding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewPeerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, matching cases 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.belletor.pttlib.databinding.ViewPeerViewBinding) bindings[3]
            );
        // Clears the tag that mapBindings used to find this view.
        this.camOff.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.micOff.setTag(null);
        // Links the included binding to this one so that it is rebound from this binding's
        // executeBindings through executeBindingsOn.
        setContainedBinding(this.peerView);
        setRootTag(root);
        // Sets the invalidate-all bit so the first executeBindings pushes every value, including a
        // null props object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is included in every mask that executeBindings tests (0x1d, 0x19, 0x1c,
                // 0x18), so every branch runs; for example 0x10 & 0x19 = 0x10, which is non-zero.
                mDirtyFlags = 0x10L;
        }
        // The included binding keeps separate dirty flags, so it has to be invalidated on its own.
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
        // Work is pending if either this binding or the included one still has unapplied changes.
        if (peerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        peerView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, which tells the caller that this layout does not
        // declare that variable.
        if (BR.peerProps == variableId) {
            setPeerProps((com.belletor.pttlib.meeting.vm.PeerProps) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPeerProps(@Nullable com.belletor.pttlib.meeting.vm.PeerProps PeerProps) {
        this.mPeerProps = PeerProps;
        synchronized(this) {
            // Bit 0x8 is in all four masks, so a new props object refreshes both icons and the
            // props passed to the included binding.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.peerProps);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 and 2 match the ids passed to updateRegistration in executeBindings; slot 1 is
        // the included binding.
        switch (localFieldId) {
            case 0 :
                return onChangePeerPropsAudioEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangePeerView((com.belletor.pttlib.databinding.ViewPeerViewBinding) object, fieldId);
            case 2 :
                return onChangePeerPropsVideoVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePeerPropsAudioEnabled(androidx.databinding.ObservableField<Boolean> PeerPropsAudioEnabled, int fieldId) {
        // Only a whole-object change (BR._all) marks the flag and returns true; any other field id
        // returns false and does not trigger a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is not part of any mask tested in executeBindings, so it does not update views here;
     * the included binding is rebound by executeBindingsOn.
     */
    private boolean onChangePeerView(com.belletor.pttlib.databinding.ViewPeerViewBinding PeerView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePeerPropsVideoVisible(androidx.databinding.ObservableField<Boolean> PeerPropsVideoVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that arrives during binding
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean peerPropsAudioEnabledGet = null;
        com.belletor.pttlib.meeting.vm.PeerProps peerProps = mPeerProps;
        androidx.databinding.ObservableField<java.lang.Boolean> peerPropsAudioEnabled = null;
        int peerPropsAudioEnabledViewVISIBLEViewGONE = 0;
        int peerPropsVideoVisibleViewVISIBLEViewGONE = 0;
        java.lang.Boolean peerPropsVideoVisibleGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> peerPropsVideoVisible = null;

        // 0x1d covers audioEnabled (0x1), videoVisible (0x4), peerProps (0x8) and invalidate-all
        // (0x10), which are all the cases that require the fields to be read again.
        if ((dirtyFlags & 0x1dL) != 0) {



                // 0x19 is audioEnabled, peerProps or invalidate-all.
                if ((dirtyFlags & 0x19L) != 0) {


                    // read peerProps.audioEnabled
                    peerPropsAudioEnabled = null;
                    if (peerProps != null) {
                        // read peerProps.audioEnabled
                        peerPropsAudioEnabled = peerProps.getAudioEnabled();
                    }
                    // Moves the slot-0 listener to the current field; passing null removes the
                    // listener, for example when peerProps is null.
                    updateRegistration(0, peerPropsAudioEnabled);



                    // read safeUnbox(peerProps.audioEnabled.get())
                    peerPropsAudioEnabledGet = null;
                    if (peerPropsAudioEnabled != null) {
                        // read peerProps.audioEnabled.get()
                        peerPropsAudioEnabledGet = peerPropsAudioEnabled.get();
                    }


                    // read !safeUnbox(peerProps.audioEnabled.get())
                    boolean notPeerPropsAudioEnabledGet = false;


                    // safeUnbox maps null to false, so a missing props object or an unset field
                    // shows the mic-off icon; with audioEnabled set to true the icon becomes GONE.
                    notPeerPropsAudioEnabledGet = !androidx.databinding.ViewDataBinding.safeUnbox(peerPropsAudioEnabledGet);
                    // The local bits 0x100 and 0x80 record which branch was taken; no later mask
                    // in this method includes them.
                    if ((dirtyFlags & 0x19L) != 0) {
                        if (notPeerPropsAudioEnabledGet) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                    // read !safeUnbox(peerProps.audioEnabled.get()) ? View.VISIBLE : View.GONE
                    peerPropsAudioEnabledViewVISIBLEViewGONE = ((notPeerPropsAudioEnabledGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

                // 0x1c is videoVisible, peerProps or invalidate-all.
                if ((dirtyFlags & 0x1cL) != 0) {


                    // read peerProps.videoVisible
                    peerPropsVideoVisible = null;
                    if (peerProps != null) {
                        // read peerProps.videoVisible
                        peerPropsVideoVisible = peerProps.getVideoVisible();
                    }
                    updateRegistration(2, peerPropsVideoVisible);



                    // read safeUnbox(peerProps.videoVisible.get())
                    peerPropsVideoVisibleGet = null;
                    if (peerPropsVideoVisible != null) {
                        // read peerProps.videoVisible.get()
                        peerPropsVideoVisibleGet = peerPropsVideoVisible.get();
                    }


                    // read !safeUnbox(peerProps.videoVisible.get())
                    boolean notPeerPropsVideoVisibleGet = false;


                    // Gives the same result as for audio: a null or false videoVisible makes
                    // camOff VISIBLE, and true makes it GONE.
                    notPeerPropsVideoVisibleGet = !androidx.databinding.ViewDataBinding.safeUnbox(peerPropsVideoVisibleGet);
                    if ((dirtyFlags & 0x1cL) != 0) {
                        if (notPeerPropsVideoVisibleGet) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                    // read !safeUnbox(peerProps.videoVisible.get()) ? View.VISIBLE : View.GONE
                    peerPropsVideoVisibleViewVISIBLEViewGONE = ((notPeerPropsVideoVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // A change to audioEnabled alone (dirtyFlags 0x1) skips this block, because 0x1 & 0x1c =
        // 0.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.camOff.setVisibility(peerPropsVideoVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.micOff.setVisibility(peerPropsAudioEnabledViewVISIBLEViewGONE);
        }
        // 0x18 is only peerProps or invalidate-all; a change to one of the fields does not replace
        // the object, so the props are not passed again.
        if ((dirtyFlags & 0x18L) != 0) {

                    this.peerView.setPeerViewProps(peerProps);
        }
        // Runs the included binding's pending work now, in the same pass, instead of waiting for
        // its own scheduled rebind.
        executeBindingsOn(peerView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): peerProps.audioEnabled
        flag 1 (0x2L): peerView
        flag 2 (0x4L): peerProps.videoVisible
        flag 3 (0x8L): peerProps
        flag 4 (0x10L): null
    flag mapping end*/
}
