/*
 * Base class for the meeting screen's view models; it holds the application and the room store
 * they all read. Its Factory builds any of them by reflection. A view model made through the
 * Factory therefore needs a public constructor that takes exactly an Application and a RoomStore.
 */
package com.belletor.pttlib.meeting.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.belletor.pttlib.meetinglib.lv.RoomStore;

/** The meeting screen's view models: each reads the room's store. */
public abstract class EdiasProps extends AndroidViewModel {

    protected final RoomStore mRoomStore;

    protected EdiasProps(@NonNull Application application, @NonNull RoomStore roomStore) {
        super(application);
        mRoomStore = roomStore;
    }

    /** Makes the room's view models over one store. */
    public static class Factory implements ViewModelProvider.Factory {
        private final Application mApplication;
        private final RoomStore mStore;

        public Factory(@NonNull Application application, @NonNull RoomStore store) {
            mApplication = application;
            mStore = store;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            try {
                // getConstructor finds only public constructors; a missing constructor, or one
                // that throws, ends in the RuntimeException with the cause attached.
                return modelClass.getConstructor(Application.class, RoomStore.class).newInstance(mApplication, mStore);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            }
        }
    }
}
