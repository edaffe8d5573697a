/*
 * Maps the intercom module's four data-binding layouts to their binding classes for the data
 * binding runtime. Each layout id is accepted only together with the tag its inflated root
 * carries, so a view from some other layout is rejected. Lookups by tag, and the names of binding
 * variables, go through parallel tables.
 */
package com.belletor.pttlib;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belletor.pttlib.databinding.ActivityRoomBindingImpl;
import com.belletor.pttlib.databinding.ViewMeBindingImpl;
import com.belletor.pttlib.databinding.ViewPeerBindingImpl;
import com.belletor.pttlib.databinding.ViewPeerViewBindingImpl;

/**
 * What the data binding compiler makes for the intercom's layouts: the binding of a layout by its
 * id, checked against the tag its root carries ("layout/NAME_0").
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * LAYOUTS and TAGS are parallel: index i of one belongs with index i of the other, and
     * getLayoutId relies on this.
     */
    private static final int[] LAYOUTS = {R.layout.activity_room, R.layout.view_me, R.layout.view_peer,
            R.layout.view_peer_view};
    private static final String[] TAGS = {"layout/activity_room_0", "layout/view_me_0", "layout/view_peer_0",
            "layout/view_peer_view_0"};
    /**
     * Indexed by the BR constants, so VARIABLES[2] is "peerProps" just as BR.peerProps is 2.
     */
    private static final String[] VARIABLES = {"_all", "meProps", "peerProps", "peerViewProps", "roomProps"};

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if (layoutId == R.layout.activity_room && TAGS[0].equals(tag)) {
            return new ActivityRoomBindingImpl(component, view);
        }
        if (layoutId == R.layout.view_me && TAGS[1].equals(tag)) {
            return new ViewMeBindingImpl(component, view);
        }
        if (layoutId == R.layout.view_peer && TAGS[2].equals(tag)) {
            return new ViewPeerBindingImpl(component, view);
        }
        if (layoutId == R.layout.view_peer_view && TAGS[3].equals(tag)) {
            return new ViewPeerViewBindingImpl(component, view);
        }
        // A layout this mapper knows, whose root tag matched none of the checks above, is an
        // error. A layout id it does not know falls through to null.
        for (int layout : LAYOUTS) {
            if (layout == layoutId) {
                throw new IllegalArgumentException("The tag for a layout is invalid. Received: " + tag);
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // This mapper builds no binding from an array of root views.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        for (int i = 0; i < TAGS.length; i++) {
            if (TAGS[i].equals(tag)) {
                return LAYOUTS[i];
            }
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        // Ids outside 0 to 4 give null instead of throwing.
        return id >= 0 && id < VARIABLES.length ? VARIABLES[id] : null;
    }
}
