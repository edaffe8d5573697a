/*
 * Implements the room screen binding: it locates the views once, keeps a bit set of what has
 * changed, and on each rebind pushes RoomProps' connection state and connecting animation into the
 * room state image through BindingAdapters.roomState. Changes enter three ways: setRoomProps,
 * invalidateAll, or the observed connection state field firing. Each sets a bit and requests a
 * rebind, and executeBindings later snapshots and clears the bits under the object lock. Every
 * pass also re-points the single observer slot at whatever connection state field the current
 * RoomProps exposes.
 */
package com.belletor.pttlib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belletor.pttlib.BR;
import com.belletor.pttlib.R;

public class ActivityRoomBindingImpl extends ActivityRoomBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slot 0 is the root, and slot 1, the room
        // state image, is found by its binding tag instead of an id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.remote_peers, 2);
        sViewsWithIds.put(R.id.me, 3);
        sViewsWithIds.put(R.id.iv_mic, 4);
        sViewsWithIds.put(R.id.iv_cam, 5);
        sViewsWithIds.put(R.id.iv_speaker, 6);
        sViewsWithIds.put(R.id.iv_change_cam, 7);
        sViewsWithIds.put(R.id.iv_end_call, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootView;

    public ActivityRoomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root, the room state image and the seven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityRoomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, used for the connection state field.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (com.belletor.pttlib.meeting.view.MeView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.rootView = (android.widget.FrameLayout) bindings[0];
        // Clears the layout's binding tags now that the views are captured.
        this.rootView.setTag(null);
        this.roomState.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind runs all bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; bit 0x4 alone is enough because the binding check masks
                // with 0x7.
                mDirtyFlags = 0x4L;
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

    /**
     * Returns false for any id other than roomProps, so a caller setting variables by id can tell
     * this layout does not declare it.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.roomProps == variableId) {
            setRoomProps((com.belletor.pttlib.meeting.vm.RoomProps) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRoomProps(@Nullable com.belletor.pttlib.meeting.vm.RoomProps RoomProps) {
        this.mRoomProps = RoomProps;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners on the binding itself before the rebind is queued.
        notifyPropertyChanged(BR.roomProps);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the connection state field registered in executeBindings; no other
                // slot is used here.
                return onChangeRoomPropsConnectionState((androidx.databinding.ObservableField<com.belletor.pttlib.meetinglib.RoomClient.ConnectionState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRoomPropsConnectionState(androidx.databinding.ObservableField<com.belletor.pttlib.meetinglib.RoomClient.ConnectionState> RoomPropsConnectionState, int fieldId) {
        // ObservableField reports changes with BR._all; returning true makes the base binding
        // schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        com.belletor.pttlib.meeting.vm.RoomProps roomProps = mRoomProps;
        android.view.animation.Animation roomPropsConnectingAnimation = null;
        com.belletor.pttlib.meetinglib.RoomClient.ConnectionState roomPropsConnectionStateGet = null;
        androidx.databinding.ObservableField<com.belletor.pttlib.meetinglib.RoomClient.ConnectionState> roomPropsConnectionState = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // With RoomProps null, both values stay null and the adapter receives nulls.
                if (roomProps != null) {
                    // read roomProps.connectingAnimation
                    roomPropsConnectingAnimation = roomProps.getConnectingAnimation();
                    // read roomProps.connectionState
                    roomPropsConnectionState = roomProps.getConnectionState();
                }
                // Registering on every pass means that replacing RoomProps moves the listener to
                // the new object's field.
                updateRegistration(0, roomPropsConnectionState);


                if (roomPropsConnectionState != null) {
                    // read roomProps.connectionState.get()
                    roomPropsConnectionStateGet = roomPropsConnectionState.get();
                }
        }
        // Example: the connection state field is set, onFieldChange sets 0x1, and 0x1 & 0x7 is
        // nonzero, so the adapter runs with the new state and animation.
        if ((dirtyFlags & 0x7L) != 0) {

            com.belletor.pttlib.meeting.BindingAdapters.roomState(this.roomState, roomPropsConnectionStateGet, roomPropsConnectingAnimation);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): roomProps.connectionState
        flag 1 (0x2L): roomProps
        flag 2 (0x4L): null
    flag mapping end*/
}
