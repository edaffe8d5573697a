/*
 * Holds typed references to the views of the room screen layout and the RoomProps variable that
 * drives it. The views are five image buttons, the local participant's MeView, the remote peers
 * list and the room state image. Every static inflate and bind overload ends in the data binding
 * library's inflateInternal or bind with R.layout.activity_room, so each returns a concrete
 * subclass whose setRoomProps fills mRoomProps and schedules a rebind. Callers inflate or bind
 * first and then set RoomProps; until then getRoomProps returns null.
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
import androidx.recyclerview.widget.RecyclerView;

import com.belletor.pttlib.R;
import com.belletor.pttlib.meeting.view.MeView;
import com.belletor.pttlib.meeting.vm.RoomProps;

public abstract class ActivityRoomBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCam;

  @NonNull
  public final ImageView ivChangeCam;

  @NonNull
  public final ImageView ivEndCall;

  @NonNull
  public final ImageView ivMic;

  @NonNull
  public final ImageView ivSpeaker;

  @NonNull
  public final MeView me;

  @NonNull
  public final RecyclerView remotePeers;

  @NonNull
  public final ImageView roomState;

  /**
   * Backing value for the bound variable. It is written by the subclass setter, read by
   * getRoomProps and during rebinding, and stays null until set.
   */
  @Bindable
  protected RoomProps mRoomProps;

  protected ActivityRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCam, ImageView ivChangeCam, ImageView ivEndCall, ImageView ivMic,
      ImageView ivSpeaker, MeView me, RecyclerView remotePeers, ImageView roomState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCam = ivCam;
    this.ivChangeCam = ivChangeCam;
    this.ivEndCall = ivEndCall;
    this.ivMic = ivMic;
    this.ivSpeaker = ivSpeaker;
    this.me = me;
    this.remotePeers = remotePeers;
    this.roomState = roomState;
  }

  public abstract void setRoomProps(@Nullable RoomProps roomProps);

  @Nullable
  public RoomProps getRoomProps() {
    return mRoomProps;
  }

  /**
   * Uses the library's default binding component; with attachToRoot false the parent only supplies
   * layout parameters and the view is not added to it.
   */
  @NonNull
  public static ActivityRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container.
   */
  @NonNull
  public static ActivityRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRoomBinding>inflateInternal(inflater, R.layout.activity_room, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRoomBinding>inflateInternal(inflater, R.layout.activity_room, null, false, component);
  }

  /**
   * Expects a view already inflated from activity_room; the cast relies on the library returning
   * this layout's binding.
   */
  public static ActivityRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoomBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRoomBinding)bind(component, view, R.layout.activity_room);
  }
}
