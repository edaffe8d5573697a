// Stands in for LiveEventBus 1.5 (JeremyLiao), com.jeremyliao.liveeventbus.LiveEventBus, in its instance API:
// LiveEventBus.get().with(key[, type]) gives a LiveData-backed channel with post, observe and observeSticky;
// LiveEventBus.get().config() sets the bus up. observe() gets only what is posted after it subscribes,
// observeSticky() also gets the last value posted before. There is one bus per running Application.
package com.jeremyliao.liveeventbus;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.utils.AppUtils;

import java.util.HashMap;
import java.util.Map;

public final class LiveEventBus {

    private static LiveEventBus sBus;
    private static Context sBusApplication;

    private final Map<String, LiveEvent<Object>> bus = new HashMap<>();
    private final Config config = new Config();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private boolean lifecycleObserverAlwaysActive = true;

    private LiveEventBus() {
    }

    /** The bus of the running application (one per Application instance). */
    public static synchronized LiveEventBus get() {
        Context application = AppUtils.getApplicationContext();
        if (sBus == null || application != sBusApplication) {
            sBus = new LiveEventBus();
            sBusApplication = application;
        }
        return sBus;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> Observable<T> with(String key, Class<T> type) {
        LiveEvent<Object> event = bus.get(key);
        if (event == null) {
            event = new LiveEvent<>(key);
            bus.put(key, event);
        }
        return (Observable<T>) event;
    }

    public Observable<Object> with(String key) {
        return with(key, Object.class);
    }

    public Config config() {
        return config;
    }

    /** A channel of one key. */
    public interface Observable<T> {

        /** Sends value to the observers; from any thread, delivered on the main thread. */
        void post(T value);

        /** Receives the values posted from now on, while owner is active. */
        void observe(@NonNull LifecycleOwner owner, @NonNull Observer<T> observer);

        /** Receives the last value posted before (if any), then the values posted from now on. */
        void observeSticky(@NonNull LifecycleOwner owner, @NonNull Observer<T> observer);
    }

    public class Config {

        /** Keeps the application context for the bus (see utils.AppUtils). */
        public Config supportBroadcast(Context context) {
            AppUtils.init(context);
            return this;
        }

        /**
         * true: an observer receives as soon as its owner is created (not only while started);
         * false: as LiveData does, only while the owner is at least started.
         */
        public Config lifecycleObserverAlwaysActive(boolean active) {
            lifecycleObserverAlwaysActive = active;
            return this;
        }
    }

    private class LiveEvent<T> implements Observable<T> {

        private final String key;
        private final BusLiveData<T> liveData = new BusLiveData<>();

        LiveEvent(String key) {
            this.key = key;
        }

        @Override
        public void post(final T value) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                liveData.setValue(value);
            } else {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        liveData.setValue(value);
                    }
                });
            }
        }

        @Override
        public void observe(@NonNull final LifecycleOwner owner, @NonNull final Observer<T> observer) {
            onMain(new Runnable() {
                @Override
                public void run() {
                    liveData.observe(ownerFor(owner), new VersionedObserver<>(liveData, observer, liveData.version));
                }
            });
        }

        @Override
        public void observeSticky(@NonNull final LifecycleOwner owner, @NonNull final Observer<T> observer) {
            onMain(new Runnable() {
                @Override
                public void run() {
                    liveData.observe(ownerFor(owner), new VersionedObserver<>(liveData, observer, -1));
                }
            });
        }

        @Override
        public String toString() {
            return "LiveEvent(" + key + ")";
        }
    }

    private void onMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    private LifecycleOwner ownerFor(LifecycleOwner owner) {
        return lifecycleObserverAlwaysActive ? new CreatedIsActiveOwner(owner) : owner;
    }

    private static class BusLiveData<T> extends MutableLiveData<T> {

        /** Counts the values set; -1 before the first one. */
        int version = -1;

        @Override
        public void setValue(T value) {
            version++;
            super.setValue(value);
        }
    }

    /** Passes on only values set after the version it was created with. */
    private static class VersionedObserver<T> implements Observer<T> {

        private final BusLiveData<T> liveData;
        private final Observer<T> observer;
        private int lastVersion;

        VersionedObserver(BusLiveData<T> liveData, Observer<T> observer, int startVersion) {
            this.liveData = liveData;
            this.observer = observer;
            this.lastVersion = startVersion;
        }

        @Override
        public void onChanged(T t) {
            if (liveData.version <= lastVersion) {
                return;
            }
            lastVersion = liveData.version;
            try {
                observer.onChanged(t);
            } catch (ClassCastException e) {
                // one key may carry values of several types (the main screen's "refresh" takes an
                // Integer, the modules post Booleans): an observer of another type skips the value
                android.util.Log.w("LiveEventBus", "value of another type on this key: " + t, e);
            }
        }
    }

    /** A lifecycle that is resumed while the real owner is created, and destroyed with it. */
    private static class CreatedIsActiveOwner implements LifecycleOwner {

        private final LifecycleRegistry registry = new LifecycleRegistry(this);

        CreatedIsActiveOwner(LifecycleOwner owner) {
            owner.getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    Lifecycle.State state = source.getLifecycle().getCurrentState();
                    if (state == Lifecycle.State.DESTROYED) {
                        registry.setCurrentState(Lifecycle.State.DESTROYED);
                    } else if (state.isAtLeast(Lifecycle.State.CREATED)) {
                        registry.setCurrentState(Lifecycle.State.RESUMED);
                    }
                }
            });
        }

        @NonNull
        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }
    }
}
